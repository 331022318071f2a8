/*
 * Binds operation_item_inquery_helper_info_filter_layout, a LinearLayout root with a single
 * required InquiryConsultInfoLayout child. inflate creates the view tree and passes it to bind.
 * bind finds that child by ID and either builds the binding or throws a NullPointerException
 * naming the absent ID. Callers reach the child through the public final field and the root
 * through getRoot.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.InquiryConsultInfoLayout;

public final class OperationItemInqueryHelperInfoFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InquiryConsultInfoLayout inquiryPetInfoFilter;

  private OperationItemInqueryHelperInfoFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InquiryConsultInfoLayout inquiryPetInfoFilter) {
    this.rootView = rootView;
    this.inquiryPetInfoFilter = inquiryPetInfoFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemInqueryHelperInfoFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the root has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemInqueryHelperInfoFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params can come from parent without attaching. The explicit
    // addView below attaches only when asked, and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.operation_item_inquery_helper_info_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemInqueryHelperInfoFilterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.inquiryPetInfoFilter;
      // The result is assigned to InquiryConsultInfoLayout, so a view with this ID of another type
      // fails here with ClassCastException rather than as a missing view.
      InquiryConsultInfoLayout inquiryPetInfoFilter = ViewBindings.findChildViewById(rootView, id);
      if (inquiryPetInfoFilter == null) {
        break missingId;
      }

      return new OperationItemInqueryHelperInfoFilterLayoutBinding((LinearLayout) rootView,
          inquiryPetInfoFilter);
    }
    // With a single lookup, reaching this line always means inquiryPetInfoFilter was not found
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
