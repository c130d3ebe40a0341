/*
 * Runs the member-centre tab. It reads the stored sign-in flag, fetches member details and banner
 * images through ApiClient, and writes the results into views looked up under requireView(). init
 * builds the more-functions grid, wires the click handlers, calls refreshData, and subscribes to
 * TAB_CHANGE. refreshData re-reads the flag, toggles the sign-in prompt and starts the member-info
 * and banner requests. After member info returns, updateViewVisibility applies the login-dependent
 * rules and, when signed in, requests the dreamer dot. Pages opened with launchForResult come back
 * through small callback classes that all call refreshData; isLogin and memberInfoRes are the
 * state these steps share.
 */
package com.CalleNix.NewCentury.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.CalleNix.NewCentury.R
import com.CalleNix.NewCentury.annotation.CheckLogin
import com.CalleNix.NewCentury.base.BaseFragment
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter
import com.CalleNix.NewCentury.data.api.Html5Url
import com.CalleNix.NewCentury.data.bean.AppVersionRes
import com.CalleNix.NewCentury.data.bean.DreamerShowTagBean
import com.CalleNix.NewCentury.data.bean.ImgDataInfo
import com.CalleNix.NewCentury.data.req.AppVersionReq
import com.CalleNix.NewCentury.data.req.MemberInfoReq
import com.CalleNix.NewCentury.data.res.MemberInfoRes
import com.CalleNix.NewCentury.net.DataHandler
import com.CalleNix.NewCentury.net.ResponseData
import com.CalleNix.NewCentury.net.common.CommonData
import com.CalleNix.NewCentury.ui.activity.ChangeAccountActivity
import com.CalleNix.NewCentury.ui.activity.CouponActivity
import com.CalleNix.NewCentury.ui.activity.DreamCenterActivity
import com.CalleNix.NewCentury.ui.activity.Html5Activity
import com.CalleNix.NewCentury.ui.activity.MessageCenterActivity
import com.CalleNix.NewCentury.ui.activity.OrderActivity
import com.CalleNix.NewCentury.ui.activity.PersonalActivity
import com.CalleNix.NewCentury.ui.activity.SettingsActivity
import com.CalleNix.NewCentury.ui.activity.SignInByCodeActivity
import com.CalleNix.NewCentury.ui.activity.personal.HotelOrderListActivity
import com.CalleNix.NewCentury.ui.adapter.MoreFunAdapter
import com.CalleNix.NewCentury.ui.bean.IconBean
import com.CalleNix.NewCentury.ui.decoration.AverageGapItemDecoration
import com.CalleNix.NewCentury.util.BannerUtils
import com.CalleNix.NewCentury.util.DeviceUtils
import com.CalleNix.NewCentury.util.DrawableMapper
import com.CalleNix.NewCentury.util.GrowingIoEventTracker
import com.CalleNix.NewCentury.util.ViewUtils
import com.CalleNix.NewCentury.util2.AdRouter
import com.CalleNix.NewCentury.util2.ApiClient
import com.CalleNix.NewCentury.util2.LiveEventBus
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.gcssloop.widget.RCImageView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

/**
 * Every view lookup goes through requireView(), so any method here that touches views can run only
 * while the fragment's view exists.
 */
class PersonalFragment : BaseFragment() {

    /**
     * Holds the grid adapter once initMoreFunctions has built it; it is null before that.
     */
    var moreFunAdapter: MoreFunAdapter? = null
    /**
     * Cached copy of the stored "logined" flag, set by init and refreshData. updateViewVisibility
     * reads it for visibility, and onPersonalInfoClick reads it to pick the screen a tap on the
     * avatar or name opens.
     */
    var isLogin: Boolean = false

    /**
     * 会员信息数据
     */
    var memberInfoRes: MemberInfoRes? = null
    /**
     * Labels and icons for the more-functions grid. The item listener indexes this list by adapter
     * position and routes by label text, so the order and the exact strings must match the when
     * branches in initMoreFunctions.
     */
    var iconList: ArrayList<IconBean> = ArrayList()

