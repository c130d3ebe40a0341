/*
 * Lets the user pick hotel guests from their saved passenger list and returns the chosen ones to
 * the launching screen as an activity result. initViews reads the guest limit and room type from
 * the intent and binds the shared orderPassengers list to the adapter. It then loads passengers
 * over the network, and the success callback reorders, merges and refreshes that same list, which
 * both click handlers read. Each OrderPassenger carries its own selected flag. With a limit of
 * one, a tap returns at once; otherwise the submit button returns every flagged entry.
 */
package com.CalleNix.NewCentury.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.CalleNix.NewCentury.R
import com.CalleNix.NewCentury.base.BaseActivity
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter
import com.CalleNix.NewCentury.data.bean.MemberInfo
import com.CalleNix.NewCentury.data.bean.OrderPassenger
import com.CalleNix.NewCentury.data.bean.UserCenter
import com.CalleNix.NewCentury.data.req.PageDataReq
import com.CalleNix.NewCentury.net.DataHandler
import com.CalleNix.NewCentury.net.ResponseData
import com.CalleNix.NewCentury.ui.adapter.RoomPeopleAddAdapter
import com.CalleNix.NewCentury.util2.ApiClient
import com.CalleNix.NewCentury.util2.PreferenceHelper
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import java.io.Serializable

