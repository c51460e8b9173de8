/*
 * Shows a hotel's detail page from a HotelDetailBasicModel and an image URL passed as intent
 * extras. The page shows the hotel name as the title, the HTML introduction as styled text, the
 * category name, and the room and general amenities each as a two-column grid. The back icon
 * closes the screen. The right icon opens a dialog showing the hotel's phone number, and its
 * confirm button opens the dialer. Both grids use MyAdapter, which puts one string into one text
 * view per cell.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailBasicModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelInfoDetailActivity extends BaseActivity {

    /**
     * Intent extra keys: callers put the serializable model under KEY_MODEL and the image URL
     * under KEY_IMG before starting this activity.
     */
    public static final String KEY_MODEL = "model";
    public static final String KEY_IMG = "img";
    private HotelDetailBasicModel hotelDetailBasicModel;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    private String imgUrl;

    @Override
    protected void initView() {
        // The model is dereferenced right away with no null check, so starting the activity
        // without the model extra fails on the next line.
        hotelDetailBasicModel = (HotelDetailBasicModel) getIntent().getSerializableExtra(KEY_MODEL);
        imgUrl = getIntent().getStringExtra(KEY_IMG);

        tvTitleTop.setText(hotelDetailBasicModel.getData().getHotelName());
        // Html.fromHtml turns the HTML introduction into a Spanned, so markup such as bold or line
        // breaks renders in the TextView instead of showing as tags.
        Spanned spanned = Html.fromHtml(hotelDetailBasicModel.getData().getIntroEditor());
        tvContent.setText(spanned);
        tvStar.setText(hotelDetailBasicModel.getData().getCategoryName());

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 2));
        // Nested scrolling is turned off for both grids, so they do not pass scroll deltas to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView1.setNestedScrollingEnabled(false);

        List<String> data= new ArrayList<>();
        String roomAmenitiesStr=hotelDetailBasicModel.getData().getRoomAmenities();
        if(!TextUtils.isEmpty(roomAmenitiesStr)){
            // Splitting "wifi,parking" gives two cells. String.split drops trailing empty strings,
            // so "a,," gives one cell and "," gives an empty array. That leaves the grid empty,
            // because the placeholder entry is added only when the string is null or empty.
            String[] arr=roomAmenitiesStr.split(",");
            if (arr.length>0){
                data.addAll(Arrays.asList(arr));
            }
        }else {
            data.add("无");
        }
        MyAdapter adapter = new MyAdapter(data);
        recyclerView.setAdapter(adapter);

        List<String> data1= new ArrayList<>();
        // General amenities follow the same split-or-placeholder rule as room amenities, feeding
        // the second grid.
        String generalAmenitiesStr=hotelDetailBasicModel.getData().getGeneralAmenities();
        if(!TextUtils.isEmpty(generalAmenitiesStr)){
            String[] arr=generalAmenitiesStr.split(",");
            if (arr.length>0){
                data1.addAll(Arrays.asList(arr));
            }
        }else {
            data1.add("无");
        }


        MyAdapter adapter1 = new MyAdapter(data1);
        recyclerView1.setAdapter(adapter1);
        String picId = hotelDetailBasicModel.getData().getThumbnailId();
        // The header image is loaded from the KEY_IMG URL through the shared GlideUtil helper.
        GlideUtil.loadImgHotel(this, imgUrl, iv);

    }

    @Override
    protected int getContentView() {
        return R.layout.layout_hotel_info_detail;
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // The dialog shows the phone number as its message. Cancel has a null listener, so
                // it only dismisses the dialog.
                DialogUtil.showDialog(this, "联系酒店",
                        hotelDetailBasicModel.getData().getPhone(),
                         "取消", null, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirm builds a tel: URI from the same phone string;
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + hotelDetailBasicModel.getData().getPhone()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            }
                        });
                break;
        }
    }

    /**
     * Binds each amenity string to the tv text view of layout_hotel_info_item; the list passed to
     * the constructor becomes the adapter's data.
     */
    private class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(List<String> data) {
            super(R.layout.layout_hotel_info_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv, item);

        }
    }
}
