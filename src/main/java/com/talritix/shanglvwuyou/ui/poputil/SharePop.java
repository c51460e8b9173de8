/*
 * Bottom-sheet dialog that shows a QR code to scan, in one of two modes chosen by type before
 * initUI runs. When type equals Share_url, it shows the stored company name and loads the QR image
 * from the server in showQrCodeView. Any other type, including the 0 left by constructors that
 * take no type, shows a bundled app QR image and hides the company name. initUI builds the whole
 * view during construction and sets the sheet's peek height to the layout's measured height.
 * Tapping the QR image opens a larger dialog that copies the image; the dialog is created once and
 * reused.
 */
package com.talritix.shanglvwuyou.ui.poputil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分享弹出框
 */
public class SharePop extends BottomSheetDialog implements View.OnClickListener {
    private Context context;
    View layout;
    LinearLayout layoutBtm;// 底部布局
    private Dialog dialog;
    private ImageView ivQrCode;
    private TextView tvCompanyName;
    private int type;
    /**
     * Compared with type in initUI; with Share_url at 1, every constructor except the
     * four-argument one leaves type 0 and gets the download-app branch.
     */
    public static int Share_url = 1;

    protected SharePop(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initUI(context);
    }

    public SharePop(@NonNull Context context) {
        super(context);
        initUI(context);
    }

    public SharePop(@NonNull Context context, int theme) {
        super(context, theme);
        initUI(context);
    }

    public SharePop(@NonNull Context context, int theme, int type) {
        super(context, theme);
        // type must be assigned before initUI, which reads it to choose the mode.
        this.type = type;
        initUI(context);
    }

    private void initUI(Context context) {
        this.context = context;
        // Makes the status bar translucent for this dialog's window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);// 触摸外部可取消
        setCancelable(true);// 返回可取消
        layout = LayoutInflater.from(context).inflate(R.layout.layout_share_pop, null);
        TextView tvDes=(TextView) layout.findViewById(R.id.tv_des);
        layoutBtm=(LinearLayout) layout.findViewById(R.id.layout_btm);
        ivQrCode = (ImageView) layout.findViewById(R.id.iv_qr_code);
        tvCompanyName = (TextView) layout.findViewById(R.id.tv_company_name);
        tvCompanyName.setText(SharedUtil.getString(context, "ApplyCompanyName").toString());
        if (type==Share_url){
            tvDes.setText("面对面扫一扫，快速加入");
            layoutBtm.setVisibility(View.VISIBLE);
            // The bundled image is not set in this branch, so ivQrCode stays empty until onNext or
            // onError sets an image.
            showQrCodeView();
        }else {
            tvDes.setText("面对面扫一扫，快速下载app");
            tvCompanyName.setVisibility(View.GONE);
            // INVISIBLE, unlike the GONE used for the company name, keeps the bottom area's space,
            // so the measured height below still includes it.
            layoutBtm.setVisibility(View.INVISIBLE);
            ivQrCode.setImageResource(R.mipmap.icon_app_qrcode);
        }
        layout.findViewById(R.id.tv_cancel).setOnClickListener(this);//点击下方取消的按钮
        ivQrCode.setOnClickListener(this);
        setContentView(layout);
        // A MeasureSpec of 0 is UNSPECIFIED, so the layout measures at its natural size, and that
        // height becomes the peek height.
        layout.measure(0, 0);
        // layout has a parent only after the setContentView above; before that call getParent
        // would be null.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) layout.getParent());
        bottomSheetBehavior.setPeekHeight(layout.getMeasuredHeight());
        // Applies the same peek height to the design_bottom_sheet view, which is looked up from
        // the dialog window.
        View v = getWindow().findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(v);
        sheetBehavior.setPeekHeight(layout.getMeasuredHeight());
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Returning to collapsed on dismiss means a sheet dragged open starts from the
                // peek height on the next show.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);// 折叠
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the cancel button and the QR code image; other ids fall through without effect.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.iv_qr_code:
                showQrCode(ivQrCode);
                break;
        }

    }

    @SuppressLint("PrivateResource")
    private void showQrCode(ImageView ivQrCode) {
        // The dialog is built on the first tap and reused after that, so it keeps the drawable
        // copied at that tap even if ivQrCode later gets a new image.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog_round_corner);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_qr_code, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            iv.setImageDrawable(ivQrCode.getDrawable());
            dialog.setCancelable(true);
            dialog.setContentView(view);
        }
        dialog.show();
    }

@SuppressLint("CheckResult")
public void showQrCodeView(){
        // Requests the QR image for the stored CompanyID and ApplyCompanyName; subscribeOn runs
        // the request on the io scheduler, and observeOn delivers callbacks on the main thread so
        // they can touch ivQrCode.
        RetrofitHelper.create(HttpConfig.API_LOGIN, ApiStores.class)
                .getQrCode(SharedUtil.getString(context, "CompanyID"),
                        SharedUtil.getString(context, "ApplyCompanyName"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Connectivity is checked when the error arrives, to choose between a
                        // server-busy message and a no-network message; both paths then show the
                        // error image.
                        if (AppConfig.getInstance().isNetworkConnected()) {
                            ToastUtil.show(context, "服务器忙，请稍后再试");
                        } else {
                            ToastUtil.show(context, "暂无网络连接，请检查网络");
                        }
                        ivQrCode.setImageResource(R.mipmap.icon_hotel_err_img);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A null body or stream is routed into onError with a null Throwable,
                        // which that handler never reads.
                        if (responseBody==null||responseBody.byteStream()==null){
                            onError(null);
                            return;
                        }
                        // If the bytes are not a decodable image, decodeStream returns null and
                        // setImageBitmap leaves the view without an image.
                        Bitmap bitmap = BitmapFactory.decodeStream(responseBody.byteStream());
                        ivQrCode.setImageBitmap(bitmap);

                    }
                });

}


}
