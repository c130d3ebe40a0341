/* Stand-in for the GrowingIO auto-track agent (analytics service, not rebuilt): its build plugin
 * injected these calls after the real ones (click, show, visibility, load ...), so each only records nothing. */
package com.growingio.android.sdk.autoburry;

public class VdsAgent {
    public static void onClick(Object host, Object view) {}
    public static void onItemClick(Object host, Object parent, Object view, int position, long id) {}
    public static void onSetViewVisibility(Object view, int visibility) {}
    public static void showToast(Object toast) {}
    public static void showDialog(Object dialog) {}
    public static void showDialogFragment(Object fragment, Object manager, String tag) {}
    public static void showDialogFragment(Object fragment, Object transaction, String tag, int id) {}
    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {}
    public static void onFragmentPause(Object fragment) {}
    public static void onFragmentResume(Object fragment) {}
    public static void setFragmentUserVisibleHint(Object fragment, boolean visible) {}
    public static void loadUrl(Object webView, String url) {}
    public static void setWebChromeClient(Object webView, Object client) {}
    public static void onProgressChangedStart(Object webView, int progress) {}
    public static void onProgressChangedEnd(Object webView, int progress) {}
    public static void onLocationChanged(Object listener, Object location) {}
    public static void onNotify(Object manager, int id, Object notification) {}
    public static void onPendingIntentGetActivityShortBefore(Object context, int code, Object intent, int flags) {}
    public static void onPendingIntentGetActivityShortAfter(Object context, int code, Object intent, int flags, Object pendingIntent) {}
}
