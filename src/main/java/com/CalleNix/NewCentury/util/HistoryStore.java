/*
 * Keeps recent city and hotel searches as JSON lists in shared preferences, under a key the caller
 * chooses. saveHistory reads the stored list through loadHistory, puts the new entry first, adds
 * the older entries after it, drops entries that equal one already added, trims the list to its
 * limit and writes it back. clearHistory overwrites the key with an empty list. Objects of any
 * other type passed to saveHistory are ignored.
 */
package com.CalleNix.NewCentury.util;

import com.CalleNix.NewCentury.data.bean.City;
import com.CalleNix.NewCentury.data.common.AppConst;
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.CalleNix.NewCentury.net.common.CommonData;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class HistoryStore {

    public static void saveHistory(String key, Class cz, Object lastSearchData) {
        List stored = loadHistory(key, cz);
        if (lastSearchData instanceof City) {
            // The new item is added before the stored ones, so it heads the list. A set keeps the
            // first of equal items, so a previously stored equal entry moves to the front instead
            // of appearing twice.
            LinkedHashSet<City> tmpHistories = new LinkedHashSet<>();
            tmpHistories.add((City) lastSearchData);
            // The stored list is appended only when CollectionUtils.isNotEmpty accepts it, so a missing or empty history
            // yields just the new entry.
            if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(stored)) {
                tmpHistories.addAll(stored);
            }
            List<City> histories = new ArrayList<>();
            histories.addAll(tmpHistories);
            // Only the last, oldest entry is removed. That is enough when the stored list was
            // already within the limit, because the new entry adds at most one.
            if (histories.size() > AppConst.MAX_CITY_HISTORY_STORAGE) {
                histories.remove(histories.size() - 1);
            }
            CommonData.sharedPreferencesHelper.putJson(key, histories);
        } else if (lastSearchData instanceof HotelListRes) {
            LinkedHashSet<HotelListRes> tmpHistories = new LinkedHashSet<>();
            tmpHistories.add((HotelListRes) lastSearchData);
            if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(stored)) {
                tmpHistories.addAll(stored);
            }
            List<HotelListRes> histories = new ArrayList<>();
            histories.addAll(tmpHistories);
            if (histories.size() > AppConst.MAX_KEYWORD_HISTORY_STORAGE) {
                histories.remove(histories.size() - 1);
            }
            CommonData.sharedPreferencesHelper.putJson(key, histories);
        }
    }

    public static void clearHistory(String key) {
        CommonData.sharedPreferencesHelper.putJson(key, new ArrayList<>());
    }

    /**
     * cz is the element class used to parse the stored JSON, so each key should always be read and
     * written with the same class.
     */
    public static List<?> loadHistory(String key, Class cz) {
        return CommonData.sharedPreferencesHelper.getFastJsonList(key, cz);
    }
}
