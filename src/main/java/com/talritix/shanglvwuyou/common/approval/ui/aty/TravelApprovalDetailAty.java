/*
 * Shows the details of one travel approval request and offers the approver's and the applicant's
 * actions on it. The screen reads the request id and display flags from the launching intent, asks
 * the presenter for the detail, and builds the page from the reply. The action buttons are chosen
 * from the approval chain or the request status, and their label text is later read back to decide
 * what a tap does. Approve, reject and revoke calls go through the presenter, and the page then
 * leaves. Before it closes, it posts a change flag on EventBus or opens MyTripAty, depending on
 * where it was opened from.
 */
package com.talritix.shanglvwuyou.common.approval.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.request.AuditModel;
import com.talritix.shanglvwuyou.common.approval.model.request.MyApprovalDetailsRequest;
import com.talritix.shanglvwuyou.common.approval.model.request.RevokeApplyRequest;
import com.talritix.shanglvwuyou.common.approval.model.response.CheckCabinPriceResponseModel;
import com.talritix.shanglvwuyou.common.approval.presenter.GetTravelApprovalDetailPresenter;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalCheckCabinPricePop;
import com.talritix.shanglvwuyou.common.approval.view.GetTravelApprovalDetailView;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.BooleanEvent;
import com.talritix.shanglvwuyou.main.model.response.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.others.journey.adapter.ApprovalStateDetailAdapter;
import com.talritix.shanglvwuyou.others.journey.model.CheckEnterpriseSourceResponse;
import com.talritix.shanglvwuyou.others.journey.persenter.CheckEnterpriseSourcePresenter;
import com.talritix.shanglvwuyou.others.journey.ui.aty.RefuseAty;
import com.talritix.shanglvwuyou.others.journey.ui.aty.RelationOrdersAty;
import com.talritix.shanglvwuyou.others.journey.view.CheckEnterpriseSourceView;
import com.talritix.shanglvwuyou.work.ui.aty.AddJourneyAty;
import com.talritix.shanglvwuyou.work.ui.aty.MyTripAty;
import com.talritix.shanglvwuyou.work.ui.fgt.JourneyFgt;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 差旅审批
 */
