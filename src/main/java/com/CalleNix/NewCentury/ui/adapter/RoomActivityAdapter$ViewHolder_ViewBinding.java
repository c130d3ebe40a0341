/*
 * Connects a RoomActivityAdapter row holder to its name, content and remark text views, and
 * releases those three references on unbind.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RoomActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RoomActivityAdapter.ViewHolder target;

    @UiThread
    public RoomActivityAdapter$ViewHolder_ViewBinding(RoomActivityAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each required lookup throws if its id is absent or is not a TextView, naming the field
        // in the message.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.ilra_tv_name, "field 'tv_name'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.ilra_tv_content, "field 'tv_content'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.ilra_tv_remark, "field 'tv_remark'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomActivityAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeat unbind fail on the null check above.
        this.target = null;

        target.tv_name = null;
        target.tv_content = null;
        target.tv_remark = null;
    }
}
