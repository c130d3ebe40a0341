/*
 * Central table of backend endpoint URLs held as string constants on an interface, so every field
 * is implicitly public static final and read as ApiConst.NAME. All but the two time URLs are built
 * by appending a path to ROOT_SERVER or PG_SERVER, and both of those hang off ROOT. Because each
 * value is a compile-time constant expression, javac copies it into every class that uses it, so
 * editing ROOT or a path takes effect only in classes recompiled against the new value.
 */
package com.CalleNix.NewCentury.data.api;

/**
 * Declares no methods; it only holds constants, and a class that implements it can refer to the
 * names without the ApiConst prefix.
 */
public interface ApiConst {
    String
            ROOT = "https://api-center.stay-group.example"
            ;

    //服务器地址
    String ROOT_SERVER = ROOT + "/gw-rest";
    //pin mall
    String PG_SERVER = ROOT + "/pinmall-rest";
    //当前时间
    String CURRENT_TIME = "http://time.stay-group.example/getSysTime.do";
    /**
     * Both time URLs use plain http on a separate host and are not derived from ROOT, so changing
     * ROOT leaves them untouched.
     */
    String GET_CURRENT_TIME = "http://time.stay-group.example/getTimestamp";

    String GET_USER_ID = ROOT_SERVER + "/api/booker/getBookerInfo";//根据openId获取userId
    String UPDATE_USER_INFO_V2 = ROOT_SERVER + "/api/vipMember/changeUserInfo_v2";//更新会员信息
    String AUTH_ALI = ROOT_SERVER + "/api/oAuth/getAuthInfo";//获取支付宝授权登陆认证信息
    String AUTH_LOGIN = ROOT_SERVER + "/api/oAuth/oAuth";//支付宝授权登录
    String SIGN_BY_CODE = ROOT_SERVER + "/api/member/mobileLogin";//使用验证码登陆
    String PASSENGER_LIST = ROOT_SERVER + "/api/passenger/passengerList";
    String ADD_PASSENGER = ROOT_SERVER + "/api/passenger/addPassenger";//添加常旅客
    String EDIT_PASSENGER = ROOT_SERVER + "/api/passenger/editPassenger";//编辑常旅客

    String DICT_LIST = ROOT_SERVER + "/api/common/dictItemList";//根据传入code获取字典数据

    String SEND_EMAIL_CHECK = ROOT_SERVER + "/api/message/sendEmailCheckCode";//发送邮箱验证码

    String SEND_LOGIN_EMAIL_CHECK = ROOT_SERVER + "/api/message/sendLoginEmailCheckCode";//发送已登录密码的邮箱验证码

    String SEND_MOBILE_CHECK = ROOT_SERVER + "/api/message/sendMobileCheckCode";//发送手机验证码

    String SEND_LOGIN_MOBILE_CHECK = ROOT_SERVER + "/api/message/sendLoginMobileCheckCode";//发送已注册手机验证码

    String VERIFY_CHECK_CODE = ROOT_SERVER + "/api/message/verifyCheckCode";//验证验证码是否有效
    String VERIFY_CHECK_CODE_LOGINED = ROOT_SERVER + "/api/message/verifyLoginCheckCode";//验证已登录验证码是否有效

    /**
     * Shares the /api/member/ prefix with SIGN_BY_CODE but calls login rather than mobileLogin, so
     * the two are separate endpoints.
     */
    String SIGN_IN = ROOT_SERVER + "/api/member/login";

    String HOT_HOTEL_LIST = ROOT_SERVER + "/api/themeActivity/findHotelList";//各类活动酒店列表（new）

    /**
     * Both theme-activity entries sit under /api/themeActivity/. HOT_HOTEL_LIST calls
     * findHotelList there, not the reservation path that HOTEL_LIST uses.
     */
    String HOT_CHANNEL = ROOT_SERVER + "/api/themeActivity/findThemeActivity";

    String SIGN_UP_V2 = ROOT_SERVER + "/api/member/v2/memberRegister";//注册

    String APP_VERSION = ROOT_SERVER + "/api/version/getVersion";//版本升级

    String MSG_LIST = ROOT_SERVER + "/api/message/messageList";//消息列表

    String MSG_DETAIL = ROOT_SERVER + "/api/message/messageDetail";//消息详情

    String FIND_CITY_LIST = ROOT_SERVER + "/api/reservation/findCityList";//查询城市列表（城市对应的酒店统计数）

    String FIND_NEAREST_CITY = ROOT_SERVER + "/api/reservation/findNearestCity";//查询最近的城市信息

    String FIND_HOT_CITY_LIST = ROOT_SERVER + "/api/reservation/findHotCityList";//查询热门城市列表（城市对应的酒店统计数,查询为热门的）

    String SELECT_CITY_BY_NAME = ROOT_SERVER + "/api/reservation/selectCityByName";

    String FIND_ADVERTISING_LIST = ROOT_SERVER + "/api/reservation/findAdvertisingList";//查询酒店广告列表

