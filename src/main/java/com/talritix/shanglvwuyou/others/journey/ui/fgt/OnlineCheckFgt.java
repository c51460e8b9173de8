/*
 * Fragment showing the aty_wait layout under the title "在线值机" with its back icon hidden. It loads
 * no data, since requestData and lazyLoad are empty.
 */
package com.talritix.shanglvwuyou.others.journey.ui.fgt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.fgt.BaseFragment;

public class OnlineCheckFgt extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private View rootView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root view is fetched only once and kept for later view recreations.
        if (rootView == null) {
            rootView = getRootView();
        }
        tvTitle.setText("在线值机");
        // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift.
        ivBack.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_wait;
    }


    @Override
    protected void requestData() {

    }

    @Override
    protected void lazyLoad() {
    }

}
