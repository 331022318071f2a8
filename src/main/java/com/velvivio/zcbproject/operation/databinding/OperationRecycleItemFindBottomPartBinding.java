/*
 * Holds typed references to six views placed directly under a caller-supplied parent, and exposes
 * that parent as the root. inflate adds the layout's views to the parent, then bind finds each
 * required child by id, so getRoot returns the parent itself. bind throws on the first absent
 * view, so every instance has all six fields set.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemFindBottomPartBinding implements ViewBinding {
  /**
   * The view bind received. There is no cast here, so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUpvote;

  private OperationRecycleItemFindBottomPartBinding(@NonNull View rootView,
      @NonNull ImageView ivAvator, @NonNull ImageView ivUpvote, @NonNull TextView tvAuthor,
      @NonNull TextView tvContent, @NonNull TextView tvTopic, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.ivUpvote = ivUpvote;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvTopic = tvTopic;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag, because the two-argument LayoutInflater.inflate with a non-null root
   * always attaches the inflated views to it.
   */
  @NonNull
  public static OperationRecycleItemFindBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the parent is both the inflation target and the view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.operation_recycle_item_find_bottom_part, parent);
    // Binds against parent itself, which is the value getRoot later returns.
    return bind(parent);
  }

  @NonNull
  public static OperationRecycleItemFindBottomPartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.ivUpvote;
      ImageView ivUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvUpvote;
      TextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      return new OperationRecycleItemFindBottomPartBinding(rootView, ivAvator, ivUpvote, tvAuthor,
          tvContent, tvTopic, tvUpvote);
    }
    // If only tvTopic is absent, the first four lookups pass and id is left at R.id.tvTopic. Its
    // resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
