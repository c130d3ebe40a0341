package com.CalleNix.NewCentury.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.api.Html5Url;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.widget.Html5WebView;

/**
 * @Description: H5 页面。相对地址以 H5 根地址补全，${token} 换成登录令牌；需要登录而未登录时先去登录。
 */
public class Html5Activity extends BaseActivity {

    LinearLayout ll_web_view;
    RelativeLayout titleLayer;
    TextView tv_title;
    Html5WebView webView;

    /**
     * Defaults needNotLogin to true, so pages opened this way load without any login check.
     */
    public static void start(Context context, String url) {
        start(context, url, true);
    }

    public static void start(Context context, String url, Boolean needNotLogin) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("needNotLogin", needNotLogin);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html5;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        String url = getIntent().getStringExtra("url");
        boolean needNotLogin = getIntent().getBooleanExtra("needNotLogin", true);
        // Only a caller that passes false gets the check. A missing "logined" entry counts as not
        // logged in, and the page closes before any URL is loaded.
        if (!needNotLogin && !(Boolean) CommonData.sharedPreferencesHelper.get("logined", false)) {
            startActivity(new Intent(this, SignInByCodeActivity.class));
            finish();
            return;
        }
        // A missing extra loads an empty URL instead of failing at startsWith.
        if (url == null) url = "";
        // Only site-relative paths get the H5 root; full URLs pass through. E.g. "/a?t=${token}"
        // becomes APP_ROOT + "/a?t=" + the token.
        if (url.startsWith("/")) url = Html5Url.APP_ROOT + url;
        url = url.replace("${token}", CommonData.Authorization);

        webView = new Html5WebView(this);
        ll_web_view.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar follows the page's own title.
                tv_title.setText(title);
            }
        });
        webView.loadUrl(url);
    }

    public void setClose() {
        finish();
    }
}
