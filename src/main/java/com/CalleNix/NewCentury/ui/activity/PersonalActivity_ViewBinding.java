/*
 * Binds the views of a personal-details screen to fields of PersonalActivity, wires their clicks
 * to the activity's methods, and releases both on unbind. The constructor looks up each view by
 * resource id under a source view and casts it into the matching target field. For each clickable
 * view it also keeps a private reference, so that unbind can detect those views later and clear
 * their listeners. unbind is meant to run once after construction: it nulls the target's fields,
 * detaches every listener, and throws if called a second time.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, then becomes null; that null is how a repeated unbind
     * is detected.
     */
    private PersonalActivity target;

    /**
     * These references exist only so unbind can remove the click listeners; the activity's own
     * view fields are cleared separately.
     */
    private View viewName;
    private View viewSex;
    private View viewBirthday;
    private View viewCardType;
    private View viewCardNo;
    private View viewMobile;
    private View viewEmail;
    /**
     * Back and set-password take clicks but have no field on the activity, so this private
     * reference is the only handle kept for them.
     */
    private View viewBack;
    private View viewSetPwd;

    @UiThread
    public PersonalActivity_ViewBinding(PersonalActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set, or the required-view lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message raised when no view with this id
        // exists under source.
        view = Utils.findRequiredView(source, R.id.pers_tv_name, "field 'tv_name' and method 'setName'");
        // castView fails with a message naming the field if the view found is not a TextView.
        target.tv_name = Utils.castView(view, R.id.pers_tv_name, "field 'tv_name'", TextView.class);
        viewName = view;
        // The anonymous listener captures the final target parameter, not the field, so it keeps
        // calling the activity until unbind removes it. DebouncingOnClickListener drops rapid
        // repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setName();
            }
        });
        view = Utils.findRequiredView(source, R.id.pers_tv_sex, "field 'tv_sex' and method 'setSex'");
        target.tv_sex = Utils.castView(view, R.id.pers_tv_sex, "field 'tv_sex'", TextView.class);
        viewSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSex();
            }
        });
        view = Utils.findRequiredView(source, R.id.pers_tv_birthday, "field 'tv_birthday' and method 'setBirthday'");
        target.tv_birthday = Utils.castView(view, R.id.pers_tv_birthday, "field 'tv_birthday'", TextView.class);
        viewBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBirthday();
            }
        });
        view = Utils.findRequiredView(source, R.id.pers_tv_card_type, "field 'tv_card_type' and method 'setCardType'");
        target.tv_card_type = Utils.castView(view, R.id.pers_tv_card_type, "field 'tv_card_type'", TextView.class);
        viewCardType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCardType();
            }
        });
        view = Utils.findRequiredView(source, R.id.pers_tv_card_no, "field 'tv_card_no' and method 'setCardNo'");
        target.tv_card_no = Utils.castView(view, R.id.pers_tv_card_no, "field 'tv_card_no'", TextView.class);
        viewCardNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCardNo();
            }
        });
        view = Utils.findRequiredView(source, R.id.pers_tv_mobile, "field 'tv_mobile' and method 'setMobile'");
        target.tv_mobile = Utils.castView(view, R.id.pers_tv_mobile, "field 'tv_mobile'", TextView.class);
        viewMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMobile();
            }
        });
        view = Utils.findRequiredView(source, R.id.pers_tv_email, "field 'tv_email' and method 'setEmail'");
        target.tv_email = Utils.castView(view, R.id.pers_tv_email, "field 'tv_email'", TextView.class);
        viewEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setEmail();
            }
        });
        // These views are only assigned to the activity and get no listener, so no private
        // reference is kept for them.
        target.tv_process = Utils.findRequiredViewAsType(source, R.id.pers_tv_process, "field 'tv_process'", TextView.class);
        target.rl_process = Utils.findRequiredViewAsType(source, R.id.pers_rl_process, "field 'rl_process'", RelativeLayout.class);
        target.iv_birthday = Utils.findRequiredViewAsType(source, R.id.pers_iv_birthday, "field 'iv_birthday'", ImageView.class);
        target.iv_card_no = Utils.findRequiredViewAsType(source, R.id.pers_iv_card_no, "field 'iv_card_no'", ImageView.class);
        target.iv_card_type = Utils.findRequiredViewAsType(source, R.id.pers_iv_card_type, "field 'iv_card_type'", ImageView.class);
        target.iv_name = Utils.findRequiredViewAsType(source, R.id.pers_iv_name, "field 'iv_name'", ImageView.class);
        target.iv_sex = Utils.findRequiredViewAsType(source, R.id.pers_iv_sex, "field 'iv_sex'", ImageView.class);
        target.iv_phone = Utils.findRequiredViewAsType(source, R.id.pers_iv_phone, "field 'iv_phone'", ImageView.class);
        target.iv_email = Utils.findRequiredViewAsType(source, R.id.pers_iv_email, "field 'iv_email'", ImageView.class);
        // Bound for its click only, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.pers_back, "method 'setBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.pers_tv_setpwd, "method 'setPwd'");
        viewSetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPwd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalActivity target = this.target;
        // Rejects a second unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any later call sees the bindings as already
        // released.
        this.target = null;

        // Nulling each view field lets the activity stop referencing views after unbind; code
        // touching them afterwards gets null.
        target.tv_name = null;
        target.tv_sex = null;
        target.tv_birthday = null;
        target.tv_card_type = null;
        target.tv_card_no = null;
        target.tv_mobile = null;
        target.tv_email = null;
        target.tv_process = null;
        target.rl_process = null;
        target.iv_birthday = null;
        target.iv_card_no = null;
        target.iv_card_type = null;
        target.iv_name = null;
        target.iv_sex = null;
        target.iv_phone = null;
        target.iv_email = null;

        // Removing the listener drops the view's reference to the anonymous listener, and with it
        // the listener's captured reference to the activity.
        viewName.setOnClickListener(null);
        viewName = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewCardType.setOnClickListener(null);
        viewCardType = null;
        viewCardNo.setOnClickListener(null);
        viewCardNo = null;
        viewMobile.setOnClickListener(null);
        viewMobile = null;
        viewEmail.setOnClickListener(null);
        viewEmail = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSetPwd.setOnClickListener(null);
        viewSetPwd = null;
    }
}
