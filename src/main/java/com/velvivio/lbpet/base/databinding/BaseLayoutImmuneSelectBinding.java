/*
 * Binds the base_layout_immune_select layout into a caller-supplied parent, which then serves as
 * the binding's root. Its one inflate overload requires the parent, inflates the layout straight
 * into it, and binds against that parent. bind looks up five child views in order and throws a
 * NullPointerException naming the first ID missing, so a built binding holds all five.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseLayoutImmuneSelectBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed to inflate, not a
   * view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final ImageView ivEditCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final RecyclerView rvItems;

  private BaseLayoutImmuneSelectBinding(@NonNull View rootView, @NonNull EditText etNo,
      @NonNull ImageView ivEditCheck, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmptyLayout, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.etNo = etNo;
    this.ivEditCheck = ivEditCheck;
    this.llContent = llContent;
    this.llEmptyLayout = llEmptyLayout;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutImmuneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so the check makes a null parent
    // fail at once with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the children end up
    // inside the caller's container.
    inflater.inflate(R.layout.base_layout_immune_select, parent);
    // Binding against parent, not the inflated result, makes the parent the root, and the lookups
    // search its children, including any views already there.
    return bind(parent);
  }

  @NonNull
  public static BaseLayoutImmuneSelectBinding bind(@NonNull View rootView) {
    // id is set before each search so a break leaves it on the missing view; with etNo absent, for
    // example, the error names etNo and no other lookup runs.
    int id;
    missingId: {
      id = R.id.etNo;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.ivEditCheck;
      ImageView ivEditCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCheck == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmptyLayout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as root, unlike the
      // layouts whose roots are cast.
      return new BaseLayoutImmuneSelectBinding(rootView, etNo, ivEditCheck, llContent, llEmptyLayout,
          rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
