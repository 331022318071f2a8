/*
 * Starts a scan as soon as the activity is created, then, when the scan helper reports back,
 * returns its data with RESULT_OK or RESULT_CANCELED and finishes.
 */
package com.velvivio.zcj_common_libs.zxing.android;

import android.app.Activity;
import android.os.Bundle;

import com.mpaas.custom.ScanHelper;

/**
 * 扫一扫：打开扫码页，把扫到的内容（content、type）作为结果返回
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanHelper.getInstance().scan(this, (success, data) -> {
            setResult(success ? RESULT_OK : RESULT_CANCELED, data);
            finish();
        });
    }
}
