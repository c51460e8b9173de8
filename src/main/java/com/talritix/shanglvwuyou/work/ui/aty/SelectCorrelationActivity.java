/*
 * Shows a paged list of travel applications for the stored company and KeyID within a date range
 * ending today, and returns the one the user taps. initData builds a RequestModel for the current
 * page and sends it to the presenter; querySuccess and queryFailed update dataList, the adapter's
 * load-more state and the status view. Pull-to-refresh resets page to 1, and load-more advances
 * it. A tap looks up the orders linked to that application; if any come back, a dialog lets the
 * user return the application key alone or with those orders converted to AdapterOrderModel, under
 * "id" and "data".
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.work.adapter.ReimburseTravelAdapter;
import com.talritix.shanglvwuyou.work.model.AdapterOrderModel;
import com.talritix.shanglvwuyou.work.model.resp.CorrelationOrderListModel;
import com.talritix.shanglvwuyou.work.model.resp.GetReimbursementApplyModel;
import com.talritix.shanglvwuyou.work.persenter.SelectCorrelationPresenter;
import com.talritix.shanglvwuyou.work.view.SelectCorrelationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectCorrelationActivity extends MvpActivity<SelectCorrelationPresenter> implements SelectCorrelationView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    private ReimburseTravelAdapter adapter;

    /**
     * Rows shown by the adapter, built up across pages; cleared only when a page-1 response
     * arrives.
     */
    private List<GetReimbursementApplyModel.DataBean.TravelApplyListBean> dataList = new ArrayList<>();
    /**
     * One-based page index; raised before a load-more request and stepped back if that request
     * fails, so the next attempt asks for the same page.
     */
    private int page = 1;

    /**
     * The order lookup started by the latest row tap, kept so onDestroy can unsubscribe it; each
     * tap overwrites it.
     */
    private Subscription orderSubscription;

    @Override
    protected int getContentView() {
        return R.layout.aty_select_correlation_layout;
    }

    @Override
    protected SelectCorrelationPresenter createPresenter() {
        return new SelectCorrelationPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("选择申请单");
        // The loading view shows before the first request; queryLoading skips it while the refresh
        // spinner is active.
        queryLoading();
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryLoading();
                initData();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);

        adapter = new ReimburseTravelAdapter(dataList);
        // Ties load-more to this RecyclerView, so the adapter calls onLoadMoreRequested when the
        // list end is reached.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A load dialog covers the lookup and is dismissed in onCompleted or onError.
                getBaseLoadDialog().show();
                Map<String, Object> map = new HashMap<>();
                // The tapped application's KeyID is the lookup key and also becomes the "id"
                // result.
                map.put("applyKeyID", dataList.get(i).getKeyID());
                orderSubscription = RetrofitHelper.create(ApiStores.API_TRAVEL_OLD, ApiStores.class)
                        .loadOrderInfoByApplyKeyID(BasePresenter.sign(map))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<CorrelationOrderListModel>() {
                            @Override
                            public void onCompleted() {
                                getBaseLoadDialog().dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                getBaseLoadDialog().dismiss();
                                ToastUtil.show(SelectCorrelationActivity.this, "加载失败，请重试");
                            }

                            @Override
                            public void onNext(final CorrelationOrderListModel model) {
                                final Intent intent = new Intent();
                                intent.putExtra("id", dataList.get(i).getKeyID());
                                // Code 1 counts as success; any other code shows the server's
                                // error message and keeps the activity open.
                                if (model.getCode() == 1) {
                                    if (model.getData() != null && model.getData().size() > 0) {
                                        // The first button returns only the application key, and
                                        // the second also attaches the returned orders.
                                        DialogUtil.showDialog(SelectCorrelationActivity.this, "", "是否加载申请单中已消费的订单至报销费用中","否", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }
                                        },"是", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                // Each order maps to one AdapterOrderModel: product
                                                // type becomes the id, pay type 1 is labelled
                                                // personal payment and any other value company
                                                // payment, and null use times become empty strings.
                                                ArrayList<AdapterOrderModel> tempList = new ArrayList<>();

                                                for (int i = 0; i < model.getData().size(); i++) {
                                                    CorrelationOrderListModel.DataBean dataBean = model.getData().get(i);
                                                    AdapterOrderModel adapterOrderModel = new AdapterOrderModel();
                                                    adapterOrderModel.setOrderId(dataBean.getOrderID());
                                                    adapterOrderModel.setCount(dataBean.getInvoiceNum());
                                                    adapterOrderModel.setId(dataBean.getProductType());
                                                    adapterOrderModel.setPayTypeName(dataBean.getPayType() == 1 ? "个人支付" : "企业支付");
                                                    adapterOrderModel.setPayTypeId(dataBean.getPayType());
                                                    adapterOrderModel.setReimburseTypeName(dataBean.getProductName());
                                                    adapterOrderModel.setReimburseName(dataBean.getReimbursementDetails());
                                                    adapterOrderModel.setPrice(dataBean.getAmount());
                                                    adapterOrderModel.setStartTime(dataBean.getUseDateTime() != null ? dataBean.getUseDateTime() : "");
                                                    adapterOrderModel.setEndTime(dataBean.getUseEndDateTime() != null ? dataBean.getUseEndDateTime() : "");

                                                    tempList.add(adapterOrderModel);
                                                }

                                                intent.putParcelableArrayListExtra("data",tempList);

                                                dialogInterface.dismiss();
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }
                                        });
                                    } else {
                                        // With no linked orders there is nothing to ask, so the
                                        // key is returned at once.
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                } else {
                                    ToastUtil.show(SelectCorrelationActivity.this, model.getErrorMsg());
                                }
                            }
                        });
            }
        });
    }


    @Override
    protected void initData() {
        // The page size is fixed at 20, and querySuccess compares each page against the same 20 to
        // decide whether more pages exist.
        RequestModel requestModel = new RequestModel();
        requestModel.setCompanyID(SharedUtil.getString(SelectCorrelationActivity.this, "CompanyID"));
        requestModel.setReserveId(SharedUtil.getString(SelectCorrelationActivity.this, "KeyID"));
        requestModel.setPageIndex(page);
        requestModel.setPageSize(20);
        // start date: 90 days before today
        requestModel.setStartDate(DateUtil.getStringByOffset(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", 5, -90));
        requestModel.setEndDate(DateUtil.getCurrentDate("yyyy-MM-dd"));
        requestModel.setStatus(2);

        // The same fields go into a plain map, which goes through BasePresenter.getSignMap
        // together with the model before reaching the presenter.
        Map<String, Object> map = new HashMap<>();
        map.put("CompanyID", requestModel.getCompanyID());
        map.put("ReserveId", requestModel.getReserveId());
        map.put("PageIndex", requestModel.getPageIndex());
        map.put("PageSize", requestModel.getPageSize());
        map.put("StartDate", requestModel.getStartDate());
        map.put("EndDate", requestModel.getEndDate());
        map.put("Status", requestModel.getStatus());

        mvpPresenter.queryCorrelationList(BasePresenter.getSignMap(map, requestModel));
    }


    @Override
    public void queryLoading() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full-screen
        // loading view is skipped.
        if (!swipeRefreshLayout.isRefreshing()) {
            multiplestatusview.showLoading();
        }
    }

    /**
     * Request fields for the application query; the capitalized field names match the map keys
     * built in initData.
     */
    @NotProguard
    public static class RequestModel extends BaseSignModel {

        private String CompanyID;
        private String StartDate;
        private String EndDate;
        private int Status;
        private String ReserveId;
        private int PageIndex;
        private int PageSize;

        public String getReserveId() {
            return ReserveId;
        }

        public void setReserveId(String reserveId) {
            ReserveId = reserveId;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }

    @Override
    public void querySuccess(GetReimbursementApplyModel model) {
        // A page-1 response replaces the list, while later pages append to it.
        if (page == 1) {
            dataList.clear();
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (model.getData() != null && model.getData().getTravelApplyList() != null) {
            dataList.addAll(model.getData().getTravelApplyList());
            adapter.setNewData(dataList);
            // A page shorter than 20 counts as the last: 13 rows ends load-more, while exactly 20
            // keeps it on, so the next request may return an empty page that ends it.
            if (ListUtils.getSize(model.getData().getTravelApplyList()) < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A response with no application list also ends load-more.
            adapter.notifyDataSetChanged();
            adapter.loadMoreEnd();
        }

        // The status view depends on the accumulated list, so an empty later page keeps earlier
        // rows visible.
        if (ListUtils.isEmpty(dataList)) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void queryFailed(String msg) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed later page steps page back and marks load-more as failed; a failed first page
        // shows the error view, whose retry reruns initData.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1, and the old rows stay until that page's response clears
        // them in querySuccess.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is requested; queryFailed steps this back if the request fails.
        page++;
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops delivery of a pending order lookup, so its callbacks do not run
        // after the activity is destroyed.
        if (orderSubscription != null) {
            orderSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
