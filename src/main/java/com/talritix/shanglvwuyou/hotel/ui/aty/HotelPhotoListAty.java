/*
 * Shows a hotel's photo album as a strip of tabs over a ViewPager, with one page per photo
 * category plus a leading all-photos page. The picture data arrives as a serialized extra.
 * initTitleView walks it once to build the tab labels, a list of per-category models and a flat
 * table of category titles and urls. addViewTab then builds one grid page per label from those
 * lists. The 客房 page groups pictures by guest room under full-width headers, and every other page
 * is a plain two-column grid. Tapping a picture starts HotelPhotoAty with the tapped index, a
 * title, and the url list that index points into.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.adapter.MyHotelImgAdapter;
import com.talritix.shanglvwuyou.hotel.model.HotelGuestroomModel;
import com.talritix.shanglvwuyou.hotel.model.HotelUrlModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Description:相册列表
 */

public class HotelPhotoListAty extends BaseActivity {
    /**
     * Page views, one per entry of mTitleList and at the same index. They are built once in
     * addViewTab and reused by MyAdapter rather than recreated.
     */
    private List<View> mViewList = new ArrayList<>();
    /**
     * Tab labels in the form name, newline, count. When filled, the first is the all-photos label.
     * addViewTab and getImgList choose each page's content by testing what its label contains.
     */
    private List<String> mTitleList = new ArrayList<>();
    private TabLayout mTabLayout;
    /**
     * Picture data read from the extras. addViewTab reads its guest-room groups again to build the
     * sectioned page.
     */
    private HotelDetailModel.DataBean.HotelInfoBean.PicBean pic;
    /**
     * Holds one model per guest-room group that has pictures, then one per other category present,
     * in initTitleView's order. getAllList concatenates them in this order.
     */
    private List<HotelGuestroomModel> roomList = new ArrayList<>();
    /**
     * Intent extras. Besides the picture data, they supply the total shown on the all-photos
     * label.
     */
    private Bundle mBundle;
    /**
     * Buffer refilled on every getAllUrlList call, so a list returned earlier changes when that
     * method runs again.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Null until getAllList first runs. getAllUrlList reads it, so it relies on the all-photos
     * page having been built first, which addViewTab does through getImgList.
     */
    private List<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean> allList;
    /**
     * Pairs of category title and url, appended by setNameTag in roomList order. getUrlList
     * filters this list by title.
     */
    private List<HotelUrlModel> mUrlList = new ArrayList<>();
    /**
     * Buffer reused by getUrlList and cleared on each call.
     */
    private List<String> mUrl = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar's click handler only finishes this activity.
        setTitle("酒店相册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotelPhotoListAty.this.finish();
            }
        });
    }


    /**
     * Fills mTitleList and roomList from the picture data and tags each picture with its category
     * name. The all-photos label takes its count from the "total" extra, which is 0 when absent,
     * as Bundle.getInt returns. Every category other than guest rooms reads only its first group.
     * Guest rooms give one tab but several models, so tab index and roomList index do not line up,
     * and pages later find their models by name instead.
     */
    private void initTitleView(HotelDetailModel.DataBean.HotelInfoBean.PicBean pic) {
        mTitleList.add("全部" + "\n" + mBundle.getInt("total"));
        if (pic.getGuestrooms() == null || pic.getGuestrooms().size() == 0) {
        } else {//客房
            // The guest-room label sums every group's count. For example, groups with counts 3 and
            // 5 give 客房 followed by 8 on the next line.
            mTitleList.add("客房" + "\n" + getGuestRoomsCount(pic.getGuestrooms()));
            for (int i = 0; i < pic.getGuestrooms().size(); i++) {
                // Groups with no pictures are left out of roomList, and therefore out of the
                // all-photos page.
                if (pic.getGuestrooms().get(i).getImage() == null || pic.getGuestrooms().get(i).getImage().size() == 0) {
                    continue;
                }
                if (pic.getGuestrooms().get(i).getImage() != null && pic.getGuestrooms().get(i).getImage().size() != 0) {
                    // setNameTag below sets every picture of this group to the group's own name,
                    // so this first-picture tag is replaced in the same pass.
                    pic.getGuestrooms().get(i).getImage().get(0).setNameTag(pic.getGuestrooms().get(0).getName());
                }
                HotelGuestroomModel model = new HotelGuestroomModel();
                model.setRoomName(pic.getGuestrooms().get(i).getName());
                model.setRoomList(pic.getGuestrooms().get(i).getImage());
                roomList.add(model);
                setNameTag(model);
            }
        }
        // Only the first appearance group is read. Its model is added even when it has no
        // pictures; setNameTag and getAllList both skip a null or empty list.
        if (pic.getAppearance() == null || pic.getAppearance().size() == 0) {

        } else {//外观
            if (pic.getAppearance().get(0).getImage() != null && pic.getAppearance().get(0).getImage().size() != 0) {
                pic.getAppearance().get(0).getImage().get(0).setNameTag(pic.getAppearance().get(0).getName());
            }
            HotelGuestroomModel model = new HotelGuestroomModel();
            Log.i("gw", "getAppearance" + pic.getAppearance().get(0).getName());
            // The label uses the count field from the data rather than the size of the image list.
            mTitleList.add(pic.getAppearance().get(0).getName() + "\n" + pic.getAppearance().get(0).getCount());
            model.setRoomName(pic.getAppearance().get(0).getName());
            model.setRoomList(pic.getAppearance().get(0).getImage());
            roomList.add(model);
            setNameTag(model);
        }
        // The remaining categories repeat the appearance pattern in a fixed order, which also
        // fixes their tab order: hall, bathroom, environment, restaurant, entertainment, kezhan,
        // meeting, leisure, other, publicareas.
        if (pic.getHall() == null || pic.getHall().size() == 0) {
        } else {//大堂
            Log.i("gw", "getHall" + pic.getHall().get(0).getName());
            if (pic.getHall().get(0).getImage() != null && pic.getHall().get(0).getImage().size() != 0) {
                pic.getHall().get(0).getImage().get(0).setNameTag(pic.getHall().get(0).getName());
            }
            mTitleList.add(pic.getHall().get(0).getName() + "\n" + pic.getHall().get(0).getCount());
            HotelGuestroomModel model = new HotelGuestroomModel();
            model.setRoomName(pic.getHall().get(0).getName());
            model.setRoomList(pic.getHall().get(0).getImage());
            roomList.add(model);
            setNameTag(model);
        }
        if (pic.getBathroom() == null || pic.getBathroom().size() == 0) {
        } else {//浴室
            if (pic.getBathroom().get(0).getImage() != null && pic.getBathroom().get(0).getImage().size() != 0) {
                pic.getBathroom().get(0).getImage().get(0).setNameTag(pic.getBathroom().get(0).getName());
            }
            Log.i("gw", "bath" + pic.getBathroom().get(0).getName());
            mTitleList.add(pic.getBathroom().get(0).getName() + "\n" + pic.getBathroom().get(0).getCount());
            HotelGuestroomModel model = new HotelGuestroomModel();
            model.setRoomName(pic.getBathroom().get(0).getName());
            model.setRoomList(pic.getBathroom().get(0).getImage());
            roomList.add(model);
            setNameTag(model);
        }
        if (pic.getEnvironment() == null || pic.getEnvironment().size() == 0) {
        } else {//环境
            if (pic.getEnvironment().get(0).getImage() != null && pic.getEnvironment().get(0).getImage().size() != 0) {
                pic.getEnvironment().get(0).getImage().get(0).setNameTag(pic.getEnvironment().get(0).getName());
            }
            Log.i("gw", "envir" + pic.getEnvironment().get(0).getName());
            mTitleList.add(pic.getEnvironment().get(0).getName() + "\n" + pic.getEnvironment().get(0).getCount());
            HotelGuestroomModel model = new HotelGuestroomModel();
            model.setRoomName(pic.getEnvironment().get(0).getName());
            model.setRoomList(pic.getEnvironment().get(0).getImage());
            roomList.add(model);
            setNameTag(model);
        }
        if (pic.getRestaurant() == null || pic.getRestaurant().size() == 0) {
        } else {//餐厅
            if (pic.getRestaurant().get(0).getImage() != null && pic.getRestaurant().get(0).getImage().size() != 0) {
                pic.getRestaurant().get(0).getImage().get(0).setNameTag(pic.getRestaurant().get(0).getName());
            }
            Log.i("gw", "Restaurant" + pic.getRestaurant().get(0).getName());
            mTitleList.add(pic.getRestaurant().get(0).getName() + "\n" + pic.getRestaurant().get(0).getCount());
            HotelGuestroomModel model = new HotelGuestroomModel();
            model.setRoomName(pic.getRestaurant().get(0).getName());
            model.setRoomList(pic.getRestaurant().get(0).getImage());
            roomList.add(model);
            setNameTag(model);
        }
        if (pic.getEntertainment() == null || pic.getEntertainment().size() == 0) {
        } else {//娱乐
            if (pic.getEntertainment().get(0).getImage() != null && pic.getEntertainment().get(0).getImage().size() != 0) {
                pic.getEntertainment().get(0).getImage().get(0).setNameTag(pic.getEntertainment().get(0).getName());
            }
            Log.i("gw", "getEntertainment" + pic.getEntertainment().get(0).getName());
            mTitleList.add(pic.getEntertainment().get(0).getName() + "\n" + pic.getEntertainment().get(0).getCount());
            HotelGuestroomModel model = new HotelGuestroomModel();
            model.setRoomName(pic.getEntertainment().get(0).getName());
            model.setRoomList(pic.getEntertainment().get(0).getImage());
            roomList.add(model);
            setNameTag(model);
        }
        if (pic.getKezhan() == null || pic.getKezhan().size() == 0) {
        } else {//客栈
            if (pic.getKezhan().get(0).getImage() != null && pic.getKezhan().get(0).getImage().size() != 0) {
                pic.getKezhan().get(0).getImage().get(0).setNameTag(pic.getKezhan().get(0).getName());
            }
            Log.i("gw", "getKezhan" + pic.getKezhan().get(0).getName());
            mTitleList.add(pic.getKezhan().get(0).getName() + "\n" + pic.getKezhan().get(0).getCount());
            HotelGuestroomModel model = new HotelGuestroomModel();
            model.setRoomName(pic.getKezhan().get(0).getName());
            model.setRoomList(pic.getKezhan().get(0).getImage());
            roomList.add(model);
            setNameTag(model);
        }
        if (pic.getMeeting() == null || pic.getMeeting().size() == 0) {
        } else {//会议
            Log.i("gw", "getMeeting" + pic.getMeeting().get(0).getName());
            if (pic.getMeeting().get(0).getImage() != null && pic.getMeeting().get(0).getImage().size() != 0) {
                pic.getMeeting().get(0).getImage().get(0).setNameTag(pic.getMeeting().get(0).getName());
            }
            mTitleList.add(pic.getMeeting().get(0).getName() + "\n" + pic.getMeeting().get(0).getCount());
            HotelGuestroomModel model = new HotelGuestroomModel();
            model.setRoomName(pic.getMeeting().get(0).getName());
            model.setRoomList(pic.getMeeting().get(0).getImage());
            roomList.add(model);
            setNameTag(model);
        }
        if (pic.getLeisure() == null || pic.getLeisure().size() == 0) {
        } else {//休闲
            Log.i("gw", "getLeisure" + pic.getLeisure().get(0).getName());
            if (pic.getLeisure().get(0).getImage() != null && pic.getLeisure().get(0).getImage().size() != 0) {
                pic.getLeisure().get(0).getImage().get(0).setNameTag(pic.getLeisure().get(0).getName());
            }
            mTitleList.add(pic.getLeisure().get(0).getName() + "\n" + pic.getLeisure().get(0).getCount());
            HotelGuestroomModel model = new HotelGuestroomModel();
            model.setRoomName(pic.getLeisure().get(0).getName());
            model.setRoomList(pic.getLeisure().get(0).getImage());
            roomList.add(model);
            setNameTag(model);
        }
        if (pic.getOther() == null || pic.getOther().size() == 0) {
        } else {//其他
            if (pic.getOther().get(0).getImage() != null && pic.getOther().get(0).getImage().size() != 0) {
                pic.getOther().get(0).getImage().get(0).setNameTag(pic.getOther().get(0).getName());
            }
            Log.i("gw", "getOther" + pic.getOther().get(0).getName());
            mTitleList.add(pic.getOther().get(0).getName() + "\n" + pic.getOther().get(0).getCount());
            HotelGuestroomModel model = new HotelGuestroomModel();
            model.setRoomName(pic.getOther().get(0).getName());
            model.setRoomList(pic.getOther().get(0).getImage());
            roomList.add(model);
            setNameTag(model);
        }
        // This is the last category added, so its tab comes last in the strip.
        if (pic.getPublicareas() == null || pic.getPublicareas().size() == 0) {
        } else {//公共场所
            if (pic.getPublicareas().get(0).getImage() != null && pic.getPublicareas().get(0).getImage().size() != 0) {
                pic.getPublicareas().get(0).getImage().get(0).setNameTag(pic.getPublicareas().get(0).getName());
            }
            Log.i("gw", "getPublicareas" + pic.getPublicareas().get(0).getName());
            mTitleList.add(pic.getPublicareas().get(0).getName() + "\n" + pic.getPublicareas().get(0).getCount());
            HotelGuestroomModel model = new HotelGuestroomModel();
            model.setRoomName(pic.getPublicareas().get(0).getName());
            model.setRoomList(pic.getPublicareas().get(0).getImage());
            roomList.add(model);
            setNameTag(model);
        }
    }

    @Override
    protected int getContentView() {
        // Layout holding the tabLayout and view_pager views that initView looks up.
        return R.layout.aty_hotel_photo;
    }

    @Override
    protected void initView() {
        // Without extras no labels are built, so mViewList stays empty and the pager shows no
        // pages.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            pic = (HotelDetailModel.DataBean.HotelInfoBean.PicBean) mBundle.getSerializable("pic");
            initTitleView(pic);
        }
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        ViewPager mViewPager = (ViewPager) findViewById(R.id.view_pager);
        // Pages must exist before the adapter is set, since MyAdapter only serves views already
        // held in mViewList.
        addViewTab(mTitleList);
        MyAdapter mAdapter = new MyAdapter();
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Attaching to the pager recreates the tabs from the page titles, so the custom tab views
        // are applied to the tabs it created.
        LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Each tab is a sixth of the screen width. For example, integer division gives 180 px on a
        // 1080 px wide screen.
        tabParams.width = ScreenUtils.getScreenWidth(this) / 6;
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // The custom view is inflated without a parent, so its layout params are set
                // explicitly on the next line.
                tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.hotel_img_layout, null));
                tab.getCustomView().setLayoutParams(tabParams);
            }
        }
        // Keeps the selected tab following swipes between pages.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // Keeps one page on each side of the current one attached. Farther pages are removed
        // through destroyItem and re-added from mViewList when revisited.
        mViewPager.setOffscreenPageLimit(1);
    }

    //整合全部的图片list
    private List<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean> getAllList() {
        // Rebuilt from scratch on each call and kept in allList for getAllUrlList. Null or empty
        // groups are skipped. For example, groups of 2 and 3 pictures give 5 entries, with the
        // second group starting at index 2.
        allList = new ArrayList<>();
        for (int i = 0; i < roomList.size(); i++) {
            if (roomList.get(i).getRoomList() != null && roomList.get(i).getRoomList().size() != 0) {
                allList.addAll(roomList.get(i).getRoomList());
            }
        }
        return allList;
    }

    //获取全部了图片的url集合
    private List<String> getAllUrlList() {
        // Index i here matches the same picture's index in allList, which lets a tapped grid
        // position on the all-photos page select the right url.
        urlList.clear();
        for (int i = 0; i < allList.size(); i++) {
            urlList.add(allList.get(i).getImageUrl());
        }
        return urlList;
    }

    private List<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean> getImgList(String s) {
        List<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean> imgList = new ArrayList<>();
        // Any label containing 全部 is treated as the all-photos page.
        if (s.contains("全部")) {
            return getAllList();
        }
        // Matches a model when the label contains its name, not by index. When several names
        // match, the later model in roomList wins; for example, a label 中餐厅 would match both 餐厅
        // and 中餐厅 and take whichever comes last. If nothing matches, the empty list is returned.
        for (int i = 0; i < roomList.size(); i++) {
            if (s.contains(roomList.get(i).getRoomName())) {
                imgList = roomList.get(i).getRoomList();
            }
        }
        return imgList;
    }

    //给每张图片设置所属分类的标签title，并记录分类对应的url
    private void setNameTag(HotelGuestroomModel model) {
        // A null list is skipped, and an empty list adds nothing.
        if (model.getRoomList() != null) {
            // Each picture gets the model's name as its tag and one url entry under that name. The
            // url table therefore holds a name's pictures in the same order as the model's list.
            for (int i = 0; i < model.getRoomList().size(); i++) {
                if (model.getRoomList().size() != 0) {
                    model.getRoomList().get(i).setNameTag(model.getRoomName());
                }
                HotelUrlModel urlModel = new HotelUrlModel();
                urlModel.setHotelTitel(model.getRoomName());
                urlModel.setUrl(model.getRoomList().get(i).getImageUrl());
                mUrlList.add(urlModel);
            }
        }
    }


    /**
     * Serves the prebuilt pages in mViewList. The same View is both added to the container and
     * returned as the page key, which is why isViewFromObject compares by identity.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
            return view == object;
        }

        @Override
        @NotNull
        public Object instantiateItem(@NotNull ViewGroup container, int position) {
            View view = mViewList.get(position);
            // Android's addView refuses a child that still has a parent. destroyItem removes the
            // view so it can be added again on a later visit.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indices line up with mViewList because addViewTab builds one page per label, in
            // label order.
            return mTitleList.get(position);
        }
    }


    /**
     * Builds one page per label, in label order, appending each page to mViewList and adding a
     * custom tab for it. The parameter shadows the field of the same name; at the call in initView
     * it is that same list.
     */
    private void addViewTab(List<String> mTitleList) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.width = ScreenUtils.getScreenWidth(this) / 6;
        for (int i = 0; i < mTitleList.size(); i++) {
            View hotelImgView = getLayoutInflater().inflate(R.layout.hotel_img_list, null);
            RecyclerView hotelImglList = (RecyclerView) hotelImgView.findViewById(R.id.recycler_view);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            // Any label containing 客房 gets the sectioned grid built from all guest-room groups
            // instead of a list from getImgList.
            if (mTitleList.get(i).contains("客房")) {
                SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Headers take both grid columns so each room's name gets its own row;
                        // pictures take one column each.
                        if (adapter.getSectionItemViewType(position) == SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER) {
                            return 2;
                        }
                        return 1;
                    }
                });
                // Groups without pictures get no section, matching the groups that initTitleView
                // leaves out.
                for (int j = 0; j < pic.getGuestrooms().size(); j++) {
                    if (pic.getGuestrooms().get(j).getImage() != null && pic.getGuestrooms().get(j).getImage().size() != 0) {
                        adapter.addSection(new MySection(pic.getGuestrooms().get(j).getName(), pic.getGuestrooms().get(j).getImage()));
                    }
                }
                hotelImglList.setAdapter(adapter);
            } else {
                // Flat grid used for the all-photos page and for each single category.
                MyHotelImgAdapter adapter = new MyHotelImgAdapter(this.getApplicationContext(), getImgList(mTitleList.get(i)));
                hotelImglList.setAdapter(adapter);
                // Effectively final copy of i so the click listener can read the loop index.
                int finalI = i;
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @ClickJudge
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int o) {
                        Intent intent = new Intent(HotelPhotoListAty.this, HotelPhotoAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectPosition", o);
                        // The all-photos page sends every url. getAllUrlList follows allList
                        // order, so the tapped index o selects the same picture in the viewer.
                        if (mTitleList.get(finalI).contains("全部")) {
                            bundle.putString("title", "全部");
                            bundle.putStringArrayList("imgList", (ArrayList<String>) getAllUrlList());
                        } else {
                            // Other pages send the tapped picture's tag as the title, along with
                            // only the urls recorded under that tag. So o indexes into that
                            // category's urls in the order setNameTag recorded them.
                            bundle.putString("title", getImgList(mTitleList.get(finalI)).get(o).getNameTag());
                            bundle.putStringArrayList("imgList", (ArrayList<String>) getUrlList(getImgList(mTitleList.get(finalI)).get(o).getNameTag()));
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
            mViewList.add(hotelImgView);
            hotelImglList.setLayoutManager(gridLayoutManager);
            View titleView = LayoutInflater.from(this).inflate(R.layout.hotel_img_layout, null);
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setCustomView(titleView);
            tab.getCustomView().setLayoutParams(params);
            mTabLayout.addTab(tab);
        }
    }

    /**
     * Sums the count field of each group; for example, counts 3 and 5 give 8, and an empty list
     * gives 0.
     */
    public int getGuestRoomsCount(List<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean> s) {
        int num = 0;
        for (int i = 0; i < s.size(); i++) {
            num += s.get(i).getCount();
        }
        return num;
    }

    /**
     * Returns the urls recorded under exactly this title, in the order setNameTag added them. The
     * result is the shared mUrl buffer, so the next call refills it.
     */
    public List<String> getUrlList(String title) {
        mUrl.clear();
        for (int i = 0; i < mUrlList.size(); i++) {
            if (title.equals(mUrlList.get(i).getHotelTitel())) {
                mUrl.add(mUrlList.get(i).getUrl());
            }
        }
        return mUrl;
    }

    /**
     * 客房分组下的图片区块
     */
    class MySection extends StatelessSection {
        /**
         * Room name shown in the header and used to look up this group's urls.
         */
        String title;
        List<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean> list;
        /**
         * Never changed in the shown code, so every picture of the section is listed.
         */
        boolean expanded = true;

        MySection(String title, List<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean> list) {
            // Each section shows its header layout above a run of picture cells in the grid.
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.hotel_list_img_item)
                    .headerResourceId(R.layout.hotel_room_title)
                    .build());

            this.title = title;
            this.list = list;
        }

        @Override
        public int getContentItemsTotal() {
            return expanded ? list.size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Shows the picture's tag, which setNameTag set to this group's name.
            itemHolder.tv_title.setText(list.get(position).getNameTag());
            GlideUtil.loadImgHotel(HotelPhotoListAty.this, list.get(position).getImageUrl(), itemHolder.iv, R.mipmap.hotel_space_img_small);
            // A listener is set on each bind so it captures this cell's position and the section's
            // title.
            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(HotelPhotoListAty.this, HotelPhotoAty.class);
                    Bundle bundle = new Bundle();
                    // position indexes this section's list. It matches the order of urls that
                    // getUrlList returns for this title when guest-room names are distinct.
                    bundle.putInt("selectPosition", position);
                    bundle.putString("title", title);
                    bundle.putStringArrayList("imgList", (ArrayList<String>) getUrlList(title));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.tv_guest_name.setText(title);
        }
    }

    /**
     * Holds the picture cell's views so each bind does not look them up again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final ImageView iv;
        private final TextView tv_title;

        ItemViewHolder(View view) {
            super(view);

            rootView = view;
            iv = (ImageView) view.findViewById(R.id.hotel_iv);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holds the header view that shows the room name.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final TextView tv_guest_name;

        HeaderViewHolder(View view) {
            super(view);
            rootView = view;
            tv_guest_name = (TextView) view.findViewById(R.id.tv_guest_name);
        }
    }
}
