/*
 * Binds item_security_layout into typed fields for its image, its four text views and its root.
 * bind looks up iv_item_img first, then uses the root View itself as rlRoot, then looks up the
 * four text views, and throws naming the first id it cannot find. Both inflate overloads funnel
 * into bind, the only caller of the private constructor.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.zcbproject.operation.R;

public final class ItemSecurityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the project's CustomImageView type, so a view of another class under iv_item_img
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomImageView ivItemImg;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvSecurityContent;

  @NonNull
  public final TextView tvSecurityTitle;

  @NonNull
  public final TextView tvShareCount;

  private ItemSecurityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView ivItemImg, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvReadCount, @NonNull TextView tvSecurityContent,
      @NonNull TextView tvSecurityTitle, @NonNull TextView tvShareCount) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.rlRoot = rlRoot;
    this.tvReadCount = tvReadCount;
    this.tvSecurityContent = tvSecurityContent;
    this.tvSecurityTitle = tvSecurityTitle;
    this.tvShareCount = tvShareCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_security_layout, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_item_img;
      CustomImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      // The root is taken as rlRoot without a lookup; if it is not a RelativeLayout the cast
      // throws ClassCastException, after iv_item_img has already been found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_security_content;
      TextView tvSecurityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityContent == null) {
        break missingId;
      }

      id = R.id.tv_security_title;
      TextView tvSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ItemSecurityLayoutBinding((RelativeLayout) rootView, ivItemImg, rlRoot,
          tvReadCount, tvSecurityContent, tvSecurityTitle, tvShareCount);
    }
    // Converts the failed id into its resource name, so the message names the first missing view
    // in lookup order; with iv_item_img absent, for instance, that id is reported even if later
    // views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
