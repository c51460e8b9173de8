/*
 * Cancels a car order: it loads cancel reasons through the presenter into a single-select list,
 * takes optional free text, and submits a cancel request. The presenter reports back through
 * getCancelReason/getCancelReasonSuc/getCancelReasonFail, which drive the status view, and through
 * cancelFrist/cancelSuc/cancelFail for the request. A code-7 reply shows the fee, and confirming
 * resends the same request with isforce set. A later success then returns result 1002 with price
 * and orderID. A plain success returns 1001 after a dialog.
 */
package com.talritix.shanglvwuyou.car.ui.aty;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.adapter.CarCancelOrderAdapter;
import com.talritix.shanglvwuyou.car.model.CancelOrderModel;
import com.talritix.shanglvwuyou.car.model.response.CancelOrderResultModel;
import com.talritix.shanglvwuyou.car.model.response.CancelReason;
import com.talritix.shanglvwuyou.car.persenter.SzCarCancelOrderPresenter;
import com.talritix.shanglvwuyou.car.view.SzCarCancelView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.ui.custumview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SzCarCancelOrderAty extends MvpActivity<SzCarCancelOrderPresenter> implements SzCarCancelView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_reason)
    RecyclerView recyclerReason;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_yours)
    EditText etYours;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    private List<CheckBox> checkBoxList = new ArrayList<>();
    /**
     * Limit shown in the character counter and in the warning toast.
     */
    private static final int MAX = 50;
    private String notMsg = "";
    /**
     * Sent as the reason until a row is tapped, after which it holds that row's value.
     */
    private String cancelReason = "我选择了其他的交通方式";
    /**
     * Built on commit and kept so the forced retry can resend it with isforce set.
     */
    private CancelOrderModel cancelOrder = new CancelOrderModel();
    private String orderID;
    private boolean isNeed = false;
    private List<CancelReason.DataBean> cancelReasonList = new ArrayList<>();
    private CarCancelOrderAdapter carCancelOrderAdapter;
    /**
     * Index of the one selected row in cancelReasonList. It starts at 0 to match the row
     * preselected when the reasons load, and its id is sent with the request.
     */
    private int currSelected = 0;
    /**
     * Fee from the code-7 reply, returned to the caller as "price".
     */
    private String penalty;

    private String showState = "司机已接单";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orderID = getIntent().getStringExtra("orderID");
        // A missing extra defaults to 4, so only an explicit value other than 4 picks the "driver
        // arrived" label.
        if (getIntent().getIntExtra("showState", 4) == 4) {
            showState = "司机已接单";
        } else {

            showState = "司机已到达";
        }


        etYours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every change, for example "12/50", and warns once the
                // length reaches 50.
                int number = s.length();
                tvNumber.setText(number + "/" + MAX);
                if (number >= MAX) {
                    s.subSequence(0, MAX);
                    ToastUtil.show(getApplicationContext(), "最多" + MAX + "个字，您已超出限制");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry fetches the reasons again.
                mvpPresenter.getCancelReason();
            }
        });

        recyclerReason.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0.5f));
        recyclerReason.setLayoutManager(new LinearLayoutManager(this));
        carCancelOrderAdapter = new CarCancelOrderAdapter(cancelReasonList);
        recyclerReason.setAdapter(carCancelOrderAdapter);

        carCancelOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the row that is already selected does nothing. Otherwise the old row is
                // cleared, the new row set, and its value stored before the list is redrawn.
                if (!cancelReasonList.get(position).isSelected()) {
                    cancelReasonList.get(currSelected).setSelected(false);
                    cancelReasonList.get(position).setSelected(true);
                    currSelected = position;
                    cancelReason = cancelReasonList.get(position).getValue();
                    carCancelOrderAdapter.setNewData(cancelReasonList);
                }

            }
        });
    }

    @Override
    protected void initData() {
        mvpPresenter.getCancelReason();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_sz_car_cancel_order;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected SzCarCancelOrderPresenter createPresenter() {
        return new SzCarCancelOrderPresenter(this);
    }

    @ClickJudge
    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                hideInputMethod();
                // Reason text: if no reason is selected the typed text is sent; if nothing is
                // typed the reason is sent; otherwise both are joined with ";". For example,
                // reason "A" and text "late" give "A;late".
                cancelOrder = mvpPresenter.getCancelJson(orderID, false, StrUtil.isEmpty(cancelReason) ?
                                etYours.getText().toString() : StrUtil.isEmpty(etYours.getText().toString()) ?
                                cancelReason : (cancelReason + ";" + etYours.getText().toString())
                        , cancelReasonList.get(currSelected).getId());
                mvpPresenter.cancelSzOrder(cancelOrder);
                break;
        }
    }


    @Override
    public void cancelFrist() {
        getBaseLoadDialog().show();
    }

    @Override
    public void cancelSuc(CancelOrderResultModel model) {
        getBaseLoadDialog().dismiss();
        // isNeed becomes true only after the user accepts the fee. That forced cancel returns 1002
        // with the fee and order ID once it succeeds (code 1).
        if (isNeed && model.getCode() == 1) {
            Intent intent = new Intent();
            intent.putExtra("price", penalty);
            intent.putExtra("orderID", orderID);
            setResult(1002, intent);
            finish();
            return;
        }
        // Only codes 1 and 7 get a response; for any other code only the loading dialog is
        // dismissed.
        if (model.getCode() == 1)
            DialogUtil.showDialog(this, null, "取消成功", null, null, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    isNeed = false;
                    SzCarCancelOrderAty.this.setResult(1001);
                    SzCarCancelOrderAty.this.finish();
                    dialog.dismiss();
                }
            });
        else if (model.getCode() == 7) {
            // A code-7 reply carries the cancel fee, which is shown in two colours and kept in
            // penalty.
            penalty = model.getData().getCancelFee();
            SpannableStringBuilder stringBuilder = CommonUtil.setTextDifferentColor(this, new String[]{"若您继续取消将产生违约金", CommonUtil.getRMB() + model.getData().getCancelFee()},
                    new int[]{R.color.color_app_text_black111, R.color.color_orange_btn});
            // "Continue using the car" has no listener and just closes the dialog; "Confirm
            // cancel" sets isNeed and resends the kept request as forced.
            DialogUtil.showDialog(this, "", stringBuilder, "继续用车", null, "确认取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    isNeed = true;
                    cancelOrder.setIsforce(true);
                    mvpPresenter.cancelSzOrder(cancelOrder);
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void cancelFail(String msg) {
        // An empty message is replaced with a generic retry message.
        if (StrUtil.isEmpty(msg)) {
            msg = "取消失败,请稍后再试";
        }
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, null, msg, null, null, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void getCancelReason() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getCancelReasonSuc(CancelReason model) {
        multiplestatusview.showContent();
        // The reasons are appended, and the first is preselected to match currSelected at 0.
        cancelReasonList.addAll(model.getData());
        cancelReasonList.get(0).setSelected(true);
        carCancelOrderAdapter.setNewData(cancelReasonList);

    }

    @Override
    public void getCancelReasonFail(String msg) {
        multiplestatusview.showError(msg);
    }

    /**
     * 使用jump方式打开Activity
     *
     * @param context
     */
    public static void jumpToMe(Activity context, String orderId, int showState, int reqCode) {
        // The extra keys match what onCreate reads; the result comes back under reqCode as 1001 or
        // 1002.
        Intent intent = new Intent(context, SzCarCancelOrderAty.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderID", orderId);
        bundle.putInt("showState", showState);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }
}
