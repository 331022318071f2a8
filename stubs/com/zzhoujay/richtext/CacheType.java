// Stand-in for RichText 3.x com.zzhoujay.richtext.CacheType: what RichText keeps between renders.
package com.zzhoujay.richtext;

public enum CacheType {
    none,
    layout,
    all
}
