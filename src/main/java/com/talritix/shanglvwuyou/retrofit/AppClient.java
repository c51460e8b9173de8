/*
 * Builds and caches the Retrofit instances that implement ApiStores: retrofit() and
 * retrofitThree() each create one on first call and return the same one afterwards. Both share the
 * base URL, Gson parsing, the RxJava call adapter and the header interceptor. They differ only in
 * timeouts: 15 seconds versus 8 seconds for connect, read and write.
 */
package com.talritix.shanglvwuyou.retrofit;

import android.content.Context;
import android.util.Log;

import com.talritix.shanglvwuyou.global.AppConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppClient {

    public static Context context;

    /**
     * Cached instance for retrofit(); once set, later calls return it without building another
     * client.
     */
    public static Retrofit mRetrofit;
    public static Retrofit retrofit() {
        if (null == mRetrofit) {


            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            OkHttpClient httpClient = builder
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            // The headers are read from AppConfig on each request, not when the
                            // client is built, so a Token or UserName set after login goes out on
                            // the next call. A null value is sent as an empty header instead,
                            // because OkHttp's addHeader rejects null values.
                            Request request = chain.request().newBuilder()
                                    .addHeader("Token", AppConfig.Token == null ? "" : AppConfig.Token)
                                    .addHeader("UserName", AppConfig.UserName == null ? "" : AppConfig.UserName)
                                    .build();

                            return chain.proceed(request);
                        }
                    })

                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
            // These reads only log the applied values in milliseconds: with 15 seconds set, each
            // of the three logs shows 15000.
            int connectTimeout = httpClient.connectTimeoutMillis();
            Log.i("tag",connectTimeout + "----connectTimeoutMillis----");

            int readTimeout = httpClient.readTimeoutMillis();

            Log.i("tag",readTimeout + "----readTimeout----");
            int writeTimeout = httpClient.writeTimeoutMillis();

            Log.i("tag",writeTimeout + "----writeTimeoutMillis----");


            // The Gson converter turns response bodies into the model classes, and the RxJava
            // adapter lets ApiStores methods return Observable.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(ApiStores.API_SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(httpClient)
                    .build();
        }

        return mRetrofit;
    }

    /**
     * Cached instance for retrofitThree(), kept apart from mRetrofit so the two timeout settings
     * never share one client.
     */
    public static Retrofit mRetrofitThree;

    public static Retrofit retrofitThree() {
        if (null == mRetrofitThree) {


            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            OkHttpClient httpClient = builder.addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            Request request = chain.request().newBuilder()
                                    .addHeader("Token", AppConfig.Token == null ? "" : AppConfig.Token)
                                    .addHeader("UserName", AppConfig.UserName == null ? "" : AppConfig.UserName)
                                    .build();

                            return chain.proceed(request);
                        }
                    })

                    .connectTimeout(8, TimeUnit.SECONDS)
                    .readTimeout(8, TimeUnit.SECONDS)
                    .writeTimeout(8, TimeUnit.SECONDS)
                    .build();
            // With 8 seconds set, these logs show 8000 for each of the three timeouts.
            int connectTimeout = httpClient.connectTimeoutMillis();
            Log.i("tag",connectTimeout + "----connectTimeoutMillis----");

            int readTimeout = httpClient.readTimeoutMillis();

            Log.i("tag",readTimeout + "----readTimeout----");
            int writeTimeout = httpClient.writeTimeoutMillis();

            Log.i("tag",writeTimeout + "----writeTimeoutMillis----");


            mRetrofitThree = new Retrofit.Builder()
                    .baseUrl(ApiStores.API_SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(httpClient)
                    .build();
        }

        return mRetrofitThree;
    }

}
