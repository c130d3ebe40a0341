/*
 * Wraps a prebuilt BaseDialog in a DialogFragment so the fragment manager drives its lifecycle.
 * Builder.create builds the dialog, wraps it, copies its cancelability and shows it under the
 * builder's class name. Both show overloads pass through a static tag and time pair, shared by
 * every instance, that drops a second show of the same tag within 500 ms, and they also skip shows
 * after state is saved. A fragment left without a dialog, as when built through the no-argument
 * constructor, turns off dialog mode and dismisses itself.
 */
package com.CalleNix.NewCentury.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class BaseDialogFragment extends DialogFragment {

    private BaseDialog dialog;

    /**
     * 和上次显示的时间间隔
     */
    private static final int CLICK_DELAY_TIME = 500;
    /**
     * 上次显示的 tag
     */
    private static String lastTag = null;
    /**
     * 上次显示的时间
     */
    private static long lastShowTime = 0;

    /**
     * Returns true only when the tag equals the previous one and fewer than 500 ms have passed.
     * Tag and time are recorded on every call, rejected ones included: "A" at 1000 then "A" at
     * 1300 is rejected, and "A" at 1900 passes because 1900 - 1300 = 600. The tag must be
     * non-null.
     */
    protected boolean isDuplicateTag(String tag) {
        /**
         * 1、不是同一个
         * 2、时间大于间隔时间
         */
        boolean isSame = (!tag.equals(lastTag) || (SystemClock.uptimeMillis() - lastShowTime >= CLICK_DELAY_TIME));
        lastTag = tag;
        lastShowTime = SystemClock.uptimeMillis();
        return !isSame;
    }

    /**
     * Used when the framework re-creates the fragment; dialog stays null and onActivityCreated
     * then dismisses the fragment.
     */
    public BaseDialogFragment() {

    }

    /**
     * Tags the show with the host fragment's class name, so the duplicate check applies per host
     * class; nothing happens when the host has no fragment manager.
     */
    public void showFromFragment(@NonNull Fragment fragment) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            show(fragmentManager, fragment.getClass().getName());
        }
    }

    public void showFromActivity(@NonNull FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), activity.getClass().getName());
    }

    /**
     * Hands out the wrapped dialog instead of one the base class would create, so onStart and the
     * framework both work on it.
     */
    @Override
    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Dialog mode is switched off before super runs so the base class does not try to set up a
        // dialog that does not exist; the fragment then removes itself.
        if (this.dialog == null) {
            setShowsDialog(false);
        }

        super.onActivityCreated(savedInstanceState);
        if (dialog == null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return this.dialog;
    }

    @Override
    public void onStart() {
        if (getDialog() == null) {
            super.onStart();
            return;
        }
        // Gives the dialog window a transparent background and stretches it to the full screen in
        // both directions before the base class shows it.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置透明背景
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        super.onStart();
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, String tag) {
        // Skipping the show when state is saved avoids committing a transaction after the manager
        // has saved its state.
        if (isDuplicateTag(tag) || fragmentManager.isStateSaved()) return;
        super.show(fragmentManager, tag);
        VdsAgent.showDialogFragment(this, fragmentManager, tag);
    }

    @SuppressLint("ValidFragment")
    public BaseDialogFragment(BaseDialog dialog) {
        this.dialog = dialog;
        // The field is assigned before the check, but the exception aborts construction, so no
        // fragment with a null dialog escapes this constructor.
        if (dialog == null) throw new IllegalArgumentException("The dialog box cannot be empty");
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, String tag) {
        // Returns -1 instead of a back-stack id when the show is skipped.
        if (!isDuplicateTag(tag) && !isStateSaved()) {
            final int show = super.show(transaction, tag);
            VdsAgent.showDialogFragment(this, transaction, tag, show);
            return show;
        }
        return -1;
    }

    /**
     * Builder that creates and shows the dialog through a fragment instead of showing it directly.
     */
    public static class Builder<B extends Builder> extends BaseDialog.Builder<B> {
        private final FragmentActivity activity;
        private BaseDialogFragment dialogFragment;

        public Builder(FragmentActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseDialog create() {
            BaseDialog dialog = buildDialog();
            dialogFragment = createDialogFragment(dialog);
            dialogFragment.setCancelable(dialog.isCancelable());
            // Tagged with the builder's class name, so a second create from the same builder class
            // within 500 ms still returns a dialog but never shows it.
            dialogFragment.show(activity.getSupportFragmentManager(), getTag());
            return dialog;
        }

        protected BaseDialogFragment createDialogFragment(BaseDialog dialog) {
            return new BaseDialogFragment(dialog);
        }

        protected FragmentActivity getActivity() {
            return activity;
        }

        protected BaseDialogFragment getDialogFragment() {
            return dialogFragment;
        }

        protected String getTag() {
            return getClass().getName();
        }

        @Override
        protected void dismissDialog() {
            // Needs create to have run first, since dialogFragment is only set there.
            dialogFragment.dismissAllowingStateLoss();
        }
    }
}
