/*
 * Builds a simple dialog with a title and a description, dismissed by its close icon. setTitle and
 * setDescription write straight into the bound text views and return the builder so that calls can
 * be chained.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseDialog;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.util.ViewUtils;

/**
 * 支付描述
 */
public final class PayDescDialog {

    public static final class Builder extends DialogBuilder<Builder> {

        @BindView(R.id.dpd_tv_title)
        TextView tv_title;
        @BindView(R.id.dpd_tv_content)
        TextView tv_content;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_pay_desc);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(0);

            // tv_title is used right after setContentView, so the binding must have filled it by
            // this point.
            ViewUtils.setBold(tv_title);

        }

        public Builder setDescription(String description) {
            // The text is set on the view at call time, and a later call replaces the earlier
            // description.
            tv_content.setText(description);
            return this;
        }

        public Builder setTitle(String title) {
            tv_title.setText(title);
            return this;
        }

        @OnClick(R.id.dpd_iv_close)
        protected void setClose() {
            this.dismiss();
        }

    }
}
