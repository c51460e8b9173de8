/*
 * Sends the order-filling screen's requests: order creation, travel-standard check, default order
 * info, company default distribution, express list and service fee. Each method hands an
 * observable and a callback to addSubscription from BasePresenter. Where a method reports loading,
 * it does so before the request, then sends the result back through mvpView. A response code of 1
 * means success. Other codes and transport failures go to the view's failure methods, though the
 * service-fee call reports nothing on failure. The view is attached in the constructor and must
 * stay attached while responses arrive.
 */
package com.talritix.shanglvwuyou.hotel.presenter;

import com.talritix.basiclib.AppConfig;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.hotel.model.response.CreateHotelOrderModel;
import com.talritix.shanglvwuyou.hotel.model.response.ServiceFeeResponse;
import com.talritix.shanglvwuyou.hotel.view.CreateHotelOrderView;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.others.mine.model.DistributionCompanyResponseModel;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class CreateHotelOrderPresenter extends BasePresenter<CreateHotelOrderView>{


    /**
     * Attaches the view first so that mvpView is set before any request method runs.
     */
    public CreateHotelOrderPresenter(CreateHotelOrderView createHotelOrderView) {
        this.attachView(createHotelOrderView);
    }

    /**
     * 创建酒店订单
     * @param body
     */
        public void createHotelOrder(@Body RequestBody body){
        mvpView.createHotelOrderLoading();
        addSubscription(RetrofitHelper.createTrain(ApiStores.API_SERVER_URL_HOTEL, ApiStores.class).createHotelOrder(body)
                , new SubscriberCallBack<>( new ApiCallback<CreateHotelOrderModel>() {
                    @Override
                    public void onSuccess(CreateHotelOrderModel model) {
                        if(model.getCode()==1&&model.getData()!=null){
                            mvpView.createHotelOrderSuccess(model);
                        }else{
                            // A business failure passes the response model along with its message.
                            // A transport failure passes null instead, so the view can tell the
                            // two apart.
                            mvpView.createHotelOrderFail(model,model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.createHotelOrderFail(null,msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));
    }

    /**
     * 获取ip
     * @return
     */
    public String getIp(){
        if (AppConfig.getInstance().isNetworkConnected()) {
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                while (en.hasMoreElements()) {
                    NetworkInterface intf = en.nextElement();
                    Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                    while (enumIpAddr.hasMoreElements()) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && ((inetAddress instanceof Inet4Address))) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException ex) {
                ex.printStackTrace();
            }
        }
        return "";

    }

    /**
     * 验证差标
     * @param body
     */
    public void getTravelStandardMatching(@Body RequestBody body){
        mvpView.getTravelStandardMatchingLoading();
        addSubscription(apiJava.travelStandardMatching(body),
                new SubscriberCallBack<>(new ApiCallback<BeyondStandardModel>() {

                    @Override
                    public void onSuccess(BeyondStandardModel model) {
                        if(model.getCode()==1){
                            mvpView.getTravelStandardMatchingSuccess(model);
                        }else {
                            mvpView.getTravelStandardMatchingFail(model,model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getTravelStandardMatchingFail(null,msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));

    }

    /**
     * The business-failure message comes from getErrMsg on this model, not getMessage.
     */
    public void getDefaultOrderInfo(Map<String, Object> body){
        mvpView.getDefaultOrderInfoLoading();
        addSubscription(apiStores.getDefaultOrderInfo(body),
                new SubscriberCallBack<>(new ApiCallback<GetDefaultOrderInfoModel>() {
                    @Override
                    public void onSuccess(GetDefaultOrderInfoModel model) {
                        if(model.getCode()==1){
                            mvpView.getDefaultOrderInfoSuccess(model);
                        }else{
                            mvpView.getDefaultOrderInfoFail(model.getErrMsg());
                        }
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getDefaultOrderInfoFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));

    }
    /**
     * No loading callback is sent, and resetLogin is left empty, so an expired session gives the
     * view no signal for this call. The failure message comes from getMsg.
     */
    public void getCompanyDefaultDistribution(String companyid,String userId){

        addSubscription(apiLoginBeta.getCompanyDefaultDistribution(companyid,userId),
                new SubscriberCallBack<>(new ApiCallback<DistributionCompanyResponseModel>() {
                    @Override
                    public void onSuccess(DistributionCompanyResponseModel model) throws Exception {
                        if(model.getCode()==1){
                            mvpView.getDefaultCompanyDistributionSuccess(model);
                        }else{
                            mvpView.getDefaultCompanyDistributionFailed(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                        mvpView.getDefaultCompanyDistributionFailed(msg);

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                }));

    }


    /**
     * Fetches the express list without a loading callback. Both failure paths pass only a message.
     */
    public void getExpress(){

        addSubscription(apiUser.getObtainExpressList(),
                new SubscriberCallBack<>(new ApiCallback<GetObtainExpressListModel>() {
                    @Override
                    public void onSuccess(GetObtainExpressListModel model) {
                        if(model.getCode()==1){
                            mvpView.getExpressSuccess(model);
                        }else {
                            mvpView.getExpressFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getExpressFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));
    }

    /**
     * 获取服务费
     */

    public void getServiceFee(String hotelSource,String hotelId,Double roomAmount,Integer nightCount,Integer roomCount){
        addSubscription(apiHotelStores.hotelservicefee(hotelSource,"1", AppConfig.getInstance().getCompanyId(),hotelId,roomAmount,nightCount,roomCount),
                new SubscriberCallBack<>(new ApiCallback<ServiceFeeResponse>() {
                    @Override
                    public void onSuccess(ServiceFeeResponse model) {

                        if (model.getCode()==1){
                            mvpView.getServiceFeeSuccess(model);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                        mvpView.resetLogin();

                    }
                }));




    }


}
