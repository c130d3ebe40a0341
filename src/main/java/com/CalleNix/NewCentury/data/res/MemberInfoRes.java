/*
 * Holds one member's record as plain mutable state: top-level scalar fields, a nested
 * MemberInfoDataBean and PersonCardBean, and lists of MemberRightsListBean and ShandsisGoodsBean
 * entries. No method computes, validates or converts anything. Each getter returns the stored
 * field and each setter overwrites it, so every value keeps its Java default (null, 0 or false)
 * until something sets it. The outer class and all four nested static classes implement
 * Serializable, so the whole object graph can go through Java object serialization, provided the
 * list instances and their elements are serializable too. Two boolean fields each have two
 * getter/setter pairs over one field.
 */
package com.CalleNix.NewCentury.data.res;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and bytes written before the change then fail to read back
 * with InvalidClassException.
 */
public class MemberInfoRes implements Serializable {

    /**
     * A nested record that stays null until set. It carries its own cardNO, expiryDate and
     * cardLevelName, separate from the same-named top-level fields, and nothing in this class
     * keeps the two copies in step.
     */
    private MemberInfoDataBean memberInfoData;
    private String memberLevelDescription;
    private String memberBackgroundImg;
    private String memberLevelCode;
    private String cardLevelName;
    private String nextCardLevelName;
    private String headImages;
    /**
     * A primitive, so a count that was never set reads as 0 and cannot be told apart from a real
     * count of zero.
     */
    private int voucherCount;
    /**
     * Backs two accessor pairs, isIsHaveNextCardLevel/setIsHaveNextCardLevel and
     * isHaveNextCardLevel/setHaveNextCardLevel. A write through either setter is seen by both
     * getters, and the value is false until one of them runs.
     */
    private boolean isHaveNextCardLevel;
    /**
     * A String rather than a number, so leading zeros and any non-digit characters are kept
     * exactly as set.
     */
    private String cardNO;
    private String expiryDate;
    private String memberLevelShowImage;
    private String cardLevelBackgroundImg;
    /**
     * Backs isIsDataComplete/setIsDataComplete and isDataComplete/setDataComplete alike, so both
     * pairs always read and write the same value. It is false until set.
     */
    private boolean isDataComplete;
    private int cardLevelId;
    private PersonCardBean personCard;
    /**
     * A boxed Boolean, unlike the other flags, so it has three states: null, TRUE and FALSE.
     * Unboxing it while null, as in if (res.getNewMessageFs()), throws NullPointerException.
     * Boolean.TRUE.equals(res.getNewMessageFs()) reads null as false without throwing.
     */
    private Boolean newMessageFs;

    /**
     * Both rights lists share one element type. Their setters store the caller's list reference
     * without copying it, so later changes to that list show through the getters.
     */
    private List<MemberRightsListBean> nextCardLevelRightsList;
    private List<MemberRightsListBean> memberRightsList;
    /**
     * Has a wildcard element type, so elements come back only as Object and need a cast, and
     * nothing but null can be added through a List<?> reference. Any element must be Serializable
     * for this object to serialize.
     */
    private List<?> noticeManagement;
    /**
     * Like every list field here, it is null until set, so code that iterates it needs a null
     * check as well as an empty check.
     */
    private List<ShandsisGoodsBean> shandsisGoods;

    public List<ShandsisGoodsBean> getShandsisGoods() {
        return shandsisGoods;
    }

    /**
     * Keeps the passed reference as is, so passing null clears the list, and a later mutation of
     * the caller's list changes this object's contents.
     */
    public void setShandsisGoods(List<ShandsisGoodsBean> shandsisGoods) {
        this.shandsisGoods = shandsisGoods;
    }

    /**
     * The element type for shandsisGoods. Every numeric field is an int, so a value such as 12.5
     * cannot be held, and an unset field reads as 0.
     */
    public static class ShandsisGoodsBean implements Serializable{

        private int allowUserPoint;
        private String img;
        private int id;
        private int needMoney;
        private String name;
        /**
         * Stored with no range check, so a negative value or one above 100 is kept exactly as
         * given.
         */
        private int pointPercent;

        public int getAllowUserPoint() {
            return allowUserPoint;
        }

