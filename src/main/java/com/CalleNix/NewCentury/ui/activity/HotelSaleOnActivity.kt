/*
 * Lists hotels for one sale activity, picked from a row of activity tabs, and narrows them by
 * city, stay dates and a name search done on the device. initViews runs initHeader, initTabs,
 * bindClickListeners and initHotelList in that order, and initHeader must run first because it
 * fills homeSearchParam and saleInfo from the launching intent. Changing the tab, city or dates
 * writes into homeSearchParam or saleInfo and then calls loadHotels, which refills hotelList and
 * its copy hotelListTmp. The search box sends no request and only rebuilds hotelListTmp from
 * hotelList.
 */
package com.CalleNix.NewCentury.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.CalleNix.NewCentury.R
import com.CalleNix.NewCentury.base.BaseActivity
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter
import com.CalleNix.NewCentury.util2.ApiClient
import com.CalleNix.NewCentury.data.bean.City
import com.CalleNix.NewCentury.data.req.SaleHotelReq
import com.CalleNix.NewCentury.data.res.HotelListRes
import com.CalleNix.NewCentury.data.res.SaleMarketRes
import com.CalleNix.NewCentury.net.DataHandler
import com.CalleNix.NewCentury.net.ResponseData
import com.CalleNix.NewCentury.net.common.CommonData
import com.CalleNix.NewCentury.ui.adapter.HotelListAdapter
import com.CalleNix.NewCentury.ui.adapter.HotelSaleTabAdapter
import com.CalleNix.NewCentury.ui.dialog.RuleDialog
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam
import com.CalleNix.NewCentury.util.BannerUtils
import com.CalleNix.NewCentury.util.GrowingIoEventTracker
import com.CalleNix.NewCentury.widget.ClearEditText
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.growingio.android.sdk.instrumentation.Instrumented
import com.youth.banner.Banner

class HotelSaleOnActivity : BaseActivity() {

    /**
     * tabAdapter draws tabList, and its click handler switches the current activity; hotelAdapter
     * draws hotelListTmp.
     */
    var tabAdapter: HotelSaleTabAdapter? = null
    var hotelAdapter: HotelListAdapter? = null

    /**
     * The activity now shown: its activityId goes into each hotel request and its frontTag into
     * each tracking call, which is why later code reads it with !!.
     */
    var saleInfo: SaleMarketRes.RecommendActivitiesBean? = null
    var lastInput: String? = null

    /**
     * Filled by the activities request; after a tab click, exactly one item has checked set to
     * true.
     */
    var tabList = ArrayList<SaleMarketRes.RecommendActivitiesBean>()
    /**
     * Holds the last server result as received, so the search filter can always rebuild from the
     * full set.
     */
    var hotelList = ArrayList<HotelListRes>()
    /**
     * This list is handed to hotelAdapter and is changed in place, followed by
     * notifyDataSetChanged.
     */
    var hotelListTmp = ArrayList<HotelListRes>()

    /**
     * Set in initHeader and shared with the hotel adapter and with each screen this one starts, so
     * fields written on it reach those screens too.
     */
    lateinit var homeSearchParam: HomeSearchParam

    override fun getLayoutId(): Int {
        return R.layout.activity_hotel_sale_on
    }

    override fun getStateViewId(): Int {
        return R.id.loading
    }

    override fun getContainerId(): Int {
        return R.id.mtb_vw_status
    }

    override fun initViews() {
        initHeader()
        initTabs()
        bindClickListeners()
        initHotelList()
    }

