/*
 * Feeds a ListView of messages where each row shows a title, text, a read label and a time label.
 * The row's detail button forwards its position to the listener given through
 * setOnItemDetailListener. The time label shows a date when DateUtils counts more than zero days
 * since creation, otherwise "今天" plus the time. The listener field is read only at click time, so
 * it may be set after the list is shown.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.MessageList;
import com.CalleNix.NewCentury.util.DateUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {

	LayoutInflater inflater;

	List<MessageList> messages;
	private OnItemDetailListener listener;

	@Override
	public int getCount() {
		return this.messages.size();
	}

	@Override
	public Object getItem(int position) {
		return this.messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		convertView = inflater.inflate(R.layout.message_lv_item, parent, false);
		TextView tvTitle = (TextView) convertView.findViewById(R.id.msg_lv_tv_title);
		TextView tvContent = (TextView) convertView.findViewById(R.id.msg_lv_tv_content);
		TextView tvDays = (TextView) convertView.findViewById(R.id.msg_lv_tv_days);
		TextView tvToDetail = (TextView) convertView.findViewById(R.id.msg_lv_to_detail);
		TextView tvIsRead = (TextView) convertView.findViewById(R.id.msg_lv_is_read);
		MessageList msg = messages.get(position);
		tvTitle.setText(msg.getTitle());
		tvContent.setText(msg.getText());
		// Only a read flag of 1 counts as read. The unread branch needs no colour reset because
		// every row is inflated fresh.
		if (msg.getIsRead() == 1) {
			tvIsRead.setText("已读");
			tvIsRead.setTextColor(Color.parseColor("#B3B3B3"));
		} else {
			tvIsRead.setText("未读");
		}
		//查看更多的按钮
		tvToDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				// The click is passed to GrowingIO's VdsAgent before the position is forwarded;
				// position is declared final so this listener can capture it.
				VdsAgent.onClick(this, v);
				listener.onItemClick(position);
			}
		});

		String createDateTime = msg.getCreateDateTime();
		// An empty creation time leaves the time label as the layout sets it.
		if (!createDateTime.isEmpty()) {
			DateUtils dateUtils = new DateUtils();
			long days = dateUtils.toDays(dateUtils.millisSinceTime(createDateTime));
			// For example, a count of 2 shows the date in dateFormat, while 0 shows 今天 followed by
			// the time in timeFormat.
			if (days > 0) {
				java.util.Date date = DateUtils.parseDateTime(createDateTime);
				tvDays.setText(DateUtils.formatDate(date, DateUtils.dateFormat));
			} else {
				java.util.Date date = DateUtils.parseDateTime(createDateTime);
				tvDays.setText("今天" + DateUtils.formatDate(date, DateUtils.timeFormat));

			}
		}

		return convertView;
	}

	public MessageListAdapter() {

	}

	public MessageListAdapter(Context context, List<MessageList> messages) {
		this.inflater = LayoutInflater.from(context);
		this.messages = messages;
	}

	public interface OnItemDetailListener {
		void onItemClick(int position);
	}

	public void setOnItemDetailListener(OnItemDetailListener listener) {
		this.listener = listener;
	}
}
