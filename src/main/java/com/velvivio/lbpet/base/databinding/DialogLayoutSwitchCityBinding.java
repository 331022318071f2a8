/*
 * Wraps the dialog_layout_switch_city layout: a LinearLayout root holding three TextViews,
 * tvCancel, tvContent and tvOk. Both inflate overloads pass their root to bind, which verifies the
 * three children in order before building the object.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogLayoutSwitchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private DialogLayoutSwitchCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutSwitchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is measured with no container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutSwitchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflation. The conditional addView below attaches only on request and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_layout_switch_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutSwitchCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go tvCancel, tvContent, tvOk. For example, if tvCancel exists but tvContent does
    // not, the break leaves id at R.id.tvContent and tvOk is never checked.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws a ClassCastException if the layout's root is
      // a different type.
      return new DialogLayoutSwitchCityBinding((LinearLayout) rootView, tvCancel, tvContent, tvOk);
    }
    // Names the absent view by its full resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
