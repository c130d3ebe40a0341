/*
 * Shows one hotel's detail screen: header, gallery, traffic, dates, member rights, a bookable room
 * list filtered by bed type, pg goods and nearby hotels. It also routes the user to the comment,
 * calendar, map, phone and order screens. initViews reads a HomeSearchParam, setupViews builds the
 * lists and adapters, and then the detail, room-rate and recommendation requests start; the detail
 * callback chains the distance and goods requests. bindRoomRates turns rates into aligned group
 * and child lists, and the filter methods rebuild the displayed lists from them. The goods,
 * recommendation and room-rate callbacks each call initTabs, which builds tabs on its third call.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.CalleNix.NewCentury.data.bean.PopBagPg;
import com.CalleNix.NewCentury.data.bean.RoomChildInfo;
import com.CalleNix.NewCentury.data.bean.RoomGroupInfo;
import com.CalleNix.NewCentury.data.req.DistanceReq;
import com.CalleNix.NewCentury.data.req.HotelIDReq;
import com.CalleNix.NewCentury.data.req.IDReq;
import com.CalleNix.NewCentury.data.req.PinMallGoodReq;
import com.CalleNix.NewCentury.data.req.RecommandHotelReq;
import com.CalleNix.NewCentury.data.req.RoomRateReq;
import com.CalleNix.NewCentury.data.req.UserRightReq;
import com.CalleNix.NewCentury.data.res.CommentResultBean;
import com.CalleNix.NewCentury.data.res.DistanceRes;
import com.CalleNix.NewCentury.data.res.HotelAroundRes;
import com.CalleNix.NewCentury.data.res.HotelDetailRes;
import com.CalleNix.NewCentury.data.res.HotelPopupRes;
import com.CalleNix.NewCentury.data.res.UserRightRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.adapter.HotelAroundAdapter;
import com.CalleNix.NewCentury.ui.adapter.PopBagPgAdapter;
import com.CalleNix.NewCentury.ui.adapter.VipRightTagAdapter;
import com.CalleNix.NewCentury.ui.adapter.RoomListAdapter;
import com.CalleNix.NewCentury.ui.dialog.CommonDialog;
import com.CalleNix.NewCentury.ui.dialog.ExchangeDialog;
import com.CalleNix.NewCentury.ui.dialog.InfoDialog;
import com.CalleNix.NewCentury.ui.dialog.RoomPriceDialog;
import com.CalleNix.NewCentury.ui.dialog.RoomTypeDialog;
import com.CalleNix.NewCentury.ui.dialog.RoomVipDialog;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.AnimUtils;
import com.CalleNix.NewCentury.util.DateUtils;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util.IntentUtils;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util.BannerUtils;
import com.CalleNix.NewCentury.widget.CustomScrollView;
import com.CalleNix.NewCentury.widget.MyExpandableListView;
import com.CalleNix.NewCentury.widget.TagViewFactory;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelDetailActivity extends BaseActivity {

    /**
     * Once initTabs has installed its listeners, scrolling here drives the tab bar's visibility,
     * alpha and selection. Each room-rate load also scrolls it back to the top.
     */
    @BindView(R.id.hd_sv)
    CustomScrollView scrollView;
    @BindView(R.id.hd_tab)
    TabLayout tabLayout;

    // position
    @BindView(R.id.hd_ll_position)
    LinearLayout ll_position;//位置
    @BindView(R.id.hd_tv_position)
    TextView tv_position;

    // basic info
    @BindView(R.id.hd_tv_hotel_name)
    TextView tv_hotel_name;
    @BindView(R.id.hd_tv_score)
    TextView tv_score;
    @BindView(R.id.hd_tv_score0)
    TextView tv_score0;

    @BindView(R.id.hd_vip_fl)
    FrameLayout hd_vip_fl;
    @BindView(R.id.hd_rv_vip)
    RecyclerView rv_vip;
    /**
     * loadVipRights creates this adapter and vipRights only for logged-in, non-hour-room searches.
     * vipRights holds at most three of the returned rights and is the adapter's backing list.
     */
    VipRightTagAdapter vipAdapter;
    List<UserRightRes.RightsDataBean> vipRights;

    @BindView(R.id.hd_tv_comments)
    TextView tv_comments;
    @BindView(R.id.hd_tv_desc)
    TextView tv_desc;
    @BindView(R.id.hd_tv_level)
    TextView tv_level;
    @BindView(R.id.hd_ll_comments)
    LinearLayout ll_comments;

    @BindView(R.id.hd_tv_vip_level)
    TextView tv_vip_level;
    /**
     * Holds the whole member-rights response. It stays null until findSimpleRights succeeds, and
     * setVip opens its dialog only once it is set.
     */
    UserRightRes userRight;

    // gallery
    @BindView(R.id.hd_banner)
    Banner banner;
    @BindView(R.id.hd_tv_gallery_count)
    TextView tv_gallery_count;
    @BindView(R.id.hd_ll_gallery)
    LinearLayout ll_gallery;

    // traffic
    @BindView(R.id.hd_tv_setup_time)
    TextView tv_setup_time;
    @BindView(R.id.hd_tv_address)
    TextView tv_address;
    @BindView(R.id.hd_tv_subway)
    TextView tv_subway;
    @BindView(R.id.hd_ll_traffic)
    LinearLayout ll_traffic;

    // room date
    @BindView(R.id.hd_ll_date)
    LinearLayout hd_ll_date;
    @BindView(R.id.hd_ll_hour_room_date)
    LinearLayout hd_ll_hour_room_date;
    @BindView(R.id.hd_arr_week)
    TextView tv_arr_week;
    @BindView(R.id.hd_arr_date)
    TextView tv_arr_date;
    @BindView(R.id.hd_dep_date)
    TextView tv_dep_date;
    @BindView(R.id.hd_dep_week)
    TextView tv_dep_week;
    @BindView(R.id.hd_tv_nights)
    TextView tv_nights;
    @BindView(R.id.hd_arr_hour_room_date)
    TextView tv_arr_hour_room_date;
    @BindView(R.id.hd_arr_hour_room_week)
    TextView tv_arr_hour_room_week;

    // rooms
    @BindView(R.id.hd_no_data)
    TextView tv_no_data;
    @BindView(R.id.hd_elv)
    MyExpandableListView elv_room;
    /**
     * bindRoomRates builds a new adapter on every call over displayGroups and displayChildren, so
     * the filter methods only mutate those lists and notify it.
     */
    RoomListAdapter roomAdapter;
    @BindView(R.id.hd_rl_room_type)
    RelativeLayout rl_room_type;
    @BindView(R.id.hd_line_gv)
    LinearLayout gv_line;
    @BindView(R.id.hd_tv_mall)
    TextView tv_mall;
    @BindView(R.id.hd_tv_around)
    TextView tv_around;

    // hotel
    @BindView(R.id.hd_lv_rehotel)
    RecyclerView lv_hotel;
    /**
     * Banner URLs parsed from the detail's phoneBanner text. They are cleared and refilled on each
     * detail response that carries a banner.
     */
    List<String> imageUrls;
    List<HotelAroundRes> aroundHotels;
    HotelAroundAdapter aroundAdapter;

    // pg
    @BindView(R.id.hd_lv_pg)
    RecyclerView lv_pg;
    PopBagPgAdapter pgAdapter;
    /**
     * Backing list of pgAdapter, capped at five entries by requestPinMallGoods. Its size also
     * decides whether the goods card is shown.
     */
    List<PopBagPg> pgGoods;

    @BindView(R.id.hd_iv_praise)
    ImageView iv_praise;
    @BindView(R.id.hd_iv_phone)
    ImageView iv_phone;

    @BindView(R.id.hd_tv_show_all)
    TextView tv_show_all;
    @BindView(R.id.hd_iv_show_all)
    ImageView iv_show_all;
    @BindView(R.id.hd_rl_show_all)
    RelativeLayout rl_show_all;

    @BindView(R.id.hd_cv_recommand)
    CardView cv_recommand;
    @BindView(R.id.hd_cv_pg)
    CardView cv_pg;

    HotelDetailRes hotelDetail;
    Gson gson;
    /**
     * Any touch-down in the scroll view sets this, and choosing a tab clears it. Only scrolling
     * that follows a touch moves the tab selection.
     */
    boolean userScrolled;

    /**
     * Holds the last Intent built by a click handler. Each handler overwrites it before starting
     * its own screen.
     */
    Intent pendingIntent;

    /**
     * Every group of the selected bed type, with its shown rows and without the availability cut.
     * filterByBedType fills it, and refreshRoomList only compares its size with the displayed
     * list.
     */
    List<RoomGroupInfo> filteredGroups;
    List<List<RoomChildInfo>> filteredChildren;
    // room data
    List<RoomGroupInfo> availableGroups;
    /**
     * Together with availableGroups, this is the group list cut after the first group that has no
     * free rooms or status 0, with that group included. It serves as the collapsed view for "全部".
     */
    List<List<RoomChildInfo>> availableChildren;

    // room config
    Integer selectedTypeIndex = 0;
    /**
     * Number of rows a group shows until its ifShowAllChild flag is set. With 3, a group of 5 rows
     * shows rows 0 to 2 and gets hasMoreChild true.
     */
    Integer maxChildPerGroup = 3;
    /**
     * True lists every group; false cuts the list after the first unavailable one. bindRoomRates
     * sets it to false whenever the cut list is shorter than the full one.
     */
    Boolean showAll = true;

    /**
     * Text of the chosen bed-type button. "全部" turns off bed-type filtering, and this value is
     * reset to it whenever the buttons are rebuilt.
     */
    String selectedBedType = "全部";

    /**
     * Replaced by the response's jifenRate only when that field is non-empty; otherwise the
     * previous value, first 1, stays. The adapter and the price dialog both receive it.
     */
    Integer jifenRate = 1;

    // search params
    HomeSearchParam searchParam;
    /**
     * Starts from the detail response's flag and flips after each successful add or delete. Its
     * value picks the endpoint the next favorite tap calls.
     */
    Boolean favorite = false;

    // tabs
    int currentTab = 0;
    /**
     * Counts initTabs calls. The tab bar is built on exactly the third call; later calls push the
     * count past three and change nothing.
     */
    int loadedCount = 0;
    /**
     * Section views in tab order, so tab position i scrolls to tabTargets.get(i).
     */
    List<View> tabTargets = new ArrayList<>();

    /**
     * Groups and their full child rows from the last room-rate response, kept index-aligned:
     * roomChildren.get(i) belongs to roomGroups.get(i). Every displayed list is derived from these
     * two.
     */
    List<RoomGroupInfo> roomGroups;
    List<List<RoomChildInfo>> roomChildren;
    /**
     * Activity maps keyed by String. They are cleared and refilled in place, so the adapter, which
     * bindRoomRates creates before refilling them, sees the new entries.
     */
    Map<String, List<String>> activityRateMap;
    Map<String, List<String>> activityRoomMap;
    /**
     * Group details keyed by the hotelRoomInfos keys. bindRoomRates looks a row's group up by the
     * row's roomType, and filters read bedTypeEnum from these values.
     */
    Map<String, RoomGroupInfo> roomGroupMap;

    /**
     * The bed-type buttons in display order, used to find and un-highlight the previously selected
     * button by its index.
     */
    List<TextView> roomTypeViews;
    TextView selectedTypeView;
    List<String> bedTypes;

    /**
     * The exact list objects the room adapter renders. Every filter method clears and refills them
     * rather than replacing them, so the adapter keeps showing current data.
     */
    List<RoomGroupInfo> displayGroups;
    List<List<RoomChildInfo>> displayChildren;

    /**
     * Returns a new list of the rows to show for one group: all of them once its ifShowAllChild
     * flag is set, otherwise at most maxChildPerGroup. For example, with 5 rows, the flag false
     * and a limit of 3, it returns rows 0, 1 and 2. The index must be valid in both roomGroups and
     * roomChildren.
     */
    List<RoomChildInfo> getChildrenForGroup(int index){
        List<RoomChildInfo> children = new ArrayList<>();
        if(this.roomGroups.get(index).getIfShowAllChild()) {
            children.addAll(this.roomChildren.get(index));
        }else {
            if (this.roomChildren.get(index).size() > this.maxChildPerGroup) {
                for (int j = 0; j < this.maxChildPerGroup; j++) {
                    children.add(this.roomChildren.get(index).get(j));
                }
            } else {
                children.addAll(this.roomChildren.get(index));
            }
        }
        return children;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    /**
     * Asks the server for the straight-line and route distance between the saved user location and
     * the hotel, then writes one summary line into the position row. It reads the hotel's
     * coordinates, so it runs only after hotelDetail is set.
     */
    void requestDistance() {
        DistanceReq req = new DistanceReq();

        // Coordinates come from preferences, with "0.00" as the fallback when nothing is stored.
        String latitude = String.valueOf(CommonData.sharedPreferencesHelper.get("latitude", "0.00"));
        String longitude = String.valueOf(CommonData.sharedPreferencesHelper.get("longitude", "0.00"));

        req.setCurrentLngGD(longitude);
        req.setCurrentLatGD(latitude);
        req.setLatGD(this.hotelDetail.getLatGD());
        req.setLngGD(this.hotelDetail.getLngGD());

        this.showLoading();

        ApiClient client = new ApiClient(this);
        String apiEndpoint = "https://api.booking-service.example/gw-rest/api/reservation/distance";
        client.post(apiEndpoint, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                DistanceRes res = DataHandler.getBean(data.getData(), DistanceRes.class);
                if (res != null) {
                    StringBuilder info = new StringBuilder();
                    
                    // 距离我直线距离
                    String distance = FormatUtil.formatDistance(res.getDistance());
                    info.append("距我直线距离").append(distance).append(",");
                    
                    // 步行/驾车信息
                    String planEnum = res.getPlanEnum();
                    String planWay = "";
                    if (!StringUtils.isEmpty(planEnum)) {
                        // Any non-empty plan other than "WALK" is labeled as driving. An empty
                        // plan puts no mode word before the route distance.
                        planWay = planEnum.equals("WALK") ? "步行" : "驾车";
                    }
                    String planDistance = FormatUtil.formatDistance(res.getPlanDistance());
                    info.append(planWay).append(planDistance).append(",");
                    
                    // 预估时间
                    String duration = FormatUtil.formatDuration(res.getDuration());
                    info.append("约").append(duration);
                    
                    // The text is the straight-line phrase, the route phrase and the duration,
                    // joined with commas.
                    tv_position.setText(info.toString());
                } else {
                    // A missing result hides the whole position row instead of showing part of the
                    // text.
                    ll_position.setVisibility(View.GONE);
                }
                hideLoading();
            }

            @Override
            public void onError2(ResponseData data) {
                ToastUtils.showShort(data.getMessage());
                hideLoading();
            }
        });
    }

    /**
     * Loads the hotel by id and fills the name, banner, gallery count, opening and decoration
     * line, address, traffic, favorite icon and rating. On success it starts requestDistance and
     * requestPinMallGoods, which both read hotelDetail.
     */
    void requestHotelDetail() {
        this.showLoading();
        IDReq req = new IDReq();
        req.setId(this.searchParam.getHotelId());

        ApiClient client = new ApiClient(this);
        String detailApiEndpoint = "https://api.booking-service.example/gw-rest/api/reservation/findHotelByHotelId_v2";
        client.post(detailApiEndpoint, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                hideLoading();
                hotelDetail = DataHandler.getBean(data.getData(), HotelDetailRes.class);
                if (hotelDetail == null) {
                    // A null detail stops here. The distance and goods requests then never run,
                    // and hotelDetail stays null for the click handlers that read it.
                    return;
                }

                // GrowingIO 层级化页面追踪 - 酒店详情页视图
                GrowingIoEventTracker.setActivityPageVariables(HotelDetailActivity.this, "酒店详情页", hotelDetail.getChineseName());

                // banner
                String phoneBannerStr = hotelDetail.getPhoneBanner();
                
                // 清理字符串：移除 [ ] 并分割
                String phoneBanner = phoneBannerStr == null ? null : phoneBannerStr.replace("[", "").replace("]", "");
                
                // The check skips a missing banner and guards the empty case: for
                // example, "[\"a\",\"b\"]" becomes the two URLs a and b.
                if (phoneBanner != null && !phoneBanner.isEmpty()) {
                    // 按逗号分割
                    String[] arr = phoneBanner.split(",");
                    // Clearing first keeps a repeated response from appending duplicate URLs.
                    imageUrls.clear();
                    for (int i = 0; i < arr.length; i++) {
                        // 移除引号
                        String url = arr[i].replace("\"", "");
                        imageUrls.add(url);
                    }
                    // 初始化轮播图
                    BannerUtils.initBanner(banner, imageUrls);
                }
                // image count
                tv_gallery_count.setText(String.valueOf(hotelDetail.getImgNum()));
                // hotel name
                tv_hotel_name.setText(hotelDetail.getChineseName());
                // gallery
                ViewUtils.setVisible(ll_gallery, hotelDetail.getImgNum() > 0);

                // setup time
                String setup;
                String decoration = "";
                if (!StringUtils.isEmpty(hotelDetail.getDecorateDate())) {
                    decoration = hotelDetail.getDecorateDate() + "装修  ";
                }
                String season = hotelDetail.getMark();
                if (!StringUtils.isEmpty(hotelDetail.getStartDate())) {
                    setup = hotelDetail.getStartDate() + "开业  ";
                } else {
                    setup = "";
                }
                // Joins the optional opening and decoration phrases with the mark. For example,
                // start 2010, decoration 2018 and mark X give "2010开业  2018装修  X"; an empty date
                // drops its phrase.
                tv_setup_time.setText(setup + decoration + season);
                // address
                tv_address.setText(hotelDetail.getAddress());
                // traffic
                ViewUtils.setVisible(ll_traffic, !StringUtils.isEmpty(hotelDetail.getTrafficInformation()));
                tv_subway.setText(hotelDetail.getTrafficInformation());

                // favorite
                favorite = hotelDetail.isFavorite();
                // The icon follows the server's favorite state; setFavorite later keeps it in step
                // after each toggle.
                if (favorite) {
                    iv_praise.setImageResource(R.drawable.icon_praise_on);
                } else {
                    iv_praise.setImageResource(R.drawable.icon_praise);
                }

                // comment
                if (hotelDetail.getCommentResult() != null) {
                    CommentResultBean res = hotelDetail.getCommentResult();
                    // Score and count come from the comment result. tv_level is shown only when
                    // FormatUtil gives a non-empty label for the score.
                    tv_score.setText(String.valueOf(res.getCommentWhole()));
                    tv_comments.setText(res.getCommentCount() + "条点评");
                    tv_desc.setText(hotelDetail.getRatingLabel());
                    String level = FormatUtil.ratingLabel(res.getCommentWhole());
                    ViewUtils.setVisible(tv_level, !StringUtils.isEmpty(level));
                    tv_level.setText(level);
                } else {
                    // With no comment result, the score view shows a placeholder in a smaller 16dp
                    // font, and the other rating views are hidden.
                    tv_score.setText("暂无评论");
                    tv_score0.setVisibility(View.GONE);
                    tv_desc.setVisibility(View.GONE);
                    tv_level.setVisibility(View.GONE);
                    ll_comments.setVisibility(View.GONE);
                    tv_score.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                }

                // load distance and mall goods
                if (hotelDetail != null) {
                    // Both follow-up requests need this detail, the coordinates and the shop code,
                    // so they start only from this callback.
                    requestDistance();
                    requestPinMallGoods();
                }
            }

            @Override
            public void onError2(ResponseData data) {
                hideLoading();
                ToastUtils.showShort(data.getMsg());
            }
        });
    }

    /**
     * Fetches up to five pg goods for the hotel's shop code. With a null or empty code no request
     * is made, so neither the card update nor this source's initTabs call happens.
     */
    void requestPinMallGoods() {
        String code = this.hotelDetail.getCode();
        if (code != null && !code.isEmpty()) {
            this.showLoading();

            PinMallGoodReq req = new PinMallGoodReq();
            req.setShopCode(code);
            req.setQueryLimit(5);

            ApiClient client = new ApiClient(this);
            String goodsApiEndpoint = "https://api.booking-service.example/pinmall-rest/api/findGoodsByCode/select";
            client.post(goodsApiEndpoint, req, new ApiClient.ResponseCallback() {
                @Override
                public void onSuccess(ResponseData data) {
                    List<PopBagPg> arr = DataHandler.getList(data.getData(), PopBagPg.class);
                    if (arr != null) {
                        pgGoods.clear();
                        // Caps the list at five even if the server returns more than the requested
                        // limit. For example, 7 items keep indices 0 to 4.
                        if (arr.size() > 5) {
                            for (int i = 0; i < 5; i++) {
                                pgGoods.add(arr.get(i));
                            }
                        } else {
                            pgGoods.addAll(arr);
                        }
                    }
                    // A null list leaves the earlier goods in place, and the card's visibility
                    // follows whatever pgGoods holds now.
                    pgAdapter.notifyDataSetChanged();
                    ViewUtils.setVisible(cv_pg, pgGoods.size() > 0);

                    hideLoading();
                    // This is one of the three initTabs calls. It comes after the card's
                    // visibility is set because initTabs reads that visibility.
                    initTabs();

                    // GrowingIO 层级化页面追踪 - 酒店详情页浏览
                    GrowingIoEventTracker.trackHotelDetailPageView(hotelDetail, pgGoods);
                }

                @Override
                public void onError2(ResponseData data) {
                    hideLoading();
                    ToastUtils.showShort(data.getMsg());
                    // On failure the card shows only if goods from an earlier load remain, and
                    // initTabs is not called.
                    ViewUtils.setVisible(cv_pg, pgGoods.size() > 0);
                }
            });
        }
    }

    /**
     * Posts without a body and shows an InfoDialog with the server's message only when popupFlag
     * equals 1.
     */
    void requestPopup() {
        ApiClient client = new ApiClient(this);
        String commonApiEndpoint = "https://api.booking-service.example/gw-rest/api/common/hytydj";
        client.post(commonApiEndpoint, null, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                HotelPopupRes res = DataHandler.getBean(data.getData(), HotelPopupRes.class);
                if (res != null && 1 == res.getPopupFlag()) {
                    String message = res.getMsg();
                    InfoDialog dialog = new InfoDialog(HotelDetailActivity.this);
                    dialog.setContent(message);
                    dialog.show();
                }
                hideLoading();
            }

            @Override
            public void onError2(ResponseData data) {
                ToastUtils.showShort(data.getMsg());
                hideLoading();
            }
        });
    }

    /**
     * Loads recommended nearby hotels for the same dates and location, but only when the search
     * has no voucher number. With a voucher this source never calls initTabs.
     */
    void requestRecommend() {
        if (StringUtils.isEmpty(searchParam.getVoucherInfo().getVoucherNum())) {
            this.showLoading();

            RecommandHotelReq req = new RecommandHotelReq();
            req.setStartDate(searchParam.getArrDate());
            req.setEndDate(searchParam.getDepDate());
            req.setHotelId(String.valueOf(searchParam.getHotelId()));
            PreferenceHelper sp = new PreferenceHelper(this);
            // The stored coordinates are turned into text and parsed as doubles, with "0.00" as
            // the default when nothing is stored.
            req.setLat(Double.parseDouble(sp.get("latitude", "0.00").toString()));
            req.setLng(Double.parseDouble(sp.get("longitude", "0.00").toString()));

            ApiClient client = new ApiClient(this);
            String recommendApiEndpoint = "https://api.booking-service.example/gw-rest/api/ai/recommendHotel";
            client.post(recommendApiEndpoint, req, new ApiClient.ResponseCallback() {
                @Override
                public void onSuccess(ResponseData data) {
                    List<HotelAroundRes> arr = DataHandler.getListByKey(data.getData(), HotelAroundRes.class);
                    if (arr != null) {
                        aroundHotels.clear();
                        aroundHotels.addAll(arr);
                    }
                    aroundAdapter.notifyDataSetChanged();
                    // Card visibility is set before initTabs so that the tab builder sees it.
                    ViewUtils.setVisible(cv_recommand, aroundHotels.size() > 0);

                    initTabs();

                    hideLoading();
                }

                @Override
                public void onError2(ResponseData data) {
                    hideLoading();
                    ToastUtils.showShort(data.getMsg());
                    ViewUtils.setVisible(cv_recommand, aroundHotels.size() > 0);
                }
            });
        }
    }

    /**
     * Fetches bookable rates for the current dates, hotel, company protocol and voucher. It
     * returns silently when the user is not logged in; onRestart retries when no room is
     * displayed.
     */
    void requestRoomRate() {
        Boolean logined = (Boolean) CommonData.sharedPreferencesHelper.get("logined", false);
        if (!logined) {
            return;
        }

        this.showLoading();
        RoomRateReq req = new RoomRateReq();
        req.setArrDate(searchParam.getArrDate());
        req.setDepDate(searchParam.getDepDate());
        req.setHotelId(String.valueOf(searchParam.getHotelId()));
        req.setProtocolNo(searchParam.getCompanyId());
        req.setRateCode("");
        // Always asks for one room. Hour-room searches send flag 1, all others 0.
        req.setRoomNum(1);
        req.setVoucherNum(searchParam.getVoucherInfo().getVoucherNum());
        req.setHourRoomFlag(searchParam.isHourRoom() ? 1 : 0);

        gson.toJson(req);

        ApiClient client = new ApiClient(this);
        String roomRateApiEndpoint = "https://api.booking-service.example/gw-rest/api/reservation/roomRate";
        client.post(roomRateApiEndpoint, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                JsonParser parser = new JsonParser();
                // The fastjson-decoded data is written back to text and parsed with Gson, because
                // bindRoomRates reads a Gson JsonObject.
                JsonObject o = (JsonObject) parser.parse(JSON.toJSONString(data.getData()));
                bindRoomRates(o);
                hideLoading();

                // Runs after bindRoomRates, which sets the visibility of rl_room_type that
                // initTabs checks.
                initTabs();
            }

            @Override
            public void onError2(ResponseData data) {
                hideLoading();
                ToastUtils.showShort(data.getMsg());
            }
        });
    }

    /**
     * Writes the arrival and departure dates with their weekday labels into both the normal and
     * the hour-room date rows, then stores the night count back into searchParam. A date that
     * fails to parse falls back to the current time.
     */
    public void refreshDates() {
        // arrival
        Calendar start = Calendar.getInstance();
        Date startDate = DateUtils.parseDate(searchParam.getArrDate(), DateUtils.dateFormat);
        if (startDate != null) {
            start.setTime(startDate);
        }
        tv_arr_date.setText(DateUtils.formatDate(start.getTime(), DateUtils.chineseMonthDayFormat));
        tv_arr_week.setText(DateUtils.describeDay(start.getTime()) + "入住");
        // hour room
        tv_arr_hour_room_date.setText(DateUtils.formatDate(start.getTime(), DateUtils.chineseMonthDayFormat));
        tv_arr_hour_room_week.setText(DateUtils.describeDay(start.getTime()) + "入住");


        // departure
        Calendar end = Calendar.getInstance();
        Date endDate = DateUtils.parseDate(searchParam.getDepDate(), DateUtils.dateFormat);
        if (endDate != null) {
            end.setTime(endDate);
        }
        tv_dep_date.setText(DateUtils.formatDate(end.getTime(), DateUtils.chineseMonthDayFormat));
        tv_dep_week.setText(DateUtils.describeDay(end.getTime()) + "离店");
        // nights
        int nights = DateUtils.daysBetween(start.getTime(), end.getTime());
        tv_nights.setText("共" + nights + "晚");

        // The night count is saved in the shared search params, which are later passed to the
        // calendar, comment and order screens.
        this.searchParam.setDays(nights);
    }

    /**
     * Creates every list, map and adapter that the request callbacks write into, wires the room
     * and list click handlers, and picks the date row for hour rooms. It must run before any
     * request is sent, since the callbacks clear and fill these lists.
     */
    void setupViews() {
        // displayed rooms
        displayGroups = new ArrayList<>();
        displayChildren = new ArrayList<>();

        this.roomGroups = new ArrayList<RoomGroupInfo>();
        this.roomChildren = new ArrayList<List<RoomChildInfo>>();

        // rooms up to the first unavailable one
        this.availableGroups = new ArrayList<RoomGroupInfo>();
        this.availableChildren = new ArrayList<List<RoomChildInfo>>();

        // rooms of the selected bed type
        this.filteredGroups = new ArrayList<RoomGroupInfo>();
        this.filteredChildren = new ArrayList<List<RoomChildInfo>>();

        this.activityRateMap = new HashMap<String, List<String>>();
        this.activityRoomMap = new HashMap<String, List<String>>();
        this.roomGroupMap = new HashMap<String, RoomGroupInfo>();

        this.bedTypes = new ArrayList<String>();

        // Child taps open the price dialog with positions in displayGroups and displayChildren.
        // Returning true consumes the tap.
        elv_room.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, final int childPosition, long id) {
                HotelDetailActivity.this.showPriceDialog(groupPosition, childPosition);
                return true;
            }
        });

        elv_room.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                GrowingIoEventTracker.trackHotelPageClick(HotelDetailActivity.this.hotelDetail, "酒店预订", "查看房型");
                // Returning false lets the list still expand or collapse the group after the event
                // is tracked.
                return false;
            }
        });

        // Hour-room searches show the single arrival row instead of the arrival and departure
        // pair.
        if(searchParam.isHourRoom()){
            hd_ll_date.setVisibility(View.GONE);
            hd_ll_hour_room_date.setVisibility(View.VISIBLE);
        }else {
            hd_ll_date.setVisibility(View.VISIBLE);
            hd_ll_hour_room_date.setVisibility(View.GONE);
        }
        this.refreshDates();

        gson = new Gson();
        // hotels
        imageUrls = new ArrayList<>();

        aroundHotels = new ArrayList<>();
        aroundAdapter = new HotelAroundAdapter(this);
        aroundAdapter.setData(aroundHotels);
        aroundAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View v, int position) {
                Intent intent = new Intent(HotelDetailActivity.this, HotelDetailActivity.class);
                HotelAroundRes hotel = HotelDetailActivity.this.aroundHotels.get(position);

                GrowingIoEventTracker.trackHotelClick("酒店详情页", "周边酒店推荐", hotel.getChineseName());
                GrowingIoEventTracker.trackHotelPageClick(HotelDetailActivity.this.hotelDetail, "周边酒店推荐", hotel.getChineseName());
                GrowingIoEventTracker.setHotelEntrance("酒店详情页", "周边酒店推荐");

                // Copies the search params through a JSON round trip, so setting the new hotel id
                // leaves this screen's params unchanged.
                HomeSearchParam param = gson.fromJson(gson.toJson(HotelDetailActivity.this.searchParam), HomeSearchParam.class);
                param.setHotelId(hotel.getId());
                intent.putExtra("home_search", param);
                // Opens a new instance of this screen for the chosen nearby hotel.
                startActivity(intent);
            }
        });
        lv_hotel.setAdapter(aroundAdapter);

        // pg
        pgGoods = new ArrayList<>();
        pgAdapter = new PopBagPgAdapter(this);
        pgAdapter.setData(pgGoods);
        pgAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View v, int position) {
                // Opens the item's detail URL in the web screen.
                PopBagPg item = HotelDetailActivity.this.pgGoods.get(position);

                pendingIntent = new Intent(HotelDetailActivity.this, Html5Activity.class);
                pendingIntent.putExtra("url", item.getGoodsDetailUrl());

                // GrowingIO 层级化页面追踪 - 酒店详情页店内商城点击
                GrowingIoEventTracker.trackHotelPageClick(HotelDetailActivity.this.hotelDetail, "店内商城", item.getGoodsName());

                pendingIntent = new Intent(HotelDetailActivity.this, Html5Activity.class);
                pendingIntent.putExtra("url", item.getGoodsDetailUrl());
                startActivity(pendingIntent);
            }
        });
        lv_pg.setAdapter(pgAdapter);

        ViewUtils.setBold(tv_hotel_name);

        ViewUtils.setBold(tv_dep_date);
        ViewUtils.setBold(tv_arr_date);

        ViewUtils.setBold(tv_mall);
        ViewUtils.setBold(tv_around);

        ViewUtils.setBold(tv_vip_level);

        ViewUtils.setBold(tv_score0);
        ViewUtils.setBold(tv_level);
    }

    /**
     * Shows member rights for the current room type. Logged-out users are sent to sign-in and
     * nothing else runs; hour-room searches hide the rights frame and stop. Otherwise the rights
     * request is sent, followed by the popup request.
     */
    void loadVipRights() {
        Boolean logined = (Boolean) CommonData.sharedPreferencesHelper.get("logined", false);
        if (!logined) {
            startActivity(new Intent(HotelDetailActivity.this, SignInByCodeActivity.class));
            return;
        }
        // 钟点房不显示会员权益
        if(searchParam.isHourRoom()){
            hd_vip_fl.setVisibility(View.GONE);
            return;
        }
        vipRights = new ArrayList<>();
        vipAdapter = new VipRightTagAdapter(this);
        vipAdapter.setData(vipRights);
        rv_vip.setAdapter(vipAdapter);

        this.showLoading();

        UserRightReq req = new UserRightReq();
        req.setHotelId(searchParam.getHotelId().toString());
        req.setRoomType(searchParam.getRoomType());

        ApiClient client = new ApiClient(this);
        String findSimpleRightsApiEndpoint = "https://api.booking-service.example/gw-rest/api/memberRights/findSimpleRights";
        client.post(findSimpleRightsApiEndpoint, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                userRight = DataHandler.getBean(data.getData(), UserRightRes.class);
                if (userRight != null) {
                    tv_vip_level.setText("尊敬的" + userRight.getLevel() + "会员");
                    vipRights.clear();
                    // At most three rights are shown inline; setVip opens a dialog with the full
                    // list.
                    if (userRight.getRightsData().size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            vipRights.add(userRight.getRightsData().get(i));
                        }
                    } else {
                        vipRights.addAll(userRight.getRightsData());
                    }
                    vipAdapter.notifyDataSetChanged();
                }
                hideLoading();
            }

            @Override
            public void onError2(ResponseData data) {
                ToastUtils.showShort(data.getMsg());
                hideLoading();
            }
        });

        // Sent right after the rights request, without waiting for its answer.
        requestPopup();
    }

    @Override
    protected void initViews() {

        this.gson = new Gson();
        this.searchParam = (HomeSearchParam) getIntent().getSerializableExtra("home_search");

        this.refreshDates();
        this.loadVipRights();

        setupViews();

        // A hotel id of -1 loads no hotel data.
        if(this.searchParam.getHotelId() != -1) {
            this.requestHotelDetail();
            this.requestRoomRate();
            this.requestRecommend();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        Boolean logined = (Boolean) CommonData.sharedPreferencesHelper.get("logined", false);
        if (!logined) {
            this.finish();
        } else {
            // reload
            if(this.displayGroups == null || this.displayGroups.size() == 0){
                this.requestRoomRate();
            }
        }
    }

    /**
     * Moves the tab indicator only when the index changes and does not call the tab-selected
     * listener. Scroll-driven updates therefore do not trigger another programmatic scroll.
     */
    void selectTab(int currentTab) {
        // position changed
        if (this.currentTab != currentTab) {
            tabLayout.setScrollPosition(currentTab, 0, true);
        }
        this.currentTab = currentTab;
    }

    @OnClick(R.id.hd_iv_back)
    public void setBack() {
        finish();
    }

    @OnClick(R.id.hd_tv_comment)
    public void setComment() {
        GrowingIoEventTracker.trackHotelPageClick(this.hotelDetail, "酒店预订", "用户评论");

        pendingIntent = new Intent(this, HotelUserCommentActivity.class);
        pendingIntent.putExtra("home_search", searchParam);
        startActivity(pendingIntent);
    }

    @OnClick({R.id.hd_tv_hotel_date, R.id.hd_tv_nights})
    public void setDate() {
        GrowingIoEventTracker.trackHotelPageClick(this.hotelDetail, "酒店预订", "切换日历房");
        pendingIntent = new Intent(this, HotelSearchCalendarActivity.class);
        pendingIntent.putExtra("home_search", searchParam);
        this.startActivityForResultTo(pendingIntent, new ResultCallback() {
            @Override
            public void onResult(int resultCode, @Nullable Intent res) {
                if (resultCode == RESULT_OK) {
                    searchParam = (HomeSearchParam) res.getSerializableExtra("home_search");
                    refreshDates();
                    requestRoomRate();
                }
            }
        });
    }

    @OnClick(R.id.hd_tv_praise)
    public void setFavorite() {
        GrowingIoEventTracker.trackHotelPageClick(this.hotelDetail, "酒店预订", "收藏");

        String url;
        if (this.favorite) {
            url = "https://api.booking-service.example/gw-rest/api/reservation/delFavorite";
        } else {
            url = "https://api.booking-service.example/gw-rest/api/reservation/addFavorite";
        }

        HotelIDReq req = new HotelIDReq();
        req.setHotelId(this.hotelDetail.getId());

        this.showLoading();
        ApiClient client = new ApiClient(this);
        client.post(url, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                if (favorite) {
                    iv_praise.setImageResource(R.drawable.icon_praise);
                    favorite = false;
                    ToastUtils.showShort("取消收藏成功");
                } else {
                    iv_praise.setImageResource(R.drawable.icon_praise_on);
                    favorite = true;
                    ToastUtils.showShort("收藏成功");
                    // GrowingIO 层级化页面追踪 - 收藏酒店事件（使用酒店详情返回的数据）
                    GrowingIoEventTracker.trackHotelFavorite(
                            hotelDetail.getBusinessType(),
                            hotelDetail.getBrandName(),
                            hotelDetail.getChineseName(),
                            hotelDetail.getCityName()
                    );
                }
                AnimUtils.shake(iv_praise);
                hideLoading();
            }

            @Override
            public void onError2(ResponseData data) {
                hideLoading();
                ToastUtils.showShort(data.getMsg());
            }
        });
    }

    @OnClick(R.id.hd_tv_gallery_more)
    public void setGallery() {
        GrowingIoEventTracker.trackHotelPageClick(this.hotelDetail, "酒店预订", "查看图库");

        pendingIntent = new Intent(this, Html5Activity.class);
        pendingIntent.putExtra("url", "/imgBanks?id=" + searchParam.getHotelId());
        // The web screen gets a relative path that carries the hotel id.
        startActivity(pendingIntent);
    }

    @OnClick(R.id.hd_ll_position)
    public void setHotelAddress() {
        GrowingIoEventTracker.trackHotelPageClick(this.hotelDetail, "酒店预订", "查看地图");

        //按酒店地址查询位置
        Uri geoLocation = Uri.parse("geo:0,0" + "?q=" + Uri.encode(hotelDetail.getAddress()));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW);
        //弹出对话框，列出可以打开Uri-Schema的App
        Intent chooser = Intent.createChooser(mapIntent, "请选择地图软件");
        mapIntent.setData(geoLocation);

        //使用隐式意图调用地图
        if (mapIntent.resolveActivity(this.getPackageManager()) != null) {
            startActivity(chooser);
        }
    }

    @OnClick(R.id.hd_tv_hotel_tel)
    public void setHotelTel() {
        if (!StringUtils.isEmpty(hotelDetail.getPhone())) {
            GrowingIoEventTracker.trackHotelPageClick(this.hotelDetail, "酒店预订", "电话");

            String phone = hotelDetail.getPhone();
            new CommonDialog.Builder(this)
                    .setContentText("呼叫：" + phone)
                    .setDialogListener(new CommonDialog.CommonDialogListener() {
                        public void onConfirm() {
                            if (ContextCompat.checkSelfPermission(HotelDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(HotelDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 100);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        }

                        public void cancel() {

                        }
                    }).show();
        }
    }

    @OnClick(R.id.hd_tv_pg_more)
    public void setPGMore() {
        IntentUtils.openMallPage();
    }

    @OnClick(R.id.hd_rl_show_all)
    public void setShowAll() {
        if (this.showAll) {
            this.showAll = false;
            tv_show_all.setText("查看全部房型");
            iv_show_all.setRotation(0);
            this.refreshRoomList();
        } else {
            this.showAll = true;
            tv_show_all.setText("收起");
            iv_show_all.setRotation(180);
            this.refreshRoomList();
        }
    }

    @OnClick(R.id.hd_rl_to_detail)
    public void setToDetail() {
        GrowingIoEventTracker.trackHotelPageClick(this.hotelDetail, "酒店预订", "查看详情");

        pendingIntent = new Intent(this, Html5Activity.class);
        pendingIntent.putExtra("url", "/hotelmoredetails?id=" + searchParam.getHotelId());
        startActivity(pendingIntent);
    }

    @OnClick(R.id.hd_iv_vip_more)
    public void setVip() {
        if (this.userRight != null) {
            new RoomVipDialog.Builder(this).setRights(this.userRight.getRightsData()).show();
        }
    }

    // 骨架状态改变以及初始化
    @Override
    protected int getContainerId() {
        // Returns hd_status_bar as the container id that BaseActivity asks for.
        return R.id.hd_status_bar;
    }

    @Override
    protected int getStateViewId() {
        // Returns hd_loading as the state view id that BaseActivity asks for.
        return R.id.hd_loading;
    }

    /**
     * Looks up the tapped group and row in the displayed lists and opens the price dialog with the
     * activity maps, jifenRate and params. A price picked in the dialog goes on to onRoomSelected.
     */
    void showPriceDialog(final int groupPosition, int childPosition) {
        RoomGroupInfo groupInfo = this.displayGroups.get(groupPosition);
        // Positions come from the expandable list, so they index the displayed lists, not
        // roomGroups.
        RoomChildInfo childInfo = this.displayChildren.get(groupPosition).get(childPosition);
        new RoomPriceDialog.Builder(this)
                .bindRoomInfo(groupInfo, childInfo, this.activityRateMap, this.jifenRate, this.searchParam)
                .setOnRoomPriceSelectedListener(new RoomPriceDialog.OnRoomPriceSelectedListener() {
                    @Override
                    public void onRoomPriceSelected(RoomChildInfo childInfo, RoomGroupInfo groupInfo) {
                        HotelDetailActivity.this.onRoomSelected(childInfo, groupInfo);
                    }
                })
                .show();
    }

    /**
     * A row with rate code "ZHFMEM" needs the user to accept the ExchangeDialog before the order
     * screen opens. Any other row goes straight to it.
     */
    void onRoomSelected(RoomChildInfo childInfo, final RoomGroupInfo groupInfo) {
        if (childInfo.getRateCode().equals("ZHFMEM")) {
            Dialog dialog = new ExchangeDialog(this, R.style.dialog, this.getResources().getString(R.string.zhihuanfang_tip), new ExchangeDialog.ExchangeDialogListener() {
                @Override
                public void onResult(Dialog dialog, boolean flag) {
                    if (flag) {
                        dialog.dismiss();
                        HotelDetailActivity.this.openOrderCommit(childInfo, groupInfo);
                    }
                }
            });
            dialog.show();
        } else {
            this.openOrderCommit(childInfo, groupInfo);
        }
    }

    /**
     * Stores the chosen rate code, room type and product code in the shared searchParam, then
     * opens the order screen with the params, the group and the activity-room map. A row without
     * an activity id leaves whatever id the params already carry.
     */
    void openOrderCommit(RoomChildInfo childInfo, RoomGroupInfo groupInfo) {
        // GrowingIO 层级化页面追踪 - 预订点击事件
        GrowingIoEventTracker.trackReserveClick(this.searchParam, this.hotelDetail, groupInfo, childInfo);

        pendingIntent = new Intent(this, HotelOrderCommitActivity.class);
        this.searchParam.setRateCode(childInfo.getRateCode());
        this.searchParam.setRoomType(childInfo.getRoomType());
        this.searchParam.setProductCode(childInfo.getProductCode());
        if(childInfo.getcActivityId() != null){
            this.searchParam.setcActivityId(childInfo.getcActivityId());
        }
        pendingIntent.putExtra("home_search", HotelDetailActivity.this.searchParam);
        pendingIntent.putExtra("room_group_info", groupInfo);
        pendingIntent.putExtra("activity_room", (Serializable) this.activityRoomMap);
        this.startActivityForResultTo(pendingIntent, new ResultCallback() {
            @Override
            public void onResult(int resultCode, @Nullable Intent data) {
                // Any result, including a cancel, re-fetches the rates so availability is shown
                // afresh.
                requestRoomRate();
            }
        });
    }

    /**
     * Opens the room-type dialog for a displayed group and records an exposure event for it.
     */
    void showRoomTypeDialog(int position) {
        RoomGroupInfo groupInfo = this.displayGroups.get(position);
        new RoomTypeDialog.Builder(this)
                .setGroupInfo(groupInfo, this.activityRoomMap)
                .show();

        // GrowingIO 层级化页面追踪 - 房型曝光
        GrowingIoEventTracker.trackReserveExposure(this.hotelDetail, groupInfo);
    }

    /**
     * Turns one room-rate response into this screen's room state: activity maps, group details by
     * key, bed types and their buttons, the aligned group and row lists, and the displayed lists.
     * Each non-empty inner array of "list" becomes one group whose rows are its children. The
     * group's shown name, price and availability come from the first row whose getJifenPay() is
     * false.
     */
    void bindRoomRates(JsonObject data) {
        JsonArray list = null;

        JsonObject activityRate = data.get("activityRate").getAsJsonObject();
        JsonObject activityRoom = data.get("activityRoom").getAsJsonObject();
        JsonObject groupData = data.get("hotelRoomInfos").getAsJsonObject();

        // An empty jifenRate string keeps the previous rate. A non-empty one is read with
        // getAsInt, so it has to be numeric.
        if (!data.get("jifenRate").getAsString().isEmpty()) {
            jifenRate = data.get("jifenRate").getAsInt();
        }

        // Initialize adapter with display data
        roomAdapter = new RoomListAdapter(this, displayGroups, displayChildren, 
                activityRateMap, activityRoomMap, jifenRate, searchParam.isHourRoom());
        
        // Set up the item click listeners for the adapter
        roomAdapter.setOnItemHandleListener(new RoomListAdapter.OnRoomItemListener() {
            @Override
            public void onGroupImageClick(int groupPosition) {
                HotelDetailActivity.this.showRoomTypeDialog(groupPosition);
            }
            
            // Expands one group to all its rows. It sets the ifShowAllChild flag, finds the group
            // with the same code in roomGroups, and copies that group's full rows into the
            // displayed rows at the same position. Later filters then get every row for that group
            // from getChildrenForGroup.
            @Override
            public void onShowAllClick(int groupPosition) {
                // 显示更多房型
                RoomGroupInfo groupInfo = displayGroups.get(groupPosition);
                // 需要更新原始数据中的ifShowAllChild标志
                groupInfo.setIfShowAllChild(true);
                // 更新roomGroups列表中的对应项
                for (RoomGroupInfo item : roomGroups) {
                    if (item.getCode() != null && item.getCode().equals(groupInfo.getCode())) {
                        item.setIfShowAllChild(true);
                        // 更新displayChildren中显示的子项列表
                        int idx = roomGroups.indexOf(item);
                        displayChildren.get(groupPosition).clear();
                        displayChildren.get(groupPosition).addAll(roomChildren.get(idx));
                        break;
                    }
                }
                roomAdapter.notifyDataSetChanged();
            }
            
            @Override
            public void onExchangeClick(int groupPosition, int childPosition) {
                // Follows the same rate-code check as onRoomSelected for the adapter's exchange
                // button, with positions in the displayed lists.
                RoomGroupInfo groupInfo = displayGroups.get(groupPosition);
                RoomChildInfo childInfo = displayChildren.get(groupPosition).get(childPosition);
                
                if (childInfo.getRateCode().equals("ZHFMEM")) {
                    Dialog dialog = new ExchangeDialog(HotelDetailActivity.this, R.style.dialog, 
                            HotelDetailActivity.this.getResources().getString(R.string.zhihuanfang_tip), 
                            new ExchangeDialog.ExchangeDialogListener() {
                        @Override
                        public void onResult(Dialog dialog, boolean flag) {
                            if (flag) {
                                dialog.dismiss();
                                openOrderCommit(childInfo, groupInfo);
                            }
                        }
                    });
                    dialog.show();
                } else {
                    openOrderCommit(childInfo, groupInfo);
                }
            }
        });
        
        elv_room.setAdapter(roomAdapter);

        // Get the data from the response
        if (data.get("list").isJsonArray()) {
            // Only a JSON array is used. Any other "list" value leaves list null, which gives no
            // groups and the no-data state.
            list = data.get("list").getAsJsonArray();
        }
        
        // Convert JSON to Maps
        Map<Object, List<String>> activityRateMapTemp = gson.fromJson(activityRate, Map.class);
        Map<Object, List<String>> activityRoomMapTemp = gson.fromJson(activityRoom, Map.class);
        Map<Object, Map<String, String>> groupDataMap = gson.fromJson(groupData, Map.class);

        // Init the activity data
        this.activityRateMap.clear();
        this.activityRoomMap.clear();

        // Convert the JSON format data into Java Map
        for (Map.Entry<Object, List<String>> entity : activityRateMapTemp.entrySet()) {
            // Gson decodes the keys as generic objects; toString turns each one into the String
            // key of the typed map.
            String key = entity.getKey().toString();
            this.activityRateMap.put(key, entity.getValue());
        }
        for (Map.Entry<Object, List<String>> entity : activityRoomMapTemp.entrySet()) {
            String key = entity.getKey().toString();
            this.activityRoomMap.put(key, entity.getValue());
        }
        
        // Init the room data
        roomGroupMap.clear();

        // Convert room info JSON format data into Java Map
        RoomGroupInfo groupInfo;
        for (Map.Entry<Object, Map<String, String>> entity : groupDataMap.entrySet()) {
            Map<String, String> mapTemp = entity.getValue();
            // Each hotelRoomInfos value is encoded again and decoded as a RoomGroupInfo. The map
            // key, not the object's code, becomes the lookup key.
            groupInfo = gson.fromJson(gson.toJson(mapTemp), RoomGroupInfo.class);
            String key = entity.getKey().toString();
            this.roomGroupMap.put(key, groupInfo);
        }
        
        // Get all bed types
        bedTypes.clear();
        // "全部" always comes first, then each distinct non-empty bedTypeEnum in HashMap iteration
        // order, which need not match the response order.
        this.bedTypes.add("全部");
        for (Map.Entry<String, RoomGroupInfo> entity : this.roomGroupMap.entrySet()) {
            RoomGroupInfo groupInfoTemp = entity.getValue();
            if (!this.bedTypes.contains(groupInfoTemp.getBedTypeEnum()) &&
                    !groupInfoTemp.getBedTypeEnum().isEmpty()) {
                this.bedTypes.add(groupInfoTemp.getBedTypeEnum());
            }
        }
        
        // Buttons for bed types
        this.buildRoomTypeButtons();

        // Load room groups and children
        displayChildren.clear();
        // All derived lists are cleared together, so the index alignment starts fresh.
        displayGroups.clear();
        this.roomGroups.clear();
        this.roomChildren.clear();
        this.availableGroups.clear();
        this.availableChildren.clear();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                JsonArray childList = list.get(i).getAsJsonArray();

                List<RoomChildInfo> temp = new ArrayList<>();
                // Only the first row with getJifenPay() false fills in the group; later rows are
                // only added as children.
                Boolean jifenFound = false;
                for (int j = 0; j < childList.size(); j++) {
                    JsonObject info = childList.get(j).getAsJsonObject();
                    RoomChildInfo roomInfo = gson.fromJson(info, RoomChildInfo.class);
                    temp.add(roomInfo);
                    if (!jifenFound) {
                        if (!roomInfo.getJifenPay()) {
                            jifenFound = true;

                            String roomType = roomInfo.getRoomType();
                            // The group's details come from roomGroupMap by the row's room type,
                            // and the row's name, average price and availability overwrite them.
                            // Without a map entry, a bare group is built from the row, with the
                            // room type as its code.
                            RoomGroupInfo roomGroupInfo = this.roomGroupMap.get(roomType);
                            if (roomGroupInfo != null) {
                                roomGroupInfo.setRoomTypeName(roomInfo.getRoomTypeName());
                                roomGroupInfo.setAvgPrice(roomInfo.getAvgPrice());
                                roomGroupInfo.setAvaliableRooms(roomInfo.getAvaliableRooms());
                                roomGroupInfo.setAvaliableStatus(roomInfo.getAvaliableStatus());

                                displayGroups.add(roomGroupInfo);
                                this.roomGroups.add(roomGroupInfo);
                            } else {
                                roomGroupInfo = new RoomGroupInfo();
                                roomGroupInfo.setCode(roomInfo.getRoomType());
                                roomGroupInfo.setRoomTypeName(roomInfo.getRoomTypeName());
                                roomGroupInfo.setAvgPrice(roomInfo.getAvgPrice());
                                roomGroupInfo.setAvaliableRooms(roomInfo.getAvaliableRooms());
                                roomGroupInfo.setAvaliableStatus(roomInfo.getAvaliableStatus());
                                roomGroupInfo.setDescription(roomInfo.getRoomTypeDesc());

                                displayGroups.add(roomGroupInfo);
                                this.roomGroups.add(roomGroupInfo);
                            }
                        }
                    }
                }
                // If every row in the list is a points row, the first row fills in the group and
                // its price is hidden. An empty inner list adds no group and no children entry,
                // which keeps the one-to-one index pairing.
                if (!jifenFound) {
                    if (temp.size() > 0) {
                        RoomChildInfo child = temp.get(0);
                        String roomType = child.getRoomType();
                        RoomGroupInfo groupInfo2 = this.roomGroupMap.get(roomType);
                        if (groupInfo2 != null) {
                            groupInfo2.setIfShowPrice(false);
                            groupInfo2.setRoomTypeName(child.getRoomTypeName());
                            groupInfo2.setAvgPrice(child.getAvgPrice());
                            groupInfo2.setAvaliableRooms(child.getAvaliableRooms());
                            groupInfo2.setAvaliableStatus(child.getAvaliableStatus());

                            displayGroups.add(groupInfo2);
                            this.roomGroups.add(groupInfo2);
                        } else {
                            groupInfo2 = new RoomGroupInfo();
                            groupInfo2.setIfShowPrice(false);
                            groupInfo2.setCode(child.getRoomType());
                            groupInfo2.setRoomTypeName(child.getRoomTypeName());
                            groupInfo2.setAvgPrice(child.getAvgPrice());
                            groupInfo2.setAvaliableRooms(child.getAvaliableRooms());
                            groupInfo2.setAvaliableStatus(child.getAvaliableStatus());
                            groupInfo2.setDescription(child.getRoomTypeDesc());

                            displayGroups.add(groupInfo2);
                            this.roomGroups.add(groupInfo2);
                        }
                    }
                }

                // Children are appended for every non-empty inner list, so roomChildren and
                // roomGroups line up.
                if (temp.size() > 0) {
                    this.roomChildren.add(temp);
                }
            }
        }

        // mark groups that have more children than are shown
        for (int i = 0; i < this.roomGroups.size(); i++) {
            // hasMoreChild marks groups with more rows than maxChildPerGroup. For example, 4 rows
            // against a limit of 3 sets it true.
            if (this.roomChildren.get(i).size() > this.maxChildPerGroup) {
                this.roomGroups.get(i).setHasMoreChild(true);
            } else {
                this.roomGroups.get(i).setHasMoreChild(false);
            }
        }

        // children shown per group
        for (int i = 0; i < this.roomChildren.size(); i++) {
            // At this point each group shows at most maxChildPerGroup rows.
            List<RoomChildInfo> children = new ArrayList<RoomChildInfo>();
            if (this.roomChildren.get(i).size() > this.maxChildPerGroup) {
                for (int j = 0; j < this.maxChildPerGroup; j++) {
                    children.add(this.roomChildren.get(i).get(j));
                }
            } else {
                children.addAll(this.roomChildren.get(i));
            }
            displayChildren.add(children);
        }

        // groups up to and including the first unavailable one
        for (int i = 0; i < this.roomGroups.size(); i++) {
            // For example, groups A with 3 rooms, B with 0 rooms, then C: A and B are kept and the
            // loop stops. The collapsed view therefore ends with the first unavailable group.
            RoomGroupInfo group = this.roomGroups.get(i);
            this.availableGroups.add(group);
            this.availableChildren.add(this.getChildrenForGroup(i));

            if (group.getAvaliableRooms() <= 0 || group.getAvaliableStatus() == 0) {
                break;
            }
        }

        // show all toggle
        if (this.availableGroups.size() == this.roomGroups.size()) {
            // Nothing is cut off, so the toggle is hidden and the full lists built above stay on
            // screen.
            this.rl_show_all.setVisibility(View.GONE);
        } else {
            // A shorter cut list starts the screen collapsed and shows the toggle.
            this.showAll = false;
            this.rl_show_all.setVisibility(View.VISIBLE);

            this.showFilteredRooms();
        }

        // Update UI based on room data availability
        if (displayChildren.size() == 0 && displayGroups.size() == 0) {
            // With no rooms, rebuilding the buttons from an empty list hides the bed-type row, and
            // a no-price toast appears.
            bedTypes.clear();
            this.buildRoomTypeButtons();

            this.tv_no_data.setVisibility(View.VISIBLE);
            Toast toast = Toast.makeText(this, getResources().getString(R.string.search_no_price), Toast.LENGTH_LONG);
            toast.show();
        } else {
            this.tv_no_data.setVisibility(View.GONE);
        }
        
        // Notify adapter of data changes
        roomAdapter.notifyDataSetChanged();
        
        // scroll to top
        scrollView.smoothScrollTo(0, 0);
        postDelayed(new Runnable() {
            public void run() {
                scrollView.smoothScrollTo(0, 0);
            }
        }, 500);
    }

    /**
     * Shows every group with its rows from getChildrenForGroup; this is the expanded "全部" view.
     */
    public void showAllRooms() {
        displayGroups.clear();
        displayChildren.clear();

        displayGroups.addAll(this.roomGroups);
        for (int i = 0; i < this.roomChildren.size(); i++) {
            displayChildren.add(this.getChildrenForGroup(i));
        }

        roomAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the cut lists computed in bindRoomRates; this is the collapsed "全部" view.
     */
    public void showFilteredRooms() {
        displayGroups.clear();
        displayChildren.clear();

        displayGroups.addAll(this.availableGroups);
        displayChildren.addAll(this.availableChildren);

        roomAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the displayed lists for one bed type, or for every type under "全部". Codes are
     * gathered from roomGroupMap values whose bedTypeEnum equals the type, and groups keep
     * roomGroups order. With ifShowAll false the list stops after the first matching group with no
     * rooms or status 0, that group included.
     */
    public void filterRooms(String roomType, Boolean ifShowAll) {
        List<String> codes = new ArrayList<String>();
        if (!roomType.equals("全部")) {
            for (Map.Entry<String, RoomGroupInfo> entity : this.roomGroupMap.entrySet()) {
                RoomGroupInfo groupInfo = entity.getValue();
                if (groupInfo.getBedTypeEnum().equals(roomType)) {
                    codes.add(groupInfo.getCode());
                }
            }
        }

        displayGroups.clear();
        displayChildren.clear();
        for (int i = 0; i < this.roomGroups.size(); i++) {
            if (roomType.equals("全部")) {
                displayGroups.add(this.roomGroups.get(i));
                displayChildren.add(this.getChildrenForGroup(i));

                if (ifShowAll) {

                } else {
                    if (this.roomGroups.get(i).getAvaliableRooms() <= 0 || this.roomGroups.get(i).getAvaliableStatus() == 0) {
                        break;
                    }
                }
            } else {
                if (codes.contains(this.roomGroups.get(i).getCode())) {
                    displayGroups.add(this.roomGroups.get(i));
                    displayChildren.add(this.getChildrenForGroup(i));

                    if (ifShowAll) {

                    } else {
                        if (this.roomGroups.get(i).getAvaliableRooms() <= 0 || this.roomGroups.get(i).getAvaliableStatus() == 0) {
                            break;
                        }
                    }
                }
            }
        }
        roomAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the display source from the bed type and showAll, then sets the toggle and no-data
     * views. When expanded, the toggle stays visible only if the last shown group is unavailable.
     * When collapsed, it shows if the cut list is shorter than all groups of that bed type, for
     * example 2 of 4.
     */
    public void refreshRoomList() {
        if (this.selectedBedType.equals("全部")) {
            if (this.showAll) {
                this.showAllRooms();
            } else {
                this.showFilteredRooms();
            }
        } else {
            this.filterRooms(this.selectedBedType, this.showAll);
        }

        if (displayGroups.size() > 0) {
            if (this.showAll) {
                RoomGroupInfo lastGroup = displayGroups.get(displayGroups.size() - 1);
                if (lastGroup.getAvaliableRooms() > 0 && lastGroup.getAvaliableStatus() == 1) {
                    rl_show_all.setVisibility(View.GONE);
                } else {
                    rl_show_all.setVisibility(View.VISIBLE);
                }
            } else {
                this.filterByBedType(this.selectedBedType);
                if (displayGroups.size() == this.filteredGroups.size()) {
                    this.rl_show_all.setVisibility(View.GONE);
                } else {
                    this.rl_show_all.setVisibility(View.VISIBLE);
                }
            }
            tv_no_data.setVisibility(View.GONE);
        } else {
            rl_show_all.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills filteredGroups and filteredChildren with every group of the bed type, without the
     * availability cut. refreshRoomList uses the result to tell whether the collapsed list hid
     * anything.
     */
    public void filterByBedType(String roomType) {
        List<String> codes = new ArrayList<String>();
        if (!roomType.equals("全部")) {
            for (Map.Entry<String, RoomGroupInfo> entity : this.roomGroupMap.entrySet()) {
                RoomGroupInfo groupInfo = entity.getValue();
                if (groupInfo.getBedTypeEnum().equals(roomType)) {
                    codes.add(groupInfo.getCode());
                }
            }
        }

        this.filteredGroups.clear();
        this.filteredChildren.clear();
        for (int i = 0; i < this.roomGroups.size(); i++) {
            if (roomType.equals("全部")) {
                filteredGroups.add(this.roomGroups.get(i));
                filteredChildren.add(this.getChildrenForGroup(i));
            } else {
                if (codes.contains(this.roomGroups.get(i).getCode())) {
                    filteredGroups.add(this.roomGroups.get(i));
                    filteredChildren.add(this.getChildrenForGroup(i));
                }
            }
        }
    }

    /**
     * Recreates one button per bed type in gv_line, highlights the first, and resets the selection
     * to "全部". The row is hidden when there are no bed types, and each click moves the highlight
     * and reruns refreshRoomList.
     */
    void buildRoomTypeButtons() {
        if (this.bedTypes != null && bedTypes.size() > 0) {
            this.rl_room_type.setVisibility(View.VISIBLE);
        } else {
            this.rl_room_type.setVisibility(View.GONE);
        }

        this.gv_line.removeAllViews();
        this.roomTypeViews = new ArrayList<>();
        this.selectedTypeIndex = 0;
        this.selectedTypeView = null;
        this.selectedBedType = "全部";
        for (int i = 0; i < this.bedTypes.size(); i++) {
            TextView btn = TagViewFactory.createRoomTypeButton(this, bedTypes.get(i));
            if (i == 0) {
                btn.setBackgroundResource(R.drawable.btn_room_type_checked);
                btn.setTextColor(ColorUtils.getColor(R.color.colorOrange));
            } else {
                btn.setTextColor(ColorUtils.getColor(R.color.colorGrey6));
                btn.setBackgroundResource(R.drawable.btn_room_type_unchecked);
            }
            btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    TextView selectedView = (TextView) v;
                    // selectedTypeView stays null until the first click, so clicking the already
                    // highlighted first button still runs once.
                    if (selectedView.equals(HotelDetailActivity.this.selectedTypeView)) {
                        return;
                    }
                    HotelDetailActivity.this.selectedBedType = selectedView.getText().toString();

                    // selected
                    selectedView.setBackgroundResource(R.drawable.btn_room_type_checked);
                    selectedView.setTextColor(ColorUtils.getColor(R.color.colorOrange));

                    // unselected
                    TextView unselectedView = HotelDetailActivity.this.roomTypeViews.get(HotelDetailActivity.this.selectedTypeIndex);
                    unselectedView.setTextColor(ColorUtils.getColor(R.color.colorGrey6));
                    unselectedView.setBackgroundResource(R.drawable.btn_room_type_unchecked);

                    for (int j = 0; j < roomTypeViews.size(); j++) {
                        if (selectedView.equals(roomTypeViews.get(j))) {
                            HotelDetailActivity.this.selectedTypeIndex = j;
                            HotelDetailActivity.this.selectedTypeView = selectedView;
                            break;
                        }
                    }
                    GrowingIoEventTracker.trackHotelPageClick(HotelDetailActivity.this.hotelDetail, "酒店预订", "选择房型");

                    HotelDetailActivity.this.refreshRoomList();
                }
            });
            this.roomTypeViews.add(btn);
            this.gv_line.addView(btn);
        }
    }

    /**
     * Runs on the UI thread and builds the section tabs once, on the third call, from the sections
     * visible at that moment, in the order booking, mall, nearby. Fewer than three visible
     * sections hide the tab bar, and no scroll handling is installed.
     */
    void initTabs() {
        HotelDetailActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                if((++loadedCount) == 3){      // all contents are loaded
                    int visible = 0;
                    // add tabs
                    if(HotelDetailActivity.this.rl_room_type.getVisibility() == View.VISIBLE){
                        tabLayout.addTab(tabLayout.newTab().setText("酒店预订"));
                        tabTargets.add(rl_room_type);
                        visible++;
                    }
                    if(HotelDetailActivity.this.cv_pg.getVisibility() == View.VISIBLE){
                        tabLayout.addTab(tabLayout.newTab().setText("店内商城"));
                        tabTargets.add(cv_pg);
                        visible++;
                    }
                    if(HotelDetailActivity.this.cv_recommand.getVisibility() == View.VISIBLE){
                        tabLayout.addTab(tabLayout.newTab().setText("附近酒店"));
                        tabTargets.add(cv_recommand);
                        visible++;
                    }
                    // With three possible sections, tabs appear only when all three are visible.
                    if(visible <= 2){    // two tabs or fewer, hide the tab layout
                        tabLayout.setVisibility(View.GONE);
                    }else{
                        scrollView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                                    userScrolled = true;
                                }
                                return false;
                            }
                        });
                        scrollView.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
                            public void onScrolled(int oldx, int oldy, boolean cantScrolledDown) {
                                // hide the tab column at the top
                                if(oldy == 0){
                                    tabLayout.setVisibility(View.GONE);
                                }else{
                                    tabLayout.setVisibility(View.VISIBLE);
                                }
                                float screenHeight = ViewUtils.dp2px(HotelDetailActivity.this, 100);
                                // alpha
                                if(!cantScrolledDown && oldy <= screenHeight){
                                    float alpha = Math.abs(oldy) / Math.abs(screenHeight);
                                    tabLayout.setAlpha(alpha);
                                }else if(!cantScrolledDown && oldy > screenHeight){
                                    tabLayout.setAlpha(1f);
                                }else if(cantScrolledDown && oldy > screenHeight){

                                }else if(cantScrolledDown && oldy <= screenHeight){
                                    float alpha = Math.abs(oldy) / Math.abs(screenHeight);
                                    tabLayout.setAlpha(alpha);
                                }
                            }

                            @Override
                            public void onScrollPosition(int oldx, int y, boolean isDown) {
                                // Acts only after a touch. When isDown is true the last tab is
                                // selected; otherwise the chosen tab is the last section whose top
                                // minus 50dp lies above y. For example, with tops 800, 2000 and
                                // 2600 px, an offset of 150 px and y of 2100, 2450 fails and 1850
                                // passes, so tab 1 is selected.
                                if(userScrolled) {
                                    if(isDown) {
                                        selectTab(tabTargets.size() - 1);
                                    }else {
                                        int selected = tabTargets.size() - 1;
                                        for(int i = selected; i >= 0; i--){
                                            int statusBarHeight = ViewUtils.dp2px(HotelDetailActivity.this, 50);
                                            int top = tabTargets.get(i).getTop();
                                            if(y > (top - statusBarHeight)){
                                                selectTab(i);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        // tab selected listener
                        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            public void onTabSelected(TabLayout.Tab tab) {
                                // Clears userScrolled so the programmatic smooth scroll does not
                                // move the selection, then scrolls to 50dp above the section's
                                // top.
                                userScrolled = false;
                                int pos = tab.getPosition();
                                int top = tabTargets.get(pos).getTop();
                                int statusBarHeight = ViewUtils.dp2px(HotelDetailActivity.this, 50);
                                scrollView.smoothScrollTo(0, top - statusBarHeight);
                            }
                            public void onTabUnselected(TabLayout.Tab tab) {}
                            public void onTabReselected(TabLayout.Tab tab) {}
                        });
                    }
                }
            }
        });
    }
}
