/*
 * Binds the operation_item_recommen_oneimg_layout layout: a LinearLayout root holding an editor
 * text view, an image view named tvImg and a title text view. bind casts the root first, then
 * resolves tvEditor, tvImg and tvTitle in that order. It returns a binding or throws for the first
 * child that is absent. The public rootView field and the private root are both set from the same
 * view.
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

public final class OperationItemRecommenOneimgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Equals getRoot(); bind hands the same view to both constructor slots.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvTitle;

  private OperationItemRecommenOneimgLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull TextView tvEditor, @NonNull ImageView tvImg,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvEditor = tvEditor;
    this.tvImg = tvImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OperationItemRecommenOneimgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemRecommenOneimgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent without adding
    // it to the parent. The one-argument inflate passes a null parent and so gets no such params.
    View root = inflater.inflate(R.layout.operation_item_recommen_oneimg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemRecommenOneimgLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id still in "id".
    int id;
    missingId: {
      // The cast runs before the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tvEditor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tvImg;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OperationItemRecommenOneimgLayoutBinding((LinearLayout) rootView, rootView1,
          tvEditor, tvImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
