/*
 * Binds the room type dialog's views to the fields of a RoomTypeDialog.Builder and routes taps on
 * the close icon to its setClose method. unbind reverses this. The constructor looks up each view
 * by id in source. It fails at once if a view is missing or has the wrong type. unbind clears the
 * same fields so the builder stops holding the views.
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
import com.youth.banner.Banner;

public final class RoomTypeDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind, which treats the null as its marker
   * that the bindings are already cleared.
   */
  private RoomTypeDialog.Builder target;

  private View closeView;

  @UiThread
  public RoomTypeDialog$Builder_ViewBinding(final RoomTypeDialog.Builder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.drt_banner, "field 'banner'", Banner.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.drt_rv_detail, "field 'rv_detail'", RecyclerView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.drt_tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_room_type = Utils.findRequiredViewAsType(source, R.id.drt_tv_room_type, "field 'tv_room_type'", TextView.class);
    target.tv_pics = Utils.findRequiredViewAsType(source, R.id.drt_tv_pics, "field 'tv_pics'", TextView.class);
    // Kept in a field so unbind can detach the listener later. The debouncing listener drops taps
    // that follow one another too quickly.
    closeView = Utils.findRequiredView(source, R.id.drt_iv_close, "method 'setClose'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClose();
      }
    });
  }

  @Override
  public void unbind() {
    RoomTypeDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above
    // instead of clearing twice.
    this.target = null;

    target.banner = null;
    target.rv_detail = null;
    target.tv_remark = null;
    target.tv_room_type = null;
    target.tv_pics = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
