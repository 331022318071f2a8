// Stand-in for Youzan SDK's X5 YouzanBrowser (the Youzan shop is a host): an X5 WebView that keeps the event handlers subscribed per topic and the synced token.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.Event;

import java.util.HashMap;
import java.util.Map;

public class YouzanBrowser extends WebView {

    private final Map<String, Event> events = new HashMap<>();
    private YouzanToken token;

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouzanBrowser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void subscribe(Event event) {
        events.put(event.subscribe(), event);
    }

    public void sync(YouzanToken youzanToken) {
        this.token = youzanToken;
    }
}
