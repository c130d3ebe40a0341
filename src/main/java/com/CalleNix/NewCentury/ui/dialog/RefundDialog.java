/*
 * Fields set by constructors or setters are copied into the views by initViews, which runs either
 * inside the content-only constructor or on the first onCreate. onClick reads the listener field
 * on every click. setTitle writes straight to the title view once that view exists. Confirm keeps
 * the dialog open for the listener to close, while cancel dismisses after reporting.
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

/**
 * Two-button refund confirmation; onResult reports true for confirm and false for cancel. The
 * (context, theme, content) constructor builds the views at once; with every other constructor
 * onCreate inflates the layout and builds them.
 */
public class RefundDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String content;
    private TextView contentView;
    private RefundDialogListener listener;
    private TextView cancelView;
    private TextView confirmView;
    private String confirmLabel;
    private String cancelLabel;
    private TextView titleView;
    private String titleText;

    public interface RefundDialogListener {
        void onResult(Dialog dialog, boolean result);
    }

    public RefundDialog(Context context) {
        super(context);
        this.context = context;
    }

    public RefundDialog(Context context, int theme, RefundDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;

    }

    /**
     * Because initDialog runs here, labels and title text passed through the setters afterwards
     * never reach the views. A listener set afterwards is still used, because onClick reads the
     * field on each click.
     */
    public RefundDialog(Context context, int theme, String content) {
        super(context, theme);
        this.context = context;
        this.content = content;
        initDialog();
    }

    protected RefundDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public RefundDialog(Context context, int theme, String content, RefundDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }

    public RefundDialog(Context context, int theme, String titleText, String content, RefundDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.titleText = titleText;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Sets the layout, turns off touch-outside dismissal and fills the views, and must precede any
     * findViewById; the null check in onCreate keeps it to a single run.
     */
    private void initDialog() {
        setContentView(R.layout.dialog_refund_confirm);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.dialogn_content);
        // titleText is applied even when it is null, which clears the title view to empty text,
        // whereas a null or empty label keeps the layout's own button text.
        titleView = (TextView) findViewById(R.id.dialog_title);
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
     * Null until initViews has run, which for most constructors means until the dialog is first
     * shown.
     */
    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    public RefundDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public RefundDialog setListener(RefundDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public RefundDialog setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
        return this;
    }

    public RefundDialog setConfirmLabel(String confirmLabel) {
        this.confirmLabel = confirmLabel;
        return this;
    }

    public RefundDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.dialogn_cancel_tv:
                if (listener != null) {
                    listener.onResult(this, false);
                }
                dismiss();
                break;
            // Confirm does not dismiss; the listener receives the dialog so it can close it, and
            // without a listener the dialog stays open.
            case R.id.dialogn_confirm_tv:
                if (listener != null) {
                    listener.onResult(this, true);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set here unless initDialog has already run.
        super.onCreate(savedInstanceState);
        // initViews assigns contentView, so a non-null value means initDialog already ran from the
        // content-only constructor, and setting the layout a second time is skipped.
        if (contentView == null) {
            initDialog();
        }
    }

    /**
     * Does not call the Dialog version, so the window title is never set. Before the views exist
     * the call does nothing, and the text is not kept for later, unlike setTitleText.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
