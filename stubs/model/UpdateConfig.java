/* Stand-in for UpdateAppUtils: a replacement that shows the update dialog and downloads the apk; written for this project, not the real library. */
package model;

/** Update settings: only force is used (no cancel button, not cancelable); no notification, wifi or md5 check is made. */
public class UpdateConfig {
    private boolean force;

    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
    }

    public void setShowNotification(boolean showNotification) {
    }

    public void setCheckWifi(boolean checkWifi) {
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
    }

    public void setNotifyImgRes(int notifyImgRes) {
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }
}
