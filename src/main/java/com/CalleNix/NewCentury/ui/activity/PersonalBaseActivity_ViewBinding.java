/*
 * Connects PersonalBaseActivity's annotated view fields and click methods to views under a root
 * view, and undoes that in unbind. The constructor looks up each required id and casts it into the
 * matching field. For the five clickable ids it also keeps the view and attaches a debounced
 * listener that calls the target method. unbind clears the fields, removes the listeners and drops
 * its own references; calling it a second time throws.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class PersonalBaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and doubles as the flag that the bindings were already cleared.
   */
  private PersonalBaseActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View rlSexView;

  private View rlBirthdayView;

  private View backView;

  private View finishView;

  private View creditTypeView;

  @UiThread
  public PersonalBaseActivity_ViewBinding(PersonalBaseActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalBaseActivity_ViewBinding(final PersonalBaseActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.pbase_et_name, "field 'et_name'", EditText.class);
    target.et_card_no = Utils.findRequiredViewAsType(source, R.id.pbase_et_card_no, "field 'et_card_no'", EditText.class);
    target.tv_credit_type = Utils.findRequiredViewAsType(source, R.id.pbase_tv_credit_type, "field 'tv_credit_type'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.pbase_tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.pbase_tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.pbase_tv_notice, "field 'tv_notice'", TextView.class);
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.pbase_rl_name, "field 'rl_name'", RelativeLayout.class);
    // The sex row is both a field and a click target, so it is found once, cast into the field,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.pbase_rl_sex, "field 'rl_sex' and method 'setSex'");
    target.rl_sex = Utils.castView(view, R.id.pbase_rl_sex, "field 'rl_sex'", RelativeLayout.class);
    rlSexView = view;
    // The debounced listener lets rapid repeat taps reach setSex once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.pbase_rl_birthday, "field 'rl_birthday' and method 'setBirthDay'");
    target.rl_birthday = Utils.castView(view, R.id.pbase_rl_birthday, "field 'rl_birthday'", RelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBirthDay();
      }
    });
    target.ll_credit = Utils.findRequiredViewAsType(source, R.id.pbase_ll_credit, "field 'll_credit'", LinearLayout.class);
    // Back, finish and the credit type row are bound only as click targets, not as fields.
    view = Utils.findRequiredView(source, R.id.pbase_back, "method 'setBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.pbase_finish_tv, "method 'setFinish'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.pbase_rl_credit_type, "method 'setCreditType'");
    creditTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCreditType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalBaseActivity target = this.target;
    // A second call fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views.
    target.et_name = null;
    target.et_card_no = null;
    target.tv_credit_type = null;
    target.tv_birthday = null;
    target.tv_sex = null;
    target.tv_notice = null;
    target.rl_name = null;
    target.rl_sex = null;
    target.rl_birthday = null;
    target.ll_credit = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    creditTypeView.setOnClickListener(null);
    creditTypeView = null;
  }
}
