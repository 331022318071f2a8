/*
 * Maps the base_fragment_picker_select_video layout onto ten typed fields: crop and top
 * containers, a title bar slot, a TouchRecyclerView from the image picker library, a full-or-gap
 * text, a state button, and several mask and container views. Callers inflate through either
 * inflate overload, both of which end in bind, or bind an existing root. bind requires every one
 * of the ten children, so a returned instance never holds a null field.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ypx.imagepicker.widget.TouchRecyclerView;
import com.velvivio.lbpet.base.R;

public final class BaseFragmentPickerSelectVideoBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout; getRoot returns it, and all ten fields are found
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mCropLayout;

  @NonNull
  public final FrameLayout mCroupContainer;

  @NonNull
  public final View mImageSetMasker;

  @NonNull
  public final LinearLayout mInvisibleContainer;

  /**
   * Typed as the picker library's TouchRecyclerView, so a view of another class under this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final TouchRecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvFullOrGap;

  @NonNull
  public final ImageButton stateBtn;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final View vMask;

  private BaseFragmentPickerSelectVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mCropLayout, @NonNull FrameLayout mCroupContainer,
      @NonNull View mImageSetMasker, @NonNull LinearLayout mInvisibleContainer,
      @NonNull TouchRecyclerView mRecyclerView, @NonNull TextView mTvFullOrGap,
      @NonNull ImageButton stateBtn, @NonNull FrameLayout titleBarContainer,
      @NonNull RelativeLayout topView, @NonNull View vMask) {
    this.rootView = rootView;
    this.mCropLayout = mCropLayout;
    this.mCroupContainer = mCroupContainer;
    this.mImageSetMasker = mImageSetMasker;
    this.mInvisibleContainer = mInvisibleContainer;
    this.mRecyclerView = mRecyclerView;
    this.mTvFullOrGap = mTvFullOrGap;
    this.stateBtn = stateBtn;
    this.titleBarContainer = titleBarContainer;
    this.topView = topView;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentPickerSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentPickerSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only lends layout parameters,
    // and attachment happens in the branch below.
    View root = inflater.inflate(R.layout.base_fragment_picker_select_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentPickerSelectVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the ten lookups sets id first and breaks out on null, so the code after the block
    // always has the id of the first missing child, in the order written here.
    missingId: {
      id = R.id.mCropLayout;
      RelativeLayout mCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCropLayout == null) {
        break missingId;
      }

      id = R.id.mCroupContainer;
      FrameLayout mCroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (mCroupContainer == null) {
        break missingId;
      }

      // This masker view is the one child this layout has beyond the nine of the pic-and-crop
      // picker binding; it is looked up like the rest.
      id = R.id.mImageSetMasker;
      View mImageSetMasker = ViewBindings.findChildViewById(rootView, id);
      if (mImageSetMasker == null) {
        break missingId;
      }

      id = R.id.mInvisibleContainer;
      LinearLayout mInvisibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mInvisibleContainer == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      TouchRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvFullOrGap;
      TextView mTvFullOrGap = ViewBindings.findChildViewById(rootView, id);
      if (mTvFullOrGap == null) {
        break missingId;
      }

      id = R.id.stateBtn;
      ImageButton stateBtn = ViewBindings.findChildViewById(rootView, id);
      if (stateBtn == null) {
        break missingId;
      }

      id = R.id.titleBarContainer;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The layout uses the id v_mask, which is mapped to the field vMask.
      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      return new BaseFragmentPickerSelectVideoBinding((RelativeLayout) rootView, mCropLayout,
          mCroupContainer, mImageSetMasker, mInvisibleContainer, mRecyclerView, mTvFullOrGap,
          stateBtn, titleBarContainer, topView, vMask);
    }
    // If, say, mCropLayout through mTvFullOrGap exist but stateBtn does not, id still holds
    // R.id.stateBtn and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
