/*
 * Connects CompanyOpenAccountAty's bound fields to views in its layout and routes taps on the
 * industry, city, body and commit views to its onClick. Each lookup fails with an exception naming
 * the field if the id is missing or the view has the wrong type. The four clickable views are held
 * so unbind can detach their listeners; unbind also nulls every bound field and may run only once.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class CompanyOpenAccountAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CompanyOpenAccountAty target;

  private View industryView;
  private View cityView;
  private View companyBodyView;
  private View commitView;

  @UiThread
  public CompanyOpenAccountAty_ViewBinding(CompanyOpenAccountAty target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyOpenAccountAty_ViewBinding(final CompanyOpenAccountAty target, View source) {
    this.target = target;

    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbt01 = Utils.findRequiredViewAsType(source, R.id.rbt_01, "field 'rbt01'", RadioButton.class);
    target.rbt02 = Utils.findRequiredViewAsType(source, R.id.rbt_02, "field 'rbt02'", RadioButton.class);
    target.layoutPass = Utils.findRequiredViewAsType(source, R.id.layout_pass, "field 'layoutPass'", LinearLayout.class);
    target.line01 = Utils.findRequiredView(source, R.id.line_01, "field 'line01'");
    target.line02 = Utils.findRequiredView(source, R.id.line_02, "field 'line02'");
    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onClick'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    industryView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession before
    // forwarding one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_body, "field 'tvCompanyBody' and method 'onClick'");
    target.tvCompanyBody = Utils.castView(view, R.id.tv_company_body, "field 'tvCompanyBody'", TextView.class);
    companyBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvLinkMan = Utils.findRequiredViewAsType(source, R.id.tv_link_man, "field 'tvLinkMan'", TextView.class);
    target.tvTelNo = Utils.findRequiredViewAsType(source, R.id.tv_tel_no, "field 'tvTelNo'", TextView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    // The commit button has no field, only a click handler, so it is found with findRequiredView
    // and kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read into a local before the field is nulled so the bound views can still be
    // cleared.
    CompanyOpenAccountAty target = this.target;
    // A second call throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.radioGroup = null;
    target.rbt01 = null;
    target.rbt02 = null;
    target.layoutPass = null;
    target.line01 = null;
    target.line02 = null;
    target.tvIndustry = null;
    target.tvCity = null;
    target.tvCompanyBody = null;
    target.tvCompanyName = null;
    target.tvLinkMan = null;
    target.tvTelNo = null;
    target.editAccount = null;
    target.editPassword = null;

    // Removing the listeners drops their references to target, after which the held views are
    // released too.
    industryView.setOnClickListener(null);
    industryView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    companyBodyView.setOnClickListener(null);
    companyBodyView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
