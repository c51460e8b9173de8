/*
 * Supplies the traveller data a booking screen needs. getTicketPerson loads the selectable
 * travellers, and getTraverList turns checked travellers into TravelersBean entries, the nested
 * traveller type of TravelMatchingModel. travelMatch serialises such a model and sends it for
 * travel-standard matching, and queryPassengerTravelApply fetches travel applications. Each
 * network method signals a start on the view, then registers a callback with addSubscription that
 * reports success or failure back to the view. Only getTicketPerson forwards a login reset.
 */
package com.talritix.shanglvwuyou.common.passenger.presenter;

import android.util.Log;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.view.TicketView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.ui.util.StringTagUtil;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class TicketPersenter extends BasePresenter<TicketView> {

    public TicketPersenter(TicketView view) {
        attachView(view);
    }

    /* 1、获取机酒的时候获取旅客接口 */
    public void getTicketPerson(String scene, String TMCApplyTbID, String searchName, boolean isProxyBook) {
        mvpView.getFrist();
        // Search text, application ID and scene are passed through as they are; the list type is
        // derived from isProxyBook by StringTagUtil.getSearchPersonListType.
        addSubscription(apiLoginBeta.getAllTravelMan(searchName, TMCApplyTbID, scene, StringTagUtil.getSearchPersonListType(isProxyBook)),
                new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<PersonModel>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<PersonModel> model) {
                        // Code 1 passes the data payload to getSucc; any other code passes the
                        // server's message to getFailed.
                        if (model.getCode() == 1) {
                            mvpView.getSucc(model.getData());
                        } else {
                            mvpView.getFailed(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getFailed(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        // This is the only callback in this class that forwards a login reset to
                        // the view.
                        mvpView.resetLogin();
                    }
                }));
    }

 /* 2、差旅标准匹配 */
    public void travelMatch( TravelMatchingModel matchingModel ) {

        mvpView.travelMatching();

        // The whole matching model is serialised to JSON and sent with a UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(matchingModel));

        //服务器接口提交
        addSubscription(apiJava.travelStandardMatching(requestBody),
                new SubscriberCallBack<>(new ApiCallback<BeyondStandardModel>() {
                    @Override
                    public void onSuccess(BeyondStandardModel model) {

                        Log.d("bhx","onSuccess");

                        // The model is passed on as received, with no code check here, so the view
                        // must interpret the matching result.
                        mvpView.travelMatchSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                        Log.d("bhx","onFailure");

                        mvpView.travelMatchFail(msg);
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
     * 对旅客数据进行包装需要一些必要参数。
     */
    public List<TravelMatchingModel.TravelersBean> getTraverList(ArrayList<PersonModel.TravelManListBean> tempCheckList) {
        // Produces one bean per checked traveller, in input order; an empty input list gives an
        // empty result.
        List<TravelMatchingModel.TravelersBean> tempList = new ArrayList<>();
        for (int i = 0; i < tempCheckList.size(); i++) {
            TravelMatchingModel.TravelersBean bean = new TravelMatchingModel.TravelersBean();
            bean.setMarkID(tempCheckList.get(i).getKeyID());
            bean.setUserID(tempCheckList.get(i).getUnitID());
            if (tempCheckList.get(i).getTravelManType() == 1) {//旅客类型为1时不传CompanyID，否则传自己的公司ID
                bean.setCompanyID("");
            } else {
                // For any other traveller type, the company ID comes from the app-wide AppConfig
                // instance.
                bean.setCompanyID(AppConfig.getInstance().getCompanyId());
            }
            String userName;
            // A non-empty contacts name is used as it is. Otherwise the name is built from the
            // upper-cased first and last names: first "li" and last "ming" give "LI/MING". In that
            // case both name parts must be non-null.
            if (!StrUtil.isEmpty(tempCheckList.get(i).getContactsName())) {
                userName = (tempCheckList.get(i).getContactsName());
            } else {
                userName = tempCheckList.get(i).getFirstName().toUpperCase() + "/" + tempCheckList.get(i).getLastName().toUpperCase();
            }
            bean.setUserName(userName);
            // The numeric traveller type is sent as a string, so 1 becomes "1".
            bean.setUserType("" + tempCheckList.get(i).getTravelManType());
            tempList.add(bean);
        }
        return tempList;
    }

    /* 3、差旅申请 */
    public void queryPassengerTravelApply(@Body RequestBody body) {

        // Any non-null response counts as success whatever its code. A null response goes to the
        // fail method with a fixed fallback message, and transport failures go there with the
        // supplied message.
        mvpView.queryPassengerTravelApplyLoading();

        addSubscription(apiJava.queryPassengerTravelApply(body),
                new SubscriberCallBack<>(new ApiCallback<GetTravelApplicationModel>() {
                    @Override
                    public void onSuccess(GetTravelApplicationModel model) {
                        if (model != null) {
                            mvpView.queryPassengerTravelApplySuccess(model);
                        } else {
                            mvpView.queryPassengerTravelApplyFail("系统异常，请稍候再试");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.queryPassengerTravelApplyFail(msg);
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
