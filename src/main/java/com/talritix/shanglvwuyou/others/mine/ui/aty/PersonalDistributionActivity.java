/*
 * Shows and edits the signed-in user's delivery details. initData asks the presenter for the
 * user's personal detail using the stored user and company IDs. querySuccess fills the form from
 * the first delivery record, and uses the stored user name or phone when the record's value is
 * empty. A SendDialog picker supplies the region and writes the province, cityName and locality
 * fields, which a loaded record also seeds. The title-bar button validates with checkData and
 * sends getData's signed body through the presenter; updateSuccess closes the screen, and a
 * failure only shows a toast.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel;
import com.talritix.shanglvwuyou.others.mine.persenter.PersonalDistributionPresenter;
import com.talritix.shanglvwuyou.others.mine.view.PersonalDistributionView;
import com.talritix.shanglvwuyou.ui.custumview.SendDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 功能描述:个人配送信息Activity
 */
public class PersonalDistributionActivity extends MvpActivity<PersonalDistributionPresenter> implements PersonalDistributionView {

    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.cedt_name)
    ClearEditText cedtName;
    @BindView(R.id.cedt_phone)
    ClearEditText cedtPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.cedt_address)
    ClearEditText cedtAddress;
    @BindView(R.id.ly_area)
    LinearLayout lyArea;

    /**
     * Record from the last successful query; null until then, or when the response has no record,
     * in which case getData builds the request with an empty KeyID.
     */
    private PersonInformationModel.DataBean.DistributionInfoBean distributionInfoBean;
    /**
     * The region parts are kept apart from tvArea's joined text because getData sends them as
     * separate fields; the picker callback or querySuccess sets them.
     */
    private String province, cityName, locality;

    private SendDialog dialog;

    @Override
    protected PersonalDistributionPresenter createPresenter() {
        return new PersonalDistributionPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.personal_distribution_aty_layout;
    }

    @Override
    protected void initView() {
        // Validation runs first, so the presenter is called only when all four inputs are
        // non-empty.
        setTitle("配送信息", "完成", new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                if (checkData()) {
                    mvpPresenter.updateDistributionInfo(getData());
                }
            }
        });
        // Retry from the error state repeats the whole detail query.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // The dialog is created once and reused; each pick overwrites all three region fields and
        // the label, e.g. "A", "B", "C" is shown as "A B C".
        dialog = new SendDialog(this);
        dialog.setOnAddressSelectListener(new SendDialog.OnAddressSelectListener() {
            @Override
            public void select(String province, String city, String area) {
                PersonalDistributionActivity.this.province = province;
                cityName = city;
                locality = area;
                tvArea.setText(province + " " + city + " " + area);
                dialog.dismiss();
            }
        });
        cedtName.setMax(25);
        cedtPhone.setMax(20);
    }

    @Override
    protected void initData() {
        // The query reuses PersonalInformationActivity's model type; the map holds the same two
        // values, and both the map and the model go to getSignMap to build the request body.
        PersonalInformationActivity.QueryModel queryModel = new PersonalInformationActivity.QueryModel();
        queryModel.setUserID(SharedUtil.getString(this, "KeyID"));
        queryModel.setCompanyID(SharedUtil.getString(this, "CompanyID"));
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", queryModel.getUserID());
        map.put("CompanyID", queryModel.getCompanyID());
        mvpPresenter.queryPersonalDetail(BasePresenter.getSignMap(map, queryModel));
    }


    /**
     * 校验录入数据
     */
    private boolean checkData() {
        // Checks run in form order and stop at the first empty input, showing that input's toast;
        // the region is checked through the label text, not through the three region fields.
        if (TextUtils.isEmpty(cedtName.getText().toString())) {
            ToastUtil.show(this, "请输入收件人");
            return false;
        }
        if (TextUtils.isEmpty(cedtPhone.getText().toString())) {
            ToastUtil.show(this, "请输入手机号码");
            return false;
        }
        if (TextUtils.isEmpty(tvArea.getText().toString())) {
            ToastUtil.show(this, "请选择所在区域");
            return false;
        }
        if (TextUtils.isEmpty(cedtAddress.getText().toString())) {
            ToastUtil.show(this, "请填写详细街道地址");
            return false;
        }
        return true;
    }

    /**
     * 获取更新Model
     */
    private RequestBody getData() {
        // Only the consignee, address and region values are set from the form; the other
        // UpdateModel fields stay unset.
        UpdateModel updateModel = new UpdateModel();
        updateModel.setCityName(cityName);
        updateModel.setConsigneeName(cedtName.getText().toString());
        updateModel.setConsigneeTel(cedtPhone.getText().toString());
        updateModel.setDBAddress(cedtAddress.getText().toString());
        updateModel.setLocality(locality);
        updateModel.setProvince(province);
        // With a loaded record, both IDs come from it; without one, KeyID is empty and LinkID is
        // the stored user KeyID.
        if (distributionInfoBean != null) {
            updateModel.setKeyID(distributionInfoBean.getKeyID());
            updateModel.setLinkID(distributionInfoBean.getLinkID());
        } else {
            updateModel.setKeyID("");
            updateModel.setLinkID(SharedUtil.getString(this, "KeyID"));
        }
        // The map keys match the UpdateModel field names, and getSignMap receives both the map and
        // the model.
        Map<String, Object> map = new HashMap<>();
        map.put("CityName", updateModel.getCityName());
        map.put("ConsigneeName", updateModel.getConsigneeName());
        map.put("ConsigneeTel", updateModel.getConsigneeTel());
        map.put("DBAddress", updateModel.getDBAddress());
        // Nothing in this activity sets InvoiceTitle, so this key is put with a null value.
        map.put("InvoiceTitle", updateModel.getInvoiceTitle());
        map.put("Locality", updateModel.getLocality());
        map.put("Province", updateModel.getProvince());
        map.put("KeyID", updateModel.getKeyID());
        map.put("LinkID", updateModel.getLinkID());
        return BasePresenter.getSignMap(map, updateModel);
    }

    @ClickJudge
    @OnClick({R.id.ly_area})
    public void onClick(View view) {
        // The keyboard is hidden first so the picker, shown at the bottom anchored on tvArea, is
        // not covered.
        if (view.getId() == R.id.ly_area) {
            hideInputMethod();
            dialog.showAtLocation(tvArea, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void queryLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void querySuccess(PersonInformationModel personInformationModel) {
        multiplestatusview.showContent();
        // Only the first delivery record is used; if the data or its list is missing or empty, the
        // form stays as it was and distributionInfoBean keeps its earlier value.
        if (personInformationModel.getData() != null && personInformationModel.getData().getDistributionInfo() != null && personInformationModel.getData().getDistributionInfo().size() > 0) {
            PersonInformationModel.DataBean.DistributionInfoBean distributionInfoBean = personInformationModel.getData().getDistributionInfo().get(0);
            this.distributionInfoBean = distributionInfoBean;
            // An empty consignee name falls back to the stored user name, and an empty phone falls
            // back to the stored phone.
            if (TextUtils.isEmpty(distributionInfoBean.getConsigneeName())) {
                cedtName.setText(SharedUtil.getString(this, "userName"));
            } else {
                cedtName.setText(distributionInfoBean.getConsigneeName());
            }

            if (!TextUtils.isEmpty(distributionInfoBean.getConsigneeTel())) {
                cedtPhone.setText(distributionInfoBean.getConsigneeTel());
            } else {
                cedtPhone.setText(SharedUtil.getString(getApplicationContext(), "Phone"));
            }
            // The label and the three region fields come from the same record, so a save without
            // using the picker sends the loaded region back unchanged.
            tvArea.setText(distributionInfoBean.getProvince() + " " + distributionInfoBean.getCityName() + " " + distributionInfoBean.getLocality());
            cedtAddress.setText(distributionInfoBean.getDBAddress());
            province = distributionInfoBean.getProvince();
            cityName = distributionInfoBean.getCityName();
            locality = distributionInfoBean.getLocality();
        }
    }

    @Override
    public void queryFailed(String errorMsg) {
        // The error view offers the retry that initView wires to initData.
        multiplestatusview.showError();
        ToastUtil.show(this, errorMsg);
    }

    @Override
    public void updateLoading() {
        // A blocking dialog is shown during the save; both the success and the failure callbacks
        // dismiss it.
        getBaseLoadDialog().show();
    }

    @Override
    public void updateSuccess() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "修改配送信息成功");
        // After a successful save the screen closes and returns to the one before it.
        finish();
    }

    @Override
    public void updateFailed(String errorMsg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, errorMsg);
    }

    @NotProguard
    public static class UpdateModel extends BaseSignModel {

        private String CityName;
        private String ConsigneeName;
        private String ConsigneeTel;
        private String DBAddress;
        private String InvoiceTitle;
        private String Locality;
        private String Province;
        private String KeyID;
        private String LinkID;
        /**
         * AreaTel, IsDefault, IsDelete, AddUser and ModifyUser are never set by this activity.
         */
        private String AreaTel;
        private int IsDefault;
        private int IsDelete;
        private String AddUser;
        private String ModifyUser;

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String modifyUser) {
            ModifyUser = modifyUser;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String addUser) {
            AddUser = addUser;
        }

        public String getAreaTel() {
            return AreaTel;
        }

        public void setAreaTel(String areaTel) {
            AreaTel = areaTel;
        }

        public int getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(int isDefault) {
            IsDefault = isDefault;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int isDelete) {
            IsDelete = isDelete;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String keyID) {
            KeyID = keyID;
        }

        public String getLinkID() {
            return LinkID;
        }

        public void setLinkID(String linkID) {
            LinkID = linkID;
        }

        public String getDBAddress() {
            return DBAddress;
        }

        public void setDBAddress(String DBAddress) {
            this.DBAddress = DBAddress;
        }

        public String getConsigneeName() {
            return ConsigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            ConsigneeName = consigneeName;
        }

        public String getConsigneeTel() {
            return ConsigneeTel;
        }

        public void setConsigneeTel(String consigneeTel) {
            ConsigneeTel = consigneeTel;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getLocality() {
            return Locality;
        }

        public void setLocality(String locality) {
            Locality = locality;
        }

        public String getInvoiceTitle() {
            return InvoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            InvoiceTitle = invoiceTitle;
        }
    }

}
