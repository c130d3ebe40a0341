package com.CalleNix.NewCentury.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.CalleNix.NewCentury.R;

import butterknife.ButterKnife;

/**
 * @Description: 对话框基类，由 Builder 设置内容、位置、动画和遮罩后创建。
 */
public class BaseDialog extends AppCompatDialog {

    private boolean cancelable = true;

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
        super.setCancelable(flag);
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public static class Builder<B extends Builder> {

        private static final Handler HANDLER = new Handler(Looper.getMainLooper());

        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        private int animStyle;
        private int gravity = Gravity.CENTER;
        private float backgroundDim = 0.5f;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(FragmentActivity activity) {
            this.context = activity;
        }

        /** Inflates the layout and hands it to setCustomView, so the builder's views are bound at once. */
        public B setContentView(@LayoutRes int layoutId) {
            return setCustomView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        public B setCustomView(@NonNull View customView) {
            contentView = customView;
            ButterKnife.bind(this, customView);
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        /** 0 keeps the dialog centred. */
        public B setGravity(int gravity) {
            this.gravity = gravity == Gravity.NO_GRAVITY ? Gravity.CENTER : gravity;
            return (B) this;
        }

        public B setBackgroundDim(float backgroundDim) {
            this.backgroundDim = backgroundDim;
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return contentView.findViewById(id);
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public void postDelayed(Runnable runnable, long delayMillis) {
            HANDLER.postDelayed(runnable, delayMillis);
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        protected BaseDialog buildDialog() {
            dialog = new BaseDialog(context, R.style.dialog) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    Window window = getWindow();
                    window.setGravity(gravity);
                    window.setDimAmount(backgroundDim);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
                    if (animStyle != 0) window.setWindowAnimations(animStyle);
                }
            };
            // a dialog built again takes the view from the one before it
            if (contentView.getParent() != null) ((ViewGroup) contentView.getParent()).removeView(contentView);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }

        public BaseDialog create() {
            buildDialog().show();
            return dialog;
        }

        public BaseDialog show() {
            return create();
        }

        public void dismiss() {
            dismissDialog();
        }

        protected void dismissDialog() {
            if (dialog != null) dialog.dismiss();
        }
    }
}
