/*
 * Layout that switches between its inflated content children and one of four status pages:
 * loading, empty, error and no network. Each status page is inflated on first use and added as a
 * child that covers the layout by default. `showOnly` then makes exactly one status page visible,
 * or only the content when it is given null. The `show*` methods also record the current status
 * for `getViewStatus`. Clicks on the error, no-network and retryable empty pages go through one
 * internal listener to whatever retry listener is set at click time.
 */
package com.talritix.basiclib.custumview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talritix.basiclib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多状态布局：布局文件里的子view是内容，另有加载中、空数据、出错、无网络四种状态页，
 * 同一时间只显示其中一种。出错、无网络和（可重试的）空数据页点击后回调 setOnRetryClickListener 设置的监听。
 */
public class MultipleStatusView extends RelativeLayout {

    /**
     * Status values returned by `getViewStatus`. `showNoRetryEmpty` and `showNoApproval` also
     * report `STATUS_EMPTY`.
     */
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;

    private static final String DEFAULT_EMPTY = "暂无数据";
    private static final String DEFAULT_ERROR = "加载失败，点击重试";
    private static final String DEFAULT_NO_NETWORK = "网络不可用，点击重试";
    private static final String DEFAULT_NO_APPROVAL = "贵公司暂未开通审批流程";

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    //布局文件中的内容view
    private final List<View> contentViews = new ArrayList<>();
    /**
     * Status pages created so far. `showOnly` and `setChildLayoutParams` act only on these.
     */
    private final List<View> statusViews = new ArrayList<>();

    private int viewStatus = STATUS_CONTENT;
    /**
     * Layout params for status pages. When null, each page gets MATCH_PARENT in both directions.
     */
    private ViewGroup.LayoutParams childLayoutParams;
    private OnClickListener onRetryClickListener;
    private final LayoutInflater inflater;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    public int getViewStatus() {
        return viewStatus;
    }

