/*
 * Builds a full-width dialog that lists each flight segment of an international outbound trip. The
 * Builder holds the options and the ResultListBean. create makes the dialog with a rounded-corner
 * theme, applies the cancel settings and sets the view from getVoyageView as its content.
 * getVoyageView fills a header with the first segment's date and the trip duration. addVoyageInfo
 * then inflates one row per segment, linking the rows with dashed lines and showing transit stays
 * between them. getVoyageView is public and static, so the same voyage view can be built without a
 * dialog.
 */
package com.talritix.shanglvwuyou.plane.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.InterAirSingleModel;

public class ItnFlightVoyageDialog extends Dialog {

    public ItnFlightVoyageDialog(Context context, int theme) {
        super(context, theme);
    }

    public ItnFlightVoyageDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        /**
         * Defaults to false, so create blocks outside-touch dismissal unless
         * setOutSideDismiss(true) is called first.
         */
        private boolean isOutSideDismiss;
        /**
         * Defaults to true and is passed straight to the dialog in create.
         */
        private boolean Cancelable=true;
        /**
         * Must be set before create, because getVoyageView reads its go trip with no null check.
         */
        private InterAirSingleModel.DataBean.ResultListBean airBean;

        public Builder(Context context) {
            this.context = context;
        }

        public boolean isOutSideDismiss() {
            return isOutSideDismiss;
        }

        public Builder setOutSideDismiss(boolean outSideDismiss) {
            isOutSideDismiss = outSideDismiss;
            return this;
        }

        public boolean isCancelable() {
            return Cancelable;
        }

        public Builder setCancelable(boolean cancelable) {
            Cancelable = cancelable;
            return this;
        }

        public Builder setAirBean(InterAirSingleModel.DataBean.ResultListBean airBean) {
            this.airBean = airBean;
            return this;
        }

