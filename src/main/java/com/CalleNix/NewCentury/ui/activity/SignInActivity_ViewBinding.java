/*
 * Binds a SignInActivity to its layout: the constructor looks up each required view by id, stores
 * six of them in the activity's fields, and attaches debounced click listeners that call the
 * activity's handler methods. Each clicked view is also kept here so that unbind can later detach
 * its listener and clear both the activity's fields and this object's own references. unbind may
 * run only once after construction; a second call throws.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class SignInActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
     */
    private SignInActivity webView;

    /**
     * This field and the View fields below hold each clicked view so unbind can remove its
     * listener; back, forget, code and rules have no activity field, so these are their only
     * references.
     */
    private View submitView;

    private View backView;

    private View forgetView;

    private View codeView;

    private View rulesView;

    private View agreeView;

    private View eyeView;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity activity) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs, or the required lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }


    @UiThread
    public SignInActivity_ViewBinding(final SignInActivity activity, View view) {
        this.webView = activity;

        // Each findRequired call throws if the id is missing or the view has the wrong type; the
        // quoted text names the field or method in that error.
        activity.iv_title = Utils.findRequiredViewAsType(view, R.id.signin_iv_title, "field 'iv_title'", ImageView.class);
        activity.et_acc=Utils.findRequiredViewAsType(view, R.id.signin_et_account, "field 'et_acc'", EditText.class);
        activity.et_pwd=Utils.findRequiredViewAsType(view, R.id.signin_et_pwd, "field 'et_pwd'", EditText.class);

        // Looked up as a plain View first, so the same object can be cast into the activity field
        // and also kept in eyeView for unbinding.
        View iv_hidden = Utils.findRequiredView(view, R.id.signin_iv_eye, "field 'iv_hidden' and method 'setEye'");
        activity.iv_hidden = Utils.castView(iv_hidden, R.id.signin_iv_eye, "field 'iv_hidden'", ImageView.class);
        eyeView = iv_hidden;

        // The debouncing listener ignores further clicks until the current one is handled, so a
        // quick double tap calls setEye once.
        iv_hidden.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.setEye();
            }
        });

        View tv_submit = Utils.findRequiredView(view, R.id.signin_tv_submit, "field 'tv_submit' and method 'setSubmit'");
        activity.tv_submit = Utils.castView(tv_submit, R.id.signin_tv_submit, "field 'tv_submit'", TextView.class);
        submitView = tv_submit;
        tv_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.setSubmit();
            }
        });
        View iv_agree = Utils.findRequiredView(view, R.id.tap_iv_agree, "field 'iv_agree' and method 'setAgree'");
        activity.iv_agree = Utils.castView(iv_agree, R.id.tap_iv_agree, "field 'iv_agree'", ImageView.class);
        agreeView = iv_agree;
        iv_agree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.setAgree();
            }
        });

        // This view has only a click handler and no activity field, so it is stored without a
        // cast.
        backView = Utils.findRequiredView(view, R.id.signin_back, "method 'setBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.setBack();
            }
        });
        forgetView = Utils.findRequiredView(view, R.id.signin_tv_forget, "method 'setForget'");
        forgetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.setForget();
            }
        });
        codeView= Utils.findRequiredView(view, R.id.signin_tv_code, "method 'setCode'");
        codeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.setCode();
            }
        });
        rulesView = Utils.findRequiredView(view, R.id.tap_tv_rule, "method 'setRules'");
        rulesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.setRules();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied and then nulled before any cleanup, so a second call fails the null
        // check and throws.
        SignInActivity target = webView;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        webView = null;

        target.iv_title= null;
        target.et_acc = null;
        target.et_pwd = null;
        target.iv_hidden = null;
        target.tv_submit= null;
        target.iv_agree = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        eyeView.setOnClickListener(null);
        eyeView = null;

        submitView.setOnClickListener(null);
        submitView = null;

        agreeView.setOnClickListener(null);
        agreeView = null;

        backView.setOnClickListener(null);
        backView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        codeView.setOnClickListener(null);
        codeView = null;
        rulesView.setOnClickListener(null);
        rulesView = null;

    }

}
