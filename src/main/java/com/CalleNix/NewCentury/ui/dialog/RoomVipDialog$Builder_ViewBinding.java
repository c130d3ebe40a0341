/*
 * Connects a RoomVipDialog.Builder to its layout. The rights list and title views are looked up by
 * id and stored in the builder, and the close icon's taps are routed to setClose. unbind clears
 * those fields and the close listener. It can succeed only once.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RoomVipDialog$Builder_ViewBinding implements Unbinder {
  private RoomVipDialog.Builder target;

  private View closeView;

  @UiThread
  public RoomVipDialog$Builder_ViewBinding(final RoomVipDialog.Builder target, View source) {
    this.target = target;

    target.rv_right = Utils.findRequiredViewAsType(source, R.id.drv_rv_right, "field 'rv_right'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.drv_tv_title, "field 'tv_title'", TextView.class);
    // Stored so unbind can remove the listener. The debouncing listener ignores taps that come too
    // close together.
    closeView = Utils.findRequiredView(source, R.id.drv_iv_close, "method 'setClose'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClose();
      }
    });
  }

  @Override
  public void unbind() {
    RoomVipDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw at the check above.
    this.target = null;

    target.rv_right = null;
    target.tv_title = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
