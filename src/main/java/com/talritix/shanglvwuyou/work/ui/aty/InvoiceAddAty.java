/*
 * Form screen that creates, edits or deletes one invoice-header record of the logged-in company.
 * initView reads the edit and work flags and an optional InvoiceDetailModel from the launch extras
 * and fills the fields from that model. In edit mode it also shows the delete button and hides
 * tvRemand. The save button validates with isChecked, builds either an AddInvoiceModel or an
 * UpdateInvoiceModel in packageAddModel, and sends it to the presenter; delete goes through a
 * confirmation dialog. Each action records its kind under USER_STATUS in the reply Intent, and
 * addFirst, addSuc and addFailed drive the load dialog, the toasts and how the screen finishes.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.SwitchToggleButton;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.work.model.request.AddInvoiceModel;
import com.talritix.shanglvwuyou.work.model.request.DeleteInvoiceModel;
import com.talritix.shanglvwuyou.work.model.request.UpdateInvoiceModel;
import com.talritix.shanglvwuyou.work.model.resp.InvoiceDetailModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseAddInvoiceModel;
import com.talritix.shanglvwuyou.work.persenter.InvoiceAddPresenter;
import com.talritix.shanglvwuyou.work.view.InvoiceAddView;

/**
 * 说明： 新增发票
 */

public class InvoiceAddAty extends MvpActivity<InvoiceAddPresenter> implements InvoiceAddView {


    @BindView(R.id.tv_remand)
    TextView tvRemand;
    @BindView(R.id.et_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_invoice)
    ClearEditText etInvoice;
    @BindView(R.id.et_taxplayer)
    ClearEditText etTaxplayer;
    @BindView(R.id.et_company_address)
    ClearEditText etCompanyAddress;
    @BindView(R.id.et_company_tel)
    ClearEditText etCompanyTel;
    @BindView(R.id.et_company_blank)
    ClearEditText etCompanyBlank;
    @BindView(R.id.et_company_blank_account)
    ClearEditText etCompanyBlankAccount;

    @BindView(R.id.toggleG)
    SwitchToggleButton toggleG;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    //新增或编辑标志
    private boolean is_edit;
    //来源作业集合需要携带参数
    private boolean is_work;
    /**
     * Reply Intent returned through setResult; only USER_STATUS is put into it, set just before
     * each request so the caller learns whether an add, update or delete was done.
     */
    private Intent data;
    //作业集合跳转默认展示
    private Bundle bundle;
    /**
     * Record taken from the launch extras; its KeyID identifies the invoice for update and delete,
     * and without it the update request carries no fields and delete sends an empty key.
     */
    private InvoiceDetailModel invoiceDetailModel;
    private AddInvoiceModel model;
    private UpdateInvoiceModel updateInvoiceModel;
    //用户操作标示
    public static final String USER_STATUS = "user_status";
    /**
     * Values stored under USER_STATUS in the reply Intent: 1 for add, 2 for update, 3 for delete.
     */
    public static final int STATUS_ADD = 1;
    public static final int STATUS_UPDATE = 2;
    public static final int STATUS_DELETE = 3;
    /**
     * Launch extra keys read in initView; INVOICE_MODEL holds a Parcelable InvoiceDetailModel.
     */
    public static final String IS_WORK = "is_work";
    public static final String IS_EDIT = "is_edit";
    public static final String INVOICE_MODEL = "invoice_model";
    private String title = "新增发票";

    @Override
    protected int getContentView() {
        return R.layout.aty_invoice_add;
    }

