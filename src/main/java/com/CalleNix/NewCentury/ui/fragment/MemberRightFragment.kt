/*
 * Shows a member-benefits screen driven by three network calls. init binds three RecyclerView
 * adapters to list fields the fragment owns, then loadData sends an advertising request and a
 * member-info request side by side. The member-info success handler fills the card's text, colours
 * and backgrounds, refills the three lists in place, and then chains loadUpgradePlan, which reads
 * the stored vipRes to draw the nights-to-upgrade text and arc. The success handlers dereference
 * the adapters with !!, so init must create them before loadData runs. A TAB_CHANGE event with
 * value 1 reruns loadData, which is why each list is cleared before it is refilled.
 */
package com.CalleNix.NewCentury.ui.fragment

import androidx.lifecycle.Observer
import com.CalleNix.NewCentury.R
import com.CalleNix.NewCentury.base.BaseFragment
import com.CalleNix.NewCentury.data.api.Html5Url
import com.CalleNix.NewCentury.data.bean.ImgDataInfo
import com.CalleNix.NewCentury.data.req.AdvertiseReq
import com.CalleNix.NewCentury.data.req.MemberInfoReq
import com.CalleNix.NewCentury.data.res.MemberInfoRes
import com.CalleNix.NewCentury.data.res.MemberUpgradeRes
import com.CalleNix.NewCentury.net.DataHandler
import com.CalleNix.NewCentury.net.ResponseData
import com.CalleNix.NewCentury.ui.activity.Html5Activity
import com.CalleNix.NewCentury.ui.adapter.MemberGoodsAdapter
import com.CalleNix.NewCentury.ui.adapter.MemberRightAdapter
import com.CalleNix.NewCentury.ui.decoration.AverageGapItemDecoration
import com.CalleNix.NewCentury.util.BannerUtils
import com.CalleNix.NewCentury.util.ColorMapper
import com.CalleNix.NewCentury.util.DateUtils
import com.CalleNix.NewCentury.util.DrawableMapper
import com.CalleNix.NewCentury.util.GrowingIoEventTracker
import com.CalleNix.NewCentury.util.ViewUtils
import com.CalleNix.NewCentury.util2.AdRouter
import com.CalleNix.NewCentury.util2.ApiClient
import com.CalleNix.NewCentury.util2.LiveEventBus
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.fragment_member_right.*

class MemberRightFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_member_right
    }

    // Supplies the loading view that showLoading and hideLoading act on in each request below.
    override fun getLoadingViewId(): Int {
        return R.id.loading
    }

    // Returns 0 rather than a view id.
    override fun getContentId(): Int {
        return 0
    }

    // Created in init and dereferenced with !! in loadMemberInfo, so it must exist before any
    // member-info response arrives.
    var memberRightAdapter: MemberRightAdapter? = null
    var memberRightNextAdapter: MemberRightAdapter? = null
    var memberGoodsAdapter: MemberGoodsAdapter? = null
    // Holds the latest member-info response: loadMemberInfo overwrites it, and loadUpgradePlan
    // draws nothing while it is null.
    var vipRes: MemberInfoRes? = null
    // Given to memberRightAdapter.setData once in init and afterwards only cleared and refilled,
    // never reassigned; it holds at most four rights.
    var memberRightList: ArrayList<MemberInfoRes.MemberRightsListBean> = ArrayList()
    var memberRightNextList: ArrayList<MemberInfoRes.MemberRightsListBean> = ArrayList()
    // Given to memberGoodsAdapter in init and replaced wholesale whenever a response carries
    // goods.
    var memberGoodsList: ArrayList<MemberInfoRes.ShandsisGoodsBean> = ArrayList()

    /**
     * Handles loading advertisement content.
     */
    private fun loadAdvertising() {
        // Both callbacks below call hideLoading, so the indicator is cleared on success and on
        // error.
        showLoading()

        val req = AdvertiseReq()
        req.setCode("MOBILE_MEMBER")

        ApiClient(context)
            .post(
                "https://api-center.travelbooking.example/gw-rest/api/reservation/findAdvertisingList",
                req,
                object : ApiClient.ResponseCallback {
                    override fun onSuccess(data: ResponseData?) {
                        // When banners is null, the banner setup below is skipped entirely.
                        val banners = DataHandler.getList(
                            data!!.data,
                            ImgDataInfo::class.java
                        )
                        if (banners != null) {
                            // Image URLs keep the same order as banners, so the click position
                            // below indexes straight back into the banner list.
                            val imgUrl = banners.map { it.advertisingImage }
                            BannerUtils.initBannerWithListener(fmr_banner, imgUrl, object : OnBannerListener {
                                override fun OnBannerClick(position: Int) {
                                    // Routes using the ImgDataInfo at the clicked position,
                                    // passing an empty string and null for the other two
                                    // arguments.
                                    AdRouter.navigate(context, banners[position], "", null)
                                }
                            })
                        }
                        // The banner container is shown only when the list is non-empty according
                        // to CollectionUtils.isNotEmpty. A null list skips banner setup and uses the same check to decide
                        // visibility.
                        ViewUtils.setVisible(fmr_ll_banner, CollectionUtils.isNotEmpty(banners))
                        hideLoading()
                    }

                    override fun onError2(data: ResponseData?) {
                        // On error, only a toast is shown, and the banner container's visibility
                        // is left as it was.
                        ToastUtils.showShort(data!!.msg)
                        hideLoading()
                    }
                })
    }

    /**
     * # 加载会员卡数据
     * Handles loading of member card data.
     */
    private fun loadMemberInfo() {
        showLoading()

        val req = MemberInfoReq()
        req.setIfMemberEquity(true) // 是否查看会员权益

        ApiClient(context)
            .post(
                "https://api-center.travelbooking.example/gw-rest/api/index/memberInfo_V2",
                req,
                object : ApiClient.ResponseCallback {
                    override fun onSuccess(data: ResponseData?) {
                        // When parsing gives null, the run block is skipped, but hideLoading and
                        // loadUpgradePlan below still run.
                        vipRes = DataHandler.getBean(
                            data!!.data,
                            MemberInfoRes::class.java
                        )
                        vipRes?.run {
                            // The next level name with two fixed substrings removed, or "" when
                            // there is no next level; it is reused for the end label and stamped
                            // onto each next-level right.
                            val nextLevel = if (!StringUtils.isEmpty(nextCardLevelName)) {
                                vipRes!!.nextCardLevelName.replace("\u5546\u797a", "").replace("曼居", "")
                            } else ""
                            // Reformats expiryDate from DateUtils.dateFormat into
                            // DateUtils.dotDateFormat, behind a fixed label.
                            fmr_tv_expirydate.setText(
                                "有效期:${
                                    DateUtils.convertDateFormat(
                                        vipRes!!.expiryDate,
                                        DateUtils.dateFormat,
                                        DateUtils.dotDateFormat
                                    )
                                }"
                            )
                            // The current level label is stripped of the same two substrings as
                            // nextLevel.
                            fmr_tv_start_level.setText(
                                vipRes!!.cardLevelName.replace("\u5546\u797a", "").replace("曼居", "")
                            )

                            if (!StringUtils.isEmpty(nextCardLevelName)) {
                                fmr_tv_end_level
                                    .setText(nextLevel)
                            } else {
                                fmr_fl_bg_0.run {
                                    // layoutParams is reassigned after editing so that the view
                                    // requests a new layout with the new height.
                                    val params2 = layoutParams
                                    params2.height = SizeUtils.dp2px(298f)
                                    layoutParams = params2
                                }
                                fmr_ll_bg_1.run {
                                    val params2 = layoutParams
                                    params2.height = SizeUtils.dp2px(288f)
                                    layoutParams = params2
                                }
                            }

                            // All three views are gated by the same check, so they appear together
                            // only when a next level exists.
                            ViewUtils.setVisible(fmr_rl_bg_2, !StringUtils.isEmpty(nextCardLevelName))
                            ViewUtils.setVisible(fmr_rl_circle, !StringUtils.isEmpty(nextCardLevelName))
                            ViewUtils.setVisible(fmr_tv_end_level, !StringUtils.isEmpty(nextCardLevelName))

                            // Unlike the start label, this shows the level name unstripped.
                            fmr_tv_cardLevel.setText(vipRes!!.cardLevelName)
                            fmr_tv_cardLevel_desc
                                .setText(vipRes!!.memberLevelDescription)

                            val cardLevelId = vipRes!!.cardLevelId
                            // With a personCard, colours and the background come from its
                            // cardCode. Otherwise both labels take one colour and the background
                            // comes from cardLevelId.
                            if (vipRes!!.personCard != null) {
                                val cardCode = vipRes!!.personCard.cardCode
                                fmr_tv_start_level
                                    .setTextColor(ColorUtils.getColor(ColorMapper.getSlkStartColor(cardCode)))
                                fmr_tv_end_level
                                    .setTextColor(ColorUtils.getColor(ColorMapper.getSlkEndColor(cardCode)))
                                fmr_ll_bg_1
                                    .setBackgroundResource(
                                        DrawableMapper.getPersonBackground(cardCode)
                                    )
                            } else {
                                fmr_tv_start_level
                                    .setTextColor(ColorUtils.getColor(ColorMapper.getCardLevelColor(cardLevelId)))
                                fmr_tv_end_level
                                    .setTextColor(ColorUtils.getColor(ColorMapper.getCardLevelColor(cardLevelId)))
                                fmr_ll_bg_1
                                    .setBackgroundResource(DrawableMapper.getCardMrBackground(cardLevelId))
                            }
                            // The circle background always follows cardLevelId, whichever branch
                            // ran above.
                            fmr_iv_circle_bg
                                .setBackgroundResource(DrawableMapper.getCardCircle(cardLevelId))

                            // When the response has no goods, the list keeps its previous
                            // contents.
                            vipRes?.shandsisGoods?.let {
                                memberGoodsList.clear()
                                memberGoodsList.addAll(vipRes?.shandsisGoods!!)
                                memberGoodsAdapter!!.notifyDataSetChanged()
                            }

                            vipRes?.memberRightsList?.let {
                                memberRightList.clear()
                                val memberRights = vipRes?.memberRightsList
                                // Keeps at most the first four rights. For example, six rights
                                // give indices 0 to 3, three rights are all kept, and an empty
                                // list adds nothing.
                                if (CollectionUtils.isNotEmpty(memberRights) && memberRights!!.size > 4) {
                                    for (i in 0..3) {
                                        memberRightList.add(memberRights[i])
                                    }
                                } else memberRightList.addAll(memberRights!!)
                                memberRightAdapter!!.notifyDataSetChanged()
                            }

                            vipRes?.nextCardLevelRightsList?.let {
                                memberRightNextList.clear()
                                val memberNextRights = vipRes?.nextCardLevelRightsList
                                // The next-level rights use the same cut to four entries as the
                                // current rights.
                                if (CollectionUtils.isNotEmpty(memberNextRights) && memberNextRights!!.size > 4) {
                                    for (i in 0..3) {
                                        memberRightNextList.add(memberNextRights[i])
                                    }
                                } else memberRightNextList.addAll(memberNextRights!!)

                                // Writes the stripped next-level name into each kept bean, and
                                // these are the objects taken from the response.
                                for (bean in memberRightNextList) {
                                    bean.nextCardLevelName = nextLevel
                                }
                                memberRightNextAdapter!!.notifyDataSetChanged()
                            }
                        }
                        // loadUpgradePlan runs only after member info succeeds, so it can read
                        // vipRes. It calls showLoading again right after this hide.
                        hideLoading()
                        loadUpgradePlan()
                    }

                    override fun onError2(data: ResponseData?) {
                        ToastUtils.showShort(data!!.msg)
                        hideLoading()
                    }
                })
    }

    // Order matters here: the adapters are created and attached before loadData, because the
    // success handlers dereference them.
    override fun init() {
        GrowingIoEventTracker.setFragmentPageVariables(this, "会员礼遇首页", "会员礼遇首页")
        memberRightAdapter = MemberRightAdapter(context)
        memberRightAdapter!!.setData(memberRightList)
        fmr_rv_rights.adapter = memberRightAdapter

        memberRightNextAdapter = MemberRightAdapter(context)
        memberRightNextAdapter!!.setData(memberRightNextList)
        fmr_rv_rights_next.adapter =
            memberRightNextAdapter

        // The gap decoration is added to the current rights list only, and the next-level list
        // gets none.
        val itemDecoration = AverageGapItemDecoration(0f, 12.5f, 0f)
        fmr_rv_rights.addItemDecoration(itemDecoration)

        // member goods
        memberGoodsAdapter = MemberGoodsAdapter(context)
        memberGoodsAdapter!!.setData(memberGoodsList)
        fmr_rv_goods.adapter = memberGoodsAdapter

        val memberDecoration = AverageGapItemDecoration(11f, 10f, 14f)
        fmr_rv_goods.addItemDecoration(memberDecoration)

        // The observer is tied to this fragment's lifecycle. Only value 1 triggers a reload, and
        // null and other values are ignored.
        LiveEventBus.get().with("TAB_CHANGE", Int::class.java).observe(this, Observer {
            if (it != null && it == 1) {
                loadData()
            }
        })

        bindClickListeners()
        // Initial load when the fragment is set up.
        loadData()
    }

    private fun bindClickListeners() {
        // 查看升级方案
        fmr_ll_upgrade.setOnClickListener {
            // The escaped dollar keeps ${token} as literal text in the URL instead of a Kotlin
            // string template.
            Html5Activity.start(
                context,
                "https://m.travelbooking.example/middlepage?token=\${token}&redirectUrl=/upgradeList"
            )
        }

        // 查看全部权益
        fmr_ll_all_right.setOnClickListener {
            Html5Activity.start(
                context,
                "https://m.travelbooking.example/middlepage?token=\${token}&redirectUrl=/member"
            )
        }

        // 进入积分商城
        fmr_ll_point_mall.setOnClickListener {
            // Unlike the two pages above, this call passes a third argument of true.
            Html5Activity.start(context, Html5Url.POINT_HOME, true)
        }
    }

    // The two requests are independent and their responses may arrive in either order. The upgrade
    // plan is requested only from the member-info success path.
    private fun loadData() {
        loadAdvertising()
        loadMemberInfo()
    }

    private fun loadUpgradePlan() {
        showLoading()

        // The request is sent with a null body.
        ApiClient(context).post(
            "https://api-center.travelbooking.example/gw-rest/api/index/upgradePlan",
            null,
            object : ApiClient.ResponseCallback {
                override fun onSuccess(data: ResponseData?) {
                    val planRes = DataHandler.getBean(
                        data!!.data,
                        MemberUpgradeRes::class.java
                    )
                    // Nothing is drawn if planRes or vipRes is null, but hideLoading below still
                    // runs.
                    planRes?.takeIf { vipRes != null }?.run {
                        val nextLevel = if (!StringUtils.isEmpty(vipRes!!.nextCardLevelName)) {
                            vipRes!!.nextCardLevelName.replace("\u5546\u797a", "").replace("曼居", "")
                        } else ""
                        // Nights still needed to reach the next level. For example, upgradeNights
                        // 10 and haveNights 4 give 6, shown in the nights text.
                        val needNights = upgradeNights - haveNights
                        fmr_tv_upgrade_nights
                            .setText("再住${needNights}间夜")
                        fmr_tv_upgrade_level
                            .setText("可升级${nextLevel}")
                        // Both upgrade labels take the level colour first, and the personCard
                        // branch below overrides them with white.
                        fmr_tv_upgrade_nights
                            .setTextColor(ColorUtils.getColor(ColorMapper.getCardLevelColor(vipRes!!.cardLevelId)))
                        fmr_tv_upgrade_level
                            .setTextColor(ColorUtils.getColor(ColorMapper.getCardLevelColor(vipRes!!.cardLevelId)))
                        // Scales progress onto a half circle: 4 of 10 nights gives 0.4 * 180 = 72.
                        // A zero upgradeNights gives Infinity, or NaN when haveNights is also
                        // zero, which toInt turns into Int.MAX_VALUE or 0.
                        val sweepAngle = (haveNights.toFloat() / upgradeNights * 180).toInt()
                        val cardLevelId = vipRes!!.cardLevelId
                        // Uses the same personCard split as loadMemberInfo: card-code colours and
                        // a bottom image with it, level-based arc colours without it.
                        if (vipRes!!.personCard != null) {
                            val cardCode = vipRes!!.personCard.cardCode
                            fmr_iv_bg_bottom
                                .setBackgroundResource(DrawableMapper.getPersonBottom(cardCode))
                            fmr_tv_upgrade_nights
                                .setTextColor(ColorUtils.getColor(R.color.white))
                            fmr_tv_upgrade_level
                                .setTextColor(ColorUtils.getColor(R.color.white))
                            // Passes 180, the same span used to scale sweepAngle, followed by four
                            // colours from the card code.
                            fmr_arc_view
                                .setProgress(
                                    180,
                                    sweepAngle,
                                    ColorMapper.getSlkStartColor(cardCode),
                                    ColorMapper.getSlkEndColor(cardCode),
                                    ColorMapper.getSlkSmallColor(cardCode),
                                    ColorMapper.getSlkBigColor(cardCode)
                                )
                        } else {
                            // Without a personCard, the bottom background is left unchanged and
                            // the arc colours come from cardLevelId.
                            fmr_arc_view
                                .setProgress(
                                    180,
                                    sweepAngle,
                                    ColorMapper.getCircleStartColor(cardLevelId),
                                    ColorMapper.getCircleEndColor(cardLevelId),
                                    ColorMapper.getCircleSmallColor(cardLevelId),
                                    ColorMapper.getCircleBigColor(cardLevelId)
                                )
                        }
                    }
                    hideLoading()
                }

                override fun onError2(data: ResponseData?) {
                    // On failure, the arc and upgrade labels keep whatever an earlier load drew.
                    ToastUtils.showShort(data!!.msg)
                    hideLoading()
                }
            }
        )
    }
}
