/*
 * Gives one shared Api client for login calls through api(), using the same base URL as Net. The
 * single INSTANCE is created at class load.
 */
package com.valvono.ai.net;

import com.valvono.ai.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class LoginNet extends BaseNet<Api> {
    private static LoginNet INSTANCE = new LoginNet();

    private LoginNet() {
    }

    public static LoginNet get() {
        return INSTANCE;
    }

    /**
     * 获取网络请求API实例
     */
    public static Api api() {
        return LoginNet.get().getApi();
    }

    @Override
    public String getDefaultBaseUrl() {
        // Identical to Net's base URL.
        return "https://203.0.113.2:2003/api/ai/";
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        super.addHttpConfig(builder);
    }
}
