/*
 * Keeps the process-wide application instance and stores the logged-in user's ids in preferences
 * through SpUtils. At start it initialises UpdateAppUtils. Only when the stored agreement flag is
 * non-empty does it tell the AMap location client that privacy was shown and agreed. getUid and
 * getSid read back what setUserInfo wrote, and return "" when nothing is stored or after logout.
 */
package com.mivavio.peibao;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.mivavio.peibao.config.AppConfig;
import com.mivavio.peibao.ui.login.bean.UserBean;
import com.mivavio.peibao.utils.SpUtils;

import update.UpdateAppUtils;

public class PbApplication extends Application {
    /**
     * Set in onCreate, so it is null until the application's onCreate has run.
     */
    private static PbApplication sInstance;

    public static PbApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        UpdateAppUtils.init(this);
        // Any non-empty stored value counts as agreement; otherwise initApp waits for a later
        // explicit call.
        if (!TextUtils.isEmpty(SpUtils.getString(AppConfig.IS_AGREE, ""))) {
            initApp();
        }
    }

    /**
     * Runs once the user has agreed: the location client may only be made after that.
     */
    public void initApp() {
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }

    public String getUid() {
        return SpUtils.getString(AppConfig.USER_ID, "");
    }

    public String getSid() {
        return SpUtils.getString(AppConfig.STORE_ID, "");
    }

    /**
     * Keeps the logged-in user; null logs out.
     */
    public void setUserInfo(UserBean bean) {
        // A null bean writes "" under each of the four keys, so getUid and getSid then return "".
        SpUtils.putString(AppConfig.USER_ID, bean == null ? "" : bean.getId());
        SpUtils.putString(AppConfig.USER_STATE, bean == null ? "" : String.valueOf(bean.getType()));
        SpUtils.putString(AppConfig.USER_PHONE, bean == null ? "" : bean.getPhone());
        SpUtils.putString(AppConfig.STORE_ID, bean == null ? "" : bean.getStore_id());
    }
}
