/*
 * Carries one voucher record as plain mutable state. Each private field has a getter and a setter
 * that read or write it directly, with no checks, conversion or derived values. Four nested static
 * beans each pair a code with a name and sit beside a string field of similar name, but nothing
 * here keeps the object and its string in step. The class and its nested beans implement
 * Serializable, so an instance and its nested objects can go through Java serialization.
 */
package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Every field starts at
 * its Java default (null, 0 or false) except the three initialised below, and callers fill the
 * rest through setters.
 */
public class VoucherList implements Serializable {
  private String activityCode;
  private String activityName;
  /**
   * Kept as an int code with no meaning defined in this class; it reads 0 until set.
   */
  private int againstgoldenType;
  /**
   * Object form of this setting; bagUseLimitEnum below is a separate string set on its own, so the
   * two can disagree, or one can be null while the other is set.
   */
  private BagUseLimitBean bagUseLimit;
  private String bagUseLimitEnum;
  private String bookingHotel;
  private String cardNo;
  private String channel;
  private String comment;
  private String couponState;
  /**
   * Dates and times are raw strings with no parsing or format check. For example, ordering
   * validStartDate against validEndDate has to be done by the caller after parsing.
   */
  private String createDatetime;
  /**
   * An int here, while lastUpdateUserId is a String, so copying one into the other needs a type
   * conversion.
   */
  private int createUserId;
  private String crsNo;
  /**
   * Neither discount nor discountPercent is computed from the other or from any price field here,
   * so updating one leaves the other unchanged.
   */
  private double discount;
  private int discountPercent;
  private String externalNum;
  private String giftId;
  private String goodCode;
  private String goodDescription;
  private String goodName;
  private String goodUseRule;
  private String hotelId;
  private String hotelName;//交易酒店
  /**
   * Boolean flags default to false. Their getters use the is prefix, so a JavaBeans-based mapper
   * sees the properties as ifBookVoucher, ifGive, ifSuperposition and rateCodeIsInclude.
   */
  private boolean ifBookVoucher;
  private boolean ifGive;
  /**
   * Unlike the boolean flags, this one and ifRemindInfo are ints, so callers test them against a
   * number rather than true or false; both start at 0.
   */
  private int ifQrCode; //是否扫描码
  private int ifRemindInfo;
  private boolean ifSuperposition;//是否叠加
  /**
   * Several amounts are Strings (invoiceMoney, orderMoney, totalPrice, useMinimumPrice,
   * worthPrice), while discount, originalPrice and settlementPrice are doubles. Arithmetic on the
   * string ones needs Double.parseDouble or similar first, which throws on null or non-numeric
   * text.
   */
  private String invoiceMoney;
  private String lastUpdateDatetime;
  private String lastUpdateUserId;
  private String mobile;
  private String name;//券名称
  private int nights;
  private String orderMoney;//已付价格
  /**
   * Reads 0.0 until set; showOriginalPrice is a separate flag and is not changed when this price
   * is set.
   */
  private double originalPrice;//原价
  private String qrCodeUrl;
  private String rateCode;
  private boolean rateCodeIsInclude;
  private String recipientUserHotelCode;
  private String remindDate;
  private int roomNum;
  private double settlementPrice;

  /**
   * The only boolean that starts true. A mapper that calls the no-argument constructor and finds
   * no value for this field leaves it true.
   */
  private boolean showOriginalPrice = true;
  private TicketGoodBean ticketGood;
  private String ticketGoodEnum;
  private TicketTypeBean ticketType;
  /**
   * Starts as an empty string rather than null, so string methods can be called on it without a
   * null check until setTicketTypeEnum(null) is used. ticketGoodEnum above starts null, so code
   * handling both enum strings must cover both cases.
   */
  private String ticketTypeEnum = "";
  private String totalPrice;//实际售价
  private String useMinimumPrice;
  private String validComeStartDate;
  private String validEndDate;
  /**
   * Separate from validEndDate; setting either leaves the other as it was.
   */
  private String validOldEndDate;//原始结束时间
  private String validStartDate;
  /**
   * Also defaults to an empty string; the setter accepts null and overwrites this default.
   */
  private String voucherNum = "";
  /**
   * This object, voucherStateEnum, voucherStateFilter and couponState above are four separate
   * state fields, and none is derived from another in this class.
   */
  private VoucherStateBean voucherState;
  private String voucherStateEnum;
  private String voucherStateFilter;
  private String worthPrice;

