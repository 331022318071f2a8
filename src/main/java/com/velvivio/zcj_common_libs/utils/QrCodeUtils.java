package com.velvivio.zcj_common_libs.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The pet and card code pictures of the older screens (Code 128 barcodes, as QRCodeUtil).
 */
public class QrCodeUtils {

    public static Bitmap createCodeBitmap(Context context, String contents, int width, int height, boolean displayCode) {
        return QRCodeUtil.createBarcode(context, contents, width, height, displayCode);
    }

    public static Bitmap createQrCode(Context context, String contents, int width, int height, boolean displayCode) {
        return QRCodeUtil.createBarcode(context, contents, width, height, displayCode);
    }
}
