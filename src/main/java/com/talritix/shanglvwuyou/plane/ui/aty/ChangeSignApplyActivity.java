/*
 * Collects what a flight change request needs and hands it to the flight list screen. initData
 * builds a request from the order id and type that initView reads from the intent, and the
 * presenter answers through queryChangeLoading, queryChangeSuccess or queryChangeFailed. On
 * success, init fills the passenger and voyage lists, preselects the first changeable passenger
 * and the last voyage, and sets the fee text and button state. The two adapters flip selection
 * flags on the shared beans and move currentVoyageBean, and a date picker returns the new date
 * through onActivityResult. checkData then validates contact, phone, reason, passengers, voyage
 * and date before packing them into a Bundle.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignApplyModel;
import com.talritix.shanglvwuyou.plane.persenter.ChangeSignApplyPresenter;
import com.talritix.shanglvwuyou.plane.view.ChangeSignApplyReasonDialog;
import com.talritix.shanglvwuyou.plane.view.ChangeSignApplyView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeSignApplyActivity extends MvpActivity<ChangeSignApplyPresenter> implements ChangeSignApplyView {
    /**
     * Intent extra keys read in initView: the order id as a String, and the order type as an int
     * that falls back to 0 when absent.
     */
    public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_ORDER_TYPE = "linkOrderType";
    @BindView(R.id.recycler_person)
    RecyclerView recyclerPerson;
    @BindView(R.id.recycler_flight)
    RecyclerView recyclerFlight;
    @BindView(R.id.show_change_detail)
    TextView showChangeDetail;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_change_reason)
    TextView tvChangeReason;
    @BindView(R.id.et_contact)
    ClearEditText etContact;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.btn_select)
    TextView btnSelect;

    private PersonAdapter personAdapter;
    private VoyageAdapter voyageAdapter;

    /**
     * Both lists start empty so checkData can loop over them before any successful load; init
     * replaces them with the lists from the response.
     */
    private List<ChangeSignApplyModel.PassengerListBean> personList = new ArrayList<>();
    private List<ChangeSignApplyModel.VoyageListBean> voyageList = new ArrayList<>();
    /**
     * The voyage whose fee is shown and whose date the picker result is written to; it is set by
     * init, by a row tap, by a calendar tap and by checkData.
     */
    private ChangeSignApplyModel.VoyageListBean currentVoyageBean;
    /**
     * Shown in tvChangeReason and passed on as "reason"; it starts with a default in initView and
     * is replaced from the reason dialog.
     */
    private String reason;

    private String orderId;
    private int linkOrderType;
    /**
     * These three values are copied from the order info in init and forwarded unchanged to the
     * flight list screen.
     */
    private String orgPolcyID;
    private int productType;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    private int outTicketInterfaceID;
    /**
     * Parallel lists rebuilt on each checkData call: index i in all three refers to the same
     * selected passenger, in personList order.
     */
    private ArrayList<String> passengerIdList = new ArrayList<>();
    private ArrayList<String> passengerNameList = new ArrayList<>();
    private ArrayList<String> passengerTicketList = new ArrayList<>();


    @Override
    protected ChangeSignApplyPresenter createPresenter() {
        return new ChangeSignApplyPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.change_sign_apply_aty_layout;
    }

    @Override
    protected void initView() {
        setTitle("第1步：申请改签", "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hotline number is read from shared preferences under "hotTelNum" when the
                // tap happens, not when the screen opens.
                call(SharedUtil.getString(getApplicationContext(), "hotTelNum"));
            }
        });
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra(KEY_ORDER_ID);
            linkOrderType = getIntent().getIntExtra(KEY_ORDER_TYPE, 0);
        }
        reason = "行程有变，需更改航班";
        tvChangeReason.setText(reason);
        // Retry reissues the same detail query with the order id and type already stored.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The order fields nest under "data" with fixed partner fields beside it, for example
        // {data:{orderID:id, linkOrderType:1, sourceType:1}, partnerID:"01", partnerType:"01"}.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("orderID", orderId);
        data.put("linkOrderType", linkOrderType);
        data.put("sourceType", 1);
        map.put("data", data);
        map.put("partnerID", "01");
        map.put("partnerType", "01");

        mvpPresenter.queryChangeSignDetail(map);
    }

    @OnClick({R.id.show_change_detail, R.id.btn_select, R.id.tv_change_reason})
    @ClickJudge()
    public void onClick(View view) {
        // One handler serves all three bound views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.show_change_detail:
                // Shows the change rule of whichever voyage is current at the moment of the tap.
                DialogUtil.showBlueTitleDialog(this, "改签政策", currentVoyageBean.getChangeRule());
                break;

            case R.id.tv_change_reason:
                final ChangeSignApplyReasonDialog dialog = new ChangeSignApplyReasonDialog(this);
                dialog.init(reason, new ChangeSignApplyReasonDialog.OnReasonClickListener() {
                    @Override
                    public void onReasonClick(String str) {
                        reason = str;
                        tvChangeReason.setText(reason);
                        // The reason and its label are updated at once, but the dialog closes only
                        // 75 ms after the pick.
                        getBaseUiHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 75);
                    }
                });
                dialog.show();
                break;
            case R.id.btn_select:
                checkData();
                break;
        }
    }

    /**
     * The checks run in order and the first failure shows a toast and stops. The lists are cleared
     * first so a failed or repeated attempt never keeps passengers from an earlier one.
     */
    private void checkData() {
        passengerIdList.clear();
        passengerTicketList.clear();
        passengerNameList.clear();
        if (TextUtils.isEmpty(etContact.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写联系电话");
            return;
        }
        // Empty text was already rejected above, so only non-empty input reaches the mobile check.
        if (!VerifyUtils.isMobile(etPhone.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(tvChangeReason.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择改签原因");
            return;
        }
        boolean havePerson = false;
        for (int i = 0; i < personList.size(); i++) {
            if (personList.get(i).isSelect()) {
                havePerson = true;
                passengerIdList.add(personList.get(i).getKeyID());
                passengerTicketList.add(personList.get(i).getTicketOutPassengerID());
                passengerNameList.add(personList.get(i).getPassengerName());
            }
        }
        if (!havePerson) {
            ToastUtil.show(getApplicationContext(), "请选择改签乘客");
            return;
        }
        boolean haveVoyageList = false;
        // If several voyages were flagged, the last one wins: flags [true, false, true] leave
        // index 2 as current. Row taps normally allow only one.
        for (int i = 0; i < voyageList.size(); i++) {
            if (voyageList.get(i).isSelect()) {
                haveVoyageList = true;
                currentVoyageBean = voyageList.get(i);
            }
        }
        if (!haveVoyageList) {
            ToastUtil.show(getApplicationContext(), "请选择改签航程");
            return;
        }
        // A selectTime of 0 means no date was chosen. Only the picker result sets it, and the row
        // shows "改签至" while it stays 0.
        if (currentVoyageBean.getSelectTime() == 0) {
            ToastUtil.show(getApplicationContext(), "请选择改签日期");
            return;
        }

        // The Bundle carries both the search fields (cities, date) and the change context (order,
        // passengers, reason, contact), with "change" set to true.
        Bundle bundle = new Bundle();
        bundle.putString("cityStartName", currentVoyageBean.getDeptCity());
        bundle.putString("cityEndName", currentVoyageBean.getArrCity());
        // The date goes out twice: once as formatted year-month-day text, and once as raw
        // milliseconds under "checkInTime".
        bundle.putString("dateStart", DateUtil.getStringByFormat(currentVoyageBean.getSelectTime(), "yyyy年MM月dd日"));
        bundle.putBoolean("isOne", true);
        bundle.putLong("checkInTime", currentVoyageBean.getSelectTime());
        bundle.putString("typeName", "");
        bundle.putString("OrgPolcyID", orgPolcyID);
        bundle.putInt("ProductType", productType);
        bundle.putParcelable("data", currentVoyageBean);
        bundle.putString("phone", etPhone.getText().toString());
        bundle.putString("user", etContact.getText().toString());
        bundle.putString("reason", reason);
        bundle.putString("order_id", orderId);
        bundle.putInt("order_type", linkOrderType);
        bundle.putInt("out_id", outTicketInterfaceID);
        bundle.putStringArrayList("passenger_id_list", passengerIdList);
        bundle.putStringArrayList("passenger_ticket_list", passengerTicketList);
        bundle.putStringArrayList("passenger_name_list", passengerNameList);
        bundle.putBoolean("change", true);
        startActivity(FlightListAty.class, bundle);


    }

    @Override
    public void queryChangeLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void queryChangeSuccess(ChangeSignApplyModel changeSignApplyModel) {
        init(changeSignApplyModel);
        multiplestatusview.showContent();
    }

    /**
     * Reads the order info first, then fills the contact fields from the saved "userName" and
     * "Phone" values, which replaces any text already typed.
     */
    private void init(ChangeSignApplyModel changeSignApplyModel) {
        orgPolcyID = changeSignApplyModel.getData().getOrderInfo().getOrgPolcyID();
        productType = changeSignApplyModel.getData().getOrderInfo().getProductType();
        outTicketInterfaceID = changeSignApplyModel.getData().getOrderInfo().getOutTicketInterfaceID();

        etContact.setText(SharedUtil.getString(this, "userName"));
        etPhone.setText(SharedUtil.getString(this, "Phone"));

        // A null passenger list becomes an empty one so the adapter and the loops in checkData can
        // iterate it.
        personList = changeSignApplyModel.getData().getPassengerList();
        if (personList == null) {
            personList = new ArrayList<>();
        }
        voyageList = changeSignApplyModel.getData().getVoyageList();

        // Only the first passenger allowed to change is preselected; for flags [false, true, true]
        // only index 1 starts selected.
        if (personList != null && personList.size() > 0) {
            for (int i = 0; i < personList.size(); i++) {
                if (personList.get(i).isIsAllowChange()) {
                    personList.get(i).setSelect(true);
                    break;
                }
            }
        }

        // The last voyage is preselected and becomes current, so on a two-leg order the second leg
        // is chosen by default.
        if (voyageList != null && voyageList.size() > 0) {
            voyageList.get(voyageList.size() - 1).setSelect(true);
            currentVoyageBean = voyageList.get(voyageList.size() - 1);
        }
        // changeMoney -1 shows fixed text instead of an amount and keeps the button enabled. -2,
        // or no voyage at all, shows dashes and disables the button. Any other value is formatted
        // per person. The same rule is repeated in VoyageAdapter and must stay in step with it.
        if (currentVoyageBean != null && currentVoyageBean.getChangeMoney() == -1) {
            tvFee.setText(CommonUtil.getRMB() + "以航司为准");
            btnSelect.setEnabled(true);
        } else if (currentVoyageBean == null || currentVoyageBean.getChangeMoney() == -2) {
            tvFee.setText(CommonUtil.getRMB() + "---/人");
            btnSelect.setEnabled(false);
        } else {
            // Any other amount is formatted per person; for example, changeMoney 150 shows the
            // currency sign, getDecimalDouble(150) and "/人".
            tvFee.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(currentVoyageBean.getChangeMoney()) + "/人");
            btnSelect.setEnabled(true);
        }

        // The adapters wrap the same list objects held in the fields, so flags set by taps are the
        // ones checkData reads.
        voyageAdapter = new VoyageAdapter(voyageList);
        personAdapter = new PersonAdapter(personList);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerPerson.setLayoutManager(llm);
        LinearLayoutManager llm2 = new LinearLayoutManager(this);
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerFlight.setLayoutManager(llm2);
        recyclerPerson.setAdapter(personAdapter);
        recyclerFlight.setAdapter(voyageAdapter);
        recyclerPerson.setNestedScrollingEnabled(false);
        recyclerFlight.setNestedScrollingEnabled(false);

    }

    @Override
    public void queryChangeFailed(int errorCode, String errorMsg) {
        // Code -1 shows a one-button dialog that finishes the activity when dismissed, and hides
        // the status view. Any other code shows the error state, whose retry reruns initData, plus
        // a toast.
        if (errorCode == -1) {
            com.talritix.basiclib.util.DialogUtil.showDialogOneButton(ChangeSignApplyActivity.this, "", errorMsg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ChangeSignApplyActivity.this.finish();
                }
            });
            multiplestatusview.setVisibility(View.GONE);
        } else {
            multiplestatusview.showError();
            ToastUtil.show(this, errorMsg);
        }
    }

    /**
     * A row tap toggles selection only for passengers allowed to change. The others are greyed
     * out, their check icon is disabled and they show their endorse status name.
     */
    private class PersonAdapter extends BaseQuickAdapter<ChangeSignApplyModel.PassengerListBean, BaseViewHolder> {

        public PersonAdapter(List<ChangeSignApplyModel.PassengerListBean> passengerListBeans) {
            super(R.layout.change_sign_apply_person_item, passengerListBeans);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final ChangeSignApplyModel.PassengerListBean passengerListBean) {
            baseViewHolder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!passengerListBean.isIsAllowChange()) {
                        return;
                    }
                    passengerListBean.setSelect(!passengerListBean.isSelect());
                    // A full refresh rebinds every row, so the check icons follow the new flags.
                    notifyDataSetChanged();
                }
            });

            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_select);
            if (passengerListBean.isIsAllowChange()) {
                imageView.setEnabled(true);
                imageView.setSelected(passengerListBean.isSelect());
                // setGone with false hides the status label for changeable passengers; the other
                // branch shows it and fills in the status name.
                baseViewHolder.setGone(R.id.tv_status, false);

                baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#333333"))
                        .setTextColor(R.id.tv_card_name, Color.parseColor("#999999"))
                        .setTextColor(R.id.tv_card_number, Color.parseColor("#999999"));
            } else {
                imageView.setEnabled(false);
                baseViewHolder.setGone(R.id.tv_status, true);
                baseViewHolder.setText(R.id.tv_status, passengerListBean.getEndorseTicketStatusName());

                baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#CCCCCC"))
                        .setTextColor(R.id.tv_card_name, Color.parseColor("#CCCCCC"))
                        .setTextColor(R.id.tv_card_number, Color.parseColor("#CCCCCC"));
            }
            baseViewHolder.setText(R.id.tv_name, passengerListBean.getPassengerName())
                    .setText(R.id.tv_card_name, passengerListBean.getiDCardTypeName())
                    .setText(R.id.tv_card_number, IDCardUtil.getEncryption(passengerListBean.getiDCardNo()));
        }
    }

    /**
     * A calendar tap makes the row current and opens the date picker with request code 1. A row
     * tap selects one voyage at a time and updates the fee text and button to match.
     */
    private class VoyageAdapter extends BaseQuickAdapter<ChangeSignApplyModel.VoyageListBean, BaseViewHolder> {
        public VoyageAdapter(final List<ChangeSignApplyModel.VoyageListBean> voyageListBeans) {
            super(R.layout.change_sign_apply_voyage_item, voyageListBeans);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final ChangeSignApplyModel.VoyageListBean voyageListBean) {
            baseViewHolder.setOnClickListener(R.id.calendar, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentVoyageBean = voyageListBean;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("one", true);
                    bundle.putInt("type", 1);
                    bundle.putLong("checkInTime", voyageListBean.getSelectTime());
                    // The voyage's current selectTime goes to the picker as "checkInTime", and is
                    // 0 if no date was chosen yet.
                    startActivityForResult(HotelDateAty.class, bundle, 1);
                }
            });
            baseViewHolder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!voyageListBean.isSelect()) {
                        // Only one voyage may be changed at a time; multi-voyage changes go through customer service
                        boolean haveOne = false;
                        for (ChangeSignApplyModel.VoyageListBean bean : voyageList) {
                            if (bean.isSelect()) {
                                haveOne = true;
                                break;
                            }
                        }
                        // Selecting a second voyage is refused with a dialog showing the hotline;
                        // the flagged voyage must be tapped off before another can be chosen.
                        if (haveOne) {
                            com.talritix.basiclib.util.DialogUtil.showDialog(ChangeSignApplyActivity.this, "", "多程改签请拨打客服电话：" + SharedUtil.getString(ChangeSignApplyActivity.this.getApplicationContext(), "hotTelNum"), "确定", null, "", null);
                            return;
                        }
                        currentVoyageBean = voyageListBean;
                        voyageListBean.setSelect(true);
                        // Same fee rules as in init: -1 shows fixed text, -2 shows dashes and
                        // disables the button, and any other value is shown per person.
                        if (voyageListBean.getChangeMoney() == -1) {
                            tvFee.setText(CommonUtil.getRMB() + "以航司为准");
                            btnSelect.setEnabled(true);
                        } else if (voyageListBean.getChangeMoney() == -2) {
                            tvFee.setText(CommonUtil.getRMB() + "---/人");
                            btnSelect.setEnabled(false);
                        } else {
                            btnSelect.setEnabled(true);
                            tvFee.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(voyageListBean.getChangeMoney()) + "/人");
                        }
                        notifyDataSetChanged();
                    } else {
                        // Deselecting shows a zero fee and leaves currentVoyageBean and the button
                        // as they were.
                        voyageListBean.setSelect(false);
                        tvFee.setText(CommonUtil.getRMB() + "0.00/人");
                        notifyDataSetChanged();
                    }

                }
            });
            // While no date is chosen, the row shows the placeholder "改签至" instead of a date.
            if (voyageListBean.getSelectTime() == 0) {
                baseViewHolder.setText(R.id.tv_calendar, "改签至");
            } else {
                baseViewHolder.setText(R.id.tv_calendar, DateUtil.getStringByFormat(voyageListBean.getSelectTime(), "MM月dd日"));
            }
            baseViewHolder
                    .setText(R.id.tv_date, DateUtil.getStringByFormat(voyageListBean.getTakeOffTime(), "MM月dd日"))
                    .setText(R.id.tv_code, voyageListBean.getAirCode() + voyageListBean.getFlightNo())
                    .setText(R.id.tv_start_name, voyageListBean.getDeptCity())
                    .setText(R.id.tv_end_name, voyageListBean.getArrCity());
            ImageView iv = (ImageView) baseViewHolder.getView(R.id.iv_select);
            iv.setSelected(voyageListBean.isSelect());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker (code 1) with data is used. The date goes to
        // currentVoyageBean, which the calendar tap set to that row; a missing extra gives 0,
        // which checkData treats as no date.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            long time = data.getLongExtra("checkInTime", 0);
            currentVoyageBean.setSelectTime(time);
            voyageAdapter.notifyDataSetChanged();
        }
    }
}
