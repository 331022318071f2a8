// Stand-in for ShareSDK's OnekeyShare (sharing is a host): keeps what is to be shared (what show() was last given stays in lastShown); no share client is here, so show() never reports success: a share aimed at one platform ends in onCancel, the platform panel is not shown.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class OnekeyShare {

    /** What the last show() was given to share; nothing is sent anywhere. */
    public static HashMap<String, Object> lastShown;

    private final HashMap<String, Object> params = new HashMap<>();
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setVenueName(String venueName) {
        params.put("venueName", venueName);
    }

    public void setVenueDescription(String venueDescription) {
        params.put("venueDescription", venueDescription);
    }

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void setSilent(boolean silent) {
        params.put("silent", silent);
    }

    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        // Only the label is kept here; the logo bitmap and click listener are ignored, so no
        // custom button appears, unlike OnekeyShare, which adds one to its share panel.
        params.put("customerLogo", label);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void show(Context context) {
        lastShown = new HashMap<>(params);
        String name = (String) params.get("platform");
        // With no platform set, this stub returns without showing anything, whereas OnekeyShare
        // opens its platform panel.
        if (name == null) {
            return;
        }
        Platform platform = platform(name);
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, new Platform.ShareParams(params));
        }
        // A share aimed at a platform always ends in onCancel here; ShareSDK would send the share
        // and report onComplete or onError.
        if (callback != null) {
            callback.onCancel(platform, Platform.ACTION_SHARE);
        }
    }

    private static Platform platform(final String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        return new Platform() {
            @Override
            public String getName() {
                return name;
            }
        };
    }
}
