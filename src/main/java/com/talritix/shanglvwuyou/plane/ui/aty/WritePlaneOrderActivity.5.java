package com.talritix.shanglvwuyou.plane.ui.aty;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonCardListBean;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.main.presenter.CreateOrderPresenter;
import com.talritix.shanglvwuyou.main.view.CreateOrderView;
import com.talritix.shanglvwuyou.others.mine.model.TicketPersonModel;
import com.talritix.shanglvwuyou.plane.PlaneCreateOrderAnimationDialog;
import com.talritix.shanglvwuyou.plane.adapter.PlaneListAdapter;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.model.response.ResponseWritePlaneOrderModel;
import com.talritix.shanglvwuyou.ui.custumview.VipPopupWindow;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Desc      :写飞机订单
 */

public class WritePlaneOrderActivity extends MvpActivity<CreateOrderPresenter> implements CreateOrderView, VipPopupWindow.CallBack, AddReOrderView, ApplyTravelByProductView {
    @BindView(R.id.iv_sendKind)
    ImageView ivSendKind;
    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;
    @BindView(R.id.iv_pay_type)
    ImageView ivPayType;
    @BindView(R.id.tv_consigner)
    TextView tvConsigner;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.ly_send_info)
    LinearLayout lySendInfo;
    @BindView(R.id.person_divider)
    View personDivider;

    @BindView(R.id.iv_send_jiantou)
    ImageView ivSendJiantou;
    @BindView(R.id.ly_send)
    LinearLayout lySend;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.layout_send_type)
    LinearLayout layoutSendType;
    @BindView(R.id.line_send_type)
    View lineSendType;

    private PlaneListAdapter personAdapter;

    private ArrayList<PersonModel.TravelManListBean> mTakePlanePersonList = new ArrayList<>();

    private PlaneCreateOrderAnimationDialog planeCreateOrderAnimationDialog;
    private GetDefaultOrderInfoModel mDefaultOrderInfoModel;
    private int sendType = 0;
    private int payType = 0; // 0 公司支付 1 个人支付
    private int payModeID = 2; //  默认为2otherpurse(对公账户）、1przecompt（对私账户）
    private AirNewModel.DataBean.FlightsBean mAirBean;
    private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean;
    //用来监听填了多少个vip乘机人
    private Set<TicketPersonModel.DataBean> setOne = new HashSet<>();
    private Set<TicketPersonModel.DataBean> setTwo = new HashSet<>();

    private ArrayList<TicketPersonModel.DataBean> vipList1 = new ArrayList<>();//标志是否开启vip服务
    private ArrayList<TicketPersonModel.DataBean> vipList2 = new ArrayList<>();//标志是否开启vip服务

    private boolean isOne;//是否选择了一个乘机人
    private boolean isOneAir;//是否单程
    private boolean isBigCustomer;//是否是快速预订
    private String orderID;// 订单ID
    private String reason, PassengerName;
    private int beyondBusCode;

// ---个人配送信息
    private String mPersonSendName = "";
    private String mPersonSendArea = "";
    private String mPersonSendPhone = "";
    private String mPersonSendAddress = "";

