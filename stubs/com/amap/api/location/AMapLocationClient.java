/*
 * Stand-in for the AMap location SDK (com.amap.api.location), a device service that is not
 * rebuilt. startLocation() hands the listener one fix on the main thread, taken from system
 * properties: amap.latitude, amap.longitude, amap.province, amap.city, amap.district,
 * amap.street, amap.streetNum, with a plain default place; amap.errorCode other than 0 makes the
 * fix a failure (amap.errorInfo its text). Address parts are left empty unless the option asks
 * for the address. stopLocation() drops a fix not yet handed over; onDestroy() also forgets the
 * listener.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    /** The context is not needed: the fix comes from the settings. */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        AMapLocation location = currentLocation(option.isNeedAddress());
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation(boolean withAddress) {
        int errorCode = Integer.parseInt(System.getProperty("amap.errorCode", "0"));
        if (errorCode != 0) {
            return new AMapLocation(errorCode, System.getProperty("amap.errorInfo", "定位失败"),
                    0, 0, "", "", "", "", "");
        }
        double latitude = Double.parseDouble(System.getProperty("amap.latitude", "39.9087"));
        double longitude = Double.parseDouble(System.getProperty("amap.longitude", "116.3975"));
        if (!withAddress) {
            return new AMapLocation(0, "success", latitude, longitude, "", "", "", "", "");
        }
        return new AMapLocation(0, "success", latitude, longitude,
                System.getProperty("amap.province", "北京市"),
                System.getProperty("amap.city", "北京市"),
                System.getProperty("amap.district", "东城区"),
                System.getProperty("amap.street", "东长安街"),
                System.getProperty("amap.streetNum", "1号"));
    }
}
