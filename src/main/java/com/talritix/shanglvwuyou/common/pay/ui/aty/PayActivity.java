/*
 * Runs the checkout screen for an order passed in through intent extras. Unless the extras say
 * otherwise, it first asks the cost-center presenter whether a cost center must be chosen, then
 * loads pay data through PayHelper and shows the amount, a countdown, the order details and the
 * offered payment methods. Tapping a method sets payType and the discounted realPrice; paying
 * builds a JSON request for PayDataPresenter. The reply is routed by busCode to a password prompt,
 * a failure dialog, direct success, or PayHelper.pay. The shared Bundle mBundle carries the order
 * id and tag throughout and gains amount and display flags before being forwarded to later
 * screens.
 */
package com.talritix.shanglvwuyou.common.pay.ui.aty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.Md5;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssOrderDetailAty;
import com.talritix.shanglvwuyou.car.ui.aty.CarOrderDetailActivity;
import com.talritix.shanglvwuyou.common.costcenter.aty.ChooseCostServiceAty;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCommitCostModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostDataModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseJudgeCostModel;
import com.talritix.shanglvwuyou.common.costcenter.presenter.CostCenterPresenter;
import com.talritix.shanglvwuyou.common.costcenter.view.CostCenterView;
import com.talritix.shanglvwuyou.common.pay.PayHelper;
import com.talritix.shanglvwuyou.common.pay.PayInputPassDialog;
import com.talritix.shanglvwuyou.common.pay.PayLoadingDialog;
import com.talritix.shanglvwuyou.common.pay.PaySetPassDialog;
import com.talritix.shanglvwuyou.common.pay.model.request.RequesOrderPay;
import com.talritix.shanglvwuyou.common.pay.model.response.PayDataModel;
import com.talritix.shanglvwuyou.common.pay.model.response.ResponseOrderPay;
import com.talritix.shanglvwuyou.common.pay.persenter.PayDataPresenter;
import com.talritix.shanglvwuyou.common.pay.view.PayDataView;
import com.talritix.shanglvwuyou.common.pay.view.PayResultView;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelFilterListAty;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelListAty;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderDetailActivity;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnHotelListAty;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnHotelOrderDetailAty;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.others.mine.persenter.PayPwdPresenter;
import com.talritix.shanglvwuyou.others.mine.ui.aty.AccSecureAty;
import com.talritix.shanglvwuyou.others.mine.view.PayPwdView;
import com.talritix.shanglvwuyou.plane.adapter.BookModel;
import com.talritix.shanglvwuyou.plane.ui.aty.FlightListActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.InterPlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneBookedActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainListAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;
import com.talritix.shanglvwuyou.ui.custumview.SizeConvertUtil;
import com.talritix.shanglvwuyou.ui.util.MoneyUtil;
import com.talritix.shanglvwuyou.ui.util.RxCountDown;
import com.talritix.shanglvwuyou.ui.util.SlwyDialog;
import com.talritix.shanglvwuyou.vip.ui.aty.VipAty;
import com.talritix.shanglvwuyou.vip.ui.aty.VipH5Aty;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Implements several view interfaces so the presenters and PayHelper can call back into this one
 * screen: pay data and pay results, payment-password setting, and the cost-center check. It is
 * also the dismiss listener of the pay loading dialog.
 */
