/*
 * Fetches the full details of one invoice title by its keyID and passes the reply to the view.
 * Unlike the add presenter, it calls no start hook and checks only the outer code.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.request.RequestEditInvoiceModel;
import com.talritix.shanglvwuyou.work.model.resp.InvoiceDetailModel;
import com.talritix.shanglvwuyou.work.view.InvoiceDetailView;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取发票详细信息
 */
public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailView> {
    public InvoiceDetailPresenter(InvoiceDetailView mvpView) {
        attachView(mvpView);
    }

    /**
     * Only keyID from the request model goes into the map. getSignMap still receives the model
     * itself alongside it for signing.
     */
    public void getInvoiceDetail(RequestEditInvoiceModel requestEditInvoiceModel){
        Map<String,Object> map=new HashMap<>();
        map.put("keyID",requestEditInvoiceModel.getKeyID());
        addSubscription(apiUser.getInvoiceDetail(getSignMap(map,requestEditInvoiceModel)), new SubscriberCallBack<>(new ApiCallback<InvoiceDetailModel>() {
            @Override
            public void onSuccess(InvoiceDetailModel model) throws Exception {
                // A code of 1 passes the whole model to getDetailSuc. Any other code sends the
                // server message to getDetailFailed.
                if (model.getCode()==1){
                    mvpView.getDetailSuc(model);
                }else {
                    mvpView.getDetailFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network or callback-level failures share getDetailFailed with server-side
                // refusals, so the view handles both the same way.
                mvpView.getDetailFailed(msg);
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
