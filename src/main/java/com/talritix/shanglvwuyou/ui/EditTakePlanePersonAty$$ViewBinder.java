/*
 * Binds the passenger-editing screen's views into the activity. bind looks up each required view
 * by id in source, casts it into the matching field of target, and gives the four clickable ids a
 * debouncing listener that forwards the click to target.onClick. unbind sets the six view fields
 * back to null. The fields are only valid between these two calls.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;

public class EditTakePlanePersonAty$$ViewBinder<T extends EditTakePlanePersonAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error raised when the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    // The debouncing listener drops rapid repeat taps, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.cedt_id_card, "field 'cedtIdCard'");
    target.cedtIdCard = finder.castView(view, R.id.cedt_id_card, "field 'cedtIdCard'");
    view = finder.findRequiredView(source, R.id.tv_card_kind, "field 'tvCardKind'");
    target.tvCardKind = finder.castView(view, R.id.tv_card_kind, "field 'tvCardKind'");
    view = finder.findRequiredView(source, R.id.tv_jifen_card, "field 'tvJifenCard' and method 'onClick'");
    target.tvJifenCard = finder.castView(view, R.id.tv_jifen_card, "field 'tvJifenCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cedt_jifen_card_number, "field 'cedtJifenCardNumber'");
    target.cedtJifenCardNumber = finder.castView(view, R.id.cedt_jifen_card_number, "field 'cedtJifenCardNumber'");
    // iv_back and ly_card get a click listener but no field, because the activity never reads
    // these views directly.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_card, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvComplete = null;
    target.tvName = null;
    target.cedtIdCard = null;
    target.tvCardKind = null;
    target.tvJifenCard = null;
    target.cedtJifenCardNumber = null;
  }
}
