/* Stand-in for Android-PickerView's date picker builder (library not served in the form the app calls). */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    final TimePickerView view;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        view = new TimePickerView(context, listener);
    }

    /**
     * Gravity is ignored here, unlike the library.
     */
    public TimePickerBuilder setGravity(int gravity) {
        return this;
    }

    /** Year, month and day wheels are shown; the time parts are not. */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        view.date = (Calendar) date.clone();
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        view.start = start;
        view.end = end;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        view.layoutRes = layoutRes;
        view.customListener = customListener;
        return this;
    }

    public TimePickerView build() {
        return view;
    }
}
