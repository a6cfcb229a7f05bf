/*
 * Stand-in for the AMap location SDK (com.amap.api.location), a device service that is not
 * rebuilt: AMapLocationClient delivers a location taken from a setting. Here: the listener the
 * client calls with each fix.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
