/*
 * Loads hotel details for the detail screen through apiHotelStores, which comes from
 * BasePresenter. loadHotelDetail builds a parameter map and reports loading first.
 * loadHotelBasicData makes a lighter request with no loading callback. Both treat code 1 as
 * success and route anything else, or a transport failure, to the matching failure method with a
 * message.
 */
package com.talritix.shanglvwuyou.hotel.presenter;

import android.text.TextUtils;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailBasicModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;
import com.talritix.shanglvwuyou.hotel.view.HotelDetailView;

import java.util.HashMap;
import java.util.Map;

public class HotelDetailPresenter extends BasePresenter<HotelDetailView> {


    public HotelDetailPresenter(HotelDetailView hotelDetailView){
        this.attachView(hotelDetailView);
    }
    /**
     * 请求酒店详情
     */
     public void loadHotelDetail(String supplierHotelID,String arrivalDate,String departureDate,String descArea,String cityName,String hotelName,String companyID){
         Map<String,Object> map = new HashMap<>();
         map.put("arrivalDatestr",arrivalDate);
         map.put("departureDatestr",departureDate);
         if(!TextUtils.isEmpty(cityName)){
             map.put("cityName",cityName);
         }
        if(!TextUtils.isEmpty(descArea)){
            map.put("distrct",descArea);
        }
         map.put("hotelId",supplierHotelID);
        if(!TextUtils.isEmpty(hotelName))
         map.put("hotelName",hotelName);
         map.put("companyID",companyID);

         mvpView.loadHotelDetailLoading();
           addSubscription(apiHotelStores.loadHotelDetail(map), new SubscriberCallBack<>(new ApiCallback<HotelDetailModel>() {
               @Override
               public void onSuccess(HotelDetailModel model) {

                   if(model.getCode()==1){
                       mvpView.loadHotelDetailSuccess(model);
                   }else{
                       mvpView.loadHotelDetailFail(model.getMessage());
                   }
               }

               @Override
               public void onFailure(int code, String msg) {
                   mvpView.loadHotelDetailFail(msg);
               }

               @Override
               public void onCompleted() {

               }

               // Left empty, so an expired login during this request shows nothing on the view.
               @Override
               public void resetLogin() {

               }
           }));
     }

    /**
     * Passes both values straight to the service with no emptiness checks, and no loading state is
     * shown for this call.
     */
    public void loadHotelBasicData(String hotelId,String hotelName){

        addSubscription(apiHotelStores.loadHotelBasicData(hotelId,hotelName), new SubscriberCallBack<>(new ApiCallback<HotelDetailBasicModel>() {
            @Override
            public void onSuccess(HotelDetailBasicModel model) {


                if (model.getCode()==1){
                    mvpView.loadHotelBasicSuccess(model);

                }else {
                    mvpView.loadHotelBasicFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loadHotelBasicFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));

    }
}
