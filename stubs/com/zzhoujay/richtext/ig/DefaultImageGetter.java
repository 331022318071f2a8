// Stand-in for RichText 3.x com.zzhoujay.richtext.ig.DefaultImageGetter: downloads images off the main thread and fits them to the text width.
package com.zzhoujay.richtext.ig;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.ImageGetter;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultImageGetter implements ImageGetter {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public Drawable getDrawable(final ImageHolder holder, final RichTextConfig config, final TextView textView) {
        // The drawable starts empty: unlike the library, no placeholder is shown and no cached
        // bitmap is looked up before the download.
        final LevelListDrawable drawable = new LevelListDrawable();
        if (config.imageDownloader == null) {
            showError(drawable, holder, config, textView);
            return drawable;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = config.imageDownloader.download(holder.getSource())) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    bitmap = null;
                }
                final Bitmap result = bitmap;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (config.isCancelled()) {
                            return;
                        }
                        if (result == null) {
                            showError(drawable, holder, config, textView);
                        } else {
                            show(drawable, new BitmapDrawable(textView.getResources(), result), config, textView);
                        }
                    }
                });
            }
        });
        return drawable;
    }

    private void showError(LevelListDrawable target, ImageHolder holder, RichTextConfig config, TextView textView) {
        if (config.errorImage != null) {
            Drawable error = config.errorImage.getDrawable(holder, config, textView);
            if (error != null) {
                show(target, error, config, textView);
            }
        }
    }

    private void show(LevelListDrawable target, Drawable image, RichTextConfig config, TextView textView) {
        int width = Math.max(image.getIntrinsicWidth(), 1);
        int height = Math.max(image.getIntrinsicHeight(), 1);
        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Only fit_auto changes the size, for example a 200 by 100 image in a 400-pixel-wide text
        // area becomes 400 by 200; every other scale type keeps the image's own size, unlike the
        // library.
        if (config.scaleType == ImageHolder.ScaleType.fit_auto && maxWidth > 0) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        target.addLevel(1, 1, image);
        target.setBounds(0, 0, width, height);
        target.setLevel(1);
        textView.setText(textView.getText());
    }
}
