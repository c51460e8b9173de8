/*
 * Connects AssParentsActivity's annotated fields to the views of its layout, and routes clicks on
 * the card-type, birthday and relation texts to the activity's onClick. All lookups run once in
 * the constructor, against the decor view unless another root is passed. unbind later nulls every
 * field and removes the three click listeners, and it may run only once per binding.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;

public class AssParentsActivity_ViewBinding implements Unbinder {
  private AssParentsActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View tvCarKindView;
  private View tvBirthdayView;
  private View tvLifeRelationView;

  @UiThread
  public AssParentsActivity_ViewBinding(AssParentsActivity target) {
    // Uses the activity's decor view as the root, so every id must be found in the window's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssParentsActivity_ViewBinding(AssParentsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.editParentName = Utils.findRequiredViewAsType(source, R.id.edit_parent_name, "field 'editParentName'", ClearEditText.class);
    // One lookup serves both the field and the click listener, and castView then checks its type.
    View view = Utils.findRequiredView(source, R.id.tv_car_kind, "field 'tvCarKind' and method 'onClick'");
    target.tvCarKind = Utils.castView(view, R.id.tv_car_kind, "field 'tvCarKind'", TextView.class);
    tvCarKindView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, then forwards the
    // clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCardNo = Utils.findRequiredViewAsType(source, R.id.edit_card_no, "field 'editCardNo'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_life_relation, "field 'tvLifeRelation' and method 'onClick'");
    target.tvLifeRelation = Utils.castView(view, R.id.tv_life_relation, "field 'tvLifeRelation'", TextView.class);
    tvLifeRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgpSex = Utils.findRequiredViewAsType(source, R.id.rgp_sex, "field 'rgpSex'", RadioGroup.class);
    target.lyBirthday = Utils.findRequiredViewAsType(source, R.id.ly_birthday, "field 'lyBirthday'", LinearLayout.class);
    target.lyBirthdayLine = Utils.findRequiredViewAsType(source, R.id.ly_birthday_line, "field 'lyBirthdayLine'", TextView.class);
    target.lySex = Utils.findRequiredViewAsType(source, R.id.ly_sex, "field 'lySex'", LinearLayout.class);
    target.lySexLine = Utils.findRequiredViewAsType(source, R.id.ly_sex_line, "field 'lySexLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssParentsActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editParentName = null;
    target.tvCarKind = null;
    target.editCardNo = null;
    target.tvBirthday = null;
    target.tvLifeRelation = null;
    target.rgpSex = null;
    target.lyBirthday = null;
    target.lyBirthdayLine = null;
    target.lySex = null;
    target.lySexLine = null;

    // Removing the listeners stops the views from holding the anonymous classes, which refer to
    // target.
    tvCarKindView.setOnClickListener(null);
    tvCarKindView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvLifeRelationView.setOnClickListener(null);
    tvLifeRelationView = null;
  }
}
