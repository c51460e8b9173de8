/*
 * Shows a work screen: a three-column grid of function tiles built from a menu response, plus
 * fixed buttons for travel requests, reimbursements, trips and approvals. Taps either open an
 * activity at once or first ask the presenter to check the enterprise source. That answer arrives
 * in getCheckEnterpriseSuccess, which reads the shared intentCode field to choose the next screen.
 * For a travel request a second presenter call, queryCostOpen, follows, and queryCostCenterSuc
 * opens the journey screen with the control level saved from the first answer. The tile list is
 * one object shared by refreshItem, the defaults in onViewCreated and the adapter.
 */
package com.talritix.shanglvwuyou.main.fgt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.beyond.aty.MyStandardActivity;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.NewWorkerReviewAty;
import com.talritix.shanglvwuyou.main.aty.HelpAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.others.journey.model.CheckEnterpriseSourceResponse;
import com.talritix.shanglvwuyou.others.journey.persenter.CheckEnterpriseSourcePresenter;
import com.talritix.shanglvwuyou.others.journey.view.CheckEnterpriseSourceView;
import com.talritix.shanglvwuyou.others.mine.model.AppMenuModel;
import com.talritix.shanglvwuyou.others.mine.ui.aty.PersonalAccountActivity;
import com.talritix.shanglvwuyou.ui.custumview.MaterialBadgeTextView;
import com.talritix.shanglvwuyou.ui.poputil.SharePop;
import com.talritix.shanglvwuyou.work.ui.aty.AddJourneyAty;
import com.talritix.shanglvwuyou.work.ui.aty.AuthorityManagementActivity;
import com.talritix.shanglvwuyou.work.ui.aty.InvoiceListAty;
import com.talritix.shanglvwuyou.work.ui.aty.MyApprovalAty;
import com.talritix.shanglvwuyou.work.ui.aty.MyApprovalListAty;
import com.talritix.shanglvwuyou.work.ui.aty.MyTripAty;
import com.talritix.shanglvwuyou.work.ui.aty.ReimburseAty;
import com.talritix.shanglvwuyou.work.ui.aty.ReimburseManagementActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment extends MvpFragment<CheckEnterpriseSourcePresenter> implements CheckEnterpriseSourceView {


    /**
     * Bundle key used when opening NewWorkerReviewAty; it carries the tapped tile's isTips flag.
     */
    public static String TAG_SHOW = "isShow";//显示提示气泡

    private View rootView;
    private Handler uiHandler;
    /**
     * MyAdapter is given this same list object, so refreshItem can change it in place and only has
     * to call notifyDataSetChanged for the grid to follow.
     */
    private List<ItemModel> list = new ArrayList<>();
    private MyAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private Activity mActivity;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tv_my_apply_number)
    MaterialBadgeTextView tvApplyNumber;
    /**
     * Set from the check response data when a travel request passes, and read later by
     * queryCostCenterSuc when it builds the journey bundle.
     */
    private String controlLevel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_work;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view is fetched only once, so later calls keep the first one.
        if (rootView == null) {
            rootView = getRootView();
        }
        // Default tiles shown before any menu response. refreshItem replaces them. MainAty's
        // onResume asks for the menu before the pager has made this view, so the response may
        // already have filled the list (its refreshItem then stops at the missing adapter):
        // the defaults are added only to an empty list, else its tiles would show twice.
        if (list.isEmpty()) {
            addItem(R.mipmap.icon_work_tuo_guan, "账号托管");
            addItem(R.mipmap.icon_work_invoice, "发票管理");
            addItem(R.mipmap.icon_work_biao_zhun, "差旅标准");
        }
        initItemUI();
        uiHandler = new Handler();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is set only when the host is MainAty; otherwise it stays null, and that null
        // is what the dialogs and SharePop receive.
        if (context instanceof MainAty) {
            mActivity = (Activity) context;
        }
    }


    @Override
    protected CheckEnterpriseSourcePresenter createPresenter() {
        return new CheckEnterpriseSourcePresenter(this);
    }


    private void startAnimation() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs at most once: isFirst is cleared on the first visible call, so later visibility
        // changes do nothing.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            startAnimation();
        }
    }

    private boolean isFirst = true;

    /**
     * Rebuilds the grid from a menu response. Before initItemUI has run it only fills the list,
     * since adapter.notifyDataSetChanged() needs the adapter.
     */
    public void refreshItem(BaseResponseModel<AppMenuModel> menu) {
        // Clearing first keeps repeated responses from piling up tiles; on a non-1 code or null
        // data the grid ends up with just the three fixed tiles.
        list.clear();
        if (menu.getCode() == 1 && menu.getData() != null) {
            List<AppMenuModel.MenuInfoListBean> menuInfoListBeans = menu.getData().getMenuInfoList();
            for (int i = 0; i < menuInfoListBeans.size(); i++) {

                // Key 132 adds no tile and only turns the AppConfig flag on; nothing here turns it
                // back off. Keys other than 132, 154 and 155 are ignored.
                if (menuInfoListBeans.get(i).getKeyID() == 132) {
                    AppConfig.getInstance().setHas_companyorder(true);
                } else if (menuInfoListBeans.get(i).getKeyID() == 155) {
                    // Entries whose isShow is false are skipped before any tile is built.
                    if (!menuInfoListBeans.get(i).isShow()) {
                        continue;
                    }
                    ItemModel itemModel = new ItemModel(R.mipmap.icon_work_quan_xian, menuInfoListBeans.get(i).getMenuName());
                    itemModel.setTips(menuInfoListBeans.get(i).isTips());//是否显示
                    itemModel.setSort(menuInfoListBeans.get(i).getSort());//sort
                    itemModel.setNumber(menuInfoListBeans.get(i).getNumber());//去更新数字角标
                    list.add(itemModel);
                } else if (menuInfoListBeans.get(i).getKeyID() == 154) {
                    if (!menuInfoListBeans.get(i).isShow()) {
                        continue;
                    }
                    ItemModel itemModel = new ItemModel(R.mipmap.icon_work_bao_xiao, menuInfoListBeans.get(i).getMenuName());
                    itemModel.setTips(menuInfoListBeans.get(i).isTips());//是否显示
                    itemModel.setSort(menuInfoListBeans.get(i).getSort());//sort
                    itemModel.setNumber(menuInfoListBeans.get(i).getNumber());//做更新数字角标
                    // Inserted at index 0, so it goes ahead of every tile added so far. For
                    // example, menu order 155 then 154 gives [154, 155, then the three fixed
                    // tiles].
                    list.add(0, itemModel);

                }
            }
        }
        // The fixed tiles are always appended after the menu tiles, whatever the response held.
        addItem(R.mipmap.icon_work_tuo_guan, "账号托管");
        addItem(R.mipmap.icon_work_invoice, "发票管理");
        addItem(R.mipmap.icon_work_biao_zhun, "差旅标准");

        // The adapter is null until initItemUI runs, so only the list is updated then.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void addItem(int res, String name) {
        ItemModel itemModel = new ItemModel(res, name);
        list.add(itemModel);
    }


    private void initItemUI() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        adapter = new MyAdapter(list);
        // Three columns, so five tiles lay out as a row of three and a row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tiles are matched by title text, not by keyID, so a menu tile reacts only if its
                // server name equals one of these literals; any other title does nothing.
                String msg = list.get(position).getTitle();
                switch (msg) {
                    case "权限管理":
                        startActivity(AuthorityManagementActivity.class, null);
                        break;
                    case "报销管理":
                        // intentCode must be set before the asynchronous check, because
                        // getCheckEnterpriseSuccess uses it to decide which screen to open.
                        intentCode = expenseAccountManagement;
                        mvpPresenter.checkEnterpriseSource(2);
                        break;
                    case "新员工审核":
                        Bundle bundle = new Bundle();
                        // The review screen receives this tile's tips flag from the menu entry.
                        bundle.putBoolean(TAG_SHOW, list.get(position).isTips());
                        startActivity(NewWorkerReviewAty.class, bundle);
                        break;
                    case "邀请同事":
                        new SharePop(mActivity, R.style.pop_round_translucent, SharePop.Share_url).show();
                        break;
                    case "账号托管":
                        startActivity(PersonalAccountActivity.class, null);
                        break;
                    case "发票管理":
                        startActivity(InvoiceListAty.class, null);
                        break;
                    case "差旅标准":
                        startActivity(MyStandardActivity.class, null);
                        break;
                    case "帮助中心":
                        startActivity(HelpAty.class, null);
                        break;
                }

            }
        });
    }

    public static class ItemModel {
        private int iconRes;
        private String title;
        private int number;
        private boolean isTips; //是否提示显示
        private int sort;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public boolean isTips() {
            return isTips;
        }

        public void setTips(boolean tips) {
            isTips = tips;
        }

        public ItemModel(int iconRes, String title) {
            this.iconRes = iconRes;
            this.title = title;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public boolean equals(Object obj) {
            // Two tiles are equal when their titles match, whatever their icons, badge numbers or
            // sort values.
            return obj instanceof ItemModel && title.equals(((ItemModel) obj).getTitle());
        }
    }

    public class MyAdapter extends BaseQuickAdapter<ItemModel, BaseViewHolder> {

        public MyAdapter(List<ItemModel> data) {
            super(R.layout.item_index_work_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ItemModel itemModel) {
            TextView view = baseViewHolder.getView(R.id.tv_title);
            baseViewHolder.setText(R.id.tv_title, itemModel.getTitle());
            baseViewHolder.setImageResource(R.id.iv_icon, itemModel.iconRes);
            MaterialBadgeTextView tvNumber = baseViewHolder.getView(R.id.tv_number);
            MaterialBadgeTextView tvNumberLeftMirror = baseViewHolder.getView(R.id.tv_number_left);
            tvNumber.setBadgeCount(itemModel.getNumber(), true);
            // The left badge mirrors the right one's state: it is invisible but keeps its space
            // while tvNumber is shown, and is removed from layout when setBadgeCount has left
            // tvNumber GONE.
            tvNumberLeftMirror.setVisibility(tvNumber.getVisibility() != View.GONE ? View.INVISIBLE : View.GONE);
        }
    }

    /**
     * Holds which action started the last enterprise check; it takes one of the three values below
     * (1, 2 or 3).
     */
    private int intentCode;
    private int businessTravelRequest = 1;//差旅申请
    private int expenseClaim = 2;//报销申请
    private int expenseAccountManagement = 3;//报销管理


    @OnClick({R.id.tv_3, R.id.tv_1, R.id.tv_2, R.id.ly_left, R.id.ly_right})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_left:
                // Travel requests check with argument 1; both reimbursement paths, this button and
                // the 报销管理 tile, check with 2.
                intentCode = businessTravelRequest;
                mvpPresenter.checkEnterpriseSource(1);
                break;
            case R.id.ly_right:
                intentCode = expenseClaim;
                mvpPresenter.checkEnterpriseSource(2);
                break;
            case R.id.tv_1:
                startActivity(MyTripAty.class, null);
                break;
            case R.id.tv_2:
                startActivity(MyApprovalAty.class, null);
                break;
            case R.id.tv_3:
                startActivity(MyApprovalListAty.class, null);
                break;
        }
    }

    public void refreshNumber(int number) {
        // Uses the view bound by ButterKnife, so it must only be called once this fragment's view
        // exists.
        tvApplyNumber.setBadgeCount(number, true);
    }

    @Override
    public void getCheckEnterpriseSuccess(CheckEnterpriseSourceResponse model) {
        if (model != null) {
            // Codes handled: 0 shows the message, 1 proceeds, 2 and 3 show the data text; any
            // other code does nothing.
            switch (model.getCode()) {
                case 0:
                    DialogUtil.showDialogOneButton(mActivity, "", model.getMessage().trim(), null);
                    break;
                case 1://校验通过。data：企业控制等级，传到查询成本中心接口
                {
                    // Only a travel request takes a second step: the control level is kept and the
                    // cost-center query runs, whose answer arrives in queryCostCenterSuc. The
                    // other two intents open their screens right away.
                    if (intentCode == businessTravelRequest) {//差旅申请
                        controlLevel = model.getData();
                        mvpPresenter.queryCostOpen("", null);
                    } else if (intentCode == expenseClaim) {
                        startActivity(ReimburseAty.class, null);
                    } else if (intentCode == expenseAccountManagement) {//报销管理
                        startActivity(ReimburseManagementActivity.class, null);
                    }
                }
                break;
                case 2://校验错误。data：错误信息，提示给用户
                    if (!StrUtil.isEmpty(model.getData())) {
                        DialogUtil.showDialogOneButton(mActivity, "", model.getData().trim(), null);
                    } else {
                        // Fallback text used when the error data is null or empty.
                        DialogUtil.showDialogOneButton(mActivity, "", "请先联系您的企业提交申请", null);
                    }
                    break;
                case 3:
                {
                    // With null data, code 3 shows nothing at all.
                    if (model.getData() != null) {
                        DialogUtil.showDialogOneButton(mActivity, "", model.getData().trim(), null);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void getCheckEnterpriseFail(String msg) {
        // The presenter's message is ignored; the user always sees the same fixed text.
        DialogUtil.showDialogOneButton(mActivity, "", "系统异常，请稍候再试", null);
    }

    @Override
    public void getCheckEnterpriseLoading() {
    }

    @Override
    public void queryCostCenterSuc(Boolean isShowCostCenter) {
        Bundle bundle = new Bundle();
        // controlLevel comes from the earlier check response, so this depends on the check passing
        // before the cost-center query answers.
        bundle.putString("controlLevel", controlLevel);
        bundle.putBoolean("isShowCostCenter", isShowCostCenter);
        startActivity(AddJourneyAty.class, bundle);
    }

    @Override
    public void queryCostCenterFailed() {

    }

    @Override
    public void resetLogin() {

    }


}
