/*
 * Holds a refund flag, two amounts and pay-way text as plain fields. Unlike MemberInfoRes, this
 * class does not implement Serializable.
 */
package com.CalleNix.NewCentury.data.res;

public class OrderCancelRes {

    private boolean ifRefund;
    /**
     * The amounts are doubles, so binary rounding applies: 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double refundAmount;
    private double serviceFee;
    private String tradePayWay;

    public boolean isIfRefund() {
        return ifRefund;
    }

    public void setIfRefund(boolean ifRefund) {
        this.ifRefund = ifRefund;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getTradePayWay() {
        return tradePayWay;
    }

    public void setTradePayWay(String tradePayWay) {
        this.tradePayWay = tradePayWay;
    }
}
