/*
 * A delivery form for name, phone, area and address that can be prefilled from the launching
 * intent and returns the entered values to the caller. On start, a worker thread parses the region
 * JSON from a string resource into province, city and district collections while a loading view
 * covers the form. A handler message then reveals the form. Tapping the area row opens a
 * WheelDialog over those collections, and its confirmation comes back through getNameStr into the
 * area text. Complete validates all four fields and closes with RESULT_OK.
 */
package com.talritix.shanglvwuyou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.AppUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.google.gson.Gson;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.ProvinceBean;
import com.talritix.shanglvwuyou.mvp.model.Region;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.ui.custumview.WheelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DistributionAty extends BaseActivity implements WheelDialog.OnDialogConfirmClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.cedt_name)
    ClearEditText cedtName;
    @BindView(R.id.cedt_phone)
    ClearEditText cedtPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.cedt_address)
    ClearEditText cedtAddress;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    private int areaId;


    WheelDialog dialog;

    /**
     * Province beans in file order; each one is also a key into options2Items.
     */
    ArrayList<ProvinceBean> options1Items = new ArrayList<>();//省级
    /**
     * Maps each province bean to its list of city beans; lookups use the same bean instances that
     * initData stored.
     */
    HashMap<ProvinceBean, List<ProvinceBean>> options2Items = new HashMap<>();//市级
    /**
     * Maps each city bean to its district beans; a city with no districts still gets an empty
     * list.
     */
    HashMap<ProvinceBean, ArrayList<ProvinceBean>> options3Items = new HashMap<>();//区县级，不一定有

    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there;
     * it ignores msg.what and simply swaps the loading view for the content once the worker has
     * finished initData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            multiplestatusview.showContent();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.aty_distribution;
    }

    @Override
    protected void initView() {
        // Extras are optional: without them the form starts empty, and with them the keys name,
        // area, address and phone match those put into the result intent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cedtName.setText(bundle.getString("name"));
            tvArea.setText(bundle.getString("area"));
            cedtAddress.setText(bundle.getString("address"));
            cedtPhone.setText(bundle.getString("phone"));
        }

        // Region parsing runs off the main thread; the worker fills the option collections before
        // sending the message that hides the loading view.
        multiplestatusview.showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                initData();
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    @OnClick({R.id.iv_back, R.id.ly_area, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_area:
                AppUtil.closeSoftInput(this);
                showDialog();
                break;
            case R.id.tv_complete:
                String name = cedtName.getText().toString();
                String phone = cedtPhone.getText().toString();
                String area = tvArea.getText().toString();
                String address = cedtAddress.getText().toString();

                // Checks run in order and stop at the first failure with a toast, leaving the
                // activity open; a valid name with a phone rejected by isMobile shows the phone
                // message and area is never checked.
                if (!VerifyUtils.isName(name)) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请输入正确的收货人");
                    return;
                }
                if (!VerifyUtils.isMobile(phone)) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请输入正确的手机号");
                    return;
                }
                // In this code the area text is set only from the extras or by getNameStr after a
                // wheel selection.
                if (StrUtil.isEmpty(area)) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请选择区域");
                    return;
                }
                if (StrUtil.isEmpty(address)) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请输入具体地址");
                    return;
                }
                // The result carries the same four keys that initView reads, so the caller can
                // pass them back in to prefill the form next time.
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                intent.putExtra("area", area);
                intent.putExtra("address", address);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A new dialog is built on each tap from the three shared collections, and this activity
     * receives its confirmation through getNameStr.
     */
    public void showDialog() {
        dialog = new WheelDialog(DistributionAty.this, options1Items,
                options2Items, options3Items);
        dialog.setOnDialogConfirmClickListener(this);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called by WheelDialog on confirm with the chosen area text; it relies on showDialog having
     * assigned dialog first.
     */
    @Override
    public void getNameStr(String name) {
        tvArea.setText(name);
        dialog.dismiss();
    }

    /**
     * Builds the three-level picker data: options1Items gets one bean per province, options2Items
     * maps each province to its cities and options3Items maps each city to its districts; each
     * call appends and nothing is cleared first.
     */
    @Override
    protected void initData() {
        List<Region.RegionBean> regionBeanList = getRegion(getResources().getString(R.string.region));

        // A null list from getRegion leaves the length at zero, so the loop is skipped and the
        // picker collections stay empty.
        int regionBeanListLength = 0;
        if (regionBeanList != null) {
            regionBeanListLength = regionBeanList.size();
        }
        for (int i = 0; i < regionBeanListLength; i++) {
            List<Region.RegionBean.CitiesBean> city01 = regionBeanList.get(i).getCities();

            int cityLength = city01.size();
            ArrayList<ProvinceBean> options2Items_01 = new ArrayList<ProvinceBean>();
            for (int k = 0; k < cityLength; k++) {

                int length = city01.get(k).getDistricts().size();

                String cityName = city01.get(k).getName();
                // A city bean carries the province index i, the city name and the city id; for
                // example, a city with id 20 in the second province becomes (1, name, 20).
                ProvinceBean provinceBean_CITY = new ProvinceBean(i, cityName, city01.get(k).getId());


                ArrayList<ProvinceBean> options3Items_01 = new ArrayList<ProvinceBean>();

                options2Items_01.add(provinceBean_CITY);


                for (int j = 0; j < length; j++) {
                    String areaName = city01.get(k).getDistricts().get(j).getName();
                    int areaId = city01.get(k).getDistricts().get(j).getId();
                    // District beans use their own index j within the city, so the first district
                    // of every city gets 0, paired with the district's id.
                    ProvinceBean provinceBean_PROVINC = new ProvinceBean(j, areaName, areaId);
                    options3Items_01.add(provinceBean_PROVINC);
                }
                // Stored even when the city has no districts, giving that key an empty list.
                options3Items.put(provinceBean_CITY, options3Items_01);
            }
            String provinceName = regionBeanList.get(i).getName();
            // Province beans get index i and the fixed id 1, so unlike cities and districts they
            // carry no region id from the JSON.
            ProvinceBean provinceBean_PROVINC = new ProvinceBean(i, provinceName, 1);
            options1Items.add(provinceBean_PROVINC);
            options2Items.put(provinceBean_PROVINC, options2Items_01);
            Log.i("tag", provinceBean_PROVINC + "------------");
        }
    }

    /**
     * Parses the region JSON with Gson into Region and returns its list of provinces, each holding
     * cities that in turn hold districts.
     */
    public List<Region.RegionBean> getRegion(String json) {
        Gson gson = new Gson();
        Log.i("tag", json.length() + "-----json.length()-----");
        Region result = gson.fromJson(json, Region.class);
        return result.getRegion();
    }
}
