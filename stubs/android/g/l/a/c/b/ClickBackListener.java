// Stand-in for the click command type g.l.a.c.b.ClickBackListener of the maker's MVVM module
// (obfuscated name kept): the type of BaseViewModel.clickBack, bound by ViewClickAdapter.
package g.l.a.c.b;

import android.view.View;

public interface ClickBackListener {
  void onClick(View view);
}
