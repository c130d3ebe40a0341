/*
 * Shows one voucher's details. It reads a VoucherList passed in the intent under "bean", posts its
 * voucherNum to the voucher detail endpoint through ApiClient, and fills the screen from the
 * parsed response. The loading view is shown before the request and hidden in both callbacks. The
 * state filter from the passed voucher is copied onto the fetched one, because the used icon, the
 * QR dimming and the bottom button all depend on it. The use button passes the fetched voucher to
 * VoucherNavigator.
 */
package com.CalleNix.NewCentury.ui.activity

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.CalleNix.NewCentury.R
import com.CalleNix.NewCentury.base.BaseActivity
import com.CalleNix.NewCentury.data.bean.VoucherList
import com.CalleNix.NewCentury.data.enums.CouponStatusEnum
import com.CalleNix.NewCentury.data.enums.TicketStatusEnum
import com.CalleNix.NewCentury.data.enums.TicketTypeEnum
import com.CalleNix.NewCentury.data.req.VoucherDetailReq
import com.CalleNix.NewCentury.net.DataHandler
import com.CalleNix.NewCentury.net.ResponseData
import com.CalleNix.NewCentury.util.DateUtils
import com.CalleNix.NewCentury.util.GrowingIoEventTracker
import com.CalleNix.NewCentury.util.VoucherNavigator
import com.CalleNix.NewCentury.util.ViewUtils
import com.CalleNix.NewCentury.util2.ApiClient
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.uuzuche.lib_zxing.activity.CodeUtils

