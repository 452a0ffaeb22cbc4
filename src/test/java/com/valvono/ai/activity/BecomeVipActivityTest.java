/*
 * Tests the membership purchase screen against the test backend. A helper opens the screen and
 * waits for the package list the server returns. One test checks the three packages, the first
 * price and the default selection. Another test runs an Alipay purchase that stays unpaid and
 * leaves the user a non-member with a single order recorded. The last test registers a result
 * launcher on a bare ComponentActivity and replays each started intent through BecomeVipActivity.
 * It then delivers the result by hand to check code 201 for a plain close, and 200 with
 * "isNeedShowAd" after the guide dialog's ad button.
 */
package com.valvono.ai.activity;

import static com.valvono.ai.AppTesting.signInAsVisitor;
import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.R;
import com.valvono.ai.vip.VipLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class BecomeVipActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * The packages load from the server after setup, so each test polls until the adapter has
     * items before reading them.
     */
    private BecomeVipActivity openWithPackages(Intent intent) throws Exception {
        BecomeVipActivity activity = Robolectric.buildActivity(BecomeVipActivity.class, intent).setup().get();
        RecyclerView packages = activity.findViewById(R.id.rv_vipPackage);
        waitFor(() -> packages.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void thePackagesShownComeFromTheServer() throws Exception {
        signInAsVisitor();
        BecomeVipActivity activity = openWithPackages(null);
        RecyclerView packages = activity.findViewById(R.id.rv_vipPackage);
        assertEquals(3, packages.getAdapter().getItemCount());
        // Measuring and laying out the list creates its child views, which Robolectric does not do
        // on its own; only then can getChildAt(0) be read.
        packages.measure(0, 0);
        packages.layout(0, 0, 1000, 400);
        TextView firstPrice = packages.getChildAt(0).findViewById(R.id.tv_price);
        assertEquals("¥9.9", firstPrice.getText().toString());
        // The first package is selected with no click, so it is the default choice.
        assertTrue(packages.getChildAt(0).isSelected());
    }

    @Test
    public void aPurchaseEndsUnpaidAndTheUserStaysNoMember() throws Exception {
        String userId = signInAsVisitor().getUserId();
        BecomeVipActivity activity = openWithPackages(null);
        // Alipay is chosen before pay; the order that follows comes back unpaid and ends in the
        // payment-failed toast.
        activity.findViewById(R.id.ll_payAli).performClick();
        activity.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one order is created, it is not paid, and the user's memberStatus stays "0", so
        // a failed payment grants nothing.
        assertEquals(1, backend.server().orders().size());
        assertFalse(backend.server().orders().get(0).paid);
        assertEquals("0", backend.server().user(userId).memberStatus);
        assertFalse(activity.isFinishing());
    }

    /** The opener's launcher hears 201 on a plain close, 200 with "isNeedShowAd" from the guide's ad. */
    @Test
    public void closingHandsTheResultBackToTheOpener() throws Exception {
        ComponentActivity opener = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The one-element array lets the result callback, a lambda, store what it heard.
        ActivityResult[] heard = new ActivityResult[1];
        ActivityResultLauncher<Intent> launcher = opener.getActivityResultRegistry()
                .register("vip", new ActivityResultContracts.StartActivityForResult(), r -> heard[0] = r);

        new VipLauncher(opener).launcherVip(launcher);
        // The started intent is taken from the opener and used to build the real screen, so the
        // extras VipLauncher sets are the ones BecomeVipActivity reads.
        ShadowActivity.IntentForResult started = shadowOf(opener).getNextStartedActivityForResult();
        BecomeVipActivity vip = Robolectric.buildActivity(BecomeVipActivity.class, started.intent).setup().get();
        vip.onBackPressed();
        // Robolectric does not pass a finished activity's result back by itself, so the code and
        // data are handed to the opener, which fires the registered callback.
        shadowOf(opener).receiveResult(started.intent, shadowOf(vip).getResultCode(), shadowOf(vip).getResultIntent());
        assertEquals(201, heard[0].getResultCode());

        new VipLauncher(opener).launcherVip(launcher, "isNeedShowAd", true);
        started = shadowOf(opener).getNextStartedActivityForResult();
        vip = Robolectric.buildActivity(BecomeVipActivity.class, started.intent).setup().get();
        vip.onBackPressed();
        // With "isNeedShowAd" set, back shows a guide dialog instead of closing; tapping its ad
        // button finishes the screen with 200 and the flag in the data.
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.tv_ad).performClick();
        assertTrue(vip.isFinishing());
        shadowOf(opener).receiveResult(started.intent, shadowOf(vip).getResultCode(), shadowOf(vip).getResultIntent());
        assertEquals(200, heard[0].getResultCode());
        assertTrue(heard[0].getData().getBooleanExtra("isNeedShowAd", false));
    }
}
