/*
 * ButterKnife binding for CreateFailedAty. The constructor finds tv_again in the given view, or in
 * the window's decor view for the one-argument form, and assigns it to the activity's field.
 * unbind clears that field again.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class CreateFailedAty_ViewBinding implements Unbinder {
	private CreateFailedAty target;

	@UiThread
	public CreateFailedAty_ViewBinding(CreateFailedAty target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CreateFailedAty_ViewBinding(CreateFailedAty target, View source) {
		this.target = target;

		target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CreateFailedAty target = this.target;
		// target is set to null on the first unbind, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvAgain = null;
	}
}
