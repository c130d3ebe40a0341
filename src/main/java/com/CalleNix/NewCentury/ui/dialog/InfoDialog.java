/*
 * Displays a message with a single confirm button that only closes the dialog, with no callback to
 * the caller. The message comes from the constructor or setContent and is read once, when onCreate
 * builds the views. Taps outside the window are turned off, so they do not close it.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class InfoDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String content;
    private TextView confirmView;
    private TextView titleView;

    public InfoDialog(Context context) {
        super(context);
        this.context = context;
    }

    public InfoDialog(Context context, int theme, String content) {
        super(context, theme);
        this.context = context;
        this.content = content;
    }

    protected InfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private void initViews() {

        // Runs from onCreate after setContentView, so the views exist; the message goes into the
        // title view, and a null message leaves it empty.
        confirmView = (TextView) findViewById(R.id.diaif_confirm);
        confirmView.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.diaif_title);
        titleView.setText(content);
        ViewUtils.setBold(titleView);
    }

    /**
     * Takes effect only if called before the dialog is first shown; once onCreate has run, the
     * title view keeps its earlier text.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.diaif_confirm:
                // Nothing is reported back, so a caller that needs to know the dialog closed gets
                // no result from this class.
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info);
        setCanceledOnTouchOutside(false);
        initViews();
    }


}
