/*
 * Applies the same preference check as the activity aspect to methods annotated CheckLogin, with
 * the intercepted object taken as a fragment. The sign-in screen is started from the fragment's
 * context with no extra intent flags, and a signed-out call returns null instead of the method's
 * result.
 */
package com.CalleNix.NewCentury.aspect;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseFragment;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.activity.SignInByCodeActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Runs methods annotated CheckLogin only when the "logined" preference is true; otherwise opens
 * the sign-in screen.
 */
@Aspect
public class LoginFragmentAspect {
    private static final String TAG = "LoginFragmentAspect";

    /**
     * 这里对有CheckLogin注解的进行拦截
     */
    @Pointcut("execution(@com.CalleNix.NewCentury.annotation.CheckLogin * *(..))")
    public void pointCut() {
    }

    // 定义切面
    @Around("pointCut()")
    public Object checkLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        // The cast needs the object from getThis() to be a BaseFragment.
        BaseFragment fragment = (BaseFragment) joinPoint.getThis();
        Context context = fragment.getContext();
        // Unboxes the stored value, and a missing key yields the default false, so annotated
        // methods are skipped until sign-in stores true.
        if ((boolean) CommonData.sharedPreferencesHelper.get("logined", false)) {
            // activity和fragment都用这个log
            Log.e(TAG, "检测到已登录！");
            return joinPoint.proceed();
        } else {
            Log.e(TAG, "检测到未登录！");
            // 在这里放一个登录界面
            ToastUtils.showShort(StringUtils.getString(R.string.login_toast));
            context.startActivity(new Intent(context, SignInByCodeActivity.class));
            return null;// 返回null不进入注解自身方法
        }
    }
}
