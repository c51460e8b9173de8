/*
 * Lets the user edit a delivery address and save it to the server. initView fills the form from
 * Intent extras keyed by the KEY_ constants, falling back to the stored user name and phone. It
 * also wires a SendDialog whose select callback stores province, city and locality while confirm
 * shows the area text. Tapping tv_complete validates the fields in order, then getData builds a
 * signed request body for DistributionPresenter. The presenter reports back through updateLoading,
 * then updateSuccess (which returns the saved values as a RESULT_OK Intent) or updateFailed.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.basiclib.view.SwitchToggleButton;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.persenter.DistributionPresenter;
import com.talritix.shanglvwuyou.others.mine.view.DistributionView;
import com.talritix.shanglvwuyou.ui.custumview.SendDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 配送信息页面
 */

public class DistributionAty extends MvpActivity<DistributionPresenter> implements SendDialog.ConfirmCallBack, SendDialog.OnAddressSelectListener, DistributionView {
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.cedt_name)
    ClearEditText cedtName;
    @BindView(R.id.cedt_phone)
    ClearEditText cedtPhone;
    @BindView(R.id.cedt_contact_phone)
    ClearEditText cedtContactPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.cedt_address)
    ClearEditText cedtAddress;
    @BindView(R.id.cedt_bill)
    ClearEditText cedtBill;
    @BindView(R.id.ly_bill)
    LinearLayout lyBill;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.ly_area)
    LinearLayout lyArea;
    @BindView(R.id.tv_switch)
    SwitchToggleButton tvSwitch;
    @BindView(R.id.content_view)
    ScrollView contentView;
    @BindView(R.id.ly_service)
    View lyService;
    /**
     * Region picker popup built in initView; both its confirm and select callbacks are this
     * activity.
     */
    SendDialog dialog;
    /**
     * Region parts sent by getData and returned by updateSuccess; set from extras or from select,
     * and they stay null if neither supplies them.
     */
    private String locality;
    private String cityName;
    private String province;
    /**
     * Extra keys shared by the caller's Intent and the result Intent; KEY_ID, KEY_DEFAULT and
     * KEY_CONTACT_PHONE are only read here, never put into the result.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_CONTACT_PHONE = "contact_phone";
    public static final String KEY_PROVINCE = "province";
    public static final String KEY_CITY = "city";
    public static final String KEY_LOCALITY = "locality";
    public static final String KEY_DEFAULT = "default";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_ID = "id";
    /**
     * Id of the address being edited; bundle.getString returns null when the extra is absent,
     * which getData turns into an empty KeyID.
     */
    private String keyId = "";

    @Override
    protected int getContentView() {
        return R.layout.aty_distribution;
    }

    @Override
    protected void initView() {
        setTitle("配送信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialog = new SendDialog(this);
        dialog.setConfirmRecive(this);
        dialog.setOnAddressSelectListener(this);
        // Without any extras nothing is prefilled, and the stored name and phone fallbacks are not
        // applied either.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyId = bundle.getString(KEY_ID);
            String name = bundle.getString(KEY_NAME);
            String address = bundle.getString(KEY_ADDRESS);
            String phone = bundle.getString(KEY_PHONE);
            String contactPhone = bundle.getString(KEY_CONTACT_PHONE);
            boolean isDefault = bundle.getBoolean(KEY_DEFAULT);
            province = bundle.getString(KEY_PROVINCE);
            cityName = bundle.getString(KEY_CITY);
            locality = bundle.getString(KEY_LOCALITY);

            // An empty or missing name falls back to the saved "userName"; the phone below falls
            // back to the saved "Phone" the same way.
            if (!TextUtils.isEmpty(name)) {
                cedtName.setText(name);
            } else {
                cedtName.setText(SharedUtil.getString(getApplicationContext(), "userName"));
            }
            if (!TextUtils.isEmpty(phone)) {
                cedtPhone.setText(phone);
            } else {
                cedtPhone.setText(SharedUtil.getString(getApplicationContext(), "Phone"));
            }
            if (!TextUtils.isEmpty(contactPhone)) {
                cedtContactPhone.setText(contactPhone);
            }
            // Null parts become empty strings, so the area is a plain concatenation: province "A",
            // null city and locality "C" give "AC". If all three are null, the area view keeps its
            // layout text.
            String area = (province == null ? "" : province) + (cityName == null ? "" : cityName) + (locality == null ? "" : locality);
            if (!TextUtils.isEmpty(area)) {
                tvArea.setText(area);
            }
            if (!TextUtils.isEmpty(address)) {
                cedtAddress.setText(address);
            }
            tvSwitch.setChecked(isDefault);
            // The service row is shown only when the address being edited is not the default one.
            lyService.setVisibility(isDefault ? View.GONE : View.VISIBLE);
        }
        cedtPhone.setMax(11);
        cedtContactPhone.setMax(20);
        cedtName.setMax(25);
        cedtAddress.setMax(50);
    }


    @OnClick({R.id.tv_complete, R.id.ly_area, R.id.iv_back})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in order and stop at the first failure with a single toast; the contact
            // phone field is not checked at all.
            case R.id.tv_complete:
                String name = cedtName.getText().toString();
                String phone = cedtPhone.getText().toString();
                String area = tvArea.getText().toString();
                String address = cedtAddress.getText().toString();
                if (StrUtil.isEmpty(name)) {
                    ToastUtil.show(getApplicationContext(), "请输入收件人姓名");
                    return;
                }
                if (!VerifyUtils.isSpechars(name)) {
                    ToastUtil.show(getApplicationContext(), "请输入规范的收件人姓名");
                    return;
                }
                if (StrUtil.isEmpty(phone)) {
                    ToastUtil.show(getApplicationContext(), "请输入手机号");
                    return;
                }
                if (!VerifyUtils.isMobile(phone)) {
                    ToastUtil.show(getApplicationContext(), "请输入规范的手机号");
                    return;
                }
                // This tests the displayed text, so it passes once confirm has set it or the
                // prefill produced a non-empty area.
                if (StrUtil.isEmpty(area)) {
                    ToastUtil.show(getApplicationContext(), "请选择收件人所在区域");
                    return;
                }
                if (StrUtil.isEmpty(address)) {
                    ToastUtil.show(getApplicationContext(), "请输入具体街道地址");
                    return;
                }
                mvpPresenter.updateDistributionInfo(getData());
                break;
            case R.id.ly_area:
                // The soft keyboard is closed before the picker opens at the bottom of the window.
                hideInputMethod();
                dialog.showAtLocation(tvArea, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Fills an UpdateModel from the form and the stored user data, copies its fields into a map
     * under the server's field names, and passes both to BasePresenter.getSignMap, whose result is
     * the request body. AddUser and ModifyUser both come from the stored "userName", and LinkID
     * from the stored "KeyID".
     */
    private RequestBody getData() {
        PersonalDistributionActivity.UpdateModel model = new PersonalDistributionActivity.UpdateModel();
        model.setConsigneeName(cedtName.getText().toString());
        model.setConsigneeTel(cedtPhone.getText().toString());
        model.setAreaTel(cedtContactPhone.getText().toString());
        model.setDBAddress(cedtAddress.getText().toString());
        model.setProvince(province);
        model.setCityName(cityName);
        model.setLocality(locality);
        model.setAddUser(SharedUtil.getString(this, "userName"));
        model.setModifyUser(SharedUtil.getString(this, "userName"));
        // A null or empty id is sent as an empty KeyID.
        if (TextUtils.isEmpty(keyId)) {
            model.setKeyID("");
        } else {
            model.setKeyID(keyId);
        }
        model.setLinkID(SharedUtil.getString(this, "KeyID"));
        // The switch is encoded as 1 for default and 0 otherwise; IsDelete is always 0 from this
        // screen.
        model.setIsDefault(tvSwitch.isChecked() ? 1 : 0);
        model.setIsDelete(0);

        Map<String, Object> map = new HashMap<>();
        map.put("CityName", model.getCityName());
        map.put("ConsigneeName", model.getConsigneeName());
        map.put("ConsigneeTel", model.getConsigneeTel());
        map.put("DBAddress", model.getDBAddress());
        map.put("AddUser", model.getAddUser());
        map.put("ModifyUser", model.getModifyUser());
        map.put("InvoiceTitle", model.getInvoiceTitle());
        map.put("Locality", model.getLocality());
        map.put("Province", model.getProvince());
        map.put("KeyID", model.getKeyID());
        map.put("LinkID", model.getLinkID());
        map.put("IsDefault", model.getIsDefault());
        map.put("IsDelete", model.getIsDelete());

        return BasePresenter.getSignMap(map, model);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Shows the chosen area text and closes the picker; the region parts themselves arrive
     * separately through select.
     */
    @Override
    public void confirm(String string) {
        tvArea.setText(string);
        dialog.dismiss();
    }

    /**
     * Overwrites the region parts used by getData and updateSuccess; the parameters shadow the
     * fields, hence the this. prefix.
     */
    @Override
    public void select(String province, String cityName, String locality) {
        this.province = province;
        this.cityName = cityName;
        this.locality = locality;
    }

    @Override
    protected DistributionPresenter createPresenter() {
        return new DistributionPresenter(this);
    }

    @Override
    public void updateLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * Closes the loading dialog, hands name, phone, region parts and street address back to the
     * starting activity, and finishes.
     */
    @Override
    public void updateSuccess() {
        getBaseLoadDialog().dismiss();
        Intent it = new Intent();
        it.putExtra(KEY_NAME, cedtName.getText().toString());
        it.putExtra(KEY_PHONE, cedtPhone.getText().toString());
        it.putExtra(KEY_PROVINCE, province);
        it.putExtra(KEY_CITY, cityName);
        it.putExtra(KEY_LOCALITY, locality);
        it.putExtra(KEY_ADDRESS, cedtAddress.getText().toString());
        setResult(RESULT_OK, it);
        finish();
    }

    /**
     * The form keeps what was typed, so the user can correct it and tap complete again.
     */
    @Override
    public void updateFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }
}
