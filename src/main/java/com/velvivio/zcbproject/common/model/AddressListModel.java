/*
 * Plain address holder whose public String fields are read and written directly; every field
 * starts null.
 */
package com.velvivio.zcbproject.common.model;

public class AddressListModel {

    public String cId;
    public String city;
    public String district;
    public String dId;
    public String province;
    public String pId;
    public String street;
    public String sId;
    public String sqStr;
    public String sqId;
}
