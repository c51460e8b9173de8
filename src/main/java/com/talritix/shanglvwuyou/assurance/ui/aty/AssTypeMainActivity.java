/*
 * Shows insurance types as a horizontally scrolling row of tabs and, below them, the products of
 * the selected type. The type list comes from the shared DataMemory store under "Ass", and the
 * first type to load comes from the intent's "type" extra. AssTypeMainPresenter fetches the
 * products and answers through the AssTypeMainView callbacks, which switch MultipleStatusView
 * between loading, empty, error and content. Selecting a tab reloads with that tab's type code,
 * and tapping a product opens AssInfoActivity with its KeyID.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.adapter.AssTypeMainAdapter;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeInfoModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeModel;
import com.talritix.shanglvwuyou.assurance.presenter.AssTypeMainPresenter;
import com.talritix.shanglvwuyou.assurance.view.AssTypeMainView;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import java.util.List;
import java.util.Set;

/**
 * 保险类型
 */
public class AssTypeMainActivity extends MvpActivity<AssTypeMainPresenter> implements AssTypeMainView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.content_view)
    RecyclerView content_view;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    private AssTypeModel model;
    private Set<String> typeNames;
    private AssTypeMainAdapter adapter;
    private String insuranceType;
    private List<AssTypeModel.DataBean> assList;
    private int newWidth;
    private int offSetX;

    @Override
    protected int getContentView() {
        return R.layout.ass_type_main_aty;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast of the list stored under "Ass"; initTab needs it to be non-null and
        // non-empty.
        assList = (List<AssTypeModel.DataBean>) DataMemory.getInstance().getValue("Ass");
        // The intent must carry extras, or getExtras returns null and this line throws.
        insuranceType = getIntent().getExtras().getString("type");
        // First load for the intent's type; initTab registers the tab listener only after adding
        // the tabs, so selecting the checked tab there does not trigger a second request.
        mvpPresenter.getAssAllInfo(insuranceType);
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.getAssAllInfo(insuranceType);
            }
        });
        // Each tab takes a quarter of the screen width, e.g. 1080 px gives 270 px tabs.
        newWidth = ScreenUtils.getScreenWidth(this) / (4);

        setTitle("保险产品");
        initTab(assList);
        // Scrolls the strip to start one tab before the selected one, but only when that offset
        // reaches half the screen. Example with 1080 px: position 4 gives 810, which is kept;
        // position 2 gives 270, below 540, so it becomes 0; position 0 gives -270, clamped to 0.
        offSetX = (tabLayout.getSelectedTabPosition() - 1) * (newWidth);
        if (offSetX < 0) {
            offSetX = 0;
        }
        if (offSetX < (ScreenUtils.getScreenWidth(this)) / 2) {
            offSetX = 0;
        }
        // The scroll runs in a delayed post 100 ms later instead of right away, so it runs after
        // this onCreate pass has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tabLayout.setScrollX(offSetX);
            }
        }, 100);
        Log.i("tag", offSetX + "");
    }

    private void initTab(List<AssTypeModel.DataBean> assList) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = newWidth;
        // The bound is size − 1, so the last element never becomes a tab; an empty list makes
        // subList throw.
        for (int i = 0; i < assList.subList(0, assList.size() - 1).size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_travel, null);
            TextView assName = (TextView) view.findViewById(R.id.tv_travel);
            TabLayout.Tab tab = tabLayout.newTab();
            assName.setText(assList.get(i).getInsurTypeName());
            // The tag holds the type code that onTabSelected passes back to the presenter.
            tab.setTag(assList.get(i).getInsurType());
            // All tabs share one LayoutParams instance, whose width is the quarter-screen
            // newWidth.
            view.setLayoutParams(params);
            tab.setCustomView(view);
            // The element marked checked becomes the selected tab.
            if (assList.get(i).isChecked()) {
                tabLayout.addTab(tab, true);
            } else {
                tabLayout.addTab(tab, false);
            }
        }
        tabLayout.setOnTabSelectedListener(this);
    }


    /**
     * Builds a new adapter over each successful result; an item tap passes that item's group KeyID
     * to AssInfoActivity under "KeyID".
     */
    protected void initView(final List<AssTypeInfoModel.DataBean> list) {
        adapter = new AssTypeMainAdapter(this, list);
        content_view.setLayoutManager(new LinearLayoutManager(this));
        content_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("KeyID", list.get(position).getGroupInfo().getKeyID());
                startActivity(AssInfoActivity.class,bundle);
            }
        });
    }

    @Override
    protected AssTypeMainPresenter createPresenter() {
        return new AssTypeMainPresenter(this);
    }

    @Override
    public void getAssTypeMainSuc(AssTypeInfoModel model) {
        // An empty product list shows the empty state and leaves the current adapter in place.
        if (model.getData().size() == 0) {
            multiplestatusview.showEmpty();
            return;
        }
        initView(model.getData());
        multiplestatusview.showContent();
    }

    @Override
    public void getAssTypeMainFrist() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getAssTypeMainFail(String errMsg) {
        multiplestatusview.showError();
    }

    @Override
    public void resetLogin() {
        // Shows the expiry toast and opens LoginAty without finishing this screen.
        ToastUtil.show(getApplicationContext(),"登录过期，请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Casts back the type code that initTab stored as the tab's tag and reloads products for
        // it; the same tag drives the retry button.
        insuranceType = (String) tab.getTag();
        mvpPresenter.getAssAllInfo(insuranceType);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
