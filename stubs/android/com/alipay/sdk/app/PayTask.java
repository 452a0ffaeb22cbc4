// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): pays an order string. There is no
// Alipay here, so every payment answers unpaid (resultStatus "6001", cancelled by the user).
// Only a test may make the next payment answer paid, through answerNextPaymentPaid(); the app
// never calls it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayTask {
    private static final AtomicBoolean nextPaid = new AtomicBoolean();

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payV2 call (from any PayTask) answers "9000", paid. */
    public static void answerNextPaymentPaid() {
        nextPaid.set(true);
    }

    /** Blocks in the SDK, so the callers run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (nextPaid.getAndSet(false)) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo == null ? "" : orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
