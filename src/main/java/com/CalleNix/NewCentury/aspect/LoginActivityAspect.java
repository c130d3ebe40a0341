/*
 * Guards methods annotated LoginActivity with an around advice, so the "logined" flag in the
 * shared preferences helper decides whether they run. When the flag is true the call proceeds and
 * its result is returned. Otherwise a toast is shown, the code sign-in screen is opened from the
 * application context, and null is returned without running the method.
 */
package com.CalleNix.NewCentury.aspect;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.activity.SignInByCodeActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class LoginActivityAspect {

    private static final String TAG = "LoginActivityAspect";

    /**
     * 这里对有LoginActivity注解的进行拦截
     */
    @Pointcut("execution(@com.CalleNix.NewCentury.annotation.LoginActivity * *(..))")
    public void pointCut() {
    }

    // 定义切面
    @Around("pointCut()")
    public Object checkLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        // The cast needs the object from getThis() to be a BaseActivity.
        BaseActivity activity = (BaseActivity) joinPoint.getThis();
        Context context = activity.getApplicationContext();
        // A missing key reads as false, so a user counts as signed out until true has been stored.
        if ((boolean) CommonData.sharedPreferencesHelper.get("logined", false)) {
            // activity和fragment都用这个log
            Log.e(TAG, "检测到已登录！");
            return joinPoint.proceed();
        } else {
            Log.e(TAG, "检测到未登录！");
            // 在这里放一个登录界面
            ToastUtils.showShort(StringUtils.getString(R.string.login_toast));
            Intent intent = new Intent(context, SignInByCodeActivity.class);
            // The application context is not an Activity, and Android requires this flag to start
            // an activity from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return null;// 返回null不进入注解自身方法
        }
    }
}
