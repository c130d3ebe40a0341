package com.CalleNix.NewCentury.data.req;

public class DictListReq {
    /**
     * DataHandler.getRequestParam leaves groupCode out of the query while it is null.
     */
    private String groupCode;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
