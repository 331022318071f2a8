/*
 * Wraps the gps_mark_layout layout, a FrameLayout root that also serves as frameMark, plus a
 * required child TextView tvMark. Inflate creates the tree, attaches it only on request, and calls
 * bind; bind succeeds only when the lookup for tvMark returns a view.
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

public final class GpsMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMark;

  @NonNull
  public final TextView tvMark;

  private GpsMarkLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameMark,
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
  public static GpsMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gps_mark_layout, parent, false);
    // addView is called only here, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsMarkLayoutBinding bind(@NonNull View rootView) {
    // frameMark is the root view itself, not a separate child found by ID.
    FrameLayout frameMark = (FrameLayout) rootView;

    // On a missing child, id holds the resource ID reported in the exception.
    int id;
    missingId: {
      // id is set before the lookup so the throw below can name it.
      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      return new GpsMarkLayoutBinding((FrameLayout) rootView, frameMark, tvMark);
    }
    // getResourceName converts the integer ID to a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