class CouponDetailActivity : BaseActivity() {
    /**
     * Voucher parsed from the detail response; it is null until onSuccess runs, and stays null if
     * parsing yields nothing.
     */
    var bean: VoucherList ?= null
    /**
     * Voucher received through the intent; only its voucherNum and voucherStateFilter are read.
     */
    var beanOld: VoucherList ?= null
    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_detail
    }

    override fun initViews() {
        // The caller must put a VoucherList under "bean", because the non-null assertion below
        // throws when the extra is missing.
        beanOld = intent.getSerializableExtra("bean") as VoucherList?

        showLoading()
        val req = VoucherDetailReq()
        req.voucherNum = beanOld!!.voucherNum
        ApiClient(this).post(
            "https://api-center.booking.example/gw-rest/api/voucher/voucherDetail", req, object : ApiClient.ResponseCallback {
                override fun onError2(data: ResponseData?) {
                    ToastUtils.showShort(data!!.msg)
                    hideLoading()
                }

                override fun onSuccess(data: ResponseData?) {
                    bean = DataHandler.getBean<VoucherList>(data!!.data, VoucherList::class.java)
                    // Keeps the passed voucher's state filter so that every state check below uses
                    // that value rather than the parsed one.
                    bean?.voucherStateFilter = beanOld!!.voucherStateFilter

                    // A null parse result skips the copy above and this block.
                    if (bean != null) {
                        GrowingIoEventTracker.setActivityPageVariables(this@CouponDetailActivity, "优惠详情页", bean!!.goodName)

                        //设置信息
                        val time =
                            DateUtils.convertDateFormat(
                                bean!!.validStartDate,
                                DateUtils.dateFormat,
                                DateUtils.dotDateFormat
                            ) + "-" + DateUtils.convertDateFormat(
                                bean!!.validEndDate,
                                DateUtils.dateFormat,
                                DateUtils.dotDateFormat
                            )
                        findViewById<TextView>(R.id.cpd_tv_name).text = bean!!.goodName
                        findViewById<TextView>(R.id.cpd_tv_time).text = time
                        findViewById<TextView>(R.id.cpd_tv_coupon_type).text = bean!!.ticketGood.name
                        findViewById<TextView>(R.id.cpd_tv_coupon_number).text = bean!!.voucherNum
                        findViewById<TextView>(R.id.cpd_tv_rules).text = bean!!.goodUseRule

                        //是否需要二维码
                        if (bean!!.ifQrCode == 1) {
                            // Encodes voucherNum as a 200 by 200 QR bitmap, passing null as the
                            // fourth argument.
                            val bitmap: Bitmap? = CodeUtils.createImage(
                                bean!!.voucherNum,
                                200,
                                200,
                                null
                            )
                            Glide.with(this@CouponDetailActivity).load(bitmap)
                                .into(findViewById<ImageView>(R.id.cpd_iv_qrcode))

                            //是否需要显示，已经使用的图标
                            if (bean!!.voucherStateFilter == CouponStatusEnum.NOT_VERIFICATION_INVALID.toString()) {
                                findViewById<ImageView>(R.id.cpd_iv_used).setBackgroundResource(R.drawable.icon_coupon_circle_over)
                            } else if (bean!!.voucherStateFilter == CouponStatusEnum.VERIFICATION.toString()) {
                                findViewById<ImageView>(R.id.cpd_iv_used).setBackgroundResource(R.drawable.icon_coupon_circle_used)
                            }
                            // Invalid or verified vouchers show the QR code at half opacity; every
                            // other filter value, null included, keeps it fully opaque.
                            if (bean!!.voucherStateFilter != CouponStatusEnum.NOT_VERIFICATION_INVALID.toString() && bean!!.voucherStateFilter != CouponStatusEnum.VERIFICATION.toString()) {
                                findViewById<ImageView>(R.id.cpd_iv_qrcode).alpha = 1F
                            } else {
                                findViewById<ImageView>(R.id.cpd_iv_qrcode).alpha = 0.5F
                            }
                        }

                        //是否使用过
                        ViewUtils.setVisible(
                            findViewById(R.id.cpd_iv_used),
                            bean!!.voucherStateFilter == CouponStatusEnum.NOT_VERIFICATION_INVALID.toString() || bean!!.voucherStateFilter == CouponStatusEnum.VERIFICATION.toString()
                        )


                        ViewUtils.setVisible(findViewById(R.id.cpd_ll_img), bean!!.ifQrCode == 1)

                        // State is compared to the enum's name, while the filter is compared to
                        // its toString. When a filter is present, it must also be
                        // NOT_VERIFICATION, NEW or WILL_EXPIRE; example: a COMMODITY voucher in
                        // NOTCANCELAFTERVERIFICATION with filter WILL_EXPIRE shows the button, but
                        // the same voucher with filter VERIFICATION hides it.
                        if (bean!!.voucherStateFilter != null) {
                            //是否展示底部按钮
                            ViewUtils.setVisible(
                                findViewById(R.id.cpd_rl_btn),
                                bean!!.voucherStateEnum == TicketStatusEnum.NOTCANCELAFTERVERIFICATION.name && (bean!!.ticketGoodEnum == TicketTypeEnum.COMMODITY.name || bean!!.isIfBookVoucher) && (bean!!.voucherStateFilter == CouponStatusEnum.NOT_VERIFICATION.toString() || bean!!.voucherStateFilter == CouponStatusEnum.NEW.toString() || bean!!.voucherStateFilter == CouponStatusEnum.WILL_EXPIRE.toString())
                            )

                        } else {
                            // Without a filter, only the state check and the commodity-or-bookable
                            // check decide the button.
                            ViewUtils.setVisible(
                                findViewById(R.id.cpd_rl_btn),
                                bean!!.voucherStateEnum == TicketStatusEnum.NOTCANCELAFTERVERIFICATION.name && (bean!!.ticketGoodEnum == TicketTypeEnum.COMMODITY.name || bean!!.isIfBookVoucher)
                            )
                        }

                        //使用、预约
                        findViewById<TextView>(R.id.cpd_btn_use).setOnClickListener {
                            // The voucher field is read at click time, so the fetched voucher is
                            // passed together with a source page label.
                            VoucherNavigator.openVoucher(this@CouponDetailActivity, bean, "优惠券详情页")
                        }
                    }
                    // Runs whether or not parsing produced a voucher, so the loading view is
                    // dismissed even when the parsed result is null.
                    hideLoading()
                }
            })
    }

    override fun getStateViewId(): Int {
        return R.id.loading
    }

    override fun getTitleBarId(): Int {
        return R.id.cpd_title_bar
    }

}
