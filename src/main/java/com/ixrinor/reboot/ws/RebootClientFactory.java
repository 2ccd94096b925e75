package com.ixrinor.reboot.ws;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RebootClientFactory {

    /**
     * Builds the web API client over the given OkHttpClient. The scalars converter comes before Gson,
     * so that String parts and fields go as plain text.
     */
    public static IRebootClient create(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(IRebootClient.END_POINT + "/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IRebootClient.class);
    }
}
