/*
 * A dropdown popup that lists DefaultModel options and lets the user pick exactly one. It also
 * styles views that the caller owns: a label (tvContent), an arrow icon (ivUpDown) and a
 * background overlay (layoutBg). Opening the popup turns the label blue, flips the arrow up and
 * shows the overlay, and dismissing hides the overlay and restyles the label from its current
 * text. Tapping a row unchecks every model, checks the tapped one, calls the Listener and then
 * dismisses. Checked state lives on the shared models, so it persists between showings.
 */
package com.talritix.shanglvwuyou.itnhotel.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.DefaultModel;

import java.util.List;

public class DefaultPop extends PopupWindow {

    private TextView tvContent;
    private ImageView ivUpDown;
    private View view;
    private Context context;
    private View layoutBg;

    private List<DefaultModel> list;

    private Listener listener;
    private ListView default_list;

    /**
     * The list is kept by reference and handed to the adapter, so the caller, setSelect and the
     * rows all see the same model objects.
     */
    public DefaultPop(Context context, List<DefaultModel> list, TextView tvContent, ImageView ivUpDown, View layoutBg) {
        super(context);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, with focusable and outside-touchable enabled,
        // touches outside the popup dismiss it on older platform versions too.
        setBackgroundDrawable(new ColorDrawable());
        this.context = context;
        this.list = list;
        this.tvContent = tvContent;
        this.ivUpDown = ivUpDown;
        this.layoutBg = layoutBg;
        view = LayoutInflater.from(context).inflate(R.layout.default_pop, null);
        setContentView(view);
        initUI();
    }

    @Override
    public void dismiss() {
        // The label is restyled from its current text. If it still equals the literal that initUI
        // uses for the header, it goes back to black1 with a plain down arrow. Any other text
        // keeps it blue with a blue down arrow, marking a non-default choice.
        layoutBg.setVisibility(View.GONE);
        if ("默认排序".equals(tvContent.getText().toString())) {
            tvContent.setTextColor(ResourceUtils.getColorResource(R.color.black1, context));
            ivUpDown.setImageResource(R.mipmap.hotel_list_jiantou_down);
        } else {
            tvContent.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
            ivUpDown.setImageResource(R.mipmap.hotel_list_jiantou_down_blue);
        }
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // While the popup is open the label is always blue and the arrow points up, whatever was
        // chosen before.
        tvContent.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
        ivUpDown.setImageResource(R.mipmap.hotel_list_jiantou_up);
        layoutBg.setVisibility(View.VISIBLE);
        super.showAsDropDown(anchor);
    }

    private void initUI() {
        default_list = (ListView) view.findViewById(R.id.default_list);

        TextView headerView = new TextView(context);
        headerView.setText("默认排序");
        headerView.setTextColor(Color.parseColor("#707070"));
        headerView.setTextSize(18);
        headerView.setPadding(15, 15, 15, 15);

        // The adapter gets the same list instance as the field, so checks made by setSelect and
        // the click handler show up on the next bind.
        default_list.setAdapter(new MyAdapter(list));


    }

    /**
     * Sets every model's checked flag to the argument. The row click calls it with false just
     * before checking one model, which keeps at most one model checked.
     */
    private void setSelect(boolean isSelect) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(isSelect);
        }
    }


    /**
     * Row child views are cached here and stored on the row under the click_judge_tag key, so a
     * recycled row skips findViewById.
     */
    class ViewHolder {
        TextView tvTitle;
        ImageView checkBox;
        TextView tvMsg;
    }

    class MyAdapter extends BaseAdapter {
        private List<DefaultModel> list;

        private MyAdapter(List<DefaultModel> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final DefaultModel model = list.get(position);
            // The id is overwritten with the row index each time a row is bound, so a model's id
            // matches its position only after it has been displayed, e.g. the third row gets 2.
            model.setId(position);
            final ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.default_item, null);
                viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
                viewHolder.checkBox = (ImageView) convertView.findViewById(R.id.checkbox);
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            viewHolder.tvTitle.setText(model.getTitle());
            viewHolder.tvMsg.setText(model.getMsg());
            // Each styling branch sets both states because a recycled row keeps the colours and
            // check-mark visibility of the model it showed before.
            if (model.isChecked()) {
                viewHolder.tvTitle.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
            } else {
                viewHolder.tvTitle.setTextColor(Color.parseColor("#707070"));
            }

            if (model.isChecked()) {
                viewHolder.tvMsg.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
            } else {
                viewHolder.tvMsg.setTextColor(Color.parseColor("#707070"));
            }

            if (model.isChecked()) {
                viewHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkBox.setVisibility(View.GONE);
            }
            // A fresh click listener is attached on every bind so it captures this row's current
            // model rather than the one a recycled view last showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(false);
                    model.setChecked(true);

                    // The listener runs before dismiss, so it sees the model already checked. Any
                    // text it puts on tvContent is what dismiss then compares to decide the
                    // label's colour and arrow.
                    listener.call(model);
                    dismiss();
                }
            });
            return convertView;
        }
    }


    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the model the user tapped, after its checked flag has been set and all others
     * cleared.
     */
    public interface Listener {
        void call(DefaultModel model);
    }
}
