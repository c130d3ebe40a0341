/*
 * Looks up four views of MessageCenterActivity by id and assigns them to its fields; unbind nulls
 * those fields again. No click handlers are wired, so unbinding only clears the fields and the
 * stored activity reference.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity activity;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity activity) {
    // With no source given, the lookups search the activity's window decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity activity, View source) {
    this.activity = activity;

    // A missing id or a view of the wrong type throws, and the quoted text names the failing
    // field.
    activity.msg_back = Utils.findRequiredViewAsType(source, R.id.msg_back, "field 'msg_back'", RelativeLayout.class);
    activity.msg_lv = Utils.findRequiredViewAsType(source, R.id.msg_lv, "field 'msg_lv'", ListView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.msg_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.ll_no_data = Utils.findRequiredViewAsType(source, R.id.msg_ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity activity = this.activity;
    // A null activity means the bindings were already cleared, so a second unbind fails here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Clearing these fields leaves the activity holding no view references once unbind has run.
    activity.msg_back = null;
    activity.msg_lv = null;
    activity.refreshLayout = null;
    activity.ll_no_data = null;
  }
}
