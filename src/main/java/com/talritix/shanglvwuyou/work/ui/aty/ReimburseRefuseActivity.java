/*
 * An approver enters a remark here to reject, approve or revoke a reimbursement, depending on the
 * type extra. initView reads the type and the record id from the launching Intent and sets the
 * title and hint. onClick checks the remark, asks for confirmation, and then sends either an audit
 * request or a revocation request through the presenter. The presenter reports back through
 * loading, success and failed. On success the remark goes back to the caller and the screen
 * closes.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.common.model.BaseModel;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.work.model.request.ReimburseCancleRequestModel;
import com.talritix.shanglvwuyou.work.model.request.ReimburseRefuseRequestModel;
import com.talritix.shanglvwuyou.work.persenter.ReimburseRefusePresenter;
import com.talritix.shanglvwuyou.work.view.ReimburseRefuseView;

import java.util.HashMap;
import java.util.Map;

public class ReimburseRefuseActivity extends MvpActivity<ReimburseRefusePresenter> implements ReimburseRefuseView {

    /**
     * Values for the KEY_TYPE extra. An unrecognised value gets no title, hint or empty-remark
     * toast, and on confirmation it takes the revocation branch.
     */
    public static final int TYPE_REFUSE=1;
    public static final int TYPE_PASS = 2;
    public static final int TYPE_CANCLE =3;

    /**
     * Extra keys the caller sets. The id under KEY_ID is sent as KeyID for an audit or as applyId
     * for a revocation.
     */
    public static final String KEY_TYPE ="type";
    public static final String KEY_ID ="id";

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.edt_reason)
    EditText edtReason;

    /**
     * Both are read once in initView and then used by the dialog callback and by success.
     */
    private int type;
    private String id;
    @Override
    protected ReimburseRefusePresenter createPresenter() {
        return new ReimburseRefusePresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.layout_reimburse_refuse_aty;
    }

    @Override
    protected void initView() {
        // When the type extra is absent, the screen behaves as a rejection.
        type=getIntent().getIntExtra(KEY_TYPE,TYPE_REFUSE);
        id=getIntent().getStringExtra(KEY_ID);

        if (type==TYPE_REFUSE){
           setTitle("驳回原因");
           edtReason.setHint("请输入您驳回的原因");
        }else if (type ==TYPE_PASS){
            setTitle("审批通过");
            edtReason.setHint("请输入您的审批意见");
        }else if (type ==TYPE_CANCLE){
            setTitle("审批撤销");
            edtReason.setHint("请输入您撤销的原因");
        }
    }

    @ClickJudge
    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String reason = edtReason.getText().toString();
                // An empty remark stops submission for every type. The toast repeats the hint for
                // that type.
                if(StrUtil.isEmpty(reason)){
                    if(type==TYPE_REFUSE){
                        ToastUtil.show(getApplicationContext(),"请输入您驳回的原因");
                    }else if (type==TYPE_PASS){
                        ToastUtil.show(getApplicationContext(),"请输入您的审批意见");
                    }else if (type==TYPE_CANCLE){
                        ToastUtil.show(getApplicationContext(),"请输入您的撤销原因");
                    }
                    return;
                }
                // typeStr stays empty only for an unrecognised type, so the dialog then shows no
                // question.
                String typeStr="";
                if(type==TYPE_REFUSE){
                    typeStr="你确定驳回该申请？";
                }else if (type==TYPE_PASS){
                    typeStr="你确定通过该申请？";
                }else if (type==TYPE_CANCLE){
                    typeStr="你确定撤销该申请？";
                }
                // The request is sent only from the positive-button listener. The cancel button
                // has a null listener, so it just closes the dialog.
                DialogUtil.showDialog(
                        this,
                        "",
                        typeStr,
                        "取消",
                        null,
                        "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Reject and approve share one audit call and differ only in
                                // Status. Every other type goes to revocation.
                                if(type==TYPE_REFUSE||type ==TYPE_PASS){
                                    ReimburseRefuseRequestModel requestModel=new ReimburseRefuseRequestModel();
                                    // The auditor's name and id come from shared preferences under
                                    // "userName" and "KeyID". The same "userName" value is also
                                    // sent as UserName.
                                    requestModel.setAuditName(SharedUtil.getString(ReimburseRefuseActivity.this, "userName"));
                                    requestModel.setAuditPersonId(SharedUtil.getString(ReimburseRefuseActivity.this, "KeyID"));
                                    requestModel.setKeyID(id);
                                    // The field is read again here, so the text at the moment of
                                    // the dialog tap is sent.
                                    requestModel.setRemarks(edtReason.getText().toString());
                                    // Approve sends Status 2 and reject sends 3. For example, type
                                    // 1 (refuse) gives 3.
                                    requestModel.setStatus(type==TYPE_PASS?2:3);
                                    requestModel.setUserName(SharedUtil.getString(ReimburseRefuseActivity.this,"userName"));
                                    requestModel.setCompanyID(SharedUtil.getString(ReimburseRefuseActivity.this,"CompanyID"));

                                    // The map repeats the model's fields under server parameter
                                    // names. Both are passed to BasePresenter.getSignMap, and its
                                    // result is what the presenter submits.
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("KeyID",requestModel.getKeyID());
                                    map.put("Status",requestModel.getStatus());
                                    map.put("AuditName",requestModel.getAuditName());
                                    map.put("AuditPersonId",requestModel.getAuditPersonId());
                                    map.put("Remarks",requestModel.getRemarks());
                                    map.put("UserName",requestModel.getUserName());
                                    map.put("CompanyID",requestModel.getCompanyID());

                                    mvpPresenter.reimbursementAuditApply(BasePresenter.getSignMap(map,requestModel));
                                }else {
                                    // Revocation uses a separate model. The preference value
                                    // "KeyID" is sent as UserID here, while "userName" is sent as
                                    // ModifyUser.
                                    ReimburseCancleRequestModel requestModel=new ReimburseCancleRequestModel();
                                    requestModel.setApplyId(id);
                                    requestModel.setApplyRemarks(edtReason.getText().toString());
                                    requestModel.setModifyUser(SharedUtil.getString(ReimburseRefuseActivity.this,"userName"));
                                    requestModel.setCompanyID(SharedUtil.getString(ReimburseRefuseActivity.this,"CompanyID"));
                                    requestModel.setUserID(SharedUtil.getString(ReimburseRefuseActivity.this,"KeyID"));

                                    Map<String,Object> map=new HashMap<>();
                                    map.put("applyId",requestModel.getApplyId());
                                    map.put("ApplyRemarks",requestModel.getApplyRemarks());
                                    map.put("ModifyUser",requestModel.getModifyUser());
                                    map.put("CompanyID",requestModel.getCompanyID());
                                    map.put("UserID",requestModel.getUserID());

                                    mvpPresenter.revocationReimbursementApply(BasePresenter.getSignMap(map,requestModel));
                                }

                            }
                        });
                break;
        }
    }

    @Override
    public void loading() {
        // The load dialog shown here is dismissed by both success and failed.
        getBaseLoadDialog().show();
    }

    @Override
    public void success(BaseModel baseModel) {
        getBaseLoadDialog().dismiss();

        // The toast for the type, then the remark goes back to the caller under "reason" with
        // RESULT_OK.
        if(type==TYPE_REFUSE){
            ToastUtil.show(getApplicationContext(),"驳回成功");
        }else if (type==TYPE_PASS){
            ToastUtil.show(getApplicationContext(),"审批成功");
        }else if (type==TYPE_CANCLE){
            ToastUtil.show(getApplicationContext(),"撤销成功");
        }
        Intent intent=new Intent();
        intent.putExtra("reason",edtReason.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void failed(String message) {
        getBaseLoadDialog().dismiss();
        // On failure the screen stays open with the remark kept, so the user can submit again.
        ToastUtil.show(this,message);
    }
}
