/*
 * Binds the views of the layout zhuzhou_activity_add_complain to typed fields, so an activity can
 * reach them without repeated lookups. Either inflate overload creates the layout and passes its
 * new root to bind. bind can also be called directly on a view that is already inflated. It finds
 * ten views by id below a LinearLayout root and builds a holder of final fields, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityAddComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, because bind
   * throws before building the holder if any lookup returns null.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageSelectLayout imageSelectLayout;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final LinearLayout llSelectPetBreed;

  @NonNull
  public final EditText mEtDesc;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check there.
   */
  private ZhuzhouActivityAddComplainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull ImageSelectLayout imageSelectLayout,
      @NonNull LinearLayout llSelectArea, @NonNull LinearLayout llSelectPetBreed,
      @NonNull EditText mEtDesc, @NonNull CustomTitleBar titleBar, @NonNull TextView tvArea,
      @NonNull TextView tvDescCount, @NonNull TextView tvPetBreed, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.imageSelectLayout = imageSelectLayout;
    this.llSelectArea = llSelectArea;
    this.llSelectPetBreed = llSelectPetBreed;
    this.mEtDesc = mEtDesc;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvDescCount = tvDescCount;
    this.tvPetBreed = tvPetBreed;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityAddComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes; use the
    // three-argument form with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityAddComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than parent,
    // while a non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.zhuzhou_activity_add_complain, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityAddComplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if etAddress and imageSelectLayout are found but llSelectArea is not, id still
    // holds R.id.llSelectArea when the break skips the return, the later seven lookups never run,
    // and the message names llSelectArea.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.imageSelectLayout;
      ImageSelectLayout imageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectLayout == null) {
        break missingId;
      }

      id = R.id.llSelectArea;
      LinearLayout llSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectArea == null) {
        break missingId;
      }

      id = R.id.llSelectPetBreed;
      LinearLayout llSelectPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPetBreed == null) {
        break missingId;
      }

      id = R.id.mEtDesc;
      EditText mEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (mEtDesc == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tvPetBreed;
      TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast requires the root to be a
      // LinearLayout.
      return new ZhuzhouActivityAddComplainBinding((LinearLayout) rootView, etAddress,
          imageSelectLayout, llSelectArea, llSelectPetBreed, mEtDesc, titleBar, tvArea, tvDescCount,
          tvPetBreed, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
