/*
 * Describes one bookable rate option for a room: rate and product codes, availability counts and
 * flags, whole-number amounts such as original, average, first-day, surcharge and total prices,
 * and points figures with a jifenPay flag. Two nested classes hold its detail: Packages gives the
 * code, name and description of an included package, and RateDetailDailys gives the same kind of
 * figures for one arrival date. The outer object keeps arrays of both, so per-day data is read by
 * walking rateDetailDailys. No method computes anything; each accessor reads or writes one field.
 */
package com.CalleNix.NewCentury.data.bean;

import java.util.List;

public class RoomChildInfo {
    /**
     * 员工优惠
     */
    private Integer activityDiscount;
    /**
     * A primitive int, so unlike the boxed amounts around it this is 0 rather than null when no
     * value was given; cActPoints below behaves the same way.
     */
    private int availablePoints;
    /**
     * A String id, while the daily activityIdSet holds Integer ids, so matching the two needs a
     * conversion.
     */
    private String cActivityId;
    /**
     * Stored independently of rateCode; this class keeps no link between the two codes.
     */
    private String productCode;
    /**
     * 房间可用数，可用数大于1即可设置
     */
    private Integer avaliableRooms;
    /**
     * 可用判断标志
     */
    private Integer avaliableStatus;
    private Integer avgPrice;
    private Integer discountType ;
    private Integer firstDatePrice;
    private Integer firstDatePrice2;
    /**
     * A boxed Boolean with three states, so an unset value is null and a direct if (getJifenPay())
     * throws on unboxing.
     */
    private Boolean jifenPay;
    /**
     * 代表该价格类型下的总原价，为原价总价,有三种价格类型，分别对应房间价格一个房间总的原价，优惠价，积分价
     */
    private Integer originalPrice;
    /**
     * Holds the package entries of this option; the getter returns this very array, so writes to
     * its elements through the getter change this object.
     */
    private Packages[] packages;
    /**
     * 加收费用，三种类型的附加费用总和
     */
    private Integer plusPrice;
    /**
     * 产品编码
     */
    private String rateCode;
    /**
     * 假如子节点delete_flag为Y，但是同级的子节点有不是Y的，则跟随不是的那个，假若都是Y，则这个房间查询的价格显示Y，代表不可用
     */
    private String rateCodeDesc;
    /**
     * 用于获取价格类型StrGuestType
     */
    private String rateCodeName;

    /**
     * Per-day breakdown, each element carrying its own arrDate and daily amounts; like packages,
     * the array is returned as stored and is null until set.
     */
    private RateDetailDailys[] rateDetailDailys;

    /**
     * roomType, roomTypeDesc and roomTypeName are three separate strings; none is derived from
     * another here.
     */
    private String roomType;

    private String roomTypeDesc;
    /**
     * 用于下面房间查询接口传参
     */
    private String roomTypeName;
    /**
     * 各种银子的总和钱
     */
    private Integer totalPrice;
    private int cActPoints;

    public Integer getActivityDiscount() {
        return activityDiscount;
    }

    public int getAvailablePoints() {
        return availablePoints;
    }

    public Integer getAvaliableRooms() {
        return avaliableRooms;
    }

    public Integer getAvaliableStatus() {
        return avaliableStatus;
    }

