/*
 * Shows the paged list of new colleagues under review and lets the reviewer refuse a row directly
 * or open NewWorkerReviewSecendAty to approve it. loadData asks the presenter for page pageIndex.
 * getSuc and getFail merge the page into newWorkerList, the one list the adapter shows, and switch
 * the status view between loading, content, empty and error. Pull-to-refresh resets pageIndex to 1
 * and load-more increments it before calling loadData. A successful refusal, or result code
 * Choose_review_status_result from the approval screen, calls onRefresh, so the list reloads from
 * page 1.
 */
package com.talritix.shanglvwuyou.common.passenger.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.CommitModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.NewWorkerReviewModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.StaffCommitSucModel;
import com.talritix.shanglvwuyou.common.passenger.presenter.NewWorkerReviewPresenter;
import com.talritix.shanglvwuyou.common.passenger.presenter.NewWorkerReviewSeconedPresenter;
import com.talritix.shanglvwuyou.common.passenger.view.NewWorkerView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.fgt.MineFgt;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class NewWorkerReviewAty extends MvpActivity<NewWorkerReviewPresenter> implements NewWorkerView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_review)
    TextView tvReview;

    /**
     * Pages are 1-based; getFail steps pageIndex back when a later page fails.
     */
    int pageIndex = 1;
    int pageSize = 10;
    private MyAdapter adapter;
    private List<NewWorkerReviewModel.DataBean> newWorkerList = new ArrayList<>();
    private NewWorkerReviewModel model;
    /**
     * Extras key under which a row is handed to NewWorkerReviewSecendAty, which reads it with the
     * same constant.
     */
    public static String Review_model = "review_model";
    /**
     * Values sent as the CommitModel type: 1 approves and 2 refuses.
     */
    public static final int Type_agreen = 1;
    public static final int Type_refuse = 2;
    /**
     * Separate presenter, built without a view, used here only to commit refusals from the list
     * rows.
     */
    private NewWorkerReviewSeconedPresenter seconedPresenter = new NewWorkerReviewSeconedPresenter();
    private Bundle bundle;
    /**
     * The approval screen sets result code 200 after a successful commit, and onActivityResult
     * matches it together with request code 100 to reload.
     */
    public static int Choose_review_status_result = 200;
    public static int Choose_review_status_request = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected NewWorkerReviewPresenter createPresenter() {
        return new NewWorkerReviewPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_new_worker_review;
    }

    @Override
    protected void initView() {
        setTitle("新同事审核", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);

        // The TAG_SHOW extra sets tvReview's visibility only until the first page arrives;
        // reRefreshView then sets it from whether the list is empty.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean isShow = bundle.getBoolean(MineFgt.TAG_SHOW, false);
            tvReview.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        // The adapter must exist before loadData, since every result is pushed into it.
        initAdapter();
        loadData();
    }

    private void loadData() {
        // The full-screen loading view is shown only while no rows are held, so a refresh or
        // load-more keeps the current rows visible.
        if (newWorkerList.size() == 0) {
            multipleStatusView.showLoading();
        }

        mvpPresenter.getNewWorkerReview(this, pageIndex, pageSize);
    }

    private void initAdapter() {
        adapter = new MyAdapter(newWorkerList);
        adapter.setOnLoadMoreListener(this, mRecyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));//设置列表样式
        mRecyclerView.setAdapter(adapter);
        // Without an item animator, setNewData redraws rows with no change animations.
        mRecyclerView.setItemAnimator(null);
    }

    @Override
    public void getFirst() {
        multipleStatusView.showLoading();
    }

    @Override
    public void getSuc(NewWorkerReviewModel model) {
        this.model = model;

        // Page 1 replaces the rows and later pages append. A reload restarts at page 1, so it
        // replaces the rows.
        if (pageIndex == 1) {
            reRefreshView();
        } else {
            loadMoreView();
        }

        // Checks the merged list rather than the page, so an empty later page still shows the rows
        // already loaded.
        if (ListUtils.isEmpty(newWorkerList)) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
        }
    }

    private void reRefreshView() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Clearing and refilling the same list object keeps newWorkerList and the adapter working
        // on one shared list.
        newWorkerList.clear();
        newWorkerList.addAll(model.getData());
        adapter.setNewData(newWorkerList);

        if (newWorkerList.size() == 0) {
            tvReview.setVisibility(View.GONE);
        } else {
            tvReview.setVisibility(View.VISIBLE);
        }

        // A short page means the server has no more rows. With pageSize 10, a page of 7 rows calls
        // loadMoreEnd and stops further load-more requests, while a full page of 10 leaves
        // load-more enabled.
        if (model.getData() != null && model.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void loadMoreView() {
        // Appends the page after the rows already held; the end-of-data check below works as in
        // reRefreshView.
        newWorkerList.addAll(model.getData());
        adapter.setNewData(newWorkerList);

        if (model.getData() != null && model.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void getFail() {
        // Stepping pageIndex back makes the retry ask for the same page. If page 3 fails,
        // pageIndex returns to 2, and the next load-more request raises it to 3 again. A failed
        // first page has no rows to keep, so the error view is shown.
        if (pageIndex > 1) { //加载下一页错误
            pageIndex--;
            adapter.loadMoreFail();
        } else {
            multipleStatusView.showError();
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        loadData();
    }

    /**
     * Binds each DataBean to item_new_worker_review, setting name and phone and showing either the
     * status text or the two action buttons, chosen by the apply status.
     */
    class MyAdapter extends BaseQuickAdapter<NewWorkerReviewModel.DataBean, BaseViewHolder> {

        public MyAdapter(List<NewWorkerReviewModel.DataBean> data) {
            super(R.layout.item_new_worker_review, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final NewWorkerReviewModel.DataBean data) {
            baseViewHolder.getLayoutPosition();

            if (data.getApplyStatus() == 0) {  //审核状态 0-待处理
                baseViewHolder.setGone(R.id.tv_refuse, true);
                baseViewHolder.setGone(R.id.tv_agreen, true);
                baseViewHolder.setGone(R.id.tv_status, false);
            } else {
                baseViewHolder.setGone(R.id.tv_refuse, false);
                baseViewHolder.setGone(R.id.tv_agreen, false);
                baseViewHolder.setGone(R.id.tv_status, true);
                baseViewHolder.setText(R.id.tv_status, data.getApplyStatusDesc());
            }

            baseViewHolder.setText(R.id.tv_name, data.getApplyName());
            baseViewHolder.setText(R.id.tv_phone, data.getApplyTel());

            baseViewHolder.setOnClickListener(R.id.tv_refuse, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getBaseLoadDialog().show();

                    // Refusing is committed straight from the list with Type_refuse, with no
                    // department or position. Success reloads the list from page 1.
                    CommitModel model = new CommitModel();
                    model.setKeyID(data.getKeyID());
                    // Company and operator come from shared preferences under the keys CompanyID
                    // and userName.
                    model.setCompanyID(SharedUtil.getString(NewWorkerReviewAty.this, "CompanyID"));
                    model.setOperateUser(SharedUtil.getString(NewWorkerReviewAty.this, "userName"));
                    model.setApplyName(data.getApplyName());
                    model.setApplyTel(data.getApplyTel());
                    model.setType(Type_refuse);
                    seconedPresenter.commit(model, new Subscriber<StaffCommitSucModel>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // onError and onNext each dismiss the loading dialog before anything
                            // else.
                            getBaseLoadDialog().dismiss();
                            ToastUtil.show(NewWorkerReviewAty.this, "提交失败，请稍后重试");
                        }

                        @Override
                        public void onNext(StaffCommitSucModel model) {
                            getBaseLoadDialog().dismiss();
                            // Code 1 marks success; any other code shows the server's error
                            // message and leaves the list as it is.
                            if (model.getCode() == 1) {
                                onRefresh();
                            } else {
                                ToastUtil.show(NewWorkerReviewAty.this, model.getErrorMsg());
                            }
                        }
                    });
                }
            });

            baseViewHolder.setOnClickListener(R.id.tv_agreen, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Approval needs a department and a position, so the row goes as a Parcelable
                    // to the second screen, which is started for result with
                    // Choose_review_status_request.
                    Intent it = new Intent(NewWorkerReviewAty.this, NewWorkerReviewSecendAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(Review_model, data);
                    it.putExtras(bundle);
                    startActivityForResult(it, Choose_review_status_request);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Leaving the approval screen by back or cancel sets no result code
        // 200, so the list is left unchanged.
        if (requestCode == Choose_review_status_request && resultCode == Choose_review_status_result) {
            onRefresh();
        }
    }
}
