/*
 * Connects HotelOrderMemberPayActivity's fields to views in its layout and routes clicks on the
 * forget-password link, the send-code label and the pay button to setForget, setSendCode and
 * setConfirm. Each lookup is required and fails if the id is missing or the view has another type,
 * so binding must happen after the layout is set. unbind reverses every assignment and listener.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

/**
 * HotelOrderMemberPayActivity绑定
 */
public class HotelOrderMemberPayActivity_ViewBinding implements Unbinder {
    private HotelOrderMemberPayActivity target;

    /**
     * Kept only so unbind can remove the click listeners from the three clickable views.
     */
    private View forgetPwdView;
    private View sendCodeView;
    private View payButtonView;

    @UiThread
    public HotelOrderMemberPayActivity_ViewBinding(HotelOrderMemberPayActivity target) {
        // With no root given, the lookups search the whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelOrderMemberPayActivity_ViewBinding(final HotelOrderMemberPayActivity target, View source) {
        this.target = target;

        View view;
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.homp_tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_left_time = Utils.findRequiredViewAsType(source, R.id.homp_tv_left_time, "field 'tv_left_time'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.homp_tv_price, "field 'tv_price'", TextView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.homp_tv_account, "field 'tv_account'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.homp_tv_balance, "field 'tv_balance'", TextView.class);
        // The forget link and the send-code label are both a field and a click source, so each is
        // found once, cast for the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.homp_tv_forget_pwd, "field 'tv_forget' and method 'setForget'");
        target.tv_forget = Utils.castView(view, R.id.homp_tv_forget_pwd, "field 'tv_forget'", TextView.class);
        forgetPwdView = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // rapid double tap gives a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setForget();
            }
        });
        view = Utils.findRequiredView(source, R.id.homp_tv_send_code, "field 'tv_send_code' and method 'setSendCode'");
        target.tv_send_code = Utils.castView(view, R.id.homp_tv_send_code, "field 'tv_send_code'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSendCode();
            }
        });
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.homp_et_password, "field 'et_pwd'", EditText.class);
        target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.homp_et_verify_code, "field 'et_verify_code'", EditText.class);
        // The pay button has no field in the activity; it is looked up only to attach setConfirm.
        view = Utils.findRequiredView(source, R.id.homp_btn_pay, "method 'setConfirm'");
        payButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelOrderMemberPayActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call before anything
        // else.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_tip = null;
        target.tv_left_time = null;
        target.tv_price = null;
        target.tv_account = null;
        target.tv_balance = null;
        target.tv_forget = null;
        target.tv_send_code = null;
        target.et_pwd = null;
        target.et_verify_code = null;

        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        payButtonView.setOnClickListener(null);
        payButtonView = null;
    }
}
