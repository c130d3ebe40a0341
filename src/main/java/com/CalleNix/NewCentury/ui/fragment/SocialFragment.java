/*
 * Shows a community web page in a WebView that is created at runtime and added to a layout
 * container. init builds the WebView, registers a JavaScript bridge named android, and picks the
 * URL to load. Without a stored html5Logined flag, the page goes through a login middle page
 * carrying the token and app credentials; with the flag, the path loads directly on the host. The
 * bridge sets that flag after a web login, and a tab-change event of 2 reloads the page. Page
 * start and finish show and hide the loading view.
 */
package com.CalleNix.NewCentury.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseFragment;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.activity.Html5Activity;
import com.CalleNix.NewCentury.util.AppConfig;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util2.LiveEventBus;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.CalleNix.NewCentury.widget.Html5WebView;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SocialFragment extends BaseFragment {

    @BindView(R.id.linear2)
    LinearLayout ll_web_view;

    Html5WebView webView;
    String url = "";
    /**
     * Preference store that holds html5Logined. It is read in init and written by the bridge.
     */
    PreferenceHelper spHelper;

    @Override
    protected int getContentId() {
        return R.id.social_status_bar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.social_loading;
    }

    @Override
    protected void init() {

        GrowingIoEventTracker.setFragmentPageVariables(this, "种草社区", "种草社区");

        // 监听 Tab 的切换
        LiveEventBus.get().with("TAB_CHANGE", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // 重新刷新页面
                if (integer == 2) {
                    webView.reload();
                }
            }
        });

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView = new Html5WebView(getContext());
        webView.setLayoutParams(params2);
        ll_web_view.addView(webView);

        webView.addJavascriptInterface(new SocialJsBridge(), "android");

        spHelper = new PreferenceHelper(getContext());

        // A relative path. The checks below turn it into a full URL, because it contains no http.
        url = "/community";

        // The stored flag decides the route. Without it, the path is sent as redirectUrl to the
        // middle page along with the token, app key, app secret, version and channel. With it, the
        // path is appended to the host directly.
        if (!(Boolean) spHelper.get("html5Logined", false)) {
            if (!url.contains("http")) {
                url = "https://app.travelbrand.example/middle"
                        + "?"
                        + "token=" + CommonData.Authorization
                        + "&appkey=" + AppConfig.getAppKey()
                        + "&appSecret=" + AppConfig.getAppSecret()
                        + "&redirectUrl=" + url
                        + "&v=" + AppConfig.getVersion()
                        + "&channel=GW";
            }
        } else {
            if (!url.contains("http")) {
                url = "https://app.travelbrand.example" + url;
            }
        }
        webView.loadUrl(url);
        VdsAgent.loadUrl(webView, url);

        webView.setWebViewClient(new WebViewClient() {
            /**
             * 页面加载完成时触发
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Allows network images once the page has finished loading.
                webView.getSettings().setBlockNetworkImage(false);
                hideLoading();
            }

            /**
             * 页面开始加载时触发
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }
        });
    }

    /**
     * Page script calls these methods as android.loginSuccess() and android.openNewWindow(url).
     * WebView invokes them on its own background thread, not the UI thread.
     */
    public class SocialJsBridge {

        @JavascriptInterface
        public void loginSuccess() {
            // The flag is stored only when a token exists. Without a token, the next launch still
            // routes through the middle page.
            if (!CommonData.Authorization.isEmpty()) {
                spHelper.put("html5Logined", true);
            }
        }

        @JavascriptInterface
        public void openNewWindow(String url) {
            Intent intent = new Intent(getContext(), Html5Activity.class);
            intent.putExtra("url", url);
            // Opens the given URL in a new Html5Activity, started for result with request code
            // 999.
            startActivityForResult(intent, 999);
        }
    }
}
