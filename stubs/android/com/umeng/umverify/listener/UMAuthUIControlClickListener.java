// Stand-in for Umeng one-click sign-in (com.umeng.umverify): clicks on the sign-in page
// (code "700000" back, "700001" switch, "700002" sign-in button, "700003" checkbox, "700004"
// protocol link; jsonObj carries the details).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
