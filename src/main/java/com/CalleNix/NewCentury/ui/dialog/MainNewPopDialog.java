/*
 * Shows a centred promotional popup whose image and target link come from a PopBag. Tapping the
 * image or the look button opens that link in Html5Activity. bind must run after construction to
 * set url and load the rounded image; until then openH5 does nothing. The dialog cannot be
 * dismissed with back or an outside tap, only by the close button or by opening the page.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.data.bean.PopBag;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.activity.Html5Activity;
import com.CalleNix.NewCentury.util.ImageUtils;

/**
 * Main页面弹窗
 */

public final class MainNewPopDialog {

    public static final class Builder extends DialogBuilder<Builder> {

        /**
         * Null until bind runs; openH5 rewrites it in place when it carries a token placeholder.
         */
        private String url;

        @BindView(R.id.main_pop_image_view)
        ImageView mainPopIv;

        private FragmentActivity activity;

        public Builder(FragmentActivity activity) {
            super(activity);
            this.activity = activity;
            setContentView(R.layout.dialog_main_new_pop);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);
            setCancelable(false);
        }

        @OnClick(R.id.dialog_main_iv_cancel)
        protected void setClose() {
            dismiss();
        }

        @OnClick(R.id.main_pop_image_view)
        protected void imageToH5() {
            openH5();
        }

        @OnClick(R.id.main_pop_look)
        protected void lookToH5() {
            openH5();
        }

        /**
         * 打开H5
         */
        private void openH5() {
            // Before bind, or for a PopBag without a url, taps do nothing and the popup stays
            // open.
            if (url == null) {
                return;
            }
            // 打开H5
            Intent intent = new Intent(activity, Html5Activity.class);
            boolean needNotLogin = true;
            // The test looks for the word token anywhere, but only the exact ${token} placeholder
            // is substituted. For a url ending in a=${token} with a stored token abc, the extra
            // becomes a=abc and needNotLogin is false. A url that contains token without the
            // placeholder passes through unchanged but is still marked as needing login.
            if (url.contains("token")) {
                // 需要携带token
                String tokenS = (String) CommonData.sharedPreferencesHelper.get("token", "");
                url = url.replace("${token}", tokenS);
                needNotLogin = false;
            }
            intent.putExtra("url", url);
            intent.putExtra("needNotLogin", needNotLogin);
            activity.startActivity(intent);
            dismiss();
        }

        public Builder bind(PopBag popBag) {
            url = popBag.getUrl();
            // Loads the image with corner radius 10 into mainPopIv, which the constructor's
            // setContentView has already bound.
            ImageUtils.loadRoundedImage(activity, popBag.getImage(), mainPopIv, 10);
            return this;
        }
    }
}