  /**
   * Getters return the stored value or reference directly, so a nested bean obtained here is the
   * same object held by this instance, and changes made to it show through this voucher.
   */
  public String getActivityCode() {
    return this.activityCode;
  }

  public String getActivityName() {
    return this.activityName;
  }

  public int getAgainstgoldenType() {
    return this.againstgoldenType;
  }

  public BagUseLimitBean getBagUseLimit() {
    return this.bagUseLimit;
  }

  public String getBagUseLimitEnum() {
    return this.bagUseLimitEnum;
  }

  public String getBookingHotel() {
    return this.bookingHotel;
  }

  public String getCardNo() {
    return this.cardNo;
  }

  public String getChannel() {
    return this.channel;
  }

  public String getComment() {
    return this.comment;
  }

  public String getCouponState() {
    return this.couponState;
  }

  public String getCreateDatetime() {
    return this.createDatetime;
  }

  public int getCreateUserId() {
    return this.createUserId;
  }

  public String getCrsNo() {
    return this.crsNo;
  }

  public double getDiscount() {
    return this.discount;
  }

  public int getDiscountPercent() {
    return this.discountPercent;
  }

  public String getExternalNum() {
    return this.externalNum;
  }

  public String getGiftId() {
    return this.giftId;
  }

  public String getGoodCode() {
    return this.goodCode;
  }

  public String getGoodDescription() {
    return this.goodDescription;
  }

  public String getGoodName() {
    return this.goodName;
  }

  public String getGoodUseRule() {
    return this.goodUseRule;
  }

  public String getHotelId() {
    return this.hotelId;
  }

  public String getHotelName() {
    return this.hotelName;
  }

  public int getIfQrCode() {
    return this.ifQrCode;
  }

  public int getIfRemindInfo() {
    return this.ifRemindInfo;
  }

  public String getInvoiceMoney() {
    return this.invoiceMoney;
  }

  public String getLastUpdateDatetime() {
    return this.lastUpdateDatetime;
  }

  public String getLastUpdateUserId() {
    return this.lastUpdateUserId;
  }

  public String getMobile() {
    return this.mobile;
  }

  public String getName() {
    return this.name;
  }

  public int getNights() {
    return this.nights;
  }

  public String getOrderMoney() {
    return this.orderMoney;
  }

  public double getOriginalPrice() {
    return this.originalPrice;
  }

  public String getQrCodeUrl() {
    return this.qrCodeUrl;
  }

  public String getRateCode() {
    return this.rateCode;
  }

  public String getRecipientUserHotelCode() {
    return this.recipientUserHotelCode;
  }

  public String getRemindDate() {
    return this.remindDate;
  }

  public int getRoomNum() {
    return this.roomNum;
  }

  public double getSettlementPrice() {
    return this.settlementPrice;
  }

  public TicketGoodBean getTicketGood() {
    return this.ticketGood;
  }

  public String getTicketGoodEnum() {
    return this.ticketGoodEnum;
  }

  public TicketTypeBean getTicketType() {
    return this.ticketType;
  }

  public String getTicketTypeEnum() {
    return this.ticketTypeEnum;
  }

  public String getTotalPrice() {
    return this.totalPrice;
  }

  public String getUseMinimumPrice() {
    return this.useMinimumPrice;
  }

  public String getValidComeStartDate() {
    return this.validComeStartDate;
  }

  public String getValidEndDate() {
    return this.validEndDate;
  }

  public String getValidOldEndDate() {
    return this.validOldEndDate;
  }

  public String getValidStartDate() {
    return this.validStartDate;
  }

