/* Stand-in for the Aria download library (not served in the form the app calls): it downloads a URL to a
 * file on a background thread and relays running and complete events, on the main thread, to every
 * registered host through its generated "<Host>$$DownloadListenerProxy". */
package com.arialyy.aria.core;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Aria {
    static final Map<Object, NormalTaskListener<DownloadTask>> listeners = new ConcurrentHashMap<>();
    static final Handler main = new Handler(Looper.getMainLooper());

    public static DownloadReceiver download(Object host) {
        return new DownloadReceiver(host);
    }

    public static class DownloadReceiver {
        final Object host;

        DownloadReceiver(Object host) {
            this.host = host;
        }

        /** Hosts without a generated proxy get no events. */
        public void register() {
            try {
                NormalTaskListener<DownloadTask> proxy = (NormalTaskListener<DownloadTask>)
                        Class.forName(host.getClass().getName() + "$$DownloadListenerProxy").newInstance();
                proxy.setListener(host);
                listeners.put(host, proxy);
            } catch (ReflectiveOperationException e) {
                // no proxy: nothing to relay to
            }
        }

        public HttpBuilderTarget load(String url) {
            return new HttpBuilderTarget(url);
        }
    }

    public static class HttpBuilderTarget {
        final String url;
        String filePath;

        HttpBuilderTarget(String url) {
            this.url = url;
        }

        public HttpBuilderTarget setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public long create() {
            final DownloadTask task = new DownloadTask(url, filePath);
            new Thread(() -> run(task), "aria-download").start();
            // Here every task gets id 1. Aria gives each task its own id.
            return 1;
        }
    }

    static void run(DownloadTask task) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(task.getKey()).openConnection();
            long length = connection.getContentLengthLong();
            File file = new File(task.getFilePath());
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent != task.getPercent()) {
                        task.setPercent(percent);
                        dispatch(task, false);
                    }
                }
            }
            task.setPercent(100);
            dispatch(task, true);
        } catch (Exception e) {
            // Here a failure is only logged. Aria would tell listeners through its fail event.
            android.util.Log.e("Aria", "download failed: " + e.getMessage());
        }
    }

    static void dispatch(DownloadTask task, boolean complete) {
        main.post(() -> {
            for (NormalTaskListener<DownloadTask> listener : listeners.values()) {
                if (complete) listener.onTaskComplete(task);
                else listener.onTaskRunning(task);
            }
        });
    }
}
