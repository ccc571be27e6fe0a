/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), which no registry serves. Only the
 * members the app calls.
 */
package com.baidu.location;

/** Settings of a LocationClient. Only the address type changes what this stand-in reports. */
public class LocationClientOption {

    boolean openGps;
    String coorType;
    int scanSpan;
    String addrType;
    String prodName;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    /** "all" asks for the address parts (province, city, district) with the coordinates. */
    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
