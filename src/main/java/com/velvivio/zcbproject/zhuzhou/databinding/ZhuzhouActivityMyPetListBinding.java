/*
 * Connects the pet list screen's layout to typed view references. inflate builds the view tree
 * from R.layout.zhuzhou_activity_my_pet_list and passes its root to bind. bind finds the list, the
 * title bar and two text views by id and stores them together with the LinearLayout root. An
 * instance exists only when all four views are found; otherwise bind throws before the constructor
 * runs.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityMyPetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  private ZhuzhouActivityMyPetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvContent, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout_* attributes into
    // LayoutParams, and the result is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zhuzhou_activity_my_pet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityMyPetListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout's root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ZhuzhouActivityMyPetListBinding((LinearLayout) rootView, rvItems, titleBar,
          tvContent, tvHint);
    }
    // Reached only through a break, so id holds the first missing view in lookup order; if rvItems
    // is found but titleBar is not, the message ends with a name of the form package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
