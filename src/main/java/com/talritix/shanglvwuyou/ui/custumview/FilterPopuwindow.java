/*
 * A popup as wide as the screen and as tall as its parent that shows a titled list of PopuModel
 * entries and hands the tapped entry to a FilterListener. The constructor sets how the window
 * takes touches, inflates popu_list and then calls initUI. initUI binds a PopuAdpater to the list,
 * sets the title, and makes a tap on ly_bg dismiss the popup.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.common.adapter.PopuAdpater;

import java.util.List;

public class FilterPopuwindow extends PopupWindow {

    private List<PopuModel> list;
    private String title;
    private int itemlayoutResourceId;
    private ListView listView;
    public Context context;
    private TextView tvTitle;

    /**
     * The content view is set before initUI runs because initUI finds every child through
     * getContentView(). filterListener is only read when a row is tapped.
     */
    public FilterPopuwindow(Context context, int itemlayoutResourceId, String title, List<PopuModel> list, PopuAdpater.FilterListener filterListener){
        this.context = context;
        this.itemlayoutResourceId = itemlayoutResourceId;
        this.title = title;
        this.list = list;
        this.itemlayoutResourceId = itemlayoutResourceId;
        this.filterListener = filterListener;
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setWidth(ScreenUtils.getScreenWidth(context));
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window needs a non-null background for setOutsideTouchable to take effect.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.popu_list, null));
        initUI();
        requestData();
        this.setAnimationStyle(R.style.popwin_anim_style);
    }

    private PopuAdpater.FilterListener filterListener;

    private void requestData(){

    }

    private void initEvent(){

    }

    private void initUI(){
        listView = (ListView) getContentView().findViewById(R.id.lv);
        LinearLayout lyBg = (LinearLayout)getContentView(). findViewById(R.id.ly_bg);
        lyBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterPopuwindow.this.dismiss();
            }
        });
        // The adapter shares the same list instance that the click handler indexes, so adapter
        // positions map directly onto list entries.
        PopuAdpater adapter = new PopuAdpater(context, list,itemlayoutResourceId,null);
        listView.setAdapter(adapter);
        tvTitle = (TextView)getContentView().findViewById(R.id.tv_title);
        // A tapped row goes to filterListener (which must not be null) and closes the popup.
        adapter.setOnPopItemClickListener(new PopuAdpater.OnPopItemClickListener() {
            @Override
            public void onPopItemClickListener(int pos) {
                // For example, tapping the third row gives pos 2, so list.get(2) is passed to
                // getName before the popup closes.
                filterListener.getName(list.get(pos));
                dismiss();
            }
        });
        tvTitle.setText(title);

    }
}
