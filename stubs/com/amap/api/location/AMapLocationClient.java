/* Stand-in for AMap location 6.5.1 (com.amap.api.location): the position is the device's, read from the host's LocationManager; written for this project, not the real library. */
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.CancellationSignal;

/**
 * Answers startLocation once, on the main thread, with the host's current GPS fix; with none (GPS off)
 * it answers error 12. As the real client, it refuses to be made before the user agreed to privacy (kept in
 * the app's preferences).
 */
public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private CancellationSignal signal;

    public AMapLocationClient(Context context) throws Exception {
        if (!context.getSharedPreferences("amap_privacy", Context.MODE_PRIVATE).getBoolean("agreed", false)) throw new Exception("privacy not agreed");
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        context.getSharedPreferences("amap_privacy", Context.MODE_PRIVATE).edit().putBoolean("agreed", isAgree).apply();
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        signal = new CancellationSignal();
        context.getSystemService(LocationManager.class).getCurrentLocation(LocationManager.GPS_PROVIDER, signal,
                context.getMainExecutor(), fix -> {
                    AMapLocation location = fix == null ? new AMapLocation("") : new AMapLocation(fix);
                    if (fix == null) {
                        location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
                        location.setErrorInfo("定位失败，请打开GPS");
                    }
                    listener.onLocationChanged(location);
                });
    }

    public void onDestroy() {
        if (signal != null) signal.cancel();
    }
}
