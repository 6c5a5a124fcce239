/*
 * Wraps a location client set to high accuracy and a single fix. Call initLocation, then
 * startLocation, then destroyLocation. Every outcome, including a client that could not be
 * created, reaches the single onCallBackListener as longitude, latitude, the raw location, a
 * success flag and the error text.
 */
package com.mivavio.peibao.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot location; the answer goes to the listener.
 */
public class AmapLocationUtil implements AMapLocationListener {
    private final Context mContext;
    private AMapLocationClient mClient;
    private onCallBackListener mListener;

    public AmapLocationUtil(Context context) {
        // Keeping the application context means the client does not hold a reference to an
        // Activity.
        mContext = context.getApplicationContext();
    }

    public void setOnCallBackListener(onCallBackListener listener) {
        mListener = listener;
    }

    /**
     * Makes the client once; it stays null if the SDK refuses (privacy not agreed).
     */
    public void initLocation() {
        // Repeated calls keep the first client, so options and listener are set only once.
        if (mClient != null) {
            return;
        }
        try {
            mClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per startLocation call, after which the client stops on its own.
        option.setOnceLocation(true);
        mClient.setLocationOption(option);
        mClient.setLocationListener(this);
    }

    public void startLocation() {
        if (mClient != null) {
            mClient.startLocation();
            return;
        }
        // With no client, a failure location is built by hand so the listener still gets exactly
        // one answer, with the init-failure code.
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_INIT);
        location.setErrorInfo("定位初始化失败");
        onLocationChanged(location);
    }

    public void destroyLocation() {
        if (mClient != null) {
            mClient.onDestroy();
            // Clearing the field lets a later initLocation build a new client.
            mClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A listener must be set before startLocation, since the result is passed straight to
        // mListener. Success means the error code equals LOCATION_SUCCESS; otherwise the
        // coordinates are whatever the location holds.
        mListener.onCallBack(location.getLongitude(), location.getLatitude(), location,
                location.getErrorCode() == AMapLocation.LOCATION_SUCCESS, location.getErrorInfo());
    }

    public interface onCallBackListener {
        void onCallBack(double longitude, double latitude, AMapLocation location, boolean isSuccess, String msg);
    }
}
