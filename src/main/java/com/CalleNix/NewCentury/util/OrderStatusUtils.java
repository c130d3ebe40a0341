/*
 * Maps an order's trade state, pay way and refund fields to the status text and icon shown for it.
 * Both methods switch on getTradeStateEnum, which must be non-null, since a switch on a null
 * String throws NullPointerException. The Context is used only to load the hour-room resource
 * string.
 */
package com.CalleNix.NewCentury.util;

import android.content.Context;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.OrderDetailBean;

public class OrderStatusUtils {

    /**
     * 订单状态提示
     */
    public static String getStatusMessage(OrderDetailBean orderDetailBean, Context activity){

        // Fallback text. Each case replaces it except one: a RESERVE order that is not an hour
        // room, not WAITPAY and not lossless-refundable, with a pay way other than AFTERPAYMENT
        // (such as POINTS or VOUCHER), keeps this text.
        String msg = "订单保留至入住退房之日中午12:00。";

        //订单生命周期 RESERVE预订 NOTIN未入住 CHECKIN入住 CHECKOUT退房 CANCEL取消
        String tradeStateEnum = orderDetailBean.getTradeStateEnum();

        switch (tradeStateEnum){

            case "CHECKIN" :{
                msg = "入住成功，酒店会为您提供最优的服务。";
                break;
            }

            case "RESERVE" :{

                // Hour rooms are decided by pay way alone; the lossless-refund flag is not checked
                // for them.
                if (orderDetailBean.isHourRoom()){//钟点房
                    if (orderDetailBean.getTradePayWayEnum().equals("WAITPAY")){
                        msg = "请在30分钟内完成支付，否则订单将会被取消！";
                    } else {

                        String
                                useDate = orderDetailBean.getArrDate(),
                                leaveTime = orderDetailBean.getDepTime();

                        // The resource string receives the arrival date, converted from
                        // DateUtils.dateFormat to the Chinese month-day format, and the departure
                        // time as is, in that order.
                        msg = String.format(activity.getResources().getString(R.string.after_pay_cancel_room1),
                                DateUtils.convertDateFormat(useDate,DateUtils.dateFormat,DateUtils.chineseMonthDayFormat),leaveTime);
                    }
                } else if (!orderDetailBean.getTradePayWayEnum().equals("WAITPAY")) {
                    // Checked in order: the lossless-refund flag wins over the pay way, so a
                    // lossless AFTERPAYMENT order gets the departure-day message.
                    if (orderDetailBean.isLosslessRefundFlag()){
                        msg = "订单保留至离店日中午12:00点。";
                    } else if (orderDetailBean.getTradePayWayEnum().equals("AFTERPAYMENT")){
                        msg = "订单将保留至抵达之日18:00，可随时取消订单，不收取费用。";
                    }else if (orderDetailBean.getTradePayWayEnum().equals("POINTS")){

                    }else if (orderDetailBean.getTradePayWayEnum().equals("VOUCHER")){

                    }
                } else {
                    msg = "请在30分钟内完成支付，否则订单将会被取消！";
                }

                break;
            }

            case "CHECKOUT" :{
                msg = "感谢您选择星河旅舍。";
                break;
            }

            case "NOTIN" :{
                if (orderDetailBean.isLosslessRefundFlag()){
                    msg = "您未按时到达酒店，订单已失效可在离店日12:00前可申请退款。";
                } else {
                    msg = "订单已失效。";
                }
                break;
            }

            case  "CANCEL" :{

                // The refund state is read only when the refund flag is 1, and must then be
                // non-null because equals is called on it. SUCCESS means refunded, the five listed
                // states promise a refund within 3 days, and any other state shows plain
                // cancellation.
                if (orderDetailBean.getIsTradeReFund() == 1){
                    if (orderDetailBean.getTradeRefundStatesEnum().equals("SUCCESS")){
                        msg = "订单已取消，房费已原路退回。";
                    } else if (orderDetailBean.getTradeRefundStatesEnum().equals("CONFIRM")
                                || orderDetailBean.getTradeRefundStatesEnum().equals("CANCEL_FAIL")
                            || orderDetailBean.getTradeRefundStatesEnum().equals("FAIL")
                            || orderDetailBean.getTradeRefundStatesEnum().equals("INREVIEW")
                            || orderDetailBean.getTradeRefundStatesEnum().equals("DOING")
                    ){
                        msg = "订单已取消，房费最迟将在3天后原路退回。";
                    } else {
                        msg = "订单已取消。";
                    }
                } else {
                    msg = "订单已取消。";
                }
                break;
            }

            default :{
                // Unknown states give an empty string, not the fallback text.
                msg = "";
                break;
            }
        }

        return msg;
    }

    /**
     * 订单状态图标
     */
    public static int getStatusIcon(OrderDetailBean orderDetailBean){

        // Returned unchanged when no case matches, since this switch has no default.
        int icon = R.drawable.icon_order_status_paying;

        //订单生命周期 RESERVE预订 CHECKIN入住 CHECKOUT退房 CANCEL取消
        String tradeStateEnum = orderDetailBean.getTradeStateEnum();

        switch (tradeStateEnum) {

            case "RESERVE": {
                // Unlike the message, the icon ignores hour rooms and refund flags: only WAITPAY
                // versus any other pay way matters.
                if (orderDetailBean.getTradePayWayEnum().equals("WAITPAY")) {
                    icon = R.drawable.icon_order_status_paying;
                } else {
                    icon = R.drawable.icon_order_status_book;
                }
                break;
            }

            case "CHECKIN": {
                icon = R.drawable.icon_order_status_inside;
                break;
            }

            case "CHECKOUT": {
                icon = R.drawable.icon_order_status_outside;
                break;
            }

            case "NOTIN": {
                icon = R.drawable.icon_order_status_notin;
                break;
            }

            case "CANCEL": {
                // The refund icon depends on the refund flag alone, whatever the refund state.
                if (orderDetailBean.getIsTradeReFund() == 1)
                    icon = R.drawable.icon_order_status_refund;
                else
                    icon = R.drawable.icon_order_status_cancel;
                break;
            }
        }
        return icon;

    }
}
