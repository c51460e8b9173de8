/*
 * Presenter logic for the order-filling screen: it builds request payloads, starts network calls
 * and turns each response into one success or failure call on the attached view. Each request goes
 * through the inherited addSubscription together with a SubscriberCallBack wrapping an
 * ApiCallback, and a server code of 1 means success. getRequestWritePlaneOrderData builds the
 * model that getWriteOrder sends, and getIsBigCustomerJson builds the body that isBigCustomer
 * sends. The remaining methods build display objects: a filtered product list, a spannable
 * agreement notice and tip-dialog builders.
 */
package com.talritix.shanglvwuyou.main.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.view.CommonTipDialog;
import com.talritix.shanglvwuyou.assurance.model.response.OrSingleInsuranceProductResponse;
import com.talritix.shanglvwuyou.assurance.presenter.WriteOrderInsuranceHelper;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonCardListBean;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.VerifyIsBigCustomer;
import com.talritix.shanglvwuyou.main.model.response.CreateMulTripOrderModel;
import com.talritix.shanglvwuyou.main.model.response.CreateOrderModel;
import com.talritix.shanglvwuyou.main.model.response.IsBigCustomerModel;
import com.talritix.shanglvwuyou.main.view.CreateOrderView;
import com.talritix.shanglvwuyou.others.mine.model.DistributionCompanyResponseModel;
import com.talritix.shanglvwuyou.plane.model.request.RequestWritePlaneOrderModel;
import com.talritix.shanglvwuyou.plane.model.response.AirBasicInfoModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.model.response.ResponseWritePlaneOrderModel;
import com.talritix.shanglvwuyou.vip.model.VipPlaneModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * mvpView, apiLoginBeta and apiJava are not declared here, so they come from BasePresenter; the
 * view is attached in the constructor before any request can use mvpView.
 */
public class CreateOrderPresenter extends BasePresenter<CreateOrderView> {
    public CreateOrderPresenter(CreateOrderView mView) {
        attachView(mView);
    }

