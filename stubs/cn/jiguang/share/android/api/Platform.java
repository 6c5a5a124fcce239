/* Stand-in for the JShare SDK (third-party sign-in and share): no such service is rebuilt; written for this project, not the real library. */
package cn.jiguang.share.android.api;

public class Platform {
    public static final int ACTION_USER_INFO = 8;
    public static final int ACTION_SHARE = 9;
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
