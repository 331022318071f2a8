/*
 * Gives typed access to the my_dialog_insurance_layout layout: two TextViews and two Buttons under
 * a RelativeLayout root. Its fields, ids and lookup order match MyDialogLayoutBinding; the
 * inflated layout resource differs. bind resolves the four views and throws with the resource name
 * of the first one not found.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcj_common_libs.R;

public final class MyDialogInsuranceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private MyDialogInsuranceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView message, @NonNull Button no, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.message = message;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root have nothing to build layout params from,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root itself comes back and can be passed to bind.
    View root = inflater.inflate(R.layout.my_dialog_insurance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogInsuranceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run message, no, title, yes; id is updated before each so a break leaves it on the
    // first view not found.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new MyDialogInsuranceLayoutBinding((RelativeLayout) rootView, message, no, title, yes);
    }
    // Example: a layout lacking both no and yes reports no, because that lookup runs first and
    // ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
