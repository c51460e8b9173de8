/*
 * Shows the meeting and exhibition screen. On creation it asks the presenter to load items for
 * ("android", "meet"), and the presenter reports back through the MeetingView callbacks. These
 * callbacks switch multipleStatusView between its loading, content and error states. On success,
 * setImg adds one image row per item to lyParent, and tapping a row's image opens TravelDetailAty
 * for that item. The retry listener, the title tap, tv_edit and resetLogin lead to a reload,
 * MainAty, CustomerActionOrderAty and LoginAty respectively.
 */
package com.talritix.shanglvwuyou.others.meeting.ui.aty;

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
import com.talritix.shanglvwuyou.others.meeting.persenter.MeetingPersenter;
import com.talritix.shanglvwuyou.others.meeting.view.MeetingView;
import com.talritix.shanglvwuyou.others.tourism.model.TravelMainModel;
import com.talritix.shanglvwuyou.others.tourism.ui.CustomerActionOrderAty;
import com.talritix.shanglvwuyou.others.tourism.ui.TravelDetailAty;

import java.util.List;

public class MeetingMainAty extends MvpActivity<MeetingPersenter> implements MeetingView {

    @BindView(R.id.ly_parent)
    LinearLayout lyParent;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;


    /**
     * Null until the first successful load, then replaced as a whole on each success. Row click
     * listeners read it at click time by index, so they always use the newest list.
     */
    List<TravelMainModel.DataBean.ItemsBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpPresenter.loadTravelMain("android", "meet");
        // The retry sends exactly the same arguments as the first request, so a load that ended in
        // the error view can be repeated from there.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.loadTravelMain("android", "meet");
            }
        });
    }

    @Override
    protected MeetingPersenter createPresenter() {
        return new MeetingPersenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_meeting_main;
    }

    @Override
    protected void initView() {
        // The title's back action starts MainAty instead of finishing this screen.
        setTitle("会议会展", new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                startActivity(MainAty.class, null);
            }
        });
    }

    @Override
    public void resetLogin() {
        // The expiry toast is shown before LoginAty opens. This screen is not finished here, so it
        // stays behind the login screen.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @OnClick({R.id.tv_edit})
    @ClickJudge
    public void onClick(View view) {
        // The switch handles only tv_edit, the one view bound to this method.
        switch (view.getId()) {

            case R.id.tv_edit:
                startActivity(CustomerActionOrderAty.class, null);
                break;
        }
    }

    @Override
    public void loadTravelMainSuccess(TravelMainModel model) {
        // Each success replaces the whole item list, which setImg then reads.
        list = model.getData().getItems();
        // setImg only appends to lyParent, so rows added by an earlier success stay in place ahead
        // of the new ones.
        setImg();
        // The content state is shown only after all rows have been added, so the user never sees a
        // half-filled list.
        multipleStatusView.showContent();
    }

    @Override
    public void loadTravelMainFail(String msg) {
        // Only the error state is shown. Its retry listener, set in onCreate, starts the same load
        // again.
        multipleStatusView.showError();
    }

    @Override
    public void loadTravelMainLoding() {
        multipleStatusView.showLoading();
    }

    /**
     * Inflates listitem_travel_main once for each item. Because the parent argument is null, the
     * layout_* attributes of the item's root are ignored, and addView gives the row default
     * LinearLayout parameters.
     */
    public void setImg() {
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.listitem_travel_main, null);
            String imgUrl = list.get(i).getEnterPic().getAndroid();
            ImageView iv = view.findViewById(R.id.iv);

            // An empty URL gets the placeholder straight away without going through Glide.
            // Otherwise emty_big is passed for both drawable arguments, so every case that has no
            // picture shows the same image.
            if (StrUtil.isEmpty(imgUrl)) {
                iv.setImageResource(R.mipmap.emty_big);
            } else {
                GlideUtil.loadImg(MeetingMainAty.this, imgUrl, iv, R.mipmap.emty_big, R.mipmap.emty_big);
            }
            // The anonymous listener can capture only an effectively final local, and i keeps
            // changing. With three items, the listeners capture 0, 1 and 2.
            final int finalI = i;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TravelDetailAty receives "type" set to "meet" and "key" set to the tapped
                    // item's content key.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "meet");
                    bundle.putString("key", list.get(finalI).getContentKey());
                    startActivity(TravelDetailAty.class, bundle);
                }
            });


            lyParent.addView(view);
        }


    }
}