    @Override
    protected void initView() {
        data = new Intent();
        bundle = getIntent().getExtras();
        // Company name always comes from the stored ApplyCompanyName, not from the invoice model;
        // the delete button stays hidden unless edit mode is set below.
        tvCompanyName.setText(SharedUtil.getString(this, "ApplyCompanyName"));
        tvDelete.setVisibility(View.GONE);
        // Without extras both flags stay false, so the screen opens as a blank add form.
        if (bundle != null) {
            is_edit = bundle.getBoolean(IS_EDIT, false);
            is_work = bundle.getBoolean(IS_WORK, false);
            invoiceDetailModel = bundle.getParcelable(INVOICE_MODEL);
            if (invoiceDetailModel != null) {
                initUI();
            }
        }
        // Edit mode depends only on the IS_EDIT flag, whether or not an invoice model was
        // supplied.
        if (is_edit) {
            title = "发票编辑";
            tvRemand.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
        }
        setTitle(title, "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                if (isChecked()) {
                    // Validation runs first; packageAddModel then fills whichever request object
                    // matches is_edit, and the status extra is set before the request goes out.
                    packageAddModel();
                    //新增
                    if (!is_edit) {
                        data.putExtra(USER_STATUS, STATUS_ADD);
                        mvpPresenter.addInvoice(model);
                    } else {
                        data.putExtra(USER_STATUS, STATUS_UPDATE);
                        //编辑
                        mvpPresenter.updateInvoice(updateInvoiceModel);
                    }
                }
            }
        });
    }

    private void initUI() {
        etInvoice.setText(invoiceDetailModel.getData().getInvoiceHeader());//发票抬头
        etTaxplayer.setText(invoiceDetailModel.getData().getTaxPayerNumber());//纳税人识别号
        etCompanyAddress.setText(invoiceDetailModel.getData().getCompanyAddress());//单位地址
        etCompanyTel.setText(invoiceDetailModel.getData().getCompanyPhone());//电话
        etCompanyBlank.setText(invoiceDetailModel.getData().getBankName());//银行
        etCompanyBlankAccount.setText(invoiceDetailModel.getData().getBankAccount());//账号
        // An IsDefault of 1 turns the switch on; any other value leaves it off.
        toggleG.setChecked(invoiceDetailModel.getData().getIsDefault() == 1 ? true : false);//是否默认

    }


    @OnClick({R.id.iv_back, R.id.tv_delete})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_delete:
                // The delete request is sent only from the dialog's positive handler, with the
                // stored userName as ModifyUser.
                DialogUtil.showDialog(InvoiceAddAty.this, "", "确认删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        data.putExtra(USER_STATUS, STATUS_DELETE);
                        DeleteInvoiceModel model = new DeleteInvoiceModel();
                        model.setModifyUser(SharedUtil.getString(InvoiceAddAty.this, "userName"));
                        model.setKeyID(invoiceDetailModel != null ? invoiceDetailModel.getData().getKeyID() : "");
                        mvpPresenter.deleteInvoice(model);
                    }
                });
                break;
        }
    }

    @Override
    protected InvoiceAddPresenter createPresenter() {
        return new InvoiceAddPresenter(this);
    }

    @Override
    public void addFirst() {
        getBaseLoadDialog().show();
    }

    @Override
    public void addSuc(ResponseAddInvoiceModel msg) {
        // From the work flow, the new record's key from msg.getData().getData() is added to the
        // launch bundle and InvoiceDetailAty is opened with it. Otherwise the server message, or a
        // fallback text, is toasted and RESULT_OK is set with the reply Intent. Both paths finish
        // the screen.
        if (is_work) {
            if (msg != null) {
                bundle.putString("keyId", msg.getData().getData());
                startActivity(InvoiceDetailAty.class, bundle);
            }
        } else {
            if (msg == null || TextUtils.isEmpty(msg.getData().getMessage())) {
                ToastUtil.show(this, "操作成功");
            } else {
                ToastUtil.show(this, msg.getData().getMessage().toString());
            }
            getBaseLoadDialog().dismiss();
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void addFailed(String msg) {
        // Failure keeps the screen open so the user can correct the form and save again.
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.show(this, "操作失败");
        } else {
            ToastUtil.show(this, msg);
        }
        getBaseLoadDialog().dismiss();

    }

    /**
     * 验证
     */
    private boolean isChecked() {
        // Checks run in order and stop at the first failure, each with its own toast: company
        // name, header, taxpayer number present, then its format via VerifyUtils.isInvoiceHeader,
        // whose message asks for 15, 18 or 20 digits or letters.
        if (TextUtils.isEmpty(tvCompanyName.getText().toString().trim())) {
            ToastUtil.show(this, "企业名称有误");
            return false;
        }
        if (TextUtils.isEmpty(etInvoice.getText().toString().trim())) {
            ToastUtil.show(this, "请填写发票抬头");
            return false;
        }
        if (TextUtils.isEmpty(etTaxplayer.getText().toString().trim())) {
            ToastUtil.show(this, "请填写识别号");
            return false;
        }
        if (!VerifyUtils.isInvoiceHeader(etTaxplayer.getText().toString().trim())) {
            ToastUtil.show(this, "识别号请填写15,18或20位的数字或字母");
            return false;
        }
        return true;
    }

    /**
     * 组装新增或编辑的请求参数
     */
    private void packageAddModel() {
        // All text values are trimmed; the add request also carries CompanyName, CompanyID and
        // AddUser, while the update request carries KeyID and ModifyUser instead.
        if (!is_edit) {
            model = new AddInvoiceModel();
            model.setCompanyName(tvCompanyName.getText().toString().trim());
            model.setAddUser(SharedUtil.getString(this, "userName"));
            model.setBankAccount(etCompanyBlankAccount.getText().toString().trim());
            model.setBankName(etCompanyBlank.getText().toString().trim());
            model.setCompanyAddress(etCompanyAddress.getText().toString().trim());
            model.setCompanyID(SharedUtil.getString(this, "CompanyID"));
            model.setCompanyPhone(etCompanyTel.getText().toString().trim());
            model.setInvoiceHeader(etInvoice.getText().toString().trim());
            model.setTaxPayerNumber(etTaxplayer.getText().toString().trim());
            // The switch maps to 1 when on and 0 when off, the reverse of the mapping in initUI.
            model.setIsDefault(toggleG.isChecked() ? 1 : 0);
        } else {
            updateInvoiceModel = new UpdateInvoiceModel();
            if (invoiceDetailModel != null) {
                updateInvoiceModel.setKeyID(invoiceDetailModel.getData().getKeyID());
                updateInvoiceModel.setModifyUser(SharedUtil.getString(this, "userName"));
                updateInvoiceModel.setBankAccount(etCompanyBlankAccount.getText().toString().trim());
                updateInvoiceModel.setBankName(etCompanyBlank.getText().toString().trim());
                updateInvoiceModel.setCompanyAddress(etCompanyAddress.getText().toString().trim());
                updateInvoiceModel.setCompanyPhone(etCompanyTel.getText().toString().trim());
                updateInvoiceModel.setInvoiceHeader(etInvoice.getText().toString().trim());
                updateInvoiceModel.setTaxPayerNumber(etTaxplayer.getText().toString().trim());
                updateInvoiceModel.setIsDefault(toggleG.isChecked() ? 1 : 0);
            }
        }
    }
}
