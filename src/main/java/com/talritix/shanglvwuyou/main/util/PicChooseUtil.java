/*
 * Helps obtain a photo. It starts the camera or gallery with request codes that the caller's
 * onActivityResult must match, builds target Uris for timestamped JPEG files in an ID_CARD_PHOTO
 * folder on external storage, and loads a result as a Bitmap or a Base64 string. A typical camera
 * flow is buildUri, then cropFromCamera, then reading the file on the REQUEST_CAMERA result. Every
 * method is static and shares no state.
 */
package com.talritix.shanglvwuyou.main.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.talritix.basiclib.util.Base64Utils;
import com.talritix.basiclib.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class PicChooseUtil {
    /**
     * These request codes come back in onActivityResult. Their values are distinct (1 and 3), so
     * one activity can tell camera results from gallery results.
     */
    public final static int REQUEST_SELECT_PICTURE = 0x01;
    public final static int REQUEST_CAMERA = 0x03;//用户请求码

    /**
     * outputUri is where the camera app writes the full-size image. The returned Intent carries no
     * data for it, so the caller must keep this Uri to read the photo.
     */
    public static void cropFromCamera(Activity context, Uri outputUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // From API 24, a FileProvider content Uri is expected, and FLAG_GRANT_READ_URI_PERMISSION
        // gives the receiving camera app access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else  {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        }
        // If no app handles ACTION_IMAGE_CAPTURE, a toast is shown instead of letting
        // ActivityNotFoundException crash the caller.
        try {
            context.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException anf) {
            ToastUtil.show(context, "摄像头未准备好！");
        }
    }

    /**
     * The picked image's Uri arrives as the data of the result Intent under
     * REQUEST_SELECT_PICTURE. Wrapping in a chooser shows a picker when several gallery apps
     * match.
     */
    public static void cropFromGallery(Activity context) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);//跳转到 图库截图
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        context.startActivityForResult(Intent.createChooser(intent, "选择图片"),
                REQUEST_SELECT_PICTURE);
    }

    /**
     * The file name comes from the current time. For example, 12345 ms gives imagecrop-12345.jpg,
     * so calls in different milliseconds never reuse a file.
     */
    public static Uri buildUri(Context context) {
        String path = Environment.getExternalStorageDirectory().getPath()
                + File.separator + "ID_CARD_PHOTO";
        File cacheFolder = new File(path);
        // 如果不存在就创建
        cacheFolder.mkdirs();
        String name = String.format(Locale.getDefault(), "imagecrop-%d.jpg",System.currentTimeMillis());
        File f = new File(path, name);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared by the app with a path covering
            // ID_CARD_PHOTO, otherwise getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context,"com.talritix.shanglvwuyou.provider", f);
        } else {
            uri = Uri.fromFile(cacheFolder).buildUpon().appendPath(name).build();
        }
        return uri;
    }
    public static Uri buildCropUri(){
        String path = Environment.getExternalStorageDirectory().getPath()
                + File.separator + "ID_CARD_PHOTO";
        File cacheFolder = new File(path);
        // 如果不存在就创建
        cacheFolder.mkdirs();
        String name = String.format(Locale.getDefault(), "imagecrop-%d.jpg",System.currentTimeMillis());
        File f = new File(path, name);
        return Uri.fromFile(f);
    }
    /**
     * 根据Uri加载Bitmap，不能在主线程中调用
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        // Any failure is caught and printed, and null is returned, so callers must null-check the
        // result.
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            return  bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取图片的base64字符串
     */
    public static String getImageStr(Uri imageUri) {// 此函数读取图片字节数组
        String imgFile = imageUri.getPath(); // 待处理的图片
        InputStream in = null;
        byte[] data = null;
        try {
            in = new FileInputStream(imgFile);
            // The buffer is sized from available() on the freshly opened file stream.
            data = new byte[in.available()];
            in.read(data);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException returns null, but the finally block still runs first and closes the
            // stream.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Base64Utils.encode(data);
    }
}
