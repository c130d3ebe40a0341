/*
 * Holds a usable and a not-usable list of Voucher objects; both start null, and the accessors pass
 * the list references through unchanged.
 */
package com.CalleNix.NewCentury.data.bean;

import java.util.List;

public class VoucherListEntity {
  private List<Voucher> notUsableList;
  private List<Voucher> usableList;

  public List<Voucher> getNotUsableList() {
    return this.notUsableList;
  }

  public List<Voucher> getUsableList() {
    return this.usableList;
  }

  public void setNotUsableList(List<Voucher> notUsableList) {
    this.notUsableList = notUsableList;
  }

  public void setUsableList(List<Voucher> usableList) {
    this.usableList = usableList;
  }
}
