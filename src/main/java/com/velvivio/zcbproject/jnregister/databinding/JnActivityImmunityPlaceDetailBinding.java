/*
 * Binds the jn_activity_immunity_place_detail layout: a RelativeLayout root with a FrameLayout map
 * container, back and navigation images, a bottom RelativeLayout and three TextViews. Both inflate
 * overloads end in bind. bind checks the seven children in order and returns an instance only when
 * all exist; otherwise it throws with the name of the first missing id.
 */
package com.velvivio.zcbproject.jnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.jnregister.R;

public final class JnActivityImmunityPlaceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a plain FrameLayout; this class binds no map view.
   */
  @NonNull
  public final FrameLayout flMapContainer;

  /**
   * Found through the id iv_back, while the field uses the name ivBack.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvImmunityName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Called only from bind, once all seven lookups have succeeded.
   */
  private JnActivityImmunityPlaceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMapContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivNavigation, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvAddress, @NonNull TextView tvImmunityName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.flMapContainer = flMapContainer;
    this.ivBack = ivBack;
    this.ivNavigation = ivNavigation;
    this.rlBottom = rlBottom;
    this.tvAddress = tvAddress;
    this.tvImmunityName = tvImmunityName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.jn_activity_immunity_place_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityImmunityPlaceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // If flMapContainer is absent, the block exits at once, and the error names it no matter how
    // many later views are also missing.
    missingId: {
      id = R.id.flMapContainer;
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNavigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvImmunityName;
      TextView tvImmunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // all lookups have passed.
      return new JnActivityImmunityPlaceDetailBinding((RelativeLayout) rootView, flMapContainer,
          ivBack, ivNavigation, rlBottom, tvAddress, tvImmunityName, tvPhone);
    }
    // getResourceName can resolve id because it was set from an R.id constant just before the
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
