package com.CalleNix.NewCentury.ui.activity;

import android.widget.ListView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.api.ApiConst;
import com.CalleNix.NewCentury.data.bean.MemberCard;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.adapter.MemberCardAdapter;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 切换账号：会员的各张卡（当前卡打勾），点另一张卡即更换卡号，成功后返回 RESULT_OK。
 */
public class ChangeAccountActivity extends BaseActivity {

    /**
     * The adapter shares this list, so clearing and refilling it in place keeps the rows and the
     * clicks in step.
     */
    final List<MemberCard> cards = new ArrayList<>();
    MemberCardAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_account;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.cha_back).setOnClickListener(v -> finish());
        ListView list = findViewById(R.id.cha_lv);
        adapter = new MemberCardAdapter(this, cards);
        list.setAdapter(adapter);
        // position indexes cards, the adapter's own backing list.
        list.setOnItemClickListener((parent, view, position, id) -> change(cards.get(position)));
        new ApiClient(this).post(ApiConst.MEMEBER_CARDS, null, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // The list is cleared first so that a repeated reply does not add the cards twice.
                cards.clear();
                cards.addAll(DataHandler.getList(responseData.getData(), MemberCard.class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void change(MemberCard card) {
        // Tapping the current card sends no request.
        if (card.getSelected()) return;
        Map<String, String> req = new HashMap<>();
        req.put("cardNo", card.getCardNo());
        new ApiClient(this).post(ApiConst.CHANGE_CARD, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // RESULT_OK tells the caller that the card changed.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    /** 清除登录状态与令牌。 */
    static void signOut(BaseActivity activity) {
        GrowingIoEventTracker.clearUserIdentity();
        PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        // The stored flags and the token are cleared, and then the in-memory Authorization as
        // well, so neither one keeps the old token.
        preferenceHelper.put("logined", false);
        preferenceHelper.put("html5Logined", false);
        preferenceHelper.put("token", "");
        CommonData.Authorization = "";
    }
}
