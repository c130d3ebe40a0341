/*
 * Builds a sign-up dialog that makes the user tick an agreement box before submitting. The
 * constructor inflates the layout, which binds the annotated views, then shows the stored user's
 * member card number. setCheck flips the checked flag and recolours the confirm text to match.
 * setSubmit calls the listener's onSubmit and closes only when checked is true; otherwise it shows
 * a toast. setListener must be called before confirm or rules is tapped, since both call listener
 * directly.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;

/**  梦想家报名弹窗
 */

public final class DreamSignUpDialog {

    /**
     * Callbacks for the two actions the dialog hands back to its caller: accepting with the box
     * ticked, and opening the rules.
     */
    public interface OnSignUpListener {
        void onSubmit();
        void onRules();
    }

    public static final class Builder extends DialogBuilder<Builder> {
        @BindView(R.id.dds_iv_check)
        ImageView iv_check;

        @BindView(R.id.dds_tv_cancel)
        TextView tv_cancel;

        @BindView(R.id.dds_tv_confirm)
        TextView tv_confirm;

        @BindView(R.id.dds_tv_card_no)
        TextView tv_card_no;

        @BindView(R.id.dds_tv_rules)
        TextView tv_rules;

        OnSignUpListener listener;

        /**
         * Starts unchecked on every new builder; it is only ever assigned false or its own
         * negation, so unboxing it in setCheck and setSubmit cannot meet null.
         */
        Boolean checked = false;


        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_dream_signup);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.NO_GRAVITY);

            // If no user center is stored, the card number line keeps whatever text the layout
            // gives it.
            if (PreferenceHelper.getUserCenter(activity) != null) {
                String cardNO = PreferenceHelper.getUserCenter(activity).getMemberInfoData().getCardNO();
                // tv_card_no is used inside the constructor, so it must already be bound once
                // setContentView returns.
                tv_card_no.setText("当前卡号：" + cardNO);
            }
        }

        public Builder setListener(DreamSignUpDialog.OnSignUpListener dialogListener) {
            listener = dialogListener;
            return this;
        }

        @OnClick(R.id.dds_iv_check)
        protected void setCheck() {
            // 切换状态
            if (checked) {
                // 由选中 -> 未选中
                iv_check.setBackgroundResource(R.drawable.radio_inactive);
                // Grey confirm text signals that submitting will only show a toast; the golden
                // colour set below signals that it will go through.
                tv_confirm.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
            } else {
                // 由未选中 -> 选中
                iv_check.setBackgroundResource(R.drawable.radio_active);
                tv_confirm.setTextColor(ColorUtils.getColor(R.color.colorGolden));
            }
            // Flipped after the visuals so the branch above reads the old state: starting from
            // false, the icon becomes active, the text turns golden, and checked ends true.
            checked = !checked;
        }

        @OnClick(R.id.dds_tv_cancel)
        protected void setClose() {
            dismiss();
        }

        @OnClick(R.id.dds_tv_confirm)
        protected void setSubmit() {
            // 是否选中
            if (checked) {
                // onSubmit runs before dismiss, so the listener acts while the dialog is still
                // showing.
                listener.onSubmit();
                dismiss();
            } else {
                // When unchecked, the dialog stays open and only a short toast asks the user to
                // agree to the rules.
                ToastUtils.showShort("请同意祺行梦想家活动规则");
            }
        }

        @OnClick(R.id.dds_tv_rules)
        protected void setRules() {
            // Leaves the dialog open, so the user can read the rules and come back to tick the
            // box.
            listener.onRules();
        }

    }
}
