/*
 * Gives typed access to the sixteen public views of the layout_lable_imge_upload_widget layout.
 * The layout has three photo slots, each with an iv image, an ivDeletePhoto image and an rl
 * container, plus a single llPhoto and llPhotoAdd. inflate builds the tree from the layout
 * resource and passes the root to bind. bind resolves the fifteen id-based children in a fixed
 * order, takes the root itself as llRootView, and returns a holder with final fields, or throws
 * naming the first missing id.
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

public final class LayoutLableImgeUploadWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeletePhoto1;

  @NonNull
  public final ImageView ivDeletePhoto2;

  @NonNull
  public final ImageView ivDeletePhoto3;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPhotoAdd;

  /**
   * This is the same object as the root returned by getRoot(); bind fills it from the root instead
   * of an id lookup.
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
  public final TextView tvPhotoLable;

  /**
   * Arguments arrive in the same order bind passes them. Most parameters share a type, so a
   * reordering here or in bind compiles silently and wires the wrong view.
   */
  private LayoutLableImgeUploadWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeletePhoto1, @NonNull ImageView ivDeletePhoto2,
      @NonNull ImageView ivDeletePhoto3, @NonNull ImageView ivError, @NonNull ImageView ivPhoto1,
      @NonNull ImageView ivPhoto2, @NonNull ImageView ivPhoto3, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llPhotoAdd, @NonNull LinearLayout llRootView,
      @NonNull RelativeLayout rlPhoto1, @NonNull RelativeLayout rlPhoto2,
      @NonNull RelativeLayout rlPhoto3, @NonNull TextView tvDesc, @NonNull TextView tvLable,
      @NonNull TextView tvPhotoLable) {
    this.rootView = rootView;
    this.ivDeletePhoto1 = ivDeletePhoto1;
    this.ivDeletePhoto2 = ivDeletePhoto2;
    this.ivDeletePhoto3 = ivDeletePhoto3;
    this.ivError = ivError;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.llPhoto = llPhoto;
    this.llPhotoAdd = llPhotoAdd;
    this.llRootView = llRootView;
    this.rlPhoto1 = rlPhoto1;
    this.rlPhoto2 = rlPhoto2;
    this.rlPhoto3 = rlPhoto3;
    this.tvDesc = tvDesc;
    this.tvLable = tvLable;
    this.tvPhotoLable = tvPhotoLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLableImgeUploadWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to resolve against,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLableImgeUploadWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only lends layout params. The addView below attaches when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_lable_imge_upload_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLableImgeUploadWidgetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A break leaves id set to the view just looked up. For example, if all three ivDeletePhoto
    // views and ivError are found but ivPhoto1 is not, id is R.id.ivPhoto1 and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.ivDeletePhoto1;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root would not be found by these lookups.
      ImageView ivDeletePhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto1 == null) {
        break missingId;
      }

      id = R.id.ivDeletePhoto2;
      ImageView ivDeletePhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto2 == null) {
        break missingId;
      }

      id = R.id.ivDeletePhoto3;
      ImageView ivDeletePhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto3 == null) {
        break missingId;
      }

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

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llPhotoAdd;
      LinearLayout llPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoAdd == null) {
        break missingId;
      }

      // This is a cast without a lookup; if the root is not a LinearLayout, it throws
      // ClassCastException before any further child is searched.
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

      id = R.id.tvPhotoLable;
      TextView tvPhotoLable = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLable == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups returned non-null views, so the NonNull fields
      // hold.
      return new LayoutLableImgeUploadWidgetBinding((LinearLayout) rootView, ivDeletePhoto1,
          ivDeletePhoto2, ivDeletePhoto3, ivError, ivPhoto1, ivPhoto2, ivPhoto3, llPhoto,
          llPhotoAdd, llRootView, rlPhoto1, rlPhoto2, rlPhoto3, tvDesc, tvLable, tvPhotoLable);
    }
    // The id is turned into its resource name, in package:type/name form, so the exception names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
