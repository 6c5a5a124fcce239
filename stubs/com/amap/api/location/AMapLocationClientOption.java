/* Stand-in for AMap location 6.5.1 (com.amap.api.location): the position is the device's, read from the host's LocationManager; written for this project, not the real library. */
package com.amap.api.location;

/** Every client answers once with the device's current position, so the options are not kept. */
public class AMapLocationClientOption {
    public enum AMapLocationMode {Hight_Accuracy}

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }
}
