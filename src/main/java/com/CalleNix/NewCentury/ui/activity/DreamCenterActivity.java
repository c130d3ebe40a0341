package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.req.DreamSignUp;
import com.CalleNix.NewCentury.data.res.DreamHomeRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.adapter.DreamGvTaskAdapter;
import com.CalleNix.NewCentury.ui.adapter.DreamLvTaskAdapter;
import com.CalleNix.NewCentury.ui.adapter.DreamTableStepAdapter;
import com.CalleNix.NewCentury.ui.dialog.DreamSignUpDialog;
import com.CalleNix.NewCentury.util.DreamTaskUtils;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description: 梦想家活动中心：活动奖励阶梯、推荐任务与我的任务；未报名时先报名。
 */
public class DreamCenterActivity extends BaseActivity {

    /**
     * This is null until the first load succeeds; onRules falls back to "/points" meanwhile.
     */
    DreamHomeRes home;
    DreamGvTaskAdapter recommendAdapter;
    DreamLvTaskAdapter mineAdapter;
    DreamTableStepAdapter stepAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dream_center;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.dc_back).setOnClickListener(v -> finish());
        recommendAdapter = new DreamGvTaskAdapter(this);
        // Recommended tasks are opened without a got-task id.
        recommendAdapter.setClickListener(task -> DreamTaskDetailActivity.start(this, task, null));
        RecyclerView recommend = findViewById(R.id.dc_rv_recommend);
        // The recommended tasks are laid out two to a row.
        recommend.setLayoutManager(new GridLayoutManager(this, 2));
        recommend.setAdapter(recommendAdapter);
        mineAdapter = new DreamLvTaskAdapter(this);
        ((RecyclerView) findViewById(R.id.dc_rv_mine)).setAdapter(mineAdapter);
        stepAdapter = new DreamTableStepAdapter(this);
        ((RecyclerView) findViewById(R.id.dc_rv_steps)).setAdapter(stepAdapter);
        findViewById(R.id.dc_tv_all_tasks).setOnClickListener(v -> startActivity(new Intent(this, DreamListActivity.class)));
        findViewById(R.id.dc_tv_sign_up).setOnClickListener(v -> signUp());
    }

    /** Loaded on each return too, so a task taken or claimed on its detail shows its progress. */
    @Override
    protected void onResume() {
        // onResume runs on the first start as well, which is why initViews does not call load;
        // calling it there too would load twice.
        super.onResume();
        load();
    }

    void load() {
        new ApiClient(this).post("https://api-center.lodging.example/gw-rest/api/newDreamer/homePageMap", null, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                home = DataHandler.getBean(responseData.getData(), DreamHomeRes.class);
                ((TextView) findViewById(R.id.dc_tv_name)).setText(home.getActivity().getName());
                recommendAdapter.setItems(home.getRecommendList());
                mineAdapter.setItems(home.getUserTasks());
                stepAdapter.setItems(DreamTaskUtils.buildRewardSteps(home.getActivity().getActivityRewardList()));
                // The sign-up button shows only while the member has not signed up.
                ViewUtils.setVisible(findViewById(R.id.dc_tv_sign_up), !home.isIsSignUp());
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void signUp() {
        new DreamSignUpDialog.Builder(this).setListener(new DreamSignUpDialog.OnSignUpListener() {
            @Override
            public void onSubmit() {
                DreamSignUp req = new DreamSignUp();
                // Member info must already be stored under "userCenter" before anyone signs up.
                req.setCardNo(PreferenceHelper.getUserCenter(DreamCenterActivity.this).getMemberInfoData().getCardNO());
                // The channel is always sent as "APP".
                req.setChannel("APP");
                new ApiClient(DreamCenterActivity.this).post("https://api-center.lodging.example/gw-rest/api/newDreamer/toSignUp", req, new ApiClient.ResponseCallback() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        ToastUtils.showShort("报名成功");
                        // Reloading hides the sign-up button and refreshes the task lists.
                        load();
                    }

                    @Override
                    public void onError2(ResponseData responseData) {
                        ToastUtils.showShort(responseData.getMsg());
                    }
                });
            }

            @Override
            public void onRules() {
                Html5Activity.start(DreamCenterActivity.this, home == null ? "/points" : home.getActivity().getRule());
            }
        }).show();
    }
}
