/*
 * Builds the short tag list shown for a hotel: a credit tag and a room-selection tag come first
 * when their flags are set, then the hotel's own activity entries, and only the first three of
 * that combined list are kept.
 */
package com.CalleNix.NewCentury.util;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.res.ActivityInfosBean;
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityTagBuilder {

    /**
     * The hotel must be non-null. The result is always a new list and never null; it is empty when
     * neither flag is set and there are no activities.
     */
    public static List<ActivityInfosBean> buildActivityTags(HotelListRes hotel) {

        List<ActivityInfosBean> tags = new ArrayList<>();
        List<ActivityInfosBean> resultTags = new ArrayList<>();

        if (hotel.isIfCreditHotel()) {
            ActivityInfosBean bean = new ActivityInfosBean();
            bean.setFrontTag(StringUtils.getString(R.string.tag_credit_hotel));
            tags.add(bean);
        }
        if (hotel.isIfSelectRoom()) {
            ActivityInfosBean bean = new ActivityInfosBean();
            bean.setFrontTag(StringUtils.getString(R.string.tag_select_room));
            tags.add(bean);
        }
        // Activity list is appended only when CollectionUtils.isNotEmpty accepts it, so a missing list adds nothing.
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(hotel.getActivityInfos())) {
            tags.addAll(hotel.getActivityInfos());
        }

        // The order of steps decides which tags survive. For example, both flags set plus two
        // activities gives four tags, and the cut keeps both flag tags but only the first
        // activity.
        if (tags.size() >= 3) {
            int GO = 3;
            for (int i = 0; i < GO; i++) {
                resultTags.add(tags.get(i));
            }
        } else {
            resultTags.addAll(tags);
        }
        return resultTags;
    }

}
