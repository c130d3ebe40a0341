/*
 * Binds eight views from a SetPhoneEmailActivity layout to the activity's fields by resource id,
 * and nulls those fields again on unbind. Either constructor does every lookup at once. The
 * one-argument form searches the activity's window and delegates to the two-argument form. A
 * binding is meant to be unbound only once.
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

public class SetPhoneEmailActivity_ViewBinding implements Unbinder {
  private SetPhoneEmailActivity target;

  @UiThread
  public SetPhoneEmailActivity_ViewBinding(SetPhoneEmailActivity target) {
    // The decor view is the window's root, so every id in the inflated content layout is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhoneEmailActivity_ViewBinding(SetPhoneEmailActivity target, View source) {
    this.target = target;

    target.setemail_back = Utils.findRequiredViewAsType(source,R.id.setemail_back, "field 'setemail_back'", RelativeLayout.class);
    target.setemail_et = Utils.findRequiredViewAsType(source,R.id.setemail_et, "field 'setemail_et'", EditText.class);
    // The id and field names differ here; the quoted text names the field, so a missing or
    // mistyped view is reported by field name.
    target.setemail_clear = Utils.findRequiredViewAsType(source,R.id.setemail_iv_clear, "field 'setemail_clear'", ImageView.class);
    target.setemail_get = Utils.findRequiredViewAsType(source,R.id.setemail_get, "field 'setemail_get'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source,R.id.setemail_title, "field 'title'", TextView.class);
    target.subTitle= Utils.findRequiredViewAsType(source,R.id.setemail_subtitle, "field 'subTitle'", TextView.class);
    target.subTitle2 = Utils.findRequiredViewAsType(source,R.id.setemail_subtitle2, "field 'subTitle2'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source,R.id.setemail_iv_1, "field 'icon'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SetPhoneEmailActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setemail_back = null;
    target.setemail_et = null;
    target.setemail_clear = null;
    target.setemail_get = null;
    target.title = null;
    target.subTitle = null;
    target.subTitle2 = null;
    target.icon = null;
  }
}