public class PayActivity extends BaseActivity implements PayDataView, PayResultView,
        PayPwdView, CostCenterView, DialogInterface.OnDismissListener {
    /**
     * Extras keys read from mBundle. KEY_ORDER_ID holds the order id used by queryCost, the pay
     * request and queryOrder. KEY_IS_TURN decides where leaving through setBack and the timeout
     * dialog navigate.
     */
    public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_ORDER_ID_DETAIL = "orderIdDetail";
    public static final String KEY_IS_TURN = "isTurn";
    /**
     * payType values. One is stored in payType when a method row is tapped, sent as PayType in the
     * request, and matched against each PayAccountInfosBean in setPayTypeView. The payType field
     * is 0 when nothing is selected.
     */
    public static final int PAY_ALI = 1;
    public static final int PAY_WECHAT = 2;
    public static final int PAY_SHOU_XIN = 3;
    public static final int PAY_YU_E = 4;
    /**
     * busCode values handled by getPayTypeDataFail, where each one picks the dialog text and what
     * the buttons do. paySuc sends these and the 3xxx budget codes below to that dialog instead of
     * continuing the payment.
     */
    public static final int PAY_CANCEL = 2001;
    public static final int PAY_TIME_OUT = 2002;
    public static final int PAY_ED = 2003;
    public static final int PAY_OCCUPIEDFAIL = 2004;
    public static final int PAY_DEPARTMENT_YUE_NOT_ENOUGH_3002 = 3002;
    public static final int PAY_DEPARTMENT_YUE_NOT_ENOUGH_3024 = 3024;
    public static final int PAY_BUDGET_NOT_ENOUGH_3003 = 3003;
    public static final int PAY_BUDGET_NOT_ENOUGH_3012 = 3012;
    public static final int PAY_BUDGET_NOT_SETTING_3001 = 3001;
    /**
     * Password busCodes mapped by payPsw: 3007 opens the set-password dialog, 3009 opens the entry
     * dialog, and 3008 opens the entry dialog in its wrong-password state.
     */
    public static final int PAY_NO_SET_PAY_PWD = 3007;
    public static final int PAY_ZHI_FU_PWD_ERR = 3008;
    public static final int PAY_ZHI_FU_PWD_NULL = 3009;
    /**
     * payType for the uppay row. It sits outside the 1 to 4 sequence but is used in the same way
     * as the others.
     */
    public static final int PAY_UP = 5;
    /**
     * Views injected by ButterKnife from payment_choose_aty. Each payment method has a row, a
     * selection icon and a discount label; there are also four countdown digit views and the
     * mixed-pay summary views.
     */
    @BindView(R.id.iv_uppay)
    ImageView ivUppay;
    @BindView(R.id.tv_uppay_discount)
    TextView tvUppayDiscount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_wechatpay_discount)
    TextView tvWechatpayDiscount;
    @BindView(R.id.tv_alipay_discount)
    TextView tvAlipayDoscount;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_should_price)
    TextView tvShouldPrice;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_wechatpay)
    ImageView ivWechatpay;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.alipay)
    LinearLayout alipay;
    @BindView(R.id.wechatpay)
    LinearLayout wechatpay;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_time_3)
    TextView tvTime3;
    @BindView(R.id.tv_time_4)
    TextView tvTime4;
    @BindView(R.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.layout_order_detail)
    LinearLayout layoutOrderDetail;
    @BindView(R.id.shouxin)
    LinearLayout shouXinPay;
    @BindView(R.id.iv_shouxin)
    ImageView ivShouXin;
    @BindView(R.id.tv_shou_xin_discount)
    TextView tvShouXinDiscount;
    @BindView(R.id.tv_shou_xin_limit)
    TextView tvShouXinLimit;
    @BindView(R.id.yu_e)
    LinearLayout yuEPay;
    @BindView(R.id.iv_yu_e)
    ImageView ivYuE;
    @BindView(R.id.tv_yu_e_limit)
    TextView tvYuELimit;
    @BindView(R.id.tv_yu_e_discount)
    TextView tvYuEDiscount;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.uppay)
    LinearLayout uppay;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    /**
     * Switches between the loading, content and error states. Its retry listener first re-runs
     * queryCost and is later replaced so that retry reloads the pay data.
     */
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    /**
     * Pull-to-refresh wrapper around the content. The scroll listener in initViewPayData enables
     * it only while the scroll view is at the top.
     */
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ll_pay_total)
    LinearLayout llPayTotal;
    @BindView(R.id.ll_pay_discount)
    LinearLayout llPayDiscounts;
    @BindView(R.id.tv_mix_pay)
    TextView tvMixPay;
    @BindView(R.id.ll_mixed_pay)
    LinearLayout llMixedPay;
    @BindView(R.id.ll_pay_company)
    LinearLayout llPayCompany;
    @BindView(R.id.tv_pay_company)
    TextView tvPayCompany;
    @BindView(R.id.tv_personal_amount)
    TextView tvPersonAmount;
    @BindView(R.id.tv_pay_personal)
    TextView tvPayPersonal;
    @BindView(R.id.ll_pay_personal)
    LinearLayout llPayPersonal;
    /**
     * Cancelled in onDismiss when the pay loading dialog closes, but only if the field is set and
     * still subscribed.
     */
    private Subscription subscription;


    /**
     * Extras keys. KEY_IS_SHOW_PAY_VIEW skips the cost-center check, and the two change-sign keys
     * mark the train and flight rebooking flows. KEY_SHOW is written for the next screen, KEY_TAG
     * names the business line, and KEY_PAY_MODE_ID is passed to the cost-center query.
     */
    public static final String KEY_IS_SHOW_PAY_VIEW = "is_show_pay_view" ;
    public static final String KEY_IS_TRAIN_CHANGE_SIGN = "change_sign" ;
    public static final String KEY_IS_FLIGHT_CHANGE_SIGN = "change_sign_flight" ;
    public static final String KEY_SHOW = "show" ;
    public static final String KEY_TAG = "tag" ;
    public static final String KEY_PAY_MODE_ID = "payModeID" ;

    /**
     * The launching intent's extras, shared by reference for the whole screen. Keys are read from
     * it, and it is mutated with orderAmount, KEY_SHOW and MIX_PAY. The same object is then handed
     * to PaySucAty, PlaneBookedActivity or ChooseCostServiceAty.
     */
    private Bundle mBundle;
    /**
     * Currently selected method, or 0 after setBtnCantPay. pay() overwrites it with its argument.
     * paySuc reads it to decide whether a 1000 reply means immediate success, and goToPaySucAty
     * reads it to decide whether to delay.
     */
    private int payType;
    private String orderId;
    /**
     * Copied from each pay-data load. A value of 3 switches to the mixed company/personal layout.
     * Before leaving, KEY_SHOW is set to PaySource != 1.
     */
    private int PaySource = 0;
    /**
     * Numeric business line derived from the tag by getBizType. It is sent in every pay request.
     */
    private int BizType = 0;
    private int busCode;
    /**
     * Countdown subscription. It is unsubscribed before a new countdown starts and again when the
     * screen finishes or is destroyed.
     */
    private Subscription mSubscription;
    /**
     * Never changed in this class. It is passed as the fromPayAty extra to AccSecureAty and to the
     * order-detail screens opened by queryOrder.
     */
    private boolean fromPayAty = true;
    /**
     * Per-method discounts parsed in setPayTypeView. Each keeps its last value until the next load
     * overwrites it. The one for the tapped row is subtracted from orderAmount.
     */
    private double yuEYouHui;
    private double yinLianYouHui;
    private double aliYouHui;
    private double shouXinYouHui;
    private double weChatYouHui;
    /**
     * Gate for the pay buttons. setBtnPay sets it when a method row is tapped, and setBtnCantPay
     * clears it on pull-to-refresh.
     */
    private boolean isClick = false;
    /**
     * Set when the pay data has PaySource 3. It makes jumpToPaySuccess forward the mixed-pay
     * summary text as MIX_PAY.
     */
    private boolean isMixedPay = false;
    /**
     * Base for the discount maths, parsed in setTopViewData. It is the personal portion when
     * PaySource is 3, otherwise the full order amount.
     */
    private double orderAmount;
    /**
     * orderAmount minus the selected method's discount; for example, 500 with a discount of 20
     * gives 480. It is rounded by MoneyUtil and forwarded as orderAmount to the next screen.
     */
    private double realPrice;
    private PayLoadingDialog payLoadDialog;
    private PayDataPresenter payDataPresenter;
    private IWXAPI api;
    private boolean isShowPayView;
    private CostCenterPresenter costCenterPresenter;
    private Subscription subscriptionGetAirOrderDataSource;
    private PayPwdPresenter setPayPassPresenter;
    /**
     * MD5 of the password just set in dealNoPWD. onUpdateSuc pays with it once the server accepts
     * the new password.
     */
    private String payPwd;
    private PayInputPassDialog payInputPassDialog;
    private boolean isChangeSign;
    private boolean isFlightChangeSign;
    private String tag;
    /**
     * When true, confirming the leave dialog in setBack returns to HotelFilterListAty instead of
     * calling startBack.
     */
    private boolean back_query_key_words;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays. It is applied
        // before the base class's onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        // Layout for this screen; every ButterKnife binding above refers to an id in it.
        return R.layout.payment_choose_aty;
    }

    /**
     * 正常走流程的
     */
    private void initViewPayData() {
        //支付成功、失败、异常情况 跳转
        if (null != mBundle) {
            // Defaults to false when the extra is absent. It is read only when the user confirms
            // leaving in setBack.
            back_query_key_words = mBundle.getBoolean(HotelFilterListAty.Back_Query_Key_Words,false);
            // For the three car tags, the countdown block is hidden and a prompt to finish paying
            // for the completed service is shown instead.
            if ("SzCar".equals(tag) || "DIDICar".equals(tag) || "GDCar".equals(tag)) {
                layoutTime.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                tv1.setText("服务结束,请尽快完成支付！");
            }
            // Registers this activity as PayHelper's result view before requesting the pay data
            // for the order described by mBundle.
            PayHelper.getInstance(this).setPayResultView(this);
            PayHelper.getInstance(this).getPayData(mBundle);
            //下拉刷新
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh clears the selection. payType returns to 0, every icon is
                    // deselected, the discount shows zero, and pay stays disabled until a row is
                    // tapped again after the reload.
                    setBtnCantPay();
                    ivShouXin.setSelected(false);
                    ivUppay.setSelected(false);
                    ivAlipay.setSelected(false);
                    ivWechatpay.setSelected(false);
                    ivYuE.setSelected(false);
                    tvDiscountPrice.setText(new StringBuilder().append("¥").append(0.0));
                    PayHelper.getInstance(PayActivity.this).getPayData(mBundle);
                }
            });
        }
        if (null != mScrollView) {
            mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (null != swipeRefreshLayout) {
                        // Refresh is enabled only at scrollY 0. Otherwise a downward drag inside
                        // the scrolled content would trigger a reload instead of scrolling back
                        // up.
                        swipeRefreshLayout.setEnabled(mScrollView.getScrollY() == 0);
                    }
                }
            });

        }

        /*
         * 加载失败  重新加载
         */
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the cost-query retry installed by initReLoadingCostQuery. Once this
                // method has run, retry reloads the pay data.
                PayHelper.getInstance(PayActivity.this).getPayData(mBundle);
            }
        });
    }

    @Override
    protected void initView() {
        // The title's back action asks for confirmation through setBack. The right-hand action
        // dials the number stored under hotTelNum.
        setTitle("收银台", new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                setBack();
            }
        }, "联系客服", view -> call( SharedUtil.getString(getApplicationContext(), "hotTelNum")));
        // getExtras is relied on to be non-null here; every jumpToMe overload puts a bundle into
        // the intent.
        mBundle = getIntent().getExtras();
        isChangeSign = mBundle.getBoolean(KEY_IS_TRAIN_CHANGE_SIGN, false);
        isFlightChangeSign = mBundle.getBoolean(KEY_IS_FLIGHT_CHANGE_SIGN, false);
        isShowPayView = mBundle.getBoolean(KEY_IS_SHOW_PAY_VIEW, false);
        tag = mBundle.getString(KEY_TAG);
        // Must run after the flags and tag above are read, because it branches on all of them.
        initCostCenterView();
    }

    private void initCostCenterView() {
        // KEY_IS_SHOW_PAY_VIEW arrives true after queryCostCenterSuc has marked the bundle and
        // handed it to ChooseCostServiceAty. In that case the cost-center check is skipped.
        if (!isShowPayView) {
            // && binds tighter than ||. Train rebooking, PlaneChange with the flight flag, and
            // ItnHotel go straight to pay data; every other tag queries the cost center first. For
            // example, "Train" without isChangeSign is queried, while "Train" with it is not.
            if ("Train".equals(tag) && isChangeSign || "PlaneChange".equals(tag) && isFlightChangeSign || "ItnHotel".equals(tag)){
                //国际酒店不需要调用成本中心接口判断是否是有进行过选择成本中心
                initViewPayData();
            } else {
                // Query first, then install the retry listener so that an error state re-runs the
                // same query.
                queryCost();
                initReLoadingCostQuery();
            }
        } else {
            initViewPayData();
        }
    }

    /**
     * 初始化重新加载成本查询
     */
    private void initReLoadingCostQuery() {
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryCost();
            }
        });
    }

    private void queryCost() {
        if (costCenterPresenter == null)
            costCenterPresenter = new CostCenterPresenter(this);
        // payModeID is null when the caller used an overload without it; it is forwarded
        // unchanged.
        String payModeID = mBundle.getString(KEY_PAY_MODE_ID);
        Log.d("bhx", "queryCost---支付方式：" + payModeID);
        costCenterPresenter.queryCostOpen(mBundle.getString(KEY_ORDER_ID), mBundle.getString(KEY_PAY_MODE_ID));
    }

    @Override
    public void finish() {
        super.finish();
        dismissPayLoadDialog();
        PayHelper.getInstance(this).onDataUnsubscribe();
        if (costCenterPresenter != null) costCenterPresenter.detachView();
        unsubscribeSub(subscriptionGetAirOrderDataSource);
        unsubscribeSub(mSubscription);
    }

    @Override
    protected void onDestroy() {
        // Repeats the detach and the countdown unsubscribe for exits that do not pass through
        // finish.
        if (costCenterPresenter != null) costCenterPresenter.detachView();
        unsubscribeSub(mSubscription);
        super.onDestroy();
    }

    private void dismissPayLoadDialog() {
        // The isShowing check makes this harmless when the dialog was never created or is already
        // closed.
        if (payLoadDialog != null && payLoadDialog.isShowing()) {
            payLoadDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void payLoading() {
        // Skips the full-screen loader when the status view reports status 1, or when
        // pull-to-refresh already shows its spinner. getPayDataLoading shares this check.
        if (multipleStatusView.getViewStatus() != 1 && !swipeRefreshLayout.isRefreshing()) {
            multipleStatusView.showLoading();
        }
    }

    /**
     * Routes the pay reply by busCode. 3007, 3008 and 3009 go to the password flow, and the listed
     * cancel, timeout, paid, occupied and budget codes go to the failure dialog. 1000 with
     * PAY_SHOU_XIN or PAY_YU_E means immediate success; anything else goes to PayHelper.pay. For
     * example, 1000 with PAY_ALI falls through to getPayTypeDataSuc.
     */
    @Override
    public void paySuc(ResponseOrderPay model) {
        if (model.getBusCode() == PAY_ZHI_FU_PWD_NULL || model.getBusCode() == PAY_ZHI_FU_PWD_ERR || model.getBusCode() == PAY_NO_SET_PAY_PWD){
            payPsw(model.getBusCode());
        }  else if (model.getBusCode() == PAY_CANCEL || model.getBusCode() == PAY_TIME_OUT || model.getBusCode() == PAY_ED || model.getBusCode() == PAY_OCCUPIEDFAIL || model.getBusCode() == PAY_DEPARTMENT_YUE_NOT_ENOUGH_3002 || model.getBusCode() == PAY_DEPARTMENT_YUE_NOT_ENOUGH_3024 || model.getBusCode() == PAY_BUDGET_NOT_ENOUGH_3003 || model.getBusCode() == PAY_BUDGET_NOT_ENOUGH_3012 || PAY_BUDGET_NOT_SETTING_3001 == model.getBusCode()) {
            getPayTypeDataFail(model.getMessage(), model.getBusCode());
        } else {
            //授信或余额支付且返回码是1000时，直接跳转到支付成功
            if (model.getBusCode() == 1000 && (payType == PAY_SHOU_XIN || payType == PAY_YU_E)) {
                paySuccess();
            } else {
                getPayTypeDataSuc(model);
            }
        }
    }

    @Override
    public void payFail(String errMsg, int busCode) {
        getPayTypeDataFail(errMsg, busCode);
    }

    @Override
    public void getPayDataLoading() {
        payLoading();
    }

    /**
     * Only busCode 1001 fills the screen; every other code goes to the failure dialog. Within a
     * successful load, setPayTypeView runs before setTopViewData, so the should-pay price is
     * computed from the freshly parsed discounts and the new orderAmount.
     */
    @Override
    public void getPayDataSuc(PayDataModel model) {
        dismissPayLoadDialog();
        if (model.getBusCode() == 1001) {
            PaySource = model.getData().getPaySource();
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            int remainingTime = model.getData().getRemainingTime();

            // setTopViewData overwrites this text shortly after, using "¥" without the colon.
            tvPrice.setText(new StringBuilder().append("¥：").append(model.getData().getAmount()));
            tvOrderDetail.setText(model.getData().getSubject());
            setOrderDetailView(model);
            // Stops any running countdown before starting one from the new remaining time, so a
            // refresh never leaves two timers writing the same digit views.
            if (mSubscription != null)
                mSubscription.unsubscribe();
            CountDown(remainingTime);
            List<PayDataModel.DataBean.PayAccountInfosBean> payDataList = model.getData().getPayAccountInfos();
            //初始化支付列表
            setPayTypeView(payDataList);
            setTopViewData(model);
            // PaySource 3 shows the company and personal parts and replaces btnPay with the
            // mixed-pay bar. PaySource 1 labels the amount as personal; any other value labels it
            // as company.
            setPayAmountInfo(model.getData().getPaySource() == 3);
            if (model.getData().getPaySource() == 3) {
                tvPayCompany.setText("￥" + model.getData().getCompanyPayAmount());
                tvPayPersonal.setText("￥" + model.getData().getPersonalPayAmount());
                setMixedPayInfo(model);
                isMixedPay = true;
            } else if (model.getData().getPaySource() == 1) {
                tv3.setText("应付金额【个人】");
            } else {
                tv3.setText("应付金额【企业】");
            }
            multipleStatusView.showContent();
        } else if (model.getBusCode() == PAY_ED) {
            // For 2003 the content view is shown beneath the dialog. The other failing codes open
            // the same dialog without changing the status view.
            multipleStatusView.showContent();
            getPayTypeDataFail(model.getMessage(), model.getBusCode());
        } else if (model.getBusCode() == PAY_TIME_OUT) {
            getPayTypeDataFail(model.getMessage(), model.getBusCode());
        } else {
            getPayTypeDataFail(model.getMessage(), model.getBusCode());
        }
    }

    /**
     * Toggles two mutually exclusive layouts. Mixed pay shows the company and personal rows and
     * the mixed-pay bar; otherwise the total, the discount rows and btnPay are shown.
     */
    private void setPayAmountInfo(boolean isMixedPay) {
        llPayTotal.setVisibility(isMixedPay ? View.GONE : View.VISIBLE);
        llPayDiscounts.setVisibility(isMixedPay ? View.GONE : View.VISIBLE);
        llPayCompany.setVisibility(isMixedPay ? View.VISIBLE : View.GONE);
        llPayPersonal.setVisibility(isMixedPay ? View.VISIBLE : View.GONE);
        btnPay.setVisibility(isMixedPay ? View.GONE : View.VISIBLE);
        llMixedPay.setVisibility(isMixedPay ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds two texts. The first is "个人" at 10sp followed by "￥" and the personal amount at 16sp.
     * The second is a plain summary: company 700 with total 1000 gives 公司￥700|合计￥1000.
     */
    private void setMixedPayInfo(PayDataModel model) {
        SpannableStringBuilder sb1 = new SpannableStringBuilder("个人");
        int len1 = sb1.length();
        sb1.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(this, 10), false), 0, sb1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb1.append("￥").append(model.getData().getPersonalPayAmount());
        // The second span starts at len1, which is 2, so it covers only the appended "￥" and
        // amount.
        sb1.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(this, 16), false), len1, sb1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPersonAmount.setText(sb1);

        StringBuilder sb2 = new StringBuilder();
        sb2.append("公司").append("￥").append(model.getData().getCompanyPayAmount());
        sb2.append("|").append("合计").append("￥").append(model.getData().getAmount());
        tvMixPay.setText(sb2);

    }

    /**
     * 设置显示详情
     *
     * @param model
     */
    private void setOrderDetailView(PayDataModel model) {
        // Rebuilds the detail list on every load. Old rows are cleared, then one TextView is added
        // per detail: Strong gets larger dark text, Slender gets smaller grey text, and "|"
        // becomes a space. A detail with any other fontStyle still adds an empty TextView.
        layoutOrderDetail.removeAllViews();
        // One LayoutParams instance, with a 5dp top margin, is shared by every row added below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtils.dpToPx(getResources(), 5);
        for (int i = 0; i < model.getData().getDetails().size(); i++) {
            TextView tv = new TextView(this);
            tv.setLayoutParams(params);
            if ("Strong".equals(model.getData().getDetails().get(i).getFontStyle())) {
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#111111"));
                tv.setText(model.getData().getDetails().get(i).getContent().replace("|", " "));
            } else if ("Slender".equals(model.getData().getDetails().get(i).getFontStyle())) {
                tv.setTextSize(12);
                tv.setTextColor(Color.parseColor("#999999"));
                tv.setText(model.getData().getDetails().get(i).getContent().replace("|", " "));
            }

            layoutOrderDetail.addView(tv);
        }
    }


    /**
     * Closes the loading dialog, then maps the three password busCodes to their dialogs; any other
     * code does nothing.
     */
    @Override
    public void payPsw(int busCode) {
        dismissPayLoadDialog();
        if (busCode == PAY_NO_SET_PAY_PWD)
            dealNoPWD();
        else if (busCode == PAY_ZHI_FU_PWD_NULL)
            showPayPwdDialog(false);
        else if (busCode == PAY_ZHI_FU_PWD_ERR)
            showPayPwdDialog(true);

    }

    /**
     * Lets the user set a payment password. payPwd must be assigned before commitPwd, because
     * onUpdateSuc later pays with that stored hash.
     */
    private void dealNoPWD() {
        if (setPayPassPresenter == null) setPayPassPresenter = new PayPwdPresenter(this);
        PaySetPassDialog.show(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String password = PaySetPassDialog.getPassword();
                // An entry rejected by VerifyUtils.isPwd only shows a toast. The dialog stays open
                // so the user can correct it.
                if (!VerifyUtils.isPwd(password)) {
                    ToastUtil.show(getApplicationContext(), "请输入6-20位密码");
                } else {
                    payPwd = Md5.getMD5(password);
                    // The account id and phone come from SharedUtil, and the password is sent only
                    // as its MD5 hash.
                    setPayPassPresenter.commitPwd(SharedUtil.getString(getApplication(), "KeyID"), "", payPwd, SharedUtil.getString(getApplicationContext(), "Phone"), "");
                    dialog.dismiss();
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reuses a single PayInputPassDialog instance; isShowWrong is true only for busCode 3008. The
     * first listener opens AccSecureAty; the second pays again with the current payType and the
     * MD5 of the entered password.
     */
    private void showPayPwdDialog(boolean isShowWrong) {
        if (payInputPassDialog == null)
            payInputPassDialog = new PayInputPassDialog(this);
        payInputPassDialog.show(PayActivity.this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromPayAty", fromPayAty);
                startActivity(AccSecureAty.class, bundle);
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty entry shows a prompt and leaves the dialog open.
                if (TextUtils.isEmpty(payInputPassDialog.getPassword())) {
                    ToastUtil.show(getApplicationContext(), "请输入支付密码");
                } else {
                    pay(payType, mBundle, Md5.getMD5(payInputPassDialog.getPassword()));
                    dialog.dismiss();
                }
            }
        }, isShowWrong);
    }

    @Override
    public void payCommitLoading() {
    }

    /**
     * Plane bookings first ask the server whether to continue to PlaneBookedActivity. Train
     * rebooking and every other tag go straight to the success screen, with the optional delay.
     */
    @Override
    public void paySuccess() {
        dismissPayLoadDialog();
        if (isChangeSign) {//火车改签跳转
            goToPaySucAty(true);
        } else if ("Plane".equals(mBundle.getString("tag"))) {//飞机预定跳转
            getAirOrderDataResource();
        } else {//其他
            goToPaySucAty(true);
        }
    }

    /**
     * Signs orderId with bizType 1 through BasePresenter.sign, runs on the io scheduler and
     * delivers on the main thread. If isRedict is set, the bundle is enriched and
     * PlaneBookedActivity starts with request code 1, which onActivityResult handles. Otherwise,
     * or on error, it calls goToPaySucAty(false), which never delays.
     */
    private void getAirOrderDataResource() {
        getBaseLoadDialog().show();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderId", mBundle.getString("orderId"));
        map.put("bizType", 1);

        // Kept in a field so finish can unsubscribe it.
        subscriptionGetAirOrderDataSource = RetrofitHelper.create(HttpConfig.API_PlANE, ApiStores.class)
                .getAirOrderDataSource(BasePresenter.sign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BookModel>() {
                    @Override
                    public void onCompleted() {
                        getBaseLoadDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getBaseLoadDialog().dismiss();
                        goToPaySucAty(false);
                    }

                    @Override
                    public void onNext(BookModel model) {
                        if (model.isRedict()) {
                            if (mBundle != null) {
                                mBundle.putDouble("orderAmount", Double.parseDouble(MoneyUtil.getDecimalDouble(realPrice)));
                                mBundle.putBoolean(KEY_SHOW, PaySource != 1);
                            }
                            startActivityForResult(PlaneBookedActivity.class, mBundle, 1);
                        } else {
                            // A non-redirect reply reuses the error path, so it ends exactly like
                            // a failed request.
                            onError(null);
                        }
                    }
                });

    }


    /**
     * Delays the jump by 500 ms only when isDelay is true, payType is neither PAY_YU_E nor
     * PAY_SHOU_XIN, and isOPPO returns true. Every other case jumps immediately.
     */
    private void goToPaySucAty(boolean isDelay) {
        //OPPO手机上非授信、余额支付时延迟跳转
        if (payType != PAY_YU_E && payType != PAY_SHOU_XIN && isDelay && isOPPO()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    jumpToPaySuccess();
                }
            }, 500);
        } else {
            jumpToPaySuccess();
        }
    }

    /**
     * 判断是否是OPPO手机
     *
     * @return
     */
    private boolean isOPPO() {
        String MANUFACTURER = Build.MANUFACTURER;
        // Compares Build.MANUFACTURER with the fixed name, ignoring case.
        return MANUFACTURER.equalsIgnoreCase("OPPO");
    }

    /**
     * Enriches mBundle, starts PaySucAty, then finishes. orderAmount is realPrice passed through
     * MoneyUtil.getDecimalDouble and parsed back to a double. KEY_SHOW is true unless PaySource is
     * 1, and MIX_PAY holds the mixed summary text. Finishing also releases this screen's
     * subscriptions.
     */
    private void jumpToPaySuccess() {
        if (null != mBundle) {
            mBundle.putDouble("orderAmount", Double.parseDouble(MoneyUtil.getDecimalDouble(realPrice)));
            mBundle.putBoolean(KEY_SHOW, PaySource != 1);
            if (isMixedPay) {
                mBundle.putString("MIX_PAY", tvMixPay.getText().toString());
            }
            mBundle.putString(KEY_PAY_MODE_ID,mBundle.getString(KEY_PAY_MODE_ID));
        }
        startActivity(PaySucAty.class, mBundle);
        finish();
    }


    /**
     * On one device brand, matched exactly against Build.BRAND, the failure dialog appears after a
     * one-second loader; on other brands it appears at once. Its only button dismisses it, leaving
     * the user here to pick a method again.
     */
    @Override
    public void payFailed(final String msg, int busCode) {
        if ("Meizu".equals(Build.BRAND)) {
            getBaseLoadDialog().show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBaseLoadDialog().dismiss();
                    showPayFailDialog(msg);
                }
            }, 1000);
        } else {
            showPayFailDialog(msg);
        }
    }

    private void showPayFailDialog(String msg) {
        new SlwyDialog(this).show(this, "重新选择进行支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i("gw", "支付失败了zzzz");
                        dialog.dismiss();
                    }
                },
                "", null, R.mipmap.pay_failed, msg);
    }


    @Override
    public void getPayDataFail(String errMsg, int busCode) {
        getPayTypeDataFail(errMsg, busCode);
    }

    /**
     * Creates the pay loading dialog lazily and registers this activity as its dismiss listener,
     * so onDismiss runs every time it closes.
     */
    @Override
    public void getPayTypeDataLoading() {
        if (payLoadDialog == null) {
            payLoadDialog = new PayLoadingDialog(this);
        }
        payLoadDialog.show();
        payLoadDialog.setOnDismissListener(this);
    }

    /**
     * Hands the order reply and the selected payType to PayHelper, then closes the loader.
     */
    @Override
    public void getPayTypeDataSuc(ResponseOrderPay model) {
        PayHelper.getInstance(this).pay(model, this, payType);
        dismissPayLoadDialog();
    }

    /**
     * One dialog serves every failure path. An empty message becomes a timeout text, and 2002 and
     * 2003 replace the message entirely. The code picks the left button's label, and 3001, 3003
     * and 3012 add a right button. For example, 3003 shows 取消 and 返回成本中心, and both buttons return
     * RESULT_OK and finish.
     */
    @Override
    public void getPayTypeDataFail(String errMsg, int busCode) {
        dismissPayLoadDialog();
        String rightMsg = "";
        String btnMsg ="我知道了";

        if (TextUtils.isEmpty(errMsg)) {
            errMsg = "连接超时";
        }
        if (2001 == busCode) btnMsg = "我知道了";
        if (2002 == busCode) {//支付超时
            errMsg = "亲，您已超过最晚可支付时间，请重新下单。";
            btnMsg = "我知道了";
        }
        if (2003 == busCode) {//已成功支付无需继续支付
            errMsg = "亲，您的订单已支付成功！\n请勿重复支付。";
            btnMsg = "我知道了";
        }
        if (2004 == busCode) {
            btnMsg = "重新预订航班";
        }
        if (3002 == busCode || 3024 == busCode) {
            btnMsg = "确定";
        }
        if (3003 == busCode) {
            btnMsg = "取消";
            rightMsg = "返回成本中心";
        }
        if (3012 == busCode) {
            btnMsg = "取消";
            rightMsg = "返回成本中心";
        }
        if (3001 == busCode) {//成本中心预算未设置
            btnMsg = "取消";
            rightMsg = "返回成本中心";
        }


        new SlwyDialog(this).show(this, btnMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // 2001 and 2003 open the order's detail screen for its tag, then finish.
                        // 2002 goes to MainAty when isTurn is set and otherwise returns RESULT_OK.
                        // 2004 restarts booking through startBack, and any other code returns
                        // RESULT_OK.
                        if (busCode == PAY_CANCEL || busCode == PAY_ED) {//取消支付失败,或者支付完成--查询订单
                            queryOrder(mBundle.getString(KEY_ORDER_ID));
                            finish();
                        } else if (busCode == 2002) {//支付超时
                            if (mBundle.getBoolean("isTurn")) {
                                startActivity(MainAty.class, null);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else if (busCode == PAY_OCCUPIEDFAIL) {//重新预订
                            startBack(mBundle.getString(KEY_TAG));
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }, rightMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the three budget codes act on the right button, and each returns
                        // RESULT_OK and finishes.
                        if (busCode == PAY_BUDGET_NOT_ENOUGH_3003) {
                            //返回
                            setResult(RESULT_OK);
                            finish();
                        } else if (busCode == PAY_BUDGET_NOT_ENOUGH_3012) {
                            //返回
                            setResult(RESULT_OK);
                            finish();
                        } else if (busCode == PAY_BUDGET_NOT_SETTING_3001) {
                            //返回
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                },
                null, errMsg);
    }

    /**
     * Maps the tag to an index, then opens the matching order-detail screen with orderId,
     * fromPayAty and isTurn. The three car tags share CarOrderDetailActivity with CLEAR_TOP and
     * SINGLE_TOP, and ItnHotel forces isTurn to true. An unmatched tag leaves the index at -1 and
     * opens nothing. The tag must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public void queryOrder(String orderID) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromPayAty", fromPayAty);
        bundle.putBoolean("isTurn", mBundle.getBoolean("isTurn", false));

        int tag = -1;
        switch (mBundle.getString("tag")) {
            case "Plane":
                tag = 0;
                break;
            case "Train":
                tag = 1;
                break;
            case "Hotel":
                tag = 2;
                break;
            case "Vip":
                tag = 3;
                break;
            case "Ass":
                tag = 4;
                break;
            case "SzCar":
                tag = 5;
                break;
            case "GDCar":
                tag = 6;
                break;
            case "DIDICar":
                tag = 7;
                break;
            case "ItnHotel":
                tag = 8;
                break;
            case "interPlane":
                tag = 9;
                break;
        }
        switch (tag) {
            case 0:
                bundle.putString("orderId", orderID);
                startActivity(PlaneTicketOrderDetailAty.class, bundle);
                break;
            case 9:
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(InterPlaneTicketOrderDetailAty.class, bundle);
                break;
            case 1:
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(TrainOrderDetailAty.class, bundle);
                break;
            case 2:
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(HotelOrderDetailActivity.class, bundle);
                break;
            case 3:
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(VipH5Aty.class, bundle);
                break;
            case 4:
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(AssOrderDetailAty.class, bundle);
                break;
            case 5:
            case 6:
            case 7:
                Intent it = new Intent(this,CarOrderDetailActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                bundle.putString(CarOrderDetailActivity.getKEY_ORDER_ID(), orderID);
                it.putExtras(bundle);
                startActivity(it);
                break;
            case 8://国际酒店
                bundle.putBoolean("isTurn",true);
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(ItnHotelOrderDetailAty.class, bundle);
                break;
        }

    }

    /**
     * 未完成支付时确认是否离开
     */
    public void setBack() {
        // Confirmation dialog for leaving before payment. Leaving goes to the flight order detail
        // for flight rebooking. With isTurn it goes to HotelFilterListAty when
        // back_query_key_words is set, otherwise through startBack. Without either, it returns
        // RESULT_OK and finishes. The other button only dismisses.
        DialogUtil.showDialog(this, "提示", "您的支付尚未完成，是否确定要离开当前页面？", "离开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isFlightChangeSign){//机票改签
                    // This branch opens the order-detail screen but does not finish the pay
                    // screen.
                    startActivity(PlaneTicketOrderDetailAty.class,null);
                }else if (mBundle.getBoolean(KEY_IS_TURN,false)) {
                    if (back_query_key_words) {
                        Intent intent = new Intent(PayActivity.this, HotelFilterListAty.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        startBack(mBundle.getString(KEY_TAG));
                    }
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, "继续支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns to the start of the booking flow for the tag. Plane, Train and ItnHotel reuse an
     * existing list screen via CLEAR_TOP|SINGLE_TOP and finish; Vip and Hotel start fresh and
     * finish. SzCar and Ass open MainAty without finishing, while interPlane, GDCar and DIDICar
     * return RESULT_OK. Unmatched tags do nothing.
     */
    private void startBack(String tag) {

        switch (tag) {
            case "Plane":
                Intent intent = new Intent(this, FlightListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case "Vip":
                startActivity(VipAty.class, null);
                finish();
                break;
            case "Train":
                Intent i = new Intent(this, TrainListAty.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
                finish();
                break;
            case "Hotel":
                startActivity(HotelListAty.class, null);
                finish();
                break;
            case "SzCar":
                startActivity(MainAty.class, null);
                break;
            case "Ass":
                startActivity(MainAty.class, null);
                break;
            case "interPlane":
                setResult(RESULT_OK);
                finish();
                break;
            case "ItnHotel":
                Intent i2 = new Intent(this, ItnHotelListAty.class);
                i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i2);
                finish();
                break;
            case "GDCar":
                setResult(RESULT_OK);
                finish();
                break;
            case "DIDICar":
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Single handler for every bound id. Tapping a method row shows its discount and the
     * should-pay price, stores payType, selects only that row's icon, and enables paying. For
     * example, orderAmount 500 with aliYouHui 20 sets realPrice to 480.
     */
    @OnClick({R.id.uppay, R.id.alipay, R.id.wechatpay, R.id.iv_detail, R.id.tv_order_detail, R.id.shouxin, R.id.btn_pay, R.id.yu_e, R.id.iv_back,R.id.tv_mixed_pay})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setBack();
                break;
            case R.id.btn_pay:
            case R.id.tv_mixed_pay:
                // Pays only after a row has been tapped. The request carries no entered password;
                // a password prompt appears only if paySuc receives one of the password busCodes.
                if (isClick) {
                    Log.d("PayActivity","realPrice --> "+realPrice);
                    String passWord = "";
                    pay(payType, mBundle, passWord);
                }
                break;
            case R.id.uppay:
                setBtnPay();
                realPrice = orderAmount - yinLianYouHui;
                tvDiscountPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(yinLianYouHui)));
                tvShouldPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(realPrice)));
                payType = PAY_UP;
                ivUppay.setSelected(true);
                ivAlipay.setSelected(false);
                ivWechatpay.setSelected(false);
                ivYuE.setSelected(false);
                ivShouXin.setSelected(false);
                break;
            case R.id.alipay:
                setBtnPay();
                realPrice = orderAmount - aliYouHui;
                Log.i("PayActivity", "zzz" + realPrice);
                tvDiscountPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(aliYouHui)));
                tvShouldPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(realPrice)));
                payType = PAY_ALI;
                ivUppay.setSelected(false);
                ivAlipay.setSelected(true);
                ivWechatpay.setSelected(false);
                ivYuE.setSelected(false);
                ivShouXin.setSelected(false);
                break;
            case R.id.wechatpay:
                setBtnPay();
                payType = PAY_WECHAT;
                realPrice = orderAmount - weChatYouHui;
                tvDiscountPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(weChatYouHui)));
                tvShouldPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(realPrice)));
                ivUppay.setSelected(false);
                ivAlipay.setSelected(false);
                ivWechatpay.setSelected(true);
                ivYuE.setSelected(false);
                ivShouXin.setSelected(false);
                break;
            case R.id.iv_detail:
            case R.id.tv_order_detail:
                // Toggles the order-detail list and swaps the arrow icon to match its new
                // visibility.
                if (layoutOrderDetail.getVisibility() == View.VISIBLE) {
                    ivDetail.setImageResource(R.mipmap.hotel_list_jiantou_down_blue);
                    layoutOrderDetail.setVisibility(View.GONE);
                } else {
                    ivDetail.setImageResource(R.mipmap.hotel_list_jiantou_up);
                    layoutOrderDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.shouxin:
                setBtnPay();
                realPrice = orderAmount - shouXinYouHui;
                tvDiscountPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(shouXinYouHui)));
                tvShouldPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(realPrice)));
                payType = PAY_SHOU_XIN;
                ivShouXin.setSelected(true);
                ivUppay.setSelected(false);
                ivAlipay.setSelected(false);
                ivWechatpay.setSelected(false);
                ivYuE.setSelected(false);
                Log.d("PayActivity", "R.id.shouxin --> " + realPrice+" "+orderAmount+" "+shouXinYouHui);
                break;
            case R.id.yu_e:
                setBtnPay();
                realPrice = orderAmount - yuEYouHui;
                tvDiscountPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(yuEYouHui)));
                tvShouldPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(realPrice)));
                payType = PAY_YU_E;
                ivYuE.setSelected(true);
                ivShouXin.setSelected(false);
                ivUppay.setSelected(false);
                ivAlipay.setSelected(false);
                ivWechatpay.setSelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * 支付
     */
    public void pay(int payType, Bundle bundle, String passWord) {
        // Entry point for every payment attempt: the pay button, the password dialog, or
        // onUpdateSuc. It stores payType, refreshes orderId and BizType from the bundle, and
        // builds the JSON body. For PAY_WECHAT it sends only when the app is installed and reports
        // a high enough API level; otherwise payFail shows the failure dialog.
        this.payType = payType;
        //订单号
        initData(bundle);
        if (payDataPresenter == null) {
            payDataPresenter = new PayDataPresenter(this);
        }
        RequestBody map = getPayJsonMap(payType, passWord);
        if (payType == PAY_WECHAT) {
            api = WXAPIFactory.createWXAPI(this, "");
            if (api.isWXAppInstalled()) {
                //微信支持支付的最低版本
                boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                if (isPaySupported) {
                    payDataPresenter.pay(map);
                } else {
                    String msg = "微信版本过低，请更新微信后再支付！";
                    payFail(msg, busCode);
                }
            } else {
                String msg = "未安装微信，支付失败！";
                payFail(msg, busCode);
            }
        } else {
            payDataPresenter.pay(map);
        }
    }

    /**
     * 参数
     *
     * @param payType
     * @param passWord
     * @return
     */
    private RequestBody getPayJsonMap(int payType, String passWord) {
        // Serialises a RequesOrderPay through JsonUtil into an application/json UTF-8 body.
        // orderId and BizType must already be set by initData, which pay calls first. The account
        // id is read from SharedUtil under KeyID.
        RequesOrderPay requesOrderPay = new RequesOrderPay();
        requesOrderPay.setOrderID(orderId);
        requesOrderPay.setClientType(2);
        requesOrderPay.setBizType(BizType);
        requesOrderPay.setAccountID(SharedUtil.getString(PayActivity.this, "KeyID"));
        requesOrderPay.setPayType(payType);
        requesOrderPay.setPassword(passWord);
        requesOrderPay.setVersion("1016");
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requesOrderPay));
    }

    /**
     * 获取订单所处类型
     *
     * @param bundle
     */
    private void initData(Bundle bundle) {
        // Runs on every pay call, so the request always uses the bundle's current tag and order
        // id.
        String tag = bundle.getString(KEY_TAG);
        orderId = bundle.getString(KEY_ORDER_ID);
        BizType = getBizType(tag);
    }

    /**
     * Maps the tag to the numeric business type, writing the field and returning it. For example,
     * "Hotel" gives 3, the three car tags give 5, and "PlaneChange" gives 101. An unmatched tag
     * keeps the previous value, which starts at 0. The tag must be non-null for the string switch.
     */
    private int getBizType(String tag) {
        switch (tag) {
            case "Plane":
                BizType = 1;
                break;
            case "Train":
                BizType = 2;
                break;
            case "Hotel":
                BizType = 3;
                break;
            case "Vip":
                BizType = 4;
                break;
            case "Ass":
                BizType = 6;
                break;
            case "ItnHotel":
                BizType = 7;
                break;
            case "SzCar":
            case "DIDICar":
            case "GDCar":
                BizType = 5;
                break;
            case "interPlane":
                BizType = 10;
                break;
            case "PlaneChange":
                BizType = 101;
                break;
            default:
                break;
        }
        return BizType;
    }

    /**
     * Starts RxCountDown from remainingTime and treats each emitted value as seconds. The digits
     * show dashes on subscribe, each tick splits the value into two minute digits and two second
     * digits, and completion shows zeros. For example, 754 gives 12:34 shown as 1 2 3 4, and 125
     * gives 2:05 shown as 0 2 0 5.
     */
    public void CountDown(int remainingTime) {
        mSubscription = RxCountDown.countdown(remainingTime).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                tvTime1.setText("-");
                tvTime2.setText("-");
                tvTime3.setText("-");
                tvTime4.setText("-");
            }
        }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                tvTime1.setText("0");
                tvTime2.setText("0");
                tvTime3.setText("0");
                tvTime4.setText("0");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer integer) {
                int minutes = integer / 60;
                int seconds = integer % 60;
                if (minutes >= 10) {
                    String minuteText = minutes + "";
                    tvTime1.setText(minuteText.substring(0, 1));
                    tvTime2.setText(minuteText.substring(1, 2));
                } else {
                    tvTime1.setText("0");
                    tvTime2.setText(minutes + "");
                }

                if (seconds >= 10) {
                    String secondText = seconds + "";
                    tvTime3.setText(secondText.substring(0, 1));
                    tvTime4.setText(secondText.substring(1, 2));
                } else {
                    tvTime3.setText("0");
                    tvTime4.setText(seconds + "");
                }
            }
        });
    }

    /**
     * 更新顶部信息
     *
     * @param model
     */
    private void setTopViewData(PayDataModel model) {

        // Sets orderAmount, the base for the discount maths, then recomputes the should-pay text
        // for the current payType. After a refresh payType is 0, so the full amount shows until a
        // row is tapped. For example, mixed pay with personal 300 and PAY_ALI selected with a
        // discount of 10 computes 290.
        if (model.getData().getPaySource() == 3) {
            orderAmount = CommonUtil.parserDouble(model.getData().getPersonalPayAmount());
        } else {
            orderAmount = CommonUtil.parserDouble(model.getData().getAmount());
        }
        tvPrice.setText(new StringBuilder().append("¥").append(model.getData().getAmount()));

        if (payType == PAY_ALI) {
            tvShouldPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(orderAmount - aliYouHui)));
        } else if (payType == PAY_WECHAT) {
            tvShouldPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(orderAmount - weChatYouHui)));
        } else if (payType == PAY_UP) {
            tvShouldPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(orderAmount - yinLianYouHui)));
        } else if (payType == PAY_SHOU_XIN) {
            tvShouldPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(orderAmount - shouXinYouHui)));
        } else if (payType == PAY_YU_E) {
            tvShouldPrice.setText(new StringBuilder().append("¥").append(MoneyUtil.getDecimalDouble(orderAmount - yuEYouHui)));
        } else {
            tvShouldPrice.setText(new StringBuilder().append("¥").append(model.getData().getAmount()));
        }
    }

    /**
     * 初始化对应的支付方式
     *
     * @param payTypeList 从支付数据接口获取到的后台返回的支付方式
     */
    public void setPayTypeView(List<PayDataModel.DataBean.PayAccountInfosBean> payTypeList) {
        // Configures only the accounts the server returned, leaving other rows with their current
        // visibility. Each discount goes through Double.parseDouble, so the price must be a
        // numeric string. A positive discount shows the 立减 label; zero or less hides it.
        for (int i = 0; i < payTypeList.size(); i++) {
            PayDataModel.DataBean.PayAccountInfosBean payDataBean = payTypeList.get(i);
            switch (payDataBean.getPayType()) {
                case PAY_ALI://支付宝
                    aliYouHui = Double.parseDouble(payDataBean.getPreferentialPrice());
                    Log.i("PayActivity","ali立减:"+aliYouHui);
                    if (aliYouHui > 0) {
                        tvAlipayDoscount.setVisibility(View.VISIBLE);
                        tvAlipayDoscount.setText(new StringBuilder().append("(立减").append(MoneyUtil.getDecimalDouble(aliYouHui)).append("元)"));
                    } else {
                        tvAlipayDoscount.setVisibility(View.GONE);
                        tvAlipayDoscount.setText("(立减0元)");
                    }
                    alipay.setVisibility(View.VISIBLE);
                    break;
                case PAY_WECHAT://微信
                    weChatYouHui = Double.parseDouble(payDataBean.getPreferentialPrice());
                    Log.i("PayActivity","wechat立减:"+weChatYouHui);
                    if (weChatYouHui > 0) {
                        tvWechatpayDiscount.setVisibility(View.VISIBLE);
                        tvWechatpayDiscount.setText(new StringBuilder().append("(立减").append(MoneyUtil.getDecimalDouble(weChatYouHui)).append("元)"));
                    } else {
                        tvWechatpayDiscount.setVisibility(View.GONE);
                        tvWechatpayDiscount.setText("(立减0元");
                    }
                    wechatpay.setVisibility(View.VISIBLE);
                    break;
                case PAY_UP://银联
                    yinLianYouHui = Double.parseDouble(payDataBean.getPreferentialPrice());
                    if (yinLianYouHui > 0) {
                        tvUppayDiscount.setVisibility(View.VISIBLE);
                        tvUppayDiscount.setText(new StringBuilder().append("(立减").append(MoneyUtil.getDecimalDouble(yinLianYouHui)).append("元)"));
                    } else {
                        tvUppayDiscount.setVisibility(View.GONE);
                        tvUppayDiscount.setText("(立减0元)");
                    }
                    uppay.setVisibility(View.VISIBLE);
                    break;
                case PAY_SHOU_XIN:
                    shouXinYouHui = Double.parseDouble(payDataBean.getPreferentialPrice());
                    Log.i("PayActivity","shouxin立减:"+shouXinYouHui);
                    if (shouXinYouHui > 0) {
                        tvShouXinDiscount.setVisibility(View.VISIBLE);
                        tvShouXinDiscount.setText(new StringBuilder().append("(立减").append(MoneyUtil.getDecimalDouble(shouXinYouHui)).append("元)"));
                    } else {
                        tvShouXinDiscount.setVisibility(View.GONE);
                        tvShouXinDiscount.setText("(立减0元)");
                    }
                    tvShouXinLimit.setVisibility(View.VISIBLE);
                    tvShouXinLimit.setText(payDataBean.getMessage());//支付提示信息
                    shouXinPay.setVisibility(View.VISIBLE);
                    // When PayHelper.isUseShowXinYuE returns true, the row is shown but blocked:
                    // red message, not clickable, and the disabled icon.
                    if (PayHelper.getInstance(this).isUseShowXinYuE(payDataBean)) {
                        tvShouXinLimit.setTextColor(Color.RED);
                        shouXinPay.setClickable(false);
                        ResourceUtils.setBackgroundDrawable(ivShouXin, R.mipmap.icon_sy_nuse, this);
                    } else {
                        tvShouXinLimit.setTextColor(ResourceUtils.getColorResource(R.color.black3, this));
                        shouXinPay.setClickable(true);
                        ResourceUtils.setBackgroundDrawable(ivShouXin, R.drawable.pay_type_select, this);
                    }
                    // A recommended account, status 1, is selected by a posted performClick that
                    // runs the same onClick branch as a tap. Posting it makes it run after
                    // getPayDataSuc has set orderAmount in setTopViewData. An immediate click
                    // would compute realPrice from the previous amount.
                    if (payDataBean.getPayAccountStatus() == 1) {//1为推荐支付方式
                        shouXinPay.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shouXinPay.performClick();
                            }
                        }, 500);
                    }
                    break;
                case PAY_YU_E://余额
                    yuEYouHui = Double.parseDouble(payDataBean.getPreferentialPrice());
                    Log.i("PayActivity","yue立减:"+yuEYouHui);
                    if (yuEYouHui > 0) {
                        tvYuEDiscount.setVisibility(View.VISIBLE);
                        tvYuEDiscount.setText(new StringBuilder().append("(立减").append(MoneyUtil.getDecimalDouble(yuEYouHui)).append("元)"));
                    } else {
                        tvYuEDiscount.setVisibility(View.GONE);
                        tvYuEDiscount.setText("(立减0元)");
                    }
                    tvYuELimit.setVisibility(View.VISIBLE);
                    tvYuELimit.setText(payDataBean.getMessage());//支付提示信息
                    yuEPay.setVisibility(View.VISIBLE);
                    if (PayHelper.getInstance(this).isUseShowXinYuE(payDataBean)) {
                        tvYuELimit.setTextColor(Color.RED);
                        yuEPay.setClickable(false);
                        ResourceUtils.setBackgroundDrawable(ivYuE, R.mipmap.icon_sy_nuse, this);
                    } else {
                        ResourceUtils.setBackgroundDrawable(ivYuE, R.drawable.pay_type_select, this);
                        tvYuELimit.setTextColor(ResourceUtils.getColorResource(R.color.black3, this));
                        yuEPay.setClickable(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Handles two kinds of result. With an intent, a pay_result of success calls paySuccess and
     * any other value shows the failure dialog. Without an intent, RESULT_OK for request code 1,
     * sent from PlaneBookedActivity, is passed up before finishing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            String payResult = data.getExtras().getString("pay_result");
            if ("success".equalsIgnoreCase(payResult)) {
                paySuccess();
                if (data.hasExtra("result_data") || "fail".equalsIgnoreCase(payResult)) {
                } else if ("cancel".equalsIgnoreCase(payResult)) {

                }
            } else {//支付失败
                payFailed("支付失败！", busCode);
            }
        } else {
            if (requestCode == 1 && resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }


    private boolean verify(String msg, String sign64, String mode) {
        return true;
    }

    /**
     * Loader for the set-password request; cancelling it unsubscribes the set-password presenter's
     * request.
     */
    @Override
    public void onLoading() {
        getBaseLoadDialog().show();
        getBaseLoadDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                setPayPassPresenter.onUnsubscribe();
            }
        });
    }

    /**
     * The new password was accepted, so pay again with the same payType and its stored hash.
     */
    @Override
    public void onUpdateSuc() {
        getBaseLoadDialog().dismiss();
        pay(payType, mBundle, payPwd);
    }

    @Override
    public void onUpdateFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }

    /**
     * 重新登录
     */
    @Override
    public void onResetLogin() {
        // Opens the login screen without finishing this one.
        startActivity(LoginAty.class, null);
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
    }

    /**
     * 系统按键退出
     */
    @Override
    public void onBackPressed() {
        // Asks for confirmation through setBack when isShowPayView is set, or when the tag is
        // neither Plane nor Hotel and is either not Train or a train rebooking. Otherwise it
        // finishes directly. For example, Hotel before the cost-center check passes finishes at
        // once, while Vip always asks.
        if (isShowPayView || (!"Plane".equals(tag) && !"Hotel".equals(tag) && (!"Train".equals(tag) || isChangeSign))) {
            setBack();
        } else {
            finish();
        }
    }

    /**
     * Shows the pay button at full opacity and opens the isClick gate.
     */
    private void setBtnPay() {
        btnPay.setAlpha(1);
        isClick = true;
    }

    /**
     * Dims the pay button, closes the gate and clears payType, so setTopViewData shows the
     * undiscounted amount.
     */
    private void setBtnCantPay() {
        btnPay.setAlpha(0.6f);
        isClick = false;
        payType = 0;
    }

    /**
     * 跳转收银台（手机）
     * @param context
     * @param payOrderId
     * @param tag
     */
    public static void jumpToMe(Context context, String payOrderId, String tag) {
        // Opens the checkout for an order id and tag. Every overload funnels into
        // jumpToMe(Context, Bundle).
        Bundle bundle = getBundle(payOrderId, tag);
        jumpToMe(context, bundle);
    }

    /**
     * 跳转收银台（手机）（带payModeId）
     * @param context
     * @param payOrderId
     * @param tag
     * @param payModeId
     */
    public static void jumpToMe(Context context, String payOrderId, String tag, String payModeId) {
        Bundle bundle = getBundle2(payOrderId, tag, payModeId);
        jumpToMe(context, bundle);
    }

    /**
     * Minimal extras the screen needs: the order id and the tag, both read in initView and by pay.
     */
    @NotNull
    public static Bundle getBundle(String payOrderId, String tag) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDER_ID, payOrderId);
        bundle.putString(KEY_TAG, tag);
        return bundle;
    }

    @NotNull
    public static Bundle getBundle2(String payOrderId, String tag, String payModeId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDER_ID, payOrderId);
        bundle.putString(KEY_TAG, tag);
        bundle.putString(KEY_PAY_MODE_ID, payModeId);
        return bundle;
    }

    /**
     * Car variant that also carries payCarFromMap and the pay mode id in the extras.
     */
    public static void jumpToMe(Context context, String payOrderId, String tag, boolean payCarFromMap, String payModeId){
        Bundle bundle = getBundle(payOrderId, tag);
        bundle.putBoolean("payCarFromMap", payCarFromMap);
        bundle.putString(KEY_PAY_MODE_ID, payModeId);
        jumpToMe(context, bundle);
    }

    /**
     * Starts PayActivity with the given extras from the supplied Context.
     */
    public static void jumpToMe(Context context, Bundle bundle) {
        Intent it = new Intent(context, PayActivity.class);
        it.putExtras(bundle);
        context.startActivity(it);
    }


    /**
     * This screen calls only queryCostOpen on the cost-center presenter. The remaining
     * CostCenterView callbacks are implemented empty.
     */
    @Override
    public void getCostCenterDataLoading() {

    }

    @Override
    public void getCostCenterDataSuc(ResponseCostDataModel dataBean) {

    }

    @Override
    public void getCostCenterDataFailed(String errMsg) {

    }

    @Override
    public void choiceCostCenterLoading() {

    }

    @Override
    public void choiceCostCenterSuc(ResponseCostChoiceModel model) {

    }

    @Override
    public void choiceCostCenterFailed(String msg) {

    }

    @Override
    public void commitCostCenterLoading() {

    }

    @Override
    public void commitCostCenterSuc(ResponseCommitCostModel model) {

    }

    @Override
    public void commitCostCenterFailed(int busCode, String errMsg) {

    }

    /**
     * Full-screen loader while the cost-center check runs.
     */
    @Override
    public void queryCostCenterLoading() {
        multipleStatusView.showLoading();
    }

    /**
     * true means a cost center must be chosen: the bundle is marked to skip the check, handed to
     * ChooseCostServiceAty, and this screen finishes. false loads the pay data here. It also sets
     * isShowPayView, so hardware back then always asks for confirmation.
     */
    @Override
    public void queryCostCenterSuc(Boolean aBoolean) {
        if (aBoolean) {
            mBundle.putBoolean(KEY_IS_SHOW_PAY_VIEW, true);
            mBundle.putString(KEY_PAY_MODE_ID, mBundle.getString(KEY_PAY_MODE_ID));
            startActivity(ChooseCostServiceAty.class, mBundle);
            finish();
        } else {
            isShowPayView = true;
            initViewPayData();
        }
    }

    /**
     * Shows the error state. Its retry button re-runs queryCost, as installed by
     * initReLoadingCostQuery.
     */
    @Override
    public void queryCostCenterFailed() {
        setTitle("ERROR");
        multipleStatusView.showError("获取成本中心失败");
    }

    @Override
    public void judgeCostCenterSuc(ResponseJudgeCostModel model) {

    }

    @Override
    public void judgeCostCenterLoading() {

    }

    @Override
    public void judgeCostCenterFailed(int code, String msg) {

    }

    /**
     * Runs whenever the pay loading dialog closes, and cancels the subscription field only when it
     * is set and still active.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }
}
