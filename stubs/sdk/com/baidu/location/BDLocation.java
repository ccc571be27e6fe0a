/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), which no registry serves. Only the
 * members the app calls.
 */
package com.baidu.location;

/** One location result: coordinates, address parts and the result type. */
public class BDLocation {

    /** Result type when no position could be worked out. */
    static final int TYPE_SERVER_ERROR = 167;

    private final double latitude;
    private final double longitude;
    private final int locType;

    BDLocation(double latitude, double longitude, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** No address is known without a fix. */
    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public int getLocType() {
        return locType;
    }
}