    override fun getLoadingViewId(): Int {
        return R.id.loading
    }

    override fun getContentId(): Int {
        return 0
    }

    /**
     * Opens the person-card web page through launchForResult, so the whole tab reloads when the
     * user comes back.
     */
    @CheckLogin
    private fun personCard() {
        GrowingIoEventTracker.trackPageClick("个人中心页", "个人信息", "0", "", "开通人设卡", "6", "")
        val intent = Intent(context, Html5Activity::class.java)
        intent.putExtra("url", "https://m.lodging.example/middlepage?token=\${token}&redirectUrl=/personCd")
        launchForResult(intent, PersonCardCallback(this))
    }

    /**
     * Keeps a fragment reference only to call refreshData. It ignores resultCode and data, so
     * backing out of the page also triggers a reload.
     */
    private class PersonCardCallback(private val fragment: PersonalFragment) : BaseFragment.ActivityResultCallback {
        override fun onResult(resultCode: Int, data: Intent?) {
            fragment.refreshData()
        }
    }

    /**
     * Points detail page, relaunched for a result so the points figure is fetched again on return.
     */
    @CheckLogin
    private fun points() {
        GrowingIoEventTracker.trackPageClick("个人中心页", "个人信息", "0", "", "积分", "4", "")
        val intent = Intent(context, Html5Activity::class.java)
        // Passed as a relative path; how Html5Activity resolves it is left to that activity.
        intent.putExtra("url", "/pointsdetail")
        launchForResult(intent, PointsCallback(this))
    }

    /**
     * Same as the other callbacks: any return, with any result, reloads member info and the
     * banner.
     */
    private class PointsCallback(private val fragment: PersonalFragment) : BaseFragment.ActivityResultCallback {
        override fun onResult(resultCode: Int, data: Intent?) {
            fragment.refreshData()
        }
    }

    /**
     * Uses a plain start, so nothing on this tab is refreshed when the gift page closes.
     */
    @CheckLogin
    private fun receiveGift() {
        GrowingIoEventTracker.trackPageClick("个人中心页", "活动中心", "2", "", "领取礼包", "1", "")
        Html5Activity.start(context, "/giftReceive")
    }

    /**
     * The balance page returns through BalanceCallback, so a changed balance reappears after the
     * next memberInfo_V2 response.
     */
    @CheckLogin
    private fun balance() {
        GrowingIoEventTracker.trackPageClick("个人中心页", "个人信息", "0", "", "余额", "3", "")
        val intent = Intent(context, Html5Activity::class.java)
        intent.putExtra("url", "/money")
        launchForResult(intent, BalanceCallback(this))
    }

    private class BalanceCallback(private val fragment: PersonalFragment) : BaseFragment.ActivityResultCallback {
        override fun onResult(resultCode: Int, data: Intent?) {
            fragment.refreshData()
        }
    }

    /**
     * Opens the native coupon list; CouponCallback reloads the voucher count on return.
     */
    @CheckLogin
    private fun vouchers() {
        GrowingIoEventTracker.trackPageClick("个人中心页", "个人信息", "0", "", "优惠券", "5", "")
        launchForResult(
            Intent(
                context,
                CouponActivity::class.java
            ), CouponCallback(this)
        )
    }

    private class CouponCallback(private val fragment: PersonalFragment) : BaseFragment.ActivityResultCallback {
        override fun onResult(resultCode: Int, data: Intent?) {
            fragment.refreshData()
        }
    }

    /**
     * Sends no tracking event. On return, refreshData re-reads the sign-in flag and reloads member
     * info, which brings in whichever account is now active.
     */
    @CheckLogin
    private fun changeCard() {
        launchForResult(ChangeAccountActivity::class.java, ChangeAccountCallback(this))
    }

