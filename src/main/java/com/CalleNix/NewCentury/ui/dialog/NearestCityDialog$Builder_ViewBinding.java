/*
 * Binds NearestCityDialog.Builder to its layout by storing the city list in rv_city and sending
 * clicks on the cancel button to setClose through a debounced listener. unbind nulls the field,
 * removes that listener, and throws IllegalStateException on a second call.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class NearestCityDialog$Builder_ViewBinding implements Unbinder {
  private NearestCityDialog.Builder target;

  private View cancelView;

  @UiThread
  public NearestCityDialog$Builder_ViewBinding(final NearestCityDialog.Builder target,
      View source) {
    this.target = target;

    // Only the list is bound as a field; row clicks are handled by the builder's adapter, not
    // here.
    target.rv_city = Utils.findRequiredViewAsType(source, R.id.dnc_rv_city, "field 'rv_city'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dnc_btn_cancel, "method 'setClose'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClose();
      }
    });
  }

  @Override
  public void unbind() {
    NearestCityDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_city = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
