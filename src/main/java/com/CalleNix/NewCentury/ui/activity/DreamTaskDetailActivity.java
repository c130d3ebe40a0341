package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.api.ApiConst;
import com.CalleNix.NewCentury.data.api.Html5Url;
import com.CalleNix.NewCentury.data.common.IntentKey;
import com.CalleNix.NewCentury.data.enums.DreamTaskStatusEnum;
import com.CalleNix.NewCentury.data.enums.DreamTaskTypeEnum;
import com.CalleNix.NewCentury.data.req.DreamTaskActionReq;
import com.CalleNix.NewCentury.data.req.DreamTaskDetailReq;
import com.CalleNix.NewCentury.data.res.DreamTaskBean;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.adapter.DreamTableAdapter;
import com.CalleNix.NewCentury.util.DreamTaskUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description: 梦想家任务详情（extras TASK_BEAN、DREAM_ACTIVITY）：奖品、进度与任务规则表；按任务状态领取任务、去做任务或领取奖品。
 */
public class DreamTaskDetailActivity extends BaseActivity {

    DreamTaskBean task;
    int activityId;
    DreamTableAdapter rules;
    DreamTaskStatusEnum state;

    /** Opens a task's detail: from the recommended grid, the tasks to take, or the member's own (its got-task id). */
    public static void start(android.content.Context context, DreamTaskBean task, String getTaskId) {
        // This writes the got-task id into the caller's task object before it is put in the
        // Intent; null keeps the id the task already has.
        if (getTaskId != null) task.setGetTaskId(getTaskId);
        // The activity id is carried as its own extra as well.
        context.startActivity(new Intent(context, DreamTaskDetailActivity.class).putExtra(IntentKey.TASK_BEAN, task)
                .putExtra(IntentKey.DREAM_ACTIVITY, task.getActivityId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dream_task_detail;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        task = (DreamTaskBean) getIntent().getSerializableExtra(IntentKey.TASK_BEAN);
        // The task's own activity id is used when the extra is absent.
        activityId = getIntent().getIntExtra(IntentKey.DREAM_ACTIVITY, task.getActivityId());
        findViewById(R.id.dtd_back).setOnClickListener(v -> finish());
        rules = new DreamTableAdapter(this);
        ((RecyclerView) findViewById(R.id.dtd_rv_rules)).setAdapter(rules);
        findViewById(R.id.dtd_tv_action).setOnClickListener(v -> act());
        load();
    }

    void load() {
        DreamTaskDetailReq req = new DreamTaskDetailReq();
        req.setActivityId(activityId);
        req.setTaskId(task.getTaskId());
        // A got-task id is sent only for a task that has already been taken.
        if (task.getGetTaskId() != null) req.setGetTaskId(task.getGetTaskId());
        new ApiClient(this).post(ApiConst.DREAM_TASK_DETAIL, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // The server's copy replaces the task, and later actions use its ids.
                task = DataHandler.getBean(responseData.getData(), DreamTaskBean.class);
                show();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void show() {
        ((TextView) findViewById(R.id.dtd_tv_name)).setText(task.getName());
        ((TextView) findViewById(R.id.dtd_tv_prize)).setText(DreamTaskUtils.getPrizeDescription(task));
        ((TextView) findViewById(R.id.dtd_tv_progress)).setText("进度：" + DreamTaskUtils.getProgressText(task));
        rules.setItems(DreamTaskUtils.buildTaskRules(task));
        // buttonType must match a constant's name exactly; any other value makes valueOf throw.
        state = DreamTaskStatusEnum.valueOf(task.getButtonType());
        TextView action = findViewById(R.id.dtd_tv_action);
        action.setText(state.getNameStr());
        // the ended states are shown, not tapped
        boolean open = state == DreamTaskStatusEnum.TO_GET_TASK || state == DreamTaskStatusEnum.TO_DO_TASK || state == DreamTaskStatusEnum.TO_RECEIVE_REWARD;
        action.setEnabled(open);
        // A disabled button is drawn at half opacity.
        action.setAlpha(open ? 1f : 0.5f);
    }

    void act() {
        // The ended states do nothing here, and their button is disabled anyway.
        if (state == DreamTaskStatusEnum.TO_GET_TASK) post(ApiConst.DREAM_GET_TASK);
        else if (state == DreamTaskStatusEnum.TO_RECEIVE_REWARD) post(ApiConst.DREAM_RECEIVE_AWARD);
        else if (state == DreamTaskStatusEnum.TO_DO_TASK) doTask();
    }

    void post(String url) {
        DreamTaskActionReq req = new DreamTaskActionReq();
        req.setActivityId(activityId);
        req.setTaskId(task.getTaskId());
        // This may be null for a task that has not been taken yet.
        req.setGetTaskId(task.getGetTaskId());
        new ApiClient(this).post(url, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // Taking a task and claiming a prize show the same toast; the reload then updates
                // the button.
                ToastUtils.showShort("领取成功");
                load();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    /** What getTaskActionText names, where a screen of the app does it: a stay is booked from the home tab's search. */
    void doTask() {
        // The type is compared with the constant's name, so it has to match that name exactly.
        if (DreamTaskTypeEnum.ZS.toString().equals(task.getType())) {
            // Tab 0 is opened; CLEAR_TOP goes back to an existing MainActivity and closes the
            // screens above it, this one included.
            startActivity(new Intent(this, MainActivity.class).putExtra("tab_index", 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (DreamTaskTypeEnum.CZ.toString().equals(task.getType())) {
            Html5Activity.start(this, Html5Url.MY_MONEY_CHARGE);
        } else if (DreamTaskTypeEnum.JFDH.toString().equals(task.getType())) {
            Html5Activity.start(this, Html5Url.POINT_HOME);
        } else {
            // Any other task type only shows its action text as a toast.
            ToastUtils.showShort(DreamTaskUtils.getTaskActionText(task));
        }
    }
}
