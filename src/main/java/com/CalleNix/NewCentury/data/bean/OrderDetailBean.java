/*
 * Holds the details of one booked trade as private fields, each with a plain getter and setter,
 * plus three nested holder types (per-room trades, dated prices and vouchers) that the outer
 * object keeps in lists. Every setter overwrites its field and every getter returns the field as
 * stored, list references included, with no checks or conversions. Fields never set keep Java
 * defaults: null for strings and lists, 0 for numbers and false for booleans. The one derived
 * value is isHourRoom, which reads tradeType. The outer class and its three nested types implement
 * Serializable.
 */
package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization uses a value computed from the class's
 * members; adding, removing or retyping a field changes it, and bytes written before such a change
 * then fail to deserialize with InvalidClassException.
 */
public class OrderDetailBean implements Serializable {

    private String aviationCardNo;
    private boolean ifRefund;
    /**
     * setRoomTrades stores the caller's list and getRoomTrades returns that same reference, so a
     * change made through either side shows in both; it stays null until set, so code iterating it
     * must check for null first.
     */
    private List<RoomTradesBean> roomTrades;

    private String roomNos;
    private boolean ifHotelService;
    private String payDate;
    private String payNo;
    /**
     * Money amounts in this class are doubles, so arithmetic on them carries binary rounding, e.g.
     * 0.1 + 0.2 gives 0.30000000000000004; round before display or before testing two amounts for
     * equality.
     */
    private double pointsPrice;
    private String guestMobile;
    private String guestName;
    /**
     * Refund data sits in three fields of different types: this double, the boolean ifRefund and
     * the int isTradeReFund; each has its own setter and none of them updates the others.
     */
    private double reFundAmount;
    private String hotelCode;
    private String crsNo;
    /**
     * Dates and times in this class are plain strings with no parsing, so comparing lastCancelDate
     * with currentTime through String.compareTo is textual and matches chronological order only
     * when both use the same fixed-width layout.
     */
    private String lastCancelDate;
    /**
     * points is text while the amounts around it are doubles, so a caller doing arithmetic must
     * parse it; with Integer.parseInt a null or empty value throws NumberFormatException.
     */
    private String points;
    private double activityDiscount;
    private String hotelName;
    /**
     * currentTime is a stored string filled by its setter, not read from the clock, so it keeps
     * whatever value was last set however long the object lives.
     */
    private String currentTime;
    private String protocolNo;
    private double plusPrice;
    private String tradePayWayName;
    private int hotelId;
    private String commentWelfare;
    private String stayTime;
    private int connectFlag;

    private int isTradeReFund;
    /**
     * Primitive int, so it reads 0 rather than null when never set; PayWayItem keeps a field of
     * the same name as a nullable Integer, and passing this value to its setJifenRate autoboxes
     * it.
     */
    private int jifenRate;
    private String breakfastInfo;
    private String guestAddress;
    /**
     * payAmount is text while priceTotal is a double, so comparing them needs a parse first;
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on an empty
     * string.
     */
    private String payAmount;
    /**
     * roomNum is a count kept apart from the roomTrades list and the roomNos text; nothing here
     * keeps them in step, so roomNum can differ from roomTrades.size(), e.g. 2 against an unset
     * list that is null.
     */
    private int roomNum;
    private String hotelAddress;
    private String memberCardNo;
    private String otherRequirements;

    private double invoiceRefundAmount;
    private boolean showOriginalPrice;
    private String freeTourId;
    /**
     * The coordinate pair hotelLngGD and hotelLatGD is kept as two strings; nothing here parses
     * them or checks that both are set together.
     */
    private String hotelLngGD;
    private boolean ifFaPiao;
    private String cancelCode;
    private double costPrice;
    /**
     * nights is stored independently of arrDate and depDate; no method derives it from the two
     * dates, so a stay between consecutive dates reads 1 only if the value set says so.
     */
    private int nights;
    private double couponPrice;
    private String tradePayStateEnum;
    private String tradeRefundStatesEnum;
    private String arrDate;
    private String freeTourName;
    /**
     * Same stored-reference behavior as roomTrades: the list set here is the list returned, and it
     * is null until setOrderOperates runs.
     */
    private List<OrderOperate> orderOperates;
    private String breakfastInfoCode;
    private String arrTime;
    private String tradeRefundStatesName;
    /**
     * Each entry is a separate text line; the order is the order of the list passed to
     * setRefundPolicy.
     */
    private List<String> refundPolicy;

    private String roomType;
    private double priceTotal;
    private String rateCodeName;
    private String source;
    /**
     * realPriceTotal is a String here but a double in RoomTradesBean, so moving a value between
     * the two levels needs a parse or a format step.
     */
    private String realPriceTotal;

