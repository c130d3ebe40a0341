/*
 * Base dialog fragment: subclasses supply a layout id and a bindView callback, and chained setters
 * store window settings that are applied to the dialog window when the fragment starts. onCreate
 * keeps the application context and layout id, onCreateView inflates the layout and hands it to
 * bindView, and onStart pushes dim, animation, gravity, size, side padding and cancelability onto
 * the window. Setters take effect on the next onStart, so they should be called before showing.
 */
package com.CalleNix.NewCentury.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.CalleNix.NewCentury.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public abstract class BaseDialogFrag extends DialogFragment {
    protected Context context;
    @LayoutRes
    protected int layoutRes;
    protected View contentView;
    private float dimAmount = 0.5f;
    private int width, height;
    private int animStyle = 0;
    private boolean showAtBottom = false;
    private boolean cancelOnTouchOutside = true;
    private int paddingLeft = 0;
    private int paddingRight = 0;

    public abstract void bindView(View v, BaseDialogFrag frag);

    protected abstract int getLayoutId();

    /**
     * A width or height of 0 means WRAP_CONTENT, so setSize(600, 0) gives a 600 px wide window
     * whose height follows its content. An animStyle of 0 keeps the window's default animations.
     */
    private void applyWindowParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getDecorView().setPadding(paddingLeft, 0, paddingRight, 0);
            if (animStyle != 0)
                window.setWindowAnimations(animStyle);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            if (showAtBottom)
                params.gravity = Gravity.BOTTOM;
            if (width == 0)
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            else
                params.width = width;

            if (height == 0)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            else
                params.height = height;

            window.setAttributes(params);
        }
        // Runs even when the window is null; setCancelable governs both back-key and outside-touch
        // dismissal, not only touches outside.
        setCancelable(cancelOnTouchOutside);
    }

    public BaseDialogFrag setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseDialogFrag setDimAmount(@FloatRange(from = 0, to = 1) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialogFrag setCancelOnTouchOutside(boolean outCancel) {
        cancelOnTouchOutside = outCancel;
        return this;
    }

    public BaseDialogFrag setPadding2(int paddingLeft, int paddingRight) {
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        return this;
    }

    public BaseDialogFrag setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * The tag is the current time in milliseconds, so shows made in different milliseconds never
     * share a tag; the analytics agent is told about the show after it is committed.
     */
    public BaseDialogFrag showWithTimestamp(FragmentManager fragmentManager) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        super.show(fragmentManager, timeStamp);
        VdsAgent.showDialogFragment(this, fragmentManager, timeStamp);
        return this;
    }

    public BaseDialogFrag setShowAtBottom(boolean isShowBottom) {
        showAtBottom = isShowBottom;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the application context rather than the activity, so it can outlive the activity;
        // getActivity must be non-null at this point.
        context = getActivity().getApplicationContext();
        this.layoutRes = getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for layout params but not attached; layoutRes was read in
        // onCreate, which always runs first.
        this.contentView = inflater.inflate(layoutRes, container, false);
        bindView(contentView, this);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }
}
