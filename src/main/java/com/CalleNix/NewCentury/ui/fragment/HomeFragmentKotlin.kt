package com.CalleNix.NewCentury.ui.fragment

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.CalleNix.NewCentury.R
import com.CalleNix.NewCentury.base.BaseFragment
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter
import com.CalleNix.NewCentury.data.api.Html5Url
import com.CalleNix.NewCentury.data.bean.City
import com.CalleNix.NewCentury.data.common.IntentKey
import com.CalleNix.NewCentury.data.bean.ImgDataInfo
import com.CalleNix.NewCentury.data.req.AdvertiseReq
import com.CalleNix.NewCentury.data.res.HomeBrandRes
import com.CalleNix.NewCentury.data.res.HomePgGoodRes
import com.CalleNix.NewCentury.data.res.HotChannelRes
import com.CalleNix.NewCentury.data.res.SaleMarketRes
import com.CalleNix.NewCentury.net.DataHandler
import com.CalleNix.NewCentury.net.ResponseData
import com.CalleNix.NewCentury.net.common.CommonData
import com.CalleNix.NewCentury.ui.activity.HotelKeywordActivity
import com.CalleNix.NewCentury.ui.activity.HotelSaleOnActivity
import com.CalleNix.NewCentury.ui.activity.HotelSearchCalendarActivity
import com.CalleNix.NewCentury.ui.activity.HotelSearchCityActivity
import com.CalleNix.NewCentury.ui.activity.HotelSearchListActivity
import com.CalleNix.NewCentury.ui.activity.Html5Activity
import com.CalleNix.NewCentury.ui.adapter.HomeBrandAdapter
import com.CalleNix.NewCentury.ui.adapter.HomeGoodAdapter
import com.CalleNix.NewCentury.ui.adapter.HomeHotAdapter
import com.CalleNix.NewCentury.ui.adapter.HomeIconAdapter
import com.CalleNix.NewCentury.ui.adapter.HomeTabAdapter
import com.CalleNix.NewCentury.ui.bean.DemoBean
import com.CalleNix.NewCentury.ui.dialog.NearestCityDialog
import com.CalleNix.NewCentury.ui.intent.FilterKeys
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam
import com.CalleNix.NewCentury.ui.intent.KeywordInfo
import com.CalleNix.NewCentury.util2.AdRouter
import com.CalleNix.NewCentury.util2.ApiClient
import com.CalleNix.NewCentury.util2.LiveEventBus

/**
 * 首页：酒店 / 钟点房、城市、日期与关键字搜索，图标入口、热门专题、品牌与爆款商品。
 */
class HomeFragmentKotlin : BaseFragment() {

    private var searchParam = HomeSearchParam()
    private var keywordInfo: KeywordInfo? = null
    private lateinit var tabAdapter: HomeTabAdapter
    private lateinit var iconAdapter: HomeIconAdapter
    private lateinit var hotAdapter: HomeHotAdapter
    private lateinit var brandAdapter: HomeBrandAdapter
    private lateinit var goodAdapter: HomeGoodAdapter

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getLoadingViewId(): Int = 0

    override fun getContentId(): Int = 0

    /**
     * Each caller parses the raw data itself. Errors are ignored, so a section whose request fails
     * keeps what it showed, which is nothing on first load.
     */
    private fun <T> post(url: String, body: Any?, onData: (Any?) -> Unit) {
        ApiClient(context).post(url, body, object : ApiClient.ResponseCallback {
            override fun onSuccess(responseData: ResponseData) = onData(responseData.data)
            override fun onError2(responseData: ResponseData) {}
        })
    }

