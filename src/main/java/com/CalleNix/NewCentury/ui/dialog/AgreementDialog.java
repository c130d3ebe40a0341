/*
 * Shows an agreement prompt as a dialog fragment with two buttons and a text in which two
 * bracketed titles are clickable. A button click records the choice in the "data" preferences
 * under showAgreementDialog, 0 for not use and 1 for agree. It then calls the matching OnCallBack
 * method and dismisses. The two links call onMembershipClick and onPrivacyClick without
 * dismissing. The callback comes from the factory or setCallback, or from the host context if it
 * is still null at attach time.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseDialogFrag;
import com.CalleNix.NewCentury.widget.ColorClickableSpan;

public class AgreementDialog extends BaseDialogFrag {

    private OnCallBack callback;
    private TextView contentView;
    /**
     * Preferences are fetched at click time through getActivity, so the click must come while the
     * fragment is attached. apply updates the in-memory preferences at once and writes to disk in
     * the background, so code run by the callback already reads the new value.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SharedPreferences sp = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            // An id matching neither case skips the write and the callback but still reaches
            // dismiss below.
            switch (v.getId()) {
                case R.id.btnNotUse:
                    edit.putInt("showAgreementDialog", 0);
                    edit.apply();
                    callback.onNotUse();
                    break;
                case R.id.btnAgree:
                    edit.putInt("showAgreementDialog", 1);
                    edit.apply();
                    callback.onAgree();
                    break;
            }
            dismiss();
        }
    };
    private TextView notUseView;
    private TextView agreeView;

    /**
     * Used by the system when it recreates the dialog; a recreated instance calls back to the
     * activity that hosts it.
     */
    public AgreementDialog() {
    }

    @Override
    public void onAttach(Context host) {
        super.onAttach(host);
        // A callback passed to the constructor or setCallback takes priority; otherwise the host
        // must implement OnCallBack, or this cast throws ClassCastException.
        if (callback == null) {
            callback = (OnCallBack) host;
        }
    }

    public AgreementDialog(OnCallBack callBack) {
        this.callback = callBack;
    }

    public static AgreementDialog newInstance(OnCallBack callBack) {
        return new AgreementDialog(callBack);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    private void setAgreementText(){
        String text = getString(R.string.agreement_content);
        SpannableString ss = new SpannableString(text);
        // Both markers must appear in agreement_content, because the span bounds come straight
        // from indexOf. Each marker is six characters long, which is why each span ends at its
        // start plus 6.
        int in = text.indexOf("《会员章程》");
        ColorClickableSpan sp = new ColorClickableSpan(context, context.getResources().getColor(R.color.colorOrange),false) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                AgreementDialog.this.callback.onMembershipClick();
            }
        };
        int in2 = text.indexOf("《隐私协议》");
        ColorClickableSpan sp2 = new ColorClickableSpan(context, context.getResources().getColor(R.color.colorOrange),false) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                AgreementDialog.this.callback.onPrivacyClick();
            }
        };
        ss.setSpan(sp,in,in+6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(sp2,in2,in2+6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        contentView.setText(ss);
        // LinkMovementMethod is what delivers taps to the clickable spans; the transparent
        // highlight hides the selection color shown on press.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(getResources().getColor(R.color.transparent));
    }

    public interface OnCallBack {

        void onAgree();

        void onMembershipClick();

        void onNotUse();

        void onPrivacyClick();

    }

    @Override
    public void bindView(View mRootView, BaseDialogFrag mDialog) {
        notUseView = mRootView.findViewById(R.id.btnNotUse);
        agreeView = mRootView.findViewById(R.id.btnAgree);
        contentView = (TextView) mRootView.findViewById(R.id.tvAgreementContent);
        notUseView.setOnClickListener(clickListener);
        agreeView.setOnClickListener(clickListener);
        // Runs after contentView is looked up, since setAgreementText writes into it.
        setAgreementText();
    }

    public AgreementDialog setCallback(OnCallBack callBack) {
        // A null argument is ignored, so any earlier callback stays in place.
        if (callBack != null)
            this.callback = callBack;
        return this;
    }

}
