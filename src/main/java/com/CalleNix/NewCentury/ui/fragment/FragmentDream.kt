package com.CalleNix.NewCentury.ui.fragment

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.CalleNix.NewCentury.R
import com.CalleNix.NewCentury.base.BaseFragment
import com.CalleNix.NewCentury.data.enums.DreamTaskListStatusEnum
import com.CalleNix.NewCentury.data.res.DreamTaskBean
import com.CalleNix.NewCentury.data.res.DreamTaskGotBean
import com.CalleNix.NewCentury.net.DataHandler
import com.CalleNix.NewCentury.net.ResponseData
import com.CalleNix.NewCentury.ui.activity.DreamTaskDetailActivity
import com.CalleNix.NewCentury.ui.adapter.DreamListAdapter
import com.CalleNix.NewCentury.ui.adapter.DreamLvTaskAdapter
import com.CalleNix.NewCentury.util.ViewUtils
import com.CalleNix.NewCentury.util2.ApiClient
import com.blankj.utilcode.util.ToastUtils

/**
 * 梦想家任务列表的一页：待领取的任务，或某一状态下我的任务。
 */
class FragmentDream : BaseFragment() {

    companion object {
        /**
         * The values go into the arguments rather than fields, so they survive re-creation; init
         * reads status back from them.
         */
        fun newInstance(status: String, position: Int): FragmentDream {
            val fragment = FragmentDream()
            val bundle = Bundle()
            bundle.putString("status", status)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dream

    override fun getLoadingViewId(): Int = 0

    override fun getContentId(): Int = 0

    override fun init() {
        val status = requireArguments().getString("status")
        val list = requireView().findViewById<RecyclerView>(R.id.fd_rv)
        val noData = requireView().findViewById<LinearLayout>(R.id.fd_ll_no_data)
        // Only the TO_RECEIVE status lists claimable tasks. Every other status lists the user's
        // own tasks from another endpoint, with a different row type.
        val toReceive = status == DreamTaskListStatusEnum.TO_RECEIVE.toString()
        val url = "https://api-center.lodging.example/gw-rest/api/newDreamer/" + if (toReceive) "canReceiveTask" else "personalTaskList"
        ApiClient(context).post(url, mapOf("status" to status), object : ApiClient.ResponseCallback {
            override fun onSuccess(responseData: ResponseData) {
                if (toReceive) {
                    val adapter = DreamListAdapter(context)
                    adapter.setItems(DataHandler.getList(responseData.data, DreamTaskBean::class.java))
                    adapter.setOnItemClickListener { _, _, position -> DreamTaskDetailActivity.start(context, adapter.getItem(position), null) }
                    list.adapter = adapter
                } else {
                    val adapter = DreamLvTaskAdapter(context)
                    adapter.setItems(DataHandler.getList(responseData.data, DreamTaskGotBean::class.java))
                    // An own task opens the same detail screen with its linked task and its own id
                    // as text; an unclaimed task passes null instead.
                    adapter.setOnItemClickListener { _, _, position ->
                        val got = adapter.getItem(position)
                        DreamTaskDetailActivity.start(context, got.relevanceTask, got.id.toString())
                    }
                    list.adapter = adapter
                }
                // This runs after the new adapter is set, so the empty notice reflects the list
                // just loaded. On error the notice stays as it was.
                ViewUtils.setVisible(noData, list.adapter!!.itemCount == 0)
            }

            override fun onError2(responseData: ResponseData) {
                ToastUtils.showShort(responseData.msg)
            }
        })
    }
}
