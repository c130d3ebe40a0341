/*
 * Supplies a pager with one OrderMallFragment per entry in titles, which makes five tabs. getCount
 * and getPageTitle both read titles. getItem builds a new fragment whose arguments carry, under
 * "mall_order_state", the state string that getOrderState maps from the same position, so tab
 * index, title and state must stay aligned.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.CalleNix.NewCentury.ui.fragment.OrderMallFragment;

public class FragmentMallOrderAdapter extends FragmentPagerAdapter {

    /**
     * Public, static and not final, so a change to this array changes the page count and titles
     * for every instance; getOrderState needs a case for each index.
     */
    public static String[] titles = {"全部", "待付款", "待成团", "待发货", "待收货"};

    public FragmentMallOrderAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; only the position decides its state argument.
        Fragment fragment = new OrderMallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mall_order_state", getOrderState(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * 根据页签位置获取商城订单状态
     * {"","PAY_WAIT","TEAM_WAIT","SEND_WAIT","DELIVERY_WAIT"}
     */
    public String getOrderState(int position) {
        // Position 0 and any position outside 0–4 both return the empty string; e.g. position 2
        // returns "TEAM_WAIT", matching titles[2].
        String orderState = "";
        switch (position) {
            case 0:
                orderState = "";
                break;
            case 1:
                orderState = "PAY_WAIT";
                break;
            case 2:
                orderState = "TEAM_WAIT";
                break;
            case 3:
                orderState = "SEND_WAIT";
                break;
            case 4:
                orderState = "DELIVERY_WAIT";
                break;
        }
        return orderState;
    }

}
