// Stand-in for the Umeng share SDK's ShareAction: share() sends nothing; it records what would be
// shared in ShareAction.lastShared and answers the listener with onStart, then onResult.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    /** What one share() would have sent; the web fields are null when no UMWeb was given. */
    public static class Shared {
        public final SHARE_MEDIA platform;
        public final String text;
        public final String url;
        public final String title;

        Shared(SHARE_MEDIA platform, String text, UMWeb web) {
            this.platform = platform;
            this.text = text;
            this.url = web == null ? null : web.toUrl();
            this.title = web == null ? null : web.getTitle();
        }
    }

    /** The last share made, or null before any. */
    public static Shared lastShared;

    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        lastShared = new Shared(platform, text, web);
        if (listener != null) {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }
}
