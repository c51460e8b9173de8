/*
 * Connects InvoiceAddAty's annotated view fields and click handler to the views of a layout, and
 * releases them again. The constructor looks up each field by id with a required lookup. It also
 * attaches debouncing listeners to tv_delete and iv_back, both forwarding to target.onClick, and
 * keeps those two views. unbind then detaches the two listeners and nulls every field.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.view.SwitchToggleButton;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;

public class InvoiceAddAty_ViewBinding implements Unbinder {
  private InvoiceAddAty target;

  private View tvDeleteView;
  private View ivBackView;

  @UiThread
  public InvoiceAddAty_ViewBinding(InvoiceAddAty target) {
    // The single-argument form binds against the activity's window decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceAddAty_ViewBinding(final InvoiceAddAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has another type.
    target.tvRemand = Utils.findRequiredViewAsType(source, R.id.tv_remand, "field 'tvRemand'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'tvCompanyName'", TextView.class);
    target.etInvoice = Utils.findRequiredViewAsType(source, R.id.et_invoice, "field 'etInvoice'", ClearEditText.class);
    target.etTaxplayer = Utils.findRequiredViewAsType(source, R.id.et_taxplayer, "field 'etTaxplayer'", ClearEditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", ClearEditText.class);
    target.etCompanyTel = Utils.findRequiredViewAsType(source, R.id.et_company_tel, "field 'etCompanyTel'", ClearEditText.class);
    target.etCompanyBlank = Utils.findRequiredViewAsType(source, R.id.et_company_blank, "field 'etCompanyBlank'", ClearEditText.class);
    target.etCompanyBlankAccount = Utils.findRequiredViewAsType(source, R.id.et_company_blank_account, "field 'etCompanyBlankAccount'", ClearEditText.class);
    target.toggleG = Utils.findRequiredViewAsType(source, R.id.toggleG, "field 'toggleG'", SwitchToggleButton.class);
    View view;
    // tv_delete is both a field and a click source, so it is found once and then cast; iv_back has
    // no field and is kept only in ivBackView.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach onClick, which
    // also carries @ClickJudge.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceAddAty target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemand = null;
    target.tvCompanyName = null;
    target.etInvoice = null;
    target.etTaxplayer = null;
    target.etCompanyAddress = null;
    target.etCompanyTel = null;
    target.etCompanyBlank = null;
    target.etCompanyBlankAccount = null;
    target.toggleG = null;
    target.tvDelete = null;

    // Removing the listeners means the two views no longer hold the activity after unbind.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
