/*
 * Bottom sheet that shows arrival-time options in a three-column grid of PopuModel cells. initData
 * must run before show or setData, because it fills dataList and then calls init, which inflates
 * root and creates myAdapter. Tapping an unchecked cell unchecks all cells, checks the tapped one,
 * refreshes the grid and passes its name to the OnSelectListener. Tapping a cell that is already
 * checked does nothing.
 */
package com.talritix.shanglvwuyou.hotel;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.shanglvwuyou.R;

import java.util.ArrayList;
import java.util.List;

public class HotelTimeSelectDialog extends BottomSheetDialog {
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    /**
     * Shared with MyAdapter as its backing list. initData only appends, so calling it twice lists
     * the options twice.
     */
    private List<PopuModel> dataList = new ArrayList<>();
    private Context context;
    private OnSelectListener onSelectListener;
    private View root;

    public HotelTimeSelectDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public HotelTimeSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected HotelTimeSelectDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private void init(Context context) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        root = LayoutInflater.from(context).inflate(R.layout.hotel_time_select_dialog_layout, null);
        setContentView(root);
        // root has a parent only after setContentView, so the behavior lookup must come after it.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's natural
        // height, which becomes the collapsed peek height.
        root.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        recyclerView = root.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        myAdapter = new MyAdapter(dataList);
        recyclerView.setAdapter(myAdapter);
    }

    /**
     * Walks the fixed options and stops at the first one not earlier than time, adding time itself
     * in its place. For example, "14:30" gives 1430: the first label fails to parse and is added
     * as is, 10:00 through 14:00 are added, and 15:00 (1500 ≥ 1430) adds "14:30" and stops. If
     * time cannot be parsed, including when it is null, every iteration hits the catch and all
     * options are added.
     */
    public void initData(String time){
        String[] strs = new String[]{"马上到店（1小时内）", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00",
                "18:00", "19:00", "20:00", "21:00", "22:00"};

        //依次加入早于所选时间的选项，遇到不早于所选时间的选项时改为加入所选时间并结束
        for(String str : strs){
            PopuModel model = new PopuModel();
            try {
                int cur = Integer.parseInt(str.replaceAll(":", ""));
                int needToTime = Integer.parseInt(time.replaceAll(":", ""));

                if (cur >= needToTime){
                    model.setName(time);
                    dataList.add(model);
                    break;
                }else{//cur < time 加入
                    model.setName(str);
                    dataList.add(model);
                }
            }catch (Exception e){
                model.setName(str);
                dataList.add(model);
            }
        }

        init(context);
    }

    /**
     * Checks the first entry whose name equals name, and only for a non-empty name. Existing
     * checks are not cleared first.
     */
    public void setData(String name) {
        for (int i=0; i < dataList.size(); i++){
            if (!name.isEmpty() && name.equals(dataList.get(i).getName())){
                dataList.get(i).setChecked(true);
                break;
            }
        }

        myAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes the peek height as the natural content height plus 40dp, overriding the value set
     * in init. root is null until initData has run.
     */
    @Override
    public void show() {
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());

        root.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight() + UIUtils.dpToPx(context.getResources(), 40));
        super.show();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener){
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener{
        void getSelected(String str);
    }

    public class MyAdapter extends BaseQuickAdapter<PopuModel, BaseViewHolder> {
        public MyAdapter(List<PopuModel> data) {
            super(R.layout.hotel_time_select_dialog_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final PopuModel model) {
            TextView tv = baseViewHolder.getConvertView().findViewById(R.id.tv);
            // The selected state drives the cell's checked styling.
            tv.setSelected(model.isChecked());
            baseViewHolder.setText(R.id.tv, model.getName());
            // The long first label gets 11sp text; every other cell gets 14sp.
            if ("马上到店（1小时内）".equals(model.getName())){
                tv.setTextSize(11);
            }else{
                tv.setTextSize(14);
            }
            baseViewHolder.setOnClickListener(R.id.tv, new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View view) {
                    // Single choice: every model is unchecked before the tapped one is checked,
                    // and the listener fires only when the selection changes.
                    if (!model.isChecked()){
                        for (int i=0; i<dataList.size(); i++){
                            dataList.get(i).setChecked(false);
                        }
                        model.setChecked(true);
                        notifyDataSetChanged();
                        if (onSelectListener != null){
                            onSelectListener.getSelected(model.getName());
                        }
                    }
                }
            });
        }
    }
}
