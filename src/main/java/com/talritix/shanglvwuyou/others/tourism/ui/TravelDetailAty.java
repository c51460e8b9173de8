/*
 * Shows the pages of one travel or meeting item. It reads "type" and "key" from the intent, asks
 * TravelDetailPresenter for that item when type is non-empty, and gets the result back through the
 * TravelDetailView callbacks. A successful result with pages builds one image view per page into a
 * ViewPager. Each page change then updates the index label, title and content text through
 * setCurrentPage.
 */
package com.talritix.shanglvwuyou.others.tourism.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.ViewUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.meeting.model.MeetingCotentModel;
import com.talritix.shanglvwuyou.others.tourism.model.TravelDetailModel;
import com.talritix.shanglvwuyou.others.tourism.presenter.TravelDetailPresenter;
import com.talritix.shanglvwuyou.others.tourism.view.TravelDetailView;

import java.util.ArrayList;
import java.util.List;

public class TravelDetailAty extends MvpActivity<TravelDetailPresenter> implements TravelDetailView, ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    ViewPagerAdapter vpAdapter;

    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;

    /**
     * Image views handed to ViewPagerAdapter; index i shows the picture of list entry i.
     */
    List<View> viewsList;
    List<TravelDetailModel.DataBean.ContentPagesBean> list;
    private String type;


    @Override
    protected TravelDetailPresenter createPresenter() {
        return new TravelDetailPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_travel_detail;
    }

    @Override
    protected void initView() {
        setTitle("旅游详情");
        // Starts empty, so setCurrentPage and the adapter never see null before the first load.
        list = new ArrayList<>();
        viewsList = new ArrayList<>();
        // Assumes the intent carries extras; without "type" no request is sent, but "key" is still
        // used as the top title.
        type = getIntent().getExtras().getString("type");
        if (!StrUtil.isEmpty(type)) {
            mvpPresenter.loadTravelDetail("android", type, getIntent().getExtras().getString("key"));
        }
        tvTitleTop.setText(getIntent().getExtras().getString("key"));

    }

    private void show() {
        // Each page image is 243dp tall at full width; dip2px converts that to pixels for the
        // device density.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtil.dip2px(this, 243));
        for (int i = 0; i < list.size(); i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String url = list.get(i).getPic().getAndroid();
            // An empty Android image URL shows the placeholder; otherwise Glide loads the URL with
            // the same placeholder for loading and errors.
            if (StrUtil.isEmpty(url)) {
                iv.setImageResource(R.mipmap.emty_big);
            } else {
                GlideUtil.loadImg(this, url, iv, R.mipmap.emty_big, R.mipmap.emty_big);
            }
            viewsList.add(iv);
        }
        vpAdapter = new ViewPagerAdapter(viewsList);
        viewPager.setAdapter(vpAdapter);
        // Page 0 is shown by calling setCurrentPage directly, because the listener is attached
        // only afterwards and would not fire for it.
        setCurrentPage(0);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void loadMeetingDetailSuccess(MeetingCotentModel meetingCotentModel) {

    }

    @Override
    public void loadTravelDetailSuccess(TravelDetailModel travelDetailModel) {
        list = travelDetailModel.getData().getContentPages();
        // With no pages the pager stays empty, but the status view still switches to content.
        if (list != null && list.size() > 0) {
            show();
        }
        multipleStatusView.showContent();
    }

    @Override
    public void loadTravelDetailFail(String e) {
        multipleStatusView.showError();
    }

    @Override
    public void loadTravelDetailLoading() {
        multipleStatusView.showLoading();
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        setCurrentPage(i);
    }

    public void setCurrentPage(int i) {
        // For 5 pages at index 1 the label reads "2/5". A single page hides the label instead. The
        // list must be non-empty here, because list.get(i) follows.
        if (list.size() > 1) {
            tvIndex.setText((i + 1) + "/" + list.size());
        } else if (list.size() == 1) {
            tvIndex.setVisibility(View.GONE);
        }
        tvContent.setText(list.get(i).getH5Content());
        tvTitle.setText(list.get(i).getPageTitle());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    //ViewPageAdapter
    class ViewPagerAdapter extends PagerAdapter {
        /**
         * Takes the caller's list as is; later changes to it need notifyDataSetChanged before the
         * pager shows them.
         */
        private List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so the identity comparison
            // is enough.
            return (view == object);
        }

        @Override
        public int getCount() {
            // With a null list the pager shows no pages.
            if (views != null) {
                return views.size();
            }
            return 0;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            // Each view is added at child index 0 and returned as its own key; destroyItem removes
            // the same view by position.
            return views.get(position);
        }
    }

}