    override fun init() {
        val root = requireView()
        tabAdapter = HomeTabAdapter(context)
        // Hotel is index 0 and hour room is index 1. The click handler relies on that order when
        // it sets the hour-room flag.
        tabAdapter.setItems(listOf(tab("酒店", true, 0), tab("钟点房", false, 1)))
        tabAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView, view: android.view.View, position: Int) {
                // Single choice: only the clicked tab ends up checked. The whole list is redrawn
                // because two rows change.
                tabAdapter.getData()!!.forEachIndexed { i, bean -> bean.checked = i == position }
                tabAdapter.notifyDataSetChanged()
                searchParam.setHourRoom(position == 1)
            }
        })
        root.findViewById<RecyclerView>(R.id.fh_rv_tab).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabAdapter
        }
        iconAdapter = HomeIconAdapter(context)
        iconAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView, view: android.view.View, position: Int) {
                AdRouter.navigate(activity, iconAdapter.getItem(position), "首页", -1)
            }
        })
        root.findViewById<RecyclerView>(R.id.fh_rv_icon).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = iconAdapter
        }
        hotAdapter = HomeHotAdapter(context)
        hotAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView, view: android.view.View, position: Int) {
                val intent = Intent(context, HotelSearchListActivity::class.java)
                // The current city and dates go along with the channel, so the list searches with
                // them.
                intent.putExtra("home_search", searchParam)
                intent.putExtra(IntentKey.HOT_CHANNEL, hotAdapter.getItem(position))
                startActivity(intent)
            }
        })
        root.findViewById<RecyclerView>(R.id.fh_rv_hot).adapter = hotAdapter
        brandAdapter = HomeBrandAdapter(context)
        brandAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView, view: android.view.View, position: Int) {
                // The id is appended to the path with no separator, so the path constant must end
                // where the id belongs.
                Html5Activity.start(context, Html5Url.BRAND_DETAIL + brandAdapter.getItem(position).id)
            }
        })
        root.findViewById<RecyclerView>(R.id.fh_rv_brand).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = brandAdapter
        }
        goodAdapter = HomeGoodAdapter(context)
        goodAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView, view: android.view.View, position: Int) {
                Html5Activity.start(context, Html5Url.PIN_MALL_GOOD_DETAIL + goodAdapter.getItem(position).id)
            }
        })
        root.findViewById<RecyclerView>(R.id.fh_rv_good).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = goodAdapter
        }
        root.findViewById<TextView>(R.id.fh_tv_city).setOnClickListener { pickCity() }
        root.findViewById<TextView>(R.id.fh_tv_date).setOnClickListener { pickDates() }
        root.findViewById<TextView>(R.id.fh_tv_sale).setOnClickListener {
            post<SaleMarketRes>("https://api.hotel-center.example/gw-rest/api/marketingActivity/getRecommendActivities", null) {
                // Only the first recommended activity is opened. A missing body, a missing list or
                // an empty list does nothing and shows no message.
                val sale = DataHandler.getBean(it, SaleMarketRes::class.java)?.recommendActivities?.firstOrNull()
                if (sale != null) {
                    val intent = Intent(context, HotelSaleOnActivity::class.java)
                    intent.putExtra("home_search", searchParam)
                    intent.putExtra("sale_info", sale)
                    startActivity(intent)
                }
            }
        }
        root.findViewById<EditText>(R.id.fh_et_keyword).setOnClickListener { pickKeyword() }
        root.findViewById<TextView>(R.id.fh_tv_search).setOnClickListener {
            // The typed text overrides the picked keyword name at search time, and it is trimmed,
            // so a blank box searches with an empty keyword. The keyword type from the last pick
            // is kept.
            searchParam.setKeyword(root.findViewById<EditText>(R.id.fh_et_keyword).text.toString().trim())
            // This is written again here because the list can be reached without ever opening the
            // calendar.
            CommonData.sharedPreferencesHelper.putJson("voucher", searchParam.voucherInfo)
            val intent = Intent(context, HotelSearchListActivity::class.java)
            intent.putExtra("home_search", searchParam)
            intent.putExtra(IntentKey.KEYWORD_INFO, keywordInfo)
            startActivity(intent)
        }
        // City and dates are filled before any request returns. The sections in loadHome fill in
        // as their replies arrive, in any order.
        showSearch()
        loadHome()
        // the launcher's located city, told when it comes (or at once if it came before this tab was up)
        LiveEventBus.get().with("LOCATED", Boolean::class.java).observe(this, Observer {
            // Only a true event re-reads the search and offers nearby cities; false leaves the
            // screen as it is.
            if (it) {
                showSearch()
                offerNearbyCities()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // the city and dates are shared: another screen (the sale zone) may have changed them
        if (view != null) showSearch()
    }

    /** Once located, more than one city in reach is offered: the pick becomes the search city; cancel keeps the nearest. */
    private fun offerNearbyCities() {
        // The list is taken and cleared at once, so the dialog is offered once per location even
        // if the event is delivered again.
        val cities = CommonData.nearestCities ?: return
        CommonData.nearestCities = null
        // With zero or one city there is nothing to choose.
        if (cities.size < 2) return
        // The first entry starts checked as the default choice.
        cities[0].checked = true
        NearestCityDialog.Builder(activity).setCities(cities).setListener { city ->
            searchParam.setCity(city)
            searchParam.setSelectNearCity(city)
            showSearch()
        }.show()
    }

    /**
     * Tab rows reuse DemoBean: content is the label, checked is the selection and id is the index.
     */
    private fun tab(content: String, checked: Boolean, id: Int) = DemoBean().apply {
        this.content = content
        this.checked = checked
        this.id = id
    }

    private fun showSearch() {
        val root = requireView()
        // With no city chosen yet, the prompt text is shown instead of null.
        root.findViewById<TextView>(R.id.fh_tv_city).text = searchParam.cityName ?: getString(R.string.select_city)
        // Both dates are shown as stored, joined by a dash. A null date shows as the text null.
        root.findViewById<TextView>(R.id.fh_tv_date).text = "${searchParam.arrDate} - ${searchParam.depDate}"
        // a district or business-zone keyword belongs to its city: another city drops it
        keywordInfo?.let { if (it.selectType != null && it.selectType != FilterKeys.brandKey && it.selectItem.cityId != searchParam.cityId) setKeyword(null) }
    }

    private fun pickCity() {
        val intent = Intent(context, HotelSearchCityActivity::class.java)
        intent.putExtra("home_search", searchParam)
        // Only a returned city changes the search; going back, or a result with no city, leaves it
        // as it was.
        launchForResult(intent) { _, data ->
            (data?.getSerializableExtra("city_info") as City?)?.let {
                searchParam.setCity(it)
                showSearch()
            }
        }
    }

    /** The keyword screen: a plain keyword, or a brand / district / business zone the list turns into its ids. */
    private fun pickKeyword() {
        val intent = Intent(context, HotelKeywordActivity::class.java)
        intent.putExtra("home_search", searchParam)
        launchForResult(intent) { resultCode, data ->
            // an empty 搜索 hands back no keyword: the whole city is searched again; back keeps the keyword
            if (resultCode == Activity.RESULT_OK) setKeyword(data?.getSerializableExtra(IntentKey.KEYWORD_INFO) as KeywordInfo?)
        }
    }

    private fun setKeyword(info: KeywordInfo?) {
        keywordInfo = info
        // Clearing stores empty strings rather than null for both the keyword and its type.
        searchParam.setKeyword(info?.selectItem?.name ?: "")
        searchParam.setKeywordType(info?.selectType ?: "")
        // Null text empties the box.
        requireView().findViewById<EditText>(R.id.fh_et_keyword).setText(info?.selectItem?.name)
    }

    private fun pickDates() {
        // a search from here books without a voucher: the calendar and price sheets read this one
        CommonData.sharedPreferencesHelper.putJson("voucher", searchParam.voucherInfo)
        val intent = Intent(context, HotelSearchCalendarActivity::class.java)
        intent.putExtra("home_search", searchParam)
        launchForResult(intent) { _, data ->
            (data?.getSerializableExtra("home_search") as HomeSearchParam?)?.let {
                // The calendar hands back a whole search, which replaces the current one, so every
                // field it changed goes with it.
                searchParam = it
                showSearch()
            }
        }
    }

    /**
     * Four independent requests. Each fills its own section, and a failure leaves that section
     * empty.
     */
    private fun loadHome() {
        val icons = AdvertiseReq()
        // The advert code selects which list the endpoint returns, here the home icon entries.
        icons.setCode("MOBILE_HOME_ICON")
        post<ImgDataInfo>("https://api-center.travelapp.example/gw-rest/api/reservation/findAdvertisingList", icons) {
            iconAdapter.setItems(DataHandler.getList(it, ImgDataInfo::class.java))
        }
        post<HotChannelRes>("https://api-center.travelapp.example/gw-rest/api/themeActivity/findThemeActivity", null) {
            hotAdapter.setItems(DataHandler.getList(it, HotChannelRes::class.java))
        }
        post<HomeBrandRes>("https://api-center.travelapp.example/gw-rest/api/brand/getCoreBrand", null) {
            brandAdapter.setItems(DataHandler.getList(it, HomeBrandRes::class.java))
        }
        post<HomePgGoodRes>("https://api-center.travelapp.example/pinmall-rest/api/forePageTemplate/selectExplosiveGoods", null) {
            goodAdapter.setItems(DataHandler.getList(it, HomePgGoodRes::class.java))
        }
    }
}
