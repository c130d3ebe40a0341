/*
 * Connects HotelSearchCityActivity's view fields and cancel button to a view tree, and undoes that
 * on unbind. The constructor looks up six required views by id, casts each to its field's declared
 * type and assigns it to the activity. It then attaches a debounced click listener that calls
 * setCancel. unbind nulls those fields, detaches the listener, and may run only once.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.others.city.LetterListView;
import com.CalleNix.NewCentury.widget.ClearEditText;

public class HotelSearchCityActivity_ViewBinding implements Unbinder {
  private HotelSearchCityActivity target;

  private View cancelView;

  @UiThread
  public HotelSearchCityActivity_ViewBinding(HotelSearchCityActivity target) {
    // Binds against the activity window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSearchCityActivity_ViewBinding(final HotelSearchCityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or has the wrong type.
    target.et_input = Utils.findRequiredViewAsType(source, R.id.hsc_et, "field 'et_input'", ClearEditText.class);
    target.letterListView = Utils.findRequiredViewAsType(source, R.id.hsc_side_bar, "field 'letterListView'", LetterListView.class);
    target.city_lv = Utils.findRequiredViewAsType(source, R.id.hsc_lv, "field 'city_lv'", RecyclerView.class);
    target.tv_toast = Utils.findRequiredViewAsType(source, R.id.hsc_toast, "field 'tv_toast'", TextView.class);
    target.rl_city = Utils.findRequiredViewAsType(source, R.id.hsc_city, "field 'rl_city'", RelativeLayout.class);
    target.lv_search = Utils.findRequiredViewAsType(source, R.id.hsc_lv_search, "field 'lv_search'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hsc_cancel, "method 'setCancel'");
    // Kept so unbind can remove the click listener.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelSearchCityActivity target = this.target;
    // target is cleared on the first call, so a repeat unbind throws. Nulling the fields releases
    // the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
    target.letterListView = null;
    target.city_lv = null;
    target.tv_toast = null;
    target.rl_city = null;
    target.lv_search = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
