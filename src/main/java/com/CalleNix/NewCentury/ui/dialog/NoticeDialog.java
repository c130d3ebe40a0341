/*
 * Two-button confirmation dialog whose optional title, message and button labels come from the
 * constructors or the chained setters, and are applied once when onCreate builds the views. Both
 * buttons report to an optional listener: true for confirm, false for cancel. Cancel closes the
 * dialog after reporting, while confirm leaves it open, so the listener receives the dialog and
 * decides whether to dismiss it. Changes made after the first show do not reach the views, because
 * initViews is the only place the fields are copied into them.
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

public class NoticeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String content;
    private TextView contentView;
    private NoticeDialogListener listener;
    private TextView cancelView;
    private TextView confirmView;
    private String confirmLabel;
    private String cancelLabel;
    private TextView titleView;
    private String titleText;

    public interface NoticeDialogListener {
        void onResult(Dialog dialog, boolean result);
    }

    public NoticeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public NoticeDialog(Context context, int theme, NoticeDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;

    }

    public NoticeDialog(Context context, int theme, String content) {
        super(context, theme);
        this.context = context;
        this.content = content;
    }

    protected NoticeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public NoticeDialog(Context context, int theme, String content, NoticeDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }

    public NoticeDialog(Context context, int theme, String titleText, String content, NoticeDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.titleText = titleText;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Called from onCreate after setContentView. content and titleText are always applied, so a
     * null value clears that view to empty text, while a null or empty label keeps the button text
     * from the layout.
     */
    private void initViews() {
        contentView = (TextView) findViewById(R.id.dialogn_content);
        titleView = (TextView) findViewById(R.id.dialogn_title);
        confirmView = (TextView) findViewById(R.id.dialogn_confirm_tv);
        confirmView.setOnClickListener(this);
        cancelView = (TextView) findViewById(R.id.dialogn_cancel_tv);
        cancelView.setOnClickListener(this);
        contentView.setText(content);
        titleView.setText(titleText);
        if (!TextUtils.isEmpty(confirmLabel)) {
            confirmView.setText(confirmLabel);
        }
        if (!TextUtils.isEmpty(cancelLabel)) {
            cancelView.setText(cancelLabel);
        }
    }

    /**
     * Returns null until the dialog has been created, because initViews assigns these views during
     * onCreate.
     */
    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    /**
     * Each setter returns this so calls can be chained before show, for example
     * setContent(msg).setConfirmLabel(ok).show() on a newly constructed dialog.
     */
    public NoticeDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public NoticeDialog setListener(NoticeDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public NoticeDialog setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
        return this;
    }

    public NoticeDialog setConfirmLabel(String confirmLabel) {
        this.confirmLabel = confirmLabel;
        return this;
    }

    public NoticeDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Cancel reports false first and then dismisses, so the listener still sees the dialog
            // while it is showing.
            case R.id.dialogn_cancel_tv:
                if (listener != null) {
                    listener.onResult(this, false);
                }
                dismiss();
                break;
            // Unlike cancel, confirm does not dismiss, so with no listener the dialog stays open
            // after confirm is tapped.
            case R.id.dialogn_confirm_tv:
                if (listener != null) {
                    listener.onResult(this, true);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        // With touch-outside dismissal off, tapping outside the window neither closes the dialog
        // nor skips the listener.
        setCanceledOnTouchOutside(false);
        initViews();
    }


}
