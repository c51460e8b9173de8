/*
 * Shows the orders linked to one application, identified by the "applyId" intent extra, and opens
 * the matching order detail screen when a row is tapped. initData reads the extras, and initView
 * wires the status view's retry button, the list, the adapter and the row click handler. Every
 * onResume asks the presenter to load the orders again, so the list refreshes whenever the screen
 * comes back to the foreground. The presenter answers through the loading, success, failure and
 * reset-login callbacks, which switch the status view between its loading, content and error
 * states. The click handler reads rows by position from the same list that is handed to the
 * adapter.
 */
package com.talritix.shanglvwuyou.others.journey.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssOrderDetailAty;
import com.talritix.shanglvwuyou.car.ui.aty.CarOrderDetailActivity;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderDetailActivity;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnHotelOrderDetailAty;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.journey.adapter.ReOrdersAdapter;
import com.talritix.shanglvwuyou.others.journey.model.RelationOrdersModel;
import com.talritix.shanglvwuyou.others.journey.persenter.RelationOrdersPresenter;
import com.talritix.shanglvwuyou.others.journey.view.RelationOrdersView;
import com.talritix.shanglvwuyou.plane.ui.aty.InterPlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;
import com.talritix.shanglvwuyou.vip.ui.aty.VipH5Aty;

import java.util.ArrayList;
import java.util.List;

public class RelationOrdersAty extends MvpActivity<RelationOrdersPresenter> implements RelationOrdersView {

    @BindView(R.id.content_view)
    RecyclerView recyclerView;
    /**
     * Backing rows for the adapter. The list is cleared and refilled on each successful load, so a
     * tap always indexes into the latest result.
     */
    private List<RelationOrdersModel.DataBean> list;
    private ReOrdersAdapter adapter;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    private String ticket;
    private String clientId;
    private String applyId;
    /**
     * Read from the "tagFrom" extra, which defaults to 1 when absent. It is forwarded only to the
     * international hotel detail screen, as that screen's int "type".
     */
    private int isPersonal;

    @Override
    protected RelationOrdersPresenter createPresenter() {
        return new RelationOrdersPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_relation_orders;
    }

    @Override
    protected void initView() {
        setTitle("关联订单");
        setView();
    }

    @Override
    public void onReOrdersLoding() {
        multiplestatusview.showLoading();
    }

    @Override
    public void onReOrdersSucc(RelationOrdersModel ordersModel) {
        // Clearing first means a null response, or a response with null data, leaves an empty list
        // rather than stale rows. The content view is still shown in that case.
        list.clear();
        if (ordersModel != null && ordersModel.getData() != null) {
            list.addAll(ordersModel.getData());
        }
        adapter.setNewData(list);
        multiplestatusview.showContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here means the request is made on the first show and again each time the user
        // returns, for example back from a detail screen.
        mvpPresenter.relationOrders(applyId);
    }

    @Override
    public void onReOrdersFail(String msg) {
        // The message is not displayed. Only the error state is shown, and its retry button
        // re-requests with the same applyId.
        multiplestatusview.showError();
    }

    @Override
    public void onResetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        // Opens the login screen without finishing this one.
        startActivity(LoginAty.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // May be null if the extra is missing. It is passed to the presenter unchecked, both here
        // on resume and on retry.
        applyId = getIntent().getStringExtra("applyId");
        //这个字段表示个人
        isPersonal = getIntent().getIntExtra("tagFrom", 1);
    }

