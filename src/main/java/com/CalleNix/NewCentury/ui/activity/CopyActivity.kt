/*
 * Supplies BaseActivity with this screen's layout, loading state view and title bar ids, and does
 * no setup of its own in initViews.
 */
package com.CalleNix.NewCentury.ui.activity

import com.CalleNix.NewCentury.R
import com.CalleNix.NewCentury.base.BaseActivity

class CopyActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_copy
    }

    override fun initViews() {

    }

    override fun getStateViewId(): Int {
        return R.id.loading
    }

    override fun getTitleBarId(): Int {
        return R.id.copy_title_bar
    }

}
