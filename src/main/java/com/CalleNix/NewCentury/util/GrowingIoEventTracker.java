/*
 * Turns screen state and response beans from a hotel booking flow into GrowingIO analytics calls:
 * custom events for search, hotel detail, room reservation, coupons, popups and activity pages,
 * plus page variables, the user id, people variables and conversion variables. Public methods that
 * derive fields from beans or search parameters mostly hand them to a private send method, while
 * the rest build the payload themselves. Each builder fetches the SDK singleton, fills one
 * JSONObject and passes it to track or to a setter. Most event string fields go through orDash, so
 * empty values arrive as a dash, and the activity and pop-bag flags go through toYesNo. The class
 * holds no state; setUserProfile sets the SDK's user id and clearUserIdentity clears it.
 */
package com.CalleNix.NewCentury.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.PopBag;
import com.CalleNix.NewCentury.data.bean.PopBagPg;
import com.CalleNix.NewCentury.data.bean.RoomChildInfo;
import com.CalleNix.NewCentury.data.bean.RoomGroupInfo;
import com.CalleNix.NewCentury.data.res.ActivityInfosBean;
import com.CalleNix.NewCentury.data.res.BookInfoRes;
import com.CalleNix.NewCentury.data.res.FilterRes;
import com.CalleNix.NewCentury.data.res.HotelDetailRes;
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static methods and no fields. Every method fetches the GrowingIO singleton on each call
 * instead of keeping a reference.
 */
public class GrowingIoEventTracker {

    /**
     * Derives the searchResultClick fields from the search screen state and the clicked list item,
     * then passes them to sendSearchResultClick. mSearchParam and listRes are dereferenced without
     * checks, so both must be non-null. businessZoneIds, selectArea and selectBrand may be null.
     * position is turned into text with String.valueOf, so a null position is sent as the text
     * null rather than as a dash.
     */
    public static void trackHotelSearchResultClick(HomeSearchParam mSearchParam, String homeAtyKeyword, List<Integer> businessZoneIds, FilterRes selectArea, FilterRes selectBrand, Integer searchResultNumber, Integer dangqianSearchResultNumber, Integer otherSearchResultNumber, HotelListRes listRes, Integer position) {
        String area = "";
        String region = "";

        // With business zones the selected area is reported as trade area, otherwise as region
        if (CollectionUtils.isNotEmpty(businessZoneIds)) {
            if (selectArea != null) {
                area = selectArea.getName();
            }
        } else {
            if (selectArea != null) {
                region = selectArea.getName();
            }
        }
        String brand = "";
        if (selectBrand != null) {
            brand = selectBrand.getName();
        }

        // A company id for which StringUtils.isEmpty reports true selects the first label, and any
        // other id selects the second. The result is never empty, so orDash leaves it unchanged.
        String searchInputType = StringUtils.isEmpty(mSearchParam.getCompanyId()) ? "会员预订" : "企业预订";

        // Each front tag is followed by a comma, so tags A and B build A,B, before
        // TrailingCommaTrimmer.trimLastChar is applied. With no tags, the empty string is what
        // gets passed to it.
        String hotelLabel = "";
        for (ActivityInfosBean bean : ActivityTagBuilder.buildActivityTags(listRes)) {
            hotelLabel = hotelLabel + bean.getFrontTag() + ",";
        }
        hotelLabel = TrailingCommaTrimmer.trimLastChar(hotelLabel);

        // Without a comment result, the score and count stay 0 and are sent as numbers, not
        // dashes. A hotel with no comment data therefore reports 0.0 and 0.
        double hotelScore = 0;
        int hotelComment = 0;
        if (listRes.getCommentResult() != null) {
            hotelScore = listRes.getCommentResult().getCommentWhole();
            hotelComment = listRes.getCommentResult().getCommentCount();
        }
        // The keyword is sent with the R.string.keyword_hint2 text removed, so placeholder hint
        // text does not count as a typed search word. This is skipped when StringUtils.isEmpty reports true for
        // it, which also means replace is never called on that value. Facilities and search type
        // are always sent as empty, which becomes "-".
        sendSearchResultClick(
                StringUtils.isEmpty(homeAtyKeyword) ? homeAtyKeyword : homeAtyKeyword.replace(StringUtils.getString(R.string.keyword_hint2), ""),
                mSearchParam.getCityName(),
                region,
                area,
                brand,
                "",
                searchInputType,
                searchResultNumber,
                dangqianSearchResultNumber,
                otherSearchResultNumber,
                mSearchParam.getArrDate(),
                mSearchParam.getDepDate(),
                mSearchParam.getDays(),
                "",
                String.valueOf(position),
                listRes.getChineseName(),
                listRes.getBrandName(),
                listRes.getBusinessType(),
                listRes.getCityName(),
                hotelLabel,
                hotelScore,
                hotelComment,
                listRes.getLowestPrice()
        );
    }

