/*
 * Attaches a RuleDialog.Builder to its layout by looking up the title and content views by id into
 * the builder's fields. Taps on the cancel icon are routed to setClose. unbind undoes both and
 * throws if it is called a second time.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RuleDialog$Builder_ViewBinding implements Unbinder {
  private RuleDialog.Builder target;

  private View closeView;

  @UiThread
  public RuleDialog$Builder_ViewBinding(final RuleDialog.Builder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.dr_tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.dr_tv_content, "field 'tv_content'", TextView.class);
    // The cancel icon's view is kept so unbind can remove its listener. Rapid repeated taps are
    // debounced.
    closeView = Utils.findRequiredView(source, R.id.dr_iv_cancel, "method 'setClose'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClose();
      }
    });
  }

  @Override
  public void unbind() {
    RuleDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
