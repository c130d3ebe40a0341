/*
 * Base for the app's screens. onCreate inflates the subclass layout, binds views, sizes a
 * status-bar placeholder, wires back buttons, calls initViews and then registers the activity in
 * ActivityStack. Loading indicators are counted through pendingCount and shown either as an
 * in-layout state view or as a wait dialog, chosen by getStateViewId. Runnables go to one shared
 * main-thread Handler tagged with this activity's token and are dropped in onDestroy. Every start
 * passes through shouldLaunch to suppress quick repeats, and at most one pending ResultCallback
 * receives the matching result.
 */
package com.CalleNix.NewCentury.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.util.StatusBarUtils;
import com.CalleNix.NewCentury.util2.ActivityStack;
import com.CalleNix.NewCentury.util2.WaitDialogManager;
import com.CalleNix.NewCentury.widget.MyTitleBar;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseActivity extends AppCompatActivity {
    // 主线程Handler
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    View stateView;
    // 当前Activity界面对应的activity token
    public final Object token = hashCode();
    // 请求加载次数的计数器
    AtomicInteger pendingCount = new AtomicInteger(0);
    protected Integer defaultState = BaseConstants.Y;
    protected Boolean keepAlive = Boolean.FALSE;
    // 加载DialogManager
    private final WaitDialogManager dialogController = new WaitDialogManager();
    // Result 的 callback
    private ResultCallback resultCallback;
    // 上一次启动Activity的目标
    private String lastLaunchTarget;
    // 上一次启动Activity的时间
    private long lastLaunchTime;
    // 带回调启动时使用的 requestCode
    private int requestCode;

    protected abstract int getLayoutId();

    protected abstract int getStateViewId();

    /**
     * Zero means no title bar; only positive ids are looked up in onCreate.
     */
    protected int getTitleBarId() {
        return 0;
    }

    ;

    /**
     * Zero skips the status-bar placeholder sizing in onCreate.
     */
    protected int getContainerId() {
        return 0;
    }

    ;

    protected abstract void initViews();

    /**
     * Needs a focused view for its window token; with no focus nothing is hidden.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views would not exist yet.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        ButterKnife.bind(this);
        StatusBarUtils.with(this).apply();
        // The container becomes a full-width strip exactly as tall as the status bar.
        if (getContainerId() > 0) {
            View containerId = findViewById(getContainerId());
            ViewGroup.LayoutParams params = containerId.getLayoutParams();
            params.height = StatusBarUtils.getStatusBarHeight(this);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            containerId.setLayoutParams(params);
        }
        //标题栏
        int titleBarId = getTitleBarId();
        if (titleBarId > 0) {
            MyTitleBar mtb = (MyTitleBar) findViewById(getTitleBarId());
            if (mtb != null) {
                mtb.setBackClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        BaseActivity.this.finish();
                    }
                });
            }
        }
        // Wired whenever the layout has this back button, independent of getTitleBarId.
        LinearLayout mtb_back = (LinearLayout) findViewById(R.id.mtb_iv_back);
        if (mtb_back != null) {
            mtb_back.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    BaseActivity.this.finish();
                }
            });
        }
        // initViews runs after binding and title setup, so subclasses can use bound views; the
        // activity is added to ActivityStack last.
        initViews();
        ActivityStack.getInstance().addActivity(this);
    }

    // post 类操作，统一投递到主线程 Handler

    public final boolean post(Runnable r) {
        return postDelayed(r, 0);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        // Negative delays are clamped so the message is never scheduled in the past.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        // Based on uptimeMillis because Handler.postAtTime uses that clock.
        return postAtTime(r, SystemClock.uptimeMillis() + delayMillis);
    }

    public final boolean postAtTime(Runnable r, long uptimeMillis) {
        // Returns false when the main looper is exiting and the runnable was not queued.
        return mainHandler.postAtTime(r, token, uptimeMillis);
    }

    @Override
    protected void onDestroy() {
        // Drops every pending runnable posted through these methods so none runs after
        // destruction.
        mainHandler.removeCallbacksAndMessages(token);
        super.onDestroy();
    }

    public void hideLoading() {
        //加载次数小于等于0，隐藏加载
        if (pendingCount.addAndGet(-1) <= 0) {
            int stateViewId = getStateViewId();
            if (stateViewId > 0) {
                hideStateView();
            } else {
                dialogController.dismiss();
            }
        }
    }

    public void hideStateView() {
        //不存在的为空的不处理
        if (stateView == null) {
            return;
        }
        //隐藏
        if (stateView.getVisibility() == View.VISIBLE) {
            stateView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(stateView, View.GONE);
        }
    }

    /**
     * Setting 0 and then calling hideLoading leaves the count at -1, so after the next showLoading
     * a single hideLoading hides again.
     */
    public void resetLoading() {
        pendingCount.set(0);
        hideLoading();
    }

    public void showLoading() {
        pendingCount.addAndGet(1);
        int stateViewId = getStateViewId();
        // Uses the same choice as hideLoading, so show and hide act on the same indicator.
        if (stateViewId > 0) {
            showStateView();
        } else {
            dialogController.show(this);
        }
    }

    public void showStateView() {
        if (getStateViewId() > 0) {
            // The view is found again on each show. setOnClickListener marks it clickable even
            // with a null listener, so the overlay takes taps meant for views beneath it.
            stateView = findViewById(getStateViewId());
            //view显示
            stateView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(stateView, View.VISIBLE);
            stateView.setOnClickListener(null);
        }
    }

    // 方便的跳转式封装，跳转时销毁 Activity 的可以封装成一个方法

    public void startActivityTo(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    public void startActivityAndFinishTo(Class<? extends Activity> clazz) {
        startActivityAndFinish(new Intent(this, clazz));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 优先使用 resultCallback，没有时才使用 Activity 的默认回调
        if (resultCallback != null && this.requestCode == requestCode) {
            final ResultCallback pending = resultCallback;
            resultCallback = null;
            pending.onResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity routes plain startActivity calls here with request code -1, so the repeat check
        // also covers startActivityTo and its variants.
        if (shouldLaunch(intent)) {
            hideKeyboard();
            super.startActivityForResult(intent, requestCode, options);
        } else if (this.requestCode == requestCode) {
            // A blocked start produces no result, so the pending callback is released.
            resultCallback = null;
        }
    }

    // 简化 startActivityForResult

    public void startActivityWithCallback(Intent intent, @Nullable Bundle options, ResultCallback callback) {
        // While a callback is pending, further callback starts are ignored rather than queued.
        if (resultCallback == null) {
            resultCallback = callback;
            // requestCode is assigned before the call, so a blocked start can still match it and
            // release the callback; its values range from 0 to 254.
            startActivityForResult(intent, requestCode = new Random().nextInt(0xFF), options);
        }
    }

    public void startActivityForResultTo(Intent intent, ResultCallback callback) {
        startActivityWithCallback(intent, null, callback);
    }

    public void startActivityClassForResult(Class<? extends Activity> clazz, ResultCallback callback) {
        startActivityWithCallback(new Intent(this, clazz), null, callback);
    }

    // 500 毫秒内重复启动同一目标时不再启动
    protected boolean shouldLaunch(Intent intent) {
        ComponentName component = intent.getComponent();
        // The target is the explicit class name, or else the action; an intent with neither is
        // never throttled.
        String target = component != null ? intent.getComponent().getClassName() :
                (intent.getAction() != null ? intent.getAction() : null);
        if (target == null) {
            return true;
        }
        // Same target at 1000 ms and again at 1300 ms: 1000 < 800 is false, so the launch is
        // blocked. A blocked attempt still updates the time, so taps every 300 ms keep being
        // blocked.
        boolean result = !target.equals(lastLaunchTarget) || lastLaunchTime < SystemClock.uptimeMillis() - 500;
        lastLaunchTarget = target;
        lastLaunchTime = SystemClock.uptimeMillis();
        return result;
    }

    /**
     * Gets the result of one startActivityWithCallback launch and is released after it is
     * delivered once.
     */
    public interface ResultCallback {
        void onResult(int resultCode, @Nullable Intent data);
    }
}
