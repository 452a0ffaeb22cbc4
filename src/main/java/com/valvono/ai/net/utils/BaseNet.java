package com.valvono.ai.net.utils;

import android.text.TextUtils;

import com.valvono.ai.MyApplication;
import com.valvono.ai.utils.SharePreferenceUtils;

import java.lang.reflect.ParameterizedType;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * Retrofit over OkHttp for one server. Each Net names its server's address in getDefaultBaseUrl;
 * the system property {@link #SERVER_PROPERTY} (e.g. "http://127.0.0.1:8080") replaces the scheme,
 * host and port of every Net's address, keeping its path.
 */
public abstract class BaseNet<T> {
    public static final String SERVER_PROPERTY = "valvono.server";
    public static final String TOKEN_HEADER = "Authorization";

    private T api;
    private String apiBaseUrl;

    public abstract String getDefaultBaseUrl();

    /**
     * The address requests go to: the default one, or the one the property points at.
     */
    public String getBaseUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return getDefaultBaseUrl();
        }
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(getDefaultBaseUrl()).newBuilder()
                .scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    public synchronized T getApi() {
        String baseUrl = getBaseUrl();
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            addHttpConfig(builder);
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .build()
                    .create(apiClass());
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    /**
     * Drops the client, so the next getApi builds a new one.
     */
    public synchronized void clear() {
        api = null;
    }

    /**
     * Timeouts, and the saved token on every request.
     */
    public void addHttpConfig(OkHttpClient.Builder builder) {
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = MyApplication.getmInstance() == null ? null
                            : SharePreferenceUtils.getToken(MyApplication.getmInstance());
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header(TOKEN_HEADER, token).build();
                    }
                    return chain.proceed(request);
                });
    }

    @SuppressWarnings("unchecked")
    private Class<T> apiClass() {
        return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