    private class ChangeAccountCallback(private val fragment: PersonalFragment) :
        BaseFragment.ActivityResultCallback {
        override fun onResult(resultCode: Int, data: Intent?) {
            fragment.refreshData()
        }
    }

    /**
     * Daily sign-in page, started without a result hook, so points stay as shown until the next
     * refreshData.
     */
    @CheckLogin
    private fun dailySign() {
        GrowingIoEventTracker.trackPageClick("个人中心页", "活动中心", "2", "", "每日签到", "0", "")
        Html5Activity.start(context, "/points")
    }

    /**
     * Dreamer centre opened with startActivity2; the fp_dream_vi_dot indicator is re-evaluated
     * only when updateViewVisibility runs again.
     */
    @CheckLogin
    private fun dream() {
        GrowingIoEventTracker.trackPageClick("个人中心页", "活动中心", "2", "", "祺行梦想家", "2", "")
        startActivity2(DreamCenterActivity::class.java)
    }

    /**
     * Bound to the fp_ll_edit prompt. Unlike onPersonalInfoClick, it waits for a result, so
     * profile edits reload the header and hide the prompt once isDataComplete turns true.
     */
    @CheckLogin
    private fun editPersonal() {
        GrowingIoEventTracker.trackPageClick("个人中心页", "个人信息", "0", "", "个人资料", "2", "")
        launchForResult(PersonalActivity::class.java, PersonalInfoCallback(this))
    }

    private class PersonalInfoCallback(private val fragment: PersonalFragment) :
        BaseFragment.ActivityResultCallback {
        override fun onResult(resultCode: Int, data: Intent?) {
            fragment.refreshData()
        }
    }

    /**
     * Lottery page opened with a plain start; the tab is not refreshed on return.
     */
    @CheckLogin
    private fun lottery() {
        GrowingIoEventTracker.trackPageClick("个人中心页", "活动中心", "2", "", "元气抽奖", "3", "")
        Html5Activity.start(
            context, "https://m.lodging.example/middlepage?token=\${token}&redirectUrl=/luckyDraw"
        )
    }

    /**
     * Bound to the card-level block. The rights page returns through MemberRightsCallback so level
     * changes show up.
     */
    @CheckLogin
    private fun memberCards() {
        GrowingIoEventTracker.trackPageClick("个人中心页", "个人信息", "0", "", "全部权益", "7", "")
        val intent = Intent(context, Html5Activity::class.java)
        intent.putExtra(
            "url", "https://m.lodging.example/middlepage?token=\${token}&redirectUrl=/member"
        )
        launchForResult(intent, MemberRightsCallback(this))
    }

    private class MemberRightsCallback(private val fragment: PersonalFragment) :
        BaseFragment.ActivityResultCallback {
        override fun onResult(resultCode: Int, data: Intent?) {
            fragment.refreshData()
        }
    }

    /**
     * Hotel orders open HotelOrderListActivity with "index" 0, while orderYx opens OrderActivity
     * with 1. The tracking call comes before startActivity in both.
     */
    @CheckLogin
    private fun orderGw() {
        val intent = Intent(context, HotelOrderListActivity::class.java)
        GrowingIoEventTracker.trackPageClick("个人中心页", "订单中心", "1", "", "酒店订单", "0", "")
        intent.putExtra("index", 0)
        startActivity(intent)
    }

    @CheckLogin
    private fun orderYx() {
        GrowingIoEventTracker.trackPageClick("个人中心页", "订单中心", "1", "", "商城订单", "1", "")
        val intent = Intent(context, OrderActivity::class.java)
        intent.putExtra("index", 1)
        startActivity(intent)
    }

    private fun onPersonalInfoClick() {
        if (isLogin) {
            GrowingIoEventTracker.trackPageClick("个人中心页", "个人信息", "0", "", "个人资料", "2", "")
            startActivity2(PersonalActivity::class.java)
        } else {
            startActivity2(SignInByCodeActivity::class.java)
        }
    }

