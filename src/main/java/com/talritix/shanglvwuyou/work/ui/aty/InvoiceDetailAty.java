/*
 * Shows the fields of one saved invoice, fetched by the presenter with the keyId from the
 * launching intent, and lets the user share it or, when is_edit is true, open InvoiceAddAty to
 * edit it. The status view shows loading before each request, content when getDetailSuc fills the
 * fields and stores the model, and error on failure, where retry sends the same request again.
 * Edit results arrive in onActivityResult: an add or delete status is forwarded to the caller at
 * once, and an update status re-fetches the detail. The last edit result is kept so a back press
 * hands it to the caller.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.ui.poputil.UmengSharePop;
import com.talritix.shanglvwuyou.work.model.request.RequestEditInvoiceModel;
import com.talritix.shanglvwuyou.work.model.resp.InvoiceDetailModel;
import com.talritix.shanglvwuyou.work.persenter.InvoiceDetailPresenter;
import com.talritix.shanglvwuyou.work.view.InvoiceDetailView;
import com.umeng.socialize.UMShareAPI;

public class InvoiceDetailAty extends MvpActivity<InvoiceDetailPresenter> implements InvoiceDetailView {

    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_invoice_hearder)
    TextView tvInvoiceHearder;
    @BindView(R.id.tv_tax_player_no)
    TextView tvTaxPlayerNo;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_phone)
    TextView tvCompanyPhone;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;


    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Read from the "is_edit" extra; stays false when the intent has no extras, so only the plain
     * title is set.
     */
    private boolean isEdit;
    private String keyId;
    /**
     * Built once from keyId and reused by the first load, by retries and by the refresh after an
     * update; it stays null when the intent has no extras.
     */
    private RequestEditInvoiceModel requestModel;
    /**
     * Last successful response; null until getDetailSuc runs, and both sharing and the edit button
     * read it.
     */
    private InvoiceDetailModel model;

    @Override
    protected int getContentView() {
        return R.layout.aty_invoice_detail;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent and keyId and requestModel stay null.
        if (bundle != null) {
            keyId = bundle.getString("keyId");
            isEdit = bundle.getBoolean("is_edit", false);
            requestModel = new RequestEditInvoiceModel(keyId);
            // Loading is shown before the request so the status view covers the empty fields until
            // a result arrives.
            getDetailFirst();
            mvpPresenter.getInvoiceDetail(requestModel);
        }
        if (isEdit) {

            setTitle("发票详情", new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    onBackPressed();
                }
            }, "编辑", new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_edit", true);
                    // Hands the loaded model to the edit screen; before the first success this is
                    // still null.
                    bundle.putParcelable("invoice_model", model);
                    // REQUEST_INVOICE_EDIT is the code onActivityResult checks to keep and act on
                    // the edit result.
                    startActivityForResult(InvoiceAddAty.class, bundle, InvoiceListAty.REQUEST_INVOICE_EDIT);
                }
            });

        } else {
            setTitle("发票详情");
        }

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                getDetailFirst();
                mvpPresenter.getInvoiceDetail(requestModel);
            }
        });
    }

    @Override
    protected InvoiceDetailPresenter createPresenter() {
        return new InvoiceDetailPresenter(this);
    }

    @Override
    public void getDetailFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getDetailSuc(InvoiceDetailModel model) {
        this.model = model;
        tvCompanyName.setText(model.getData().getCompanyName());
        tvInvoiceHearder.setText(model.getData().getInvoiceHeader());
        tvTaxPlayerNo.setText(model.getData().getTaxPayerNumber());
        tvCompanyAddress.setText(model.getData().getCompanyAddress());
        tvCompanyPhone.setText(model.getData().getCompanyPhone());
        tvBankName.setText(model.getData().getBankName());
        tvBankAccount.setText(model.getData().getBankAccount());
        // Closes the dialog that an update refresh opens; the first load relies on the status view
        // alone.
        getBaseLoadDialog().dismiss();
        multiplestatusview.showContent();
    }

    @Override
    public void getDetailFailed(String errMsg) {
        // The dialog is only showing during a refresh after an update, so the toast appears for
        // refresh failures, not for the first load.
        if (getBaseLoadDialog().isShowing()) {
            ToastUtil.show(this, "网络异常，请稍后再试");
            getBaseLoadDialog().dismiss();
        }
        multiplestatusview.showError();
    }


    @OnClick(R.id.tv_share)
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Shares by the loaded invoice's key ID, read from the stored model.
                UmengSharePop pop = new UmengSharePop(this, model.getData().getKeyID());
                pop.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share SDK first, so share flows can finish before the edit
        // handling below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only edit results are kept, even when null, so onBackPressed always returns the latest
        // edit result, whose user_status the list reads.
        if (requestCode == InvoiceListAty.REQUEST_INVOICE_EDIT) {
            this.data = data;
        }
        // Without data there is no user_status to read, so nothing more is done.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case InvoiceListAty.REQUEST_INVOICE_EDIT:
                if (resultCode == RESULT_OK) {
                    // A missing status reads as 0.
                    int status = data.getIntExtra("user_status", 0);
                    if (status == InvoiceAddAty.STATUS_ADD || status == InvoiceAddAty.STATUS_DELETE) {
                        // The edit result intent goes back to the list unchanged, so the list sees
                        // the same status and reloads.
                        setResult(RESULT_OK, data);
                        finish();
                    } else if (status == InvoiceAddAty.STATUS_UPDATE) {
                        // Shows the dialog before the refresh; getDetailSuc or getDetailFailed
                        // closes it.
                        getBaseLoadDialog().show();
                        mvpPresenter.getInvoiceDetail(requestModel);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Last intent returned under REQUEST_INVOICE_EDIT; null until an edit screen returns.
     */
    private Intent data;

    @Override
    public void onBackPressed() {
        // RESULT_OK is set even with null data; the list then stops at its null check and does not
        // reload.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity.
        UMShareAPI.get(this).release();
    }
}
