/*
 * Supplies banner pages for ConvenientBanner: createView builds one full-size ImageView, and
 * UpdateUI later puts the drawable resource id for each position into that same view. setTv only
 * stores a TextView reference for the holder.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        // Adjusting bounds, with a 7000-pixel cap on each side, lets the view follow the
        // drawable's aspect ratio; CENTER_CROP then fills whatever bounds result.
        imageView.setAdjustViewBounds(true);
        imageView.setMaxHeight(7000);
        imageView.setMaxWidth(7000);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        imageView.setImageResource(data);

    }

    public void setTv(TextView tv) {
        tvGo = tv;
    }
}