  public String getVoucherNum() {
    return this.voucherNum;
  }

  public VoucherStateBean getVoucherState() {
    return this.voucherState;
  }

  public String getVoucherStateEnum() {
    return this.voucherStateEnum;
  }

  public String getVoucherStateFilter() {
    return this.voucherStateFilter;
  }

  public String getWorthPrice() {
    return this.worthPrice;
  }

  public boolean isIfBookVoucher() {
    return this.ifBookVoucher;
  }

  public boolean isIfGive() {
    return this.ifGive;
  }

  public boolean isIfSuperposition() {
    return this.ifSuperposition;
  }

  public boolean isRateCodeIsInclude() {
    return this.rateCodeIsInclude;
  }

  public boolean isShowOriginalPrice() {
    return this.showOriginalPrice;
  }

  /**
   * Setters assign the argument as given, with no null, range or format checks; a nested bean
   * passed in is stored by reference.
   */
  public void setActivityCode(String activityCode) {
    this.activityCode = activityCode;
  }

  public void setActivityName(String activityName) {
    this.activityName = activityName;
  }

  public void setAgainstgoldenType(int againstgoldenType) {
    this.againstgoldenType = againstgoldenType;
  }

  public void setBagUseLimit(BagUseLimitBean bagUseLimit) {
    this.bagUseLimit = bagUseLimit;
  }

  public void setBagUseLimitEnum(String bagUseLimitEnum) {
    this.bagUseLimitEnum = bagUseLimitEnum;
  }