    /**
     * Builds one JSON object with _var keys and tracks it as searchResultClick. String values go
     * through orDash. The Integer and Double values are passed to put(String, Object), and
     * org.json drops the key when that value is null, so a null count, night number, score or
     * price is absent from the event rather than dashed.
     */
    private static void sendSearchResultClick(String handSearchWord, String destinationCity, String region, String tradeArea, String hotelBrandSearch, String facilities, String searchInputType, Integer searchResultNumber, Integer dangqianSearchResultNumber, Integer otherSearchResultNumber, String checkInBookDate, String leaveBookDate, Integer roomNightNumber, String searchType, String searchResultPosition, String hotelName, String hotelBrand, String hotelType, String hotelcity, String hotelLabel, Double hotelScore, Integer hotelComment, Integer hotelPrice) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("handSearchWord_var", orDash(handSearchWord));
            eventJson.put("destinationCity_var", orDash(destinationCity));
            eventJson.put("region_var", orDash(region));
            eventJson.put("tradeArea_var", orDash(tradeArea));
            eventJson.put("hotelBrandSearch_var", orDash(hotelBrandSearch));
            eventJson.put("facilities_var", orDash(facilities));
            eventJson.put("searchInputType_var", orDash(searchInputType));
            eventJson.put("searchResultNumber_var", searchResultNumber);
            eventJson.put("dangqianSearchResultNumber_var", dangqianSearchResultNumber);
            eventJson.put("otherSearchResultNumber_var", otherSearchResultNumber);
            eventJson.put("checkInBookDate_var", orDash(checkInBookDate));
            eventJson.put("leaveBookDate_var", orDash(leaveBookDate));
            eventJson.put("roomNightNumber_var", roomNightNumber);
            eventJson.put("searchType_var", orDash(searchType));
            eventJson.put("searchResultPosition_var", orDash(searchResultPosition));