    /**
     * Posts the member-info request and, on a parsed response, fills the header, balance, points,
     * voucher count, card level and person card. It then hands off to updateViewVisibility.
     */
    private fun loadMemberInfo() {
        val memberInfoReq = MemberInfoReq()
        memberInfoReq.setIfMemberEquity(false)
        showLoading()
        ApiClient(context).post("https://api-center.lodging.example/gw-rest/api/index/memberInfo_V2", memberInfoReq,
            object : ApiClient.ResponseCallback {
                // A failed request leaves memberInfoRes at whatever an earlier success stored.
                // Visibility is still recomputed so the login-dependent views match isLogin.
                override fun onError2(data: ResponseData?) {
                    ToastUtils.showShort(data!!.msg)
                    hideLoading()
                    updateViewVisibility()
                }

                override fun onSuccess(data: ResponseData?) {
                    // A response can arrive after the view is destroyed; returning here stops the
                    // requireView() calls below from throwing IllegalStateException.
                    if (view == null) return
                    // The cast allows null. When getBean yields null, memberInfoRes is cleared and
                    // the whole update block is skipped, but hideLoading still runs.
                    memberInfoRes = DataHandler.getBean(
                        data!!.data,
                        MemberInfoRes::class.java
                    ) as MemberInfoRes?
                    if (memberInfoRes != null) {
                        requireView().findViewById<TextView>(R.id.fp_tv_my_name).text =
                            memberInfoRes!!.memberInfoData.nameCN
                        requireView().findViewById<TextView>(R.id.fp_tv_card_level).text =
                            memberInfoRes!!.memberInfoData.cardLevelName
                        // The same level name fills a second text view, so both labels stay in
                        // step.
                        requireView().findViewById<TextView>(R.id.fp_tv_card_level2).text =
                            memberInfoRes!!.memberInfoData.cardLevelName
                        // The balance is divided by 100 and shown with two decimals, so a balance
                        // of 12345 becomes "123.45". String.format without a locale uses the
                        // device default, which may print a comma as the decimal mark.
                        requireView().findViewById<TextView>(R.id.fp_tv_balance).text =
                            String.format("%.2f", memberInfoRes!!.memberInfoData.balance.toDouble() / 100)
                        requireView().findViewById<TextView>(R.id.fp_tv_points).text =
                            memberInfoRes!!.memberInfoData.points
                        requireView().findViewById<TextView>(R.id.fp_tv_voucher).text =
                            memberInfoRes!!.voucherCount.toString()
                        requireView().findViewById<TextView>(R.id.fp_tv_card_level_desc).text =
                            memberInfoRes!!.memberLevelDescription
                        // DrawableMapper turns cardLevelId into the crown drawable here, and into
                        // the level label background in the next statement.
                        requireView().findViewById<ImageView>(R.id.fp_iv_crown)
                            .setBackgroundResource(
                                DrawableMapper.getCardCrown(
                                    memberInfoRes!!.cardLevelId
                                )
                            )
                        requireView().findViewById<TextView>(R.id.fp_tv_card_level)
                            .setBackgroundResource(
                                DrawableMapper.getCardBackground(
                                    memberInfoRes!!.cardLevelId
                                )
                            )
                        // Shows the edit prompt only while the profile is incomplete.
                        // updateViewVisibility then also requires isLogin for it.
                        ViewUtils.setVisible(
                            requireView().findViewById(R.id.fp_ll_edit),
                            !memberInfoRes!!.isDataComplete
                        )
                        // The message-centre dot mirrors newMessageFs.
                        ViewUtils.setVisible(
                            requireView().findViewById(R.id.fp_vi_dot),
                            memberInfoRes!!.newMessageFs
                        )
                        // The avatar is loaded only when headImages is non-empty; otherwise the
                        // view keeps its current image. Glide.with(this) ties the load to the
                        // fragment's lifecycle.
                        if (!TextUtils.isEmpty(memberInfoRes!!.headImages)) {
                            Glide.with(this@PersonalFragment)
                                .load(memberInfoRes!!.headImages)
                                .into(requireView().findViewById<RCImageView>(R.id.fp_iv_thumb))
                        }
                        // The two background images are loaded without an emptiness check, unlike
                        // the avatar.
                        Glide.with(this@PersonalFragment)
                            .load(memberInfoRes!!.memberBackgroundImg)
                            .into(requireView().findViewById<ImageView>(R.id.fp_iv_person_bg))
                        Glide.with(this@PersonalFragment)
                            .load(memberInfoRes!!.cardLevelBackgroundImg)
                            .into(requireView().findViewById<ImageView>(R.id.fp_iv_card_level))
                        // The person-card name and gradient change only when personCard is
                        // present; otherwise the previous text and background stay.
                        if (memberInfoRes!!.personCard != null) {
                            requireView().findViewById<TextView>(R.id.fp_tv_person_card)
                                .text = memberInfoRes!!.personCard.cardName
                            requireView().findViewById<LinearLayout>(R.id.fp_ll_personal)
                                .setBackgroundResource(
                                    DrawableMapper.getPersonGradient(
                                        memberInfoRes!!.personCard.cardCode
                                    )
                                )
                        }
                        // Runs after the fields are filled so the visibility rules see the new
                        // memberInfoRes.
                        updateViewVisibility()
                    }
                    hideLoading()
                }
            })
    }

