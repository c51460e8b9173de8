/*
 * Shows the details of one travel application and lets the applicant withdraw it while it is still
 * pending. initView reads the application key and a status code from the launching intent's
 * extras, then shows or hides the cancel row, approval rows and refusal text to match that status.
 * loadData asks the presenter for the detail. The presenter reports back through the loading,
 * success and fail callbacks, which drive the status view and fill the text fields. Tapping cancel
 * sends an approval request built from the loaded bean. Its result callbacks show a toast and
 * close the screen, setting RESULT_OK only on success.
 */
package com.talritix.shanglvwuyou.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.mvp.model.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.mvp.model.IsAgreenTravelJourneyModel;
import com.talritix.shanglvwuyou.mvp.presenter.GetTravelApprovalDetailPresenter;
import com.talritix.shanglvwuyou.mvp.view.GetTravelApprovalDetailView;
import com.talritix.basiclib.custumview.MultipleStatusView;

import java.util.HashMap;
import java.util.Map;

public class JourneyDeatilAty extends MvpActivity<GetTravelApprovalDetailPresenter> implements GetTravelApprovalDetailView {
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
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.ly_cancel)
    LinearLayout lyCancel;
    @BindView(R.id.tv_state_cancel)
    TextView tvStateCancel;
    @BindView(R.id.ly_approval_status)
    LinearLayout lyApprovalStatus;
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
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.tv_refuse_reason_)
    TextView tvRefuseReason_;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Application key taken from the intent extras. It is the only argument of every detail
     * request, including retries.
     */
    private String keyID;
    /**
     * Held after a successful load so the cancel click can read the key, applicant name and
     * applicant id from it. Before that it is null.
     */
    private GetTravelApprovalDetailModel.TmcApplyTbBean tmcApplyTbBean;
    /**
     * Status code from the intent, not from the loaded detail. It chooses both the row visibility
     * and the approval state label. It stays 0 if no extras were supplied, which gives the pending
     * layout.
     */
    private int status;

    @Override
    protected GetTravelApprovalDetailPresenter createPresenter() {
        return new GetTravelApprovalDetailPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_travel_journey_detail;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyID = bundle.getString("keyID");
            status=bundle.getInt("status");
        }
        Log.i("tag",status+"------status------");
        // Pending is the only layout that shows the cancel row. It hides all approval and refusal
        // rows, and leaves the withdrawn-status row as the layout defines it.
        if (status == 0) {//待审批，能取消
            lyCancel.setVisibility(View.VISIBLE);
            tvRefuseReason.setVisibility(View.GONE);
            tvRefuseReason_.setVisibility(View.GONE);
            lyApproval.setVisibility(View.GONE);
            lyApprovalTime.setVisibility(View.GONE);
        } else if (status == 2||status==1) {//通过或已撤销，不能取消
            tvRefuseReason.setVisibility(View.GONE);
            tvRefuseReason_.setVisibility(View.GONE);
           if (status==1){//已撤销

               lyApproval.setVisibility(View.GONE);
               lyApprovalTime.setVisibility(View.GONE);
               lyApprovalStatus.setVisibility(View.VISIBLE);
           }else {
               lyApproval.setVisibility(View.VISIBLE);
               lyApprovalTime.setVisibility(View.VISIBLE);
               lyApprovalStatus.setVisibility(View.GONE);
           }
            lyCancel.setVisibility(View.GONE);
        } else {//驳回，不能取消
            tvRefuseReason.setVisibility(View.VISIBLE);
            tvRefuseReason_.setVisibility(View.VISIBLE);
            lyApproval.setVisibility(View.VISIBLE);
            lyApprovalTime.setVisibility(View.VISIBLE);
            lyApprovalStatus.setVisibility(View.GONE);
            lyCancel.setVisibility(View.GONE);
        }
        // Attaches the retry listener once the views are in place.
        initEvent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the detail request right after the superclass onCreate. It relies on keyID having
        // been read by then. If it has not, the request carries a null key.
        loadData();
    }

    public void loadData() {
        mvpPresenter.getTravelApprovalDetail(keyID);
    }

    private void initEvent() {

        // The retry button re-runs the same request with the same keyID. It is the only way to
        // reload after the error state.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("tag","-----******onClick********----");
                loadData();
            }
        });
    }

    @Override
    public void getTravelApprovalDetailSuccess(GetTravelApprovalDetailModel model) {
        // Assumes the model carries a non-null bean. Every field below is read from it without a
        // check.
        GetTravelApprovalDetailModel.TmcApplyTbBean bean = model.getTmcApplyTb();
        this.tmcApplyTbBean = bean;
        tvTravelNumber.setText(bean.getKeyID());
        tvApplyTime.setText(DateUtil.getYMD(bean.getAddTime()));
        tvApplyPerson.setText(bean.getApplyPersonName());
        tvApplyDepartment.setText(bean.getApplyDeptName());
        tvTravelPerson.setText(bean.getTripPeople());
        tvTimeStart.setText(DateUtil.getYMD(bean.getTripBeginTime()));
        tvTimeEnd.setText(DateUtil.getYMD(bean.getTripEndTime()));
        tvAddressStart.setText(bean.getTripDeparture());
        tvAddressEnd.setText(bean.getTripArrive());
        // Maps trip type 1, 2 and 3 to plane, train and other. Any other value leaves the
        // travel-kind text as it was.
        if (bean.getTripType() == 1) {
            tvTravelKind.setText("飞机");
        } else if (bean.getTripType() == 2) {
            tvTravelKind.setText("火车");
        } else if (bean.getTripType() == 3) {
            tvTravelKind.setText("其他");
        }
        // Only the value 1 means a hotel is needed. Zero or any other number shows that no booking
        // is needed.
        if (bean.getIsBookHotel() == 1) {
            tvAccommodation.setText("需要预定");
        } else {
            tvAccommodation.setText("无需预定");
        }

        // The approver's comment goes into the refusal text view whatever the status is. It is
        // visible only in the rejected layout.
        tvRefuseReason.setText(bean.getApproveReason());//审批意见
        tvStateCancel.setText("撤销");
        // The state label is set only for codes 2 and 3 and comes from the intent status. For
        // example, status 1 leaves it untouched, and that case shows the withdrawn label set just
        // above instead.
        if (status==2) {
            tvState.setText("通过");
        } else if (status==3) {
            tvState.setText("驳回");
        }
        tvApprovalPerson.setText(bean.getApproveName());
        tvApprovalTime.setText(DateUtil.getYMD(bean.getApproveTime()));
        tvReason.setText(bean.getTripReason());
        // Switches the status view to content only after every field is filled, so partly filled
        // text is never shown.
        multiplestatusview.showContent();

    }

    @Override
    public void getTravelApprovalDetailFail(String msg) {
        // The message is ignored. The error state offers the retry listener set in initEvent.
        multiplestatusview.showError();
    }

    @Override
    public void getTravelApprovalDetailLoading() {
        multiplestatusview.showLoading();
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_cancel://取消
                Map<String, String> map = new HashMap<>();
                // Reads the bean from the last successful load, so this branch needs that load to
                // have finished first.
                map.put("KeyID", tmcApplyTbBean.getKeyID());
                // Sends target status 1 from old status 0, an empty reason, and the applicant as
                // the acting user. This matches the pending-to-withdrawn move that the status
                // layout encodes.
                map.put("Status", "1");
                map.put("Reason", "");
                map.put("OldStatus", "0");
                map.put("UserName", tmcApplyTbBean.getApplyPersonName());
                map.put("UserID", tmcApplyTbBean.getApplyPersonID()+"");
                // The outcome arrives through the approvalJourney callbacks below, which close the
                // screen either way.
                mvpPresenter.approvalJourney(map);
                break;
        }
    }

    @Override
    public void approvalJourneySuccess(IsAgreenTravelJourneyModel model) {
        loadDialog.dismiss();
        ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "取消成功");
        // RESULT_OK is set only here, so the caller can refresh its list only after a successful
        // withdrawal.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void approvalJourneyFail(String msg) {
        loadDialog.dismiss();
        ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "取消失败");
        // Closes the screen after a failed withdrawal without setting a result, so the caller sees
        // the default result.
        finish();
    }

    @Override
    public void approvalJourneyLoading() {
        loadDialog.show();
    }

}