    private List<RoomTradeDetailsBean> roomTradeDetails;

    private String tradeNo;
    private String roomTypeName;
    private String depDate;
    private List<TradeVouchersBean> tradeVouchers;

    private String rateCode;

    private String hotelLatGD;
    private String depTime;
    private String cardPayMsg;
    private String hotelPhone;
    private boolean losslessRefundFlag;
    private String tradeStateEnum;
    private String createDateTime;
    private String tradePayWayEnum;
    private String tradeStateName;
    /**
     * The only field any method reads: isHourRoom compares it with 4, and while unset it is 0.
     */
    private int tradeType;

    public boolean isShowOriginalPrice() {
        return showOriginalPrice;
    }

    public void setShowOriginalPrice(boolean showOriginalPrice) {
        this.showOriginalPrice = showOriginalPrice;
    }

    public String getFreeTourId() {
        return freeTourId;
    }

    public void setFreeTourId(String freeTourId) {
        this.freeTourId = freeTourId;
    }

    public String getHotelLngGD() {
        return hotelLngGD;
    }

    public void setHotelLngGD(String hotelLngGD) {
        this.hotelLngGD = hotelLngGD;
    }

    /**
     * Boolean fields named with an if prefix get is-prefixed getters such as isIfFaPiao, so bean
     * tools see the property as ifFaPiao.
     */
    public boolean isIfFaPiao() {
        return ifFaPiao;
    }

    public void setIfFaPiao(boolean ifFaPiao) {
        this.ifFaPiao = ifFaPiao;
    }

    public String getCancelCode() {
        return cancelCode;
    }

