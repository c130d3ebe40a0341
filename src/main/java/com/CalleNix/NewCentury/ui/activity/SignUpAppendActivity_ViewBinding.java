/*
 * Connects SignUpAppendActivity to its layout. The constructor looks up each required view by ID,
 * fills the activity's typed fields, and attaches click listeners that call the matching handler
 * methods. Views that carry a listener are kept in fields so unbind can detach them and null out
 * the activity's view fields. unbind may run once, and a second call throws.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class SignUpAppendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SignUpAppendActivity target;

  private View viewGetCode;

  private View viewSubmit;

  private View viewSex;

  private View viewAgree;

  private View viewBack;

  private View viewRule;

  @UiThread
  public SignUpAppendActivity_ViewBinding(SignUpAppendActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpAppendActivity_ViewBinding(final SignUpAppendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.sua_tv_tip, "field 'tv_tip'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.sua_et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.sua_et_code, "field 'et_code'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.sua_et_name, "field 'et_name'", EditText.class);
    // Views that are both a field and a click target are looked up once and then cast. The raw
    // view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.sua_tv_sex, "field 'tv_sex' and method 'setSex'");
    target.tv_sex = Utils.castView(view, R.id.sua_tv_sex, "field 'tv_sex'", TextView.class);
    viewSex = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a fast double tap calls setSex only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.sua_btn_get_code, "field 'btn_get_code' and method 'setGetCode'");
    target.btn_get_code = Utils.castView(view, R.id.sua_btn_get_code, "field 'btn_get_code'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGetCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.sua_btn_submit, "field 'btn_submit' and method 'setSubmit'");
    target.btn_submit = Utils.castView(view, R.id.sua_btn_submit, "field 'btn_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tap_iv_agree, "field 'iv_agree' and method 'setAgree'");
    target.iv_agree = Utils.castView(view, R.id.tap_iv_agree, "field 'iv_agree'", ImageView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAgree();
      }
    });
    // sua_back and tap_tv_rule have no matching field on the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.sua_back, "method 'setBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tap_tv_rule, "method 'setRules'");
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setRules();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpAppendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call throws even though the fields are
    // already null.
    this.target = null;

    target.tv_tip = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_name = null;
    target.tv_sex = null;
    target.btn_get_code = null;
    target.btn_submit = null;
    target.iv_agree = null;
    // Removing the listeners drops their references to the activity.
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
  }
}
