/*
 * Update prompt with cancel and confirm buttons. Its message, labels, title and forced-update flag
 * come from the constructors or the chained setters and are applied once in initViews during
 * onCreate. When the flag equals 1, the cancel button is hidden and the confirm button gets a
 * different background, leaving confirm as the only button. Confirm reports true and keeps the
 * dialog open; cancel dismisses first and then reports false.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class VersionDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String content;
    private TextView contentView;
    private VersionDialogListener listener;
    /**
     * An Integer rather than an int, so null means not set; only the value 1 forces the update,
     * and any other value or null shows both buttons.
     */
    private Integer forcedUpdate;
    private TextView cancelView;
    private TextView confirmView;
    /**
     * Looked up by ids separate from the clickable text views, and used only to hide the cancel
     * side and restyle the confirm side.
     */
    private View cancelButton;
    private View confirmButton;
    private String confirmLabel;
    private String cancelLabel;
    private String titleLabel;
    private TextView titleView;

    public interface VersionDialogListener {
        void onResult(Dialog dialog, boolean result);
    }

    public VersionDialog(Context context) {
        super(context);
        this.context = context;
    }

    public VersionDialog(Context context, int theme, VersionDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;

    }

    public VersionDialog(Context context, int theme, String content) {
        super(context, theme);
        this.context = context;
        this.content = content;
    }

    protected VersionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public VersionDialog(Context context, int theme, String content, VersionDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.diav_content);
        titleView = (TextView) findViewById(R.id.diav_title);
        confirmView = (TextView) findViewById(R.id.diav_confirm_tv);
        confirmView.setOnClickListener(this);
        cancelButton = findViewById(R.id.diav_cancel);
        confirmButton = findViewById(R.id.diav_confirm);
        cancelView = (TextView) findViewById(R.id.diav_cancel_tv);
        cancelView.setOnClickListener(this);
        contentView.setText(content);
        // A null or empty label or title keeps the text from the layout, unlike content, which is
        // always applied.
        if (!TextUtils.isEmpty(confirmLabel)) {
            confirmView.setText(confirmLabel);
        }
        if (!TextUtils.isEmpty(cancelLabel)) {
            cancelView.setText(cancelLabel);
        }
        if (!TextUtils.isEmpty(titleLabel)) {
            titleView.setText(titleLabel);
        }
        if (forcedUpdate != null) {
            // The null check above is needed because comparing with 1 unboxes the Integer, which
            // would throw on null; for example, 1 hides cancel and 0 changes nothing.
            if (1 == forcedUpdate) {
                // forced update: no cancel button
                cancelButton.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(cancelButton, View.GONE);
                confirmButton.setBackgroundResource(R.drawable.bg_dialog_r2);
            }
        }

    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    public VersionDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Must be called before the dialog is first shown; once initViews has run, changing the flag
     * neither hides nor restores the cancel button.
     */
    public VersionDialog setForcedUpdate(Integer forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
        return this;
    }

    public VersionDialog setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
        return this;
    }

    public VersionDialog setConfirmLabel(String confirmLabel) {
        this.confirmLabel = confirmLabel;
        return this;
    }

    public VersionDialog setTitleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
        return this;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Here dismiss runs before the listener is told, so the listener sees a dialog that is
            // already dismissed.
            case R.id.diav_cancel_tv:
                dismiss();
                if (listener != null) {
                    listener.onResult(this, false);
                }
                break;
            // Under a forced update there is no cancel button, and confirm never dismisses, so the
            // dialog stays up unless the listener closes it.
            case R.id.diav_confirm_tv:
                if (listener != null) {
                    listener.onResult(this, true);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version);
        setCanceledOnTouchOutside(false);
        initViews();
    }


}
