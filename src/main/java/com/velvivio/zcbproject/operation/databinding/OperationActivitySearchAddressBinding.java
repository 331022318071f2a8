/*
 * Holds typed references to the views of the operation_activity_search_address layout. inflate
 * builds that layout and passes its root to bind. bind checks six child views by id in a fixed
 * order and throws, naming the first id it could not find. Unlike the other lookups, the
 * RelativeLayout field activitySearchAddress is not searched for: it is the root view itself. The
 * child lookup only searches below the root, so looking it up by id would not find it.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationActivitySearchAddressBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as activitySearchAddress.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the root by a cast in bind, not by an id lookup, so it can never be the reason
   * bind throws.
   */
  @NonNull
  public final RelativeLayout activitySearchAddress;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText inputEdittext;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rcAddress;

  @NonNull
  public final RelativeLayout searchBarLayout;

  private OperationActivitySearchAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySearchAddress, @NonNull TextView btnCancel,
      @NonNull EditText inputEdittext, @NonNull ImageView iv1, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rcAddress, @NonNull RelativeLayout searchBarLayout) {
    this.rootView = rootView;
    this.activitySearchAddress = activitySearchAddress;
    this.btnCancel = btnCancel;
    this.inputEdittext = inputEdittext;
    this.iv1 = iv1;
    this.ivDelete = ivDelete;
    this.rcAddress = rcAddress;
    this.searchBarLayout = searchBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; no container's layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; attaching is done by hand with addView. When
    // attachToParent is true, parent has to be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.operation_activity_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivitySearchAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing. For
    // example, if the cancel button and the input field are found but iv1 is not, the error
    // message names iv1.
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any child
      // lookup runs.
      RelativeLayout activitySearchAddress = (RelativeLayout) rootView;

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.input_edittext;
      EditText inputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (inputEdittext == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rc_address;
      RecyclerView rcAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcAddress == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      // rootView is passed twice, cast the same way, to fill both the private root and the public
      // activitySearchAddress field.
      return new OperationActivitySearchAddressBinding((RelativeLayout) rootView,
          activitySearchAddress, btnCancel, inputEdittext, iv1, ivDelete, rcAddress,
          searchBarLayout);
    }
    // getResourceName gives the full package:type/entry name for the id left over from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
