/*
 * Binds the base_layout_picker_multi_crop_titlebar layout, a RelativeLayout root holding mBackImg,
 * mTvNext and mTvSelectNum. bind is reached through either inflate overload or called directly
 * with an inflated view. It looks up the three children by ID and throws on the first one missing.
 * titleBar needs no lookup because it is the root itself, so a returned binding always has
 * titleBar and getRoot pointing at the same view.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseLayoutPickerMultiCropTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBackImg;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvSelectNum;

  @NonNull
  public final RelativeLayout titleBar;

  private BaseLayoutPickerMultiCropTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mBackImg, @NonNull TextView mTvNext, @NonNull TextView mTvSelectNum,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.mBackImg = mBackImg;
    this.mTvNext = mTvNext;
    this.mTvSelectNum = mTvSelectNum;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutPickerMultiCropTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutPickerMultiCropTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the LayoutParams. Attaching happens through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_picker_multi_crop_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutPickerMultiCropTitlebarBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.mBackImg;
      ImageView mBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mBackImg == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvSelectNum;
      TextView mTvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectNum == null) {
        break missingId;
      }

      // The same object as rootView, cast to RelativeLayout. Unlike the other fields it cannot be
      // missing, so it is not part of the ID checks above.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      return new BaseLayoutPickerMultiCropTitlebarBinding((RelativeLayout) rootView, mBackImg,
          mTvNext, mTvSelectNum, titleBar);
    }
    // id still holds whichever child ID was being resolved when the block broke. For example, it
    // holds mTvNext's ID when mBackImg exists but mTvNext does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
