/*
 * Assigns the LinearLayout with id linear2 to SocialFragment's ll_web_view, the container that the
 * WebView is added to, and clears that field on unbind.
 */
package com.CalleNix.NewCentury.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class SocialFragment_ViewBinding implements Unbinder {
  private SocialFragment target;

  @UiThread
  public SocialFragment_ViewBinding(SocialFragment target, View source) {
    this.target = target;

    target.ll_web_view = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'll_web_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialFragment target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_web_view = null;
  }
}
