/*
 * Collects contact details (company, person, phone, email) to complete a travel plan or meeting
 * request that arrives as JSON in the Intent extras, then submits it. initView parses the extras
 * into the two request models. Tapping commit copies the four inputs into string fields, validates
 * them, and fills the chosen model with them plus the stored user ID and name. It then sends the
 * model through CommitTourPresenter, which calls back into commitLoading, commitSuc, commitFail or
 * resetLogin; both outcomes open TravelPlanHintAty with an isSuccess flag.
 */
package com.talritix.shanglvwuyou.others.tourism.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.meeting.model.MeetingInfoModel;
import com.talritix.shanglvwuyou.others.tourism.model.TravelPlanParamsModel;
import com.talritix.shanglvwuyou.others.tourism.model.TravelPlanReturnModel;
import com.talritix.shanglvwuyou.others.tourism.presenter.CommitTourPresenter;
import com.talritix.shanglvwuyou.others.tourism.view.CommitTourView;

import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConnectAty extends MvpActivity<CommitTourPresenter> implements CommitTourView {
    @BindView(R.id.cedt_company_name)
    ClearEditText cedtCompanyName;
    @BindView(R.id.cedt_person_name)
    ClearEditText cedtPersonName;
    @BindView(R.id.cedt_phone)
    ClearEditText cedtPhone;
    @BindView(R.id.cedt_email)
    ClearEditText cedtEmail;
    String companyName;
    String personName;
    String phone;
    /**
     * Chooses the submission path: exactly "meeting" sends meeting info, and any other value,
     * including null, sends a travel plan.
     */
    String type;
    String email;
    /**
     * Replaced in initView by the model parsed from the "json" extra, so the submitted travel plan
     * keeps whatever fields the caller set.
     */
    TravelPlanParamsModel paramsModel = new TravelPlanParamsModel();
    Set<String> set;
    int flag;
    int COMPANY_NUMBER = 1;
    int PHONE = 2;
    String infoJson;
    /**
     * Like paramsModel, replaced in initView by the model parsed from the "info" extra and then
     * filled in by getMeetJson.
     */
    MeetingInfoModel info = new MeetingInfoModel();
    @Override
    protected int getContentView() {
        return R.layout.aty_connect;
    }

    @Override
    protected void initView() {
        // Both JSON extras are parsed up front whatever the type is, so both models exist before
        // any commit.
        Bundle bundle = getIntent().getExtras();
        type = getIntent().getStringExtra("type");
        paramsModel = JsonUtil.fromJson(bundle.getString("json"),TravelPlanParamsModel.class);

        infoJson = getIntent().getStringExtra("info");
        info = JsonUtil.fromJson(infoJson,MeetingInfoModel.class);
        cedtCompanyName.setMaxLength(100, "公司名过长", true);

        setTitle("更多需求");
    }



    @Override
    protected CommitTourPresenter createPresenter() {
        return new CommitTourPresenter(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_commit, R.id.tv_call_me})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call_me:
                // Hotline from preferences, falling back to the bundled service number
                String string = SharedUtil.getString(getApplication(),"hotTelNum");
                if (StrUtil.isEmpty(string)){
                    string = getResources().getString(R.string.kefu);
                }
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+string));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_commit:
                // The inputs are copied into fields first because isPassVerify, getJson and
                // getMeetJson read those fields rather than the views.
                email = cedtEmail.getText().toString();
                phone = cedtPhone.getText().toString();
                companyName = cedtCompanyName.getText().toString();
                personName = cedtPersonName.getText().toString();
                if (isPassVerify()) {
                    RequestBody body;

                   // Both branches send the same JSON media type and differ only in the model
                   // serialized and the presenter method called.
                   if ("meeting".equals(type)){
                        String json = getMeetJson();
                       body = RequestBody
                               .create(MediaType.parse("application/json; charset=utf-8"), json);
                       mvpPresenter.commitMeeting(body);
                   }else{
                       String json = getJson();
                       body = RequestBody
                               .create(MediaType.parse("application/json; charset=utf-8"), json);
                       mvpPresenter.commitTravelPlan(body);
                   }

                }

                break;
        }
    }

    /**
     * Writes into the shared info model, so a repeated commit overwrites the same fields; the user
     * ID comes from the stored "KeyID", and both add and modify user come from the stored
     * "userName".
     */
    public String getMeetJson(){
        info.setCompanyName(companyName);
        info.setContactsName(personName);
        info.setContactsEmail(email);
        info.setContactsPhone(phone);
        info.setUserID(SharedUtil.getString(this, "KeyID") );
        info.setAddUser(SharedUtil.getString(this, "userName"));
        info.setModifyUser(SharedUtil.getString(this, "userName"));
        return JsonUtil.toJson(info);
    }
    /**
     * Same filling as getMeetJson, applied to the travel plan model instead.
     */
    public String getJson(){
        paramsModel.setCompanyName(companyName);
        paramsModel.setContactsName(personName);
        paramsModel.setContactsEmail(email);
        paramsModel.setContactsPhone(phone);
        paramsModel.setUserID(SharedUtil.getString(this, "KeyID") );
        paramsModel.setAddUser(SharedUtil.getString(this, "userName"));
        paramsModel.setModifyUser(SharedUtil.getString(this, "userName"));

        return JsonUtil.toJson(paramsModel);
    }

    /**
     * Checks run in a fixed order (company, person, phone, email), and only the first failing one
     * shows a toast. For example, an empty company with a bad phone reports only the company. The
     * company only has to be non-empty, while the other three go through VerifyUtils.
     */
    public boolean isPassVerify() {
        if (StrUtil.isEmpty(companyName)) {
            ToastUtil.show(getApplicationContext(), "请输入公司名字");
            return false;
        }else if (!VerifyUtils.isName(personName)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的联系人");
            return false;
        }else if (!VerifyUtils.isMobile(phone)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的手机号");
            return false;
        }else if (!VerifyUtils.isEmail(email)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的邮箱");
            return false;
        }
        return true;
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(),"登录过期,请重新登录");
        startActivity(LoginAty.class,null);
    }

    @Override
    public void commitLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void commitSuc(TravelPlanReturnModel model) {
        Bundle bunde = new Bundle();
        bunde.putBoolean("isSuccess",true);
        bunde.putString("type", type);
        if ("meeting".equals(type)) {
            startActivity(TravelPlanHintAty.class,bunde);
        }else{
            startActivity(TravelPlanHintAty.class,bunde);
        }
        getBaseLoadDialog().dismiss();
    }

    @Override
    public void commitFail(String msg) {
        getBaseLoadDialog().dismiss();
        Bundle bunde = new Bundle();
        bunde.putBoolean("isSuccess",false);
        if ("meeting".equals(type)) {

            startActivity(TravelPlanHintAty.class,bunde);
        }else{
            startActivity(TravelPlanHintAty.class,bunde);
        }
    }
}
