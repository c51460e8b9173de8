/*
 * Shows one flight-ticket order. initView reads the launch extras and sets up the refund, change
 * and over-standard lists, and initData then asks GetOrderDetailPresenter for the order by
 * orderId. The presenter answers through the GetOrderDetailView callbacks: getOrderDetailSuccess
 * stores parts of the response in fields, sums the insurance, and hands off to initUi and the
 * passenger and VIP builders, which choose the visible rows and buttons from the order status.
 * While the order is unpaid, a Handler-driven runnable counts down to the payment expiry. Click
 * handlers and the price popup read those same fields, so they assume a load has succeeded;
 * request codes 1 and 2 lead to a status update or a reload.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.ui.aty.ChooseCarWayAty;
import com.talritix.shanglvwuyou.common.beyond.adapter.AdapterOrderDetailBeyond;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.HotelQueryAty;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.main.model.response.ModifyPlaneTicketOrderStatusModel;
import com.talritix.shanglvwuyou.main.presenter.GetOrderDetailPresenter;
import com.talritix.shanglvwuyou.main.view.GetOrderDetailView;
import com.talritix.shanglvwuyou.others.journey.ui.aty.RefuseJourneyAty;
import com.talritix.shanglvwuyou.plane.adapter.BackTicketAdapter;
import com.talritix.shanglvwuyou.plane.adapter.ChangeTicketAdapter;
import com.talritix.shanglvwuyou.plane.model.CabinRuleModel;
import com.talritix.shanglvwuyou.plane.model.ChangeCancelModel;
import com.talritix.shanglvwuyou.plane.model.InsuranceInfo;
import com.talritix.shanglvwuyou.plane.model.response.ChangeRuleResultModel;
import com.talritix.shanglvwuyou.ui.helper.InsuranceHelper;
import com.talritix.shanglvwuyou.vip.ui.aty.VipOrderAty;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouteNode(path = "/PlaneTicketOrderDetailAty", desc = "机票订单详情")
public class PlaneTicketOrderDetailAty extends MvpActivity<GetOrderDetailPresenter> implements GetOrderDetailView {
    @BindView(R.id.iv_from)
    ImageView ivFrom;
    @BindView(R.id.iv_to)
    ImageView ivTo;
    @BindView(R.id.iv_sendKind)
    ImageView ivSendKind;
    @BindView(R.id.iv_up_down)
    ImageView ivUpDown;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_state_time)
    TextView tvStateTime;
    @BindView(R.id.tv_state_time_name)
    TextView tvStateTimeName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.iv_one_plane)
    ImageView ivOnePlane;
    @BindView(R.id.ll_one_price)
    TextView llOnePrice;
    @BindView(R.id.tv_one_date)
    TextView tvOneDate;
    @BindView(R.id.tv_one_airlines)
    TextView tvOneAirlines;
    @BindView(R.id.tv_one_number)
    TextView tvOneNumber;
    @BindView(R.id.tv_one_rice)
    TextView tvOneRice;
    @BindView(R.id.tv_one_address)
    TextView tvOneAddress;
    @BindView(R.id.tv_one_start_time)
    TextView tvOneStartTime;
    @BindView(R.id.tv_one_end_time)
    TextView tvOneEndTime;
    @BindView(R.id.tv_one_start_airlines)
    TextView tvOneStartAirlines;
    @BindView(R.id.tv_one_end_airlines)
    TextView tvOneEndAirlines;
    @BindView(R.id.tv_one_flight_flip)
    TextView tvOneFlightFlip;
    @BindView(R.id.tv_one_day)
    TextView tvOneDay;
    @BindView(R.id.tv_one_sum_time)
    TextView tvOneSumTime;
    @BindView(R.id.iv_one_flip)
    ImageView ivOneFlip;
    @BindView(R.id.iv_two_plane)
    ImageView ivTwoPlane;
    @BindView(R.id.ll_two_price)
    TextView llTwoPrice;
    @BindView(R.id.tv_two_date)
    TextView tvTwoDate;
    @BindView(R.id.tv_two_airlines)
    TextView tvTwoAirlines;
    @BindView(R.id.tv_two_number)
    TextView tvTwoNumber;
    @BindView(R.id.tv_two_rice)
    TextView tvTwoRice;
    @BindView(R.id.tv_two_address)
    TextView tvTwoAddress;
    @BindView(R.id.tv_two_start_time)
    TextView tvTwoStartTime;
    @BindView(R.id.tv_two_end_time)
    TextView tvTwoEndTime;
    @BindView(R.id.tv_two_start_airlines)
    TextView tvTwoStartAirlines;
    @BindView(R.id.tv_two_end_airlines)
    TextView tvTwoEndAirlines;
    @BindView(R.id.tv_two_flight_flip)
    TextView tvTwoFlightFlip;
    @BindView(R.id.tv_two_day)
    TextView tvTwoDay;
    @BindView(R.id.tv_two_sum_time)
    TextView tvTwoSumTime;
    @BindView(R.id.iv_two_flip)
    ImageView ivTwoFlip;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.tv_contact_person)
    TextView tvContactPerson;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;
    @BindView(R.id.tv_consigner)
    TextView tvConsigner;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;
    @BindView(R.id.tv_consigner_express)
    TextView tvConsignerExpress;
    @BindView(R.id.lv_consigner_express)
    View lyConsignerExpress;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.ly_note)
    View lyNote;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.ly_one)
    LinearLayout lyOne;
    @BindView(R.id.ly_two)
    LinearLayout lyTwo;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.ly_agreen)
    LinearLayout lyAgreen;
    @BindView(R.id.ly_email)
    LinearLayout lyEmail;
    @BindView(R.id.ly_consigner)
    LinearLayout lyConsigner;

    @BindView(R.id.ly_pay_time)
    View lyPayTime;
    @BindView(R.id.ly_pay_type)
    View lyPayType;

    @BindView(R.id.ly_cancel)
    LinearLayout lyCancel;

    @BindView(R.id.tv_cancel_content)
    TextView tvCancelContent;

    @Autowired
    String orderId;

    @BindView(R.id.ly_back_update)
    View lyBackUpdate;//退票改签
    @BindView(R.id.tv_back_ticket)
    TextView tvBackTicket;
    @BindView(R.id.tv_back_update)
    TextView tvBackUpdate;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;

    @BindView(R.id.layout_plane_vip)
    LinearLayout layoutPlaneVip;
    @BindView(R.id.layout_plane_vip_one)
    LinearLayout layoutPlaneVipOne;
    @BindView(R.id.layout_plane_vip_two)
    LinearLayout layoutPlaneVipTwo;
    @BindView(R.id.layout_insurance_name)
    LinearLayout layoutInsuranceName;
    @BindView(R.id.layout_insurance)
    RelativeLayout layoutInsurance;
    @BindView(R.id.space_top_contacts)
    Space layoutSpace;
    @BindView(R.id.ly_action)
    LinearLayout lyAction;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView contentView;
    @BindView(R.id.ly_parent_take_plane_person)
    LinearLayout lyParentTakePlanePerson;
    @BindView(R.id.mBackRecyclerView)
    RecyclerView mBackRecyclerView;
    @BindView(R.id.mChangeRecyclerView)
    RecyclerView mChangeRecyclerView;
    @BindView(R.id.tv_vip_name_one)
    TextView tvVipNameOne;
    @BindView(R.id.tv_order_vip_price_one)
    TextView tvOrderVipPriceOne;
    @BindView(R.id.tv_vip_name_two)
    TextView tvVipNameTwo;
    @BindView(R.id.tv_order_vip_price_two)
    TextView tvOrderVipPriceTwo;


    @BindView(R.id.ly_bill)
    LinearLayout lyBill;

    @BindView(R.id.ly_beyond)
    LinearLayout lyBeyond;

    @BindView(R.id.recycler_beyond)
    RecyclerView recyclerBeyond;


    @BindView(R.id.layout_all)
    LinearLayout layoutAll;
    @BindView(R.id.line1_two)
    View line1Two;
    @BindView(R.id.line2_two)
    View line2Two;


    // 是否是个人
    @Autowired
    boolean isPerson = false;

    @Autowired
    boolean isShow = false;

    /**
     * Set only from the is_reimburse extra; together with isPerson it decides whether the
     * issued-ticket state shows the extra booking shortcuts.
     */
    private boolean isReimburse;
    /**
     * time holds the payment expiry in milliseconds and is compared with currentTime, taken from
     * System.currentTimeMillis on each countdown tick; the local variable named time in initUi is
     * a separate flight duration.
     */
    private long time, currentTime;
    /**
     * Status of the last loaded order; initUi branches on the values 1 to 6, and the popup hides
     * its discount row for 1 and 2.
     */
    private int status;

    /**
     * Last successful detail response; null until getOrderDetailSuccess runs, and the insurance,
     * price and popup paths dereference it.
     */
    private GetOrderDetailModel mGetOrderDetailModel;

    /**
     * Built lazily on the first price-detail tap and reused afterwards, so its figures reflect the
     * order as it stood at that first tap.
     */
    private PopupWindow mPopupWindow;

    private GetOrderDetailModel.WholeOrderInoBean.OrderInfoBean mOrderInfoBean;
    /**
     * First and second legs once initUi has ordered them by voyage sequence; the second is null
     * for a one-leg order, which is how the popup picks single-leg pricing.
     */
    private GetOrderDetailModel.WholeOrderInoBean.VoyageListBean mVoyageListBean;
    private GetOrderDetailModel.WholeOrderInoBean.VoyageListBean mVoyageListBeanTwo;
    /**
     * Set by addVipInfos and read by the VIP row clicks to open the lounge order for that entry.
     */
    private GetOrderDetailModel.WholeOrderInoBean.VIPHallOrderInfoListBean mVipBean1, mVipBean2;
    private GetOrderDetailModel.WholeOrderInoBean.ExtensionBean mExtensionBean;
    private GetOrderDetailModel.WholeOrderInoBean.InsuranceOrderBean mInsuranceOrderBean;
    /**
     * mInsuranceList holds the insurance kinds built by InsuranceHelper.initDisplay2; their
     * getPriceTotal values make up insuranceTotal, and kinds whose total is zero get no display
     * row.
     */
    private SparseArray<InsuranceInfo> mList,mInsuranceList;
    private List<GetOrderDetailModel.refundInfoListBean> mRefundList;
    private List<GetOrderDetailModel.ChangeInfoListBean> mChangeList;

    private BackTicketAdapter adapter;
    private ChangeTicketAdapter changeAdapter;
    private Bundle mBundle;
    /**
     * Two fixed decimals with at least one integer digit: 5 formats as 5.00 and 0.5 as 0.50.
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Sum of all insurance totals, reset on each load and added to the order amount in both the
     * summary price and the popup total.
     */
    private Double insuranceTotal = 0d;

    /**
     * Request body for the order-status change sent after the refusal screen returns; each use
     * overwrites the same three keys.
     */
    private Map<String, Object> map;

    @Autowired
    boolean isTurn = false;
    /**
     * Pay type ID of the loaded order, read at the end of initUi to adjust the personal-order
     * buttons.
     */
    private int payTypeId;

    private AdapterOrderDetailBeyond beyondAdapter;

    /**
     * When true together with isTurn, the back action opens the main screen instead of finishing.
     */
    @Autowired
    boolean fromPayAty;

    /**
     * True while the over-standard list is collapsed; each load that has over-standard entries
     * resets it to expanded.
     */
    private boolean isClose;

    @Override
    protected int getContentView() {
        return R.layout.aty_plane_ticket_order_detail;
    }

    @Override
    protected void initView() {
        setTitle("订单详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBack();
            }
        }, "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callKeFu();
            }
        });

        // Values read from these extras override the router-injected fields; with no extras the
        // injected values stay as they are.
        mBundle = getIntent().getExtras();

        map = new HashMap<>();

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        if (mBundle != null) {
            isReimburse = mBundle.getBoolean("is_reimburse",false);
            // Unlike the other flags, isPerson, isShow and orderId are read without an explicit
            // default, so a missing isPerson becomes false and a missing orderId becomes null.
            isPerson = mBundle.getBoolean("isPerson");
            isShow = mBundle.getBoolean("isShow");
            orderId = mBundle.getString("orderId");
            isTurn = mBundle.getBoolean("isTurn",false);
            fromPayAty = mBundle.getBoolean("fromPayAty",false);
        }
        // 个人和公司订单页操作按钮显示区别
        if (isPerson) {
            tvAgreen.setText("去支付");
            tvCancel.setText("取消订单");
        } else {
            tvAgreen.setText("同意并支付订单");
            tvCancel.setText("拒绝并取消订单");
        }

        // The adapters have to exist before the first load, because getOrderDetailSuccess pushes
        // each load's data into them.
        iniAdapter();
    }

    /**
     * Sets up the refund and change lists with nested scrolling off, so they scroll with the outer
     * NestedScrollView instead of on their own, then the over-standard list. Both lists start from
     * whatever mRefundList and mChangeList hold at this point and are refilled by setNewData after
     * every load.
     */
    private void iniAdapter() {
        mBackRecyclerView.setNestedScrollingEnabled(false);
        adapter = new BackTicketAdapter(mRefundList);
        mBackRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBackRecyclerView.setAdapter(adapter);
        adapter.setOnButtonClickListener(new BackTicketAdapter.OnButtonClickListener() {
            @Override
            public void queryDetail(GetOrderDetailModel.refundInfoListBean backTicketMsgModel) {
                goToBackDetailAty(backTicketMsgModel);
            }

            @Override
            public void cancelBack(GetOrderDetailModel.refundInfoListBean backTicketMsgModel) {
                // Cancelling a refund is not done in the app; the row button only offers to call
                // the customer-service number.
                showBackCall();
            }
        });

        mChangeRecyclerView.setNestedScrollingEnabled(false);
        changeAdapter = new ChangeTicketAdapter(mChangeList, new ChangeTicketAdapter.OnButtonClickListener() {
            // 改签详情
            @Override
            public void queryDetail(String orderId, String payId) {
                Bundle bundle = new Bundle();
                bundle.putString("changeOrderID", orderId);
                bundle.putString("orderID", PlaneTicketOrderDetailAty.this.orderId);
                bundle.putString("payId", payId);
                bundle.putBoolean("isCompany", !isPerson);
                // Request code 2 makes onActivityResult reload this order when the change detail
                // screen comes back with RESULT_OK.
                startActivityForResult(ChangeSignOrderDetailActivity.class, bundle, 2);
            }

            // 改签取消
            @Override
            public void cancelChange(String orderId) {
                // Asks for confirmation first; the confirming button sends a signed request that
                // carries only changeorderID, and cancelLoading, cancelSuccess or cancelFailed
                // report the outcome.
                DialogUtil.showDialog(PlaneTicketOrderDetailAty.this, "", "请确认是否取消订单！", "取消订单", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ChangeCancelModel model = new ChangeCancelModel();
                        model.setChangeorderID(orderId);
                        // This local map shadows the field named map, so the pending status-change
                        // body is left untouched.
                        Map<String, Object> map = new HashMap<>();
                        map.put("changeorderID", model.getChangeorderID());
                        mvpPresenter.cancelChangeOrder(GetOrderDetailPresenter.getSignMap(map, model));
                    }
                }, "关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }

            // 改签支付
            @Override
            public void pay(String payOrderId) {
                Bundle bundle = new Bundle();
                // Passes the change payment's order ID plus this order's own ID under
                // orderIdDetail, tagged PlaneChange with the change_sign_flight flag set.
                bundle.putString("orderId", payOrderId);
                bundle.putString("orderIdDetail", PlaneTicketOrderDetailAty.this.orderId);
                bundle.putString("tag", "PlaneChange");
                bundle.putBoolean("change_sign_flight", true);
                startActivity(PayActivity.class, bundle);
            }

            @Override
            public void showDialog(GetOrderDetailModel.ChangeInfoListBean bean) {
                // Fetches the change rule for one change record on an IO thread and handles the
                // reply on the main thread. The loading dialog closes on completion or on error,
                // and a response code of -1 shows a failure toast instead of the rule dialog.
                getBaseLoadDialog().show();
                RetrofitHelper.create(ApiStores.API_SERVER_URL_PlANE, ApiStores.class).
                        calculateGQFeeByCarrierCabin(getCabinRuleJson(bean)).
                        observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                        subscribe(new Subscriber<ChangeRuleResultModel>() {
                            @Override
                            public void onCompleted() {
                                getBaseLoadDialog().dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                getBaseLoadDialog().dismiss();
                            }

                            @Override
                            public void onNext(ChangeRuleResultModel model) {
                                if (model.getCode() != -1) {
                                    com.talritix.shanglvwuyou.ui.util.DialogUtil.showBlueTitleDialog(PlaneTicketOrderDetailAty.this, "退改签政策", model.getGQRule());
                                } else {
                                    ToastUtil.show(PlaneTicketOrderDetailAty.this, "系统异常，请稍后再试");
                                }
                            }
                        });
            }
        });
        mChangeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mChangeRecyclerView.setAdapter(changeAdapter);

        initBeyondAdapter();
    }

    /**
     * Starts with an empty list; getOrderDetailSuccess replaces it with the order's over-standard
     * entries.
     */
    private void initBeyondAdapter() {
        beyondAdapter = new AdapterOrderDetailBeyond(new ArrayList<>());
        recyclerBeyond.setLayoutManager(new LinearLayoutManager(this));
        recyclerBeyond.setAdapter(beyondAdapter);
    }

    /**
     * Opens the refund detail for one refund record, passing its refund order ID and whether this
     * is a company order.
     */
    private void goToBackDetailAty(GetOrderDetailModel.refundInfoListBean backTicketMsgModel) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", backTicketMsgModel.getRefundOrderID());
        bundle.putBoolean("isCompany", !isPerson);
        startActivity(PlaneBackDetailAty.class, bundle);
    }

    /**
     * Handles the booking shortcuts, order actions, price popup, VIP and insurance rows and the
     * collapse toggle. The insurance, VIP, pay, cancel-result and price branches read fields
     * filled by getOrderDetailSuccess, so they need a completed load.
     */
    @OnClick({R.id.tv_four, R.id.tv_three,R.id.tv_two,R.id.tv_one, R.id.tv_cancel, R.id.tv_agreen, R.id.tv_detail,
            R.id.layout_plane_vip_one, R.id.layout_plane_vip_two,
            R.id.layout_insurance ,R.id.layout_all,
            R.id.iv_up_down
            })
    @ClickJudge
    public void onClick(View v) {
        // Shared bundle used only by the two VIP branches; the other branches ignore it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_up_down:
                // Flips between expanded and collapsed, swapping the arrow icon and the list
                // visibility, then calls scrollDown on the scroll view.
                if (isClose){
                    isClose = false;
                    ivUpDown.setImageResource(R.mipmap.icon_flight_up);
                    recyclerBeyond.setVisibility(View.VISIBLE);
                }else{
                    isClose = true;
                    ivUpDown.setImageResource(R.mipmap.icon_flight_down);
                    recyclerBeyond.setVisibility(View.GONE);
                }

                scrollDown(contentView);
                break;
            case R.id.layout_all:
                Intent intent = new Intent(PlaneTicketOrderDetailAty.this, InsuranceInfoAty.class);
                intent.putExtra("InsurOrderInfoList",JsonUtil.toJson(mGetOrderDetailModel.getWholeOrderIno().getInsurOrderInfoList()));
                // Reads orderId from the orderId field, which onNewIntent keeps current.
                intent.putExtra("orderId",orderId);
                // The extension's isIsrefundInsuranceFee flag is passed on unchanged under the
                // name isNotShowRefund.
                boolean isNotShowRefund = mGetOrderDetailModel.getWholeOrderIno().getExtension().isIsrefundInsuranceFee();
                intent.putExtra("isNotShowRefund",isNotShowRefund);
                startActivity(intent);
                break;
            case R.id.layout_insurance:
                Intent mIntent = new Intent(PlaneTicketOrderDetailAty.this, InsuranceInformationAty.class);
                // Unlike the layout_all branch, this passes the insurance order's data list rather
                // than getInsurOrderInfoList, and opens a different screen.
                mIntent.putExtra("InsurOrderInfoList",JsonUtil.toJson(mGetOrderDetailModel.getWholeOrderIno().getInsuranceOrder().getData()));
                mIntent.putExtra("orderId",orderId);
                startActivity(mIntent);
                break;
            case R.id.layout_plane_vip_one:
                // mVipBean1 and mVipBean2 are only assigned inside addVipInfos, so these rows
                // depend on that having run for the matching entry.
                bundle.putString("orderId",mVipBean1.getOrderID());
                startActivity(VipOrderAty.class,bundle);
                break;
            case R.id.layout_plane_vip_two:
                bundle.putString("orderId",mVipBean2.getOrderID());
                startActivity(VipOrderAty.class,bundle);
                break;
            case R.id.tv_agreen:
                // Pays the main order; the pay type ID travels as a string built by concatenation.
                PayActivity.jumpToMe(this, mOrderInfoBean.getOrderID(), "Plane", "" + mOrderInfoBean.getPayTypeID());
                break;
            case R.id.tv_cancel:
                // Request code 1: when the refusal screen returns RESULT_OK with data,
                // onActivityResult sends the order-status change.
                startActivityForResult(RefuseJourneyAty.class, null, 1);
                break;
            case R.id.tv_detail:
                showPopWindow(tvOrderPrice);
                break;
            case R.id.tv_one:
                // Each booking shortcut posts a click event before it navigates.
                postClickEvent(UmengEvent.getCLICK_PLANE_ORDERDEATIL_CAR(), null);
                startActivity(ChooseCarWayAty.class, null);
                break;
            case R.id.tv_two:
                postClickEvent(UmengEvent.getCLICK_PLANE_ORDERDEATIL_HOTEL(), null);
                startActivity(HotelQueryAty.class, null);
                break;
            case  R.id.tv_three:
                postClickEvent(UmengEvent.getCLICK_PLANE_ORDERDEATIL_ONLINESELECTION(), null);
                AirServiceAty.jumpToMe(this, true,2);
                break;
            case R.id.tv_four:
                postClickEvent(UmengEvent.getCLICK_PLANE_ORDERDEATIL_AGAIN(), null);
                AirServiceAty.jumpToMe(this, false,0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from tv_cancel: the status-change body uses the loaded order's ID
        // plus fixed partner fields, and a success opens the order list. Request code 2 comes from
        // the change detail screen and only reloads.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            data.getStringExtra("reason");
            map.put("data", mOrderInfoBean.getOrderID());
            map.put("partnerID", "01");
            map.put("partnerType", "01");
            mvpPresenter.modifyPlaneTicketOrderStatus(map);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // orderId is replaced only when the new intent carries extras; either way the order is
        // reloaded.
        if (intent != null && intent.getExtras() != null) {
            orderId = intent.getStringExtra("orderId");
        }
        initData();
    }

    /**
     * Also the status view's retry action and the reload after a cancel or a change result; the
     * presenter replies through getOrderDetailLoading, getOrderDetailSuccess or
     * getOrderDetailFail.
     */
    @Override
    public void initData() {
        // 订单详情获取网络请求
        mvpPresenter.getOrderDetail(orderId);
    }

    /**
     * Gives the presenter this activity as its view, so every callback below comes back here.
     */
    @Override
    protected GetOrderDetailPresenter createPresenter() {
        return new GetOrderDetailPresenter(this);
    }

    /**
     * The first call inflates the price breakdown, fills it and shows it full-screen; later calls
     * only toggle that same window, so its figures are not rebuilt after a reload. Tapping the
     * popup's root view or its close icon dismisses it.
     */
    private void showPopWindow(View v) {
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popu_plane_ticket_order_detail, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });

            LinearLayout layout_parent = (LinearLayout) view.findViewById(R.id.layout_parent);
            LinearLayout layoutVipOne = (LinearLayout) view.findViewById(R.id.layout_vip_one);
            LinearLayout layoutVipTwo = (LinearLayout) view.findViewById(R.id.layout_vip_two);
            LinearLayout layoutDiscount = (LinearLayout) view.findViewById(R.id.ly_discount_price);
            LinearLayout layoutSend = (LinearLayout) view.findViewById(R.id.layout_send);

            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
            TextView tvSendPrice = (TextView) view.findViewById(R.id.tv_send_price);
            TextView tvTicketPrice = (TextView) view.findViewById(R.id.tv_ticket_price);
            TextView tvAirPrice = (TextView) view.findViewById(R.id.tv_air_price);
            TextView tvService = (TextView) view.findViewById(R.id.tv_service_price);
            TextView tvPersonPrice = (TextView) view.findViewById(R.id.tv_person_price);
            TextView tvVipOnePrice = (TextView) view.findViewById(R.id.tv_vip_one_price);
            TextView tvVipTwoPrice = (TextView) view.findViewById(R.id.tv_vip_two_price);
            TextView vipOne = (TextView) view.findViewById(R.id.vip_one);
            TextView vipTwo = (TextView) view.findViewById(R.id.vip_two);

            layoutSend.setVisibility(View.VISIBLE);
            // The delivery fee row is always shown, even when the fee is zero.
            tvSendPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mExtensionBean.getExpressMoney()));

            if (status == 1 || status == 2){
                layoutDiscount.setVisibility(View.GONE);
            }else {
                layoutDiscount.setVisibility(View.VISIBLE);
                TextView tvDiscount = (TextView) layoutDiscount.findViewById(R.id.tv_discount_price);
                tvDiscount.setText(CommonUtil.getRMB()+df.format(mOrderInfoBean.getFreeMoney()));
            }
            // For two legs each figure adds both legs' per-person amounts; sale prices of 800 and
            // 700 with two passengers show 1500.00*2人, and the tax row adds airport build and fuel
            // fee of both legs.
            if (mVoyageListBeanTwo != null) {
                tvTicketPrice.setText(CommonUtil.getRMB() + df.format(mVoyageListBean.getSalePrice() + mVoyageListBeanTwo.getSalePrice()) + "*" + mOrderInfoBean.getPassengerCount() + "人");
                tvAirPrice.setText(CommonUtil.getRMB() + df.format(mVoyageListBean.getAirBuild() + mVoyageListBean.getFulFee() + mVoyageListBeanTwo.getAirBuild() + mVoyageListBeanTwo.getFulFee()) + "*" + mOrderInfoBean.getPassengerCount() + "人");
                double personPrice = (mVoyageListBean.getSalePrice() + mVoyageListBeanTwo.getSalePrice() + mVoyageListBean.getAirBuild() + mVoyageListBean.getFulFee() + mVoyageListBeanTwo.getAirBuild() + mVoyageListBeanTwo.getFulFee());
                tvPersonPrice.setText(CommonUtil.getRMB() + df.format(personPrice) + "*" + mOrderInfoBean.getPassengerCount() + "人");
            } else {

                tvTicketPrice.setText(CommonUtil.getRMB() + df.format(mVoyageListBean.getSalePrice()) + "*" + mOrderInfoBean.getPassengerCount() + "人");
                tvAirPrice.setText(CommonUtil.getRMB() + df.format(mVoyageListBean.getAirBuild() + mVoyageListBean.getFulFee()) + "*" + mOrderInfoBean.getPassengerCount() + "人");
                double personPrice = (mVoyageListBean.getSalePrice() + mVoyageListBean.getAirBuild() + mVoyageListBean.getFulFee());
                tvPersonPrice.setText(CommonUtil.getRMB() + df.format(personPrice) + "*" + mOrderInfoBean.getPassengerCount() + "人");
            }
            // Total = order amount + insurance total − discount, the same formula as the summary
            // price; 1200 + 40 − 100 shows 1140.00.
            tvPrice.setText(""+df.format(mGetOrderDetailModel.getWholeOrderIno().getOrderInfo().getOrderAmount()+ insuranceTotal - mGetOrderDetailModel.getWholeOrderIno().getOrderInfo().getFreeMoney()));
            // Service money covers the whole order, so it is divided by the passenger count to
            // show a per-person figure: 60 for 2 passengers shows 30.00*2人.
            tvService.setText(CommonUtil.getRMB() + df.format((mExtensionBean.getServiceMoney() / (double) mOrderInfoBean.getPassengerCount())) + "*" + mOrderInfoBean.getPassengerCount() + "人");

            //保险
            for (int i = 0; i < mInsuranceList.size(); i++) {
                View popv = LayoutInflater.from(this).inflate(R.layout.pop_order_infos, null);
                TextView tvOrderName = (TextView) popv.findViewById(R.id.tv_order_name);
                TextView tvOrderPrice = (TextView) popv.findViewById(R.id.tv_order_price);
                Double total = mInsuranceList.valueAt(i).getPriceTotal();
                Double price = mInsuranceList.valueAt(i).getPrice();
                int insuranceCountTotal = mInsuranceList.valueAt(i).getInsuranceCountTotal();
                // Insurance kinds with a total of zero get no row in the breakdown.
                if (total>0){
                    tvOrderName.setText(mInsuranceList.valueAt(i).getName());
                    tvOrderPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(price)+"*"+insuranceCountTotal+"份");
                    layout_parent.addView(popv);
                }
            }

            List<GetOrderDetailModel.WholeOrderInoBean.VIPHallOrderInfoListBean> vipList = mGetOrderDetailModel.getWholeOrderIno().getVIPHallOrderInfoList();
            // Shows at most two VIP lounge entries, and an entry with zero persons keeps its row
            // hidden; the else branches show getHallPrice instead of the sale price.
            if (vipList != null && vipList.size() != 0) {
                layoutVipOne.setVisibility(View.VISIBLE);
                if (vipList.get(0).getPersonCount() == 0) {
                    layoutVipOne.setVisibility(View.GONE);
                }
                vipOne.setText(vipList.get(0).getHallName());
                if (!StrUtil.isEmpty(vipList.get(0).getHallSalePrice() + "")) {
                    tvVipOnePrice.setText(CommonUtil.getRMB() + df.format(vipList.get(0).getHallSalePrice()) + "*" + vipList.get(0).getPersonCount() + "人");
                } else {
                    tvVipOnePrice.setText(CommonUtil.getRMB() + df.format(vipList.get(0).getHallPrice()) + "*" + vipList.get(0).getPersonCount() + "人");
                }
                if (vipList.size() == 1) {
                    layoutVipTwo.setVisibility(View.GONE);
                }

                if (vipList.size() == 2) {
                    layoutVipTwo.setVisibility(View.VISIBLE);
                    if (vipList.get(1).getPersonCount() == 0) {
                        layoutVipTwo.setVisibility(View.GONE);
                    }
                    vipTwo.setText(vipList.get(1).getHallName());
                    if (!StrUtil.isEmpty(vipList.get(1).getHallSalePrice() + "")) {
                        tvVipTwoPrice.setText(CommonUtil.getRMB() + df.format(vipList.get(1).getHallSalePrice()) + "*" + vipList.get(1).getPersonCount() + "人");
                    } else {
                        tvVipTwoPrice.setText(CommonUtil.getRMB() + df.format(vipList.get(1).getHallPrice()) + "*" + vipList.get(1).getPersonCount() + "人");
                    }
                }
            } else {
                layoutVipOne.setVisibility(View.GONE);
                layoutVipTwo.setVisibility(View.GONE);
            }

            // Created at full screen and focusable, shown on the window's decor view at the
            // top-left corner.
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        } else {
            // Later taps show or hide the cached window rather than building a new one.
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
            }
        }


    }

    /**
     * Order matters here: the insurance list, extension, order info and status are set before
     * initUi runs, because initUi, setSendUI and the popup read them.
     */
    @Override
    public void getOrderDetailSuccess(GetOrderDetailModel mGetOrderDetailModel) {
        this.mGetOrderDetailModel = mGetOrderDetailModel;
        mRefundList = mGetOrderDetailModel.getRefundInfo();
        // Each list is hidden when empty, and its adapter receives the new data either way,
        // replacing the previous load's rows.
        if (ListUtils.isEmpty(mRefundList)) {
            mBackRecyclerView.setVisibility(View.GONE);
        } else {
            mBackRecyclerView.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(mRefundList);

        mChangeList = mGetOrderDetailModel.getChangInfo();

        if (ListUtils.isEmpty(mChangeList)) {
            mChangeRecyclerView.setVisibility(View.GONE);
        } else {
            mChangeRecyclerView.setVisibility(View.VISIBLE);
        }
        changeAdapter.setNewData(mChangeList);

        //保险
        List<GetOrderDetailModel.WholeOrderInoBean.InsuranceOrderBean.InsuranceBean> insurOrderInfoData = mGetOrderDetailModel.getWholeOrderIno().getInsuranceOrder().getData();
        mInsuranceList = InsuranceHelper.getInstance().initDisplay2(insurOrderInfoData);
        mExtensionBean = mGetOrderDetailModel.getWholeOrderIno().getExtension();
        mOrderInfoBean = mGetOrderDetailModel.getWholeOrderIno().getOrderInfo();
        mInsuranceOrderBean = mGetOrderDetailModel.getWholeOrderIno().getInsuranceOrder();
        //保险
        insuranceTotal = 0d;
        if (mInsuranceList!=null&&mInsuranceList.size()!=0){
            for (int i = 0; i < mInsuranceList.size(); i++) {
                insuranceTotal = insuranceTotal +mInsuranceList.valueAt(i).getPriceTotal();
            }
        }

        status = mOrderInfoBean.getOrderStatus();
        tvOrderNumber.setText(mOrderInfoBean.getOrderID());
        // Shown total = order amount + insurance total − discount; 980 + 50 − 30 shows 1000.00.
        tvOrderPrice.setText(""+df.format(mOrderInfoBean.getOrderAmount()+insuranceTotal-mOrderInfoBean.getFreeMoney()));
        initUi(mGetOrderDetailModel);
        addPlanPersonData(mGetOrderDetailModel.getWholeOrderIno().getPassengerList());
        addVipInfos(mGetOrderDetailModel.getWholeOrderIno().getVIPHallOrderInfoList());

        // 超标
        if (mGetOrderDetailModel.getWholeOrderIno().getOrderInfo().getExceedStandardInfoList().size()>0){
            // Each load that has entries shows the list expanded with the up arrow, undoing any
            // earlier collapse.
            beyondAdapter.setNewData(mGetOrderDetailModel.getWholeOrderIno().getOrderInfo().getExceedStandardInfoList());
            recyclerBeyond.setVisibility(View.VISIBLE);
            ivUpDown.setVisibility(View.VISIBLE);
            isClose = false;
            ivUpDown.setImageResource(R.mipmap.icon_flight_up);
        }else{
            recyclerBeyond.setVisibility(View.GONE);
            ivUpDown.setVisibility(View.GONE);
        }

        // The status view switches from loading to content only after all rows are filled.
        multiplestatusview.showContent();
    }

    /**
     * Returns early for a null or empty list and leaves the VIP section as it was. Otherwise it
     * uses the first entry and, only when the list has exactly two, the second; a zero person
     * count hides that entry's row.
     */
    private void addVipInfos(List<GetOrderDetailModel.WholeOrderInoBean.VIPHallOrderInfoListBean> vipList) {
        if (vipList == null || vipList.size() == 0) {
            return;
        }
        layoutPlaneVip.setVisibility(View.VISIBLE);
        layoutPlaneVipOne.setVisibility(View.VISIBLE);
        if (vipList.get(0).getPersonCount() == 0) {
            layoutPlaneVipOne.setVisibility(View.GONE);

        }

        tvVipNameOne.setText(vipList.get(0).getHallName());
        if (!StrUtil.isEmpty(vipList.get(0).getHallSalePrice() + "")) {
            // mVipBean1 is assigned only in this branch, and it is what a click on the first VIP
            // row opens.
            mVipBean1 = vipList.get(0);
            tvOrderVipPriceOne.setText(CommonUtil.getRMB() + df.format(vipList.get(0).getHallSalePrice()) + "*" + vipList.get(0).getPersonCount() + "人");
        } else {
            tvOrderVipPriceOne.setText(CommonUtil.getRMB() + df.format(vipList.get(0).getHallPrice()) + "*" + vipList.get(0).getPersonCount() + "人");
        }

        if (vipList != null && vipList.size() == 2) {
            layoutPlaneVipTwo.setVisibility(View.VISIBLE);
            if (vipList.get(1).getPersonCount() == 0) {
                layoutPlaneVipTwo.setVisibility(View.GONE);
            }

            tvVipNameTwo.setText(vipList.get(1).getHallName());
            if (!StrUtil.isEmpty(vipList.get(1).getHallSalePrice() + "")) {
                mVipBean2 = vipList.get(1);
                tvOrderVipPriceTwo.setText(CommonUtil.getRMB() + df.format(vipList.get(1).getHallSalePrice()) + "*" + vipList.get(1).getPersonCount() + "人");
            } else {
                tvOrderVipPriceTwo.setText(CommonUtil.getRMB() + df.format(vipList.get(1).getHallPrice()) + "*" + vipList.get(1).getPersonCount() + "人");
            }
        }
    }

    /**
     * Clears earlier rows first so a reload does not duplicate passengers, then adds one inflated
     * row per passenger, numbered from 1. The ID number is passed through IDCardUtil.getEncryption
     * before display, and the frequent-flyer row is hidden when the card number is empty.
     */
    private void addPlanPersonData(List<GetOrderDetailModel.WholeOrderInoBean.PassengerListBean> passengerList) {
        lyParentTakePlanePerson.removeAllViews();
        for (int i = 0; i < passengerList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.plane_order_detail_person_item_layout, null);
            LinearLayout lyScore = (LinearLayout) view.findViewById(R.id.ly_score);

            TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
            TextView tvPersonName = (TextView) view.findViewById(R.id.tv_person_name);
            TextView tvCardName = (TextView) view.findViewById(R.id.tv_card_name);
            TextView tvCardNumber = (TextView) view.findViewById(R.id.tv_card_number);
            TextView tvScoreCardName = (TextView) view.findViewById(R.id.tv_score_card_name);
            TextView tvScoreCardNumber = (TextView) view.findViewById(R.id.tv_score_card_number);
            TextView tvPersonType = (TextView) view.findViewById(R.id.tv_person_type);


            tvCount.setText("第"+(i+1)+"位乘机人");
            tvPersonName.setText(passengerList.get(i).getPassengerName());

            tvCardName.setText(passengerList.get(i).getIdCardTypeName()+"：");
            tvCardNumber.setText(IDCardUtil.getEncryption(passengerList.get(i).getIdCardNo()));
            tvPersonType.setText(passengerList.get(i).getPassengerTypeName()+"票");
            if(StrUtil.isEmpty(passengerList.get(i).getFrequentFlyerCardNo())){
                lyScore.setVisibility(View.GONE);
            }else {
                tvScoreCardName.setText(passengerList.get(i).getFrequentFlyerAirCode());
                // The card number is also left blank when it is the literal string null.
                if(!TextUtils.isEmpty(passengerList.get(i).getFrequentFlyerCardNo())&&!"null".equals(passengerList.get(i).getFrequentFlyerCardNo())) {
                    tvScoreCardNumber.setText(passengerList.get(i).getFrequentFlyerCardNo());
                }
            }
            lyParentTakePlanePerson.addView(view);
        }


    }

    // 根据订单状态初始化ui显示
    private void initUi(GetOrderDetailModel mGetOrderDetailModel) {
        // Hides every action area and removes any pending countdown first, so a reload with a new
        // status never keeps buttons or a timer from the previous one.
        lyAgreen.setVisibility(View.GONE);
        lyAction.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        lyBackUpdate.setVisibility(View.GONE);
        lyCancel.setVisibility(View.GONE);
        handler.removeCallbacks(runnable);
        // 根据订单状态显示不同操作按钮
        if (status == 1) {

            tvState.setText("待支付");
            tvStateTimeName.setText("剩余时间");
            lyPayTime.setVisibility(View.GONE);

            // Turns the expiry time into a millisecond timestamp and starts the countdown at once;
            // the runnable then reschedules itself every second.
            time = Long.parseLong(DateUtil.date2TimeStamp(DateUtil.getYMDHMS(mOrderInfoBean.getExpireTime()), "yyyy-MM-dd HH:mm:ss"));
            handler.postDelayed(runnable, 0);
            lyAgreen.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            lyPayType.setVisibility(View.GONE);
        } else if (status == 2) {

            // Cancelled orders show the cancel time and reuse the server's error message as the
            // cancel reason.
            tvState.setText("已取消");
            tvStateTimeName.setText("取消时间");
            lyPayTime.setVisibility(View.GONE);
            tvStateTime.setText(DateUtil.getYMDHMS(mOrderInfoBean.getOrderCancelTime()));

            lyCancel.setVisibility(View.VISIBLE);
            tvCancelContent.setText(mOrderInfoBean.getErrMsg());
            lyPayType.setVisibility(View.GONE);

        } else if (status == 3) {
            tvState.setText("出票中");
            tvStateTimeName.setText("支付时间");
            tvStateTime.setText(DateUtil.getYMDHMS(mOrderInfoBean.getPayTimeCG()));
            lyPayTime.setVisibility(View.GONE);
            lyPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(mOrderInfoBean.getPayTypeNameCG());
        } else if (status == 4) {
            // Issued orders get refund and change buttons; their listeners are set again on every
            // load with this status.
            lyBackUpdate.setVisibility(View.VISIBLE);

            tvState.setText("已出票");
            // 退票
            tvBackTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the order has insurance, a warning dialog comes before the refund
                    // screen; without insurance the refund screen opens directly.
                    if (mInsuranceList!=null&&mInsuranceList.size()!=0){
                        showBackAlterDialog();
                    }else {
                        goApplyBackTicketAty();
                    }
                }
            });
            // 改签
            tvBackUpdate.setVisibility(View.VISIBLE);
            tvBackUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    bundle.putInt("linkOrderType", 1);
                    startActivity(ChangeSignApplyActivity.class, bundle);

                }
            });
            tvStateTimeName.setText("出票时间");
            tvStateTime.setText(DateUtil.getYMDHMS(mGetOrderDetailModel.getWholeOrderIno().getExtension().getOutTicketTime()));
            lyPayTime.setVisibility(View.VISIBLE);
            tvPayTime.setText(DateUtil.getYMDHMS(mOrderInfoBean.getPayTimeCG()));
            lyPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(mOrderInfoBean.getPayTypeNameCG());

            if (isPerson && !isReimburse) {
                //个人且不是开具报销凭证
                lyAction.setVisibility(View.VISIBLE);
            }
        } else if (status == 5) {

            // A failed issue reuses the time row to show the error message.
            tvState.setText("出票失败");
            tvStateTimeName.setText("失败原因");
            tvStateTime.setText(mOrderInfoBean.getErrMsg());
            lyPayTime.setVisibility(View.VISIBLE);
            tvPayTime.setText(DateUtil.getYMDHMS(mOrderInfoBean.getPayTimeCG()));
            lyPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(mOrderInfoBean.getPayTypeNameCG());
        } else if (status == 6) {
            tvState.setText("已退款");
            tvStateTimeName.setText("支付时间");
            tvStateTime.setText(DateUtil.getYMDHMS(mOrderInfoBean.getPayTimeCG()));
            lyPayTime.setVisibility(View.GONE);
            lyPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(mOrderInfoBean.getPayTypeNameCG());
        }

        // With one voyage there is no second leg. With two or more, the first element is the first
        // leg if its sequence is 0, otherwise the second element is; only the first two voyages
        // are used.
        if (mGetOrderDetailModel.getWholeOrderIno().getVoyageList() != null && mGetOrderDetailModel.getWholeOrderIno().getVoyageList().size() > 0) {
            if (mGetOrderDetailModel.getWholeOrderIno().getVoyageList().size() == 1) {
                mVoyageListBean = mGetOrderDetailModel.getWholeOrderIno().getVoyageList().get(0);
                mVoyageListBeanTwo = null;
            } else {
                if (mGetOrderDetailModel.getWholeOrderIno().getVoyageList().get(0).getVoyageSequence() == 0) {
                    mVoyageListBean = mGetOrderDetailModel.getWholeOrderIno().getVoyageList().get(0);
                    mVoyageListBeanTwo = mGetOrderDetailModel.getWholeOrderIno().getVoyageList().get(1);
                } else {
                    mVoyageListBean = mGetOrderDetailModel.getWholeOrderIno().getVoyageList().get(1);
                    mVoyageListBeanTwo = mGetOrderDetailModel.getWholeOrderIno().getVoyageList().get(0);
                }
            }

        }

        // 保险显示
        layoutInsuranceName.removeAllViews();
        // Rows are rebuilt on each load and kinds with a zero total are skipped, but the section
        // stays visible whenever the list is not empty.
        if (mInsuranceList != null && mInsuranceList.size() != 0) {

            for (int i = 0; i < mInsuranceList.size(); i++) {
                InsuranceInfo infos = mInsuranceList.valueAt(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_order_detail_insur, null);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                TextView tvPrice = (TextView) view.findViewById(R.id.tv_inuser_total_price);
                Double aDouble = mInsuranceList.valueAt(i).getPriceTotal();
                if (aDouble>0){
                    tvName.setText(infos.getName());
                    tvPrice.setText(CommonUtil.getRMB() + infos.getPrice()+"*"+infos.getInsuranceCountTotal()+"份");
                    layoutInsuranceName.addView(view);
                }

            }
            layoutInsurance.setVisibility(View.VISIBLE);
            layoutSpace.setVisibility(View.VISIBLE);
        } else {

            layoutSpace.setVisibility(View.GONE);
            layoutInsurance.setVisibility(View.GONE);
        }

        // 超标原因
        if (mGetOrderDetailModel.getWholeOrderIno().getOrderInfo().isExceedStandard()) {
            lyBeyond.setVisibility(View.VISIBLE);
            tvReason.setText(mGetOrderDetailModel.getWholeOrderIno().getOrderInfo().getExceedStandardReason());
        } else {
            lyBeyond.setVisibility(View.GONE);
        }

        // From here on mVoyageListBean must be set, so the order needs at least one voyage.
        tvOneDate.setText(DateUtil.getYMD(mVoyageListBean.getTakeOffTime()));
        tvOneAirlines.setText(mVoyageListBean.getAirName() + mVoyageListBean.getAirCode() + mVoyageListBean.getFlightNo());
        tvOneNumber.setText(mVoyageListBean.getPlaneType());
        tvOneRice.setText(mVoyageListBean.getSeatClassName());
        tvOneStartTime.setText(DateUtil.getHM(mVoyageListBean.getTakeOffTime()));
        tvOneEndTime.setText(DateUtil.getHM(mVoyageListBean.getArriveTime()));
        tvOneStartAirlines.setText(mVoyageListBean.getFromAirport() + mVoyageListBean.getTerminal());
        tvOneEndAirlines.setText(mVoyageListBean.getToAirPort() + mVoyageListBean.getArriveTerminal());
        // Flight duration in milliseconds: arrival minus takeoff, each parsed after removing the T
        // separator.
        long time = DateUtil.getLongByFormatTwo(mVoyageListBean.getArriveTime().replaceAll("T", ""), "yyyy-MM-dd HH:mm:ss") - DateUtil.getLongByFormatTwo(mVoyageListBean.getTakeOffTime().replaceAll("T", ""), "yyyy-MM-dd HH:mm:ss");

        // Splits the duration into hours and minutes: 9000000 ms is 150 minutes, shown as 2时30分.
        tvOneSumTime.setText(((time / 60 / 1000) / 60) + "时" + ((time / 1000) / 60) % 60 + "分");


        // Stop cities are pipe-separated; each pipe becomes a double space, and an empty value
        // picks the no-stop icon.
        ivOneFlip.setImageResource(TextUtils.isEmpty(mVoyageListBean.getStopCity()) ? R.mipmap.rec_left_height : R.mipmap.flight_flip);
        tvOneFlightFlip.setText(mVoyageListBean.getStopCity().replaceAll("\\|", "  "));

        // A positive day offset between takeoff and arrival shows as +N beside the arrival time;
        // zero or less hides it.
        int oneDay = getStayDuration(mVoyageListBean.getTakeOffTime().replaceAll("T", ""), mVoyageListBean.getArriveTime().replaceAll("T", ""));
        if (oneDay > 0) {
            tvOneDay.setText("+" + oneDay);
            tvOneDay.setVisibility(View.VISIBLE);
        } else {
            tvOneDay.setVisibility(View.GONE);
        }



        GlideUtil.loadImg(this, "http://" + mVoyageListBean.getAirLogo(), ivOnePlane);

        boolean isThree;
        // Two or more voyages show the second leg. A VoyageTypeID of 3 switches icons and labels
        // to first-leg and second-leg wording, while other types use outbound and return wording.
        if (mGetOrderDetailModel.getWholeOrderIno().getVoyageList() != null && mGetOrderDetailModel.getWholeOrderIno().getVoyageList().size() > 1) {

            isThree = mGetOrderDetailModel.getWholeOrderIno().getOrderInfo().getVoyageTypeID() == 3 ? true : false;
            ivFrom.setVisibility(View.VISIBLE);
            ivTo.setVisibility(View.VISIBLE);

            ivFrom.setImageResource(isThree ? R.mipmap.icon_from_three : R.mipmap.icon_from);
            ivTo.setImageResource(isThree ? R.mipmap.icon_to_three : R.mipmap.icon_to);
            tvOneAddress.setText(mVoyageListBean.getFromCityName() + "-" + mVoyageListBean.getToCityName() + (isThree ? "(第一程)" : " (去程)"));
            lyTwo.setVisibility(View.VISIBLE);
            ivTwoFlip.setImageResource(TextUtils.isEmpty(mVoyageListBeanTwo.getStopCity()) ? R.mipmap.rec_left_height : R.mipmap.flight_flip);
            tvTwoFlightFlip.setText(mVoyageListBeanTwo.getStopCity().replaceAll("\\|", "  "));
            tvTwoDate.setText(DateUtil.getYMD(mVoyageListBeanTwo.getTakeOffTime()));
            tvTwoAirlines.setText(mVoyageListBeanTwo.getAirName() + mVoyageListBeanTwo.getAirCode() + mVoyageListBeanTwo.getFlightNo());
            tvTwoNumber.setText(mVoyageListBeanTwo.getPlaneType());
            tvTwoRice.setText(mVoyageListBeanTwo.getSeatClassName());
            tvTwoAddress.setText(mVoyageListBeanTwo.getFromCityName() + "-" + mVoyageListBeanTwo.getToCityName() + (isThree ? "(第二程)" : " (返程)"));
            tvTwoStartTime.setText(DateUtil.getHM(mVoyageListBeanTwo.getTakeOffTime()));
            tvTwoEndTime.setText(DateUtil.getHM(mVoyageListBeanTwo.getArriveTime()));
            tvTwoStartAirlines.setText(mVoyageListBeanTwo.getFromAirport() + mVoyageListBeanTwo.getTerminal());
            tvTwoEndAirlines.setText(mVoyageListBeanTwo.getToAirPort() + mVoyageListBeanTwo.getArriveTerminal());

            long time2 = DateUtil.getLongByFormatTwo(mVoyageListBeanTwo.getArriveTime().replaceAll("T", ""), "yyyy-MM-dd HH:mm:ss") - DateUtil.getLongByFormatTwo(mVoyageListBeanTwo.getTakeOffTime().replaceAll("T", ""), "yyyy-MM-dd HH:mm:ss");
            tvTwoSumTime.setText(((time2 / 1000) / 60) / 60 + "时" + ((time2 / 1000) / 60) % 60 + "分");

            int twoDay = getStayDuration(mVoyageListBeanTwo.getTakeOffTime().replaceAll("T", ""), mVoyageListBeanTwo.getArriveTime().replaceAll("T", ""));
            if (twoDay > 0) {
                tvTwoDay.setText("+" + twoDay);
                tvTwoDay.setVisibility(View.VISIBLE);
            } else {
                tvTwoDay.setVisibility(View.GONE);
            }

            GlideUtil.loadImg(this, "http://" + mVoyageListBeanTwo.getAirLogo(), ivTwoPlane);
        } else {
            // With a single voyage the second leg is hidden and the order's voyage type name is
            // appended to the route.
            ivFrom.setVisibility(View.GONE);
            ivTo.setVisibility(View.GONE);
            lyTwo.setVisibility(View.GONE);
            tvOneAddress.setText(mVoyageListBean.getFromCityName() + "-" + mVoyageListBean.getToCityName() + " (" + mGetOrderDetailModel.getWholeOrderIno().getOrderInfo().getVoyageType() + ")");
        }


        tvContactPhone.setText(mOrderInfoBean.getLinkPhone());
        tvContactPerson.setText(mOrderInfoBean.getLinkMan());

        setSendUI();

        // For personal orders, pay type 2 makes the pay button visible and pay type 1 relabels the
        // cancel button; company orders keep the labels set in initView.
        payTypeId = mOrderInfoBean.getPayTypeID();
        if ( payTypeId == 2  &&  isPerson) {
            tvAgreen.setVisibility(View.VISIBLE);
        } else if ( payTypeId == 1  &&  isPerson) {
            tvCancel.setText("取消订单");
        }

    }

    /**
     * Fills the delivery details from the extension. A distribution ID of 1 or 2 picks the
     * personal or company icon, and any other value hides it; the consignee block is hidden when
     * the ID is 0 or when name, phone and address are all empty.
     */
    private void setSendUI() {

        ivSendKind.setVisibility((mExtensionBean.getDistributeID() == 2 || mExtensionBean.getDistributeID() == 1) ? View.VISIBLE : View.GONE);
        if (mExtensionBean.getDistributeID() == 2) {
            ivSendKind.setImageResource(R.mipmap.ic_send_type_company);
        } else if (mExtensionBean.getDistributeID() == 1) {
            ivSendKind.setImageResource(R.mipmap.ic_send_type_person);
        }

        // Courier text is the part after the first pipe, plus the fee cast to int when positive,
        // so a fee of 12.5 appends 12. With no courier but a positive fee, the row still shows,
        // holding only the trimmed fee.
        String company = getExpressCompany(mExtensionBean.getExpressCompany());
        if(mExtensionBean.getExpressMoney()>0){
            company += " "+CommonUtil.getRMB()+" "+(int)mExtensionBean.getExpressMoney();
        }
        lyConsignerExpress.setVisibility(TextUtils.isEmpty(company) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(company)) tvConsignerExpress.setText(company.trim());

        tvConsigner.setText(mExtensionBean.getConsigneeName());
        tvConsignerPhone.setText(mExtensionBean.getConsigneeTel());
        tvConsignerAddress.setText(mExtensionBean.getDbAddress());
        if (!TextUtils.isEmpty(mExtensionBean.getVoucherRemarks())) {
            lyNote.setVisibility(View.VISIBLE);
            tvNote.setText(mExtensionBean.getVoucherRemarks());
        } else {
            lyNote.setVisibility(View.GONE);
        }

        if (mExtensionBean.getDistributeID() == 0) {
            lyConsigner.setVisibility(View.GONE);
        } else if (StrUtil.isEmpty(mExtensionBean.getConsigneeName()) && StrUtil.isEmpty(mExtensionBean.getConsigneeTel()) && StrUtil.isEmpty(mExtensionBean.getDbAddress())) {
            lyConsigner.setVisibility(View.GONE);
        } else {
            lyConsigner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the text after the first pipe and keeps any later pipes: X|Y gives Y and X|Y|Z gives
     * Y|Z. Input that is empty or has no pipe gives an empty string.
     */
    private String getExpressCompany(String company) {
        String s = "";
        if (!StrUtil.isEmpty(company) && company.contains("|")) {
            String[] strings = company.split("\\|", 2);
            s = strings.length > 0 ? strings.length > 1 ? strings[1] : strings[0] : "";
        }
        return s;
    }

    /**
     * Opens the refund application screen for this order.
     */
    private void goApplyBackTicketAty() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        startActivity(PlaneBackTicketAty.class, bundle);
    }

    /**
     * Reads the hotline number from shared storage under hotTelNum, both for the message and for
     * the call button.
     */
    private void showUpdateAlter() {
        DialogUtil.showDialog(this, "", "改签订单请拨打客服电话:" + SharedUtil.getString(this, "hotTelNum"), "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, "拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                call(SharedUtil.getString(PlaneTicketOrderDetailAty.this, "hotTelNum"));
                dialog.dismiss();
            }
        });
    }

    /**
     * 机票退票弹窗提示
     */
    private void showBackAlterDialog() {
        // Only the continue button has a handler; the other button is given a null listener.
        DialogUtil.showDialog(this, "", "机票退票后，相应乘客保险退保将不能成功，建议您先退保险后再进行退票操作！", "继续申请", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goApplyBackTicketAty();
            }
        }, "暂不申请", null);
    }

    /**
     * 取消退票客服电话提示
     */
    private void showBackCall() {
        // The number comes from the kefu string resource and is used both in the message and for
        // the call.
        DialogUtil.showDialog(this, "", "取消退票请拨打客服电话:" + getResources().getString(R.string.kefu), "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, "拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                call(getResources().getString(R.string.kefu));
                dialog.dismiss();
            }
        });
    }

    /**
     * Main-thread handler that drives the unpaid countdown below. Each tick recomputes the
     * remaining time from the clock instead of decrementing a counter, so a late tick does not
     * drift.
     */
    Handler handler = new Handler();
    // 待支付倒计时
    Runnable runnable = new Runnable() {
        // 125000 ms remaining shows 2分钟5秒; under a minute, 45000 ms shows 45秒. Ticking stops once
        // the time runs out, which also hides the pay and cancel buttons, or once tvStateTime is
        // null.
        @Override
        public void run() {
            currentTime = System.currentTimeMillis();
            if (time - currentTime > 0) {
                if ((time - currentTime) / 1000 >= 60) {
                    if (tvStateTime != null) {
                        tvStateTime.setText((((time - currentTime) / 1000) / 60) + "分钟" + (((time - currentTime) / 1000)) % 60 + "秒");
                        handler.postDelayed(this, 1000);
                    }

                } else {
                    if (tvStateTime != null) {
                        tvStateTime.setText(((time - currentTime) / 1000) + "秒");
                        handler.postDelayed(this, 1000);
                    }
                }
            } else {
                if (tvStateTime != null) {
                    tvStateTimeName.setText("支付已过期");
                    tvStateTime.setText("超过15分钟，系统自动关闭");
                    lyAgreen.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Any load failure replaces the content with the error view, whose retry calls initData.
     */
    @Override
    public void getOrderDetailFail(String msg) {
        multiplestatusview.showError();
    }

    @Override
    public void getOrderDetailLoading() {
        multiplestatusview.showLoading();
    }

    /**
     * After the status change succeeds, opens the order list with the same isTurn and isPerson
     * flags; this screen is not finished here.
     */
    @Override
    public void modifyPlaneTicketOrderStatusSuccess(ModifyPlaneTicketOrderStatusModel model) {
        getBaseLoadDialog().dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTurn", isTurn);
        bundle.putBoolean("isPerson", isPerson);
        startActivity(PlaneTicketOrderListAty.class, bundle);
    }

    @Override
    public void modifyPlaneTicketOrderStatusFail(String msg) {
        ToastUtil.show(getApplicationContext(), "操作失败，请稍后再试");
        getBaseLoadDialog().dismiss();
    }

    @Override
    public void modifyPlaneTicketOrderStatusLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * The cancel callbacks belong to the change-order cancellation started from the change list.
     */
    @Override
    public void cancelLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * Reloads so that the change list shows the cancelled state.
     */
    @Override
    public void cancelSuccess() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "取消成功");
        initData();
    }

    @Override
    public void cancelFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    /**
     * Shared by the title back button and the system back key. With isTurn set, fromPayAty opens
     * the main screen and otherwise the activity just finishes; without isTurn it opens the order
     * list and then finishes.
     */
    public void setBack() {
        if (isTurn) {
            if (fromPayAty){
                startActivity(MainAty.class,null);
            }else {
                finish();
            }
        } else {
            startActivity(PlaneTicketOrderListAty.class, null);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        setBack();
    }

    /**
     * Called when the login has expired: shows a toast and opens the login screen without
     * finishing this one.
     */
    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    // 起飞与到达日期相隔天数
    private int getStayDuration(String one, String two) {
        // Each value is parsed with the yyyy-MM-dd pattern, and the two timestamps go to
        // DateUtil.getOffectDay with arrival first; initUi shows a positive result as +N.
        long timeOne = Long.parseLong(DateUtil.date2TimeStamp(one, "yyyy-MM-dd"));
        long timeTwo = Long.parseLong(DateUtil.date2TimeStamp(two, "yyyy-MM-dd"));
        return DateUtil.getOffectDay(timeTwo, timeOne);
    }



    /**
     * Copies the change record's fields into a CabinRuleModel, then builds a map with the
     * capitalised keys of the change-rule request and returns the signed request body from
     * GetOrderDetailPresenter.getSignMap.
     */
    public RequestBody getCabinRuleJson(GetOrderDetailModel.ChangeInfoListBean bean) {
        CabinRuleModel model = new CabinRuleModel();
        model.setCarrier(bean.getCarrier());
        model.setFarePrice(bean.getFarePrice());
        model.setFlightNo(bean.getFlightNo());
        model.setFromCity(bean.getFromCity());
        model.setHaveChangeCount(bean.getHaveChangeCount());
        model.setOutTicketTime(bean.getOutTicketTime());
        model.setSeatCode(bean.getSeatCode());
        model.setToCity(bean.getToCity());
        // The change record's getter is getTakeOfTime; its value is sent under the key
        // TakeOffTime.
        model.setTakeOffTime(bean.getTakeOfTime());


        Map<String, Object> map = new HashMap<>();
        map.put("Carrier", model.getCarrier());
        map.put("FromCity", model.getFromCity());
        map.put("ToCity", model.getToCity());
        map.put("FlightNo", model.getFlightNo());
        map.put("SeatCode", model.getSeatCode());
        map.put("TakeOffTime", model.getTakeOffTime());
        map.put("FarePrice", model.getFarePrice());
        map.put("HaveChangeCount", model.getHaveChangeCount());
        map.put("OutTicketTime", model.getOutTicketTime());

        return GetOrderDetailPresenter.getSignMap(map, model);
    }

}
