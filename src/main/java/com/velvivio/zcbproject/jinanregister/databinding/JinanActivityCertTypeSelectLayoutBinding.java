/*
 * Binds the views of the jinan_activity_cert_type_select_layout layout, namely a title bar and two
 * LinearLayout rows, to typed final fields. Both inflate overloads delegate to bind. bind looks up
 * the three child IDs in a fixed order and throws a NullPointerException naming the first one
 * missing.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityCertTypeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonFlow;

  @NonNull
  public final LinearLayout llUnitFlow;

  @NonNull
  public final CustomTitleBar titbar;

  private JinanActivityCertTypeSelectLayoutBinding(@NonNull LinearLayout rootView,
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
  public static JinanActivityCertTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityCertTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand below, so bind always receives the layout's
    // own root view.
    View root = inflater.inflate(R.layout.jinan_activity_cert_type_select_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityCertTypeSelectLayoutBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup, so the error path can name exactly which view was not
    // found.
    int id;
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new JinanActivityCertTypeSelectLayoutBinding((LinearLayout) rootView, llPersonFlow,
          llUnitFlow, titbar);
    }
    // getResourceName gives the full resource name of the recorded ID, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
