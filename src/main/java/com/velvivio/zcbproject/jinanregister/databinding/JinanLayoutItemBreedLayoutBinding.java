/*
 * Builds one breed list row from a LinearLayout tree. bind pulls out two ImageViews and two
 * TextViews by id, in a fixed order, and only builds the holder once all four are found. The first
 * child that is not found ends the labeled block, and the method throws with that view's resource
 * name.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanLayoutItemBreedLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this same LinearLayout instance, the one that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivForbid;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvForbid;

  private JinanLayoutItemBreedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivForbid, @NonNull ImageView ivSelectIcon, @NonNull TextView tvBreed,
      @NonNull TextView tvForbid) {
    this.rootView = rootView;
    this.ivForbid = ivForbid;
    this.ivSelectIcon = ivSelectIcon;
    this.tvBreed = tvBreed;
    this.tvForbid = tvForbid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanLayoutItemBreedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanLayoutItemBreedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jinan_layout_item_breed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanLayoutItemBreedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.iv_forbid;
      ImageView ivForbid = ViewBindings.findChildViewById(rootView, id);
      if (ivForbid == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      // If tv_breed is absent, id already holds R.id.tv_breed when the break runs. The exception
      // names that view, even though both image views were found before it.
      id = R.id.tv_breed;
      TextView tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tv_forbid;
      TextView tvForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvForbid == null) {
        break missingId;
      }

      return new JinanLayoutItemBreedLayoutBinding((LinearLayout) rootView, ivForbid, ivSelectIcon,
          tvBreed, tvForbid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
