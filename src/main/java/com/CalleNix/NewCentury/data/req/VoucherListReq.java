/*
 * Mutable request holder for a paged voucher list, filtered by ticket type, species and voucher
 * state, each given as a string code.
 */
package com.CalleNix.NewCentury.data.req;

public class VoucherListReq {
    //    页码
    private Integer pageNo = 1;
    //    每页数据量
    private Integer pageSize = 10;
    //    券类型（1：代金/督导券 2：测试券）
    private String ticketGood;
    //    物类型(1:TICKET代金、情人券 2:GOOD-督导券 )
    private String species;
    /**
     * 券状态（1:已使用2:已售3:使用中4:作废5:逾期）
     */
    private String voucherState;

    /**
     * Starts at 1, with a page size of 10, so a fresh instance asks for the first page of 10
     * entries. setPageNo or setPageSize can overwrite either value with null, and these getters
     * then return that null.
     */
    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getSpecies() {
        return species;
    }

    public String getTicketGood() {
        return ticketGood;
    }

    public String getVoucherState() {
        return voucherState;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public void setTicketGood(String ticketGood) {
        this.ticketGood = ticketGood;
    }

    public void setVoucherState(String voucherState) {
        this.voucherState = voucherState;
    }
}
