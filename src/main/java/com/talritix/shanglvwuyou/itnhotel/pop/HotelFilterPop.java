/*
 * Drives a drop-down hotel filter: a left column of filter categories, each built from one of the
 * HotelModel's option lists and tagged with a numeric type code, and a right column listing the
 * options of the tapped category. Every option carries two flags: select, the committed choice,
 * and showSelect, the pending choice edited in the popup. Opening the popup copies select into
 * showSelect, and taps in the right column change only showSelect. The confirm button copies
 * showSelect back into select and hands the model to the FilterListener; closing any other way
 * leaves select as it was, so pending edits are dropped on the next open. The reset button returns
 * each list to its default entry, and dismiss recolours the caller's tab text, arrow and count
 * badge from the committed flags.
 */
package com.talritix.shanglvwuyou.itnhotel.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.HotelModel;
import com.talritix.shanglvwuyou.itnhotel.model.HotelPopLeftModel;

import java.util.ArrayList;
import java.util.List;

public class HotelFilterPop extends PopupWindow implements View.OnClickListener {
    private View view;
    private FilterListener mFilterListener;
    /**
     * Categories shown in the left column. Item select here means "highlighted row", not a filter
     * choice.
     */
    private List<HotelPopLeftModel> leftList = new ArrayList<>();
    /**
     * Snapshot of leftList taken at the end of addOther. Each left-row click rebuilds leftList
     * from it; since ArrayList.addAll copies references, both lists hold the same category
     * objects.
     */
    private List<HotelPopLeftModel> tempLeftList = new ArrayList<>();

    private LeftAdapter leftAdapter;
    private ListView list_left;
    /**
     * Options of the currently highlighted category, filled from that category's data list by
     * initRightList or a left-row click.
     */
    private List<HotelModel.HotelDataBean> rightList = new ArrayList<>();
    private List<HotelPopLeftModel> centerList = new ArrayList<>();
    private RightAdapter rightAdapter;
    private ListView list_right;
    /**
     * Reset and confirm buttons; both are handled in onClick.
     */
    private TextView hotel_tv_rest, hotel_tv_sure;
    private HotelModel model;
    private Context context;
    /**
     * Count badge owned by the caller; set from pending flags while editing and from committed
     * flags on dismiss.
     */
    private TextView tvRed;
    private TextView tvContent;
    private ImageView ivContent;
    private boolean haveTwo = false;
    /**
     * Caller's dimming view, made visible in showAsDropDown and hidden again in dismiss.
     */
    private View layoutBg;

    /**
     * The order matters: pending flags are synced before the categories are built, the layout is
     * inflated after that, and initUI creates both adapters, which showAsDropDown and update later
     * call without checks.
     */
    public HotelFilterPop(Context context, HotelModel model, TextView tvRed, TextView tvContent, ImageView ivContent, View layoutBg) {
        super(context);
        this.context = context;
        this.tvRed = tvRed;
        this.model = model;
        this.tvContent = tvContent;
        this.ivContent = ivContent;
        this.layoutBg = layoutBg;
        setFocusable(true);
        //设置PopupWindow可触摸
        setTouchable(true);
        //设置非PopupWindow区域可触摸
        setOutsideTouchable(true);
        //设置PopupWindow的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        setBackgroundDrawable(new ColorDrawable());
        // Starts every option's pending flag at its committed value, so the first open highlights
        // what is already applied.
        setSelectToShowSelect(model);
        dealLeftList(model);
        // Inflated with a null parent, so the popup size comes from the setWidth and setHeight
        // calls above.
        view = LayoutInflater.from(context).inflate(R.layout.hotel_filter_pop, null);

        setContentView(view);
        initUI();

    }

