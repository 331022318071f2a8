/*
 * Binds the base_layout_state_image_pick_add layout, a FrameLayout root holding the llAdd
 * container and the tvAddHint text. Either inflate overload inflates the layout and ends in bind,
 * and bind can also take a root inflated elsewhere. It looks up both children by ID and returns a
 * binding only when both exist.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseLayoutStateImagePickAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvAddHint;

  private BaseLayoutStateImagePickAddBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull TextView tvAddHint) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tvAddHint = tvAddHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutStateImagePickAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutStateImagePickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for LayoutParams because attachToRoot is false. Attaching is done
    // afterwards by addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.base_layout_state_image_pick_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutStateImagePickAddBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tvAddHint;
      TextView tvAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHint == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view given to bind is not a FrameLayout,
      // even if both children were found.
      return new BaseLayoutStateImagePickAddBinding((FrameLayout) rootView, llAdd, tvAddHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
