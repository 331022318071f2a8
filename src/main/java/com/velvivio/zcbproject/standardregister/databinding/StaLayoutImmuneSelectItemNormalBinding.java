/*
 * Gives typed access to an ImageView and three TextViews in a RelativeLayout-rooted item layout.
 * The layout is either inflated through inflate, which then hands its root to bind, or an existing
 * root is passed to bind directly. bind searches ivCheck, tvBreed, tvNickname and tvQuarantineNo
 * in that order and stops at the first one that is absent. A single call therefore reports at most
 * one missing id.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.standardregister.R;

public final class StaLayoutImmuneSelectItemNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQuarantineNo;

  private StaLayoutImmuneSelectItemNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvBreed, @NonNull TextView tvNickname,
      @NonNull TextView tvQuarantineNo) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvBreed = tvBreed;
    this.tvNickname = tvNickname;
    this.tvQuarantineNo = tvQuarantineNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaLayoutImmuneSelectItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root takes no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaLayoutImmuneSelectItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sta_layout_immune_select_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaLayoutImmuneSelectItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the break leaves id naming the missing view. With
    // tvNickname absent, for instance, ivCheck and tvBreed are found, id is R.id.tvNickname, and
    // tvQuarantineNo is skipped.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvBreed;
      TextView tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvQuarantineNo;
      TextView tvQuarantineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarantineNo == null) {
        break missingId;
      }

      return new StaLayoutImmuneSelectItemNormalBinding((RelativeLayout) rootView, ivCheck, tvBreed,
          tvNickname, tvQuarantineNo);
    }
    // Only reached after a break; the exception carries the resource name rather than the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
