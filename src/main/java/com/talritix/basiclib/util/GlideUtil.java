/*
 * Loads images into ImageViews with Glide, using per-screen placeholder and error drawables. Most
 * loaders go through the five-argument loadImg, which skips the network request when the URL is
 * empty. downHotelLoadUrl fetches an image through Glide and writes it as a PNG to the photo
 * directory from FileUtil. It converts the loaded Drawable with drawableToBitmap.
 */
package com.talritix.basiclib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talritix.basiclib.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片加载工具类
 */
public class GlideUtil {

    public static void loadImgHotel(Context context, String url, ImageView iv) {
        // A non-empty URL uses the loading image both while loading and on error; an empty one
        // sets the no-image resource directly, without Glide.
        if (!StrUtil.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_hotel_loading_img)
                    .error(R.mipmap.icon_hotel_loading_img);
            Glide.with(context).load(url).apply(options).into(iv);
        } else {
            //如果连接为空显示占位图
            iv.setImageResource(R.mipmap.icon_hotel_no_img);
        }
    }

    public static void loadImgHotel(Context context, String url, ImageView iv, int placeRes) {
        // Uses the same resource for both the placeholder and the error image.
        loadImg(context, url, iv, placeRes, placeRes);
    }

    //url为空时直接加载占位图
    public static void loadImg(Context context, String url, ImageView iv, int placeRes, int errorRes) {
        if (!StrUtil.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeRes)//占位图
                    .error(errorRes);//错误图
            Glide.with(context).load(url).apply(options).into(iv);
        } else {
            // With an empty URL the placeholder resource is loaded through Glide, not the error
            // resource.
            Glide.with(context).load(placeRes).into(iv);
        }
    }

    public static void loadImg(Context context, String url, ImageView iv) {
        // No placeholder or error image; whatever Glide does with this value is all that happens.
        Glide.with(context).load(url).into(iv);
    }

    public static void loadImg(Context context, int url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }

    public static void loadImgItnHotel(Context context, String url, ImageView iv) {
        loadImg(context, url, iv, R.mipmap.emty_big, R.mipmap.emty_big);
    }

    public static void loadImgInsurance(Context context, String url, ImageView iv) {
        loadImg(context, url, iv, R.mipmap.ass_detail_default, R.mipmap.ass_detail_default);
    }

    public static void loadImgPlane(Context context, String url, ImageView iv) {
        loadImg(context, url, iv, R.mipmap.icon_hotel_loading_img, R.mipmap.icon_hotel_err_img);
    }

    public static void downHotelLoadUrl(final Context context, final String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.hotel_space_img_small)//占位图
                .error(R.mipmap.icon_hotel_err_img);//错误图
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    // Runs on Glide's ready callback, so the file is only written after the image
                    // has loaded.
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        // The file name is the last '/' segment of the URL: "a/b/c.jpg" gives
                        // "c.jpg". The bytes written are still PNG whatever the extension.
                        String[] path = url.split("\\/");
                        String imageName = path[path.length - 1];
                        final File dcimFile = FileUtil.getDCIMFile(FileUtil.PATH_PHOTOGRAPH, imageName);
                        try {
                            FileOutputStream ostream = new FileOutputStream(dcimFile);
                            Bitmap bitmap = drawableToBitmap(drawable);
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
                            ostream.close();

                            ToastUtil.show(context, "图片下载至:" + dcimFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.show(context, "下载失败,请检查网络");
                        }
                    }
                });
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {

        // A BitmapDrawable with a bitmap returns that same bitmap object rather than a copy.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables without an intrinsic size, such as plain colours reporting -1, are rendered
        // into a 1×1 bitmap.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Stretching the bounds to the canvas size makes the drawable fill the whole new bitmap
        // when drawn.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

}
