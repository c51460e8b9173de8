/*
 * Drives a company account-opening form: initData requests the company-body list through the
 * presenter and builds two pick-lists, one of fixed industries and one of company bodies that
 * fills when the presenter reports success. Taps on the industry, city and body fields open a
 * picker, and the city comes back from AirCityAty through onActivityResult with request code 1. On
 * submit, isChecked validates each field in order, packageBodyModel copies the screen into a fresh
 * RequestCompanyOpenModel, and the presenter sends it. The presenter reports progress through the
 * OpenView callbacks, which switch the status view or load dialog and close the screen once a
 * commit succeeds.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.common.FilterPopuwindow;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.RequestCompanyOpenModel;
import com.talritix.shanglvwuyou.main.model.response.ResponseOpenModel;
import com.talritix.shanglvwuyou.main.presenter.OpenPresenter;
import com.talritix.shanglvwuyou.main.view.OpenView;
import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class CompanyOpenAccountAty extends MvpActivity<OpenPresenter> implements OpenView {

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rbt_01)
    RadioButton rbt01;
    @BindView(R.id.rbt_02)
    RadioButton rbt02;
    @BindView(R.id.layout_pass)
    LinearLayout layoutPass;
    @BindView(R.id.line_01)
    View line01;
    @BindView(R.id.line_02)
    View line02;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_company_body)
    TextView tvCompanyBody;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_link_man)
    TextView tvLinkMan;
    @BindView(R.id.tv_tel_no)
    TextView tvTelNo;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;
    private String city = "";
    /**
     * Name and id of the selected company body. The id is kept only here and in the request, never
     * in a view, so it must change together with tvCompanyBody's text.
     */
    private String companyBody = "";
    private String companyBodyId = "";
    /**
     * Rebuilt by packageBodyModel on every submit, so no values carry over from an earlier
     * attempt.
     */
    private RequestCompanyOpenModel openModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("企业开户");
    }

    @Override
    protected OpenPresenter createPresenter() {
        return new OpenPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_company_oen_account;
    }

    /**
     * Industry choices in display order. Each entry's index becomes its PopuModel sendType, but
     * only the name text reaches the request.
     */
    String[] strs = new String[]{"信息传输、软件和信息技术服务业", "农、林、牧、渔业", "采矿业", "食品、饮料", "纺织、服装、皮毛", "木材、家具", "造纸、印刷",
            "石油、化学、塑料、塑胶", "电子", "金属、非金属", "机械、设备、仪表", "医药、生物制品", "其他制造业", "电力、热力、燃气及水生产和供应业", "建筑业",
            "批发和零售业", "交通运输、仓储和邮政业", "住宿和餐饮业", "金融业", "房地产业", "租赁和商务服务业", "科学研究和技术服务业",
            "水利、环境和公共设施管理业", "居民服务、修理和其他服务业", "教育", "卫生和社会工作", "文化、体育和娱乐业", "公共管理、社会保障和社会组织",
            "国际组织"};

    @Override
    protected void initData() {
        // Starts the company-body request; getCompanyBodySuc later fills mBodyList and the body
        // picker built below.
        mvpPresenter.getCompanyBodyInfo(this);
        for (int i = 0; i < strs.length; i++) {
            PopuModel popuModel = new PopuModel();
            popuModel.setName(strs[i]);
            // The index is used as sendType, e.g. the third entry gets 2.
            popuModel.setSendType(i);
            mDataList.add(popuModel);
        }
        mPopUpWindow = new FilterPopuwindow(this, R.layout
                .popuitem, "请选择所属于行业", new PopuAdpater.OnPopItemClickListener() {
            @Override
            public void onPopItemClickListener(int clickPosition) {
                mPopUpWindow.updata(mDataList, clickPosition);
                // Only a non-empty name replaces the shown industry, which isChecked and
                // packageBodyModel later read back as plain text.
                if (!StrUtil.isEmpty(mDataList.get(clickPosition).getName())) {
                    tvIndustry.setText(mDataList.get(clickPosition).getName());
                }
                mPopUpWindow.newDismiss();
            }
        });
        mPopUpWindow.updata(mDataList);
        mBodyPopWindow = new FilterPopuwindow(this, R.layout
                .popuitem, "请选择公司主体", new PopuAdpater.OnPopItemClickListener() {
            @Override
            public void onPopItemClickListener(int clickPosition) {
                mBodyPopWindow.updata(mBodyList, clickPosition);
                if (!StrUtil.isEmpty(mBodyList.get(clickPosition).getName())) {
                    // Name and id come from the same entry so the request's subject name and ID
                    // always match.
                    companyBody = mBodyList.get(clickPosition).getName();
                    companyBodyId = mBodyList.get(clickPosition).getKeyId();
                    tvCompanyBody.setText(companyBody);
                }
                mBodyPopWindow.newDismiss();
            }
        });
    }

    @Override
    protected void initView() {
        // The button is checked before the listener is attached, so the listener does not run here
        // and the password row is hidden by hand on the next line.
        rbt01.setChecked(true);
        layoutPass.setVisibility(View.GONE);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbt_01:
                        layoutPass.setVisibility(View.GONE);
                        line01.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                        break;
                    // The second option needs a password, so its row and divider lines are shown;
                    // isChecked then requires the field and packageBodyModel sends it.
                    case R.id.rbt_02:
                        layoutPass.setVisibility(View.VISIBLE);
                        line01.setVisibility(View.VISIBLE);
                        line02.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_industry, R.id.tv_city, R.id.tv_company_body, R.id.tv_commit})
    @ClickJudge
    public void onClick(View view) {
        hideInputMethod();
        switch (view.getId()) {
            case R.id.tv_industry://行业
                mPopUpWindow.showAtLocation(tvIndustry, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_city:
                //城市
                Bundle bundle = new Bundle();
                // Passed to AirCityAty under "city_type"; the request code 1 must match the check
                // in onActivityResult.
                bundle.putInt("city_type",5);
                startActivityForResult(AirCityAty.class, bundle, 1);
                break;
            case R.id.tv_company_body:
                //公司主体
                if (mBodyPopWindow != null) {
                    mBodyPopWindow.showAtLocation(tvCompanyBody, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_commit:
                // Validation must pass first, because packageBodyModel parses the credit amount
                // with Double.parseDouble and would throw on text that isChecked rejects.
                if (isChecked()) {
                    packageBodyModel();
                    mvpPresenter.commit(openModel);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks fields in screen order and stops at the first problem, showing one toast for it;
     * returns true only when every check passes. Body, name, city, industry, contact and phone are
     * required, and the phone must also pass VerifyUtils.isTel.
     */
    private boolean isChecked() {
        if (TextUtils.isEmpty(tvCompanyBody.getText().toString())) {
            ToastUtil.show(this, "请选择公司主体");
            return false;
        }
        if (TextUtils.isEmpty(tvCompanyName.getText().toString())) {
            ToastUtil.show(this, "请填写公司名称");
            return false;
        }
        if (TextUtils.isEmpty(tvCity.getText().toString())) {
            ToastUtil.show(this, "请选择公司所在城市");
            return false;
        }
        if (TextUtils.isEmpty(tvIndustry.getText().toString())) {
            ToastUtil.show(this, "请选择公司所属行业");
            return false;
        }
        if (TextUtils.isEmpty(tvLinkMan.getText().toString())) {
            ToastUtil.show(this, "请填写联系人");
            return false;
        }
        if (TextUtils.isEmpty(tvTelNo.getText().toString())) {
            ToastUtil.show(this, "请填写开户手机号");
            return false;
        }
        if (!VerifyUtils.isTel(tvTelNo.getText().toString())) {
            ToastUtil.show(this, "请填写正确的手机号码");
            return false;
        }
        // The credit amount is optional; when filled it must parse as a double, e.g. "2000" or
        // "12.5" pass and "abc" shows a toast.
        if (!TextUtils.isEmpty(editAccount.getText().toString().trim())) {
            try {
                Double.parseDouble(editAccount.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.show(this, "请填写正确的授信额度");
                return false;
            }
        }
        // A password is required only for the second option; whitespace alone counts as empty
        // because of trim.
        if (rbt02.isChecked() && TextUtils.isEmpty(editPassword.getText().toString().trim())) {
            ToastUtil.show(this, "请填写密码");
            return false;
        }
        return true;
    }

    private void packageBodyModel() {
        openModel = new RequestCompanyOpenModel();
        // The adding user is whatever SharedUtil holds under "userName" for this context.
        openModel.setAddUser(SharedUtil.getString(this, "userName"));
        openModel.setCompanyCity(tvCity.getText().toString().trim());
        openModel.setCompanyIndustry(tvIndustry.getText().toString().trim());
        openModel.setCompanyName(tvCompanyName.getText().toString().trim());
        openModel.setCompanySubjectID(companyBodyId);
        openModel.setCompanySubjectName(companyBody);
        // An empty account field sends 0.0. Otherwise the text is parsed as a double, e.g.
        // "1500.5" becomes 1500.5. Text such as "1,500" is rejected earlier by isChecked.
        if (TextUtils.isEmpty(editAccount.getText().toString().trim())) {
            openModel.setCreditAccount(0.0);
        } else {
            openModel.setCreditAccount(Double.parseDouble(editAccount.getText().toString().trim()));
        }
        openModel.setLinkManName(tvLinkMan.getText().toString().trim());
        openModel.setPhone(tvTelNo.getText().toString().trim());
        // The first option sends an empty password even if text was typed before switching
        // options.
        if (rbt01.isChecked()) {
            openModel.setLoginPWD("");
        } else {
            openModel.setLoginPWD(editPassword.getText().toString().trim());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code is ignored and the previous city stays.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            city = data.getStringExtra("city");
            tvCity.setText(city);
        }
    }

    @Override
    public void getCompanyBodyFirst() {
        multipleStatusView.showLoading();
    }

    @Override
    public void getCompanyBodySuc(ResponseOpenModel openModel) {
        //初始化公司主体
        initCompanyBody(openModel);
        // Preselects the first body so the required body field is filled once the list loads; with
        // an empty list the field stays blank and isChecked rejects submit.
        if (mBodyList.size() > 0) {
            companyBody = mBodyList.get(0).getName();
            companyBodyId = mBodyList.get(0).getKeyId();
            tvCompanyBody.setText(companyBody);
        }
        // The picker is refreshed after parsing so it shows the new entries.
        mBodyPopWindow.updata(mBodyList);
        multipleStatusView.showContent();
    }

    @Override
    public void getCompanyBodyFailed(String errMsg) {
        multipleStatusView.showError();
    }

    @Override
    public void commitFirst() {
        getBaseLoadDialog().show();
    }

    /**
     * The parameter shadows the openModel field; the message shown comes from the response.
     */
    @Override
    public void commitSuc(ResponseOpenModel openModel) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, openModel.getMessage());
        // The form closes only on success; commitFailed keeps it open with the input intact.
        finish();
    }

    @Override
    public void commitFailed(String errMsg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, errMsg);
    }

    /**
     * 公司主体
     */
    private FilterPopuwindow mBodyPopWindow;
    /**
     * 公司所属行业
     */
    private FilterPopuwindow mPopUpWindow;
    private List<PopuModel> mDataList = new ArrayList<>();
    private List<PopuModel> mBodyList = new ArrayList<>();

    /**
     * Parses data shaped like "A,12,x|B,13,y" into two entries: name "A" with keyId "12", and name
     * "B" with keyId "13". Entries are appended to mBodyList and the list is never cleared. Data
     * without any "|" is parsed as a single entry.
     */
    private void initCompanyBody(ResponseOpenModel model) {
        if (!TextUtils.isEmpty(model.getData())) {
            String[] str = model.getData().split("\\|");
            Observable.from(str).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(String s) {
                    String[] string = s.split(",");
                    // Entries with fewer than three comma fields are skipped, e.g. "B,13" adds
                    // nothing; fields after the second are ignored.
                    if (string.length>2) {
                        PopuModel popuModel = new PopuModel();
                        popuModel.setName(string[0]);
                        popuModel.setKeyId(string[1]);
                        mBodyList.add(popuModel);
                    }
                }
            });
        }
    }
}
