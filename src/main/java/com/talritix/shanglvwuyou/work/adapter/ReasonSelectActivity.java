/*
 * Shows the stored list of trip reasons as a searchable list and returns the tapped reason to the
 * calling screen. initView loads the full list from DataMemory under "applyReason", builds the
 * list, then wires its events. Typing in the search box swaps the adapter between the full list
 * and a filtered copy. Tapping a row marks it as the only selected reason, puts its text into the
 * result Intent and closes the screen with RESULT_OK.
 */
package com.talritix.shanglvwuyou.work.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.CharacterParser;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.work.model.resp.ResponseApplyReason;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择出差原因.
 */

public class ReasonSelectActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Extra names under which commitReason stores the chosen reason, for the caller to read from
     * the result Intent.
     */
    public static final String KEY_REASON = "reason";
    public static final String KEY_REASON_ID = "reason_id";
    /**
     * The full reason list. The search filter reads it, and tapping a row clears the selection
     * across all of it, including rows the filter hides.
     */
    private ArrayList<ResponseApplyReason.DataBean> dataList;
    /**
     * Reused buffer for search hits. During a search the adapter holds this same instance, so
     * every text change clears and refills the list on screen.
     */
    private ArrayList<ResponseApplyReason.DataBean> searchList;
    private MyReasonAdapter myReasonAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    @Override
    protected int getContentView() {
        return R.layout.activity_journey_reason_select_layout;
    }

    @Override
    protected void initView() {
        setTitle("选择出差原因");

        // Unchecked cast of whatever was stored under "applyReason". When nothing is stored an
        // empty list is used, so the adapter shows its empty view instead of failing on null.
        dataList = (ArrayList<ResponseApplyReason.DataBean>) DataMemory.getInstance().getValue("applyReason");
        if (null == dataList)
            dataList = new ArrayList<>();
        searchList = new ArrayList<>();
        myReasonAdapter = new MyReasonAdapter(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myReasonAdapter);
        myReasonAdapter.bindToRecyclerView(recyclerView);
        // Called last because it sets an empty view by layout id, which the adapter inflates
        // against the RecyclerView bound just above.
        initEvent();
    }

    private void initEvent() {

        myReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current list, which may be the filtered
                // searchList rather than dataList, so the bean is read from getData().
                List<ResponseApplyReason.DataBean> dataBeans = myReasonAdapter.getData();
                ResponseApplyReason.DataBean dataBean = dataBeans.get(position);
                // The other selections are cleared only when the tapped row is not already
                // selected. The loop walks dataList, so a selected row hidden by the filter is
                // cleared too.
                if (!dataBean.isSelect()) {
                    for (ResponseApplyReason.DataBean bean : dataList) {
                        bean.setSelect(false);
                    }
                }
                dataBean.setSelect(true);
                commitReason(dataBean.getTravelReason());
            }
        });

        myReasonAdapter.setEmptyView(R.layout.emptyview_no_data);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the result on each edit. An empty query restores the full dataList, and
                // any other query keeps the rows whose text or getSelling form contains the query.
                searchList.clear();
                ArrayList<ResponseApplyReason.DataBean> temp = dataList;
                if (!TextUtils.isEmpty(s.toString())) {
                    // Spaces are removed before matching, so "出差 培训" is searched as "出差培训".
                    String charStr = s.toString().replace(" ", "");
                    String charSelling = CharacterParser.getInstance().getSelling(charStr);
                    for (ResponseApplyReason.DataBean bean : dataList) {


                        String reason = bean.getTravelReason();
                        String reasonSelling = CharacterParser.getInstance().getSelling(reason);

                        // A row matches when either its raw text contains the query or its
                        // getSelling form contains the query's getSelling form.
                        if (reason.contains(charStr) || reasonSelling.contains(charSelling)) {
                            searchList.add(bean);
                        }


                    }
                    temp = searchList;
                }
                myReasonAdapter.setNewData(temp);
            }
        });
    }


    /**
     * Row binder that shows a reason's text in orange and marks the view selected when the reason
     * is selected, and otherwise uses black text.
     */
    private class MyReasonAdapter extends BaseQuickAdapter<ResponseApplyReason.DataBean, BaseViewHolder> {
        MyReasonAdapter(List<ResponseApplyReason.DataBean> data) {
            super(R.layout.reason_select_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ResponseApplyReason.DataBean reasonModel) {
            baseViewHolder.setText(R.id.tv_name, reasonModel.getTravelReason());
            if (reasonModel.isSelect()) {
                baseViewHolder.setTextColor(R.id.tv_name, ResourceUtils.getColorResource(R.color.orange_txt, ReasonSelectActivity.this));
            } else {
                baseViewHolder.setTextColor(R.id.tv_name, ResourceUtils.getColorResource(R.color.color_app_text_black111, mContext));
            }
            // Also sets the view's selected state, so any state-based drawable or color on tv_name
            // follows isSelect.
            baseViewHolder.getView(R.id.tv_name).setSelected(reasonModel.isSelect());


        }


    }


    /**
     * Returns RESULT_OK with the reason text in the result Intent and closes the screen, so
     * control goes back to the caller right after a tap.
     */
    private void commitReason(String reason) {
        Intent intent = new Intent();

        intent.putExtra(KEY_REASON, reason);
        intent.putExtra(KEY_REASON_ID, reason);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }
}
