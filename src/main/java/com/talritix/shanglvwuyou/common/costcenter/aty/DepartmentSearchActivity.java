/*
 * Shows a list of departments handed over as a sticky EventBus event, filters it by the text typed
 * in the search box, and returns the tapped department's name and key ID as the activity result.
 * allList keeps the full set. dataList is the visible subset and the adapter's backing list.
 * Typing is debounced, and an empty query restores the full list on the main thread. A non-empty
 * query is matched on an IO thread, and the matches are copied into dataList back on the main
 * thread.
 */
package com.talritix.shanglvwuyou.common.costcenter.aty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.costcenter.model.SelectDepartmentParams;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 成本中心选择
 */

public class DepartmentSearchActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private Adapter adapter;
    /**
     * The full department list from the event; the search always filters this, never dataList.
     */
    private List<ResponseCostChoiceModel.DepartmentInfoBean> allList = new ArrayList<>();
    /**
     * This same instance is handed to the adapter, so it is changed in place with clear and addAll
     * and then notified, never reassigned.
     */
    private List<ResponseCostChoiceModel.DepartmentInfoBean> dataList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.aty_department_search_layout;
    }

    @Override
    protected void initView() {
        // Without a sticky event allList stays empty. The adapter is then first built by
        // notifyAdapter when the initial empty text passes through the filter below.
        SelectDepartmentParams stickyEvent = EventBus.getDefault().getStickyEvent(SelectDepartmentParams.class);
        if (stickyEvent != null) {
            onRecievedDeparamentPrams(stickyEvent);
        }
        // textChanges emits the current text on subscription, and debounce passes only the last
        // text after 300 ms without typing. For example, quickly typing "fin" produces one search
        // for "fin".
        RxTextView.textChanges(editSearch)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // This runs on the main thread because debounce emits there, so the
                        // empty-query branch can update dataList and the adapter directly.
                        // Returning false keeps empty text out of the search.
                        if (StrUtil.isEmpty(charSequence.toString())) {
                            dataList.clear();
                            dataList.addAll(allList);
                            notifyAdapter();
                            return false;
                        }
                        return true;
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Func1<CharSequence, Observable<List<ResponseCostChoiceModel.DepartmentInfoBean>>>() {
                    @Override
                    public Observable<List<ResponseCostChoiceModel.DepartmentInfoBean>> call(final CharSequence queryString) {
                        final List<ResponseCostChoiceModel.DepartmentInfoBean> result = new ArrayList<>();
                        for (ResponseCostChoiceModel.DepartmentInfoBean item : allList) {
                            // Entries without a name are skipped. Matching is a case-insensitive
                            // substring test, so the query "hr" matches both "HR" and "Shared HR".
                            if (item.getDepartmentName() == null) {
                                continue;
                            }
                            if (item.getDepartmentName().toUpperCase().contains(queryString.toString().toUpperCase())) {
                                result.add(item);
                            }
                        }
                        // Emits a new result list; onNext copies it into dataList on the main
                        // thread and refreshes the adapter.
                        return Observable.create(new Observable.OnSubscribe<List<ResponseCostChoiceModel.DepartmentInfoBean>>() {
                            @Override
                            public void call(Subscriber<? super List<ResponseCostChoiceModel.DepartmentInfoBean>> subscriber) {
                                subscriber.onNext(result);
                                subscriber.onCompleted();
                            }
                        });
                    }
                })                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ResponseCostChoiceModel.DepartmentInfoBean>>(){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        notifyAdapter();
                    }

                    @Override
                    public void onNext(List<ResponseCostChoiceModel.DepartmentInfoBean> titleModels) {
                        dataList.clear();
                        dataList.addAll(titleModels);
                        notifyAdapter();
                    }
                });

    }

    /**
     * 接收事件获取数据
     * @param params params模型
     */
    public void onRecievedDeparamentPrams(SelectDepartmentParams params) {
        // Both lists are appended to, not replaced. Before any query, dataList mirrors allList.
        allList.addAll(params.getDepartmentParams());
        dataList.addAll(allList);
        initRecyclerAdapter();
    }

    private void initRecyclerAdapter() {
        // These guards let this run from both onRecievedDeparamentPrams and notifyAdapter without
        // ever replacing an existing adapter. The method also waits until the views are bound.
        if (recyclerView == null) return;
        if (adapter != null) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The empty view fills the list area whenever dataList is empty, for example when no
        // department matches the query.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(param);
        adapter = new Adapter(dataList);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void notifyAdapter() {
        // This covers data that arrived before recyclerView was bound: the first refresh creates
        // the adapter.
        if (adapter == null) {
            initRecyclerAdapter();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class Adapter extends BaseQuickAdapter<ResponseCostChoiceModel.DepartmentInfoBean, BaseViewHolder>{

        public Adapter(List<ResponseCostChoiceModel.DepartmentInfoBean> data) {
            super(R.layout.department_search_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final ResponseCostChoiceModel.DepartmentInfoBean bean) {
            baseViewHolder.setText(R.id.tv_name, bean.getDepartmentName());
            // setGone's second argument means visible, so false hides the parent line. A non-empty
            // parent name is shown with its prefix.
            if(StrUtil.isEmpty(bean.getParentName())){
                baseViewHolder.setGone(R.id.tv_belong, false);
            }else{
                baseViewHolder.setGone(R.id.tv_belong, true);
                baseViewHolder.setText(R.id.tv_belong, "隶属：" + bean.getParentName());
            }
            baseViewHolder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View v) {
                    // The caller reads these two extras under these keys once it receives
                    // RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra("choose_department_name", bean.getDepartmentName());
                    intent.putExtra("choose_department_id", bean.getDepartmentKeyId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
    @OnClick(R.id.tv_cancel)
    @ClickJudge
    public void onClick(View view) {
        // Cancel finishes without setResult, so the caller receives the default canceled result
        // and no department.
        if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }


}
