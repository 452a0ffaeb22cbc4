/*
 * Click handler that finishes the WebViewActivity passed to its constructor, which closes the web
 * page screen.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.WebViewActivity;

public final class WebViewFinishListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewFinishListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
