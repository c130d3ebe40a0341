/*
 * Maps card level ids, person code strings and perk label texts to drawable ids. Level lookups
 * compare an Integer against the ids returned by CardLevelEnum.getLevelId. Person lookups compare
 * a string against PersonCodeEnum constant names. Each method falls back to a fixed drawable when
 * nothing matches. The methods share no state and can be called in any order.
 */
package com.CalleNix.NewCentury.util;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.enums.CardLevelEnum;
import com.CalleNix.NewCentury.data.enums.PersonCodeEnum;

public class DrawableMapper {

    /**
     * 卡片背景
     */
    public static Integer getCardBackground(Integer levelId) {
        // The default equals the BE result, so a null levelId, BE, and any id outside the four
        // checked ones all give the same drawable.
        Integer resId = R.drawable.bg_card_common;
        if (levelId != null) {
            // equals compares boxed values; == on two Integer objects would compare references.
            if (levelId.equals(CardLevelEnum.BE.getLevelId())) {
                resId = R.drawable.bg_card_common;
            } else if (levelId.equals(CardLevelEnum.BS.getLevelId())) {
                resId = R.drawable.bg_card_silver;
            } else if (levelId.equals(CardLevelEnum.BG.getLevelId())) {
                resId = R.drawable.bg_card_golden;
            } else if (levelId.equals(CardLevelEnum.BP.getLevelId())) {
                resId = R.drawable.bg_card_white_golden;
            }
        }
        return resId;
    }

    /**
     * 卡等级上方皇冠
     */
    public static Integer getCardCrown(Integer levelId) {
        // Crown numbering follows the level checks in order: BE 1, BS 2, BG 3, BP 4. Crown 1 is
        // also returned for a null or unmatched level.
        Integer resId = R.drawable.icon_crown1;
        if (levelId != null) {
            if (levelId.equals(CardLevelEnum.BE.getLevelId())) {
                resId = R.drawable.icon_crown1;
            } else if (levelId.equals(CardLevelEnum.BS.getLevelId())) {
                resId = R.drawable.icon_crown2;
            } else if (levelId.equals(CardLevelEnum.BG.getLevelId())) {
                resId = R.drawable.icon_crown3;
            } else if (levelId.equals(CardLevelEnum.BP.getLevelId())) {
                resId = R.drawable.icon_crown4;
            }
        }
        return resId;
    }

    /**
     * Uses the same four-way level mapping and the same default rule as getCardCrown. For example,
     * the BG level id returns icon_mr_bg3, and an unknown id returns icon_mr_bg1.
     */
    public static Integer getCardMrBackground(Integer levelId) {
        Integer resId = R.drawable.icon_mr_bg1;
        if (levelId != null) {
            if (levelId.equals(CardLevelEnum.BE.getLevelId())) {
                resId = R.drawable.icon_mr_bg1;
            } else if (levelId.equals(CardLevelEnum.BS.getLevelId())) {
                resId = R.drawable.icon_mr_bg2;
            } else if (levelId.equals(CardLevelEnum.BG.getLevelId())) {
                resId = R.drawable.icon_mr_bg3;
            } else if (levelId.equals(CardLevelEnum.BP.getLevelId())) {
                resId = R.drawable.icon_mr_bg4;
            }
        }
        return resId;
    }

    /**
     * The default and the HLSSJ branch give the same resource, so a null or unlisted code shows
     * the HLSSJ background.
     */
    public static Integer getPersonBackground(String personcode) {
        Integer resId = R.drawable.icon_mr_bg_ssj;
        if (personcode != null) {
            if (personcode.equals(PersonCodeEnum.HLSSJ.name())) {
                resId = R.drawable.icon_mr_bg_ssj;
            } else if (personcode.equals(PersonCodeEnum.LQBBK.name())) {
                resId = R.drawable.icon_mr_bg_bbk;
            } else if (personcode.equals(PersonCodeEnum.PZSHJ.name())) {
                resId = R.drawable.icon_mr_bg_shj;
            } else if (personcode.equals(PersonCodeEnum.QXSLK.name())) {
                resId = R.drawable.icon_mr_bg_slk;
            } else if (personcode.equals(PersonCodeEnum.QZLWZ.name())) {
                resId = R.drawable.icon_mr_bg_lwz;
            }
        }
        return resId;
    }