    public void setCancelCode(String cancelCode) {
        this.cancelCode = cancelCode;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public int getNights() {
        return nights;
    }

    public void setNights(int nights) {
        this.nights = nights;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getTradePayStateEnum() {
        return tradePayStateEnum;
    }

    public void setTradePayStateEnum(String tradePayStateEnum) {
        this.tradePayStateEnum = tradePayStateEnum;
    }

    public String getTradeRefundStatesEnum() {
        return tradeRefundStatesEnum;
    }

    public void setTradeRefundStatesEnum(String tradeRefundStatesEnum) {
        this.tradeRefundStatesEnum = tradeRefundStatesEnum;
    }

    public String getArrDate() {
        return arrDate;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public String getFreeTourName() {
        return freeTourName;
    }

    public void setFreeTourName(String freeTourName) {
        this.freeTourName = freeTourName;
    }

    public List<OrderOperate> getOrderOperates() {
        return orderOperates;
    }

    public void setOrderOperates(List<OrderOperate> orderOperates) {
        this.orderOperates = orderOperates;
    }

    public String getBreakfastInfoCode() {
        return breakfastInfoCode;
    }

    public void setBreakfastInfoCode(String breakfastInfoCode) {
        this.breakfastInfoCode = breakfastInfoCode;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public String getTradeRefundStatesName() {
        return tradeRefundStatesName;
    }

    public void setTradeRefundStatesName(String tradeRefundStatesName) {
        this.tradeRefundStatesName = tradeRefundStatesName;
    }

    public List<String> getRefundPolicy() {
        return refundPolicy;
    }

    public void setRefundPolicy(List<String> refundPolicy) {
        this.refundPolicy = refundPolicy;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getRateCodeName() {
        return rateCodeName;
    }

    public void setRateCodeName(String rateCodeName) {
        this.rateCodeName = rateCodeName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRealPriceTotal() {
        return realPriceTotal;
    }

    public void setRealPriceTotal(String realPriceTotal) {
        this.realPriceTotal = realPriceTotal;
    }

    public List<RoomTradeDetailsBean> getRoomTradeDetails() {
        return roomTradeDetails;
    }

    public void setRoomTradeDetails(List<RoomTradeDetailsBean> roomTradeDetails) {
        this.roomTradeDetails = roomTradeDetails;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public List<TradeVouchersBean> getTradeVouchers() {
        return tradeVouchers;
    }

    public void setTradeVouchers(List<TradeVouchersBean> tradeVouchers) {
        this.tradeVouchers = tradeVouchers;
    }

    public String getRateCode() {
        return rateCode;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }

    public String getHotelLatGD() {
        return hotelLatGD;
    }

    public void setHotelLatGD(String hotelLatGD) {
        this.hotelLatGD = hotelLatGD;
    }

    public String getDepTime() {
        return depTime;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public String getCardPayMsg() {
        return cardPayMsg;
    }

    public void setCardPayMsg(String cardPayMsg) {
        this.cardPayMsg = cardPayMsg;
    }

    public String getHotelPhone() {
        return hotelPhone;
    }

    public void setHotelPhone(String hotelPhone) {
        this.hotelPhone = hotelPhone;
    }

    public boolean isLosslessRefundFlag() {
        return losslessRefundFlag;
    }

    public void setLosslessRefundFlag(boolean losslessRefundFlag) {
        this.losslessRefundFlag = losslessRefundFlag;
    }

    public String getTradeStateEnum() {
        return tradeStateEnum;
    }

    public void setTradeStateEnum(String tradeStateEnum) {
        this.tradeStateEnum = tradeStateEnum;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getTradePayWayEnum() {
        return tradePayWayEnum;
    }

    public void setTradePayWayEnum(String tradePayWayEnum) {
        this.tradePayWayEnum = tradePayWayEnum;
    }

    public String getTradeStateName() {
        return tradeStateName;
    }

    public void setTradeStateName(String tradeStateName) {
        this.tradeStateName = tradeStateName;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }


    public double getActivityDiscount() {
        return activityDiscount;
    }

    public void setActivityDiscount(double activityDiscount) {
        this.activityDiscount = activityDiscount;
    }


    public double getPointsPrice() {
        return pointsPrice;
    }

    public void setPointsPrice(double pointsPrice) {
        this.pointsPrice = pointsPrice;
    }

    public String getGuestMobile() {
        return guestMobile;
    }

    public void setGuestMobile(String guestMobile) {
        this.guestMobile = guestMobile;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }


    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }


    public double getPlusPrice() {
        return plusPrice;
    }

    public void setPlusPrice(double plusPrice) {
        this.plusPrice = plusPrice;
    }

    public String getTradePayWayName() {
        return tradePayWayName;
    }

    public void setTradePayWayName(String tradePayWayName) {
        this.tradePayWayName = tradePayWayName;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public String getCommentWelfare() {
        return commentWelfare;
    }

    public void setCommentWelfare(String commentWelfare) {
        this.commentWelfare = commentWelfare;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    public int getConnectFlag() {
        return connectFlag;
    }

    public void setConnectFlag(int connectFlag) {
        this.connectFlag = connectFlag;
    }

    /**
     * Uses a get prefix because the field is an int, not a boolean; callers test the number, and
     * an unset value reads 0.
     */
    public int getIsTradeReFund() {
        return isTradeReFund;
    }

    public void setIsTradeReFund(int isTradeReFund) {
        this.isTradeReFund = isTradeReFund;
    }

    public int getJifenRate() {
        return jifenRate;
    }

    public void setJifenRate(int jifenRate) {
        this.jifenRate = jifenRate;
    }

    public String getBreakfastInfo() {
        return breakfastInfo;
    }

    public void setBreakfastInfo(String breakfastInfo) {
        this.breakfastInfo = breakfastInfo;
    }

    public String getAviationCardNo() {
        return aviationCardNo;
    }

    public void setAviationCardNo(String aviationCardNo) {
        this.aviationCardNo = aviationCardNo;
    }

    public boolean isIfRefund() {
        return ifRefund;
    }

    public void setIfRefund(boolean ifRefund) {
        this.ifRefund = ifRefund;
    }

    public List<RoomTradesBean> getRoomTrades() {
        return roomTrades;
    }

    public void setRoomTrades(List<RoomTradesBean> roomTrades) {
        this.roomTrades = roomTrades;
    }

    public String getRoomNos() {
        return roomNos;
    }

    public void setRoomNos(String roomNos) {
        this.roomNos = roomNos;
    }

    public boolean isIfHotelService() {
        return ifHotelService;
    }

    public void setIfHotelService(boolean ifHotelService) {
        this.ifHotelService = ifHotelService;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getHotelCode() {
        return hotelCode;
    }

    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }

    public String getCrsNo() {
        return crsNo;
    }

    public void setCrsNo(String crsNo) {
        this.crsNo = crsNo;
    }

    public String getLastCancelDate() {
        return lastCancelDate;
    }

    public void setLastCancelDate(String lastCancelDate) {
        this.lastCancelDate = lastCancelDate;
    }


    public double getReFundAmount() {
        return reFundAmount;
    }

    public void setReFundAmount(double reFundAmount) {
        this.reFundAmount = reFundAmount;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getProtocolNo() {
        return protocolNo;
    }

    public void setProtocolNo(String protocolNo) {
        this.protocolNo = protocolNo;
    }

    public String getGuestAddress() {
        return guestAddress;
    }

    public void setGuestAddress(String guestAddress) {
        this.guestAddress = guestAddress;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public String getOtherRequirements() {
        return otherRequirements;
    }

    public void setOtherRequirements(String otherRequirements) {
        this.otherRequirements = otherRequirements;
    }

    public double getInvoiceRefundAmount() {
        return invoiceRefundAmount;
    }

    public void setInvoiceRefundAmount(double invoiceRefundAmount) {
        this.invoiceRefundAmount = invoiceRefundAmount;
    }


    /**
     * One room's share of the order, held in the outer roomTrades list; guestName, guestMobile,
     * crsNo, plusPrice and realPriceTotal repeat outer names but are separate values that no code
     * here syncs with the outer ones.
     */
    public static class RoomTradesBean implements Serializable {

        private String realArrDate;
        private String realDepDate;
        private String realRoomType;
        private String localNo;
        private int realNights;
        /**
         * Nothing here enforces how many entries of a roomTrades list have ifMain set to true;
         * zero, one or several are all accepted.
         */
        private boolean ifMain;
        private double realPriceTotal;
        private double firstDatePrice;
        private String guestMobile;
        private String guestName;
        /**
         * A second double beside firstDatePrice; the two are set separately and neither is derived
         * from the other.
         */
        private double firstDatePrice2;
        private String crsNo;
        /**
         * originalPrice and plusPrice are ints here, while the outer plusPrice and
         * RoomTradeDetailsBean.originalPrice are doubles; passing a double in needs an explicit
         * cast, which truncates, e.g. (int) 99.9 gives 99.
         */
        private int originalPrice;
        private int plusPrice;


        public String getRealArrDate() {
            return realArrDate;
        }

        public void setRealArrDate(String realArrDate) {
            this.realArrDate = realArrDate;
        }

        public double getFirstDatePrice2() {
            return firstDatePrice2;
        }

        public void setFirstDatePrice2(double firstDatePrice2) {
            this.firstDatePrice2 = firstDatePrice2;
        }

        public String getRealDepDate() {
            return realDepDate;
        }

        public void setRealDepDate(String realDepDate) {
            this.realDepDate = realDepDate;
        }

        public String getRealRoomType() {
            return realRoomType;
        }

        public void setRealRoomType(String realRoomType) {
            this.realRoomType = realRoomType;
        }

        public String getLocalNo() {
            return localNo;
        }

        public void setLocalNo(String localNo) {
            this.localNo = localNo;
        }

        public int getRealNights() {
            return realNights;
        }

        public void setRealNights(int realNights) {
            this.realNights = realNights;
        }

        public boolean isIfMain() {
            return ifMain;
        }

        public void setIfMain(boolean ifMain) {
            this.ifMain = ifMain;
        }

        public double getRealPriceTotal() {
            return realPriceTotal;
        }

        public void setRealPriceTotal(double realPriceTotal) {
            this.realPriceTotal = realPriceTotal;
        }

        public double getFirstDatePrice() {
            return firstDatePrice;
        }

        public void setFirstDatePrice(double firstDatePrice) {
            this.firstDatePrice = firstDatePrice;
        }

        public String getGuestMobile() {
            return guestMobile;
        }

        public void setGuestMobile(String guestMobile) {
            this.guestMobile = guestMobile;
        }

        public String getGuestName() {
            return guestName;
        }

        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }

        public String getCrsNo() {
            return crsNo;
        }

        public void setCrsNo(String crsNo) {
            this.crsNo = crsNo;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getPlusPrice() {
            return plusPrice;
        }

        public void setPlusPrice(int plusPrice) {
            this.plusPrice = plusPrice;
        }

    }


    /**
     * One dated price line in the outer roomTradeDetails list, with the date as text and two
     * doubles; entries keep the order of the list given to the setter, since nothing here sorts
     * them by date.
     */
    public static class RoomTradeDetailsBean implements Serializable {
        private String date;
        private double originalPrice;
        private double price;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * One voucher in the outer tradeVouchers list; voucherNum is a String, so a value such as 007
     * keeps its leading zeros.
     */
    public static class TradeVouchersBean implements Serializable {

        private String name;
        private String description;
        private String voucherNum;
        /**
         * Defaults to 0.0 when never set, so an unset voucher still reads as a numeric value
         * rather than null.
         */
        private double worthPrice;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getVoucherNum() {
            return voucherNum;
        }

        public void setVoucherNum(String voucherNum) {
            this.voucherNum = voucherNum;
        }

        public double getWorthPrice() {
            return worthPrice;
        }

        public void setWorthPrice(double worthPrice) {
            this.worthPrice = worthPrice;
        }
    }

    // trade type 4 marks an hourly room booking
    public boolean isHourRoom(){
        // Reads the field at call time, so the answer follows the last setTradeType call: 4 gives
        // true, while 3 or the unset default 0 gives false.
        return 4 == tradeType;
    }
}
