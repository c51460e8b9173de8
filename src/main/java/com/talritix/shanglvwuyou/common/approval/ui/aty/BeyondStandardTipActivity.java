/*
 * Shows which travelers of a flight, train or hotel booking go over the travel standard, and lets
 * the user delete them, choose again, or go on with the booking. initView reads a
 * BeyondStandardModel, pay figures and flags from the Intent, and reads the chosen travelers from
 * DataMemory. It marks those travelers, fills beyondList for the adapter, and picks buttons and
 * mixed-pay amounts from the model's busCode, the booking type and payType. Deleting a train
 * traveler under busCode 501 re-runs matching through the presenter, and travelMatchSuccess then
 * replaces model and redraws the amounts. Every exit goes through back(), which writes the
 * traveler lists back to DataMemory (except for RESULT_AGAIN) and returns a result code plus
 * optional pay extras to the caller.
 */
package com.talritix.shanglvwuyou.common.approval.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.presenter.BeyondStandardPresenter;
import com.talritix.shanglvwuyou.common.approval.view.BeyondStandardView;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelListAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.FlightListActivity;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatPriceModel;
import com.talritix.shanglvwuyou.train.ui.aty.TrainListAty;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import java.util.ArrayList;
import java.util.List;

/**
 * 超标提示页面
 * 如果有出行人允许超标,则继续预订时跳转到填写超标原因页面
 */
public class BeyondStandardTipActivity extends MvpActivity<BeyondStandardPresenter> implements BeyondStandardView {

    /**
     * Keys shared with callers: KEY_DATA holds the serialized BeyondStandardModel, and
     * KEY_MATCH_DATA holds the matching request that is sent again unchanged when a change-sign
     * train traveler is deleted.
     */
    public static final String KEY_DATA = "data";
    public static final String KEY_MATCH_DATA = "match_data";
    /**
     * The value chooses the per-type branches below and matches TYPE_PLANE, TYPE_TRAIN and
     * TYPE_HOTEL.
     */
    public static final String KEY_TYPE = "type";//类型 1:机票 2:火车票 3:酒店
    /**
     * Used as a DataMemory key, not an Intent extra: initView reads the checked travelers from it
     * and back() stores the updated list under it again.
     */
    public static final String KEY_CHECKED_LIST = "checkedList";
    public static final String KEY_BUSINESSLINE = "BusinessLine";
    public static final String KEY_PRODUCT_CODE = "ProductCode";
    public static final String KEY_PRODUCT_INFO_TYPE = "ProductInfoType";
    public static final String KEY_APPLYID = "applyId";
    public static final String KEY_RUNNING_SPAN = "runningSpan";
    public static final String KEY_CHANGE_CHOOSE_SEAT = "changeChooseSeat";
    /**
     * Same text as the "withInList" literal that back() writes, so the hotel in-room list goes
     * back under the key it was read from.
     */
    public static final String KEY_HOTEL_WITHIN_LIST = "withInList";

    /**
     * Pay extras read in initView; KEY_PAY_TYPE is also written into result intents, with the
     * value 3 in every mixed-pay exit.
     */
    public static final String KEY_PAY_TYPE = "PAY_TYPE";
    public static final String KEY_TICKET_PRICE = "ticketPrice";
    public static final String KEY_SERVICE_FEE = "SERVICE_FEE";
    public static final String KEY_PAY_PRICE = "PAY_PRICE";
    public static final String KEY_PASSENGER_NAME = "PassengerName";
    /**
     * DataMemory key under which beyondList is published before leaving through the next button or
     * after the reason page.
     */
    public static final String KEY_BYUOND_LIST = "beyond_list";
    /**
     * Put into the result only on the busCode 401 full personal payment path.
     */
    public static final String KEY_BEYOND_BUSCODE = "beyondBusCode";
    public static final String KEY_PRICE = "Price";

    /**
     * Values 1 and 2 are named here; the code also treats payType 3 like company payment for
     * hotels and sends 3 back for mixed payment.
     */
    private static final int PAY_TYPE_PERSON = 1;
    private static final int PAY_TYPE_COMPANY = 2;

    public static final int TYPE_PLANE = 1;
    public static final int TYPE_TRAIN = 2;
    public static final int TYPE_HOTEL = 3;

