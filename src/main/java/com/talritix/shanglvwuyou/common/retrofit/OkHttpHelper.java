/*
 * Creates and caches the OkHttp clients behind RetrofitHelper, each in a static field built lazily
 * on first request. Each client comes from its own static Builder: debug-build logging first, then
 * an interceptor adding headers through getRequest, then XTokenInterceptor on every client but the
 * no-XToken one. The default client uses 30 seconds unless a caller passes another value, and the
 * TSL pair use 120 seconds. One TSL client omits Authorization. getDefault is the only method that
 * rebuilds its client after creation, replacing the shared field with new timeouts and retry
 * setting.
 */
package com.talritix.shanglvwuyou.common.retrofit;

import android.util.Log;

import com.talritix.basiclib.AppConfig;
import com.talritix.shanglvwuyou.BuildConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpHelper {

    /**
     * Shared default client; every getDefault call after the first replaces it, while clients
     * handed out earlier keep their old timeouts.
     */
    private static OkHttpClient okHttpClient2;
    private static OkHttpClient.Builder builderTrain;//普通retrofit客户端的builder
    private static OkHttpClient.Builder builderTSL;//全局tsl retrofit客户端的default
    private static OkHttpClient.Builder builderTSLNoHeader;//全局tsl retrofit客户端的default(无header)
    private static OkHttpClient okHttpClientTSL;
    private static OkHttpClient okHttpClientTSLNoHeader;

    //无xtoken
    private static OkHttpClient okHttpClientXToken;
    private static OkHttpClient.Builder builderXToken;

    public static OkHttpClient getDefault(){
        return getDefault(30);
    }

    public static OkHttpClient getDefaultNoXToken(){
        if (builderXToken == null) {
            builderXToken = new OkHttpClient.Builder();
            addLogInterceptor(builderXToken);
        }

        if(okHttpClientXToken==null){
            // isKeepAlive true means no Connection: close and Authorization is added; unlike the
            // other clients, no XTokenInterceptor follows.
            okHttpClientXToken = builderXToken.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = getRequest(chain,true);
                    return chain.proceed(request);
                }
            }).connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true) //如果为true，在出现连接错误时会重连
                    .build();
        }
        return okHttpClientXToken;
    }

    /**
     * Rebuilds the shared client with retryOnConnectionFailure false, which also makes its header
     * interceptor add Connection: close.
     */
    public static OkHttpClient getDefaultCanNotRetry(int timeOut){
       return getDefault(timeOut,false);
    }


    public static OkHttpClient getDefault(int timeOut){
         return getDefault(timeOut,true);
    }



    public static OkHttpClient getDefault(int timeOut,boolean isRetrey) {

        if (builderTrain == null) {
            builderTrain = new OkHttpClient.Builder();
            addLogInterceptor(builderTrain);
        }

        // The first call builds the client with the given timeout and retry flag; later calls take
        // the else branch.
        if (okHttpClient2 == null) {
            okHttpClient2 = builderTrain.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The keep-alive choice is read from the okHttpClient2 field when a request
                    // runs, not from the client carrying it. After getDefaultCanNotRetry, every
                    // client built here adds Connection: close until a call with retry true
                    // rebuilds the field.
                    Request request = getRequest(chain,okHttpClient2.retryOnConnectionFailure());
                    return chain.proceed(request);
                }
            }).addInterceptor(new XTokenInterceptor())
                    .connectTimeout(timeOut, TimeUnit.SECONDS)
                    .readTimeout(timeOut, TimeUnit.SECONDS)
                    .writeTimeout(timeOut, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(isRetrey) //如果为true，在出现连接错误时会重连
                    .build();
        } else {
            // newBuilder copies the existing interceptors, so the header and XToken interceptors
            // are not added a second time; only timeouts and retry change.
            okHttpClient2 = okHttpClient2.newBuilder()
                    .connectTimeout(timeOut, TimeUnit.SECONDS)
                    .readTimeout(timeOut, TimeUnit.SECONDS)
                    .writeTimeout(timeOut, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(isRetrey)
                    .build();
        }

        return okHttpClient2;
    }


    static OkHttpClient getDefaultTSLNoHeader() {
        if (builderTSLNoHeader == null) {
            builderTSLNoHeader = new OkHttpClient.Builder();
            addLogInterceptor(builderTSLNoHeader);
        }
        if (okHttpClientTSLNoHeader == null) {
            okHttpClientTSLNoHeader = builderTSLNoHeader.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // needAsserToken false leaves out Authorization; api-version is still sent.
                    Request request = getRequest(chain, true,false);
                    return chain.proceed(request);
                }
            }).addInterceptor(new XTokenInterceptor())
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)//如果为true，在出现连接错误时会重连
                    .build();
        }

        return okHttpClientTSLNoHeader;
    }


    static OkHttpClient getDefaultTSL() {
        if (builderTSL == null) {
            builderTSL = new OkHttpClient.Builder();
            addLogInterceptor(builderTSL);
        }

        if (okHttpClientTSL == null) {
            okHttpClientTSL = builderTSL.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = getRequest(chain, true);
                    return chain.proceed(request);
                }
            }).addInterceptor(new XTokenInterceptor())
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)//如果为true，在出现连接错误时会重连
                    .build();
        }

        return okHttpClientTSL;
    }



    /**
     * The two-argument form always adds Authorization.
     */
    private static Request getRequest(Interceptor.Chain chain,boolean isKeepAlive){
        return getRequest(chain,isKeepAlive,true);
    }

    /**
     * 获取Header
     *
     * @param chain
     * @param isKeepAlive
     * @param needAsserToken
     * @return
     */
    private static Request getRequest(Interceptor.Chain chain,boolean isKeepAlive,boolean needAsserToken) {
        Request request = chain.request();

        // A null version from AppConfig becomes an empty value, so the header is always present;
        // addHeader appends, so a request already carrying one of these headers ends up with two
        // values.
        Request.Builder builder = request.newBuilder()
                .addHeader("api-version",
                        AppConfig.getInstance().getAPiVersion() == null ? "" : AppConfig.getInstance().getAPiVersion());

        // The token is read from AppConfig on every request, so a new token applies to the next
        // call without rebuilding any client.
        if(needAsserToken)
            builder.addHeader("Authorization",
                    AppConfig.getInstance().getAsserToken() == null ? "" : AppConfig.getInstance().getAsserToken());

        // Connection: close makes the connection drop after this response instead of returning it
        // to the pool.
        if(!isKeepAlive)
            builder.addHeader("Connection","close");

        return builder.build();
    }

    /**
     * Logging is added to each builder before the header interceptor, and OkHttp runs application
     * interceptors in the order added, so the debug log shows requests before api-version and
     * Authorization are set.
     */
    private static void addLogInterceptor(OkHttpClient.Builder builder) {
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.i("http", message);
                }
            });
            // BODY level logs headers and full request and response bodies through Log.i with the
            // tag http.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
    }


}
