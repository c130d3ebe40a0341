/*
 * Checks whether a voucher can be used now and routes it to the matching screen. Commodity
 * vouchers open a web page, vouchers tied to a hotel open that hotel's details, and the rest open
 * coupon booking. Before routing, the voucher is cached as JSON so the next screens can read it.
 */
package com.CalleNix.NewCentury.util;

import android.content.Context;
import android.content.Intent;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.VoucherList;
import com.CalleNix.NewCentury.data.enums.CouponTypeEnum;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.activity.HotelCouponBookActivity;
import com.CalleNix.NewCentury.ui.activity.HotelDetailActivity;
import com.CalleNix.NewCentury.ui.activity.Html5Activity;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.Calendar;
import java.util.Date;

public class VoucherNavigator {

    public static boolean isCommodityNotCancelled(VoucherList voucher) {
        // Both the ticket type and the state code must be non-null, since equals is called on
        // them. Book vouchers count as commodities here.
        return (voucher.getTicketGoodEnum().equals(CouponTypeEnum.COMMODITY.toString()) || voucher.isIfBookVoucher()) && voucher.getVoucherState().getCode().equals("NOTCANCELAFTERVERIFICATION");

    }


    public static void openVoucher(Context context, VoucherList voucherInfo, String pageType) {
        // Outside the use period, a toast is shown and nothing is cached or opened.
        if(isVoucherInUsePeriod(voucherInfo)) {
            // Save voucher to cache
            CommonData.sharedPreferencesHelper.putJson("voucher", voucherInfo);

            if (voucherInfo.getTicketGoodEnum().equals(CouponTypeEnum.COMMODITY.toString())) {

                Intent i = new Intent(context, Html5Activity.class);

                // Voucher fields are joined into the query string as they are, and the token
                // placeholder is left for the web page to fill in.
                String url = "https://m.lodging.example/mall/middlePage?token=${token}&redirectUrl=/searchList&validStartDate=" + voucherInfo.getValidStartDate() +
                    "&validEndDate=" + voucherInfo.getValidEndDate() + "&goodName=" +  voucherInfo.getGoodName() + "&goodCode=" + voucherInfo.getGoodCode();

                i.putExtra("url", url);

                context.startActivity(i);
            }
            else {
                HomeSearchParam param = new HomeSearchParam();
                param.setVoucherInfo(voucherInfo);


                if(!StringUtils.isEmpty(voucherInfo.getHotelId())) {
                    // The click is tracked only on the hotel-detail path.
                    GrowingIoEventTracker.setHotelEntrance(pageType, "去使用");
                    Intent i = new Intent(context, HotelDetailActivity.class);


                    // hotelId must be numeric, otherwise parseInt throws NumberFormatException.
                    param.setHotelId(Integer.parseInt(voucherInfo.getHotelId()));
                    i.putExtra("home_search", param);
                    context.startActivity(i);

                }else{

                    Intent i = new Intent(context, HotelCouponBookActivity.class);
                    i.putExtra("home_search", param);
                    context.startActivity(i);
                }
            }
        }else{

            ToastUtils.showShort(StringUtils.getString(R.string.toast_coupon_disable));
        }
    }

    /// Return true if the voucher's stay can fall between today and 120 days from today.
    public static Boolean isVoucherInUsePeriod(VoucherList v) {

        // Formatting and then parsing with a date-only pattern drops the time of day, so
        // comparisons work on whole days.
        String today = DateUtils.formatDate(new Date(), DateUtils.dateFormat);

        Date todayDate = DateUtils.parseDate(today, DateUtils.dateFormat);
        Calendar c = Calendar.getInstance();
        c.setTime(todayDate);
        c.add(Calendar.DATE, 120);

        Date lastBookableDate = c.getTime();

        Date startDate = DateUtils.parseDate(v.getValidComeStartDate(), DateUtils.dateFormat);
        Date endDate = DateUtils.parseDate(v.getValidOldEndDate(), DateUtils.dateFormat);
        // Counts days from check-in to the last night, so 3 nights add 2 days.
        Integer nights = v.getNights() - 1;

        // If either bound is missing or fails to parse, the voucher counts as usable.
        if (startDate != null && endDate != null) {
            if (lastBookableDate.before(startDate)) {
                return false;
            }
            // Case where the stay window starts in the future but within 120 days. With nights 3
            // and a start 10 days out, the stay ends on day 12, which is not after day 120, so it
            // returns true.
            if (todayDate.before(startDate) && (lastBookableDate.equals(startDate) || lastBookableDate.after(startDate))) {
                Calendar cv = Calendar.getInstance();
                cv.setTime(startDate);
                cv.add(Calendar.DATE, nights);

                return !cv.getTime().after(lastBookableDate);
            }
            if (todayDate.after(endDate)) {
                return false;
            }
            // Because the earlier check ruled out today being after endDate, this returns true
            // when the 120-day limit falls on or before endDate.
            if (!todayDate.before(endDate) && !todayDate.equals(endDate) || !lastBookableDate.after(endDate)) {
                return true;
            }
            Calendar cv = Calendar.getInstance();
            cv.setTime(todayDate);
            cv.add(Calendar.DATE, nights);

            // Otherwise the stay starts today. With nights 3 and endDate tomorrow, the stay ends
            // on day 2, which is after day 1, so it returns false.
            return !cv.getTime().after(endDate);
        }

        return true;
    }
}
