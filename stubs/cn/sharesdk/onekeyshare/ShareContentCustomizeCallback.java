// Stand-in for ShareSDK OnekeyShare's ShareContentCustomizeCallback (sharing is a host).
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
