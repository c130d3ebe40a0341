package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.SignUpRes;
import com.bumptech.glide.Glide;

/**
 * @Description: 注册成功：卡号、提示与注册礼；完成后回到首页。
 */
public class SignUpSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_success;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // Without the extra, the card number, message and gift keep their layout defaults. The
        // done button still works.
        SignUpRes info = (SignUpRes) getIntent().getSerializableExtra("reg_success_info");
        if (info != null) {
            ((TextView) findViewById(R.id.sus_tv_card_no)).setText("会员卡号：" + info.getCardNo());
            ((TextView) findViewById(R.id.sus_tv_msg)).setText(info.getSuccessMsg());
            // The gift image is only loaded when the server gives one. Otherwise the view keeps
            // its layout image.
            if (info.getRegisterGiftImg() != null) {
                Glide.with(this).load(info.getRegisterGiftImg()).into((ImageView) findViewById(R.id.sus_iv_gift));
            }
        }
        findViewById(R.id.sus_tv_done).setOnClickListener(v -> {
            // CLEAR_TOP returns to an existing MainActivity and finishes the sign-up screens
            // stacked above it.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
    }
}
