/*
 * Builds a guide item anchored to the bottom of its target and centred along it, with a Y offset
 * of 10. The item is a vertical LinearLayout with the icon_guide_2 picture on top and an up-arrow
 * image below it. This mirrors MutiComponent1, with the stacking order reversed and a right margin
 * instead of a left one.
 */
package com.talritix.shanglvwuyou.guideview.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.guideview.Component;

public class MutiComponent2 implements Component {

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
        iv1.setImageResource(R.mipmap.icon_guide_2);
        // Margins are raw pixels: 60 on the right of the picture and 20 above the arrow.
        param1.rightMargin = 60;
        iv1.setLayoutParams(param1);

        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setImageResource(R.mipmap.icon_arrow_up);
        param2.topMargin = 20;
        imageView.setLayoutParams(param2);

        // The picture is added first, so the arrow sits below it, on the side nearest an anchor at
        // the target's bottom.
        ll.removeAllViews();
        ll.addView(iv1);
        ll.addView(imageView);

        // An empty listener still marks the layout clickable, so taps on it are consumed.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
