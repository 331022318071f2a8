// Stand-in for RichText 3.x com.zzhoujay.richtext.ig.ImageDownloader: fetches an image's bytes.
package com.zzhoujay.richtext.ig;

import java.io.IOException;
import java.io.InputStream;

public interface ImageDownloader {
    InputStream download(String source) throws IOException;
}