    /**
     * Called only from updateViewVisibility while signed in. It posts with a null body and sets
     * the dreamer dot from showTag; an error only shows a toast and leaves the dot unchanged.
     */
    private fun loadDreamerTag() {
        ApiClient(context).post("https://api-center.lodging.example/gw-rest/api/newDreamer/showTag", null,
            object : ApiClient.ResponseCallback {
                override fun onError2(data: ResponseData?) {
                    ToastUtils.showShort(data!!.msg)
                }

                override fun onSuccess(data: ResponseData?) {
                    val bean = DataHandler.getBean(
                        data!!.data,
                        DreamerShowTagBean::class.java
                    ) as DreamerShowTagBean
                    ViewUtils.setVisible(
                        requireView().findViewById(R.id.fp_dream_vi_dot),
                        bean.showTag
                    )
                }
            })
    }

    private fun bindClickListeners() {
        requireView().findViewById<RCImageView>(R.id.fp_iv_thumb)
            .setOnClickListener { onPersonalInfoClick() }
        requireView().findViewById<TextView>(R.id.fp_tv_login)
            .setOnClickListener { onPersonalInfoClick() }
        requireView().findViewById<TextView>(R.id.fp_tv_my_name)
            .setOnClickListener { onPersonalInfoClick() }
        requireView().findViewById<ImageView>(R.id.fp_iv_change_card)
            .setOnClickListener { changeCard() }
        // Opened without a result hook, so the unread dot set from newMessageFs clears only on the
        // next refreshData.
        requireView().findViewById<ImageView>(R.id.fp_iv_msg).setOnClickListener {
            GrowingIoEventTracker.trackPageClick("个人中心页", "个人信息", "0", "", "消息中心", "1", "")
            startActivity2(MessageCenterActivity::class.java)
        }
        requireView().findViewById<ImageView>(R.id.fp_iv_setting).setOnClickListener {
            GrowingIoEventTracker.trackPageClick("个人中心页", "个人信息", "0", "", "设置", "0", "")
            startActivity2(SettingsActivity::class.java)
        }
        requireView().findViewById<LinearLayout>(R.id.fp_ll_edit)
            .setOnClickListener { editPersonal() }
        requireView().findViewById<LinearLayout>(R.id.fp_ll_personal)
            .setOnClickListener { personCard() }
        requireView().findViewById<LinearLayout>(R.id.fp_ll_balance)
            .setOnClickListener { balance() }
        requireView().findViewById<LinearLayout>(R.id.fp_ll_points)
            .setOnClickListener { points() }
        requireView().findViewById<LinearLayout>(R.id.fp_ll_vouchers)
            .setOnClickListener { vouchers() }
        requireView().findViewById<RelativeLayout>(R.id.fp_rl_card_level)
            .setOnClickListener { memberCards() }
        requireView().findViewById<LinearLayout>(R.id.fp_ll_order_gw)
            .setOnClickListener { orderGw() }
        requireView().findViewById<LinearLayout>(R.id.fp_ll_order_yx)
            .setOnClickListener { orderYx() }
        requireView().findViewById<LinearLayout>(R.id.fp_ll_daily_sign)
            .setOnClickListener { dailySign() }
        requireView().findViewById<LinearLayout>(R.id.fp_ll_receive_gift)
            .setOnClickListener { receiveGift() }
        requireView().findViewById<RelativeLayout>(R.id.fp_ll_dream)
            .setOnClickListener { dream() }
        requireView().findViewById<LinearLayout>(R.id.fp_ll_lottery)
            .setOnClickListener { lottery() }
    }

