/*
 * Web page addresses the app opens, kept as interface constants. Some are complete URLs; the rest
 * are bare paths that begin with a slash. Entries that end in id=, uid= or redirectUrl= expect the
 * caller to concatenate a value, and templates that contain ${token} or ${orderId} need those
 * placeholders substituted before the page loads.
 */
package com.CalleNix.NewCentury.data.api;

import com.CalleNix.NewCentury.net.common.CommonData;

public interface Html5Url {
    String UNION_CARD = "http://static.stay-group.example/gw/activity/member/home.html";

    String APP_ROOT = "http://app.stay-group.example";
    /**
     * Same middle-page form as MIDDLE_PAGE, with the /member redirect target already filled in.
     */
    String MEMBER_CARDS = "https://m.stay-group.example/middlepage?token=${token}&redirectUrl=/member";
    //运营中台中间页
    String MIDDLE_PAGE = "https://m.stay-group.example/middlepage?token=${token}&redirectUrl=";
    //我的钱包
    String MY_MONEY = "/money";
    //我的积分
    String MY_POINTS = "/pointsdetail";
    //钱包充值记录
    String MY_MONEY_CHARGE = "/moneyrecharge";
    //钱包消费明细
    String MY_CONSUME = "/conlist";
    //我的收藏
    String MY_COLLECTION = "/collection";
    //我的评价
    String MY_COMMENT = "/personageComment";
    //我的发票
    String MY_INVOICE = "/invoice";

    //预支付
    String PAY = "/pay?id=";
    /**
     * A bare path ending in ?id=, so the order id is concatenated directly; an id of 42 gives
     * /orderdetail?id=42.
     */
    String ORDER_DETAIL = "/orderdetail?id=";

    String MONEY_RECHARGE = "/moneyrechargecom";
    //常旅客
    String PASSAGE_INFO = "/user";
    //发票信息[开具]
    String APPLY_INVOICE = "/applyInvoice?id=";
    //附加图片
    String IMG_BANK = "/imgBanks?id=";
    //发票详情
    String INVOICE_RECORD_DETAIL = "/invoiceRecordDetail?id=";
    //品牌
    String BRAND = MIDDLE_PAGE + "/brand";
    //私人订制
    String PERSON_CARD = MIDDLE_PAGE + "/personCd";
    //升级方案
    String UPGRADE_LIST = MIDDLE_PAGE + "/upgradeList";
    //低价承诺
    String GW_LOW_PRICE = MIDDLE_PAGE + "/lowPricePromise";
    //抽奖
    String CHOU_JIANG = MIDDLE_PAGE + "/luckyDraw";

    /**
     * Built on MIDDLE_PAGE, so the result is the middle page with redirectUrl=/brandDetail?id= and
     * the brand id appended after it. It still holds ${token}, which has to be filled in.
     */
    String BRAND_DETAIL = MIDDLE_PAGE + "/brandDetail?id=";

    //关于我们
    String ABOUT_US = "/aboutky";
    //会员规则
    String CLUB_RULES = "/kyrule";
    //隐私政策
    String PRIVACY_POLICY = "https://m.stay-group.example/kyrule?index=2";
    /**
     * Same page as PRIVACY_POLICY, without the index=2 query.
     */
    String PUBLISH = "https://m.stay-group.example/kyrule";
    //评论列表
    String COMMENT_LIST = "/commentList?id=";
    //发表评论
    String PUBLISH_COMMENT = "/publishComment?id=";
    String SHOW_COMMENT = "/personageComment";
    //每日签到
    String DAILY_SIGNIN = "/points";
    String DREAM_TASK_LIST = "/taskList";
    //意见反馈
    String FEED_BACK = "/feedback";
    String GIFT_RECEIVE = "/giftReceive";
    String HOTEL_MORE_DETAIL = "/hotelmoredetails?id=";
    String SOCIAL_PLANT = "/community";
    String TIHUO_PAGE = "/tcargo";

    //freemark地址
    String FREEMARK_PATH = "https://api-center.stay-group.example/gw-freemarket/api/free/redirectUrl?";

    //购物卡
    String GIFT_CARD = "https://www.stay-group.example/giftCard/index.htm";

    String PIN_MALL_HOME = "https://m.stay-group.example/mall/middlePage?token=${token}&redirectUrl=/home";
    String PIN_MALL_MIDDLE = "https://m.stay-group.example/mall/middlePage?token=${token}&redirectUrl=";
    /**
     * Expands to the mall middle page with
     * redirectUrl=/orderDetail?orderId=${orderId}&backHome=YES, so both ${token} and ${orderId}
     * need substituting.
     */
    String PIN_MALL_ORDER_DETAIL = PIN_MALL_MIDDLE + "/orderDetail?orderId=${orderId}&backHome=YES";
    String PIN_MALL_GOOD_DETAIL = PIN_MALL_MIDDLE + "/mainDetail?uid=";

    String MIDDLE = "/middle";

    String POINT_STORE = "http://store.stay-group.example/home";//积分商城首页地址
    /**
     * ${token} is replaced with the current token when the page opens (Html5Activity).
     */
    String POINT_HOME = FREEMARK_PATH + "token=${token}&redirectUrl=http://store.stay-group.example/home";//金币商城首页webview地址

    /**
     * The product id is appended after the trailing goodsDetail/ slash, and ${token} is filled in
     * the same way as for POINT_HOME.
     */
    String POINT_GOOD_DETAIL = FREEMARK_PATH + "token=${token}&redirectUrl=http://store.stay-group.example/goodsDetail/";

    String SHARE_HOT_URL = "https://m.stay-group.example/hotChannel?id=";        //热门酒店的分享地址
}
