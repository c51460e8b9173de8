/*
 * Supplies banner pages that each hold one full-size, centre-cropped image. createView builds the
 * ImageView and keeps it in a field, and UpdateUI loads the page's drawable resource id into that
 * same view, so createView must run first.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;

public class GuideImageHolderView implements Holder<Integer> {
    private ImageView imageView;
    TextView tvGo;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxHeight(7000);
        imageView.setMaxWidth(7000);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // Here data is a drawable resource id.
        imageView.setImageResource(data);
    }


    public void setTv(TextView tv) {
        tvGo = tv;
    }



}
