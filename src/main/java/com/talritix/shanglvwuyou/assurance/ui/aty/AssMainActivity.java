/*
 * Insurance landing screen with two grids, one for insurance types and one for companies. onCreate
 * requests the types; the type success callback starts the company request and builds a
 * four-column type grid with an extra 更多 entry at the end. Tapping a type marks it checked in the
 * shared list, stores the list in DataMemory under Ass and opens AssTypeMainActivity with the
 * type. The company callbacks change the screen only on success, so a failed company load leaves
 * the type grid showing.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.adapter.AssCompanyAdapter;
import com.talritix.shanglvwuyou.assurance.adapter.AssTypeAdapter;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeCompanyModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeModel;
import com.talritix.shanglvwuyou.assurance.presenter.AssMainPresenter;
import com.talritix.shanglvwuyou.assurance.view.AssMainView;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.ui.custumview.FullyGridLayoutManager;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import java.util.List;

public class AssMainActivity extends MvpActivity<AssMainPresenter> implements AssMainView {
    /**
     * Id given to the synthetic 更多 entry; the click handler recognises that entry by its last
     * position, not by this id.
     */
    private static final int MORE = 1000;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.ass_list)
    RecyclerView assList;
    @BindView(R.id.ass_company_list)
    RecyclerView assCompanyList;
    private AssTypeAdapter adapter;
    private AssCompanyAdapter adapter1;
    private List<AssTypeModel.DataBean> dataBeen;
    private List<AssTypeCompanyModel.DataBean> dataBeen1;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("保险");
        mvpPresenter.getAssTypeInfo();
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.getAssTypeInfo();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.ass_main_aty;
    }

    @Override
    protected void initView() {

    }

    /**
     * Mutates the passed list by appending 更多, so the server list grows by one; e.g. three types
     * become four cells, and position 3 is the extra entry. Nested scrolling is switched off on
     * both grids.
     */
    public void initAssTypeView(final List<AssTypeModel.DataBean> list) {
        assList.setNestedScrollingEnabled(false);
        assCompanyList.setNestedScrollingEnabled(false);
        AssTypeModel.DataBean more = new AssTypeModel.DataBean();
        more.setInsurTypeName("更多");
        more.setId(MORE);
        list.add(more);
        adapter = new AssTypeAdapter(this, list);
        assList.setLayoutManager(new FullyGridLayoutManager(this, 4));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                String type;
                // The last position is the "更多" entry. It opens type "1" and checks the first
                // server item when one precedes it.
                if (list.size() == i + 1) {
                    type = "1";
                    if (list.size() > 1) {
                        setFalse(list, list.get(0));
                    }
                } else {
                    // For a server item the type comes from the item itself, and every entry
                    // sharing that type becomes checked.
                    type = list.get(i).getInsurType();
                    setFalse(list, list.get(i));
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                // The list, with its checked flags, is handed over through DataMemory rather than
                // the bundle.
                DataMemory.getInstance().putValue("Ass", list);
                startActivity(AssTypeMainActivity.class, bundle);
            }
        });
        assList.setAdapter(adapter);
        multiplestatusview.showContent();
    }

    /**
     * Sets checked on every entry whose insurType equals the given bean's and clears it on all
     * others, so duplicates of a type all end up checked; bean.getInsurType() must be non-null or
     * equals throws.
     */
    public void setFalse(List<AssTypeModel.DataBean> list, AssTypeModel.DataBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (bean.getInsurType().equals(list.get(i).getInsurType())) {
                list.get(i).setChecked(true);
            } else {
                list.get(i).setChecked(false);
            }
        }
    }

    public void initAssCompanyView(List<AssTypeCompanyModel.DataBean> list) {
        assCompanyList.setNestedScrollingEnabled(false);
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3);
        Log.i("tag", layoutManager.getMwidth() + "manger");
        assCompanyList.setLayoutManager(layoutManager);
        int width = ScreenUtils.getScreenWidth(this);
        // Integer division runs first, so a 1080-pixel screen gives 360*2 = 720, and 1081 also
        // gives 720.
        int height = width / 3 * 2;
        Log.i("tag", width + "manger");
        adapter1 = new AssCompanyAdapter(this, list, height, width);
        assCompanyList.setAdapter(adapter1);

    }

    @Override
    protected AssMainPresenter createPresenter() {
        return new AssMainPresenter(this);
    }

    @Override
    public void getAssTypeSuc(AssTypeModel model) {
        // The company request starts before the type grid is built.
        mvpPresenter.getAssCompanyInfo();
        dataBeen = model.getData();
        initAssTypeView(dataBeen);
        Log.i("tag", "" + dataBeen.size());
    }

    @Override
    public void getAssTypeFail(String errMsg) {
        multiplestatusview.showError();
    }

    @Override
    public void getAssTypeFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getAssCompanySuc(AssTypeCompanyModel model) {
        initAssCompanyView(model.getData());
        // initAssTypeView has already shown the content; this call repeats it once the company
        // grid exists.
        multiplestatusview.showContent();

    }

    /**
     * Left empty, so the status view keeps the content state set by the type load.
     */
    @Override
    public void getAssCompanyFail(String errMsg) {

    }

    @Override
    public void getAssCompanyFirst() {

    }

    @Override
    public void resetLogin() {
        // An expired login shows a toast and opens LoginAty.
        ToastUtil.show(getApplicationContext(), "登录过期，请重新登录");
        startActivity(LoginAty.class, null);
    }
}