//    ---公司配送信息
    private String mCompanySendName = "";
    private String mCompanySendArea = "";
    private String mCompanySendPhone = "";
    private String mCompanySendAddress = "";

    private List<GetObtainExpressListModel.ObtainExpress> expressList = new ArrayList<>();

    /**
     * Type 1 shows the personal delivery details and type 2 the company details. Other values
     * leave the text unchanged.
     */
    private void setSendInfo(int sendType) {
        if (sendType == 1) {
            tvConsigner.setText(mPersonSendName);
            tvConsignerPhone.setText(mPersonSendPhone);
            tvConsignerAddress.setText(mPersonSendArea + mPersonSendAddress);
        } else if (sendType == 2) {
            tvConsigner.setText(mCompanySendName);
            tvConsignerPhone.setText(mCompanySendPhone);
            tvConsignerAddress.setText(mCompanySendArea + mCompanySendAddress);
        }
    }

    private void toggleSendVisibility(boolean isDefault) {
        lySendInfo.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        lySend.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        // This reads the sendType field, not a parameter, so the field must be set before calling.
        if (sendType == 1) {
            ivSendJiantou.setVisibility(View.VISIBLE);
            ivSendKind.setVisibility(View.GONE);
            if (ListUtils.isEmpty(expressList)) {
                layoutSendType.setVisibility(View.GONE);
                lineSendType.setVisibility(View.GONE);
            } else {
                lineSendType.setVisibility(View.VISIBLE);
                layoutSendType.setVisibility(View.VISIBLE);
            }
        } else if (sendType == 2) {
            // The company icon is shown only after default info has loaded and dbtype is non-zero.
            // Otherwise ivSendKind keeps whatever visibility it had.
            if (mDefaultOrderInfoModel != null && mDefaultOrderInfoModel.getCompanyDistributionInfo().getDbtype() != 0) {
                ivSendKind.setVisibility(View.VISIBLE);
                ivSendKind.setImageResource(R.mipmap.ic_send_type_company);
            }
            ivSendJiantou.setVisibility(View.VISIBLE);
            layoutSendType.setVisibility(View.GONE);
            lineSendType.setVisibility(View.GONE);
        } else {
            ivSendJiantou.setVisibility(View.GONE);
            ivSendKind.setVisibility(View.GONE);
            layoutSendType.setVisibility(View.GONE);
            lineSendType.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 needs all four personal fields. Type 2 needs name, phone and address. Any other type,
     * including 0, counts as complete.
     */
    private boolean isAllSendTextNotEmpty(int sendType) {
        if (sendType == 1) {
            return !StrUtil.isEmpty(mPersonSendName)
                    && !StrUtil.isEmpty(mPersonSendArea)
                    && !StrUtil.isEmpty(mPersonSendPhone)
                    && !StrUtil.isEmpty(mPersonSendAddress);
        } else if (sendType == 2) {
            return !StrUtil.isEmpty(mCompanySendName) && !StrUtil.isEmpty(mCompanySendPhone)
                    && !StrUtil.isEmpty(mCompanySendAddress);
        } else {
            return true;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Since && binds tighter than ||, this branch runs for request 1 on either RESULT_OK or 0
        // (RESULT_CANCELED), so the passenger list is reloaded from DataMemory "checkedList" even
        // when the picker was backed out of.
        if (requestCode == 1 && resultCode == RESULT_OK || requestCode == 1 && resultCode == 0) {//重新选择乘机人
            // The VIP lists and counting sets are cleared first because addVip appends, and would
            // otherwise add a second entry for every passenger already listed.
            vipList1.clear();//开启关闭vip
            vipList2.clear();//开启关闭vip
            setOne.clear();//统计选了几个有权限的乘机人
            setTwo.clear();
            mTakePlanePersonList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");
            if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
                addVip();
                personDivider.setVisibility(View.VISIBLE);
            } else
                personDivider.setVisibility(View.GONE);
            personAdapter.upDada(mTakePlanePersonList);
            setVipMsg();
            calculatePayPrice();
            initPayTypeView();
            if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
                canBuyForOthers();
            }
            if (data != null) {
                reason = data.getStringExtra("reason");
                PassengerName = data.getStringExtra("PassengerName");
                beyondBusCode = data.getIntExtra("beyondBusCode", 0);
                // A beyondBusCode of 401 forces personal payment (payType 1) and updates the icon
                // and text to match.
                if (beyondBusCode == 401) {
                    payType = 1;
                    ivPayType.setImageResource(R.mipmap.plane_pay_person);
                    tooglePayTypeText(payType);
                }
            } else {
                // Without result data, reason and PassengerName are reset, but beyondBusCode keeps
                // its previous value.
                reason = "";
                PassengerName = "";
            }
            // For a quick booking the presenter checks the passengers. Otherwise the pay button is
            // enabled only when no passenger is marked as unable to buy.
            if (isBigCustomer && mTakePlanePersonList.size() > 0) {
                mvpPresenter.isBigCustomer(mvpPresenter.getIsBigCustomerJson(this, mTakePlanePersonList, mOneCabinBean, mAirBean));
            } else
                tvGoPay.setEnabled(!hasCantBuyPerson());
        } else if (requestCode == 2
                && resultCode == RESULT_OK) {
            if (data != null) {
                mPersonSendName = data.getStringExtra("name");
                mPersonSendPhone = data.getStringExtra("phone");
                // The area is province, city and locality joined with no separator. A missing
                // extra turns into the text "null" under Java string concatenation.
                mPersonSendArea = data.getStringExtra("province")
                        + data.getStringExtra("city")
                        + data.getStringExtra("locality");
                mPersonSendAddress = data.getStringExtra("address");
                setSendInfo(1);
                toggleSendType(1);
            }
        } else if (requestCode == 3
                && resultCode == RESULT_OK) {
            if (data != null) {
                mCompanySendName = data.getStringExtra("name");
                mCompanySendPhone = data.getStringExtra("phone");
                // A company address result carries no region, so the area is emptied. The company
                // completeness check at the end of isAllSendTextNotEmpty does not require it.
                mCompanySendArea = "";
                mCompanySendAddress = data.getStringExtra("address");
                setSendInfo(2);
                toggleSendType(2);
            }
        }else if (requestCode==4&&resultCode==RESULT_OK){//支付之后
            setResult(RESULT_OK);
            finish();
        }

    }

    /**
     * Builds two separate entries per passenger, one in vipList1 and one in vipList2, in the same
     * order as mTakePlanePersonList. Needs mAirBean set and at least one card per passenger, since
     * the first card supplies the card name and number.
     */
    private void addVip() {
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            TicketPersonModel.DataBean model2;
            PersonModel.TravelManListBean personModel = mTakePlanePersonList.get(i);
            //补充航空公司名字
            personModel.setAirName(mAirBean.getAirCode() + "-" + mAirBean.getCarrierShortName());
            TicketPersonModel.DataBean model = new TicketPersonModel.DataBean();
            model2 = new TicketPersonModel.DataBean();
            model.setContactsName(mTakePlanePersonList.get(i).getContactsName());
            model.setChooseVipOne(false);
            model.setChooseVipTwo(false);
            model.setCardKindName(((PersonCardListBean) mTakePlanePersonList.get(i).getCardList().get(0)).getCardName());
            model.setCardNo(((PersonCardListBean) mTakePlanePersonList.get(i).getCardList().get(0)).getCardNoCode());
            model2.setContactsName(mTakePlanePersonList.get(i).getContactsName());
            model2.setCardNo(((PersonCardListBean) mTakePlanePersonList.get(i).getCardList().get(0)).getCardNoCode());
            model2.setCardKindName(((PersonCardListBean) mTakePlanePersonList.get(i).getCardList().get(0)).getCardName());
            model2.setChooseVipOne(false);
            model2.setChooseVipTwo(false);

            vipList1.add(model);
            vipList2.add(model2);
        }
    }

    @Override
    public void getWriteOrderFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getWriteOrderSuc(ResponseWritePlaneOrderModel model) {
        // Default info and express info are applied only when their code is 1. VIP and service fee
        // data are always applied, and the alpha is set afterwards so it reflects the current
        // payType.
        if (model.getAirDefaultInfo().getCode() == 1) {
            getDefaultOrderInfoSuccess(model.getAirDefaultInfo());
        }
        getVipSuc(model.getVipHallProductListOut());
        if (model.getExpressInfo().getCode() == 1) {
            getExpressSuccess(model.getExpressInfo());
        }
        getServiceSuc(model.getServiceFee());
        toggleSendViewAlpha(payType);
        multiplestatusview.showContent();
    }

    @Override
    public void getWriteOrderFail(String errMsg) {
        ToastUtil.show(this, errMsg);
        multiplestatusview.showError();
    }

    @Override
    public void createOrderSuccess(String orderID) {
        // The order is handed to payment before the beyond-standard record is sent, so the record
        // never delays the pay screen.
        this.orderID = orderID;
        doOrderSuccess(orderID);
        doOrderSuccessBeyondSign();
    }

    private void doOrderSuccessBeyondSign() {
        boolean isBeyondSign = false;
        PassengerName = "";
        // Rebuilds PassengerName from only the passengers flagged beyond standard, joined by "|",
        // e.g. "Li|Wang".
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            if (mTakePlanePersonList.get(i).isBeyondSign()) {
                if (StrUtil.isEmpty(PassengerName))
                    PassengerName += mTakePlanePersonList.get(i).getContactsName();
                else PassengerName += "|" + mTakePlanePersonList.get(i).getContactsName();
                isBeyondSign = true;
            }
        }
        // The record is sent only when a reason was supplied and at least one passenger is
        // flagged. Up to 3 retries are made on error, and the result and any error are ignored.
        // Both scheduling steps use io, so no callback touches the UI.
        if (!StrUtil.isEmpty(reason) && !StrUtil.isEmpty(PassengerName) && isBeyondSign) {
            RetrofitHelper.create(ApiStores.API_JAVA, ApiStores.class)
                    .addTravelStandardOrderRecord(getStandardJson())
                    .retry(3)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<BeyondStandardModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BeyondStandardModel beyondStandardModel) {

                        }
                    });
        }
    }

    private void doOrderSuccess(String orderID) {
        if (getBaseLoadDialog() != null && getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        if (planeCreateOrderAnimationDialog != null && planeCreateOrderAnimationDialog.isShowing()) {
            planeCreateOrderAnimationDialog.dismiss();
        }
        Bundle bundle=new Bundle();
        bundle.putBoolean("isTurn",true);
        bundle.putString("tag","Plane");
        bundle.putString("orderId",orderID);
        // Company pay maps to payModeID 2 and personal pay to 1. Any other payType leaves the
        // previous payModeID in place.
        if(payType==0){
            payModeID=2;
        }else if(payType==1){
            payModeID=1;
        }
        bundle.putString("payModeID",payModeID+"");
        bundle.putBoolean("show",payType == 0);
        // The pay screen goes on to the order list unless there is one passenger or the trip is
        // one-way.
        bundle.putBoolean("isTurnToList",!(isOne||isOneAir));
        // Request code 4 is handled in onActivityResult, where RESULT_OK closes this screen with
        // RESULT_OK as well.
        startActivityForResult(PayActivity.class,bundle,4);
    }


}
