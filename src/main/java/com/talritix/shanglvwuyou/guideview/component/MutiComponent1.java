/*
 * Builds a guide item anchored to the top of its target and centred along it, with a Y offset of
 * 10. The item is a vertical LinearLayout holding a down-arrow image followed by the icon_guide_1
 * picture. All three layout param objects are MATCH_PARENT wide and WRAP_CONTENT high.
 */
package com.talritix.shanglvwuyou.guideview.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.guideview.Component;

public class MutiComponent1 implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = new LinearLayout(inflater.getContext());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(param);
        ImageView iv1 = new ImageView(inflater.getContext());
        iv1.setImageResource(R.mipmap.icon_guide_1);
        // Margins on LayoutParams are raw pixels, not dp, so their visible size changes with
        // screen density.
        param1.leftMargin = 60;
        param1.bottomMargin = 40;
        iv1.setLayoutParams(param1);

        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setImageResource(R.mipmap.icon_arrow_down);
        param2.bottomMargin = 20;
        imageView.setLayoutParams(param2);

        // Adding order sets the top-to-bottom stacking: the arrow goes first, then the picture.
        ll.removeAllViews();
        ll.addView(imageView);
        ll.addView(iv1);

        // Setting any click listener makes the layout clickable, so it consumes taps even though
        // the handler is empty.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // Shifts the item 10 along Y; the units are whatever the code that places components uses.
        return 10;
    }
}
