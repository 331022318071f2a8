/*
 * Library-level Glide module that swaps Glide's GlideUrl-to-InputStream loader for
 * OkHttpUrlLoader, backed by the factory's shared default OkHttpClient with no custom TLS or
 * timeout settings.
 */
package com.velvivio.zcbproject.common.httputils.https_glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

public final class OkHttpLibraryGlideModule extends LibraryGlideModule {

  @Override public void registerComponents(Context context, Glide glide, Registry registry) {
    registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
  }
}
