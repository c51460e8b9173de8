/*
 * Shows a refund confirmation. setData fills four formatted amounts, the passenger and seat
 * details and the ticket price, shows a mixed-payment note only when asked, and wires the two
 * buttons. Cancel dismisses the dialog, and the refund button runs only the caller's listener.
 * Until setData runs, the views show layout defaults and neither button has a listener.
 */
package com.talritix.shanglvwuyou.train;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.shanglvwuyou.R;

public class TrainRefundDialog extends Dialog {

    private TextView tvRefundExplain, tvPrice1, tvPrice2, tvPrice3, tvPrice4;
    private TextView tvPersonName, tvSeatNumber, tvCardNumber, tvSeatName, tvTicketPrice;
    private TextView tvCancel, tvRefund;

    public TrainRefundDialog(@NonNull Context context) {
        // The one-argument constructor applies the custom_dialog style.
        this(context, R.style.custom_dialog);
    }

    public TrainRefundDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * init forces cancelable to true, so the caller's flag is applied again afterwards for it to
     * take effect.
     */
    protected TrainRefundDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
        setCancelable(cancelable);
    }

    private void init(Context context) {
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        View view = LayoutInflater.from(context).inflate(R.layout.train_refund_order_layout, null);
        setContentView(view);

        tvRefundExplain = view.findViewById(R.id.tv_mix_refund_explain);
        tvPrice1 = view.findViewById(R.id.tv_price_1);
        tvPrice2 = view.findViewById(R.id.tv_price_2);
        tvPrice3 = view.findViewById(R.id.tv_price_3);
        tvPrice4 = view.findViewById(R.id.tv_price_4);
        tvPersonName = view.findViewById(R.id.tv_person_name);
        tvSeatNumber = view.findViewById(R.id.tv_seat_number);
        tvCardNumber = view.findViewById(R.id.tv_card_number);
        tvSeatName = view.findViewById(R.id.tv_seat_name);
        tvTicketPrice = view.findViewById(R.id.tv_ticket_price);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvRefund = view.findViewById(R.id.tv_refund);
    }

    public void setData(double price1, double price2, double price3, double price4,
                        String personName, String seatNumber, String card,
                        String seatName, double price, boolean isMixPayment, View.OnClickListener listener) {

        // Each amount is shown as the getRMB prefix followed by getDecimalDouble's formatting of
        // the value.
        tvPrice1.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(price1));
        tvPrice2.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(price2));
        tvPrice3.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(price3));
        tvPrice4.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(price4));

        tvPersonName.setText(personName);
        tvSeatNumber.setText(seatNumber);
        tvCardNumber.setText(card);
        tvSeatName.setText(seatName);
        tvTicketPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(price));

        // GONE rather than INVISIBLE, so the note takes no space for orders that are not mixed.
        if(isMixPayment){
            tvRefundExplain.setVisibility(View.VISIBLE);
            tvRefundExplain.setText("(混合订单按支付比例退款)");
        } else {
            tvRefundExplain.setVisibility(View.GONE);
        }

        // Each setData call replaces both button listeners.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrainRefundDialog.this.dismiss();
            }
        });
        // The refund button does not close the dialog itself; closing it is left to the listener.
        tvRefund.setOnClickListener(listener);
    }
}
