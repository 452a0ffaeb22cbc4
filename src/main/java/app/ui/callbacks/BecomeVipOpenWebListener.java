/*
 * Click handler for BecomeVipActivity that opens a web page by passing page code 3 to
 * WebViewActivity.goWebView; the host screen is not finished.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.BecomeVipActivity;
import com.valvono.ai.activity.WebViewActivity;

public final class BecomeVipOpenWebListener implements View.OnClickListener {

    public final BecomeVipActivity activity;

    public BecomeVipOpenWebListener(BecomeVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.goWebView(activity, 3);
    }
}
