/*
 * Binds a layout whose root is a RelativeLayout and exposes six child views found by id, plus
 * titleContainer, which is the root itself. Both inflate overloads end in bind, which checks each
 * lookup in turn and throws with the name of the first absent id, so a built binding has no null
 * fields.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationTitleAllLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Holds the same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRight;

  private OperationTitleAllLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull RelativeLayout titleContainer,
      @NonNull TextView titleName, @NonNull LinearLayout topBar, @NonNull TextView tvClose,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.titleContainer = titleContainer;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvClose = tvClose;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationTitleAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationTitleAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned and passed to
    // bind; attaching happens afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.operation_title_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_back and iv_right are found but title_name is not, the block exits with id set
   * to the title_name id, and top_bar, tvClose and tv_right are never searched.
   */
  @NonNull
  public static OperationTitleAllLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, so this step cannot enter the missing-view
      // path; a root of another class throws ClassCastException here.
      RelativeLayout titleContainer = (RelativeLayout) rootView;

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new OperationTitleAllLayoutBinding((RelativeLayout) rootView, ivBack, ivRight,
          titleContainer, titleName, topBar, tvClose, tvRight);
    }
    // Converts the numeric id to its resource name so the exception text shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
