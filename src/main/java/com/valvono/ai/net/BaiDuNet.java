/*
 * Gives one shared Api client for the aip.baidubce.com host, where Api's oauth token path
 * resolves. The eager INSTANCE is created at class load, and api() delegates to BaseNet.getApi.
 */
package com.valvono.ai.net;

import com.valvono.ai.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class BaiDuNet extends BaseNet<Api> {
    private static BaiDuNet INSTANCE = new BaiDuNet();

    private BaiDuNet() {
    }

    public static BaiDuNet get() {
        return INSTANCE;
    }

    /**
     * 获取网络请求API实例
     */
    public static Api api() {
        return BaiDuNet.get().getApi();
    }

    @Override
    public String getDefaultBaseUrl() {
        return "https://aip.baidubce.com/";
    }

    /**
     * Adds nothing beyond BaseNet's client setup.
     */
    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        super.addHttpConfig(builder);
    }
}
