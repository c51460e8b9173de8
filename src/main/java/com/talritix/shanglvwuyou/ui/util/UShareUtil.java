/*
 * Shares a web link to WEIXIN or QQ through the Umeng social SDK as an invoice-title card. Each
 * method first checks that the target app is installed, and shows a toast and returns if it is
 * not. Otherwise it builds a UMWeb titled with the company name stored under "ApplyCompanyName",
 * with the launcher icon as thumbnail and a fixed description. It then passes the card to
 * ShareAction along with the caller's listener. The two methods differ only in platform and toast
 * text.
 */
package com.talritix.shanglvwuyou.ui.util;

import android.app.Activity;
import android.content.Context;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UShareUtil {

    public static UShareUtil mInstance;

    /**
     * Lazily creates one shared instance on first call; the class keeps no other state, so every
     * caller gets the same object.
     */
    public static UShareUtil getInstance() {
        if (mInstance == null) {
            synchronized (UShareUtil.class) {
                if (mInstance == null) {
                    mInstance = new UShareUtil();
                }
            }
        }
        return mInstance;
    }

    public void shareWeChat(Context context, String url, UMShareListener umShareListener) {
        // context must be an Activity, since it is cast both here and for ShareAction; any other
        // Context throws ClassCastException.
        boolean isInstall = UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN);
        if (!isInstall) {
            ToastUtil.show(context,"请先安装微信");
            return;
        }

        UMWeb umWeb = new UMWeb(url);
        // The card title is the stored company name followed by a fixed suffix.
        umWeb.setTitle(SharedUtil.getString(context, "ApplyCompanyName") + "的发票抬头");
        umWeb.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        umWeb.setDescription("分享来自【差客e族】您身边的差旅管家");
        new ShareAction((Activity) context)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();
    }

    public void shareQQ(Context context, String url, UMShareListener umShareListener) {
        boolean isInstall = UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.QQ);
        if (!isInstall) {
            ToastUtil.show(context,"请先安装QQ");
            return;
        }

        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(SharedUtil.getString(context, "ApplyCompanyName") + "的发票抬头");
        umWeb.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        umWeb.setDescription("分享来自【差客e族】您身边的差旅管家");
        new ShareAction((Activity) context)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(umShareListener)
                .share();
    }
}
