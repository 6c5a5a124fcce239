/* Stand-in for UpdateAppUtils: a replacement that shows the update dialog and downloads the apk; written for this project, not the real library. */
package model;

/** Dialog look: the stand-in's plain dialog ignores it. */
public class UiConfig {
    public void setUiType(String uiType) {
    }

    public void setContentTextSize(float contentTextSize) {
    }

    public void setUpdateBtnBgRes(int updateBtnBgRes) {
    }

    public void setUpdateLogoImgRes(int updateLogoImgRes) {
    }
}
