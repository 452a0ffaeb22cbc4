/*
 * Gives one shared Api client for general app calls through api(). The instance is created when
 * the class loads.
 */
package com.valvono.ai.net;

import com.valvono.ai.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class Net extends BaseNet<Api> {
    private static Net INSTANCE = new Net();

    private Net() {
    }

    public static Net get() {
        return INSTANCE;
    }

    /**
     * 获取网络请求API实例
     */
    public static Api api() {
        return Net.get().getApi();
    }

    @Override
    public String getDefaultBaseUrl() {
        // Same base URL as LoginNet.
        return "https://203.0.113.2:2003/api/ai/";
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        super.addHttpConfig(builder);
    }
}
