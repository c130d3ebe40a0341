/*
 * Declares string constants used as keys for passing values between components. A value put under
 * one key is found only by a reader using the same string, so changing a value here breaks every
 * pairing that relies on it.
 */
package com.CalleNix.NewCentury.data.common;

public interface IntentKey {
    String BEAN = "bean";

    String PICTURE = "picture";

    String PASSENGERS = "passengers";

    String PASSENGERS_INPUT = "passengers_input";

    String PASSENGERS_COUNT = "passengers_count";
    /**
     * 选中的标签页
     */
    String TAB_INDEX = "tab_index";
    /**
     * 配置的H5跳转链接
     */
    String URL = "url";
    String REG_SUCCESS_INFO = "reg_success_info";
    String MALL_ORDER_STATE = "mall_order_state";
    /**
     * 搜索用到的参数
     */
    String SEARCH_PARAM = "search_param";
    /**
     * 选中的城市
     */
    String CITY_INFO = "city_info";
    /**
     * 选中的关键字
     */
    String KEYWORD_INFO = "keyword_info";

    String HOT_CHANNEL = "hot_channel";
    String DREAM_ACTIVITY = "dream_activity";
    String ACTIVITY_ROOM = "activity_room";
    String HOME_SEARCH = "home_search";

    /**
     * 个人信息
     */
    String PERSON_INFO = "person_info";

    String SALE_INFO = "sale_info";

    /**
     * 订单号
     */
    String TRADE_NO = "tradeNo";

    String STATUS = "status";

    /**
     * Also camel case, so any reader that spells the key out literally must keep that exact
     * casing.
     */
    String NEED_NOT_LOGIN = "needNotLogin";
    String BACK_TO_MAIN = "back_to_main";

    String MAP_LOCATION = "map_location";
    String ID = "id";
    String TRADE_TYPE = "trade_type";
    String MOBILE = "mobile";

    String INDEX = "index";
    String IMAGE_COUNT = "image_count";
    String POSITION = "position";
    String TASK_BEAN = "task_bean";
    String IS_FORWARD = "is_forward";

    String MODIFY_TYPE = "modify_type";
    String PASSENGERS_TYPE = "passengers_type";

    String ROOM_GROUP_INFO = "room_group_info";
}
