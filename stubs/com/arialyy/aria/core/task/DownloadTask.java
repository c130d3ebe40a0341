/* Stand-in for the Aria download library's task (not served in the form the app calls): url, file and progress. */
package com.arialyy.aria.core.task;

public class DownloadTask {
    final String url;
    final String filePath;
    volatile int percent;

    public DownloadTask(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getKey() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }
}
