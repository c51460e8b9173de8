/*
 * Collects a reason, then either rejects or revokes a travel application or just hands the reason
 * back. The "type" extra picks the mode: 1 rejects through the presenter's auditApply, 2 revokes
 * through revokeApply, and any other value returns the reason with RESULT_OK and sends no request.
 * For types 1 and 2 a confirm dialog calls onClick(DialogInterface), and the presenter reports
 * through the approvalJourney callbacks. On success, after a one-second delay, handler returns the
 * reason with JourneyFgt.RESULT_REFRESH and finishes.
 */
package com.talritix.shanglvwuyou.others.journey.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.request.AuditModel;
import com.talritix.shanglvwuyou.common.approval.model.request.RevokeApplyRequest;
import com.talritix.shanglvwuyou.common.approval.presenter.GetTravelApprovalDetailPresenter;
import com.talritix.shanglvwuyou.common.approval.view.GetTravelApprovalDetailView;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.work.ui.fgt.JourneyFgt;

/**
 * @Description: 驳回申请 或 撤销申请
 */

public class RefuseAty extends MvpActivity<GetTravelApprovalDetailPresenter> implements GetTravelApprovalDetailView, DialogInterface.OnClickListener {


    @BindView(R.id.edt_reason) EditText edtReason;
    /**
     * Default title, kept for any type other than 1 or 2.
     */
    String title = "撤销原因";
    private String keyId;
    private int type;

    @Override
    protected int getContentView() {
        return R.layout.aty_refuse;
    }

    @Override
    protected void initView() {
        type = getIntent().getExtras().getInt("type");
        keyId = getIntent().getExtras().getString("KeyId");
        if (type == 1) {
            title = "驳回原因";
            edtReason.setHint("请输入" + title);
        } else if (type == 2) {
            title = "撤销申请";
            edtReason.setHint("请输入撤销原因");
        }

        setTitle(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @ClickJudge
    @OnClick({R.id.tv_confirm})
    public void onClick(View v) {
        int i = v.getId();
        // An empty reason blocks every mode. Types 1 and 2 ask for confirmation first, with this
        // activity as the listener of the "确定" button.
        if (i == R.id.tv_confirm) {
            String reason = edtReason.getText().toString();
            if (StrUtil.isEmpty(reason)) {
                ToastUtil.show(getApplicationContext(), "请输入" + (type == 2 ? "撤销原因" : title));

            } else {
                if (type == 1 || type == 2) {
                    DialogUtil.showDialog(this, "", type == 1 ? "您确定驳回该申请？" : "您确定撤销该申请？", "取消", null, "确定", this);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("reason", reason);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected GetTravelApprovalDetailPresenter createPresenter() {
        return new GetTravelApprovalDetailPresenter(this);
    }

    /**
     * The detail callbacks come with the implemented view interface; this screen acts only on the
     * approval ones.
     */
    @Override
    public void getTravelApprovalDetailSuccess(GetTravelApprovalDetailModel model) {

    }

    @Override
    public void getTravelApprovalDetailFail(String msg) {

    }

    @Override
    public void getTravelApprovalDetailLoading() {

    }

    /**
     * The success dialog stays up while a worker thread sleeps one second and then signals
     * handler, so setResult and finish run on the main thread.
     */
    @Override
    public void approvalJourneySuccess() {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "", type == 1 ? "申请已驳回" : "申请已撤销", R.mipmap.ic_succ, true, null);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    handler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    @Override
    public void approvalJourneyFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg, Gravity.CENTER);

    }

    @Override
    public void approvalJourneyLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * Shows an expiry toast and opens the login screen without finishing this one.
     */
    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录", Gravity.CENTER);
        startActivity(LoginAty.class, null);
    }

    /**
     * Created together with the activity, so it is bound to the main thread's looper. Any message,
     * whatever its what value, returns the current reason text and closes the screen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent();
            intent.putExtra("reason", edtReason.getText().toString());
            setResult(JourneyFgt.RESULT_REFRESH, intent);
            finish();
        }
    };


    /**
     * For type 1 this sends an audit with status 3 and the reason as remarks. Otherwise (only type
     * 2 reaches this dialog) it sends a forced revoke of application keyId, with the partner code
     * read from shared preferences.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 1) {
            mvpPresenter.auditApply(getAuditModel(keyId, 3, edtReason.getText().toString()));
        } else {
            BaseRequestModel<RevokeApplyRequest> baseRequestModel = new BaseRequestModel<>();
            RevokeApplyRequest revokeApplyRequest = new RevokeApplyRequest();
            revokeApplyRequest.setApplyID(keyId);
            revokeApplyRequest.setForceRevock(true);
            revokeApplyRequest.setRemarks(edtReason.getText().toString());
            baseRequestModel.setData(revokeApplyRequest);
            baseRequestModel.setPartnerID(SharedUtil.getString(getApplicationContext(), "partnerCode"));
            mvpPresenter.revokeApply(baseRequestModel);
        }
    }

    /**
     * Packs the id, status and remarks into one audit request; the only caller passes 3 for a
     * rejection.
     */
    private AuditModel getAuditModel(String keyId, int stateRefuseApproval, String opinion) {
        AuditModel model = new AuditModel();
        model.setApplyId(keyId);
        model.setStatus(stateRefuseApproval);
        model.setRemarks(opinion);
        return model;
    }
}
