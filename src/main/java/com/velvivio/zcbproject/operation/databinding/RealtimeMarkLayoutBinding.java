/*
 * Holds typed references to the realtime_mark_layout tree: a FrameLayout root and a TextView for
 * the mark time. Instances come only from bind, called directly or through either inflate
 * overload. bind throws when tvMarkTime is absent, so a returned binding never holds a null view,
 * and frameMark is the root itself rather than a child.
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

public final class RealtimeMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMark;

  @NonNull
  public final TextView tvMarkTime;

  private RealtimeMarkLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMark, @NonNull TextView tvMarkTime) {
    this.rootView = rootView;
    this.frameMark = frameMark;
    this.tvMarkTime = tvMarkTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealtimeMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealtimeMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root while false defers attaching; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.realtime_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealtimeMarkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The root is the mark frame, so a root that is not a FrameLayout fails here with
      // ClassCastException before any lookup.
      FrameLayout frameMark = (FrameLayout) rootView;

      id = R.id.tvMarkTime;
      TextView tvMarkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTime == null) {
        break missingId;
      }

      return new RealtimeMarkLayoutBinding((FrameLayout) rootView, frameMark, tvMarkTime);
    }
    // With a single lookup, this runs only when tvMarkTime is absent, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
