/*
 * Full-screen pager of zoomable images with a position counter. initView reads the start position,
 * the source type and the image lists from the intent extras. initFilePath creates one PhotoView
 * per image and sets the total, and initAdapter then attaches MyAdapter, which loads each image
 * into its pre-made view when the page is instantiated. Source type 1 treats the strings as local
 * URIs, type 2 uses the photo models' HTTP URLs, and any other type, including the default 0,
 * loads the plain URL strings through GlideUtil. The views list, the source lists and type must
 * all be filled before the adapter is set.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.view.photoview.PhotoView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class QueryImageAty extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys read in initView; the launching screen must use these keys.
     */
    public static  String SELECT_POSITION =  "select_position";
    public static  String RESOURCE_TYPE   =  "resource_type";
    public static  String Photo_list      =  "photo_list";
    public static  String URLS            =  "urls";

    /**
     * Source type codes compared against the RESOURCE_TYPE extra; URL is also the photo-model type
     * checked when trimming the photo list.
     */
    private static int URL                = 0;
    private static int URI                = 1;
    private static int Http_url           = 2;


    private ViewPager mViewPager;
    private ImageView ivBack;
    private MyAdapter adapter;
    private Bundle bundle;
    private int selectPosition;
    private TextView tvSmall;
    private TextView tvBig;
    private List<String> urls;
    private int type;
    private List<Uri> uris;
    /**
     * Page total shown in tvBig; stays 0 when the chosen source list is missing.
     */
    private int maxSize;
    private List<PhotoModel> photoList;
    /**
     * One pre-made view per page; the adapter reuses these instead of creating new views, so their
     * count is the page count.
     */
    private List<PhotoView> views = new ArrayList<PhotoView>();//图片列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_quert_image;
    }

    @Override
    protected void initView() {
        // Without extras nothing is read and no adapter is set on the pager.
        bundle = getIntent().getExtras();
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        ivBack= (ImageView) findViewById(R.id.iv_back);
        tvSmall = (TextView) findViewById(R.id.tv_small);
        tvBig = (TextView) findViewById(R.id.tv_big);
        ivBack.setOnClickListener(this);
        if (bundle != null) {
            selectPosition = bundle.getInt(SELECT_POSITION, 0);
            urls = bundle.getStringArrayList(URLS);
            type = bundle.getInt(RESOURCE_TYPE, 0);
            photoList = bundle.getParcelableArrayList(Photo_list);
            initFilePath();
            // The counter is 1-based: a start position of 2 with 5 images shows "3" and "5".
            tvSmall.setText(selectPosition+1+"");
            tvBig.setText(maxSize+"");

            initAdapter();
        }

    }

    private void initFilePath() {
        // For local URIs the image is set here, and set again in instantiateItem.
        if (type == URI) {
            uris = changeUrl2Uri(urls);
            for (int i = 0; i < uris.size(); i++) {
                PhotoView imageView = new PhotoView(this);
                imageView.setImageURI(uris.get(i));
                views.add(imageView);
            }
            maxSize=uris.size();
        } else if (type == Http_url) {

            if (photoList != null) {
                if (photoList.size() > 1) {
                    // When more than one photo is given and the last one has type URL (0), that
                    // photo is dropped; for example, 4 photos ending in type 0 give 3 pages, while
                    // a single photo is kept whatever its type.
                    if (photoList.get(photoList.size() - 1).getType() == URL) {
                        photoList.remove(photoList.size() - 1);
                    }
                }
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoView imageView = new PhotoView(this);
                    views.add(imageView);
                }
                maxSize=photoList.size();
            }

        } else if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                PhotoView imageView = new PhotoView(this);
                views.add(imageView);

            }
            maxSize=urls.size();

        }
    }

    private void initAdapter() {
        adapter = new MyAdapter();
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvSmall.setText(position + 1 + "");
                selectPosition=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter so the pages exist; onPageSelected then keeps the counter and
        // selectPosition in step as the user swipes.
        mViewPager.setCurrentItem(selectPosition);
    }


    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView imageView=views.get(position);
            // A view can have only one parent, so a reused view that is still attached to this
            // container is removed before it is added again.
            if (container.equals(imageView.getParent())){
                container.removeView(imageView);
            }
            if (type == URI) {
                imageView.setImageURI(uris.get(position));
            } else if (type == Http_url) {
                GlideUtil.loadImgHotel(QueryImageAty.this,photoList.get(position).getHttpUrl(),imageView,R.mipmap.hotel_space_img_small);
            } else {
                GlideUtil.loadImgHotel(QueryImageAty.this,urls.get(position),imageView,R.mipmap.hotel_space_img_small);
            }

            container.addView(imageView);


            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on a data-set change and
            // instantiate it again.
            return POSITION_NONE;
        }
    }

    private List<Uri> changeUrl2Uri(List<String> urls) {
        List<Uri> uris = new ArrayList<>();
        // A null or empty input gives an empty list rather than null.
        if (urls != null && urls.size() > 0) {
            for (int i = 0; i < urls.size(); i++) {
                Uri uri = Uri.parse(urls.get(i));
                uris.add(uri);
            }
        }
        return uris;
    }


    @ClickJudge
    @Override
    public void onClick(View v) {
        // Only the back icon is handled; it closes the viewer.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
