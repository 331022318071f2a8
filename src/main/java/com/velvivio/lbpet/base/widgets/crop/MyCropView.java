/*
 * Image view that loads a picture through a Builder and cuts from it on demand. load returns a
 * Builder whose setters write this view's aspect and output fields. start decodes the file on the
 * calling thread and shows it, and getOutput later computes the centred crop from the stored
 * bitmap. getOutput returns null until start has decoded a file. The aspect and size settings stay
 * on the view across later loads.
 */
package com.velvivio.lbpet.base.widgets.crop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture and cuts from its middle the largest part of the chosen aspect, scaled to the
 * output size.
 */
public class MyCropView extends AppCompatImageView {
    private Bitmap source;
    private int aspectX = 1;
    private int aspectY = 1;
    private int outputWidth;
    private int outputHeight;

    public MyCropView(Context context) {
        super(context);
    }

    public MyCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Builder load(String path) {
        return new Builder(path);
    }

    public Bitmap getOutput() {
        if (source == null) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int cropW = w;
        // Tries the full width first. For example, a 400×300 picture at 16:9 gives a 400×225 crop,
        // 37 px from the top.
        int cropH = w * aspectY / aspectX;
        // When the height overflows, the crop is fitted to the height instead. For example,
        // 400×300 at 1:1 becomes 300×300, 50 px from the left.
        if (cropH > h) {
            cropH = h;
            cropW = h * aspectX / aspectY;
        }
        Bitmap cropped = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        // The crop is scaled only when both sizes are positive, and to exactly that size, so an
        // output size of another aspect stretches the picture.
        if (outputWidth > 0 && outputHeight > 0) {
            return Bitmap.createScaledBitmap(cropped, outputWidth, outputHeight, true);
        }
        return cropped;
    }

    /**
     * A non-static inner class, so its setters change the enclosing view's fields directly.
     */
    public class Builder {
        private final String path;

        Builder(String path) {
            this.path = path;
        }

        public Builder setAspect(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        public Builder setOutputSize(int width, int height) {
            outputWidth = width;
            outputHeight = height;
            return this;
        }

        public void start(Activity activity) {
            // BitmapFactory.decodeFile returns null for a file it cannot decode, which leaves
            // getOutput returning null.
            source = BitmapFactory.decodeFile(path);
            setImageBitmap(source);
        }
    }
}
