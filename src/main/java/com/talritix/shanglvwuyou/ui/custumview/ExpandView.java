package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 可展开/收起的布局（内容写在布局文件里）：展开时显示，收起时隐藏，状态变化后回调Listener。
 * The listener hears of a change once it has taken effect: after the layout pass that shows or
 * hides the content (posted), and the listener told is the one set by then. An adapter that
 * calls expand() while binding a row and sets the row's listener after it is thus told with the
 * new listener, when the row is laid out, never with an earlier bind's listener in mid-layout.
 */
public class ExpandView extends FrameLayout {

    public interface Listener {
        void onExpandListener();
    }

    private boolean isExpand;
    private Listener listener;
    private final Runnable notifyListener = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onExpandListener();
            }
        }
    };

    public ExpandView(Context context) {
        super(context);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 只记录状态，不改变显示
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void expand() {
        isExpand = true;
        setVisibility(VISIBLE);
        changed();
    }

    public void collapse() {
        isExpand = false;
        setVisibility(GONE);
        changed();
    }

    private void changed() {
        removeCallbacks(notifyListener);
        post(notifyListener);
    }
}
