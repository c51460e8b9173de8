/*
 * Binds search-result rows with an icon, a type name, an optional distance line, and the place
 * name with each character of the current search text highlighted. setEditString stores that text
 * with regex metacharacters escaped, because convert places it straight inside a character class.
 * clearData empties the rows in place.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.HotelInfoModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HotelDateListAdapter extends BaseQuickAdapter<HotelInfoModel, BaseViewHolder> {
    /**
     * Already escaped for use inside [...]; when it is null or empty, highlighting is off.
     */
    private String editString;
    public HotelDateListAdapter(List<HotelInfoModel> data) {
        super(R.layout.layout_data_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotelInfoModel hotelInfoModel) {
        baseViewHolder.setImageResource(R.id.iv_log, hotelInfoModel.getImgTypeLog());
        baseViewHolder.setText(R.id.tv_type, hotelInfoModel.getTypeName());
        if (!StrUtil.isEmpty(editString)) {
            SpannableStringBuilder spann = new SpannableStringBuilder(hotelInfoModel.getName());
            // An item with id 5 never gets the province and city suffix.
            if (hotelInfoModel.getId() != 5 && !StrUtil.isEmpty(hotelInfoModel.getProvinceCityText())) {
                spann.append("，");
                spann.append(hotelInfoModel.getProvinceCityText());
            }
            // Because this is a character class, each single character of the search text matches
            // anywhere, case ignored. For example, search text "ab" builds [ab], and in the name
            // "Abba" all four letters are highlighted.
            Pattern p = Pattern.compile("[" + editString + "]", Pattern.CASE_INSENSITIVE);
            // Matching runs over the name alone, so spans land only in the leading name part of
            // spann and never on the appended place text.
            Matcher m = p.matcher(hotelInfoModel.getName());
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColorResource(R.color.color_app_blue_light,mContext));
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                // EXCLUSIVE_INCLUSIVE would stretch a span over text inserted at its end. Nothing
                // is inserted afterwards, so each span covers exactly the matched character.
                spann.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spann.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            baseViewHolder.setText(R.id.tv_name, spann);
        } else {
            baseViewHolder.setText(R.id.tv_name, hotelInfoModel.getName());
        }

        TextView tv_des  = baseViewHolder.getView(R.id.tv_des);
        String distanceText = hotelInfoModel.getDistanceText();
        Log.e("bm", "distanceText = " + distanceText);
        tv_des.setText(distanceText);
        // GONE rather than INVISIBLE makes a row without a distance collapse that line.
        if (!StrUtil.isEmpty(distanceText)) {
            tv_des.setVisibility(View.VISIBLE);
        } else {
            tv_des.setVisibility(View.GONE);
        }
    }

    public void setEditString(String editString) {
        this.editString = editString;
        if (!StrUtil.isEmpty(editString)) {
            // These are the characters that would break or change the character class built in
            // convert.
            String regEx = "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—\\-【】‘；：”“’。，、？\\\\]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(editString);
            if (m.find()) {
                // escape every special character with a backslash
                String rexg = "\\\\$0";
                // The replacement \\$0 puts a backslash before the whole match, so "a.b" is stored
                // as "a\.b" and convert builds [a\.b]. The trim runs only when something was
                // escaped.
                this.editString = m.replaceAll(rexg).trim();
            }
        }
    }

    /**
     * 清空列表
     */
    public void clearData(){
        // Clears the adapter's own data list in place, then redraws.
        getData().clear();
        notifyDataSetChanged();
    }
}
