/* Stand-in for the JShare SDK (third-party sign-in and share): no such service is rebuilt; written for this project, not the real library. */
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.jiguang.share.android.model.UserInfo;

/**
 * No client app is present: sign-in completes only when the system property jshare.openid is set
 * (jshare.name, jshare.image optional), share only when jshare.share is "ok"; otherwise onError.
 * Callbacks run on the main thread.
 */
public class JShareInterface {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void getUserInfo(String platformName, AuthListener listener) {
        Platform p = new Platform(platformName);
        String openid = System.getProperty("jshare.openid");
        MAIN.post(() -> {
            if (openid == null) {
                listener.onError(p, Platform.ACTION_USER_INFO, -1, new Throwable("未安装客户端"));
            } else {
                listener.onComplete(p, Platform.ACTION_USER_INFO, new UserInfo(openid,
                        System.getProperty("jshare.name"), System.getProperty("jshare.image")));
            }
        });
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform p = new Platform(platformName);
        boolean ok = "ok".equals(System.getProperty("jshare.share"));
        MAIN.post(() -> {
            if (ok) {
                listener.onComplete(p, Platform.ACTION_SHARE, new HashMap<>());
            } else {
                listener.onError(p, Platform.ACTION_SHARE, -1, new Throwable("未安装客户端"));
            }
        });
    }
}
