/*
 * Buys the membership offer on VipRenewalActivity with an Alipay handler registered for the
 * alipays: intent. The test signs in as a visitor, waits for the offer's price from the server,
 * checks the price and the original price, then taps pay. PayTask here answers "6001" unless
 * answerNextPaymentPaid was called, so the activity closes with 201, the server's order stays
 * unpaid and the member status stays "0".
 */
package com.valvono.ai.vip;

import static com.valvono.ai.AppTesting.signInAsVisitor;
import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.valvono.ai.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class VipRenewalActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** With Alipay there, the first-sign offer of the server is paid through the stand-in: unpaid, closed with 201. */
    @Test
    public void theServersOfferIsBoughtUnpaid() throws Exception {
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.alipay";
        alipay.activityInfo.name = "com.alipay.Pay";
        // Registers the activity for that exact alipays: view intent, so a package-manager lookup
        // of it finds a handler.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        String userId = signInAsVisitor().getUserId();

        VipRenewalActivity activity = Robolectric.buildActivity(VipRenewalActivity.class).setup().get();
        TextView price = activity.findViewById(R.id.price);
        // The price is empty until the server's offer arrives, so any text at all means it has
        // loaded.
        waitFor(() -> price.getText().length() > 0);
        assertEquals("9.9", price.getText().toString());
        assertEquals("原价：30", ((TextView) activity.findViewById(R.id.origin_price)).getText().toString());

        activity.findViewById(R.id.pay).performClick();
        waitFor(activity::isFinishing);
        assertEquals(201, shadowOf(activity).getResultCode());
        // The purchase left exactly this one order; it is stored unpaid because the payment
        // answered "6001".
        assertFalse(backend.server().orders().get(0).paid);
        assertEquals("0", backend.server().user(userId).memberStatus);
    }
}
