/*
 * Runs the customer-service tab, which offers an in-app chat and a phone hotline. onCreate loads
 * the cached account, KeyID and CompanyID and requests the user's profile; a response with code 0
 * replaces or fills in those values. Tapping the online entry first requests storage and
 * phone-state permissions, and only on success does initSdk start the chat with whatever profile
 * values are held at that moment. The phone entry opens the dialer instead.
 */
package com.talritix.shanglvwuyou.main.fgt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;
import com.talritix.basiclib.util.LogUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.model.response.UserInfoModel;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 在线客服
 */

public class OnLineFgt extends BaseFragment {
    /**
     * Access id passed to the chat SDK as the first argument of initSdkChat.
     */
    public static final String ACCESSID = "YOUR_ACCESS_ID";

    @BindView(R.id.fl_online_service)
    FrameLayout frameLayout;
    @BindView(R.id.ll_online_service)
    LinearLayout llOnlineService;
    @BindView(R.id.ll_telephone_service)
    LinearLayout llTelephoneService;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Starts as the cached Account value and is overwritten by the profile's user name once the
     * request succeeds.
     */
    private String userName;
    private Activity mActivity;




    private View rootView;
    private String userId;
    private String companyId;


    /**
     * These stay null until a successful profile response fills them, so an earlier initSdk passes
     * nulls.
     */
    private String userPhone;
    private String companyName;
    private String companyRemarks;
    private String isExecutive;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userName = SharedUtil.getString(getActivity(), "Account");
        userId = SharedUtil.getString(getActivity(), "KeyID");
        companyId = SharedUtil.getString(getActivity(), "CompanyID");
        initUserInfo();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root view is fetched only once; later onViewCreated calls keep the first value.
        if (rootView == null) {
            rootView = getRootView();
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Fetches the profile for userId and companyId. Only code 0 with non-null data updates the
     * fields; an error is just logged, which leaves the cached name and null extras for initSdk.
     */
    private void initUserInfo(){
        RetrofitHelper.create(HttpConfig.API_JAVA, ApiStores.class)
                .getUserInfo(userId,companyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<UserInfoModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("bhx","onError:" + e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfoModel userInfoModel) {
                        if (userInfoModel.getCode() == 0 && userInfoModel.getData() != null) {
                            userName = userInfoModel.getData().getUserName();
                            userPhone = userInfoModel.getData().getUserPhone();
                            companyName = userInfoModel.getData().getCompanyName();
                            companyRemarks = userInfoModel.getData().getCompanyRemarks();
                            isExecutive = userInfoModel.getData().getIsExecutive();
                        }
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is set only when the host is MainAty; the phone entry reads the hotline number
        // through it.
        if (context instanceof MainAty) {
            mActivity = (Activity) context;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.fgt_online;
    }

    @OnClick({R.id.ll_online_service, R.id.ll_telephone_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_online_service:
                // initSdk runs only from requestSuccess, so without both permissions the chat is
                // not started.
                PermissionXUtil.checkPermission(getActivity(), new OnRequestCallback() {
                    @Override
                    public void requestSuccess() {
                        initSdk();
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
                break;
            case R.id.ll_telephone_service:
                String telNum = SharedUtil.getString(mActivity, "hotTelNum");
                // Falls back to the kefu string resource when no hotline number is stored, as on
                // the mine tab.
                if (StrUtil.isEmpty(telNum)) {
                    telNum = getResources().getString(R.string.kefu);
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNum));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

        }
    }

    /**
     * Sets the SDK's request base before starting the chat, then passes the profile fields as
     * extra information.
     */
    private void initSdk() {
        KfStartHelper helper = new KfStartHelper(getActivity());
        RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST);


        helper.initSdkChat(ACCESSID, userName, userId);
        helper.initExpandInformation(userName,userPhone,companyName,companyRemarks,isExecutive);

    }


}
