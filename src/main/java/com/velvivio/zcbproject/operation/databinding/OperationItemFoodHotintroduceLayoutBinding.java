/*
 * Binds the operation_item_food_hotintroduce_layout resource: the text views tvEditor, tvTime and
 * tvTitle and a CustomImageView tvImg under a LinearLayout root. The short inflate delegates with
 * no parent; the long one inflates, maybe attaches, and calls bind. bind finds all four children
 * or throws before any holder exists.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.zcbproject.operation.R;

public final class OperationItemFoodHotintroduceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEditor;

  /**
   * tvImg is typed as CustomImageView, not TextView, so its lookup requires the view with that id
   * to be of that class.
   */
  @NonNull
  public final CustomImageView tvImg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private OperationItemFoodHotintroduceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEditor, @NonNull CustomImageView tvImg, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvEditor = tvEditor;
    this.tvImg = tvImg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemFoodHotintroduceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemFoodHotintroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root rather than the parent,
    // which is the view bind expects to receive. The branch below adds it when asked and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.operation_item_food_hotintroduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemFoodHotintroduceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run tvEditor, tvImg, tvTime, tvTitle. Whichever is first found absent is the only
    // one reported, because id is not changed after the break.
    missingId: {
      id = R.id.tvEditor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tvImg;
      CustomImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OperationItemFoodHotintroduceLayoutBinding((LinearLayout) rootView, tvEditor,
          tvImg, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
