/*
 * Pager adapter with one HotelOrderItemFragment per entry of tabTitles; the page count and the
 * titles both come from that array.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.CalleNix.NewCentury.ui.fragment.HotelOrderItemFragment;

public class FragmentHotelOrderAdapter extends FragmentPagerAdapter {

	public static String[] tabTitles = new String[] { "全部", "待付款", "待出行", "待评价" };

	public FragmentHotelOrderAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return tabTitles.length;
	}

	@Override
	public Fragment getItem(int position) {
		// Each call makes a new fragment and tells it its tab through a trade_type argument equal
		// to the position. For example, page 2 gets trade_type 2 and the third title.
		Fragment fragment = new HotelOrderItemFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("trade_type", position);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabTitles[position];
	}

}
