/*
 * Flight search form that lets the user pick cities, dates, cabin class and a one-way or round
 * trip, then opens the result list. City and date pickers run as separate screens under request
 * codes 1–4, and onActivityResult writes their answers into fields and labels. Cabin class comes
 * from a popup that calls back into getName, which sets the numeric type. checkData reads all of
 * this shared state (isOne, the chosen times, names, codes and type), rejects incomplete input
 * with a toast, and otherwise sends it all in a Bundle to FlightListAty.
 */
package com.talritix.shanglvwuyou.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talritix.shanglvwuyou.main.fgt.BaseFragment;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;
import com.talritix.shanglvwuyou.ui.DateAty;
import com.talritix.shanglvwuyou.ui.FlightListAty;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.shanglvwuyou.ui.custumview.FilterPopuwindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementing FilterListener lets the cabin popup hand the chosen PopuModel back through getName.
 */
public class FlightQueryFgt extends BaseFragment implements PopuAdpater.FilterListener {
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_shipping_space)
    TextView tvShippingSpace;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.view_end)
    View viewEnd;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ly_end_time)
    LinearLayout lyEndTime;
    @BindView(R.id.ly_start_time)
    LinearLayout lyStartTime;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    /**
     * Chosen dates as epoch milliseconds from the date screen; 0 means none chosen yet, which
     * checkData treats as missing for the departure date.
     */
    private long seleteTimeOne = 0;
    private long seleteTimeTwo = 0;

    /**
     * true means one-way. It decides whether the return row is shown, whether a return date is
     * required, and whether dateEnd is sent.
     */
    private boolean isOne = true;

    /**
     * Display names with any parenthesised suffix removed; the matching codes are what
     * FlightListAty receives under cityStart and cityEnd.
     */
    private String cityStart;
    private String cityEnd;
    private String startCityCode;
    private String endCityCode;

    /**
     * Cached across onCreateView calls, so a recreated fragment view reuses the same tree and its
     * labels keep their earlier text.
     */
    private View rootView;
    /**
     * Cabin code sent as "space": 0 any cabin, 1 economy, 2 business/first, set by getName.
     */
    private int type = 0;

    @Override
    protected int getLayout() {
        return R.layout.fgt_flight_query;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fgt_flight_query, null);
        }
        // Binding has to come before initData and before any click, because every handler reads
        // the bound fields.
        bind = ButterKnife.bind(this, rootView);
        // Runs on every view creation, so the cabin list returns to its defaults.
        // selectedPopuModel and type survive, and upDatePopuData re-marks the list from them.
        initData();
        return rootView;
    }

    @OnClick({R.id.iv_back, R.id.tv_one, R.id.tv_two, R.id.tv_query, R.id.tv_end_address, R.id.tv_start_address,
            R.id.iv_exchange, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_shipping_space})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_one:
                // Only the flag and the styling change here; an already chosen return date stays
                // in tvEndTime and seleteTimeTwo but is no longer checked or sent.
                isOne = true;
                lyEndTime.setVisibility(View.GONE);
                tvOne.setBackgroundResource(R.color.transparent);
                tvOne.setTextColor(getResources().getColor(R.color.app_blue));
                tvTwo.setBackgroundResource(R.drawable.bg_wangfan);
                tvTwo.setTextColor(Color.parseColor("#808080"));
                break;
            case R.id.tv_two:
                isOne = false;
                lyEndTime.setVisibility(View.VISIBLE);
                tvOne.setBackgroundResource(R.drawable.bg_wangfan_left);
                tvOne.setTextColor(Color.parseColor("#808080"));
                tvTwo.setBackgroundResource(R.color.transparent);
                tvTwo.setTextColor(getResources().getColor(R.color.app_blue));
                break;
            case R.id.tv_start_address: //出发
                // Request codes 1 and 2 tell onActivityResult whether the picked city is the
                // departure or the arrival.
                startActivityForResult(AirCityAty.class, null, 1);
                break;
            case R.id.tv_end_address: // 到达
                startActivityForResult(AirCityAty.class, null, 2);
                break;
            case R.id.iv_exchange: //交换
                // Names and codes are swapped together so each label stays paired with its code;
                // if a city was never chosen, its null moves to the other side.
                String tempStr = cityEnd;
                cityEnd = cityStart;
                cityStart = tempStr;
                String temCode = endCityCode;
                endCityCode = startCityCode;
                startCityCode = temCode;
                tvEndAddress.setText(cityEnd);
                tvStartAddress.setText(cityStart);
                break;
            case R.id.tv_start_time: //出发时间
                // Passes the current choice, or 0 when there is none, to the date screen under
                // "selete_time"; the result comes back under request code 3.
                Bundle bundle1 = new Bundle();
                bundle1.putLong("selete_time", seleteTimeOne);
                startActivityForResult(DateAty.class, bundle1, 3);
                break;
            case R.id.tv_end_time: //返回时间
                Bundle bundle2 = new Bundle();
                bundle2.putLong("selete_time", seleteTimeTwo);
                startActivityForResult(DateAty.class, bundle2, 4);
                break;
            case R.id.tv_shipping_space:
                upDatePopuData();
                break;
            case R.id.tv_query:
                checkData();
                break;
        }
    }

    /**
     * Rebuilds the check marks from the last choice. Every entry is unchecked, the one whose name
     * equals the chosen name is checked, and all stay unchecked if that name is empty. Example:
     * after picking economy, only index 1 is checked. Before any choice, the list keeps initData's
     * default with index 0 checked.
     */
    private void upDatePopuData() {
        if (null != selectedPopuModel) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
                if (list.get(i).getName().equals(selectedPopuModel.getName()))
                    list.get(i).setChecked(true);
                if (StrUtil.isEmpty(selectedPopuModel.getName()))
                    list.get(i).setChecked(false);
            }
        }
        FilterPopuwindow filterPopuwindow = new FilterPopuwindow(getActivity().getApplicationContext(),
                R.layout.popuitem, "舱位选择", list, this);
        // tvEndAddress serves only as the anchor that supplies the window; Gravity.BOTTOM with
        // zero offsets places the popup at the bottom of the screen.
        filterPopuwindow.showAtLocation(tvEndAddress, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Checks run in a fixed order: start city, end city, departure date, then the return date for
     * round trips only. The first failure shows a toast and nothing is launched.
     */
    private void checkData() {
        if (StrUtil.isEmpty(cityStart)) {
            ToastUtil.showCustomShort(getActivity().getApplicationContext(), getActivity().getLayoutInflater(), "请选择出发城市");
        } else if (StrUtil.isEmpty(cityEnd)) {
            ToastUtil.showCustomShort(getActivity().getApplicationContext(), getActivity().getLayoutInflater(), "请选择到达城市");
        } else if (seleteTimeOne <= 0) {
            ToastUtil.showCustomShort(getActivity().getApplicationContext(), getActivity().getLayoutInflater(), "请选择出发日期");
        } else if (!isOne && StrUtil.isEmpty(tvEndTime.getText().toString())) {
            ToastUtil.showCustomShort(getActivity().getApplicationContext(), getActivity().getLayoutInflater(), "请选择返回日期");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("cityStart", startCityCode);
            bundle.putString("cityEnd", endCityCode);
            bundle.putString("cityStartName", cityStart);
            bundle.putString("cityEndName", cityEnd);
            // Dates go to the list screen as the yyyy-MM-dd label text, not as milliseconds.
            bundle.putString("dateStart", tvStartTime.getText().toString());
            if (!isOne) {
                bundle.putString("dateEnd", tvEndTime.getText().toString());
                // The order check compares the millisecond values, so a return on the same instant
                // passes (difference 0) and only an earlier return is rejected, after the bundle
                // has already been partly filled.
                if (seleteTimeTwo - seleteTimeOne < 0) {
                    ToastUtil.showCustomShort(getActivity().getApplicationContext(), getActivity().getLayoutInflater(), "返程日期错误");
                    return;
                }
            }
            bundle.putBoolean("isOne", isOne);
            bundle.putInt("space", type);
            Log.i("tag", "--------type------");
            startActivity(FlightListAty.class, bundle);
        }
    }

    /**
     * Builds the four popup entries in index order with the first checked. The first three names
     * are the ones getName maps to types 0–2; the fourth is a single space and maps to no type.
     */
    private void initData() {
        list = new ArrayList<>();
        PopuModel popuModel = new PopuModel();
        popuModel.setName("不限舱位");
        popuModel.setChecked(true);

        PopuModel popuModel2 = new PopuModel();
        popuModel2.setName("经济舱");
        popuModel2.setChecked(false);

        PopuModel popuModel3 = new PopuModel();
        popuModel3.setName("公务舱/头等舱");
        popuModel3.setChecked(false);

        PopuModel popuModel4 = new PopuModel();
        popuModel4.setName(" ");
        popuModel4.setChecked(false);

        list.add(popuModel);
        list.add(popuModel2);
        list.add(popuModel3);
        list.add(popuModel4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 3 and 4 are the departure and return date pickers; both share the
        // formatting below.
        if (requestCode == 3 || requestCode == 4) {
            // A cancelled pick or a missing Intent leaves every field and label unchanged.
            if (resultCode == Activity.RESULT_OK && null != data) {
                // Formats in the device's default time zone, so the label shows the local calendar
                // day of the returned instant.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time;
                if (requestCode == 3) {
                    // A missing extra reads as 0 and overwrites the earlier choice while the label
                    // keeps its old text, so checkData then reports the departure date as missing.
                    seleteTimeOne = data.getLongExtra("SELETE_DATA_TIME", 0);
                    if (seleteTimeOne > 0) {
                        Date date = new Date(seleteTimeOne);
                        time = simpleDateFormat.format(date);
                        tvStartTime.setText(time);

                    }
                } else {
                    // Same handling for the return date; a 0 here still passes the text-based
                    // return check if tvEndTime already had text.
                    seleteTimeTwo = data.getLongExtra("SELETE_DATA_TIME", 0);
                    if (seleteTimeTwo > 0) {
                        Date date = new Date(seleteTimeTwo);
                        time = simpleDateFormat.format(date);
                        tvEndTime.setText(time);

                    }
                }

                return;
            }
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                // Everything from the first "(" onward is cut off, e.g. "Name(ABC)" becomes
                // "Name"; the code comes from a separate extra.
                cityStart = data.getStringExtra("city");
                // 去掉城市名后括号中的内容
                if (cityStart.contains("(")) {
                    int index = cityStart.indexOf("(");
                    cityStart = cityStart.substring(0, index);
                }
                startCityCode = data.getStringExtra("cityCode");
                tvStartAddress.setText(cityStart);
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                // Same trimming as for the departure city, applied to the arrival city.
                cityEnd = data.getStringExtra("city");
                if (cityEnd.contains("(")) {
                    int index = cityEnd.indexOf("(");
                    cityEnd = cityEnd.substring(0, index);
                }
                endCityCode = data.getStringExtra("cityCode");
                tvEndAddress.setText(cityEnd);
            }
        }
    }

    /**
     * Nothing is loaded from outside; all data here comes from the picker screens and the fixed
     * cabin list.
     */
    @Override
    protected void requestData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Last entry chosen in the popup; it stays null until the first choice, and upDatePopuData
     * skips re-marking while it is null.
     */
    private PopuModel selectedPopuModel;
    /**
     * Created in initData and handed to the popup, which shows these same objects.
     */
    private List<PopuModel> list;

    @Override
    public void getName(PopuModel popuModel) {
        // Stores the choice, then maps its name to type and the label. A name outside the three
        // known ones, such as the blank entry, changes neither type nor the label, but it is still
        // remembered for the next re-marking.
        selectedPopuModel = null;
        selectedPopuModel = popuModel;
        if (selectedPopuModel.getName().equals("不限舱位")) {
            type = 0;
            tvShippingSpace.setText(popuModel.getName());
        } else if (selectedPopuModel.getName().equals("经济舱")) {
            type = 1;
            tvShippingSpace.setText(popuModel.getName());
        } else if (selectedPopuModel.getName().equals("公务舱/头等舱")) {
            type = 2;
            tvShippingSpace.setText(popuModel.getName());
        }
    }
}
