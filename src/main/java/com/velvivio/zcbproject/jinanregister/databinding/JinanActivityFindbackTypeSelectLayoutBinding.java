/*
 * Exposes the jinan_activity_findback_type_select_layout views, a LinearLayout root holding two
 * LinearLayouts and a CustomTitleBar, as public final fields. inflate creates the tree and bind
 * resolves the three descendants by ID before building the binding or throwing on the first one
 * not found.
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

public final class JinanActivityFindbackTypeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonFlow;

  @NonNull
  public final LinearLayout llUnitFlow;

  @NonNull
  public final CustomTitleBar titbar;

  private JinanActivityFindbackTypeSelectLayoutBinding(@NonNull LinearLayout rootView,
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
  public static JinanActivityFindbackTypeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityFindbackTypeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A true attachToParent is handled below with addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.jinan_activity_findback_type_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityFindbackTypeSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, a break always leaves it pointing at the view
    // that was not found. With llUnitFlow and titbar both missing, llUnitFlow is reported.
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

      // The cast assumes the layout's root is a LinearLayout, matching the return type of getRoot;
      // any other root type throws ClassCastException.
      return new JinanActivityFindbackTypeSelectLayoutBinding((LinearLayout) rootView, llPersonFlow,
          llUnitFlow, titbar);
    }
    // The thrown NullPointerException carries the resource name, for example an entry named
    // titbar, rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
