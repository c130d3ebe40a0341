/*
 * Application entry point that brings up stored state and third-party SDKs in a fixed order at
 * process start. attachBaseContext installs MultiDex first. onCreate then loads local data,
 * restores the auth token and API version, and configures messaging, crash reporting, payment and
 * analytics. Push setup in initPush runs only after the user has agreed. The prefs field, set in
 * onCreate, is shared by the push and pay callbacks that write results into it.
 */
package com.CalleNix.NewCentury;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import androidx.multidex.MultiDex;

import com.CalleNix.NewCentury.data.common.SharedPref;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.util.AppConfig;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class App extends Application {
    final String TAG = App.class.getName();
    /**
     * Set in onCreate, so it is null before that runs.
     */
    public static Context appContext;

    /**
     * Assigned in onCreate from CommonData; the callbacks in initPush and initPay write through
     * it, so it must be set before they fire.
     */
    PreferenceHelper prefs;
    public App() {
        //微信 appid appsecret
        PlatformConfig.setWeixin("", "");
        //QQ和Qzone appid appkey
        PlatformConfig.setQQZone("", "");

    }

    public void initPush(){
        //U-Push
        UMConfigure.init(this, "","umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //选择AUTO基础指标统计模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.onAppStart();
        // On success the real token is stored under deviceToken; on failure a fixed string is
        // stored, so the key is filled either way.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "device token: " + deviceToken);
                prefs.put("deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.i(TAG, "register failed: " + s + " " + s1);
                prefs.put("deviceToken", "deviceToken");
            }
        });

        //各个厂商弹通知栏
        if (RomUtils.isHuawei()) {
            HuaWeiRegister.register(this);
        }

        if (RomUtils.isXiaomi()) {
            MiPushRegistar.register(this, "", "");
        }

        if (RomUtils.isOppo()) {
            OppoRegister.register(this, "", "");
        }
    }

    void initPay(){
        UPPayAssistEx.getSEPayInfo(this, new UPQuerySEPayInfoCallback() {
            @Override
            public void onResult(String SEName, String SEVersion, int apiLevel, Bundle extra) {
                prefs.put("seName",SEName);
                prefs.put(SharedPref.SE_TYPE,SEVersion);
                prefs.put("androidPay",true);
                Log.i("androidpay", SEName + "," + SEVersion + "," + apiLevel);
            }

            @Override
            public void onError(String SEName, String SEVersion, String errCode, String errDesc) {
                Log.e("androidpay", SEName + "," + SEVersion + "," + errCode + "," + errDesc);
                // Error code 01 with both SE name and version present is still recorded as
                // supported; any other error marks androidPay false.
                if(errCode.equals("01") && SEName != null && SEVersion != null){
                    prefs.put("seName",SEName);
                    prefs.put(SharedPref.SE_TYPE,SEVersion);
                    prefs.put("androidPay",true);
                }
                else {
                    prefs.put("androidPay",false);
                }
            }


        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here so classes in secondary dex files can load before onCreate and the SDK
        // setup run.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        // 初始化本地数据
        CommonData.initData(this);

        // 从本地获取token值
        prefs = CommonData.sharedPreferencesHelper;
        // Needs CommonData.initData to have created sharedPreferencesHelper just above; with no
        // stored token, Authorization is empty.
        CommonData.Authorization = prefs.get("token", "").toString();


        // AppConfig here is the util class imported above, not the build-constants class. A first
        // launch creates and stores an API version, and later launches restore it.
        String apiVersion = prefs.get("apiv", "").toString();
        if (apiVersion.isEmpty()) {
            AppConfig.initApiVersion();
            prefs.put("apiv", AppConfig.getApiVersion());
        } else {
            AppConfig.setApiVersion(apiVersion);
        }

        // Reset to true on every launch.
        prefs.put("needLoading", true);

        //友盟配置
        UMConfigure.setLogEnabled(AppUtils.isAppDebug());
        // ACCS setup failures are printed and startup continues. The tag default must match in
        // both setTag and setAccsConfigTag.
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            builder.setAppKey("");
            builder.setAppSecret("");
            builder.setTag("default");

            ACCSClient.init(appContext, builder.build());
            TaobaoRegister.setAccsConfigTag(appContext, "default");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pre-initialisation always runs; full init and push registration wait for the stored
        // isAgree flag, which defaults to false.
        UMConfigure.preInit(this, "", "umeng");

        if ((Boolean)prefs.get("isAgree",false)){
            initPush();
        }

        /* Bugly SDK初始化
        * 参数1：上下文对象
        * 参数2：注册时申请的APPID
        * 参数3：是否开启调试模式，调试模式下会输出'CrashReport'tag的日志
        */
        CrashReport.initCrashReport(getApplicationContext(), "", false);

        // Pay support is queried on every launch, whatever isAgree holds.
        initPay();

        // Toasts across the app appear centered.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);

        //growingio支持自动采集fragment
        GrowingIO.startWithConfiguration(this, new Configuration()
                .trackAllFragments()
                .setDebugMode(false));
    }
}