class HotelOrderAddPeople
    : BaseActivity() {
    // Created in initViews; every later !! relies on initViews having run first.
    var roomPeopleAddAdapter: RoomPeopleAddAdapter? = null
    // Guest limit from the intent; it defaults to 1 when the extra is absent, which puts taps into
    // single-pick mode.
    var maxCount: Int = 0
    // Passed to the adapter; only the value 0 moves the logged-in member's entry to the front.
    var roomType: Int = 0
    val activity: AppCompatActivity = this

    // The one list shared by the adapter, both click handlers and the network callback; it is
    // changed in place so the adapter keeps the same reference.
    var orderPassengers = ArrayList<OrderPassenger>()

    override fun getLayoutId(): Int {
        return R.layout.activity_hotel_order_add_people
    }

    override fun getTitleBarId(): Int {
        return R.id.hoap_title_bar
    }

    override fun getStateViewId(): Int {
        return R.id.loading
    }

    override fun initViews() {
        maxCount = intent.getIntExtra("passengers_count", 1)
        roomType = intent.getIntExtra("passengers_type", 0)
        // The caller must supply this extra, since casting a missing (null) extra to the non-null
        // type throws.
        val passengersInput: ArrayList<OrderPassenger> = intent.getSerializableExtra("passengers_input") as ArrayList<OrderPassenger>
        roomPeopleAddAdapter = RoomPeopleAddAdapter(activity)
        roomPeopleAddAdapter!!.setRoomType(roomType)
        // Bound while still empty; the later in-place fills are shown through
        // notifyDataSetChanged.
        roomPeopleAddAdapter!!.setData(orderPassengers)
        roomPeopleAddAdapter!!.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView, view: View, position: Int) {
                val passenger: OrderPassenger = this@HotelOrderAddPeople.orderPassengers.get(position)
                // Single-pick mode clears every flag so that exactly one entry is selected, then
                // returns it immediately.
                if (maxCount == 1) {
                    for (p: OrderPassenger in this@HotelOrderAddPeople.orderPassengers) {
                        p.selected = false
                    }
                    passenger.selected = true
                    roomPeopleAddAdapter!!.notifyDataSetChanged()
                    val passengers = ArrayList<OrderPassenger>()
                    passengers.add(passenger)
                    returnPassengers(passengers)
                } else {
                    // Toggle first, then count and undo if over the limit: with maxCount 2 and two
                    // already selected, tapping a third gives a count of 3 > 2, so a toast is
                    // shown and that tap is reverted.
                    passenger.selected = !passenger.selected

                    var passengerCount: Int = 0
                    for (p: OrderPassenger in this@HotelOrderAddPeople.orderPassengers) {
                        if (p.selected) {
                            passengerCount++
                        }
                    }
                    if (passengerCount > maxCount) {
                        ToastUtils.showShort(String.format("最多选择%d个住客", maxCount))

                        passenger.selected = false
                    }

                    roomPeopleAddAdapter!!.notifyDataSetChanged()
                }
            }
        })

        // no saved guests: the panel leads back to the booking screen, where the names are typed
        findViewById<View>(R.id.add_people_layout).setOnClickListener { finish() }
        val rvPeople: RecyclerView = findViewById(R.id.hoap_rv_people)
        rvPeople.adapter = roomPeopleAddAdapter

        roomPeopleAddAdapter!!.notifyDataSetChanged()

        val req: PageDataReq = PageDataReq()
        req.pageNo = 1
        // One page of up to 1000 entries; any passengers beyond that are not loaded.
        req.pageSize = 1000
        ApiClient(this).post(
            "https://api-center.booking.example/gw-rest/api/passenger/passengerList",
            req,
            object : ApiClient.ResponseCallback {
                // On failure the message is shown, and the submit panel is swapped for the add
                // panel.
                override fun onError2(data: ResponseData) {
                    ToastUtils.showShort(data.msg)
                    (findViewById<LinearLayout>(R.id.add_people_layout)).visibility = View.VISIBLE
                    (findViewById<LinearLayout>(R.id.hoap_layout_submit)).visibility = View.GONE
                }

                override fun onSuccess(data: ResponseData) {
                    // The response data is expected to be a JSON object holding a "passengers"
                    // array.
                    val array = JSON.parseObject(data.data.toString()).getJSONArray("passengers")

                    var passengers: MutableList<OrderPassenger>? =
                        DataHandler.getList(array, OrderPassenger::class.java)
                    if (passengers != null) {
                        // The member reordering runs only when a user center is stored for this
                        // user.
                        if (PreferenceHelper.getUserCenter(activity) != null) {
                            val center: UserCenter = PreferenceHelper.getUserCenter(activity)
                            val memberInfo: MemberInfo = center.memberInfoData
                            val userName = memberInfo.nameCN

                            // Move the logged-in member's own entry to the front
                            if (roomType == 0) {
                                var memberPassenger: OrderPassenger? = null
                                val iterator: MutableIterator<OrderPassenger> =
                                    passengers.iterator()
                                while (iterator.hasNext()) {
                                    val p: OrderPassenger = iterator.next()
                                    // Matches on the member's Chinese name; only the first match
                                    // is taken, removed through the iterator while looping, and
                                    // reinserted at index 0.
                                    if (userName.equals(p.name)) {
                                        memberPassenger = p
                                        iterator.remove()
                                        break
                                    }
                                }
                                if (memberPassenger != null) {
                                    passengers.add(0, memberPassenger)
                                }
                            }
                        }

                        // An empty result swaps in the add panel, but the merge below still runs.
                        if (passengers.size < 1) {
                            (findViewById<LinearLayout>(R.id.add_people_layout)).visibility = View.VISIBLE
                            (findViewById<LinearLayout>(R.id.hoap_layout_submit)).visibility = View.GONE
                        }

                        // LinkedHashSet keeps the existing entries first, then the fetched ones,
                        // and drops any fetched entry equal (by OrderPassenger's equals/hashCode)
                        // to one already present.
                        val passengerSet: MutableSet<OrderPassenger> = LinkedHashSet()
                        passengerSet.addAll(orderPassengers)
                        passengerSet.addAll(passengers)

                        for (i in 0..<passengersInput.size) {
                            for (j in 0..<passengers.size) {
                            }
                        }

                        // Refilled in place rather than reassigned, so the adapter's reference
                        // stays valid.
                        orderPassengers.clear()
                        orderPassengers.addAll(passengerSet)

                        roomPeopleAddAdapter!!.notifyDataSetChanged()
                    } else {
                        (findViewById<LinearLayout>(R.id.add_people_layout)).visibility = View.VISIBLE
                        (findViewById<LinearLayout>(R.id.hoap_layout_submit)).visibility = View.GONE
                    }
                }
            }
        )

        val btnSubmit: TextView = findViewById(R.id.hoap_btn_submit)
        btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val passengers: ArrayList<OrderPassenger> = ArrayList()
                // Collects flagged entries in list order; if none are flagged, an empty list is
                // returned.
                for (p: OrderPassenger? in this@HotelOrderAddPeople.orderPassengers) {
                    if (p!!.selected) {
                        passengers.add(p)
                    }
                }
                returnPassengers(passengers)
            }
        })
    }

    // Both callers pass an ArrayList, so the Serializable cast holds; the list goes back under the
    // "passengers" extra with RESULT_OK, and the screen closes.
    private fun returnPassengers(passengers: MutableList<OrderPassenger>) {
        val intent: Intent = Intent()
        intent.putExtra("passengers", passengers as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }
}
