/*
 * Binds the gps_mark_big_layout layout, whose FrameLayout root is exposed twice: as rootView
 * through getRoot and as the public frameMark field, both the same object. bind casts the root
 * first, then requires a TextView with ID tvMark under it, and throws a NullPointerException
 * naming the ID when it is absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class GpsMarkBigLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMark;

  @NonNull
  public final TextView tvMark;

  private GpsMarkBigLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameMark,
      @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.frameMark = frameMark;
    this.tvMark = tvMark;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsMarkBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsMarkBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gps_mark_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsMarkBigLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // even when tvMark exists.
    FrameLayout frameMark = (FrameLayout) rootView;

    // On a missing child, id holds the resource ID reported in the exception.
    int id;
    missingId: {
      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps to the throw after the block.
      if (tvMark == null) {
        break missingId;
      }

      return new GpsMarkBigLayoutBinding((FrameLayout) rootView, frameMark, tvMark);
    }
    // The message carries the full resource name ending in id/tvMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
