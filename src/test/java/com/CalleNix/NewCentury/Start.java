package com.CalleNix.NewCentury;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/** The start command (README): the app as the phone starts it, against the backend stand-in. Not part of the tests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Backend.start();
        Backend.locate(31.23, 121.47);  // the phone's last known position, in Shanghai
        // The launcher activity is resolved from the manifest, so the run follows whatever it
        // names.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        FragmentActivity splash = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // On a first launch the consent dialog is the only fragment.
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().getFragments().get(0);
        System.out.println("== " + info.activityInfo.name + " (consent dialog)");
        print(consent.getDialog().getWindow().getDecorView());
        // Agreeing starts the next screen, which is read back from the shadow and built by hand.
        consent.getDialog().findViewById(R.id.btnAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        long end = System.currentTimeMillis() + 3000;  // replies of the start-up chain arrive on their own threads
        while (System.currentTimeMillis() < end) {
            // idleFor advances the clock 200 ms per pass so delayed posts run. The sleep gives the
            // reply threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        View screen = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getName());
        print(screen);
        // Real pixels need NATIVE graphics mode, and the window must already have a non-zero
        // laid-out size.
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        // The target directory must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to target/start.png");
    }

    static void print(View view) {
        // INVISIBLE and GONE subtrees are skipped whole.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
