package com.CalleNix.NewCentury.data.enums;

/**
 * 券的核销状态。
 */
public enum TicketStatusEnum {
    /**
     * This is the only state declared; toString gives the constant's name.
     */
    NOTCANCELAFTERVERIFICATION
}
