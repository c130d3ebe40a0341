package com.CalleNix.NewCentury.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.MessageList;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.util2.ApiClient;

import java.util.Collections;

/**
 * @Description: 消息详情（extra "message"），打开即标为已读。
 */
public class MessageDetailActivity extends BaseActivity {

    RelativeLayout msgdet_back;
    TextView msgdet_date;
    TextView msgdet_content;
    TextView msgdet_title;
    TextView msgdet_pub;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        msgdet_back.setOnClickListener(v -> finish());
        // Needs the "message" extra as the message center puts it; it is read without a check.
        MessageList message = (MessageList) getIntent().getSerializableExtra("message");
        msgdet_title.setText(message.getTitle());
        msgdet_date.setText(message.getCreateDateTime());
        msgdet_content.setText(message.getText());
        // The publisher line is always this fixed label.
        msgdet_pub.setText("系统消息");
        // Both outcomes are ignored. The page shows only the extra's data, and the request is made
        // for its effect on the server.
        new ApiClient(this).post("https://api-center.lodging.example/gw-rest/api/message/messageDetail",
                Collections.singletonMap("id", message.getId()), new ApiClient.ResponseCallback() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                    }

                    @Override
                    public void onError2(ResponseData responseData) {
                    }
                });
    }
}
