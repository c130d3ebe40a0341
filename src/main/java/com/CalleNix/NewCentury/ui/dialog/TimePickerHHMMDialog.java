/*
 * Picks a time of day on two wheels, hours 0 to 23 and minutes in steps of 10, and passes it to
 * OnTimeSelectListener on submit. The hour wheel opens at the current hour and the minute wheel at
 * its first row. The wheel listeners keep hourIndex and minuteIndex current, and buildResultTime
 * turns them into a Date.
 */
package com.CalleNix.NewCentury.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.ui.adapter.WheelTimeAdapter;
import com.CalleNix.NewCentury.ui.bean.WheelTimeBean;
import com.CalleNix.NewCentury.util.DateUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 时间选择Dialog(精确到小时，分钟)
 */
public final class TimePickerHHMMDialog {

    public interface OnTimeSelectListener {
        /**
         * @param date 选择的时间
         */
        void onSelected(Date date);
    }

    /**
     * 时间选择Dialog构建器
     */
    public static final class Builder extends DialogBuilder<Builder> {

        @BindView(R.id.dtph_wv_options1)
        WheelView wv_option1;
        @BindView(R.id.dtph_wv_options2)
        WheelView wv_option2;

        OnTimeSelectListener listener;

        Integer hourIndex = 0;
        Integer minuteIndex = 0;

        List<WheelTimeBean> hourItems = new ArrayList<>();
        List<WheelTimeBean> minuteItems = new ArrayList<>();

        WheelTimeAdapter hourAdapter;
        WheelTimeAdapter minuteAdapter;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_time_picker_hhmm);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(0);
            wv_option1.setCyclic(false);
            wv_option2.setCyclic(false);
            wv_option1.setTextSize(17);
            wv_option2.setTextSize(17);

            // 加载小时
            loadHours();
            hourAdapter = new WheelTimeAdapter(hourItems);
            wv_option1.setAdapter(hourAdapter);
            wv_option1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int i) {
                    hourIndex = i;
                }
            });
            // Hour rows start at 0, so the current hour is also its row index; for example, at
            // 15:40 the wheel opens at row 15.
            hourIndex = Integer.parseInt(DateUtils.formatDate(new Date(), DateUtils.hourFormat));
            wv_option1.setCurrentItem(hourIndex);

            // 加载分钟
            loadMinutes();
            minuteAdapter = new WheelTimeAdapter(minuteItems);
            wv_option2.setAdapter(minuteAdapter);
            wv_option2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int i) {
                    minuteIndex = i;
                }
            });
        }

        /**
         * 获取所选时间
         */
        private Date buildResultTime() {
            // For example, hourIndex 9 with minuteIndex 3 gives 09:30, which is then parsed with
            // timeFormat.
            String timeStr = String.format("%02d", hourItems.get(hourIndex).getTime()) + ":" + String.format("%02d", minuteItems.get(minuteIndex).getTime());
            return DateUtils.parseDate(timeStr, DateUtils.timeFormat);
        }

        /**
         * 加载小时
         */
        private void loadHours() {
            hourItems.clear();
            for (int i = 0; i <= 23; i++) {
                WheelTimeBean hour = new WheelTimeBean(i, String.format("%02d", i) + "时");
                hourItems.add(hour);
            }
        }

        /**
         * 加载分钟
         */
        private void loadMinutes() {
            minuteItems.clear();
            // Six rows, 0 to 50, so row i holds minute i * 10.
            for (int i = 0; i <= 50; i += 10) {
                WheelTimeBean minute = new WheelTimeBean(i, String.format("%02d", i) + "分");
                minuteItems.add(minute);
            }
        }

        public Builder setDialogListener(OnTimeSelectListener listener) {
            this.listener = listener;
            return this;
        }

        @OnClick(R.id.dtph_btn_cancel)
        protected void setCancel() {
            dismiss();
        }

        @OnClick(R.id.dtph_btn_submit)
        protected void setSubmit() {
            // The listener must have been set through setDialogListener, because it is called
            // without a null check. Cancel and background taps only dismiss.
            listener.onSelected(buildResultTime());
            dismiss();
        }

        @OnClick(R.id.dtph_vi_bg)
        protected void setClose() {
            dismiss();
        }
    }
}
