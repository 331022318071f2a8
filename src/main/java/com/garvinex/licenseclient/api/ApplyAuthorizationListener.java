/*
 * Reports an authorization request's outcome: success or failure, each with a code and message.
 */
package com.garvinex.licenseclient.api;

public interface ApplyAuthorizationListener {
    void onSuccess(int code, String msg);

    void onFailure(int code, String msg);
}
