/*
 * Shows a rounded-corner dialog with one VIP hall's business hours, address, service description
 * and phone, each behind a Chinese label, and closed by its single button.
 */
package com.talritix.shanglvwuyou.vip.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.vip.model.VipPlaneModel;

public class VipDialog {
    public static void showVipServiceMsg(Context context, VipPlaneModel.ProductInfoListBean vipModel) {
        // Final so that the button's click listener can dismiss this same dialog.
        final Dialog dialog = new Dialog(context, R.style.dialog_round_corner);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_vip, null);
        TextView tvTime = (TextView) contentView.findViewById(R.id.text_time);
        TextView tvAddress = (TextView) contentView.findViewById(R.id.text_addree);
        TextView tvServiceDes = (TextView) contentView.findViewById(R.id.text_service_des);
        TextView tvButton = (TextView) contentView.findViewById(R.id.text_button);
        TextView tvTel = (TextView) contentView.findViewById(R.id.text_tel);
        // The start and end times are each formatted by DateUtil.getHM and joined with a hyphen.
        tvTime.setText("营业时间：" + DateUtil.getHM(vipModel.getBusinessStartTimes()) + "-" + DateUtil.getHM(vipModel.getBusinessEndTimes()));
        // Java string concatenation turns a null getter value into the text "null".
        tvAddress.setText("地址：" + vipModel.getAddress() + "。");
        tvServiceDes.setText("服务说明：" + vipModel.getServiceCaption() + "。");
        tvTel.setText("联系电话：" + vipModel.getVIPHallphone() + "。");
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The view is inflated without a parent and is only attached here, as the dialog's
        // content.
        dialog.setContentView(contentView);
        dialog.show();
    }
}
