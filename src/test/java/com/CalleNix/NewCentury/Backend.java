package com.CalleNix.NewCentury;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The backend stand-in for a test class, and waiting for the app's asynchronous replies. */
public class Backend {
    public static BackendServer server;

    public static BackendServer start() throws Exception {
        if (server == null) server = BackendServer.start(0);
        System.setProperty("newcentury.server", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (replies come from background threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
