/*
 * Sends add, update and delete requests for invoice titles and reports each reply to the attached
 * view. Each method copies the request model's fields into a map under fixed keys and calls
 * addFirst on the view. It then signs the map together with the model through getSignMap and
 * subscribes to the matching apiUser call. All three requests share the same reply rule, where
 * success needs both the outer code and the data code to equal 1, and the same addSuc and
 * addFailed callbacks.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.request.AddInvoiceModel;
import com.talritix.shanglvwuyou.work.model.request.DeleteInvoiceModel;
import com.talritix.shanglvwuyou.work.model.request.UpdateInvoiceModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseAddInvoiceModel;
import com.talritix.shanglvwuyou.work.view.InvoiceAddView;

import java.util.HashMap;
import java.util.Map;

public class InvoiceAddPresenter extends BasePresenter<InvoiceAddView> {
    /**
     * Attaching the view here means mvpView is set before any request method calls addFirst or a
     * callback uses it.
     */
    public InvoiceAddPresenter(InvoiceAddView mvpView) {
        attachView(mvpView);

    }

    /**
     * Fills the map from the model as is, so a null getter result is stored as a null value. A new
     * record carries companyID, companyName and addUser, and no keyID.
     */
    public void addInvoice(AddInvoiceModel addInvoiceModel){
        Map<String,Object> map=new HashMap<>();
        map.put("companySubjectID",addInvoiceModel.getCompanySubjectID());
        map.put("companySubjectName",addInvoiceModel.getCompanySubjectName());
        map.put("companyID",addInvoiceModel.getCompanyID());
        map.put("companyName",addInvoiceModel.getCompanyName());
        map.put("invoiceHeaderType",addInvoiceModel.getInvoiceHeaderType());
        map.put("invoiceHeaderTypeName",addInvoiceModel.getInvoiceHeaderTypeName());
        map.put("invoiceHeader",addInvoiceModel.getInvoiceHeader());
        map.put("taxPayerNumber",addInvoiceModel.getTaxPayerNumber());
        map.put("invoiceCategory",addInvoiceModel.getInvoiceCategory());
        map.put("invoiceCategoryName",addInvoiceModel.getInvoiceCategoryName());
        map.put("companyAddress",addInvoiceModel.getCompanyAddress());
        map.put("companyPhone",addInvoiceModel.getCompanyPhone());
        map.put("bankName",addInvoiceModel.getBankName());
        map.put("bankAccount",addInvoiceModel.getBankAccount());
        map.put("isDefault",addInvoiceModel.getIsDefault());
        map.put("addUser",addInvoiceModel.getAddUser());
        // addFirst runs before the subscription is added, so the view always hears of the start
        // before any success or failure callback for this request.
        mvpView.addFirst();
        // getSignMap gets both the plain map and the whole model, and its result is what
        // commitInvoice sends. addSubscription ties the request to this presenter.
        addSubscription(apiUser.commitInvoice(getSignMap(map,addInvoiceModel)), new SubscriberCallBack<>(new ApiCallback<ResponseAddInvoiceModel>() {

            @Override
            public void onSuccess(ResponseAddInvoiceModel model) throws Exception {
                // Success needs both the outer code and data's code to equal 1. A data code other
                // than 1 is reported with data's message, and an outer code other than 1 with the
                // outer message, through addFailed.
                if (model.getCode()==1){
                    if (model.getData().getCode()==1){
                        mvpView.addSuc(model);
                    }else {
                        mvpView.addFailed(model.getData().getMessage().toString());
                    }
                }else {
                    mvpView.addFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures reported by the callback layer give only msg to the view, and the
                // numeric code is dropped.
                mvpView.addFailed(msg);
            }

            // Completion and login reset need no action here. Results reach the view only through
            // onSuccess and onFailure.
            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }
    /**
     * Identifies the record by keyID and records modifyUser instead of addUser. companyID and
     * companyName are not sent, unlike addInvoice, while the title, tax and bank fields are sent
     * again.
     */
    public void updateInvoice(UpdateInvoiceModel updateInvoice){
        Map<String,Object> map=new HashMap<>();
        map.put("keyID",updateInvoice.getKeyID());
        map.put("companySubjectID",updateInvoice.getCompanySubjectID());
        map.put("companySubjectName",updateInvoice.getCompanySubjectName());
        map.put("invoiceHeaderType",updateInvoice.getInvoiceHeaderType());
        map.put("invoiceHeaderTypeName",updateInvoice.getInvoiceHeaderTypeName());
        map.put("invoiceHeader",updateInvoice.getInvoiceHeader());
        map.put("taxPayerNumber",updateInvoice.getTaxPayerNumber());
        map.put("invoiceCategory",updateInvoice.getInvoiceCategory());
        map.put("invoiceCategoryName",updateInvoice.getInvoiceCategoryName());
        map.put("companyAddress",updateInvoice.getCompanyAddress());
        map.put("companyPhone",updateInvoice.getCompanyPhone());
        map.put("bankName",updateInvoice.getBankName());
        map.put("bankAccount",updateInvoice.getBankAccount());
        map.put("isDefault",updateInvoice.getIsDefault());
        map.put("modifyUser",updateInvoice.getModifyUser());
        mvpView.addFirst();
        // The update reply is read as the same ResponseAddInvoiceModel type, which is why the
        // two-level code check below matches addInvoice exactly.
        addSubscription(apiUser.updateInvoice(getSignMap(map,updateInvoice)), new SubscriberCallBack<>(new ApiCallback<ResponseAddInvoiceModel>() {

            @Override
            public void onSuccess(ResponseAddInvoiceModel model) throws Exception {
                if (model.getCode()==1){
                    if (model.getData().getCode()==1){
                        mvpView.addSuc(model);
                    }else {
                        mvpView.addFailed(model.getData().getMessage().toString());
                    }
                }else {
                    mvpView.addFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.addFailed(msg);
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
     * Sends only keyID and modifyUser. The outcome goes to the same addSuc and addFailed callbacks
     * as add and update, so the callback alone does not say which of the three finished.
     */
    public void deleteInvoice(DeleteInvoiceModel deleteInvoiceModel){
        Map<String,Object> map=new HashMap<>();
        map.put("keyID",deleteInvoiceModel.getKeyID());
        map.put("modifyUser",deleteInvoiceModel.getModifyUser());
        // The same start hook as add and update runs here, before the request is subscribed.
        mvpView.addFirst();
        addSubscription(apiUser.deleteInvoice(getSignMap(map,deleteInvoiceModel)), new SubscriberCallBack<>(new ApiCallback<ResponseAddInvoiceModel>() {
            @Override
            public void onSuccess(ResponseAddInvoiceModel model) throws Exception {
                if (model.getCode()==1){
                    if (model.getData().getCode()==1){
                        mvpView.addSuc(model);
                    }else {
                        mvpView.addFailed(model.getData().getMessage().toString());
                    }
                }else {
                    mvpView.addFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.addFailed(msg);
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
