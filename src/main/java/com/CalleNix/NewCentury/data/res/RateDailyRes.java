/*
 * Carries a room-rate quote: a RoomRateDetailBean with summary prices and a per-day list, plus
 * top-level fields for points, hourly stays, refunds, payment ways and a MarketingActivitysBean.
 * Every method in this file and its nested classes is a plain getter that returns the stored field
 * or a setter that replaces it. Nothing here computes, validates or cross-checks values, so any
 * agreement between related fields is up to whoever fills the object. Lists and maps are stored
 * and handed out by reference, so a caller that changes a returned collection changes this object
 * too.
 */
package com.CalleNix.NewCentury.data.res;

import com.CalleNix.NewCentury.data.bean.MarketingActivityInfo;

import java.util.List;
import java.util.Map;

public class RateDailyRes {

    /**
     * Null until setRoomRateDetail is called, because no default is created, so callers reading
     * nested prices must check it first.
     */
    private RoomRateDetailBean roomRateDetail;

    public RoomRateDetailBean getRoomRateDetail() {
        return roomRateDetail;
    }

    public void setRoomRateDetail(RoomRateDetailBean roomRateDetail) {
        this.roomRateDetail = roomRateDetail;
    }

    /**
     * Static nested, so it can be created without an enclosing RateDailyRes; it holds both the
     * stay's summary figures and the per-day breakdown in rateDetailDailys.
     */
    public static class RoomRateDetailBean {

        private String roomTypeDesc;
        private String rateCodeDesc;
        /**
         * Every price, count and status in this bean is an int that reads 0 when never set, so an
         * unset value can't be told apart from a real zero, and only whole numbers fit.
         */
        private int originalPrice;
        private int firstDatePrice;
        private int avaliableRooms;
        private int activityDiscount;
        private String rateCodeName;
        private String roomTypeName;
        private int plusPrice;
        private int avgPrice;
        /**
         * Stored exactly as given and not derived from rateDetailDailys: with two daily entries
         * whose totalPrice is 300 and 320, this field still returns whatever was last set, not
         * 620.
         */
        private int totalPrice;
        private String roomType;
        private String rateCode;
        private int firstDatePrice2;
        /**
         * Null until set; the list keeps the order and any duplicates it was given, and nothing
         * here sorts it by date.
         */
        private List<RateDetailDailysBean> rateDetailDailys;
        /**
         * A list of PackagesBean objects, unlike the per-day field of the same name, which is a
         * single String.
         */
        private List<PackagesBean> packages;
        private int discountType;
        private int avaliableStatus;
        /**
         * A primitive boolean, so it reads false both when set false and when never set.
         */
        private boolean jifenPay;
        /**
         * The accessors keep the lowercase letter after get and set, as getcActPoints and
         * setcActivityId, matching the field names exactly.
         */
        private int cActPoints;
        private String cActivityId;

        public String getRoomTypeDesc() {
            return roomTypeDesc;
        }

        public void setRoomTypeDesc(String roomTypeDesc) {
            this.roomTypeDesc = roomTypeDesc;
        }

        public String getRateCodeDesc() {
            return rateCodeDesc;
        }

