/*
 * Lets the user pick stay dates for a hotel search and hands them back to the caller. The
 * HomeSearchParam that arrives under "home_search" seeds the calendar with its arrival and
 * departure dates and with the voucher's validity window. Hour rooms get single-date selection;
 * other rooms get a date range. Picking dates on the calendar, or tapping confirm, writes
 * startDate and endDate back into that same param object and returns it as RESULT_OK under the
 * same key. Cancel finishes without setting a result.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.others.calender.CalendarListView;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.DateUtils;
import com.blankj.utilcode.util.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class HotelSearchCalendarActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.hsca_cl)
    CalendarListView calendarList;
    @BindView(R.id.hsca_rl_tip)
    RelativeLayout rl_tip;
    @BindView(R.id.hsca_tv_tip)
    TextView tv_tip;
    HomeSearchParam searchParam;
    /**
     * Holds the current choice. initViews seeds these from the incoming param, so confirming
     * without a new pick returns the original dates.
     */
    String startDate, endDate;

    /**
     * Called by the calendar's selection listener. It confirms at once, so a finished selection
     * closes the screen without the confirm button being pressed.
     */
    private void onDatesSelected(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        confirm();
    }

    @OnClick(R.id.hsca_cancel)
    public void cancel() {
        finish();
    }

    /**
     * Writes both dates into the shared searchParam, then returns it under the same "home_search"
     * key it arrived with.
     */
    @OnClick(R.id.hsca_confirm)
    public void confirm() {
        searchParam.setArrDate(startDate);
        searchParam.setDepDate(endDate);

        Intent i = new Intent();
        i.putExtra("home_search", searchParam);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_search_calendar;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected int getContainerId() {
        return R.id.hsca_status_bar;
    }

    @Override
    protected void initViews() {
        // onDatesSelected needs searchParam. That field is assigned further down in this same
        // method, before any user touch can fire the listener.
        calendarList.setOnDateSelected((sd, ed) -> onDatesSelected(sd, ed));

        searchParam = (HomeSearchParam) getIntent().getSerializableExtra("home_search");
        String pdt = searchParam.getVoucherInfo().getValidComeStartDate();
        String plt = searchParam.getVoucherInfo().getValidOldEndDate();
        startDate = searchParam.getArrDate();
        endDate = searchParam.getDepDate();
        if (searchParam.isHourRoom()) {
            mTvTitle.setText("选择入住时间");
            // In single-date mode only the start date goes to the calendar. endDate keeps the
            // incoming departure date, and confirm returns it unchanged.
            calendarList.setSingleDateSelection(HotelSearchCalendarActivity.this, startDate, DateUtils.parseDate(pdt, DateUtils.dateFormat));
        } else {
            mTvTitle.setText("选择入离时间");
            calendarList.setDefaultRange(HotelSearchCalendarActivity.this,
                    startDate, endDate,
                    DateUtils.parseDate(pdt, DateUtils.dateFormat),
                    DateUtils.parseDate(plt, DateUtils.dateFormat)
            );
        }
        // The tip banner shows only when both ends of the voucher window are non-empty. The dates
        // are then reformatted from dateFormat to dotDateFormat for display.
        if (StringUtils.isEmpty(pdt) || StringUtils.isEmpty(plt)) {
            rl_tip.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl_tip, View.GONE);
        } else {
            rl_tip.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_tip, View.VISIBLE);
            pdt = DateUtils.convertDateFormat(pdt, DateUtils.dateFormat, DateUtils.dotDateFormat);
            plt = DateUtils.convertDateFormat(plt, DateUtils.dateFormat, DateUtils.dotDateFormat);
            tv_tip.setText(String.format("此券限制%s-%s入离日期段使用！", pdt, plt));
        }
    }
}
