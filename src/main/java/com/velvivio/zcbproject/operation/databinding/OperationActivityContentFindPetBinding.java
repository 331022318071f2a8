/*
 * Binds the find-pet entry form layout to typed view references. inflate expands
 * operation_activity_content_find_pet and passes the root to bind. bind looks up eleven child
 * views by id, among them the two EditText inputs, the ImageSelectLayout, the title and the
 * top-bar views. The holder gives direct field access to each view, and getRoot returns the root
 * LinearLayout. bind returns only when every id resolves; otherwise it throws, naming the first
 * missing one.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityContentFindPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etReward;

  @NonNull
  public final ImageSelectLayout imageSelectLayout;

  /**
   * Found under iv_back. This field, titleName, topBar and tvRight map to snake_case ids (iv_back,
   * title_name, top_bar, tv_right), while the other fields share their ids' names.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvAddressSelected;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvMerchantHint;

  @NonNull
  public final TextView tvRight;

  /**
   * Only bind calls this, after all eleven lookups succeed, so no field of a built holder is null.
   */
  private OperationActivityContentFindPetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesc, @NonNull EditText etReward,
      @NonNull ImageSelectLayout imageSelectLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSelectAddress, @NonNull TextView titleName,
      @NonNull LinearLayout topBar, @NonNull TextView tvAddressSelected,
      @NonNull TextView tvDescCount, @NonNull TextView tvMerchantHint, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etReward = etReward;
    this.imageSelectLayout = imageSelectLayout;
    this.ivBack = ivBack;
    this.llSelectAddress = llSelectAddress;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvAddressSelected = tvAddressSelected;
    this.tvDescCount = tvDescCount;
    this.tvMerchantHint = tvMerchantHint;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityContentFindPetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityContentFindPetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root that bind needs, while
    // a non-null parent still supplies its LayoutParams; adding the root to parent happens by hand
    // next.
    View root = inflater.inflate(R.layout.operation_activity_content_find_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind an already-inflated tree. The order of the lookups decides which id the error
   * reports: with etReward and tvRight both absent, it names etReward.
   */
  @NonNull
  public static OperationActivityContentFindPetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etReward;
      EditText etReward = ViewBindings.findChildViewById(rootView, id);
      if (etReward == null) {
        break missingId;
      }

      id = R.id.imageSelectLayout;
      ImageSelectLayout imageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAddressSelected;
      TextView tvAddressSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSelected == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tvMerchantHint;
      TextView tvMerchantHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantHint == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the cast requires the root to be a LinearLayout.
      return new OperationActivityContentFindPetBinding((LinearLayout) rootView, etDesc, etReward,
          imageSelectLayout, ivBack, llSelectAddress, titleName, topBar, tvAddressSelected,
          tvDescCount, tvMerchantHint, tvRight);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
