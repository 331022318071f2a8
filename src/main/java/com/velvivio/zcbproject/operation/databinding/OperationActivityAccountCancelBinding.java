/*
 * Binds the layout R.layout.operation_activity_account_cancel to typed references: a root
 * LinearLayout, two TextViews and a CustomTitleBar. Both inflate overloads build the view tree and
 * pass it to bind, which looks up each child by id in a fixed order. A binding is returned only
 * when all three children were found, so its fields are never null.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityAccountCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAccountCancelYes;

  @NonNull
  public final TextView btnAccountCancleNo;

  @NonNull
  public final CustomTitleBar customTitleBar;

  private OperationActivityAccountCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAccountCancelYes, @NonNull TextView btnAccountCancleNo,
      @NonNull CustomTitleBar customTitleBar) {
    this.rootView = rootView;
    this.btnAccountCancelYes = btnAccountCancelYes;
    this.btnAccountCancleNo = btnAccountCancleNo;
    this.customTitleBar = customTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params for the
    // root; attaching happens below by hand, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.operation_activity_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityAccountCancelBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and lands
    // on the error path below.
    missingId: {
      id = R.id.btnAccountCancelYes;
      TextView btnAccountCancelYes = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountCancelYes == null) {
        break missingId;
      }

      id = R.id.btnAccountCancleNo;
      TextView btnAccountCancleNo = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountCancleNo == null) {
        break missingId;
      }

      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      return new OperationActivityAccountCancelBinding((LinearLayout) rootView,
          btnAccountCancelYes, btnAccountCancleNo, customTitleBar);
    }
    // Example: if btnAccountCancelYes is present but btnAccountCancleNo is absent, id holds
    // R.id.btnAccountCancleNo, the title bar is never looked up, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
