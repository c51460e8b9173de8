/*
 * Splash screen that routes the user onward. If a login flag is stored, it logs in again with the
 * saved account and token. On success it opens MainAty, waiting about 2.5 seconds more if the
 * answer came within 3 seconds; on failure it opens LoginAty. Without the flag, a background
 * thread waits about three seconds and then signals the handler to open LoginAty.
 */
package com.talritix.shanglvwuyou.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talritix.basiclib.util.ScreenManagerUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.mvp.model.LoginModel;
import com.talritix.shanglvwuyou.mvp.presenter.LoginPresenter;
import com.talritix.shanglvwuyou.mvp.view.LoginView;

public class GuideAty extends MvpActivity<LoginPresenter> implements LoginView {
    /**
     * Time the automatic login started; loginSuccess measures the reply time from it.
     */
    private long firstTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SharedUtil.getBoolean(getApplicationContext(), "isLogin", false)) {
            firstTime = System.currentTimeMillis();
            mvpPresenter.login(SharedUtil.getString(getApplicationContext(), "Account"), SharedUtil.getString(getApplicationContext(), "Token"));

        } else {
            // The loop runs four times: the first three passes sleep one second each and the
            // fourth sends message 1, so LoginAty opens after about three seconds.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    int count = 0;
                    for (int i = 0; i < 4; i++) {
                        try {

                            if (count < 3) {
                                Thread.sleep(1000);
                                count++;
                            } else {
                                handler.sendEmptyMessage(1);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
            thread.start();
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
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void loginSuccess(LoginModel loginModel) {
        long twoTime = System.currentTimeMillis();
        Log.i("tag", twoTime - firstTime + "-------time--1----");
        // Fast replies get a 2.5 s pause before MainAty. A reply after 800 ms opens it about 3.3 s
        // after the start, while a reply after 3200 ms opens it at once.
        if (twoTime - firstTime < 3000) {
            Log.i("tag", twoTime - firstTime + "-------time--2----");

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2500);
                        handler.sendEmptyMessage(2);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            Log.i("tag", twoTime - firstTime + "-------time--3----");
            startActivity(MainAty.class, null);
        }
        // The token in the response replaces the stored one that the next automatic login reads.
        SharedUtil.putString(GuideAty.this, "Token", loginModel.getLoginInfo().getUserInfo().getToken());
    }

    @Override
    public void onBackPressed() {
        Log.i("tag", "-----onBackPressed----");
        // Back leaves the app through the screen manager rather than returning to an earlier
        // screen.
        ScreenManagerUtil.getScreenManager().AppExit(GuideAty.this);
    }

    @Override
    public void loginFail(String msg) {
        // An empty message, or one containing "connect", shows a generic server-error toast; any
        // other text is shown as it is. Either way the user lands on LoginAty.
        if (!StrUtil.isEmpty(msg)) {
            if (msg.contains("connect")) {
                ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "服务器异常");
            } else {
                ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), msg);
            }
        } else {
            ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "服务器异常");
        }
        startActivity(LoginAty.class, null);
    }

    @Override
    public void loginLoading() {

    }

    @Override
    public void againLogin() {
        startActivity(LoginAty.class, null);
    }

    /**
     * what 1 comes from the no-login timer and opens LoginAty; any other value, here 2 from
     * loginSuccess, opens MainAty.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startActivity(LoginAty.class, null);
            } else {
                Log.i("tag", "-------time--4----");
                startActivity(MainAty.class, null);
            }
        }
    };


}
