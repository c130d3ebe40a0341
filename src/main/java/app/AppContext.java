package app;

import android.content.Context;

import app.crash.CrashLogWriter;
import app.info.AppInfo;

/**
 * The crash helper's start: it keeps the application context and who the SDK is (from, version), and
 * writes the SDK's uncaught crashes to the crash log before the default handler runs.
 */
public class AppContext {
    private static Context context;

    /**
     * Only the application context is kept, so this static field never holds on to an Activity.
     */
    public static void init(Context appContext, String from, String version) {
        context = appContext.getApplicationContext();
        AppInfo.setFrom(from);
        AppInfo.setVersion(version);
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A second init still updates from and version but leaves the chain alone, so each crash
        // is written once.
        if (previous instanceof CrashHandler) return;
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous));
    }

    public static Context getContext() {
        return context;
    }

    static class CrashHandler implements Thread.UncaughtExceptionHandler {
        final Thread.UncaughtExceptionHandler previous;

        CrashHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            try {
                CrashLogWriter.saveCrash(ex);
            } catch (RuntimeException writerFailed) {
                // no crash log (the writer fails while the SDK's from is blank); the crash still goes on
            }
            // Passing the crash on lets the previous handler run as before; with none, nothing
            // more runs after the log.
            if (previous != null) previous.uncaughtException(thread, ex);
        }
    }
}
