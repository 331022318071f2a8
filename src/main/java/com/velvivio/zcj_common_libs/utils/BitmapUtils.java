/*
 * Decodes local images at a reduced size and re-encodes them as JPEG bytes, grabs a frame from a
 * local video file, and turns a Bitmap into PNG bytes. Image decoding runs in two passes: the
 * first reads only the dimensions, and the second decodes with a sample factor derived from them.
 * Callers reach the methods through one shared instance that is created lazily and held in a
 * static field.
 */
package com.velvivio.zcj_common_libs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Created on the first getInstance call and reused afterwards; the class keeps no other state.
     */
    private static BitmapUtils bitmapUtils;

    public static BitmapUtils getInstance() {
        if (bitmapUtils == null) {
            bitmapUtils = new BitmapUtils();
        }
        return bitmapUtils;
    }

    /**
     * 按指定尺寸采样解码本地图片
     */
    private Bitmap getSmallBitmap(String path, int reqW, int reqH) {

        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // With inJustDecodeBounds set, this call only fills outWidth and outHeight and allocates
        // no pixels.
        BitmapFactory.decodeFile(path, options);

        // 计算inSampleSize值：取高、宽缩放比中较小的一个
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Height is compared with reqH and width with reqW. For example, 4000x3000 with reqW=800
        // and reqH=600 gives heightRatio round(5.0)=5 and widthRatio round(5.0)=5, so
        // inSampleSize is 5. The decoder rounds non-power-of-two values down.
        if (height > reqH || width > reqW) {
            int heightRatio = Math.round((float) height / reqH);
            int widthRatio = Math.round((float) width / reqW);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        options.inSampleSize = inSampleSize;

        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        // The second pass reuses the same options, now with the computed inSampleSize and
        // bounds-only mode switched off.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Samples the file down through getSmallBitmap, then encodes it as JPEG at quality 100. The
     * bytes are taken before close, so a failing close still returns them and only adds a toast.
     */
    public byte[] getSmallImgByte(Context context, String path, int wqW, int reqH) {
        byte[] result = null;
        Bitmap bitmap = getSmallBitmap(path, wqW, reqH);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        result = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "上传失败!", Toast.LENGTH_SHORT).show();
        }

        return result;
    }

    /**
     * 获取本地视频的缩略图
     *
     * @param filePath 本地视频的路径
     */
    public Bitmap getLocalVideoThumbnail(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // A RuntimeException from setting the source or grabbing the frame leaves bitmap null.
            // The retriever is released in finally either way, and any error from release is only
            // printed.
            retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime();

        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Bitmap 转成 byte[]
     *
     * @param bmp Bitmap
     * @return byte[]
     */
    public byte[] Bitmap2Bytes(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes as PNG, so transparency survives, unlike the JPEG path in getSmallImgByte.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

}
