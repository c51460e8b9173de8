/*
 * Shows the travel landing page. It asks TravelMainPresenter for the "android"/"travel" entry
 * list, and the presenter reports back through the TravelMainView callbacks. Those callbacks
 * switch MultipleStatusView between loading, error and content. On success each entry becomes an
 * inflated image row in lyParent, and tapping a row opens TravelDetailAty with that entry's
 * content key. Two buttons lead to the custom-tour form and the free-travel customer form.
 */
package com.talritix.shanglvwuyou.others.tourism.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.tourism.model.TravelMainModel;
import com.talritix.shanglvwuyou.others.tourism.presenter.TravelMainPresenter;
import com.talritix.shanglvwuyou.others.tourism.ui.customer.CustomerTailorFragment;
import com.talritix.shanglvwuyou.others.tourism.view.TravelMainView;

import java.util.List;

public class TravelAty extends MvpActivity<TravelMainPresenter> implements TravelMainView {
    /**
     * Entries from the last successful load; the row click handlers index into this list when
     * tapped.
     */
    List<TravelMainModel.DataBean.ItemsBean> list;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;

    @Override
    protected int getContentView() {
        return R.layout.aty_travel;
    }

    @Override
    protected void initView() {
        // The back action opens MainAty rather than calling finish.
        setTitle("定制旅游", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MainAty.class, null);
            }
        });
        initEvent();
        // The same arguments are used for the first load and for every retry from the error view.
        mvpPresenter.loadTravelMain("android", "travel");
    }

    public void initEvent() {
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mvpPresenter.loadTravelMain("android", "travel");

            }
        });
    }

    @Override
    protected TravelMainPresenter createPresenter() {
        return new TravelMainPresenter(this);
    }

    /**
     * Appends one row per entry to lyParent without removing earlier rows. An entry with an empty
     * Android image URL shows the emty_big placeholder, which Glide also uses while loading and on
     * error.
     */
    public void setImg() {
        for (int i = 0; i < list.size(); i++) {
            // Inflated with a null parent, so the row's root layout params are not applied from
            // the XML; lyParent gives it its own defaults when the row is added.
            View itemView = LayoutInflater.from(this).inflate(R.layout.listitem_travel_main, null);
            String url = list.get(i).getEnterPic().getAndroid();
            ImageView imageView = itemView.findViewById(R.id.iv);
            if (StrUtil.isEmpty(url)) {
                imageView.setImageResource(R.mipmap.emty_big);
            } else {
                GlideUtil.loadImg(this, url, imageView, R.mipmap.emty_big, R.mipmap.emty_big);
            }
            // The anonymous listener can only capture a final copy of the loop index; it reads
            // list at click time using that index.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // TravelDetailAty starts loading only when "type" is non-empty, and it also
                    // shows "key" as its top title.
                    bundle.putString("type", "travel");
                    bundle.putString("key", list.get(finalI).getContentKey());
                    startActivity(TravelDetailAty.class, bundle);
                }
            });

            lyParent.addView(itemView);
        }
    }

    @OnClick({R.id.tv_customize_travel, R.id.tv_free_travel})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_customize_travel:
                startActivity(TourAtAty.class, null);
                break;
            case R.id.tv_free_travel:
                // The free-travel option opens the customer order form with
                // CustomerTailorFragment's travel type.
                CustomerActionOrderAty.toWriteCustomerTrailIntent(this, CustomerTailorFragment.getTYPE_TRAVEL());
                break;
        }
    }

    @Override
    public void loadTravelMainSuccess(TravelMainModel model) {
        // Replaces the list, then builds the rows from it. A model with no data or no items would
        // fail here before showContent is reached.
        list = model.getData().getItems();
        setImg();
        multipleStatusView.showContent();
    }

    @Override
    public void loadTravelMainFail(String e) {
        multipleStatusView.showError();
    }

    @Override
    public void loadTravelMainLoding() {
        multipleStatusView.showLoading();
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

}
