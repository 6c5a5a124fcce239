/* Stand-in for UpdateAppUtils: a replacement that shows the update dialog and downloads the apk; written for this project, not the real library. */
package update;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import listener.Md5CheckResultListener;
import listener.OnBtnClickListener;
import model.UiConfig;
import model.UpdateConfig;

/**
 * update() shows a dialog on the resumed activity (kept by init); "更新" downloads apkUrl into the app's
 * files dir (or cache dir) as update.apk.
 */
public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static Activity sActivity;
    private String apkUrl;
    private CharSequence title;
    private CharSequence content;
    private UpdateConfig updateConfig = new UpdateConfig();
    private OnBtnClickListener cancelListener;

    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                sActivity = activity;
            }

            public void onActivityDestroyed(Activity activity) {
                if (sActivity == activity) {
                    sActivity = null;
                }
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        this.content = content;
        return this;
    }

    /** The plain dialog ignores the UI config. */
    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils setCancelBtnClickListener(OnBtnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /** No md5 is known, so the listener is never called. */
    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        return this;
    }

    public void update() {
        Context app = sActivity.getApplicationContext();
        String url = apkUrl;
        AlertDialog.Builder builder = new AlertDialog.Builder(sActivity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("更新", (dialog, which) -> new Thread(() -> download(app, url)).start());
        if (updateConfig.isForce()) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton("取消", (dialog, which) -> {
                if (cancelListener != null) {
                    cancelListener.onClick();
                }
            });
        }
        builder.show();
    }

    /**
     * Once the download finishes, the apk is only saved as update.apk and no installer is started,
     * unlike UpdateAppUtils, which opens the install screen for the downloaded apk.
     */
    private static void download(Context context, String url) {
        File dir = context.getExternalFilesDir(null);
        File file = new File(dir != null ? dir : context.getCacheDir(), "update.apk");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    out.write(b, 0, n);
                }
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            file.delete();
        }
    }
}
