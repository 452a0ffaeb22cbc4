// Stand-in for the binding adapter g.a.a.f0.ViewClickAdapter of the maker's MVVM module
// (obfuscated name kept), called by the generated ActivityTestAiBindingImpl.
package g.a.a.f0;

import android.view.View;

import g.l.a.c.b.ClickBackListener;

public class ViewClickAdapter {

  /**
   * Makes a click on the view run the command; a null command clears the click listener. The flag
   * is an optional attribute no layout of the app sets (the generated code passes false); it
   * changes nothing here.
   */
  public static void setOnClick(View view, ClickBackListener listener, boolean flag) {
    view.setOnClickListener(listener == null ? null : listener::onClick);
  }
}
