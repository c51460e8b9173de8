/*
 * Collects a custom-tour request: departure, destination, optional travel dates, adult and child
 * counts, a budget range and a hotline display. Dates come back from HotelDateAty through
 * onActivityResult, which also recomputes the trip length. The next button runs isPassVerify,
 * which copies the inputs into the string fields and checks them. Only if the check passes does
 * getJson turn those fields into a TravelPlanParamsModel JSON string for ConnectAty. getJson
 * parses the fields without checking them itself, so it must run only after a successful
 * isPassVerify.
 */
package com.talritix.shanglvwuyou.others.tourism.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.others.tourism.model.TravelPlanParamsModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TourAtAty extends BaseActivity {
    @BindView(R.id.cedt_start_address)
    ClearEditText cedtStartAddress;
    @BindView(R.id.cedt_end_address)
    ClearEditText cedtEndAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_time_number)
    TextView tvTimeNumber;
    @BindView(R.id.cedt_big_person)
    ClearEditText cedtBigPerson;
    @BindView(R.id.cedt_small_person)
    ClearEditText cedtSmallPerson;
    @BindView(R.id.cedt_price_min)
    ClearEditText cedtPriceMin;
    @BindView(R.id.cedt_price_max)
    ClearEditText cedtPriceMax;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Snapshot of the form text, refreshed on every isPassVerify call and read later by getJson,
     * so a change to the form between the two calls is not seen.
     */
    String startAddress;
    String endAddress;
    /**
     * Epoch millis chosen in HotelDateAty for departure and return; 0 means no date has been
     * picked yet.
     */
    long selectTimeOne;
    long selectTimeTwo;
    /**
     * Trip length in days, set only when both dates exist; isPassVerify rejects a value of 0 or
     * less.
     */
    int timeNumber;
    String bigPersonNumber;
    String smallPersonNumber;
    String priceMax;
    String priceMin;
    String startTime;
    String endTime;

    @Override
    protected int getContentView() {
        return R.layout.aty_tour_at;
    }

    @Override
    protected void initView() {
        // The left action closes the screen and the right "联系客服" action calls the inherited
        // callKeFu.
        setTitle("定制旅游", new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                finish();
            }
        }, "联系客服", new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                callKeFu();
            }
        });
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_next})
    @ClickJudge
    public void onClick(View view) {
        // One bundle per click; the two date branches send the current selection (0 when unset) as
        // "checkInTime".
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_start_time:
                //去选择开始时间
                bundle.putLong("checkInTime", selectTimeOne);
                // Request code 1 marks the departure date and 2 the return date; onActivityResult
                // uses these codes to decide which field and label to update.
                startActivityForResult(HotelDateAty.class, bundle, 1);
                break;
            case R.id.tv_end_time:
                //去选择结束时间
                bundle.putLong("checkInTime", selectTimeTwo);
                startActivityForResult(HotelDateAty.class, bundle, 2);
                break;
            case R.id.tv_next:
                // getJson reads the fields that isPassVerify has just filled, so the check must
                // come first.
                if (isPassVerify()) {
                    bundle.putString("json",getJson());
                    startActivity(ConnectAty.class,bundle);
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing a toast and
     * returning false. As a side effect it fills the snapshot fields and turns an empty child or
     * adult count into "0".
     */
    public boolean isPassVerify() {
        startAddress = cedtStartAddress.getText().toString();
        endAddress = cedtEndAddress.getText().toString();
        bigPersonNumber = cedtBigPerson.getText().toString();
        smallPersonNumber = cedtSmallPerson.getText().toString();
        priceMax = cedtPriceMax.getText().toString();
        priceMin = cedtPriceMin.getText().toString();
        if (StrUtil.isEmpty(startAddress)) {
            ToastUtil.show(getApplicationContext(), "请输入出发地");
            return false;
        }
        if (StrUtil.isEmpty(endAddress)) {
            ToastUtil.show(getApplicationContext(), "请输入目的地");
            return false;
        }
        // Dates are optional as a pair: if both are 0 the check is skipped, but one set without
        // the other fails. When both are set, a non-positive trip length, such as a return before
        // the departure, also fails.
        if (!(selectTimeOne == 0 && selectTimeTwo == 0)) {
            if (selectTimeOne == 0 || selectTimeTwo == 0) {
                ToastUtil.show(getApplicationContext(), "请选择出行时间");
                return false;
            } else if (timeNumber <= 0) {
                ToastUtil.show(getApplicationContext(), "请选择正确的出行时间");
                return false;
            }
        }
        // An empty child count means zero children; isCount then rejects text that is not a number
        // or is negative.
        if (StrUtil.isEmpty(smallPersonNumber)) {
            smallPersonNumber = "0";
        }
        if (!isCount(smallPersonNumber)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的人数");
            return false;
        }
        if (StrUtil.isEmpty(bigPersonNumber)) {
            bigPersonNumber = "0";
        }
        // An empty or literal "0" adult count gets its own message. Text such as "00" reaches the
        // positive-integer check instead.
        if (bigPersonNumber.equals("0")) {
            ToastUtil.show(getApplicationContext(), "请输入成人人数");
            return false;
        }
        if (VerifyUtils.isPositiveInteger("" + bigPersonNumber)) {
            //验证正整数
        } else {
            ToastUtil.show(getApplicationContext(), "请输入正确的人数");
            return false;
        }
        // Both budget fields are required and must pass the positive-integer check, so an empty
        // budget is rejected. Only after that are they safe to parse.
        if (!VerifyUtils.isPositiveInteger(priceMax)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的最大预算额");
            return false;
        }
        if (!VerifyUtils.isPositiveInteger(priceMin)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的最小预算额");
            return false;
        }
        // Equal values pass, so for example min 3000 and max 3000 is accepted, while max 2000 with
        // min 3000 is rejected.
        if (Integer.parseInt(priceMax) < Integer.parseInt(priceMin)) {
            ToastUtil.show(getApplicationContext(), "最大预算额不能小于最小预算额");
            return false;
        }
        return true;
    }

    /**
     * Accepts any text Integer.parseInt can read that is 0 or more: "0" and "5" pass, while "-1",
     * "abc" and "" fail.
     */
    private static boolean isCount(String s) {
        try {
            return Integer.parseInt(s) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Builds the request from the snapshot fields and serializes it with JsonUtil. An unset date
     * (0) is sent as null, and a set one is formatted as yyyy-MM-dd.
     */
    public String getJson() {
        TravelPlanParamsModel travelPlanParamsModel = new TravelPlanParamsModel();
        travelPlanParamsModel.setDeparture(startAddress);//   出发地
        travelPlanParamsModel.setDestination(endAddress);//  目的地
        travelPlanParamsModel.setAdultsNumber(Integer.parseInt(bigPersonNumber));//      成人
        travelPlanParamsModel.setChildrenNumber(Integer.parseInt(smallPersonNumber));//      儿童人数
        travelPlanParamsModel.setDepartureDate(selectTimeOne > 0 ? DateUtil.getStringByFormat(selectTimeOne, "yyyy-MM-dd") : null);//   出发时间
        travelPlanParamsModel.setReturnDate(selectTimeTwo > 0 ? DateUtil.getStringByFormat(selectTimeTwo, "yyyy-MM-dd") : null);//     返回时间
        travelPlanParamsModel.setMinBudget(Integer.parseInt(priceMin));//       最小预算
        travelPlanParamsModel.setMaxBudget(Integer.parseInt(priceMax));//      最大预算
        // Fixed type pair for this screen: code "1" always goes with the name "定制旅游".
        travelPlanParamsModel.setTravelTypeCode("1");//  行程类型代码
        travelPlanParamsModel.setTravelTypeName("定制旅游");//定制旅游:1

        // Creator and modifier both come from the "userName" stored in SharedUtil.
        travelPlanParamsModel.setAddUser(SharedUtil.getString(getApplicationContext(), "userName"));//     添加者
        travelPlanParamsModel.setModifyUser(SharedUtil.getString(getApplicationContext(), "userName"));//     修改者
        return JsonUtil.toJson(travelPlanParamsModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two date-picker codes are handled; a cancelled picker or a missing intent
        // leaves the stored dates and labels unchanged.
        if (requestCode == 2 || requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The labels show only month-day, while getJson later sends the full
                    // yyyy-MM-dd date from the same millis.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
                    if (requestCode == 1) {
                        // If the reply has no "checkInTime", this stores 0, which clears the
                        // departure date without changing its label.
                        selectTimeOne = data.getLongExtra("checkInTime", 0);
                        if (selectTimeOne > 0) {
                            Date date = new Date(selectTimeOne);
                            tvStartTime.setText(sdf.format(date));
                        }
                    } else {
                        selectTimeTwo = data.getLongExtra("checkInTime", 0);
                        if (selectTimeTwo > 0) {
                            Date date = new Date(selectTimeTwo);
                            tvEndTime.setText(sdf.format(date));
                        }
                    }
                    if (selectTimeOne > 0 && selectTimeTwo > 0) {
                        // The length is one more than the offset DateUtil.getOffectDay returns for
                        // the return and departure times. For example, an offset of 2 shows "3天".
                        // The label is only updated for a positive result, but timeNumber always
                        // keeps the new value for isPassVerify.
                        timeNumber = DateUtil.getOffectDay(selectTimeTwo, selectTimeOne) + 1;
                        if (timeNumber > 0) {
                            tvTimeNumber.setText(timeNumber + "天");
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hotline label calls the same callKeFu as the title-bar action.
        tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callKeFu();
            }
        });
        // Shows the number stored in SharedUtil under "hotTelNum"; this label does not fall back
        // to a default number.
        tvTel.setText(SharedUtil.getString(getApplicationContext(), "hotTelNum"));
    }

}
