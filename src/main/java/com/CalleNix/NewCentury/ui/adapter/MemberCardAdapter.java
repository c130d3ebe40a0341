/*
 * Feeds a ListView of member cards from a list given at construction. For each position, getView
 * builds a new row showing the card's level name, number and expiry date, plus a check icon only
 * when the card's selected flag is true.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.MemberCard;

import java.util.List;

public class MemberCardAdapter extends BaseAdapter {

	LayoutInflater inflater;

	/**
	 * Both fields are set only by the two-argument constructor. The list is held by reference, so
	 * edits the caller makes later show up once the adapter is notified.
	 */
	List<MemberCard> cards;

	@Override
	public int getCount() {
		return this.cards.size();
	}

	@Override
	public Object getItem(int position) {
		return this.cards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is replaced by a fresh inflation on each call, so no state from a recycled
		// row carries over.
		convertView = inflater.inflate(R.layout.member_card_lv_item, parent, false);
		TextView tvCard = (TextView) convertView.findViewById(R.id.accitem_tv_card);
		TextView tvCardNo = (TextView) convertView.findViewById(R.id.accitem_tv_cardno);
		TextView tvDate = (TextView) convertView.findViewById(R.id.accitem_tv_date);
		ImageView ivSelect = (ImageView) convertView.findViewById(R.id.accitem_iv);
		MemberCard card = cards.get(position);
		tvCard.setText(card.getCardLevelName());
		tvCardNo.setText(card.getCardNo());
		tvDate.setText(card.getExpiryDate());		
		if (card.getSelected()) {
			ivSelect.setVisibility(View.VISIBLE);
		} else {
			ivSelect.setVisibility(View.GONE);
		}
		return convertView;
	}

	public MemberCardAdapter() {

	}

	public MemberCardAdapter(Context context, List<MemberCard> cards) {
		this.inflater = LayoutInflater.from(context);
		this.cards = cards;
	}

}
