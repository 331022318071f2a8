/*
 * Exposes the nine children of the base_fragment_picker_selectpicandcrop layout as typed fields,
 * among them crop and top containers, a title bar slot, the image picker library's
 * TouchRecyclerView, a state button and a mask view. inflate builds the tree and passes it to
 * bind, which checks every child and builds the instance only when all are present.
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

public final class BaseFragmentPickerSelectpicandcropBinding implements ViewBinding {
  /**
   * Root RelativeLayout, handed out by getRoot and obtained in bind by a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mCropLayout;

  @NonNull
  public final FrameLayout mCroupContainer;

  @NonNull
  public final LinearLayout mInvisibleContainer;

  /**
   * Must be the picker library's TouchRecyclerView in the layout; any other class makes bind fail
   * with ClassCastException at this lookup.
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

  private BaseFragmentPickerSelectpicandcropBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mCropLayout, @NonNull FrameLayout mCroupContainer,
      @NonNull LinearLayout mInvisibleContainer, @NonNull TouchRecyclerView mRecyclerView,
      @NonNull TextView mTvFullOrGap, @NonNull ImageButton stateBtn,
      @NonNull FrameLayout titleBarContainer, @NonNull RelativeLayout topView,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.mCropLayout = mCropLayout;
    this.mCroupContainer = mCroupContainer;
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
  public static BaseFragmentPickerSelectpicandcropBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentPickerSelectpicandcropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it instead
    // when requested.
    View root = inflater.inflate(R.layout.base_fragment_picker_selectpicandcrop, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentPickerSelectpicandcropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null breaks out; ids after it are never searched, so
    // only one missing view is reported per call.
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

      // Unlike the video picker binding, there is no masker lookup between the crop container and
      // this one.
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

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Every argument here has passed its null check, matching the constructor's NonNull
      // parameters.
      return new BaseFragmentPickerSelectpicandcropBinding((RelativeLayout) rootView, mCropLayout,
          mCroupContainer, mInvisibleContainer, mRecyclerView, mTvFullOrGap, stateBtn,
          titleBarContainer, topView, vMask);
    }
    // For example, if topView is absent but the seven earlier children exist, the message ends
    // with the topView entry name and vMask is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
