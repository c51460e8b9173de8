/*
 * Shows the cabin choices for one flight, under a header card built from flight details passed in
 * the launching Intent's extras. initView reads those extras, fills the header and route line, and
 * attaches the adapter. onCreate shows the loading state and asks GetAllSpacePresenter for cabins,
 * and the presenter answers through getAllSpaceSuccess or getAllSpaceFail; pull-to-refresh repeats
 * the same request. When a cabin is tapped, the isOne and isOneShowing flags pick the next step:
 * post the cabin on EventBus and return, or open WriteOrderAty with a round-trip bundle or a
 * one-way bundle.
 */
package com.talritix.shanglvwuyou.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.global.AppConfig;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.mvp.model.AirModel;
import com.talritix.shanglvwuyou.mvp.model.SpaceModel;
import com.talritix.shanglvwuyou.mvp.presenter.GetAllSpacePresenter;
import com.talritix.shanglvwuyou.mvp.view.GetAllSpaceView;
import com.talritix.shanglvwuyou.ui.adapter.ShippingSpaceAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShippingSpaceListAty extends MvpActivity<GetAllSpacePresenter> implements SwipeRefreshLayout.OnRefreshListener, GetAllSpaceView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_one_time)
    TextView tvOneTime;
    @BindView(R.id.tv_one_address)
    TextView tvOneAddress;
    /**
     * Header view inflated in initView; initHeadData fills it and the adapter shows it above the
     * cabin rows.
     */
    View view;
    private AirModel.AirBean oneAirBean;
    private AirModel.AirBean.CabinBean oneCabinBean;
    private AirModel.AirBean airBean;
    /**
     * Stays null until the first successful load; the click handler indexes it with the tapped
     * position.
     */
    List<SpaceModel.CabinsBean> list;
    private String flightNo;
    private String airName;
    private String planeStyle;
    private String mealDisPlay;
    private String depTimeDisPlay;
    private String arrTimeDisPlay;
    private String lowPrice;
    private String orgAirportName;
    private String dstAirportName;
    private String airLogo;//航空公司logo
    private String startDate;
    private String endDate;
    private String squence;
    private String cityStartName;
    private String cityEndName;
    private ShippingSpaceAdapter adapter;
    Bundle mbundle;
    List<String> mlist;
    /**
     * Boxed Boolean, but it is assigned from getBoolean, which returns false when the extra is
     * absent.
     */
    private Boolean isOneShowing = false;
    private boolean isOne = false;

    @Override
    protected int getContentView() {
        return R.layout.aty_shipping_space;
    }

    /**
     * Value of the cabinType extra, sent as a string parameter on every cabin request.
     */
    int type = 0;

    @Override
    protected void initView() {
        // getExtras must return a bundle here, because every following read dereferences mbundle.
        mbundle = getIntent().getExtras();
        isOneShowing = mbundle.getBoolean("isOneShowing");
        isOne = mbundle.getBoolean("isOne");
        squence = mbundle.getString("Squence");

        flightNo = mbundle.getString("FlightNo");//航班号
        airName = mbundle.getString("airName");//航空公司名称
        cityStartName = mbundle.getString("cityStartName");//城市名称
        cityEndName = mbundle.getString("cityEndName");
        airLogo = mbundle.getString("airLogo");
        type = mbundle.getInt("cabinType");
        startDate=mbundle.getString("startDate");
        endDate=mbundle.getString("endDate");
        planeStyle = mbundle.getString("PlaneStyle");//机型名称
        mealDisPlay = mbundle.getString("MealDisPlay");//餐食
        depTimeDisPlay = mbundle.getString("DepTimeDisPlay");//出发时间
        arrTimeDisPlay = mbundle.getString("ArrTimeDisPlay");//到达时间
        orgAirportName = mbundle.getString("OrgAirportName");//出发机场
        dstAirportName = mbundle.getString("DstAirportName");//到达机场
        lowPrice = mbundle.getString("LowPrice");//低价
        view = LayoutInflater.from(this).inflate(R.layout.listitem_plane_ticket_reserve,null);
        // Both flags false means the return leg of a round trip: the route and date are shown
        // reversed, using endDate, and the outbound choice arrives as JSON strings.
        if (!isOneShowing && !isOne) {
            ToastUtil.showCustomShort(ShippingSpaceListAty.this, getLayoutInflater(), "请订返程机票");
            oneAirBean = new Gson().fromJson(mbundle.getString("oneAirBeanStr"), AirModel.AirBean.class);
            oneCabinBean = new Gson().fromJson(mbundle.getString("oneCabinBeanStr"), AirModel.AirBean.CabinBean.class);
            // endDate must match the yyyy-MM-dd pattern given to DateUtil.getWeekNumber, and the
            // weekday text is appended after two spaces.
            tvOneTime.setText(endDate+"  "+DateUtil.getWeekNumber(endDate,"yyyy-MM-dd"));
            tvOneAddress.setText(cityEndName + "-" + cityStartName);
        } else {
            tvOneTime.setText(startDate+"  "+DateUtil.getWeekNumber(startDate,"yyyy-MM-dd"));
            tvOneAddress.setText(cityStartName + "-" + cityEndName);
        }
        airBean = new Gson().fromJson(mbundle.getString("airBeanStr"), AirModel.AirBean.class);
        mlist = new ArrayList<>();
        // initAdapter runs after the header fields above are read, because initHeadData copies
        // them into the header view.
        initAdapter();
    }

    private void loadData() {
        // Request arguments are the stored KeyID, the flight number, the Squence extra and the
        // cabin type as text; for example, a type of 2 is sent as "2".
        mvpPresenter.getAllSpace(SharedUtil.getString(ShippingSpaceListAty.this, "KeyID"),
                flightNo, squence, type + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading is shown before the request, so the status view covers the list until one of the
        // two callbacks changes it.
        getAllSpaceLoading();
        loadData();
        Log.i("tag", "------1---");
        Log.i("tag", "-----2----");
        Log.i("tag", "-----3----");
        Log.i("tag", "------4---");
    }

    @Override
    protected GetAllSpacePresenter createPresenter() {
        return new GetAllSpacePresenter(this);
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive through setNewData in getAllSpaceSuccess.
        adapter = new ShippingSpaceAdapter(null);
        initHeadData(view);
        // Layout params are set on the header so it fills the list's width.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);


        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.red, R.color.green, R.color.white, R.color.yellow);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A choice made with isOne false and isOneShowing true goes back to the caller:
                // the tapped CabinsBean is posted on EventBus and the screen closes with RESULT_OK
                // instead of opening an order.
                if (!isOne && isOneShowing) {

                    EventBus.getDefault().post(list.get(position));
                    setResult(RESULT_OK);
                    finish();
                } else if (!isOne && !isOneShowing) {
                    Log.i("tag", mbundle.getString("oneAirBeanStr").toString() + "----oneAirBeanStr-");
                    bundle.putString("oneAirBeanStr", mbundle.getString("oneAirBeanStr"));
                    Log.i("tag", mbundle.getString("oneCabinBeanStr").toString() + "----oneCabinBeanStr-");
                    bundle.putString("oneCabinBeanStr", mbundle.getString("oneCabinBeanStr"));
                    Log.i("tag", mbundle.getString("airBeanStr").toString() + "----airBeanStr-");
                    bundle.putString("twoAirBeanStr", mbundle.getString("airBeanStr"));
                    bundle.putString("twoCabinBeanStr", new Gson().toJson(list.get(position)));
                    bundle.putString("cityName", cityStartName + "-" + cityEndName);
                    bundle.putBoolean("isOne", isOne);
                    startActivity(WriteOrderAty.class, bundle);

                } else if (isOne) {
                    // One-way choice: this flight and the tapped cabin become the "one" entries,
                    // and no "two" entries are added.
                    bundle.putString("oneAirBeanStr", mbundle.getString("airBeanStr"));
                    bundle.putString("oneCabinBeanStr", new Gson().toJson(list.get(position)));
                    bundle.putBoolean("isOne", isOne);
                    bundle.putString("cityName", cityStartName + "-" + cityEndName);
                    startActivity(WriteOrderAty.class, bundle);
                }
            }
        });
    }

    /**
     * Fills the header from fields set in initView; if an extra is missing, string concatenation
     * shows "null", for example in airName + flightNo, which are joined with no separator.
     */
    private void initHeadData(View view) {
        TextView tvAirlines = (TextView) view.findViewById(R.id.tv_airlines);//航班号和航空公司
        TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);//飞机机型
        TextView tvRice = (TextView) view.findViewById(R.id.tv_rice);//餐食信息
        ImageView iv = (ImageView) view.findViewById(R.id.iv_plane);//航空公司logo
        TextView tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);//出发时间
        TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);//到达时间
        TextView tvLowPrice = (TextView) view.findViewById(R.id.tv_low_price);//最低报价
        TextView tvStartAirlines = (TextView) view.findViewById(R.id.tv_start_airlines);//出发机场
        TextView tvEndAirlines = (TextView) view.findViewById(R.id.tv_end_airlines);//到达机场

        tvAirlines.setText(airName + flightNo);
        tvNumber.setText(planeStyle);
        tvRice.setText(mealDisPlay + "餐食");
        tvStartTime.setText(depTimeDisPlay);
        tvEndTime.setText(arrTimeDisPlay);
        tvLowPrice.setText(lowPrice);
        tvStartAirlines.setText(orgAirportName);
        tvEndAirlines.setText(dstAirportName);
        AppConfig.picasso(this);
        Picasso.with(this).load("http://" + airLogo)
                .config(Bitmap.Config.ARGB_8888)
                .into(iv);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh sends the same request as the first load; whichever callback runs turns the
        // spinner off.
        loadData();
    }

    @Override
    public void getAllSpaceSuccess(SpaceModel model) {
        // The spinner is stopped only if a pull-to-refresh started it; the first load uses the
        // status view instead.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The list field and the adapter share the same reference, so click positions index the
        // rows on screen.
        list = model.getCabins();
        adapter.setNewData(list);
        multiplestatusview.showContent();
    }

    @Override
    public void getAllSpaceFail(String msg) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The error state covers the list, and the list keeps the data from any earlier successful
        // load.
        multiplestatusview.showError();
    }

    @Override
    public void getAllSpaceLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
