// Stand-in for Youzan SDK's Event (the Youzan shop is a host): a handler for one topic raised by a shop page, with its JSON data.
package com.youzan.androidsdk.event;

import android.content.Context;

public interface Event {
    String subscribe();

    void call(Context context, String data);
}
