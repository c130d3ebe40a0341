/*
 * Shows a wheel of room types and, on confirm, passes the chosen WheelRoomTypeBean to a listener.
 * The Builder fills the wheel from the given list and tracks selectedType through the wheel's
 * item-selected callback. The starting selection comes from a prior choice or, without one, from
 * the first entry. Submit reports the selection only when both a listener and a selection exist,
 * and all three handlers dismiss the dialog.
 */
package com.CalleNix.NewCentury.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.ui.adapter.WheelRoomTypeAdapter;
import com.CalleNix.NewCentury.ui.bean.WheelRoomTypeBean;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public final class RoomSelectTypeDialog {

	public interface OnRoomTypeSelectedListener {
		void onRoomTypeSelected(WheelRoomTypeBean typeBean);
	}

	public static final class Builder extends DialogBuilder<Builder> {
		@BindView(R.id.drpe_wv_option)
		WheelView wv_option1;

		WheelRoomTypeBean selectedType;

		OnRoomTypeSelectedListener listener;

		WheelRoomTypeAdapter adapter;

		/**
		 * roomTypes must be non-empty, since entry 0 is the default. It must also keep its order
		 * while the dialog is open, since wheel index k is resolved with roomTypes.get(k).
		 */
		public Builder(FragmentActivity activity, List<WheelRoomTypeBean> roomTypes, WheelRoomTypeBean typeBean) {
			super(activity);
			setContentView(R.layout.dialog_room_type_select);
			setAnimStyle(R.style.IOSAnimStyle);
			setBackgroundDim(0);
			wv_option1.setCyclic(false);
			wv_option1.setTextSize(18);
			adapter = new WheelRoomTypeAdapter(roomTypes);
			wv_option1.setAdapter(adapter);
			wv_option1.setOnItemSelectedListener(new OnItemSelectedListener() {

				@Override
				public void onItemSelected(int index) {
					selectedType = roomTypes.get(index);
				}
			});

			// With a prior choice the wheel is positioned at its stored index, which is also the
			// selection until the user scrolls.
			if (typeBean != null) {
				wv_option1.setCurrentItem(typeBean.getSelectRoomTpe());
				selectedType = roomTypes.get(typeBean.getSelectRoomTpe());
			} else {
				// With no prior choice, the selection starts at entry 0.
				selectedType = roomTypes.get(0);
			}

		}

		public Builder setOnRoomTypeSelectedListener(OnRoomTypeSelectedListener dialogListener) {
			listener = dialogListener;
			return this;
		}

		@OnClick(R.id.drpe_btn_submit)
		protected void setSubmit() {
			// Unlike the room count picker, submitting without a listener just closes the dialog.
			if (listener != null && selectedType != null) {
				listener.onRoomTypeSelected(selectedType);
			}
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
