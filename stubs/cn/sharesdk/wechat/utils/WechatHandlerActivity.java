// Stand-in for ShareSDK's WechatHandlerActivity (sharing is a host): the plain Activity that WeChat's callback screen extends.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
