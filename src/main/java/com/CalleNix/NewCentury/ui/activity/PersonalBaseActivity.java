/*
 * Lets the user edit one profile field of the Person passed in the launching Intent (name, sex,
 * birthday or ID document) and sends the change to a server. initViews reads the Person and a
 * modify type, shows only the matching row and fills it. The click handlers open select dialogs or
 * a date picker, which write the choice into fields and labels. setFinish checks the input for the
 * active type, copies it onto the Person and into a ChangeUserInfoReq, and updateUserInfo posts
 * it. On success requestAdjustPoints makes a second call, then the screen closes. ID document
 * types arrive later through messageHandler, which parses JSON replies keyed by msg.what.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.Dict;
import com.CalleNix.NewCentury.data.bean.Person;
import com.CalleNix.NewCentury.data.enums.UserModifyEnum;
import com.CalleNix.NewCentury.data.req.ChangeUserInfoReq;
import com.CalleNix.NewCentury.data.req.DictListReq;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.bean.SelectDialogItem;
import com.CalleNix.NewCentury.ui.dialog.SelectItemDialog;
import com.CalleNix.NewCentury.util.DateUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.CalleNix.NewCentury.util2.HttpHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PersonalBaseActivity extends BaseActivity {
    /**
     * Used as the logging tag and passed to HttpHelper with each request.
     */
    static final String TAG = PersonalBaseActivity.class.getName();

    /**
     * The views below are injected by the binding class, which requires each id to exist in the
     * layout.
     */
    @BindView(R.id.pbase_et_name)
    EditText et_name;
    @BindView(R.id.pbase_et_card_no)
    EditText et_card_no;
    @BindView(R.id.pbase_tv_credit_type)
    TextView tv_credit_type;
    @BindView(R.id.pbase_tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.pbase_tv_sex)
    TextView tv_sex;
    @BindView(R.id.pbase_tv_notice)
    TextView tv_notice;

    /**
     * Only the container that matches modifyType is made visible in initViews.
     */
    @BindView(R.id.pbase_rl_sex)
    RelativeLayout rl_sex;
    @BindView(R.id.pbase_rl_birthday)
    RelativeLayout rl_birthday;
    @BindView(R.id.pbase_rl_name)
    RelativeLayout rl_name;
    @BindView(R.id.pbase_ll_credit)
    LinearLayout ll_credit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_base;
    }

    @Override
    protected int getStateViewId() {
        return R.id.pbase_loading;
    }

    @Override
    protected int getContainerId() {
        return R.id.pbase_status_bar;
    }

    /**
     * Snapshots of the inputs, taken in setFinish and read only there.
     */
    String nameInput;
    String cardNoInput;
    String birthdayInput;

    /**
     * The current sex choice, preset in initViews from the Person and replaced by the dialog; it
     * is set only in SEX mode.
     */
    SelectDialogItem selectedSex;
    List<SelectDialogItem> sexItems;

    /**
     * Stays null until the type list loads and a match is found, or until the user picks a type.
     * setFinish refuses to submit while it is null.
     */
    SelectDialogItem selectedCreditType;
    /**
     * Created in CARD mode before the request goes out, so the handler can clear and refill the
     * same list.
     */
    List<SelectDialogItem> creditTypeItems;

    /**
     * Kept in a field so the custom confirm and cancel buttons inside the picker layout can call
     * back into it.
     */
    TimePickerView birthdayPicker;

    /**
     * The profile from the Intent. setFinish edits it in place, and the handler reads it to
     * preselect the ID type.
     */
    Person person;
    /**
     * Boxed Integer, so it is compared with equals against the UserModifyEnum codes.
     */
    Integer modifyType;

    @Override
    protected void initViews() {
        // Every branch below reads person, so the Intent must carry this extra. A missing
        // modify_type extra falls back to 1.
        person = (Person) getIntent().getSerializableExtra("person_info");
        modifyType = getIntent().getIntExtra("modify_type", 1);
        if (modifyType.equals(UserModifyEnum.NAME.getCode())) {
            et_name.setText(person.getNameCN());
            // Puts the cursor at the end of the prefilled name.
            et_name.setSelection(et_name.getText().length());
            rl_name.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to VdsAgent, right after setVisibility.
            VdsAgent.onSetViewVisibility(rl_name, View.VISIBLE);
            // The notice is built by putting the localized field label into the shared tip
            // template.
            tv_notice.setText(String.format(getString(R.string.person_info_modify_tip), getString(R.string.name)));
        } else if (modifyType.equals(UserModifyEnum.SEX.getCode())) {
            // The keys M and F are what gets submitted; the second argument is the label shown on
            // screen.
            sexItems = new ArrayList<>();
            sexItems.add(new SelectDialogItem("M", "男"));
            sexItems.add(new SelectDialogItem("F", "女"));
            // Any sex value other than M, including an empty one, preselects the second item.
            if (person.getSex().equals("M")) {
                tv_sex.setText("男");
                selectedSex = sexItems.get(0);
            } else {
                tv_sex.setText("女");
                selectedSex = sexItems.get(1);
            }

            rl_sex.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_sex, View.VISIBLE);
            tv_notice.setText(String.format(getString(R.string.person_info_modify_tip), getString(R.string.sex)));
        } else if (modifyType.equals(UserModifyEnum.BIRTH.getCode())) {
            // With no stored birthday the label shows today's date, so submitting without picking
            // sends today.
            if (StringUtils.isEmpty(person.getBirthday())) {
                Date date = new Date();
                String birthDay = DateUtils.formatDate(date, DateUtils.dateFormat);
                tv_birthday.setText(birthDay);
            } else {
                tv_birthday.setText(person.getBirthday());
            }

            rl_birthday.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_birthday, View.VISIBLE);
            tv_notice.setText(String.format(getString(R.string.person_info_modify_tip), getString(R.string.birthday)));
        } else if (modifyType.equals(UserModifyEnum.CARD.getCode())) {
            // Shows the stored document name at once; the handler may replace it once the type
            // list arrives.
            tv_credit_type.setText(person.getIdName());
            ll_credit.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_credit, View.VISIBLE);
            // CARD mode appends a second tip after the formatted one.
            tv_notice.setText(String.format(getString(R.string.person_info_modify_tip), getString(R.string.credit)) + getString(R.string.person_info_modify_tip2));
            creditTypeItems = new ArrayList<>();
            // The reply comes back through messageHandler in the what == 2 branch.
            loadCreditTypes();
        }
    }

    @OnClick(R.id.pbase_back)
    public void setBack() {
        finish();
    }

    /**
     * The choice updates both selectedSex, which setFinish submits, and the visible label.
     */
    @OnClick(R.id.pbase_rl_sex)
    public void setSex() {
        new SelectItemDialog.Builder(this)
                .setDialogTitle(getString(R.string.select_your_sex))
                .addItems(sexItems)
                .setDialogListener(new SelectItemDialog.OnDialogItemSelectedListener() {
                    @Override
                    public void onItemSelected(SelectDialogItem selectBean) {
                        selectedSex = selectBean;
                        tv_sex.setText(selectBean.getValue());
                    }
                }).show();
    }

    /**
     * Lists whatever creditTypeItems holds at click time, which is empty until the dictionary
     * reply has been handled.
     */
    @OnClick(R.id.pbase_rl_credit_type)
    public void setCreditType() {
        new SelectItemDialog.Builder(this)
                .setDialogTitle(getString(R.string.select_your_card_type))
                .addItems(creditTypeItems)
                .setDialogListener(new SelectItemDialog.OnDialogItemSelectedListener() {
                    @Override
                    public void onItemSelected(SelectDialogItem selectBean) {
                        selectedCreditType = selectBean;
                        tv_credit_type.setText(selectBean.getValue());
                    }
                }).show();

    }


    /**
     * Each click builds a new picker and replaces the one held in birthdayPicker.
     */
    @OnClick(R.id.pbase_rl_birthday)
    public void setBirthDay() {

        // Starts from the stored birthday, not the label. If the Person holds 1990-05-01 and the
        // user already picked another date this session, the picker still opens at 1990-05-01.
        Calendar selectedDate = Calendar.getInstance();
        if (!StringUtils.isEmpty(person.getBirthday())) {
            selectedDate.setTime(DateUtils.parseDate(person.getBirthday(), DateUtils.dateFormat));
        } else {
            selectedDate.setTime(new Date());
        }

        Calendar startDate = Calendar.getInstance();
        // Selectable range runs from 1900-01-01 to 2100-01-01, both parsed with the same format
        // used for display.
        startDate.setTime(DateUtils.parseDate("1900-01-01", DateUtils.dateFormat));

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(DateUtils.parseDate("2100-01-01", DateUtils.dateFormat));

        // The select listener only rewrites the label; setFinish later reads that label back as
        // birthdayInput.
        birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_birthday.setText(DateUtils.formatDate(date, DateUtils.dateFormat));
            }
        })
                .setGravity(Gravity.CENTER)
                .setType(new boolean[]{true, true, true, false, false, false}) // control time show type
                .setDate(selectedDate) // time default
                .setRangDate(startDate, endDate) // time limit
                .setLayoutRes(R.layout.dialog_datetime_picker, new CustomListener() {
                    // The layout's own buttons replace the picker's default ones. They must call
                    // returnData themselves, or onTimeSelect never receives a date.
                    @Override
                    public void customLayout(View v) {
                        TextView tv_confirm = v.findViewById(R.id.ddtp_tv_confirm);
                        TextView tv_cancel = v.findViewById(R.id.ddtp_tv_cancel);
                        TextView tv_title = v.findViewById(R.id.ddtp_tv_title);
                        tv_title.setText(getString(R.string.select_your_birthday));

                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {//点击确定按钮
                                VdsAgent.onClick(this, v);
                                // returnData passes the current wheel date to onTimeSelect, which
                                // updates the label before the picker closes.
                                birthdayPicker.returnData();
                                birthdayPicker.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Cancel closes without returnData, so the label keeps its
                                // previous date.
                                birthdayPicker.dismiss();//点击取消按钮
                            }
                        });

                    }
                })
                .build();

        birthdayPicker.show();
    }

    @OnClick(R.id.pbase_finish_tv)
    public void setFinish() {
        // All three inputs are read in every mode; text from the hidden views is simply not used.
        nameInput = et_name.getText().toString().trim();
        cardNoInput = et_card_no.getText().toString().trim();
        birthdayInput = tv_birthday.getText().toString().trim();

        // Only the field for the active mode is set on the request.
        ChangeUserInfoReq changeUserInfoReq = new ChangeUserInfoReq();
        if (modifyType.equals(UserModifyEnum.NAME.getCode())) {
            // The check runs after trim, so a name of only spaces is rejected.
            if (nameInput.isEmpty()) {
                Toast toast = Toast.makeText(this, getString(R.string.toast_input_name), Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
                return;
            }
            person.setNameCN(nameInput);
            changeUserInfoReq.setNameCN(person.getNameCN());
        } else if (modifyType.equals(UserModifyEnum.SEX.getCode())) {
            // selectedSex was preset in initViews, so it is set whenever this branch runs.
            person.setSex(selectedSex.getKey());
            changeUserInfoReq.setSex(person.getSex());
        } else if (modifyType.equals(UserModifyEnum.BIRTH.getCode())) {
            // The birthday is sent as the label text, in DateUtils.dateFormat.
            person.setBirthday(birthdayInput);
            changeUserInfoReq.setBirthday(person.getBirthday());
        } else if (modifyType.equals(UserModifyEnum.CARD.getCode())) {
            //身份证
            String idcardCheckStr = "^([1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx])|([1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx])$";


            // Checks run in order: empty number, then no type chosen, then the pattern, which
            // applies only when the type key is IDENTITY. Other document types accept any
            // non-empty number. The pattern allows an 18-character form whose century digits are
            // 18, 19 or 20–39 and whose last character is a digit or X, or a 15-character form
            // with no century.
            if (cardNoInput.isEmpty()) {
                Toast toast = Toast.makeText(this, getString(R.string.toast_credit_no), Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
                return;
            } else if (selectedCreditType == null) {
                Toast toast = Toast.makeText(this, getString(R.string.select_your_card_type), Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
                return;
            } else if ("IDENTITY".equals(selectedCreditType.getKey()) && !cardNoInput.matches(idcardCheckStr)) {
                Toast toast = Toast.makeText(this, getString(R.string.toast_credit_no_error), Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
                return;
            } else {
                // The Person keeps the number, the display name and the key; the request carries
                // only the number and the key.
                person.setIdentityNO(cardNoInput);
                person.setIdName(selectedCreditType.getValue());
                person.setIdType(selectedCreditType.getKey());
                changeUserInfoReq.setIdCode(person.getIdentityNO());
                changeUserInfoReq.setIdType(person.getIdType());
            }
        }
        // A modifyType that matches none of the four codes reaches here with no field set on the
        // request.
        updateUserInfo(changeUserInfoReq);
    }

    /**
     * On error the server message is shown and the screen stays open, so the user can submit
     * again.
     */
    private void updateUserInfo(ChangeUserInfoReq changeUserInfoReq) {
        showLoading();
        // Loading is hidden here and shown again by requestAdjustPoints, so the spinner stays up
        // across both calls.
        new ApiClient(this).post("https://gateway.example/gw-rest/api/vipMember/changeUserInfo_v2", changeUserInfoReq, new ApiClient.ResponseCallback() {
            @Override
            public void onError2(ResponseData data) {
                hideLoading();
                ToastUtils.showShort(data.getMsg());
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                hideLoading();
                requestAdjustPoints();
            }
        });

    }

    /**
     * Runs only after a successful update and posts an empty map as the body. Success and error
     * both show the server message and close the activity.
     */
    private void requestAdjustPoints() {
        showLoading();
        new ApiClient(this).post("https://gateway.example/gw-rest/api/vipMember/adjustPoints", new java.util.HashMap<>(), new ApiClient.ResponseCallback() {
            @Override
            public void onError2(ResponseData data) {
                hideLoading();
                ToastUtils.showShort(data.getMsg());
                finish();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                hideLoading();
                ToastUtils.showShort(responseData.getMsg());
                finish();
            }
        });
    }

    /**
     * Requests the IDTYPE dictionary group as JSON. The trailing 2 pairs with the handler's what
     * == 2 branch.
     */
    void loadCreditTypes() {
        showLoading();
        Gson gson = new Gson();
        DictListReq dictListReq = new DictListReq();
        dictListReq.setGroupCode("IDTYPE");
        String jsonBody = gson.toJson(dictListReq);
        new HttpHelper(PersonalBaseActivity.this).sendPost(messageHandler, TAG, "https://gateway.example/gw-rest/api/common/dictItemList", jsonBody, 2);
    }

    /**
     * Built with the current thread's Looper while the activity is constructed, so replies run
     * where views can be touched. A what of -1 means timeout; 1, 2 and 3 carry a JSON string under
     * ret with code, msg and data fields.
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Loading is hidden first for every message type.
                hideLoading();
                if (msg.what == -1) {
                    Toast toast = Toast.makeText(PersonalBaseActivity.this, getString(R.string.time_out), Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                } else if (msg.what == 1) {
                    //修改个人信息接口返回
                    String ret = msg.getData().getString("ret");
                    JsonParser parser = new JsonParser();
                    // The cast assumes a JSON object; a parse or cast failure drops into the catch
                    // block.
                    JsonObject jsonResult = (JsonObject) parser.parse(ret);
                    int code = jsonResult.get("code").getAsInt();
                    String codeMsg = jsonResult.get("msg").getAsString();
                    // Success shows the message, then starts the points adjustment, whose reply
                    // returns as what 3.
                    if (code == 200) {
                        //当成功修改个人信息后，调整积分
                        Toast toast = Toast.makeText(PersonalBaseActivity.this, codeMsg, Toast.LENGTH_LONG);
                        toast.show();
                        VdsAgent.showToast(toast);
                        HttpHelper imHttpHelper = new HttpHelper(PersonalBaseActivity.this);
                        imHttpHelper.sendPost(messageHandler, TAG, "https://gateway.example/gw-rest/api/vipMember/adjustPoints", "{}", 3);
                    } else if (code == 991 || code == 992 || code == 993 || code == 995) {
                        //账号异常退出登录
                        HttpHelper.forceLogout(PersonalBaseActivity.this);
                    } else {
                        Toast toast = Toast.makeText(PersonalBaseActivity.this, codeMsg, Toast.LENGTH_LONG);
                        toast.show();
                        VdsAgent.showToast(toast);
                    }
                } else if (msg.what == 2) {
                    //加载证件信息返回
                    String ret = msg.getData().getString("ret");
                    JsonParser parser = new JsonParser();
                    JsonObject jsonResult = (JsonObject) parser.parse(ret);
                    int code = jsonResult.get("code").getAsInt();
                    String codeMsg = jsonResult.get("msg").getAsString();
                    if (code == 200) {
                        // Each element is read as a Dict, with code mapped to the key and name to
                        // the shown value.
                        JsonArray creditTypeArray = jsonResult.getAsJsonArray("data");
                        Gson gson = new Gson();
                        // Cleared first so a repeated reply does not duplicate entries.
                        creditTypeItems.clear();
                        for (int m = 0; m < creditTypeArray.size(); m++) {
                            JsonElement itemEle = creditTypeArray.get(m);
                            Dict item = gson.fromJson(itemEle, Dict.class);
                            SelectDialogItem dialogItem = new SelectDialogItem();
                            dialogItem.setKey(item.getCode());
                            dialogItem.setValue(item.getName());
                            creditTypeItems.add(dialogItem);
                        }
                        // With no stored type, IDENTITY is preselected; otherwise the stored type
                        // is. If no entry matches, selectedCreditType stays null and the label
                        // keeps the name set in initViews.
                        if (person.getIdType().isEmpty()) {
                            for (SelectDialogItem dialogItem : creditTypeItems) {
                                if (dialogItem.getKey().equals("IDENTITY")) {
                                    selectedCreditType = dialogItem;
                                    tv_credit_type.setText(dialogItem.getValue());
                                    break;
                                }
                            }
                        } else {
                            for (SelectDialogItem dialogItem : creditTypeItems) {
                                if (dialogItem.getKey().equals(person.getIdType())) {
                                    selectedCreditType = dialogItem;
                                    tv_credit_type.setText(dialogItem.getValue());
                                    break;
                                }
                            }
                        }
                    } else if (code == 991 || code == 992 || code == 993 || code == 995) {
                        //账号异常退出登录
                        HttpHelper.forceLogout(PersonalBaseActivity.this);
                    } else {
                        Toast toast = Toast.makeText(PersonalBaseActivity.this, codeMsg, Toast.LENGTH_LONG);
                        toast.show();
                        VdsAgent.showToast(toast);
                    }
                } else if (msg.what == 3) {
                    String ret = msg.getData().getString("ret");
                    JsonParser parser = new JsonParser();
                    JsonObject jsonResult = (JsonObject) parser.parse(ret);
                    int code = jsonResult.get("code").getAsInt();
                    String codeMsg = jsonResult.get("msg").getAsString();
                    if (code == 200) {
                        //当成功修改了积分后，提示积分变化
                        Toast toast = Toast.makeText(getApplicationContext(), codeMsg, Toast.LENGTH_LONG);
                        toast.show();
                        VdsAgent.showToast(toast);
                    } else if (code == 991 || code == 992 || code == 993 || code == 995) {
                        //账号异常退出登录
                        HttpHelper.forceLogout(PersonalBaseActivity.this);
                    }
                    // Closes on every what == 3 reply, whatever the code, as long as parsing did
                    // not throw first.
                    finish();
                }
            } catch (Exception e) {
                // Any exception in a branch goes to both the crash log and logcat and shows a
                // parse-error toast; the screen stays open.
                BuglyLog.e(TAG, e.getMessage());
                Log.e(TAG, "Exception: " + e.getMessage());
                Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.data_parse_error), Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
            }
            // Returning false leaves the message unconsumed, so Handler still calls its own
            // handleMessage.
            return false;
        }
    });
}
