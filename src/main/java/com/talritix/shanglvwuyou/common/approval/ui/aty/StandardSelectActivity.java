/*
 * Lets the user pick exactly one over-standard reason from a list fetched by the presenter and
 * hands the chosen text back to the caller as an activity result. initView reads the "type" extra,
 * builds the list and wires the title-bar submit action; initData then asks the presenter for the
 * reasons of that type. The presenter reports back through onStartGet, onGetSuccess and onGetFail,
 * which switch the status view between loading, content and error. The adapter and the item-click
 * handler share dataList and its per-item select flags, and the click handler also records the
 * chosen text in reason for the submit action.
 */
package com.talritix.shanglvwuyou.common.approval.ui.aty;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.response.StandardReasonresponse;
import com.talritix.shanglvwuyou.common.approval.presenter.GetStandardReasonPresenter;
import com.talritix.shanglvwuyou.common.approval.view.GetStandardReasonView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class StandardSelectActivity extends MvpActivity<GetStandardReasonPresenter> implements GetStandardReasonView {
    /**
     * Extra key under which the chosen reason text is returned to the calling activity.
     */
    public static final String KEY_REASON = "reason";
    @BindView(R.id.content_view)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    private MyReasonAdapter adapter;
    /**
     * Same list instance the adapter was built with, so edits here show up after
     * notifyDataSetChanged.
     */
    private List<StandardReasonresponse> dataList;

    /**
     * Category sent to the presenter; stays 0 if there is no intent, or 1 when the intent lacks a
     * "type" extra.
     */
    private int type;
    // Currently selected over-standard reason
    private String reason;

    @Override
    protected int getContentView() {
        return R.layout.activity_standard_reason;
    }

    @Override
    protected void initView() {
        setTitle("\u9009\u62e9\u8d85\u6807\u539f\u56e0", "\u63d0\u4ea4", new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                // Blocks submitting until an item has been tapped, showing a toast instead of
                // returning an empty result.
                if (StrUtil.isEmpty(reason)) {
                    ToastUtil.show(StandardSelectActivity.this, "\u8bf7\u9009\u62e9\u8d85\u6807\u539f\u56e0");
                    return;
                }

                // The reason travels back only through this result intent; the caller reads it
                // with KEY_REASON in its result callback.
                Intent intent = new Intent();
                intent.putExtra(KEY_REASON, reason);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // type must be set here before initData passes it to the presenter.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }

        dataList = new ArrayList<>();
        adapter = new MyReasonAdapter(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StandardReasonresponse reasonModel = dataList.get(position);
                // Tapping the already selected row does nothing, so a selection can be moved but
                // never cleared. For rows A, B with A selected, tapping B clears both flags,
                // stores B's text in reason, marks B and redraws the list.
                if (!reasonModel.isSelect()) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setSelect(false);
                    }
                    reason = reasonModel.getExceedStandardReason();
                    reasonModel.setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        mvpPresenter.getExceedStandardReasonList(type);
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    protected GetStandardReasonPresenter createPresenter() {
        return new GetStandardReasonPresenter(this);
    }

    @Override
    public void onStartGet() {
        multipleStatusView.showLoading();
    }

    @Override
    public void onGetSuccess(List<StandardReasonresponse> reasonresponse) {
        // Refills the shared list in place rather than assigning a new one, because the adapter
        // keeps the list it was constructed with.
        dataList.clear();
        dataList.addAll(reasonresponse);
        adapter.notifyDataSetChanged();
        multipleStatusView.showContent();
    }

    @Override
    public void onGetFail(String msg) {
        multipleStatusView.showError(msg);
    }

    /**
     * Styles selected rows with orange text, a tinted background and a checked icon. Every other
     * row gets grey text, a white background and an empty icon. Both branches set each property so
     * recycled rows never keep a previous row's look.
     */
    private class MyReasonAdapter extends BaseQuickAdapter<StandardReasonresponse, BaseViewHolder> {

        MyReasonAdapter(List<StandardReasonresponse> data) {
            super(R.layout.reason_select_item_layout_old, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, StandardReasonresponse reasonModel) {
            baseViewHolder.setText(R.id.tv_name, reasonModel.getExceedStandardReason());
            if (reasonModel.isSelect()) {
                baseViewHolder.setTextColor(R.id.tv_name, ResourceUtils.getColorResource(R.color.color_orange_btn,
                        StandardSelectActivity.this));
                baseViewHolder.setBackgroundColor(R.id.root, ResourceUtils.getColorResource(R.color.orange_txt_alpha_15,
                        StandardSelectActivity.this));
            } else {
                baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#666666"));
                baseViewHolder.setBackgroundColor(R.id.root, Color.parseColor("#ffffff"));
            }

            if (reasonModel.isSelect()) {
                baseViewHolder.setImageResource(R.id.checkbox, R.mipmap.icon_select);
            } else {
                baseViewHolder.setImageResource(R.id.checkbox, R.mipmap.icon_select_none);
            }
        }
    }
}
