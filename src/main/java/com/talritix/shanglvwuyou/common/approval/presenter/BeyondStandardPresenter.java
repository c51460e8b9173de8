/*
 * Checks travellers and a trip against travel standards, and converts passenger records for that
 * check. getTraverList turns PersonModel travellers into TravelersBean entries, which a caller can
 * place in a TravelMatchingModel. travelMatch then posts that model as JSON and passes the reply
 * to the view.
 */
package com.talritix.shanglvwuyou.common.approval.presenter;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.view.BeyondStandardView;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BeyondStandardPresenter extends BasePresenter<BeyondStandardView>{
    public BeyondStandardPresenter(BeyondStandardView mvpView) {
        attachView(mvpView);
    }

    public void travelMatch(TravelMatchingModel matchingModel) {
        mvpView.travelMatching();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), JsonUtil.toJson(matchingModel));
        // Unlike the other presenters here, success forwards the model whatever its code, so the
        // view must inspect it.
        addSubscription(apiJava.travelStandardMatching(requestBody), new SubscriberCallBack<BeyondStandardModel>(new ApiCallback<BeyondStandardModel>() {
            @Override
            public void onSuccess(BeyondStandardModel model) {
                mvpView.travelMatchSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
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
     * Builds one bean per entry, in order; an empty list gives an empty result, and each entry
     * without a contact name needs non-null first and last names.
     */
    public List<TravelMatchingModel.TravelersBean> getTraverList(List<PersonModel.TravelManListBean> tempCheckList){
        List<TravelMatchingModel.TravelersBean> tempList = new ArrayList<>();
        for(int i=0; i<tempCheckList.size(); i++){
            TravelMatchingModel.TravelersBean bean = new TravelMatchingModel.TravelersBean();
            bean.setMarkID(tempCheckList.get(i).getKeyID());
            bean.setUserID(tempCheckList.get(i).getUnitID());
            // Travellers of type 1 get an empty company id; every other type gets the current
            // company id from AppConfig.
            if(tempCheckList.get(i).getTravelManType()==1){
                bean.setCompanyID("");
            }else{
                bean.setCompanyID(AppConfig.getInstance().getCompanyId());
            }
            // Contact name if set, otherwise "FIRST/LAST" in upper case
            String userName;
            if(!StrUtil.isEmpty(tempCheckList.get(i).getContactsName())){
                userName = tempCheckList.get(i).getContactsName();
            }else{
                // For example, firstName "li" and lastName "wei" give "LI/WEI"; toUpperCase uses
                // the default locale.
                userName = tempCheckList.get(i).getFirstName().toUpperCase() + "/" + tempCheckList.get(i).getLastName().toUpperCase();
            }
            bean.setUserName(userName);
            // The numeric type becomes text, so type 2 is sent as "2".
            bean.setUserType(""+tempCheckList.get(i).getTravelManType());
            tempList.add(bean);
        }
        return tempList;
    }
}
