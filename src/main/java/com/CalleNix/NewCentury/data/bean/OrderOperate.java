package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An action offered on an order. TradeList holds these in a Serializable field, so this class and
 * PayWayList must stay Serializable.
 */
public class OrderOperate implements Serializable {
    private String name;
    private String desc;
    /**
     * Held as plain text and not checked here.
     */
    private String api;
    /**
     * Plain codes, while activityPayWayList holds full entries; either list may be null.
     */
    private List<String> tradePayWayList;
    private List<PayWayList> activityPayWayList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public List<String> getTradePayWayList() {
        return tradePayWayList;
    }

    public void setTradePayWayList(List<String> tradePayWayList) {
        this.tradePayWayList = tradePayWayList;
    }

    public List<PayWayList> getActivityPayWayList() {
        return activityPayWayList;
    }

    public void setActivityPayWayList(List<PayWayList> activityPayWayList) {
        this.activityPayWayList = activityPayWayList;
    }

    /**
     * One payment-way entry, despite the plural name. Any of its four fields may be null.
     */
    public static class PayWayList implements Serializable {
        private String code;
        private String name;
        private String description;
        private String shortDescription;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }
    }
}
