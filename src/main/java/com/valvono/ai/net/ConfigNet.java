/*
 * Gives one shared Api client for the platform config server's base URL. The eager INSTANCE is
 * created at class load, and api() returns its getApi result.
 */
package com.valvono.ai.net;

import com.valvono.ai.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class ConfigNet extends BaseNet<Api> {
    private static ConfigNet INSTANCE = new ConfigNet();

    private ConfigNet() {
    }

    public static ConfigNet get() {
        return INSTANCE;
    }

    /**
     * 获取网络请求API实例
     */
    public static Api api() {
        return ConfigNet.get().getApi();
    }

    @Override
    public String getDefaultBaseUrl() {
        // An https URL pointing at an IP address with a custom port and path.
        return "https://203.0.113.1:8090/api/platform/";
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        super.addHttpConfig(builder);
    }
}