        public ItnFlightVoyageDialog create() {
            // Each call builds a new dialog from the builder's current settings and a freshly
            // inflated voyage view.
            final ItnFlightVoyageDialog dialog = new ItnFlightVoyageDialog(context, R.style.dialog_round_corner);
            // When the flag is true nothing is called here, so the dialog keeps the platform's
            // default outside-touch behavior.
            if (!isOutSideDismiss) {
                dialog.setCanceledOnTouchOutside(false);
            }
            dialog.setCancelable(Cancelable);
            // The registered listener does nothing on cancel.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                }
            });

            dialog.setContentView(getVoyageView(context, airBean));

            // Width and height are applied after setContentView. The window fills the screen width
            // and wraps the voyage view's height.
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            return dialog;
        }


        public static View getVoyageView(Context context, InterAirSingleModel.DataBean.ResultListBean airBean) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_itn_flight_voyage_info, null);
            TextView tv_start_date = view.findViewById(R.id.tv_start_date);
            TextView tv_sum_time = view.findViewById(R.id.tv_sum_time);
            // Needs at least one segment, since get(0) throws on an empty list. The departure date
            // arrives as yyyy-MM-dd and is shown as month-day, followed by the weekday string from
            // CommonUtil.
            tv_start_date.setText(DateUtil.getStringByFormat(airBean.getGoTrip().getFlightSegments().get(0).getDepDate(), "yyyy-MM-dd", "MM-dd")+" "+CommonUtil.getWeekStr(airBean.getGoTrip().getFlightSegments().get(0).getDepDate()));
            tv_sum_time.setText(airBean.getGoTrip().getDurationShow());
            LinearLayout ly_voyage_info = view.findViewById(R.id.ly_voyage_info);
            addVoyageInfo(context, LayoutInflater.from(context), airBean.getGoTrip(), ly_voyage_info);
            return view;
        }

        private static void addVoyageInfo(Context context, LayoutInflater inflater,
                                         InterAirSingleModel.DataBean.ResultListBean.GoTripBean goTrip, LinearLayout lyVoyageParent) {
            // Clearing first lets the same container be refilled without stacking old rows on top
            // of new ones.
            lyVoyageParent.removeAllViews();
            int size = ListUtils.getSize(goTrip.getFlightSegments());
            for (int i = 0; i < size; i++) {
                final InterAirSingleModel.DataBean.ResultListBean.GoTripBean.FlightSegmentsBean voyageInfoBean = goTrip.getFlightSegments().get(i);
                // Inflated against the parent but not attached, so LinearLayout params apply. The
                // row is added at the end of each loop pass.
                ConstraintLayout lyVoyage = (ConstraintLayout) inflater.inflate(R.layout.item_itn_flight_voyage, lyVoyageParent, false);
                View dash_line_top = lyVoyage.findViewById(R.id.dash_line_top);
                View dash_bottom = lyVoyage.findViewById(R.id.dash_bottom);
                final Group group_stop = lyVoyage.findViewById(R.id.group_stop);
                final TextView tv_stopoverAir = lyVoyage.findViewById(R.id.tv_stopoverAir);
                final Group group_cross = lyVoyage.findViewById(R.id.group);
                final TextView tv_crossInfo = lyVoyage.findViewById(R.id.tv_crossInfo);
                ImageView iv_flight = lyVoyage.findViewById(R.id.iv_flight);
                TextView tv_air_name = lyVoyage.findViewById(R.id.tv_air_name);
                TextView tv_air_code = lyVoyage.findViewById(R.id.tv_air_code);
                TextView tv_air_type = lyVoyage.findViewById(R.id.tv_air_type);
                TextView tv_startAir = lyVoyage.findViewById(R.id.tv_startAir);
                TextView tv_startTime = lyVoyage.findViewById(R.id.tv_startTime);
                TextView tv_startDate = lyVoyage.findViewById(R.id.tv_startDate);
                TextView tv_voyage_duration = lyVoyage.findViewById(R.id.tv_voyage_duration);
                TextView tv_endAir = lyVoyage.findViewById(R.id.tv_endAir);
                TextView tv_endTime = lyVoyage.findViewById(R.id.tv_endTime);
                TextView tv_endDate = lyVoyage.findViewById(R.id.tv_endDate);

                // The top dashed line is hidden on the first row, so the chain starts at the first
                // departure.
                dash_line_top.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                if (i != size - 1) {
                    // Every segment except the last is followed by a transit stay
                    dash_bottom.setVisibility(View.VISIBLE);
                    group_cross.setVisibility(View.VISIBLE);
                    // Transit city i describes the stay after segment i. With three segments and
                    // two transit cities, rows 0 and 1 show cities 0 and 1, and row 2 shows none.
                    // If the list is shorter, the transit text is left empty while its group stays
                    // visible.
                    if (i < ListUtils.getSize(goTrip.getTransitCities())) {
                        // The text reads: transit city name, a space, a fixed stay label, then the
                        // stay time.
                        StringBuilder builder = new StringBuilder()
                                .append(goTrip.getTransitCities().get(i).getTransitCityName()).append(" ")
                                .append("停留")
                                .append(goTrip.getTransitCities().get(i).getStayTimeShow());
                        tv_crossInfo.setText(builder);
                    } else {
                        tv_crossInfo.setText("");
                    }
                } else {
                    dash_bottom.setVisibility(View.GONE);
                    group_cross.setVisibility(View.GONE);
                }
                // The carrier logo is loaded from a fixed path template with the segment's carrier
                // code filled in.
                GlideUtil.loadImg(context, String.format("http://img.travel.example/ChaiKe/common/IntFlightIcon/%s.png", voyageInfoBean.getCarrierCode()), iv_flight);
                tv_air_name.setText(voyageInfoBean.getCarrierShortName());
                tv_air_code.setText(voyageInfoBean.getFlightNum());
                tv_air_type.setText(voyageInfoBean.getPlaneTypeName());
                tv_startAir.setText(voyageInfoBean.getDepAirportName());
                // tv_startTime gets the departure date and weekday, and tv_startDate gets the
                // clock time. The arrival pair below is filled the same way.
                tv_startTime.setText(DateUtil.getStringByFormat(voyageInfoBean.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + CommonUtil.getWeekStr(voyageInfoBean.getDepDate()));
                tv_startDate.setText(voyageInfoBean.getDepTime());
                tv_voyage_duration.setText(voyageInfoBean.getDurationShow());
                tv_endTime.setText(DateUtil.getStringByFormat(voyageInfoBean.getArrdate(), "yyyy-MM-dd", "MM-dd") + " " + CommonUtil.getWeekStr(voyageInfoBean.getArrdate()));
                tv_endDate.setText(voyageInfoBean.getArrTime());
                tv_endAir.setText(voyageInfoBean.getArrAirportName());
                // A stop count of zero or less hides the stopover group. Otherwise the group shows
                // a fixed prefix followed by getStopStr.
                if (voyageInfoBean.getStops() <= 0) {
                    group_stop.setVisibility(View.GONE);
                } else {
                    group_stop.setVisibility(View.VISIBLE);
                    tv_stopoverAir.setText(new StringBuilder().append("经停 ").append(voyageInfoBean.getStopStr()).append(""));
                }
                lyVoyageParent.addView(lyVoyage);
            }
        }

    }

}
