// Stand-in for the binding adapter g.a.a.f0.BindingAdapters of the maker's MVVM module
// (obfuscated name kept), called by the generated ActivityBecomeVipBindingImpl.
package g.a.a.f0;

import android.view.View;

import g.l.a.c.b.ClickHandler;

public class BindingAdapters {

  /**
   * Makes a click on the view run the handler; a null handler clears the click listener. The flag
   * is an optional attribute no layout of the app sets (the generated code passes false); it
   * changes nothing here.
   */
  public static void bindClick(View view, ClickHandler handler, boolean flag) {
    view.setOnClickListener(handler == null ? null : handler::onClick);
  }
}
