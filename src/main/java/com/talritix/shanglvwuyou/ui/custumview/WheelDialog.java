/*
 * Shows a bottom-anchored dialog with three linked wheels for a three-level ProvinceBean
 * hierarchy. The first wheel lists options1Items, the second lists the options2Items entry for the
 * first wheel's current item, and the third lists the options3Items entry for the second wheel's
 * current item. join and joinDatas chain the wheels, and each wheel's selection listener stores
 * the chosen name in mainName, subName or childName. Confirm passes the three names, joined, to
 * the registered listener, and cancel dismisses the dialog. Chainable setters restyle the title,
 * button and first wheel.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.view.wheelview.widget.WheelView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.ProvinceBean;
import com.talritix.shanglvwuyou.ui.adapter.MyWheelAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 滚轮选择器
 */
public class WheelDialog<T> implements View.OnClickListener{

    private Context mContext;
    OnDialogConfirmClickListener onDialogConfirmClickListener;
    private Dialog mDialog;
    View view;
    private View mLine1, mLine2;
    private TextView mTitle, mButton;

    /**
     * The second and third levels are looked up using the parent bean object itself as the HashMap
     * key. The keys must therefore equal the beans found in the parent list, or the child wheel
     * gets a null data set.
     */
    private ArrayList<ProvinceBean> options1Items;
    HashMap<ProvinceBean, List<ProvinceBean>> options2Items;
    HashMap<ProvinceBean, ArrayList<ProvinceBean>>   options3Items;

    private WheelView<T> mWheelView;
    /**
     * 选中内容
     */
    private T mSelectedText;
    /**
     * 选中位置
     */
    private int mSelectedPos;
    /**
     * WheelStyle
     */
    private WheelView.WheelViewStyle mStyle;



    private WheelView mainWheelView;
    private WheelView subWheelView;
    private WheelView childWheelView;

    /**
     * These fields stay null until the matching wheel's listener fires, and confirm joins them in
     * main, sub, child order.
     */
    private String mainName;
    private String subName;
    private String childName;

