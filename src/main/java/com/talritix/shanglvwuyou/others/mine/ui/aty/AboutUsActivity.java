/*
 * Shows an about screen with version information, a link to the company introduction, a share
 * popup, and an account-opening entry that stays hidden until the server allows it. initView reads
 * a saved update flag and, when it is set, shows a red mark and the saved newer version, whose
 * label starts the upgrade check on click. onCreate starts loadCompanyOpen, whose subscriber is
 * kept in a field so finish can unsubscribe it.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.update.UpgradeUtil;
import com.talritix.shanglvwuyou.main.aty.CompanyIntroductionAty;
import com.talritix.shanglvwuyou.main.aty.CompanyOpenAccountAty;
import com.talritix.shanglvwuyou.main.model.response.ResponseOpenModel;
import com.talritix.shanglvwuyou.ui.poputil.SharePop;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.iv_red_mark)
    ImageView ivRedMark;
    @BindView(R.id.tv_last_version)
    TextView tvLastVersion;
    //开户入口
    @BindView(R.id.layout_kai_hu)
    LinearLayout layoutKaiHu;
    @BindView(R.id.line_01)
    View      line01;
    /**
     * Copied from the "is_update" preference in initView, with false as the default; it decides
     * which label and click behaviour the last-version line gets.
     */
    private boolean isUpdate;
    /**
     * Assigned in loadCompanyOpen and held so finish can release the account-opening request.
     */
    private Subscriber<ResponseOpenModel> subscriber;

    @Override
    protected int getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        isUpdate = SharedUtil.getBoolean(this, "is_update", false);
        if (isUpdate) {
            ivRedMark.setVisibility(View.VISIBLE);
            tvLastVersion.setText("最新版本号" + SharedUtil.getString(this, "new_version"));
            // The listener is attached only in the update branch, so tapping the label does
            // nothing when the app is already up to date.
            tvLastVersion.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View view) {
                    update();
                }
            });
        } else {
            ivRedMark.setVisibility(View.GONE);
            tvLastVersion.setText("已是最新版本");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Unsubscribing after the parent finish stops a late reply from reaching this screen's
        // views.
        unsubscribeSub(subscriber);
    }

    private void update() {
        // The shared load dialog is shown before the check and handed to UpgradeUtil; every
        // listener branch dismisses it.
        getBaseLoadDialog().show();
        UpgradeUtil versonUpdate = new UpgradeUtil();
        versonUpdate.checkUpdate(AboutUsActivity.this, getBaseLoadDialog(), new UpgradeUtil.updateListener() {
            @Override
            public void onCancel() {
                getBaseLoadDialog().dismiss();
            }

            @Override
            public void onNoUpdate() {
                getBaseLoadDialog().dismiss();

            }

            @Override
            public void onCheckUpdateFailed() {
                getBaseLoadDialog().dismiss();
                // A failed check is reported as a failed update when a network is connected, and
                // as no network otherwise.
                if (AppConfig.getInstance().isNetworkConnected()) {
                    ToastUtil.show(getApplicationContext(), "更新失败");
                } else {
                    ToastUtil.show(getApplicationContext(), "没有网络");
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        loadCompanyOpen();
        tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                startActivity(CompanyIntroductionAty.class, null);
            }
        });
        // The version label is set from a fixed string.
        tvVersionName.setText("3.8.6");

    }


    @OnClick({R.id.layout_kai_hu, R.id.layout_share})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_kai_hu://开户入口
                startActivity(CompanyOpenAccountAty.class, null);
                break;
            case R.id.layout_share://分享
                showSharePop();
                break;
        }
    }

    //企业开通
    private void loadCompanyOpen() {
        subscriber = new Subscriber<ResponseOpenModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseOpenModel openModel) {
                // Any code other than 1 leaves the entry hidden. With code 1, only data equal to
                // the string "true" shows both the entry and its divider line, and "true".equals
                // also copes with null data without throwing.
                if (openModel.getCode() != 1) {
                    return;
                }
                if ("true".equals(openModel.getData())) {
                    layoutKaiHu.setVisibility(View.VISIBLE);
                    line01.setVisibility(View.VISIBLE);
                }
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("paramName", "YH_QYKH_UserInfo");
        map.put("userID", SharedUtil.getString(this, "KeyID"));
        // The map is signed by BasePresenter.sign before sending. The request runs on the io
        // scheduler and results arrive on the main thread, where the subscriber changes view
        // visibility.
        RetrofitHelper.create(HttpConfig.API_LOGIN, ApiStores.class)
                .getCompanyAccountOpen(BasePresenter.sign(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    private SharePop sharePop;

    private void showSharePop() {
        // The popup is created on first use and reused on later taps.
        if (sharePop == null) {
            sharePop = new SharePop(this, R.style.pop_round_translucent);
        }
        sharePop.show();
    }


}
