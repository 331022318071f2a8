/*
 * Binds the app_layout_class_skill_item layout, whose root is a LinearLayout, to its two children:
 * an ImageView and a TextView. inflate builds the tree and passes it to bind. bind finds iconImg
 * and then tvLabel below the root, and throws NullPointerException naming the first ID that is
 * absent. Otherwise the private constructor keeps all three views in final fields.
 */
package com.velvivio.lbpet.databinding;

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

import com.velvivio.lbpet.R;

public final class AppLayoutClassSkillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView tvLabel;

  private AppLayoutClassSkillItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImg,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutClassSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutClassSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. Attaching happens with addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_layout_class_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutClassSkillItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new AppLayoutClassSkillItemBinding((LinearLayout) rootView, iconImg, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
