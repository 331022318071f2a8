/*
 * Binds a FrameLayout-rooted avatar layout, exposing the root a second time as flPetDetail
 * together with the ImageView ivAvator. Inflating goes through bind, which requires only ivAvator
 * to be found under the root.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.standardregister.R;

public final class StaLayoutRingAvatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout flPetDetail;

  @NonNull
  public final ImageView ivAvator;

  private StaLayoutRingAvatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPetDetail, @NonNull ImageView ivAvator) {
    this.rootView = rootView;
    this.flPetDetail = flPetDetail;
    this.ivAvator = ivAvator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaLayoutRingAvatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaLayoutRingAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sta_layout_ring_avator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaLayoutRingAvatorBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with a ClassCastException even when
    // ivAvator exists.
    FrameLayout flPetDetail = (FrameLayout) rootView;

    int id;
    missingId: {
      // The only id checked; when ivAvator is absent, id still holds R.id.ivAvator and the
      // exception below names it.
      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      return new StaLayoutRingAvatorBinding((FrameLayout) rootView, flPetDetail, ivAvator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
