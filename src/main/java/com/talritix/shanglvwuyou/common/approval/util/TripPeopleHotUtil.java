/*
 * Posts the travellers chosen for a booking to the login service's updateHotInfo endpoint. A
 * process-wide instance, created by getInstance, holds the application context.
 * updateTirpPeopleHot turns each selected traveller into a TripRequestModel holding the type and
 * unit id, posts the list as JSON, and discards both the reply and any error.
 */
package com.talritix.shanglvwuyou.common.approval.util;

import android.content.Context;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 常用联系人请求
 */

public class TripPeopleHotUtil {


    /**
     * The context is static as well, so every constructor call replaces it for all users of the
     * class.
     */
    public static TripPeopleHotUtil mInstance;
    public static  Context context;
    public TripPeopleHotUtil(Context context) {
        this.context = context;
    }

    /**
     * The instance is created under the class lock after a second null check. It stores the
     * application context so that it does not hold an Activity. Later calls ignore their argument.
     */
    public static TripPeopleHotUtil getInstance(Context context){
        if (mInstance == null){
            synchronized (TripPeopleHotUtil.class){
                if (mInstance == null){
                    mInstance = new TripPeopleHotUtil(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }


    /**
     * 更新常联系人
     * @param checkList  选择的联系人列表model
     */
    public void updateTirpPeopleHot(ArrayList<PersonModel.TravelManListBean> checkList){
        // Subscription and delivery both stay on io threads, and the empty subscriber drops every
        // outcome, so callers get no sign of success or failure.
        List<TripRequestModel> tripList = dealTripList(checkList);
        RetrofitHelper.create(HttpConfig.API_LOGIN_JAVA, ApiStores.class)
                .updateHotInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(tripList)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponseModel<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onNext(BaseResponseModel<String> o) {

                    }
                });
    }

    /**
     *   处理本地联系人列表 --> 请求model
     * @param checkList
     */
    private List<TripRequestModel> dealTripList(ArrayList<PersonModel.TravelManListBean> checkList) {
        // A null or empty input yields an empty list, which is still posted. Output order follows
        // checkList; for example, two travellers give two entries, each using travelManType as
        // tripPeopleType and unitID as tripPeopleID.
        List<TripRequestModel> mList = new ArrayList<>();
        if (checkList != null && checkList.size() > 0) {
            for (int i = 0; i < checkList.size(); i++) {
                TripRequestModel reModel = new TripRequestModel();
                reModel.setTripPeopleType(checkList.get(i).getTravelManType());
                reModel.setTripPeopleID(checkList.get(i).getUnitID());
                mList.add(reModel);
            }
        }
        return mList;
    }


    /**
     * 传给服务端请求类
     */
    @NotProguard
    class RequestModel extends BaseSignModel {

        private List<TripRequestModel> TripPeoPleInfo;

        public List<TripRequestModel> getTripPeoPleInfo() {
            return TripPeoPleInfo;
        }

        public void setTripPeoPleInfo(List<TripRequestModel> tripPeoPleInfo) {
            TripPeoPleInfo = tripPeoPleInfo;
        }


    }

    @NotProguard
    public static class TripRequestModel  {

        /**
         * These field names become the JSON keys when the list is serialised for the request body.
         */
        private String tripPeopleID;
        private int tripPeopleType;

        public String getTripPeopleID() {
            return tripPeopleID;
        }

        public void setTripPeopleID(String tripPeopleID) {
            this.tripPeopleID = tripPeopleID;
        }

        public int getTripPeopleType() {
            return tripPeopleType;
        }

        public void setTripPeopleType(int tripPeopleType) {
            this.tripPeopleType = tripPeopleType;
        }
    }
}
