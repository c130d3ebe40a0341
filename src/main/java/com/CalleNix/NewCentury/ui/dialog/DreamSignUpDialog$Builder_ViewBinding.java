/*
 * Wires the sign-up dialog's layout into DreamSignUpDialog.Builder. The constructor looks up five
 * required views in the given root and stores them in the builder's package-visible fields. It
 * also attaches debounced click listeners to four of them, which forward to the builder's
 * setCheck, setClose, setSubmit and setRules. Those four views are kept in this object so unbind
 * can detach their listeners later. unbind may run once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class DreamSignUpDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value marks this binding as
   * already released.
   */
  private DreamSignUpDialog.Builder target;

  private View checkView;

  private View cancelView;

  private View confirmView;

  private View rulesView;

  @UiThread
  public DreamSignUpDialog$Builder_ViewBinding(final DreamSignUpDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout without dds_iv_check
    // fails here rather than with a later null pointer; the description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.dds_iv_check, "field 'iv_check' and method 'setCheck'");
    target.iv_check = Utils.castView(view, R.id.dds_iv_check, "field 'iv_check'", ImageView.class);
    checkView = view;
    // The debouncing listener suppresses a rapid repeat click, so a quick double tap runs setCheck
    // once and the check state flips only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.dds_tv_cancel, "field 'tv_cancel' and method 'setClose'");
    target.tv_cancel = Utils.castView(view, R.id.dds_tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.dds_tv_confirm, "field 'tv_confirm' and method 'setSubmit'");
    target.tv_confirm = Utils.castView(view, R.id.dds_tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSubmit();
      }
    });
    // tv_card_no gets no click listener, so no view reference is kept for it and unbind only nulls
    // the field.
    target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.dds_tv_card_no, "field 'tv_card_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dds_tv_rules, "field 'tv_rules' and method 'setRules'");
    target.tv_rules = Utils.castView(view, R.id.dds_tv_rules, "field 'tv_rules'", TextView.class);
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setRules();
      }
    });
  }

  @Override
  public void unbind() {
    DreamSignUpDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any repeated unbind hit the null check above.
    this.target = null;

    target.iv_check = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.tv_card_no = null;
    target.tv_rules = null;

    // Removing the listeners stops later clicks from calling into a builder whose view fields are
    // now null.
    checkView.setOnClickListener(null);
    checkView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
  }
}
