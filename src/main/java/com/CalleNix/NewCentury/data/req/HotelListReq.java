package com.CalleNix.NewCentury.data.req;

import java.util.List;

/**
 * <pre>
 *   描述 获取酒店列表
 * </pre>
 */
public class HotelListReq {

    /**
     * The setter stores the caller's list reference without copying it. Later changes to that list
     * show through the getter, and a null list stays null rather than becoming empty.
     */
    private List<Integer> businessZones;
    private String companyId;
    private List<Integer> districtIds;
    private String endDate;
    private List<Integer> hotelBrandIds;
    /**
     * A primitive int, so it defaults to 0 and cannot express "unset", unlike the Integer flag in
     * CheckVoucherReq.
     */
    private int hourRoomFlag;
    /**
     * Boxed Double, so null when unset. lat and lng are set independently, so one can be present
     * without the other.
     */
    private Double lat;
    private Double lng;
    private String name;
    /**
     * orderByName and orderBydistance are separate strings. Both may be set at once, and nothing
     * here chooses between them.
     */
    private String orderByName;
    private String orderBydistance;
    private String source;
    /**
     * startDate and endDate are plain strings with no order or format check.
     */
    private String startDate;
    private String voucherNum;

    public List<Integer> getBusinessZones() {
        return businessZones;
    }

    public String getCompanyId() {
        return companyId;
    }

    public List<Integer> getDistrictIds() {
        return districtIds;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<Integer> getHotelBrandIds() {
        return hotelBrandIds;
    }

    public int getHourRoomFlag() {
        return hourRoomFlag;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getOrderByName() {
        return orderByName;
    }

    public String getOrderBydistance() {
        return orderBydistance;
    }

    public String getSource() {
        return source;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public void setBusinessZones(List<Integer> businessZones) {
        // The list is assigned by reference, and the same applies to districtIds and
        // hotelBrandIds.
        this.businessZones = businessZones;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDistrictIds(List<Integer> districtIds) {
        this.districtIds = districtIds;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHotelBrandIds(List<Integer> hotelBrandIds) {
        this.hotelBrandIds = hotelBrandIds;
    }

    public void setHourRoomFlag(int hourRoomFlag) {
        this.hourRoomFlag = hourRoomFlag;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderByName(String orderByName) {
        this.orderByName = orderByName;
    }

    public void setOrderBydistance(String orderBydistance) {
        this.orderBydistance = orderBydistance;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }
}
