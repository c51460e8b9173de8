/*
 * Shows the payment- or booking-success screen. onCreate reads the order id, tag, flags and amount
 * from the Intent extras into fields, fills the labels and shows up to two promotion rows
 * depending on the product tag. The tag and isTurn then drive queryOrder, which is used both by
 * the order-detail button (isFinish true) and by back navigation through setBack (isFinish false).
 * queryOrder opens the matching order-detail or list screen and finishes this one unless isTurn is
 * set. The promotion rows log a click event before opening hotel search or car booking.
 */
package com.talritix.shanglvwuyou.common.pay.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssOrderDetailAty;
import com.talritix.shanglvwuyou.car.ui.aty.CarOrderDetailActivity;
import com.talritix.shanglvwuyou.car.ui.aty.ChooseCarWayAty;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.pay.model.PaySuccessEvent;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderDetailActivity;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.HotelQueryAty;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnHotelOrderDetailAty;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.plane.ui.aty.InterPlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderListAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;
import com.talritix.shanglvwuyou.ui.util.MoneyUtil;
import com.talritix.shanglvwuyou.vip.ui.aty.VipH5Aty;
import com.ta.utdid2.android.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付成功页
 */
public class PaySucAty extends BaseActivity implements ResetLoginView {

    @BindView(R.id.tv_pay_fail)
    TextView tvPayMsg;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title_top)
    TextView tvTitle;
    @BindView(R.id.tv_hot_name_one)
    TextView tvHotNameOne;
    @BindView(R.id.layout_paySuc_hotOne)
    LinearLayout layoutPaySucHotOne;
    @BindView(R.id.tv_hot_action_one)
    TextView tvHotActionOne;
    @BindView(R.id.tv_hot_name_two)
    TextView tvHotNameTwo;
    @BindView(R.id.layout_paySuc_hotTwo)
    LinearLayout layoutPaySucHotTwo;
    @BindView(R.id.tv_hot_action_two)
    TextView tvHotActionTwo;

    /**
     * orderID is what every detail screen receives; for tag "PlaneChange" it is replaced by
     * orderIDDetail.
     */
    String orderID;
    String orderIDDetail;
    String type;
    boolean isTurn = false;
    boolean isShow = false;
    String tag;

    private Bundle bundle;
    private String price;
    /**
     * isTurnToList sends plane orders to the order list instead of a single order's detail.
     */
    private boolean isTurnToList;
    /**
     * orderAmount, not the price string, is what the price label shows.
     */
    private double orderAmount;

    @Override
    protected int getContentView() {
        return R.layout.aty_pay_suc;
    }

    @Override
    protected void initView() {
        setTitle("支付成功", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBack();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // All fields keep their defaults when the Intent has no extras: booleans false, strings
        // null and the amount 0.0.
        bundle = getIntent().getExtras();
        String mixPay = null;
        if (bundle != null) {
            isTurn = bundle.getBoolean("isTurn");
            // bundle.get with a cast reads "type" whatever way it was stored, and fails only if
            // the stored value is not a String.
            type = (String) bundle.get("type");
            isShow = bundle.getBoolean("show");
            orderID = bundle.getString("orderId");
            orderIDDetail = bundle.getString("orderIdDetail");
            mixPay = bundle.getString("MIX_PAY");
            tag = bundle.getString("tag");
            // A changed ticket is shown and opened by its detail order id; its label still falls
            // to the default 机票, since "PlaneChange" has no case in the label switch.
            if ("PlaneChange".equals(tag)) {
                orderID = orderIDDetail;
            }
            price = bundle.getString("price");
            orderAmount = bundle.getDouble("orderAmount");
            isTurnToList = bundle.getBoolean("isTurnToList");
            // "book" is read as a boolean first; Bundle.getString returns its default when the
            // value under the key is not a String, so a boolean true shows the default sentence
            // and the title becomes 预订成功.
            if (bundle.getBoolean("book")) {
                tvPayMsg.setText(bundle.getString("book", "您已经预订成功"));
                tvTitle.setText("预订成功");

            }
        }
        // Both promotion rows start hidden; only Plane and Train show both, and Hotel shows only
        // the second, car row.
        layoutPaySucHotOne.setVisibility(View.GONE);
        layoutPaySucHotTwo.setVisibility(View.GONE);
        String typeName;
//        支付类型
        switch (tag) {
            case "Plane":
                typeName = "机票";
                layoutPaySucHotOne.setVisibility(View.VISIBLE);
                layoutPaySucHotTwo.setVisibility(View.VISIBLE);
                break;
            case "interPlane":
                typeName = "国际机票";
                break;
            case "Hotel":
                typeName = "酒店";
                layoutPaySucHotOne.setVisibility(View.GONE);
                layoutPaySucHotTwo.setVisibility(View.VISIBLE);
                break;
            case "ItnHotel":
                typeName = "国际酒店";
                break;
            case "Vip":
                typeName = "贵宾厅";
                break;
            case "Train":
                typeName = "火车";
                layoutPaySucHotOne.setVisibility(View.VISIBLE);
                layoutPaySucHotTwo.setVisibility(View.VISIBLE);
                break;
            case "Ass":
                typeName = "保险";
                break;
            case "SzCar":
            case "DIDICar":
            case "GDCar":
                typeName = "用车";
                break;
            default:
                typeName = "机票";
                break;
        }
        // A non-empty "MIX_PAY" text replaces the payment-type label; otherwise "show" picks
        // between the enterprise and personal labels.
        if (!StringUtils.isEmpty(mixPay)) {
            tvPayType.setText(mixPay);
        } else if (isShow) {
//                企业版
            tvPayType.setText("企业支付");

        } else {
//                个人版
            tvPayType.setText("个人支付");
        }
        tvOrder.setText(typeName + "订单" + "   " + orderID);
        // The amount is formatted by MoneyUtil.getDecimalDouble after the yuan sign; a missing
        // amount is formatted from 0.0.
        tvPrice.setText("¥" + MoneyUtil.getDecimalDouble(orderAmount));

    }

    @ClickJudge
    @OnClick({R.id.btn_order_detail, R.id.btn_go_main, R.id.tv_hot_action_one, R.id.tv_hot_action_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hot_action_one: {
                // Logs the click event before opening hotel search; the two empty strings fill the
                // event's extra arguments.
                postClickEvent(UmengEvent.getCLICK_PAYSUCC_HOTEL(),"","");
                startActivity(HotelQueryAty.class, null);
            }
            break;
            case R.id.tv_hot_action_two: {
                postClickEvent(UmengEvent.getCLICK_PAYSUCC_CAR(),"","");
                startActivity(ChooseCarWayAty.class, null);
            }
            break;
            case R.id.btn_order_detail:
                // Passes true so a car order paid from the map still opens its detail screen
                // instead of returning to the map.
                queryOrder(true);
                break;
            case R.id.btn_go_main:
                Bundle bundle = new Bundle();
                // Position 0 is passed under MainAty.KEY_POSITION, the same extra setBack uses
                // when isTurn is set.
                bundle.putInt(MainAty.KEY_POSITION, 0);
                startActivity(MainAty.class, bundle);
                break;

        }
    }

    /**
     * 跳转到支付订单查询页面
     */
    public void queryOrder(boolean isFinish) {
        Bundle bundle = new Bundle();
        // isTurn is forwarded to the opened screen and also decides, at the end of this method,
        // whether this screen finishes.
        bundle.putBoolean("isTurn", isTurn); //抛出订单列表
//        可能存在的类型
        switch (tag) {
            case "Plane":
            case "PlaneChange":
                // With isTurnToList the plane order list opens; otherwise the detail opens with
                // "isPerson" and the order id. "PlaneChange" shares this path.
                if (isTurnToList) {
                    bundle.putBoolean("isFinish", true); //抛出订单列表
                    startActivity(PlaneTicketOrderListAty.class, null);
                } else {
                    bundle.putBoolean("isPerson", true);
                    bundle.putString("orderId", orderID);
                    startActivity(PlaneTicketOrderDetailAty.class, bundle);
                }
                break;
            case "interPlane":
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(InterPlaneTicketOrderDetailAty.class, bundle);
                break;

            case "Vip":
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(VipH5Aty.class, bundle);
                break;
            case "Train":
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(TrainOrderDetailAty.class, bundle);
                break;
            case "Ass":
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(AssOrderDetailAty.class, bundle);
                break;
            case "Hotel":
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(HotelOrderDetailActivity.class, bundle);
                break;
            case "ItnHotel":
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(ItnHotelOrderDetailAty.class, bundle);
                break;
            case "SzCar":
            case "DIDICar":
            case "GDCar":
                Intent it = getIntent();
                boolean payCarFromMap = it.getBooleanExtra("payCarFromMap", false);
                // Only back navigation (isFinish false) from a car booking started with
                // "payCarFromMap" skips the detail: it posts PaySuccessEvent(true) on the default
                // EventBus, returns RESULT_OK and finishes.
                if (payCarFromMap && !isFinish) {
//                    预订成功实时跳转地图界面
                    EventBus.getDefault().post(new PaySuccessEvent(true));
                    setResult(RESULT_OK);
                    finish();
                    break;
                }
                it = new Intent(this, CarOrderDetailActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing car order detail in the task
                // forward and removes the activities above it, instead of stacking a second one.
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The car detail takes the id under the key from
                // CarOrderDetailActivity.getKEY_ORDER_ID rather than under "orderId".
                bundle.putString(CarOrderDetailActivity.getKEY_ORDER_ID(), orderID);
                it.putExtras(bundle);
                startActivity(it);
                break;
        }
//        跳转至其他页面后
        if (!isTurn) {
            finish();
        }
    }

    //        返回，重写逻辑
    public void setBack() {
        // isTurn decides where back goes: the home tab at position 0 when set, otherwise the same
        // order routing as the detail button, with isFinish false.
        if (isTurn) {
            Bundle bundle = new Bundle();
            bundle.putInt(MainAty.KEY_POSITION, 0);
            startActivity(MainAty.class, bundle);
        } else {
            queryOrder(false);
        }
    }

    @Override
    public void onBackPressed() {
        setBack();
    }

    @Override
    public void resetLogin() {
        // Session-expiry handler: shows a toast, then opens the login screen.
        ToastUtil.show(getApplicationContext(), "登录过期，请重新登录");
        startActivity(LoginAty.class, null);
    }

}
