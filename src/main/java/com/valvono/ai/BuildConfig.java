package com.valvono.ai;

/**
 * What the Android build generates for the app, written here by hand: the product flavour. The
 * app is built as its "huawei" flavour, the channel its code checks for throughout.
 */
public final class BuildConfig {
    public static final String FLAVOR = "huawei";
}
