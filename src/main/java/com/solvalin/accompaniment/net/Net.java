/*
 * Singleton that binds BaseNet to the Api interface. api() returns the Api from the single Net,
 * Api.BASE_URL serves as the default base URL, and CookieInterceptor is added to the client
 * configuration.
 */
package com.solvalin.accompaniment.net;

import okhttp3.OkHttpClient;

public class Net extends BaseNet<Api>{
    /**
     * The instance is created when the class loads, so get() never returns null.
     */
    private static Net INSTANCE=new Net();

    public static Api api(){
        return get().getApi();
    }
    public static Net get(){
        return INSTANCE;
    }

    private Net() {

    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder configBuilder) {
        super.addHttpConfig(configBuilder);
        // It is added after BaseNet's own configuration, so it comes after any interceptors
        // BaseNet adds and runs later in the chain.
        configBuilder.interceptors().add(new CookieInterceptor());
    }

    @Override
    public String getDefaultBaseUrl() {
        return Api.BASE_URL;
    }
}
