/*
 * Holds typed references to the views of the home tab news item layout. The LinearLayout root
 * contains an avatar, nickname, date and description text, a single RatioImageView, a LinearLayout
 * with three more ImageViews, and comment and share frames. bind resolves the twelve children one
 * by one in a fixed order and stops at the first that is absent; the constructor only stores what
 * bind found. Callers either inflate the layout through an inflate method, which ends in bind, or
 * pass an already inflated root to bind directly.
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
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

public final class OperationLayoutHomeTabNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivMyAvator;

  @NonNull
  public final ImageView ivOne;

  /**
   * Typed as RatioImageView rather than ImageView, so the view declared with this id must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RatioImageView ivOnlyOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llMoreThanOne;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  private OperationLayoutHomeTabNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flShare, @NonNull ImageView ivMyAvator,
      @NonNull ImageView ivOne, @NonNull RatioImageView ivOnlyOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llMoreThanOne, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.flShare = flShare;
    this.ivMyAvator = ivMyAvator;
    this.ivOne = ivOne;
    this.ivOnlyOne = ivOnlyOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llMoreThanOne = llMoreThanOne;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutHomeTabNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutHomeTabNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params to the root without
    // attaching it. Attaching is left to addView, so the returned root is the item itself.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.operation_layout_home_tab_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutHomeTabNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives all twelve lookups one exit: any null breaks out past the return to
    // the throw below.
    missingId: {
      id = R.id.flComment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.ivMyAvator;
      ImageView ivMyAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvator == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivOnlyOne;
      // A view with this id that is not a RatioImageView fails here with ClassCastException, not
      // the missing-view exception.
      RatioImageView ivOnlyOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.llMoreThanOne;
      LinearLayout llMoreThanOne = ViewBindings.findChildViewById(rootView, id);
      if (llMoreThanOne == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws after every child has already
      // been found.
      return new OperationLayoutHomeTabNewsItemBinding((LinearLayout) rootView, flComment, flShare,
          ivMyAvator, ivOne, ivOnlyOne, ivThree, ivTwo, llMoreThanOne, tvComment, tvDate, tvDesc,
          tvNickname);
    }
    // Only the first missing id in lookup order is named. For example, with both ivOne and tvDate
    // absent, the message reports ivOne and tvDate is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
