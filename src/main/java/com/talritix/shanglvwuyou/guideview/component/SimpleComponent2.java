/*
 * Guide item inflated from layout_guide_2, anchored to the bottom of its target, aligned with
 * FIT_END and offset 10 along Y.
 */
package com.talritix.shanglvwuyou.guideview.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.guideview.Component;

public class SimpleComponent2 implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // With a null parent, the XML root's layout_ attributes are not applied. The cast requires
        // the layout's root element to be a LinearLayout.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layout_guide_2,null);

        // The listener body is empty; registering it makes the layout clickable so it consumes
        // taps.
        ll.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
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
        return FIT_END;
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
