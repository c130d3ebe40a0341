package com.CalleNix.NewCentury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.CalleNix.NewCentury.net.common.CommonData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startKeepsTokenAndApiVersion() {
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("shands", Context.MODE_PRIVATE);
        // The application's start has already run onCreate once, storing a 10-character apiv.
        String apiv = prefs.getString("apiv", "");
        assertEquals(10, apiv.length());
        // No token is stored yet, so the header value stays empty.
        assertEquals("", CommonData.Authorization);

        prefs.edit().putString("token", "t0k").commit();
        // A second start must pick up the stored token and must not regenerate apiv.
        app.onCreate();
        assertEquals("t0k", CommonData.Authorization);
        assertEquals(apiv, prefs.getString("apiv", ""));
    }

    @Test
    public void pushRegistersOnlyAfterConsent() {
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("shands", Context.MODE_PRIVATE);
        assertFalse(prefs.contains("deviceToken"));

        // deviceToken appears only after consent is stored and onCreate runs again.
        prefs.edit().putBoolean("isAgree", true).commit();
        app.onCreate();
        assertTrue(prefs.contains("deviceToken"));
    }
}
