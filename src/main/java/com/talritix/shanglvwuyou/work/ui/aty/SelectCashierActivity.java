/*
 * Lets the user pick up to nine staff members as cashiers from the company staff list and returns
 * the picks to the caller. initView wires up the finish button, the retry action, the adapter and
 * a debounced search box. initData asks the presenter for the list, and querySuccess fills
 * dataList, pre-checks staff whose KeyID matches the "id" extra, and copies the rows matching the
 * current search into editList. The three lists share bean instances: dataList holds every loaded
 * bean, editList the rows on screen and tempList the checked beans, which the finish button
 * returns under "data".
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.work.model.resp.StaffListModel;
import com.talritix.shanglvwuyou.work.persenter.SelectCashierPresenter;
import com.talritix.shanglvwuyou.work.view.SelectCashierView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelectCashierActivity extends MvpActivity<SelectCashierPresenter> implements SelectCashierView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.edit_search)
    ClearEditText editSearch;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    @BindView(R.id.content_view)
    LinearLayout contentView;

    private MyAdapter adapter;

    /**
     * Full staff list from the last successful query; both search paths filter from this list, not
     * from editList.
     */
    private List<StaffListModel.DataBean> dataList = new ArrayList<>();

    /**
     * Previously chosen cashiers passed in by the caller; getParcelableArrayListExtra returns null
     * when the extra is absent, and querySuccess checks for that.
     */
    private List<StaffListModel.DataBean> idList = new ArrayList<>();

    /**
     * Checked beans in the order they were checked; these are the same instances as in dataList,
     * added on check and removed on uncheck.
     */
    private ArrayList<StaffListModel.DataBean> tempList = new ArrayList<>();

    /**
     * Rows on screen; the adapter is built on this list, and the code only clears and refills it
     * and then calls notifyDataSetChanged.
     */
    private ArrayList<StaffListModel.DataBean> editList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.aty_select_cashier_layout;
    }

    @Override
    protected void initView() {

        // Only stored here; it is matched against staff in querySuccess, because the staff list
        // has not been loaded yet.
        idList = getIntent().getParcelableArrayListExtra("id");


        setTitle("选择出纳人", "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing with nothing selected is refused with a toast; otherwise tempList goes
                // back as the "data" extra with RESULT_OK.
                if (tempList.size() <= 0) {
                    ToastUtil.show(getApplicationContext(), "请至少选择一位出纳人");
                    return;
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("data", tempList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        adapter = new MyAdapter(editList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Inflated without a parent, so it gets explicit fill-parent layout params to cover the
        // list area.
        View emptyView = LayoutInflater.from(SelectCashierActivity.this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams
                .MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        TextView textView = (TextView) emptyView.findViewById(R.id.empty_view_tv);
        textView.setText("暂无数据");

        adapter.setEmptyView(emptyView);
        // Text changes are debounced by 300 ms, so typing "ab" quickly gives one filter pass for
        // "ab" instead of one per character; RxTextView also emits the current text at subscribe
        // time.
        RxTextView.textChanges(editSearch)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // Empty text is handled here: all of dataList is shown and the event is
                        // dropped, so switchMap only ever sees non-empty queries.
                        if (TextUtils.isEmpty(charSequence.toString())) {
                            editList.clear();
                            editList.addAll(dataList);
                            adapter.notifyDataSetChanged();
                            return false;
                        } else
                            return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(new Func1<CharSequence, Observable<List<StaffListModel.DataBean>>>() {

                               @Override
                               public Observable<List<StaffListModel.DataBean>> call
                                       (CharSequence charSequence) {
                                   // Case-insensitive substring match on the user name, and beans
                                   // with an empty name never match; e.g. query "bc" matches
                                   // "xABCy" because both become upper case "BC" and "XABCY".
                                   editList.clear();
                                   for (StaffListModel.DataBean travellerBean : dataList) {
                                       if (!TextUtils.isEmpty(travellerBean.getUserName()) &&
                                               travellerBean.getUserName().toUpperCase().contains
                                                       (charSequence.toString().toUpperCase()
                                                       )) {
                                           editList.add(travellerBean);
                                       }
                                   }
                                   // Filtering is already finished when this Observable is built;
                                   // it emits the filtered editList once and completes, and its
                                   // subscriber only uses the signal to redraw.
                                   return Observable.create(new Observable
                                           .OnSubscribe<List<StaffListModel.DataBean>>() {
                                       @Override
                                       public void call(Subscriber<? super List<StaffListModel
                                               .DataBean>> subscriber) {
                                           subscriber.onNext(editList);
                                           subscriber.onCompleted();
                                       }
                                   });
                               }
                           }

                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<StaffListModel.DataBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(List<StaffListModel.DataBean> travellerBeen) {
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    protected SelectCashierPresenter createPresenter() {
        return new SelectCashierPresenter(this);
    }

    /**
     * The query is keyed by the company ID stored in SharedUtil, and the map goes through
     * BasePresenter.sign before reaching the presenter; the reply arrives in querySuccess or
     * queryFailed.
     */
    @Override
    protected void initData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("CompanyID", SharedUtil.getString(this, "CompanyID"));
        mvpPresenter.queryStaffList(BasePresenter.sign(maps));
    }

    @Override
    public void queryLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void querySuccess(StaffListModel model) {
        // A null or empty data list shows the empty state and leaves all three lists unchanged.
        if (model.getData() != null && model.getData().size() > 0) {
            dataList.clear();
            dataList.addAll(model.getData());

            //对比选择并设为选中
            if (idList != null && idList.size() > 0 && dataList != null && dataList.size() > 0) {
                for (int i = 0; i < idList.size(); i++) {
                    for (int j = 0; j < dataList.size(); j++) {
                        if (idList.get(i).getKeyID() != null && idList.get(i).getKeyID()
                                .equals(dataList.get(j).getKeyID())) {
                            dataList.get(j).setChecked(true);
                            tempList.add(dataList.get(j));
                            break;
                        }
                    }
                }
            }


            // Shows only the rows that match search text typed while the list was loading.
            editList.clear();
            // Upper-casing both the key and each name makes the match case-insensitive; an empty
            // key keeps every row.
            String key = editSearch.getText().toString().toUpperCase();
            for (StaffListModel.DataBean bean : dataList) {
                if (TextUtils.isEmpty(key) || (!TextUtils.isEmpty(bean.getUserName()) &&
                        bean.getUserName().toUpperCase().contains(key))) {
                    editList.add(bean);
                }
            }
            adapter.notifyDataSetChanged();
            multiplestatusview.showContent();
        } else {
            multiplestatusview.showEmpty();
        }
    }


    @Override
    public void queryFailed(String msg) {
        // The error view's retry button reruns initData.
        multiplestatusview.showError();
        ToastUtil.show(this, msg);
    }

    /**
     * Binds each staff row's name and checkbox from the bean, and toggles its selection when the
     * row container is tapped.
     */
    private class MyAdapter extends BaseQuickAdapter<StaffListModel.DataBean, BaseViewHolder> {
        public MyAdapter(List<StaffListModel.DataBean> data) {
            super(R.layout.cashier_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final StaffListModel.DataBean
                dataBean) {

            baseViewHolder.setOnClickListener(R.id.ly, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checking is allowed only while fewer than nine are selected, but unchecking
                    // is always allowed; e.g. with 9 selected, tapping an unchecked row shows the
                    // limit toast, while tapping a checked one drops the count to 8.
                    if (tempList.size() < 9 || dataBean.isChecked()) {
                        dataBean.setChecked(!dataBean.isChecked());
                        if (dataBean.isChecked()) {
                            tempList.add(dataBean);
                        } else {
                            tempList.remove(dataBean);
                        }
                        // A full redraw rebinds each checkbox from isChecked in convert, so the
                        // tapped row shows its new state.
                        MyAdapter.this.notifyDataSetChanged();
                    } else {
                        ToastUtil.show(getApplicationContext(), "最多选择9人");
                    }
                }
            });
            baseViewHolder.setText(R.id.tv_person, dataBean.getUserName())
                    .setChecked(R.id.checkbox, dataBean.isChecked());
        }
    }
}
