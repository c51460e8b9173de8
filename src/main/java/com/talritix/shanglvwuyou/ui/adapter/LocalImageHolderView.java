/*
 * Builds one banner page as a centre-cropped image view, then fills it by loading the given image
 * address through the shared Glide helper.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.talritix.basiclib.util.GlideUtil;

/**
 * 轮播图的一页：按图片地址加载网络图片
 */
public class LocalImageHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Draws into the view made in createView, so that must run first on this holder.
        GlideUtil.loadImgHotel(context, data, imageView);
    }
}
