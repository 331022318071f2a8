// Stand-in for RichText 3.x com.zzhoujay.richtext.RichTextConfig: the settings of one render, built by RichTextConfigBuild.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageGetter;
import com.zzhoujay.richtext.ig.ImageDownloader;

public final class RichTextConfig {
    public final String source;
    /**
     * autoFix, autoPlay, resetSize and cacheType are stored but read nowhere in this stub, while
     * in the library they steer image sizing, GIF playback and caching.
     */
    public boolean autoFix = true;
    public boolean autoPlay;
    public boolean resetSize;
    public ImageHolder.ScaleType scaleType = ImageHolder.ScaleType.none;
    public CacheType cacheType = CacheType.all;
    public DrawableGetter errorImage;
    public ImageGetter imageGetter;
    public ImageDownloader imageDownloader;
    Object tag;
    private volatile boolean cancelled;

    private RichTextConfig(String source) {
        this.source = source;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    void cancel() {
        cancelled = true;
    }

    public static final class RichTextConfigBuild {
        private final RichTextConfig config;

        RichTextConfigBuild(String source) {
            config = new RichTextConfig(source);
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            config.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            config.autoPlay = autoPlay;
            return this;
        }

        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            config.scaleType = scaleType;
            return this;
        }

        public RichTextConfigBuild resetSize(boolean resetSize) {
            config.resetSize = resetSize;
            return this;
        }

        public RichTextConfigBuild errorImage(DrawableGetter errorImage) {
            config.errorImage = errorImage;
            return this;
        }

        public RichTextConfigBuild cache(CacheType cacheType) {
            config.cacheType = cacheType;
            return this;
        }

        public RichTextConfigBuild imageGetter(ImageGetter imageGetter) {
            config.imageGetter = imageGetter;
            return this;
        }

        public RichTextConfigBuild imageDownloader(ImageDownloader imageDownloader) {
            config.imageDownloader = imageDownloader;
            return this;
        }

        /** Ties this render to a tag, so that RichText.clear(tag) stops its image loads. */
        public RichTextConfigBuild bind(Object tag) {
            config.tag = tag;
            return this;
        }

        public RichText into(TextView textView) {
            return RichText.render(config, textView);
        }
    }
}
