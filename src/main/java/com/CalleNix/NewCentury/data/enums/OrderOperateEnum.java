/*
 * Pairs mixed-case operation codes with display labels, so lookups by name must match that case
 * exactly. tradeDetail and pay share the same label, so the label alone cannot identify the
 * constant.
 */
package com.CalleNix.NewCentury.data.enums;

public enum OrderOperateEnum {
    tradeDetail("支付"),
    pay("支付"),
    addComment("评论"),
    cancel("取消"),
    commentDetail("查看评论"),
    del("删除"),
    invoiceApplyAdd("申请开票"),
    invoiceApplyDetail("发票详情-纸质发票"),
    ticketOpenLog("发票详情-电子发票"),
    selectRoom("在线选房"),
    changeRoom("重新选房"),
    mod3("定制服务");


    private String name;

    OrderOperateEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
