/*
 * Binds the yy_activity_cert_type_select_layout resource, whose root is a LinearLayout, to three
 * required child views. Inflation goes through inflate into bind, which finds each child by id and
 * returns a binding only when all three exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.yyregister.R;

public final class YyActivityCertTypeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonFlow;

  @NonNull
  public final LinearLayout llUnitFlow;

  @NonNull
  public final CustomTitleBar titbar;

  private YyActivityCertTypeSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPersonFlow, @NonNull LinearLayout llUnitFlow,
      @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.llPersonFlow = llPersonFlow;
    this.llUnitFlow = llUnitFlow;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyActivityCertTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyActivityCertTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so the result is the new root and not the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.yy_activity_cert_type_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyActivityCertTypeSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the view that was absent. For
    // example, if llUnitFlow is missing, id ends as R.id.llUnitFlow and titbar is never searched.
    missingId: {
      id = R.id.llPersonFlow;
      LinearLayout llPersonFlow = ViewBindings.findChildViewById(rootView, id);
      if (llPersonFlow == null) {
        break missingId;
      }

      id = R.id.llUnitFlow;
      LinearLayout llUnitFlow = ViewBindings.findChildViewById(rootView, id);
      if (llUnitFlow == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a layout with a
      // different root type fails here with ClassCastException.
      return new YyActivityCertTypeSelectLayoutBinding((LinearLayout) rootView, llPersonFlow,
          llUnitFlow, titbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
