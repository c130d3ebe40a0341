/*
 * Binds five views of a layout onto fields of SetPwdAuthActivity through Butterknife lookups and
 * clears those fields again in unbind. The one-argument constructor searches the activity's
 * window; the other searches any given root view. Each binding can be unbound once.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class SetPwdAuthActivity_ViewBinding implements Unbinder {
    private SetPwdAuthActivity target;

    @UiThread
    public SetPwdAuthActivity_ViewBinding(SetPwdAuthActivity target) {
        // The decor view is the window's root, so the activity's content views are found beneath
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPwdAuthActivity_ViewBinding(SetPwdAuthActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted field
        // name labels that error.
        target.sp_auth_back = Utils.findRequiredViewAsType(source, R.id.sp_auth_back,"field 'sp_auth_back'", RelativeLayout.class);
        target.sp_auth_et = Utils.findRequiredViewAsType(source, R.id.sp_auth_et,"field 'sp_auth_et'", EditText.class);
        target.sp_auth_clear = Utils.findRequiredViewAsType(source, R.id.sp_auth_iv_clear,"field 'sp_auth_clear'", ImageView.class);
        target.sp_auth_submit = Utils.findRequiredViewAsType(source, R.id.sp_auth_next,"field 'sp_auth_submit'", TextView.class);
        target.callPhone = Utils.findRequiredViewAsType(source, R.id.sp_auth_tv_phone,"field 'callPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPwdAuthActivity target = this.target;
        // A null target marks a binding already unbound, so a second call fails here.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
        target.sp_auth_back = null;
        target.sp_auth_et = null;
        target.sp_auth_clear = null;
        target.sp_auth_submit = null;
        target.callPhone = null;
    }
}
