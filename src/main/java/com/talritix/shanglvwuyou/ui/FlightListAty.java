/*
 * Lists the flights found for a one-way or round trip and lets the user pick a flight and cabin
 * before ordering. initView reads the search from the intent extras, sets up the adapter and posts
 * a JSON query through the presenter. The presenter answers through getAirQuerySuccess or
 * getAirQueryFail, which fill mlist with outbound results (key "0") and twoList with return
 * results (key "1"). On a round trip the first pick, from the adapter's get callback or an
 * EventBus cabin event, stores the outbound choice in the shared bundle and switches the list to
 * the return leg; the final pick opens WriteOrderAty with that bundle. Pull-to-refresh resets page
 * to 1 and load-more increments it, both resending the same query.
 */
package com.talritix.shanglvwuyou.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.mvp.model.AirModel;
import com.talritix.shanglvwuyou.mvp.model.AirQueryModel;
import com.talritix.shanglvwuyou.mvp.model.SpaceModel;
import com.talritix.shanglvwuyou.mvp.presenter.AirQueryPresenter;
import com.talritix.shanglvwuyou.mvp.view.AirQueryView;
import com.talritix.shanglvwuyou.ui.adapter.MyAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlightListAty extends MvpActivity<AirQueryPresenter> implements MyAdapter.ClickListener, AirQueryView,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.lv_parent)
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
     * Outbound-leg flights, taken from response key "0".
     */
    private List<AirModel.AirBean> mlist;
    /**
     * Return-leg flights from response key "1"; stays empty on one-way searches.
     */
    private List<AirModel.AirBean> twoList;
    private MyAdapter adapter;
    /**
     * True for a one-way search; decides whether a return segment is queried and whether picks go
     * through the return step.
     */
    private boolean isOne = false;
    private Map<String, Object> map;
    private String endCity = "";
    private String startCity = "";
    private String cityStartName;
    private String cityEndName;
    private String startDate = "";
    private String endDate = "";
    /**
     * Cabin class code from the "space" extra, sent as the query's cabin type and passed on to the
     * cabin list screen.
     */
    private int type = 0;
    /**
     * Page index sent with each query; page 1 replaces both lists while higher pages append to
     * them.
     */
    private int page = 1;
    /**
     * Whether the outbound leg is on screen. Only round trips use it; it turns false after the
     * outbound pick, after which the adapter shows twoList.
     */
    private boolean isOneShowing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private AirModel.AirBean oneAirBean;
    private AirModel.AirBean.CabinBean oneCabinBean;
    private AirModel.AirBean twoAirBean;
    private AirModel.AirBean.CabinBean twoCabinBean;
    private String oneAirBeansStr;
    private String oneCabinbeansStr;
    private String cityName;
    /**
     * Collects the chosen legs across picks and is handed to WriteOrderAty; it is created in
     * initView, so get must not be called before that.
     */
    Bundle bundle;

    @Override
    protected AirQueryPresenter createPresenter() {
        return new AirQueryPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_flight_list;
    }

    @Override
    protected void initView() {
        bundle = new Bundle();
        mlist = new ArrayList<>();
        twoList = new ArrayList<>();
        map = new HashMap<>();
        // Needed for onEventMainThread to receive cabin picks; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Must run before the header texts and the first query, since both read the fields it
        // fills.
        dealIntent();
        tvOneTime.setText(startDate + "  " + DateUtil.getWeekNumber(startDate, "yyyy-MM-dd"));
        tvOneAddress.setText(cityStartName + "-" + cityEndName);
        initAdapter();
        initEvent();
        // Puts the status view into its loading state before the request so any earlier error or
        // empty state is replaced.
        getAirQueryLoading();
        loadData();
    }

    /**
     * Copies the search from the intent extras, which must be present. dateEnd is read only for
     * round trips, so endDate stays "" on a one-way search.
     */
    private void dealIntent() {
        Bundle bundle = getIntent().getExtras();
        startCity = bundle.getString("cityStart");
        endCity = bundle.getString("cityEnd");
        cityStartName = bundle.getString("cityStartName");
        cityEndName = bundle.getString("cityEndName");
        startDate = bundle.getString("dateStart");
        isOne = bundle.getBoolean("isOne");
        if (!isOne) {
            endDate = bundle.getString("dateEnd");
        }
        type = bundle.getInt("space");
        // Route label joined with "-", later passed to the order screen.
        cityName =  cityStartName + "-" + cityEndName;
    }

    private void initEvent() {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the current query with the current page value.
                getAirQueryLoading();
                loadData();
            }
        });
    }

    private void initAdapter() {
        adapter = new MyAdapter(mlist, this);
        adapter.setClickListener(this);
        // Shown by the adapter when the current list has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue,
                R.color.red,
                R.color.green,
                R.color.white, R.color.yellow);
        adapter.setOnLoadMoreListener(this);
        // The 10 here matches the page size of 10 sent in getJson; the adapter requests further
        // pages through onLoadMoreRequested.
        adapter.openLoadMore(10, true);
    }

    public void loadData() {
        // Results arrive asynchronously through the AirQueryView callbacks, not as a return value.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getJson());
        mvpPresenter.airQuery(body);
    }

    /**
     * Builds the query: segment 0 from startCity to endCity on startDate and, for round trips,
     * segment 1 with the cities swapped on endDate. A round trip A to B thus sends [0: A→B, 1:
     * B→A], and getAirQuerySuccess reads the legs back from keys "0" and "1".
     */
    public String getJson() {
        AirQueryModel airQueryModel = new AirQueryModel();
        AirQueryModel.AVParamBean avParamBean = new AirQueryModel.AVParamBean();
        List<AirQueryModel.AVParamBean> list = new ArrayList<>();
        avParamBean.setSquence(0);
        avParamBean.setArrCity(endCity);
        avParamBean.setFromCity(startCity);
        avParamBean.setTakeOffDate(startDate);
        list.add(avParamBean);
        if (!isOne) {
            AirQueryModel.AVParamBean avParamBean2 = new AirQueryModel.AVParamBean();
            avParamBean2.setSquence(1);
            avParamBean2.setArrCity(startCity);
            avParamBean2.setFromCity(endCity);
            avParamBean2.setTakeOffDate(endDate);
            list.add(avParamBean2);
        }
        airQueryModel.setAVParam(list);
        airQueryModel.setCabinType(type);
        // The user key comes from the value stored under "KeyID" in shared preferences.
        airQueryModel.setUserKeyID(SharedUtil.getString(FlightListAty.this, "KeyID"));
        airQueryModel.setPageIndex(page);
        airQueryModel.setPageSize(10);
        return new Gson().toJson(airQueryModel);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void get(AirModel.AirBean airBean, AirModel.AirBean.CabinBean cabinBean) {
        if (!isOne && isOneShowing) {
            oneAirBean = airBean;
            oneCabinBean = cabinBean;
            oneAirBeansStr = new Gson().toJson(oneAirBean);
            oneCabinbeansStr = new Gson().toJson(oneCabinBean);
            bundle.putString("oneAirBeanStr", oneAirBeansStr);
            bundle.putString("oneCabinBeanStr", oneCabinbeansStr);
            // Switching reuses the return results already loaded with the outbound ones, so no new
            // request is sent.
            adapter.setNewData(twoList);
            ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请订返程机票");
            tvOneTime.setText(endDate + "  " + DateUtil.getWeekNumber(endDate, "yyyy-MM-dd"));
            tvOneAddress.setText(cityEndName + "-" + cityStartName);
            isOneShowing = false;
        } else {
            if (isOne) {
                oneAirBean = airBean;
                oneCabinBean = cabinBean;
                oneAirBeansStr = new Gson().toJson(oneAirBean);
                oneCabinbeansStr = new Gson().toJson(oneCabinBean);
                bundle.putString("oneAirBeanStr", oneAirBeansStr);
                bundle.putString("oneCabinBeanStr", oneCabinbeansStr);
            } else {
                twoAirBean = airBean;
                twoCabinBean = cabinBean;
                bundle.putString("twoAirBeanStr", new Gson().toJson(twoAirBean));
                bundle.putString("twoCabinBeanStr", new Gson().toJson(twoCabinBean));
            }
            // The order screen receives the trip type and route label along with the serialized
            // legs.
            bundle.putBoolean("isOne", isOne);
            bundle.putString("cityName", cityName);
            startActivity(WriteOrderAty.class, bundle);
        }
    }


    @Override
    public void upExpendState(int position, boolean isExpend) {
        if (isOne || isOneShowing) {
            mlist.get(position).setExpend(isExpend);
            adapter.setNewData(mlist);
        } else {
            twoList.get(position).setExpend(isExpend);
            adapter.setNewData(twoList);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SpaceModel.CabinsBean cabinsBean) {
        isOneShowing = false;
        oneCabinBean = oneCabinBean;
        oneCabinbeansStr = new Gson().toJson(cabinsBean);
        oneAirBeansStr = new Gson().toJson(oneAirBean);
        bundle.putString("oneAirBeanStr", oneAirBeansStr);
        bundle.putString("oneCabinBeanStr", oneCabinbeansStr);
        adapter.setNewData(twoList);
        tvOneTime.setText(endDate + "  " + DateUtil.getWeekNumber(endDate, "yyyy-MM-dd"));
        tvOneAddress.setText(cityEndName + "-" + cityStartName);
        ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请订返程机票");
        Log.i("tag", "--Flightlistaty--onEventMainThread--3--");
    }

    @Override
    public void openMore(AirModel.AirBean airBean) {
        oneAirBean = airBean;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOneShowing", isOneShowing);
        bundle.putBoolean("isOne", isOne);
        if (isOne || isOneShowing) {
            bundle.putString("Squence", "0");
        } else {
            bundle.putString("Squence", "1");
        }
        bundle.putString("FlightNo", airBean.getFlightNo());
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("airName", airBean.getAirName());
        bundle.putString("PlaneStyle", airBean.getPlaneStyle());
        bundle.putString("MealDisPlay", airBean.getMealDisPlay());
        bundle.putString("DepTimeDisPlay", airBean.getDepTimeDisPlay());
        bundle.putString("ArrTimeDisPlay", airBean.getArrTimeDisPlay());
        bundle.putString("OrgAirportName", (airBean.getOrgAirportName() + airBean.getOrgAirportTerminal()));
        bundle.putString("DstAirportName", (airBean.getDstAirportName() + airBean.getDstAirportTerminal()));
        // Uses the first cabin's fare as the starting price, so each flight needs at least one
        // cabin; a fare of 560 becomes "560起".
        bundle.putString("LowPrice", airBean.getCabin().get(0).getFdinfo().getFare() + "起");
        if (!isOne && !isOneShowing) {
            bundle.putString("oneAirBeanStr", oneAirBeansStr);
            bundle.putString("oneCabinBeanStr", oneCabinbeansStr);
        }
        bundle.putString("airBeanStr", new Gson().toJson(airBean));
        bundle.putString("cityStartName", cityStartName);
        bundle.putString("cityEndName", cityEndName);
        bundle.putInt("cabinType", type);
        bundle.putString("airLogo", airBean.getAirLogo());
        startActivityForResult(ShippingSpaceListAty.class, bundle, 1);
    }


    @Override
    public void getAirQuerySuccess(AirModel model) {
        if (page == 1) {
            mlist.clear();
            twoList.clear();
            mlist.addAll(model.getDic().get("0"));
            if (!isOne) {
                twoList.addAll(model.getDic().get("1"));
                if (isOneShowing) {
                    adapter.setNewData(mlist);
                } else {
                    adapter.setNewData(twoList);
                }
            } else {
                adapter.setNewData(mlist);
            }
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            mlist.addAll(model.getDic().get("0"));
            if (isOne) {
                if (isOneShowing) {
                    adapter.setNewData(mlist);
                }
            } else {
                twoList.addAll(model.getDic().get("1"));
                if (isOneShowing) {
                    adapter.setNewData(mlist);
                } else {
                    adapter.setNewData(twoList);
                }
            }

            // For a round trip showing the return leg, the end of data is judged by key "1"; in
            // every other case by key "0". For example, page 3 arriving with an empty "0" list
            // while the outbound leg shows ends load-more and shows the no-more toast.
            if (!isOne && !isOneShowing) {
                if (model.getDic().get("1").size() == 0) {
                    adapter.notifyDataChangedAfterLoadMore(false);
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "没有更多数据了");
                } else {
                    adapter.notifyDataChangedAfterLoadMore(true);
                }
            } else if (model.getDic().get("0").size() == 0) {
                adapter.notifyDataChangedAfterLoadMore(false);
                ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "没有更多数据了");
            } else {
                adapter.notifyDataChangedAfterLoadMore(true);
            }
        }
        multiplestatusview.showContent();
    }

    @Override
    public void getAirQueryFail(String msg) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (page > 1) {
            adapter.notifyDataChangedAfterLoadMore(true);
        }
        multiplestatusview.showError();
    }

    @Override
    public void getAirQueryLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void againLogin() {
        startActivity(LoginAty.class, null);
    }


    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        Log.i("tag", page + "=======page");
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initView so the bus holds no reference to a destroyed
        // screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
