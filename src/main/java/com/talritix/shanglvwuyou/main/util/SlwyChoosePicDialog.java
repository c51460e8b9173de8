/*
 * A bottom sheet that lists two choices, camera and album. Tapping a row passes its position to
 * the registered OnMyChooseListener. Rows are added in name-array order, so position 0 equals
 * CHOOSE_CAMERA and 1 equals CHOOSE_PIC. Every constructor calls initUI, which builds the row
 * maps, then the adapter, then the layout, and sets the sheet's peek height to the content's full
 * measured height.
 */
package com.talritix.shanglvwuyou.main.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlwyChoosePicDialog extends BottomSheetDialog implements AdapterView.OnItemClickListener{
    /**
     * name and pic are parallel arrays, so index i supplies one row's label and icon. initData
     * reads pic[i] for each name, so pic needs at least as many entries as name.
     */
    private String name[] = { "拍照", "相册"};
    private int pic[] = {  R.mipmap.icon_camera,R.mipmap.icon_pic};
    private SimpleAdapter adapter;
    private MyListView mChooseList;
    private List<Map<String,Object>> listems = new ArrayList<Map<String,Object>>();
    private View view;
    /**
     * These constants equal the list positions delivered to OnMyChoose, because initData adds rows
     * in array order.
     */
    public static final int CHOOSE_CAMERA = 0;
    public static final int CHOOSE_PIC = 1;
    private OnMyChooseListener onMyChooseListener;
    public SlwyChoosePicDialog(@NonNull Context context) {
        super(context);
        initUI(context);
    }

    public SlwyChoosePicDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        initUI(context);
    }


    protected SlwyChoosePicDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initUI(context);
    }

    private void initUI(Context context){
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // initData must run before initAdapter and setAdapter, because SimpleAdapter displays
        // whatever listems holds.
        initData();
        initAdapter(context);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_pic_layout,null);
        setContentView(view);
        mChooseList = (MyListView)view.findViewById(R.id.mChooseList);
        mChooseList.setAdapter(adapter);
        mChooseList.setOnItemClickListener(this);

        // measure(0, 0) passes UNSPECIFIED for both dimensions, so getMeasuredHeight is the full
        // height of the content. Using it as the peek height makes the whole list visible as soon
        // as the sheet opens.
        view.measure(0,0);
        //设置初始高度
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());

        // design_bottom_sheet is the support library's sheet container inside the dialog window.
        // The same peek height is set on the behavior found there.
        final View v = getWindow().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(v);
        mBehavior.setPeekHeight(view.getMeasuredHeight());

        // Collapsing on dismiss returns the sheet to peek height, so a later show() does not
        // reopen it in a dragged or expanded state.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }


    /**
     * The keys "name" and "icon" are bound to tv_name and iv_icon. SimpleAdapter sets the Integer
     * icon values as image resources on the ImageView.
     */
    private void initAdapter(Context context){
        adapter = new SimpleAdapter(context, listems,
                R.layout.item_choose_pic, new String[] { "name", "icon" }, new int[] {
                R.id.tv_name, R.id.iv_icon });
    }
    private void initData() {
        for (int i = 0; i < name.length; i++)
        {
            Map<String, Object> listem = new HashMap<String, Object>();
            listem.put("name", name[i]);
            listem.put("icon", pic[i]);
            listems.add(listem);
        }
    }

    /**
     * setOnMyChooseListener must be called before the user taps a row, otherwise this line throws
     * NullPointerException.
     */
    @Override
    @ClickJudge
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onMyChooseListener.OnMyChoose(position);
    }

    public void setOnMyChooseListener(OnMyChooseListener onMyChooseListener) {
        this.onMyChooseListener = onMyChooseListener;
    }

    public interface OnMyChooseListener{
        public void  OnMyChoose(int pos);
    }

}
