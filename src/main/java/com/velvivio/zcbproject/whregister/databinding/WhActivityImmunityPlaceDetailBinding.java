/*
 * Binds the wh_activity_immunity_place_detail layout, holding its RelativeLayout root and seven
 * descendant views in final fields. As in the other bindings, inflate creates the tree and passes
 * it to bind. bind then builds the object through the private constructor, or throws when a
 * required view is absent. The instance keeps these references without ever changing them.
 */
package com.velvivio.zcbproject.whregister.databinding;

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

import com.velvivio.zcbproject.whregister.R;

public final class WhActivityImmunityPlaceDetailBinding implements ViewBinding {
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
   * Called only by bind, after each of the seven views has been confirmed to be non-null.
   */
  private WhActivityImmunityPlaceDetailBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static WhActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.wh_activity_immunity_place_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids among the descendants of rootView in the order below and throws for the
   * first one that is missing.
   */
  @NonNull
  public static WhActivityImmunityPlaceDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flMapContainer;
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      // This layout uses the id iv_back for the field ivBack, so its lookup uses a different id
      // resource from bindings whose ivBack comes from an id named ivBack.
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

      // The root must be a RelativeLayout; if it is another type, the cast throws
      // ClassCastException even after every child was found.
      return new WhActivityImmunityPlaceDetailBinding((RelativeLayout) rootView, flMapContainer,
          ivBack, ivNavigation, rlBottom, tvAddress, tvImmunityName, tvPhone);
    }
    // Builds a readable message from the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
