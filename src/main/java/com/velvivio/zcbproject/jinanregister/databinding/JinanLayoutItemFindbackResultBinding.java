/*
 * Builds one find-back result row: bind fetches an ImageView and six TextViews from the inflated
 * LinearLayout by id. llItemRoot is not looked up; it is the root itself, so the holder exposes
 * the same LinearLayout through llItemRoot and getRoot. A lookup that finds nothing stops the
 * sequence at that view and throws NullPointerException with its resource name. As a result, no
 * partly filled holder is returned.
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

public final class JinanLayoutItemFindbackResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Same object as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvChip;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private JinanLayoutItemFindbackResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llItemRoot, @NonNull TextView tvAddress,
      @NonNull TextView tvBreed, @NonNull TextView tvChip, @NonNull TextView tvColor,
      @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llItemRoot = llItemRoot;
    this.tvAddress = tvAddress;
    this.tvBreed = tvBreed;
    this.tvChip = tvChip;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanLayoutItemFindbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanLayoutItemFindbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; the explicit
    // addView below attaches only when asked.
    View root = inflater.inflate(R.layout.jinan_layout_item_findback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanLayoutItemFindbackResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException at once if the root is not a LinearLayout, before the
      // later lookups run. It leaves id untouched because nothing is searched.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBreed;
      TextView tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tvChip;
      TextView tvChip = ViewBindings.findChildViewById(rootView, id);
      if (tvChip == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      return new JinanLayoutItemFindbackResultBinding((LinearLayout) rootView, ivCheck, llItemRoot,
          tvAddress, tvBreed, tvChip, tvColor, tvName, tvSex);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
