// Stand-in for the click command type g.l.a.c.b.ClickHandler of the maker's MVVM module
// (obfuscated name kept): view-model click handlers bound by BindingAdapters.bindClick.
package g.l.a.c.b;

import android.view.View;

public interface ClickHandler {
  void onClick(View view);
}
