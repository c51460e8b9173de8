/*
 * Full-screen black image viewer built in code: a ViewPager of PhotoView pages, a back arrow at
 * top left and a page counter at bottom left. addData or addUriData rebuilds the page views and
 * the url list, then notifies the adapter. The adapter sizes itself from urls and hands out the
 * matching PhotoView. The back arrow forwards taps to the listener given to setOnBack, so that
 * must be set before the arrow is tapped. Only the constructors taking an AttributeSet build these
 * children; the one-argument constructor leaves the layout empty and adapter null.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.view.photoview.PhotoView;
import com.talritix.shanglvwuyou.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoQueryView extends RelativeLayout {

    private Context context;
    /**
     * Drives getCount, so it must hold as many entries as views or instantiateItem will index past
     * the end.
     */
    private List<String> urls = new ArrayList<>();
    private List<PhotoView> views = new ArrayList<>();
    private ImageView ivBack;
    private TextView tv;
    private MyAdapter adapter;
    private onBackListener onBack;

    private ViewPager pager;
    public PhotoQueryView(Context context) {
        super(context);
        this.context = context;
    }

    public PhotoQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initUI uses its context parameter, so it does not depend on the field assigned on the
        // next line.
        initUI(context, attrs);
        this.context = context;
    }

    public PhotoQueryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUI(context, attrs);
        this.context = context;
    }


    private void initUI(Context context, AttributeSet attrs) {
        setBackgroundColor(ResourceUtils.getColorResource(R.color.black, context));
        ivBack = initBackView(context);
        pager = initViewPager(context);
        tv = initBottomTv(context);
        // RelativeLayout draws children in the order added, so the arrow and counter sit on top of
        // the pager.
        addView(pager);
        addView(ivBack);
        addView(tv);

    }

    private ImageView initBackView(Context context) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are in pixels, so the inset changes with screen density.
        params.leftMargin = 20;
        params.topMargin = 20;
        ImageView iv = new ImageView(context);
        iv.setImageResource(R.mipmap.jiantou_left);
        iv.setLayoutParams(params);
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads onBack at tap time, so setOnBack can be called any time before the first
                // tap.
                onBack.onClickBack();
            }
        });
        return iv;
    }


    private ViewPager initViewPager(Context context) {
        ViewPager pager = new ViewPager(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pager.setLayoutParams(params);
        adapter = new MyAdapter();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is set only here, when a page is selected. For position 2 of 7 urls
                // the text is "3/7".
                String temp_1 = "" + (position + 1);
                String temp_2 = "/" + urls.size();
                String temp = temp_1 + temp_2;
                SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(temp);
                //设置字体颜色
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColorResource(R.color.white, context)),0,temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置文字大小
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(20,true),temp_1.length(),temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                //将字体显示上去
                tv.setText(spannableStringBuilder);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return pager;
    }

    private TextView initBottomTv(Context context) {
        TextView tv = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.leftMargin = 20;
        params.bottomMargin = 20;
        // Text size is in scaled pixels, the unit setTextSize(float) uses.
        tv.setTextSize(16f);
        tv.setTextColor(ResourceUtils.getColorResource(R.color.white, context));
        tv.setLayoutParams(params);
        return tv;
    }

    public void addData(List<String> urls, int position) {
        if (urls != null && urls.size() > 0) {
            this.urls = urls;
            // position only gates the call against the list size; it never selects the page shown.
            if (urls.size() < position) {
                return;
            }
            // Views from any earlier call are cleared before the new ones are added.
            views.clear();
            for (int i = 0; i < urls.size(); i++) {
                PhotoView view = new PhotoView(context);
                GlideUtil.loadImgHotel(context,urls.get(i),view);
                views.add(view);
            }
            // adapter is null after the one-argument constructor, so the views are built but no
            // pager shows them.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Fills urls with the string form of each Uri, since the adapter's page count comes from urls alone.
     */
    public void addUriData(List<Uri> urls, int position) {
        if (urls != null && urls.size() > 0) {
            if (urls.size() < position) {
                return;
            }
            List<String> paths = new ArrayList<>();
            views.clear();
            for (int i = 0; i < urls.size(); i++) {
                PhotoView view = new PhotoView(context);
                // Uri images are set on the view directly instead of going through GlideUtil.
                view.setImageURI(urls.get(i));
                views.add(view);
                paths.add(urls.get(i).toString());
            }
            // Assigned only after the views are built, so an early return leaves the previous urls
            // in place.
            this.urls = paths;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 添加数据(默认最开始显示第0个)
     *
     * @param urls
     */
    public void addData(List<String> urls) {
        if (urls != null && urls.size() > 0) {
            addData(urls, 0);
        }
    }

    public void setOnBack(onBackListener onBack) {
        this.onBack = onBack;
    }

    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view without creating one; the same PhotoView object is reused
            // each time its page comes back.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes notifyDataSetChanged drop and re-add
            // all pages, so a new views list takes effect at once.
            return PagerAdapter.POSITION_NONE;
        }
    }

    public interface onBackListener {
        public void onClickBack();
    }
}