    private fun initHeader() {
        val tvTitle = findViewById<TextView>(R.id.mtb_tv_title)
        tvTitle.setText(getString(R.string.hotel_sale))

        homeSearchParam =
            intent.getSerializableExtra("home_search") as HomeSearchParam
        // The city is cleared so the hotel request does not start with a city from the caller.
        homeSearchParam.city = null

        val tvArrDate = findViewById<TextView>(R.id.hso_tv_arr_date)
        // substring(5) drops the first five characters, so a ten-character value shows only its
        // last five.
        tvArrDate.text = this.homeSearchParam.arrDate!!.substring(5)
        val tvDepDate = findViewById<TextView>(R.id.hso_tv_dep_date)
        tvDepDate.text = this.homeSearchParam.depDate!!.substring(5)

        saleInfo =
            intent.getSerializableExtra("sale_info") as SaleMarketRes.RecommendActivitiesBean
        if (saleInfo != null) {
            // Copying the id into homeSearchParam lets the hotel adapter and the detail screen see
            // which activity is active.
            this.homeSearchParam.activityId = saleInfo!!.activityId
        }

        loadBanner()

        // The same tracking pair runs again on each tab click with the new activity's values.
        GrowingIoEventTracker.trackActivityPageView("特惠专区", saleInfo!!.frontTag,
        saleInfo!!.activityId.toString())
        GrowingIoEventTracker.setActivityPageVariables(this, "特惠专区",
        saleInfo!!.frontTag)
        // 搜索筛选
        findViewById<ClearEditText>(R.id.hso_et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                lastInput = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // An empty box restores every hotel. Any other text keeps hotels whose chineseName
            // contains it, and the match is case-sensitive: "Bay" keeps "Grand Bay" but not
            // "Seabay".
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                if (input.isEmpty()) {
                    hotelListTmp.clear()
                    hotelListTmp.addAll(hotelList)
                } else {
                    hotelListTmp.clear()
                    for (hotelRes in hotelList) {
                        if (hotelRes.chineseName.contains(input)) {
                            hotelListTmp.add(hotelRes)
                        }
                    }
                }
                hotelAdapter!!.notifyDataSetChanged()
            }

        })
    }

    /**
     * activityImage holds image addresses split on commas, so "a.jpg,b.jpg" gives a two-page
     * banner. Empty text leaves the banner as it was.
     */
    private fun loadBanner() {
        if (!StringUtils.isEmpty(saleInfo!!.activityImage)) {
            val imgs = saleInfo!!.activityImage!!.split(",").toList()
            BannerUtils.initBanner(findViewById<Banner>(R.id.hso_banner), imgs)
        }
    }

    private fun initTabs() {
        tabAdapter = HotelSaleTabAdapter(this)
        tabAdapter!!.setData(tabList)
        tabAdapter!!.setOnItemClickListener(object: BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // The checked flags are rewritten so that only the clicked position is set.
                for (i in tabList.indices) {
                    tabList[i].checked = (position == i)
                }
                tabAdapter!!.notifyDataSetChanged()
                // saleInfo and activityId must be updated before loadHotels, since loadHotels
                // reads saleInfo.activityId for its request.
                saleInfo = tabList[position]
                homeSearchParam.activityId = saleInfo!!.activityId
                // A new tab drops any chosen city and puts the prompt text back on the city label.
                homeSearchParam.city = null

                val tvCity = findViewById<TextView>(R.id.hso_tv_city)
                tvCity.text = this@HotelSaleOnActivity.getString(R.string.select_city)

                GrowingIoEventTracker.trackActivityPageView("特惠专区", saleInfo!!.frontTag,
                saleInfo!!.activityId.toString())
                GrowingIoEventTracker.setActivityPageVariables(this@HotelSaleOnActivity,
                "特惠专区", saleInfo!!.frontTag)

                loadHotels()

                loadBanner()
            }
        })

        val rvTab = findViewById<RecyclerView>(R.id.hso_rv_tab)
        rvTab.setAdapter(tabAdapter)

        // Each callback below ends with hideLoading, so the loading state clears on success and on
        // error alike.
        showLoading()
        val apiClient = ApiClient(this)
        val url = "https://api.hotel-center.example/gw-rest/api/marketingActivity/getRecommendActivities"
        apiClient.post(url, null, object: ApiClient.ResponseCallback {
            override fun onError2(data: ResponseData?) {
                ToastUtils.showShort(data!!.msg)
                hideLoading()
            }

            override fun onSuccess(data: ResponseData?) {
                val saleMarketRes = DataHandler.getBean(data!!.data, SaleMarketRes::class.java)
                // If the response has no parseable bean, the old tabs stay as they are.
                if (saleMarketRes != null) {
                    tabList.clear()
                    tabList.addAll(saleMarketRes.recommendActivities as ArrayList<SaleMarketRes.RecommendActivitiesBean>)
                    for (i in tabList.indices) {
                        // Preselects the tab matching the activity from the intent: if saleInfo
                        // has activityId 7, only tabs with id 7 are checked.
                        tabList[i].checked = (saleInfo!!.activityId == tabList[i].activityId)
                    }
                    tabAdapter!!.notifyDataSetChanged()
                }
                hideLoading()
            }

        })
    }

    private fun initHotelList() {
        // The adapter receives homeSearchParam when it is built, and it gets hotelListTmp as its
        // data so that filtering shows on screen.
        hotelAdapter = HotelListAdapter(this, homeSearchParam)
        hotelAdapter!!.setData(hotelListTmp)
        hotelAdapter!!.setOnItemClickListener(object: BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // position indexes hotelListTmp, the filtered list, so these calls act on the
                // hotel the user actually tapped.
                GrowingIoEventTracker.trackHotelClick("特惠专区", saleInfo!!.frontTag, hotelListTmp[position].chineseName)
                GrowingIoEventTracker.trackActivityPageClickFromHotel("特惠专区", saleInfo!!.frontTag, saleInfo!!.activityId.toString(), hotelListTmp[position])
                GrowingIoEventTracker.setHotelEntrance("特惠专区", saleInfo!!.frontTag)
                val intent = Intent(this@HotelSaleOnActivity, HotelDetailActivity::class.java)
                // hotelId is written onto the shared homeSearchParam just before it goes to the
                // detail screen.
                homeSearchParam.hotelId = hotelListTmp[position].id
                intent.putExtra("home_search", homeSearchParam)
                startActivity(intent)
            }
        })
        val rvHotel = findViewById<RecyclerView>(R.id.hso_rv_hotel)
        rvHotel.setAdapter(hotelAdapter)

        loadHotels()
    }

    /**
     * Builds the request from homeSearchParam, the current activity and the GPS position held in
     * CommonData, then replaces both hotel lists with the result.
     */
    private fun loadHotels() {
        showLoading()
        val req = SaleHotelReq()
        req.cityName = homeSearchParam.cityNameInSale
        req.startDate = homeSearchParam.arrDate
        req.endDate = homeSearchParam.depDate
        // The coordinates are turned into a Double and then into text for the request.
        req.lat = CommonData.gpsInfo.latitude.toDouble().toString()
        req.lng = CommonData.gpsInfo.longitude.toDouble().toString()
        req.activityId = saleInfo!!.activityId

        val apiClient = ApiClient(this)
        val url = "https://api.hotel-center.example/gw-rest/api/marketingActivity/findHotelsByActivity"
        apiClient.post(url, req, object: ApiClient.ResponseCallback {
            override fun onSuccess(data: ResponseData?) {
                val list = DataHandler.getList(data!!.data, HotelListRes::class.java)
                // A non-null list hides the no-data panel, even when it is empty. A null list
                // clears both lists and shows the panel.
                if (list != null) {
                    hotelList.clear()
                    hotelList.addAll(list as ArrayList<HotelListRes>)

                    // hotelListTmp is reset to the full result, so text already in the search box
                    // is not applied again until it changes.
                    hotelListTmp.clear()
                    hotelListTmp.addAll(hotelList)

                    findViewById<RelativeLayout>(R.id.hso_rl_no_data).visibility = View.GONE
                } else {
                    hotelList.clear()
                    hotelListTmp.clear()

                    findViewById<RelativeLayout>(R.id.hso_rl_no_data).visibility = View.VISIBLE
                }
                hotelAdapter!!.notifyDataSetChanged()
                hideLoading()
            }

            // On error, both lists are cleared, the no-data panel is shown and the server message
            // appears as a toast.
            override fun onError2(data: ResponseData?) {
                hotelList.clear()
                hotelListTmp.clear()
                hotelAdapter!!.notifyDataSetChanged()

                findViewById<RelativeLayout>(R.id.hso_rl_no_data).visibility = View.VISIBLE
                ToastUtils.showShort(data!!.msg)
                hideLoading()
            }

        })
    }

    private fun bindClickListeners() {
        // 规则
        findViewById<TextView>(R.id.hso_btn_rule).setOnClickListener(object:
            View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                // The rule dialog opens only when the current activity has rule text. Otherwise
                // the click does nothing.
                if (saleInfo != null
                    && !StringUtils.isEmpty(saleInfo!!.ruleDescription)) {
                    RuleDialog.Builder(this@HotelSaleOnActivity)
                        .setContent(saleInfo!!.ruleDescription)
                        .show()
                }
            }
        })

        // 选择城市
        findViewById<LinearLayout>(R.id.hso_ll_city).setOnClickListener(object:
            View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                val intent = Intent(this@HotelSaleOnActivity, HotelSearchCityActivity::class.java)
                // allCityList is set to false on the shared parameter before the city picker
                // receives it.
                homeSearchParam.allCityList = false
                intent.putExtra("home_search", homeSearchParam)
                startActivityForResultTo(intent, object: BaseActivity.ResultCallback {
                    override fun onResult(resultCode: Int, data: Intent?) {
                        // Any result other than RESULT_OK leaves the city, its label and the hotel
                        // list unchanged.
                        if (resultCode == RESULT_OK) {
                            val city = data!!.getSerializableExtra("city_info") as City
                            homeSearchParam.city = city

                            val tvCity = findViewById<TextView>(R.id.hso_tv_city)
                            tvCity.text = city.name

                            loadHotels()
                        }
                    }

                })
            }
        })

        // 选择入离日期
        findViewById<LinearLayout>(R.id.hso_ll_date).setOnClickListener(object: View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                val intent = Intent(this@HotelSaleOnActivity, HotelSearchCalendarActivity::class.java)
                intent.putExtra("home_search", homeSearchParam)
                startActivityForResultTo(intent, object : BaseActivity.ResultCallback {
                    override fun onResult(resultCode: Int, data: Intent?) {
                        if (resultCode == RESULT_OK) {
                            // The calendar screen returns a whole HomeSearchParam, and it replaces
                            // the field instead of being merged into it.
                            homeSearchParam = data!!.getSerializableExtra("home_search") as HomeSearchParam

                            val tvArrDate = findViewById<TextView>(R.id.hso_tv_arr_date)
                            tvArrDate.text = this@HotelSaleOnActivity.homeSearchParam.arrDate!!.substring(5)

                            val tvDepDate = findViewById<TextView>(R.id.hso_tv_dep_date)
                            tvDepDate.text = this@HotelSaleOnActivity.homeSearchParam.depDate!!.substring(5)

                            loadHotels()
                        }
                    }

                })
            }
        })
    }

}
