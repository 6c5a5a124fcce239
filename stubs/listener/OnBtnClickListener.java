/* Stand-in for UpdateAppUtils: a replacement that shows the update dialog and downloads the apk; written for this project, not the real library. */
package listener;

public interface OnBtnClickListener {
    boolean onClick();
}
