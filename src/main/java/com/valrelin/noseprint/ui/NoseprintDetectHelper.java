/*
 * Singleton that connects callers to the nose-print screens, keeping one pending callback each for
 * capture, recognition and the pet-insurance check. Each start method checks that the context is
 * non-null and that NoseprintManager is initialized. It then stores the callback and, for capture
 * and recognition, launches the screen with its settings as Intent extras. The matching notify
 * method delivers the result once and then drops the callback, so a start must come before its
 * notify for anything to arrive.
 */
package com.valrelin.noseprint.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.valrelin.noseprint.bean.Keep;
import com.valrelin.noseprint.manage.NoseprintManager;

import java.util.UUID;

/**
 * <p>功能描述：鼻纹检测结果回调</p>
 */
public class NoseprintDetectHelper implements Keep {

    /**
     * Each callback field holds at most one pending caller. A later start for the same flow
     * replaces it, and the earlier callback is never notified.
     */
    private DetectCallback recognizeCallback;

    private DetectCallback captureCallback;

    private DetectCallback petInsuranceCheckCallback;

    private NoseprintDetectHelper() {
    }

    /**
     * The instance is built when the holder class is first initialized, which happens on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        public static NoseprintDetectHelper instance = new NoseprintDetectHelper();
    }

    public static NoseprintDetectHelper getInstance() {
        return SingletonHolder.instance;
    }

    //回调
    public void notifyCaptureResult(boolean success, Intent data) {
        // The callback is cleared after it runs, so a second notify for the same flow does nothing
        // until another start stores a new callback.
        if (null != captureCallback) {
            captureCallback.onResult(success, data);
            captureCallback = null;
        }
    }

    public void notifyPetInsuranceCheckEnteResult(boolean success, Intent data){
        if (null != petInsuranceCheckCallback) {
            petInsuranceCheckCallback.onResult(success, data);
            petInsuranceCheckCallback = null;
        }
    }

    public void notifyRecognizeResult(boolean success, Intent data) {
        if (null != recognizeCallback) {
            recognizeCallback.onResult(success, data);
            recognizeCallback = null;
        }
    }

    //采集
    public void startCaptureActivity(Context activity, String petNo, String cityCode, boolean showGuide, DetectCallback detectCallback){
        // A null or empty pet number is replaced by a random UUID string, so the capture screen
        // always receives one. This happens even when the checks below then return early.
        if (TextUtils.isEmpty(petNo)) {
            petNo = UUID.randomUUID().toString();
        }
        // With no context nothing is stored, so this caller's callback will never be invoked.
        if (null == activity) {
            Log.e("NoseprintDetectHelper", "activity不能为空!");
            return;
        }
        // Without initialization only a toast is shown, and the callback is neither stored nor
        // called.
        if (!NoseprintManager.getInstance().isInitialized()) {
            Toast.makeText(activity, "请先初始化!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The callback is stored only after both checks pass, just before the screen starts.
        this.captureCallback = detectCallback;
        Intent intent = new Intent(activity, CaptureNoseActivity.class);
        intent.putExtra("key_petno", petNo);
        intent.putExtra("key_cityCode", cityCode);
        intent.putExtra("key_showGuide", showGuide);
        activity.startActivity(intent);
    }

    //宠物保险保单核验
    public void startPetInsuranceCheckEnterWebView(Context activity, DetectCallback detectCallback){
        if (null == activity) {
            Log.e("NoseprintDetectHelper", "activity不能为空!");
            return;
        }
        if (!NoseprintManager.getInstance().isInitialized()) {
            Toast.makeText(activity, "请先初始化!", Toast.LENGTH_SHORT).show();
            return;
        }
        // No screen is started here. The stored callback is only reached through
        // notifyPetInsuranceCheckEnteResult.
        this.petInsuranceCheckCallback = detectCallback;
    }


    //识别
    public void startRecognizeActivity(Context activity, String petNo, String cityCode,
                                       boolean showGuide, int recognizeType, DetectCallback detectCallback){
        if (null == activity){
            Log.e("NoseprintDetectHelper", "activity不能为空!");
            return;
        }
        if (!NoseprintManager.getInstance().isInitialized()) {
            Toast.makeText(activity, "请先初始化!", Toast.LENGTH_SHORT).show();
            return;
        }
        this.recognizeCallback = detectCallback;
        // Unlike capture, the pet number is passed as given, even if null or empty, and the
        // recognize type is added as an extra.
        Intent intent = new Intent(activity, RecognizeNoseActivity.class);
        intent.putExtra("key_petno", petNo);
        intent.putExtra("key_cityCode", cityCode);
        intent.putExtra("key_showGuide", showGuide);
        intent.putExtra("key_recognizeType", recognizeType);
        activity.startActivity(intent);
    }

    /**
     * Receives a success flag plus the result Intent passed to the notify method.
     */
    public interface DetectCallback extends Keep {
        void onResult(boolean success, Intent data);
    }

}
