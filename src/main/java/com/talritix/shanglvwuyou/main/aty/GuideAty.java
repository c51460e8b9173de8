/*
 * Starts the app by asking for location permissions, then checking for an update, then routing to
 * login or the main screen. Location is started only if the permissions are granted; otherwise a
 * toast explains how to enable them. Whether the update check ends in cancel, no update or
 * failure, asyncLoginAndGotoMain runs next. The stored isLogin flag then picks the destination
 * through the handler, which passes on the launch intent's extras.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.luojilab.router.facade.annotation.RouteNode;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.ActivityStack;
import com.talritix.basiclib.util.LocationUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.update.UpgradeUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

@RouteNode(path = "/GuideAty", desc = "引导页")
public class GuideAty extends BaseActivity {

    public static final String  KEY_PUSH = "key_push";
    private Bundle              bundle;
    /**
     * Message 1 opens LoginAty and any other value opens MainAty, both with the extras captured in
     * onCreate. This activity is not finished here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startActivity(LoginAty.class, bundle);
            } else {
                startActivity(MainAty.class, bundle);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getIntent().getExtras();
        getPersimmions();
    }

    private void asyncLoginAndGotoMain() {
        // A logged-in user goes to the main screen at once; otherwise login opens after a delay of
        // 1000 ms.
        if (SharedUtil.getBoolean(getApplicationContext(), "isLogin", false)) {
            handler.sendEmptyMessage(2);
        } else {
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_guide;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onBackPressed() {
        // Back here pops every activity on the stack rather than only this one.
        ActivityStack.getInstance().popupAllActivity();
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages so a delayed jump to login cannot fire after this activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getPersimmions() {
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // All requested permissions are granted
                            LocationUtils.getInstance().startLocationSingle(getApplicationContext());
                        } else {
                            // At least one permission is denied
                            ToastUtil.show(GuideAty.this, "定位权限被拒，如需定位请前往设置打开权限");
                        }
                        UpgradeUtil upgradeUtil = new UpgradeUtil();
                        upgradeUtil.checkUpdate(GuideAty.this, null, new UpgradeUtil.updateListener() {
                            @Override
                            public void onCancel() {
                                asyncLoginAndGotoMain();
                            }

                            @Override
                            public void onNoUpdate() {
                                asyncLoginAndGotoMain();
                            }

                            @Override
                            public void onCheckUpdateFailed() {
                                asyncLoginAndGotoMain();
                            }
                        });
                    }
                });

    }

}
