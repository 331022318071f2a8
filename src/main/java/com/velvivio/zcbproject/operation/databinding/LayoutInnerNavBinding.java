/*
 * Binds a navigation layout with three numbered groups, each made of a LinearLayout, an ImageView
 * and a TextView, under a LinearLayout root. The inflate overloads inflate the layout and call
 * bind. bind looks up all nine views in a fixed order and either returns a holder with every field
 * set or throws for the first view it cannot find.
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

public final class LayoutInnerNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image, container and text fields share the suffixes 1 to 3. Each is a descendant found by
   * its R.id in bind and is never null once constructed.
   */
  @NonNull
  public final ImageView ivNav1;

  @NonNull
  public final ImageView ivNav2;

  @NonNull
  public final ImageView ivNav3;

  @NonNull
  public final LinearLayout llNav1;

  @NonNull
  public final LinearLayout llNav2;

  @NonNull
  public final LinearLayout llNav3;

  @NonNull
  public final TextView tvNav1;

  @NonNull
  public final TextView tvNav2;

  @NonNull
  public final TextView tvNav3;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private LayoutInnerNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNav1,
      @NonNull ImageView ivNav2, @NonNull ImageView ivNav3, @NonNull LinearLayout llNav1,
      @NonNull LinearLayout llNav2, @NonNull LinearLayout llNav3, @NonNull TextView tvNav1,
      @NonNull TextView tvNav2, @NonNull TextView tvNav3) {
    this.rootView = rootView;
    this.ivNav1 = ivNav1;
    this.ivNav2 = ivNav2;
    this.ivNav3 = ivNav3;
    this.llNav1 = llNav1;
    this.llNav2 = llNav2;
    this.llNav3 = llNav3;
    this.tvNav1 = tvNav1;
    this.tvNav2 = tvNav2;
    this.tvNav3 = tvNav3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInnerNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInnerNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. Attaching
    // is manual, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_inner_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInnerNavBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run icons first, then containers, then texts, and id is reassigned before each one
    // so a break leaves the failing id. Example: if ivNav1 and ivNav2 resolve but ivNav3 does not,
    // id is R.id.ivNav3 and the six later lookups never run.
    missingId: {
      id = R.id.ivNav1;
      ImageView ivNav1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNav1 == null) {
        break missingId;
      }

      id = R.id.ivNav2;
      ImageView ivNav2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNav2 == null) {
        break missingId;
      }

      id = R.id.ivNav3;
      ImageView ivNav3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNav3 == null) {
        break missingId;
      }

      id = R.id.llNav1;
      LinearLayout llNav1 = ViewBindings.findChildViewById(rootView, id);
      if (llNav1 == null) {
        break missingId;
      }

      id = R.id.llNav2;
      LinearLayout llNav2 = ViewBindings.findChildViewById(rootView, id);
      if (llNav2 == null) {
        break missingId;
      }

      id = R.id.llNav3;
      LinearLayout llNav3 = ViewBindings.findChildViewById(rootView, id);
      if (llNav3 == null) {
        break missingId;
      }

      id = R.id.tvNav1;
      TextView tvNav1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNav1 == null) {
        break missingId;
      }

      id = R.id.tvNav2;
      TextView tvNav2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNav2 == null) {
        break missingId;
      }

      id = R.id.tvNav3;
      TextView tvNav3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNav3 == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new LayoutInnerNavBinding((LinearLayout) rootView, ivNav1, ivNav2, ivNav3, llNav1,
          llNav2, llNav3, tvNav1, tvNav2, tvNav3);
    }
    // getResourceName turns the id into package:type/entry form, for example ending in id/tvNav2,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