    String RATE_DAILY = ROOT_SERVER + "/api/reservation/rateDaily";//查询酒店信息(房间价格)

    String ROOM_RATE = ROOT_SERVER + "/api/reservation/roomRate";

    /**
     * The constant name carries no version, but the path it points to is the _v3 variant.
     */
    String HOTEL_LIST = ROOT_SERVER + "/api/reservation/findHotelList_v3";//查询某个城市的酒店信息

    String FIND_DISTRICT_LIST = ROOT_SERVER + "/api/reservation/findDistrictListByCityId";//查询某个城市的行政区列表

    String FIND_BUSINESS_ZONE_LIST = ROOT_SERVER + "/api/reservation/findBusinessZoneListByCityId";

    String SELECT_HOTEL_SEARCH = ROOT_SERVER + "/api/reservation/selectHotelSearch";//查询酒店关键词(新)

    String HOTEL_LIST_BY_KEYWORD = ROOT_SERVER + "/api/reservation/findHotelByKeyword";//查询酒店关键词(老)

    String FIND_COMMENT_COUNT = ROOT_SERVER + "/api/reservation/findCommentCountByHotelId";//根据酒店Id查询评论数量(新)

    String FIND_COMMENT_LIST = ROOT_SERVER + "/api/reservation/findCommentAllByHotelId";//根据酒店Id查询评论list(新)

    String FIND_HOTEL_BRAND = ROOT_SERVER + "/api/reservation/findHotelBrandByHotelId";//根据酒店Id查询酒店所属品牌信息

    String FIND_HOTEL_BY_HOTELID_V2 = ROOT_SERVER + "/api/reservation/findHotelByHotelId_v2";

    String CHARGE_TRADE = ROOT_SERVER + "/api/rechargeLog/buildReChargeTrade";

    /**
     * CHARGE_TRADE and CHARGE_TRADE_V2 differ only by the /v2/ path segment. Both stay defined, so
     * callers choose the server version by which constant they reference.
     */
    String CHARGE_TRADE_V2 = ROOT_SERVER + "/api/rechargeLog/v2/buildReChargeTrade";
    String CARD_PAY = ROOT_SERVER + "/api/pay/cardPay";

    String ADD_FAVORITE = ROOT_SERVER + "/api/reservation/addFavorite";

    String DEL_FAVORITE = ROOT_SERVER + "/api/reservation/delFavorite";
    String DISTANCE = ROOT_SERVER + "/api/reservation/distance";

    String TRADE_LIST = ROOT_SERVER + "/api/trade/list";//订单列表

    String ORDER_DETAIL = ROOT_SERVER + "/api/trade/detail";//订单详情

    String ORDER_REFRESH = ROOT_SERVER + "/api/trade/refresh";//控制台刷新

    String TRADE_DEL = ROOT_SERVER + "/api/trade/del";//控制台删除

    String TRADE_CANCEL = ROOT_SERVER + "/api/trade/cancel";//订单取消

    String ORDER_CREATE = ROOT_SERVER + "/api/trade/create";//订单创建

    String ASSIGN_ROOM = ROOT_SERVER + "/api/selectRoom/assignRoom";//获取分房信息

    String ROOM_LIST = ROOT_SERVER + "/api/selectRoom/roomList";

    /**
     * Built on PG_SERVER rather than ROOT_SERVER, so it resolves under /pinmall-rest.
     * PG_GOODS_BY_HOTEL, HOME_PG_GOODS and PIN_MALL_ORDER_LIST follow the same rule.
     */
    String YX_PAY = PG_SERVER + "/api/pay/getPayData";

    String ORDER_PAY = ROOT_SERVER + "/api/trade/pay";//订单支付

    String FIND_SIMPLE_RIGHTS = ROOT_SERVER + "/api/memberRights/findSimpleRights";

    String MEMEBER_CARDS = ROOT_SERVER + "/api/member/memberCardList";

    String GET_REFUND_DATA = ROOT_SERVER + "/api/trade/getRefundData";

    String GET_APPLY_REFUND_DATA = ROOT_SERVER + "/api/trade/getApplyRefundData";

    String TO_CANCEL = ROOT_SERVER + "/api/trade/toCancel";

    String TO_APPLY_REFUND = ROOT_SERVER + "/api/trade/toApplyRefund";

    /**
     * USER_CENTER and MEMBER_INFO resolve to the identical URL, so editing one does not move the
     * other. MEMBER_V2 differs only by its _V2 suffix.
     */
    String USER_CENTER = ROOT_SERVER + "/api/index/memberInfo";//用户中心
    String MEMBER_INFO = ROOT_SERVER + "/api/index/memberInfo";//会员信息
    String MEMBER_V2= ROOT_SERVER + "/api/index/memberInfo_V2";
    String VIP_MEMBER_V2 = ROOT_SERVER + "/api/vipMember/toVipMemberCenter_v2";