    /**
     * 刷新所有数据的统一入口
     */
    private fun refreshData() {
        // the sign-in state may have changed since the tab was built
        isLogin = CommonData.sharedPreferencesHelper.get("logined", false) as Boolean
        // INVISIBLE rather than GONE keeps the prompt's space in the layout while signed in.
        requireView().findViewById<TextView>(R.id.fp_tv_login).visibility = if (isLogin) View.INVISIBLE else View.VISIBLE
        // Both requests are asynchronous and independent, so there is no ordering between their
        // callbacks.
        loadMemberInfo()
        loadBanner()
    }

    /**
     * 控制视图可见性
     */
    private fun updateViewVisibility() {

        // The message area, level label and account-switch icon follow isLogin directly.
        ViewUtils.setVisible(requireView().findViewById(R.id.fp_rl_msg), isLogin)
        ViewUtils.setVisible(requireView().findViewById(R.id.fp_tv_card_level), isLogin)
        ViewUtils.setVisible(requireView().findViewById(R.id.fp_iv_change_card), isLogin)
        // The edit row needs member data, an incomplete profile and a signed-in user. For example,
        // signed in with isDataComplete false shows it, while signed out, complete, or with no
        // data yet hides it.
        if (memberInfoRes != null) {
            if (!memberInfoRes!!.isDataComplete) {
                ViewUtils.setVisible(requireView().findViewById(R.id.fp_ll_edit), isLogin)
            } else {
                ViewUtils.setVisible(requireView().findViewById(R.id.fp_ll_edit), false)
            }
        } else {
            ViewUtils.setVisible(requireView().findViewById(R.id.fp_ll_edit), false)
        }
        // The crown, person card, user-data row and card-level block also follow isLogin.
        ViewUtils.setVisible(requireView().findViewById(R.id.fp_iv_crown), isLogin)
        ViewUtils.setVisible(requireView().findViewById(R.id.fp_ll_personal), isLogin)
        ViewUtils.setVisible(requireView().findViewById(R.id.fp_ll_user_data), isLogin)
        ViewUtils.setVisible(requireView().findViewById(R.id.fp_rl_card_level), isLogin)

        // While signed in, the dreamer dot comes from the server. Signed out, it is forced to GONE
        // without a request.
        if (isLogin) {
            loadDreamerTag()
        } else {
            val fpDreamVi = requireView().findViewById<View>(R.id.fp_dream_vi_dot)
            fpDreamVi.setVisibility(View.GONE)
            // The visibility change is repeated to VdsAgent alongside setVisibility, the same
            // pairing init uses for the login prompt.
            VdsAgent.onSetViewVisibility(fpDreamVi, View.GONE)
        }
    }

