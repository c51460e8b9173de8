/*
 * Binds the guide screen's banner and enter button into the activity. The enter button's taps are
 * debounced and forwarded to target.onClick. unbind clears both fields.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talritix.shanglvwuyou.R;

public class FirstGuideAty$$ViewBinder<T extends FirstGuideAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'banner'");
    target.banner = finder.castView(view, R.id.convenientBanner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'");
    // Only tvGo gets a listener; the banner is bound as a field only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.banner = null;
    target.tvGo = null;
  }
}
