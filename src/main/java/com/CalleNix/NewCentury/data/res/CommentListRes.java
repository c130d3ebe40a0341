/*
 * Models one guest review within a review list: booking details, reviewer info, the review text,
 * per-aspect scores, a hotel reply and a nested category object. Values from the payload go
 * through setters into fields and come back unchanged through getters. Two extra flags,
 * contentExpand and replyExpand, are not among the sample keys and start as false, so they hold
 * state that is not part of the payload.
 */
package com.CalleNix.NewCentury.data.res;

public class CommentListRes {

    /**
     * appendDatetime : 2016-04-18 15:43:30
     * arrDate : 2016-11-14
     * bookerCardLevel : NORMAL
     * bookerCardLevelName : 普通会员
     * bookerName : DEAD LINE
     * cardLevelNum : 5
     * chineseName : kk
     * commentCategory : {"code":"none2","name":"总统套房"}
     * commentCategoryEnum : 10
     * commentDatetime : 2016-03-18 15:43:30
     * commentFood : 4
     * commentImage : NULL
     * commentPosition : 5
     * commentService : 5
     * commentSite : 4
     * commentWhole : 4
     * content : 【我是点评内容】
     * content2 : 852
     * courtesy : 859
     * depDate : 2016-11-15
     * headImgUrl : NULL
     * hotelId : 20112601
     * id : 51
     * ifAnonymous : true
     * nights : 1
     * reply : 哇好累
     * replyDatetime : 2016-03-18 15:43:30
     * roomInfoName : NULL
     * tradeNo : 20161113111136266_321
     * tradeStates : 待入住
     * tradeStatesEnum : 10
     */

    private String appendDatetime;
    /**
     * arrDate and depDate are date strings. Nothing here computes the stay length; nights is
     * stored separately as text.
     */
    private String arrDate;
    private String bookerCardLevel;
    private String bookerCardLevelName;
    private String bookerName;
    /**
     * This is a primitive int, unlike the textual bookerCardLevel, so a missing key yields 0.
     */
    private int cardLevelNum;
    private String chineseName;
    /**
     * The nested JSON object is mapped into the static CommentCategoryBean below; this is null
     * when the key is absent.
     */
    private CommentCategoryBean commentCategory;
    /**
     * This is text even though the sample value is numeric.
     */
    private String commentCategoryEnum;
    /**
     * commentDatetime, appendDatetime and replyDatetime are text timestamps; none is parsed here.
     */
    private String commentDatetime;
    /**
     * Four of the aspect scores are Strings while commentWhole is a double. A sample value of 4
     * arrives here as "4" and must be parsed before any arithmetic, and Double.parseDouble throws
     * on non-numeric text.
     */
    private String commentFood;
    private String commentImage;
    private String commentPosition;
    private String commentService;
    private String commentSite;
    /**
     * This is a double, unlike the four aspect scores above; a missing key leaves 0.0.
     */
    private double commentWhole;
    private String content;
    private String content2;
    private String courtesy;
    private String depDate;
    private String headImgUrl;
    private int hotelId;
    private int id;
    /**
     * This is a primitive boolean with an is-prefixed getter, so the bean property is ifAnonymous.
     * An absent key reads false.
     */
    private boolean ifAnonymous;
    /**
     * This is kept as text, so a one-night stay is "1" and must be parsed to count.
     */
    private String nights;
    private String reply;
    private String replyDatetime;
    private String roomInfoName;
    /**
     * The sample trade number mixes digits with an underscore, so it stays a String rather than a
     * number.
     */
    private String tradeNo;
    /**
     * tradeStates holds display text and tradeStatesEnum holds a code for the same state; nothing
     * here keeps the two in step.
     */
    private String tradeStates;
    private String tradeStatesEnum;
    /**
     * This Boolean is initialised to false, so it is non-null on a fresh instance. It becomes null
     * only if a caller passes null to setContentExpand.
     */
    private Boolean contentExpand = false;
    /**
     * The same rule as contentExpand applies, here for the reply.
     */
    private Boolean replyExpand = false;

