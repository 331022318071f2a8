// Stand-in for Youzan SDK's AbsAuthEvent (the Youzan shop is a host): a shop page asks for the user's login.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent implements Event {

    @Override
    public String subscribe() {
        return "CHECK_LOGIN";
    }

    @Override
    public void call(Context context, String data) {
        boolean needLogin = false;
        try {
            needLogin = new org.json.JSONObject(data).optBoolean("needLogin");
        } catch (org.json.JSONException | NullPointerException e) {
            needLogin = false;
        }
        call(context, needLogin);
    }

    public abstract void call(Context context, boolean needLogin);
}
