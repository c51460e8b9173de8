/*
 * Shows one expense reimbursement form and lets the viewer act on it according to the role passed
 * in the launch extras. initView reads the id, role type and status, builds both lists, and asks
 * the presenter for the detail. The presenter reports back through the getReimburseOrderDetail
 * callbacks, and the success callback keeps the response in model and fills the screen in initUI.
 * The bottom buttons get their labels from showButton, and onClick picks an action by reading the
 * left label back. Rejecting, cancelling or approving goes through ReimburseRefuseActivity, while
 * the finance confirm posts the settlement method and remarks directly; either route ends this
 * screen with RESULT_OK.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.common.FilterPopuwindow;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderDetailActivity;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;
import com.talritix.shanglvwuyou.ui.custumview.ExpandView;
import com.talritix.shanglvwuyou.work.adapter.AdapterReimburseOrderDetail;
import com.talritix.shanglvwuyou.work.adapter.AdapterReimburseOrderList;
import com.talritix.shanglvwuyou.work.model.request.ReimburseConfirmRequestModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseReimburseOrderDetail;
import com.talritix.shanglvwuyou.work.persenter.ReimburseOrderDetailPresenter;
import com.talritix.shanglvwuyou.work.view.ReimburseOrderDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReimburseOrderDetailAty extends MvpActivity<ReimburseOrderDetailPresenter> implements ReimburseOrderDetailView, PopuAdpater.OnPopItemClickListener {
    /**
     * Role values read from the "type" extra; they decide which buttons, settlement and remarks
     * sections appear and whether UserID is sent.
     */
    public static final int TYPE_ME = 0;
    public static final int TYPE_APPROVAL = 1;
    public static final int TYPE_CAIWU = 2;
    public static final String KEY_ID = "id";

    /**
     * Both come from the extras. Bundle.getInt returns 0 when a key is absent, and with no extras
     * at all type stays 0, which is TYPE_ME, and keyId stays null.
     */
    private int type;
    private int status;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reimburse_no)
    TextView tvReimburseNo;
    @BindView(R.id.tv_apply_no)
    TextView tvApplyNo;
    @BindView(R.id.ly_apply_no)
    View lyApplyNo;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.ly_remarks)
    LinearLayout lyRemarks;
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.expand_view_2)
    ExpandView expandView2;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_re_price)
    TextView tvRePrice;
    @BindView(R.id.tv_ball_no)
    TextView tvBallNo;
    @BindView(R.id.recycler_reimburse)
    RecyclerView recyclerReimburse;
    @BindView(R.id.expand_view_3)
    ExpandView expandView3;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_submit_left)
    TextView tvSubmitLeft;
    @BindView(R.id.tv_submit_right)
    TextView tvSubmitRight;
    @BindView(R.id.ly_bottom)
    View bottom;
    @BindView(R.id.layout_remarks)
    LinearLayout layoutRemarks;
    @BindView(R.id.expand_view_1)
    ExpandView expandView1;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_no_approval)
    TextView tvNoApproval;
    @BindView(R.id.layout_settlement)
    LinearLayout layoutSettlement;
    /**
     * Rows of the ordered items list; the item click handler indexes this list, so it must hold
     * the same rows in the same order as the adapter.
     */
    private List<ResponseReimburseOrderDetail.DataBean.ReimbursementDetailListBean> orderList = new ArrayList<>();
    private AdapterReimburseOrderList adapterOrder;

    private List<ResponseReimburseOrderDetail.DataBean.ApproverInfosBean> approvalList = new ArrayList<>();
    private AdapterReimburseOrderDetail adapterReimburse;
    private String keyId;
    private Bundle bundle;
    /**
     * Option order matters: confirm and initUI map these labels to settlement codes 1, 2 and 3 in
     * this same order.
     */
    private String[] payMethod = {"工资结算", "线上转账", "现金结算"};
    /**
     * Bottom popup for choosing the settlement method; this activity receives its picks through
     * onPopItemClickListener.
     */
    FilterPopuwindow popPayMethod;
    private List<PopuModel> popList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.aty_reimburse_detail;
    }

    @Override
    protected void initView() {
        // The title bar action opens the print page from the H5 base address in the shared web
        // view screen.
        setTitle("费用报销单", "打印", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ReimburseOrderDetailAty.this,CommonWebViewActivity.class);
                intent.putExtra("Title","报销打印");
                intent.putExtra("WebUrl", HttpConfig.API_H5 +"index_prod.html#!/ReimbursePrintLead");
                startActivity(intent);
            }
        });
        // Retry sends the same request as the end of initView: the apply key and company always,
        // and the stored user KeyID only for TYPE_ME.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestModel requestModel = new RequestModel();
                requestModel.setApplyKeyID(keyId);
                requestModel.setCompanyID(SharedUtil.getString(ReimburseOrderDetailAty.this, "CompanyID"));
                if (type == TYPE_ME) {
                    requestModel.setUserID(SharedUtil.getString(ReimburseOrderDetailAty.this, "KeyID"));
                }
                Map<String, Object> map = new HashMap<>();
                map.put("ApplyKeyID", requestModel.getApplyKeyID());
                if (type == TYPE_ME) {
                    map.put("UserID", requestModel.getUserID());
                }
                map.put("CompanyID", requestModel.getCompanyID());
                mvpPresenter.getReimburseOrderDetail(BasePresenter.getSignMap(map, requestModel));
            }
        });
        recyclerOrder.setNestedScrollingEnabled(false);
        recyclerReimburse.setNestedScrollingEnabled(false);
        // Underlined because tapping the apply number opens the travel approval detail in onClick.
        tvApplyNo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        bundle = getIntent().getExtras();
        // Must exist before initPayMethodData fills popList and before any tap on the settlement
        // field shows it.
        popPayMethod = new FilterPopuwindow(this, R.layout.popuitem, "确认已完成付款,选择结算方式并提交", this);
        initPayMethodData();
        if (bundle != null) {
            keyId = bundle.getString(KEY_ID);
            type = bundle.getInt("type");
            status = bundle.getInt("status");
            // Runs only when extras exist; initUI may later override these settings once the
            // server's settlement method and finance remarks are known.
            setPayStatus();
        }
        initAdapter();

        // The map carries the same keys and values as the request model. Approval and finance
        // views leave UserID out of both, while the applicant's view includes it.
        RequestModel requestModel = new RequestModel();
        requestModel.setApplyKeyID(keyId);
        requestModel.setCompanyID(SharedUtil.getString(ReimburseOrderDetailAty.this, "CompanyID"));
        if (type == TYPE_ME) {
            requestModel.setUserID(SharedUtil.getString(ReimburseOrderDetailAty.this, "KeyID"));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ApplyKeyID", requestModel.getApplyKeyID());
        if (type == TYPE_ME) {
            map.put("UserID", requestModel.getUserID());
        }
        map.put("CompanyID", requestModel.getCompanyID());
        mvpPresenter.getReimburseOrderDetail(BasePresenter.getSignMap(map, requestModel));
    }

    /**
     * Builds one popup entry per payMethod label, pre-checking the first, so the popup opens with
     * the first option selected.
     */
    private void initPayMethodData() {
        for (int i = 0; i < payMethod.length; i++) {
            PopuModel popuModel = new PopuModel();
            if (i == 0) {
                popuModel.setChecked(true);
            }
            popuModel.setName(payMethod[i]);
            popList.add(popuModel);
        }
    }

    /**
     * Only the finance role shows the settlement and remarks sections. At status 4 both inputs are
     * locked and the arrow drawable is removed, so the field no longer looks tappable; any other
     * status unlocks them and shows the arrow.
     */
    private void setPayStatus() {
        switch (type) {
            case TYPE_ME:
            case TYPE_APPROVAL:
                layoutSettlement.setVisibility(View.GONE);
                layoutRemarks.setVisibility(View.GONE);
                break;
            case TYPE_CAIWU:
                layoutSettlement.setVisibility(View.VISIBLE);
                layoutRemarks.setVisibility(View.VISIBLE);
                if(status==4){
                    tvSettlement.setEnabled(false);
                    etRemarks.setEnabled(false);
                    tvSettlement.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                }else {
                    tvSettlement.setEnabled(true);
                    etRemarks.setEnabled(true);
                    tvSettlement.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.jiantou_right_air),null);
                }
                break;
        }
    }

    /**
     * Both adapters start on this activity's lists; initUI later hands them the response lists
     * through setNewData.
     */
    private void initAdapter() {
        adapterOrder = new AdapterReimburseOrderList(orderList);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(this));
        recyclerOrder.setAdapter(adapterOrder);

        adapterReimburse = new AdapterReimburseOrderDetail(approvalList);
        recyclerReimburse.setLayoutManager(new LinearLayoutManager(this));
        recyclerReimburse.setAdapter(adapterReimburse);
        adapterOrder.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                //判断商品类型type 9:其它 1:机票 2:火车 3:酒店
                if (orderList.get(i).getProductType() == 9) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("other_detail", (Parcelable) orderList.get(i));
                    startActivity(ReimburseOtherDetailAty.class,bundle);
                } else {
                    gotoOrderDetail(orderList.get(i).getProductType(), orderList.get(i).getOrderID());
                }
            }
        });
        // Sets the buttons before any data arrives; type and status do not change afterwards, so
        // initUI's second call gives the same labels.
        showButton();

    }

    @OnClick({R.id.layout_open_2, R.id.tv_apply_no, R.id.layout_open_3, R.id.tv_submit_left, R.id.tv_submit_right, R.id.tv_settlement, R.id.layout_open_1})
    @ClickJudge
    public void onClick(View view) {
        // One bundle per click; only the branches that open another screen fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.layout_open_1:
                onClickExpandView(expandView1, iv1);
                break;
            case R.id.layout_open_2:
                onClickExpandView(expandView2, iv2);
                break;
            case R.id.layout_open_3:
                onClickExpandView(expandView3, iv3);
                break;
            case R.id.tv_apply_no:
                // Reads the apply key from the loaded response, so this branch depends on
                // getReimburseOrderDetailSuc having stored model.
                bundle.putString("keyID", model.getData().getReimbursementApply().getApplyKeyID());
                bundle.putBoolean("isJourney", false);
                bundle.putInt("status", 2);
                startActivity(TravelApprovalDetailAty.class, bundle);
                break;
            case R.id.tv_settlement:
                // Passes the current settlement text so the popup can mark the matching entry.
                popPayMethod.updata(popList,tvSettlement.getText().toString());
                popPayMethod.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_submit_left:
                // The action is chosen by the label showButton placed on the left button. Cancel
                // ("撤销") and reject ("驳回申请") open the same screen with different types and request
                // codes 1 and 2. Confirm ("确认") submits directly.
                if ("撤销".equals(tvSubmitLeft.getText().toString())) {
                    bundle.putInt("type", ReimburseRefuseActivity.TYPE_CANCLE);
                    bundle.putString("id", keyId);
                    startActivityForResult(ReimburseRefuseActivity.class, bundle, 1);
                } else if ("驳回申请".equals(tvSubmitLeft.getText().toString())) {
                    bundle.putInt("type", ReimburseRefuseActivity.TYPE_REFUSE);
                    bundle.putString("id", keyId);
                    startActivityForResult(ReimburseRefuseActivity.class, bundle, 2);
                } else if ("确认".equals(tvSubmitLeft.getText().toString())){
                    // A settlement method must be chosen before confirming; an empty field shows a
                    // toast and stops here.
                    if (TextUtils.isEmpty(tvSettlement.getText().toString())){
                        ToastUtil.show(this,"请选择结算方式");
                        return ;
                    }
                    DialogUtil.showDialog(this,"","确认提交","取消",null,"确认", (DialogInterface dialog, int which) ->
                    {
                        // Runs only after the user presses the dialog's confirm button. This local
                        // model shadows the activity's model field inside the lambda.
                        ReimburseConfirmRequestModel model=new ReimburseConfirmRequestModel();
                        model.setApplyIdList(keyId);
                        model.setRemarks(etRemarks.getText().toString());
                        // Label to code mapping: "工资结算" gives 1, "线上转账" gives 2, "现金结算" gives 3.
                        // Text matching none of them leaves the method unset.
                        if("工资结算".equals(tvSettlement.getText().toString())){
                            model.setSettlementMethod(1);
                        }else if("线上转账".equals(tvSettlement.getText().toString())){
                            model.setSettlementMethod(2);
                        }else if("现金结算".equals(tvSettlement.getText().toString())){
                            model.setSettlementMethod(3);
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("ApplyIdList",model.getApplyIdList());
                        map.put("SettlementMethod",model.getSettlementMethod());
                        map.put("Remarks",model.getRemarks());
                        // The presenter reports progress through confirmLoading, confirmSuccess
                        // and confirmFailed.
                        mvpPresenter.updateReimbursementStatusByFinance(BasePresenter.getSignMap(map, model));
                    });
                }
                break;
            case R.id.tv_submit_right:
                // Approve uses request code 4; onActivityResult does not check the code, so only
                // the result matters.
                bundle.putInt("type", ReimburseRefuseActivity.TYPE_PASS);
                bundle.putString("id", keyId);
                startActivityForResult(ReimburseRefuseActivity.class, bundle, 4);
                break;
        }

    }

    @Override
    protected ReimburseOrderDetailPresenter createPresenter() {
        return new ReimburseOrderDetailPresenter(this);
    }

    @Override
    public void getReimburseOrderDetailFirst() {
        // Shows the loading state until the success or fail callback switches the view.
        multipleStatusView.showLoading();
    }

    private ResponseReimburseOrderDetail model;

    @Override
    public void getReimburseOrderDetailSuc(ResponseReimburseOrderDetail model) {
        // Stored first because initUI and the apply number click both read from this field.
        this.model = model;
        initUI();
        // The QuitNames notice appears only in the applicant's own view and only when the server
        // sends a non-empty text.
        if (type == TYPE_ME && !StrUtil.isEmpty(model.getData().getQuitNames())) {
            DialogUtil.showDialog(this, "", model.getData().getQuitNames(), "", null, "确定", null);
        }
        multipleStatusView.showContent();
    }

    @Override
    public void getReimburseOrderDetailFail(String errMsg) {
        // Shows the error state, whose retry listener from initView sends the request again.
        multipleStatusView.showError();
    }

    @Override
    public void confirmLoading() {
        // The same load dialog is dismissed by both the success and the failure callback.
        getBaseLoadDialog().show();
    }

    @Override
    public void confirmSuccess() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "确认成功");
        // Reports RESULT_OK to whichever screen launched this one, then closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void confirmFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    /**
     * The expand flag and the visibility are switched together so isExpand stays in step with what
     * is on screen. Expanding also scrolls to the bottom so the newly shown section comes into
     * view.
     */
    private void onClickExpandView(ExpandView et, ImageView imageView) {
        if (et.isExpand()) {
            et.setExpand(false);
            et.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.jiantou_hotel_down_gray);
        } else {
            et.setExpand(true);
            et.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.jiantou_up);
            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
        }

    }

    /**
     * Types 1, 2 and 3 open the flight, train and hotel order screens with the order id and
     * is_reimburse set. Any other value opens nothing, though isTurn is still put in the unused
     * bundle.
     */
    private void gotoOrderDetail(int type, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTurn", true);
        switch (type) {
            case 1://机票
                bundle.putString("orderId",orderId);
                bundle.putBoolean("is_reimburse",true);
                startActivity(PlaneTicketOrderDetailAty.class,bundle);
                break;
            case 2://火车
                bundle.putString("orderId",orderId);
                bundle.putBoolean("is_reimburse",true);
                startActivity(TrainOrderDetailAty.class,bundle);
                break;
            case 3://酒店
                bundle.putString("orderId",orderId);
                bundle.putBoolean("is_reimburse",true);
                startActivity(HotelOrderDetailActivity.class,bundle);
                break;
        }
    }


    private void initUI() {
        // The number row shows keyId from the extras; the apply number comes from the response.
        tvStatus.setText(model.getData().getReimbursementApply().getStatusDesc());
        tvReimburseNo.setText(keyId);
        // The apply number row and the remarks row are hidden when the server value is empty, and
        // an apply number is shown as "NO." followed by the key.
        if (TextUtils.isEmpty(model.getData().getReimbursementApply().getApplyKeyID())) {
            lyApplyNo.setVisibility(View.GONE);
        } else {
            lyApplyNo.setVisibility(View.VISIBLE);
            tvApplyNo.setText("NO." + model.getData().getReimbursementApply().getApplyKeyID());
        }
        if (TextUtils.isEmpty(model.getData().getReimbursementApply().getApplyRemarks())) {
            lyRemarks.setVisibility(View.GONE);
        } else {
            tvRemarks.setText(model.getData().getReimbursementApply().getApplyRemarks());
            lyRemarks.setVisibility(View.VISIBLE);
        }
        tvApplyName.setText(model.getData().getReimbursementApply().getApplyPersonName());
        tvReason.setText(model.getData().getReimbursementApply().getTripReason());
        tvDepartment.setText(model.getData().getReimbursementApply().getDepartmentName());
        // orderList gets the same rows the adapter receives, so a click position in the adapter
        // finds the same row here.
        orderList.addAll(model.getData().getReimbursementDetailList());
        adapterOrder.setNewData(model.getData().getReimbursementDetailList());
        // Amounts are shown with a "¥" prefix and the invoice count with the "张" suffix, as the
        // server sends them.
        tvTotalPrice.setText("¥" + model.getData().getTotalMoney());
        tvRePrice.setText("¥" + model.getData().getReimbursementMoney());
        tvBallNo.setText(model.getData().getTotalInvoiceNum() + "张");
        // An empty or null approver list hides the list and shows the no-approval text instead.
        if (model.getData().getApproverInfos() != null && model.getData().getApproverInfos().size() > 0) {
            recyclerReimburse.setVisibility(View.VISIBLE);
            tvNoApproval.setVisibility(View.GONE);
            adapterReimburse.setNewData(model.getData().getApproverInfos());
        } else {
            recyclerReimburse.setVisibility(View.GONE);
            tvNoApproval.setVisibility(View.VISIBLE);
        }
        // A recorded settlement method of 1, 2 or 3 shows its label, reveals the section for every
        // role, and locks the field without its arrow. Any other value leaves the state from
        // setPayStatus unchanged.
        if (model.getData().getReimbursementApply().getSettlementMethod() == 1) {
            tvSettlement.setText("工资结算");
            layoutSettlement.setVisibility(View.VISIBLE);
            tvSettlement.setEnabled(false);
            tvSettlement.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        } else if (model.getData().getReimbursementApply().getSettlementMethod() == 2) {
            tvSettlement.setText("线上转账");
            layoutSettlement.setVisibility(View.VISIBLE);
            tvSettlement.setEnabled(false);
            tvSettlement.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        } else if (model.getData().getReimbursementApply().getSettlementMethod() == 3) {
            tvSettlement.setText("现金结算");
            layoutSettlement.setVisibility(View.VISIBLE);
            tvSettlement.setEnabled(false);
            tvSettlement.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        // With no finance remarks yet, the remarks block is shown only to finance at status 2.
        // With existing remarks the block's visibility is left as setPayStatus set it, and the
        // text is filled in and locked.
        if (TextUtils.isEmpty(model.getData().getReimbursementApply().getFinanceRemarks())) {
            if(type==TYPE_CAIWU&&status==2) {
                layoutRemarks.setVisibility(View.VISIBLE);
            }else {
                layoutRemarks.setVisibility(View.GONE);

            }
        } else {
            etRemarks.setEnabled(false);
            etRemarks.setText(model.getData().getReimbursementApply().getFinanceRemarks());
        }

        showButton();
    }

    /**
     * Button labels by role and status: applicant at status 0 gets an orange cancel; approver at
     * status 0 gets reject and approve; finance at status 2 gets an orange confirm; every other
     * case gets empty labels, which hides the bottom bar.
     */
    private void showButton() {
        if (type == TYPE_ME) {
            if (status == 0) {
                tvSubmitLeft.setBackgroundColor(ResourceUtils.getColorResource(R.color.orange, this));
                toggleBtnState("撤销", "", false);
            } else {
                toggleBtnState("", "", false);
            }
        } else if (type == TYPE_APPROVAL) {
            if (status == 0) {
                toggleBtnState("驳回申请", "同意申请", true);
            } else {
                toggleBtnState("", "", false);
            }
        } else if (type == TYPE_CAIWU) {
            if (status == 2) {
                tvSubmitLeft.setBackgroundColor(ResourceUtils.getColorResource(R.color.orange, this));
                toggleBtnState("确认", "", false);
            } else {
                toggleBtnState("", "", false);
            }
        }
    }

    /**
     * The left button is shown with leftStr as its text, and the right button appears only when
     * showRight is true. The bar hides only when both strings are empty. For example, ("撤销", "",
     * false) shows the bar with only the left button, while ("", "", false) hides the whole bar.
     */
    private void toggleBtnState(String leftStr, String rightStr, boolean showRight) {
        if ("返回列表".equals(leftStr)) {
            tvSubmitLeft.setVisibility(View.GONE);
        } else {
            tvSubmitLeft.setVisibility(View.VISIBLE);
            tvSubmitLeft.setText(leftStr);
        }
        if (showRight) {
            tvSubmitRight.setText(rightStr);
        }
        tvSubmitRight.setVisibility(showRight ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(leftStr) && TextUtils.isEmpty(rightStr)) {
            bottom.setVisibility(View.GONE);
        } else {
            bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            bottom.setVisibility(View.GONE);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onPopItemClickListener(int clickPosition) {
        // Ignores positions outside popList.
        if (clickPosition >= popList.size()) {
            return;
        }
        // Copies the chosen label into the field, where the confirm branch of onClick maps it to a
        // settlement code.
        tvSettlement.setText(popList.get(clickPosition).getName());
        popPayMethod.updata(popList, clickPosition);
        popPayMethod.newDismiss();
    }

    @NotProguard
    public static class RequestModel extends BaseSignModel {

        private String ApplyKeyID;
        private String UserID;
        private String CompanyID;

        public String getApplyKeyID() {
            return ApplyKeyID;
        }

        public void setApplyKeyID(String ApplyKeyID) {
            this.ApplyKeyID = ApplyKeyID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }
    }
}
