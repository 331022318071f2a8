/*
 * Gives typed access to the sixteen public views of the layout_lable_fixed_imges_upload_widget
 * layout, including three numbered photo slots that each have their own ll, rl, iv and tv view.
 * inflate creates the tree from the layout resource and hands the root to bind. bind resolves
 * every child by id in a fixed order and stores them in a holder with final fields. The root is
 * exposed twice, through getRoot and the llRootView field.
 */
package com.velvivio.lbpet.base.databinding;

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

import com.velvivio.lbpet.base.R;

public final class LayoutLableFixedImgesUploadWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final LinearLayout llPhoto1;

  @NonNull
  public final LinearLayout llPhoto2;

  @NonNull
  public final LinearLayout llPhoto3;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so llRootView and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RelativeLayout rlPhoto1;

  @NonNull
  public final RelativeLayout rlPhoto2;

  @NonNull
  public final RelativeLayout rlPhoto3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvPhotoLable1;

  @NonNull
  public final TextView tvPhotoLable2;

  @NonNull
  public final TextView tvPhotoLable3;

  /**
   * Parameter order matches the field order and the argument order in bind. Many views share a
   * type, so swapping two arguments would still compile; keep the three in step.
   */
  private LayoutLableFixedImgesUploadWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivError, @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2,
      @NonNull ImageView ivPhoto3, @NonNull LinearLayout llPhoto1, @NonNull LinearLayout llPhoto2,
      @NonNull LinearLayout llPhoto3, @NonNull LinearLayout llRootView,
      @NonNull RelativeLayout rlPhoto1, @NonNull RelativeLayout rlPhoto2,
      @NonNull RelativeLayout rlPhoto3, @NonNull TextView tvDesc, @NonNull TextView tvLable,
      @NonNull TextView tvPhotoLable1, @NonNull TextView tvPhotoLable2,
      @NonNull TextView tvPhotoLable3) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.llPhoto1 = llPhoto1;
    this.llPhoto2 = llPhoto2;
    this.llPhoto3 = llPhoto3;
    this.llRootView = llRootView;
    this.rlPhoto1 = rlPhoto1;
    this.rlPhoto2 = rlPhoto2;
    this.rlPhoto3 = rlPhoto3;
    this.tvDesc = tvDesc;
    this.tvLable = tvLable;
    this.tvPhotoLable1 = tvPhotoLable1;
    this.tvPhotoLable2 = tvPhotoLable2;
    this.tvPhotoLable3 = tvPhotoLable3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLableFixedImgesUploadWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent attaches nothing and leaves the root's layout attributes
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLableFixedImgesUploadWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout params. Attaching
    // is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lable_fixed_imges_upload_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLableFixedImgesUploadWidgetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. For example, if ivError and ivPhoto1 are found but ivPhoto2 is not, the block exits
    // with id equal to R.id.ivPhoto2, and the later slots are never searched.
    missingId: {
      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto3;
      ImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.llPhoto1;
      LinearLayout llPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto1 == null) {
        break missingId;
      }

      id = R.id.llPhoto2;
      LinearLayout llPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto2 == null) {
        break missingId;
      }

      id = R.id.llPhoto3;
      LinearLayout llPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto3 == null) {
        break missingId;
      }

      // The root is taken as llRootView without a lookup. This cast, like the one in the
      // constructor call, throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.rlPhoto1;
      RelativeLayout rlPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto1 == null) {
        break missingId;
      }

      id = R.id.rlPhoto2;
      RelativeLayout rlPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto2 == null) {
        break missingId;
      }

      id = R.id.rlPhoto3;
      RelativeLayout rlPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto3 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tvPhotoLable1;
      TextView tvPhotoLable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLable1 == null) {
        break missingId;
      }

      id = R.id.tvPhotoLable2;
      TextView tvPhotoLable2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLable2 == null) {
        break missingId;
      }

      id = R.id.tvPhotoLable3;
      TextView tvPhotoLable3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLable3 == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeeded, so every view passed to the
      // holder is non-null, matching the NonNull annotations.
      return new LayoutLableFixedImgesUploadWidgetBinding((LinearLayout) rootView, ivError, ivPhoto1,
          ivPhoto2, ivPhoto3, llPhoto1, llPhoto2, llPhoto3, llRootView, rlPhoto1, rlPhoto2,
          rlPhoto3, tvDesc, tvLable, tvPhotoLable1, tvPhotoLable2, tvPhotoLable3);
    }
    // getResourceName converts the numeric id into its package:type/name form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
