/*
 * Gives typed access to the views of cs_activity_immunity_place_detail, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind must find seven
 * views (a map container, two images, a bottom bar and three text views) before it calls the
 * private constructor. If a view is absent, bind throws a NullPointerException with the first
 * absent view's resource name, so no field of a returned binding is null.
 */
package com.velvivio.zcbproject.csregist.databinding;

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

import com.velvivio.zcbproject.csregist.R;

public final class CsActivityImmunityPlaceDetailBinding implements ViewBinding {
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
   * Private, so instances come only from bind.
   */
  private CsActivityImmunityPlaceDetailBinding(@NonNull RelativeLayout rootView,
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
  public static CsActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, so the returned view is
    // the layout's own root.
    View root = inflater.inflate(R.layout.cs_activity_immunity_place_detail, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityImmunityPlaceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out here, and every later lookup is skipped.
    missingId: {
      id = R.id.flMapContainer;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, not a null result.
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CsActivityImmunityPlaceDetailBinding((RelativeLayout) rootView, flMapContainer,
          ivBack, ivNavigation, rlBottom, tvAddress, tvImmunityName, tvPhone);
    }
    // For example, a missing tvPhone gives a message ending in id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
