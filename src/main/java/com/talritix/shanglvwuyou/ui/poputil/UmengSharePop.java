/*
 * Bottom sheet that shares a link built from keyId to WeChat or QQ through the Umeng share API,
 * and acts as the share listener itself. getLayoutView, an override from BaseBottomSheetDialog,
 * inflates the layout, stores the context and wires the buttons. show relies on that layout
 * already sitting in the sheet, since it reads the layout's parent to set the peek height, and it
 * hides the button of any app that is not installed. A tap starts the share via UShareUtil with
 * this as listener, and the listener methods run a progress dialog and report the outcome.
 */
package com.talritix.shanglvwuyou.ui.poputil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.ui.util.UShareUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UmengSharePop extends BaseBottomSheetDialog implements View.OnClickListener, UMShareListener {

    private Context context;
    View layout;
    private TextView shareWeChat, shareQQ, tvCancel;
    ProgressDialog dialog;

    private String keyId;

    public UmengSharePop(Context context, String keyId) {
        super(context, R.style.pop_round_translucent);
        // The progress dialog uses the constructor's context, while the context field itself is
        // assigned only in getLayoutView.
        dialog = new ProgressDialog(context);
        this.keyId = keyId;
    }

    @Override
    protected View getLayoutView(Context context) {
        // Stored here because the install checks, share calls and toasts below all read this
        // field.
        this.context = context;
        layout = LayoutInflater.from(context).inflate(R.layout.layout_umeng_share_pop, null);
        tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
        shareWeChat = (TextView) layout.findViewById(R.id.share_we_chat);
        shareQQ = (TextView) layout.findViewById(R.id.share_qq);
        shareWeChat.setOnClickListener(this);
        shareQQ.setOnClickListener(this);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengSharePop.this.dismiss();
            }
        });
        doSth();
        return layout;
    }

    private void doSth() {

    }

    @Override
    public void show() {
        // This needs layout already attached to its sheet parent; measuring it unspecified and
        // using that height as the peek height lets the collapsed sheet show the whole layout.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) layout.getParent());
        layout.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(layout.getMeasuredHeight());
        // Runs on every show, and it only ever hides buttons, so a button hidden once stays hidden
        // for this instance.
        isInstallApp();
        super.show();
    }

    private void isInstallApp() {
        // The (Activity) cast requires the dialog to be built with an Activity context; any other
        // Context throws ClassCastException here.
        if (!UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            shareWeChat.setVisibility(View.GONE);
        }
        if (!UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.QQ)) {
            shareQQ.setVisibility(View.GONE);
        }
        // With neither app installed, both share buttons are gone, this toast appears, and the
        // sheet still opens with only the cancel button.
        if (!UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)
                && !UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.QQ))
            ToastUtil.show(context, "请先安装微信、QQ");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_qq:
                // Both buttons share one URL: HttpConfig.API_H5 plus the InvoicesExhibition page
                // with keyId as the query value, so a keyId of 42 gives a URL ending in
                // InvoicesExhibition?keyId=42.
                UShareUtil.getInstance().shareQQ(context, HttpConfig.API_H5+"index_prod.html#!/InvoicesExhibition?keyId="+keyId, this);
                break;
            case R.id.share_we_chat:
                UShareUtil.getInstance().shareWeChat(context, HttpConfig.API_H5+"index_prod.html#!/InvoicesExhibition?keyId="+keyId, this);
                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // The progress dialog shown here is dismissed by whichever of the result, error or cancel
        // callbacks arrives.
        dialog.show();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        dialog.dismiss();
        // Each outcome also closes the share sheet, so another share needs a new call to show.
        dismiss();
        ToastUtil.show(context, "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        dialog.dismiss();
        dismiss();
        ToastUtil.show(context, "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        dialog.dismiss();
        dismiss();
        ToastUtil.show(context, "分享已取消");
    }
}
