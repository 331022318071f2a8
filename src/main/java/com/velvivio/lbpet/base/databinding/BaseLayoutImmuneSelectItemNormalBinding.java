/*
 * Binds the base_layout_immune_select_item_normal layout, a RelativeLayout root holding one
 * ImageView and three TextViews that are exposed as public final fields. Both inflate overloads
 * inflate the layout and hand its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up the children by ID in field order and either returns a binding with
 * every field set or throws, so a half-filled binding is never returned.
 */
package com.velvivio.lbpet.base.databinding;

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

import com.velvivio.lbpet.base.R;

public final class BaseLayoutImmuneSelectItemNormalBinding implements ViewBinding {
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

  private BaseLayoutImmuneSelectItemNormalBinding(@NonNull RelativeLayout rootView,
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
  public static BaseLayoutImmuneSelectItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutImmuneSelectItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams. Attaching is left
    // to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_immune_select_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutImmuneSelectItemNormalBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed. If
      // ivCheck is found but tvBreed is not, the exception carries the resource name of tvBreed,
      // and tvNickname is never looked up.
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

      return new BaseLayoutImmuneSelectItemNormalBinding((RelativeLayout) rootView, ivCheck,
          tvBreed, tvNickname, tvQuarantineNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
