/*
 * Wraps a screen layout made of a map container, two image views, a bottom panel and three text
 * views, exposing each as a typed final field. inflate builds the tree from the layout resource
 * and passes the root to bind. bind finds each child by ID in a fixed order and then calls the
 * private constructor. The first missing view makes bind throw instead of returning a partial
 * binding.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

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

import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityImmunityPlaceDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to RelativeLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMapContainer;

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
   * Reached only from bind, after every view has been found non-null. Keep the argument order in
   * step with that call.
   */
  private ZhuzhouActivityImmunityPlaceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMapContainer, @NonNull ImageView ivBack, @NonNull ImageView ivNavigation,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvAddress,
      @NonNull TextView tvImmunityName, @NonNull TextView tvPhone) {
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
  public static ZhuzhouActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root itself. Attaching to the
    // parent is done afterwards with addView.
    View root = inflater.inflate(R.layout.zhuzhou_activity_immunity_place_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityImmunityPlaceDetailBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's ID. Only the
    // first miss is reported: if both rlBottom and tvPhone are absent, the message names rlBottom.
    missingId: {
      id = R.id.flMapContainer;
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      // This resource ID is written iv_back while the field is ivBack. Search the layout for
      // iv_back, not the field name.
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

      return new ZhuzhouActivityImmunityPlaceDetailBinding((RelativeLayout) rootView, flMapContainer,
          ivBack, ivNavigation, rlBottom, tvAddress, tvImmunityName, tvPhone);
    }
    // Turns the numeric ID back into its resource name, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
