/*
 * Shows one plane ticket order: it asks a presenter for the order by the id passed in the starting
 * intent, fills the layout from the returned model, and lets the user pay, cancel or view a fare
 * breakdown. initView prepares the arrow drawables, the retry action and the button labels from
 * the isPerson extra, and onCreate starts the first load once the base setup returns.
 * getOrderDetailSuccess stores the order, extension and flight leg beans in fields that the click
 * handler, the fare popup and onActivityResult read later, so those paths rely on a successful
 * load. An unpaid order drives a once-per-second countdown through a Handler until it expires. A
 * cancellation reason comes back from the refusal screen and is sent to the presenter as a status
 * change.
 */
package com.talritix.shanglvwuyou.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.pay.AliPay;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.ViewUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.journey.ui.aty.RefuseJourneyAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.global.AppConfig;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.main.model.response.ModifyPlaneTicketOrderStatusModel;
import com.talritix.shanglvwuyou.mvp.presenter.GetOrderDetailPresenter;
import com.talritix.shanglvwuyou.mvp.view.GetOrderDetailView;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机票订单详情界面
 */

public class PlaneTicketOrderDetailAty extends MvpActivity<GetOrderDetailPresenter> implements GetOrderDetailView {

    /**
     * Arrow icons shown to the right of the price text: down while the fare popup is hidden and up
     * while it is shown.
     */
    Drawable downDrawable, upDrawable;
    /**
     * Created on the first price tap and kept, so later taps only show or dismiss the same window.
     */
    PopupWindow popupWindow;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_dynamic_content)
    TextView tvDynamicContent;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    @BindView(R.id.ly_cancel_reson)
    LinearLayout lyCancelReson;
    @BindView(R.id.tv_one_date)
    TextView tvOneDate;
    @BindView(R.id.tv_one_address)
    TextView tvOneAddress;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_one_flight)
    TextView tvOneFlight;
    @BindView(R.id.tv_one_plane_kind)
    TextView tvOnePlaneKind;
    @BindView(R.id.tv_one_space)
    TextView tvOneSpace;
    @BindView(R.id.tv_one_ticket_price)
    TextView tvOneTicketPrice;
    @BindView(R.id.tv_one_start_time)
    TextView tvOneStartTime;
    @BindView(R.id.tv_one_start_airport)
    TextView tvOneStartAirport;
    @BindView(R.id.tv_one_two_time)
    TextView tvOneTwoTime;
    @BindView(R.id.tv_one_end_airport)
    TextView tvOneEndAirport;
    @BindView(R.id.tv_two_date)
    TextView tvTwoDate;
    @BindView(R.id.tv_two_address)
    TextView tvTwoAddress;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_two_flight)
    TextView tvTwoFlight;
    @BindView(R.id.tv_two_plane_kind)
    TextView tvTwoPlaneKind;
    @BindView(R.id.tv_two_space)
    TextView tvTwoSpace;
    @BindView(R.id.tv_two_start_time)
    TextView tvTwoStartTime;
    @BindView(R.id.tv_two_start_airport)
    TextView tvTwoStartAirport;
    @BindView(R.id.tv_two_two_time)
    TextView tvTwoTwoTime;
    @BindView(R.id.tv_two_end_airport)
    TextView tvTwoEndAirport;
    @BindView(R.id.tv_two_ticket_price)
    TextView tvTwoTicketPrice;
    @BindView(R.id.ly_two_air)
    LinearLayout lyTwoAir;
    @BindView(R.id.ly_parent_take_plane_person)
    LinearLayout lyParentTakePlanePerson;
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
    @BindView(R.id.ly_area)
    LinearLayout lyArea;
    @BindView(R.id.ly_agreen)
    LinearLayout lyAgreen;
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.ly_consigner)
    LinearLayout lyConsigner;
    @BindView(R.id.content_view)
    ScrollView contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.relayout)
    RelativeLayout relayout;

    /**
     * Filled by getOrderDetailSuccess, and null until the first detail load succeeds.
     */
    GetOrderDetailModel model;
    GetOrderDetailModel.WholeOrderInoBean.ExtensionBean extensionBean;
    /**
     * voyageListBean fills the first flight block, and voyageListBeanTwo is set only for voyage
     * type 4 and then fills the second block.
     */
    GetOrderDetailModel.WholeOrderInoBean.VoyageListBean voyageListBean, voyageListBeanTwo;
    GetOrderDetailModel.WholeOrderInoBean.OrderInfoBean orderInfoBean;
    /**
     * Request parameters for the status change. The map is created once in initView and refilled
     * with the same keys on each cancellation, so earlier values are overwritten.
     */
    Map<String, String> map;
    int payTypeId;
    /**
     * Read once from the starting intent in initView. It picks the button labels and, together
     * with the pay type, whether the pay label is hidden.
     */
    private boolean isPerson = false;

    /**
     * Loading starts only after super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_plane_ticket_order_detail;
    }

    /**
     * getExtras() must be non-null here and in loadData, so the activity has to be started with
     * extras; a missing isPerson key reads as false.
     */
    @Override
    protected void initView() {
        map = new HashMap<>();
        downDrawable = getResources().getDrawable(R.mipmap.down_orange);
        upDrawable = getResources().getDrawable(R.mipmap.up_orange);
        // Bounds must be set before these drawables are passed to setCompoundDrawables, which
        // draws with the bounds a drawable already has rather than its intrinsic size.
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        isPerson = getIntent().getExtras().getBoolean("isPerson");
        if (isPerson) {
            tvAgreen.setText("去支付");
            tvCancel.setText("取消订单");
        } else {
            tvAgreen.setText("同意并支付订单");
            tvCancel.setText("拒绝并取消订单");
        }

    }

    /**
     * Sends the orderId extra to the presenter. Results come back through the getOrderDetail
     * callbacks below, which switch the status view between loading, error and content.
     */
    public void loadData() {
        mvpPresenter.getOrderDetail(getIntent().getExtras().getString("orderId"));
    }

    /**
     * Expiry instant of an unpaid order, compared directly with System.currentTimeMillis(), so it
     * must be in milliseconds.
     */
    long time;
    Handler handler = new Handler();
    long currentTime;
    /**
     * Each run recomputes the remaining time and, while some is left, posts itself again after
     * 1000 ms. For example, 125000 ms left gives 125 s, shown as 2 minutes and 5 seconds, and
     * 45000 ms left takes the second branch and shows 45 seconds. With integer division, 1 to 999
     * ms left shows 0 seconds. The next run then finds the time used up, shows the expired text
     * and hides the pay and cancel buttons without reposting. Once tvDynamicContent is null after
     * unbind, the chain stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            currentTime = System.currentTimeMillis();
            if (time - currentTime > 0) {
                if ((time - currentTime) / 1000 >= 60) {
                    if (tvDynamicContent != null) {
                        tvDynamicContent.setText("剩余" + (time - currentTime) / 1000 / 60 + "分" + (time - currentTime) / 1000 % 60 + "秒");
                        handler.postDelayed(this, 1000);
                    }
                } else if (time - currentTime > 0 && (time - currentTime) / 1000 < 60) {
                    if (tvDynamicContent != null) {
                        tvDynamicContent.setText("剩余" + (time - currentTime) / 1000 + "秒");
                        handler.postDelayed(this, 1000);
                    }
                }
            } else {
                if (tvDynamicContent != null) {
                    tvDynamicContent.setText("支付已过期");
                    lyAgreen.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Status code of the last loaded order. getOrderDetailSuccess maps codes 1 to 6 to state text,
     * and only code 1 starts the countdown.
     */
    private int status;

    /**
     * One handler serves the five views bound with listeners. Paying and the popup read
     * orderInfoBean and the voyage beans, so those cases assume the order has loaded.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_contact, R.id.tv_order_price, R.id.ly_agreen})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_agreen:
                // Pays the order amount, turned into a string by concatenation, under the order
                // id. On completion the main screen is opened and a success toast shown; a
                // processing result does nothing.
                new AliPay("机票订单支付", "机票订单支付", orderInfoBean.getOrderAmount() + "", orderInfoBean.getOrderID(), new AliPay.AliPayCallBack() {
                    @Override
                    public void onComplete() {
                        startActivity(MainAty.class, null);
                        ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "支付成功");
                    }

                    @Override
                    public void onFailure() {
                        ToastUtil.showShort(getApplicationContext(), "支付失败");
                    }

                    @Override
                    public void onProcessing() {

                    }
                }).pay();
                break;
            case R.id.tv_cancel:
                // Request code 1 is the one onActivityResult checks before sending the
                // cancellation.
                startActivityForResult(RefuseJourneyAty.class, null, 1);
                break;
            case R.id.tv_contact:
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:010-55550100"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_order_price:
                // Each tap toggles the fare breakdown popup anchored under the price text.
                showPopWindow(tvOrderPrice, R.layout.popu_plane_ticket_order_detail, R.color.touming_black);
                break;
        }
    }


    /**
     * Acts only on request code 1 with RESULT_OK and a non-null intent, whose reason extra goes
     * into the request. The parameters move the order from status 1 and child status 1001 to
     * status 2 and child status 2001, and status 2 is the one getOrderDetailSuccess shows as
     * cancelled. The user name is read through SharedUtil under the key userName.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String reason = data.getStringExtra("reason");
            map.put("AirOrderID", orderInfoBean.getOrderID());
            map.put("AirOrderStatus", "2");
            map.put("OrderChildStatus", "2001");
            map.put("OldAirOrderStatus", "1");
            map.put("OldOrderChildStatus", "1001");
            map.put("User", SharedUtil.getString(this, "userName"));
            map.put("Reason", reason);
            mvpPresenter.modifyPlaneTicketOrderStatus(map);
        }
    }

    /**
     * Builds the popup on the first call from the current beans and shows it under the anchor.
     * Later calls only toggle it, so the figures stay those of the first opening. While the popup
     * is shown, the window is dimmed to alpha 0.4 and the arrow points up. Any dismissal runs the
     * listener that restores alpha 1 and the down arrow.
     */
    private void showPopWindow(View v, int convertViewResource, int drawbelResource) {

        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(convertViewResource, null);
            TextView tvFuelPrice = (TextView) view.findViewById(R.id.tv_fuel_price);  //燃油费
            TextView tvSendPrice = (TextView) view.findViewById(R.id.tv_send_price);  //寄送费
            TextView tvTicketPrice = (TextView) view.findViewById(R.id.tv_ticket_price);  //票面价
            TextView tvAirPrice = (TextView) view.findViewById(R.id.tv_air_price);  //基建费
            TextView tvService = (TextView) view.findViewById(R.id.tv_service_price);  //服务费
            TextView tvPersonPrice = (TextView) view.findViewById(R.id.tv_person_price);//人民币合计

            // Type 4 orders add the two legs for each fee. For example, fuel fees of 50.0 and 60.0
            // with 2 passengers show as ￥110.0*2人, since a double concatenates with its decimal
            // part.
            if (orderInfoBean.getVoyageTypeID() == 4) {
                double fuelPrice = voyageListBean.getFulFee() + voyageListBeanTwo.getFulFee();
                double ticketPrice = voyageListBean.getTicketPrice() + voyageListBeanTwo.getTicketPrice();
                double airPrice = voyageListBean.getAirBuild() + voyageListBeanTwo.getAirBuild();
                tvFuelPrice.setText("￥" + fuelPrice + "*" + orderInfoBean.getPassengerCount() + "人");
                tvTicketPrice.setText("￥" + ticketPrice + "*" + orderInfoBean.getPassengerCount() + "人");
                tvAirPrice.setText("￥" + airPrice + "*" + orderInfoBean.getPassengerCount() + "人");
                // The per-person total adds the fuel, ticket and airport fees of both legs.
                // Service and delivery fees are shown separately below and are not part of it.
                double personPrice = voyageListBean.getFulFee() + voyageListBean.getTicketPrice() + voyageListBean.getAirBuild() + voyageListBeanTwo.getFulFee() + voyageListBeanTwo.getTicketPrice() + voyageListBeanTwo.getAirBuild();
                tvPersonPrice.setText("￥" + personPrice + "*" + orderInfoBean.getPassengerCount());
            } else {
                tvFuelPrice.setText("￥" + voyageListBean.getFulFee() + "*" + orderInfoBean.getPassengerCount() + "人");
                tvTicketPrice.setText("￥" + voyageListBean.getTicketPrice() + "*" + orderInfoBean.getPassengerCount() + "人");
                tvAirPrice.setText("￥" + voyageListBean.getAirBuild() + "*" + orderInfoBean.getPassengerCount() + "人");
                double personPrice = voyageListBean.getFulFee() + voyageListBean.getTicketPrice() + voyageListBean.getAirBuild();
                tvPersonPrice.setText("￥" + personPrice + "*" + orderInfoBean.getPassengerCount() + "人");
            }
            // The service fee is shown per passenger, while the delivery fee is shown once without
            // a passenger count.
            tvService.setText("￥" + extensionBean.getServiceMoney() + "*" + orderInfoBean.getPassengerCount());
            tvSendPrice.setText("￥" + extensionBean.getExpressMoney());
            // The last argument makes the window focusable from creation.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.4f;
            getWindow().setAttributes(lp);
            //点击空白处隐藏
            popupWindow.setOutsideTouchable(true);
            //获取焦点
            popupWindow.setFocusable(true);

            getResources().getDrawable(drawbelResource);
            // With a background set and outside touches allowed, a tap outside the popup dismisses
            // it, which runs the dismiss listener.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                    tvOrderPrice.setCompoundDrawables(null, null, downDrawable, null);
                }
            });
            // The first showing uses no offset, while later showings shift the popup 10 dp to the
            // right.
            popupWindow.showAsDropDown(v);
            tvOrderPrice.setCompoundDrawables(null, null, upDrawable, null);
        } else {
            if (popupWindow.isShowing()) {
                // dismiss() also runs the dismiss listener, which restores the window alpha.
                popupWindow.dismiss();
                tvOrderPrice.setCompoundDrawables(null, null, downDrawable, null);
            } else {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().setAttributes(lp);
                popupWindow.showAsDropDown(v, (int) ViewUtil.dip2px(this, 10), 0);
                tvOrderPrice.setCompoundDrawables(null, null, upDrawable, null);
            }
        }
    }

    /**
     * Stores the order beans, fills every section of the screen and ends by showing the content.
     * The fields set here are what the click handler, the popup and onActivityResult read later.
     */
    @Override
    public void getOrderDetailSuccess(GetOrderDetailModel model) {
        this.model = model;
        extensionBean = model.getWholeOrderIno().getExtension();
        orderInfoBean = model.getWholeOrderIno().getOrderInfo();
        status = orderInfoBean.getOrderStatus();
        tvOrderNumber.setText(orderInfoBean.getOrderID());
        tvOrderPrice.setText(orderInfoBean.getOrderAmount() + "");
        orderInfoBean.getPayTimeCG();
        // The status picks the state label, the caption and the text under it. Only status 2
        // reveals the cancel reason row, and only status 1 shows the pay and cancel buttons. Any
        // other value leaves these views as the layout defines them.
        if (status == 2) {
            tvOrderState.setText("已取消");
            tvDynamic.setText("取消时间");
            lyCancelReson.setVisibility(View.VISIBLE);
            tvDynamicContent.setText(DateUtil.getYMDHMS(orderInfoBean.getOrderCancelTime()));
            tvCancelReason.setText(orderInfoBean.getErrMsg());
        } else if (status == 3) {
            tvOrderState.setText("出票中");
            tvDynamic.setText("支付时间");
            tvDynamicContent.setText(DateUtil.getYMDHMS(orderInfoBean.getPayTimeCG()));
        } else if (status == 4) {
            tvOrderState.setText("已出票");
            tvDynamic.setText("出票时间");
            tvDynamicContent.setText(DateUtil.getYMDHMS(model.getWholeOrderIno().getExtension().getOutTicketTime()));
        } else if (status == 5) {
            tvOrderState.setText("出票失败");
            tvDynamic.setText("失败原因");
            tvDynamicContent.setText(orderInfoBean.getErrMsg());
        } else if (status == 6) {
            tvOrderState.setText("已退款");
            tvDynamic.setText("支付时间");
            tvDynamicContent.setText(DateUtil.getYMDHMS(orderInfoBean.getPayTimeCG()));
        } else if (status == 1) {
            tvOrderState.setText("待支付");
            tvDynamic.setText("剩余时间");
            // The expiry is formatted, converted back into a timestamp string and read as a long,
            // which the countdown treats as milliseconds. Posting with delay 0 runs the first tick
            // at once.
            time = Long.parseLong(DateUtil.date2TimeStamp(DateUtil.getYMDHMS(orderInfoBean.getExpireTime()), "yyyy-MM-dd HH:mm:ss"));
            handler.postDelayed(runnable, 0);
            lyAgreen.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        }

        // The entry whose sequence is 0 fills the first block. If entry 0 has another sequence,
        // entry 1 is read even for a one-way order, so the list then needs two entries. For type
        // 4, both entries are read.
        if (model.getWholeOrderIno().getVoyageList().get(0).getVoyageSequence() == 0) {
            voyageListBean = model.getWholeOrderIno().getVoyageList().get(0);
            if (orderInfoBean.getVoyageTypeID() == 4) {
                voyageListBeanTwo = model.getWholeOrderIno().getVoyageList().get(1);
            }
        } else {
            voyageListBean = model.getWholeOrderIno().getVoyageList().get(1);
            if (orderInfoBean.getVoyageTypeID() == 4) {
                voyageListBeanTwo = model.getWholeOrderIno().getVoyageList().get(0);
            }
        }
        tvOneDate.setText(DateUtil.getYMD(voyageListBean.getTakeOffTime()));
        tvOneAddress.setText(voyageListBean.getFromCityName() + "-" + voyageListBean.getToCityName() + "( 去程 )");
        tvOneFlight.setText(voyageListBean.getAirName() + voyageListBean.getAirCode() + voyageListBean.getFlightNo());
        tvOnePlaneKind.setText(voyageListBean.getPlaneType());
        tvOneSpace.setText(voyageListBean.getSeatClassName());
        tvOneTicketPrice.setText("￥" + voyageListBean.getTicketPrice());
        tvOneStartTime.setText(DateUtil.getHM(voyageListBean.getTakeOffTime()));
        tvOneTwoTime.setText(DateUtil.getHM(voyageListBean.getArriveTime()));
        tvOneStartAirport.setText(voyageListBean.getFromAirport() + voyageListBean.getTerminal());
        tvOneEndAirport.setText(voyageListBean.getToAirPort() + voyageListBean.getArriveTerminal());
        AppConfig.picasso(this);
        Picasso.with(this).load("http://" + voyageListBean.getAirLogo()).config(Bitmap.Config.ARGB_8888).into(iv);


        //判断是不是往返程
        if (orderInfoBean.getVoyageTypeID() == 4) {
            lyTwoAir.setVisibility(View.VISIBLE);
            tvTwoDate.setText(DateUtil.getYMD(voyageListBeanTwo.getTakeOffTime()));
            tvTwoFlight.setText(voyageListBeanTwo.getAirName() + voyageListBeanTwo.getAirCode() + voyageListBeanTwo.getFlightNo());
            tvTwoPlaneKind.setText(voyageListBeanTwo.getPlaneType());
            tvTwoSpace.setText(voyageListBeanTwo.getSeatClassName());
            tvTwoTicketPrice.setText("￥" + voyageListBeanTwo.getTicketPrice());
            tvTwoAddress.setText(voyageListBeanTwo.getFromCityName() + "-" + voyageListBeanTwo.getToCityName() + "( 返程 )");
            tvTwoStartTime.setText(DateUtil.getHM(voyageListBeanTwo.getTakeOffTime()));
            tvTwoTwoTime.setText(DateUtil.getHM(voyageListBeanTwo.getArriveTime()));
            tvTwoStartAirport.setText(voyageListBeanTwo.getFromAirport() + voyageListBeanTwo.getTerminal());
            tvTwoEndAirport.setText(voyageListBeanTwo.getToAirPort() + voyageListBeanTwo.getArriveTerminal());
            AppConfig.picasso(this);
            Picasso.with(this).load("http://" + voyageListBeanTwo.getAirLogo()).config(Bitmap.Config.ARGB_8888).into(ivTwo);
        }
        tvContactPhone.setText(orderInfoBean.getLinkPhone());
        tvContactPerson.setText(orderInfoBean.getLinkMan());
        tvContactEmail.setText(orderInfoBean.getLinkMail());
        tvConsigner.setText(extensionBean.getConsigneeName());
        tvConsignerPhone.setText(extensionBean.getConsigneeTel());
        tvConsignerAddress.setText(extensionBean.getDbAddress());
        payTypeId = orderInfoBean.getPayTypeID();

        // Only a personal order with pay type 2 hides the pay label, whose container stays
        // visible, and only a personal order with pay type 1 resets the cancel label. The other
        // two combinations keep the labels set in initView.
        if (payTypeId == 2 && isPerson) {
            tvAgreen.setVisibility(View.GONE);
        } else if (payTypeId == 1 && !isPerson) {
        } else if (payTypeId == 1 && isPerson) {
            tvCancel.setText("取消订单");
        } else if (payTypeId == 2 && !isPerson) {
        }
        List<GetOrderDetailModel.WholeOrderInoBean.PassengerListBean> list = model.getWholeOrderIno().getPassengerList();
        //加载乘机人列表
        for (int i = 0; i < list.size(); i++) {
            // One row per passenger is inflated and appended. The container is not cleared first,
            // so every successful load adds a full set.
            View view = LayoutInflater.from(this).inflate(R.layout.item_take_plane_people_no_delete, null);
            LinearLayout lyJifen = (LinearLayout) view.findViewById(R.id.ly_jifen);
            TextView tvTakePlanePerson = (TextView) view.findViewById(R.id.tv_take_plane_person);
            TextView tvCardKind = (TextView) view.findViewById(R.id.tv_card_kind);
            TextView tvIdCard = (TextView) view.findViewById(R.id.tv_id_card);
            TextView tvJifenCard = (TextView) view.findViewById(R.id.tv_jifen_card);
            TextView tvJifenCardNumber = (TextView) view.findViewById(R.id.tv_jifen_card_number);
            View line = view.findViewById(R.id.view_line);
            tvTakePlanePerson.setText(list.get(i).getPassengerName());
            tvCardKind.setText(list.get(i).getIdCardTypeName());
            tvIdCard.setText(list.get(i).getIdCardNo());
            // The frequent flyer row is hidden when the card number is empty; the airline code
            // alone does not keep it visible.
            if (StrUtil.isEmpty(list.get(i).getFrequentFlyerCardNo())) {
                lyJifen.setVisibility(View.GONE);
            } else {
                tvJifenCard.setText(list.get(i).getFrequentFlyerAirCode());
                tvJifenCardNumber.setText(list.get(i).getFrequentFlyerCardNo());
            }

            // The last row drops its divider, so a single passenger shows none.
            if (i == list.size() - 1) {
                line.setVisibility(View.GONE);
            }
            lyParentTakePlanePerson.addView(view);

        }
        //检查收货人信息是否为空,如果为空,就隐藏并不显示
        if (StrUtil.isEmpty(extensionBean.getConsigneeName()) && StrUtil.isEmpty(extensionBean.getConsigneeTel()) && StrUtil.isEmpty(extensionBean.getDbAddress())) {
            lyConsigner.setVisibility(View.GONE);
        } else {
            lyConsigner.setVisibility(View.VISIBLE);
        }
        multiplestatusview.showContent();

    }

    /**
     * A failed load shows the error state, whose retry calls loadData again.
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
     * Closes the progress dialog, reports RESULT_OK to the starting activity and closes the
     * screen.
     */
    @Override
    public void modifyPlaneTicketOrderStatusSuccess(ModifyPlaneTicketOrderStatusModel model) {
        loadDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * On failure the dialog is closed and the screen stays open, so the user can try cancelling
     * again.
     */
    @Override
    public void modifyPlaneTicketOrderStatusFail(String msg) {
        ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "操作失败");
        loadDialog.dismiss();
    }

    @Override
    public void modifyPlaneTicketOrderStatusLoading() {
        loadDialog.show();
    }

    /**
     * The presenter receives this activity as its view, which is how the callbacks above are
     * reached.
     */
    @Override
    protected GetOrderDetailPresenter createPresenter() {
        return new GetOrderDetailPresenter(this);
    }
}
