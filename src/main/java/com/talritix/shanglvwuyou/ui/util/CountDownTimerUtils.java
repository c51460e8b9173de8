/*
 * Drives a TextView as a countdown display on top of Android's CountDownTimer. Each tick disables
 * clicks and shows the remaining whole seconds plus an optional suffix. It can also colour the
 * digits and the suffix separately and swap the background. onFinish puts back the text, text
 * colour, clickability and background the view had before. The public constructor only snapshots
 * the view, while the Builder path also carries colours, suffix and background resources into the
 * private constructor. Nothing runs until the caller invokes start(), inherited from
 * CountDownTimer.
 */
package com.talritix.shanglvwuyou.ui.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 倒计时工具类
 *
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    /**
     * Text shown before the countdown began, captured in the constructor and restored by onFinish.
     */
    private String default_before_str;
    /**
     * Black only until a constructor replaces it with the view's own default text colour.
     */
    private int default_str_color = Color.BLACK;
    private int count_down_time_color;  //倒计时秒数的颜色
    private int count_down_str_color;  //倒计时剩余'秒'的颜色
    private String count_down_str = "";//倒计时'秒'的字符串
    private int count_down_bg;           //倒计时的背景
    private int default_bg;        //默认的背景
    /*
    TextView  设置倒计时的View
    millisInFuture  倒计时时长
    countDownInterval  回调间隔
    * */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        // Only this constructor disables clicks up front; the Builder path leaves the view
        // clickable until the first tick.
        this.mTextView.setClickable(false);
        // The snapshot has to be taken before start(), because every tick overwrites the text.
        default_before_str = mTextView.getText().toString();
        default_str_color = mTextView.getTextColors().getDefaultColor();
    }

    private CountDownTimerUtils(Builder builder, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        // The text and colour snapshot is taken only when a view was given to the builder.
        if (mTextView != null) {
            default_before_str = mTextView.getText().toString();
            default_str_color = mTextView.getTextColors().getDefaultColor();
        }
        // Colours and background ids stay 0 when the matching builder setter was not called, and
        // onTick treats 0 as skip that colour or background.
        count_down_time_color = builder.countDownTimeColor;
        count_down_str_color = builder.countDownStrColor;
        // A null suffix keeps the empty default, so the tick text never gains the word null.
        if (builder.countDownStr != null) {
            count_down_str = builder.countDownStr;
        }
        count_down_bg = builder.countDownBg;
        default_bg = builder.defaultBg;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set again on every tick so the view stays unclickable for the whole countdown.
        mTextView.setClickable(false);
        if (millisUntilFinished == 1000) {//最后一秒结束倒计时
            onFinish();
        }
        if (count_down_bg != 0) {//如果倒计时的背景设置了就设置
            mTextView.setBackgroundResource(count_down_bg);
        }
        // Integer division drops the partial second: 59400 ms shows 59 followed by count_down_str.
        mTextView.setText(millisUntilFinished / 1000 + count_down_str);
        // 秒数所占的字符长度
        int timeLength = String.valueOf(millisUntilFinished / 1000).length();
        // The spans are laid on the plain text just set; with 59 and a one-character suffix, the
        // digits span covers [0,2) and the suffix span covers [2,3).
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        if (count_down_time_color != 0) { //如果改变了秒数字的颜色就设置变色
            ForegroundColorSpan span = new ForegroundColorSpan(count_down_time_color);
            spannableString.setSpan(span, 0, timeLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Both spans share one SpannableString, so when both colours are set the second
            // setText carries both of them.
            mTextView.setText(spannableString);//设置颜色
        }
        if (count_down_str_color != 0) {//如果改变了秒字的颜色就设置变色
            ForegroundColorSpan span = new ForegroundColorSpan(count_down_str_color);
            // With an empty suffix this span covers zero characters.
            spannableString.setSpan(span, timeLength, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextView.setText(spannableString);//设置颜色
        }
    }

    /**
     * 重写onFinish方法
     * 倒计时完成时按钮的操作
     */
    @Override
    public void onFinish() {
        // Replacing the text with the saved plain string also drops the coloured spans from the
        // ticks.
        mTextView.setClickable(true);
        mTextView.setText(default_before_str);
        mTextView.setTextColor(default_str_color);
        // With no default background set, resource 0 removes the background the countdown put on.
        if (default_bg != 0 || count_down_bg != 0) {
            mTextView.setBackgroundResource(default_bg);
        }
    }

    /**
     * Collects optional settings, with unset ints left at 0 and unset strings null. build() passes
     * millisInFuture and countDownInterval straight to CountDownTimer, so both need setting along
     * with the view.
     */
    public static class Builder {
        private TextView textView;
        private int countDownTimeColor;
        private int countDownStrColor;
        private long millisInFuture;
        private long countDownInterval;
        private String countDownStr;
        private int countDownBg;
        private int defaultBg;

        public Builder() {
        }

        /* 别忘了设置setTextView */
        public Builder setTextView(TextView val) {
            textView = val;
            return this;
        }

        public Builder setCountDownTimeColor(int val) {
            countDownTimeColor = val;
            return this;
        }

        /**
         * Colours only the suffix part, from the end of the digits to the end of the text.
         */
        public Builder setCountDownStrColorr(int val) {
            countDownStrColor = val;
            return this;
        }

        public Builder setMillisInFuture(long val) {
            millisInFuture = val;
            return this;
        }

        public Builder setCountDownInterval(long val) {
            countDownInterval = val;
            return this;
        }

        public Builder setCountDownStr(String val) {
            countDownStr = val;
            return this;
        }

        public Builder setCountDownBg(int val) {
            countDownBg = val;
            return this;
        }

        public Builder setDefaultBg(int val) {
            defaultBg = val;
            return this;
        }

        /**
         * Each call makes a new, unstarted timer from the current settings, so one builder can
         * produce several timers.
         */
        public CountDownTimerUtils build() {
            return new CountDownTimerUtils(this, textView, millisInFuture, countDownInterval);
        }
    }
}
