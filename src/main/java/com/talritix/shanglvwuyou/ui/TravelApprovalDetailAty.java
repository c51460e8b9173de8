/*
 * Shows one travel application and lets the user approve it, reject it with a reason, or cancel it
 * in trip mode. Intent extras give the record key, a status code and a trip flag, and initView
 * uses them to choose which buttons and sections are visible. The presenter loads the detail, and
 * the success callback fills the fields and stores the record that every approval request reads.
 * Approve, reject and cancel each send a string map to the presenter's approvalJourney, and a
 * successful reply returns RESULT_OK and closes the screen.
 */
package com.talritix.shanglvwuyou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.journey.ui.aty.RefuseJourneyAty;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.mvp.model.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.mvp.model.IsAgreenTravelJourneyModel;
import com.talritix.shanglvwuyou.mvp.presenter.GetTravelApprovalDetailPresenter;
import com.talritix.shanglvwuyou.mvp.view.GetTravelApprovalDetailView;
import com.talritix.basiclib.custumview.MultipleStatusView;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the presenter's view: the presenter reports load progress and results, and approval
 * progress and results, through the callback methods at the end of this class.
 */
public class TravelApprovalDetailAty extends MvpActivity<GetTravelApprovalDetailPresenter> implements GetTravelApprovalDetailView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_travel_number)
    TextView tvTravelNumber;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_apply_person)
    TextView tvApplyPerson;
    @BindView(R.id.tv_apply_department)
    TextView tvApplyDepartment;
    @BindView(R.id.tv_travel_person)
    TextView tvTravelPerson;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_address_start)
    TextView tvAddressStart;
    @BindView(R.id.tv_address_end)
    TextView tvAddressEnd;
    @BindView(R.id.tv_travel_kind)
    TextView tvTravelKind;
    @BindView(R.id.tv_accommodation)
    TextView tvAccommodation;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_approval_person)
    TextView tvApprovalPerson;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ly_approval)
    LinearLayout lyApproval;
    @BindView(R.id.tv_approval_time)
    TextView tvApprovalTime;
    @BindView(R.id.ly_approval_time)
    LinearLayout lyApprovalTime;
    @BindView(R.id.ly_approval_status)
    LinearLayout lyApprovalStatus;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.tv_refuse_reason_)
    TextView tvRefuseReason_;
    @BindView(R.id.tv_state_cancel)
    TextView tvStateCacel;
    @BindView(R.id.tv_person_count)
    TextView tvPersonCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Comes from the intent; 2 and 3 match the Status codes this screen sends for approve and
     * reject, and it drives both visibility and the tvState label.
     */
    private int status;
    /**
     * When true, the refuse button becomes a cancel action that sends Status 1 instead of opening
     * the reason screen.
     */
    private boolean isJourney;
    private String keyID;
    /**
     * Null until getTravelApprovalDetailSuccess runs; each request builder reads its KeyID and
     * applicant id.
     */
    private GetTravelApprovalDetailModel.TmcApplyTbBean tmcApplyTbBean;
    /**
     * Holds a rejection reason that arrived while no detail was loaded; it is sent and cleared
     * after the next successful load.
     */
    private String pendingRefuseReason;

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
        // Without extras, keyID stays null, status keeps its default of 0 and isJourney stays
        // false, so the pending branch below applies.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyID = bundle.getString("keyID");
            status = bundle.getInt("status");
            isJourney = bundle.getBoolean("isJourney");

        }

        // Pending: both action buttons show, and the approver, time and reason rows stay hidden.
        if (status == 0) {
            tvAgreen.setVisibility(View.VISIBLE);
            tvRefuse.setVisibility(View.VISIBLE);
            tvRefuseReason.setVisibility(View.GONE);
            tvRefuseReason_.setVisibility(View.GONE);
            lyApproval.setVisibility(View.GONE);
            lyApprovalTime.setVisibility(View.GONE);
        } else if (status == 2 || status == 3) {
            tvAgreen.setVisibility(View.GONE);
            tvRefuse.setVisibility(View.GONE);
            //如果是驳回
            if (status == 3) {
                tvRefuseReason.setVisibility(View.VISIBLE);
                tvRefuseReason_.setVisibility(View.VISIBLE);
            } else {
                tvRefuseReason.setVisibility(View.GONE);
                tvRefuseReason_.setVisibility(View.GONE);
            }
            lyApproval.setVisibility(View.VISIBLE);
            lyApprovalTime.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            tvAgreen.setVisibility(View.GONE);
            tvRefuse.setVisibility(View.GONE);
            tvRefuseReason_.setVisibility(View.GONE);
            tvRefuseReason.setVisibility(View.GONE);
            lyApproval.setVisibility(View.GONE);
            lyApprovalTime.setVisibility(View.GONE);
            lyApprovalStatus.setVisibility(View.VISIBLE);
        }
        initEvent();
        // This runs after the status branches so trip mode wins: the agree button is hidden even
        // when status is 0.
        if (isJourney) {
            tvAgreen.setVisibility(View.GONE);
            tvRefuse.setText("取消申请");
            tvTitle.setText("行程详情");
        } else {
            tvRefuse.setText("驳回申请");
        }
    }

    private void initEvent() {
        // Retry from the error state simply re-requests the detail with the same keyID.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request uses keyID, which initView reads from the intent extras.
        loadData();
    }

    public void loadData() {
        mvpPresenter.getTravelApprovalDetail(keyID);
    }

    @OnClick({R.id.iv_back, R.id.tv_agreen, R.id.tv_refuse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_agreen:
                // Approve sends Status 2 with an empty Reason and OldStatus 0; concatenating an
                // empty string turns the applicant id into the map's string value.
                Map<String, String> map = new HashMap<>();
                map.put("KeyID", tmcApplyTbBean.getKeyID());
                map.put("Status", "2");
                map.put("Reason", "");
                map.put("OldStatus", "0");
                map.put("UserName", SharedUtil.getString(getApplicationContext(),"userName"));
                map.put("UserID", tmcApplyTbBean.getApplyPersonID() + "");
                mvpPresenter.approvalJourney(map);
                break;

            case R.id.tv_refuse:
                //驳回或者取消
                if (isJourney) {
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("KeyID", tmcApplyTbBean.getKeyID());
                    map2.put("Status", "1");
                    map2.put("OldStatus", "0");
                    map2.put("UserName", SharedUtil.getString(getApplicationContext(),"userName"));
                    map2.put("UserID", tmcApplyTbBean.getApplyPersonID() + "");
                    mvpPresenter.approvalJourney(map2);
                } else {
                    // Request code 1 here is the code onActivityResult checks for before reading
                    // the returned reason.
                    startActivityForResult(RefuseJourneyAty.class, null, 1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result carrying data is handled; a cancelled reason screen leaves the
        // record untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String reason = data.getStringExtra("reason");
                // When the result arrives before the detail has loaded, the reason is kept and
                // sent later from the success callback.
                if (tmcApplyTbBean == null) {
                    pendingRefuseReason = reason;
                    return;
                }
                refuse(reason);
            }
        }
    }

    private void refuse(String reason) {
        // Reject sends Status 3 together with the reason the user typed, and the other keys are
        // the same as for approve.
        Map<String, String> map2 = new HashMap<>();
        map2.put("KeyID", tmcApplyTbBean.getKeyID());
        map2.put("Status", "3");
        map2.put("Reason", reason);
        map2.put("OldStatus", "0");
        map2.put("UserName", SharedUtil.getString(getApplicationContext(),"userName"));
        map2.put("UserID", tmcApplyTbBean.getApplyPersonID() + "");
        mvpPresenter.approvalJourney(map2);
    }

    @Override
    public void getTravelApprovalDetailSuccess(GetTravelApprovalDetailModel model) {
        // Storing the record first makes it available to the button handlers and to the
        // pending-reason replay further down.
        tmcApplyTbBean = model.getTmcApplyTb();
        tvTravelNumber.setText(tmcApplyTbBean.getKeyID());
        tvApplyTime.setText(DateUtil.getYMDHM(tmcApplyTbBean.getAddTime()));
        tvApplyPerson.setText(tmcApplyTbBean.getApplyPersonName());
        tvApplyDepartment.setText(tmcApplyTbBean.getApplyDeptName());
        tvTravelPerson.setText(tmcApplyTbBean.getTripPeople());
        tvTimeStart.setText(DateUtil.getMD(tmcApplyTbBean.getTripBeginTime()));
        tvTimeEnd.setText(DateUtil.getMD(tmcApplyTbBean.getTripEndTime()));
        tvAddressStart.setText(tmcApplyTbBean.getTripDeparture());
        tvAddressEnd.setText(tmcApplyTbBean.getTripArrive());
        // Counts names by splitting on commas: "A,B,C" gives 3 and shows "( 3人 )"; an empty string
        // still gives 1, because split returns one empty element.
        tvPersonCount.setText("( " + tmcApplyTbBean.getTripPeople().split(",").length + "人 )");
        // A trip type outside 1 to 3 leaves the travel kind text unchanged.
        if (tmcApplyTbBean.getTripType() == 1) {
            tvTravelKind.setText("飞机");
        } else if (tmcApplyTbBean.getTripType() == 2) {
            tvTravelKind.setText("火车");
        } else if (tmcApplyTbBean.getTripType() == 3) {
            tvTravelKind.setText("其他");
        }
        if (tmcApplyTbBean.getIsBookHotel() == 1) {
            tvAccommodation.setText("需要预定");
        } else {
            tvAccommodation.setText("无需预定");
        }
        tvRefuseReason.setText(tmcApplyTbBean.getApproveReason());
        tvStateCacel.setText("撤销");
        // tvState is filled only for the decided statuses 2 and 3, and it stays empty for any
        // other value.
        if (status == 2) {
            tvState.setText("通过");
        } else if (status == 3) {
            tvState.setText("驳回");
        }
        tvApprovalPerson.setText(tmcApplyTbBean.getApproveName());
        tvApprovalTime.setText(DateUtil.getYMDHM(tmcApplyTbBean.getApproveTime()));
        tvReason.setText(tmcApplyTbBean.getTripReason());
        multiplestatusview.showContent();
        // The field is cleared before refuse is called, so a later reload cannot send the same
        // rejection twice.
        if (pendingRefuseReason != null) {
            String reason = pendingRefuseReason;
            pendingRefuseReason = null;
            refuse(reason);
        }

    }

    @Override
    public void getTravelApprovalDetailFail(String msg) {
        // Showing the error state exposes the retry handler registered in initEvent.
        multiplestatusview.showError();
    }

    @Override
    public void getTravelApprovalDetailLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void approvalJourneySuccess(IsAgreenTravelJourneyModel model) {
        // The dialog shown by approvalJourneyLoading is dismissed first; the toast text then
        // depends on trip mode.
        loadDialog.dismiss();
        if (!isJourney) {
            ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "审批成功");
        } else {
            ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "取消成功");
        }
        // RESULT_OK is set before finish so that the launching screen receives it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void approvalJourneyFail(String msg) {
        // After a failure the screen stays open, so the user can press the same button again.
        loadDialog.dismiss();
        ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "审批失败");
    }

    @Override
    public void approvalJourneyLoading() {
        // The dialog stays up until the success or the failure callback dismisses it.
        loadDialog.show();
    }
}
