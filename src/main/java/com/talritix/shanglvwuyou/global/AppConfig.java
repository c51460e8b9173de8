/*
 * Holds process-wide static state: a personal-mode flag, the login token and user name that
 * MyApplication loads at start, and one shared Picasso image loader built lazily on first request.
 */
package com.talritix.shanglvwuyou.global;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

public class AppConfig {

    public static boolean isPersonal = false;
    public static String Token="";
    public static String UserName="";



    //加载图片
    public static Picasso picasso;

    public static Picasso picasso(Context context) {
        // 设置网络图片超时时间

        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setConnectTimeout(10 * 1000, TimeUnit.MILLISECONDS);
        okHttpClient.setReadTimeout(10 * 1000, TimeUnit.MILLISECONDS);
        okHttpClient.setWriteTimeout(10 * 1000, TimeUnit.MILLISECONDS);

        // Only the first call builds the loader, so the 10-second timeouts and the Context given
        // on that call stay in force for every later call.
        if (picasso == null) {
            picasso = new Picasso.Builder(context)
                    .downloader(new OkHttpDownloader(okHttpClient))
                    .build();
        }

        return picasso;
    }

}