    /**
     * Touches recyclerView and multiplestatusview, so it needs the bound views. The list is
     * created here, so onReOrdersSucc relies on initView having run first.
     */
    private void setView() {

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                mvpPresenter.relationOrders(applyId);
            }
        });

        list = new ArrayList<>();
        adapter = new ReOrdersAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The order type picks the detail screen: 1 PlaneTicketOrderDetailAty, 2
                // TrainOrderDetailAty, 3 HotelOrderDetailActivity, 4 VipH5Aty, 5
                // AssOrderDetailAty, 6 CarOrderDetailActivity, 7 ItnHotelOrderDetailAty and 8
                // InterPlaneTicketOrderDetailAty. Any other value makes the tap do nothing.
                int type = list.get(i).getOrderType();

                switch (type) {
                    case 1:
                        String orderId = list.get(i).getOrderId();
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        bundle.putBoolean("isTurn", true);
                        bundle.putBoolean("isPerson", true);
                        bundle.putBoolean("isGoMain", false);
                        // Only this case starts for a result, with request code 1. The reload in
                        // onResume runs on return regardless.
                        startActivityForResult(PlaneTicketOrderDetailAty.class, bundle, 1);
                        break;
                    case 2:
                        Bundle bundle2 = new Bundle();
                        Intent intent = new Intent(RelationOrdersAty.this, TrainOrderDetailAty.class);
                        bundle2.putString("orderId", list.get(i).getOrderId());
                        bundle2.putBoolean("isTurn", true);
                        // Train and hotel details receive the order type as a string, so they get
                        // "2" and "3" respectively.
                        bundle2.putString("type", "" + type);
                        intent.putExtras(bundle2);
                        startActivity(intent);
                        break;
                    case 3:
                        Bundle bundle3 = new Bundle();
                        Intent hotelIntent = new Intent(RelationOrdersAty.this, HotelOrderDetailActivity.class);
                        bundle3.putBoolean("is_reimburse", true);
                        bundle3.putString("orderId", list.get(i).getOrderId());
                        bundle3.putBoolean("isTurn", true);
                        bundle3.putString("type", "" + type);
                        hotelIntent.putExtras(bundle3);
                        startActivity(hotelIntent);
                        break;
                    case 4:
                        Bundle vipBundle = new Bundle();
                        Intent vipIntent = new Intent(RelationOrdersAty.this, VipH5Aty.class);
                        vipBundle.putString("orderId", list.get(i).getOrderId());
                        vipBundle.putBoolean("isShow", false);
                        // Cases 4, 5 and 8 all pass a fixed string "type" of "0".
                        vipBundle.putString("type", "0");
                        vipIntent.putExtras(vipBundle);
                        startActivity(vipIntent);
                        break;
                    case 5:
                        Bundle assBundle = new Bundle();
                        Intent assIntent = new Intent(RelationOrdersAty.this, AssOrderDetailAty.class);
                        assBundle.putString("orderId", list.get(i).getOrderId());
                        assBundle.putString("type", "0");
                        assIntent.putExtras(assBundle);
                        startActivity(assIntent);
                        break;
                    case 6:
                        //用车订单
                        Bundle carBundle = new Bundle();
                        Intent carIntent = new Intent(RelationOrdersAty.this, CarOrderDetailActivity.class);
                        // Car details use the key supplied by CarOrderDetailActivity rather than
                        // the literal "orderId" used by the other cases.
                        carBundle.putString(CarOrderDetailActivity.getKEY_ORDER_ID(), list.get(i).getOrderId());
                        carIntent.putExtras(carBundle);
                        startActivity(carIntent);
                        break;
                    case 7:
                        //国际酒店
                        Bundle itnHotelBundle = new Bundle();
                        Intent itnHotelIntent = new Intent(RelationOrdersAty.this, ItnHotelOrderDetailAty.class);
                        itnHotelBundle.putString("orderId", list.get(i).getOrderId());
                        // Unlike the other cases, this "type" is an int taken from isPersonal.
                        // When no "tagFrom" extra was given, it is 1.
                        itnHotelBundle.putInt("type", isPersonal);
                        itnHotelIntent.putExtras(itnHotelBundle);
                        startActivity(itnHotelIntent);
                        break;
                    case 8:
                        //国际机票
                        Bundle itnBundle = new Bundle();
                        Intent itnIntent = new Intent(RelationOrdersAty.this, InterPlaneTicketOrderDetailAty.class);
                        itnBundle.putString("orderId", list.get(i).getOrderId());
                        itnBundle.putString("type", "0");
                        itnBundle.putBoolean("isTurn", true);
                        itnIntent.putExtras(itnBundle);
                        startActivity(itnIntent);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
