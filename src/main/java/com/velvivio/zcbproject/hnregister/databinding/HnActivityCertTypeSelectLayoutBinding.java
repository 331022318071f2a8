/*
 * Holds the three required children of the hn_activity_cert_type_select_layout resource, whose
 * root is a plain LinearLayout. inflate creates the tree and passes its root to bind. bind finds
 * llPersonFlow, llUnitFlow and titbar in that order and then calls the private constructor.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;

public final class HnActivityCertTypeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonFlow;

  @NonNull
  public final LinearLayout llUnitFlow;

  @NonNull
  public final CustomTitleBar titbar;

  private HnActivityCertTypeSelectLayoutBinding(@NonNull LinearLayout rootView,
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
  public static HnActivityCertTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityCertTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. A given parent only shapes that
    // root's layout params.
    View root = inflater.inflate(R.layout.hn_activity_cert_type_select_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityCertTypeSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id set.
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

      // The cast requires the root itself to be a LinearLayout; other root types throw
      // ClassCastException here.
      return new HnActivityCertTypeSelectLayoutBinding((LinearLayout) rootView, llPersonFlow,
          llUnitFlow, titbar);
    }
    // The break leaves id at the first lookup that failed, for example R.id.llUnitFlow if only
    // that view is absent. Its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
