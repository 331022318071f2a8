/*
 * Binds the hs_activity_immunity_place_detail layout: a RelativeLayout root holding a map
 * container, back and navigation images, and a bottom panel with name, address and phone text.
 * Both inflate methods hand the inflated tree to bind. bind looks up the seven child ids in turn
 * and builds the instance only when all are present; otherwise it throws with the missing id's
 * name.
 */
package com.velvivio.zcbproject.hsregister.databinding;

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

import com.velvivio.zcbproject.hsregister.R;

public final class HsActivityImmunityPlaceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMapContainer;

  /**
   * Looked up under iv_back, while the location binding's field of the same name uses ivBack, so
   * id renames must follow each layout separately.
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

  private HsActivityImmunityPlaceDetailBinding(@NonNull RelativeLayout rootView,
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
  public static HsActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hs_activity_immunity_place_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsActivityImmunityPlaceDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name whichever one failed.
    int id;
    missingId: {
      // Unlike the location binding, the root is not cast until the return. Every child id is
      // therefore checked first, and a wrong root type shows up as ClassCastException only after
      // all lookups pass.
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

      // The root itself is never looked up by id, so its own id plays no part in binding.
      return new HsActivityImmunityPlaceDetailBinding((RelativeLayout) rootView, flMapContainer,
          ivBack, ivNavigation, rlBottom, tvAddress, tvImmunityName, tvPhone);
    }
    // Names the first missing id in lookup order; for example, flMapContainer is reported when
    // both it and tvPhone are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