        public void setAllowUserPoint(int allowUserPoint) {
            this.allowUserPoint = allowUserPoint;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNeedMoney() {
            return needMoney;
        }

        public void setNeedMoney(int needMoney) {
            this.needMoney = needMoney;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPointPercent() {
            return pointPercent;
        }

        public void setPointPercent(int pointPercent) {
            this.pointPercent = pointPercent;
        }
    }

    /**
     * Returns the stored bean itself rather than a copy, so mutating the returned object changes
     * this response.
     */
    public MemberInfoDataBean getMemberInfoData() {
        return memberInfoData;
    }

    public void setMemberInfoData(MemberInfoDataBean memberInfoData) {
        this.memberInfoData = memberInfoData;
    }

    public String getMemberLevelDescription() {
        return memberLevelDescription;
    }

    public void setMemberLevelDescription(String memberLevelDescription) {
        this.memberLevelDescription = memberLevelDescription;
    }

    public String getMemberBackgroundImg() {
        return memberBackgroundImg;
    }

    public void setMemberBackgroundImg(String memberBackgroundImg) {
        this.memberBackgroundImg = memberBackgroundImg;
    }

    public String getMemberLevelCode() {
        return memberLevelCode;
    }

    public void setMemberLevelCode(String memberLevelCode) {
        this.memberLevelCode = memberLevelCode;
    }

    public String getCardLevelName() {
        return cardLevelName;
    }

    public void setCardLevelName(String cardLevelName) {
        this.cardLevelName = cardLevelName;
    }

    public String getNextCardLevelName() {
        return nextCardLevelName;
    }

    public void setNextCardLevelName(String nextCardLevelName) {
        this.nextCardLevelName = nextCardLevelName;
    }

    public String getHeadImages() {
        return headImages;
    }

    public void setHeadImages(String headImages) {
        this.headImages = headImages;
    }

    public int getVoucherCount() {
        return voucherCount;
    }

    public void setVoucherCount(int voucherCount) {
        this.voucherCount = voucherCount;
    }

    /**
     * Named with a doubled "is". Under JavaBeans naming this pair forms a property called
     * isHaveNextCardLevel, while the pair below forms haveNextCardLevel, and both are backed by
     * the same field.
     */
    public boolean isIsHaveNextCardLevel() {
        return isHaveNextCardLevel;
    }

    public void setIsHaveNextCardLevel(boolean isHaveNextCardLevel) {
        this.isHaveNextCardLevel = isHaveNextCardLevel;
    }

    public boolean isHaveNextCardLevel() {
        return isHaveNextCardLevel;
    }

    /**
     * Assigns the field without "this." because the parameter name differs from the field name.
     * The effect is identical to setIsHaveNextCardLevel.
     */
    public void setHaveNextCardLevel(boolean haveNextCardLevel) {
        isHaveNextCardLevel = haveNextCardLevel;
    }

    public String getCardNO() {
        return cardNO;
    }

    public void setCardNO(String cardNO) {
        this.cardNO = cardNO;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getMemberLevelShowImage() {
        return memberLevelShowImage;
    }

    public void setMemberLevelShowImage(String memberLevelShowImage) {
        this.memberLevelShowImage = memberLevelShowImage;
    }

    public String getCardLevelBackgroundImg() {
        return cardLevelBackgroundImg;
    }

    public void setCardLevelBackgroundImg(String cardLevelBackgroundImg) {
        this.cardLevelBackgroundImg = cardLevelBackgroundImg;
    }

    /**
     * Under JavaBeans naming this pair forms a property called isDataComplete, while the pair
     * below forms dataComplete. Both are backed by the same field.
     */
    public boolean isIsDataComplete() {
        return isDataComplete;
    }

    public void setIsDataComplete(boolean isDataComplete) {
        this.isDataComplete = isDataComplete;
    }

    public boolean isDataComplete() {
        return isDataComplete;
    }

    /**
     * Has the same effect as setIsDataComplete. Whichever of the two setters runs last determines
     * what both getters return.
     */
    public void setDataComplete(boolean dataComplete) {
        isDataComplete = dataComplete;
    }

    public int getCardLevelId() {
        return cardLevelId;
    }

    public void setCardLevelId(int cardLevelId) {
        this.cardLevelId = cardLevelId;
    }

    public PersonCardBean getPersonCard() {
        return personCard;
    }

    public void setPersonCard(PersonCardBean personCard) {
        this.personCard = personCard;
    }

    /**
     * Passes the boxed value through unchanged, so the result may be null.
     */
    public Boolean getNewMessageFs() {
        return newMessageFs;
    }

    public void setNewMessageFs(Boolean newMessageFs) {
        this.newMessageFs = newMessageFs;
    }

    /**
     * Returns the live list reference or null. Its elements are the same type as those in
     * memberRightsList, so the two lists can be compared entry by entry.
     */
    public List<MemberRightsListBean> getNextCardLevelRightsList() {
        return nextCardLevelRightsList;
    }

    public void setNextCardLevelRightsList(List<MemberRightsListBean> nextCardLevelRightsList) {
        this.nextCardLevelRightsList = nextCardLevelRightsList;
    }

    public List<MemberRightsListBean> getMemberRightsList() {
        return memberRightsList;
    }

    public void setMemberRightsList(List<MemberRightsListBean> memberRightsList) {
        this.memberRightsList = memberRightsList;
    }

    /**
     * Returns the stored reference. Because of the wildcard, element types are not checked at
     * compile time.
     */
    public List<?> getNoticeManagement() {
        return noticeManagement;
    }

    public void setNoticeManagement(List<?> noticeManagement) {
        this.noticeManagement = noticeManagement;
    }

    /**
     * Every field is a String, including balance, points and deposit. No parsing happens here, so
     * callers that need numbers must convert them and handle null or non-numeric text themselves.
     */
    public static class MemberInfoDataBean implements Serializable {

        private String memberSource;
        private String deposit;
        /**
         * Like enrollDate and birthday, this date is plain text with no format enforced. Comparing
         * two of them as Strings orders them only if both use the same zero-padded layout.
         */
        private String expiryDate;
        private String state;
        private String cardTypeCode;
        private String idType;
        private String mobile;
        private String sex;
        private String email;
        private String identityNO;
        private String cardTypName;
        private String enrollDate;
        private String nameCN;
        private String cardLevelName;
        private String cardNO;
        private String birthday;
        private String cardType;
        private String cardLevel;
        private String balance;
        private String cardLevelCode;
        /**
         * Held as text, so arithmetic on it first needs parsing; for example, "120" + "30"
         * concatenates to "12030" instead of adding up to 150.
         */
        private String points;

        public String getMemberSource() {
            return memberSource;
        }

        public void setMemberSource(String memberSource) {
            this.memberSource = memberSource;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCardTypeCode() {
            return cardTypeCode;
        }

        public void setCardTypeCode(String cardTypeCode) {
            this.cardTypeCode = cardTypeCode;
        }

        public String getIdType() {
            return idType;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIdentityNO() {
            return identityNO;
        }

        public void setIdentityNO(String identityNO) {
            this.identityNO = identityNO;
        }

        public String getCardTypName() {
            return cardTypName;
        }

        public void setCardTypName(String cardTypName) {
            this.cardTypName = cardTypName;
        }

        public String getEnrollDate() {
            return enrollDate;
        }

        public void setEnrollDate(String enrollDate) {
            this.enrollDate = enrollDate;
        }

        public String getNameCN() {
            return nameCN;
        }

        public void setNameCN(String nameCN) {
            this.nameCN = nameCN;
        }

        public String getCardLevelName() {
            return cardLevelName;
        }

        public void setCardLevelName(String cardLevelName) {
            this.cardLevelName = cardLevelName;
        }

        public String getCardNO() {
            return cardNO;
        }

        public void setCardNO(String cardNO) {
            this.cardNO = cardNO;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardLevel() {
            return cardLevel;
        }

        public void setCardLevel(String cardLevel) {
            this.cardLevel = cardLevel;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCardLevelCode() {
            return cardLevelCode;
        }

        public void setCardLevelCode(String cardLevelCode) {
            this.cardLevelCode = cardLevelCode;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }
    }

    /**
     * Mixes primitive fields (sort, id, sendPackage, deleted), which default to 0 or false, with
     * String fields, which default to null. An unset int and a real 0 cannot be told apart.
     */
    public static class PersonCardBean implements Serializable {

        private String cardDescription;
        private String levelImage;
        /**
         * This field is only stored; nothing in this class orders cards by it.
         */
        private int sort;
        private String cardImage;
        private String groupType;
        private String cardCode;
        private String cardName;
        private String giveModels;
        private int id;
        private String skin;
        private String mainLogo;
        /**
         * A single String rather than a list. If it holds several levels, splitting them apart is
         * left to callers.
         */
        private String cardLevels;
        private boolean sendPackage;
        private String etsCode;
        /**
         * A boolean here, whereas MemberRightsListBean marks deletion with an int deleteFlag. The
         * two fields have different types and cannot be assigned to each other directly.
         */
        private boolean deleted;

        public String getCardDescription() {
            return cardDescription;
        }

        public void setCardDescription(String cardDescription) {
            this.cardDescription = cardDescription;
        }

        public String getLevelImage() {
            return levelImage;
        }

        public void setLevelImage(String levelImage) {
            this.levelImage = levelImage;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getCardImage() {
            return cardImage;
        }

        public void setCardImage(String cardImage) {
            this.cardImage = cardImage;
        }

        public String getGroupType() {
            return groupType;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getGiveModels() {
            return giveModels;
        }

        public void setGiveModels(String giveModels) {
            this.giveModels = giveModels;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSkin() {
            return skin;
        }

        public void setSkin(String skin) {
            this.skin = skin;
        }

        public String getMainLogo() {
            return mainLogo;
        }

        public void setMainLogo(String mainLogo) {
            this.mainLogo = mainLogo;
        }

        public String getCardLevels() {
            return cardLevels;
        }

        public void setCardLevels(String cardLevels) {
            this.cardLevels = cardLevels;
        }

        public boolean isSendPackage() {
            return sendPackage;
        }

        public void setSendPackage(boolean sendPackage) {
            this.sendPackage = sendPackage;
        }

        public String getEtsCode() {
            return etsCode;
        }

        public void setEtsCode(String etsCode) {
            this.etsCode = etsCode;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }
    }

    /**
     * The shared element type of memberRightsList and nextCardLevelRightsList. It carries its own
     * nextCardLevelName, separate from the top-level field of that name.
     */
    public static class MemberRightsListBean implements Serializable {

        private String brands;
        /**
         * Only stored. Nothing here sorts either rights list by it, so list order is whatever the
         * setter was given.
         */
        private int orderById;
        private String code;
        private String type;
        private String brandId;
        private String nextCardLevelName;
        private String associatedGoodsCode;
        private String brandName;
        private String description;
        private String createDateTime;
        private String levels;
        /**
         * An int, so any integer is accepted. This class neither checks its values nor gives them
         * meaning.
         */
        private int deleteFlag;
        private String name;
        /**
         * A primitive boolean, so an unset value reads as false.
         */
        private boolean ifCancelAfterVerification;
        private String rightsNewImage;
        private String shortName;
        private String rightsImage;
        private String huaweiPayInfoImage;
        /**
         * Like levels and brands, this is one String with no list structure. Any splitting or
         * lookup against card levels happens outside this class.
         */
        private String levelIds;
        private String brandImg;
        private String rightsInfoImage;
        private int id;
        private String thumbnail;
        /**
         * Held as text, so ordering by it with String comparison puts "10" before "9". Parse it to
         * a number first to get numeric order.
         */
        private String score;

        /**
         * These accessors sit ahead of the others, but member order has no effect on behavior or
         * on serialization.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getBrands() {
            return brands;
        }

        public void setBrands(String brands) {
            this.brands = brands;
        }

        public int getOrderById() {
            return orderById;
        }

        public void setOrderById(int orderById) {
            this.orderById = orderById;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getNextCardLevelName() {
            return nextCardLevelName;
        }

        public void setNextCardLevelName(String nextCardLevelName) {
            this.nextCardLevelName = nextCardLevelName;
        }

        public String getAssociatedGoodsCode() {
            return associatedGoodsCode;
        }

        public void setAssociatedGoodsCode(String associatedGoodsCode) {
            this.associatedGoodsCode = associatedGoodsCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }

        public String getLevels() {
            return levels;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIfCancelAfterVerification() {
            return ifCancelAfterVerification;
        }

        public void setIfCancelAfterVerification(boolean ifCancelAfterVerification) {
            this.ifCancelAfterVerification = ifCancelAfterVerification;
        }

        public String getRightsNewImage() {
            return rightsNewImage;
        }

        public void setRightsNewImage(String rightsNewImage) {
            this.rightsNewImage = rightsNewImage;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getRightsImage() {
            return rightsImage;
        }

        public void setRightsImage(String rightsImage) {
            this.rightsImage = rightsImage;
        }

        public String getHuaweiPayInfoImage() {
            return huaweiPayInfoImage;
        }

        public void setHuaweiPayInfoImage(String huaweiPayInfoImage) {
            this.huaweiPayInfoImage = huaweiPayInfoImage;
        }

        public String getLevelIds() {
            return levelIds;
        }

        public void setLevelIds(String levelIds) {
            this.levelIds = levelIds;
        }

        public String getBrandImg() {
            return brandImg;
        }

        public void setBrandImg(String brandImg) {
            this.brandImg = brandImg;
        }

        public String getRightsInfoImage() {
            return rightsInfoImage;
        }

        public void setRightsInfoImage(String rightsInfoImage) {
            this.rightsInfoImage = rightsInfoImage;
        }

        /**
         * An int, while brandId is a String. They are separate values, and no link between them is
         * enforced here.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