    /**
     * Runs the write-order query and the insurance query together, and reports both results from
     * inside the zip function rather than from onSuccess.
     */
    public void getWriteOrder(RequestWritePlaneOrderModel requestWritePlaneOrderModel,Context context,String busLine){
        // Tells the view a request is starting before either observable is built.
        mvpView.getWriteOrderFirst();
        Map<String, Object> map = new HashMap<>();
        // The two nested parts go into the map as JSON strings, and getSignMap receives that map
        // together with the whole model to build the request argument.
        map.put("InsurQueryRequest", JsonUtil.toJson(requestWritePlaneOrderModel.getInsurQueryRequest()));
        map.put("CityAndStationList", JsonUtil.toJson(requestWritePlaneOrderModel.getCityAndStationList()));
        Observable<ResponseWritePlaneOrderModel> wirteOrderTrainInquiryOrderObservable = RetrofitHelper
                .createTSL(ApiStores.API_SERVER_URL_PlANE, ApiStores.class)
                .getWritePlaneOrderData(getSignMap(map, requestWritePlaneOrderModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        // Insurance products are picked by busLine; this observable is only switched to an io
        // thread and has no observeOn of its own.
        Observable<OrSingleInsuranceProductResponse> obInsurOrder = WriteOrderInsuranceHelper.getInsuranceObservable(context,busLine).subscribeOn(Schedulers.io());
        // zip pairs one emission from each source, so this function runs only after both the order
        // response and the insurance response have arrived.
        Observable<Boolean> zip = Observable.zip(wirteOrderTrainInquiryOrderObservable, obInsurOrder, new Func2<ResponseWritePlaneOrderModel, OrSingleInsuranceProductResponse, Boolean>() {
            @Override
            public Boolean call(ResponseWritePlaneOrderModel orderResponse, OrSingleInsuranceProductResponse insuranceResponse) {
                boolean isSuc = false;
                if (orderResponse != null) {
                    if (orderResponse.getCode() == 1) {
                        isSuc = true;
                        mvpView.getWriteOrderSuc(orderResponse);
                        // The insurance result reaches the view only when the order succeeded; a
                        // failed order drops the insurance response without telling the view.
                        if(insuranceResponse.getCode()==1){
                            mvpView.getInsurance(insuranceResponse);
                        }else{
                            mvpView.getInsuranceFail();
                        }
                    } else {
                        // A non-1 order code shows the server's error message, and the insurance
                        // response is ignored.
                        mvpView.getWriteOrderFail(orderResponse.getErrMsg());
                    }
                } else {
                    mvpView.getWriteOrderFail("加载失败");
                }
                return isSuc;
            }


        });
        // onSuccess has nothing to do because the zip function has already called the view; the
        // returned Boolean is not used.
        addSubscription(zip, new SubscriberCallBack<>(new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean model) {

            }

            @Override
            public void onFailure(int code, String msg) {
                // Errors from the combined stream are reported as write-order failures, even when
                // they come from the insurance side.
                mvpView.getWriteOrderFail(msg );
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
     * Builds the write-order request. With isOne true the flight list and the city/station list
     * each get one entry; otherwise each gets two entries, outbound first and return second, so
     * backDBean and backCbean are read only in that case.
     */
    public RequestWritePlaneOrderModel getRequestWritePlaneOrderData(boolean isOne, Context context, RequestWritePlaneOrderModel.InsurQueryRequestBean.FlightInfosBean dbean, RequestWritePlaneOrderModel.CityAndStationListBean cbean, RequestWritePlaneOrderModel.InsurQueryRequestBean.FlightInfosBean backDBean, RequestWritePlaneOrderModel.CityAndStationListBean backCbean) {
        RequestWritePlaneOrderModel model = new RequestWritePlaneOrderModel();
        RequestWritePlaneOrderModel.InsurQueryRequestBean insuranceModel = new RequestWritePlaneOrderModel.InsurQueryRequestBean();
        List<RequestWritePlaneOrderModel.CityAndStationListBean> CityAndStationList = new ArrayList<>();
        insuranceModel.setEntrySourceType(1);
        insuranceModel.setInsurBusiTypeID(2);
        // CompanyID and UserID come from shared storage under the keys "CompanyID" and "KeyID".
        insuranceModel.setCompanyID(SharedUtil.getString(context, "CompanyID"));
        insuranceModel.setUserID(SharedUtil.getString(context, "KeyID"));

        List<RequestWritePlaneOrderModel.InsurQueryRequestBean.FlightInfosBean> tempList = new ArrayList<>();
        tempList.add(dbean);
        CityAndStationList.add(cbean);
        // For example, isOne false gives FlightInfos [dbean, backDBean] and CityAndStationList
        // [cbean, backCbean], and the two lists stay index-aligned.
        if (!isOne) {
            tempList.add(backDBean);
            CityAndStationList.add(backCbean);
        }
        insuranceModel.setFlightInfos(tempList);
        model.setInsurQueryRequest(insuranceModel);
        model.setCityAndStationList(CityAndStationList);
        // The type and source codes are fixed at 1, and InsurBusiTypeID at 2, for every request
        // built here.
        model.setOperateType(1);
        model.setSourceType(1);
        return model;
    }


    /**
     * @param title   城市名称
     * @param vipList 产品列表，按城市筛选
     */
    public List<VipPlaneModel.ProductInfoListBean> initVipInfos(String title, VipPlaneModel
            vipList) {
        // Always returns a new list; an empty product list gives an empty result.
        List<VipPlaneModel.ProductInfoListBean> vipInfos = new ArrayList<>();
        if (vipList.getProductInfoList() .size() != 0) {
            for (int i = 0; i < vipList.getProductInfoList().size(); i++) {
                // Matching is an exact, case-sensitive comparison of the city with title, and
                // title must not be null.
                if (title.equals(vipList.getProductInfoList().get(i).getCity())) {
                    vipInfos.add(vipList.getProductInfoList().get(i));
                }
            }
        }
        return vipInfos;
    }

    /**
     * A code of 1 passes the model to the view; any other code, or a transport failure, passes a
     * message string instead.
     */
    public void getCompanyDefaultDistribution(String companyID, String userID) {
        addSubscription(apiLoginBeta.getCompanyDefaultDistribution(companyID,userID), new SubscriberCallBack<>(new ApiCallback<DistributionCompanyResponseModel>(){
            @Override
            public void onSuccess(DistributionCompanyResponseModel model) throws Exception {
                if(model.getCode() == 1){
                    mvpView.getDefaultCompanyDistributionSuccess(model);
                }else {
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
     * Submits the order body to the Java API. On success the view receives only the order ID; on
     * failure it receives a code, a message and the model when one exists.
     */
    public void createOrder(RequestBody body) {
        mvpView.createOrderLoading();
        addSubscription(RetrofitHelper
                .createTrain(HttpConfig.API_JAVA, ApiStores.class)
                .createOrder(body), new SubscriberCallBack<>(new ApiCallback<CreateOrderModel>() {

            @Override
            public void onSuccess(CreateOrderModel model) {
                if (model .getCode() == 1) {
                    mvpView.createOrderSuccess(model.getData().getOrderID());
                } else {
                    mvpView.createOrderFail(model.getCode(), model.getMessage(),model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failure code -3 is passed through unchanged, and every other code
                // becomes 0. For example, onFailure(500, msg) calls createOrderFail(0, msg, null),
                // so the view can tell -3 apart but never sees other raw codes.
                if (code == -3){
                    mvpView.createOrderFail(code, msg,null);
                }else{
                    mvpView.createOrderFail(0, msg,null);
                }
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
     * Uses the same flow as createOrder against the multi-trip endpoint. Success shares
     * createOrderSuccess, while failures go to the multi-trip failure callback with the same -3/0
     * mapping.
     */
    public void createOrderForMulTrip(RequestBody body) {
        mvpView.createOrderLoading();
        addSubscription(RetrofitHelper
                .createTrain(HttpConfig.API_JAVA, ApiStores.class)
                .CreateOrderForMulTrip(body), new SubscriberCallBack<>(new ApiCallback<CreateMulTripOrderModel>() {

            @Override
            public void onSuccess(CreateMulTripOrderModel model) {
                if (model .getCode() == 1) {
                    mvpView.createOrderSuccess(model.getData().getOrderID());
                } else {
                    mvpView.createOrderMulTripFail(model.getCode(), model.getMessage(),model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (code == -3){
                    mvpView.createOrderMulTripFail(code, msg,null);
                }else{
                    mvpView.createOrderMulTripFail(0, msg,null);
                }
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
     * Success depends only on the data list being non-null and non-empty; the response code is not
     * checked, so an empty list counts as a failure and shows the server message.
     */
    public void isBigCustomer(RequestBody body) {
        mvpView.getIsBigCustomerLoading();
        addSubscription(apiJava.isBigCustomer( body), new SubscriberCallBack<>(new ApiCallback<IsBigCustomerModel>() {
            @Override
            public void onSuccess(IsBigCustomerModel model) {
                if (model.getData() == null || model.getData().isEmpty()) {
                    mvpView. getIsBigCustomerFailed(model.getMsg());
                } else {
                    mvpView .getIsBigCustomerSuccess(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView .getIsBigCustomerFailed(msg);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void resetLogin() {
                mvpView .resetLogin();
            }
        }));
    }

    /**
     * Builds one passenger entry per selected person and reads only the first card of each, so
     * every person needs at least one card. The cabin's contract number is copied onto each
     * passenger and onto the request, and the carrier comes from the flight's air code.
     */
    public RequestBody getIsBigCustomerJson(Context context, ArrayList<PersonModel.TravelManListBean> selectPersonList, AirNewModel.DataBean.FlightsBean.CabinBean cabinBean, AirNewModel.DataBean.FlightsBean airBean) {
        VerifyIsBigCustomer verifyIsBigCustomer = new VerifyIsBigCustomer();
        List<VerifyIsBigCustomer.ChangeParamInBean> airPassengerInfo = new ArrayList<>();
        for (int i = 0; i < selectPersonList.size(); i++) {
            VerifyIsBigCustomer.ChangeParamInBean bean = new VerifyIsBigCustomer.ChangeParamInBean();
            bean.setUserName(selectPersonList.get(i).getContactsName());
            // Only the two card names compared here fill a dedicated field (IDCard or Passport);
            // any other card type leaves both unset.
            if("身份证".equals(selectPersonList.get(i).getCardList().get(0).getCardName())){
                bean.setIDCard(selectPersonList.get(i).getCardList().get(0).getCardNoCode());
            }else if("护照".equals(selectPersonList.get(i).getCardList().get(0).getCardName())){
                bean.setPassport(selectPersonList.get(i).getCardList().get(0).getCardNoCode());
            }
            // The certificate number and the mapped certificate type are set for every card type,
            // including those that matched neither branch above.
            bean.setCertificateNumber(selectPersonList.get(i).getCardList().get(0).getCardNoCode());
            bean.setCertificateType(CommonUtil.getCardIdWithName(selectPersonList.get(i).getCardList().get(0).getCardName()));
            bean.setContractNumber(cabinBean.getFdinfo().getContractNumber());
            airPassengerInfo.add(bean);
        }
        verifyIsBigCustomer.setEntrySourceType(1);
        verifyIsBigCustomer.setAirPassengerInfo(airPassengerInfo);
        verifyIsBigCustomer.setCarrier(airBean.getAirCode());
        verifyIsBigCustomer.setContractNumber(cabinBean.getFdinfo().getContractNumber());
        verifyIsBigCustomer.setCompanyID(SharedUtil.getString(context,"CompanyID"));
        // The body is sent as UTF-8 JSON, which is the form isBigCustomer expects to post.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(verifyIsBigCustomer));
    }

    /**
     * A null model and a non-1 code both count as failure; the fixed message is used only when the
     * model is null.
     */
    public void getAirBasicInfo(RequestBody requestBody) {
        addSubscription(apiJava.getAirBasicInfo(requestBody), new SubscriberCallBack<>(new ApiCallback<AirBasicInfoModel>() {
            @Override
            public void onSuccess(AirBasicInfoModel model) {
                if(model != null && model .getCode() == 1){
                    mvpView.getAirBasicInfoSuccess(model);
                }else{
                    mvpView.getAirBasicInfoFailed(model == null ? "加载失败" : model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView .getAirBasicInfoFailed(msg);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void resetLogin() {
                mvpView .resetLogin();
            }
        }));

    }

    /**
     * Produces the notice text followed by every file name joined with no separator, with one
     * clickable range covering all the names.
     */
    public SpannableStringBuilder getSpannableStr(Context context, List<AirBasicInfoModel.DataBean.AirticketTransportConditionBean.FileListBean> fileList, OnSpanClickCallBack mOnSpanClickCallBack) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String tipText = "点击提交订单表示您已阅读并同意";
        spannableStringBuilder.append(tipText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f2666666"));
        // The span's end is inclusive, so the file names appended next are also inside this color
        // span; the clickable span's updateDrawState sets its own color on top.
        spannableStringBuilder.setSpan(colorSpan, 0, tipText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        String negotiationTreaty;
        // For example, files named "A" and "B" give the tip text followed directly by "AB".
        for (int i = 0; i < fileList.size(); i++) {
            negotiationTreaty  = fileList.get(i).getFileName();
            spannableStringBuilder.append(negotiationTreaty);
        }
        // A single span covers all file names, so clicking any name reports index 0 and the whole
        // list; the callback must decide which file to open.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mOnSpanClickCallBack.onSpanClickCallBack(0,fileList);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Uses the light app-blue color with no underline, in place of the default link
                // styling.
                ds.setColor(ResourceUtils.getColorResource(com.talritix.shanglvwuyou.R.color.color_app_blue_light, context));
                ds.setUnderlineText(false);
            }
        };
        // The range starts right after the tip text; with an empty fileList it has zero length, so
        // nothing is clickable.
        spannableStringBuilder.setSpan(clickableSpan, tipText.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
    /**
     * Receives the clicked index and the file list passed to getSpannableStr.
     */
    public interface OnSpanClickCallBack{
        void onSpanClickCallBack(int index, List<AirBasicInfoModel.DataBean.AirticketTransportConditionBean.FileListBean> fileList);
    }

    /**
     * Returns the builder, not a dialog, so the caller must create and show the dialog itself.
     */
    public CommonTipDialog.Builder createBulidDialog(String msg,Context context) {
        //创建dialog
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        //设置title
        builder.setClosable(true);
        builder.setTitle("");
        builder.setMessage(msg);
        // The left button gets an empty label and no listener, leaving the right button as the
        // only action.
        builder.setLeftBtn("", null);
        builder.setRightBtn("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The right button calls create() on the captured builder and dismisses what it
                // returns.
                builder.create().dismiss();
            }
        });
        return builder;
    }
    /**
     * Works like the one-button overload but takes the button labels from the caller and runs
     * clickListener after the dismiss call.
     */
    public CommonTipDialog.Builder createBulidDialog(String msg,String leftStr,String rightStr, DialogInterface.OnClickListener clickListener ,Context context) {
        //创建dialog
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        //设置title
        builder.setClosable(true);
        builder.setTitle("");
        builder.setMessage(msg);
        builder.setLeftBtn(leftStr, null);
        builder.setRightBtn(rightStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
                // A null listener is allowed; the dismiss step still runs.
                if (clickListener != null) clickListener.onClick(dialog, which);
            }
        });
        return builder;
    }
}
