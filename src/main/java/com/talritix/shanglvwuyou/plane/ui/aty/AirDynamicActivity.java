/*
 * Shows flight status results for one take-off time, queried either by flight number or by
 * departure and arrival city depending on the isAir extra. initData builds the matching parameter
 * map and hands it through BasePresenter.sign to the presenter, which reports back through
 * queryLoading, querySuccess and queryFailed. Those callbacks switch the MultipleStatusView
 * between loading, content and error states and refill dataList, the list the adapter was built
 * on. Pull-to-refresh and the retry button both rerun initData. Each row shows carrier, airports,
 * state and the best known departure and arrival times.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.model.response.AirDynamicModel;
import com.talritix.shanglvwuyou.plane.persenter.AirDynamicPresenter;
import com.talritix.shanglvwuyou.plane.view.AirDynamicView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 航班动态查询
 */
public class AirDynamicActivity extends MvpActivity<AirDynamicPresenter> implements AirDynamicView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    private boolean isAir;//true是航班查询进入
    private String formCity;
    private String toCity;
    private String flightNo;
    private String takeOffTime;
    private MyAdapter myAdapter;
    /**
     * The same list object is handed to MyAdapter, so the callbacks change it in place and then
     * notify the adapter.
     */
    private List<AirDynamicModel.FlightVoyageInfoBean> dataList = new ArrayList<>();


    @Override
    protected AirDynamicPresenter createPresenter() {
        return new AirDynamicPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.air_dynamic_layout;
    }

    @Override
    protected void initView() {
        setTitle("航班动态");
        // With isAir true only flightNo is read, otherwise only formCity and toCity; takeOffTime
        // is read in both cases and is also shown on every row.
        isAir = getIntent().getBooleanExtra("isAir", false);
        if (isAir) {
            flightNo = getIntent().getStringExtra("flightNo");
        } else {
            formCity = getIntent().getStringExtra("formCity");
            toCity = getIntent().getStringExtra("toCity");
        }
        takeOffTime = getIntent().getStringExtra("takeOffTime");

        myAdapter = new MyAdapter(dataList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        // MATCH_PARENT parameters let the no-data view fill the list area instead of wrapping its
        // content.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        myAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myAdapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // A flight-number query sends flightNo and takeOffTime, a city query sends formCity,
        // toCity and takeOffTime; either map passes through BasePresenter.sign before reaching the
        // presenter.
        if (isAir) {
            Map<String, Object> map = new HashMap<>();
            map.put("flightNo", flightNo);
            map.put("takeOffTime", takeOffTime);
            mvpPresenter.queryFlightState(BasePresenter.sign(map));
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("formCity", formCity);
            map.put("toCity", toCity);
            map.put("takeOffTime", takeOffTime);
            mvpPresenter.queryFlightStateByCityCode(BasePresenter.sign(map));
        }
    }

    @Override
    public void queryLoading() {
        // While the pull-to-refresh spinner is showing, the full-screen loading state is skipped
        // so only one indicator appears.
        if (!swipeRefreshLayout.isRefreshing()) {
            multiplestatusview.showLoading();
        }
    }

    @Override
    public void querySuccess(AirDynamicModel model) {
        // The list is cleared before the response is checked, so an empty result shows the
        // adapter's no-data view and a toast with the server message instead of stale rows.
        dataList.clear();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (model.getFlightVoyageInfo() != null && model.getFlightVoyageInfo().size() > 0) {
            dataList.addAll(model.getFlightVoyageInfo());
        } else {
            ToastUtil.show(this, model.getMessage());
        }
        myAdapter.notifyDataSetChanged();
        multiplestatusview.showContent();
    }

    @Override
    public void queryFailed(String msg) {
        // Stops the spinner and shows the error state, whose retry button reruns initData.
        swipeRefreshLayout.setRefreshing(false);
        multiplestatusview.showError(msg);
        ToastUtil.show(this, msg);
    }


    /**
     * BaseQuickAdapter inflates air_dynamic_item_layout for each FlightVoyageInfoBean and fills it
     * in convert.
     */
    private class MyAdapter extends BaseQuickAdapter<AirDynamicModel.FlightVoyageInfoBean, BaseViewHolder> {

        public MyAdapter(List<AirDynamicModel.FlightVoyageInfoBean> data) {
            super(R.layout.air_dynamic_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final AirDynamicModel.FlightVoyageInfoBean bean) {
            // The date line uses the activity's takeOffTime rather than a value from the bean, so
            // every row shows the same date and weekday.
            baseViewHolder.setText(R.id.tv_airlines, bean.getCarrierName() + "  " + bean.getFlightNumber())
                    .setText(R.id.tv_start_airlines, bean.getFromAirportShortName() + bean.getDepTerminal())
                    .setText(R.id.tv_end_airlines, bean.getToAirportShortName() + bean.getArrTerminal())
                    .setText(R.id.tv_center, bean.getFlightState())
                    .setText(R.id.tv_date, takeOffTime + "  " + CommonUtil.getWeekStr(takeOffTime));

            GlideUtil.loadImgPlane(AirDynamicActivity.this, "http://" + bean.getCarrierPicture()
                    , (ImageView) baseViewHolder.getView(R.id.iv_plane));
            //起飞时间
            if (bean.getDepActual() != null && !bean.getDepActual().startsWith("0001")) {
                baseViewHolder.setText(R.id.tv_start_time, DateUtil.getHM(bean.getDepActual()))
                        .setText(R.id.tv_start_type_1, "实").setText(R.id.tv_start_type_2, "际");
            } else if (bean.getDepEstimated() != null && !bean.getDepEstimated().startsWith("0001")) {
                baseViewHolder.setText(R.id.tv_start_time, DateUtil.getHM(bean.getDepEstimated()))
                        .setText(R.id.tv_start_type_1, "预").setText(R.id.tv_start_type_2, "计");
            } else {
                baseViewHolder.setText(R.id.tv_start_time, DateUtil.getHM(bean.getDepScheduled()))
                        .setText(R.id.tv_start_type_1, "计").setText(R.id.tv_start_type_2, "划");
            }
            //到达时间
            if (bean.getArrActual() != null && !bean.getArrActual().startsWith("0001")) {
                baseViewHolder.setText(R.id.tv_end_time, DateUtil.getHM(bean.getArrActual()))
                        .setText(R.id.tv_end_type_1, "实").setText(R.id.tv_end_type_2, "际");
            } else if (bean.getArrEstimated() != null && !bean.getArrEstimated().startsWith("0001")) {
                baseViewHolder.setText(R.id.tv_end_time, DateUtil.getHM(bean.getArrEstimated()))
                        .setText(R.id.tv_end_type_1, "预").setText(R.id.tv_end_type_2, "计");
            } else {
                baseViewHolder.setText(R.id.tv_end_time, DateUtil.getHM(bean.getArrScheduled()))
                        .setText(R.id.tv_end_type_1, "计").setText(R.id.tv_end_type_2, "划");
            }
            // Tapping the row opens AirDynamicDetailActivity with this bean under the "bean" key.
            baseViewHolder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bean", bean);
                    startActivity(AirDynamicDetailActivity.class, bundle);
                }
            });
        }
    }
}
