/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), which no registry serves. Only the
 * member the app calls.
 */
package com.baidu.location;

/** Receives the results of a LocationClient. */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