        public void setRateCodeDesc(String rateCodeDesc) {
            this.rateCodeDesc = rateCodeDesc;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getFirstDatePrice() {
            return firstDatePrice;
        }

        public void setFirstDatePrice(int firstDatePrice) {
            this.firstDatePrice = firstDatePrice;
        }

        public int getAvaliableRooms() {
            return avaliableRooms;
        }

        public void setAvaliableRooms(int avaliableRooms) {
            this.avaliableRooms = avaliableRooms;
        }

        public int getActivityDiscount() {
            return activityDiscount;
        }

        public void setActivityDiscount(int activityDiscount) {
            this.activityDiscount = activityDiscount;
        }

        public String getRateCodeName() {
            return rateCodeName;
        }

        public void setRateCodeName(String rateCodeName) {
            this.rateCodeName = rateCodeName;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public int getPlusPrice() {
            return plusPrice;
        }

        public void setPlusPrice(int plusPrice) {
            this.plusPrice = plusPrice;
        }

        public int getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(int avgPrice) {
            this.avgPrice = avgPrice;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public String getRateCode() {
            return rateCode;
        }

        public void setRateCode(String rateCode) {
            this.rateCode = rateCode;
        }

        public int getFirstDatePrice2() {
            return firstDatePrice2;
        }

        public void setFirstDatePrice2(int firstDatePrice2) {
            this.firstDatePrice2 = firstDatePrice2;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it changes this bean.
         */
        public List<RateDetailDailysBean> getRateDetailDailys() {
            return rateDetailDailys;
        }

        public void setRateDetailDailys(List<RateDetailDailysBean> rateDetailDailys) {
            this.rateDetailDailys = rateDetailDailys;
        }

        public List<PackagesBean> getPackages() {
            return packages;
        }

        public void setPackages(List<PackagesBean> packages) {
            this.packages = packages;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public int getAvaliableStatus() {
            return avaliableStatus;
        }

        public void setAvaliableStatus(int avaliableStatus) {
            this.avaliableStatus = avaliableStatus;
        }

        public boolean isJifenPay() {
            return jifenPay;
        }

        public void setJifenPay(boolean jifenPay) {
            this.jifenPay = jifenPay;
        }

        public int getcActPoints() {
            return cActPoints;
        }

        public void setcActPoints(int cActPoints) {
            this.cActPoints = cActPoints;
        }

        public String getcActivityId() {
            return cActivityId;
        }

        public void setcActivityId(String cActivityId) {
            this.cActivityId = cActivityId;
        }

        /**
         * One entry of the per-day list; its fields share names with the enclosing bean, but the
         * two sets of values are stored independently and never reconciled.
         */
        public static class RateDetailDailysBean {

            /**
             * Kept as a String with no parsing, so neither format nor ordering between entries is
             * checked here.
             */
            private String arrDate;
            private int originalPrice;
            private int plusPrice;
            private int totalPrice;
            private String rateCode;
            private int tax;
            /**
             * The flag ints sit beside tax and charge, but no code here links a flag to its
             * amount; both read 0 when unset.
             */
            private int taxFlag;
            private int rate;
            private int avaliableStatus;
            /**
             * A single String, not a list of PackagesBean as in the enclosing bean, so any
             * splitting into items is done by the reader.
             */
            private String packages;
            private int avaliableRooms;
            private int charge;
            private int chargeFlag;
            private int activityDiscount;
            /**
             * A List, so duplicates and order are kept as received and elements are boxed Integers
             * that may be null.
             */
            private List<Integer> activityIdSet;

            public String getArrDate() {
                return arrDate;
            }

            public void setArrDate(String arrDate) {
                this.arrDate = arrDate;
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

            public int getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getRateCode() {
                return rateCode;
            }

            public void setRateCode(String rateCode) {
                this.rateCode = rateCode;
            }

            public int getTax() {
                return tax;
            }

            public void setTax(int tax) {
                this.tax = tax;
            }

            public int getTaxFlag() {
                return taxFlag;
            }

            public void setTaxFlag(int taxFlag) {
                this.taxFlag = taxFlag;
            }

            public int getRate() {
                return rate;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public int getAvaliableStatus() {
                return avaliableStatus;
            }

            public void setAvaliableStatus(int avaliableStatus) {
                this.avaliableStatus = avaliableStatus;
            }

            public String getPackages() {
                return packages;
            }

            public void setPackages(String packages) {
                this.packages = packages;
            }

            public int getAvaliableRooms() {
                return avaliableRooms;
            }

            public void setAvaliableRooms(int avaliableRooms) {
                this.avaliableRooms = avaliableRooms;
            }

            public int getCharge() {
                return charge;
            }

            public void setCharge(int charge) {
                this.charge = charge;
            }

            public int getChargeFlag() {
                return chargeFlag;
            }

            public void setChargeFlag(int chargeFlag) {
                this.chargeFlag = chargeFlag;
            }

            public int getActivityDiscount() {
                return activityDiscount;
            }

            public void setActivityDiscount(int activityDiscount) {
                this.activityDiscount = activityDiscount;
            }

            public List<Integer> getActivityIdSet() {
                return activityIdSet;
            }

            public void setActivityIdSet(List<Integer> activityIdSet) {
                this.activityIdSet = activityIdSet;
            }
        }

        /**
         * Three independent Strings with no checks, each null until set.
         */
        public static class PackagesBean {

            private String desc;
            private String code;
            private String name;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Declared after the nested classes, but field position has no effect on access or initial
     * value; it starts null.
     */
    private String warmprompt;

    public String getWarmprompt() {
        return warmprompt;
    }

    public void setWarmprompt(String warmprompt) {
        this.warmprompt = warmprompt;
    }

    /**
     * These primitive fields read 0, 0.0 or false when never set, so absence and zero look the
     * same.
     */
    private int availablePoints;
    private int maxPointsPrice;
    private int pointsDiscountRate;
    private String hourRoomStartTime;
    private int hourRoomFlag;
    private String hourRoomEndTime;
    private String hotelName;
    private List<String> refundPolicy;
    private boolean losslessRefundFlag;
    /**
     * Elements are RoomTime, the non-static inner class below, so each element is bound to an
     * enclosing RateDailyRes.
     */
    private List<RoomTime> hourRoomTimeList;
    private List<String> tradePayWays;
    private double pointMultiple;
    /**
     * The one boxed number among these fields, so it alone can be null; unboxing it to int needs a
     * null check first.
     */
    private Integer hourRoomStayTime;
    private int adjustableAmount;
    private boolean ifCreditHotel;
    private int jifenRate;

    public int getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public int getMaxPointsPrice() {
        return maxPointsPrice;
    }

    public void setMaxPointsPrice(int maxPointsPrice) {
        this.maxPointsPrice = maxPointsPrice;
    }

    public int getPointsDiscountRate() {
        return pointsDiscountRate;
    }

    public void setPointsDiscountRate(int pointsDiscountRate) {
        this.pointsDiscountRate = pointsDiscountRate;
    }

    public String getHourRoomStartTime() {
        return hourRoomStartTime;
    }

    public void setHourRoomStartTime(String hourRoomStartTime) {
        this.hourRoomStartTime = hourRoomStartTime;
    }

    public int getHourRoomFlag() {
        return hourRoomFlag;
    }

    public void setHourRoomFlag(int hourRoomFlag) {
        this.hourRoomFlag = hourRoomFlag;
    }

    public String getHourRoomEndTime() {
        return hourRoomEndTime;
    }

    public void setHourRoomEndTime(String hourRoomEndTime) {
        this.hourRoomEndTime = hourRoomEndTime;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public List<String> getRefundPolicy() {
        return refundPolicy;
    }

    public void setRefundPolicy(List<String> refundPolicy) {
        this.refundPolicy = refundPolicy;
    }

    public boolean isLosslessRefundFlag() {
        return losslessRefundFlag;
    }

    public void setLosslessRefundFlag(boolean losslessRefundFlag) {
        this.losslessRefundFlag = losslessRefundFlag;
    }

    public List<RoomTime> getHourRoomTimeList() {
        return hourRoomTimeList;
    }

    public void setHourRoomTimeList(List<RoomTime> hourRoomTimeList) {
        this.hourRoomTimeList = hourRoomTimeList;
    }

    public List<String> getTradePayWays() {
        return tradePayWays;
    }

    public void setTradePayWays(List<String> tradePayWays) {
        this.tradePayWays = tradePayWays;
    }

    public double getPointMultiple() {
        return pointMultiple;
    }

    public void setPointMultiple(double pointMultiple) {
        this.pointMultiple = pointMultiple;
    }

    public Integer getHourRoomStayTime() {
        return hourRoomStayTime;
    }

    public void setHourRoomStayTime(Integer hourRoomStayTime) {
        this.hourRoomStayTime = hourRoomStayTime;
    }

    public int getAdjustableAmount() {
        return adjustableAmount;
    }

    public void setAdjustableAmount(int adjustableAmount) {
        this.adjustableAmount = adjustableAmount;
    }

    public boolean isIfCreditHotel() {
        return ifCreditHotel;
    }

    public void setIfCreditHotel(boolean ifCreditHotel) {
        this.ifCreditHotel = ifCreditHotel;
    }

    public int getJifenRate() {
        return jifenRate;
    }

    public void setJifenRate(int jifenRate) {
        this.jifenRate = jifenRate;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing RateDailyRes and
     * must be created through one, for example res.new RoomTime().
     */
    public class RoomTime {
        private String depTime;
        private String arrTime;

        public String getDepTime() {
            return depTime;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public String getArrTime() {
            return arrTime;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }
    }

    /**
     * Null until set; it is a separate object from roomRateDetail, and nothing ties its discounts
     * to the prices there.
     */
    private MarketingActivitysBean marketingActivitys;

    public MarketingActivitysBean getMarketingActivitys() {
        return marketingActivitys;
    }

    public void setMarketingActivitys(MarketingActivitysBean marketingActivitys) {
        this.marketingActivitys = marketingActivitys;
    }

    /**
     * Static nested, holding keyed activities, a total and per-key discount amounts, each stored
     * as given.
     */
    public static class MarketingActivitysBean {

        /**
         * A Map keyed by String, not a List, so keys are unique and iteration order depends on the
         * map implementation passed in.
         */
        private Map<String, MarketingActivityInfo> activityList;
        /**
         * Not computed from discountInfo: with entries of 10 and 5 there, this still returns
         * whatever was last set, not 15.
         */
        private int totalDiscount;
        /**
         * Values are boxed Integers, so a lookup of a missing key or a stored null must be checked
         * before unboxing.
         */
        private Map<String, Integer> discountInfo;

        public Map<String, MarketingActivityInfo> getActivityList() {
            return activityList;
        }

        public void setActivityList(Map<String, MarketingActivityInfo> activityList) {
            this.activityList = activityList;
        }

        public int getTotalDiscount() {
            return totalDiscount;
        }

        public void setTotalDiscount(int totalDiscount) {
            this.totalDiscount = totalDiscount;
        }

        public Map<String, Integer> getDiscountInfo() {
            return discountInfo;
        }

        public void setDiscountInfo(Map<String, Integer> discountInfo) {
            this.discountInfo = discountInfo;
        }

    }
}
