/* Stand-in for the JShare SDK (third-party sign-in and share): no such service is rebuilt; written for this project, not the real library. */
package cn.jiguang.share.qqmodel;

public class QQ {
    public static final String Name = "QQ";
}
