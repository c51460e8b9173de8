/*
 * Shows a full-screen, swipeable gallery of image URLs that arrive in the intent extras, with the
 * hotel title, a "current/total" counter and a download action. initView fills viewList with one
 * PhotoView per URL, and MyAdapter hands those same views to the pager by position. The page
 * listener keeps selectP and the counter in step with the visible page. The download callback
 * reads selectP only after storage permission is granted, so the image saved is the one on screen
 * at that moment.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.photoview.PhotoView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.adapter.MyViewPager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class HotelPhotoAty extends BaseActivity {
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.tv_select_position)
    TextView tvSelectPosition;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;

    /**
     * URLs from the "imgList" extra; index i here matches viewList index i and pager position i.
     */
    private List<String> imgList;
    /**
     * Prebuilt views, one per URL; the adapter never creates views, so this list's size is the
     * page count.
     */
    private List<PhotoView> viewList = new ArrayList<>();
    private Bundle mBundle;
    /**
     * Zero-based index of the page on screen; it starts from the "selectPosition" extra (0 when
     * the key is absent) and follows onPageSelected.
     */
    private int selectP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.hotel_photo_aty;
    }

    @Override
    protected void initView() {
        tvAll = findViewById(R.id.tv_all);
        tvSelectPosition = findViewById(R.id.tv_select_position);
        // Starts at "1" whatever selectP is; the page listener overwrites it once the pager moves.
        tvSelectPosition.setText("1");
        viewPager = findViewById(R.id.viewPager);
        mBundle = getIntent().getExtras();
        // The unchecked cast expects a Serializable list of strings under "imgList"; when it is
        // null or empty, no adapter is set and the total text stays as laid out.
        imgList = (List<String>) mBundle.getSerializable("imgList");
        tvHotelName.setText(mBundle.getString("title"));
        selectP = mBundle.getInt("selectPosition");
        if (!ListUtils.isEmpty(imgList)) {
            // one PhotoView per image
            for (int i = 0; i < imgList.size(); i++) {
                PhotoView photoView = new PhotoView(this);
                viewList.add(photoView);
            }
            // The adapter is set only after viewList is filled, because getCount reads viewList's
            // size.
            viewPager.setAdapter(new MyAdapter());
            // The listener is registered before setCurrentItem, so the initial jump also updates
            // the counter and selectP.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based but shown one-based: page index 2 displays "3".
                    tvSelectPosition.setText((position + 1) + "");
                    selectP = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // With selectP 3, the jump fires onPageSelected(3) and the counter becomes "4"; with
            // selectP 0 no page change fires and the preset "1" is already right.
            viewPager.setCurrentItem(selectP);
            // With 5 URLs this shows "/5", so the pair reads "1/5".
            tvAll.setText("/" + imgList.size());
        }
    }

    /**
     * Both the exit icon and the root layout close the screen; only the download icon starts the
     * permission flow.
     */
    @OnClick({R.id.iv_exit, R.id.iv_down, R.id.layout_main})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_exit:
            case R.id.layout_main:
                finish();
                break;
            case R.id.iv_down:
                checkPermission();
                break;
        }
    }

    /**
     * 权限检查
     */
    private void checkPermission() {

        // The request is asynchronous; the result arrives later in call(granted).
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // Skips the download when there is no list or selectP falls outside
                            // it.
                            if (ListUtils.isEmpty(imgList) || selectP < 0 || selectP >= imgList.size()) {
                                return;
                            }
                            GlideUtil.downHotelLoadUrl(HotelPhotoAty.this, imgList.get(selectP));
                        } else {
                            ToastUtil.show(HotelPhotoAty.this, "写入文件权限被拒绝");
                        }
                    }
                });
    }

    /**
     * Each page object is the PhotoView itself, so isViewFromObject is a plain identity check.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            PhotoView photoView = viewList.get(position);
            // The same PhotoView is reused for its position, and it may still be attached to this
            // container; it is removed first because addView rejects a child that already has a
            // parent.
            if (container.equals(photoView.getParent())) {
                container.removeView(photoView);
            }
            // An empty URL shows the small placeholder directly; otherwise the loader gets the
            // same placeholder resource for both of its image arguments.
            if (!StrUtil.isEmpty(imgList.get(position))) {
                GlideUtil.loadImg(HotelPhotoAty.this, imgList.get(position), photoView, R.mipmap.hotel_space_img_small, R.mipmap.hotel_space_img_small);
            } else {
                photoView.setImageResource(R.mipmap.hotel_space_img_small);
            }
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes by position instead of using object; both are the same view, since
            // instantiateItem returns viewList.get(position).
            container.removeView(viewList.get(position));
        }
    }
}
