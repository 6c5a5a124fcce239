/* Stand-in for AMap location 6.5.1 (com.amap.api.location): the position is the device's, read from the host's LocationManager; written for this project, not the real library. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
