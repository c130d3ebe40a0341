/*
 * Shows one message with a single confirm button, which reports true to an optional listener and
 * then closes the dialog. The constructors only store the message and the listener. onCreate
 * inflates the layout, turns off touch-outside dismissal and wires up the views, so the message
 * must be supplied before the dialog is first shown.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ExchangeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String content;
    private TextView confirmView;
    private ExchangeDialogListener listener;
    private TextView titleView;

    public interface ExchangeDialogListener {
         void onResult(Dialog dialog, boolean result);
    }


    public ExchangeDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * This is the only constructor that takes a message and a listener; the other two leave
     * content null, so the title view shows empty text.
     */
    public ExchangeDialog(Context context, int theme, String content, ExchangeDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
        this.content=content;

    }

    protected ExchangeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    /**
     * Runs from onCreate after setContentView, because findViewById needs the inflated layout;
     * content is the only text set here, and it goes into the title view.
     */
    private void initViews() {
        confirmView = (TextView) findViewById(R.id.diazhf_confirm);
        confirmView.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.diazhf_title);
        titleView.setText(content);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the confirm view is registered as a click target, so this is the single case; the
        // listener hears true before dismiss runs.
        switch (v.getId()) {
            case R.id.diazhf_confirm:
                if(listener!=null){
                    listener.onResult(this,true);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zhihuanfang);
        setCanceledOnTouchOutside(false);
        initViews();
    }


}
