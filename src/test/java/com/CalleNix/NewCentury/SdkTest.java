package com.CalleNix.NewCentury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.CalleNix.NewCentury.base.BaseZenbeDexActivity;
import com.CalleNix.NewCentury.ui.activity.SignUpAppendActivity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.crash.CrashLogWriter;
import app.upload.CrashReporter;
import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.captchalib.view.CaptchaDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

    @Test
    public void blackboxHoldsWhatTheCollectorsFind() {
        String box = FMAgent.onEvent(RuntimeEnvironment.getApplication());
        JSONObject values = JSON.parseObject(new String(Base64.decode(box, Base64.NO_WRAP), StandardCharsets.UTF_8));
        assertTrue(values.getString("getPackageList").startsWith("com.CalleNix.NewCentury"));
        assertFalse(values.getString("getNetworkType").isEmpty());
    }

    @Test
    public void captchaOfSignUpEndsInItsFailureCallback() throws Exception {
        Backend.start();
        android.content.Intent intent = new android.content.Intent().putExtra("mobile", "13900000001");
        SignUpAppendActivity screen = Robolectric.buildActivity(SignUpAppendActivity.class, intent).setup().get();
        screen.findViewById(R.id.sua_btn_get_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag(BaseZenbeDexActivity.class.getName()).stream().anyMatch(l -> l.msg.startsWith("onFailed: ")));
        assertNull(Backend.server.lastCode("13900000001"));
        assertFalse(screen.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w800dp-h340dp-land-mdpi")
    public void captchaDialogFitsALowScreenAndRendersItsDataAsOneString() {
        CaptchaDialog dialog = new CaptchaDialog(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "about:blank");
        dialog.show();
        WebView web = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(web.getLayoutParams().height <= 340 - 2 * 20);
        dialog.renderData("it's");
        assertEquals("javascript:render(\"it's\")", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void poiWrapperHandsADriveRouteToItsDelegateWhoseCallbackStartsAndEndsIt() throws Exception {
        java.util.List<String> reported = new java.util.concurrent.CopyOnWriteArrayList<>();
        map.poi.wrapper.PoiSearchWrapper search = new map.poi.wrapper.PoiSearchWrapper(RuntimeEnvironment.getApplication());
        search.setStateCallback(new map.poi.wrapper.PoiSearchWrapper.StateCallback() {
            public void onBusStart(String id, int code) { reported.add("bus"); }
            public void onBusEnd(String id, int code) { reported.add("bus"); }
            public void onDriveStart(String id, int code) { reported.add("start " + id + " " + code); }
            public void onDriveEnd(String id, int code) { reported.add("end " + id + " " + code); }
            public void onRideStart(String id, int code) { reported.add("ride"); }
            public void onRideEnd(String id, int code) { reported.add("ride"); }
        });
        search.calculateDriveRoute(new map.poi.wrapper.PoiSearchWrapper.DriveRouteQuery(new map.poi.wrapper.PoiSearchWrapper.RoutePoints(
                new com.amap.api.services.core.LatLonPoint(), new com.amap.api.services.core.LatLonPoint()), map.poi.wrapper.PoiSearchWrapper.SORT_MODE_0));
        Backend.await(() -> reported.size() == 2);
        assertEquals(java.util.Arrays.asList("start R1 0", "end R1 1"), reported);
    }

    @Test
    public void aCrashReachesThePreviousHandlerWhileTheSdksFromIsBlank() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> handed = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handed.set(e));
        try {
            app.AppContext.init(RuntimeEnvironment.getApplication(), null, null);  // as the captcha SDK calls it, its strings blank
            IllegalStateException crash = new IllegalStateException("boom");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(crash, handed.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void crashLogIsUploadedAndAFailedUploadSaysSo() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        app.AppContext.init(application, "", "1.0");
        CrashLogWriter.saveCrash(new IllegalStateException("boom"));
        File crash = new File(CrashLogWriter.getCrashDir()).listFiles()[0];

        AtomicReference<String> received = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            received.set(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        try {
            assertTrue(CrashReporter.sendCrashFile("http://127.0.0.1:" + server.getAddress().getPort() + "/crash", crash));
        } finally {
            server.stop(0);
        }
        String errorMsg = URLDecoder.decode(received.get().replaceAll(".*errorMsg=([^&]*).*", "$1"), "utf-8");
        assertTrue(new String(app.codec.Base642.decode(errorMsg.getBytes())).contains("boom"));
        assertFalse(CrashReporter.sendCrashFile("http://127.0.0.1:1/crash", crash));
    }
}
