/*
 * Home screen showing a greeting, an auto-turning image banner and six service entries.
 * onCreateView inflates and caches the layout, binds the fields, then builds the banner from two
 * image addresses. onResume and onPause start and stop the banner's page turning. Taps open the
 * plane service screen, or a placeholder screen with a title for the other five services.
 */
package com.talritix.shanglvwuyou.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.talritix.shanglvwuyou.main.fgt.BaseFragment;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty;
import com.talritix.shanglvwuyou.ui.WaitAty;
import com.talritix.shanglvwuyou.ui.adapter.LocalImageHolderView;

import java.util.ArrayList;
import java.util.List;

public class IndexFgt extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Looked up by hand in initView rather than bound, so unbind does not clear it; onResume and
     * onPause depend on it being set by then.
     */
    private ConvenientBanner banner;

    private View rootView;
    /**
     * Banner images, shown in the order img1 then img2.
     */
    private String img1 = "http://api.travel-app.example/Content/images/Banner/android/banner1.png";
    private String img2 = "http://api.travel-app.example/Content/images/Banner/android/banner2.png";

    @Override
    protected int getLayout() {
        return R.layout.fgt_index;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cached across onCreateView calls, so a recreated fragment view reuses the same tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fgt_index, null);
        }
        // Binding has to come before initView, because initView writes to tvName.
        bind = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void lazyLoad() {

    }


    private void initView() {
        // Reads the stored "userName" each time the view is created, so a changed name shows on
        // the next creation.
        tvName.setText("欢迎您," + SharedUtil.getString(getActivity(), "userName"));
        banner = (ConvenientBanner) rootView.findViewById(R.id.convenientBanner);

        // Banner height is 43% of screen height, truncated by the int cast: for a 1920 px screen,
        // 1920 × 0.43 = 825.6, so 825 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.
                MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.43));
        banner.setLayoutParams(params);
        List<String> list = new ArrayList<>();
        list.add(img1);
        list.add(img2);

        initBanner(list);
    }

    /**
     * The holder creator gives the banner a fresh LocalImageHolderView for each page it draws from
     * list; setCanLoop(true) lets paging run past the last image back to the first.
     */
    private void initBanner(List<String> list) {
        banner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, list)
                //设置指示器的图标和对齐方式
                .setPageIndicator(new int[]{R.drawable.shape_dot_white, R.drawable.shape_dot})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setCanLoop(true);
    }

    @OnClick({R.id.tv_plane_ticket, R.id.tv_hotel, R.id.tv_train_ticket, R.id.tv_huiyi, R.id.tv_zuche, R
            .id.tv_travel})
    public void onClick(View view) {
        // The bundle is filled only in the placeholder branches, where "title" tells the waiting
        // screen which service was tapped.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_plane_ticket: //机票
                // The plane entry goes to its own screen without extras.
                startActivity(AirServiceAty.class, null);
                break;
            case R.id.tv_hotel: //酒店
                bundle.putString("title", "酒店");
                startActivity(WaitAty.class, bundle);
                break;
            case R.id.tv_train_ticket: //火车票
                bundle.putString("title", "火车票");
                startActivity(WaitAty.class, bundle);
                break;
            case R.id.tv_huiyi: //会议
                bundle.putString("title", "会展");
                startActivity(WaitAty.class, bundle);
                break;
            case R.id.tv_zuche: //租车
                bundle.putString("title", "租车");
                startActivity(WaitAty.class, bundle);
                break;
            case R.id.tv_travel: //旅游
                bundle.putString("title", "旅游");
                startActivity(WaitAty.class, bundle);
                break;
        }
    }

    @Override
    public void onResume() {
        // onCreateView has already assigned banner by the time onResume runs; 2000 means a page
        // turn every 2000 ms.
        super.onResume();
        //开始自动翻页
        this.banner.startTurning(2000);
    }

    //停止自动翻页
    @Override
    public void onPause() {
        // Stopping here pairs with the start in onResume, so the banner turns pages only while the
        // fragment is resumed.
        super.onPause();
        banner.stopTurning();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
