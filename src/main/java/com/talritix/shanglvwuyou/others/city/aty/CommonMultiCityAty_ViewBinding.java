/*
 * Wires a CommonMultiCityAty's view fields to the views in its layout and sends clicks on five of
 * them to the activity's single onClick. The constructor finds each required view by id in the
 * source view and casts it to the field's type. It also keeps the five clickable views in private
 * fields so unbind can detach their listeners later. unbind clears every bound field and listener
 * and works only once: a second call throws IllegalStateException because target is already null.
 */
package com.talritix.shanglvwuyou.others.city.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MaxGridView;
import com.talritix.shanglvwuyou.R;

public class CommonMultiCityAty_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CommonMultiCityAty target;

  /**
   * Holds the back button so unbind can remove its listener; the four view fields below do the
   * same for filter_edit, layout_inland, layout_nationality and tv_complete.
   */
  private View view2131296882;

  private View view2131296681;

  private View view2131297156;

  private View view2131297175;

  private View view2131298357;

  @UiThread
  public CommonMultiCityAty_ViewBinding(CommonMultiCityAty target) {
    // Binds against the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonMultiCityAty_ViewBinding(final CommonMultiCityAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source; the description names the field
    // and method, so that failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296882 = view;
    // The debouncing listener filters out rapid repeated clicks before doClick runs. Each
    // clickable view forwards to the same onClick, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_edit, "field 'filterEdit' and method 'onClick'");
    target.filterEdit = Utils.castView(view, R.id.filter_edit, "field 'filterEdit'", TextView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MaxGridView.class);
    target.lySelectedCity = Utils.findRequiredViewAsType(source, R.id.ly_selected_city, "field 'lySelectedCity'", LinearLayout.class);
    target.tvInland = Utils.findRequiredViewAsType(source, R.id.tv_inland, "field 'tvInland'", TextView.class);
    // Underline views stay plain View, so no cast is needed.
    target.lineInland = Utils.findRequiredView(source, R.id.line_inland, "field 'lineInland'");
    view = Utils.findRequiredView(source, R.id.layout_inland, "field 'layoutInland' and method 'onClick'");
    target.layoutInland = Utils.castView(view, R.id.layout_inland, "field 'layoutInland'", LinearLayout.class);
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.lineNationality = Utils.findRequiredView(source, R.id.line_nationality, "field 'lineNationality'");
    view = Utils.findRequiredView(source, R.id.layout_nationality, "field 'layoutNationality' and method 'onClick'");
    target.layoutNationality = Utils.castView(view, R.id.layout_nationality, "field 'layoutNationality'", LinearLayout.class);
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131298357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHintAddAll = Utils.findRequiredViewAsType(source, R.id.tv_hint_add_all, "field 'tvHintAddAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonMultiCityAty target = this.target;
    // Reading target into a local before nulling the field lets the clearing below still reach the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity no longer holds the old view hierarchy after
    // unbinding.
    target.ivBack = null;
    target.filterEdit = null;
    target.gridView = null;
    target.lySelectedCity = null;
    target.tvInland = null;
    target.lineInland = null;
    target.layoutInland = null;
    target.tvNationality = null;
    target.lineNationality = null;
    target.layoutNationality = null;
    target.layoutTab = null;
    target.contentContainer = null;
    target.rootLayout = null;
    target.tvComplete = null;
    target.tvHintAddAll = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // a reference to target.
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131298357.setOnClickListener(null);
    view2131298357 = null;
  }
}
