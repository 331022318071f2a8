// Stand-in for RichText 3.x com.zzhoujay.richtext.ImageHolder: one image of the rendered HTML.
package com.zzhoujay.richtext;

public class ImageHolder {

    public enum ScaleType {
        none, center, center_crop, center_inside, fit_center, fit_start, fit_end, fit_xy, fit_auto
    }

    private final String source;
    private final int position;

    public ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }
}
