/*
 * CountDownTimer that turns a TextView into a resend countdown: unclickable while ticking, then
 * clickable again with its prompt text restored when done.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyTimerCount extends CountDownTimer {

    private TextView tv;

    public MyTimerCount(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);
        this.tv=tv;
    }

    public MyTimerCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        tv.setClickable(true);
        tv.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tv.setClickable(false);
        // Integer division truncates, so 59999 ms left shows 59.
        tv.setText(millisUntilFinished / 1000 + "秒后重新获取");

    }
}
