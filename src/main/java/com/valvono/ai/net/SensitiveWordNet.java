/*
 * Gives one shared Api client whose base URL hosts Api's sensitiveWordList.txt. The eager instance
 * is exposed through get() and api().
 */
package com.valvono.ai.net;

import com.valvono.ai.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class SensitiveWordNet extends BaseNet<Api> {
    private static SensitiveWordNet INSTANCE = new SensitiveWordNet();

    private SensitiveWordNet() {
    }

    public static SensitiveWordNet get() {
        return INSTANCE;
    }

    /**
     * 获取网络请求API实例
     */
    public static Api api() {
        return SensitiveWordNet.get().getApi();
    }

    @Override
    public String getDefaultBaseUrl() {
        return "https://resources.example/";
    }

    /**
     * Only delegates to BaseNet, so this client is configured like the others.
     */
    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        super.addHttpConfig(builder);
    }
}
