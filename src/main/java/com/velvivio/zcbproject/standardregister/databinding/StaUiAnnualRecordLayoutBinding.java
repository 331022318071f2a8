/*
 * Binds the sta_ui_annual_record_layout screen layout: a LinearLayout root holding a
 * CustomTitleBar, an LRecyclerView and a nested LinearLayout. inflate creates the tree and passes
 * the root to bind. bind finds the three children by their snake_case IDs, in order, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

public final class StaUiAnnualRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoneContainer;

  @NonNull
  public final LRecyclerView lrYearcheckList;

  @NonNull
  public final CustomTitleBar titbar;

  private StaUiAnnualRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoneContainer, @NonNull LRecyclerView lrYearcheckList,
      @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.llNoneContainer = llNoneContainer;
    this.lrYearcheckList = lrYearcheckList;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaUiAnnualRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaUiAnnualRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; a true
    // attachToParent needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.sta_ui_annual_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaUiAnnualRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Field names are camel-case forms of the snake_case IDs used here. Order decides what is
    // reported: if ll_none_container is missing, its name is reported even when the other two are
    // missing as well.
    missingId: {
      id = R.id.ll_none_container;
      LinearLayout llNoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoneContainer == null) {
        break missingId;
      }

      id = R.id.lr_yearcheck_list;
      LRecyclerView lrYearcheckList = ViewBindings.findChildViewById(rootView, id);
      if (lrYearcheckList == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a layout whose root has another type fails here
      // with ClassCastException after all three lookups succeeded.
      return new StaUiAnnualRecordLayoutBinding((LinearLayout) rootView, llNoneContainer,
          lrYearcheckList, titbar);
    }
    // id still holds the constant of the lookup that broke out, and getResourceName turns it into
    // a name such as "<package>:id/titbar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
