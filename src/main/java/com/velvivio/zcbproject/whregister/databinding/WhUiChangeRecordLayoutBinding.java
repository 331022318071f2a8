/*
 * Wraps the change-record screen layout: a RelativeLayout root with a title bar, an LRecyclerView
 * list and a LinearLayout used as an empty-state container. Callers get an instance from either
 * inflate overload or directly from bind on an existing root. bind resolves the three children by
 * id in order and builds the binding only when all are present. Otherwise it throws naming the
 * first missing id.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;

public final class WhUiChangeRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoneContainer;

  @NonNull
  public final LRecyclerView lrYearcheckList;

  @NonNull
  public final CustomTitleBar titbar;

  private WhUiChangeRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoneContainer, @NonNull LRecyclerView lrYearcheckList,
      @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.llNoneContainer = llNoneContainer;
    this.lrYearcheckList = lrYearcheckList;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhUiChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhUiChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attaching done afterwards by addView. A
    // null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.wh_ui_change_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhUiChangeRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if every child is missing, the error names ll_none_container.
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

      // The cast here needs a RelativeLayout root, and it runs only after all three lookups
      // succeed. A wrong root type with all children present surfaces as ClassCastException.
      return new WhUiChangeRecordLayoutBinding((RelativeLayout) rootView, llNoneContainer,
          lrYearcheckList, titbar);
    }
    // Only a break leads here; id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
