/*
 * Binds the noseprint pet selection layout resource to typed fields: a search control, a submit
 * button, a phone input, a recycler view, a title bar and a hint text. Views come from inflate,
 * which passes the new detached tree to bind, or from bind alone on an existing tree. bind
 * confirms each of six ids in a fixed order and fails with a NullPointerException on the first one
 * absent. The binding holds the views in final fields and adds no state of its own.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityNoseprintSelectPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView recycieView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvPhoneHint;

  /**
   * Private; bind passes views only after each has passed its null check, so no field here is ever
   * null.
   */
  private OperationActivityNoseprintSelectPetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull Button btnSubmit, @NonNull EditText etPhone,
      @NonNull RecyclerView recycieView, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvPhoneHint) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.recycieView = recycieView;
    this.titleBar = titleBar;
    this.tvPhoneHint = tvPhoneHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityNoseprintSelectPetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned tree belongs to no container
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityNoseprintSelectPetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false because inflating with true would return the parent, not the new root,
    // and bind would then look for the six ids in the wrong tree.
    View root = inflater.inflate(R.layout.operation_activity_noseprint_select_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityNoseprintSelectPetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // btnSearch is looked up as a TextView, so the layout may declare it as a TextView or any
      // subclass, and the field exposes only TextView methods.
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The id is spelled recycieView in both the layout reference and the field, so the two must
      // change together.
      id = R.id.recycieView;
      RecyclerView recycieView = ViewBindings.findChildViewById(rootView, id);
      if (recycieView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      // This cast is where a root that is not a LinearLayout fails, with ClassCastException rather
      // than the missing-view message.
      return new OperationActivityNoseprintSelectPetBinding((LinearLayout) rootView, btnSearch,
          btnSubmit, etPhone, recycieView, titleBar, tvPhoneHint);
    }
    // On any failed lookup this builds a message such as the full resource name of etPhone when
    // only btnSearch and btnSubmit were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
