/*
 * Binds the operation_item_rlate_consult_layout layout: a LinearLayout root holding an editor
 * image and text, a CustomImageView named tvImg and a title text view. Both inflate overloads lead
 * to bind, which resolves imgEditor, tvEditor, tvImg and tvTitle in that order. The first absent
 * child ends the lookup with a NullPointerException naming its id. When all four are found, the
 * root is cast and the binding is built.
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

import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.zcbproject.operation.R;

public final class OperationItemRlateConsultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEditor;

  @NonNull
  public final TextView tvEditor;

  /**
   * The view with id tvImg must be a CustomImageView; any other type makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CustomImageView tvImg;

  @NonNull
  public final TextView tvTitle;

  private OperationItemRlateConsultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditor, @NonNull TextView tvEditor, @NonNull CustomImageView tvImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgEditor = imgEditor;
    this.tvEditor = tvEditor;
    this.tvImg = tvImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemRlateConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemRlateConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // since addView is then called on it directly.
    View root = inflater.inflate(R.layout.operation_item_rlate_consult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemRlateConsultLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id still in "id".
    int id;
    missingId: {
      id = R.id.imgEditor;
      ImageView imgEditor = ViewBindings.findChildViewById(rootView, id);
      if (imgEditor == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the children, the root is cast only at this point, so a root that is not a
      // LinearLayout is detected only after all four lookups succeed.
      return new OperationItemRlateConsultLayoutBinding((LinearLayout) rootView, imgEditor,
          tvEditor, tvImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
