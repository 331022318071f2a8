/*
 * Wraps the opeartion_item_new_classvideo_layout layout: a FrameLayout root holding a cover image,
 * a LinearLayout child, and title, description and video position text views. The inflate
 * overloads inflate it and pass the root to bind, which finds the children by ID and builds the
 * holder. rlRoot is the root view itself rather than a found child, so it is the same object that
 * getRoot returns.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OpeartionItemNewClassvideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout rlChildItem;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoPos;

  private OpeartionItemNewClassvideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout rlChildItem, @NonNull FrameLayout rlRoot,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvVideoPos) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rlChildItem = rlChildItem;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvVideoPos = tvVideoPos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeartionItemNewClassvideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeartionItemNewClassvideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout parameters. A true attachToParent adds the
    // view next, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.opeartion_item_new_classvideo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeartionItemNewClassvideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup means a break keeps the ID of the first view not found. The
    // order is ivCover, rlChildItem, tvDesc, tvTitle, tvVideoPos.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rlChildItem;
      LinearLayout rlChildItem = ViewBindings.findChildViewById(rootView, id);
      if (rlChildItem == null) {
        break missingId;
      }

      // Taken from the root without a search, so it cannot cause a break. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout rlRoot = (FrameLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoPos;
      TextView tvVideoPos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPos == null) {
        break missingId;
      }

      return new OpeartionItemNewClassvideoLayoutBinding((FrameLayout) rootView, ivCover, rlChildItem,
          rlRoot, tvDesc, tvTitle, tvVideoPos);
    }
    // The numeric ID is turned into its resource name for the message, so a missing tvTitle is
    // reported by its name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
