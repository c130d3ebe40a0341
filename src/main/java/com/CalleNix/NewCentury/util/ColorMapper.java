/*
 * Maps a card level id or a person code string to Android color resource ids, with one method per
 * part of a circle drawing (big, small, start and end colors) plus a card-level color. Each method
 * starts from a default resource and walks an if-else chain comparing the input with enum
 * constants. The first match overwrites the default. The methods share no state and can be called
 * in any order. None returns null, because every path ends with a resource id.
 */
package com.CalleNix.NewCentury.util;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.enums.CardLevelEnum;
import com.CalleNix.NewCentury.data.enums.PersonCodeEnum;

/**
 * Static-only helper whose results are R.color ids, not ARGB values, so callers resolve them
 * through resources or a Context before drawing.
 */
public class ColorMapper {

        /**
         * Null and unmatched levels fall back to colorCircleBig1, the same value the BE branch
         * assigns, so BE and any unknown id look alike. Integer.equals compares by value, not by
         * reference.
         */
        public static Integer getCircleBigColor(Integer cardLevel) {
            Integer colorId = R.color.colorCircleBig1;
            if (cardLevel != null) {
                if (cardLevel.equals(CardLevelEnum.BE.getLevelId())) {
                    colorId = R.color.colorCircleBig1;
                } else if (cardLevel.equals(CardLevelEnum.BS.getLevelId())) {
                    colorId = R.color.colorCircleBig2;
                } else if (cardLevel.equals(CardLevelEnum.BG.getLevelId())) {
                    colorId = R.color.colorCircleBig3;
                } else if (cardLevel.equals(CardLevelEnum.BP.getLevelId())) {
                    colorId = R.color.colorCircleBig4;
                }
            }
            return colorId;
        }

        /**
         * Follows the same BE/BS/BG/BP ladder as getCircleBigColor with suffixes 1 to 4. For
         * example, a level equal to CardLevelEnum.BG.getLevelId() yields colorCircleEnd3.
         */
        public static Integer getCircleEndColor(Integer cardLevel) {
            Integer colorId = R.color.colorCircleEnd1;
            if (cardLevel != null) {
                if (cardLevel.equals(CardLevelEnum.BE.getLevelId())) {
                    colorId = R.color.colorCircleEnd1;
                } else if (cardLevel.equals(CardLevelEnum.BS.getLevelId())) {
                    colorId = R.color.colorCircleEnd2;
                } else if (cardLevel.equals(CardLevelEnum.BG.getLevelId())) {
                    colorId = R.color.colorCircleEnd3;
                } else if (cardLevel.equals(CardLevelEnum.BP.getLevelId())) {
                    colorId = R.color.colorCircleEnd4;
                }
            }
            return colorId;
        }

        /**
         * Compares the code with enum constant names, case-sensitively. A lower-case "qzlwz"
         * misses every branch and gets the SLK default.
         */
        public static Integer getSlkBigColor(String code) {
            Integer colorId = R.color.colorSLKBig;
            // The null check must come first because equals is called on code itself.
            if (code != null) {
                if (code.equals(PersonCodeEnum.QZLWZ.name())) {
                    colorId = R.color.colorLWZBig;
                } else if (code.equals(PersonCodeEnum.QXSLK.name())) {
                    colorId = R.color.colorSLKBig;
                } else if (code.equals(PersonCodeEnum.PZSHJ.name())) {
                    colorId = R.color.colorSHJBig;
                } else if (code.equals(PersonCodeEnum.LQBBK.name())) {
                    colorId = R.color.colorBBKBig;
                } else if (code.equals(PersonCodeEnum.HLSSJ.name())) {
                    colorId = R.color.colorSSJBig;
                }
            }
            return colorId;
        }

        /**
         * Same five-way mapping as getSlkBigColor, for the end color. The QXSLK branch assigns the
         * default again, so removing it would not change any result.
         */
        public static Integer getSlkEndColor(String code) {
            Integer colorId = R.color.colorSLKEnd;
            if (code != null) {
                if (code.equals(PersonCodeEnum.QZLWZ.name())) {
                    colorId = R.color.colorLWZEnd;
                } else if (code.equals(PersonCodeEnum.QXSLK.name())) {
                    colorId = R.color.colorSLKEnd;
                } else if (code.equals(PersonCodeEnum.PZSHJ.name())) {
                    colorId = R.color.colorSHJEnd;
                } else if (code.equals(PersonCodeEnum.LQBBK.name())) {
                    colorId = R.color.colorBBKEnd;
                } else if (code.equals(PersonCodeEnum.HLSSJ.name())) {
                    colorId = R.color.colorSSJEnd;
                }
            }
            return colorId;
        }