    /**
     * Lazily inflates the empty page on first call, then returns the same instance.
     */
    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = addStatusView(R.layout.basic_msv_empty);
        }
        return emptyView;
    }

    /**
     * 状态页的布局参数，不设置时铺满本布局
     */
    public void setChildLayoutParams(ViewGroup.LayoutParams params) {
        // Applies to pages already created. `addStatusView` uses the same params for pages created
        // later.
        this.childLayoutParams = params;
        for (View view : statusViews) {
            view.setLayoutParams(generateLayoutParams(params));
        }
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        this.onRetryClickListener = listener;
    }

    /*********************************** 内容 ***********************************/

    public final void showContent() {
        viewStatus = STATUS_CONTENT;
        // Passing null shows every content child and hides every status page.
        showOnly(null);
    }

    /*********************************** 加载中 ***********************************/

    public final void showLoading() {
        showLoading(0);
    }

    /**
     * 加载中，imageRes不为0时在转圈上方显示该图片
     */
    public final void showLoading(int imageRes) {
        viewStatus = STATUS_LOADING;
        if (loadingView == null) {
            loadingView = addStatusView(R.layout.basic_msv_loading);
        }
        // The image is re-evaluated on each call, so a later call with 0 hides an image set
        // earlier.
        ImageView iv = (ImageView) loadingView.findViewById(R.id.basic_msv_loading_image);
        if (imageRes != 0) {
            iv.setImageResource(imageRes);
            iv.setVisibility(VISIBLE);
        } else {
            iv.setVisibility(GONE);
        }
        showOnly(loadingView);
    }

    /*********************************** 空数据 ***********************************/

    public final void showEmpty() {
        showEmpty(0, DEFAULT_EMPTY, null, true);
    }

    public final void showEmpty(String msg) {
        showEmpty(0, msg, null, true);
    }

    /**
     * 空数据页：图片、提示文字、按钮文字（为空时不显示按钮），点击重试
     */
    public final void showEmpty(int imageRes, String msg, String buttonText) {
        showEmpty(imageRes, msg, buttonText, true);
    }

    /**
     * 空数据页，点击不重试
     */
    public final void showNoRetryEmpty(String msg) {
        showEmpty(0, msg, null, false);
    }

    /**
     * 公司未开通审批流程
     */
    public final void showNoApproval() {
        showEmpty(0, DEFAULT_NO_APPROVAL, null, false);
    }

    /**
     * `retry` decides only whether tapping the page itself retries. The button always gets the
     * retry listener.
     */
    private void showEmpty(int imageRes, String msg, String buttonText, boolean retry) {
        viewStatus = STATUS_EMPTY;
        View view = getEmptyView();
        ImageView iv = (ImageView) view.findViewById(R.id.basic_msv_empty_image);
        if (imageRes != 0) {
            iv.setImageResource(imageRes);
            iv.setVisibility(VISIBLE);
        } else {
            iv.setVisibility(GONE);
        }
        ((TextView) view.findViewById(R.id.empty_view_tv)).setText(TextUtils.isEmpty(msg) ? DEFAULT_EMPTY : msg);
        TextView button = (TextView) view.findViewById(R.id.basic_msv_empty_button);
        button.setText(buttonText);
        button.setVisibility(TextUtils.isEmpty(buttonText) ? GONE : VISIBLE);
        button.setOnClickListener(retryListener);
        view.setOnClickListener(retry ? retryListener : null);
        // Stays clickable even without a listener, so taps on the empty page do not reach views
        // behind it.
        view.setClickable(true);
        showOnly(view);
    }

    /*********************************** 出错 ***********************************/

    public final void showError() {
        showError(DEFAULT_ERROR);
    }

    public final void showError(String msg) {
        viewStatus = STATUS_ERROR;
        if (errorView == null) {
            // The retry listener is attached once, when the page is created.
            errorView = addStatusView(R.layout.basic_msv_error);
            errorView.setOnClickListener(retryListener);
        }
        ((TextView) errorView.findViewById(R.id.basic_msv_error_text)).setText(TextUtils.isEmpty(msg) ? DEFAULT_ERROR : msg);
        showOnly(errorView);
    }

    /*********************************** 无网络 ***********************************/

    public final void showNoNetwork() {
        viewStatus = STATUS_NO_NETWORK;
        if (noNetworkView == null) {
            // Reuses the error layout as a separate view. Its text is set once here and never
            // changed.
            noNetworkView = addStatusView(R.layout.basic_msv_error);
            ((TextView) noNetworkView.findViewById(R.id.basic_msv_error_text)).setText(DEFAULT_NO_NETWORK);
            noNetworkView.setOnClickListener(retryListener);
        }
        showOnly(noNetworkView);
    }

    /**
     * Indirection that reads `onRetryClickListener` at click time, so a listener set after a page
     * exists still works. Clicks do nothing while it is null.
     */
    private final OnClickListener retryListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onRetryClickListener != null) {
                onRetryClickListener.onClick(v);
            }
        }
    };

    private View addStatusView(int layoutId) {
        // Inflated against this view so the root's layout attributes resolve, but not attached,
        // because `addView` attaches it with chosen params.
        View view = inflater.inflate(layoutId, this, false);
        LayoutParams params = childLayoutParams != null
                ? generateLayoutParams(childLayoutParams)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, params);
        statusViews.add(view);
        return view;
    }

    /**
     * 只显示target，target为null时显示内容
     */
    private void showOnly(View target) {
        for (View view : statusViews) {
            // Hides every status page except the target, which becomes visible.
            view.setVisibility(view == target ? VISIBLE : GONE);
        }
        for (View view : contentViews) {
            view.setVisibility(target == null ? VISIBLE : GONE);
        }
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Converts any params into RelativeLayout params, copying only the width and height.
        return new LayoutParams(lp);
    }
}
