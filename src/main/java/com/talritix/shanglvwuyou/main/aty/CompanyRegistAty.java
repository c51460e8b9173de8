/*
 * Collects a company's registration details, checks them on the device, and submits them in two
 * network steps through the presenter. Pressing next runs checkUp. If every field passes, the
 * typed captcha answer and the random key from loadImg go to verifyCode. Only a successful check
 * (verifyCodeSucc) builds a RequestCompanyBody from the current field values and sends it signed
 * through companyCommit. The shared verifyCode key ties the shown captcha image to the typed
 * answer, so each loadImg call clears the answer and issues a new key. The loading dialog is shown
 * in the verifyCode callback and closed on either failure callback or on registration success.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.common.FilterPopuwindow;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.main.model.response.CompanyAccountModel;
import com.talritix.shanglvwuyou.main.model.response.ResponseCompanyRegisterModel;
import com.talritix.shanglvwuyou.main.presenter.CompanyRegistPresenter;
import com.talritix.shanglvwuyou.main.view.CompanyRegistView;
import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;
import com.talritix.shanglvwuyou.ui.custumview.EditTextNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CompanyRegistAty extends MvpActivity<CompanyRegistPresenter> implements CompanyRegistView, TextWatcher , EditTextNumber.onInputSizeListener {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.edit_company_name)
    ClearEditText editCompanyName;
    @BindView(com.talritix.basiclib.R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.edit_company_person)
    ClearEditText editCompanyPerson;
    @BindView(R.id.edit_phone)
    ClearEditText editPhone;

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.edit_number)
    EditTextNumber editNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.check_up)
    CheckBox checkUp;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Key of the captcha image currently shown. Every loadImg call replaces it, and it is sent as
     * keyID alongside the typed answer.
     */
    private String verifyCode;
    /**
     * Last city returned by the city picker. The submitted city is read from tvCity, not from this
     * field.
     */
    private String city = "";
    private FilterPopuwindow mPopUpWindow;

    /**
     * Industry choices offered in the popup. Each entry's index becomes its sendType in initData,
     * and the chosen name is what tvIndustry shows and what is submitted.
     */
    String[] strs =
            new String[]{"信息传输、软件和信息技术服务业", "农、林、牧、渔业", "采矿业", "食品、饮料", "纺织、服装、皮毛", "木材、家具", "造纸、印刷", "石油、化学、塑料、塑胶", "电子", "金属、非金属", "机械、设备、仪表", "医药、生物制品", "其他制造业",
                    "电力、热力、燃气及水生产和供应业", "建筑业", "批发和零售业", "交通运输、仓储和邮政业", "住宿和餐饮业", "金融业", "房地产业", "租赁和商务服务业", "科学研究和技术服务业", "水利、环境和公共设施管理业",
                    "居民服务、修理和其他服务业", "教育", "卫生和社会工作", "文化、体育和娱乐业", "公共管理、社会保障和社会组织", "国际组织"};
    /**
     * Popup rows built once from strs in initData and kept in the same order, so a click position
     * indexes both lists.
     */
    private List<PopuModel> mDataList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.aty_company_regist;
    }

    @Override
    protected void initData() {
        // Each row gets its array index as sendType; for example, the third entry gets 2.
        for (int i = 0; i < strs.length; i++) {
            PopuModel popuModel = new PopuModel();
            popuModel.setName(strs[i]);
            popuModel.setSendType(i);
            mDataList.add(popuModel);
        }
        // The click handler marks the picked row and copies its name into tvIndustry only when
        // that name is non-empty, then closes the popup. Nothing else records the choice, so the
        // submitted industry is whatever tvIndustry shows.
        mPopUpWindow = new FilterPopuwindow(this, R.layout.popuitem, "请选择所属于行业", new PopuAdpater.OnPopItemClickListener() {
            @Override
            public void onPopItemClickListener(int clickPosition) {
                mPopUpWindow.updata(mDataList, clickPosition);
                if (!StrUtil.isEmpty(mDataList.get(clickPosition).getName())) {
                    tvIndustry.setText(mDataList.get(clickPosition).getName());
                }
                mPopUpWindow.newDismiss();
            }

        });
        // Fills the popup rows before the popup is first opened from tv_industry.
        mPopUpWindow.updata(mDataList);
    }

    @Override
    protected void initView() {
        setTitle("完善资料", "联系客服", new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                // The support number is read from shared preferences under hotTelNum at click
                // time, so a value stored after this screen opened is still used.
                call(SharedUtil.getString(CompanyRegistAty.this, "hotTelNum"));
            }
        });
        // Name and contact fields get length caps with a message. The phone is capped at 11
        // characters and the captcha answer at 4.
        editCompanyName.setMaxLength(50, "公司名称最多50个字", true);
        editCompanyPerson.setMaxLength(30, "联系人最多30个字", true);
        editPhone.setMaxLength(11);
        editCode.setMaxLength(4);
        tvTips.setText(getResources().getText(R.string.company_register));
        editCompanyName.addTextChangedListener(this);
        editCompanyPerson.addTextChangedListener(this);
        editCode.addTextChangedListener(this);
        editPhone.addTextChangedListener(this);
        // editNumber reports its text through onCallBack, which keeps the character count in
        // tvNumber up to date.
        editNumber.setOnSizeListener(this);
        checkUp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        // A first captcha image and key are fetched as soon as the views are ready, so a key
        // exists before next can be pressed.
        loadImg();
    }

    @Override
    public void resetLogin() {

    }

    @Override
    protected CompanyRegistPresenter createPresenter() {
        return new CompanyRegistPresenter(this);
    }

    @Override
    public void commitLoading() {

    }

    @Override
    public void commitSuccess(CompanyAccountModel model) {

    }

    @Override
    public void commitFailed(String msg) {

    }

    /**
     * hideInputMethod runs after the switch, so the keyboard is hidden after every listed click,
     * including back.
     */
    @OnClick({R.id.iv_back, R.id.tv_rule,
            com.talritix.basiclib.R.id.tv_city, R.id.tv_industry, R.id.btn_next, R.id.iv_code})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.btn_next:
                commitRegister();
                break;
            case R.id.tv_rule:
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("Title", "隐私政策");
                intent.putExtra("WebUrl", HttpConfig.API_H5_NEW + "#/Center/HelpDetail?id=11");
                startActivity(intent);
                break;
            case com.talritix.basiclib.R.id.tv_city:
                //城市
                Bundle bundle = new Bundle();
                bundle.putInt("city_type", 5);
                startActivityForResult(AirCityAty.class, bundle, 1);
                break;
            case R.id.tv_industry:
                // Shows the industry popup at the bottom of the window that holds tvIndustry.
                mPopUpWindow.showAtLocation(tvIndustry, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_code:
                //刷新验证码图片
                loadImg();
                break;
            default:
                break;
        }
        hideInputMethod();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the city picker, and its result is ignored unless it is RESULT_OK with
        // non-null data. Request 2 passes its result and data straight back to this screen's
        // caller and then closes this screen.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            city = data.getStringExtra("city");
            tvCity.setText(city);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * 提交注册
     */
    private void commitRegister() {
        // Only the captcha is checked here. The registration itself is sent from verifyCodeSucc
        // once the presenter reports that the answer matched.
        if (checkUp()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("answer", ResourceUtils.getText(editCode));
            jsonObject.addProperty("keyID", verifyCode);
            mvpPresenter.verifyCode(jsonObject);
        }
    }


    /**
     * Tests the fields in screen order and stops at the first failure with one toast, so only one
     * problem is reported per press. Text is trimmed first, so whitespace-only input counts as
     * empty. The captcha is only checked for presence; whether it is correct is left to the
     * verifyCode call. Remarks are not checked.
     */
    private boolean checkUp() {
        String codeStr = editCode.getText().toString().trim();
        if (TextUtils.isEmpty(editCompanyName.getText().toString().trim())) {
            ToastUtil.show(this, "请输入企业名称");
            return false;
        }
        if (StrUtil.isEmpty(tvCity.getText().toString().trim())) {
            ToastUtil.show(this, "请选择城市");
            return false;
        }
        if (StrUtil.isEmpty(tvIndustry.getText().toString().trim())) {
            ToastUtil.show(this, "请选择所属行业");
            return false;
        }
        if (StrUtil.isEmpty(editCompanyPerson.getText().toString().trim())) {
            ToastUtil.show(this, "请填写联系人");
            return false;
        }
        // Format checks run only after the emptiness check for the same field, so an empty field
        // gets the fill-in message rather than the format message.
        if (!VerifyUtils.isTrainName(editCompanyPerson.getText().toString().trim())) {
            ToastUtil.show(this, "请输入中英文的联系人");
            return false;
        }

        if (StrUtil.isEmpty(editPhone.getText().toString().trim())) {
            ToastUtil.show(this, "请输入手机号码");
            return false;
        }

        if (!VerifyUtils.isMobile(editPhone.getText().toString().trim())) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return false;
        }
        if (StrUtil.isEmpty(codeStr)) {
            ToastUtil.show(this, "请填写验证码");
            return false;
        }
        // The terms box is checked last, so missing or malformed fields are reported before the
        // agreement.
        if (!checkUp.isChecked()) {
            ToastUtil.show(this, "请阅读服务条款并同意");
            return false;
        }

        return true;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (
                TextUtils.isEmpty(s.toString())) {
        } else {
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Shows the remark length; for example, "abc" gives 3, and empty input shows 0.
     */
    @Override
    public void onCallBack(CharSequence s) {
        if (!StrUtil.isEmpty(s.toString())) {
            tvNumber.setText(s.length() + "");
        } else {
            tvNumber.setText("0");
        }
    }

    @Override
    public void verifyCode() {
        // Shown when verification starts. It is closed in verifyCodeFail, registFail and
        // registSucc.
        getBaseLoadDialog().show();
    }

    @Override
    public void verifyCodeFail(String message) {
        // A failed check fetches a new image and key, so the next attempt must answer a fresh
        // captcha.
        getBaseLoadDialog().dismiss();
        loadImg();
        ToastUtil.show(this, message);
    }

    @Override
    public void verifyCodeSucc() {
        //提交注册
        //校验成功更换token
        AppConfig.getInstance().setAsserToken("");
        // Fields are read again here rather than reused from checkUp, so the body holds the text
        // present when verification returned. addUser and modifyUser are never set in this
        // activity.
        RequestCompanyBody model = new RequestCompanyBody();
        model.setCompanyName(ResourceUtils.getText(editCompanyName));
        model.setCompanyCity(tvCity.getText().toString().trim());
        model.setCompanyIndustry(tvIndustry.getText().toString().trim());
        model.setLinkManName(ResourceUtils.getText(editCompanyPerson));
        model.setPhoneNumber(ResourceUtils.getText(editPhone));
        model.setRemarks(ResourceUtils.getText(editNumber));
        // The body is wrapped by BasePresenter.getBodyWithSign before companyCommit, and the
        // outcome arrives in registSucc or registFail.
        mvpPresenter.companyCommit(BasePresenter.getBodyWithSign(model));
    }

    @Override
    public void registSucc(ResponseCompanyRegisterModel model) {
        getBaseLoadDialog().dismiss();
        // On success the confirmation screen opens and this one finishes, so back does not return
        // to the filled form.
        startActivity(new Intent(this, CompanyRegisterCommitSucAty.class));
        finish();
    }

    @Override
    public void registFail(String msg) {
        // A failed submission also renews the captcha, so the next attempt starts with a fresh
        // image and key. A fixed message is shown in place of msg.
        loadImg();
        ToastUtil.show(this, "提交申请失败");
        getBaseLoadDialog().dismiss();
    }

    /**
     * Clears the typed answer, then makes a new key from a random UUID with its four dashes
     * removed. That turns 36 characters into 32 hex characters. It then loads the image for that
     * key into ivCode, using the same placeholder for loading and for errors.
     */
    private void loadImg() {
        editCode.setText("");
        verifyCode = UUID.randomUUID().toString().replaceAll("-", "");
        String ivUrl = HttpConfig.API_JAVA + "cuser/verificationcode/getVerify?id="
                + verifyCode;
        GlideUtil.loadImg(this, ivUrl, ivCode, R.mipmap.icon_hotel_no_img, R.mipmap.icon_hotel_no_img);
    }

    /**
     * Request body for companyCommit, filled in verifyCodeSucc. As a non-static inner class, each
     * instance holds a reference to the activity.
     */
    @NotProguard
    public class RequestCompanyBody extends BaseSignModel {

        /**
         * companyName : string
         * companyCity : string
         * companyIndustry : string
         * linkManName : string
         * phoneNumber : string
         * remarks : string
         * addUser : string
         * modifyUser : string
         */

        private String companyName;
        private String companyCity;
        private String companyIndustry;
        private String linkManName;
        private String phoneNumber;
        private String remarks;
        private String addUser;
        private String modifyUser;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyCity() {
            return companyCity;
        }

        public void setCompanyCity(String companyCity) {
            this.companyCity = companyCity;
        }

        public String getCompanyIndustry() {
            return companyIndustry;
        }

        public void setCompanyIndustry(String companyIndustry) {
            this.companyIndustry = companyIndustry;
        }

        public String getLinkManName() {
            return linkManName;
        }

        public void setLinkManName(String linkManName) {
            this.linkManName = linkManName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAddUser() {
            return addUser;
        }

        public void setAddUser(String addUser) {
            this.addUser = addUser;
        }

        public String getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser;
        }
    }
}
