/*
 * Assigns five views of MessageDetailActivity to its fields by id lookup and clears them on
 * unbind. No listeners are attached. unbind may be called only once, because the stored activity
 * is nulled first and checked on entry.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity activity;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity activity) {
    // The window decor view is the default root for every lookup below.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity activity, View source) {
    this.activity = activity;

    // Each call throws if the id is absent or the view is not the given class, so every one of
    // these views must exist in the layout.
    activity.msgdet_back = Utils.findRequiredViewAsType(source, R.id.msgdet_back, "field 'msgdet_back'", RelativeLayout.class);
    activity.msgdet_date = Utils.findRequiredViewAsType(source, R.id.msgdet_tv_date, "field 'msgdet_date'", TextView.class);
    activity.msgdet_content = Utils.findRequiredViewAsType(source, R.id.msgdet_tv_content, "field 'msgdet_content'", TextView.class);
    activity.msgdet_title = Utils.findRequiredViewAsType(source, R.id.msgdet_title, "field 'msgdet_title'", TextView.class);
    activity.msgdet_pub = Utils.findRequiredViewAsType(source, R.id.msgdet_pub, "field 'msgdet_pub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity activity = this.activity;
    // Guards against a repeated unbind, which would find the activity reference already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // The fields are nulled in the same order they were bound, dropping the activity's view
    // references.
    activity.msgdet_back = null;
    activity.msgdet_date = null;
    activity.msgdet_content = null;
    activity.msgdet_title = null;
    activity.msgdet_pub = null;
  }
}
