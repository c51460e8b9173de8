/*
 * Shows one flight's status detail from a FlightVoyageInfoBean passed in the launching Intent
 * under "bean". initView reads the bean once and fills the header: carrier logo and name, flight
 * number, city codes, airports with terminals and flight state. For departure and for arrival it
 * then picks the most current time available. Last it fills the scheduled date lines and the
 * optional extra rows, each of which is set only when its value is non-empty.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.AirDynamicModel;

public class AirDynamicDetailActivity extends BaseActivity {
    @BindView(R.id.iv_plane)
    ImageView ivPlane;
    @BindView(R.id.tv_airlines)
    TextView tvAirlines;
    @BindView(R.id.tv_start_code)
    TextView tvStartCode;
    @BindView(R.id.tv_end_code)
    TextView tvEndCode;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_end_city)
    TextView tvEndCity;
    @BindView(R.id.tv_air_type)
    TextView tvAirType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_type)
    TextView tvStartType;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_type)
    TextView tvEndType;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    /**
     * Read from the intent in initView; the click listener on tv1 reads it again later, when the
     * dialog opens.
     */
    private AirDynamicModel.FlightVoyageInfoBean bean;

    @Override
    protected int getContentView() {
        return R.layout.air_dynamic_detail_layout;
    }

    @Override
    protected void initView() {

        // Precondition: the launcher must put the bean under key "bean", because every later line
        // dereferences it.
        bean = getIntent().getParcelableExtra("bean");

        setTitle(bean.getFlightNumber());
        GlideUtil.loadImgPlane(this,"http://" +bean.getCarrierPicture(), ivPlane);
        tvAirlines.setText(bean.getCarrierName()+"  "+bean.getFlightNumber());
        tvStartCode.setText(bean.getFromCityCode());
        tvEndCode.setText(bean.getToCityCode());
        // Airport short name and terminal are joined with no separator between them.
        tvStartCity.setText(bean.getFromAirportShortName()+bean.getDepTerminal());
        tvEndCity.setText(bean.getToAirportShortName()+bean.getArrTerminal());
        tvAirType.setText(bean.getFlightState());

        // Departure time prefers actual, then estimated, then scheduled; a value that is null or
        // starts with "0001" is skipped. The label names the source used: "实际" actual, "预计"
        // estimated, "计划" scheduled. E.g. actual null and estimated "0001-..." both fall through
        // to the scheduled branch, which uses its value with no check.
        if (bean.getDepActual() != null && !bean.getDepActual().startsWith("0001")) {
            tvStartTime.setText(DateUtil.getHM(bean.getDepActual()));
            tvStartType.setText("实际");
        } else if (bean.getDepEstimated() != null && !bean.getDepEstimated().startsWith("0001")) {
            tvStartTime.setText(DateUtil.getHM(bean.getDepEstimated()));
            tvStartType.setText("预计");
        } else {
            tvStartTime.setText(DateUtil.getHM(bean.getDepScheduled()));
            tvStartType.setText("计划");
        }

        // Arrival time and its label use the same precedence as departure.
        if (bean.getArrActual() != null && !bean.getArrActual().startsWith("0001")) {
            tvEndTime.setText(DateUtil.getHM(bean.getArrActual()));
            tvEndType.setText("实际");
        } else if (bean.getArrEstimated() != null && !bean.getArrEstimated().startsWith("0001")) {
            tvEndTime.setText(DateUtil.getHM(bean.getArrEstimated()));
            tvEndType.setText("预计");
        } else {
            tvEndTime.setText(DateUtil.getHM(bean.getArrScheduled()));
            tvEndType.setText("计划");
        }


        // These date lines always show the scheduled values, whatever source the time above came
        // from.
        tvStartDate.setText("计划" + DateUtil.getMDNoChinese(bean.getDepScheduled()) + "  " + DateUtil.getHM(bean.getDepScheduled()));
        tvEndDate.setText("计划" + DateUtil.getMDNoChinese(bean.getArrScheduled()) + "  " + DateUtil.getHM(bean.getArrScheduled()));
        // When a field is empty, its row keeps the layout's default text.
        if (!TextUtils.isEmpty(bean.getFlightzj())) {
            tv1.setText(bean.getFlightzj());
            // Only if the layout truncates tv1 at the end does a tap open a dialog with the full
            // text and a single confirm button.
            if (tv1.getEllipsize() == TextUtils.TruncateAt.END) {
                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showDialog(AirDynamicDetailActivity.this, "", bean.getFlightzj(), "确定", null, null, null);
                    }
                });

            }

        }
        if (!TextUtils.isEmpty(bean.getBoardingGate())) {
            tv2.setText(bean.getBoardingGate());

        }
        if (!TextUtils.isEmpty(bean.getCarousel())) {
            tv3.setText(bean.getCarousel());
        }
        // Rate is shown as a percentage, e.g. "85" becomes "85%"; empty values and values starting
        // with "0" are not shown.
        if (!TextUtils.isEmpty(bean.getRate()) && !bean.getRate().startsWith("0")) {
            tv4.setText(bean.getRate() + "%");

        }
        if (!TextUtils.isEmpty(bean.getPreflightNo())) {
            tv5.setText("前序航班：" + bean.getPreflightNo());
        }


    }
}
