/*
 * Loads the invoice title list for a company and checks whether the current user may add invoice
 * titles. Both requests sign the map with sign(map) instead of getSignMap and treat code 1 as
 * success. getInvoiceAddPower reads its IDs from SharedUtil storage, while getInvoiceList takes
 * the company ID from its caller.
 */
package com.talritix.shanglvwuyou.work.persenter;

import android.content.Context;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.resp.ResponseInvoiceListModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseJurisdicInvoiceModel;
import com.talritix.shanglvwuyou.work.view.InvoiceListView;

import java.util.HashMap;
import java.util.Map;

/**
 * 报销人发票抬头列表
 */
public class InvoiceListPresenter extends BasePresenter<InvoiceListView> {
    public InvoiceListPresenter(InvoiceListView mvpView) {
        attachView(mvpView);
    }
    /**
     * The company ID is sent under the key "CompanyID" with a capital C. No start hook is called
     * before this request.
     */
    public void getInvoiceList(String companyId){
        Map<String,Object> map=new HashMap<>();
        map.put("CompanyID",companyId);
        addSubscription(apiUser.getInvoiceList(sign(map)), new SubscriberCallBack<>(new ApiCallback<ResponseInvoiceListModel>() {
            @Override
            public void onSuccess(ResponseInvoiceListModel model) throws Exception {
                if (model.getCode()==1){
                    mvpView.getInvoiceListSuc(model);
                }else {
                    mvpView.getInvoiceListFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getInvoiceListFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }
    //获取添加发票录入的权限
    public void getInvoiceAddPower(Context context){
        Map<String,Object> map=new HashMap<>();
        // Both IDs come from SharedUtil string storage. The value stored under "KeyID" is sent as
        // "UserId", so the user's key must have been saved there before this call.
        map.put("CompanyID", SharedUtil.getString(context,"CompanyID"));
        map.put("UserId",SharedUtil.getString(context,"KeyID"));
        // getInvoiceListFirst is fired by the permission check, not by getInvoiceList, so the
        // view's start hook marks this request only.
        mvpView.getInvoiceListFirst();
        addSubscription(apiUser.getJurisdInvoice(sign(map)), new SubscriberCallBack<>(new ApiCallback<ResponseJurisdicInvoiceModel>() {
            @Override
            public void onSuccess(ResponseJurisdicInvoiceModel model) throws Exception {
                if (model.getCode()==1){
                    // A code of 1 hands the permission model to the view. Any other code passes
                    // the server message to getAddPowerFailed.
                    mvpView.getAddPowerSuc(model);
                }else {
                    mvpView.getAddPowerFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getAddPowerFailed(msg);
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