    /**
     * The whole view and all three wheels are built here, so the three data sets must already hold
     * the entries that the initial selections look up.
     */
    public WheelDialog(Context context, ArrayList<ProvinceBean> options1Items, HashMap<ProvinceBean, List<ProvinceBean>> options2Items, HashMap<ProvinceBean, ArrayList<ProvinceBean>> options3Items) {
        mContext = context;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        init();
    }

    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wheelview, null);

        mDialog = new Dialog(mContext);
        mDialog.setCanceledOnTouchOutside(true);
        mainWheelView = view.findViewById(R.id.main_wheelview);
        subWheelView = view.findViewById(R.id.sub_wheelview);
        childWheelView = view.findViewById(R.id.child_wheelview);
        // The items, count, loop and selection setters act on the first wheel.
        mWheelView = view.findViewById(R.id.main_wheelview);
        mTitle = view.findViewById(R.id.tv_title);
        mLine1 = view.findViewById(R.id.line1);
        mLine2 = view.findViewById(R.id.line2);
        mButton = view.findViewById(R.id.tv_confirm);

        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);



        // This has to come before setContentView, because Android rejects window features that are
        // requested after content has been added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);

        // Bottom gravity, together with the transparent background, lets the inflated layout sit
        // at the screen's bottom edge.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);

        /*WheelView 相关*/
        initWheel1();
    }

    /**
     * The order matters because each level's data depends on the one above. The main wheel gets
     * its data first, and the sub wheel reads
     * options2Items.get(options1Items.get(mainWheelView.getSelection())). The child wheel then
     * indexes that list at the sub wheel's selection to get its options3Items key.
     */
    private void initWheel1() {
        mainWheelView.setWheelAdapter(new MyWheelAdapter(mContext)); // 文本数据源
        mainWheelView.setWheelSize(5); // 显示数量;
        mainWheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mainWheelView.setWheelData(options1Items); // 数据集合

        // This one style object is shared by all three wheels and kept in mStyle, so
        // setDialogStyle can later change its colors.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;// 选中文字大小;
        style.textSize = 16;
        mStyle = style;
        mainWheelView.setStyle(style);

        subWheelView.setWheelAdapter(new MyWheelAdapter(mContext)); // 文本数据源
        subWheelView.setWheelSize(5); // 显示数量;
        subWheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        subWheelView.setWheelData(options2Items.get(options1Items.get(mainWheelView.getSelection()))); // 一级当前选中项对应的数据集合;
        subWheelView.setStyle(style);
        //联动监听设置
        mainWheelView.join(subWheelView);
        mainWheelView.joinDatas(options2Items);
        childWheelView.setWheelAdapter(new MyWheelAdapter(mContext)); // 文本数据源
        childWheelView.setWheelSize(5); // 显示数量;
        childWheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        childWheelView.setWheelData(options3Items.get(options2Items.get(options1Items.get(mainWheelView.getSelection())).get(subWheelView.getSelection())));
        childWheelView.setStyle(style);
        //联动监听设置
        subWheelView.join(childWheelView);
        subWheelView.joinDatas(options3Items);

        //设置滚轮监听
        mainWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The main listener reads the name from options1Items by position, while the sub
                // and child listeners cast the passed item to ProvinceBean.
                mainName= options1Items.get(position).getName();
            }
        });
        subWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                subName=((ProvinceBean)o).getName();

            }
        });
        childWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                childName=((ProvinceBean) o).getName();
            }
        });


    }
    /**
     * 设置对话框的样式
     *
     * @param color
     * @return
     */
    public WheelDialog setDialogStyle(int color) {
        mTitle.setTextColor(color);
        mLine1.setBackgroundColor(color);
        mLine2.setBackgroundColor(color);
        mButton.setTextColor(color);
        mStyle.selectedTextColor = color;
        mStyle.holoBorderColor = color;
        return this;
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public WheelDialog setTitle(String title) {
        // Setting the title also makes it visible.
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置标题颜色
     *
     * @param color
     * @return
     */
    public WheelDialog setTextColor(int color) {
        mTitle.setTextColor(color);
        return this;
    }

    /**
     * 设置标题size
     *
     * @param size
     * @return
     */
    public WheelDialog setTextSize(int size) {
        mTitle.setTextSize(size);
        return this;
    }

    /**
     * 设置按钮
     *
     * @param text
     * @return
     */
    public WheelDialog setButtonText(String text) {
        mButton.setText(text);
        return this;
    }

    /**
     * 设置按钮的颜色值
     *
     * @param color
     * @return
     */
    public WheelDialog setButtonColor(int color) {
        mButton.setTextColor(color);
        return this;
    }

    /**
     * 设置按钮的字体
     *
     * @param size
     * @return
     */
    public WheelDialog setButtonSize(int size) {
        mButton.setTextSize(size);
        return this;
    }

    /**
     * 设置数量 设置WheelView显示子布局数量
     *
     * @param count
     * @return
     */
    public WheelDialog setCount(int count) {
        mWheelView.setWheelSize(count);
        return this;
    }

    /**
     * 设置是否循环
     */
    public WheelDialog setLoop(boolean loop) {
        mWheelView.setLoop(loop);
        return this;
    }

    /**
     * 设置默认选中
     *
     * @param selection
     * @return
     */
    public WheelDialog setSelection(int selection) {
        mWheelView.setSelection(selection);
        return this;
    }

    /**
     * 设置数据集合
     *
     * @return
     */
    public WheelDialog setItems(T[] arrays) {
        // Arrays.asList wraps the array as a fixed-size list backed by it, which the List overload
        // then hands to the first wheel.
        return setItems(Arrays.asList(arrays));
    }


    /**
     * 设置数据集合
     *
     * @return
     */
    public WheelDialog setItems(List<T> list) {
        mWheelView.setWheelData(list);
        return this;
    }

    /**
     * 显示对话框 show
     *
     * @return
     */
    public WheelDialog show() {
        // The isShowing check makes repeated show calls a no-op, and dismiss mirrors it.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    /**
     * 隐藏对话框
     *
     * @return
     */
    public WheelDialog dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        return this;
    }

    /**
     * Confirm only reports the names and leaves the dialog open, so closing it is up to the
     * listener or caller, while cancel only dismisses.
     */
    @Override
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_confirm:
                //确定
                onDialogConfirmClickListener.getNameStr(mainName+subName+childName);
                break;
            case R.id.tv_cancel:
                //取消
                dismiss();
                break;
        }
    }

    /**
     * 确定选中监听器
     */
    public interface OnDialogConfirmClickListener {

        /**
         * The names arrive joined with no separator, so "A", "B" and "C" produce "ABC".
         */
        void getNameStr(String nameStr);
    }

    public void setOnDialogConfirmClickListener(OnDialogConfirmClickListener onDialogConfirmClickListener) {
        this.onDialogConfirmClickListener = onDialogConfirmClickListener;
    }
}
