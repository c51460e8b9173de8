/*
 * Shows one international hotel order and offers the actions its status allows. At start-up
 * initBundle reads orderId, isTurn, fromPayAty and type from the intent extras, and initData asks
 * the presenter to load the detail for orderId and type. The presenter answers through the load
 * callbacks, which switch the status view between loading, error and content. A successful load is
 * kept in the model field, which setUI copies into the views and which setBtn, the click handlers
 * and the price popup read later. Cancelling also goes through the presenter and reloads the
 * detail when it succeeds. Leaving the screen returns to the main screen when it was opened from
 * payment, and otherwise finishes with RESULT_OK.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.itnhotel.adapter.RoomPeopleAdapter;
import com.talritix.shanglvwuyou.itnhotel.model.response.CancelItnHotelResponse;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelOrderDetailModel;
import com.talritix.shanglvwuyou.itnhotel.presenter.ItnHotelOrderDetailPresenter;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelOrderDetailView;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

@RouteNode(path = "/ItnHotelOrderDetailAty", desc = "国际酒店订单详情")
public class ItnHotelOrderDetailAty extends MvpActivity<ItnHotelOrderDetailPresenter> implements ItnHotelOrderDetailView {

    /**
     * Key sent to the presenter for loading and cancelling, and passed on to payment. It is null
     * when the intent has no orderId extra.
     */
    @Autowired
    String orderId;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ly_price)
    LinearLayout lyPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_price_detail)
    RelativeLayout rlPriceDetail;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_stay_time)
    TextView tvStayTime;
    @BindView(R.id.tv_bed_kind)
    TextView tvBedKind;
    @BindView(R.id.tv_room_describe)
    TextView tvRoomDescribe;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.tv_stay_people_number)
    TextView tvStayPeopleNumber;
    @BindView(R.id.recycler_room_people)
    RecyclerView recyclerRoomPeople;
    @BindView(R.id.tv_contact_people)
    TextView tvContactPeople;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_ename)
    TextView tvEname;
    @BindView(R.id.tv_cname)
    TextView tvCname;
    @BindView(R.id.tv_cancel_detail)
    TextView tvCancelDetail;

    private RoomPeopleAdapter roomPeopleAdapter;
    /**
     * The adapter is built on this list, so setUI changes it in place rather than replacing it.
     */
    private List<ItnHotelOrderDetailModel.DataBean.ResidentsListBean> roomPeoples = new ArrayList<>();
    @Autowired
    boolean isTurn;
    @Autowired
    boolean fromPayAty;

    /**
     * Sent with orderId to the presenter. It stays 1 when no type extra is given.
     */
    @Autowired
    int type = 1;
    /**
     * Last detail that loaded successfully. It is null until the first load succeeds, and every
     * click case except the phone case reads it.
     */
    private ItnHotelOrderDetailModel model;

    @Override
    protected ItnHotelOrderDetailPresenter createPresenter() {
        return new ItnHotelOrderDetailPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_itnhotel_order_detail;
    }

    @Override
    protected void initView() {
        // Sizes the top spacer view to the height of the status bar.
        view.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getApplicationContext());
        setTitle("", new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                setBack();
            }
        });
        initBundle();
        roomPeopleAdapter = new RoomPeopleAdapter(roomPeoples);
        recyclerRoomPeople.setAdapter(roomPeopleAdapter);
        // Turning off nested scrolling stops the list from scrolling on its own.
        recyclerRoomPeople.setNestedScrollingEnabled(false);
        recyclerRoomPeople.setHasFixedSize(true);
        recyclerRoomPeople.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Reads straight from the current intent and overwrites the fields. When the intent has no
     * extras the fields keep their values. The defaults match the field initializers: false, false
     * and 1.
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            isTurn = bundle.getBoolean("isTurn", false);
            fromPayAty = bundle.getBoolean("fromPayAty", false);
            type = bundle.getInt("type", 1);
        }
    }

    @Override
    protected void initData() {
        // Called again after a new intent and after a successful cancel, so each call starts a
        // fresh load of the same order.
        mvpPresenter.loadItnHotelOrderDetail(orderId, type);
    }

    /**
     * Reloads the detail only when the new intent carries extras; it then becomes the screen's
     * intent. An intent with no extras leaves the screen as it is.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent.getExtras() != null) {
            // The intent must be replaced first, because initBundle reads getIntent().
            setIntent(intent);
            initBundle();
            initData();
        }
    }


    @Override
    public void loadItnHotelOrderDetailSuccess(ItnHotelOrderDetailModel model) {
        multipleStatusView.showContent();
        // Stored before setUI runs, because setBtn reads this field and not the parameter.
        this.model = model;
        setUI(model);
    }

    private void setUI(ItnHotelOrderDetailModel model) {
        tvTitleTop.setText("订单号:" + model.getData().getOrder().getOrderID());
        tvTitleTop.setMaxLines(2);
        // TruncateAt.valueOf("END") gives TruncateAt.END, so a title longer than two lines ends in
        // an ellipsis.
        tvTitleTop.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        tvPayStatus.setText(model.getData().getOrder().getOrderStatusName());
        tvTime.setText("预定时间 " + model.getData().getOrder().getAddTime());
        tvPayType.setText("支付类型 " + model.getData().getOrder().getPayModeName());
        CommonUtil.setPriceTextViewDiffSize(tvPrice, model.getData().getOrder().getOrderAmount(), true);
        tvCname.setText(model.getData().getHotel().getHotelName());
        tvEname.setText(model.getData().getHotel().getHotelEnglishName());
        tvBedKind.setText(model.getData().getHotel().getBedName());
        // For a 3-night stay this reads "<check-in>至<check-out>  (3晚)", with two spaces before the
        // bracket.
        tvStayTime.setText(model.getData().getOrder().getCheckInTime() + "至" + model.getData().getOrder().getCheckOutTime() + "  (" + model.getData().getOrder().getNightCount() + "晚)");
        StringBuilder builder = new StringBuilder();
        builder.append(model.getData().getHotel().getBedName());
        builder.append(" | ");
        builder.append(model.getData().getHotel().getFoodInfo());
        tvRoomDescribe.setText(builder);
        tvRoomNumber.setText(model.getData().getOrder().getRoomCount() + "间");
        StringBuilder sBAddress = new StringBuilder();
        // When both addresses are present, the Chinese one comes first and the English one follows
        // on a new line. Otherwise the Chinese address is used if it is not empty, and the English
        // one if it is, which may itself be empty.
        if (!StrUtil.isEmpty(model.getData().getHotel().getHotelAddress()) && !StrUtil.isEmpty(model.getData().getHotel().getHotelAddressEnglish())) {
            sBAddress.append(model.getData().getHotel().getHotelAddress());
            sBAddress.append("\n");
            sBAddress.append(model.getData().getHotel().getHotelAddressEnglish());
        } else {
            sBAddress.append(StrUtil.isEmpty(model.getData().getHotel().getHotelAddress()) ?
                    model.getData().getHotel().getHotelAddressEnglish() :
                    model.getData().getHotel().getHotelAddress());
        }
        tvAddress.setText(sBAddress);
        tvStayPeopleNumber.setText("入住人(" + model.getData().getPersonCount() + ")");
        // Builds "<linkman> / (<telCode>)<linkTel>" and adds " / <mail>" only when a mail address
        // is present.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(model.getData().getOrder().getLinkMan());
        stringBuilder.append(" / (");
        stringBuilder.append(model.getData().getOrder().getTelCode());
        stringBuilder.append(")");
        stringBuilder.append(model.getData().getOrder().getLinkTel());
        if (!StrUtil.isEmpty(model.getData().getOrder().getLinkMail())) {
            stringBuilder.append(" / ");
            stringBuilder.append(model.getData().getOrder().getLinkMail());
        }
        tvContactPeople.setText(stringBuilder);
        tvCancelDetail.setText(model.getData().getHotel().getCancelPolicy());
        // Clearing first stops residents from an earlier load from being kept after a reload.
        roomPeoples.clear();
        roomPeoples.addAll(model.getData().getResidentsList());
        roomPeopleAdapter.notifyDataSetChanged();
        setBtn();
    }

    /**
     * Chooses buttons by order status. Status 1 shows cancel plus pay now, 2 shows book again
     * only, 3 shows none, 5 shows book again plus cancel booking, and any other status shows book
     * again only.
     */
    private void setBtn() {
        switch (model.getData().getOrder().getOrderStatus()) {
            case 1:
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setText("取消订单");
                tvRight.setText("立即支付");
                break;
            case 2:
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                tvLeft.setText("再次预定");
                break;
            case 3:
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
            case 5:
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setText("再次预定");
                tvRight.setText("取消预订");
                break;
            default:
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                tvLeft.setText("再次预定");
                break;
        }
        // A mark of 1 always hides the right button, whatever the status. For example, status 1
        // with mark 1 leaves only the cancel button.
        if (model.getData().getOrder().getUnsubscribeMark() == 1) {
            tvRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadItnHotelOrderDetailFail(String msg) {
        multipleStatusView.showError(msg);
    }

    @Override
    public void loadItnHotelOrderDetailLoading() {
        multipleStatusView.showLoading();
    }

    @Override
    public void cancelItnHotelOrderSuccess(CancelItnHotelResponse model) {
        // Closes the dialog that cancelItnHotelOrderLoading opened. The reload then refreshes the
        // status text and the buttons.
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, model.getMessage());
        initData();
    }

    @Override
    public void cancelItnHotelOrderFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void cancelItnHotelOrderLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void resetLogin() {

    }
    
    @Override
    public void onBackPressed() {
        // The system back key takes the same route as the title bar's back button.
        setBack();
    }

    public void setBack() {
        // Coming from payment, the main screen opens with position 0 in its bundle. This path does
        // not call finish() on the current screen.
        if (fromPayAty) {
            Bundle bundle = new Bundle();
            bundle.putInt(MainAty.KEY_POSITION, 0);
            startActivity(MainAty.class,bundle);
        } else {
            // Any other caller gets RESULT_OK as this screen finishes.
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.tv_map, R.id.rl_hotel_name, R.id.rl_price_detail, R.id.tv_tel})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_hotel_name:
                Bundle bundleInfo = new Bundle();
                bundleInfo.putString("hotelId", model.getData().getOrder().getHotelID());
                bundleInfo.putString("cityId", model.getData().getOrder().getCityID());
                startActivity(ItnHotelInfoAty.class, bundleInfo);
                break;
            case R.id.rl_price_detail:
                showPriceDetailPop();
                break;
            case R.id.tv_left:
                // With status 1 the left button is cancel and asks for confirmation first. For
                // every other status where it is visible, it is book again and opens the hotel
                // query screen.
                if (model.getData().getOrder().getOrderStatus() == 1) {
                    DialogUtil.showDialog(ItnHotelOrderDetailAty.this, "确定取消订单?", "", "取消",
                            null, "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Runs only when the dialog's confirm button is pressed. It
                                    // passes orderId, the value 2 and the userName saved in
                                    // SharedUtil.
                                    mvpPresenter.cancelItnOrder(orderId, 2, SharedUtil.getString(getApplicationContext(), "userName"));
                                }
                            });
                } else {
                    startActivity(HotelQueryAty.class, null);
                }
                break;
            case R.id.tv_right:
                // With status 1 the right button opens payment for this order, and with status 5
                // it calls callKeFu. Other statuses do nothing here, and setBtn hides the button
                // for them anyway.
                if (model.getData().getOrder().getOrderStatus() == 1) {
                    PayActivity.jumpToMe(ItnHotelOrderDetailAty.this, orderId, "ItnHotel");
                } else if (model.getData().getOrder().getOrderStatus() == 5) {
                    callKeFu();
                }
                break;
            case R.id.tv_tel:
                callKeFu();
                break;
            case R.id.tv_map:
                // Gives the map screen the coordinates as strings, plus the hotel's address and
                // name in both Chinese and English.
                Bundle bundleLoc = new Bundle();
                bundleLoc.putString("lat", model.getData().getHotel().getLatitude());
                bundleLoc.putString("lng", model.getData().getHotel().getLongitude());
                bundleLoc.putString("address", model.getData().getHotel().getHotelAddress());
                bundleLoc.putString("addressEng", model.getData().getHotel().getHotelAddressEnglish());
                bundleLoc.putString("nameEng", model.getData().getHotel().getHotelEnglishName());
                bundleLoc.putString("nameChn", model.getData().getHotel().getHotelName());
                startActivity(ItnHotelMapAty.class, bundleLoc);
                break;
            default:
                break;
        }
    }

    private void showPriceDetailPop() {
        // The layout is inflated with no parent, so the popup's size is set explicitly through its
        // builder.
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.itnhotel_money_detail_pop, null);
        // The height is ViewGroup.LayoutParams.MATCH_PARENT; the width is the full screen width.
        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root)
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                .width(ScreenUtils.getScreenWidth(this))
                .create();

        // The popup is filled after it is shown. This works because the text views belong to root,
        // which the popup displays.
        commonPopupWindow.show();
        TextView tv_itnhotel_total_price = root.findViewById(R.id.tv_itnhotel_total_price);
        // The total, room and service amounts each get the rmb string as a prefix and are
        // formatted by CommonUtil.getIntDouble.
        tv_itnhotel_total_price.setText(getString(R.string.rmb)
                + CommonUtil.getIntDouble(model.getData().getOrder().getOrderAmount()));
        TextView tv_itnhotel_room_price = root.findViewById(R.id.tv_itnhotel_room_price);
        tv_itnhotel_room_price.setText(getString(R.string.rmb)
                + CommonUtil.getIntDouble(model.getData().getOrder().getRoomAmount()));
        TextView tv_itnhotel_service_price = root.findViewById(R.id.tv_itnhotel_service_price);
        tv_itnhotel_service_price.setText(getString(R.string.rmb)
                + CommonUtil.getIntDouble(model.getData().getOrder().getServiceAmount()));
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the price area builds a new popup, and this listener closes only the
                // popup it was created with.
                commonPopupWindow.dismiss();
            }
        });
    }

}
