/*
 * Builds and launches ShareSDK OnekeyShare requests from one lazily created instance that holds a
 * single ShareCountLisener. The share methods that take a url pass it through getFullShareUrl,
 * which adds the device id as a uuid query parameter. They then fill title, text, image and link,
 * either on the OnekeyShare directly or per platform in a ShareContentCustomizeCallback, and call
 * show. showShare, showShare2, showShareWithDelete and shareToPlatform report results as
 * ShareSuccessEvent posts on the default EventBus: 0 on completion, 1 on error and 2 on cancel.
 * The last three also notify the listener after a completed share. shareLocalImage is static and
 * needs no instance.
 */
package com.velvivio.lbpet.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;
import com.velvivio.lbpet.base.analytics.AnalyticsManager;
import com.velvivio.zcj_common_libs.R;
import com.velvivio.zcj_common_libs.event.ShareSuccessEvent;
import com.velvivio.zcj_common_libs.utils.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 调用面板分享
 */
public class ShareSdkUtils {
    /**
     * The single instance, created by the first getInstance call.
     */
    private static ShareSdkUtils shareSdkUtils;
    /**
     * Shared by every share started on this instance, so only the most recently registered
     * listener is called; it stays set until it is replaced or cleared.
     */
    ShareCountLisener shareCountLisener;

    /**
     * Creates the instance on first use and, only at that moment, reports the privacy policy as
     * granted to MobSDK, so this happens before any share is built through the instance.
     */
    public static ShareSdkUtils getInstance() {
        if (shareSdkUtils == null) {
            shareSdkUtils = new ShareSdkUtils();
            MobSDK.submitPolicyGrantResult(true);
        }
        return shareSdkUtils;
    }

    /**
     * Called from the onComplete callbacks of showShare2, showShareWithDelete and shareToPlatform;
     * showShare and showTest never call it.
     */
    public interface ShareCountLisener {
        void shareCompleteCount();
    }

    /**
     * Shows fixed sample content aimed only at WechatMoments, on MobSDK's context, with callbacks
     * that do nothing, so no event or listener call follows.
     */
    public void showTest() {
        OnekeyShare oks = new OnekeyShare();
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle("标题");

        oks.setPlatform(WechatMoments.NAME);

        // titleUrl是标题的网络链接，QQ和QQ空间等使用
        oks.setTitleUrl("http://sharesdk.cn");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("我是分享文本");
        // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-in支持此字段
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
        // url是我们app的网链接，仅在微信（包括好友和朋友圈）中使用
        oks.setUrl("http://sharesdk.cn");

// 启动分享GUI
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(MobSDK.getContext());

    }

    /**
     * 自定义分享面板样式
     *
     * @param context
     * @param title
     * @param url
     * @param imgUrl
     * @param content
     */
    public void showShare(Context context, String title, String url, String imgUrl, String content) {
        // Shows the share panel with the same fields for every platform; the one uuid-tagged link
        // is reused as titleUrl, url and siteUrl so each platform finds the tagged link in the
        // field it reads.
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);

        // titleUrl是标题的网络链接，QQ和QQ空间等使用
        final String finalUrl = getFullShareUrl(url, context);
        oks.setTitleUrl(finalUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);

