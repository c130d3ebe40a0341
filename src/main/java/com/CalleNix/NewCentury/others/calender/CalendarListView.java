/*
 * Shows a scrollable, seven-column month grid of bookable days and turns taps into a
 * check-in/check-out choice, reported as yyyy-MM-dd strings. At construction init fills the nested
 * adapter's shared list from buildDateList with month headers, empty placeholder cells and day
 * cells, greying every day outside today through today plus bookableDays. The host then calls
 * setDefaultRange for range picking inside a voucher window, or setSingleDateSelection for one
 * day, and registers a DateSelectedListener. Taps go through onDateClicked, which changes item
 * states in that shared list via startBean, endBean and the helper methods, then redraws the grid.
 */
package com.CalleNix.NewCentury.others.calender;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.VoucherList;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.activity.HotelSearchCalendarActivity;
import com.CalleNix.NewCentury.util.DateUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarListView extends FrameLayout {
    private static final String LOG_TAG = HotelSearchCalendarActivity.class.getSimpleName() + "_LOG";
    RecyclerView recyclerView;

    CalendarAdapter adapter;
    /**
     * Formats the strings handed to the listener and the window bounds built in init. Zero-padded
     * yyyy-MM-dd text sorts in the same order as the dates, which the string comparisons in this
     * class rely on.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Context context;
    /**
     * The chosen check-in and check-out items are references into adapter.dates, so changing their
     * state changes what is drawn. endBean stays null until a checkout is picked in range mode.
     */
    private CalendarItem startBean;
    private CalendarItem endBean;
    DateSelectedListener dateSelectedListener;
    /**
     * Voucher validity window set by the two setup methods. While either bound is null, the range
     * checks in onDateClicked are skipped.
     */
    Date validStartDate;
    Date validEndDate;
    /**
     * Last allowed checkout day, one day after validEndDate. It is recomputed on each range-mode
     * tap and read by selectCheckoutByNights.
     */
    Date checkoutLimit = null;
    /**
     * A stay is rejected when end minus start, in whole days, exceeds this value.
     */
    final Integer maxStayDays=15;//允许预定最大天数
    /**
     * Number of days after today that remain selectable; later cells are greyed.
     */
    final Integer bookableDays=120;//可预订的日历天数
    /**
     * True after setSingleDateSelection and false after setDefaultRange; it selects which tap
     * handling onDateClicked uses.
     */
    private boolean singleDateMode;

    public CalendarListView(@NonNull Context context) {
        super(context);
        init(context);
    }


    public CalendarListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarListView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Builds the flat list the adapter shows, covering the current month and the next four. A run
     * started in March therefore ends with July. Each month gets a header, leading placeholders,
     * one item per day and trailing placeholders, so every month fills whole Sunday-first rows of
     * seven. Days whose yyyy-MM-dd text lies between sDate and eDate inclusive are open
     * (STATE_BLANK); all others are STATE_END. If formatting or parsing throws, the items built so
     * far are returned.
     */
    private List<CalendarItem> buildDateList(String sDate, String eDate) {


            List<CalendarItem> list = new ArrayList<>();

        try {

            Calendar firstCalendar = Calendar.getInstance();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat monthSimpleDateFormat = new SimpleDateFormat("yyyy-MM");
            Date startDate = new Date();
            firstCalendar.setTime(startDate);
            // endDate lies four months ahead. The format-then-parse round trip below drops the
            // time of day, so both bounds and every day cell sit at midnight.
            firstCalendar.add(Calendar.MONTH,4);
            Date endDate = new Date(firstCalendar.getTimeInMillis());
            Log.d(LOG_TAG, "startDate:" + simpleDateFormat.format(startDate) + "----------endDate:" + simpleDateFormat.format(endDate));


            String endDateStr = simpleDateFormat.format(endDate);
            endDate = simpleDateFormat.parse(endDateStr);
            String startDateStr = simpleDateFormat.format(startDate);
            // Starting from midnight puts every day cell exactly on midnight, which the equality
            // test against the month's last day depends on.
            firstCalendar.setTime(simpleDateFormat.parse(startDateStr));
            Log.d(LOG_TAG, "startDateStr:" + startDateStr + "---------endDate:" + simpleDateFormat.format(endDate));
            Log.d(LOG_TAG, "endDateStr:" + endDateStr + "---------endDate:" + simpleDateFormat.format(endDate));

            // Moving to day 1 lets the outer loop step month by month. A month is included while
            // its first day is not after endDate.
            firstCalendar.set(Calendar.DATE, 1);
            Calendar secondCalendar = Calendar.getInstance();

            while (firstCalendar.getTimeInMillis() <= endDate.getTime()) {//当前日期 不能大于总月份最后一天
                CalendarItem calendarItemMonth = new CalendarItem();
                calendarItemMonth.setDate(firstCalendar.getTime());
                calendarItemMonth.setMonth(monthSimpleDateFormat.format(calendarItemMonth.getDate()));
                calendarItemMonth.setItemType(CalendarItem.TYPE_MONTH);
                list.add(calendarItemMonth);

                secondCalendar.setTime(firstCalendar.getTime());
                secondCalendar.set(Calendar.DATE, 1);
                Date mDate = firstCalendar.getTime();
                // First day plus one month minus one day gives the month's last day: 1 Feb becomes
                // 1 Mar, then 28 or 29 Feb. Resetting the date to 1 afterwards keeps the inner
                // loop inside this month.
                secondCalendar.add(Calendar.MONTH, 1);
                secondCalendar.add(Calendar.DATE, -1);
                Date calendarListEndDat = secondCalendar.getTime();
                secondCalendar.set(Calendar.DATE, 1);
                Log.d(LOG_TAG, "月份的开始日期:" + simpleDateFormat.format(mDate) + "---------结束日期:" + simpleDateFormat.format(calendarListEndDat));
                while (secondCalendar.getTimeInMillis() <= calendarListEndDat.getTime()) {//当前日期 不能大于总月份最后一天

                    // The number of leading blanks equals the first day's offset from Sunday. A
                    // month starting on Wednesday gets three (Sun, Mon, Tue), and one starting on
                    // Sunday gets none.
                    if (secondCalendar.get(Calendar.DAY_OF_MONTH) == 1) {

                        switch (secondCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                addPlaceholders(list, 1, calendarItemMonth.getMonth());
                                break;
                            case Calendar.TUESDAY:

                                addPlaceholders(list, 2, calendarItemMonth.getMonth());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(list, 3, calendarItemMonth.getMonth());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(list, 4, calendarItemMonth.getMonth());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(list, 5, calendarItemMonth.getMonth());
                                break;
                            case Calendar.SATURDAY:
                                addPlaceholders(list, 6, calendarItemMonth.getMonth());
                                break;
                            default:
                                break;
                        }
                    }
                    CalendarItem calendarItem = new CalendarItem();
                    String calendarItemDateStr = simpleDateFormat.format(secondCalendar.getTime());
                    // Comparing the strings lexicographically is valid because both sides use the
                    // zero-padded yyyy-MM-dd form.
                    if (calendarItemDateStr.compareTo(sDate) >= 0 && calendarItemDateStr.compareTo(eDate) <= 0) {
                        calendarItem.setItemState(CalendarItem.STATE_BLANK);
                    } else {
                        calendarItem.setItemState(CalendarItem.STATE_END);
                    }
                    calendarItem.setDate(secondCalendar.getTime());
                    calendarItem.setDay(secondCalendar.get(Calendar.DAY_OF_MONTH) + "");
                    calendarItem.setMonth(calendarItemMonth.getMonth());
                    list.add(calendarItem);

                    // After the last day, trailing blanks fill the week up to Saturday. A month
                    // ending on Monday gets five, and one ending on Saturday gets none.
                    if (secondCalendar.getTimeInMillis() == calendarListEndDat.getTime()) {

                        switch (secondCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addPlaceholders(list, 6, calendarItemMonth.getMonth());
                                break;
                            case Calendar.MONDAY:
                                addPlaceholders(list, 5, calendarItemMonth.getMonth());
                                break;
                            case Calendar.TUESDAY:

                                addPlaceholders(list, 4, calendarItemMonth.getMonth());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(list, 3, calendarItemMonth.getMonth());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(list, 2, calendarItemMonth.getMonth());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(list, 1, calendarItemMonth.getMonth());
                                break;
                            default:
                                break;
                        }

                    }

                    secondCalendar.add(Calendar.DATE, 1);
                }
                Log.d(LOG_TAG, "日期" + simpleDateFormat.format(firstCalendar.getTime()) + "----周几" + weekdayName(firstCalendar.get(Calendar.DAY_OF_WEEK) + ""));
                firstCalendar.add(Calendar.MONTH, 1);

            }

            return list;

        }
        catch (Exception e){

        }

        return list;

    }


    /**
     * Appends count empty cells tagged with the month. They get no date and no day text, which is
     * how the setup methods, markBetween and onDateClicked tell them apart from real days.
     */
    private void addPlaceholders(List<CalendarItem> list, int count, String month) {
        for (int j = 0; j < count; j++) {
            CalendarItem dateBean = new CalendarItem();
            dateBean.setMonth(month);
            list.add(dateBean);
        }
    }



    /**
     * Maps a Calendar.DAY_OF_WEEK value given as text, with "1" for Sunday, to its Chinese weekday
     * character. Any other string is returned unchanged. It is used only in log output.
     */
    private String weekdayName(String mWay) {
        if ("1".equals(mWay)) {
            mWay = "天";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay = "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay = "六";
        }
        return mWay;
    }

    /**
     * Draws the shared dates list. Each position's view type is the item's own type, so headers
     * and day cells use separate layouts, and a day cell's look depends only on its item state.
     */
    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<CalendarItem> dates = new ArrayList<>();

        public interface OnItemClickListener {
            void onItemClick(View v, int position);
        }

        private OnItemClickListener itemClickListener;

        public OnItemClickListener getOnItemClickListener() {
            return itemClickListener;
        }

        public void setOnItemClickListener(OnItemClickListener onRecyclerviewItemClick) {
            this.itemClickListener = onRecyclerviewItemClick;
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }

        @Override
        public int getItemViewType(int position) {
            return dates.get(position).getItemType();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof MonthViewHolder) {
                MonthViewHolder monthHolder = (MonthViewHolder) holder;
                monthHolder.title.setText(dates.get(position).getMonth());

            } else {
                DayViewHolder dayHolder = (DayViewHolder) holder;
                dayHolder.dayText.setText(dates.get(position).getDay());
                // The label is hidden first because holders are recycled; only the two endpoint
                // states show it again.
                dayHolder.checkText.setVisibility(View.GONE);
                CalendarItem bean = dates.get(position);


                // END days are greyed. NORMAL marks the check-in and SELECTED the check-out; both
                // get the selected background and a label. START marks the days between them in
                // pink, and any other state is drawn as a plain open day.
                if (bean.getItemState() == CalendarItem.STATE_END) {
                    ((DayViewHolder) holder).background.setBackgroundColor(Color.WHITE);
                    ((DayViewHolder) holder).dayText.setTextColor(ColorUtils.getColor(R.color.colorGrey));
                } else if (bean.getItemState() == CalendarItem.STATE_NORMAL || bean.getItemState() == CalendarItem.STATE_SELECTED) {
                    ((DayViewHolder) holder).background.setBackgroundResource(R.drawable.bg_calendar_selected);
                    ((DayViewHolder) holder).dayText.setTextColor(Color.WHITE);
                    ((DayViewHolder) holder).checkText.setVisibility(View.VISIBLE);
                    if (bean.getItemState() == CalendarItem.STATE_SELECTED) {
                        ((DayViewHolder) holder).checkText.setText("离店");
                    } else {
                        ((DayViewHolder) holder).checkText.setText("入住");
                    }
                } else if (bean.getItemState() == CalendarItem.STATE_START) {
                    ((DayViewHolder) holder).background.setBackgroundColor(ColorUtils.getColor(R.color.colorPink5));
                    ((DayViewHolder) holder).dayText.setTextColor(ColorUtils.getColor(R.color.colorBlack3));
                } else {
                    ((DayViewHolder) holder).background.setBackgroundColor(Color.WHITE);
                    ((DayViewHolder) holder).dayText.setTextColor(Color.BLACK);
                }

            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both layouts forward taps using getLayoutPosition read at click time, so a recycled
            // holder reports its current index into dates.
            if (viewType == CalendarItem.TYPE_DAY) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_day, parent, false);
                DayViewHolder holder = new DayViewHolder(view);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, holder.getLayoutPosition());
                        }
                    }
                });
                return holder;
            } else if (viewType == CalendarItem.TYPE_MONTH) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_month, parent, false);
                MonthViewHolder holder = new MonthViewHolder(view);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, holder.getLayoutPosition());
                        }
                    }
                });

                return holder;
            }
            return null;
        }

        public class DayViewHolder extends RecyclerView.ViewHolder {
            public TextView dayText;
            public TextView checkText;
            public RelativeLayout background;

            public DayViewHolder(@NonNull View itemView) {
                super(itemView);
                dayText = itemView.findViewById(R.id.cd_tv_day);
                checkText = itemView.findViewById(R.id.cd_tv_check);
                background = itemView.findViewById(R.id.cd_rl_bg);
            }
        }


        public class MonthViewHolder extends RecyclerView.ViewHolder {
            public TextView title;

            public MonthViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_month);
            }
        }

    }

    /**
     * Returns the nights between startBean and endBean. TimeUtils.getTimeSpan subtracts the second
     * date from the first and divides by one day in milliseconds, so a start on the 1st and an end
     * on the 4th give 3. Both endpoints must be set.
     */
    private long getDaySpan() {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startBean.getDate());
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endBean.getDate());
        return TimeUtils.getTimeSpan(endCalendar.getTime(), startCalendar.getTime(), 86400000);
    }

    /**
     * Inflates the layout and sets up a seven-column grid in which a header spans all seven
     * columns. It fills the list once, with today through today plus bookableDays as the open
     * window, and routes every tap to onDateClicked. The list is not rebuilt later, so that window
     * is fixed at construction.
     */
    private void init(Context context) {
        addView(LayoutInflater.from(context).inflate(R.layout.calendar_view, this, false));
        recyclerView = findViewById(R.id.ic_rv);
        adapter = new CalendarAdapter();

        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (CalendarItem.TYPE_MONTH == adapter.dates.get(position).getItemType()) {
                    return 7;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        String sDate = dateFormat.format(new Date());

        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTime(new Date());
        lastCalendar.add(Calendar.DATE,bookableDays);

        String eDate = dateFormat.format(lastCalendar.getTime());

        adapter.dates.addAll(buildDateList(sDate, eDate));
        MyItemD decoration = new MyItemD();

        recyclerView.addItemDecoration(decoration);
        adapter.setOnItemClickListener(new CalendarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                CalendarItem bean = adapter.dates.get(position);
                onDateClicked(bean);
            }
        });

    }
    /**
     * The check is strict: a cell at exactly the calendar's instant does not count as after it.
     */
    private boolean isDateAfter(Calendar monthCalendar, CalendarItem calendarItem) {

        if (calendarItem.getDate().after(monthCalendar.getTime())) {
            return true;
        }
        return false;
    }

    /**
     * Month headers, placeholders (which have empty day text) and greyed END days are ignored
     * before any state changes.
     */
    private void onDateClicked(CalendarItem dateBean) {
        //判断点击时间有效性
        if (dateBean.getItemType() == CalendarItem.TYPE_MONTH) {
            return;
        }
        if (TextUtils.isEmpty(dateBean.getDay())) {
            return;
        }
        if (dateBean.getItemState() == CalendarItem.STATE_END) {
            return;
        }

        // In single-date mode a day before the voucher start is refused, the previous pick is
        // cleared, and the listener receives the chosen day and the day after it.
        if (singleDateMode) {
            if (validStartDate != null && dateBean.getDate().before(validStartDate)) {
                ToastUtils.showShort("您选择的入住日期不在可使用的范围中，请重新选择！");
                return;
            }
            if (startBean != null) {
                int oldBeginItemIndex = adapter.dates.indexOf(startBean);
                adapter.dates.get(oldBeginItemIndex).setItemState(CalendarItem.STATE_BLANK);
            }
            startBean = dateBean;
            startBean.setItemState(CalendarItem.STATE_NORMAL);
            adapter.notifyDataSetChanged();
            if (dateSelectedListener != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startBean.getDate());
                calendar.add(Calendar.DATE, 1);
                dateSelectedListener.onDateRangeSelected(dateFormat.format(startBean.getDate()), dateFormat.format(calendar.getTime()));
            }
            return;
        }
        Calendar calendar= Calendar.getInstance();
        // checkoutLimit lets the checkout fall one day past the voucher's last valid day, so a
        // window valid through the 10th allows leaving on the 11th. Without a validEndDate the
        // field keeps its earlier value.
        if(validEndDate!=null){
            calendar.setTime(validEndDate);
            calendar.add(Calendar.DATE, 1);
            checkoutLimit = calendar.getTime();
        }

        //点击开始日期时 不能小于有效期，选择离店日期时不能大于有效截止日期
        if (validStartDate != null && validEndDate != null) {
            // The bound that applies depends on the stage. A first pick, and a restart after a
            // full range, must fall inside the voucher window. A checkout pick may reach
            // checkoutLimit instead.
            if (startBean == null) {
                if (dateBean.getDate().before(validStartDate) || dateBean.getDate().after(validEndDate)) {
                    ToastUtils.showShort("您选择的入住日期不在可使用的范围中，请重新选择！");
                    return;
                }
            } else if (endBean == null) {
                if (dateBean.getDate().before(validStartDate) || dateBean.getDate().after(checkoutLimit)) {
                    ToastUtils.showShort("您选择的离店日期不在可使用的范围中，请重新选择！");
                    return;
                }

            } else if (startBean != null && endBean != null) {
                if (dateBean.getDate().before(validStartDate) || dateBean.getDate().after(validEndDate)) {
                    ToastUtils.showShort("您选择的入住日期不在可使用的范围中，请重新选择！");
                    return;
                }
            }
        }


        //开始日期 为空时：直接下一步
        //开始日期不为空、结束日期为空时：点击的日期比开始日期早：把开始日期置空，设置新的开始；如果比开始晚、置空结束：设置新的结束
        //开始和结束日期都不为空时：都置空，重置新的开始日期
        if (startBean == null) {
            // A new check-in may have its checkout filled in from the voucher's night count; see
            // selectCheckoutByNights.
            startBean = dateBean;
            startBean.setItemState(CalendarItem.STATE_NORMAL);
            selectCheckoutByNights();
        } else if (endBean == null) {
            // Tapping the check-in again while no checkout is set does nothing.
            if (startBean != dateBean) {
                if (dateBean.getDate().getTime() < startBean.getDate().getTime()) {
                    startBean.setItemState(CalendarItem.STATE_BLANK);
                    startBean = dateBean;
                    startBean.setItemState(CalendarItem.STATE_NORMAL);
                    selectCheckoutByNights();
                } else {
                        // endBean is assigned before the span test because getDaySpan reads it. A
                        // span over maxStayDays, such as the 1st to the 17th (16), is rolled back
                        // and endBean cleared. The 1st to the 16th (15) is accepted.
                        endBean = dateBean;
                        if (getDaySpan() > maxStayDays) {
                            clearInnerRange();
                            endBean.setItemState(CalendarItem.STATE_BLANK);
                            endBean = null;
                            ToastUtils.showLong(StringUtils.getString(R.string.max_date_during));
                        } else {

                            // The range is marked before the listener is told the start and end
                            // strings.
                            endBean.setItemState(CalendarItem.STATE_SELECTED);
                            markBetween();
                            DateSelectedListener dateSelectedListener = this.dateSelectedListener;
                            if (dateSelectedListener != null) {
                                dateSelectedListener.onDateRangeSelected(dateFormat.format(startBean.getDate()), dateFormat.format(endBean.getDate()));
                            }
                        }

                }
            }
        } else if (startBean != null && endBean != null) {
            // With a full range already set, the next tap starts over. The in-between days are
            // cleared while endBean still points at the old checkout, because clearInnerRange
            // needs both endpoints; then both ends are reset and the tapped day becomes the
            // check-in.
            clearInnerRange();
            endBean.setItemState(CalendarItem.STATE_BLANK);
            endBean = null;
            startBean.setItemState(CalendarItem.STATE_BLANK);
            startBean = dateBean;
            startBean.setItemState(CalendarItem.STATE_NORMAL);
            selectCheckoutByNights();
        }
        // Every cell is redrawn, since one tap can change many item states at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets every item strictly between the two endpoints, located by index in dates, to
     * STATE_BLANK; headers and placeholders in that span are reset too. It does nothing unless
     * both endpoints are set.
     */
    private void clearInnerRange() {
        if (endBean==null||startBean==null) {
            return;
        }
        int startIndex = adapter.dates.indexOf(startBean);
        int endIndex = adapter.dates.indexOf(endBean);
        for (int i = startIndex + 1; i < endIndex; i++) {
            adapter.dates.get(i).setItemState(CalendarItem.STATE_BLANK);
        }
    }

    /**
     * Marks items strictly between the endpoints as STATE_START, which the adapter draws in the
     * in-range colour. Items without day text, such as headers and placeholders, are skipped.
     */
    private void markBetween() {
        if (endBean==null||startBean==null) {
            return;
        }
        int startIndex = adapter.dates.indexOf(startBean);
        int endIndex = adapter.dates.indexOf(endBean);
        for (int i = startIndex + 1; i < endIndex; i++) {
            CalendarItem item = adapter.dates.get(i);
            if (!TextUtils.isEmpty(item.getDay())) {
                adapter.dates.get(i).setItemState(CalendarItem.STATE_START);
            }
        }
    }


    /**
     * Reads the voucher saved under "voucher" and, when its night count is positive, reports
     * startBean plus that many days as the checkout. A check-in on the 5th with 2 nights reports
     * the 5th to the 7th. The result is only reported; endBean and the grid stay as they are. If
     * the computed day passes checkoutLimit, a toast is shown and nothing is reported.
     */
    public void selectCheckoutByNights() {
        VoucherList voucher = (VoucherList) CommonData.sharedPreferencesHelper.getFastJsonObject("voucher", VoucherList.class);
        Integer nights = voucher.getNights();
        if (nights > 0) {
            Date start = startBean.getDate();
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(start);
            startCalendar.add(Calendar.DATE, nights);
            Date end = startCalendar.getTime();
            if (checkoutLimit != null && end.after(checkoutLimit)) {
                clearInnerRange();
                ToastUtils.showShort("您选择的离店日期不在可使用的范围中，请重新选择！");
                return;
            }
            DateSelectedListener dateSelectedListener = this.dateSelectedListener;
            if (dateSelectedListener != null) {
                dateSelectedListener.onDateRangeSelected(dateFormat.format(startBean.getDate()), dateFormat.format(end));
            }
        }
    }

    /**
     * Logs the current hour of day, 0 to 23, under the tag "===".
     */
    public void logCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        Log.d("===", "hour:" + calendar.get(Calendar.HOUR_OF_DAY));
    }

    /**
     * Switches to range mode, stores the voucher window and preselects a stay from the two date
     * strings. The strings are compared as text against each cell formatted with
     * DateUtils.dateFormat, so they must use that same format. The cell matching earliestDate
     * becomes the check-in, the one matching latestDate the check-out, and the cells between are
     * marked in range. Cells without a date are skipped, and the walk stops at the first cell past
     * latestDate because the list ascends.
     */
    public void setDefaultRange( Context context, String earliestDate, String latestDate, Date validStartDate, Date validEndDate) {

        this.singleDateMode = false;
        this.validStartDate = validStartDate;
        this.validEndDate = validEndDate;
        for (int i = 0; i < adapter.dates.size(); i++) {
            CalendarItem item = adapter.dates.get(i);
            if (item.getDate() == null) {
                continue;
            }
            String itemDateStr = DateUtils.formatDate(item.getDate(), DateUtils.dateFormat);
            if (itemDateStr.compareTo(earliestDate) == 0) {
                item.setItemState(CalendarItem.STATE_NORMAL);
                startBean = item;
            } else if (itemDateStr.compareTo(latestDate) == 0) {
                item.setItemState(CalendarItem.STATE_SELECTED);
                endBean = item;
            } else if (itemDateStr.compareTo(earliestDate) > 0 && itemDateStr.compareTo(latestDate) < 0) {
                item.setItemState(CalendarItem.STATE_START);
            }
            int compareDateResult = itemDateStr.compareTo(latestDate);
            if (compareDateResult > 0) {
                break;
            }
        }
        adapter.notifyDataSetChanged();
        this.context = context;
    }

    /**
     * Switches to single-date mode, stores the window start for the tap check, and marks the cell
     * matching earliestDate as the pick. Every cell dated more than 30 days from now is greyed.
     * The cutoff keeps the current time of day while cells sit at midnight, so the day 30 days
     * ahead stays open and the day after it becomes END.
     */
    public void setSingleDateSelection( Context context, String earliestDate, Date validStartDate) {
        this.validStartDate = validStartDate;
        this.singleDateMode = true;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 30);
        for (int i = 0; i < adapter.dates.size(); i++) {
            CalendarItem item = adapter.dates.get(i);
            if (item.getDate() == null) {
                continue;
            }
            String itemDateStr = DateUtils.formatDate(item.getDate(), dateFormat);
            if (itemDateStr.compareTo(earliestDate) == 0) {
                item.setItemState(CalendarItem.STATE_NORMAL);
                startBean = item;
            }
            if (isDateAfter(calendar, item)) {
                item.setItemState(CalendarItem.STATE_END);
            }

        }
        adapter.notifyDataSetChanged();
        this.context = context;
    }


    public void setOnDateSelected(DateSelectedListener onDateSelected) {
        this.dateSelectedListener = onDateSelected;
    }

    /**
     * Receives the check-in and check-out as yyyy-MM-dd strings; in single-date mode the checkout
     * is the day after the pick.
     */
    public interface DateSelectedListener {
        void onDateRangeSelected(String start, String end);
    }
}
