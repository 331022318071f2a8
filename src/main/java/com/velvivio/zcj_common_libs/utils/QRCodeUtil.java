/*
 * Draws a Code 128 barcode with ZXing into a white ARGB bitmap, optionally writing the encoded
 * text centred below the bars.
 */
package com.velvivio.zcj_common_libs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

public class QRCodeUtil {

    /**
     * A Code 128 barcode of contents, width x height pixels (a width of 0 or less gives four times
     * the height); with displayCode the text is written under the bars. Null when contents is
     * empty or can't be encoded.
     */
    public static Bitmap createBarcode(Context context, String contents, int width, int height, boolean displayCode) {
        if (contents == null || contents.isEmpty() || height <= 0) {
            return null;
        }
        if (width <= 0) {
            width = height * 4;
        }
        // The label is 12 sp and the bars take the height minus 1.5 text sizes: at scaledDensity
        // 3, text is 36 px and a 200 px image gets 146 px of bars.
        float textSize = displayCode ? 12 * context.getResources().getDisplayMetrics().scaledDensity : 0;
        int barHeight = (int) Math.max(1, height - textSize * 1.5f);
        BitMatrix matrix;
        try {
            matrix = new Code128Writer().encode(contents, BarcodeFormat.CODE_128, width, barHeight);
        } catch (IllegalArgumentException e) {
            LogUtil.e("QRCodeUtil", e);
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        int[] row = new int[matrix.getWidth()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                row[x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
            // Copies at most width pixels per row, since the writer's matrix may be wider than
            // asked for, while the row stride stays the matrix width.
            bitmap.setPixels(row, 0, matrix.getWidth(), 0, y, Math.min(matrix.getWidth(), width), 1);
        }
        if (displayCode) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline sits a quarter text size above the bottom (191 in the example above),
            // within the strip left free under the bars.
            new Canvas(bitmap).drawText(contents, width / 2f, height - textSize * 0.25f, paint);
        }
        return bitmap;
    }
}
