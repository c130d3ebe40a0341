/*
 * Builds a wait dialog from dialog_wait with a toast animation. Its optional message line is shown
 * or hidden by setMessage.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class WaitDialog {

    public static final class Builder extends DialogBuilder<Builder> {

        @BindView(R.id.tv_wait_message)
        TextView mMessageView;

        /** 加載等待對話框 */
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_wait);
            setAnimStyle(android.R.style.Animation_Toast);
            // Neither the back key nor a tap outside closes it, so the caller has to dismiss it
            // when the work ends.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }

        /** 设置显示的提示 */
        public Builder setMessageRes(@StringRes int id) {
            // Resolves the string resource and passes it to setMessage, so the same visibility
            // rule applies.
            return setMessage(getString(id));
        }

        /** 设置显示的提示 */
        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // A null text hides the line with GONE, freeing its space. Any other text, even an
            // empty one, shows it.
            int visibility = text == null ? View.GONE : View.VISIBLE;
            mMessageView.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(mMessageView, visibility);
            return this;
        }
    }
}
