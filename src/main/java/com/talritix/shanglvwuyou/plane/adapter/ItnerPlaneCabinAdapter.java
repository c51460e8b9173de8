/*
 * Lists cabin price options for an international flight in listitem_intel_cabin rows. Each cabin
 * text line combines the cabin level, divider bars, a clickable "退改签 >" segment and the check
 * time. Whether that line breaks depends on the measured width of tv_shipping_space, which is
 * captured once in textViewW by a self-removing global-layout listener and reused for later rows.
 * Taps on the clickable segment, tv_shipping_space and tv_confirm all reach the adapter's
 * item-child click listener with the row position.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.InterCabinResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ItnerPlaneCabinAdapter extends BaseQuickAdapter<InterCabinResponse.DataBean.PriceInfoBean, BaseViewHolder> {

    /**
     * A value of -1 means the width has not been measured yet. After the first layout it holds the
     * measured width in pixels, shared by every row this adapter binds.
     */
    private float textViewW = -1;

    public ItnerPlaneCabinAdapter(@Nullable List<InterCabinResponse.DataBean.PriceInfoBean> data) {
        super(R.layout.listitem_intel_cabin, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final InterCabinResponse.DataBean.PriceInfoBean item) {
        // A fresh builder is made per bind and filled once by setCabinInfo, either now or after
        // layout.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        final TextView view = helper.getView(R.id.tv_shipping_space);
        // The width is not known until layout has run, so the first rows set their text from the
        // layout callback. The listener removes itself after one call, and each row bound before
        // that first layout registers its own listener, each of which overwrites textViewW.
        if (textViewW == -1) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    textViewW = view.getMeasuredWidth();
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setCabinInfo(helper, item, spannableStringBuilder, view);
                }
            });
        } else {
            setCabinInfo(helper, item, spannableStringBuilder, view);
        }

        // Price and tax are set at once, without waiting for the width.
        helper.setText(R.id.tv_child_price, CommonUtil.getIntDouble(item.getRealTickPrice()));
        helper.setText(R.id.tv_taxes, "税费¥" + CommonUtil.getIntDouble(item.getTax()));

        helper.addOnClickListener(R.id.tv_shipping_space);
        helper.addOnClickListener(R.id.tv_confirm);
    }

    private void setCabinInfo(BaseViewHolder helper, InterCabinResponse.DataBean.PriceInfoBean item, SpannableStringBuilder spannableStringBuilder, TextView view) {
        String tipContent = "| 退改签 >";
        float cabinLevelWidth = view.getPaint().measureText(item.getCabinLevel());
        float tipContentWidth = view.getPaint().measureText(tipContent);
        String cabinLevel = item.getCabinLevel() + " ";
        // A break goes after the cabin level only when the level alone fits but level plus the tip
        // does not. For example, with width 300, level 200 and tip 120, the total 320 exceeds 300
        // so "\n" is added. A level of 320 adds no break and the text wraps on its own.
        if (cabinLevelWidth < textViewW && tipContentWidth + cabinLevelWidth > textViewW) {
            cabinLevel += "\n";
        }

        SpannableString spannableStringLine = new SpannableString("|");
        spannableStringLine.setSpan(new ForegroundColorSpan(ResourceUtils
                        .getColorResource(R.color.devider_dan, mContext)), 0,
                "|".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableStringClick = new SpannableString(" 退改签 >");

        // The span reuses the child-click listener, passing the tapped widget and the holder's
        // current layout position, so callers handle it like the other child clicks.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(ItnerPlaneCabinAdapter.this, widget, helper.getLayoutPosition());
                }
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link look with grey #808080 and no underline.
                ds.setColor(Color.parseColor("#808080"));
                ds.setUnderlineText(false);
            }
        };
        spannableStringClick.setSpan(span, 0, " 退改签 >".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableStringLineTwo = new SpannableString(" | ");
        spannableStringLineTwo.setSpan(new ForegroundColorSpan(ResourceUtils
                        .getColorResource(R.color.devider_dan, mContext)), 0,
                " | ".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The final text is the level (with an optional newline), "|", " 退改签 >", " | " and then
        // the check time, and only the clickable part reacts to taps.
        spannableStringBuilder.append(cabinLevel).append(spannableStringLine).append(spannableStringClick)
                .append(spannableStringLineTwo).append(item.getCheckTime());
        helper.setText(R.id.tv_shipping_space, spannableStringBuilder);
    }
}
