// Stand-in for gzsll WebViewJavascriptBridge com.gzsll.jsbridge.WVJBWebView: a WebView whose page and native code call each other's named handlers.
package com.gzsll.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WVJBWebView extends WebView {
    static final String INTERFACE_NAME = "WVJBInterface";
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m){" + INTERFACE_NAME + ".notice(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(typeof d==='function'){cb=d;m.data=null;}"
            + "if(cb){var id='cb_'+(++uid);callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromJava:function(m){"
            + "if(m.responseId){var c=callbacks[m.responseId];delete callbacks[m.responseId];if(c)c(m.responseData);return;}"
            + "var r=m.callbackId?function(d){send({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=handlers[m.handlerName];if(h)h(m.data,r);}};"
            + "var q=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(q){for(var i=0;i<q.length;i++)q[i](window.WebViewJavascriptBridge);}"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    private final Map<String, WVJBHandler> messageHandlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId = 0;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new BridgeInterface(), INTERFACE_NAME);
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        if (handlerName != null && handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void removeHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    public void callHandler(String handlerName, Object data) {
        callHandler(handlerName, data, null);
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", toJson(data));
            }
            if (callback != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        dispatch(message);
    }

    /** Puts the bridge script into the loaded page. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    private void dispatch(JSONObject message) {
        final String script = "WebViewJavascriptBridge._handleMessageFromJava(" + message + ");";
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    /** Handles one message sent by the page: a call to a native handler or a reply to a native call. */
    void handleMessage(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            WVJBResponseCallback callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.callback(fromJson(message.opt("responseData")));
            }
            return;
        }
        WVJBHandler handler = messageHandlers.get(message.optString("handlerName"));
        if (handler == null) {
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        WVJBResponseCallback responder = new WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject reply = new JSONObject();
                try {
                    reply.put("responseId", callbackId);
                    reply.put("responseData", toJson(data));
                } catch (JSONException e) {
                    return;
                }
                dispatch(reply);
            }
        };
        handler.request(fromJson(message.opt("data")), responder);
    }

    private static Object fromJson(Object value) {
        return value == null || value == JSONObject.NULL ? null : value;
    }

    /** A JSON value for the data: maps, lists and JSON texts as objects, other values as they are. */
    private static Object toJson(Object data) {
        if (data == null) {
            return JSONObject.NULL;
        }
        if (data instanceof Map || data instanceof Collection) {
            return JSONObject.wrap(data);
        }
        if (data instanceof JSONObject || data instanceof JSONArray || data instanceof Number || data instanceof Boolean) {
            return data;
        }
        String text = data.toString();
        if (!(data instanceof String)) {
            try {
                return new JSONTokener(text).nextValue();
            } catch (JSONException e) {
                return text;
            }
        }
        return text;
    }

    private class BridgeInterface {
        @JavascriptInterface
        public void notice(final String json) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleMessage(json);
                }
            });
        }
    }
}