    /**
     * Custom result codes for the caller; back() skips writing the traveler lists to DataMemory
     * only for RESULT_AGAIN.
     */
    public static final int RESULT_AGAIN = 1000;
    public static final int RESULT_FINISH = 1001;
    public static final String KEY_ISCHANGE = "isChange";
    public static final String KEY_PLANE_IS_ONE = "isOne";

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_company_pay)
    TextView tvCompanyPay;
    @BindView(R.id.tv_personal_pay)
    TextView tvPersonalPay;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_suggestion)
    TextView tvSuggestion;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.btn_again)
    TextView btnAgain;

    /**
     * Shown in place of btnNext when the mixed-pay choice applies; setContinueBtn and
     * travelMatchSuccess switch it together with llMixedPay.
     */
    @BindView(R.id.btn_pay_over_match)
    TextView btnPayOverMatch;
    @BindView(R.id.ll_mixed_pay)
    LinearLayout llMixedPay;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Holds the numbered hints tv1 to tv4 used for hotel and train; the plane type hides it and
     * shows tvNewSuggestion instead.
     */
    @BindView(R.id.layout_old_suggest)
    LinearLayout layoutOldSuggest;
    @BindView(R.id.tv_new_suggestion)
    TextView tvNewSuggestion;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;

    /**
     * Stays 0 when the extra is missing, which matches no switch case and no list page in
     * btn_again.
     */
    private int type = 0;
    /**
     * Replaced by each successful rematch in travelMatchSuccess, so later busCode checks in
     * onClick and the adapter use the newest result.
     */
    private BeyondStandardModel model;
    private TravelMatchingModel travelMatchingModel;
    private MyAdapter adapter;

    private boolean isChangeSign = false; //是否是改签

    /**
     * The server's matching result for every traveler; for train and plane, deleting a row also
     * removes the entry here, which changes the counts used in the tip text and in the serviceFee
     * multiplications.
     */
    private List<BeyondStandardModel.DataBean.TravelersResponseListBean> dataList = new ArrayList<>();
    /**
     * Only the entries of dataList whose isItAboveStandard is above 1 (2 means allowed with a
     * reason, 3 means not allowed); this list backs MyAdapter.
     */
    private List<BeyondStandardModel.DataBean.TravelersResponseListBean> beyondList = new ArrayList<>();
    /**
     * Both lists come from DataMemory and may be null or empty; intiBeyondSign sets their beyond
     * flags and back() stores them again.
     */
    private List<PersonModel.TravelManListBean> personList = new ArrayList<>();
    private List<PersonModel.TravelManListBean> withInList = new ArrayList<>();
    private ArrayList<PersonModel.TravelManListBean> trainTravelerList = new ArrayList<>();
    private List<BeyondStandardModel.DataBean.TravelersResponseListBean> travelersResponseListBeanList = new ArrayList<>();

    //用于记录支付类型(1为个人全款，2为企业全款)
    private int payType;

    //服务费
    private double serviceFee;
    /**
     * Read from the Intent and used only to build the train departmentPrice in getMatchingJson.
     */
    private double ticketPrice;


    /**
     * Filled only for change-sign bookings and echoed back in the result intents under
     * KEY_CHANGE_CHOOSE_SEAT.
     */
    private String changeChooseSeat = "";

    private String price;
    private String applyId;
    private String runTimeSpan;
    private String PrdocutCode;
    private String ProductInfoType;

    /**
     * Order total from the caller; the mixed-pay split takes the standard price and service fee
     * out of it.
     */
    private double payPrice;

    private int BusinessLine;

    /**
     * 火车坐席价格列表，用于超标匹配
     */
    private ArrayList<TrainSeatPriceModel> trainSeatPriceList = new ArrayList<>();

    /**
     * The presenter gets this activity as its BeyondStandardView, so its travelMatching,
     * travelMatchSuccess and travelMatchFail calls land in the methods below.
     */
    @Override
    protected BeyondStandardPresenter createPresenter() {
        return new BeyondStandardPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_beyond_standard_layout;
    }

    /**
     * Back in the title bar leaves with RESULT_FINISH, the same as the hardware back key.
     */
    @Override
    protected void initView() {
        setTitle("超标提示", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(RESULT_FINISH, null);
            }
        });


        // All reads assume that KEY_DATA holds a model with data, since dataList comes from it at
        // once.
        if (getIntent() != null) {
            type = getIntent().getIntExtra(KEY_TYPE, 0);
            isChangeSign = getIntent().getBooleanExtra(KEY_ISCHANGE, false);
            model = (BeyondStandardModel) getIntent().getSerializableExtra(KEY_DATA);
            travelMatchingModel = (TravelMatchingModel) getIntent().getSerializableExtra(KEY_MATCH_DATA);
            dataList = model.getData().getTravelersResponseList();
            // These DataMemory values may be null; intiBeyondSign and the later steps return early
            // on an empty list.
            personList = (List<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue(KEY_CHECKED_LIST);
            withInList = (List<PersonModel.TravelManListBean>)DataMemory.getInstance().getValue(KEY_HOTEL_WITHIN_LIST);

            payType = getIntent().getIntExtra(KEY_PAY_TYPE, payType);
            ticketPrice = getIntent().getDoubleExtra(KEY_TICKET_PRICE, ticketPrice);
            // A change-sign booking has no service fee, so every serviceFee term below adds 0 for
            // it.
            if (isChangeSign) {
                serviceFee = 0;
                changeChooseSeat = getIntent().getStringExtra(KEY_CHANGE_CHOOSE_SEAT);
            } else {
                serviceFee = getIntent().getDoubleExtra(KEY_SERVICE_FEE, serviceFee);
            }
            payPrice = getIntent().getDoubleExtra(KEY_PAY_PRICE, payPrice);
            // count bounds the inner loop in intiBeyondSign to the server results; with 0 results
            // no traveler is marked.
            int count = dataList.size();

            intiBeyondSign(count, personList);
            intiBeyondSign(count, withInList);
            PrdocutCode = getIntent().getStringExtra(KEY_PRODUCT_CODE);
            ProductInfoType = getIntent().getStringExtra(KEY_PRODUCT_INFO_TYPE);
            applyId = getIntent().getStringExtra(KEY_APPLYID);
            runTimeSpan = getIntent().getStringExtra(KEY_RUNNING_SPAN);
            // The train seat prices arrive under the literal key "seatPriceList" and are only sent
            // again in getMatchingJson.
            trainSeatPriceList = (ArrayList<TrainSeatPriceModel>) getIntent().getSerializableExtra("seatPriceList");

            // Runs before the type switch, so the switch can still override tv4; busCode 500 or
            // 501 counts as above standard for the button choice.
            setContinueBtn(model.getBusCode() == 500 || model.getBusCode() == 501);

            switch (type) {
                case TYPE_HOTEL:
                    layoutOldSuggest.setVisibility(View.VISIBLE);
                    tv4.setVisibility(View.GONE);
                    tvNewSuggestion.setVisibility(View.GONE);
                    btnAgain.setText("重新选择酒店");
                    tv1.setText("1、删除所有超标出行人，继续预订；");
                    tv2.setText("2、重新选择满足所有人标准的酒店；");
                    tv3.setText("3、继续预订并选择超标原因（需删除不允许超标的出行人）；");
                    // For hotels, the fourth hint, mixed payment, appears only under busCode 501
                    // with company payment or payType 3, the same condition that setContinueBtn
                    // uses.
                    if ((payType == PAY_TYPE_COMPANY || payType == 3) && model.getBusCode() == 501)
                    {
                        tv4.setVisibility(View.VISIBLE);
                        tv4.setText("4、开启混合支付，继续预定，超标部分由个人承担支付；");
                    } else {
                        tv4.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_PLANE:
                    layoutOldSuggest.setVisibility(View.GONE);
                    tv4.setVisibility(View.GONE);
                    tvNewSuggestion.setVisibility(View.VISIBLE);
                    addNewSuggest();
                    btnAgain.setText("重新选择舱位");
                    tv1.setText("1、删除所有超标出行人，继续预订；");
                    tv2.setText("2、重新选择满足所有人标准的舱位；");
                    tv3.setText("3、继续预订并选择超标原因（需删除不允许超标的出行人）；");
                    break;
                case TYPE_TRAIN:
                    layoutOldSuggest.setVisibility(View.VISIBLE);
                    // Made visible first and then shown or hidden again from busCode just below.
                    tv4.setVisibility(View.VISIBLE);
                    tvNewSuggestion.setVisibility(View.GONE);
                    btnAgain.setText("重新选择坐席");
                    tv1.setText("1、删除所有超标出行人，继续预订；");
                    tv2.setText("2、重新选择满足所有人标准的坐席；");
                    tv3.setText("3、继续预订并选择超标原因（需删除不允许超标的出行人）；");
                    if (model.getBusCode() == 501) {
                        tv4.setVisibility(View.VISIBLE);
                        tv4.setText("4、开启混合支付，继续预定，超标部分由个人承担支付；");
                    } else {
                        tv4.setVisibility(View.GONE);
                    }
                    break;
            }

            // Only these busCodes set btnNext; 400 starts disabled, and notifyButtonEnable can
            // enable it again after rows are deleted.
            if (model.getBusCode() == 300) {
                btnNext.setEnabled(true);
            } else if (model.getBusCode() == 400) {
                btnNext.setEnabled(false);
            } else if (model.getBusCode() == 401) {
                btnNext.setEnabled(true);
                btnNext.setText("个人全款");
            } else if (model.getBusCode() == 501) {
                btnNext.setEnabled(true);
            }

            // Both value 2 and value 3 go into beyondList, so the list shows allowed and
            // not-allowed travelers together.
            if (dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getIsItAboveStandard() > 1) {
                        beyondList.add(dataList.get(i));
                    }
                }
            }

            // With 3 travelers of whom 1 is over, the tip reads 当前出行人共3人，其中1人已超标; the delete
            // handler rebuilds the same text.
            tvTip.setText("当前出行人共" + dataList.size() + "人，其中" + beyondList.size() + "人已超标，您可以:");
            tvNow.setText(model.getData().getCurrentProductInfoMsg());
            tvSuggestion.setText(model.getData().getProposedInformation());
        }

        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        // Scrolls back to the top after the ListView is filled inside the ScrollView.
        scrollView.fullScroll(View.FOCUS_UP);
    }

    /**
     * Chooses between the plain continue button and the mixed-pay button and panel. A train under
     * 501 always shows the panel with server amounts. A hotel under 501 does so only for payType 2
     * or 3. Any other type with company payment shows it only when isAboveStandard is true.
     * Everything else shows only btnNext.
     */
    private void setContinueBtn(boolean isAboveStandard) {
        if (type == TYPE_TRAIN && model.getBusCode() == 501)
        {
            btnNext.setVisibility(View.VISIBLE);
            btnPayOverMatch.setVisibility(View.GONE);
            llMixedPay.setVisibility(View.VISIBLE);

            // Company share = server companyPayAmount + serviceFee × dataList.size(); for example
            // "600" with a fee of 10 and 2 travelers gives ¥620.00. A null amount leaves only the
            // fees.
            tvCompanyPay.setText(model.getData().getCompanyPayAmount() != null ? String.format("¥%.2f", Double.valueOf(model.getData().getCompanyPayAmount()) + serviceFee * dataList.size())
                    : String.format("¥%.2f", serviceFee * dataList.size()));
            tvPersonalPay.setText(model.getData().getPersonalPayAmount() != null ? String.format("¥%.2f", Double.valueOf(model.getData().getPersonalPayAmount())) : "0.00");
            if (model.getData().getCompanyPayAmount() != null && model.getData().getPersonalPayAmount() != null) {
                // The total adds whichever of the two server amounts are present to the fees;
                // continuing the example, a personal amount of "150" gives ¥770.00.
                tvTotalPrice.setText(String.format("¥%.2f", Double.valueOf(model.getData().getCompanyPayAmount()) + serviceFee * dataList.size() + Double.valueOf(model.getData().getPersonalPayAmount())));
            } else if (model.getData().getCompanyPayAmount() == null && model.getData().getPersonalPayAmount() != null) {
                tvTotalPrice.setText(String.format("¥%.2f", serviceFee * dataList.size() + Double.valueOf(model.getData().getPersonalPayAmount())));

            } else if (model.getData().getCompanyPayAmount() != null && model.getData().getPersonalPayAmount() == null) {
                tvTotalPrice.setText(String.format("¥%.2f", Double.valueOf(model.getData().getCompanyPayAmount()) + serviceFee * dataList.size()));

            } else {
                tvTotalPrice.setText("¥0.00");

            }
        } else if (type == TYPE_HOTEL && model.getBusCode() == 501)
        {
            if (payType == BeyondStandardTipActivity.PAY_TYPE_COMPANY || payType == 3)
            {
                // When isAboveStandard is true, btnNext is hidden and only the mixed-pay button
                // can continue.
                btnNext.setVisibility(isAboveStandard ? View.GONE : View.VISIBLE);
                btnPayOverMatch.setVisibility(isAboveStandard ? View.VISIBLE : View.GONE);
                llMixedPay.setVisibility(isAboveStandard ? View.VISIBLE : View.GONE);
                setMixedPayInfo();
            } else {
                btnNext.setVisibility(View.VISIBLE);
                btnPayOverMatch.setVisibility(View.GONE);
                llMixedPay.setVisibility(View.GONE);
            }
        } else if (payType == BeyondStandardTipActivity.PAY_TYPE_COMPANY) {
            btnNext.setVisibility(isAboveStandard ? View.GONE : View.VISIBLE);
            btnPayOverMatch.setVisibility(isAboveStandard ? View.VISIBLE : View.GONE);
            llMixedPay.setVisibility(isAboveStandard ? View.VISIBLE : View.GONE);
            setMixedPayInfo();
        } else {
            btnNext.setVisibility(View.VISIBLE);
            btnPayOverMatch.setVisibility(View.GONE);
            llMixedPay.setVisibility(View.GONE);
        }
    }

    /**
     * Splits payPrice into a company share (total standard price + serviceFee) and a personal
     * share (the rest). For example, payPrice 1000, standard "800" and fee 20 give company ￥820.00
     * and personal ￥180.00. With no standard price the company pays only the fee.
     */
    private void setMixedPayInfo() {
        tvTotalPrice.setText(String.format("￥%.2f", payPrice));//订单金额
        tvCompanyPay.setText(String.format("￥%.2f", model.getData().getTotalStandardPrice() != null ?
                Double.parseDouble(model.getData().getTotalStandardPrice()) + serviceFee : serviceFee));//公司支付金额为标准价和服务费之和
        tvPersonalPay.setText(String.format("￥%.2f", model.getData().getTotalStandardPrice() != null ?
                (payPrice - Double.parseDouble(model.getData().getTotalStandardPrice())) - serviceFee : payPrice - serviceFee));
    }

    /**
     * 根据匹配结果标记出行人是否超标
     *
     * @param count 匹配结果中的出行人数
     */
    private void intiBeyondSign(int count, List<PersonModel.TravelManListBean> personList) {
        // For each traveler, it looks for the server result with the same id (userId against
        // unitID). On a match with isItAboveStandard above 1, it sets the beyond flag and the
        // personal pay amount; a match at or below 1 leaves the traveler unchanged. A traveler
        // with no match takes the flag of the last result only.
        if (ListUtils.isEmpty(personList)) {
            return;
        }
        for (int i = 0; i < personList.size(); i++) {
            for (int j = 0; j < count; j++) {
                if (dataList.get(j).getUserId().equals(personList.get(i).getUnitID())) {
                    if (dataList.get(j).getIsItAboveStandard() > 1) {
                        personList.get(i).setBeyondSign(true);
                        personList.get(i).setPerPersonalPayAmount(dataList.get(j).getPerPersonalPayAmount());
                    }
                    break;
                } else {
                    // For example, with results A(2) and B(1), a traveler matching neither gets
                    // the flag from B, so false.
                    if (j == count - 1) {//未匹配到该出行人时，按最后一条结果标记
                        personList.get(i).setBeyondSign(dataList.get(j).getIsItAboveStandard() > 1);
                    }
                }
            }
        }
    }

    /**
     * 显示新的建议信息
     */
    private void addNewSuggest() {
        // Used only for the plane type, where the server's proposal replaces the numbered hints.
        tvNewSuggestion.setText(model.getData().getProposedInformation());
    }

    @OnClick({R.id.btn_next, R.id.btn_again, R.id.btn_pay_over_match})
    @ClickJudge
    public void onClick(View v) {
        // The buttons act on the current model, which a rematch may have replaced since initView.
        switch (v.getId()) {
            case R.id.btn_next:

                // Mixed payment: the prepared intent carries payType 3, the server personal amount
                // as received, and the company amount with service fees added as a two-decimal
                // string. It is returned only when no traveler needs a reason. With an empty
                // dataList, only beyondList is published and the result has no data.
                if (model.getBusCode() == 501)
                {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_PAY_TYPE, 3);
                    intent.putExtra("personalPayAmount", model.getData().getPersonalPayAmount());
                    if (isChangeSign) {
                        intent.putExtra(KEY_CHANGE_CHOOSE_SEAT, changeChooseSeat);
                    }
                    if (model.getData().getCompanyPayAmount() != null) {
                        intent.putExtra("companyPayAmount", String.format("%.2f", Double.valueOf(model.getData().getCompanyPayAmount()) + serviceFee * dataList.size()));
                    }
                    travelersResponseListBeanList = model.getData().getTravelersResponseList();
                    if (dataList.size() == 0) {//乘客列表中无乘客时
                        DataMemory.getInstance().putValue(KEY_BYUOND_LIST, beyondList);
                        back(RESULT_OK, null);
                    } else {//选择了乘客时
                        // If any remaining traveler has value 2, the reason page opens with
                        // request code 1 and onActivityResult finishes the flow; otherwise the
                        // activity returns at once.
                        if (ListUtils.getSize(beyondList) != 0)//超标列表内不为空时
                        {
                            for (int i = 0; i < beyondList.size(); i++) {
                                if (beyondList.get(i).getIsItAboveStandard() == 2)//出行人中有允许超标(需填写超标原因)的乘客时，跳去填写页面
                                {
                                    isJumpToStandardSelect = true;
                                    break;
                                }
                            }
                            if (isJumpToStandardSelect) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(KEY_TYPE, type);
                                startActivityForResult(StandardSelectActivity.class, bundle, 1);
                            } else {
                                back(RESULT_OK, intent);
                            }
                        } else {// 出行人中无超标乘客时
                            back(RESULT_OK, intent);
                        }
                    }
                } else if (model.getBusCode() == 300) {//点击按钮继续提交预订
                    Bundle bundle = new Bundle();
                    bundle.putInt(KEY_TYPE, type);
                    startActivityForResult(StandardSelectActivity.class, bundle, 1);
                } else if (model.getBusCode() == 401) {//个人全款
                    Intent intent = new Intent();
                    intent.putExtra(KEY_BEYOND_BUSCODE, model.getBusCode());
                    intent.putExtra(KEY_PAY_TYPE, PAY_TYPE_PERSON);
                    intent.putExtra("personalPayAmount", model.getData().getPersonalPayAmount());
                    intent.putExtra("companyPayAmount", "0");
                    back(RESULT_OK, intent);
                } else {
                    if (dataList.size() == 0) {//乘客中无乘客时
                        DataMemory.getInstance().putValue(KEY_BYUOND_LIST, beyondList);
                        back(RESULT_OK, null);
                    } else {//乘客中有乘客时
                        if (ListUtils.getSize(beyondList) != 0) {
                            for (int i = 0; i < beyondList.size(); i++) {
                                if (beyondList.get(i).getIsItAboveStandard() == 2) {
                                    isJumpToStandardSelect = true;
                                    break;
                                }
                            }
                            if (isJumpToStandardSelect) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(KEY_TYPE, type);
                                startActivityForResult(StandardSelectActivity.class, bundle, 1);
                            } else {
                                back(RESULT_OK, null);

                            }
                        } else {
                            back(RESULT_OK, null);

                        }

                    }
                }

                break;

            // The matching list page is opened with CLEAR_TOP and SINGLE_TOP, so an instance
            // already in the task is brought forward and the pages above it are closed.
            // RESULT_AGAIN then leaves the DataMemory traveler lists as they were.
            case R.id.btn_again:  //根据type跳转到对应的列表页面重新选择
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (type == TYPE_PLANE) {
                    intent.setClass(this, FlightListActivity.class);
                } else if (type == TYPE_HOTEL) {
                    intent.setClass(this, HotelListAty.class);
                } else if (type == TYPE_TRAIN) {
                    intent.setClass(this, TrainListAty.class);

                }
                startActivity(intent);

                back(RESULT_AGAIN, null);
                break;

            // Returns the standard-price split as doubles, not strings as in btn_next. For
            // example, payPrice 1000, standard 800 and fee 20 give a personal share of 180 and a
            // company share of 820. NEED_REIMBURSE starts at 0.
            case R.id.btn_pay_over_match://继续预定并开启混合支付(超标部分由个人承担支付)；

                Intent backIntent = new Intent();
                backIntent.putExtra("NEED_REIMBURSE", 0);
                backIntent.putExtra(KEY_PAY_TYPE, 3);
                double totalStandardPrice = model.getData().getTotalStandardPrice() != null ?
                        Double.parseDouble(model.getData().getTotalStandardPrice()) : 0;
                backIntent.putExtra("personalPayAmount", payPrice - totalStandardPrice
                        - serviceFee);
                backIntent.putExtra("companyPayAmount", totalStandardPrice
                        + serviceFee);
                if (isChangeSign) {
                    backIntent.putExtra(KEY_CHANGE_CHOOSE_SEAT, changeChooseSeat);
                }
                // Only busCode 500 asks about reimbursement: the left button keeps NEED_REIMBURSE
                // at 0 and the right sets it to 1. Both clear the beyond flags before returning.
                if (model.getBusCode() == 500)//是否报销选项
                {
                    DialogUtil.showDialogTwo(BeyondStandardTipActivity.this, "", "您的订单已超标，请选择是否报销？", "不报销", new DialogInterface.OnClickListener() {// left——button
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            setNotBeyondStandard();
                            back(RESULT_OK, backIntent);
                        }
                    }, "报销", new DialogInterface.OnClickListener() {//right——button
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            backIntent.putExtra("NEED_REIMBURSE", 1);
                            setNotBeyondStandard();
                            back(RESULT_OK, backIntent);
                        }
                    });
                } else {
                    setNotBeyondStandard();
                    back(RESULT_OK, backIntent);
                }

                break;
        }
    }

    /**
     * Clears the beyond flag on both traveler lists, so back() stores them as within standard once
     * the person pays the excess.
     */
    private void setNotBeyondStandard() {//设置出行人为不超标人员
        for (PersonModel.TravelManListBean tb : withInList) {
            tb.setBeyondSign(false);
        }
        for (PersonModel.TravelManListBean tb : personList) {
            tb.setBeyondSign(false);
        }
    }


    /**
     * Runs after the reason page opened with request code 1, and only on RESULT_OK with data; the
     * reason page's intent is extended and passed on unchanged otherwise.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            StringBuilder builder = new StringBuilder();

            if (beyondList.size() > 0) {
                for (int i = 0; i < beyondList.size(); i++) {
                    // Joins the over-standard names with "|", for example Li and Wang give
                    // "Li|Wang".
                    if (StrUtil.isEmpty(builder.toString())) {
                        builder.append(beyondList.get(i).getUserName());
                    } else {
                        builder.append("|").append(beyondList.get(i).getUserName());
                    }
                }

                data.putExtra(KEY_PASSENGER_NAME, builder.toString());

                // Under 501 it adds the same mixed-pay extras as the direct btn_next path, so both
                // ways return the same amounts.
                if (model.getBusCode() == 501) {
                    data.putExtra(KEY_PAY_TYPE, 3);
                    data.putExtra("personalPayAmount", model.getData().getPersonalPayAmount());
                    if (model.getData().getCompanyPayAmount() != null)
                        data.putExtra("companyPayAmount", String.format("%.2f", Double.valueOf(model.getData().getCompanyPayAmount()) + serviceFee * dataList.size()));
                    travelersResponseListBeanList = model.getData().getTravelersResponseList();

                }

            }
            if (isChangeSign)
                data.putExtra(KEY_CHANGE_CHOOSE_SEAT, changeChooseSeat);

            // beyondList is published even when empty, before the result goes back.
            DataMemory.getInstance().putValue(KEY_BYUOND_LIST, beyondList);
            back(RESULT_OK, data);
        }
    }


    /**
     * Single exit point: every result except RESULT_AGAIN first writes personList and withInList
     * back to DataMemory, so the caller sees the flags and deletions made here.
     */
    private void back(int resulCode, Intent data) {
        if (resulCode != RESULT_AGAIN) {
            DataMemory.getInstance().putValue(KEY_CHECKED_LIST, personList);
            DataMemory.getInstance().putValue("withInList", withInList);
        }
        setResult(resulCode, data);
        finish();
    }

    /**
     * After a deletion, any remaining traveler with value 3 disables both continue buttons; when
     * none remain, or the list is empty, both are enabled.
     */
    private void notifyButtonEnable() {//根据超标出行人刷新按钮是否可用
        if (beyondList.size() > 0) {
            boolean isEableNext = false;
            for (int i = 0; i < beyondList.size(); i++) {
                if (beyondList.get(i).getIsItAboveStandard() == 3) {
                    isEableNext = true;
                    break;
                }
            }
            if (isEableNext) {
                Log.i("gw", "btnNext.setEnabled = false");
                btnNext.setEnabled(false);
                btnPayOverMatch.setEnabled(false);
            } else {
                Log.i("gw", "btnNext.setEnabled = true");
                btnNext.setEnabled(true);
                btnPayOverMatch.setEnabled(true);
            }
        } else {
            Log.i("gw", "btnNext.setEnabled = true");
            btnNext.setEnabled(true);
            btnPayOverMatch.setEnabled(true);
        }
    }

    /**
     * The back key gives RESULT_FINISH, which the caller can tell apart from RESULT_OK and
     * RESULT_AGAIN.
     */
    @Override
    public void onBackPressed() {
        back(RESULT_FINISH, null);
    }

    /**
     * Shows the loading dialog at the start of a rematch; travelMatchSuccess and travelMatchFail
     * dismiss it.
     */
    @Override
    public void travelMatching() {
        getBaseLoadDialog().show();
    }

    @Override
    public void travelMatchSuccess(BeyondStandardModel beyondStandardModel) {
        getBaseLoadDialog().dismiss();

        // Code 0 shows the server's error message, and closing the dialog leaves with RESULT_OK
        // and no data.
        if (beyondStandardModel != null && beyondStandardModel.getCode() == 0) {
            DialogUtil.showDialogOneButton(this, "", "确定", beyondStandardModel.getErrorMsg(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            back(RESULT_OK, null);
                        }
                    });
            return;
        }


        // Only code 1 with data replaces model; any other reply, including null, shows the
        // server-error toast and keeps the old model.
        if (beyondStandardModel != null && beyondStandardModel.getData() != null && beyondStandardModel.getCode() == 1) {

            model = beyondStandardModel;

            // busCode 200 returns at once; 401 switches to the full personal payment button.
            if (beyondStandardModel.getBusCode() == 200)
            {
                back(RESULT_OK, null);
            } else if (beyondStandardModel.getBusCode() == 401) {
                btnNext.setVisibility(View.VISIBLE);
                llMixedPay.setVisibility(View.GONE);
                btnNext.setText("个人全款");
            } else {
                // Under 501 it redraws the mixed-pay amounts with the same formulas as
                // setContinueBtn, using the current dataList size after the deletion.
                if (beyondStandardModel.getBusCode() == 501) {
                    if (type == TYPE_TRAIN || type == TYPE_HOTEL) {
                        btnNext.setEnabled(true);
                    }
                    btnNext.setVisibility(View.VISIBLE);
                    btnPayOverMatch.setVisibility(View.GONE);
                    llMixedPay.setVisibility(View.VISIBLE);

                    tvCompanyPay.setText(beyondStandardModel.getData().getCompanyPayAmount() != null ?
                            String.format("¥%.2f", Double.valueOf(beyondStandardModel.getData().getCompanyPayAmount()) + serviceFee * dataList.size()) :
                            String.format("¥%.2f", serviceFee * dataList.size()));
                    tvPersonalPay.setText(beyondStandardModel.getData().getPersonalPayAmount() != null ?
                            String.format("¥%.2f", Double.valueOf(beyondStandardModel.getData().getPersonalPayAmount())) : "0.00");

                    if (beyondStandardModel.getData().getCompanyPayAmount() != null && beyondStandardModel.getData().getPersonalPayAmount() != null)
                        tvTotalPrice.setText(String.format("¥%.2f", Double.valueOf(beyondStandardModel.getData().getCompanyPayAmount()) +
                                serviceFee * dataList.size() + Double.valueOf(beyondStandardModel.getData().getPersonalPayAmount())));
                    else if (beyondStandardModel.getData().getCompanyPayAmount() == null && beyondStandardModel.getData().getPersonalPayAmount() != null)
                        tvTotalPrice.setText(String.format("¥%.2f", serviceFee * dataList.size() + Double.valueOf(beyondStandardModel.getData().getPersonalPayAmount())));
                    else if (beyondStandardModel.getData().getCompanyPayAmount() != null && beyondStandardModel.getData().getPersonalPayAmount() == null)
                        tvTotalPrice.setText(String.format("¥%.2f", Double.valueOf(beyondStandardModel.getData().getCompanyPayAmount()) + serviceFee * dataList.size()));
                    else tvTotalPrice.setText("¥0.00");

                    tv4.setVisibility(View.VISIBLE);
                    tv4.setText("4、开启混合支付，继续预定，超标部分由个人承担支付；");

                } else {
                    // Other busCodes with company payment use the standard-price split of
                    // setMixedPayInfo, but read the new model's values.
                    if (payType == PAY_TYPE_COMPANY) {
                        btnNext.setVisibility(beyondStandardModel.getBusCode() == 500 || beyondStandardModel.getBusCode() == 501 ?
                                View.GONE : View.VISIBLE);
                        btnPayOverMatch.setVisibility(beyondStandardModel.getBusCode() == 500 || beyondStandardModel.getBusCode() == 501 ?
                                View.VISIBLE : View.GONE);

                        llMixedPay.setVisibility(beyondStandardModel.getBusCode() == 500 || beyondStandardModel.getBusCode() == 501 ?
                                View.VISIBLE : View.GONE);
                        tvTotalPrice.setText(String.format("￥%.2f", payPrice));//订单金额
                        tvCompanyPay.setText(String.format("￥%.2f", beyondStandardModel.getData().getTotalStandardPrice() != null ?
                                Double.parseDouble(beyondStandardModel.getData().getTotalStandardPrice()) + serviceFee : serviceFee));//公司支付金额为标准价和服务费之和
                        tvPersonalPay.setText(String.format("￥%.2f", beyondStandardModel.getData().getTotalStandardPrice() != null ?
                                (payPrice - Double.parseDouble(beyondStandardModel.getData().getTotalStandardPrice())) - serviceFee : payPrice - serviceFee));

                    } else
                    {
                        btnNext.setVisibility(View.VISIBLE);
                        btnPayOverMatch.setVisibility(View.GONE);
                        llMixedPay.setVisibility(View.GONE);
                    }
                    tv4.setVisibility(View.GONE);
                }

                // The product text and the proposal are refreshed for every reply except 200 and
                // 401.
                tvNow.setText(beyondStandardModel.getData().getCurrentProductInfoMsg());
                tvSuggestion.setText(beyondStandardModel.getData().getProposedInformation());
            }
        } else {
            ToastUtil.show(this, "服务器异常，请稍后再试");
        }
    }

    /**
     * A failed rematch only closes the loading dialog; the screen keeps the previous model and
     * amounts.
     */
    @Override
    public void travelMatchFail(String msg) {
        getBaseLoadDialog().dismiss();
    }

    /**
     * Builds a new matching request from the saved Intent values and the current personList, so
     * travelers deleted here are left out; BusinessLine is always set to 3.
     */
    private TravelMatchingModel getMatchingJson() {
        TravelMatchingModel matchingModel = new TravelMatchingModel();
        matchingModel.setBusinessLine(3);
        matchingModel.setProductCode(PrdocutCode);
        matchingModel.setProductInfoType(ProductInfoType);
        matchingModel.setToborderID(applyId);
        matchingModel.setRunTimeSpan(runTimeSpan);
        if (type == TYPE_TRAIN)//等于火车时
        {
            matchingModel.setTrainSeatPriceList(trainSeatPriceList);//火车时需要set一个TrainSeatPriceList属性
            // For trains, departmentPrice = (ticketPrice + serviceFee) × personList.size(); for
            // example 300 and 10 for 2 people give "620.00".
            matchingModel.setDepartmentPrice(String.format("%.2f", ticketPrice * personList.size() + serviceFee * personList.size()));
        }
        travelersResponseListBeanList = model.getData().getTravelersResponseList();
        matchingModel.setTravelers(mvpPresenter.getTraverList(personList));
        return matchingModel;
    }


    /**
     * Removes the deleted traveler from both the hotel in-room list and the checked list.
     */
    private void removePerson(BeyondStandardModel.DataBean.TravelersResponseListBean item) {
        int removePostion = -1;
        remove(item, removePostion, withInList);
        remove(item, removePostion, personList);
    }

    /**
     * Removes at most the first match. Travelers whose userType is "3" are matched by name against
     * contactsName, and all others by userId against unitID. An empty list or no match returns
     * false and leaves the list unchanged.
     */
    private boolean remove(BeyondStandardModel.DataBean.TravelersResponseListBean item, int removePostion, List<PersonModel.TravelManListBean> personList) {
        if (ListUtils.isEmpty(personList)) {
            return false;
        }
        for (int j = 0; j < personList.size(); j++) {
            if (!"3".equals(item.getUserType())) {
                PersonModel.TravelManListBean manListBean = personList.get(j);
                if (item.getUserId().equals(manListBean.getUnitID())) {
                    removePostion = j;
                    break;
                }
            } else if (item.getUserName().equals(personList.get(j).getContactsName())) {
                removePostion = j;
                break;
            }
        }
        if (removePostion >= 0) {
            personList.remove(removePostion);
            return true;
        }
        return false;
    }

    /**
     * Lists only beyondList, so travelers within the standard never show a row.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return beyondList.size();
        }

        @Override
        public BeyondStandardModel.DataBean.TravelersResponseListBean getItem(int position) {
            return beyondList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // The holder is kept under the R.id.click_judge_tag key, and the delete icon's
            // visibility is set only when a row is first inflated, from the busCode at that time.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(BeyondStandardTipActivity.this).inflate(R.layout.item_beyond_standard_layout, null);

                viewHolder.lyParent = (LinearLayout) convertView.findViewById(R.id.ly_parent);
                viewHolder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
                // Under busCode 401 the delete icon is hidden, so no traveler can be removed on
                // that path.
                if (model.getBusCode() == 401) {
                    viewHolder.ivDelete.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelete.setVisibility(View.VISIBLE);
                }
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tvBeyondFlag = (TextView) convertView.findViewById(R.id.tv_beyond_flag);
                viewHolder.tvSeat = (TextView) convertView.findViewById(R.id.tv_seat);
                viewHolder.tvStandard = (TextView) convertView.findViewById(R.id.tv_standard);
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }

            final BeyondStandardModel.DataBean.TravelersResponseListBean item = beyondList.get(position);

            // Value 2 shows the blue label for allowed with a reason, and value 3 shows the red
            // label for not allowed.
            if (item.getIsItAboveStandard() == 2) {
                viewHolder.tvBeyondFlag.setText("允许超标,需提交原因");
                viewHolder.tvBeyondFlag.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, BeyondStandardTipActivity.this));
                viewHolder.tvBeyondFlag.setBackgroundColor(Color.parseColor("#ddedfe"));
                viewHolder.tvBeyondFlag.setBackgroundColor(Color.parseColor("#ddedfe"));

            } else if (item.getIsItAboveStandard() == 3) {
                viewHolder.tvBeyondFlag.setText("不允许超标");
                viewHolder.tvBeyondFlag.setTextColor(Color.parseColor("#EB5455"));
                viewHolder.tvBeyondFlag.setBackgroundColor(Color.parseColor("#FDEEEE"));
            }

            // The seat name is shown only for trains.
            if (type == TYPE_TRAIN) {
                viewHolder.tvSeat.setVisibility(View.VISIBLE);
                viewHolder.tvSeat.setText(item.getTrainSeatName());
            } else {
                viewHolder.tvSeat.setVisibility(View.GONE);
            }

            viewHolder.tvStandard.setText(item.getTravelStandardDetail());
            // Deleting always drops the row from beyondList; only for train and plane does it also
            // drop the traveler from dataList and from the traveler lists, so a hotel deletion
            // changes only the over-standard count.
            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    beyondList.remove(item);
                    if (type == TYPE_TRAIN || type == TYPE_PLANE) {
                        dataList.remove(item);
                        removePerson(item);
                    }
                    notifyButtonEnable();
                    notifyDataSetChanged();
                    tvTip.setText("当前出行人共" + dataList.size() + "人，其中" + beyondList.size() + "人已超标，您可以:");

                    // With no travelers left, all three amounts show zero and no rematch is sent.
                    if (ListUtils.getSize(dataList) == 0) {
                        tvCompanyPay.setText(String.format("¥%.2f", 0.0));
                        tvPersonalPay.setText(String.format("¥%.2f", 0.0));
                        tvTotalPrice.setText(String.format("¥%.2f", 0.0));

                    } else {
                        // Only train bookings under 501 are matched again: a change-sign booking
                        // sends the original request, and any other builds a new one without the
                        // deleted travelers.
                        if (type == TYPE_TRAIN && model.getBusCode() == 501)
                        {
                            if (isChangeSign) {//是否是改签
                                mvpPresenter.travelMatch(travelMatchingModel);
                            } else {
                                mvpPresenter.travelMatch(getMatchingJson());
                            }
                        }
                    }

                }
            });

            // Name width = screen width − 83dp − delete icon width − label width − 10dp, so a long
            // name cannot push the label and the icon off the row.
            int deleteWidth = ScreenUtils.getViewWidth(viewHolder.ivDelete);
            int screenWidth = ScreenUtils.getScreenWidth(convertView.getContext()) - ScreenUtils.dpToPx(getResources(), 83) - deleteWidth;
            int tagWidth = ScreenUtils.getViewWidth(viewHolder.tvBeyondFlag);
            int tvNameMaxWidth = screenWidth - tagWidth - ScreenUtils.dpToPx(getResources(), 5 * 2);

            viewHolder.tvName.setText(item.getUserName());
            viewHolder.tvName.setMaxWidth(tvNameMaxWidth);
            return convertView;
        }

        /**
         * Caches the row's views so a recycled row skips the findViewById lookups.
         */
        private class ViewHolder {
            ImageView ivDelete;
            TextView tvName;
            TextView tvSeat;
            TextView tvStandard;
            TextView tvBeyondFlag;
            LinearLayout lyParent;
        }
    }

    /**
     * Set to true by the btn_next handler when a remaining over-standard traveler has value 2; it
     * decides whether the reason page is opened.
     */
    private boolean isJumpToStandardSelect = false;//默认不能跳转,只有当其中至少一个乘客允许超标并且填写原因时，才可跳转
}
