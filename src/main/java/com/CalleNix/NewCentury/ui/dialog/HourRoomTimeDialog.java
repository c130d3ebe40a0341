/*
 * Offers a wheel of hourly-room time slots, preselects the slot the caller passes in, and returns
 * the chosen slot to a listener. The constructor reuses the room-people layout with its own title,
 * copies the caller's list into times, and builds the adapter from that copy. The wheel's
 * selection callback overwrites selectedTime. Submitting hands selectedTime to the listener when
 * both are non-null, and every button closes the dialog.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.data.res.RateDailyRes;
import com.CalleNix.NewCentury.ui.adapter.RoomTimeAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 *   钟点房时间选择对话框
 */

public final class HourRoomTimeDialog {

    public interface OnTimeSelectedListener {
        void onTimeSelected(RateDailyRes.RoomTime time);
    }

    public static final class Builder extends DialogBuilder<Builder> {
        @BindView(R.id.drpe_wv_option)
        WheelView wv_option1;

        @BindView(R.id.title)
        TextView titleTv;

        OnTimeSelectedListener listener;

        RoomTimeAdapter adapter;
        List<RateDailyRes.RoomTime> times;
        /**
         * Holds the caller's preselected slot until the wheel reports a change, so submitting
         * without scrolling returns that slot.
         */
        RateDailyRes.RoomTime selectedTime;

        public Builder(FragmentActivity activity, List<RateDailyRes.RoomTime> hourRoomTimeList, RateDailyRes.RoomTime selectedTime) {
            super(activity);
            this.selectedTime = selectedTime;
            // The bound views are only used after this call, which the constructor relies on to
            // fill wv_option1 and titleTv.
            setContentView(R.layout.dialog_room_people);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.NO_GRAVITY);

            titleTv.setText("入住时间段");
            wv_option1.setCyclic(false);
            wv_option1.setTextSize(18);

            // Defaults to 0, the first slot, when no element matches or the list is empty.
            int index = 0;
            // A fresh list that the adapter and the selection callback both index into; null or
            // empty input gives an empty wheel.
            times = new ArrayList<>();
            if (hourRoomTimeList != null && hourRoomTimeList.size() > 0) {
                for (int i = 0; i < hourRoomTimeList.size(); i++) {
                    // Compares by identity, not equals, so only the very object from the list
                    // matches. For three slots with selectedTime being the second element, index
                    // becomes 1; an equal but distinct copy leaves index at 0.
                    if (selectedTime != null && selectedTime == hourRoomTimeList.get(i)) {
                        index = i;
                    }
                    times.add(hourRoomTimeList.get(i));
                }
            }
            adapter = new RoomTimeAdapter(times);
            wv_option1.setAdapter(adapter);
            wv_option1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Builder.this is needed because the constructor parameter named selectedTime
                    // would otherwise be the one referenced, and a captured parameter cannot be
                    // assigned.
                    Builder.this.selectedTime = times.get(index);
                }
            });
            // Scrolls the wheel to the matched slot so the item shown agrees with the
            // preselection.
            wv_option1.setCurrentItem(index);
        }

        public Builder setListener(OnTimeSelectedListener dialogListener) {
            listener = dialogListener;
            return this;
        }

        @OnClick(R.id.drpe_btn_cancel)
        public void setCancel() {
            dismiss();
        }

        @OnClick(R.id.drpe_btn_submit)
        protected void setSubmit() {
            // Because both are checked, a dialog with no listener, or with no preset and no
            // scroll, simply closes.
            if (listener != null && selectedTime != null) {
                listener.onTimeSelected(selectedTime);
            }
            dismiss();
        }

        @OnClick(R.id.drpe_vi_bg)
        protected void setClose() {
            dismiss();
        }

    }
}
