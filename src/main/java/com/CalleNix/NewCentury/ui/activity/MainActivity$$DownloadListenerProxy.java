/*
 * Forwards download events to a MainActivity: setListener casts and stores the target, then the
 * running and completed task callbacks call its onDownloadRunning and onDownloadComplete.
 */
package com.CalleNix.NewCentury.ui.activity;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class MainActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private MainActivity obj;

  @Override public void setListener(final Object obj) {
    this.obj = (MainActivity)obj;
  }

  @Override public void onTaskComplete(final DownloadTask t) {
    obj.onDownloadComplete(t);
  }

  @Override public void onTaskRunning(final DownloadTask t) {
    obj.onDownloadRunning(t);
  }
}
