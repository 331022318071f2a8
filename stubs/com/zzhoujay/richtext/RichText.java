// Stand-in for RichText 3.x com.zzhoujay.richtext.RichText: renders HTML into a TextView with android.text.Html, images through the configured getter.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RichText {
    private static File cacheDir;
    private static final List<RichTextConfig> bound = new ArrayList<>();

    private final RichTextConfig config;

    private RichText(RichTextConfig config) {
        this.config = config;
    }

    public static void initCacheDir(Context context) {
        // Only creates the folder; nothing in this stub reads cacheDir again, while the library
        // keeps its image cache there.
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Stops the image loads of every render bound to the tag. */
    public static void clear(Object tag) {
        synchronized (bound) {
            Iterator<RichTextConfig> it = bound.iterator();
            while (it.hasNext()) {
                RichTextConfig config = it.next();
                if (config.tag == tag) {
                    config.cancel();
                    it.remove();
                }
            }
        }
    }

    /**
     * Rendering runs at once on the calling thread through android.text.Html, not through the
     * library's own parser, so only the tags Html understands take effect.
     */
    static RichText render(final RichTextConfig config, final TextView textView) {
        if (config.tag != null) {
            synchronized (bound) {
                bound.add(config);
            }
        }
        final int[] position = {0};
        Html.ImageGetter imageGetter = config.imageGetter == null ? null : new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return config.imageGetter.getDrawable(new ImageHolder(source, position[0]++), config, textView);
            }
        };
        String html = config.source == null ? "" : config.source;
        Spanned text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        } else {
            text = Html.fromHtml(html, imageGetter, null);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return new RichText(config);
    }
}
