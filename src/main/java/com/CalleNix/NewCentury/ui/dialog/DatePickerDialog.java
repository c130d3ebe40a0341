/*
 * Builds a bottom date picker whose wheel lists one entry per day, from the later of today and
 * startDate up to endDate. The wheel's selection listener keeps selectedIndex in step with the
 * scrolled position. Submit turns the entry at that index into a Date for OnDateSelectListener and
 * then dismisses. Cancel and background taps dismiss without calling the listener.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseDialog;
import com.CalleNix.NewCentury.ui.adapter.WheelDateAdapter;
import com.CalleNix.NewCentury.ui.bean.WheelDateBean;
import com.CalleNix.NewCentury.util.DateUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DatePickerDialog {
    public static final class Builder extends BaseDialog.Builder<Builder> {

        OnDateSelectListener listener;

        //选中项
        Integer selectedIndex = 0;

        //数据
        List<WheelDateBean> dateList;

        @BindView(R.id.ddp_tv_title)
        TextView tv_title;

        @BindView(R.id.ddp_wv_options1)
        WheelView wv_option1;

        public Builder(FragmentActivity activity, Date startDate, Date endDate) {
            super(activity);

            setContentView(R.layout.dialog_date_picker);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(0);

            wv_option1.setCyclic(false);
            wv_option1.setTextSize(17);

            // Formatting and re-parsing with DateUtils.dateFormat drops any part of the time the
            // format does not hold, so today and startDate2 compare at that format's precision.
            Date today = DateUtils.parseDate(DateUtils.formatDate(new Date(), DateUtils.dateFormat), DateUtils.dateFormat);
            Date startDate2 = DateUtils.parseDate(DateUtils.formatDate(startDate, DateUtils.dateFormat), DateUtils.dateFormat);

            dateList = new ArrayList<>();

            // An earlier start date is clamped to today, so days before today never appear in the
            // wheel.
            if(startDate2.before(today)){
                startDate2 = today;
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate2);

            // endDate is not normalized and is compared with its full time. Example: if the
            // clamped start is day D and endDate falls on day D+2 at or after the start's time of
            // day, the list holds D, D+1 and D+2. If endDate is before the clamped start, the list
            // stays empty.
            while (!calendar.getTime().after(endDate)) {
                dateList.add(new WheelDateBean(calendar.getTime(), DateUtils.formatDate(calendar.getTime(), DateUtils.dateFormat)));
                calendar.add(Calendar.DATE, 1);
            }

            wv_option1.setAdapter(new WheelDateAdapter(dateList));

            wv_option1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // selectedIndex starts at 0 and changes only here. The positions match
                    // dateList because the wheel's adapter wraps that list.
                    selectedIndex = index;
                }
            });
        }

        public Builder setListener(OnDateSelectListener dialogListener) {
            this.listener = dialogListener;
            return this;
        }

        public Builder setTitle(String title) {
            tv_title.setText(title);
            return this;
        }

        @OnClick({R.id.ddp_btn_cancel})
        protected void setCancel() {
            dismiss();
        }

        @OnClick({R.id.ddp_vi_bg})
        protected void setClose() {
            dismiss();
        }

        @OnClick({R.id.ddp_btn_submit})
        protected void setSubmit() {
            // Normalizes the stored date the same way as today above, then notifies the listener
            // before dismissing. dateList must not be empty, since index 0 is read even without
            // scrolling.
            Date resultDate = DateUtils.parseDate(DateUtils.formatDate(dateList.get(selectedIndex).getDate(), DateUtils.dateFormat), DateUtils.dateFormat);
            listener.onDateSelected(resultDate);
            dismiss();
        }
    }

    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }
}
