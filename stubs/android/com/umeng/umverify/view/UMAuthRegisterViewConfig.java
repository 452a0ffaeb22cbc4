// Stand-in for Umeng one-click sign-in (com.umeng.umverify): a view the app adds to the carrier
// sign-in page, with its click handler. The stand-in never opens that page.
package com.umeng.umverify.view;

import android.view.View;

import com.umeng.umverify.listener.UMCustomInterface;

public class UMAuthRegisterViewConfig {
    private UMAuthRegisterViewConfig() {
    }

    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        /** 0: the body of the page. */
        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(UMCustomInterface customInterface) {
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return new UMAuthRegisterViewConfig();
        }
    }
}