            eventJson.put("hotelName_var", orDash(hotelName));
            eventJson.put("hotelBrand_var", orDash(hotelBrand));
            eventJson.put("hotelType_var", orDash(hotelType));
            eventJson.put("hotelcity_var", orDash(hotelcity));
            eventJson.put("hotelLabel_var", orDash(hotelLabel));
            eventJson.put("hotelScore_var", hotelScore);
            eventJson.put("hotelComment_var", hotelComment);
            eventJson.put("hotelPrice_var", hotelPrice);
            growingIO.track("searchResultClick", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes ready-made values rather than beans, so no region/trade-area split, keyword cleanup or
     * label joining happens here. Values are sent as given apart from orDash. The keys match
     * searchResultClick and only the event name differs. hotelScore is an Integer in this method,
     * so it is sent as a whole number.
     */
    public static void trackSearchResultExposure(String handSearchWord, String destinationCity, String region, String tradeArea, String hotelBrandSearch, String facilities, String searchInputType, Integer searchResultNumber, Integer dangqianSearchResultNumber, Integer otherSearchResultNumber, String checkInBookDate, String leaveBookDate, Integer roomNightNumber, String searchType, String searchResultPosition, String hotelName, String hotelBrand, String hotelType, String hotelcity, String hotelLabel, Integer hotelScore, Integer hotelComment, Integer hotelPrice) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("handSearchWord_var", orDash(handSearchWord));
            eventJson.put("destinationCity_var", orDash(destinationCity));
            eventJson.put("region_var", orDash(region));
            eventJson.put("tradeArea_var", orDash(tradeArea));
            eventJson.put("hotelBrandSearch_var", orDash(hotelBrandSearch));
            eventJson.put("facilities_var", orDash(facilities));
            eventJson.put("searchInputType_var", orDash(searchInputType));
            eventJson.put("searchResultNumber_var", searchResultNumber);
            eventJson.put("dangqianSearchResultNumber_var", dangqianSearchResultNumber);
            eventJson.put("otherSearchResultNumber_var", otherSearchResultNumber);
            eventJson.put("checkInBookDate_var", orDash(checkInBookDate));
            eventJson.put("leaveBookDate_var", orDash(leaveBookDate));
            eventJson.put("roomNightNumber_var", roomNightNumber);
            eventJson.put("searchType_var", orDash(searchType));
            eventJson.put("searchResultPosition_var", orDash(searchResultPosition));

            eventJson.put("hotelName_var", orDash(hotelName));
            eventJson.put("hotelBrand_var", orDash(hotelBrand));
            eventJson.put("hotelType_var", orDash(hotelType));
            eventJson.put("hotelcity_var", orDash(hotelcity));
            eventJson.put("hotelLabel_var", orDash(hotelLabel));
            eventJson.put("hotelScore_var", hotelScore);
            eventJson.put("hotelComment_var", hotelComment);
            eventJson.put("hotelPrice_var", hotelPrice);
            growingIO.track("searchResultExposure", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives the keyword, region or trade area, brand filter and booking type exactly as
     * trackHotelSearchResultClick does, but adds no hotel-specific fields. mSearchParam must be
     * non-null.
     */
    public static void trackSearchSuccess(HomeSearchParam mSearchParam, String homeAtyKeyword, List<Integer> businessZoneIds, FilterRes selectArea, FilterRes selectBrand, Integer searchResultNumber, Integer dangqianSearchResultNumber, Integer otherSearchResultNumber) {
        String area = "";
        String region = "";

        // With business zones the selected area is reported as trade area, otherwise as region
        if (CollectionUtils.isNotEmpty(businessZoneIds)) {
            if (selectArea != null) {
                area = selectArea.getName();
            }
        } else {
            if (selectArea != null) {
                region = selectArea.getName();
            }
        }
        String brand = "";
        if (selectBrand != null) {
            brand = selectBrand.getName();
        }

        String searchInputType = StringUtils.isEmpty(mSearchParam.getCompanyId()) ? "会员预订" : "企业预订";

        sendSearchSuccess(
                StringUtils.isEmpty(homeAtyKeyword) ? homeAtyKeyword : homeAtyKeyword.replace(StringUtils.getString(R.string.keyword_hint2), ""),
                mSearchParam.getCityName(),
                region,
                area,
                brand,
                "",
                searchInputType,
                searchResultNumber,
                dangqianSearchResultNumber,
                otherSearchResultNumber,
                mSearchParam.getArrDate(),
                mSearchParam.getDepDate(),
                mSearchParam.getDays(),
                ""
        );
    }

    /**
     * The brand filter is sent under hotelBrand_var in this event. searchResultClick sends the
     * filter as hotelBrandSearch_var and uses hotelBrand_var for the clicked hotel's own brand, so
     * the same key carries different data in the two events.
     */
    private static void sendSearchSuccess(String handSearchWord, String destinationCity, String region, String tradeArea, String hotelBrand, String facilities, String searchInputType, Integer searchResultNumber, Integer dangqianSearchResultNumber, Integer otherSearchResultNumber, String checkInBookDate, String leaveBookDate, Integer roomNightNumber, String searchType) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("handSearchWord_var", orDash(handSearchWord));
            eventJson.put("destinationCity_var", orDash(destinationCity));
            eventJson.put("region_var", orDash(region));
            eventJson.put("tradeArea_var", orDash(tradeArea));
            eventJson.put("hotelBrand_var", orDash(hotelBrand));
            eventJson.put("facilities_var", orDash(facilities));
            eventJson.put("searchInputType_var", orDash(searchInputType));
            eventJson.put("searchResultNumber_var", searchResultNumber);
            eventJson.put("dangqianSearchResultNumber_var", dangqianSearchResultNumber);
            eventJson.put("otherSearchResultNumber_var", otherSearchResultNumber);
            eventJson.put("checkInBookDate_var", orDash(checkInBookDate));
            eventJson.put("leaveBookDate_var", orDash(leaveBookDate));
            eventJson.put("roomNightNumber_var", roomNightNumber);
            eventJson.put("searchType_var", orDash(searchType));

            growingIO.track("searchSuccess", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches pageType_pvar and pageName_pvar to the given Activity as page-level variables.
     * Unlike the events, these values skip orDash: an empty value is sent empty, and a null one
     * makes put drop that key.
     */
    public static void setActivityPageVariables(Activity activity, String pageType, String pageName) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject pageJson = new JSONObject();

            pageJson.put("pageType_pvar", pageType);
            pageJson.put("pageName_pvar", pageName);
            growingIO.setPageVariable(activity, pageJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fragment counterpart of setActivityPageVariables, with the same two keys and the same lack
     * of dash substitution.
     */
    public static void setFragmentPageVariables(Fragment fragment, String pageType, String pageName) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject pageJson = new JSONObject();

            pageJson.put("pageType_pvar", pageType);
            pageJson.put("pageName_pvar", pageName);
            growingIO.setPageVariable(fragment, pageJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the user id from the profile first, then the people variables in the same call. profile
     * must be non-null. userStatus, source and city are fixed to a dash. The five remaining fields
     * come from the profile through orDash, so missing profile data also reads as a dash.
     */
    public static void setUserProfile(BookInfoRes profile) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            growingIO.setUserId(String.valueOf(profile.getId()));

            JSONObject peopleVars = new JSONObject();
            peopleVars.put("userStatus_ppl", "-");
            peopleVars.put("sex_ppl", orDash(profile.getSex()));
            peopleVars.put("Age_ppl", orDash(profile.getAge()));
            peopleVars.put("cardName_ppl", orDash(profile.getCardName()));
            peopleVars.put("cardLevel_ppl", orDash(profile.getCardLevel()));
            peopleVars.put("cardType_ppl", orDash(profile.getCardType()));
            peopleVars.put("source_ppl", "-");
            peopleVars.put("city_ppl", "-");
            growingIO.setPeopleVariable(peopleVars);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Generic module and pit click. All seven fields are strings and each goes through orDash, so
     * omitted values arrive as a dash. The event name PageClick is sent exactly as written,
     * including its capital letter.
     */
    public static void trackPageClick(String pageType, String moduleName, String modulePosition, String moduleCode, String pitName, String pitPosition, String pitCode) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("pageType_var", orDash(pageType));
            eventJson.put("moduleName_var", orDash(moduleName));
            eventJson.put("modulePosition_var", orDash(modulePosition));
            eventJson.put("moduleCode_var", orDash(moduleCode));
            eventJson.put("pitName_var", orDash(pitName));
            eventJson.put("pitPosition_var", orDash(pitPosition));
            eventJson.put("pitCode_var", orDash(pitCode));

            growingIO.track("PageClick", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * mHotel must be non-null. Its business type, brand, Chinese name and city fill the hotel
     * fields of activityPageClick, and aty is sent as the page type.
     */
    public static void trackActivityPageClickFromHotel(String aty, String activityName, String activityId, HotelListRes mHotel) {
        sendActivityPageClick(aty, activityName, activityId, mHotel.getBusinessType(), mHotel.getBrandName(), mHotel.getChineseName(), mHotel.getCityName());
    }

    /**
     * Sends the same three activity fields as activityPageView plus four hotel fields, each
     * through orDash.
     */
    private static void sendActivityPageClick(String pageType, String activityName, String activityId, String hotelType, String hotelBrand, String hotelName, String hotelcity) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("pageType_var", orDash(pageType));
            eventJson.put("activityName_var", orDash(activityName));
            eventJson.put("activityId_var", orDash(activityId));
            eventJson.put("hotelType_var", orDash(hotelType));
            eventJson.put("hotelBrand_var", orDash(hotelBrand));
            eventJson.put("hotelName_var", orDash(hotelName));
            eventJson.put("hotelcity_var", orDash(hotelcity));

            growingIO.track("activityPageClick", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * View counterpart of the activity click. It sends only page type, activity name and activity
     * id, with no hotel data.
     */
    public static void trackActivityPageView(String aty, String name, String id) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("pageType_var", orDash(aty));
            eventJson.put("activityName_var", orDash(name));
            eventJson.put("activityId_var", orDash(id));

            growingIO.track("activityPageView", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the user id set by setUserProfile. This call does nothing to the people variables.
     */
    public static void clearUserIdentity() {
        AbstractGrowingIO.getInstance().clearUserId();
    }

    /**
     * mCoupon must be non-null. Its ETS code is reported as the coupon id. The coupon type is
     * passed as a literal dash, which orDash keeps as is.
     */
    public static void trackCouponReceive(PopBag mCoupon, String aty) {
        sendCouponReceive(mCoupon.getEtsCode(), mCoupon.getName(), "-", aty);
    }

    /**
     * aty becomes entrance_var. All four values go through orDash.
     */
    private static void sendCouponReceive(String couponId, String couponName, String couponType, String aty) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("couponId_var", orDash(couponId));
            eventJson.put("couponName_var", orDash(couponName));
            eventJson.put("couponType_var", orDash(couponType));
            eventJson.put("entrance_var", orDash(aty));
            growingIO.track("couponReceive", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets one conversion variable through the setEvar(String, String) overload. The value is
     * passed without orDash.
     */
    public static void setCouponEntrance(String aty) {
        AbstractGrowingIO.getInstance().setEvar("couponEntrance_evar", aty);
    }

    /**
     * Sets both hotel entrance conversion variables in a single setEvar call, so the page and the
     * name are updated together. Neither value goes through orDash.
     */
    public static void setHotelEntrance(String aty, String name) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("hotelEntrancPage_evar", aty);
            eventJson.put("hotelEntrance_evar", name);

            growingIO.setEvar(eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the two listed page names set an entrance. Any other page name, or a value for which
     * StringUtils.isEmpty reports true, leaves the existing conversion variables unchanged.
     */
    public static void setHotelEntranceByPage(String aty) {
        // For each recognised page, the page name is reused as the entrance page and paired with a
        // fixed entrance name.
        if (!StringUtils.isEmpty(aty)) {
            if (aty.equals("首页")) {
                setHotelEntrance("首页", "首页banner");
            } else if (aty.equals("个人中心页面")) {
                setHotelEntrance("个人中心页面", "个人中心资源位");
            }
        }
    }

    /**
     * Sends the entrance page, the entrance name and the hotel name as hotelClick, each through
     * orDash.
     */
    public static void trackHotelClick(String entrancePage, String entranceName, String hotelName) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("entrancePage_var", orDash(entrancePage));
            eventJson.put("entranceName_var", orDash(entranceName));
            eventJson.put("hotelName_var", orDash(hotelName));

            growingIO.track("hotelClick", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null hotel sends nothing. ifyuexuan is true when the pop bag list passes CollectionUtils.isNotEmpty, and it is
     * reported as 是 or 否.
     */
    public static void trackHotelDetailPageView(HotelDetailRes mHotel, List<PopBagPg> mPopBagPgList) {
        if (mHotel != null) {
            Boolean ifyuexuan = CollectionUtils.isNotEmpty(mPopBagPgList);
            // getActivityNamesAndIds is called once for the names at index 0 and once for the ids
            // at index 1.
            sendHotelDetailPageView(mHotel.getBusinessType(), mHotel.getBrandName(), mHotel.getChineseName(), mHotel.getCityName(), hasActivities(mHotel), getActivityNamesAndIds(mHotel)[0], getActivityNamesAndIds(mHotel)[1], ifyuexuan);
        }
    }

    /**
     * True only for a non-empty activity list. This is the same test getActivityNamesAndIds uses,
     * so ifActivity is 是 exactly when its loop collects names.
     */
    private static Boolean hasActivities(HotelDetailRes mHotel) {
        return CollectionUtils.isNotEmpty(mHotel.getActivityInfos());
    }

    /**
     * Joins activity names and ids, in list order, into two parallel comma-separated strings and
     * returns them as {names, ids}. For activities (A, 7) and (B, 9), the loop builds A,B, and
     * 7,9, before TrailingCommaTrimmer.trimLastChar runs. A null hotel or an empty list passes two
     * empty strings to the trimmer.
     */
    private static String[] getActivityNamesAndIds(HotelDetailRes mHotel) {
        String activityName = "";
        String activityId = "";
        if (mHotel != null && CollectionUtils.isNotEmpty(mHotel.getActivityInfos())) {
            for (ActivityInfosBean info : mHotel.getActivityInfos()) {
                activityName += info.getName() + ",";
                activityId += info.getActivityId() + ",";
            }

        }
        activityName = TrailingCommaTrimmer.trimLastChar(activityName);
        activityId = TrailingCommaTrimmer.trimLastChar(activityId);
        return new String[]{activityName, activityId};
    }

    /**
     * Both flags become 是 or 否 through toYesNo rather than orDash. The callers pass boxed boolean
     * results of CollectionUtils.isNotEmpty, so toYesNo never unboxes null on this path.
     */
    private static void sendHotelDetailPageView(String hotelType, String hotelBrand, String hotelName, String hotelcity, Boolean ifActivity, String activityName, String activityId, Boolean ifyuexuan) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("hotelType_var", orDash(hotelType));
            eventJson.put("hotelBrand_var", orDash(hotelBrand));
            eventJson.put("hotelName_var", orDash(hotelName));
            eventJson.put("hotelcity_var", orDash(hotelcity));
            eventJson.put("ifActivity_var", toYesNo(ifActivity));
            eventJson.put("activityName_var", orDash(activityName));
            eventJson.put("activityId_var", orDash(activityId));
            eventJson.put("ifyuexuan_var", toYesNo(ifyuexuan));

            growingIO.track("hotelDetailPageView", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the four hotel fields directly. Unlike the detail-page events, it sends no activity
     * data.
     */
    public static void trackHotelFavorite(String hotelType, String hotelBrand, String hotelName, String hotelcity) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("hotelType_var", orDash(hotelType));
            eventJson.put("hotelBrand_var", orDash(hotelBrand));
            eventJson.put("hotelName_var", orDash(hotelName));
            eventJson.put("hotelcity_var", orDash(hotelcity));

            growingIO.track("hotelFavorite", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a null mHotel is guarded. moduleName and pitName may be empty, in which case they
     * become a dash.
     */
    public static void trackHotelPageClick(HotelDetailRes mHotel, String moduleName, String pitName) {
        if (mHotel != null) {
            sendHotelPageClick(mHotel.getBusinessType(), mHotel.getBrandName(), mHotel.getChineseName(), mHotel.getCityName(), hasActivities(mHotel), getActivityNamesAndIds(mHotel)[0], getActivityNamesAndIds(mHotel)[1], moduleName, pitName);
        }
    }

    /**
     * Sends the hotel and activity fields of hotelDetailPageView plus the module and pit name,
     * without the ifyuexuan flag.
     */
    private static void sendHotelPageClick(String hotelType, String hotelBrand, String hotelName, String hotelcity, Boolean ifActivity, String activityName, String activityId, String moduleName, String pitName) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("hotelType_var", orDash(hotelType));
            eventJson.put("hotelBrand_var", orDash(hotelBrand));
            eventJson.put("hotelName_var", orDash(hotelName));
            eventJson.put("hotelcity_var", orDash(hotelcity));
            eventJson.put("ifActivity_var", toYesNo(ifActivity));
            eventJson.put("activityName_var", orDash(activityName));
            eventJson.put("activityId_var", orDash(activityId));
            eventJson.put("moduleName_var", orDash(moduleName));
            eventJson.put("pitName_var", orDash(pitName));

            growingIO.track("hotelPageClick", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * mPopBag must be non-null. The position is converted with String.valueOf, so a null position
     * is sent as the text null.
     */
    public static void trackPopupClick(PopBag mPopBag, Integer position) {
        sendPopupClick(mPopBag.getName(), mPopBag.getPopupTypeCode(), String.valueOf(mPopBag.getId()), String.valueOf(position));
    }

    private static void sendPopupClick(String popupName, String popupType, String popupCode, String pitPosition) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("popupName_var", orDash(popupName));
            eventJson.put("popupType_var", orDash(popupType));
            eventJson.put("popupCode_var", orDash(popupCode));
            eventJson.put("pitPosition_var", orDash(pitPosition));

            growingIO.track("popupClick", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * View counterpart of popupClick with the same four keys. Here the caller supplies all values
     * as strings.
     */
    public static void trackPopupView(String popupName, String popupType, String popupCode, String pitPosition) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("popupName_var", orDash(popupName));
            eventJson.put("popupType_var", orDash(popupType));
            eventJson.put("popupCode_var", orDash(popupCode));
            eventJson.put("pitPosition_var", orDash(pitPosition));

            growingIO.track("popupView", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only mHotelDetail is null-checked. mSearchParam, roomGroupInfo, roomChildinfo and its
     * average price must all be non-null. The price is intValue() divided by 100 with integer
     * division, so an average of 12999 is sent as 129. Dates and nights come from the search
     * parameters.
     */
    public static void trackReserveClick(HomeSearchParam mSearchParam, HotelDetailRes mHotelDetail, RoomGroupInfo roomGroupInfo, RoomChildInfo roomChildinfo) {
        if (mHotelDetail != null) {
            sendReserveClick(mHotelDetail.getBusinessType(), mHotelDetail.getBrandName(), mHotelDetail.getChineseName(), mHotelDetail.getCityName(), hasActivities(mHotelDetail), getActivityNamesAndIds(mHotelDetail)[0], getActivityNamesAndIds(mHotelDetail)[1], roomGroupInfo.getBedTypeEnum(), roomGroupInfo.getRoomTypeName(), mSearchParam.getArrDate(), mSearchParam.getDepDate(), mSearchParam.getDays(), roomChildinfo.getAvgPrice().intValue() / 100, roomChildinfo.getRateCode(), roomChildinfo.getRateCodeName());
        }
    }

    /**
     * Adds room, stay and rate fields to the hotel and activity fields of the detail events.
     * roomType_var carries the bed type enum value and roomDetail_var carries the room type name.
     */
    private static void sendReserveClick(String hotelType, String hotelBrand, String hotelName, String hotelcity, Boolean ifActivity, String activityName, String activityId, String roomType, String roomDetail, String checkInBookDate, String leaveBookDate, Integer roomNightNumber, Integer roomPrice, String priceCode, String priceType) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("hotelType_var", orDash(hotelType));
            eventJson.put("hotelBrand_var", orDash(hotelBrand));
            eventJson.put("hotelName_var", orDash(hotelName));
            eventJson.put("hotelcity_var", orDash(hotelcity));
            eventJson.put("ifActivity_var", toYesNo(ifActivity));
            eventJson.put("activityName_var", orDash(activityName));
            eventJson.put("activityId_var", orDash(activityId));
            eventJson.put("roomType_var", orDash(roomType));
            eventJson.put("roomDetail_var", orDash(roomDetail));
            eventJson.put("checkInBookDate_var", orDash(checkInBookDate));
            eventJson.put("leaveBookDate_var", orDash(leaveBookDate));
            eventJson.put("roomNightNumber_var", roomNightNumber);
            eventJson.put("roomPrice_var", roomPrice);
            eventJson.put("priceCode_var", orDash(priceCode));
            eventJson.put("priceType_var", orDash(priceType));

            growingIO.track("reserveClick", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposure counterpart of trackReserveClick, without dates or rate codes. The price comes from
     * the room group rather than a child rate and is cut the same way, so 35050 becomes 350.
     * roomGroupInfo and its average price must be non-null.
     */
    public static void trackReserveExposure(HotelDetailRes mHotelDetail, RoomGroupInfo roomGroupInfo) {
        if (mHotelDetail != null) {
            sendReserveExposure(mHotelDetail.getBusinessType(), mHotelDetail.getBrandName(), mHotelDetail.getChineseName(), mHotelDetail.getCityName(), hasActivities(mHotelDetail), getActivityNamesAndIds(mHotelDetail)[0], getActivityNamesAndIds(mHotelDetail)[1], roomGroupInfo.getBedTypeEnum(), roomGroupInfo.getRoomTypeName(), roomGroupInfo.getAvgPrice().intValue() / 100);
        }
    }

    /**
     * Uses the same keys as reserveClick, minus the stay and rate fields.
     */
    private static void sendReserveExposure(String hotelType, String hotelBrand, String hotelName, String hotelcity, Boolean ifActivity, String activityName, String activityId, String roomType, String roomDetail, Integer roomPrice) {
        try {
            GrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject eventJson = new JSONObject();

            eventJson.put("hotelType_var", orDash(hotelType));
            eventJson.put("hotelBrand_var", orDash(hotelBrand));
            eventJson.put("hotelName_var", orDash(hotelName));
            eventJson.put("hotelcity_var", orDash(hotelcity));
            eventJson.put("ifActivity_var", toYesNo(ifActivity));
            eventJson.put("activityName_var", orDash(activityName));
            eventJson.put("activityId_var", orDash(activityId));
            eventJson.put("roomType_var", orDash(roomType));
            eventJson.put("roomDetail_var", orDash(roomDetail));
            eventJson.put("roomPrice_var", roomPrice);

            growingIO.track("reserveExposure", eventJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps true to 是 and false to 否. A null argument throws NullPointerException when it is
     * unboxed, so callers must pass a non-null Boolean.
     */
    public static String toYesNo(Boolean b) {
        return b ? "是" : "否";
    }

    /**
     * Replaces any value for which StringUtils.isEmpty reports true with a single dash and returns
     * every other value unchanged.
     */
    public static String orDash(String s) {
        return StringUtils.isEmpty(s) ? "-" : s;
    }

}