        /**
         * Small-color counterpart of the person-code mappings. All four person-code methods must
         * gain a branch when a new PersonCodeEnum constant is used, or that code silently gets SLK
         * colors.
         */
        public static Integer getSlkSmallColor(String code) {
            Integer colorId = R.color.colorSLKSmall;
            if (code != null) {
                if (code.equals(PersonCodeEnum.QZLWZ.name())) {
                    colorId = R.color.colorLWZSmall;
                } else if (code.equals(PersonCodeEnum.QXSLK.name())) {
                    colorId = R.color.colorSLKSmall;
                } else if (code.equals(PersonCodeEnum.PZSHJ.name())) {
                    colorId = R.color.colorSHJSmall;
                } else if (code.equals(PersonCodeEnum.LQBBK.name())) {
                    colorId = R.color.colorBBKSmall;
                } else if (code.equals(PersonCodeEnum.HLSSJ.name())) {
                    colorId = R.color.colorSSJSmall;
                }
            }
            return colorId;
        }

        /**
         * Start-color version. Null, empty or unknown codes all return colorSLKStart.
         */
        public static Integer getSlkStartColor(String code) {
            Integer colorId = R.color.colorSLKStart;
            if (code != null) {
                if (code.equals(PersonCodeEnum.QZLWZ.name())) {
                    colorId = R.color.colorLWZStart;
                } else if (code.equals(PersonCodeEnum.QXSLK.name())) {
                    colorId = R.color.colorSLKStart;
                } else if (code.equals(PersonCodeEnum.PZSHJ.name())) {
                    colorId = R.color.colorSHJStart;
                } else if (code.equals(PersonCodeEnum.LQBBK.name())) {
                    colorId = R.color.colorBBKStart;
                } else if (code.equals(PersonCodeEnum.HLSSJ.name())) {
                    colorId = R.color.colorSSJStart;
                }
            }
            return colorId;
        }

        /**
         * Small circle color by card level, defaulting to colorCircleSmall1 for null or unmatched
         * ids.
         */
        public static Integer getCircleSmallColor(Integer cardLevel) {
            Integer colorId = R.color.colorCircleSmall1;
            if (cardLevel != null) {
                if (cardLevel.equals(CardLevelEnum.BE.getLevelId())) {
                    colorId = R.color.colorCircleSmall1;
                } else if (cardLevel.equals(CardLevelEnum.BS.getLevelId())) {
                    colorId = R.color.colorCircleSmall2;
                } else if (cardLevel.equals(CardLevelEnum.BG.getLevelId())) {
                    colorId = R.color.colorCircleSmall3;
                } else if (cardLevel.equals(CardLevelEnum.BP.getLevelId())) {
                    colorId = R.color.colorCircleSmall4;
                }
            }
            return colorId;
        }

        /**
         * All five card-level methods share the same branch order, so a given level keeps the same
         * index, 1 to 4, across them.
         */
        public static Integer getCircleStartColor(Integer cardLevel) {
            Integer colorId = R.color.colorCircleStart1;
            if (cardLevel != null) {
                if (cardLevel.equals(CardLevelEnum.BE.getLevelId())) {
                    colorId = R.color.colorCircleStart1;
                } else if (cardLevel.equals(CardLevelEnum.BS.getLevelId())) {
                    colorId = R.color.colorCircleStart2;
                } else if (cardLevel.equals(CardLevelEnum.BG.getLevelId())) {
                    colorId = R.color.colorCircleStart3;
                } else if (cardLevel.equals(CardLevelEnum.BP.getLevelId())) {
                    colorId = R.color.colorCircleStart4;
                }
            }
            return colorId;
        }

        /**
         * Uses the same default and index rule as the circle methods. A new CardLevelEnum level
         * needs a branch in each of the five level methods, or it shows index 1 colors.
         */
        public static Integer getCardLevelColor(Integer cardLevel) {
            Integer colorId = R.color.colorCardLevel1;
            if (cardLevel != null) {
                if (cardLevel.equals(CardLevelEnum.BE.getLevelId())) {
                    colorId = R.color.colorCardLevel1;
                } else if (cardLevel.equals(CardLevelEnum.BS.getLevelId())) {
                    colorId = R.color.colorCardLevel2;
                } else if (cardLevel.equals(CardLevelEnum.BG.getLevelId())) {
                    colorId = R.color.colorCardLevel3;
                } else if (cardLevel.equals(CardLevelEnum.BP.getLevelId())) {
                    colorId = R.color.colorCardLevel4;
                }
            }
            return colorId;
        }
    }
