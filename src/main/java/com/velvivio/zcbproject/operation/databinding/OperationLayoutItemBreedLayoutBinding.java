/*
 * Binds the breed item layout: a `LinearLayout` root holding two `ImageView`s and two `TextView`s.
 * Each child is found by id once, when `bind` runs, and kept in a public final field. Both
 * `inflate` overloads inflate the layout without attaching it, optionally add it to the parent,
 * then pass the root to `bind`. `bind` either returns a binding with every view present or throws
 * an exception naming the first id it could not find.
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

public final class OperationLayoutItemBreedLayoutBinding implements ViewBinding {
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

  private OperationLayoutItemBreedLayoutBinding(@NonNull LinearLayout rootView,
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
  public static OperationLayoutItemBreedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutItemBreedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` while giving false for attach lets the parent supply layout params.
    // Attaching happens only through `addView` below, which needs a non-null `parent` whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.operation_layout_item_breed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutItemBreedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order `iv_forbid`, `iv_select_icon`, `tv_breed`, `tv_forbid`, and
    // `id` always holds the one being checked. For example, if both `iv_select_icon` and
    // `tv_forbid` are absent, the break happens at `iv_select_icon`, so the message names that id.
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

      // This return is reached only when all four lookups succeed. The cast throws
      // `ClassCastException` if the root is not a `LinearLayout`.
      return new OperationLayoutItemBreedLayoutBinding((LinearLayout) rootView, ivForbid,
          ivSelectIcon, tvBreed, tvForbid);
    }
    // This runs only after a break. `getResourceName` turns the numeric id into its full resource
    // name, so the exception tells which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
