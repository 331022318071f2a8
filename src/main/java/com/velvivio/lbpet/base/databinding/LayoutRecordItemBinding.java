/*
 * Binds the layout_record_item resource and exposes an image view, a LinearLayout found by id, and
 * four text views. Unlike the other holders, it has no field aliasing the root, so the root is
 * reachable only through getRoot. bind finds each child in turn and throws NullPointerException
 * naming the first one that is missing.
 */
package com.velvivio.lbpet.base.databinding;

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

import com.velvivio.lbpet.base.R;

public final class LayoutRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llDetailArrow;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvWgType;

  private LayoutRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llDetailArrow, @NonNull TextView tvAddr, @NonNull TextView tvPrice,
      @NonNull TextView tvProject, @NonNull TextView tvWgType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llDetailArrow = llDetailArrow;
    this.tvAddr = tvAddr;
    this.tvPrice = tvPrice;
    this.tvProject = tvProject;
    this.tvWgType = tvWgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form gives a row with no layout params from a container. The caller must
    // supply them or add the row to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. It only decides whether the addView call
    // below runs, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.layout_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, so a layout missing both tvAddr and tvPrice reports only
    // tvAddr.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llDetailArrow;
      LinearLayout llDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (llDetailArrow == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvWgType;
      TextView tvWgType = ViewBindings.findChildViewById(rootView, id);
      if (tvWgType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups. A root of another type
      // still throws ClassCastException at this point.
      return new LayoutRecordItemBinding((LinearLayout) rootView, ivImg, llDetailArrow, tvAddr,
          tvPrice, tvProject, tvWgType);
    }
    // Resolves the id recorded at the failed check into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
