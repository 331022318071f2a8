/*
 * Gives typed access to the children of the operation_item_breed_layout resource. Both inflate
 * overloads end in bind, which finds two image views and two text views below a LinearLayout root
 * and hands them to the private constructor. A holder therefore exists only once every required
 * child was found. Its fields are final and set once, so they can be read without null checks.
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

public final class OperationItemBreedLayoutBinding implements ViewBinding {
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

  private OperationItemBreedLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivForbid,
      @NonNull ImageView ivSelectIcon, @NonNull TextView tvBreed, @NonNull TextView tvForbid) {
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
  public static OperationItemBreedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemBreedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot stays
    // false, so the branch below is the one place the view gets added. If attachToParent is true
    // and parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.operation_item_breed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemBreedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The first lookup that returns null breaks out of this block past the constructor call, so
    // the lines after the block run only on failure. With tv_breed absent, id still holds
    // R.id.tv_breed, and the message ends in a name of the form package:id/tv_breed.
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

      return new OperationItemBreedLayoutBinding((LinearLayout) rootView, ivForbid, ivSelectIcon,
          tvBreed, tvForbid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
