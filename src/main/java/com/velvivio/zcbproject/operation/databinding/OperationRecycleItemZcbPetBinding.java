/*
 * Holds typed references into a pet list-item layout whose root is a FrameLayout: four nested
 * button bindings and four text views. inflate builds the view from the layout resource and hands
 * it to bind. bind resolves each id in a fixed order and returns the holder, or throws naming the
 * first absent id. Each nested item view is wrapped by OperationRecycleItemButtonBinding.bind as
 * soon as it is found, before the next id is looked up.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemZcbPetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the included view with id itemButton; itemButton2 to itemButton4 follow the same pattern
   * for their own ids.
   */
  @NonNull
  public final OperationRecycleItemButtonBinding itemButton;

  @NonNull
  public final OperationRecycleItemButtonBinding itemButton2;

  @NonNull
  public final OperationRecycleItemButtonBinding itemButton3;

  @NonNull
  public final OperationRecycleItemButtonBinding itemButton4;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetStatus;

  @NonNull
  public final TextView tvSharePetCert;

  private OperationRecycleItemZcbPetBinding(@NonNull FrameLayout rootView,
      @NonNull OperationRecycleItemButtonBinding itemButton,
      @NonNull OperationRecycleItemButtonBinding itemButton2,
      @NonNull OperationRecycleItemButtonBinding itemButton3,
      @NonNull OperationRecycleItemButtonBinding itemButton4, @NonNull TextView tvDesc,
      @NonNull TextView tvPetName, @NonNull TextView tvPetStatus,
      @NonNull TextView tvSharePetCert) {
    this.rootView = rootView;
    this.itemButton = itemButton;
    this.itemButton2 = itemButton2;
    this.itemButton3 = itemButton3;
    this.itemButton4 = itemButton4;
    this.tvDesc = tvDesc;
    this.tvPetName = tvPetName;
    this.tvPetStatus = tvPetStatus;
    this.tvSharePetCert = tvSharePetCert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemZcbPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToParent false, so parent only provides layout params for
   * the root. Attaching, if requested, happens through addView afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static OperationRecycleItemZcbPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_recycle_item_zcb_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemZcbPetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if itemButton3
      // is absent, the bindings already made for itemButton and itemButton2 are dropped, and id
      // keeps the itemButton3 value for the error message.
      id = R.id.itemButton;
      View itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }
      OperationRecycleItemButtonBinding binding_itemButton = OperationRecycleItemButtonBinding.bind(itemButton);

      id = R.id.itemButton2;
      View itemButton2 = ViewBindings.findChildViewById(rootView, id);
      if (itemButton2 == null) {
        break missingId;
      }
      OperationRecycleItemButtonBinding binding_itemButton2 = OperationRecycleItemButtonBinding.bind(itemButton2);

      id = R.id.itemButton3;
      View itemButton3 = ViewBindings.findChildViewById(rootView, id);
      if (itemButton3 == null) {
        break missingId;
      }
      OperationRecycleItemButtonBinding binding_itemButton3 = OperationRecycleItemButtonBinding.bind(itemButton3);

      id = R.id.itemButton4;
      View itemButton4 = ViewBindings.findChildViewById(rootView, id);
      if (itemButton4 == null) {
        break missingId;
      }
      OperationRecycleItemButtonBinding binding_itemButton4 = OperationRecycleItemButtonBinding.bind(itemButton4);

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPetStatus;
      TextView tvPetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPetStatus == null) {
        break missingId;
      }

      id = R.id.tvSharePetCert;
      TextView tvSharePetCert = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePetCert == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found. A root that is not a
      // FrameLayout but has every id present raises ClassCastException rather than the
      // missing-view exception.
      return new OperationRecycleItemZcbPetBinding((FrameLayout) rootView, binding_itemButton,
          binding_itemButton2, binding_itemButton3, binding_itemButton4, tvDesc, tvPetName,
          tvPetStatus, tvSharePetCert);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