    /**
     * Appends the categories with type codes 9, 11 and 10, in that order, for each list that is
     * non-null, then adds the rest through addOther. On the constructor's call leftList starts
     * empty, so none of the duplicate-type checks match there. If one did match, the return would
     * leave the whole method, skipping the later categories and addOther.
     */
    private void dealLeftList(HotelModel mModel) {

        if (mModel.getShebeiList() != null) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 9) {
                    return;
                }
            }
            HotelPopLeftModel bean = new HotelPopLeftModel();
            bean.setName("设施服务");
            bean.setDataList(mModel.getShebeiList());
            bean.setType(9);
            leftList.add(bean);
        }
        if (mModel.getChuangXList() != null) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 11) {
                    return;
                }
            }
            HotelPopLeftModel bean = new HotelPopLeftModel();
            bean.setName("床型");
            bean.setDataList(mModel.getChuangXList());
            bean.setType(11);
            leftList.add(bean);
        }
        if (mModel.getZaoCanList() != null) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 10) {
                    return;
                }
            }
            HotelPopLeftModel bean = new HotelPopLeftModel();
            bean.setName("早餐");
            bean.setDataList(mModel.getZaoCanList());
            bean.setType(10);
            leftList.add(bean);
        }
        addOther(mModel);

    }

    /**
     * Adds brand (type 5) and theme (type 6) categories, snapshots leftList, and fills the right
     * column. It is also called from update, where categories whose type is already present are
     * skipped and keep the data list they were built with.
     */
    private void addOther(HotelModel mModel) {
        // Breaking out of this labelled block on a duplicate skips only the brand step, so the
        // theme step still runs.
        pinPai:
        if (mModel.getPinPaiList() != null) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 5) {
                    break pinPai;
                }
            }
            HotelPopLeftModel bean = new HotelPopLeftModel();
            bean.setName("品牌");
            bean.setType(5);
            bean.setDataList(mModel.getPinPaiList());
            // Brand goes first, but only when its list has more than one entry. For example, a
            // brand list of 3 puts it at index 0 and shifts types 9, 11 and 10 to indices 1 to 3;
            // a list of 1 adds no brand row.
            if(mModel.getPinPaiList().size()>1){
                leftList.add(0,bean);
            }

        }
        if (mModel.getZhuTiList() != null) {
            for (int i = 0; i < leftList.size(); i++) {
                // If a theme category already exists, the snapshot is refreshed and the method
                // returns, so the right column is left as it is.
                if (leftList.get(i).getType() == 6) {
                    tempLeftList.clear();
                    tempLeftList.addAll(leftList);
                    return;
                }
            }
            HotelPopLeftModel bean = new HotelPopLeftModel();
            bean.setName("主题");
            bean.setDataList(mModel.getZhuTiList());
            bean.setType(6);
            // Same rule as brand: a theme list needs at least two entries to get a row, and the
            // row is appended at the end.
            if(mModel.getZhuTiList().size()>1){
                leftList.add(bean);
            }

        }
        // The snapshot has to come after every insertion, because left-row clicks restore leftList
        // from it.
        tempLeftList.clear();
        tempLeftList.addAll(leftList);
        // Shows the options of whatever category sits at index 0. That is the brand list when a
        // brand row was inserted, otherwise type 9.
        initRightList(0);
    }

    @Override
    public void dismiss() {
        dealCountSelect(tvRed);
        if (isHasSelect()) {
            tvContent.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
            ivContent.setImageResource(R.mipmap.hotel_list_jiantou_down_blue);
        } else {
            tvContent.setTextColor(ResourceUtils.getColorResource(R.color.black1, context));
            ivContent.setImageResource(R.mipmap.hotel_list_jiantou_down);
        }
        layoutBg.setVisibility(View.GONE);
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        tvContent.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
        ivContent.setImageResource(R.mipmap.hotel_list_jiantou_up);
        layoutBg.setVisibility(View.VISIBLE);
        setSelectToShowSelect(model);
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        super.showAsDropDown(anchor);

    }

    /**
     * 将select的值赋给showSelect
     *
     * @param mModel
     */
    public void setSelectToShowSelect(HotelModel mModel) {
        // For each non-null option list, sets showSelect equal to select, item by item. Null lists
        // are skipped.
        if (mModel.getShebeiList() != null) {
            for (int i = 0; i < mModel.getShebeiList().size(); i++) {
                if (mModel.getShebeiList().get(i).isSelect()) {
                    mModel.getShebeiList().get(i).setShowSelect(true);
                } else {
                    mModel.getShebeiList().get(i).setShowSelect(false);
                }
            }
        }
        if (mModel.getChuangXList() != null) {
            for (int i = 0; i < mModel.getChuangXList().size(); i++) {
                if (mModel.getChuangXList().get(i).isSelect()) {
                    mModel.getChuangXList().get(i).setShowSelect(true);
                } else {
                    mModel.getChuangXList().get(i).setShowSelect(false);
                }
            }
        }
        if (mModel.getZaoCanList() != null) {
            for (int i = 0; i < mModel.getZaoCanList().size(); i++) {
                if (mModel.getZaoCanList().get(i).isSelect()) {
                    mModel.getZaoCanList().get(i).setShowSelect(true);
                } else {
                    mModel.getZaoCanList().get(i).setShowSelect(false);
                }
            }
        }

        if (mModel.getPinPaiList() != null) {
            if (mModel.getPinPaiList().size() > 0) {
                for (int i = 0; i < mModel.getPinPaiList().size(); i++) {
                    if (mModel.getPinPaiList().get(i).isSelect()) {
                        mModel.getPinPaiList().get(i).setShowSelect(true);
                    } else {
                        mModel.getPinPaiList().get(i).setShowSelect(false);
                    }
                }
            }
        }
        if (mModel.getZhuTiList() != null) {
            for (int i = 0; i < mModel.getZhuTiList().size(); i++) {
                if (mModel.getZhuTiList().get(i).isSelect()) {
                    mModel.getZhuTiList().get(i).setShowSelect(true);
                } else {
                    mModel.getZhuTiList().get(i).setShowSelect(false);
                }
            }
        }


    }

    /**
     * 将showSelect的值赋给select,点击确定时提交新的选择
     *
     * @param mModel
     */
    private void setShowSelectToSelect(HotelModel mModel) {
        if (mModel.getShebeiList() != null) {
            for (int i = 0; i < mModel.getShebeiList().size(); i++) {
                if (mModel.getShebeiList().get(i).isShowSelect()) {
                    mModel.getShebeiList().get(i).setSelect(true);
                } else {
                    mModel.getShebeiList().get(i).setSelect(false);
                }
            }
        }
        if (mModel.getChuangXList() != null) {
            for (int i = 0; i < mModel.getChuangXList().size(); i++) {
                if (mModel.getChuangXList().get(i).isShowSelect()) {
                    mModel.getChuangXList().get(i).setSelect(true);
                } else {
                    mModel.getChuangXList().get(i).setSelect(false);
                }
            }
        }
        if (mModel.getZaoCanList() != null) {
            for (int i = 0; i < mModel.getZaoCanList().size(); i++) {
                if (mModel.getZaoCanList().get(i).isShowSelect()) {
                    mModel.getZaoCanList().get(i).setSelect(true);
                } else {
                    mModel.getZaoCanList().get(i).setSelect(false);
                }
            }
        }

        if (mModel.getPinPaiList() != null) {
            if (mModel.getPinPaiList().size() > 0) {
                for (int i = 0; i < mModel.getPinPaiList().size(); i++) {
                    if (mModel.getPinPaiList().get(i).isShowSelect()) {
                        mModel.getPinPaiList().get(i).setSelect(true);
                    } else {
                        mModel.getPinPaiList().get(i).setSelect(false);
                    }
                }
            }
        }
        if (mModel.getZhuTiList() != null) {
            for (int i = 0; i < mModel.getZhuTiList().size(); i++) {
                if (mModel.getZhuTiList().get(i).isShowSelect()) {
                    mModel.getZhuTiList().get(i).setSelect(true);
                } else {
                    mModel.getZhuTiList().get(i).setSelect(false);
                }
            }
        }
    }

    /**
     * Replaces the right column with the options of the category at position, but only when no
     * left category is highlighted. Once the user has tapped a category, its options stay in
     * place. With an empty leftList nothing changes. Otherwise position must be a valid index.
     */
    private void initRightList(int position) {
        if (!ListUtils.isEmpty(leftList)) {
            boolean hasSelected = false;
            for (HotelPopLeftModel hotelPopLeftModel : leftList) {
                if (hotelPopLeftModel.isSelect()) {
                    hasSelected = true;
                    break;
                }
            }
            if (!hasSelected) {
                rightList.clear();
                rightList.addAll(leftList.get(position).getDataList());
            }
        }
    }

    /**
     * Needs view to be inflated already. It creates both adapters and wires the two buttons to
     * this class's onClick.
     */
    private void initUI() {
        Log.i("gw", "initUI");
        leftAdapter = new LeftAdapter();
        rightAdapter = new RightAdapter();
        list_left = view.findViewById(R.id.list_left);
        list_right = view.findViewById(R.id.list_right);
        hotel_tv_rest = view.findViewById(R.id.hotel_tv_rest);
        hotel_tv_sure = view.findViewById(R.id.hotel_tv_sure);
        hotel_tv_rest.setOnClickListener(this);
        hotel_tv_sure.setOnClickListener(this);
        list_left.setAdapter(leftAdapter);
        list_right.setAdapter(rightAdapter);
    }


    @Override
    public void onClick(View v) {
        // Reset changes only pending flags and keeps the popup open; nothing is committed until
        // confirm. Confirm requires setmFilterListener to have been called first, since
        // mFilterListener is used without a null check.
        switch (v.getId()) {
            case R.id.hotel_tv_rest:
                doRest();
                // The reset helpers leave only each list's default entry pending, and the counting
                // loops skip index 0, so the badge is hidden here directly.
                tvRed.setVisibility(View.GONE);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
                break;
            case R.id.hotel_tv_sure:
                setShowSelectToSelect(model);
                mFilterListener.mFilerListener(model);
                dismiss();
                break;
        }

    }


    /**
     * For each non-empty option list, calls its reset helper with the same type code that
     * dealLeftList or addOther gave that category.
     */
    private void doRest() {
        if (model.getShebeiList() != null && model.getShebeiList().size() > 0) {
            setAllSb(model, 9);

        }
        if (model.getChuangXList() != null && model.getChuangXList().size() > 0) {
            setAllCx(model, 11);

        }
        if (model.getZaoCanList() != null && model.getZaoCanList().size() > 0) {
            setAllZc(model, 10);
        }
        if (model.getPinPaiList() != null) {
            if (model.getPinPaiList() != null && model.getPinPaiList().size() > 0) {
                setAllPp(model, 5);
            }
        }
        if (model.getZhuTiList() != null && model.getZhuTiList().size() > 0) {
            setAllZt(model, 6);
        }

    }

    /**
     * Clears the showRed flag on the category of the given type, then makes item 0 the only
     * pending option. For example, a list of 4 ends as item 0 true and items 1 to 3 false.
     */
    private void setAllSb(HotelModel mModel, int type) {
        for (int i = 0; i < leftList.size(); i++) {
            if (type == leftList.get(i).getType()) {
                leftList.get(i).setShowRed(false);
            }
        }
        for (int i = 1; i < mModel.getShebeiList().size(); i++) {
            mModel.getShebeiList().get(i).setShowSelect(false);
        }
        mModel.getShebeiList().get(0).setShowSelect(true);
    }

    /**
     * Same reset as setAllSb, applied to the type-11 list.
     */
    private void setAllCx(HotelModel mModel, int type) {
        for (int i = 0; i < leftList.size(); i++) {
            if (type == leftList.get(i).getType()) {
                leftList.get(i).setShowRed(false);
            }
        }
        for (int i = 1; i < mModel.getChuangXList().size(); i++) {
            mModel.getChuangXList().get(i).setShowSelect(false);
        }
        mModel.getChuangXList().get(0).setShowSelect(true);
    }

    /**
     * Same reset as setAllSb, applied to the type-10 list.
     */
    private void setAllZc(HotelModel mModel, int type) {
        for (int i = 0; i < leftList.size(); i++) {
            if (type == leftList.get(i).getType()) {
                leftList.get(i).setShowRed(false);
            }
        }
        for (int i = 1; i < mModel.getZaoCanList().size(); i++) {
            mModel.getZaoCanList().get(i).setShowSelect(false);
        }
        mModel.getZaoCanList().get(0).setShowSelect(true);
    }

    private void setAllFk(HotelModel mModel, int type) {

    }

    /**
     * Unlike the other reset helpers, this selects the entry named "不限" rather than index 0. If no
     * entry has that name, no brand option is left pending.
     */
    private void setAllPp(HotelModel mModel, int type) {
        for (int i = 0; i < leftList.size(); i++) {
            if (type == leftList.get(i).getType()) {
                leftList.get(i).setShowRed(false);
            }
        }
        if (mModel.getPinPaiList() != null && mModel.getPinPaiList().size() > 0) {
            if (mModel.getPinPaiList() != null && mModel.getPinPaiList().size() > 0) {
                for (int i = 0; i < mModel.getPinPaiList().size(); i++) {
                    mModel.getPinPaiList().get(i).setShowSelect(false);
                    if ("不限".equals(mModel.getPinPaiList().get(i).getName())) {
                        mModel.getPinPaiList().get(i).setShowSelect(true);
                    }
                }
            }
        }

    }

    /**
     * Same reset as setAllSb, applied to the theme list. It guards against an empty list before
     * touching item 0.
     */
    private void setAllZt(HotelModel mModel, int type) {
        for (int i = 0; i < leftList.size(); i++) {
            if (type == leftList.get(i).getType()) {
                leftList.get(i).setShowRed(false);
            }
        }
        if (mModel.getZhuTiList() != null && mModel.getZhuTiList().size() > 0) {
            for (int i = 1; i < mModel.getZhuTiList().size(); i++) {
                mModel.getZhuTiList().get(i).setShowSelect(false);
            }
            mModel.getZhuTiList().get(0).setShowSelect(true);
        }
    }


    /**
     * Returns true if any committed option past index 0 exists in any list. The type 9, 10 and 11
     * lists must be non-null here because they are read without checks.
     */
    private boolean isHasSelect() {
        for (int i = 1; i < model.getShebeiList().size(); i++) {
            if (model.getShebeiList().get(i).isSelect()) {
                return true;
            }
        }
        for (int i = 1; i < model.getZaoCanList().size(); i++) {
            if (model.getZaoCanList().get(i).isSelect()) {
                return true;
            }
        }
        for (int i = 1; i < model.getChuangXList().size(); i++) {
            if (model.getChuangXList().get(i).isSelect()) {
                return true;
            }
        }
        if (model.getPinPaiList() != null) {
            if (model.getPinPaiList() != null && model.getPinPaiList().size() > 0) {
                for (int i = 1; i < model.getPinPaiList().size(); i++) {
                    if (model.getPinPaiList().get(i).isSelect()) {
                        return true;
                    }
                }
            }
        }
        if (model.getZhuTiList() != null && model.getZhuTiList().size() > 0) {
            for (int i = 1; i < model.getZhuTiList().size(); i++) {
                if (model.getZhuTiList().get(i).isSelect()) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets or clears the highlight on every left category; a left-row click uses it to clear all
     * highlights before marking one.
     */
    private void setSelect(boolean isSelect){
        for (int i = 0; i < leftList.size(); i++) {
            leftList.get(i).setSelect(isSelect);
        }
    }
    /**
     * Sets or clears the pending flag on every category in the given list.
     */
    private void setShowCenterSelect(List<HotelPopLeftModel> list, boolean isSelect) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShowSelect(isSelect);
        }
    }

    /**
     * Used for single-choice behaviour: clears every pending option in the right column before one
     * is set.
     */
    private void setShowSelect(List<HotelModel.HotelDataBean> list, boolean isSelect) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShowSelect(isSelect);
        }
    }


    /**
     * Counts pending options past index 0 across all lists and shows the number on the badge,
     * hiding the badge at zero. For example, two type-9 options at indices 2 and 3 plus one theme
     * option give "3". Right-column taps call it so the badge follows unconfirmed edits.
     */
    public void dealCountShowSelect(HotelModel mModel, TextView tvRed) {
        List<HotelModel.HotelDataBean> tempList = new ArrayList<>();
        for (int i = 1; i < mModel.getShebeiList().size(); i++) {
            if (mModel.getShebeiList().get(i).isShowSelect()) {
                tempList.add(mModel.getShebeiList().get(i));
            }
        }
        for (int i = 1; i < mModel.getChuangXList().size(); i++) {
            if (mModel.getChuangXList().get(i).isShowSelect()) {
                tempList.add(mModel.getChuangXList().get(i));
            }
        }
        for (int i = 1; i < mModel.getZaoCanList().size(); i++) {
            if (mModel.getZaoCanList().get(i).isShowSelect()) {
                tempList.add(mModel.getZaoCanList().get(i));
            }
        }
        if (mModel.getPinPaiList() != null) {
            for (int i = 1; i < mModel.getPinPaiList().size(); i++) {
                if (mModel.getPinPaiList().get(i).isShowSelect()) {
                    tempList.add(mModel.getPinPaiList().get(i));
                }
            }
        }
        if (mModel.getZhuTiList() != null && mModel.getZhuTiList().size() > 0) {
            for (int i = 1; i < mModel.getZhuTiList().size(); i++) {
                if (mModel.getZhuTiList().get(i).isShowSelect()) {
                    tempList.add(mModel.getZhuTiList().get(i));
                }
            }
        }

        tvRed.setText(tempList.size() + "");
        if (tempList.size() != 0) {
            tvRed.setVisibility(View.VISIBLE);
        } else {
            tvRed.setVisibility(View.GONE);
        }

    }

    /**
     * The same count as dealCountShowSelect, but over committed flags and the model field. dismiss
     * uses it so the badge falls back to the applied filter count.
     */
    private void dealCountSelect(TextView tvRed) {
        List<HotelModel.HotelDataBean> tempList = new ArrayList<>();
        for (int i = 1; i < model.getShebeiList().size(); i++) {
            if (model.getShebeiList().get(i).isSelect()) {
                tempList.add(model.getShebeiList().get(i));
            }
        }
        for (int i = 1; i < model.getChuangXList().size(); i++) {
            if (model.getChuangXList().get(i).isSelect()) {
                tempList.add(model.getChuangXList().get(i));
            }
        }
        for (int i = 1; i < model.getZaoCanList().size(); i++) {
            if (model.getZaoCanList().get(i).isSelect()) {
                tempList.add(model.getZaoCanList().get(i));
            }
        }
        if (model.getPinPaiList() != null) {
            for (int i = 1; i < model.getPinPaiList().size(); i++) {
                if (model.getPinPaiList().get(i).isSelect()) {
                    tempList.add(model.getPinPaiList().get(i));
                }
            }
        }
        if (model.getZhuTiList() != null && model.getZhuTiList().size() > 0) {
            for (int i = 1; i < model.getZhuTiList().size(); i++) {
                if (model.getZhuTiList().get(i).isSelect()) {
                    tempList.add(model.getZhuTiList().get(i));
                }
            }
        }

        tvRed.setText(tempList.size() + "");
        if (tempList.size() != 0) {
            tvRed.setVisibility(View.VISIBLE);
        } else {
            tvRed.setVisibility(View.GONE);
        }

    }

    /**
     * Takes a new context and adds any brand or theme category from mModel that is not yet
     * present, then redraws. The model field keeps the object given to the constructor, so reset,
     * confirm and the counts still work on that object.
     */
    public void update(Context mContext, HotelModel mModel) {
        Log.i("gw", "update");
        context = mContext;
        addOther(mModel);
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the model after the pending choices have been committed.
     */
    public interface FilterListener {
        void mFilerListener(HotelModel model);
    }

    public void setmFilterListener(FilterListener mFilterListener) {
        this.mFilterListener = mFilterListener;
    }

    /**
     * Renders leftList. A row's background shows which category is highlighted, and a red dot
     * marks categories that have pending options past their first entry.
     */
    class LeftAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return leftList == null ? 0 : leftList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Read before the recycling branch because both the row content and the click handler
            // need it.
            final HotelPopLeftModel data = leftList.get(position);
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.left_list_item, null);
                holder.left_red = convertView.findViewById(R.id.left_red);
                holder.left_text = convertView.findViewById(R.id.left_text);
                holder.layout_left = convertView.findViewById(R.id.layout_left);
                holder.divider = convertView.findViewById(R.id.divider);
                // The holder is stored under a keyed tag, and the else branch must read it back
                // with the same key.
                convertView.setTag(R.id.click_judge_tag, holder);
            } else {
                holder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            holder.left_red.setVisibility(View.INVISIBLE);
            holder.left_text.setText(data.getName());
            // The first row has no divider above it. Every other row shows one, and the visibility
            // is reset each time because rows are reused.
            if (position == 0) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.left_text.setTextColor(Color.parseColor("#111111"));
            holder.left_text.setTextSize(16);
            holder.left_text.setLayoutParams(params);
            // The dot is computed from the options' pending flags on each bind, not from the
            // category's showRed flag.
            holder.left_red.setVisibility(getShowRed(data) ? View.VISIBLE : View.INVISIBLE);
            // Row height is fixed at 45dp, converted to pixels for the current display.
            holder.layout_left.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dpToPx(context.getResources(), 45)));
            holder.layout_left.setBackgroundColor(data.isSelect() ? Color.parseColor("#F9F9F9") : Color.WHITE);

            convertView.setOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View v) {
                    // Restores leftList from the snapshot, clears every highlight, highlights this
                    // row and loads its options into the right column. Because both lists share
                    // the same category objects, the highlight set on data is also seen through
                    // tempLeftList.
                    leftList.clear();
                    leftList.addAll(tempLeftList);
                    Log.i("gw", "leftList.size = " + leftList.size());
                    setSelect(false);
                    data.setSelect(true);
                    rightList.clear();
                    rightList.addAll(data.getDataList());
                    rightAdapter.notifyDataSetChanged();
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            LinearLayout layout_left;
            ImageView left_red;
            TextView left_text;
            View divider;
        }

        /**
         * True if any category with the same type code has a pending option at index 1 or later.
         * Index 0 is ignored, since that is the entry the reset helpers leave pending.
         */
        boolean getShowRed(HotelPopLeftModel mData) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == mData.getType()) {
                    if (leftList.get(i).getDataList() != null) {
                        for (int j = 1; j < leftList.get(i).getDataList().size(); j++) {
                            if (leftList.get(i).getDataList().get(j).isShowSelect()) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Name-based form of the check above: it matches on category name and searches the
         * snapshot rather than leftList.
         */
        public boolean getShowRed(String name) {
            for (int i = 0; i < tempLeftList.size(); i++) {
                if (name.equals(tempLeftList.get(i).getName())) {
                    if (tempLeftList.get(i).getDataList() != null) {
                        for (int j = 1; j < tempLeftList.get(i).getDataList().size(); j++) {
                            if (tempLeftList.get(i).getDataList().get(j).isShowSelect()) {
                                return true;
                            }
                        }
                    }
                }

            }
            return false;
        }
    }


    /**
     * Renders rightList. A checkmark and blue text mark pending options, and taps apply
     * single-choice or multi-choice rules depending on the tapped option.
     */
    class RightAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rightList == null ? 0 : rightList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final HotelModel.HotelDataBean bean = rightList.get(position);
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.right_item, null);
                holder.right_text = convertView.findViewById(R.id.right_text);
                holder.right_iv = convertView.findViewById(R.id.right_iv);
                holder.divider = convertView.findViewById(R.id.divider);
                convertView.setTag(R.id.click_judge_tag, holder);
            } else {
                holder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            // Rows are recycled, so the checkmark, text colour and divider are all set again on
            // every bind.
            showIvOrCheckBox(bean, holder);
            if (bean.isShowSelect()) {
                holder.right_text.setTextColor(context.getResources().getColor(R.color.color_app_blue_light));
            } else {
                holder.right_text.setTextColor(context.getResources().getColor(R.color.black1));
            }
            if (position == 0) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            holder.right_text.setText(bean.getName());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A single-choice option clears every other option and becomes pending, so
                    // tapping it again leaves it selected. In a multi-choice list, "不限" behaves
                    // the same way, while any other option toggles. After a toggle, item 0 becomes
                    // pending only when nothing else is. For example, with [不限, A, B] and only A
                    // pending, tapping A turns A off and turns 不限 on. Tapping B then turns B on
                    // and 不限 off.
                    if (!bean.isMoreSelect()) {
                        setShowSelect(rightList, false);
                        bean.setShowSelect(true);
                    } else {
                        if ("不限".equals(bean.getName())) {
                            setShowSelect(rightList, false);
                            bean.setShowSelect(true);
                        } else {
                            bean.setShowSelect(!bean.isShowSelect());
                            // 多选时若全部取消,则回到第一项
                            boolean flag = true;
                            for (int i = 0; i < rightList.size(); i++) {
                                if(rightList.get(i).isShowSelect()){
                                    flag = false;
                                }
                            }
                            if(flag){
                                rightList.get(0).setShowSelect(true);
                            }else {
                                rightList.get(0).setShowSelect(false);
                            }
                        }
                    }
                    // The badge is recounted from pending flags on every tap, and the left column
                    // is redrawn so its red dots follow the change.
                    dealCountShowSelect(model, tvRed);
                    notifyDataSetChanged();
                    leftAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        /**
         * Shows the checkmark only for options that are currently pending.
         */
        private void showIvOrCheckBox(HotelModel.HotelDataBean model, ViewHolder holder) {
            if (model.isShowSelect()) {
                holder.right_iv.setVisibility(View.VISIBLE);
            } else {
                holder.right_iv.setVisibility(View.GONE);
            }
        }

        class ViewHolder {
            TextView right_text;
            ImageView right_iv;
            View divider;
        }


    }


}
