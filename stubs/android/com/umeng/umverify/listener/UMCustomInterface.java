// Stand-in for Umeng one-click sign-in (com.umeng.umverify): click on a view the app adds to the
// sign-in page (UMAuthRegisterViewConfig).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
