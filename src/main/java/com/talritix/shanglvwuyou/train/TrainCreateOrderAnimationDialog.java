/*
 * Shows a waiting dialog with train, date, departure time and passenger while a seat is being
 * held; setData fills the four texts.
 */
package com.talritix.shanglvwuyou.train;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;

/**
 * 火车票下单后占座等待框：显示车次、日期、发车时间和乘车人，占座结果出来前不可取消。
 */
public class TrainCreateOrderAnimationDialog extends Dialog {

    private TextView tvStation, tvDate, tvStartTime, tvName;

    public TrainCreateOrderAnimationDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        // Neither back presses nor outside touches close it, so the caller must dismiss it in code
        // once the result arrives.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_train_create_order_animation, null);
        setContentView(view);
        tvStation = view.findViewById(R.id.tv_station);
        tvDate = view.findViewById(R.id.tv_date);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvName = view.findViewById(R.id.tv_name);
    }

    public void setData(String station, String date, String startTime, String name) {
        // A null argument shows as empty text.
        tvStation.setText(station);
        tvDate.setText(date);
        tvStartTime.setText(startTime);
        tvName.setText(name);
    }
}
