/*
 * Lists VIP services page by page, filtered by a radio group (all, plane, train) and by a city
 * chosen in AirCityAty. Every reload path sets type, city or pageIndex and then calls loadData,
 * which asks VipPresenter for that page. The presenter answers through getVipSuc, getFail or
 * resetLogin. getVipSuc flattens the grouped result into mNewList, which the adapter shows, and
 * sets the load-more state; getFail rolls back a failed load-more page.
 */
package com.talritix.shanglvwuyou.vip.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;
import com.talritix.shanglvwuyou.vip.adapter.VipAdapter;
import com.talritix.shanglvwuyou.vip.model.VipModel;
import com.talritix.shanglvwuyou.vip.persenter.VipPresenter;
import com.talritix.shanglvwuyou.vip.view.VipView;

import java.util.ArrayList;
import java.util.List;

public class VipAty extends MvpActivity<VipPresenter> implements VipView, RadioGroup.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rdo_all)
    RadioButton rdoAll;
    @BindView(R.id.rdo_plan)
    RadioButton rdoPlan;
    @BindView(R.id.rdo_tra)
    RadioButton rdoTra;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rdo_group)
    RadioGroup rdoGroup;
    static final int TYPE_ALL = 0;
    static final int TYPE_PLAN = 1;
    static final int TYPE_TRAIN = 2;
    /**
     * Sent as the service type filter and only ever set to one of the three constants above.
     */
    int type = 0;//0:全部 1：飞机 2：火车
    /**
     * Page number of the latest request, starting at 1; getVipSuc replaces the list when it is 1
     * and appends to it otherwise.
     */
    int pageIndex = 1;
    /**
     * Items requested per page, and also the threshold getVipSuc uses to decide whether more pages
     * exist.
     */
    int pageSize = 5;
    /**
     * City filter sent with every request. It stays empty until AirCityAty returns a pick and
     * keeps its value across type changes and onNewIntent.
     */
    String city="";
    VipAdapter adapter;
    VipModel mVipModel;
    /**
     * Backing list handed to the adapter; onItemClick indexes into it by adapter position.
     */
    List<VipModel.ResultListBean.ProductListBean> mNewList=new ArrayList<>();
    private int position;


    @Override
    protected int getContentView() {
        return R.layout.aty_vip;
    }

    @Override
    protected void initView() {
        setTitle("贵宾服务", new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                finish();
            }
        }, "", R.mipmap.search_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("city_type", 0);
                startActivityForResult(AirCityAty.class, bundle, 1);
            }
        });
        // rdoAll is checked before the listener is attached, so this check starts no load; the
        // explicit loadData below makes the first request.
        rdoAll.setChecked(true);
        rdoGroup.setOnCheckedChangeListener(this);
        createOrderLoading();
        loadData(city, type, pageIndex, pageSize);
        initAdapter(mNewList);
        initMultipleStatusView();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        // A new launch resets to all types and page 1. The listener is detached around setChecked
        // so onCheckedChanged does not send a second request next to the explicit one.
        type = 0;
        pageIndex = 1;
        rdoGroup.setOnCheckedChangeListener(null);
        rdoAll.setChecked(true);
        rdoGroup.setOnCheckedChangeListener(this);
        loadData(city, type, pageIndex, pageSize);
    }

    public void initMultipleStatusView() {
        // Retry is only shown by showError, which getFail reaches only while pageIndex is at most
        // 1, so requesting page 1 agrees with the field.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                createOrderLoading();
                loadData(city, type, 1, pageSize);
            }
        });


    }


    /**
     * Wires the list, pull-to-refresh and load-more; the adapter calls onLoadMoreRequested when
     * the list is scrolled to its end.
     */
    private void initAdapter(List<VipModel.ResultListBean.ProductListBean> beanList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(VipAty.this));
        adapter = new VipAdapter(beanList, getApplicationContext());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue),
                getResources().getColor(R.color.red),
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.yellow));
        adapter.setOnLoadMoreListener(VipAty.this, recyclerView);
        recyclerView.setItemAnimator(null);
    }

    /**
     * Flattens city groups into one product list. Each product gets its group's city name and show
     * false, then the first product of each non-empty group gets show true; groups with a null
     * list are skipped. Example: groups of 2 and 3 products give five entries flagged true, false,
     * true, false, false.
     */
    public List<VipModel.ResultListBean.ProductListBean> initList(List<VipModel.ResultListBean> beanList) {
        List<VipModel.ResultListBean.ProductListBean> list = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            VipModel.ResultListBean mainBean = beanList.get(i);
            List<VipModel.ResultListBean.ProductListBean> productListBeen = mainBean.getProductList();
            if (productListBeen == null) continue;
            for (int k = 0; k < productListBeen.size(); k++) {
                productListBeen.get(k).setCityName(mainBean.getCityName());
                productListBeen.get(k).setShow(false);
                list.add(productListBeen.get(k));
            }
            // An empty but non-null product list has nothing to flag, so it only notifies the
            // adapter.
            if (mainBean.getProductList().size() != 0) {
                mainBean.getProductList().get(0).setShow(true);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        return list;
    }

    @Override
    protected VipPresenter createPresenter() {
        return new VipPresenter(this);
    }

    @Override
    public void createOrderLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getVipSuc(VipModel vipModel) {
        mVipModel = vipModel;
        if (pageIndex == 1)
            mNewList.clear();
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        mNewList.addAll(initList(vipModel.getResultList()));
        adapter.setNewData(mNewList);
        // The end test counts city groups, not products. With pageSize 5, a reply of 3 groups
        // calls loadMoreEnd even if they hold 10 products, while 5 groups keep load-more enabled.
        if (ListUtils.getSize(vipModel.getResultList()) < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Tests the accumulated list, so an empty later page still leaves the earlier content on
        // screen.
        if (ListUtils.isEmpty(mNewList)) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }

    }

    @Override
    public void getFail(String msg) {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        // A failed load-more rewinds pageIndex so the next load-more asks for the same page again;
        // failing on page 3 sets it back to 2. A failed first page shows the error view with its
        // retry.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Each button resets to page 1 with its own type after the loading view is shown.
        createOrderLoading();
        switch (id) {
            case R.id.rdo_all:
                type = TYPE_ALL;
                pageIndex = 1;
                loadData(city, type, pageIndex, pageSize);
                break;
            case R.id.rdo_plan:
                type = TYPE_PLAN;
                pageIndex = 1;
                loadData(city, type, pageIndex, pageSize);
                break;
            case R.id.rdo_tra:
                type = TYPE_TRAIN;
                pageIndex = 1;
                loadData(city, type, pageIndex, pageSize);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the city picker started from the title search icon. The reload keeps
        // the current type and starts again from page 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                city = data.getStringExtra("city");
                pageIndex = 1;
                loadData(city, type, pageIndex, pageSize);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps city and type and reloads from page 1, so getVipSuc replaces the
        // list.
        pageIndex = 1;
        loadData(city, type, pageIndex, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so getVipSuc sees a page above 1 and appends; getFail
        // undoes the step if the request fails.
        pageIndex++;
        loadData(city, type, pageIndex, pageSize);

    }

    private void loadData(String city, int type, int pageIndex, int pageSize) {
        mvpPresenter.getVipInfos(city, type, pageIndex, pageSize);
    }
    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(),"登录过期,请重新登录");
        startActivity(LoginAty.class,null);
    }

    @Override
    @ClickJudge
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped row's KeyID, product name and city from mNewList. It passes them with
        // the current time as yyyy-MM-dd HH:mm:ss and the base load dialog to
        // TravelApprovalUtil.queryTravelPermission.
        this.position = position;
        Bundle bundle = new Bundle();
        bundle.putString("KeyID", mNewList.get(position).getKeyID());
        bundle.putString("title",mNewList.get(position).getHallProductName());
        bundle.putString("cityNameFrom",mNewList.get(position).getCity());
        TravelApprovalUtil.getInstance(this).queryTravelPermission(getBaseLoadDialog(), VipAty.this, DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"),"", 4, mNewList.get(position).getCity(), "","",bundle);
    }


    @Override
    public void onBackPressed() {
        // Back opens MainAty; because super is not called, this screen is not finished.
        startActivity(MainAty.class, null);
    }


}
