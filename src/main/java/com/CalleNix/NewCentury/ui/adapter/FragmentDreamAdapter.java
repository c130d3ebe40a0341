/*
 * Pager adapter that builds one FragmentDream per tab for four task-list statuses, with titles set
 * in the constructor in the same order. createFragment maps positions 0 to 3 to the statuses
 * TO_RECEIVE, ON_GOING, DONE and EXPIRED, passing the status name and the position to the
 * fragment's factory.
 */
package com.CalleNix.NewCentury.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.CalleNix.NewCentury.base.BaseFragmentPagerAdapter;
import com.CalleNix.NewCentury.data.enums.DreamTaskListStatusEnum;
import com.CalleNix.NewCentury.ui.fragment.FragmentDream;

public class FragmentDreamAdapter extends BaseFragmentPagerAdapter {

    public FragmentDreamAdapter(FragmentManager fm) {
        super(fm);
        titles = new String[]{"待领取", "进行中", "已完成", "已过期"};
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position outside 0 to 3 falls through to return null.
        switch (position) {
            case 0:
                return FragmentDream.Companion.newInstance(DreamTaskListStatusEnum.TO_RECEIVE.toString(),position);
            case 1:
                return FragmentDream.Companion.newInstance(DreamTaskListStatusEnum.ON_GOING.toString(),position);
            case 2:
                return FragmentDream.Companion.newInstance(DreamTaskListStatusEnum.DONE.toString(),position);
            case 3:
                return FragmentDream.Companion.newInstance(DreamTaskListStatusEnum.EXPIRED.toString(),position);
        }
        return null;
    }
}
