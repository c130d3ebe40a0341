package com.CalleNix.NewCentury;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The backend stand-in for a test class, and waiting for the app's asynchronous replies. */
public class Backend {
    public static BackendServer server;
    /** The app's requests on RxJava's threads (ApiClient) that have not yet handed their answer to the main loop. */
    static final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    public static BackendServer start() throws Exception {
        // There is one server per JVM, so later test classes reuse it. Port 0 picks a free port.
        if (server == null) server = BackendServer.start(0);
        // Every scheduled RxJava action is counted until it finishes, not only requests. Each call
        // replaces the hook, while the counter is shared.
        rx.plugins.RxJavaHooks.setOnScheduleAction(action -> {
            inFlight.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    inFlight.decrementAndGet();
                }
            };
        });
        // The app's requests go to this server, whatever host their URL names. NetworkTest swaps
        // it temporarily.
        System.setProperty("newcentury.server", server.url());
        return server;
    }

    /** Gives the phone a last known position, as a phone has one: the launcher's locating step reads it. */
    public static void locate(double latitude, double longitude) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The permission is granted first so the position may be read.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location at = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        at.setLatitude(latitude);
        at.setLongitude(longitude);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, at);
    }

    /** Signs in as the seed's member through the password sign-in screen, once the answers that screens asked for
     *  before it have been handled (a late 991 to a request sent with no token would sign the member out again). */
    public static void signIn() throws InterruptedException {
        settle();
        com.CalleNix.NewCentury.ui.activity.SignInActivity screen =
                org.robolectric.Robolectric.buildActivity(com.CalleNix.NewCentury.ui.activity.SignInActivity.class).setup().get();
        screen.<android.widget.EditText>findViewById(R.id.signin_et_account).setText("13800000000");
        screen.<android.widget.EditText>findViewById(R.id.signin_et_pwd).setText("123456");
        // The agreement box must be ticked, or submitting does not sign in.
        tap(screen, R.id.tap_iv_agree);
        tap(screen, R.id.signin_tv_submit);
        // Waits until the app has stored the signed-in flag.
        await(() -> (Boolean) com.CalleNix.NewCentury.net.common.CommonData.sharedPreferencesHelper.get("logined", false));
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast without a custom view keeps its text in the shadow.
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return String.valueOf(((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }

    /** Taps a view of a screen, then runs the main loop (clicks are debounced until it runs). */
    public static void tap(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row of a list bound at a position, as the list shows it. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // Builds and binds a fresh holder rather than reading laid-out children, so it works
        // before layout and for off-screen positions.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Runs the main looper until no request is in flight and each answer has been handled. */
    public static void settle() throws InterruptedException {
        await(() -> {
            // The count is read before and after idling. An answer handled during idle can
            // schedule more work, and only a zero on both sides counts as settled.
            boolean quiet = inFlight.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            return quiet && inFlight.get() == 0;
        });
    }

    /** Runs the main looper until the condition holds (replies come from background threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The wait is capped at 10 s, after which an AssertionError fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets background threads deliver their replies between passes.
            Thread.sleep(5);
        }
    }
}