    /**
     * Unlike getPersonBackground, each match returns at once, and null or unlisted codes get a
     * separate generic bottom drawable instead of sharing the HLSSJ one.
     */
    public static Integer getPersonBottom(String personcode) {
        if (personcode != null) {
            if (personcode.equals(PersonCodeEnum.HLSSJ.name())) {
                return R.drawable.icon_mr_bottom_ssj;
            } else if (personcode.equals(PersonCodeEnum.LQBBK.name())) {
                return R.drawable.icon_mr_bottom_bbk;
            } else if (personcode.equals(PersonCodeEnum.PZSHJ.name())) {
                return R.drawable.icon_mr_bottom_shj;
            } else if (personcode.equals(PersonCodeEnum.QXSLK.name())) {
                return R.drawable.icon_mr_bottom_slk;
            } else if (personcode.equals(PersonCodeEnum.QZLWZ.name())) {
                return R.drawable.icon_mr_bottom_lwz;
            }
        }
        return R.drawable.icon_mr_bottom;
    }

    /**
     * Same level order and default rule as getCardCrown: the BE id and unmatched ids both give
     * circle 1.
     */
    public static Integer getCardCircle(Integer levelId) {
        Integer resId = R.drawable.icon_mr_circle1;
        if (levelId != null) {
            if (levelId.equals(CardLevelEnum.BE.getLevelId())) {
                resId = R.drawable.icon_mr_circle1;
            } else if (levelId.equals(CardLevelEnum.BS.getLevelId())) {
                resId = R.drawable.icon_mr_circle2;
            } else if (levelId.equals(CardLevelEnum.BG.getLevelId())) {
                resId = R.drawable.icon_mr_circle3;
            } else if (levelId.equals(CardLevelEnum.BP.getLevelId())) {
                resId = R.drawable.icon_mr_circle4;
            }
        }
        return resId;
    }

    /**
     * Same shape as getPersonBottom: five named codes each get their own gradient, and anything
     * else, null included, gets the generic gradient.
     */
    public static Integer getPersonGradient(String personcode) {
        if (personcode != null) {
            if (personcode.equals(PersonCodeEnum.HLSSJ.name())) {
                return R.drawable.bg_gradient_person_ssj;
            } else if (personcode.equals(PersonCodeEnum.LQBBK.name())) {
                return R.drawable.bg_gradient_person_bbk;
            } else if (personcode.equals(PersonCodeEnum.PZSHJ.name())) {
                return R.drawable.bg_gradient_person_shj;
            } else if (personcode.equals(PersonCodeEnum.QXSLK.name())) {
                return R.drawable.bg_gradient_person_slk;
            } else if (personcode.equals(PersonCodeEnum.QZLWZ.name())) {
                return R.drawable.bg_gradient_person_lwz;
            }
        }
        return R.drawable.bg_gradient_person;
    }

    /**
     * Works in two stages: the label text picks an index, then the index picks an icon. text must
     * be non-null, because a switch on a null String throws NullPointerException.
     */
    public static Integer getVipTagIcon(String text) {
        int index = -1;
        switch (text) {
            case "延迟退房":
                index = 0;
                break;
            case "专区饮品":
                index = 1;
                break;
            case "欢迎水果":
                index = 2;
                break;
            case "退房免查":
                index = 3;
                break;
            case "其他礼遇":
                index = 4;
                break;
        }

        Integer resId;
        switch (index) {
            case 0:
                resId = R.drawable.icon_vip_later;
                break;
            case 1:
                resId = R.drawable.icon_vip_drink;
                break;
            case 2:
                resId = R.drawable.icon_vip_fruit;
                break;
            case 3:
                resId = R.drawable.icon_vip_no_check;
                break;
            // This branch covers index 4 and the -1 left by unmatched text, so the fifth listed
            // label and any unknown label share icon_vip_others.
            default:
                resId = R.drawable.icon_vip_others;
                break;
        }
        return resId;
    }


}
