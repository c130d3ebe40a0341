/*
 * Butter Knife style binding for ModStep1AuthActivity: the constructor finds six views by id under
 * a root view and stores them in the activity's fields, and unbind clears those fields once. The
 * one-argument constructor uses the window's decor view as that root, so the activity's layout
 * must already be set.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class ModStep1AuthActivity_ViewBinding implements Unbinder {
  private ModStep1AuthActivity target;

  @UiThread
  public ModStep1AuthActivity_ViewBinding(ModStep1AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModStep1AuthActivity_ViewBinding(ModStep1AuthActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    // Several ids differ from their field names, such as ms1_auth_next for ms1_auth_submit.
    target.ms1_auth_back = Utils.findRequiredViewAsType(source, R.id.ms1_auth_back, "field 'ms1_auth_back'", RelativeLayout.class);
    target.ms1_auth_et = Utils.findRequiredViewAsType(source, R.id.ms1_auth_et, "field 'ms1_auth_et'", EditText.class);
    target.ms1_auth_clear = Utils.findRequiredViewAsType(source, R.id.ms1_auth_iv_clear, "field 'ms1_auth_clear'", ImageView.class);
    target.ms1_auth_submit = Utils.findRequiredViewAsType(source, R.id.ms1_auth_next, "field 'ms1_auth_submit'", TextView.class);
    target.ms1_auth_title = Utils.findRequiredViewAsType(source, R.id.ms1_auth_title, "field 'ms1_auth_title'", TextView.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.ms1_auth_tv_phone, "field 'callPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModStep1AuthActivity target = this.target;
    // A second unbind call throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ms1_auth_back = null;
    target.ms1_auth_et = null;
    target.ms1_auth_clear = null;
    target.ms1_auth_submit = null;
    target.ms1_auth_title = null;
    target.callPhone = null;
  }
}
