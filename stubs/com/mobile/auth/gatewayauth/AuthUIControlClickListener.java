// Stand-in for Aliyun number-auth's AuthUIControlClickListener (the carrier's one-tap sign-in is a host).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