    public Integer getAvgPrice() {
        return avgPrice;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public Integer getFirstDatePrice() {
        return firstDatePrice;
    }

    public Integer getFirstDatePrice2() {
        return firstDatePrice2;
    }

    public Boolean getJifenPay() {
        return jifenPay;
    }

    public Integer getOriginalPrice() {
        return originalPrice;
    }

    public Packages[] getPackages() {
        return packages;
    }

    public Integer getPlusPrice() {
        return plusPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getRateCode() {
        return rateCode;
    }

    public String getRateCodeDesc() {
        return rateCodeDesc;
    }

    public String getRateCodeName() {
        return rateCodeName;
    }

    public RateDetailDailys[] getRateDetailDailys() {
        return rateDetailDailys;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getRoomTypeDesc() {
        return roomTypeDesc;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    /**
     * The lower-case c after get keeps the field's leading c, so under the JavaBeans naming rules
     * the property is cActPoints.
     */
    public int getcActPoints() {
        return cActPoints;
    }

    public String getcActivityId() {
        return cActivityId;
    }

    public void setActivityDiscount(Integer activityDiscount) {
        this.activityDiscount = activityDiscount;
    }

    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public void setAvaliableRooms(Integer avaliableRooms) {
        this.avaliableRooms = avaliableRooms;
    }

    public void setAvaliableStatus(Integer avaliableStatus) {
        this.avaliableStatus = avaliableStatus;
    }

    public void setAvgPrice(Integer avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public void setFirstDatePrice(Integer firstDatePrice) {
        this.firstDatePrice = firstDatePrice;
    }

    public void setFirstDatePrice2(Integer firstDatePrice2) {
        this.firstDatePrice2 = firstDatePrice2;
    }

    public void setJifenPay(Boolean jifenPay) {
        this.jifenPay = jifenPay;
    }

    public void setOriginalPrice(Integer originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPackages(Packages[] packages) {
        this.packages = packages;
    }

    public void setPlusPrice(Integer plusPrice) {
        this.plusPrice = plusPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }

    public void setRateCodeDesc(String rateCodeDesc) {
        this.rateCodeDesc = rateCodeDesc;
    }

    public void setRateCodeName(String rateCodeName) {
        this.rateCodeName = rateCodeName;
    }

    /**
     * Replaces the whole array reference; the elements are not copied.
     */
    public void setRateDetailDailys(RateDetailDailys[] rateDetailDailys) {
        this.rateDetailDailys = rateDetailDailys;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeDesc(String roomTypeDesc) {
        this.roomTypeDesc = roomTypeDesc;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setcActPoints(int cActPoints) {
        this.cActPoints = cActPoints;
    }

    public void setcActivityId(String cActivityId) {
        this.cActivityId = cActivityId;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing RoomChildInfo and is
     * created through one, for example info.new Packages(); it only stores a code, description and
     * name.
     */
    public class Packages {
        private String code;
        private String desc;
        private String name;

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Also a non-static inner class, created through an enclosing RoomChildInfo, holding one day's
     * figures: arrival date, rate code, rate, tax and charge with their flag values, original and
     * total price, surcharge, discount, availability and points.
     */
    public class RateDetailDailys{
        /**
         * 员工优惠
         */
        private Integer activityDiscount;
        /**
         * Activity ids for this day, held as a List, so it keeps order and may hold repeated ids;
         * null until set.
         */
        private List<Integer> activityIdSet;
        private String arrDate;
        /**
         * 积分可用数
         */
        private int availablePoints;
        /**
         * 房间可用数，可用数大于1即可设置
         */
        private Integer avaliableRooms;
        /**
         * 可用判断标志
         */
        private Integer avaliableStatus;

        private Integer charge;
        private Integer chargeFlag;
        /**
         * 某一天的原价
         */
        private Integer originalPrice;
        /**
         * Here packages is a plain String, unlike the outer class's Packages array, so the two
         * levels are read differently.
         */
        private String packages;
        /**
         * 加收费用，三种类型的附加费用总和
         */
        private Integer plusPrice;

        private Integer rate;

        private String rateCode;

        private Integer tax;
        /**
         * An Integer flag paired with tax, as chargeFlag is with charge; its values are not
         * interpreted anywhere in this class.
         */
        private Integer taxFlag;
        /**
         * 某一天的总价
         */
        private Integer totalPrice;

        public Integer getActivityDiscount() {
            return activityDiscount;
        }

        public List<Integer> getActivityIdSet() {
            return activityIdSet;
        }

        public String getArrDate() {
            return arrDate;
        }

        /**
         * Returns the int field boxed as Integer, so the result is never null and is 0 when unset.
         */
        public Integer getAvailablePoints() {
            return availablePoints;
        }

        public Integer getAvaliableRooms() {
            return avaliableRooms;
        }

        public Integer getAvaliableStatus() {
            return avaliableStatus;
        }

        public Integer getCharge() {
            return charge;
        }

        public Integer getChargeFlag() {
            return chargeFlag;
        }

        public Integer getOriginalPrice() {
            return originalPrice;
        }

        public String getPackages() {
            return packages;
        }

        public Integer getPlusPrice() {
            return plusPrice;
        }

        public Integer getRate() {
            return rate;
        }

        public String getRateCode() {
            return rateCode;
        }

        public Integer getTax() {
            return tax;
        }

        public Integer getTaxFlag() {
            return taxFlag;
        }

        public Integer getTotalPrice() {
            return totalPrice;
        }

        public void setActivityDiscount(Integer activityDiscount) {
            this.activityDiscount = activityDiscount;
        }

        public void setActivityIdSet(List<Integer> activityIdSet) {
            this.activityIdSet = activityIdSet;
        }

        public void setArrDate(String arrDate) {
            this.arrDate = arrDate;
        }

        /**
         * The Integer argument is unboxed into an int field, so passing null throws
         * NullPointerException; callers must supply a number.
         */
        public void setAvailablePoints(Integer availablePoints) {
            this.availablePoints = availablePoints;
        }

        public void setAvaliableRooms(Integer avaliableRooms) {
            this.avaliableRooms = avaliableRooms;
        }

        public void setAvaliableStatus(Integer avaliableStatus) {
            this.avaliableStatus = avaliableStatus;
        }

        public void setCharge(Integer charge) {
            this.charge = charge;
        }

        public void setChargeFlag(Integer chargeFlag) {
            this.chargeFlag = chargeFlag;
        }

        public void setOriginalPrice(Integer originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPackages(String packages) {
            this.packages = packages;
        }

        public void setPlusPrice(Integer plusPrice) {
            this.plusPrice = plusPrice;
        }

        public void setRate(Integer rate) {
            this.rate = rate;
        }

        public void setRateCode(String rateCode) {
            this.rateCode = rateCode;
        }

        public void setTax(Integer tax) {
            this.tax = tax;
        }

        public void setTaxFlag(Integer taxFlag) {
            this.taxFlag = taxFlag;
        }

        public void setTotalPrice(Integer totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
