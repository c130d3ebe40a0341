/*
 * Lets the user pick a date between startDate and endDate, plus an hour and a quarter-hour minute,
 * on three wheels, and returns the choice through OnDateTimeSelectListener. The constructor fills
 * dateItems, wires one listener per wheel, then calls refreshTimeItems and scrollToDefaultTime.
 * When today is in range, index 0 of the date wheel is a 现在 (now) entry that blanks the time
 * wheels and submits the current moment with isNow true; index 1 may then be a 今天 (today) entry.
 * The option indexes written by the wheel listeners are shared state read by loadHours,
 * scrollToDefaultTime and buildResultDate, and any date change rebuilds and resets the time lists.
 */
package com.CalleNix.NewCentury.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.ui.adapter.WheelDateAdapter;
import com.CalleNix.NewCentury.ui.adapter.WheelTimeAdapter;
import com.CalleNix.NewCentury.ui.bean.WheelDateBean;
import com.CalleNix.NewCentury.ui.bean.WheelTimeBean;
import com.CalleNix.NewCentury.util.DateUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间选择Dialog
 */
public final class TimePickerDialog {

    public interface OnDateTimeSelectListener {
        /**
         * @param date 选择的日期时间
         * @param isNow 是否选择的现在
         */
        void onSelected(Date date, Boolean isNow);
    }
    public static final class Builder extends DialogBuilder<Builder> {

        @BindView(R.id.dtp_wv_options1)
        WheelView wv_option1;
        @BindView(R.id.dtp_wv_options2)
        WheelView wv_option2;
        @BindView(R.id.dtp_wv_options3)
        WheelView wv_option3;

        OnDateTimeSelectListener listener;

        /**
         * These index into dateItems, hourItems and minuteItems. The wheel listeners and
         * scrollToDefaultTime update them, and they are read on submit.
         */
        Integer option1Index = 0;
        Integer option2Index = 0;
        Integer option3Index = 0;

        /** 时间范围 */
        Date startDate;
        /**
         * loadHours and scrollToDefaultTime recognise the first and last day only by exact
         * compareTo equality with these values.
         */
        Date endDate;

        List<WheelDateBean> dateItems = new ArrayList<>();
        List<WheelTimeBean> hourItems = new ArrayList<>();
        List<WheelTimeBean> minuteItems = new ArrayList<>();

        /** 日期适配器 */
        WheelDateAdapter dateAdapter;
        WheelTimeAdapter hourAdapter;
        WheelTimeAdapter minuteAdapter;

        /** 日期范围是否包含今天（有【现在】选项） */
        Boolean isToday = false;
        /** 是否有【今天】选项 */
        Boolean hasToday = false;

