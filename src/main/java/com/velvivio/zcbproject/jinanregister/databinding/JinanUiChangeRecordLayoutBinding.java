/*
 * Builds the change record screen: a title bar, an LRecyclerView and a LinearLayout container,
 * each found by id inside the root LinearLayout. inflate builds the tree and hands it to bind.
 * bind searches for ll_none_container, lr_yearcheck_list and titbar in that order, and returns the
 * holder only if every one is present. The first missing one is reported by resource name in a
 * NullPointerException.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanUiChangeRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoneContainer;

  /**
   * Typed as LRecyclerView; a different view class under lr_yearcheck_list fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LRecyclerView lrYearcheckList;

  @NonNull
  public final CustomTitleBar titbar;

  private JinanUiChangeRecordLayoutBinding(@NonNull LinearLayout rootView,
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
  public static JinanUiChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanUiChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jinan_ui_change_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanUiChangeRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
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

      return new JinanUiChangeRecordLayoutBinding((LinearLayout) rootView, llNoneContainer,
          lrYearcheckList, titbar);
    }
    // id holds whichever of the three lookups returned null, since each assignment comes before
    // its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
