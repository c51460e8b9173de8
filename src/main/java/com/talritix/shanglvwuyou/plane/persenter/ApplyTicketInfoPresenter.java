/*
 * Loads a plane refund order from the server and keeps its parts in public fields. It then works
 * out refund fee figures from the voyages and passengers the user has picked. getTicketBackInfo
 * must succeed first, because every charge and selection method reads those fields. The selection
 * flags live on the list items, which the presenter and the view share: selectDefaultVoyage and
 * selectDefaultPerson set starting choices, getChargeModel or getChargeModelForNotMyMind turn the
 * current choices into a PlaneChargeBacksModel, and isSelectFlyAndPerson checks them before
 * applyTicketBack posts the request. Photo path helpers and a permission dialog are also here.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.google.gson.Gson;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.JumpPermissionManagement;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.hotel.PhotoModel;
import com.talritix.shanglvwuyou.plane.model.PlaneChargeBacksModel;
import com.talritix.shanglvwuyou.plane.model.request.RequestApplyBackTicketModel;
import com.talritix.shanglvwuyou.plane.model.response.BackOrderInfoModel;
import com.talritix.shanglvwuyou.plane.model.response.ResponseApplyBackTicketModel;
import com.talritix.shanglvwuyou.plane.view.PlaneBackOrApplyView;
import com.talritix.shanglvwuyou.main.util.PicChooseUtil;
import com.talritix.shanglvwuyou.ui.util.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyTicketInfoPresenter extends BasePresenter<PlaneBackOrApplyView> {
    /**
     * These fields stay null until a response with code 1 arrives, and each later successful load
     * replaces all six.
     */
    public BackOrderInfoModel.DataBean.OrderMoneyInfoBean mOrderMoneyInfoBean;
    public List<BackOrderInfoModel.DataBean.VoyageListBean> mVoyageList;
    public BackOrderInfoModel.DataBean.OrderInfoBean mOrderInfoBean;
    public BackOrderInfoModel.DataBean.ChargeInfoBean mChargeInfoBean;
    public BackOrderInfoModel.DataBean.LinkPersonBean mLinkPersonBean;
    public List<BackOrderInfoModel.DataBean.PassengerListBean> mPassengerList;
    public ApplyTicketInfoPresenter(PlaneBackOrApplyView mView){
        attachView(mView);
    }
    /**
     * Calls getBackTicketFirst on the view before the request goes out, so the view can show its
     * loading state.
     */
    public void getTicketBackInfo(RequestBody mRequestBody){
        mvpView.getBackTicketFirst();
        addSubscription(apiNewPlane.getBackOrderDetail(mRequestBody),
                new SubscriberCallBack<>(new ApiCallback<BackOrderInfoModel>() {
                    @Override
                    public void onSuccess(BackOrderInfoModel mModel) {
                        Gson mGson = new Gson();
                        // The data payload is parsed into a DataBean with Gson before the code is
                        // checked.
                        BackOrderInfoModel.DataBean mDataBean = mGson.fromJson(mModel.getData(), BackOrderInfoModel.DataBean.class);
                        // Only code 1 counts as success. Any other server code goes to
                        // getBackTicketFail together with the server's message.
                        if(mModel.getCode() == 1) {
                            mOrderMoneyInfoBean = mDataBean.getOrderMoneyInfo();
                            mVoyageList = mDataBean.getVoyageList();
                            mOrderInfoBean = mDataBean.getOrderInfo();
                            mChargeInfoBean = mDataBean.getChargeInfo();
                            mLinkPersonBean = mDataBean.getLinkPerson();
                            mPassengerList = mDataBean.getPassengerList();

                            // The fields are set before this callback runs, so the view can call
                            // the charge and selection methods from inside it.
                            mvpView.getBackTicketSuc(mDataBean);
                        }else{
                            mvpView.getBackTicketFail(mModel.getCode(),mModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Request-level failures reach the view through the same failure method as
                        // a non-1 server code.
                        mvpView.getBackTicketFail(code, msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                }));
    }
    public void applyTicketBack(RequestApplyBackTicketModel content){
        mvpView.applyBackFirst();
        // The request object is serialized to JSON and sent as an application/json UTF-8 body.
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(content));
        addSubscription(apiNewPlane.applyBackTicket(mRequestBody),
                new SubscriberCallBack<>(new ApiCallback<ResponseApplyBackTicketModel>() {
                    @Override
                    public void onSuccess(ResponseApplyBackTicketModel mModel) throws Exception {
                        // Code 1 is passed back to applyBackSuc with the message. Any other code
                        // sends only the message to applyBackFail.
                        if(mModel.getCode() == 1) {
                            mvpView.applyBackSuc(mModel.getCode(), mModel.getMessage());
                        }else{
                            mvpView.applyBackFail(mModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure with code -1 is shown as a fixed message asking the user to
                        // resubmit the refund request, and other codes pass the callback's message
                        // through.
                        if(code == -1){
                            mvpView.applyBackFail("操作失败,请重新提交退票申请！");
                        }else{
                            mvpView.applyBackFail(msg);
                        }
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
     * Returns an empty model if the order has not loaded. With exactly one voyage, the fees are
     * worked out from the passenger selection alone and the voyage's own isSelect flag is not
     * read. With two or more voyages, dealChargeMore decides based on how many voyages are
     * selected.
     */
    public PlaneChargeBacksModel getChargeModel(){
        PlaneChargeBacksModel mModel = new PlaneChargeBacksModel();

        if(mVoyageList==null){
            return mModel;
        }

        if(mVoyageList.size()==1){
            setChargeTicketPrice(mModel);
            setChargeServicePrice(mModel);
            setChargeSendPrice(mModel);
            mModel.setSelectMore(false);
            // The rule text comes from the only voyage, whether or not that voyage is selected.
            mModel.setTPRule(mVoyageList.get(0).getTPRule());
        }else{
            dealChargeMore(mModel);
        }
        return mModel;
    }

    public void getChargeModelForNotMyMind(PlaneChargeBacksModel model){
        // The cancel fee is forced to zero, while the service fee and send fee are still charged
        // according to the selected passengers.
        model.setChargeCancelFee("0.00");
        model.setTotalChargeCancelFee(0);
        setChargeServicePrice(model);
        setChargeSendPrice(model);
    }

    /**
     * The shipping fee is charged once, however many passengers are selected. If the passenger
     * list is empty, the send fee is left as it was.
     */
    private void setChargeSendPrice(PlaneChargeBacksModel Model) {
        if(mPassengerList != null && mPassengerList.size() > 0) {
            int mFly = getSelectCount(Model);
            if(mFly == 0){
                Model.setSendFee(0);
            }else{
                Model.setSendFee(mChargeInfoBean.getShippingFee());
            }
        }
    }

    /**
     * Counts the selected voyages and keeps the rule of the last one selected. For example, with
     * voyages A and C out of three selected, the count is 2: selectMore is set and the cancel and
     * service fees are zeroed, while the send fee is not touched. With 0 or 1 voyages selected,
     * the per-passenger fees are computed normally.
     */
    private void dealChargeMore(PlaneChargeBacksModel mModel) {
        int selectCount=0;
        String TPRule = "";
        for (int i = 0; i < mVoyageList.size(); i++) {
            if(mVoyageList.get(i).isSelect()){
                TPRule = mVoyageList.get(i).getTPRule();
                selectCount++;
            }
        }

        if(selectCount>1) {
            mModel.setSelectMore(true);
            mModel.setChargeCancelFee("0.00");
            mModel.setTotalChargeCancelFee(0);
            mModel.setServiceFee("0.00");
            mModel.setTotalServiceFee(0);
            mModel.setTPRule(TPRule);
        }else {
            mModel.setSelectMore(false);

            setChargeTicketPrice(mModel);
            setChargeServicePrice(mModel);
            mModel.setTPRule(TPRule);
            // With no voyage selected, the send fee is zero and the rule stays an empty string,
            // but the ticket and service fees above still follow the passenger selection.
            if(selectCount ==0) {
                mModel.setSendFee(0.0);
            }else {
                mModel.setSendFee(mChargeInfoBean.getShippingFee());
            }
        }
    }

    private void setChargeTicketPrice(PlaneChargeBacksModel mModel) {
        if(mPassengerList == null || mPassengerList.size() <= 0) {
            return;
        }
        int mFly = getSelectCount(mModel);
        if(mFly == 0){
            mModel.setChargeCancelFee("0.00");
        }else{
            // The display string is MoneyUtil's formatted fee, then "*", then the passenger count.
            // For example, a refund fee of 50 with two selected passengers gives the formatted 50
            // followed by "*2".
            mModel.setChargeCancelFee(MoneyUtil.getDecimalDouble(mChargeInfoBean.getRefundFee())+ "*"+mFly);
        }
        // Both branches store refund fee times passenger count. When that product is zero, either
        // because no passenger is selected or because the fee is zero, the first branch stores 0
        // through an int expression.
        if(mChargeInfoBean.getRefundFee()*mFly == 0) {
            mModel.setTotalChargeCancelFee((int) mChargeInfoBean.getRefundFee() * mFly);
        }else {
            mModel.setTotalChargeCancelFee((mChargeInfoBean.getRefundFee() * mFly));
        }
    }
    private void setChargeServicePrice(PlaneChargeBacksModel mModel) {
        if(mPassengerList != null && mPassengerList.size() > 0) {
            int mFly = getSelectCount(mModel);
            if(mFly == 0) {
                mModel.setServiceFee("0.00");
            }else{
                // This follows the same fee-then-count display form as the cancel fee, for example
                // the formatted 20 followed by "*3" for three passengers.
                mModel.setServiceFee(MoneyUtil.getDecimalDouble(mChargeInfoBean.getServiceFee()) +"*"+mFly);
            }
            // The total is always stored, including 0 when nobody is selected. For example, a
            // service fee of 20 with 3 passengers gives 60.
            mModel.setTotalServiceFee(mChargeInfoBean.getServiceFee()*mFly);
        }
    }

    /**
     * Besides returning the count, this writes it into the model's selectPersonCount, so every fee
     * setter refreshes that value. Callers check beforehand that the passenger list is non-null.
     */
    private int getSelectCount(PlaneChargeBacksModel Model) {
        int mFly = 0;
        for (int i = 0; i < mPassengerList.size(); i++) {
            if(mPassengerList.get(i).isSelect()){
                mFly++;
            }
        }
        Model.setSelectPersonCount(mFly);
        return mFly;
    }

    /**
     * Reads mVoyageList directly, so the order detail must already be loaded.
     */
    public int getSelectVoyageCount(){
        int num = 0;
        for (int i = 0; i < mVoyageList.size(); i++) {
            if(mVoyageList.get(i).isSelect())
                num++;
        }
        return num;
    }

    /**
     * Checks voyages first, so at most one toast is shown. It returns false with a "select a
     * flight" toast if voyages exist but none is selected, then false with a "select a passenger"
     * toast if passengers exist but none is selected. An empty passenger list counts as valid.
     */
    public boolean isSelectFlyAndPerson(Context mContext) {
        if(mVoyageList.size()>0) {
            boolean isSelect = false;
            for (int i = 0; i < mVoyageList.size(); i++) {
                if (mVoyageList.get(i).isSelect()) {
                    isSelect = true;
                    break;
                }
            }

            if (!isSelect) {
                ToastUtil.show(mContext, "请选择航班");
                return isSelect;
            }
        }

        if(mPassengerList.size()>0) {
            boolean isSelect = false;
            for (int i = 0; i < mPassengerList.size(); i++) {
                if (mPassengerList.get(i).isSelect()) {
                    isSelect = true;
                    break;
                }
            }

            if (!isSelect) {
                ToastUtil.show(mContext, "请选择乘客");
                return isSelect;
            }
            return isSelect;
        }else{
            return true;
        }
    }
    @NotProguard
    class OrderBody extends BaseSignModel {
        private String OrderID;
        public String getOrderID(){
            return OrderID;
        }
        public void setOrderID(String orderID){
            OrderID = orderID;
        }
    }
    /**
     * Returns the bytes of the file at the Uri's path, encoded as Base64, or null if the file
     * cannot be read.
     */
    public static String getImageStr(Uri mUri){
        return PicChooseUtil.getImageStr(mUri);
    }

    /**
     * Keeps the URI path of each photo whose type is 1, in list order, and skips the rest. Null or
     * empty input gives an empty list, never null.
     */
    public List<String> changeUri2Str(List<PhotoModel> mUrl) {
        List<String> mUrls = new ArrayList<String>();
        if(mUrl!=null&&mUrl.size()>0) {
            for (int i = 0; i < mUrl.size(); i++) {
                if (mUrl.get(i).getType() == 1) {
                    mUrls.add(mUrl.get(i).getUri().getPath());
                }
            }
        }
        return mUrls;
    }
    //默认选择最后一段航程
    public void selectDefaultVoyage(){
        // Marks only the last voyage and does not clear flags already set on earlier ones.
        if(mVoyageList!=null&&mVoyageList.size()>0)
            mVoyageList.get(mVoyageList.size()-1).setSelect(true);
    }
    //默认选择能退票的乘客
    public void selectDefaultPerson(){
        if(mPassengerList!=null&&mPassengerList.size()>0)
            for (int i = 0; i < mPassengerList.size(); i++) {
                // Overwrites every passenger's flag with its refund permission, so any earlier
                // manual choice is lost.
                mPassengerList.get(i).setSelect(mPassengerList.get(i).isAllowRefund());
            }
    }
    public void showGetPermissionDialog(final Activity activity,String mTips){
        // The dialog has an empty title and shows the given tips. Cancel only dismisses it, and
        // confirm calls JumpPermissionManagement to open the settings for this activity.
        DialogUtil.showDialog(activity,"", mTips, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        },"确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JumpPermissionManagement.GoToSetting(activity);
            }
        });
    }
}
