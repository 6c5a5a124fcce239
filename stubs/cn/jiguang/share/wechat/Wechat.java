/* Stand-in for the JShare SDK (third-party sign-in and share): no such service is rebuilt; written for this project, not the real library. */
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
