/*
 * Shows a wheel of room counts from 1 up to a given limit and hands the chosen count to a listener
 * when the user confirms. The Builder fills the wheel in its constructor and keeps selectedNum in
 * step with the wheel through an item-selected callback. The submit handler reports selectedNum
 * and closes, while cancel and a tap on the background only close.
 */
package com.CalleNix.NewCentury.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.ui.adapter.WheelRoomAdapter;
import com.CalleNix.NewCentury.ui.bean.WheelRoomBean;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public final class RoomPeopleDialog {

	public interface OnNumberSelectedListener {
		void onNumberSelected(Integer number);
	}

	public static final class Builder extends DialogBuilder<Builder> {
		@BindView(R.id.drpe_wv_option)
		WheelView wv_option1;

		Integer selectedNum = 1;

		OnNumberSelectedListener numberListener;

		List<WheelRoomBean> roomBeans;
		WheelRoomAdapter adapter;

		public Builder(FragmentActivity activity, Integer roomNumLimit, Integer lastRoomNum) {
			super(activity);
			setContentView(R.layout.dialog_room_people);
			setAnimStyle(R.style.IOSAnimStyle);
			setBackgroundDim(0);
			// wv_option1 is used right after setContentView, so it has to be bound by the time
			// that call returns.
			wv_option1.setCyclic(false);
			wv_option1.setTextSize(18);
			roomBeans = new ArrayList<>();

			// Entry i holds count i and the label i followed by 间, so wheel index k always means k
			// + 1 rooms. A limit of 3 gives 1间, 2间, 3间, and a limit below 1 leaves the wheel
			// empty.
			for (int i = 1; i <= roomNumLimit; i++) {
				roomBeans.add(new WheelRoomBean(i, i + "间"));
			}
			adapter = new WheelRoomAdapter(roomBeans);
			wv_option1.setAdapter(adapter);
			wv_option1.setOnItemSelectedListener(new OnItemSelectedListener() {

				@Override
				public void onItemSelected(int index) {
					selectedNum = roomBeans.get(index).getRoomNum();
				}
			});
			// lastRoomNum is 1-based, so a value of 2 positions the wheel at index 1; it must lie
			// between 1 and roomNumLimit.
			wv_option1.setCurrentItem(lastRoomNum - 1);
			// the wheel does not report its starting position, so take it as the selection
			selectedNum = lastRoomNum;
		}

		public Builder setOnNumberSelectedListener(OnNumberSelectedListener dialogListener) {
			numberListener = dialogListener;
			return this;
		}

		@OnClick(R.id.drpe_btn_submit)
		protected void setSubmit() {
			// numberListener is called without a null check, so setOnNumberSelectedListener has to
			// be called before the user can submit.
			numberListener.onNumberSelected(selectedNum);
			dismiss();
		}

		@OnClick(R.id.drpe_btn_cancel)
		public void setCancel() {
			dismiss();
		}

		@OnClick({R.id.drpe_vi_bg})
		protected void setClose() {
			dismiss();
		}
	}
}
