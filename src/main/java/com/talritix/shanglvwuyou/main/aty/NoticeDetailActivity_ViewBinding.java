/*
 * Attaches the detail screen's nine view fields to views found by id, and detaches them again. The
 * one-argument constructor searches the activity's decor view, while the two-argument one searches
 * any given root. Each lookup is a required lookup that fails if the id is absent or the view has
 * another type. unbind clears the stored activity first, so a second call finds it null and
 * throws.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    // The string argument names the field in the failure message when the view is missing or has
    // the wrong type.
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.noticeName = Utils.findRequiredViewAsType(source, R.id.tv_notice_name, "field 'noticeName'", TextView.class);
    target.noticeCompany = Utils.findRequiredViewAsType(source, R.id.tv_notice_company, "field 'noticeCompany'", TextView.class);
    target.noticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'noticeDate'", TextView.class);
    target.noticeContent = Utils.findRequiredViewAsType(source, R.id.webview_notice_content, "field 'noticeContent'", WebView.class);
    target.noticeCompanyEnd = Utils.findRequiredViewAsType(source, R.id.tv_notice_company_end, "field 'noticeCompanyEnd'", TextView.class);
    target.noticeDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_notice_date_end, "field 'noticeDateEnd'", TextView.class);
    target.noticeAccessory = Utils.findRequiredViewAsType(source, R.id.notice_accessory, "field 'noticeAccessory'", TextView.class);
    target.layoutNoticeAccessory = Utils.findRequiredViewAsType(source, R.id.ll_bottom_accessory, "field 'layoutNoticeAccessory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the activity no longer holds the views after unbinding.
    target.multiplestatusview = null;
    target.noticeName = null;
    target.noticeCompany = null;
    target.noticeDate = null;
    target.noticeContent = null;
    target.noticeCompanyEnd = null;
    target.noticeDateEnd = null;
    target.noticeAccessory = null;
    target.layoutNoticeAccessory = null;
  }
}
