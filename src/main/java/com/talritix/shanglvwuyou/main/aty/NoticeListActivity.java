/*
 * Lists notices and lets the user grant authorization on request notices. initView asks the
 * presenter for the list. The presenter's loading, success and fail callbacks show and hide the
 * shared load dialog, and success builds the adapter, the empty view and the layout manager. Rows
 * of notice type 1 show either an authorized label or a confirm button that leads through a dialog
 * to agreeAuthorize, whose success reloads the list. Other rows open the detail screen by id and
 * close this one. hasNewMsg is posted on the event bus when the title button closes the screen.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.jpush.model.EventJPushModel;
import com.talritix.shanglvwuyou.main.model.response.NoticeListModel;
import com.talritix.shanglvwuyou.main.presenter.GetNoticeListPresenter;
import com.talritix.shanglvwuyou.main.view.GetNoticeListView;
import com.talritix.shanglvwuyou.ui.custumview.DividerItemDecoration;
import com.talritix.shanglvwuyou.ui.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 公告列表
 */
public class NoticeListActivity extends MvpActivity<GetNoticeListPresenter> implements GetNoticeListView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;//公告列表
    private View emptyView;
    /**
     * Starts at 0 and becomes 1 once any list response has readFlag 0; nothing in this class sets
     * it back to 0, so a single such response keeps it at 1 for the life of this screen.
     */
    private int hasNewMsg;

    private Adapter adapter;
    /**
     * Backing list shared with the adapter; responses are appended to it, and
     * agreeAuthorizeSuccess clears it before requesting again.
     */
    private List<NoticeListModel.DataBean.NoticeListBean> dataList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.aty_notice_list_layout;
    }

    @Override
    protected void initView() {
        setTitle("公告", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current hasNewMsg value (0 or 1) to event-bus subscribers before the
                // screen closes.
                EventBus.getDefault().post(new EventJPushModel(hasNewMsg));
                finish();
            }
        });

        initDatas();
    }

    /**
     * 完成接口调用
     */
    private void initDatas() {
        mvpPresenter.getNoticeList();
    }

    @Override
    protected GetNoticeListPresenter createPresenter() {
        return new GetNoticeListPresenter(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the detail screen uses when relaunching this list; the list is
        // reloaded only when the result is RESULT_OK.
        if (requestCode == 1) {//公告列表的requestcode
            if (resultCode == RESULT_OK) {
                initDatas();
            }
        }
    }

    @Override
    public void getNoticeListLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void getNoticeListSuccess(NoticeListModel model) {
        getBaseLoadDialog().dismiss();

        // A readFlag of 0 sets hasNewMsg to 1; any other value leaves hasNewMsg as it was.
        if (model.getData().getReadFlag() == 0) {
            hasNewMsg = 1;
        }

        List<NoticeListModel.DataBean.NoticeListBean> noticeList = model.getData().getNoticeList();

        // A fresh empty view is inflated on every success, sized to fill the list and labelled
        // with a no-notices text; the adapter shows it while dataList is empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(lp);
        TextView emptyViewTV = (TextView) emptyView.findViewById(R.id.empty_view_tv);
        emptyViewTV.setText("暂无公告");

        // Appends the response to dataList rather than replacing its contents.
        dataList.addAll(noticeList);

        // A new adapter is created and set on every success, wrapping the same dataList.
        adapter = new Adapter(dataList);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        // The layout manager is set only below, so it is null only on the first success; this
        // check adds the divider once instead of adding another decoration on each reload.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void getNoticeListFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(mActivity, msg);
    }


    @Override
    public void agreeAuthorizeLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void agreeAuthorizeSuccess(BaseResponseModel model) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(mActivity, model.getMessage());

        dataList.clear();
        initDatas();
        // initDatas only starts the request, so here the adapter is pointed at the just-cleared
        // list; the rows return when getNoticeListSuccess appends the new response and installs a
        // new adapter.
        adapter.setNewData(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void agreeAuthorizeFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(mActivity, msg);
    }

    /**
     * Binds one notice per row, and the row layout differs by notice type; because row views are
     * recycled, each branch sets the visibility of both the label and the confirm button.
     */
    private class Adapter extends BaseQuickAdapter<NoticeListModel.DataBean.NoticeListBean, BaseViewHolder> {

        public Adapter(List<NoticeListModel.DataBean.NoticeListBean> data) {
            super(R.layout.notice_list_layout_item, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final NoticeListModel.DataBean.NoticeListBean bean) {
            //1:申请授权
            if (bean.getNoticeType() == 1) {//申请公告
                // An authStatus of 1 shows the label as "已授权" and hides the confirm button, and
                // any other status hides the label and shows the button; in setGone the boolean
                // means visible.
                if (bean.getAuthStatus() == 1) {
                    baseViewHolder.setGone(R.id.tv_is_read, true);
                    baseViewHolder.setText(R.id.tv_is_read, "已授权");
                    baseViewHolder.setGone(R.id.tv_confirm, false);
                } else {
                    baseViewHolder.setGone(R.id.tv_is_read, false);
                    baseViewHolder.setGone(R.id.tv_confirm, true);
                }
                baseViewHolder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail request is sent as soon as the button is tapped, before the
                        // dialog appears and whatever the user then chooses.
                        mvpPresenter.getNoticeDetail(bean.getNoticeId());
                        DialogUtil.showCommonDialog(mActivity, "确认授权", "您将授权查看您的申请单", "取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                },
                                "确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Only the confirm choice calls agreeAuthorize, passing
                                        // the notice's adding user rather than the notice id; its
                                        // success callback clears and reloads the list.
                                        mvpPresenter.agreeAuthorize(bean.getAddUser());
                                    }
                                });
                    }
                });
                baseViewHolder.setText(R.id.tv_notice_name, bean.getNoticeTitle());
                baseViewHolder.setText(R.id.tv_notice_content, bean.getNoticeOutline());
                // Company and date are joined with three spaces; with no company, only the date is
                // shown.
                if (!StrUtil.isEmpty(bean.getCompanyName())) {
                    baseViewHolder.setText(R.id.tv_notice_company_date, bean.getCompanyName() + "   " + bean.getAddDate());
                } else {
                    baseViewHolder.setText(R.id.tv_notice_company_date, bean.getAddDate());
                }
            } else {//正常公告
                // Normal notices hide the confirm button and always show the label, which reports
                // read state.
                baseViewHolder.setGone(R.id.tv_confirm, false);
                baseViewHolder.setGone(R.id.tv_is_read, true);
                baseViewHolder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    @ClickJudge
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("noticeId", bean.getNoticeId());
                        // Opens the detail screen by id under the "noticeId" key and closes the
                        // list; the detail screen relaunches the list when it is left.
                        startActivity(NoticeDetailActivity.class, bundle);
                        finish();
                    }
                });

                baseViewHolder.setText(R.id.tv_notice_name, bean.getNoticeTitle());
                baseViewHolder.setText(R.id.tv_notice_content, bean.getNoticeOutline());
                baseViewHolder.setText(R.id.tv_notice_company_date, (StrUtil.isEmpty(bean.getCompanyName()) ? "" : bean.getCompanyName() + "   ") + bean.getAddDate());
                // An isRead of 1 gives the grey "已读" label; any other value gives the blue "未读"
                // label.
                baseViewHolder.setTextColor(R.id.tv_is_read, Color.parseColor(bean.getIsRead() == 1 ? "#999999" : "#1B86F7"));
                baseViewHolder.setText(R.id.tv_is_read, bean.getIsRead() == 1 ? "已读" : "未读");
            }
        }
    }
}
