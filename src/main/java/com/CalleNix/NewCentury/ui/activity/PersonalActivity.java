package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.Person;
import com.CalleNix.NewCentury.data.bean.PersonInfo;
import com.CalleNix.NewCentury.data.enums.UserModifyEnum;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description: 个人资料：姓名、性别、生日、证件、手机、邮箱；各项去对应页面修改，改后刷新。
 */
public class PersonalActivity extends BaseActivity {

    TextView tv_name, tv_sex, tv_birthday, tv_card_type, tv_card_no, tv_mobile, tv_email, tv_process;
    RelativeLayout rl_process;
    ImageView iv_name, iv_sex, iv_birthday, iv_card_type, iv_card_no, iv_phone, iv_email;

    PersonInfo info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        load();
    }

    /**
     * Reloads the whole profile on open and after every edit, so the screen shows server state.
     * Until the first success, info is null and every edit action does nothing.
     */
    void load() {
        new ApiClient(this).post("https://gateway.example/gw-rest/api/vipMember/toVipMemberCenter_v2", null, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                info = DataHandler.getBean(responseData.getData(), PersonInfo.class);
                show();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void show() {
        Person person = info.getMemberInfo();
        tv_name.setText(person.getNameCN());
        // "M" shows male, "F" female, and anything else, null included, shows blank.
        tv_sex.setText("M".equals(person.getSex()) ? "男" : "F".equals(person.getSex()) ? "女" : "");
        tv_birthday.setText(person.getBirthday());
        tv_card_type.setText(person.getIdName());
        tv_card_no.setText(person.getIdentityNO());
        tv_mobile.setText(person.getMobile());
        tv_email.setText(person.getEmail());
        tv_process.setText("资料完整度 " + info.getCompletion());
        // The completion row shows only while the data is incomplete.
        ViewUtils.setVisible(rl_process, !info.isDataComplete());
        // A field set once can't be changed here again, so its arrow goes.
        ViewUtils.setVisible(iv_name, !info.isHasUpdateName());
        ViewUtils.setVisible(iv_sex, !info.isHasUpdateSex());
        ViewUtils.setVisible(iv_birthday, !info.isHasUpdateBrithday());
        // Card type and number share one flag because both are edited on one page.
        ViewUtils.setVisible(iv_card_type, !info.isHasUpdateIdNum());
        ViewUtils.setVisible(iv_card_no, !info.isHasUpdateIdNum());
        // Unlike the fields above, mobile and email arrows follow a positive permission flag.
        ViewUtils.setVisible(iv_phone, info.isMobileModify());
        ViewUtils.setVisible(iv_email, info.isEmailModify());
    }

    /**
     * allowed repeats the arrow rules, so a tap on a row whose arrow is hidden does nothing.
     */
    void modify(UserModifyEnum type, boolean allowed) {
        if (info == null || !allowed) return;
        Intent intent = new Intent(this, PersonalBaseActivity.class);
        intent.putExtra("person_info", info.getMemberInfo());
        intent.putExtra("modify_type", type.getCode());
        // Every result, cancel included, reloads the profile and reports RESULT_OK to this page's
        // caller.
        startActivityForResultTo(intent, (resultCode, data) -> {
            load();
            setResult(RESULT_OK);
        });
    }

    void changeContact(String type, boolean allowed) {
        if (info == null || !allowed) return;
        Intent intent = new Intent(this, ModStep1AuthActivity.class);
        intent.putExtra("type", type);
        // Reloads on any result but sets no result for this page's caller.
        startActivityForResultTo(intent, (resultCode, data) -> load());
    }

    public void setName() {
        modify(UserModifyEnum.NAME, info != null && !info.isHasUpdateName());
    }

    public void setSex() {
        modify(UserModifyEnum.SEX, info != null && !info.isHasUpdateSex());
    }

    public void setBirthday() {
        modify(UserModifyEnum.BIRTH, info != null && !info.isHasUpdateBrithday());
    }

    public void setCardType() {
        modify(UserModifyEnum.CARD, info != null && !info.isHasUpdateIdNum());
    }

    /**
     * Type and number are changed together on the card page.
     */
    public void setCardNo() {
        setCardType();
    }

    public void setMobile() {
        changeContact("mobile", info != null && info.isMobileModify());
    }

    public void setEmail() {
        changeContact("email", info != null && info.isEmailModify());
    }

    public void setPwd() {
        startActivity(new Intent(this, SetPwdAuthActivity.class));
    }

    public void setBack() {
        finish();
    }
}
