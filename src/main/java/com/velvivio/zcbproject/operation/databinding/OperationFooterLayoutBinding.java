/*
 * Gives typed access to the footer layout's button, text views and containers, so callers need no
 * lookups of their own. The inflate methods build the view tree and pass it to bind, while bind on
 * its own wraps a tree that already exists. Either way, every field is set from that tree, or a
 * NullPointerException names the first required id that is absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationFooterLayoutBinding implements ViewBinding {
  /**
   * Same object as llFooter, because the root itself carries that id and bind casts it instead of
   * searching for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  private OperationFooterLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btOne,
      @NonNull LinearLayout foot, @NonNull LinearLayout llFooter, @NonNull TextView tvContent,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.foot = foot;
    this.llFooter = llFooter;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only lends its layout parameters and the call
   * returns the new root rather than the parent; when attachToParent is true the parent must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static OperationFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFooterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Ids are tried in field-name order and each find searches below rootView, so if both foot and
    // tvHint were absent the message would name foot only.
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.foot;
      LinearLayout foot = ViewBindings.findChildViewById(rootView, id);
      if (foot == null) {
        break missingId;
      }

      LinearLayout llFooter = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new OperationFooterLayoutBinding((LinearLayout) rootView, btOne, foot, llFooter,
          tvContent, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
