/*
 * Shows a list of cost centers received as a sticky EventBus event, narrows it as the user types
 * in the search box, and returns the tapped entry to the caller as an activity result. initView
 * registers for the event and then subscribes to search-text changes. The sticky handler stores
 * the full list in allList, copies it into dataList and builds the adapter and empty view that the
 * search pipeline later refreshes. Searching rebuilds dataList from allList in place, and clearing
 * the text restores every entry. Entries whose NotEnoughBalance is exactly "0" are drawn grey,
 * show a low-balance note and ignore taps.
 */
package com.talritix.shanglvwuyou.common.costcenter.aty;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.costcenter.model.SelectCostCenterParams;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;
import com.talritix.shanglvwuyou.ui.custumview.DividerItemDecoration;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.util.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelectCostCenterActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;

    /**
     * Full list from the event; it is never filtered, so each search starts again from every
     * entry.
     */
    private List<ResponseCostChoiceModel.CostCenterBean> allList = new ArrayList<>();
    /**
     * The list the adapter shows; it is refilled in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<ResponseCostChoiceModel.CostCenterBean> dataList = new ArrayList<>();
    private Adapter adapter;
    /**
     * Only chooses the title between the staff-rank and cost-center wording.
     */
    private boolean isFromNewWorker;
    /**
     * Created by the sticky handler; the search step rewrites its message.
     */
    private View emptyView;

    @Override
    protected int getContentView() {
        return R.layout.aty_select_cost_center_layout;
    }

    @Override
    protected void initView() {
        hideInputMethod();
        // Registration comes before the text subscription because the adapter and emptyView that
        // the pipeline uses are created only in the sticky handler.
        EventBus.getDefault().register(this);
        // Search pipeline: empty text is handled inside the filter by restoring the full list and
        // is dropped there. Any other text reaches switchMap, which refills dataList and emits
        // that same list, so onNext only has to refresh the adapter.
        RxTextView.textChanges(editSearch)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        if (StrUtil.isEmpty(charSequence.toString())) {
                            dataList.clear();
                            dataList.addAll(allList);
                            adapter.notifyDataSetChanged();
                            // Returning false stops empty text here, so the matching step below
                            // never runs with an empty query.
                            return false;
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(new Func1<CharSequence, Observable<List<ResponseCostChoiceModel.CostCenterBean>>>() {
                    @Override
                    public Observable<List<ResponseCostChoiceModel.CostCenterBean>> call(CharSequence charSequence) {
                        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("暂无数据");
                        dataList.clear();
                        for (ResponseCostChoiceModel.CostCenterBean bean : allList) {
                            // && binds tighter than ||, so an entry matches when either its name
                            // or its abbreviation contains the query. Case is ignored, for example
                            // the query "ab" matches the name "Lab" because "LAB" contains "AB".
                            // Empty names or abbreviations are skipped before any call on them.
                            if (!StrUtil.isEmpty(bean.getCostCenterName()) && bean.getCostCenterName().toUpperCase().contains(charSequence.toString().toUpperCase())
                                    || !StrUtil.isEmpty(bean.getAbbreviate()) && bean.getAbbreviate().toUpperCase().contains(charSequence.toString().toUpperCase())) {
                                dataList.add(bean);
                            }
                        }
                        // Emits the already-filtered dataList once and completes; switchMap drops
                        // the result of an older query when newer text arrives.
                        return Observable.create(new Observable.OnSubscribe<List<ResponseCostChoiceModel.CostCenterBean>>() {
                            @Override
                            public void call(Subscriber<? super List<ResponseCostChoiceModel.CostCenterBean>> subscriber) {
                                subscriber.onNext(dataList);
                                subscriber.onCompleted();
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ResponseCostChoiceModel.CostCenterBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The adapter is checked for null only on the error path.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNext(List<ResponseCostChoiceModel.CostCenterBean> objects) {
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * One-shot receiver: it takes the parameters, removes the sticky copy, unregisters and builds
     * the list UI.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceivedSelectCostCenterParams(SelectCostCenterParams params) {
        this.isFromNewWorker = params.isFromNewWork();
        allList = params.getCostCenterParams();
        // Removing the sticky event stops a later registration from receiving these same
        // parameters again.
        EventBus.getDefault().removeStickyEvent(params);
        EventBus.getDefault().unregister(this);

        // Inflated without a parent, so the layout params are set by hand on the next lines.
        emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParams);

        if (isFromNewWorker) {
            setTitle("选择员工职级");
        } else {
            setTitle("选择成本中心");
        }

        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("暂无可用的成本中心");
        dataList.addAll(allList);
        // The adapter is built on dataList itself, which is why later in-place edits followed by
        // notifyDataSetChanged are enough.
        adapter = new Adapter(dataList);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(SelectCostCenterActivity.this, 1));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Binds one cost center per row and turns a tap on an allowed row into the activity result.
     */
    private class Adapter extends BaseQuickAdapter<ResponseCostChoiceModel.CostCenterBean, BaseViewHolder> {

        public Adapter(List<ResponseCostChoiceModel.CostCenterBean> data) {
            super(R.layout.select_cost_center_layout_item, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final ResponseCostChoiceModel.CostCenterBean bean) {
            View viewItem = baseViewHolder.getView(R.id.root);
            // White when the flag is empty or any value other than "0", grey only for exactly "0";
            // the click and balance checks below use the same test.
            if (StrUtil.isEmpty(bean.getNotEnoughBalance()) || !bean.getNotEnoughBalance().equals("0")) {
                viewItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                viewItem.setBackgroundColor(Color.parseColor("#CCCCCC"));
            }

            baseViewHolder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View view) {
                    // A tap on a grey entry, one whose flag is "0", does nothing, so such a cost
                    // center cannot be chosen.
                    if (StrUtil.isEmpty(bean.getNotEnoughBalance()) || !bean.getNotEnoughBalance().equals("0")) {
                        Intent intent = new Intent();
                        // These extra keys are the same strings as the choose_cost_center and
                        // choose_cost_type constants in SelectDepartmentActivity.
                        intent.putExtra("choose_cost_center_name", bean.getCostCenterName());
                        intent.putExtra("choose_cost_center_id", bean.getCostCenterID());
                        intent.putExtra("choose_cost_center_key_id", bean.getKeyID());
                        intent.putExtra("choose_cost_type_id", bean.getCostCenterTypeID());
                        intent.putExtra("choose_cost_type_name", bean.getCostCenterTypeName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });

            baseViewHolder.setText(R.id.tv_name, bean.getCostCenterName());

            // The text is cleared explicitly so a recycled row never keeps another entry's
            // abbreviation.
            if (!StrUtil.isEmpty(bean.getAbbreviate())) {
                baseViewHolder.setText(R.id.tv_cost_short_name, "简称：" + bean.getAbbreviate());
            } else {
                baseViewHolder.setText(R.id.tv_cost_short_name, "");
            }

            // A flag of exactly "0" adds the insufficient-balance note after the formatted
            // remaining amount.
            if (!StrUtil.isEmpty(bean.getNotEnoughBalance()) && bean.getNotEnoughBalance().equals("0"))
                baseViewHolder.setText(R.id.tv_cost_balance, "费用余额：" + MoneyUtil.getDecimalDouble(bean.getRemainAmount()) + "元（费用余额不足，请选择其它成本中心）");
            else
                baseViewHolder.setText(R.id.tv_cost_balance, "费用余额：" + MoneyUtil.getDecimalDouble(bean.getRemainAmount()) + "元");
        }
    }
}
