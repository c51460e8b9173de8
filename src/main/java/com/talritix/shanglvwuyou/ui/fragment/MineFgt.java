/*
 * Shows the profile screen: a greeting and masked phone number taken from shared preferences, plus
 * entries that open order lists, password change or the dialer, show a not-yet-available toast, or
 * log out. onCreateView binds the cached root view and fills the two text views each time it runs;
 * all clicks arrive in one onClick, which dispatches by view id. Logout keeps a few stored keys,
 * wipes the rest and opens the login screen.
 */
package com.talritix.shanglvwuyou.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talritix.shanglvwuyou.main.fgt.BaseFragment;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.LoginAty;
import com.talritix.shanglvwuyou.ui.ModifyPwdAty;
import com.talritix.shanglvwuyou.ui.PlaneTicketOrderListAty;
import com.talritix.shanglvwuyou.ui.WaitAty;

public class MineFgt extends BaseFragment {
    private View rootView;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private int mTopViewHeight;
    private int mScreenHeight;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ly_modify_pwd)
    LinearLayout lyModifyPwd;


    @Override
    protected int getLayout() {
        return R.layout.fgt_mine;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached, so a recreated fragment view reuses the same tree and rebinds
        // it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fgt_mine, null);
        }
        bind = ButterKnife.bind(this, rootView);
        String name = SharedUtil.getString(getActivity().getApplicationContext(), "userName");
        // Without a stored userName the greeting stays the bare welcome text; otherwise the name
        // is appended after a comma.
        if(StrUtil.isEmpty(name)){
            tvName.setText("欢迎您");
        }else {
            tvName.setText("欢迎您," + SharedUtil.getString(getActivity().getApplicationContext(), "userName"));
        }
        // Masks the stored Account as its first three characters, four asterisks and characters 7
        // to 10, so "12345678901" becomes "123****8901". The substring calls need an Account of at
        // least 11 characters; a shorter one throws StringIndexOutOfBoundsException.
        tvPhone.setText(SharedUtil.getString(getActivity().getApplicationContext(), "Account").substring(0, 3) + "****" + SharedUtil.getString(getActivity().getApplicationContext(), "Account").substring(7, 11));

        return rootView;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.ly_modify_pwd, R.id.tv_exit, R.id.ly_contact_online, R.id.tv_huiyi, R.id.tv_hotel, R.id.tv_set, R.id.tv_share, R.id.tv_plane_ticket, R.id.tv_train, R.id.tv_jifen})
    public void onClick(View v) {
        // Shared bundle for the three WaitAty entries, which differ only in the title passed.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_train:
                bundle.putString("title", "火车票订单");
                startActivity(WaitAty.class, bundle);
                break;
            case R.id.tv_plane_ticket:
                // The plane ticket list gets its own bundle, with isPerson set to true.
                Bundle ticketBundle = new Bundle();
                ticketBundle.putBoolean("isPerson", true);
                startActivity(PlaneTicketOrderListAty.class,ticketBundle);

                break;
            case R.id.tv_hotel:
                bundle.putString("title", "酒店订单");
                startActivity(WaitAty.class, bundle);
                break;
            case R.id.tv_huiyi:
                bundle.putString("title", "会议订单");
                startActivity(WaitAty.class, bundle);
                break;
            case R.id.ly_modify_pwd:
                startActivity(ModifyPwdAty.class, null);
                break;
            case R.id.tv_set:
                ToastUtil.showCustomShort(getActivity().getApplicationContext(), getActivity().getLayoutInflater(), "暂未开通,敬请期待");
                break;
            case R.id.tv_jifen:
                ToastUtil.showCustomShort(getActivity().getApplicationContext(), getActivity().getLayoutInflater(), "暂未开通,敬请期待");
                break;
            case R.id.ly_contact_online:
                // ACTION_DIAL opens the dialer with the number filled in instead of placing the
                // call, so no call permission is needed; FLAG_ACTIVITY_NEW_TASK starts it as a new
                // task.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + "000-00000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                break;
            case R.id.tv_share:
                ToastUtil.showCustomShort(getActivity().getApplicationContext(), getActivity().getLayoutInflater(), "暂未开通,敬请期待");

                break;
            case R.id.tv_exit:
                // Account, Token and isSavePwd (default true) are read before the clear and
                // written back after it, with isFirst set to false; every other key in the default
                // preferences is dropped.
                String Account = SharedUtil.getString(getActivity(), "Account");
                String Token = SharedUtil.getString(getActivity(), "Token");
                boolean isSavePwd = SharedUtil.getBoolean(getActivity(), "isSavePwd", true);
                // commit writes synchronously, so the clear has finished before the puts below
                // run.
                SharedUtil.getDefaultSharedPreferences(getActivity().getApplicationContext()).edit().clear().commit();
                SharedUtil.putBoolean(getActivity(), "isFirst", false);
                SharedUtil.putBoolean(getActivity(), "isSavePwd", isSavePwd);
                SharedUtil.putString(getActivity(), "Account", Account);
                SharedUtil.putString(getActivity(), "Token", Token);
                Bundle exitBundle = new Bundle();
                // The login screen is started with isByExit set to true.
                exitBundle.putBoolean("isByExit", true);
                startActivity(LoginAty.class, exitBundle);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
