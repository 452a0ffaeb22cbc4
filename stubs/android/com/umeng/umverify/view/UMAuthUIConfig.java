// Stand-in for Umeng one-click sign-in (com.umeng.umverify): the look of the carrier sign-in
// page. The stand-in never opens that page, so the settings are taken and not kept.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

public class UMAuthUIConfig {
    private UMAuthUIConfig() {
    }

    public static class Builder {
        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int color) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            return this;
        }

        public Builder setStatusBarColor(int color) {
            return this;
        }

        public Builder setLightColor(boolean light) {
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            return this;
        }

        /** Enter and exit animations (resource names) when the page opens. */
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return this;
        }

        /** Enter and exit animations (resource names) when the page closes. */
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return this;
        }

        /** A drawable or colour resource name. */
        public Builder setPageBackgroundPath(String path) {
            return this;
        }

        /** A drawable resource name. */
        public Builder setLogBtnBackgroundPath(String path) {
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            return this;
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
