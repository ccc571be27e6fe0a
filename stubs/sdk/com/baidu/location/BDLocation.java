/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), which no registry serves. Only the
 * members the app calls, and a constructor for the position a LocationClient is given.
 */
package com.baidu.location;

/** One location result: coordinates, address parts and the result type. */
public class BDLocation {

    /** Result type of a fix worked out from the network. */
    static final int TYPE_NETWORK_LOCATION = 161;
    /** Result type when no position could be worked out. */
    static final int TYPE_SERVER_ERROR = 167;

    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final int locType;

    /** A position with its address parts. */
    public BDLocation(double latitude, double longitude, String province, String city, String district) {
        this(latitude, longitude, province, city, district, TYPE_NETWORK_LOCATION);
    }

    BDLocation(double latitude, double longitude, String province, String city, String district, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public int getLocType() {
        return locType;
    }
}
