/*
 * Holds a dialog builder that binds ButterKnife fields on the builder itself to the custom view
 * before the base builder takes that view.
 */
package com.CalleNix.NewCentury.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

public final class dialog {

    public static class DialogBuilder<B extends DialogBuilder> extends BaseDialogFragment.Builder<B> {

        public DialogBuilder(FragmentActivity context) {
            super(context);
        }

        @Override
        public B setCustomView(@NonNull View customView) {
            ButterKnife.bind(this, customView);
            return super.setCustomView(customView);
        }
    }

}
