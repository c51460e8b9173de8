/*
 * Retrofit endpoints for updating: a streamed GET of any full URL, and a version query by source.
 */
package com.talritix.shanglvwuyou.common.update;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadStore {
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

    @GET("Account/GetIOSVersionInfoV2")
    Observable<UpdateModel> checkUpdate(@Query("source") String source);
}
