/*
 * Hosts a tabbed pager of fragments. MyTabActivity is given the tab container, the ViewPager, the
 * container id and a FragmentDreamAdapter through the overrides here. initViews records the page
 * variables with GrowingIoEventTracker, builds the tabs through setupTabs, and makes the back area
 * finish the activity.
 */
package com.CalleNix.NewCentury.ui.activity

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.CalleNix.NewCentury.R
import com.CalleNix.NewCentury.base.BaseFragmentPagerAdapter
import com.CalleNix.NewCentury.base.MyTabActivity
import com.CalleNix.NewCentury.ui.adapter.FragmentDreamAdapter
import com.CalleNix.NewCentury.util.GrowingIoEventTracker

class DreamListActivity : MyTabActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_dream_list
    }

    override fun getTabLayout(): FrameLayout {
        return findViewById(R.id.adl_tab)
    }

    override fun getViewPager(): ViewPager {
        return findViewById(R.id.adl_vp)
    }

    override fun getContainerId(): Int {
        return R.id.tdh_vi_status
    }

    override fun initViews() {
        GrowingIoEventTracker.setActivityPageVariables(this, "祎行梦想家任务中心", "祎行梦想家任务中心")
        setupTabs()
        findViewById<RelativeLayout>(R.id.tdh_rl_back).setOnClickListener {
            finish()
        }
    }

    override fun createPagerAdapter(): BaseFragmentPagerAdapter {
        // Each call creates a new adapter on the activity's support fragment manager.
        return FragmentDreamAdapter(supportFragmentManager)
    }

    override fun getStateViewId(): Int {
        return R.id.loading
    }
}
