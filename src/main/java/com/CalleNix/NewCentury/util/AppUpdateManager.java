/*
 * Runs an in-app upgrade: it shows a version dialog built from versionInfo, gets permission to
 * install unknown apps on Android O and later, downloads the APK with Aria into app storage, shows
 * progress in a caller-supplied view or in a notification, and opens the package installer when
 * the download ends. One shared instance is kept, and getInstance rebinds it to whichever activity
 * calls it. Before showUpdateDialog, callers must set versionInfo and, for view mode,
 * progressLayout, progressBar and progressText. In notification mode, showDownloadNotification
 * must run before updateProgress or onDownloadComplete, because it creates the builder and manager
 * those methods use.
 */
package com.CalleNix.NewCentury.util;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.AppVersionRes;
import com.CalleNix.NewCentury.data.common.AppConst;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.dialog.VersionDialog;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ToastUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.util.Date;

public class AppUpdateManager {

  /**
   * Shared instance created lazily by getInstance. It is not synchronized, so it assumes calls
   * from a single thread.
   */
  private static AppUpdateManager instance;
  private BaseActivity activity;
  VersionDialog updateDialog;
  public AppVersionRes versionInfo;
  /**
   * Destination of the current download. It is set in downloadApk and read by the install intents,
   * so it is null until a download has started.
   */
  File apkFile;
  /**
   * Built in showUpdateDialog, which must therefore run before downloadApk.
   */
  String apkFileName = "";
  public RelativeLayout progressLayout;
  public ProgressBar progressBar;
  public TextView progressText;

  /**
   * When true, progress and completion go to notifications; otherwise they go to progressLayout
   * and its child views.
   */
  public Boolean isNotificationMode = false;
  Notification notification;
  NotificationManager notificationManager;
  Notification.Builder notificationBuilder;


  private AppUpdateManager(BaseActivity act) {
    activity = act;
    Aria.download(activity).register();
  }

  /**
   * On reuse, the new activity replaces the old one and is also registered with Aria, so dialogs,
   * intents and resources always come from the latest caller.
   */
  public static AppUpdateManager getInstance(BaseActivity act) {
    if (instance == null) {
      instance = new AppUpdateManager(act);
    }else{
      instance.activity = act;
      Aria.download(act).register();
    }

    return instance;
  }

  public void showUpdateDialog() {

    updateDialog = new VersionDialog(activity, R.style.dialog, "", new VersionDialog.VersionDialogListener() {
      @Override
      public void onResult(Dialog dialog, boolean result) {
        // A false result (dialog declined) does nothing here.
        if (result) {
          // From API 26 the app needs the unknown-sources install permission, so without it the
          // user is sent to settings first.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = activity.getPackageManager().canRequestPackageInstalls();

            if(b) {
              startDownload();
            }else{

              requestInstallPermission();

            }
          }else{
            startDownload();

          }
        }
      }
    });
    updateDialog.setForcedUpdate(versionInfo.getIfForcedUpdate());
    updateDialog.setCancelable(false);
    updateDialog.setTitleLabel("版本升级(" + versionInfo.getAppVersionName() + ")");
    updateDialog.setContent(versionInfo.getDescription());

    // A timestamp with its spaces removed makes each download's file name unique.
    String timeStamp = DateUtils.formatDate(new Date(), DateUtils.fullDateTimeFormat).replace(" ", "");
    // Takes the URL's last path segment, so a URL ending in /app.apk gives timestamp + "app.apk";
    // a URL with no slash is used whole.
    apkFileName = timeStamp + versionInfo.getDownloadUrl().substring(versionInfo.getDownloadUrl().lastIndexOf("/") + 1);

