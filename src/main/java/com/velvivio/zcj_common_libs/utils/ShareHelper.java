/*
 * Passes a title, a link, an image link and a text to ShareSDK's one-key share panel and shows it;
 * callers reach one shared instance through getInstance.
 */
package com.velvivio.zcj_common_libs.utils;

import android.content.Context;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * 分享：标题、链接、图片与描述交给 ShareSDK 的一键分享
 */
public class ShareHelper {
    private static final ShareHelper instance = new ShareHelper();

    public static ShareHelper getInstance() {
        return instance;
    }

    public void share(Context context, String title, String url, String imageUrl, String text) {
        // A new panel object is built on each call, so no settings carry over from one share to
        // the next.
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        // The same url serves as both the title link and the share link.
        oks.setTitleUrl(url);
        oks.setUrl(url);
        oks.setImageUrl(imageUrl);
        oks.setText(text);
        oks.show(context);
    }
}
