/*
 * Binds a list of strings to the add-passenger row layout and records which rows have their
 * checkbox ticked as a set of layout positions. convert restores each row's tick from that set,
 * then installs a listener that updates the set and passes the new state to the CheckListener,
 * which must be set before any checkbox is toggled.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddTakePlanePersonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private CheckListener checkListener;
    /**
     * Holds layout positions rather than items, so a tick belongs to a row index, not to a
     * particular string.
     */
    private final Set<Integer> checkedPositions = new HashSet<>();

    public AddTakePlanePersonAdapter(List<String> data) {
        super(R.layout.listitem_add_take_plane_person, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

        baseViewHolder.addOnClickListener(R.id.iv_edit);

        final int position = baseViewHolder.getLayoutPosition();
        // The listener is cleared first so that the setChecked call on a recycled holder does not
        // fire the previous row's listener and change the set for the wrong position.
        baseViewHolder.setOnCheckedChangeListener(R.id.checkbox, null);
        baseViewHolder.setChecked(R.id.checkbox, checkedPositions.contains(position));
        baseViewHolder.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedPositions.add(position);
                } else {
                    checkedPositions.remove(position);
                }
                checkListener.selected(isChecked);
            }
        });
    }



    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface CheckListener {
        void selected(boolean isCheck);
    }



}
