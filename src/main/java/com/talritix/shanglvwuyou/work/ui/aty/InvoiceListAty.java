/*
 * Lists the company's saved invoices and opens the add screen or the detail of a tapped invoice.
 * Loading runs in two steps: the add-permission request goes first, and only its success requests
 * the list with the company ID from shared storage, so powerModel is set before the list result
 * reads it. The permission decides whether the add button and the empty view's prompts show and is
 * passed as is_edit to the detail screen. Add and detail screens are started with request codes,
 * and a returned non-zero user_status reloads the list behind the load dialog.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.work.model.resp.ResponseInvoiceListModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseJurisdicInvoiceModel;
import com.talritix.shanglvwuyou.work.persenter.InvoiceListPresenter;
import com.talritix.shanglvwuyou.work.view.InvoiceListView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAty extends MvpActivity<InvoiceListPresenter> implements InvoiceListView {

    /**
     * Request codes for the add and detail screens; InvoiceDetailAty also checks
     * REQUEST_INVOICE_EDIT to recognise results from its own edit screen.
     */
    public static final int REQUEST_INVOICE_ADD = 100;
    public static final int REQUEST_INVOICE_EDIT = 200;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.invoice_list_view)
    RecyclerView invoiceListView;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    private MyAdapter adapter;
    /**
     * Backing list of the adapter, cleared and refilled on each successful load.
     */
    List<ResponseInvoiceListModel.DataBean> dataList = new ArrayList<>();
    /**
     * Both views live in the empty view and are found in initAdapter.
     */
    TextView tvEmptyAdd;
    TextView tvRemand;

    /**
     * Null until getAddPowerSuc; item clicks and getInvoiceListSuc read isData() from it.
     */
    ResponseJurisdicInvoiceModel powerModel;

    @Override
    protected int getContentView() {
        return R.layout.aty_invoice_list;
    }

    @Override
    protected void initView() {

        // The title-bar action opens InvoiceAddAty with no extras under REQUEST_INVOICE_ADD.
        setTitle("常用发票", "添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(InvoiceAddAty.class, null, REQUEST_INVOICE_ADD);
            }
        });

        // The adapter and empty view must exist before the first result so getInvoiceListSuc can
        // fill them.
        initAdapter();
        getInvoiceListFirst();
        // Only the permission request starts here; getAddPowerSuc chains the list request.
        mvpPresenter.getInvoiceAddPower(this);

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The add button stays hidden during a retry until getInvoiceListSuc decides it
                // again.
                tvAdd.setVisibility(View.GONE);
                getInvoiceListFirst();
                mvpPresenter.getInvoiceAddPower(InvoiceListAty.this);
            }
        });

    }

    private void initAdapter() {
        // MATCH_PARENT sizes make the empty view fill the list area.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_invoice_list_empty, null);
        emptyView.setLayoutParams(params);
        tvEmptyAdd = (TextView) emptyView.findViewById(R.id.tv_empty_add);
        tvRemand = (TextView) emptyView.findViewById(R.id.tv_remand);
        adapter = new MyAdapter(dataList);
        adapter.setEmptyView(emptyView);
        invoiceListView.setLayoutManager(new LinearLayoutManager(this));
        invoiceListView.setAdapter(adapter);
        tvEmptyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(InvoiceAddAty.class, null, REQUEST_INVOICE_ADD);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The detail screen shows its edit action only when this permission is true.
                bundle.putBoolean("is_edit", powerModel.isData());
                // The key of the tapped row lets the detail screen fetch that invoice.
                bundle.putString("keyId", ((List<ResponseInvoiceListModel.DataBean>) adapter.getData()).get(position).getKeyID());
                startActivityForResult(InvoiceDetailAty.class, bundle, REQUEST_INVOICE_EDIT);
            }
        });
    }


    @Override
    protected InvoiceListPresenter createPresenter() {
        return new InvoiceListPresenter(this);
    }

    @Override
    public void getInvoiceListFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getInvoiceListSuc(ResponseInvoiceListModel model) {
        // With 3 invoices and permission, tvAdd shows and both empty-view prompts hide; with 0
        // invoices and no permission, tvAdd, tvRemand and tvEmptyAdd all hide.
        dataList.clear();
        dataList.addAll(model.getData());
        if (dataList.size() == 0) {
            tvAdd.setVisibility(View.GONE);
            tvRemand.setVisibility(powerModel.isData() ? View.VISIBLE : View.GONE);
            tvEmptyAdd.setVisibility(powerModel.isData() ? View.VISIBLE : View.GONE);
        } else {
            tvAdd.setVisibility(powerModel.isData() ? View.VISIBLE : View.GONE);
            tvRemand.setVisibility(View.GONE);
            tvEmptyAdd.setVisibility(View.GONE);
        }
        // The adapter gets the refilled list and shows the empty view when it holds nothing.
        adapter.setNewData(dataList);
        // Closes the dialog opened for a reload after a returned result.
        getBaseLoadDialog().dismiss();
        multiplestatusview.showContent();
    }

    @Override
    public void getInvoiceListFail(String errMsg) {
        getBaseLoadDialog().dismiss();
        multiplestatusview.showError();
    }

    @Override
    public void getAddPowerFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getAddPowerSuc(ResponseJurisdicInvoiceModel model) {
        powerModel = model;
        // The list request starts only after the permission is known, so powerModel is not null
        // when the list result reads it.
        mvpPresenter.getInvoiceList(SharedUtil.getString(this, "CompanyID"));
    }

    @Override
    public void getAddPowerFailed(String errMsg) {
        // On permission failure the list is not requested; retry restarts both steps.
        multiplestatusview.showError();
    }

    @OnClick({R.id.tv_add})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                startActivityForResult(InvoiceAddAty.class, null, REQUEST_INVOICE_ADD);
                break;
        }
    }

    class MyAdapter extends BaseQuickAdapter<ResponseInvoiceListModel.DataBean, BaseViewHolder> {

        public MyAdapter(List<ResponseInvoiceListModel.DataBean> data) {
            super(R.layout.item_invoice_list, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ResponseInvoiceListModel.DataBean item) {
            holder.setText(R.id.tv_invoice_name, item.getInvoiceHeader());
            holder.setText(R.id.tv_tax_no, item.getTaxPayerNumber());
            // The default marker is visible only for an isDefault value of 1.
            holder.setGone(R.id.iv_default, item.getIsDefault() == 1);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that returns no intent, such as the detail screen after a back press with no
        // edits, triggers no reload.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_INVOICE_ADD:
            case REQUEST_INVOICE_EDIT:
                if (resultCode == RESULT_OK) {
                    int status = data.getIntExtra("user_status", 0);
                    // Status 0, also the value when the extra is missing, means nothing changed;
                    // any other status reloads the list.
                    if (status != 0) {
                        getBaseLoadDialog().show();
                        mvpPresenter.getInvoiceList(SharedUtil.getString(this, "CompanyID"));
                    }
                }
                break;
        }
    }

}
