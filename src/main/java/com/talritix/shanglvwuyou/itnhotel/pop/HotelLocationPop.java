/*
 * Shows a drop-down filter over hotel location categories: a left list of categories (distance
 * first, then business area, administrative district, airport and station, and scenic spot when
 * each has more than one entry) and a right list holding the items of the category tapped on the
 * left. Each item carries a committed select flag and a pending showSelect flag. The constructor
 * copies select into showSelect, taps on the right and the reset button change only showSelect,
 * and the confirm button copies showSelect back into select, gathers the chosen non-default items,
 * passes them to the LocationListener and dismisses. Showing and dismissing also restyle a header
 * text, arrow icon and background view supplied by the caller. Index 0 of each item list acts as
 * the default entry: reset marks it, and collecting or checking selections skips it.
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
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.HotelModel;
import com.talritix.shanglvwuyou.itnhotel.model.HotelPopLeftModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Both ListViews are backed by the inner adapters, which read the shared leftList and rightList
 * fields. Any change to those lists or to their flags must be followed by notifyDataSetChanged on
 * the adapter that draws them.
 */
public class HotelLocationPop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view;
    private ListView list_left, list_right;
    private TextView hotel_tv_sure, hotel_tv_rest;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Receives the result on confirm. It has to be set through setLocationListener before the
     * confirm button is tapped, because onClick calls it without a check.
     */
    private LocationListener onLactionListener;
    /**
     * Categories shown on the left, built in the constructor and extended by update. Each entry's
     * type code (8, 1, 2, 4 or 13) identifies its category and is matched against item types in
     * the adapters and in disRed.
     */
    private List<HotelPopLeftModel> leftList = new ArrayList<>();
    /**
     * Items shown on the right. It is the same list object as the tapped category's data list, not
     * a copy, so flag changes made through it land in the model.
     */
    private List<HotelModel.HotelDataBean> rightList;
    /**
     * Model whose item lists hold both the committed and the pending flags; the popup edits these
     * lists in place.
     */
    private HotelModel model;
    /**
     * Header views owned by the caller. tvContent and ivContent are recolored on show and dismiss,
     * and layoutBg is visible only while the popup is open.
     */
    private TextView tvContent;

    private ImageView ivContent;
    private View layoutBg;
    /**
     * Result of the last confirm. getSelectList clears and refills this same instance, so a
     * listener that keeps the reference will see it change on the next confirm.
     */
    private List<HotelModel.HotelDataBean> selectList = new ArrayList<>();

    public HotelLocationPop(Context context, HotelModel model, TextView tvContent, ImageView ivContent, View layoutBg) {
        super(context);
        this.context = context;
        this.model = model;
        this.tvContent = tvContent;
        this.ivContent = ivContent;
        this.layoutBg = layoutBg;
        setFocusable(true);// 设置PopupWindow可获得焦点
        setTouchable(true);// 设置PopupWindow可触摸
        setOutsideTouchable(true);//点击外部消失
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); //设置PopupWindow的宽度为填充父控件
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);   //设置PopupWindow的高度为包裹内容
        setBackgroundDrawable(new ColorDrawable());

        // Pending flags are seeded from the committed ones before any list is built, so the popup
        // opens showing the last confirmed choice.
        setSelectToShowSelect(model);
        // leftList starts empty here, so this call always adds the distance category first and
        // then the others.
        dealLeftList(model);
        // Distance is the category highlighted on the left, so its items fill the right side at
        // first. With a null or empty distance list the right side starts empty.
        rightList = initRightList(model);
        // initUI looks its views up in this inflated layout, so the content view has to exist
        // before it runs.
        view = LayoutInflater.from(context).inflate(R.layout.location_pop, null);
        setContentView(view);
        initUI();
    }

    /**
     * 处理左面list逻辑
     */
    private void dealLeftList(HotelModel model) {
        // Guards against adding distance twice. When a distance entry is already present, addOther
        // is not reached either.
        for (int i = 0; i < leftList.size(); i++) {
            if (leftList.get(i).getType() == 8) {
                return;
            }
        }
        // Unlike the categories in addOther, distance is added whatever the size of its list.
        HotelPopLeftModel disBean = new HotelPopLeftModel();
        disBean.setSelect(true);
        disBean.setName("距离");
        disBean.setDataList(model.getJuLiList());
        disBean.setType(8);
        leftList.add(disBean);
        addOther(model);
    }

    /**
     * 添加其余项目
     */
    private void addOther(HotelModel model) {
        // Each category is added only if its list has more than one entry, i.e. more than the
        // default entry at index 0. Finding a category already present skips only that category;
        // later categories in this order are still checked.
        shangQ:
        if (model.getShangQList() != null) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 1) {
                    break shangQ;
                }
            }
            HotelPopLeftModel sQBean = new HotelPopLeftModel();
            sQBean.setName("商业区");
            sQBean.setDataList(model.getShangQList());
            sQBean.setType(1);
            // With size 1 the bean is built but dropped, so a category never appears with only its
            // default entry. This is also why checkDataBx can use index 0 without a size check.
            if (model.getShangQList().size() > 1) {
                leftList.add(sQBean);
            }
        }

        xingZhen:
        if (model.getXingZhenlist() != null) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 2) {
                    break xingZhen;
                }
            }
            HotelPopLeftModel xZBean = new HotelPopLeftModel();
            xZBean.setName("行政区");
            xZBean.setDataList(model.getXingZhenlist());
            xZBean.setType(2);
            if (model.getXingZhenlist().size() > 1) {
                leftList.add(xZBean);
            }
        }

        jiaoTong:
        if (model.getJiaoTongList() != null) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 4) {
                    break jiaoTong;
                }
            }
            HotelPopLeftModel JtBean = new HotelPopLeftModel();
            JtBean.setName("机场车站");
            JtBean.setType(4);
            JtBean.setDataList(model.getJiaoTongList());
            if (model.getJiaoTongList().size() > 1) {
                leftList.add(JtBean);
            }
        }
        // This check returns instead of breaking to a label; the effect is the same because scenic
        // spot is the last category.
        if (model.getJingDianList() != null) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 13) {
                    return;
                }
            }
            HotelPopLeftModel JingDianBean = new HotelPopLeftModel();
            JingDianBean.setName("景点");
            JingDianBean.setType(13);
            JingDianBean.setDataList(model.getJingDianList());
            if (model.getJingDianList().size() > 1) {
                leftList.add(JingDianBean);
            }
        }
    }

    /**
     * showDatas和select同步
     */
    public void setSelectToShowSelect(HotelModel model) {
        // Copies each item's committed select flag into showSelect, list by list, so the pending
        // state starts equal to the committed state. Null lists are skipped.
        if (model.getJuLiList() != null) {
            for (int i = 0; i < model.getJuLiList().size(); i++) {
                model.getJuLiList().get(i).setShowSelect(model.getJuLiList().get(i).isSelect());
            }
        }

        if (model.getXingZhenlist() != null) {
            for (int i = 0; i < model.getXingZhenlist().size(); i++) {
                model.getXingZhenlist().get(i).setShowSelect(model.getXingZhenlist().get(i).isSelect());
            }
        }

        if (model.getShangQList() != null) {
            for (int i = 0; i < model.getShangQList().size(); i++) {
                model.getShangQList().get(i).setShowSelect(model.getShangQList().get(i).isSelect());
            }
        }

        if (model.getJiaoTongList() != null) {
            for (int i = 0; i < model.getJiaoTongList().size(); i++) {
                model.getJiaoTongList().get(i).setShowSelect(model.getJiaoTongList().get(i).isSelect());
            }
        }

        if (model.getJingDianList() != null) {
            for (int i = 0; i < model.getJingDianList().size(); i++) {
                model.getJingDianList().get(i).setShowSelect(model.getJingDianList().get(i).isSelect());
            }
        }
    }

    /**
     * 同步show和select
     */
    private void setShowSelectToSelect(HotelModel model) {
        // Reverse of setSelectToShowSelect: the pending flags become committed. Only the confirm
        // branch calls it, so a dismissal without confirm leaves the committed flags as they were.
        if (model.getJuLiList() != null) {
            for (int i = 0; i < model.getJuLiList().size(); i++) {
                model.getJuLiList().get(i).setSelect(model.getJuLiList().get(i).isShowSelect());
            }
        }

        if (model.getXingZhenlist() != null) {
            for (int i = 0; i < model.getXingZhenlist().size(); i++) {
                model.getXingZhenlist().get(i).setSelect(model.getXingZhenlist().get(i).isShowSelect());
            }
        }

        if (model.getShangQList() != null) {
            for (int i = 0; i < model.getShangQList().size(); i++) {
                model.getShangQList().get(i).setSelect(model.getShangQList().get(i).isShowSelect());
            }
        }

        if (model.getJiaoTongList() != null) {
            for (int i = 0; i < model.getJiaoTongList().size(); i++) {
                model.getJiaoTongList().get(i).setSelect(model.getJiaoTongList().get(i).isShowSelect());
            }
        }
        if (model.getJingDianList() != null) {
            for (int i = 0; i < model.getJingDianList().size(); i++) {
                model.getJingDianList().get(i).setSelect(model.getJingDianList().get(i).isShowSelect());
            }
        }
    }

    /**
     * 添加相关的数据
     */
    private List<HotelModel.HotelDataBean> initRightList(HotelModel model) {
        // Sets the rightList field as well as returning it, and the constructor assigns the result
        // again, so both end with the same list. The distance list is used as it is.
        if (model.getJuLiList() != null && model.getJuLiList().size() > 0) {
            rightList = model.getJuLiList();
            return rightList;
        } else {
            return new ArrayList<>();
        }
    }

    private void initUI() {
        // The click handlers in each adapter refer to the other adapter field, so both adapters
        // must exist before any row can be tapped.
        leftAdapter = new LeftAdapter();
        rightAdapter = new RightAdapter();

        list_left = (ListView) view.findViewById(R.id.list_left);
        list_right = (ListView) view.findViewById(R.id.list_right);
        hotel_tv_rest = (TextView) view.findViewById(R.id.hotel_tv_rest);
        hotel_tv_sure = (TextView) view.findViewById(R.id.hotel_tv_sure);
        // Both buttons go to this popup's onClick, which tells them apart by view id.
        hotel_tv_rest.setOnClickListener(this);
        hotel_tv_sure.setOnClickListener(this);

        list_left.setAdapter(leftAdapter);
        list_right.setAdapter(rightAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hotel_tv_rest:
                // Reset changes only the pending flags and the red dot flags, then redraws both
                // lists. Committed select flags, the highlighted category and the right list stay
                // as they are.
                doRest(model);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
                break;
            case R.id.hotel_tv_sure:
                // Commit first, because getSelectList reads the select flags, not showSelect.
                setShowSelectToSelect(model);
                selectList = getSelectList();
                onLactionListener.locationCallBack(model, selectList);
                // The overridden dismiss then restyles the header from the flags that were just
                // committed.
                dismiss();
                break;
        }
    }

    private List<HotelModel.HotelDataBean> getSelectList() {
        // Gathers only the business area, district, transport and scenic lists; distance items
        // never go in. Each list starts at index 1, so the default entry is left out. Example:
        // district list [default, A, B] with B selected adds only B.
        selectList.clear();
        if (model.getShangQList() != null && model.getShangQList().size() > 0) {
            for (int i = 1; i < model.getShangQList().size(); i++) {
                if (model.getShangQList().get(i).isSelect()) {
                    selectList.add(model.getShangQList().get(i));
                }
            }
        }

        if (model.getXingZhenlist() != null && model.getXingZhenlist().size() > 0) {
            for (int i = 1; i < model.getXingZhenlist().size(); i++) {
                if (model.getXingZhenlist().get(i).isSelect()) {
                    selectList.add(model.getXingZhenlist().get(i));
                }
            }
        }

        if (model.getJiaoTongList() != null && model.getJiaoTongList().size() > 0) {
            for (int i = 1; i < model.getJiaoTongList().size(); i++) {
                if (model.getJiaoTongList().get(i).isSelect()) {
                    selectList.add(model.getJiaoTongList().get(i));
                }
            }
        }
        if (model.getJingDianList() != null && model.getJingDianList().size() > 0) {
            for (int i = 1; i < model.getJingDianList().size(); i++) {
                if (model.getJingDianList().get(i).isSelect()) {
                    selectList.add(model.getJingDianList().get(i));
                }
            }
        }
        return selectList;
    }

    @Override
    public void dismiss() {
        // isHasSelect reads committed flags in every list, distance included. A confirmed
        // non-default choice anywhere turns the header blue with the blue down arrow; otherwise it
        // goes back to black with the plain down arrow.
        if (isHasSelect(model)) {
            tvContent.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
            ivContent.setImageResource(R.mipmap.hotel_list_jiantou_down_blue);
        } else {
            tvContent.setTextColor(ResourceUtils.getColorResource(R.color.black1, context));
            ivContent.setImageResource(R.mipmap.hotel_list_jiantou_down);
        }
        // Hiding layoutBg mirrors showAsDropDown making it visible.
        layoutBg.setVisibility(View.GONE);
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // While the popup is open the header shows as active: blue text and the up arrow. layoutBg
        // becomes visible before the window is attached below the anchor.
        tvContent.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
        ivContent.setImageResource(R.mipmap.hotel_list_jiantou_up);
        layoutBg.setVisibility(View.VISIBLE);
        super.showAsDropDown(anchor);
    }

    /**
     * Called on confirm with the model holding the freshly committed flags and the chosen
     * non-default items from the four area categories.
     */
    public interface LocationListener {
        void locationCallBack(HotelModel model, List<HotelModel.HotelDataBean> selectList);
    }

    class LeftAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Row count follows leftList. getItem and getItemId return fixed values, so rows are
            // identified only by their position.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            final HotelPopLeftModel data = leftList.get(position);
            final ViewHolder holder;
            // The holder is stored under the click_judge_tag id, so recycled rows must read it
            // back with that same id.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.left_list_item, null);
                holder.left_red = (ImageView) convertView.findViewById(R.id.left_red);
                holder.left_text = (TextView) convertView.findViewById(R.id.left_text);
                holder.layout_left = (LinearLayout) convertView.findViewById(R.id.layout_left);
                convertView.setTag(R.id.click_judge_tag, holder);
            } else {
                holder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }

            // Recycled rows are reset before being filled: the dot is hidden here and set again
            // from getShowRed below.
            holder.left_red.setVisibility(View.INVISIBLE);
            holder.left_text.setText(data.getName());
            // The highlighted category's row is white and the others are light grey.
            if (!data.isSelect()) {
                holder.layout_left.setBackgroundColor(Color.parseColor("#FAFAFA"));
            } else {
                holder.layout_left.setBackgroundColor(Color.WHITE);
            }
            // The dot is derived from the items' pending showSelect flags, not from the category's
            // stored red flag, so it follows a tap on the right as soon as the left list is
            // redrawn.
            holder.left_red.setVisibility(getShowRed(data) ? View.VISIBLE : View.INVISIBLE);//处理总的红点
            // A new listener is bound on each getView so that it captures this row's category; a
            // recycled row gets its listener replaced.
            holder.layout_left.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    if (v.getId() == R.id.layout_left) {
                        // Pointing rightList at the category's own list is what switches the right
                        // side. Later taps on the right therefore edit this category's items
                        // directly.
                        rightList = data.getDataList();
                        // Every category is cleared before this one is marked, so one category is
                        // highlighted after a tap.
                        setSelect(false);
                        data.setSelect(true);
                        notifyDataSetChanged();
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }

        public boolean getShowRed(HotelPopLeftModel model) {
            // Finds categories by type, not by identity, and checks items from index 1, so a
            // pending choice of the default entry shows no dot. Example: items [default, 1 km, 3
            // km] with 3 km pending give true; with only the default pending they give false.
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == model.getType()) {
                    for (int j = 1; j < leftList.get(i).getDataList().size(); j++) {
                        if (leftList.get(i).getDataList().get(j).isShowSelect()) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        class ViewHolder {
            TextView left_text;
            ImageView left_red;
            LinearLayout layout_left;
        }
    }

    class RightAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Count follows whichever list rightList points at, so notifyDataSetChanged is enough
            // after a category switch.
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
            // Here model is the tapped item and hides the popup's model field; clearDefaultJL
            // below uses the field.
            final HotelModel.HotelDataBean model = rightList.get(position);
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.right_item, null);
                holder.right_text = (TextView) convertView.findViewById(R.id.right_text);
                holder.right_iv = (ImageView) convertView.findViewById(R.id.right_iv);
                holder.right_root = (LinearLayout) convertView.findViewById(R.id.right_root);
                convertView.setTag(R.id.click_judge_tag, holder);
            } else {
                holder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }

            // A pending item is drawn blue with its check icon; the others are black with the icon
            // invisible, so it still takes its space.
            holder.right_text.setTextColor(context.getResources().getColor(model.isShowSelect() ? R.color.color_app_blue_light : R.color.black1));
            holder.right_iv.setVisibility(model.isShowSelect() ? View.VISIBLE : View.INVISIBLE);
            holder.right_text.setText(model.getName());
            holder.right_root.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    if (v.getId() == R.id.right_root) {
                        // One choice per category: every item in the current list is cleared
                        // before the tapped one is marked.
                        setShowSelect(rightList, false);
                        model.setShowSelect(true);
                        Log.e("LCL", model.getName() + model.isShowSelect());
                        // The item's type must equal its category's type code, because showRed and
                        // disRed find categories by that value.
                        showRed(model);
                        // A real item in one area category resets the other area categories; the
                        // default entry named by this literal leaves them alone.
                        if (!"不限".equals(model.getName())) {
                            disRed(model.getType());
                        }
                        // Runs after disRed and acts only on district items.
                        clearDefaultJL(model);
                        // Both lists are redrawn because the tap can change flags and dots in
                        // other categories.
                        notifyDataSetChanged();
                        leftAdapter.notifyDataSetChanged();
                    }
                }
            });
            return convertView;

        }
        private void clearDefaultJL(HotelModel.HotelDataBean bean){
            if(bean.getType() == 2){
                // Choosing a district item (type 2) puts the distance list back on its default
                // entry, index 0. Here model is the popup's HotelModel field, not the tapped item.
                for(int i = 0 ; i < model.getJuLiList().size() ;i++){
                    model.getJuLiList().get(i).setShowSelect(false);
                }
                model.getJuLiList().get(0).setShowSelect(true);
            }
        }
        class ViewHolder {
            TextView right_text;
            ImageView right_iv;
            LinearLayout right_root;
        }

        private void showRed(HotelModel.HotelDataBean model) {//显示红点
            // Sets the stored red flag of the item's category: false for the default entry named
            // by the literal, true for any other item.
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == model.getType()) {
                    if ("不限".equals(model.getName())) {
                        leftList.get(i).setShowRed(false);
                    } else if(!"不限".equals(model.getName())) {
                        leftList.get(i).setShowRed(true);
                    }
                }
            }
        }
        
    }

    private void disRed(int type) {//取消其他项的红点及之前的选择
        // Keeps the four area categories mutually exclusive. For a tap in type 2, 1, 4 or 13, each
        // of the other three that is present in leftList is reset by checkDataBx. Distance (type
        // 8) belongs to no group, so any other type changes nothing. Example: a business area item
        // (type 1) resets district, transport and scenic spot to their first entries.
        if (type == 2) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 1) {
                    checkDataBx(i);
                }
                if (leftList.get(i).getType() == 4) {
                    checkDataBx(i);
                }
                if (leftList.get(i).getType() == 13) {
                    checkDataBx(i);
                }
            }
        } else if (type == 1) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 2) {
                    checkDataBx(i);
                }

                if (leftList.get(i).getType() == 4) {
                    checkDataBx(i);
                }
                if (leftList.get(i).getType() == 13) {
                    checkDataBx(i);
                }
            }
        } else if (type == 4) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 2) {
                    checkDataBx(i);
                }
                if (leftList.get(i).getType() == 1) {
                    checkDataBx(i);
                }
                if (leftList.get(i).getType() == 13) {
                    checkDataBx(i);
                }
            }
        } else if (type == 13) {
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).getType() == 2) {
                    checkDataBx(i);
                }
                if (leftList.get(i).getType() == 1) {
                    checkDataBx(i);
                }
                if (leftList.get(i).getType() == 4) {
                    checkDataBx(i);
                }
            }
        }
    }

    /**
     * Resets one category's pending choice to its default: every item cleared, index 0 marked,
     * stored red flag cleared. It relies on addOther admitting only lists with more than one
     * entry.
     */
    private void checkDataBx(int i) {
        setShowSelect(leftList.get(i).getDataList(), false);
        setShowSelect_first(leftList.get(i).getDataList());
        leftList.get(i).setShowRed(false);
    }

    private void setSelect(boolean isSelect) {
        for (int i = 0; i < leftList.size(); i++) {
            leftList.get(i).setSelect(isSelect);
        }
    }

    private void setShowSelect_first(List<HotelModel.HotelDataBean> data) {
        // Throws on an empty list; its only caller passes category lists that passed addOther's
        // size check.
        data.get(0).setShowSelect(true);
    }

    private void setShowSelect(List<HotelModel.HotelDataBean> list, boolean isSelect) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShowSelect(isSelect);
        }
    }

    /**
     * Reset for distance. The other setAll methods take the same steps for their own type code and
     * list: clear the category's stored red flag, unmark the items from index 1, then mark index
     * 0.
     */
    private void setAllJl(HotelModel model) {
        for (int i = 0; i < leftList.size(); i++) {
            if (8 == leftList.get(i).getType()) {
                leftList.get(i).setShowRed(false);
            }
        }
        // Distance is not null-checked here; doRest checks it. An empty list is left as it is.
        for (int i = 1; i < model.getJuLiList().size(); i++) {
            model.getJuLiList().get(i).setShowSelect(false);
        }
        if (model.getJuLiList().size() > 0) {
            model.getJuLiList().get(0).setShowSelect(true);
        }
    }

    private void setAllXz(HotelModel model) {
        for (int i = 0; i < leftList.size(); i++) {
            if (2 == leftList.get(i).getType()) {
                leftList.get(i).setShowRed(false);
            }
        }
        if (model.getXingZhenlist() != null && model.getXingZhenlist().size() > 0) {
            for (int i = 1; i < model.getXingZhenlist().size(); i++) {
                model.getXingZhenlist().get(i).setShowSelect(false);
            }
            model.getXingZhenlist().get(0).setShowSelect(true);
        }
    }

    private void setAllJingDian(HotelModel model) {
        for (int i = 0; i < leftList.size(); i++) {
            if (13 == leftList.get(i).getType()) {
                leftList.get(i).setShowRed(false);
            }
        }
        if (model.getJingDianList() != null && model.getJingDianList().size() > 0) {
            for (int i = 1; i < model.getJingDianList().size(); i++) {
                model.getJingDianList().get(i).setShowSelect(false);
            }
            model.getJingDianList().get(0).setShowSelect(true);
        }
    }

    private void setAllSq(HotelModel model) {
        for (int i = 0; i < leftList.size(); i++) {
            if (1 == leftList.get(i).getType()) {
                leftList.get(i).setShowRed(false);
            }
        }
        if (model.getShangQList() != null && model.getShangQList().size() > 0) {
            for (int i = 1; i < model.getShangQList().size(); i++) {
                model.getShangQList().get(i).setShowSelect(false);
            }
            model.getShangQList().get(0).setShowSelect(true);
        }
    }

    private void setAllJT(HotelModel model) {
        for (int i = 0; i < leftList.size(); i++) {
            if (4 == leftList.get(i).getType()) {
                leftList.get(i).setShowRed(false);
            }
        }
        if (model.getJiaoTongList() != null && model.getJiaoTongList().size() > 0) {
            for (int i = 1; i < model.getJiaoTongList().size(); i++) {
                model.getJiaoTongList().get(i).setShowSelect(false);
            }
            model.getJiaoTongList().get(0).setShowSelect(true);
        }
    }

    private void doRest(HotelModel model) {
        // Each list is reset only when present, and setAllJl depends on this null check. Committed
        // select flags are untouched, so closing without confirm keeps the previous committed
        // choice.
        if (model.getJuLiList() != null) {
            setAllJl(model);
        }
        if (model.getShangQList() != null) {
            setAllSq(model);
        }
        if (model.getXingZhenlist() != null) {
            setAllXz(model);
        }
        if (model.getJiaoTongList() != null) {
            setAllJT(model);
        }

        if (model.getJingDianList() != null) {
            setAllJingDian(model);
        }
    }

    private boolean isHasSelect(HotelModel model) {
        // Reads committed flags from index 1 in every list, distance included, and returns at the
        // first hit. The distance list is read without a null check, so the model must have one by
        // the time the popup is dismissed.
        for (int i = 1; i < model.getJuLiList().size(); i++) {
            if (model.getJuLiList().get(i).isSelect()) {
                return true;
            }
        }

        if (model.getShangQList() != null && model.getShangQList().size() > 0) {
            for (int i = 1; i < model.getShangQList().size(); i++) {
                if (model.getShangQList().get(i).isSelect()) {
                    return true;
                }
            }
        }
        if (model.getXingZhenlist() != null && model.getXingZhenlist().size() > 0) {
            for (int i = 1; i < model.getXingZhenlist().size(); i++) {
                if (model.getXingZhenlist().get(i).isSelect()) {
                    return true;
                }
            }
        }
        if (model.getJiaoTongList() != null && model.getJiaoTongList().size() > 0) {
            for (int i = 1; i < model.getJiaoTongList().size(); i++) {
                if (model.getJiaoTongList().get(i).isSelect()) {
                    return true;
                }
            }
        }
        if (model.getJingDianList() != null && model.getJingDianList().size() > 0) {
            for (int i = 1; i < model.getJingDianList().size(); i++) {
                if (model.getJingDianList().get(i).isSelect()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setLocationListener(LocationListener listener) {
        this.onLactionListener = listener;
    }

    /**
     * Replaces the context and model, then adds any area category the new model offers that
     * leftList lacks. Categories already present keep the data lists they were built with,
     * distance is not touched, and the right list is not redrawn here.
     */
    public void update(Context context, HotelModel model) {
        this.context = context;
        this.model = model;
        addOther(model);
        leftAdapter.notifyDataSetChanged();
    }

}