    String CHANGE_CARD = ROOT_SERVER + "/api/member/changeCardNo";//更换卡号

    String UPGRADE_PLAN = ROOT_SERVER+"/api/index/upgradePlan";//升级方案

    String COUPON_EXCHANGE = ROOT_SERVER+"/api/redeemCode/redeem";//优惠券兑换

    String HOME_BRAND_LIST = ROOT_SERVER+"/api/brand/getCoreBrand";//品牌列表推荐
    String VOUCHER_LIST = ROOT_SERVER+"/api/voucher/voucherList_v2";//优惠券列表
    String VOUCHER_DETAIL = ROOT_SERVER+"/api/voucher/voucherDetail";//优惠券详情

    String CHECK_MEMBER = ROOT_SERVER+"/api/member/checkMember";//验证会员信息（修改手机和邮箱验证）

    String CHANGE_MOBIL_EMAIL = ROOT_SERVER + "/api/vipMember/changeMobileOrEmail";//手机和邮箱修改

    String MODIFY_PWD = ROOT_SERVER + "/api/member/memberModifyPwd";//修改密码

    String FIND_HOTEL_ROOM_TYPE = ROOT_SERVER + "/api/hotleRoomInfoWeb/findHotelRoomTypeList";//查询酒店房型

    String PG_GOODS_BY_HOTEL = PG_SERVER +"/api/findGoodsByCode/select";

    String POP_BAG_LIST = ROOT_SERVER + "/api/popBag/popList";//弹窗（优惠券）红包列表

    String POP_BAG_RECEIVE = ROOT_SERVER + "/api/popBag/receiveBag";//领取红包
    String BRAND_RECOMMEND = ROOT_SERVER + "/api/brand/findRecommendBrand";//品牌列表数据

    String HOME_PG_GOODS = PG_SERVER + "/api/forePageTemplate/selectExplosiveGoods";

    //领取用户任务状态接口
    String DREAMER_SHOW_TAG = ROOT_SERVER + "/api/newDreamer/showTag";
    /**
     * Targets /api/trade/checkVoucher, while RESERVATION_CHECK_VOUCHER targets
     * /api/reservation/checkVoucher. They share a last segment but are distinct endpoints.
     */
    String CHECK_VOUCHER = ROOT_SERVER + "/api/trade/checkVoucher";
    //检查更优券
    String CHECK_BETTER_VOUCHER = ROOT_SERVER + "/api/trade/checkBetterVoucher";
    String SALE_MARKET_LIST = ROOT_SERVER + "/api/marketingActivity/getRecommendActivities";
    //营销酒店列表
    String SALE_MARKET_HOTEL_LIST = ROOT_SERVER + "/api/marketingActivity/findHotelsByActivity";
    //营销酒店详情
    String SALE_MARKET_HOTEL_DETAIL = ROOT_SERVER + "/api/reservation/findHotelDetailByCode";


    //公告
    String HOTEL_DETAIL_POPUP=ROOT_SERVER+"/api/common/hytydj";

    //任务中心首页查询
    String DREAM_HOME_PAGE=ROOT_SERVER+"/api/newDreamer/homePageMap";
    //领奖
    String DREAM_RECEIVE_AWARD=ROOT_SERVER+"/api/newDreamer/receiveAward";
    //小白任务查看列表
    String DREAM_TASK_LIST=ROOT_SERVER+"/api/newDreamer/personalTaskList";
    //小白点击报名
    String DREAM_SIGN_UP=ROOT_SERVER+"/api/newDreamer/toSignUp";
    //查看小白参加任务信息
    String DREAM_TASK_DETAIL=ROOT_SERVER+"/api/newDreamer/taskDetail";
    //查看小白可领取任务列表
    String DREAM_MY_TASK_LIST=ROOT_SERVER+"/api/newDreamer/canReceiveTask";
    //小白领取任务
    String DREAM_GET_TASK=ROOT_SERVER+"/api/newDreamer/getTask";
    //我的会员来源
    String SIGN_RESOURCE = ROOT_SERVER + "/api/memberDevelopment/memberChannelDetail";
    String ADJUST_POINTS = ROOT_SERVER + "/api/vipMember/adjustPoints";
    String RESERVATION_CHECK_VOUCHER = ROOT_SERVER + "/api/reservation/checkVoucher";
    /********************AI****************************/
    String  RECOMMEND_HOTEL = ROOT_SERVER+"/api/ai/recommendHotel";
    /**
     * Like the other PG_SERVER entries, this resolves under /pinmall-rest, here at
     * /pinmall-rest/api/order/orderList.
     */
    String PIN_MALL_ORDER_LIST = PG_SERVER+"/api/order/orderList";
    String HUAWEI_PASS=ROOT_SERVER+"/api/huaWeiPass/getHuaWeiPass";
    //文件上传
    String DOCUMENT_UPLOAD = ROOT_SERVER + "/document/upload";
}
