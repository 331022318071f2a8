/*
 * Binds base_home_city_love_guide_layout, a FrameLayout root with a single ImageView, to typed
 * fields. The root is exposed twice, through getRoot and as guideRoot, and bind fails only if
 * ivOne cannot be found under it.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseHomeCityLoveGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView; bind assigns the same cast object to both.
   */
  @NonNull
  public final FrameLayout guideRoot;

  @NonNull
  public final ImageView ivOne;

  private BaseHomeCityLoveGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout guideRoot, @NonNull ImageView ivOne) {
    this.rootView = rootView;
    this.guideRoot = guideRoot;
    this.ivOne = ivOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHomeCityLoveGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHomeCityLoveGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_home_city_love_guide_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHomeCityLoveGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast, not looked up: the root itself is the guide container, so a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout guideRoot = (FrameLayout) rootView;

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      return new BaseHomeCityLoveGuideLayoutBinding((FrameLayout) rootView, guideRoot, ivOne);
    }
    // Only ivOne can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
