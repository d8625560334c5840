package com.solvalin.accompaniment.net;

import com.github.leonardoxh.livedatacalladapter.LiveDataCallAdapterFactory;

import java.lang.reflect.ParameterizedType;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service T. The base URL is the system property "accompaniment.baseUrl" when
 * set, else getDefaultBaseUrl(); the service is rebuilt when that value changes.
 */
public abstract class BaseNet<T> {
    public static final String BASE_URL_PROPERTY = "accompaniment.baseUrl";
    private T api;
    private String apiBaseUrl;

    public synchronized T getApi() {
        String baseUrl = getBaseUrl();
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            addHttpConfig(builder);
            Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                    .build()
                    .create(type);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    /**
     * Timeouts allow for an upload and a server-side separation; the header interceptor comes first.
     */
    public void addHttpConfig(OkHttpClient.Builder configBuilder) {
        configBuilder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);
        configBuilder.interceptors().add(new AppendHeaderParamInterceptor());
    }

    public String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, getDefaultBaseUrl());
    }

    public abstract String getDefaultBaseUrl();
}
