/*
 * Uploads base64-encoded images to the travel API and reports each result to one registered
 * listener. getInstance creates one shared UploadUtil and keeps the application context. Callers
 * set uploadSucListener and then call an uploadImg overload or a list variant. Each upload wraps
 * the image string and an index in a RequestModel, posts it as JSON through RetrofitHelper on an
 * io thread, and delivers the response on the main thread to its own SubscriberCallBack. Uploads
 * from a list run as separate requests and nothing here orders their results, so the index sent
 * with each one is what tells them apart.
 */
package com.talritix.shanglvwuyou.ui.util;

import android.content.Context;
import android.net.Uri;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.Base64Utils;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.util.PicChooseUtil;
import com.talritix.shanglvwuyou.work.model.resp.ResponseUploadImg;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 各种module下的上传管理(公共和单独业务)
 */

public class UploadUtil {

    /**
     * Set only when the instance is first created; later getInstance calls ignore their argument.
     */
    public static Context context;
    public static UploadUtil mInstance = null;
    /**
     * Must be set before any response arrives, because the callbacks in sub call it without a null
     * check.
     */
    private uploadSucListener uploadSucListener;

    public UploadUtil() {
    }

    public interface uploadSucListener {
        void upload(ResponseUploadImg model);

        void exception(String msg);
    }

    public static UploadUtil getInstance(Context mContext) {
        if (mInstance == null) {
            synchronized (UploadUtil.class) {
                if (mInstance == null) {
                    mInstance = new UploadUtil();
                    context = mContext.getApplicationContext();
                }
            }
        }
        return mInstance;
    }

    /**
     * 多图上传
     */
    public void uploadImgsUri(List<Uri> list) {

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // The list position becomes the request's Index, so the first image is sent with
                // 0.
                uploadImg(list.get(i), i);
            }
        }

    }

    /**
     * 多图上传
     */
    public void uploadImgsStr(List<String> list) {

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                uploadImg(list.get(i), i);
            }
        }else {
            // A null list uploads nothing and notifies no listener; it only prints a stack trace.
            try {
                throw new Exception("list null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 单图上传
     * @param sort 上送顺序
     */
    public void uploadImg(Uri uri, int sort) {
        // Uri overloads turn the image into a string with PicChooseUtil.getImageStr before posting
        // it.
        Observable<ResponseUploadImg> uploadImgObservable= ob(PicChooseUtil.getImageStr(uri), sort);
        uploadImgObservable.subscribe(sub());
    }

    /**
     * 单图上传
     */
    public void uploadImg(Uri uri) {
        // Without a sort argument, the index sent is 0.
        Observable<ResponseUploadImg> uploadImgObservable= ob(PicChooseUtil.getImageStr(uri), 0);
        uploadImgObservable.subscribe(sub());
    }

    /**
     * 单图上传
     * @param imgStr   base64已经处理过的
     * @param type     上送顺序
     */
    public void uploadImg(String imgStr, int type) {
        Observable<ResponseUploadImg> uploadImgObservable= ob(imgStr, type);
        uploadImgObservable.subscribe(sub());
    }

    /**
     * 单图上传
     * @param imgStr   base64已经处理过的
     */
    public void uploadImg(String imgStr) {
        Observable<ResponseUploadImg> uploadImgObservable= ob(imgStr, 0);
        uploadImgObservable.subscribe(sub());
    }


    /**
     * 对上传图片的所有数据组装
     */
    private Observable<ResponseUploadImg> ob(String base64Img, int sort) {

        RequestModel model = new RequestModel();
        model.setIndex(sort);
        model.setImgStr(base64Img);
        // The model is serialised by JsonUtil and posted with the media type "application/json;
        // charset=utf-8".
        RequestBody body = RequestBody.create(MediaType.parse(StringTagUtil.KEY_MEDIATYPE), JsonUtil.toJson(model));
       return RetrofitHelper
                .create(HttpConfig.API_TRAVEL, ApiStores.class)
                .uploadImg(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 请求类
     */
    @NotProguard
    public static class RequestModel {

        private int Index;//文件的上送顺序
        private String ImgStr;//文件转成的base64字符串

        public int getIndex() {
            return Index;
        }

        public void setIndex(int index) {
            Index = index;
        }

        public String getImgStr() {
            return ImgStr;
        }

        public void setImgStr(String imgStr) {
            ImgStr = imgStr;
        }
    }

    /**
     * 图片上传结果处理
     */
    private SubscriberCallBack<ResponseUploadImg> sub() {
        // Each upload gets a new subscriber, but all of them report to the same shared
        // uploadSucListener.
        SubscriberCallBack<ResponseUploadImg> subscriber = new SubscriberCallBack<>(new ApiCallback<ResponseUploadImg>() {
            @Override
            public void onSuccess(ResponseUploadImg model) throws Exception {
                // A result counts as success only when Code is 1 and BusCode is 1000. Code 1 with
                // any other BusCode is reported as an exception.
                if (model.getCode() == 1) {
                    if (model.getBusCode() == 1000) {
                        uploadSucListener.upload(model);
                    } else {
                        uploadSucListener.exception(model.getErrorMsg());
                    }
                }else {

                    uploadSucListener.exception(model.getErrorMsg());
                }
            }
            @Override
            public void onFailure(int resultCode, String msg) {
                // Every failure reports the same retry message; resultCode and msg are not passed
                // on.
                uploadSucListener.exception("上传失败，请重新上传");
            }
            @Override
            public void onCompleted() {

            }
            @Override
            public void resetLogin() {

            }
        });
        return subscriber;
    }

    /**
     * 获得base64
     */
    private String getImageStr(Uri uri) {
        // If reading fails, null is returned instead of encoding.
        byte[] data = null;
        // The buffer is sized from available() and filled by a single read call, then Base64Utils
        // encodes the bytes.
        String imgFile = uri.getPath();// 获取图片文件路径
        // 获取图片读入二进制流
        InputStream fis = null;
        try {
            fis = new FileInputStream(imgFile);
            data = new byte[fis.available()];
            fis.read(data);
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Base64Utils base64 = new Base64Utils();
        return base64.encode(data);
    }

    /**
     * The instance is shared, so registering a listener replaces the previous one, and results of
     * uploads still in flight go to the latest listener.
     */
    public void setUploadSucListener(UploadUtil.uploadSucListener uploadSucListener) {
        this.uploadSucListener = uploadSucListener;
    }
}
