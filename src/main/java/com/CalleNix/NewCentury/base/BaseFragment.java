/*
 * Base fragment that inflates getLayoutId, binds ButterKnife views, applies the status bar style
 * and sizes a status-bar placeholder, then calls init once the activity is created. It posts
 * runnables to a shared main-thread handler tagged with hashKey, so onDestroy can drop only this
 * fragment's pending work. Loading is counted and shown either as a view inside the layout or as a
 * wait dialog. Activity launches go through a single pending result callback and a check that
 * drops a repeat start of the same target within 500 ms.
 */
package com.CalleNix.NewCentury.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.CalleNix.NewCentury.util.StatusBarUtils;
import com.CalleNix.NewCentury.util2.WaitDialogManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

@Instrumented
public abstract class BaseFragment extends Fragment {
    /**
     * Boxed hashCode used as the handler token; every post carries it, and onDestroy removes
     * messages by it.
     */
    public final Object hashKey = hashCode();
    /**
     * Static, so one handler is shared by all fragments; the token is what separates their
     * messages.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int requestCode;
    private ActivityResultCallback callback;
    View emptyView;
    View contentView;
    /**
     * Nested loading calls: each showLoading adds one and each hideLoading subtracts one, and the
     * indicator hides only at zero or below, so two shows followed by one hide keep it visible.
     */
    AtomicInteger loadingCount = new AtomicInteger(0);
    private final WaitDialogManager loadingManager = new WaitDialogManager();

    /**
     * Uses the focused view's window token; does nothing when no view has focus.
     */
    private void hideKeyboard() {
        final View focus = getActivity().getCurrentFocus();
        if (focus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public final boolean post(Runnable r) {
        return postDelayed(r, 0L);
    }

    public final boolean postAtTime(Runnable r, long uptimeMillis) {
        return mainHandler.postAtTime(r, hashKey, uptimeMillis);
    }

    /**
     * A negative delay is clamped to zero; the target time is on the uptime clock that the handler
     * uses.
     */
    public final boolean postDelayed(Runnable r, long delayMillis) {
        if (delayMillis < 0) delayMillis = 0;
        return postAtTime(r, SystemClock.uptimeMillis() + delayMillis);
    }

    public void hideLoading() {
        if (loadingCount.addAndGet(-1) <= 0) {
            // A positive loading view id selects the in-layout view; otherwise the wait dialog is
            // used.
            if (getLoadingViewId() > 0) {
                hideEmptyView();
            } else {
                loadingManager.dismiss();
            }
        }
    }

    public void hideEmptyView() {
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.emptyView, View.GONE);
        }
    }

    public void showLoading() {
        loadingCount.addAndGet(1);
        if (getLoadingViewId() > 0) {
            showEmptyView();
        } else {
            loadingManager.show(getActivity());
        }
    }

    /**
     * The view is looked up in contentView each time, so it needs onCreateView to have inflated a
     * layout.
     */
    public void showEmptyView() {
        if (getLoadingViewId() > 0) {
            emptyView = contentView.findViewById(getLoadingViewId());
            emptyView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.emptyView, View.VISIBLE);
            // A null listener still marks the view clickable, so touches land on it rather than on
            // views behind it.
            emptyView.setOnClickListener(null);
        }
    }

    public void startActivity2(Class<? extends Activity> activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    public void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        getActivity().finish();
    }

    public void startActivityAndFinish(Class<? extends Activity> activityClass) {
        startActivityAndFinish(new Intent(getActivity(), activityClass));
    }

    public interface ActivityResultCallback {
        void onResult(int resultCode, @Nullable Intent data);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The callback runs only when the request code matches, and it is cleared before running
        // so it can start another launch.
        if (callback != null && this.requestCode == requestCode) {
            final ActivityResultCallback pending = callback;
            callback = null;
            pending.onResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getContentId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, contentView);
            StatusBarUtils.with(getActivity()).apply();
            if (getContentId() > 0) {
                // Placeholder view sized to the status bar height
                View view = contentView.findViewById(getContentId());
                // The cast requires the placeholder's parent to be a LinearLayout; the view's
                // height becomes the status bar height.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.height = StatusBarUtils.getStatusBarHeight(getActivity());
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(params);
            }
            return contentView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void launchForResult(Intent intent, @Nullable Bundle options, ActivityResultCallback callback) {
        // Only one launch may be pending; while a callback is waiting, further calls are ignored.
        // The request code is random in 0 to 254.
        if (this.callback == null) {
            this.callback = callback;
            requestCode = new Random().nextInt(255);
            startActivityForResult(intent, requestCode, options);
        }
    }

    public void launchForResult(Intent intent, ActivityResultCallback callback) {
        launchForResult(intent, null, callback);
    }

    public void launchForResult(Class<? extends Activity> activityClass, ActivityResultCallback callback) {
        launchForResult(new Intent(getActivity(), activityClass), null, callback);
    }

    private String lastClassName;
    private long lastStartTime;

    /**
     * Targets are identified by component class name, else by action. A repeat start of the same
     * target is refused unless its last start is over 500 ms old: X at 10000 then X at 10300 gives
     * 10000 < 9800, false, so it is refused. Intents with neither component nor action always pass
     * and are not recorded.
     */
    protected boolean shouldStartActivity(Intent intent) {
        append: {
            String currentClassName;
            if (intent.getComponent() != null) {
                currentClassName = intent.getComponent().getClassName();
            } else if (intent.getAction() != null) {
                currentClassName = intent.getAction();
            } else {
                break append;
            }
            final boolean result = !currentClassName.equals(lastClassName) || lastStartTime < (SystemClock.uptimeMillis() - 500);
            lastClassName = currentClassName;
            lastStartTime = SystemClock.uptimeMillis();
            return result;
        }
        return true;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (shouldStartActivity(intent)) {
            // Hides the soft keyboard before leaving the screen.
            hideKeyboard();
            super.startActivityForResult(intent, requestCode, options);
        } else if (this.requestCode == requestCode) {
            // A blocked start produces no result, so the pending callback is released.
            this.callback = null;
        }
    }

    /**
     * Called from onActivityCreated, after onCreateView has built the views.
     */
    protected abstract void init();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onDestroy() {
        // Drops this fragment's pending posts before teardown, so none run after destroy.
        mainHandler.removeCallbacksAndMessages(hashKey);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