  public void setBookingHotel(String bookingHotel) {
    this.bookingHotel = bookingHotel;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setCouponState(String couponState) {
    this.couponState = couponState;
  }

  public void setCreateDatetime(String createDatetime) {
    this.createDatetime = createDatetime;
  }

  public void setCreateUserId(int createUserId) {
    this.createUserId = createUserId;
  }

  public void setCrsNo(String crsNo) {
    this.crsNo = crsNo;
  }

  public void setDiscount(double discount) {
    this.discount = discount;
  }

  public void setDiscountPercent(int discountPercent) {
    this.discountPercent = discountPercent;
  }

  public void setExternalNum(String externalNum) {
    this.externalNum = externalNum;
  }

  public void setGiftId(String giftId) {
    this.giftId = giftId;
  }

  public void setGoodCode(String goodCode) {
    this.goodCode = goodCode;
  }

  public void setGoodDescription(String goodDescription) {
    this.goodDescription = goodDescription;
  }

  public void setGoodName(String goodName) {
    this.goodName = goodName;
  }

  public void setGoodUseRule(String goodUseRule) {
    this.goodUseRule = goodUseRule;
  }

  public void setHotelId(String hotelId) {
    this.hotelId = hotelId;
  }

  public void setHotelName(String hotelName) {
    this.hotelName = hotelName;
  }

  public void setIfBookVoucher(boolean ifBookVoucher) {
    this.ifBookVoucher = ifBookVoucher;
  }

  public void setIfGive(boolean ifGive) {
    this.ifGive = ifGive;
  }

  public void setIfQrCode(int ifQrCode) {
    this.ifQrCode = ifQrCode;
  }

  public void setIfRemindInfo(int ifRemindInfo) {
    this.ifRemindInfo = ifRemindInfo;
  }

  public void setIfSuperposition(boolean ifSuperposition) {
    this.ifSuperposition = ifSuperposition;
  }

  public void setInvoiceMoney(String invoiceMoney) {
    this.invoiceMoney = invoiceMoney;
  }

  public void setLastUpdateDatetime(String lastUpdateDatetime) {
    this.lastUpdateDatetime = lastUpdateDatetime;
  }

  public void setLastUpdateUserId(String lastUpdateUserId) {
    this.lastUpdateUserId = lastUpdateUserId;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNights(int nights) {
    this.nights = nights;
  }

  public void setOrderMoney(String orderMoney) {
    this.orderMoney = orderMoney;
  }

  public void setOriginalPrice(double originalPrice) {
    this.originalPrice = originalPrice;
  }

  public void setQrCodeUrl(String qrCodeUrl) {
    this.qrCodeUrl = qrCodeUrl;
  }

  public void setRateCode(String rateCode) {
    this.rateCode = rateCode;
  }

  public void setRateCodeIsInclude(boolean rateCodeIsInclude) {
    this.rateCodeIsInclude = rateCodeIsInclude;
  }

  public void setRecipientUserHotelCode(String recipientUserHotelCode) {
    this.recipientUserHotelCode = recipientUserHotelCode;
  }

  public void setRemindDate(String remindDate) {
    this.remindDate = remindDate;
  }

  public void setRoomNum(int roomNum) {
    this.roomNum = roomNum;
  }

  public void setSettlementPrice(double settlementPrice) {
    this.settlementPrice = settlementPrice;
  }

  /**
   * The only way to clear the true default set at the field declaration.
   */
  public void setShowOriginalPrice(boolean showOriginalPrice) {
    this.showOriginalPrice = showOriginalPrice;
  }

  public void setTicketGood(TicketGoodBean ticketGood) {
    this.ticketGood = ticketGood;
  }

  public void setTicketGoodEnum(String ticketGoodEnum) {
    this.ticketGoodEnum = ticketGoodEnum;
  }

  public void setTicketType(TicketTypeBean ticketType) {
    this.ticketType = ticketType;
  }

  /**
   * Passing null replaces the empty-string default, after which getTicketTypeEnum() returns null.
   */
  public void setTicketTypeEnum(String ticketTypeEnum) {
    this.ticketTypeEnum = ticketTypeEnum;
  }

  public void setTotalPrice(String totalPrice) {
    this.totalPrice = totalPrice;
  }

  public void setUseMinimumPrice(String useMinimumPrice) {
    this.useMinimumPrice = useMinimumPrice;
  }

  public void setValidComeStartDate(String validComeStartDate) {
    this.validComeStartDate = validComeStartDate;
  }

  public void setValidEndDate(String validEndDate) {
    this.validEndDate = validEndDate;
  }

  public void setValidOldEndDate(String validOldEndDate) {
    this.validOldEndDate = validOldEndDate;
  }

  public void setValidStartDate(String validStartDate) {
    this.validStartDate = validStartDate;
  }

  public void setVoucherNum(String voucherNum) {
    this.voucherNum = voucherNum;
  }

  public void setVoucherState(VoucherStateBean voucherState) {
    this.voucherState = voucherState;
  }

  public void setVoucherStateEnum(String voucherStateEnum) {
    this.voucherStateEnum = voucherStateEnum;
  }

  public void setVoucherStateFilter(String voucherStateFilter) {
    this.voucherStateFilter = voucherStateFilter;
  }

  public void setWorthPrice(String worthPrice) {
    this.worthPrice = worthPrice;
  }

  /**
   * Static, so it holds no link to an enclosing VoucherList and can be built and serialised alone.
   * It and the three beans below share the same code and name shape but are distinct types, so one
   * cannot be assigned where another is expected.
   */
  public static class BagUseLimitBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
      return this.code;
    }

    public String getName() {
      return this.name;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  /**
   * Both fields start null, and the setters store whatever is passed.
   */
  public static class TicketGoodBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
      return this.code;
    }

    public String getName() {
      return this.name;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  /**
   * Held in ticketType; no code here compares its code with ticketTypeEnum or copies one into the
   * other.
   */
  public static class TicketTypeBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
      return this.code;
    }

    public String getName() {
      return this.name;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  /**
   * Held in voucherState beside the separate voucherStateEnum string, which does not change when
   * this bean's fields change.
   */
  public static class VoucherStateBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
      return this.code;
    }

    public String getName() {
      return this.name;
    }

    /**
     * Because getVoucherState() hands out this same object, calling this setter on it changes the
     * state seen by the owning VoucherList.
     */
    public void setCode(String code) {
      this.code = code;
    }

    public void setName(String name) {
      this.name = name;
    }
  }
}
