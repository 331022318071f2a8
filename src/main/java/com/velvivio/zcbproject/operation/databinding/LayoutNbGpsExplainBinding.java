/*
 * Gives typed access to the image view and two text views inside the layout_nb_gps_explain layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and delegate to bind,
 * which resolves the three children in order and returns a holder with every field set. If any
 * child is missing, bind throws instead of returning.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class LayoutNbGpsExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvOperatorExplain;

  @NonNull
  public final TextView tvPetName;

  private LayoutNbGpsExplainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExplain,
      @NonNull TextView tvOperatorExplain, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivExplain = ivExplain;
    this.tvOperatorExplain = tvOperatorExplain;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNbGpsExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNbGpsExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets its layout parameters apply to the
    // root, and the addView call then attaches the root only if asked.
    View root = inflater.inflate(R.layout.layout_nb_gps_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNbGpsExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivExplain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.tvOperatorExplain;
      TextView tvOperatorExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorExplain == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      return new LayoutNbGpsExplainBinding((LinearLayout) rootView, ivExplain, tvOperatorExplain,
          tvPetName);
    }
    // getResources().getResourceName turns the integer ID into its full package, type and entry
    // name, so a missing tvPetName after ivExplain and tvOperatorExplain were found yields a
    // message ending in id/tvPetName rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
