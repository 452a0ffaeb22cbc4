/*
 * Checks the WeChat login screen and its privacy link. Login is refused until the agreement box is
 * ticked; after that, the login reports that the WeChat client is missing, as it is under
 * Robolectric. The privacy link starts WebViewActivity with the policy's title and a URL ending in
 * /ysxy.html.
 */
package com.valvono.ai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvono.ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginWxActivityTest {
    @Test
    public void signInNeedsTheAgreementThenSaysWeChatIsNotInstalled() {
        LoginWxActivity activity = Robolectric.buildActivity(LoginWxActivity.class).setup().get();
        View login = activity.findViewById(R.id.ll_login);
        login.performClick();
        // Without the tick, the first click only shows the agreement toast.
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.view_check).performClick();
        login.performClick();
        // The missing-client toast is shown after posted work runs, so the main looper is idled
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePrivacyLinkOpensThePolicy() {
        LoginWxActivity activity = Robolectric.buildActivity(LoginWxActivity.class).setup().get();
        activity.findViewById(R.id.tv_secret).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent is replayed into a real WebViewActivity, so the title and URL checked
        // are what that screen reads from the intent's extras.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/ysxy.html"));
    }
}