    public String getAppendDatetime() {
        return appendDatetime;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getBookerCardLevel() {
        return bookerCardLevel;
    }

    public String getBookerCardLevelName() {
        return bookerCardLevelName;
    }

    public String getBookerName() {
        return bookerName;
    }

    public int getCardLevelNum() {
        return cardLevelNum;
    }

    public String getChineseName() {
        return chineseName;
    }

    public CommentCategoryBean getCommentCategory() {
        return commentCategory;
    }

    public String getCommentCategoryEnum() {
        return commentCategoryEnum;
    }

    public String getCommentDatetime() {
        return commentDatetime;
    }

    public String getCommentFood() {
        return commentFood;
    }

    public String getCommentImage() {
        return commentImage;
    }

    public String getCommentPosition() {
        return commentPosition;
    }

    public String getCommentService() {
        return commentService;
    }

    public String getCommentSite() {
        return commentSite;
    }

    public double getCommentWhole() {
        return commentWhole;
    }

    public String getContent() {
        return content;
    }

    public String getContent2() {
        return content2;
    }

    public String getCourtesy() {
        return courtesy;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getHotelId() {
        return hotelId;
    }

    public int getId() {
        return id;
    }

    public boolean isIfAnonymous() {
        return ifAnonymous;
    }

    public String getNights() {
        return nights;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyDatetime() {
        return replyDatetime;
    }

    public String getRoomInfoName() {
        return roomInfoName;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradeStates() {
        return tradeStates;
    }

    public String getTradeStatesEnum() {
        return tradeStatesEnum;
    }

    /**
     * Returns the boxed flag; unboxing it is safe unless setContentExpand was given null.
     */
    public Boolean getContentExpand() {
        return contentExpand;
    }

    public Boolean getReplyExpand() {
        return replyExpand;
    }

    public void setAppendDatetime(String appendDatetime) {
        this.appendDatetime = appendDatetime;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setBookerCardLevel(String bookerCardLevel) {
        this.bookerCardLevel = bookerCardLevel;
    }

    public void setBookerCardLevelName(String bookerCardLevelName) {
        this.bookerCardLevelName = bookerCardLevelName;
    }

    public void setBookerName(String bookerName) {
        this.bookerName = bookerName;
    }

    public void setCardLevelNum(int cardLevelNum) {
        this.cardLevelNum = cardLevelNum;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setCommentCategory(CommentCategoryBean commentCategory) {
        this.commentCategory = commentCategory;
    }

    public void setCommentCategoryEnum(String commentCategoryEnum) {
        this.commentCategoryEnum = commentCategoryEnum;
    }

    public void setCommentDatetime(String commentDatetime) {
        this.commentDatetime = commentDatetime;
    }

    public void setCommentFood(String commentFood) {
        this.commentFood = commentFood;
    }

    public void setCommentImage(String commentImage) {
        this.commentImage = commentImage;
    }

    public void setCommentPosition(String commentPosition) {
        this.commentPosition = commentPosition;
    }

    public void setCommentService(String commentService) {
        this.commentService = commentService;
    }

    public void setCommentSite(String commentSite) {
        this.commentSite = commentSite;
    }

    public void setCommentWhole(double commentWhole) {
        this.commentWhole = commentWhole;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setCourtesy(String courtesy) {
        this.courtesy = courtesy;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIfAnonymous(boolean ifAnonymous) {
        this.ifAnonymous = ifAnonymous;
    }

    public void setNights(String nights) {
        this.nights = nights;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyDatetime(String replyDatetime) {
        this.replyDatetime = replyDatetime;
    }

    public void setRoomInfoName(String roomInfoName) {
        this.roomInfoName = roomInfoName;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeStates(String tradeStates) {
        this.tradeStates = tradeStates;
    }

    public void setTradeStatesEnum(String tradeStatesEnum) {
        this.tradeStatesEnum = tradeStatesEnum;
    }

    /**
     * Stores the flag as given, including null.
     */
    public void setContentExpand(Boolean contentExpand) {
        this.contentExpand = contentExpand;
    }

    public void setReplyExpand(Boolean replyExpand) {
        this.replyExpand = replyExpand;
    }

    /**
     * The class is static, so it can be created without a CommentListRes instance, and a parser
     * can build it on its own.
     */
    public static class CommentCategoryBean {
        /**
         * code : none2
         * name : 总统套房
         */

        private String code;
        /**
         * name holds the display text, and code holds the category identifier.
         */
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
