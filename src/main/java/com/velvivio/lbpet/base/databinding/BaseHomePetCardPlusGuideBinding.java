/*
 * Binds base_home_pet_card_plus_guide, a FrameLayout root holding one ImageView, to typed fields.
 * Inflation routes through bind, which checks for that single child and returns a binding holding
 * it and the root.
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

public final class BaseHomePetCardPlusGuideBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuideCertOnes;

  private BaseHomePetCardPlusGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGuideCertOnes) {
    this.rootView = rootView;
    this.ivGuideCertOnes = ivGuideCertOnes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHomePetCardPlusGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHomePetCardPlusGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_home_pet_card_plus_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHomePetCardPlusGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivGuideCertOnes;
      ImageView ivGuideCertOnes = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideCertOnes == null) {
        break missingId;
      }

      // Reached only when ivGuideCertOnes was found under rootView.
      return new BaseHomePetCardPlusGuideBinding((FrameLayout) rootView, ivGuideCertOnes);
    }
    // The sole lookup is ivGuideCertOnes, so any failure names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
