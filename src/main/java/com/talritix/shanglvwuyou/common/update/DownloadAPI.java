/*
 * Downloads a file through Retrofit and RxJava 1 and writes it to disk while reporting progress.
 * The constructor builds an OkHttp client whose interceptor wraps each response body in
 * ProgressResponseBody, so reading the body later counts the bytes and calls the listener.
 * downloadAPK fetches on an io thread, copies the byte stream to the file on a computation thread,
 * then emits that file to the subscriber.
 */
package com.talritix.shanglvwuyou.common.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 下载安装包：响应体经进度监听写入文件，进度通过 DownloadProgressListener 回报。
 */
public class DownloadAPI {

    private final DownloadStore store;

    public DownloadAPI(String baseUrl, final DownloadProgressListener listener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The request passes through unchanged; only the response body is swapped
                        // for the counting wrapper, which keeps the status and headers.
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body(), listener))
                                .build();
                    }
                })
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();
        store = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(DownloadStore.class);
    }

    /**
     * The subscriber gets the written file in onNext, or onError if writing fails; its callbacks
     * run on a computation thread, not the main thread.
     */
    public void downloadAPK(String url, final File file, Subscriber subscriber) {
        store.download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, InputStream>() {
                    @Override
                    public InputStream call(ResponseBody responseBody) {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .map(new Func1<InputStream, File>() {
                    @Override
                    public File call(InputStream inputStream) {
                        writeFile(inputStream, file);
                        return file;
                    }
                })
                .subscribe(subscriber);
    }

    private static void writeFile(InputStream in, File file) {
        // Missing parent folders are created first, because FileOutputStream cannot open a file in
        // a directory that doesn't exist.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // try-with-resources closes the response stream and the file on success or failure; an
        // existing file is overwritten.
        try (InputStream input = in; FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            // Wrapped as unchecked so it can leave Func1.call; RxJava then routes it to the
            // subscriber's onError.
            throw new RuntimeException(e);
        }
    }

    /**
     * 读取时累计已读字节数并回报进度。
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, DownloadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Wrapped once and cached, so every read shares one byte counter.
            if (source == null) {
                source = Okio.buffer(track(body.source()));
            }
            return source;
        }

        private Source track(Source s) {
            return new ForwardingSource(s) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // The -1 that marks the end adds nothing. Example: with contentLength 20000,
                    // reads of 8192, 8192 and 3616 report 8192, 16384 and 20000 with done false,
                    // then the end read reports 20000 with done true.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // No update is sent when the length is unknown (-1) or zero.
                    if (listener != null && contentLength() > 0) {
                        listener.update(totalBytesRead, contentLength(), bytesRead == -1);
                    }
                    return bytesRead;
                }
            };
        }
    }
}