    updateDialog.show();
    VdsAgent.showDialog(updateDialog);
  }

  /**
   * Does nothing if versionInfo is null. It can also run after the settings screen returns,
   * whether or not permission was granted.
   */
  private void startDownload() {
    if(versionInfo != null) {

      progressLayout.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(progressLayout, View.VISIBLE);
      // Clearing the click listener leaves the progress view non-interactive while the download
      // runs.
      progressLayout.setOnClickListener(null);

      downloadApk(versionInfo.getDownloadUrl());

      // Dismissal follows the enqueue, so the dialog stays up if downloadApk throws.
      updateDialog.dismiss();

      ToastUtils.showShort("正在后台下载，请等待");

    }
  }

  /**
   * Compares the server version with this build's version code. It returns false when versionInfo
   * is null.
   */
  public boolean hasNewVersion() {

    int appVersionCode = AppInfo.getVersionCode(activity);

    boolean hasNewVersion = false;

    if (versionInfo != null) {
      // getAppVersion must be a numeric string, otherwise parseInt throws NumberFormatException.
      int latestAppVersion = Integer.parseInt(versionInfo.getAppVersion());

      hasNewVersion = latestAppVersion > appVersionCode;

    }

    return hasNewVersion;
  }

  public void showDownloadNotification() {

    notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationBuilder = new Notification.Builder(activity);


    String cId = com.blankj.utilcode.util.AppUtils.getAppPackageName();
    String channelName = com.blankj.utilcode.util.AppUtils.getAppName();

    // API 26 and later need a channel; both branches build the same notification, but only this
    // one sets the channel id.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

      NotificationChannel notificationChannel = new NotificationChannel(cId, channelName, NotificationManager.IMPORTANCE_LOW);
      notificationManager.createNotificationChannel(notificationChannel);


      notificationBuilder.setContentTitle("正在更新...").setSmallIcon(R.mipmap.icon).setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon)).setDefaults(Notification.DEFAULT_LIGHTS).setPriority(Notification.PRIORITY_MAX).setAutoCancel(false).setContentText("下载进度:0%").setProgress(100, 0, false).setWhen(System.currentTimeMillis()).setNumber(1).setChannelId(cId);
    }else{

      notificationBuilder.setContentTitle("正在更新...").setSmallIcon(R.mipmap.icon).setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon)).setDefaults(Notification.DEFAULT_LIGHTS).setPriority(Notification.PRIORITY_MAX).setAutoCancel(false).setContentText("下载进度:0%").setProgress(100, 0, false).setWhen(System.currentTimeMillis()).setNumber(1);
    }
    notification = notificationBuilder.build();
    // Id 1 is the progress notification, later updated by updateProgress and cancelled in
    // onDownloadComplete.
    notificationManager.notify(1, notification);
    VdsAgent.onNotify(notificationManager, 1, notification);

  }

  /**
   * task.getPercent gives 0 to 100, and the same value drives both the notification bar (max 100)
   * and the view bar.
   */
  public void updateProgress(DownloadTask task) {
    int progress = task.getPercent();
    if (isNotificationMode) {
      notificationBuilder.setProgress(100, progress, false); // 进度条
      notificationBuilder.setContentText("下载进度:" + progress + "%");
      notification = notificationBuilder.build();
      notificationManager.notify(1, notification);
      VdsAgent.onNotify(notificationManager, 1, notification);
    }else{

      progressText.setText(progress + "%");
      progressBar.setProgress(progress);

    }
  }

  public void setActivity(BaseActivity activity) {
    this.activity = activity;
  }

  /**
   * In notification mode, the progress notification is replaced by a tappable one under id 2 that
   * opens the installer. In both modes the installer is also started at once.
   */
  public void onDownloadComplete(DownloadTask task) {
    if(isNotificationMode) {
      notificationManager.cancel(1);

      notificationBuilder.setContentTitle("下载完成").setContentText("点击安装").setAutoCancel(true);
      notificationBuilder.setProgress(100, 100, false); // 进度条
      PendingIntent pendingIntent = createInstallPendingIntent(apkFile);
      notificationBuilder.setContentIntent(pendingIntent);
      notification = notificationBuilder.build();
      notificationManager.notify(2, notification);
      VdsAgent.onNotify(notificationManager, 2, notification);
    }else{

      progressLayout.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(progressLayout, View.GONE);
    }

    // Stores a flag in shared preferences before the installer starts.
    CommonData.sharedPreferencesHelper.put("isFirst", true);

    // If apkFile does not exist, the intent carries no data or type.
    Intent i = createInstallIntent(apkFile);
    activity.startActivity(i);

  }

  private void downloadApk(String url) {
    // API 23 and lower write to AppConst.RES_DIR; newer versions use the app's private files
    // directory under a "shands" folder.
    String downloadApkpath = Build.VERSION.SDK_INT <= 23 ? AppConst.RES_DIR: activity.getFilesDir().getAbsolutePath() + "/shands/";
    apkFile = new File(downloadApkpath, apkFileName);
    // The path passed to Aria matches apkFile, so the install intents find the finished download
    // there.
    Aria.download(this)
        .load(url)
        .setFilePath(downloadApkpath + apkFileName)
        .create();
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  private void requestInstallPermission() {
    //应用安装跳转
    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);

    // The result code is ignored: startDownload runs on return even if the user left the
    // permission off.
    activity.startActivityForResultTo(intent, new BaseActivity.ResultCallback() {
      @Override
      public void onResult(int resultCode, @Nullable Intent data) {
        //从未知来源设置返回后开始下载
        startDownload();
      }
    });
  }

  /**
   * API 24 and later need a FileProvider content URI with a read grant, because file URIs cannot
   * be shared there. API 23 uses the MIME type taken from the extension, and older versions use
   * the APK MIME type.
   */
  private Intent createInstallIntent(File file) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    if (file.exists()) {

      if (Build.VERSION.SDK_INT >= 24) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //由文件得到uri
        Uri contentUri = FileProvider.getUriForFile(activity, "com.CalleNix.NewCentury.fileprovider", file);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
      } else if(Build.VERSION.SDK_INT == 23) {
        intent.setDataAndType(Uri.fromFile(file), getMimeType(file));
      } else {
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
      }
    }
    return intent;
  }

  /**
   * Same URI and type rules as createInstallIntent, wrapped for the completion notification.
   */
  private PendingIntent createInstallPendingIntent(File file) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    if (file.exists()) {

      if (Build.VERSION.SDK_INT >= 24) {
        //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri contentUri = FileProvider.getUriForFile(activity, "com.CalleNix.NewCentury.fileprovider", file);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
      } else if(Build.VERSION.SDK_INT == 23) {
        intent.setDataAndType(Uri.fromFile(file), getMimeType(file));
      } else {
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
      }
    }
    BaseActivity context = activity;
    VdsAgent.onPendingIntentGetActivityShortBefore(context, 0, intent, 0);
    // FLAG_IMMUTABLE is required from API 31 onward; request code 0 means a later call returns the
    // same PendingIntent with the same extras.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    VdsAgent.onPendingIntentGetActivityShortAfter(context, 0, intent, 0, pendingIntent);

    return pendingIntent;
  }

  //根据文件后缀名获得对应的MIME类型。
  private String getMimeType(File file) {
    String fName = file.getName();
    /* 获取文件的后缀名 */
    String end=fName.substring(fName.lastIndexOf(".") + 1,fName.length()).toLowerCase();
    // A name without a dot is used whole as the extension. An unknown extension gives null.
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
  }

}
