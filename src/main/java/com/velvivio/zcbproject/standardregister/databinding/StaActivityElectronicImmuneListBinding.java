/*
 * Wraps the sta_activity_electronic_immune_list layout: inflate builds the tree and hands it to
 * bind, which finds llContent, rvItems and titleBar under the root LinearLayout. An instance
 * exists only when all three were found; otherwise bind throws and names the first one it could
 * not find.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityElectronicImmuneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTitleBar titleBar;

  private StaActivityElectronicImmuneListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvItems,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvItems = rvItems;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityElectronicImmuneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityElectronicImmuneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching, if
    // asked, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.sta_activity_electronic_immune_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityElectronicImmuneListBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id of the failed lookup. With llContent present and rvItems absent,
    // the block exits with id equal to R.id.rvItems, and titleBar is never looked up.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; rootView must itself be a LinearLayout for
      // the cast.
      return new StaActivityElectronicImmuneListBinding((LinearLayout) rootView, llContent, rvItems,
          titleBar);
    }
    // The resource entry name is used in the message instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
