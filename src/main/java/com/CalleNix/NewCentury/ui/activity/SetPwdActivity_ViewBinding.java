/*
 * Binds five views from a SetPwdActivity layout, including a Spinner, to the activity's fields by
 * resource id, and nulls them on unbind. The one-argument constructor searches the activity's
 * window and delegates to the two-argument form, which does all lookups immediately.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target, View source) {
    this.target = target;

    target.setpwd_back = Utils.findRequiredViewAsType(source,R.id.setpwd_back, "field 'setpwd_back'", RelativeLayout.class);
    target.setpwd_et = Utils.findRequiredViewAsType(source,R.id.setpwd_et, "field 'setpwd_et'", EditText.class);
    // The field is named setpwd_eye while its id is setpwd_iv_eye, so renaming either one must
    // keep this mapping in step.
    target.setpwd_eye = Utils.findRequiredViewAsType(source,R.id.setpwd_iv_eye, "field 'setpwd_eye'", ImageView.class);
    target.setpwd_submit = Utils.findRequiredViewAsType(source,R.id.setpwd_submit, "field 'setpwd_submit'", TextView.class);
    target.setpwd_sp = Utils.findRequiredViewAsType(source,R.id.setpwd_sp, "field 'setpwd_sp'", Spinner.class);  }

  @CallSuper
  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops the binding's reference to the activity, and makes any later
    // unbind call throw at the check above.
    this.target = null;

    target.setpwd_back = null;
    target.setpwd_et = null;
    target.setpwd_eye = null;
    target.setpwd_submit = null;
    target.setpwd_sp = null;
  }
}
