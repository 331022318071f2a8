/*
 * A Runnable that, when run, reports a fixed error with a null Call to the given callback. The
 * manager argument is not kept, and a null callback makes it a no-op.
 */
package app.config;

import app.media.HttpClient.ResponseListener;
import com.valrelin.noseprint.manage.NoseprintManager;

public class FailureRunnable implements Runnable {
    public final ResponseListener callback;
    public FailureRunnable(NoseprintManager manager, ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onError(null, new Exception("files 不能为空"));
        }
    }
}
