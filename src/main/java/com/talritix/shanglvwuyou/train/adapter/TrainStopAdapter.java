/*
 * Lists a train's stops and highlights the passenger's boarding and alighting stations. The
 * constructor finds their row indices once by matching station names. convert then compares each
 * row's layout position with those indices to choose the badge and text colors, and rows strictly
 * between the two are drawn as the ridden stretch. The first and last rows get origin and terminus
 * labels in place of a time.
 */
package com.talritix.shanglvwuyou.train.adapter;

import android.graphics.Color;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.train.model.response.TrainStopModel;

import java.util.List;

/**
 * 列车经停站列表适配器
 */

public class TrainStopAdapter extends BaseQuickAdapter<TrainStopModel.DataBean.StationsBean,BaseViewHolder> {

    /**
     * Holds the index of the last station whose name equals startName, or -1 when none does;
     * endPosition works the same way for endName.
     */
    private int startPosition = -1;
    private int endPosition = -1;
    private List<TrainStopModel.DataBean.StationsBean> data;

    public TrainStopAdapter(List<TrainStopModel.DataBean.StationsBean> data,String startName,String endName) {
        super(R.layout.listitem_train_stop,data);
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            // Because of the else-if, a station matching startName is never taken as the end, even
            // when both names are equal.
            if (startName.equals(data.get(i).getStation())){
                startPosition = i;
            }else if (endName.equals(data.get(i).getStation())){
                endPosition = i;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainStopModel.DataBean.StationsBean item) {
        helper.setText(R.id.tv_end_time, item.getArrivalTime()).
                setText(R.id.tv_station, item.getStation()).
                setText(R.id.tv_start_time, item.getDepartureTime());
        String staySpan;
        // A stay value starting with "-" is shown raw; any other value gets the minutes suffix, so
        // "3" becomes "3分钟".
        if (item.getStayTimeSpan().startsWith("-")){
             staySpan = item.getStayTimeSpan();
        }else {
            staySpan = item.getStayTimeSpan()+"分钟";
        }
        helper.setText(R.id.tv_stop_time, staySpan);
        // The first row replaces its arrival time with the origin label, and the last row replaces
        // its departure time with the terminus label; a one-row list gets only the origin label.
        if (helper.getLayoutPosition()== 0){
            helper.setText(R.id.tv_end_time,"始发站");
        }else if (helper.getLayoutPosition() == getData().size()-1){
            helper.setText(R.id.tv_start_time,"终点站");
        }
        // Start and end rows get the highlighted badge with a departure or arrival character.
        // Other rows get a grey badge whose serial is padded to two digits, so "7" becomes "07"
        // while "12" stays.
        if (helper.getLayoutPosition()== startPosition){
            helper.setBackgroundRes(R.id.tv_no,R.drawable.train_stop_shape);
            helper.setTextColor(R.id.tv_no, Color.parseColor("#FFFFFF"));
            helper.setText(R.id.tv_no,"出");
        }else if (helper.getLayoutPosition() == endPosition){
            helper.setBackgroundRes(R.id.tv_no,R.drawable.train_stop_shape);
            helper.setTextColor(R.id.tv_no, Color.parseColor("#FFFFFF"));
            helper.setText(R.id.tv_no,"到");
        }else {
            helper.setTextColor(R.id.tv_no, Color.parseColor("#999999"));
            helper.setBackgroundRes(R.id.tv_no,R.drawable.train_stop_shape_other);
            if (item.getSerialNumber().length() == 1){
                helper.setText(R.id.tv_no,"0"+item.getSerialNumber());
            }else {
                helper.setText(R.id.tv_no,item.getSerialNumber());
            }
        }
        Log.i("gw","startPosition = "+startPosition);
        Log.i("gw","endPosition = "+endPosition);
        Log.i("gw","getLayoutPosition = "+helper.getLayoutPosition());
        // With endPosition at -1, no row counts as between; with only startPosition at -1, every
        // row before the end counts as between.
        if (startPosition < helper.getLayoutPosition() && endPosition > helper.getLayoutPosition()){
            helper.setTextColor(R.id.tv_station, Color.parseColor("#222222"));
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#222222"));
            helper.setTextColor(R.id.tv_start_time, Color.parseColor("#222222"));
            helper.setTextColor(R.id.tv_stop_time, Color.parseColor("#222222"));
        }else if (startPosition == helper.getLayoutPosition()){
            helper.setTextColor(R.id.tv_station, Color.parseColor("#ff7624"));
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#666666"));
            helper.setTextColor(R.id.tv_start_time, Color.parseColor("#ff7624"));
            helper.setTextColor(R.id.tv_stop_time, Color.parseColor("#222222"));
        }else if (endPosition == helper.getLayoutPosition()){
            helper.setTextColor(R.id.tv_station, Color.parseColor("#ff7624"));
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#ff7624"));
            helper.setTextColor(R.id.tv_start_time, Color.parseColor("#222222"));
            helper.setTextColor(R.id.tv_stop_time, Color.parseColor("#222222"));
        }else {
            helper.setTextColor(R.id.tv_station, Color.parseColor("#222222"));
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#222222"));
            helper.setTextColor(R.id.tv_start_time, Color.parseColor("#222222"));
            helper.setTextColor(R.id.tv_stop_time, Color.parseColor("#222222"));
        }
    }

}