    /**
     * The order matters. The grid and click listeners are set up before refreshData's first
     * requests, and the TAB_CHANGE observer is added last. Only the value 3 triggers a refresh;
     * other tab values are ignored.
     */
    override fun init() {
        GrowingIoEventTracker.setFragmentPageVariables(
            this,
            "会员中心页", "会员中心页"
        )
        // 初始化登录状态
        isLogin = CommonData.sharedPreferencesHelper.get("logined", false) as Boolean
        // Sets the prompt the same way refreshData does immediately afterwards, here with the
        // VdsAgent call as well.
        if (!isLogin) {
            val fpTvLogin = requireView().findViewById<TextView>(R.id.fp_tv_login)
            fpTvLogin.setVisibility(View.VISIBLE)
            VdsAgent.onSetViewVisibility(fpTvLogin, View.VISIBLE)
        } else {
            val fpTvLogin = requireView().findViewById<TextView>(R.id.fp_tv_login)
            fpTvLogin.setVisibility(View.INVISIBLE)
            VdsAgent.onSetViewVisibility(fpTvLogin, View.INVISIBLE)
        }
        initMoreFunctions()
        bindClickListeners()
        refreshData()
        // Tab切换刷新监听
        LiveEventBus.get().with("TAB_CHANGE", Int::class.java)
            .observe(this) { integer ->
                if (integer == 3) {
                    refreshData()
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal
    }

    /**
     * Fills iconList, builds the adapter over it, and attaches both the adapter and a spacing
     * decoration to fp_rv_more.
     */
    private fun initMoreFunctions() {
        // iconList is only appended to, so the order of these additions fixes each tile's position
        // and the index sent with the click event.
        iconList.add(IconBean("我的评论", R.drawable.icon_more_comment))
        iconList.add(IconBean("我的收藏", R.drawable.icon_more_favorite))
        iconList.add(IconBean("我的消费", R.drawable.icon_more_consume))
        iconList.add(IconBean("积分商城", R.drawable.icon_more_point_mall))
        iconList.add(IconBean("常客信息", R.drawable.icon_more_passenger))
        iconList.add(IconBean("礼品卡", R.drawable.icon_more_gift_card))
        iconList.add(IconBean("联名卡", R.drawable.icon_more_union_card))
        iconList.add(IconBean("我的发票", R.drawable.icon_more_invoice))
        iconList.add(IconBean("反馈建议", R.drawable.icon_more_feed_back))
        iconList.add(IconBean("会员章程", R.drawable.icon_more_member_rule))
        iconList.add(
            IconBean(
                "会员简介",
                R.drawable.icon_more_member_introduce
            )
        )
        moreFunAdapter =
            MoreFunAdapter(context)
        // The adapter receives this same list, which keeps the position passed to onItemClick
        // valid as an index into iconList.
        moreFunAdapter!!.setData(iconList)
        moreFunAdapter!!.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView, view: View, position: Int) {
                val iconBean = iconList[position]
                val text = iconBean.name

                // The click is logged before routing, so a label without a when branch is still
                // tracked but opens nothing.
                GrowingIoEventTracker.trackPageClick(
                    "个人中心页", "更多功能", "3", "", text,
                    position.toString(), ""
                )

                // Routes by display label. Renaming a tile without renaming its branch silently
                // turns the tile into a no-op.
                when (text) {
                    "礼品卡" -> Html5Activity.start(
                        context, "https://www.lodging.example/giftCard/index.htm"
                    )

                    "联名卡" -> Html5Activity.start(
                        context, "http://static.lodging.example/gw/activity/member/home.html", true
                    )

                    "会员简介" -> Html5Activity.start(
                        context, "/aboutky", true
                    )

                    "会员章程" -> Html5Activity.start(
                        context, "/kyrule"
                    )

                    "反馈建议" -> Html5Activity.start(
                        context, "/feedback"
                    )

                    "常客信息" -> Html5Activity.start(
                        context, "/user"
                    )

                    "我的发票" -> Html5Activity.start(
                        context, "/invoice"
                    )

                    "我的收藏" -> Html5Activity.start(
                        context, "/collection"
                    )

                    "我的消费" -> Html5Activity.start(
                        context, "/conlist"
                    )

                    "我的评论" -> Html5Activity.start(
                        context, "/personageComment"
                    )

                    "积分商城" -> Html5Activity.start(
                        context, Html5Url.POINT_HOME, true
                    )
                }
            }
        })
        // The adapter is attached before the decoration; both target the same RecyclerView looked
        // up twice.
        requireView().findViewById<RecyclerView>(R.id.fp_rv_more).setAdapter(moreFunAdapter)
        val spaceItemDecoration = AverageGapItemDecoration(0f, 22f, 0f)
        requireView().findViewById<RecyclerView>(R.id.fp_rv_more)
            .addItemDecoration(spaceItemDecoration)
    }

    /**
     * Builds the version request from stored values; any missing preference falls back to "", and
     * the app version goes as the string "64". The personal-page images in the response feed the
     * bottom banner.
     */
    private fun loadBanner() {
        val req = AppVersionReq()
        req.setAppVersion(64.toString())
        req.setChannel("GW")
        req.setDeviceNumber(
            CommonData.sharedPreferencesHelper.get("deviceToken", "").toString()
        )
        req.setSystemVersion(DeviceUtils.getSystemVersion())
        req.setLocation(
            CommonData.sharedPreferencesHelper.get("location", "").toString()
        )
        req.setToken(
            CommonData.sharedPreferencesHelper.get("token", "").toString()
        )
        req.setVersionTypeEnum("ANDROID")

        ApiClient(context).post("https://api-center.lodging.example/gw-rest/api/version/getVersion", req,
            object : ApiClient.ResponseCallback {
                // Any failure hides the whole banner container.
                override fun onError2(data: ResponseData) {
                    ViewUtils.setVisible(
                        requireView().findViewById<ConstraintLayout>(R.id.fp_ll_banner), false
                    )
                }

                override fun onSuccess(data: ResponseData) {
                    // Images are collected in the same order as imgDataList, so banner position n
                    // indexes both lists. For example, three ads give positions 0 to 2, and
                    // tapping 1 routes imgDataList[1].
                    val bannerList: MutableList<String> = ArrayList<String>()
                    val bean = DataHandler.getBean(
                        data.data,
                        AppVersionRes::class.java
                    ) as AppVersionRes
                    val imgDataList: Array<ImgDataInfo?> = bean.imgData.personalImg
                    for (ad in imgDataList) {
                        bannerList.add(ad!!.advertisingImage)
                    }

                    // The banner is populated first; the statement after it hides the fp_ll_banner
                    // container when bannerList is empty, so a response with no personal images
                    // shows nothing.
                    BannerUtils.initBannerWithListener(
                        requireView().findViewById<Banner>(R.id.fp_banner), bannerList,
                        object : OnBannerListener {
                            override fun OnBannerClick(position: Int) {
                                val item = imgDataList[position]
                                // 埋点点击事件
                                GrowingIoEventTracker.trackPageClick(
                                    "个人中心页",
                                    "个人中心底部banner",
                                    "4",
                                    "",
                                    item!!.name,
                                    position.toString(),
                                    item.code
                                )
                                // The ad entry is passed to AdRouter as received, along with the
                                // literal "" and -1.
                                AdRouter.navigate(context, imgDataList[position], "", -1)

                            }
                        })

                    // 控制banner区域显示
                    ViewUtils.setVisible(
                        requireView().findViewById<ConstraintLayout>(R.id.fp_ll_banner), CollectionUtils.isNotEmpty(bannerList)
                    )
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
