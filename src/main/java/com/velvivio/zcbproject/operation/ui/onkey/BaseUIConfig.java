package com.velvivio.zcbproject.operation.ui.onkey;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * A look of the one-tap login page: keeps the context and the auth helper the page is set on.
 */
public abstract class BaseUIConfig {
    protected Context mContext;
    protected PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Context context, PhoneNumberAuthHelper authHelper) {
        mContext = context;
        mAuthHelper = authHelper;
    }

    public abstract void configAuthPage();
}
