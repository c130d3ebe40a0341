package com.CalleNix.NewCentury.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.CalleNix.NewCentury.Backend;
import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.City;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.activity.MainActivity;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.CalleNix.NewCentury.util2.HttpHelper;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    static ResponseData post(String url, Object body) throws InterruptedException {
        return post(RuntimeEnvironment.getApplication(), url, body);
    }

    static ResponseData post(android.content.Context context, String url, Object body) throws InterruptedException {
        AtomicReference<ResponseData> reply = new AtomicReference<>();
        new ApiClient(context).post(url, body, new ApiClient.ResponseCallback() {
            public void onSuccess(ResponseData responseData) {
                reply.set(responseData);
            }

            public void onError2(ResponseData responseData) {
                reply.set(responseData);
            }
        });
        Backend.await(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void apiClientRequestComesBackAsBeans() throws Exception {
        ResponseData reply = post("https://api.hotel-group.example/gw-rest/api/reservation/findHotCityList", null);
        List<City> cities = DataHandler.getList(reply.getData(), City.class);
        assertEquals(200, (int) reply.getCode());
        assertEquals("上海", cities.get(0).getName());
    }

    @Test
    public void sendPostReachesTheServer() throws Exception {
        AtomicReference<Message> reply = new AtomicReference<>();
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            reply.set(Message.obtain(msg));
            return true;
        });
        new HttpHelper(RuntimeEnvironment.getApplication()).sendPost(handler, "test",
                "https://api-center.travelapp.example/gw-rest/api/version/getVersion", "{}", 3);
        Backend.await(() -> reply.get() != null);
        assertEquals(3, reply.get().what);
        JsonObject json = HttpHelper.parseResponse(reply.get().getData(), RuntimeEnvironment.getApplication());
        assertEquals("7.9.2", json.getAsJsonObject("data").get("appVersionName").getAsString());
    }

    @Test
    public void requestsLogNeitherTheBearerNorTheBody() throws Exception {
        CommonData.Authorization = "bearer-t0k";
        try {
            AtomicReference<Message> reply = new AtomicReference<>();
            new HttpHelper(RuntimeEnvironment.getApplication()).sendPost(new Handler(Looper.getMainLooper(), msg -> reply.compareAndSet(null, Message.obtain(msg))),
                    "test", "https://api-center.travelapp.example/gw-rest/api/version/getVersion", "{\"password\":\"s3cret\"}", 3);
            Backend.await(() -> reply.get() != null);
            post("https://api.hotel-group.example/gw-rest/api/reservation/findHotCityList", java.util.Collections.singletonMap("password", "s3cret"));
        } finally {
            CommonData.Authorization = "";
        }
        assertFalse(ShadowLog.getLogs().isEmpty());
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("bearer-t0k") || l.msg.contains("s3cret")));
    }

    @Test
    public void invalidTokenForcesLogout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommonData.sharedPreferencesHelper.put("logined", true);
        CommonData.Authorization = "expired";
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ResponseData reply = post(screen, "https://api-center.travelapp.example/gw-rest/api/index/memberInfo", null);
        assertEquals(991, (int) reply.getCode());
        assertFalse((Boolean) CommonData.sharedPreferencesHelper.get("logined", true));
        assertEquals("", CommonData.Authorization);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("reLogin", false));
    }

    @Test
    public void unreachableServerGivesNetworkError() throws Exception {
        String server = System.getProperty("newcentury.server");
        System.setProperty("newcentury.server", "http://127.0.0.1:1");
        try {
            ResponseData reply = post("https://api.hotel-group.example/gw-rest/api/reservation/findHotCityList", null);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_network_error), reply.getMsg());
        } finally {
            System.setProperty("newcentury.server", server);
        }
    }
}
