/* Stand-in for Android-PickerView's date picker (library not served in the form the app calls): a dialog with
 * year, month and day wheels over the caller's layout; returnData hands the picked date to the listener. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    final Context context;
    final OnTimeSelectListener listener;
    public Calendar date = Calendar.getInstance();
    public Calendar start, end;
    public int layoutRes;
    public CustomListener customListener;
    Dialog dialog;
    View custom;
    WheelView year, month, day;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    static WheelAdapter<Integer> range(final int from, final int count) {
        return new WheelAdapter<Integer>() {
            public int getItemsCount() {
                return count;
            }

            public Integer getItem(int index) {
                return from + index;
            }

            public int indexOf(Integer o) {
                return o - from;
            }
        };
    }

    WheelView wheel(LinearLayout row, WheelAdapter<Integer> adapter, int value) {
        WheelView wheel = new WheelView(context, null);
        wheel.setAdapter(adapter);
        wheel.setCurrentItem(adapter.indexOf(value));
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        int firstYear = start == null ? date.get(Calendar.YEAR) - 100 : start.get(Calendar.YEAR);
        int lastYear = end == null ? date.get(Calendar.YEAR) + 100 : end.get(Calendar.YEAR);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
        root.addView(custom);
        LinearLayout row = new LinearLayout(context);
        root.addView(row);
        year = wheel(row, range(firstYear, lastYear - firstYear + 1), date.get(Calendar.YEAR));
        month = wheel(row, range(1, 12), date.get(Calendar.MONTH) + 1);
        // Here the day wheel always runs 1 to 31, whatever the month, and returnData clamps the
        // day. The library resizes the day wheel to the month's length.
        day = wheel(row, range(1, 31), date.get(Calendar.DAY_OF_MONTH));
        if (customListener != null) customListener.customLayout(custom);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.show();
    }

    /** The picked day, kept inside the range. */
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set((Integer) year.getAdapter().getItem(year.getCurrentItem()), month.getCurrentItem(), 1);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day.getCurrentItem() + 1, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (start != null && picked.before(start)) picked = start;
        if (end != null && picked.after(end)) picked = end;
        listener.onTimeSelect(picked.getTime(), custom);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
