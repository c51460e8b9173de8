/*
 * Runs the expense reimbursement form screen: it loads department and approver data through the
 * presenter, lets the user build a list of reimbursement rows from chosen plane, train and hotel
 * orders plus manually entered items, keeps the totals shown in step with that list, and submits
 * the form. The field list is the single source of rows, shared by reference with the inner
 * AdapterOrder, so deletions in the adapter and merges in onActivityResult both change what
 * updateReimbursePriceUI totals and commit sends. Each screen this one starts returns through
 * onActivityResult, keyed by the request-code constants. The subscriber field ties the network
 * callbacks to the getDepartmentAndApproval* view methods and is unsubscribed in finish.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.costcenter.aty.SelectDepartmentActivity;
import com.talritix.shanglvwuyou.common.costcenter.model.SelectDepartmentParams;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.DepartmentListDataModel;
import com.talritix.shanglvwuyou.hotel.model.HotelOrderListModel;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderDetailActivity;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;
import com.talritix.shanglvwuyou.ui.custumview.ExpandView;
import com.talritix.shanglvwuyou.ui.util.MoneyUtil;
import com.talritix.shanglvwuyou.work.adapter.ReimburseStateAdapter;
import com.talritix.shanglvwuyou.work.model.AdapterOrderModel;
import com.talritix.shanglvwuyou.work.model.DepartmentAndApprovalModel;
import com.talritix.shanglvwuyou.work.model.ReimbureseSelectDateModel;
import com.talritix.shanglvwuyou.work.model.request.RequestCommitReimburse;
import com.talritix.shanglvwuyou.work.model.resp.RemiburserProcessModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseCommitReimburse;
import com.talritix.shanglvwuyou.work.persenter.ReimbursePresenter;
import com.talritix.shanglvwuyou.work.view.ReimburseView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

//费用报销单
public class ReimburseAty extends MvpActivity<ReimbursePresenter> implements ReimburseView {
    /**       控件区域          */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edit_reason)
    EditText editReason;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.expand_view_1)
    ExpandView expandView1;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.expand_view_2)
    ExpandView expandView2;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.expand_view_3)
    ExpandView expandView3;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_re_price)
    TextView tvRePrice;
    @BindView(R.id.tv_apply_no)
    TextView tvApplyNo;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.tv_ball_no)
    TextView tvBallNo;
    @BindView(R.id.recycler_reimburse)
    RecyclerView recyclerReimburse;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.layout_open_2)
    LinearLayout layoutOpen2;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.list_approval_empty)
    TextView listApprovalEmpty;


    /**      成员变量区域         */
    //审批人 数据适配器
    private ReimburseStateAdapter adapterReimburse;
    //订单 数据适配器
    private AdapterOrder adapterOrder;

    /**
     * Approver levels shown by adapterReimburse; filled once by approvalUI from the first entry of
     * the approval response.
     */
    private List<RemiburserProcessModel.DataBean.TravelVerifyListBean.ApprovalLevelListBean> recycleList;
    //订单 list
    private ArrayList<AdapterOrderModel> list = new ArrayList<>();
    //订单 得到选择的 飞机，火车，酒店订单
    private ArrayList<AdapterOrderModel> orderList = new ArrayList<>();
    //订单 总金额
    private double totalPrice = 0.00;
    //订单 报销金额
    private double reimbursePrice = 0.00;
    //订单 所有被选中状态
    private ReimbureseSelectDateModel selectAllModel;
    //订单飞机 ,火车，酒店订单 具体的model
    private ArrayList<GetApprovalTicketModel.WholeInfoListBean> planeOrderList;
    private ArrayList<TrainOrderListModel.DataBeanX.DataBean> trainOrderList;
    private ArrayList<HotelOrderListModel.DataBean> hotelOrderList;

    private String departmentName;
    private String departmentId;
    //相关申请批号
    private String applyId;
    //发票张数
    private int billCount;

    private LinearLayoutManager layoutManager;
    /**
     * The subscriber currently used for the department and approval request; replaced on each
     * retry after an error, and unsubscribed in finish.
     */
    private Subscriber<DepartmentAndApprovalModel> subscriber;
    //请求 选择单据的code
    public static final int  Request_choose_order = 1000;
    public static final int Request_add_reimburse = 2000;
    public static final int Request_click_reimburse_item = 2001;
    //请求 相关申请批号的code
    public static final int Request_choose_correlation = 4000;
    //请求 选择部门的code
    private static int Choose_Department = 101;


    // 部门 请求 model
    private DepartmentAndApprovalModel model;
    // 部门 原始list
    private ArrayList<ResponseCostChoiceModel.DepartmentInfoBean> allList = new ArrayList<>();


    @Override
    protected void initView() {

        // Kept in a field so finish can unsubscribe it.
        subscriber = getSubscriber();
        // Starts the combined department and approval request; results arrive through the
        // subscriber's onNext or onError and are forwarded to this view's success or error method.
        mvpPresenter.getDepartmentAndApproval(this, subscriber);
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                mvpPresenter.getDepartmentAndApproval(ReimburseAty.this, subscriber);
            }
        });

        // Creates the selection model once, with three empty lists for chosen plane, train and
        // hotel orders; it is sent to the order picker and later replaced by whatever the picker
        // returns.
        if (selectAllModel == null) {
            selectAllModel = new ReimbureseSelectDateModel();
            planeOrderList = new ArrayList<>();
            trainOrderList = new ArrayList<>();
            hotelOrderList = new ArrayList<>();
            selectAllModel.setSelectPlaneOrderLsit(planeOrderList);
            selectAllModel.setSelectTrainOrderList(trainOrderList);
            selectAllModel.setSelectHotelOrderList(hotelOrderList);
        }
        recyclerOrder.setNestedScrollingEnabled(false);
        recyclerReimburse.setNestedScrollingEnabled(false);
        setTitle("费用报销单");
        tvName.setText(SharedUtil.getString(this, "userName"));

        // The accounting department defaults to the company name and ID stored in shared
        // preferences until the user picks one in the department picker.
        departmentName = SharedUtil.getString(this, "ApplyCompanyName");
        departmentId = SharedUtil.getString(this, "CompanyID");
        tvDepartment.setText(departmentName);

        initAdapter();
    }

    /** // 创建网络请求回调  */
    @NonNull
    private Subscriber<DepartmentAndApprovalModel> getSubscriber() {
        return new Subscriber<DepartmentAndApprovalModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error text is not passed on; the error handler only switches the status view
                // to its error state.
                ReimburseAty.this.getDepartmentAndApprovalErr("");
            }

            @Override
            public void onNext(DepartmentAndApprovalModel model) {
                ReimburseAty.this.getDepartmentAndApprovalSuc(model);
            }
        };
    }


    @Override
    protected int getContentView() {
        return R.layout.aty_reimburse;
    }

    @Override
    protected ReimbursePresenter createPresenter() {
        return new ReimbursePresenter(this);
    }


    /*** 初始化 List适配器 */
    private void initAdapter() {
        layoutManager = new LinearLayoutManager(this);
        recycleList = new ArrayList<>();
        // The approver adapter is bound to recycleList, so approvalUI only has to add to that list
        // and notify.
        adapterReimburse = new ReimburseStateAdapter(recycleList);
        recyclerReimburse.setLayoutManager(layoutManager);
        recyclerReimburse.setAdapter(adapterReimburse);
        // The order adapter receives the same list object as the field list, so a row removed
        // inside the adapter is also gone from the totals and the submitted detail list.
        adapterOrder = new AdapterOrder(list);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(this));
        recyclerOrder.setAdapter(adapterOrder);

        adapterOrder.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Manually entered rows reopen the manual entry screen with their key so they can
                // be edited, and the result is matched back by key in onActivityResult; order rows
                // open the matching order detail screen instead.
                if (list.get(i).isOtherReimburseDate()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_id", list.get(i).getKeyId());
                    startActivityForResult(AddOtherReimburseAty.class, bundle, Request_click_reimburse_item);
                } else {
                    gotoOrderDetail(list.get(i).getId(), list.get(i).getOrderId());
                }
            }
        });
    }

    /**
     * 跳转到订单详情页
     */
    private void gotoOrderDetail(int id, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTurn", true);
        // Ids 1, 2 and 3 open the plane, train and hotel detail screens with the order id and both
        // flags set to true; any other id opens nothing.
        switch (id) {

            case 1://飞机票
                bundle.putString("orderId", orderId);
                bundle.putBoolean("is_reimburse", true);
                startActivity(PlaneTicketOrderDetailAty.class, bundle);
                break;
            case 2://火车
                bundle.putString("orderId", orderId);
                bundle.putBoolean("is_reimburse", true);
                startActivity(TrainOrderDetailAty.class, bundle);
                break;
            case 3://酒店
                bundle.putString("orderId",orderId);
                bundle.putBoolean("is_reimburse", true);
                startActivity(HotelOrderDetailActivity.class, bundle);
                break;
        }
    }

    /**
     * //点击事件 area
     */

    @OnClick({R.id.layout_open_1, R.id.layout_open_2, R.id.layout_open_3,
            R.id.relative_open_left, R.id.relative_open_right, R.id.tv_department, R.id.tv_commit, R.id.tv_apply_no})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {

            // Besides toggling the first section, the order list is scrolled back to its first
            // row.
            case R.id.layout_open_1:
                onClickExpandView(expandView1, iv1);
                recyclerOrder.scrollToPosition(0);
                break;
            case R.id.layout_open_2:
                onClickExpandView(expandView2, iv2);
                break;
            case R.id.layout_open_3:
                onClickExpandView(expandView3, iv3);
                break;
            // The current selection model goes to the picker so orders already chosen can be shown
            // as selected there.
            case R.id.relative_open_left:  // 跳转到 选择单据
                Bundle bundle = new Bundle();
                bundle.putParcelable("choose_all", selectAllModel);
                startActivityForResult(ReimburseSelectOrderAty.class, bundle, Request_choose_order);
                break;
            case R.id.relative_open_right:  //手动录入单据
                startActivityForResult(AddOtherReimburseAty.class, null, Request_add_reimburse);
                break;
            case R.id.tv_apply_no:  //选择相关申请批号
                startActivityForResult(SelectCorrelationActivity.class, null, Request_choose_correlation);
                break;
            case R.id.tv_department:  //选择部门
                Intent intent = new Intent(this, SelectDepartmentActivity.class);
                // The department list is posted as a sticky event before the picker starts, so the
                // picker can read it when it is created; if the department data has not loaded
                // yet, allList is still empty.
                EventBus.getDefault().postSticky(new SelectDepartmentParams(true, allList, null));
                startActivityForResult(intent, Choose_Department);
                break;
            case R.id.tv_commit: //保存
                commit();
                break;
        }
    }


    //部门数据包装
    private void packageDepartment() {
        // Cleared first so repeated successful loads do not pile up duplicate departments.
        allList.clear();
        List<DepartmentListDataModel.DataBean.StaffChoiceDepartListBean> StaffChoiceDepartList = model.getDepartment().getData().getStaffChoiceDepartList();
        // Observable.from with a plain Action1 runs synchronously, converting each staff
        // department into the picker's DepartmentInfoBean in list order; the numeric sub-id flag
        // is turned into a string by appending an empty string.
        Observable.from(StaffChoiceDepartList)
                .subscribe(new Action1<DepartmentListDataModel.DataBean.StaffChoiceDepartListBean>() {
                    @Override
                    public void call(DepartmentListDataModel.DataBean.StaffChoiceDepartListBean staffChoiceDepartListBean) {
                        //构造
                        ResponseCostChoiceModel.DepartmentInfoBean departmentBean = new ResponseCostChoiceModel.DepartmentInfoBean();
                        departmentBean.setDepartmentKeyId(staffChoiceDepartListBean.getDepartmentKeyID());
                        departmentBean.setDepartmentName(staffChoiceDepartListBean.getDepartmentName());
                        departmentBean.setIsSubId(staffChoiceDepartListBean.getIsSubID()+"");
                        departmentBean.setParentId(staffChoiceDepartListBean.getParentID());
                        departmentBean.setParentName(staffChoiceDepartListBean.getParentName());

                        allList.add(departmentBean);
                    }
                });
    }

    private void onClickExpandView(ExpandView expandView, ImageView iv) {
        // Toggles the section: collapsing hides it and shows the down arrow; expanding shows it,
        // shows the up arrow and scrolls the page to the bottom so the opened section is in view.
        if (expandView.isExpand()) {
            expandView.setExpand(false);
            expandView.setVisibility(View.GONE);
            iv.setImageResource(R.mipmap.jiantou_hotel_down_gray);
        } else {
            expandView.setExpand(true);
            expandView.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.jiantou_up);
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    //回调区 选择单据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch except the department one requires RESULT_OK and a non-null intent; a
        // cancelled screen leaves the form unchanged.
        if (requestCode == Request_choose_order && resultCode == RESULT_OK && data != null) {
            //选择单据
            list.removeAll(orderList);
            orderList.clear();
            ArrayList<AdapterOrderModel> orderParcelableList = data.getParcelableArrayListExtra("choose_list");
            selectAllModel = data.getParcelableExtra("choose_all");
            orderList.addAll(orderParcelableList);
            list.addAll(0, orderList);
            adapterOrder.notifyDataSetChanged();
            updateReimbursePriceUI();

            //手动录入单据
        } else if (requestCode == Request_add_reimburse && resultCode == RESULT_OK && data != null) {
            ArrayList<AdapterOrderModel> otherDataList = data.getParcelableArrayListExtra("aty_data");
            list.addAll(otherDataList);
            adapterOrder.notifyDataSetChanged();
            updateReimbursePriceUI();

            //点击list 手动录入list 中的 一个
        } else if (requestCode == Request_click_reimburse_item && resultCode == RESULT_OK && data != null) {
            // Only the first returned row is used; every row in list whose key equals its key is
            // replaced by it, and an empty or missing result leaves list unchanged.
            ArrayList<AdapterOrderModel> otherDataList = data.getParcelableArrayListExtra("aty_data");
            if (otherDataList != null && otherDataList.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (otherDataList.get(0).getKeyId().equals(list.get(i).getKeyId())) {
                        list.set(i, otherDataList.get(0));
                    }
                }
            }
            adapterOrder.notifyDataSetChanged();
            updateReimbursePriceUI();

            //关联申请批准号
        } else if (requestCode == Request_choose_correlation && resultCode == RESULT_OK && data != null) {
            List<AdapterOrderModel> tempList = data.getParcelableArrayListExtra("data");
            // The presenter's result replaces orderList, and it then updates the selection model
            // and list from the returned orders before the totals are recomputed.
            orderList = (ArrayList<AdapterOrderModel>) mvpPresenter.syncOrderList(tempList, orderList);
            mvpPresenter.syncSelectList(tempList, selectAllModel, list);
            //相关申请批号
            applyId = data.getStringExtra("id");
            tvApplyNo.setText("NO." + applyId);
            adapterOrder.notifyDataSetChanged();
            updateReimbursePriceUI();
        }else if (requestCode == Choose_Department && data != null){
            //选择部门
            departmentName = data.getStringExtra("choose_department_name");
            departmentId = data.getStringExtra("choose_department_id");
            tvDepartment.setText(departmentName);
        }
    }

    /**
     * 刷新 订单 报销总价
     */
    private void updateReimbursePriceUI() {
        // All three figures are rebuilt from scratch on every call, so they always match list
        // after an add, edit or delete.
        reimbursePrice = 0.00;
        billCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < list.size(); i++) {
            AdapterOrderModel model = list.get(i);
            //通过计算算出当前总价
            totalPrice += model.getPrice();
            // Only rows whose pay type id is 1 count toward the reimbursable amount, while every
            // row counts toward the total and bill count. Example: rows of 100 (type 1, 2 bills)
            // and 50 (type 2, 1 bill) give total ¥150, reimbursable ¥100 and 3张.
            if (1 == (model.getPayTypeId())) {
                reimbursePrice += model.getPrice();
            }
            billCount += model.getCount();
        }

        tvTotalPrice.setText("¥" + MoneyUtil.getDecimalDouble(totalPrice));
        tvRePrice.setText("¥" + MoneyUtil.getDecimalDouble(reimbursePrice));
        tvBallNo.setText(billCount + "张");

    }

    @Override
    public void getDepartmentAndApprovalFirst() {
        // Switches the status view to its loading state.
        multipleStatusView.showLoading();
    }

    //获取 部门和 审批人 成功
    @Override
    public void getDepartmentAndApprovalSuc(DepartmentAndApprovalModel model) {
        // Stored so commit can later read the approval unit and whether approval is needed.
        this.model = model;
        //包装部门数据
        packageDepartment();
        //审批人的数据
        approvalUI();


        multipleStatusView.showContent();

    }

    //审批人的界面
    private void approvalUI() {
        // Approvers are shown only when the count is above zero and the verify list has at least
        // one entry; only the first entry's levels are used.
        if (model.getApproval().getData().getCount() > 0 && model.getApproval().getData().getTravelVerifyList() != null && model.getApproval().getData().getTravelVerifyList().size() > 0) {
            recycleList.addAll(model.getApproval().getData().getTravelVerifyList().get(0).getApprovalLevelList());
            //设置状态成未开始
            for (int i=0;i<model.getApproval().getData().getTravelVerifyList().get(0).getApprovalLevelList().size();i++){
                // The loop changes the same level objects that were just added to recycleList, so
                // the status of 4 shows up after the notify that follows.
                model.getApproval().getData().getTravelVerifyList().get(0).getApprovalLevelList().get(i).setStatus(4);
            }
            adapterReimburse.notifyDataSetChanged();
            listApprovalEmpty.setVisibility(View.GONE);
            // A non-empty quit-person text is shown as-is in a dialog with a single confirm
            // button.
            if (!TextUtils.isEmpty(model.getApproval().getData().getTravelVerifyList().get(0).getQuitPerson())) { //说明其离职了
                //dialog提示
                DialogUtil.showDialog(this, "", model.getApproval().getData().getTravelVerifyList().get(0).getQuitPerson(), "", null, "确定", null);
            }

            //没有需要审批人的
        } else {
            // With no approver, the empty label is shown instead of the list; commit checks the
            // same condition to mark the form as approval-free.
            listApprovalEmpty.setVisibility(View.VISIBLE);
            listApprovalEmpty.setText("不需要审批");
        }
    }

    @Override
    public void getDepartmentAndApprovalErr(String errMsg) {
        // Replaces the retry listener from initView with one that builds a fresh subscriber and
        // stores it in the field, so finish unsubscribes the latest request.
        multipleStatusView.showError();
        //点击重试的监听
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                subscriber = getSubscriber();
                mvpPresenter.getDepartmentAndApproval(ReimburseAty.this, subscriber);
            }
        });
    }

    //commit 出发一次
    @Override
    public void commitFirst() {
        // Shows the shared loading dialog while the submit request runs; commitSuc and commitFail
        // both dismiss it.
        getBaseLoadDialog().show();
    }

    //提交成功
    @Override
    public void commitSuc(ResponseCommitReimburse commitSucModel) {
        // The server's message is shown before the dialog is closed and the screen finishes.
        ToastUtil.show(this, commitSucModel.getMessage());
        getBaseLoadDialog().dismiss();
        //关闭本界面
        finish();

    }

    @Override
    public void commitFail(String err) {
        // The error text is shown and the dialog closed; the form stays open with its data so the
        // user can resubmit.
        ToastUtil.show(this, err);
        getBaseLoadDialog().dismiss();
    }

    //向接口 提交表单
    private void commit() {
        // Nothing is sent unless isChecked passes; a failed check has already shown its own toast.
        if (isChecked()) {
            RequestCommitReimburse commitModel = new RequestCommitReimburse();
            //提交的详细信息 ，这个里面的内容
            RequestCommitReimburse.ReimbursementApplyBean reimbursementApplyBean = new RequestCommitReimburse.ReimbursementApplyBean();
            // Applicant and company fields come from shared preferences, while the department
            // comes from the current selection, which may differ from the company.
            reimbursementApplyBean.setApplyPersonName(SharedUtil.getString(this, "userName"));
            reimbursementApplyBean.setApplyPersonID(SharedUtil.getString(this, "KeyID"));
            reimbursementApplyBean.setApplyCompanyID(SharedUtil.getString(this, "CompanyID"));
            reimbursementApplyBean.setApplyCompanyName(SharedUtil.getString(this, "ApplyCompanyName"));
            reimbursementApplyBean.setTripReason(editReason.getText().toString());
            reimbursementApplyBean.setDepartmentID(departmentId);
            // applyId stays null unless a related application was chosen.
            reimbursementApplyBean.setApplyKeyID(applyId);
            reimbursementApplyBean.setApplyRemarks(editDes.getText().toString());
            reimbursementApplyBean.setApplySourceID(3);
            reimbursementApplyBean.setApplySourceName("Android");
            reimbursementApplyBean.setAddUser(SharedUtil.getString(this,"userName"));
            reimbursementApplyBean.setModifyUser(SharedUtil.getString(this,"userName"));
            //如果 不需要审批人
            if (model.getApproval().getData().getCount() == 0 || model.getApproval().getData().getTravelVerifyList() == null || model.getApproval().getData().getTravelVerifyList().isEmpty()) {
                reimbursementApplyBean.setFree(true);
            } else {
                reimbursementApplyBean.setApprovalUnitInfoId(model.getApproval().getData().getTravelVerifyList().get(0).getApprovalUnitID());
            }
            commitModel.setReimbursementApply(reimbursementApplyBean);
            //填充表单中的下面详细数据
            commitModel.setReimbursementDetailList(packeagReimbursementDetailList());

            //网络请求
            mvpPresenter.commitReimburse(commitModel);

        }
    }

    //填充表单中的ReimbursementDetailList
    private List<RequestCommitReimburse.ReimbursementDetailListBean> packeagReimbursementDetailList() {
        final List<RequestCommitReimburse.ReimbursementDetailListBean> beanList = new ArrayList<>();
        if (list.size() > 0) {
            // Runs synchronously, so beanList is complete before it is returned; with an empty
            // list the method returns an empty list.
            Observable.from(list)
                    .subscribe(new Action1<AdapterOrderModel>() {
                        @Override
                        public void call(AdapterOrderModel adapterOrderModel) {
                            RequestCommitReimburse.ReimbursementDetailListBean bean = new RequestCommitReimburse.ReimbursementDetailListBean();
                            // Manually entered rows send only their key, while order rows send the
                            // full product, date, pay type, amount and invoice count fields.
                            if (adapterOrderModel.isOtherReimburseDate()) {
                                bean.setKeyID(adapterOrderModel.getKeyId());
                            } else {
                                bean.setProductName(adapterOrderModel.getReimburseTypeName());
                                bean.setProductType(adapterOrderModel.getId());
                                bean.setReimbursementDetails(adapterOrderModel.getReimburseName());
                                bean.setOrderID(adapterOrderModel.getOrderId());
                                bean.setUseDateTime(adapterOrderModel.getStartTime());
                                bean.setUseEndDateTime(adapterOrderModel.getEndTime());
                                bean.setPayType(adapterOrderModel.getPayTypeId());
                                bean.setAmount(adapterOrderModel.getPrice());
                                bean.setInvoiceNum(adapterOrderModel.getCount());
                            }
                            beanList.add(bean);
                        }
                    });

        }
        return beanList;
    }
    //检查输入是否规范
    private boolean isChecked() {
        // Checks run in order (applicant, reason, department, at least one row); the first that
        // fails shows its message and stops the rest.
        if (TextUtils.isEmpty(tvName.getText().toString())) {
            ToastUtil.show(this, "未找到申请人");
            return false;
        }
        if (TextUtils.isEmpty(editReason.getText().toString())) {
            ToastUtil.show(this, "请填写事由");
            return false;
        }
        if (TextUtils.isEmpty(tvDepartment.getText().toString())) {
            ToastUtil.show(this, "请添加入账部门");
            return false;
        }
        if (list.size() == 0) {
            ToastUtil.show(this, "请添加报销费用");
            return false;
        }
        return true;
    }

    //关闭时取消网络请求
    @Override
    public void finish() {
        // Unsubscribing stops a department request still running from calling back into a closing
        // screen; commitSuc also goes through here.
        super.finish();
        if (subscriber!=null)
        subscriber.unsubscribe();
    }


    /**
     * Row adapter for the order list; data is the activity's list field itself, not a copy.
     */
    class AdapterOrder extends BaseQuickAdapter<AdapterOrderModel, BaseViewHolder> {
        private List<AdapterOrderModel> data;

        AdapterOrder(List<AdapterOrderModel> data) {
            super(R.layout.item_work_reimburese_order, data);
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final AdapterOrderModel adapterOrderModel) {
            baseViewHolder.setText(R.id.tv_type_name, adapterOrderModel.getReimburseTypeName());
            baseViewHolder.setText(R.id.tv_name, adapterOrderModel.getReimburseName());
            // Rows with id 9 show a start-to-end range with each "T" replaced by a space; all
            // other rows show only the start date formatted by DateUtil.getYMD.
            if (adapterOrderModel.getId()==9){ //如果是 新添加的 其他类型
                baseViewHolder.setText(R.id.tv_time, adapterOrderModel.getStartTime().replaceAll("T"," ")+" 至 "+adapterOrderModel.getEndTime().replaceAll("T"," "));
            }else {
                baseViewHolder.setText(R.id.tv_time, DateUtil.getYMD(adapterOrderModel.getStartTime()));
            }

            baseViewHolder.setText(R.id.tv_pay_type, adapterOrderModel.getPayTypeName());
            baseViewHolder.setText(R.id.tv_price, "¥ " + MoneyUtil.getDecimalDouble(adapterOrderModel.getPrice()));
            // The bill count line is shown only for train rows (id 2); setGone with true makes the
            // view visible and with false hides it.
            if (adapterOrderModel.getId() == 2) { //是火车才显示
                baseViewHolder.setText(R.id.tv_train_bill_count, adapterOrderModel.getCount() + "张票据");
                baseViewHolder.setGone(R.id.tv_train_bill_count, true);
            } else {
                baseViewHolder.setGone(R.id.tv_train_bill_count, false);
            }
            //删除单行订单
            baseViewHolder.setOnClickListener(R.id.iv_detele, new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    // Removes the row from the shared list, refreshes the list, clears it from the
                    // selection model so the picker no longer shows it as chosen, then recomputes
                    // the totals.
                    data.remove(adapterOrderModel);
                    notifyDataSetChanged();
                    syncDateStatus(adapterOrderModel);
                    updateReimbursePriceUI();
                }
            });
        }

        //同步当前订单的状态到 列表
        private void syncDateStatus(AdapterOrderModel adapterOrderModel) {
            // Manually entered rows have no entry in the selection model, so only order rows are
            // removed there, each through the presenter method for its type (1 plane, 2 train, 3
            // hotel).
            if (!adapterOrderModel.isOtherReimburseDate()){
                switch (adapterOrderModel.getId()) {
                    case 1://飞机票
                        mvpPresenter.deletePlaneSelectList(adapterOrderModel, selectAllModel.getSelectPlaneOrderLsit());
                        break;
                    case 2://火车
                        mvpPresenter.deleteTrainSelectList(adapterOrderModel, selectAllModel.getSelectTrainOrderList());
                        break;
                    case 3://酒店
                        mvpPresenter.deleteHotelSelectList(adapterOrderModel, selectAllModel.getSelectHotelOrderList());
                        break;
                }
            }


        }
    }
}
