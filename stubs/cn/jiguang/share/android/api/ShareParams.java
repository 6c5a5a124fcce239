/* Stand-in for the JShare SDK (third-party sign-in and share): no such service is rebuilt; written for this project, not the real library. */
package cn.jiguang.share.android.api;

/** What to share: no share is sent by the stand-in, so the values are not kept. */
public class ShareParams {
    public void setShareType(int shareType) {
    }

    public void setTitle(String title) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setImageUrl(String imageUrl) {
    }
}