        public Builder(FragmentActivity activity, Date startDate, Date endDate) {
            super(activity);
            setContentView(R.layout.dialog_time_picker);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(0);
            this.startDate = startDate;
            this.endDate = endDate;
            wv_option1.setCyclic(false);
            wv_option2.setCyclic(false);
            wv_option3.setCyclic(false);
            wv_option1.setTextSize(17);
            wv_option2.setTextSize(17);
            wv_option3.setTextSize(17);

            // 加载日期
            Date today = DateUtils.parseDate(DateUtils.formatDate(new Date(), DateUtils.dateFormat), DateUtils.dateFormat);
            // today is the current date after a round trip through dateFormat, so it can compare
            // equal to date-only values. If it lies within startDate and endDate inclusive, the 现在
            // entry goes first.
            if (today.compareTo(startDate) >= 0 && today.compareTo(endDate) <= 0) {
                Integer hour = Integer.parseInt(DateUtils.formatDate(new Date(), DateUtils.hourFormat));
                Integer minute = Integer.parseInt(DateUtils.formatDate(new Date(), DateUtils.minuteOnlyFormat));
                isToday = true;
                // This is false only from 23:45 on, when no quarter-hour is left today. At 23:30
                // both entries are added; at 23:50 only 现在 is added.
                if(hour < 23 || minute < 45) {
                    //【现在-今天】
                    hasToday = true;
                    dateItems.add(new WheelDateBean(today, "现在"));
                    dateItems.add(new WheelDateBean(today, "今天"));
                } else {
                    //【现在】
                    dateItems.add(new WheelDateBean(today, "现在"));
                }
            }

            // 添加其他日期范围内的日期
            Date startDateTmp = startDate.before(today) ? today : startDate;
            // Dated entries start at the later of startDate and today, and skip a day when 今天
            // already stands for today. From 23:45 on hasToday is false, so today appears again
            // after 现在 as a dated entry.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDateTmp);
            if (hasToday) {
                calendar.add(Calendar.DATE, 1);
            }
            // The range includes endDate, because the loop stops only once the date is after it.
            while (!calendar.getTime().after(endDate)) {
                dateItems.add(new WheelDateBean(calendar.getTime(), DateUtils.formatDate(calendar.getTime(), DateUtils.dateFormat)));
                calendar.add(Calendar.DATE, 1);
            }
            dateAdapter = new WheelDateAdapter(dateItems);
            wv_option1.setAdapter(dateAdapter);
            // Choosing a date rebuilds the hour and minute lists for that day and resets both to
            // their first rows. Then, for 今天, the choice may be pushed past the current time.
            wv_option1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    option1Index = index;
                    refreshTimeItems();
                    // 自动滚动到当前时间
                    scrollToDefaultTime();
                }
            });

            // 加载小时
            loadHours();
            // hourItems was just filled by loadHours for date index 0. The adapter is built over
            // this list, and later refreshes clear and refill the same list object.
            hourAdapter = new WheelTimeAdapter(hourItems);
            wv_option2.setAdapter(hourAdapter);
            wv_option2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int i) {
                    option2Index = i;
                    // 自动滚动到当前时间
                    scrollToDefaultTime();
                }
            });

            // 加载分钟
            loadMinutes();
            minuteAdapter = new WheelTimeAdapter(minuteItems);
            wv_option3.setAdapter(minuteAdapter);
            wv_option3.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int i) {
                    option3Index = i;
                    // 自动滚动到当前时间
                    scrollToDefaultTime();
                }
            });

            // Applies the 现在 rule to the initial selection: when today is in range, index 0 is 现在
            // and both time wheels become a single blank row.
            refreshTimeItems();

            // 自动滚动到当前时间
            scrollToDefaultTime();
        }

        /** 获取所选日期时间 */
        private Date buildResultDate() {
            // Joins the chosen day, hour and minute into one string and parses it with
            // fullDateTimeFormat; for example, hour 9 with minute index 2 gives 09:30:00 on that
            // day.
            String dateStr = DateUtils.formatDate(dateItems.get(option1Index).getDate(), DateUtils.dateFormat)
                    + " " + String.format("%02d", hourItems.get(option2Index).getTime()) + ":" + String.format("%02d", minuteItems.get(option3Index).getTime()) + ":00";
            return DateUtils.parseDate(dateStr, DateUtils.fullDateTimeFormat);
        }

        /** 刷新小时和分钟 */
        private void refreshTimeItems() {
            // 现在 gets one blank placeholder row per wheel, so the wheels are never empty. Other
            // dates get their real hour range and the four quarter-hours.
            if (isToday && option1Index == 0) {
                // 选择【现在】，小时和分钟显示为空
                hourItems.clear();
                minuteItems.clear();
                hourItems.add(new WheelTimeBean(0, ""));
                minuteItems.add(new WheelTimeBean(0, ""));
            } else {
                loadHours();
                loadMinutes();
            }
            // Both time wheels, and the indices read on submit, go back to the first item after any
            // rebuild.
            wv_option2.setCurrentItem(0);
            wv_option3.setCurrentItem(0);
            option2Index = 0;
            option3Index = 0;
        }

        /** 自动滚动到当前时间 */
        private void scrollToDefaultTime() {
            // This applies only to the 今天 entry: if the selected slot is not after now, the wheels
            // jump to the next quarter-hour. minute is compared with option3Index * 15 because
            // minute row i holds minute i * 15.
            if (isToday && hasToday && option1Index == 1) {
                Date now = new Date();
                Integer hour = Integer.parseInt(DateUtils.formatDate(now, DateUtils.hourFormat));
                Integer minute = Integer.parseInt(DateUtils.formatDate(now, DateUtils.minuteOnlyFormat));
                Integer selectedHour = hourItems.get(option2Index).getTime();
                // 当前时间大于选择的时间就自动滚动到当前时间的下个刻度
                if (selectedHour < hour || selectedHour == hour && minute > option3Index * 15) {
                    // Finds the next quarter-hour after now. For example, 10:05 gives minute row
                    // 1, 10:20 gives row 2 (10:30), and 10:50 moves to hour 11 at row 0.
                    int adjustMinute = 0;
                    if (minute >= 45) {
                        hour += 1;
                    } else if (minute < 45 && minute >= 30) {
                        adjustMinute = 3;
                    } else if (minute < 30 && minute >= 15) {
                        adjustMinute = 2;
                    } else if (minute < 15 && minute >= 0) {
                        adjustMinute = 1;
                    }
                    // On the start date the hour list begins at 12, so the row is hour - 12; for
                    // example, 14 maps to row 2. On other days rows begin at 0, so the row equals
                    // the hour.
                    if (dateItems.get(option1Index).getDate().compareTo(startDate) == 0) {
                        // 开始时间为12点
                        option2Index = hour - 12;
                    } else {
                        option2Index = hour;
                    }
                    // Clamped to the last hour row so the index stays inside hourItems.
                    option2Index = Math.min(option2Index, hourItems.size() - 1);
                    option3Index = adjustMinute;
                    wv_option2.setCurrentItem(option2Index);
                    wv_option3.setCurrentItem(option3Index);
                }
            }
        }

        /** 加载小时 */
        private void loadHours() {
            // Picks the hour range for the selected date: 12 to 23 on startDate, 0 to 11 on
            // endDate, and 0 to 23 otherwise. If startDate and endDate are the same day, the
            // startDate branch wins. The 现在 and 今天 entries carry today's date, so they follow the
            // same rule.
            Date selectedDate = dateItems.get(option1Index).getDate();
            // 默认从00点到23点
            int startHour = 0;
            int endHour = 23;
            if (selectedDate.compareTo(startDate) == 0) {
                // 选择开始日期，从12点开始
                startHour = 12;
            } else if (selectedDate.compareTo(endDate) == 0) {
                // 选择结束日期，到11点结束
                endHour = 11;
            }
            hourItems.clear();
            for (int i = startHour; i <= endHour; i++) {
                WheelTimeBean hour = new WheelTimeBean(i, String.format("%02d", i) + "时");
                hourItems.add(hour);
            }
        }

        /** 加载分钟 */
        private void loadMinutes() {
            minuteItems.clear();
            // Four rows, 0, 15, 30 and 45, so row i holds minute i * 15.
            for (int i = 0; i <= 45; i += 15) {
                WheelTimeBean minute = new WheelTimeBean(i, String.format("%02d", i) + "分");
                minuteItems.add(minute);
            }
        }

        /**
         * Must be called before the user can submit, because setSubmit calls the listener without
         * a null check.
         */
        public Builder setDialogListener(OnDateTimeSelectListener listener) {
            this.listener = listener;
            return this;
        }

        @OnClick(R.id.dtp_btn_cancel)
        public void setCancel() {
            // Cancel, like a tap on the background through setClose, only dismisses the dialog and
            // does not notify the listener.
            dismiss();
        }

        @OnClick(R.id.dtp_btn_submit)
        protected void setSubmit() {
            // Submitting 现在 returns the current moment with isNow true. Any other date returns the
            // parsed wheel selection with isNow false.
            if (isToday && option1Index == 0) {
                listener.onSelected(new Date(), true);
            } else {
                listener.onSelected(buildResultDate(), false);
            }
            dismiss();
        }

        @OnClick(R.id.dtp_vi_bg)
        protected void setClose() {
            dismiss();
        }
    }
}
