/*
 * Receives a request's url with either its response text or a failure message.
 */
package com.garvinex.licenseclient.service;

public interface HttpCallback {
    void onSuccess(String url, String response);

    void onFailure(String url, String msg);
}
