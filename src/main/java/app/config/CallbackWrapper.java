/*
 * Wraps a ResponseListener so that each result it receives is passed on to the wrapped callback
 * inside a Runnable, which is handed to NoseprintManager.dispatch along with the stored manager. A
 * null callback turns both paths into no-ops. On success, an IOException thrown by the callback is
 * printed and turned into an onError call on the same callback.
 */
package app.config;

import app.media.HttpClient.ResponseListener;
import com.valrelin.noseprint.manage.NoseprintManager;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONObject;

public class CallbackWrapper implements ResponseListener {
    public final NoseprintManager manager;

    public final ResponseListener callback;

    public CallbackWrapper(NoseprintManager manager, ResponseListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Errors are passed on unchanged, since the anonymous Runnable captures the original call
        // and exception.
        NoseprintManager.dispatch(manager, new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(call, e);
                }
            }
        });

    }

    @Override
    public void onSuccess(Call call, JSONObject result) {
        NoseprintManager.dispatch(manager, new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    try {
                        callback.onSuccess(call, result);
                    } catch (Exception e) {
                        // Only IOExceptions are reported back to the callback
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(call, e);
                        }
                    }
                }
            }
        });
    }
}
