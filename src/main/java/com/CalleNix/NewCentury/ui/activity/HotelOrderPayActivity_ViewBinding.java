/*
 * Connects the fields HotelOrderPayActivity uses for its title bar, order summary, countdown,
 * pay-type list and cancel policy to views in its layout, and sends pay-button clicks to setPay.
 * Every lookup is required, so a layout that lacks one of these ids, or holds a view of another
 * type there, fails at bind time. unbind nulls each field and removes the single click listener.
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
import com.CalleNix.NewCentury.widget.MyTitleBar;

public class HotelOrderPayActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind so the binding no longer holds the activity; a null here means unbind has
     * already run.
     */
    private HotelOrderPayActivity target;

    private View payButtonView;

    @UiThread
    public HotelOrderPayActivity_ViewBinding(HotelOrderPayActivity target) {
        // With no root given, the lookups search the whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelOrderPayActivity_ViewBinding(final HotelOrderPayActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.hopy_title_bar, "field 'titleBar'", MyTitleBar.class);
        target.rl_pay = Utils.findRequiredViewAsType(source, R.id.hopy_rl_pay, "field 'rl_pay'", RelativeLayout.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.hopy_tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_left_time = Utils.findRequiredViewAsType(source, R.id.hopy_tv_left_time, "field 'tv_left_time'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.hopy_tv_price, "field 'tv_price'", TextView.class);
        target.tv_hotel_name = Utils.findRequiredViewAsType(source, R.id.hopy_tv_hotel_name, "field 'tv_hotel_name'", TextView.class);
        target.tv_room_type = Utils.findRequiredViewAsType(source, R.id.hopy_tv_room_type, "field 'tv_room_type'", TextView.class);
        // hopy_date_layout is found as a plain View with no cast, so any view type is accepted for
        // it.
        target.hopy_date_layout = Utils.findRequiredView(source, R.id.hopy_date_layout, "field 'hopy_date_layout'");
        target.hopy_tv_hour_date = Utils.findRequiredViewAsType(source, R.id.hopy_tv_hour_date, "field 'hopy_tv_hour_date'", TextView.class);
        target.tv_arr_date = Utils.findRequiredViewAsType(source, R.id.hopy_tv_arr_date, "field 'tv_arr_date'", TextView.class);
        target.tv_dep_date = Utils.findRequiredViewAsType(source, R.id.hopy_tv_dep_date, "field 'tv_dep_date'", TextView.class);
        target.tv_room_num = Utils.findRequiredViewAsType(source, R.id.hopy_tv_room_num, "field 'tv_room_num'", TextView.class);
        target.tv_days = Utils.findRequiredViewAsType(source, R.id.hopy_tv_days, "field 'tv_days'", TextView.class);
        target.rv_pay_type = Utils.findRequiredViewAsType(source, R.id.hopy_rv_pay_type, "field 'rv_pay_type'", RecyclerView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.hopy_tv_cancel_policy, "field 'tv_cancel'", TextView.class);
        // The activity has no field for the pay button; the view is kept only here so unbind can
        // clear its listener.
        View view = Utils.findRequiredView(source, R.id.hopy_btn_pay, "method 'setPay'");
        payButtonView = view;
        // Taps that arrive before the main thread re-enables clicks are dropped, so a quick burst
        // calls setPay once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPay();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelOrderPayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, so a repeated call hits the exception
        // above.
        this.target = null;

        target.titleBar = null;
        target.rl_pay = null;
        target.tv_tip = null;
        target.tv_left_time = null;
        target.tv_price = null;
        target.tv_hotel_name = null;
        target.tv_room_type = null;
        target.hopy_date_layout = null;
        target.hopy_tv_hour_date = null;
        target.tv_arr_date = null;
        target.tv_dep_date = null;
        target.tv_room_num = null;
        target.tv_days = null;
        target.rv_pay_type = null;
        target.tv_cancel = null;

        payButtonView.setOnClickListener(null);
        payButtonView = null;
    }
}
