/*
 * Runs the flight-status search screen, which has two tabs: search by flight number and search by
 * departure and arrival city. onViewCreated starts both tabs on today's date. onClick handles
 * every tappable view: it switches tabs, opens pickers, swaps cities, checks input and starts
 * AirDynamicActivity with a Bundle. The pickers use request codes 1 (date), 2 (departure city) and
 * 3 (arrival city), and onActivityResult writes their results into selectTime and the city fields
 * that the later query taps read. mActivity is set in onAttach and is used by nearly every
 * handler, so those handlers need the fragment to be attached to an Activity.
 */
package com.talritix.shanglvwuyou.plane.ui.fgt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.main.fgt.BaseFragment;
import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;
import com.talritix.shanglvwuyou.plane.ui.aty.AirDynamicActivity;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;

/**
 * 航班动态
 *
 */

public class FlightDynamicFgt extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.title_statusbar)
    View viewStatusbar;

    @BindView(R.id.tv_call_me)
    TextView tvCallMe;

    @BindView(R.id.tv_title_top)
    TextView tvTitle;

    @BindView(R.id.tv_air_code)
    TextView tvAirCode;

    @BindView(R.id.air_line)
    View airLine;

    @BindView(R.id.tv_city_name)
    TextView tvCityName;

    @BindView(R.id.city_line)
    View cityLine;

    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;

    @BindView(R.id.ly_air)
    LinearLayout lyAir;

    @BindView(R.id.ly_city)
    LinearLayout lyCity;

    @BindView(R.id.edt_air_code)
    ClearEditText edtAirCode;

    @BindView(R.id.tv_air_time)
    TextView tvAirTime;

    @BindView(R.id.tv_air_week)
    TextView tvAirWeek;

    @BindView(R.id.tv_query_air)
    TextView tvQueryAir;

    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;

    @BindView(R.id.rl_left_city)
    RelativeLayout rlLeftCity;

    @BindView(R.id.iv_exchange)
    ImageView ivExchange;

    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;

    @BindView(R.id.rl_right_city)
    RelativeLayout rlRightCity;

    @BindView(R.id.tv_city_time)
    TextView tvCityTime;

    @BindView(R.id.tv_city_week)
    TextView tvCityWeek;

    @BindView(R.id.tv_query_city)
    TextView tvQueryCity;

    /**
     * Host Activity captured in onAttach; it stays null when the attach Context is not an
     * Activity.
     */
    private Activity mActivity;

    /**
     * Chosen flight date in epoch millis. onViewCreated sets it to the current time, a date-picker
     * result on request code 1 replaces it, and the flight-number query sends it formatted as
     * yyyy-MM-dd.
     */
    private long selectTime = 0;

    /**
     * Chosen city names, already cut by getCityStr; the swap button acts only when both are
     * non-empty.
     */
    private String cityStart;
    private String cityEnd;
    /**
     * City codes from the AirCityAty result, sent as formCity and toCity in the city query; they
     * are swapped together with the names so each code stays paired with its name.
     */
    private String startCityCode;
    private String endCityCode;

    @Override
    protected int getLayout() {
        return R.layout.flight_dynamic_layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCallMe.setText("");
        // The spacer height comes from the host Activity, so this relies on onAttach having
        // already set mActivity.
        if (viewStatusbar != null) {
            ViewGroup.LayoutParams layoutParams = viewStatusbar.getLayoutParams();
            layoutParams.height = ScreenUtils.getStatusBarHeight(mActivity);
        }
        tvTitle.setText("航班动态");
        // Both tabs start on the same date, but onActivityResult updates only the flight tab's
        // labels, so tvCityTime and tvCityWeek keep the value set here.
        selectTime = System.currentTimeMillis();
        tvAirTime.setText(DateUtil.getStringByFormat(selectTime, "yyyy-MM-dd"));
        tvAirWeek.setVisibility(View.VISIBLE);
        tvAirWeek.setText(CommonUtil.getWeekStr(selectTime));

        tvCityTime.setText(DateUtil.getStringByFormat(selectTime, "yyyy-MM-dd"));
        tvCityWeek.setVisibility(View.VISIBLE);
        tvCityWeek.setText(CommonUtil.getWeekStr(selectTime));


        // AllCaps upper-cases typed letters and LengthFilter stops input at 10 characters, so
        // typing cz9884 shows CZ9884 before the letters-or-digits check in the tv_query_air
        // branch.
        edtAirCode.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    /**
     * One handler serves all nine listed ids, and each tap gets a fresh Bundle that only the
     * picker and query branches fill. rl_right and ly_air_time have no bound field but still reach
     * here through the binding's click listeners.
     */
    @OnClick({R.id.iv_back, R.id.rl_left, R.id.rl_right, R.id.ly_air_time, R.id.tv_query_air, R.id.rl_left_city, R.id.iv_exchange, R.id.rl_right_city, R.id.tv_query_city})
    @ClickJudge
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            // Flight-number tab: its label is tinted with color_app_blue_light, the city label is
            // set to #999999, and only the air underline and air form are shown; rl_right is the
            // mirror image.
            case R.id.rl_left:
                tvAirCode.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, mActivity));
                tvCityName.setTextColor(Color.parseColor("#999999"));
                airLine.setVisibility(View.VISIBLE);
                cityLine.setVisibility(View.GONE);
                lyAir.setVisibility(View.VISIBLE);
                lyCity.setVisibility(View.GONE);
                break;
            case R.id.rl_right:
                tvAirCode.setTextColor(Color.parseColor("#999999"));
                tvCityName.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, mActivity));
                airLine.setVisibility(View.GONE);
                cityLine.setVisibility(View.VISIBLE);
                lyAir.setVisibility(View.GONE);
                lyCity.setVisibility(View.VISIBLE);
                break;
            // Opens the date picker starting at the current selectTime; the chosen date comes back
            // through request code 1.
            case R.id.ly_air_time:
                bundle.putLong("checkInTime", selectTime);
                bundle.putBoolean("one", true);
                startActivityForResult(HotelDateAty.class, bundle, 1);
                break;
            case R.id.tv_query_air:
                // An empty flight number shows a toast and stops; text that the VerifyUtils
                // letters-or-digits check rejects opens a dialog with the sample format instead.
                // Both paths return before anything is launched.
                if (StrUtil.isEmpty(edtAirCode.getText().toString())) {
                    ToastUtil.show(mActivity, "请输入航班号");
                    return;
                }
                if (!VerifyUtils.isNumberOrLetter(edtAirCode.getText().toString())) {
                    DialogUtil.showDialog(mActivity, "", "航班格式输入有误，请重新输入，如：CZ9884", "确定", null, null, null);
                    return;
                }
                // Flight-number query: isAir true, the typed code as flightNo, and selectTime as a
                // yyyy-MM-dd takeOffTime.
                bundle.putBoolean("isAir", true);
                bundle.putString("flightNo", edtAirCode.getText().toString());
                bundle.putString("takeOffTime", DateUtil.getStringByFormat(selectTime, "yyyy-MM-dd"));
                startActivity(AirDynamicActivity.class, bundle);
                break;
            // Both city pickers pass city_type 0 and differ only in request code, which is how
            // onActivityResult knows which side to fill: 2 for departure, 3 for arrival.
            case R.id.rl_left_city:
                bundle.putInt("city_type", 0);
                startActivityForResult(AirCityAty.class, bundle, 2);
                break;
            case R.id.iv_exchange:
                // Labels, names and codes are swapped as one step only when both names are set;
                // with a single side chosen the tap does nothing.
                if (!StrUtil.isEmpty(cityStart) && !StrUtil.isEmpty(cityEnd)) {
                    String cityStartStr = tvStartAddress.getText().toString();
                    tvStartAddress.setText(tvEndAddress.getText().toString());
                    tvEndAddress.setText(cityStartStr);

                    String citystr = cityEnd;
                    cityEnd = cityStart;
                    cityStart = citystr;

                    String cityCode = endCityCode;
                    endCityCode = startCityCode;
                    startCityCode = cityCode;
                }
                break;
            case R.id.rl_right_city:
                bundle.putInt("city_type", 0);
                startActivityForResult(AirCityAty.class, bundle, 3);
                break;
            case R.id.tv_query_city:
                // These checks read the displayed labels, not the fields. Each label must be
                // non-empty and the two must differ, so choosing Shanghai for both sides ends in a
                // toast and no launch.
                if (StrUtil.isEmpty(tvStartAddress.getText().toString())) {
                    ToastUtil.show(mActivity, "请选择出发城市");
                    return;
                }
                if (StrUtil.isEmpty(tvEndAddress.getText().toString())) {
                    ToastUtil.show(mActivity, "请选择到达城市");
                    return;
                }
                if (tvStartAddress.getText().toString().equals(tvEndAddress.getText().toString())) {
                    ToastUtil.show(mActivity, "请选择不同的城市");
                    return;
                }

                // City query: isAir false with the departure and arrival codes under formCity and
                // toCity.
                bundle.putBoolean("isAir", false);
                bundle.putString("formCity", startCityCode);
                bundle.putString("toCity", endCityCode);
                bundle.putString("takeOffTime", DateUtil.getStringByFormat(System.currentTimeMillis(), "yyyy-MM-dd"));
                startActivity(AirDynamicActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK and a non-null Intent, so a cancelled picker leaves the
        // earlier choice in place; a missing checkInTime extra makes the date 0.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            // 选中的时间
            selectTime = data.getLongExtra("checkInTime", 0);
            tvAirTime.setText(DateUtil.getStringByFormat(selectTime, "yyyy-MM-dd"));

            tvAirWeek.setVisibility(View.VISIBLE);
            tvAirWeek.setText(CommonUtil.getWeekStr(selectTime));
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && null != data) {
            // The city name is cut by getCityStr before it is stored and shown; the code comes
            // from the separate cityCode extra.
            String city = data.getStringExtra("city");
            city = getCityStr(city);
            cityStart = city;
            startCityCode = data.getStringExtra("cityCode");
            tvStartAddress.setText(city);
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK && null != data) {
            String city = data.getStringExtra("city");
            city = getCityStr(city);
            cityEnd = city;
            endCityCode = data.getStringExtra("cityCode");
            tvEndAddress.setText(city);
        }
    }

    /**
     * Returns the text before the first '(' or the whole string when there is none: Shanghai(SHA)
     * gives Shanghai, and (SHA) gives an empty string, which the query check then treats as no
     * city. The argument must be non-null because contains is called on it.
     */
    @NonNull
    private String getCityStr(String city) {
        if (city.contains("(")) {
            int index = city.indexOf("(");
            city = city.substring(0, index);
        }
        return city;
    }
}
