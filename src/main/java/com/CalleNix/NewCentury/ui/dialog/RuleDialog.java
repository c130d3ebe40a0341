/*
 * Shows a rules text in a dialog with a bold title. setContent fills the body, and the cancel icon
 * dismisses the dialog.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.util.ViewUtils;

public final class RuleDialog {

    public static final class Builder
            extends DialogBuilder<RuleDialog.Builder> {

        @BindView(R.id.dr_tv_title)
        TextView tv_title;
        @BindView(R.id.dr_tv_content)
        TextView tv_content;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_rules);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(0);
            ViewUtils.setBold(tv_title);
        }

        /**
         * The argument is shown in the content view, not the title view. The title is left as the
         * layout set it.
         */
        public RuleDialog.Builder setContent(CharSequence title) {
            tv_content.setText(title);
            return this;
        }

        @OnClick(R.id.dr_iv_cancel)
        protected void setClose() {
            dismiss();
        }

    }
}
