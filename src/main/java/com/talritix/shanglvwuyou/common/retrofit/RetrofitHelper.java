/*
 * Turns a base address and a service interface into a Retrofit service backed by one of
 * OkHttpHelper's clients. Each factory method uses one static Retrofit.Builder with Gson
 * conversion and the RxJava call adapter, sets the client and base address on it, then builds.
 * Because the builders are shared and mutable, each call sets both values again; only
 * createNoXToken's client is fixed once, when the class loads.
 */
package com.talritix.shanglvwuyou.common.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit连接，封装在OkHttpHelper中。
 */
public class RetrofitHelper {

    private static Retrofit.Builder mRetrofit = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())     //Gson 转换
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()); //rx Retrofit 支持返回 Observable

    private static Retrofit.Builder mRetrofitTrain = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())     //Gson 转换
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()); //rx Retrofit 支持返回 Observable

    private static Retrofit.Builder mRetrofitTSL = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())     //Gson 转换
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()); //rx Retrofit 支持返回 Observable


    private static Retrofit.Builder mRetrofitTSLNoHeader = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())     //Gson 转换
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()); //rx Retrofit 支持返回 Observable

    private static Retrofit.Builder mRetrofitNoXToken = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())     //Gson 转换
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()) //rx Retrofit 支持返回 Observable
            .client(OkHttpHelper.getDefaultNoXToken()); //获取默认的okhttpclient(30s)


    //创建无XToken接口
    public static <T> T createNoXToken(final String api, Class<T> clazz) {

        // A base address with a path must end in a slash, or baseUrl throws
        // IllegalArgumentException.
        Retrofit retrofit = mRetrofitNoXToken
                .baseUrl(api)
                .build();
        return retrofit.create(clazz);
    }

    public static <T> T create(final String api, Class<T> clazz) {
        // getDefault() rebuilds the shared default client at 30 seconds with retry on, which also
        // resets the Connection: close choice for every client built from it.
        Retrofit retrofit = mRetrofit
                .client(OkHttpHelper.getDefault())
                .baseUrl(api)
                .build();
        return retrofit.create(clazz);
    }


    public static <T> T createTrain(final String api, Class<T> clazz) {
        Retrofit retrofit = mRetrofitTrain
                .client(OkHttpHelper.getDefaultCanNotRetry(120))
                .baseUrl(api)
                .build();
        return retrofit.create(clazz);
    }

    /**
     * tsl + 全局header
     */
    public static <T> T createTSL(final String api, Class<T> clazz) {
        Retrofit retrofit = mRetrofitTSL
                .client(OkHttpHelper.getDefaultTSL())
                .baseUrl(api)
                .build();
        return retrofit.create(clazz);
    }

    /**
     * tsl + 无header
     */
    public static <T> T createTSLNoHeader(final String api, Class<T> clazz) {
        Retrofit retrofit = mRetrofitTSLNoHeader
                .client(OkHttpHelper.getDefaultTSLNoHeader())
                .baseUrl(api)
                .build();
        return retrofit.create(clazz);
    }

    /**
     * 普通+传进来的超时时间
     */
    public static <T> T createTimeOut(final String api, Class<T> clazz, int timeOut) {
        // The second client call replaces the first, so the service uses getDefault(timeOut);
        // getDefault() still runs first and rebuilds the shared client once more.
        Retrofit retrofit = mRetrofit
                .client(OkHttpHelper.getDefault())
                .client(OkHttpHelper.getDefault(timeOut))
                .baseUrl(api)
                .build();
        return retrofit.create(clazz);
    }
}
