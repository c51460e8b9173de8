/*
 * Provides two company-level lookups behind a lazily created shared instance. getTelKeFu fetches a
 * hotline number and stores it under the hotTelNum key in SharedUtil storage: the server's data
 * when the code is 1, and otherwise, or on error, the app's kefu string resource. approvalStatus
 * only wires the approval-switch request to run on an IO thread and deliver to the caller's
 * Subscriber on the Android main thread.
 */
package com.talritix.shanglvwuyou.common.passenger.presenter;

import android.content.Context;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.model.response.TelModel;
import com.talritix.shanglvwuyou.main.model.response.TravelApproval;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonPresenterUtil {

    public static CommonPresenterUtil mInstance;
    public static Context context;

    /**
     * Checks for null both outside and inside the class lock, so once the instance exists later
     * calls return it without taking the lock.
     */
    public static CommonPresenterUtil getInstance(){
        if(mInstance == null){
            synchronized (CommonPresenterUtil.class){
               if(mInstance == null){
                   mInstance = new CommonPresenterUtil();
               }
            }
        }
        return mInstance;
    }

    /**
     * 获取公司的热线联系方式
     */
    public  void getTelKeFu(Context context){
        // Both subscribeOn and observeOn use the IO scheduler, so the SharedUtil writes in the
        // callbacks run off the main thread and nothing here touches the UI.
        RetrofitHelper.create(ApiStores.API_MODEL_TYPE, ApiStores.class).GetHotTelNum()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<TelModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        SharedUtil.putString(context,"hotTelNum",context.getResources().getString(R.string.kefu));
                    }

                    @Override
                    public void onNext(TelModel telModel) {
                        // Any code other than 1 is handled like onError and stores the same
                        // resource string, so callers cannot tell a refused response from a failed
                        // call.
                        if (telModel.getCode() == 1 ){
                            SharedUtil.putString(context,"hotTelNum",telModel.getData());
                        }else {
                            SharedUtil.putString(context,"hotTelNum",context.getResources().getString(R.string.kefu));
                        }
                    }
                });

    }

    /**
     * 获取公司的审批开关
     */
    public  void approvalStatus(Context context,Subscriber<TravelApproval> subscriber){
        // The caller's subscriber gets the result and any error on the main thread, while the
        // request itself runs on an IO thread.
        RetrofitHelper.create(ApiStores.API_TRAVEL_JAVA, ApiStores.class).Querytravelswitch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }


}