        // Reports the result only through EventBus; this method never calls shareCountLisener.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                EventBus.getDefault().post(new ShareSuccessEvent(0));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                EventBus.getDefault().post(new ShareSuccessEvent(1));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                EventBus.getDefault().post(new ShareSuccessEvent(2));
            }
        });
        // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-in支持此字段
        oks.setImageUrl(imgUrl);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(content);
        oks.setUrl(finalUrl);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(context.getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(finalUrl);
        // The venue fields reuse title and content; no separate values are taken for them.
        oks.setVenueName(title);
        oks.setVenueDescription(content);

// 启动分享GUI
        oks.show(context);
    }

    //第二种
    public void showShare2(Context context, String title, String url, String imgUrl, String content) {
        // Unlike showShare, this sets no content on the OnekeyShare itself; every field is filled
        // per platform once the user picks one.
        final OnekeyShare oks = new OnekeyShare();
        LogUtil.e("title = " + title + "\nurl = " + url + "\nimgUrl = " + imgUrl + "\ncontent = " + content);
        final String finalUrl = getFullShareUrl(url, context);
        oks.disableSSOWhenAuthorize();
        // Runs for the platform the user chose. Only the six names matched below receive title,
        // text, image and link, so any other platform gets no content from this method. Every
        // branch sets share type 4.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(cn.sharesdk.framework.Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                Log.e("platform.getName()", "platform.getName():--------------------:" + platform.getName());
                // This branch sets no url field, so the link is appended straight onto the text
                // with no separator: content "Hi" and link "page?uuid=ID" give "Hipage?uuid=ID".
                if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(content + finalUrl);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);
                }
                // The Wechat, WechatFavorite and WechatMoments branches carry the link in url,
                // while the QQ and QZone branches below carry it in titleUrl.
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setUrl(finalUrl);
                    paramsToShare.setText(content);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);
                }
                if ("WechatFavorite".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setUrl(finalUrl);
                    paramsToShare.setText(content);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);
                }
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setUrl(finalUrl);
                    paramsToShare.setText(content);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);
                }
                if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setTitleUrl(finalUrl);
                    paramsToShare.setText(content);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);
                }
                if ("QZone".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setTitleUrl(finalUrl);
                    paramsToShare.setText(content);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);

                }
            }
        });
        // Same result mapping as showShare, plus one listener call on each completed share.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                EventBus.getDefault().post(new ShareSuccessEvent(0));
                if (shareCountLisener != null) {
                    shareCountLisener.shareCompleteCount();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                EventBus.getDefault().post(new ShareSuccessEvent(1));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                EventBus.getDefault().post(new ShareSuccessEvent(2));
            }
        });
        // 启动分享GUI
        oks.show(context);
    }

    //第三种
    public void showShareWithDelete(Context context, String title, String url, String imgUrl, String content, View.OnClickListener listener) {
        // Same per-platform content and callbacks as showShare2, with one extra panel entry
        // labelled "删除" that runs the caller's listener instead of sharing.
        final OnekeyShare oks = new OnekeyShare();

        // The icon bitmap is decoded from resources again on every call.
        Bitmap delBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.common_share_delete);
        oks.setCustomerLogo(delBitmap, "删除", listener);
        LogUtil.d("===share url:" + url);
        final String finalUrl = getFullShareUrl(url, context);
        oks.disableSSOWhenAuthorize();
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(cn.sharesdk.framework.Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                Log.e("platform.getName()", "platform.getName():--------------------:" + platform.getName());
                if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(content + finalUrl);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);
                }
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setUrl(finalUrl); //只在微信平台下有效
                    paramsToShare.setText(content);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);  //微信的分享类型
                }
                if ("WechatFavorite".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setUrl(finalUrl);  //只在微信平台下有效
                    paramsToShare.setText(content);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);
                }
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setUrl(finalUrl);  //只在微信平台下有效
                    paramsToShare.setText(content);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);
                }
                if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setTitleUrl(finalUrl); //只在QQ平台下有效
                    paramsToShare.setText(content);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);
                }
                if ("QZone".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setTitleUrl(finalUrl); //只在QQ平台下有效
                    paramsToShare.setText(content);
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setShareType(4);

                }
            }
        });

        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                EventBus.getDefault().post(new ShareSuccessEvent(0));
                if (shareCountLisener != null) {
                    shareCountLisener.shareCompleteCount();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                EventBus.getDefault().post(new ShareSuccessEvent(1));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                EventBus.getDefault().post(new ShareSuccessEvent(2));
            }
        });
        // 启动分享GUI
        oks.show(context);
    }

    /**
     * Overwrites the single field, so registering a second screen's listener replaces the first.
     */
    public void setShareCountLisener(ShareCountLisener shareCountLisener) {
        // A null argument clears the listener, so a screen can detach itself from this singleton when it
        // goes away.
        if (shareCountLisener != null)
            this.shareCountLisener = shareCountLisener;
        else
            this.shareCountLisener = null;
    }

    /**
     * 调起直接分享
     *
     * @param platform
     */
    public static void shareLocalImage(Context context, String imagePath, Platform platform) {
        // An empty or null path returns before any share is built; platform must be non-null
        // because its name is read below.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        //分享本地图片
        oks.setImagePath(imagePath);
        // Text is set to an empty string rather than left unset, so the share carries the image
        // alone.
        oks.setText("");
        oks.setPlatform(platform.getName());
        // Silent mode asks OnekeyShare to share directly to the given platform without showing its
        // editing page.
        oks.setSilent(true);
        oks.show(context);
    }

    public static void shareTo(String shareUrl, String picUrl, String headTitle , String content) {

    }


    // 分享到微信好友
    public void shareToWechat(Context context, String title, String shareUrl, String imageUrl, String content) {
        shareToPlatform(context, Wechat.NAME, title, shareUrl, imageUrl, content); // Wechat.NAME = "Wechat"
    }

    // 分享到微信朋友圈
    public void shareToMoments(Context context, String title, String shareUrl, String imageUrl, String content) {
        shareToPlatform(context, WechatMoments.NAME, title, shareUrl, imageUrl, content); // WechatMoments.NAME = "WechatMoments"
    }

    // 通用分享方法
    private void shareToPlatform(Context context, String platformName, String title, String shareUrl, String imageUrl, String content) {
        // Shares straight to one named platform. Content goes on the OnekeyShare itself, silent
        // mode skips the panel, and the customize callback only forces share type 4.
        String finalUrl = getFullShareUrl(shareUrl, context);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize(); // 禁用单点登录
        oks.setPlatform(platformName);  // 指定平台（如 "Wechat" 或 "WechatMoments"）
        oks.setSilent(true); // 静默分享（可选）
        oks.setTitle(title);
        oks.setUrl(finalUrl); // 微信需要 url 字段
        oks.setText(content);
        oks.setImageUrl(imageUrl); // 需确保 imageUrl 可访问
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Changes nothing but the share type; title, text, url and image come from the
                // OnekeyShare fields set above.
                paramsToShare.setShareType(4); // 设置分享类型
            }
        });

        // 设置分享回调（可选）
        oks.setCallback(new PlatformActionListener() {
            // A completed share both posts event 0 and calls the listener, the same as in
            // showShare2.
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                EventBus.getDefault().post(new ShareSuccessEvent(0)); // 分享成功
                if (shareCountLisener != null) {
                    shareCountLisener.shareCompleteCount();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                EventBus.getDefault().post(new ShareSuccessEvent(1)); // 分享失败
            }

            @Override
            public void onCancel(Platform platform, int i) {
                EventBus.getDefault().post(new ShareSuccessEvent(2)); // 分享取消
            }
        });


        oks.show(context);
    }


    // 复制链接到剪贴板
    public void copyLinkToClipboard(Context context, String shareUrl) {
        // Does nothing when the context is missing or the url is empty. The raw url is copied,
        // without the uuid that getFullShareUrl adds.
        if (context == null || TextUtils.isEmpty(shareUrl)) return;

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The toast is shown only after the clip has been handed to the clipboard service.
            ClipData clip = ClipData.newPlainText("share_url", shareUrl);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "链接已复制", Toast.LENGTH_SHORT).show();
        }
    }

    // 在分享链接后拼接设备标识 uuid
    public String getFullShareUrl(String url, Context context) {

        // Picks the separator by whether a query string already exists: "page" becomes
        // "page?uuid=ID" and "page?a=1" becomes "page?a=1&uuid=ID". url must be non-null, because
        // contains is called on it.
        if (url.contains("?")) {
            return url + "&uuid=" + AnalyticsManager.sharedInstance(context).getAndroidId();
        } else {
            return url + "?uuid=" + AnalyticsManager.sharedInstance(context).getAndroidId();
        }
    }

}
