/*
 * Attaches MainNewPopDialog.Builder to its popup layout. The image view is stored in mainPopIv,
 * and it, the close view and the look view each get a debounced click listener that calls
 * imageToH5, setClose or lookToH5. The three views are held here for unbind, which removes their
 * listeners, nulls mainPopIv and target, and throws IllegalStateException if it runs again.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class MainNewPopDialog$Builder_ViewBinding implements Unbinder {
  private MainNewPopDialog.Builder target;

  private View popImageView;

  private View closeView;

  private View lookView;

  @UiThread
  public MainNewPopDialog$Builder_ViewBinding(final MainNewPopDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both as the mainPopIv field and as the imageToH5 click target, so the
    // image itself is tappable.
    view = Utils.findRequiredView(source, R.id.main_pop_image_view, "field 'mainPopIv' and method 'imageToH5'");
    target.mainPopIv = Utils.castView(view, R.id.main_pop_image_view, "field 'mainPopIv'", ImageView.class);
    popImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageToH5();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_main_iv_cancel, "method 'setClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClose();
      }
    });
    // main_pop_look is bound only for its click; the builder holds no field for it.
    view = Utils.findRequiredView(source, R.id.main_pop_look, "method 'lookToH5'");
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lookToH5();
      }
    });
  }

  @Override
  public void unbind() {
    MainNewPopDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.mainPopIv = null;

    popImageView.setOnClickListener(null);
    popImageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    lookView.setOnClickListener(null);
    lookView = null;
  }
}
