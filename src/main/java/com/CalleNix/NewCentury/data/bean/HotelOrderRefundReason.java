package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Contact details plus the reasons a refund may be given for.
 */
public class HotelOrderRefundReason implements Serializable {
    private String contactName;
    private String contactMobile;
    /**
     * May be null or empty when the response carries none.
     */
    private List<RefundReasonBean> reasons;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public List<RefundReasonBean> getReasons() {
        return reasons;
    }

    public void setReasons(List<RefundReasonBean> reasons) {
        this.reasons = reasons;
    }

    /**
     * One selectable reason. The id is boxed and may be null.
     */
    public static class RefundReasonBean implements Serializable {
        private Integer id;
        private String name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
