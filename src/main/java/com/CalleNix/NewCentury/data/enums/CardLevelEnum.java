package com.CalleNix.NewCentury.data.enums;

/**
 * 会员卡等级，由低到高。
 */
public enum CardLevelEnum {
    /**
     * levelId rises from 1 to 4 in the same order as the declaration.
     */
    BE(1), BS(2), BG(3), BP(4);

    private final Integer levelId;

    CardLevelEnum(Integer levelId) {
        this.levelId = levelId;
    }

    public Integer getLevelId() {
        return levelId;
    }
}
