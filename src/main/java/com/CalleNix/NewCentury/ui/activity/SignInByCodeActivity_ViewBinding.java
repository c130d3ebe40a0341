/*
 * Connects a sign-in-by-code screen's views to its activity, using ButterKnife's runtime helpers.
 * The constructor looks up each view by resource id, assigns four of them to activity fields, and
 * attaches debouncing click listeners to eight that forward to the activity's handler methods. The
 * views with listeners are also kept here so that unbind can later detach those listeners and
 * clear both the activity fields and its own references. Binding must happen once before unbind,
 * and unbind may run only once.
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

public class SignInByCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private SignInByCodeActivity activity;

  /**
   * Kept only so unbind can remove the click listener each view received.
   */
  private View nextView;
  private View agreeView;
  private View backView;
  private View signInView;
  private View clearView;
  private View aliLoginView;
  private View wxLoginView;
  private View rulesView;

  @UiThread
  public SignInByCodeActivity_ViewBinding(SignInByCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInByCodeActivity_ViewBinding(final SignInByCodeActivity target, View source) {
    this.activity = target;

    target.iv_title = Utils.findRequiredViewAsType(source, R.id.signcode_iv_title, "field 'iv_title'", ImageView.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.signcode_et_account, "field 'et_account'", EditText.class);
    // This view is both a field and a click target, so it is looked up once as a plain View and
    // then cast; the description names both uses for the lookup's error message.
    View view = Utils.findRequiredView(source, R.id.signcode_tv_next, "field 'tv_next' and method 'setGetCode'");
    target.tv_next = Utils.castView(view, R.id.signcode_tv_next, "field 'tv_next'", TextView.class);
    this.nextView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so handlers are not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGetCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tap_iv_agree, "field 'iv_agree' and method 'setAgree'");
    target.iv_agree = Utils.castView(view, R.id.tap_iv_agree, "field 'iv_agree'", ImageView.class);
    this.agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAgree();
      }
    });
    // Views bound only to a method are not stored on the activity; this binding holds the sole
    // reference.
    view = Utils.findRequiredView(source, R.id.signcode_back, "method 'setBack'");
    this.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.signcode_tv_signin, "method 'setSignIn'");
    this.signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.signcode_iv_clear, "method 'setClear'");
    this.clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.signcode_btn_ali, "method 'setAliLogin'");
    this.aliLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAliLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.signcode_btn_wx, "method 'setWxLogin'");
    this.wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWxLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tap_tv_rule, "method 'setRules'");
    this.rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRules();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInByCodeActivity target = this.activity;
    // A repeated unbind fails loudly rather than clearing already-null references again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.iv_title = null;
    target.et_account = null;
    target.tv_next = null;
    target.iv_agree = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // the views no longer keep it reachable.
    this.nextView.setOnClickListener(null);
    this.nextView = null;
    this.agreeView.setOnClickListener(null);
    this.agreeView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.signInView.setOnClickListener(null);
    this.signInView = null;
    this.clearView.setOnClickListener(null);
    this.clearView = null;
    this.aliLoginView.setOnClickListener(null);
    this.aliLoginView = null;
    this.wxLoginView.setOnClickListener(null);
    this.wxLoginView = null;
    this.rulesView.setOnClickListener(null);
    this.rulesView = null;
  }
}