public class TravelApprovalDetailAty extends MvpActivity<GetTravelApprovalDetailPresenter> implements GetTravelApprovalDetailView {
    @BindView(R.id.list_approval_empty)
    TextView listApprovalEmpty;
    /**
     * Size of the trip user list from the last detail reply; it is passed to the approval chain
     * adapter and stays 0 when that list is empty.
     */
    private int ticketCount;
    /**
     * From the intent: true when the current user views their own request (revoke, apply again,
     * keep booking); false when they view it as an approver.
     */
    private boolean isJourney;
    @BindView(R.id.tv_apply_id)
    TextView tvApplyId;
    @BindView(R.id.tv_address_start)
    TextView tvAddressStart;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_standard_reason)
    TextView tvStandardReason;
    @BindView(R.id.tv_start_point)       //出发点
            TextView tvStartPoint;
    @BindView(R.id.edt_reason)        //差旅事由
            TextView edtReason;
    @BindView(R.id.edt_remark)      //差旅说明
            TextView tvRemark;
    @BindView(R.id.tv_journey_count)
    TextView tvJourneyCount;  //行程数量
    @BindView(R.id.tv_journey_person)
    TextView tvJourneyPerson;
    @BindView(R.id.layout_approve)
    LinearLayout layoutApprove;
    @BindView(R.id.layout_all_product)
    LinearLayout layoutAllProduct;
    @BindView(R.id.layout_all_journey)
    LinearLayout layoutAllJourney;
    @BindView(R.id.recView_approval_state)
    RecyclerView recViewApprovalState;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.ly_standard_reason)
    LinearLayout lyStandardReason;
    @BindView(R.id.ly_price)
    LinearLayout lyPrice;
    @BindView(R.id.ly_cost_center_project)
    LinearLayout lyCostCenterProject;
    @BindView(R.id.tv_cost_center_project)
    TextView tvCostCenterProject;
    @BindView(R.id.ly_cost_center_department)
    LinearLayout lyCostCenterDepartment;
    @BindView(R.id.tv_cost_center_department)
    TextView tvCostCenterDepartment;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    @BindView(R.id.content_view)
    RelativeLayout contentView;
    /**
     * 数据是否有改动
     */
    private boolean isChanged = false;
    /**
     * Request status; 0 is unapproved, 1 revoked, 2 passed and 3 rejected, as showButton reads it.
     * When isJourney is set, the detail reply overwrites it.
     */
    private int status;//状态
    /**
     * An intent value of 1 makes goBack open MyTripAty instead of posting the change event.
     */
    private int fromAty;//是否是从行程页跳转过来的
    private String keyID;//id
    /**
     * Selects the list the page was opened from (0, 1 or 2). It sets the header text and the
     * request source in loadData, and the tag passed on to RelationOrdersAty.
     */
    private int tagFrom;
    /**
     * Request code for AddJourneyAty. When that screen returns with no data, this page sets
     * JourneyFgt.RESULT_REFRESH and closes.
     */
    public static int REQUEST_CODE_DETAIL = 100;
    /**
     * Set just before an audit or revoke call (1 revoke, 2 approve, 3 reject) so that the shared
     * success and failure callbacks can pick the matching toast.
     */
    private int stateAudit;
    /**
     * Holds the approver entries only after setView has seen a non-empty list; until then it is
     * null, and doResult and showButton cope with that.
     */
    private List<GetTravelApprovalDetailModel.DataBean.ApproverInfosBean> processList;  //审批流程
    private GetTravelApprovalDetailModel.DataBean tmcApplyTbBean;
    @BindView(R.id.tv_submit_left)
    TextView tvSubmitLeft;
    @BindView(R.id.tv_submit_right)
    TextView tvSubmitRight;
    //审批流程adapter
    private ApprovalStateDetailAdapter adapter;
    //0:差旅申请  1:差旅标准申请
    private int travalApprovalType;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    private CheckEnterpriseSourcePresenter checkEnterpriseSourcePresenter;
    /**
     * Control level returned by the enterprise source check (code 1). It is kept until the
     * cost-centre query answers and is then passed on to AddJourneyAty.
     */
    private String controlLevel;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.ly_reason)
    LinearLayout lyReason;
    @BindView(R.id.ly_start_point)
    LinearLayout lyStartPoint;
    @BindView(R.id.ly_product)
    LinearLayout lyProduct;
    @BindView(R.id.ly_journey)
    LinearLayout lyJourney;
    @BindView(R.id.tv_apply_id_copy)
    TextView tvApplyIdCopy;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;

    /**
     * Cabin price popup, created in initView for this request key. It is shown for reject or
     * approve only when the approval type is 1.
     */
    private TravelApprovalCheckCabinPricePop travelApprovalCheckCabinPricePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    protected GetTravelApprovalDetailPresenter createPresenter() {
        return new GetTravelApprovalDetailPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_travel_approval;
    }

    @Override
    protected void initView() {
        viewShadow.setVisibility(View.GONE);
        // With no extras, keyID stays null and tagFrom stays 0, so loadData then requests a null
        // id under the "待我审批" source.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyID = bundle.getString("keyID");
            String showKeyId = bundle.getString("showKeyId");
            status = bundle.getInt("status");
            isJourney = bundle.getBoolean("isJourney");
            tagFrom = bundle.getInt("tagFrom");
            // The display id falls back to keyID when no separate showKeyId is given.
            if (StringUtils.isEmpty(showKeyId)) {
                showKeyId = keyID;
            }
            tvApplyId.setText(showKeyId);
            travalApprovalType = bundle.getInt("travalApprovalType");
            fromAty = bundle.getInt("fromAty");
        }
        setTitle("差旅审批", v -> goBack());
        initEvent();
        // The popup gets this page as its host and loads its own data right away, independently of
        // the main detail request.
        travelApprovalCheckCabinPricePop = new TravelApprovalCheckCabinPricePop(this, keyID, this);
        travelApprovalCheckCabinPricePop.loadData();
    }

    private void initEvent() {
        // Retry on the error state simply repeats the whole detail request.
        multiplestatusview.setOnRetryClickListener(v -> loadData());
    }

    /**
     * Builds the JSON detail request: source and header title depend on tagFrom, the user id comes
     * from the shared "KeyID" preference, and the body is posted through the presenter together
     * with tagFrom.
     */
    public void loadData() {
        MyApprovalDetailsRequest myApprovalDetailsRequest = new MyApprovalDetailsRequest();
        MyApprovalDetailsRequest.DataBean dataBean = new MyApprovalDetailsRequest.DataBean();
        // Only tagFrom 1 sends a source value ("4"). Values 0 and 2 send an empty source, and any
        // other value leaves both source and title untouched.
        switch (tagFrom) {
            case 0:
                tvTitleTop.setText("待我审批");
                //待我审批，source传空
                dataBean.setSource("");
                break;
            case 1:
                tvTitleTop.setText("我已审批");
                dataBean.setSource("4");
                break;
            case 2:
                tvTitleTop.setText("我的申请");
                //我的申请，source传空
                dataBean.setSource("");
                break;
        }
        dataBean.setApplyID(keyID);
        dataBean.setUserID(SharedUtil.getString(this, "KeyID"));
        myApprovalDetailsRequest.setData(dataBean);
        String json = JsonUtil.toJson(myApprovalDetailsRequest);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        mvpPresenter.getTravelApprovalDetail(requestBody, tagFrom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data counts as a cancel. The one exception is the AddJourneyAty return,
        // which still refreshes the caller and closes this page.
        if (data == null) {
            if (requestCode == REQUEST_CODE_DETAIL) {
                setResult(JourneyFgt.RESULT_REFRESH);
                finish();
            }
            return;
        }
        //以驳回进入的reason
        switch (requestCode) {
            // Code 1 is the reject screen returning with data. The page marks a change and leaves
            // at once, without updating the chain in place.
            case 1: {
                isChanged = true;
                goBack();
                break;
            }
            // Any other code with data, such as 2 from the revoke-reason screen, marks the request
            // revoked locally. It appends a status-1 log with the returned reason and leaves only
            // the left button, relabelled.
            default: {
                status = 1;
                String reason = data.getStringExtra("reason");
                doResult(reason, 1, processList);
                tvSubmitRight.setVisibility(View.GONE);
                tvSubmitLeft.setText("返回列表");
                break;
            }
        }
    }

    /**
     * 对于审批和驳回的处理  只是在页面上处理
     *
     * @param reason
     * @param stateCancleApproval
     * @param processList
     */
    private void doResult(String reason, int stateCancleApproval, List<GetTravelApprovalDetailModel.DataBean.ApproverInfosBean> processList) {
        // The log is attached to the first approver entry that has no log yet. With entries
        // [logged, null, null], the second one receives it and the third stays empty.
        if (processList != null && processList.size() > 0) {
            //获取当前登录人的信息    审批意见信息
            GetTravelApprovalDetailModel.DataBean.ApproverInfosBean.ApprovalLogsBean approvalLogsBean = new GetTravelApprovalDetailModel.DataBean.ApproverInfosBean.ApprovalLogsBean();
            //1已撤销  2通过 3驳回 0未审批
            approvalLogsBean.setStatus(stateCancleApproval);
            // Auditor name and date come from the local login and the device clock, not from the
            // server, since this change is only shown on the page.
            approvalLogsBean.setAuditName(SharedUtil.getString(this.getApplication(), "userName"));
            approvalLogsBean.setAuditTime(DateUtil.getCurrentDate("MM-dd"));
            approvalLogsBean.setRemarks(reason);
            for (GetTravelApprovalDetailModel.DataBean.ApproverInfosBean approverInfosBean : processList) {
                if (approverInfosBean.getApprovalLogs() == null) {
                    approverInfosBean.setApprovalLogs(approvalLogsBean);
                    break;
                }
            }
            // adapter exists whenever processList is non-empty, because setView creates both
            // together.
            adapter.setNewData(processList);
        }
        // Set even when the list is empty, so the caller is still told to refresh.
        isChanged = true;
    }

    private void goBack() {
        // When fromAty is 1, the trip list is opened explicitly and no change event is posted.
        // Every other case finishes and reports isChanged through EventBus.
        if (fromAty == 1) {
            startActivity(MyTripAty.class, null);
            finish();
        } else {
            EventBus.getDefault().post(new BooleanEvent(isChanged));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same exit as the title bar, so the change flag is always
        // delivered.
        goBack();
    }

    @Override
    public void getTravelApprovalDetailSuccess(GetTravelApprovalDetailModel model) {
        // The server's approve type replaces the intent value, and from here on it decides the
        // layout and whether the popup is used.
        travalApprovalType = model.getData().getTravelApplyInfo().getApproveType();
        tmcApplyTbBean = model.getData();
        // The relation-orders link appears only when the reply has related orders. It passes
        // tagFrom 2 on as 1 and any other value as 2.
        if (tmcApplyTbBean.getRelationOrders() != null) {
            tvCallMe.setVisibility(View.VISIBLE);
            tvCallMe.setText("关联订单");
            tvCallMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("applyId", tmcApplyTbBean.getTravelApplyInfo().getKeyID());
                    bundle.putInt("tagFrom", tagFrom == 2 ? 1 : 2);
                    startActivity(RelationOrdersAty.class, bundle);
                }
            });
        } else {
            tvCallMe.setVisibility(View.GONE);
        }
        // In the applicant's view the status comes from the server. In the approver's view the
        // intent value is kept.
        if (isJourney) {
            status = tmcApplyTbBean.getTravelApplyInfo().getStatus();
        }
        if (!ListUtils.isEmpty(model.getData().getTripUserInfo())) {
            ticketCount = model.getData().getTripUserInfo().size();
        }
        setView();
        multiplestatusview.showContent();
        // Names in quitNames are shown in a one-button dialog, only in the applicant's view.
        if (!StrUtil.isEmpty(tmcApplyTbBean.getQuitNames()) && isJourney) {
            DialogUtil.showDialog(this, "", tmcApplyTbBean.getQuitNames(), "", null, "确定", null);
        }
    }

    /**
     * 设置界面的显示信息
     */
    private void setView() {
        // Fills the page from tmcApplyTbBean, so it must run only after a successful detail reply.
        // It ends by choosing the buttons, which needs processList to be set first.
        tvJourneyPerson.setText(tmcApplyTbBean.getTravelApplyInfo().getTripPeople());
        tvAddressStart.setText(tmcApplyTbBean.getTravelApplyInfo().getTripArrive());
        tvTimeStart.setText(DateUtil.getYMD(tmcApplyTbBean.getTravelApplyInfo().getTripBeginTime()) + " 至 " + DateUtil.getYMD(tmcApplyTbBean.getTravelApplyInfo().getTripEndTime()));
        // Type 0, a travel request, shows start point, reason, remark and cost centre. Type 1, a
        // standard request, shows amount and standard reason instead. Each row is hidden when its
        // value is empty.
        if (travalApprovalType == 0) {
            /*出发点*/
            String startPoint = tmcApplyTbBean.getTravelApplyInfo().getStartPoint();
            if (StrUtil.isEmpty(startPoint)) {
                lyStartPoint.setVisibility(View.GONE);
            } else {
                lyStartPoint.setVisibility(View.VISIBLE);
                tvStartPoint.setText(startPoint);
            }
            //差旅事由
            String tripReason = tmcApplyTbBean.getTravelApplyInfo().getTripReason();
            // The remark row is shown only when a reason exists; an empty reason hides both rows
            // even if a remark is present.
            if (StrUtil.isEmpty(tripReason)) {
                lyReason.setVisibility(View.GONE);
                llRemark.setVisibility(View.GONE);
            } else {
                lyReason.setVisibility(View.VISIBLE);
                edtReason.setText(tripReason);
                /*差旅说明*/
                if (StrUtil.isEmpty(tmcApplyTbBean.getTravelApplyInfo().getTripRemark())) {
                    llRemark.setVisibility(View.GONE);
                } else {
                    llRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(tmcApplyTbBean.getTravelApplyInfo().getTripRemark());//差旅说明
                }
            }
            /*成本中心项目*/
            String costCenterName = tmcApplyTbBean.getTravelApplyInfo().getCostCenterName();
            if (StrUtil.isEmpty(costCenterName)) {
                lyCostCenterProject.setVisibility(View.GONE);
            } else {
                lyCostCenterProject.setVisibility(View.VISIBLE);
                tvCostCenterProject.setText(costCenterName);
            }
            if (StrUtil.isEmpty(tmcApplyTbBean.getTravelApplyInfo().getCostCenterDepName())) {
                lyCostCenterDepartment.setVisibility(View.GONE);
            } else {
                lyCostCenterDepartment.setVisibility(View.VISIBLE);
                tvCostCenterDepartment.setText(tmcApplyTbBean.getTravelApplyInfo().getCostCenterDepName());
            }
        } else if (travalApprovalType == 1) {
            String amount = tmcApplyTbBean.getTravelApplyInfo().getAmount();
            if (StrUtil.isEmpty(amount)) {
                lyPrice.setVisibility(View.GONE);
            } else {
                lyPrice.setVisibility(View.VISIBLE);
                // The amount string is shown as is with a yuan sign in front, for example "1200"
                // becomes "￥1200".
                tvPrice.setText("￥" + amount);
            }
            String standardReason = tmcApplyTbBean.getTravelApplyInfo().getStandardReason();
            if (StrUtil.isEmpty(standardReason)) {
                lyStandardReason.setVisibility(View.GONE);
            } else {
                lyStandardReason.setVisibility(View.VISIBLE);
                tvStandardReason.setText(standardReason);
            }
        }
        //相关行程业务
        if (travalApprovalType == 0) {
            //差旅申请
            layoutAllProduct.setVisibility(View.GONE);
            // The presenter inflates the trip rows into lyJourney for type 0, or into lyProduct
            // for type 1, through addProduct. The other section is always hidden.
            if (ListUtils.isEmpty(tmcApplyTbBean.getAllTripInfo())) {
                layoutAllJourney.setVisibility(View.GONE);
            } else {
                layoutAllJourney.setVisibility(View.VISIBLE);
                /*相关行程*/
                mvpPresenter.addJourney(this, lyJourney, tmcApplyTbBean, travalApprovalType);
            }
        } else if (travalApprovalType == 1) {
            //差旅标准申请
            layoutAllJourney.setVisibility(View.GONE);
            if (ListUtils.isEmpty(tmcApplyTbBean.getAllTripInfo())) {
                layoutAllProduct.setVisibility(View.GONE);
            } else {
                layoutAllProduct.setVisibility(View.VISIBLE);
                /*相关行程*/
                mvpPresenter.addProduct(this, lyProduct, tmcApplyTbBean, travalApprovalType);
            }
        }
        // The approval chain list is rebuilt on each successful load with a new adapter. An empty
        // chain hides the whole section and leaves processList as it was.
        if (ListUtils.isEmpty(tmcApplyTbBean.getApproverInfos())) {
            layoutApprove.setVisibility(View.GONE);
        } else {
            layoutApprove.setVisibility(View.VISIBLE);
            processList = tmcApplyTbBean.getApproverInfos();
            adapter = new ApprovalStateDetailAdapter(processList, ticketCount);
            recViewApprovalState.setLayoutManager(new LinearLayoutManager(TravelApprovalDetailAty.this));
            recViewApprovalState.setNestedScrollingEnabled(false);
            recViewApprovalState.setAdapter(adapter);
        }
        showButton();
    }


    /**
     * Approver view: the buttons start hidden. An approve/reject pair appears only for the chain
     * entry whose level equals the request's approvalNumber, whose ID string contains the user's
     * key, and whose log is missing or still status 0. For example, with approvalNumber 2 and an
     * entry at level 2 whose IDs include the user and which has no log, "驳回申请"/"同意申请" are shown.
     */
    private void showButton() {
        if (!isJourney) {
            int processCount = ListUtils.getSize(processList);
            String uId = SharedUtil.getString(getApplicationContext(), "KeyID");
            toggleBtnState("返回列表", "", false);
            for (int i = 0; i < processCount; i++) {
                GetTravelApprovalDetailModel.DataBean.ApproverInfosBean approverInfosBean = processList.get(i);
                //当审批指定级别等于审批流程级别
                if (approverInfosBean.getApproverInfoLevel() == tmcApplyTbBean.getTravelApplyInfo().getApprovalNumber()) {
                    //如果  当前审批员ID不为空  当审批指定级别等于审批流程级别
                    if (!StrUtil.isEmpty(approverInfosBean.getApproverInfoIDs()) && approverInfosBean.getApproverInfoIDs().contains(uId)) {
                        //如果满足审批则弹出按钮
                        if (approverInfosBean.getApprovalLogs() == null ||
                                approverInfosBean.getApprovalLogs().getStatus() == 0) {
                            toggleBtnState("驳回申请", "同意申请", true);
                        } else {
                            toggleBtnState("返回列表", "", false);
                        }
                        // The first matching entry settles the buttons, and later entries are not
                        // checked.
                        return;
                    }
                }
            }
        } else {
            //未审批
            if (status == 0) {
                toggleBtnState("返回列表", "撤销申请", true);

            } else if (status == 1 || status == 3) {
                //已撤销或已驳回
                if (isShowPopCheckCabinPrice()) {
                    toggleBtnState("返回列表", "", false);
                } else {
                    toggleBtnState("返回列表", "再次申请", true);
                }
            } else if (status == 2) {
                //已通过
                toggleBtnState("返回列表", "继续预订", true);
            } else {
                toggleBtnState("返回列表", "", false);
            }
        }

    }

    /**
     * 再次申请
     */
    private void commitApplyAgain() {
        //先校验企业来源，再判断是否显示成本中心
            // Code 1 stores the control level and then asks whether cost centres are shown. That
            // answer opens AddJourneyAty with the level, key and flag. Codes 0, 2 and 3 only show
            // a message.
            checkEnterpriseSourcePresenter = new CheckEnterpriseSourcePresenter(new CheckEnterpriseSourceView() {
                @Override
                public void resetLogin() {

                }

                @Override
                public void getCheckEnterpriseSuccess(CheckEnterpriseSourceResponse model) {
                    if (model != null) {
                        switch (model.getCode()) {
                            case 0:
                                DialogUtil.showDialogOneButton(TravelApprovalDetailAty.this, "", model.getMessage().trim(), null);
                                break;
                            case 1:
                                controlLevel = model.getData();
                                checkEnterpriseSourcePresenter.queryCostOpen("", null);
                                break;
                            case 2:
                                if (!StrUtil.isEmpty(model.getData())) {
                                    DialogUtil.showDialogOneButton(TravelApprovalDetailAty.this, "", model.getData().trim(), null);
                                } else {
                                    DialogUtil.showDialogOneButton(TravelApprovalDetailAty.this, "", "请先联系您的企业提交申请单", null);
                                }
                                break;
                            case 3:
                                if (model.getData() != null)
                                    DialogUtil.showDialogOneButton(mActivity, "", model.getData().trim(), null);
                                break;

                        }
                    }
                }

                @Override
                public void getCheckEnterpriseFail(String msg) {
                    DialogUtil.showDialogOneButton(TravelApprovalDetailAty.this, "", "系统异常，请稍候再试", null);
                }

                @Override
                public void getCheckEnterpriseLoading() {

                }

                @Override
                public void queryCostCenterSuc(Boolean isShowCostCenter) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keyID", keyID);
                    bundle.putString("controlLevel", controlLevel);
                    bundle.putBoolean("isShowCostCenter", isShowCostCenter);
                    startActivityForResult(AddJourneyAty.class, bundle, REQUEST_CODE_DETAIL);
                }

                @Override
                public void queryCostCenterFailed() {

                }
            });
            // Starts the enterprise source check with argument 1. The anonymous view above then
            // decides between showing a message and opening AddJourneyAty.
            checkEnterpriseSourcePresenter.checkEnterpriseSource(1);
    }

    /**
     * The label "返回列表" hides the left button rather than showing it. The right label is changed
     * only when the button is shown. For example, ("返回列表", "撤销申请", true) hides the left button and
     * shows a right one reading "撤销申请".
     */
    private void toggleBtnState(String btnLeftStr, String btnRightStr, boolean isShow) {
        if ("返回列表".equals(btnLeftStr)) {
            tvSubmitLeft.setVisibility(View.GONE);
        } else {
            tvSubmitLeft.setVisibility(View.VISIBLE);
            tvSubmitLeft.setText(btnLeftStr);
        }
        if (isShow) {
            tvSubmitRight.setText(btnRightStr);
        }
        tvSubmitRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getTravelApprovalDetailFail(String msg) {
        multiplestatusview.showError();
    }

    @Override
    public void getTravelApprovalDetailLoading() {
        multiplestatusview.showLoading();
    }

    /**
     * Shared by approve, reject and revoke. It closes the loading dialog and the popup, shows a
     * toast for stateAudit, and leaves with isChanged set.
     */
    @Override
    public void approvalJourneySuccess() {
        getBaseLoadDialog().dismiss();
        dissmissCheckCabinPricePop();
        if (stateAudit == 2) {
            ToastUtil.show(getApplicationContext(), "审批成功", Gravity.CENTER);
        } else if (stateAudit == 1) {
            ToastUtil.show(getApplicationContext(), "撤销成功", Gravity.CENTER);
        } else if (stateAudit == 3) {
            ToastUtil.show(getApplicationContext(), "驳回成功", Gravity.CENTER);
        }
        isChanged = true;
        goBack();
    }

    /**
     * On failure the page stays open, so the user can try again. An unknown stateAudit shows no
     * toast.
     */
    @Override
    public void approvalJourneyFail(String msg) {
        getBaseLoadDialog().dismiss();
        dissmissCheckCabinPricePop();
        if (stateAudit == 2) {
            ToastUtil.show(getApplicationContext(), "审批失败", Gravity.CENTER);

        } else if (stateAudit == 1) {
            ToastUtil.show(getApplicationContext(), "撤销失败", Gravity.CENTER);
        } else if (stateAudit == 3) {
            ToastUtil.show(getApplicationContext(), "驳回失败", Gravity.CENTER);
        }
    }

    @Override
    public void approvalJourneyLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * An expired session shows a notice and opens the login screen, but this page is left open.
     */
    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    /**
     * Both submit buttons act on their current label text, so the labels set by toggleBtnState
     * also select the action.
     */
    @ClickJudge
    @OnClick({R.id.tv_apply_id_copy, R.id.tv_submit_left, R.id.tv_submit_right})
    public void onClick(View v) {
        switch (v.getId()) {
            // When the left button reads "驳回申请": for type 1 the cabin price popup opens; otherwise
            // the reject-reason screen opens with request code 1, which onActivityResult handles.
            case R.id.tv_submit_left: {
                //审批人才显示的左侧按钮  返回列表  或者  驳回申请
                String btnLeftStr = tvSubmitLeft.getText().toString().trim();
                if ("驳回申请".equals(btnLeftStr)) {
                    /*
                     * 驳回申请
                     */
                    if (isShowPopCheckCabinPrice()) {
                        showPopCheckCabinPrice(tvSubmitLeft);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("KeyId", tmcApplyTbBean.getTravelApplyInfo().getKeyID());
                        startActivityForResult(RefuseAty.class, bundle, 1);
                    }
                } else {
                    goBack();
                }
                break;
            }
            case R.id.tv_submit_right: {
                String btnRightStr = tvSubmitRight.getText().toString().trim();
                // For type 1, revoke asks for confirmation and sends a forced revoke at once. For
                // type 0, it opens the reason screen with request code 2 instead.
                if ("撤销申请".equals(btnRightStr)) {
                    /*
                     * 撤销申请
                     */
                    if (isShowPopCheckCabinPrice()) {
                        DialogUtil.showDialog(this, "", "您确定撤销以上申请吗？", "取消", null, "确定", (dialogInterface, i) -> {
                            stateAudit = 1;
                            BaseRequestModel<RevokeApplyRequest> requestBaseRequestModel = new BaseRequestModel<>();
                            RevokeApplyRequest revokeApplyRequest = new RevokeApplyRequest();
                            revokeApplyRequest.setApplyID(keyID);
                            revokeApplyRequest.setForceRevock(true);
                            requestBaseRequestModel.setData(revokeApplyRequest);
                            requestBaseRequestModel.setPartnerID(SharedUtil.getString(getApplicationContext(), "partnerCode"));
                            mvpPresenter.revokeApply(requestBaseRequestModel);
                        });
                    } else {
                        refuseTravelApply();
                    }
                } else if ("同意申请".equals(btnRightStr)) {
                    /*
                     * 同意申请
                     */
                    if (isShowPopCheckCabinPrice()) {
                        showPopCheckCabinPrice(tvSubmitRight);
                    } else {
                        // Approval without the popup sends status 2 with an empty remark and no
                        // trip list.
                        DialogUtil.showDialog(this, "", "确定同意申请？", "取消", null, "确定", (dialogInterface, i) -> {
                            stateAudit = 2;
                            mvpPresenter.auditApply(getAuditModel(stateAudit, "", null));
                        });
                    }
                } else if ("再次申请".equals(btnRightStr)) {
                    commitApplyAgain();
                } else if ("继续预订".equals(btnRightStr)) {
                    returnMainAty();
                }
                break;
            }
            case R.id.tv_apply_id_copy:
                // Copies the id as displayed, which may be showKeyId rather than keyID.
                CommonUtil.copyStringToClipboard(this, tvApplyId.getText().toString());
                ToastUtil.show(this, "复制成功");
                break;
        }
    }

    private void returnMainAty() {
        Bundle bundle = new Bundle();
        // Opens the main screen at tab position 0 and closes this page.
        bundle.putInt(MainAty.KEY_POSITION, 0);
        startActivity(MainAty.class, bundle);
        finish();
    }

    /**
     * 是否显示舱位的POP
     *
     * @return
     */
    private boolean isShowPopCheckCabinPrice() {
        // True only for approve type 1; type 0 and any other value give false.
        return travalApprovalType == 0 ? false : travalApprovalType == 1;
    }

    /**
     * 撤销申请（填写原因）
     */
    private void refuseTravelApply() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("KeyId", tmcApplyTbBean.getTravelApplyInfo().getKeyID());
        startActivityForResult(RefuseAty.class, bundle, 2);
    }

    /**
     * 显示审批舱位的选择框
     */
    private void showPopCheckCabinPrice(View view) {
        // The listener is set again each time the popup is shown. Both popup choices send an audit
        // with the popup's opinion and cabin data, and the shared callbacks report the result.
        travelApprovalCheckCabinPricePop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        travelApprovalCheckCabinPricePop.setOnClickListener(new TravelApprovalCheckCabinPricePop.OnClickListener() {
            @Override
            public void clickRefuse(CheckCabinPriceResponseModel checkCabinPriceResponseModel, String opinion) {
                stateAudit = 3;
                mvpPresenter.auditApply(getAuditModel(stateAudit, opinion, checkCabinPriceResponseModel));

            }

            @Override
            public void clickAgree(CheckCabinPriceResponseModel checkCabinPriceResponseModel, String opinion) {
                stateAudit = 2;
                mvpPresenter.auditApply(getAuditModel(stateAudit, opinion, checkCabinPriceResponseModel));
            }
        });

    }

    /**
     * Called from both audit callbacks, so it must tolerate a popup that was never shown.
     */
    private void dissmissCheckCabinPricePop() {
        if (travelApprovalCheckCabinPricePop != null && travelApprovalCheckCabinPricePop.isShowing()) {
            travelApprovalCheckCabinPricePop.dismiss();
        }
    }


    /**
     * 获取审批的请求的model
     *
     * @param stateRefuseApproval
     * @param opinion
     * @param checkCabinPriceResponseModel
     * @return
     */
    private AuditModel getAuditModel(int stateRefuseApproval, String opinion, CheckCabinPriceResponseModel checkCabinPriceResponseModel) {
        // When cabin data is given, each trip entry is copied into a TripListBean; two trip
        // entries produce a list of two. With null cabin data or an empty trip list, no trip list
        // is set at all.
        AuditModel auditModel = new AuditModel();
        auditModel.setApplyId(keyID);
        auditModel.setStatus(stateRefuseApproval);
        auditModel.setRemarks(opinion);
        if (checkCabinPriceResponseModel != null) {
            List<AuditModel.TripListBean> tripListBeanList = new ArrayList<>();
            List<CheckCabinPriceResponseModel.DataBean.TripInfoListBean> tripInfoListList = checkCabinPriceResponseModel.getData().getTripInfoList();
            if (!ListUtils.isEmpty(tripInfoListList)) {
                for (int i = 0; i < tripInfoListList.size(); i++) {
                    CheckCabinPriceResponseModel.DataBean.TripInfoListBean tripInfoListBean = tripInfoListList.get(i);
                    AuditModel.TripListBean tripListBean = new AuditModel.TripListBean();
                    tripListBean.setBusinessCode(tripInfoListBean.getBusinessCode());
                    tripListBean.setCreateOrderDetaile(tripInfoListBean.getCreateOrderDetaile());
                    tripListBean.setProductType(tripInfoListBean.getProductType());
                    tripListBean.setTripKeyID(tripInfoListBean.getTripKeyID());
                    tripListBeanList.add(tripListBean);
                }
                auditModel.setTripList(tripListBeanList);
            }
        }
        return auditModel;
    }

    @Override
    public void finish() {
        // The enterprise-source presenter exists only after "再次申请" is used. It is detached both
        // here and in onDestroy, so whichever path runs first releases the view.
        if (checkEnterpriseSourcePresenter != null) {
            checkEnterpriseSourcePresenter.detachView();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (checkEnterpriseSourcePresenter != null) {
            checkEnterpriseSourcePresenter.detachView();
        }
        super.onDestroy();
    }
}
