/*
 * Gives typed access to the two child views of the inflated layout_img_swither_widget tree, whose
 * root is a RelativeLayout. inflate builds the tree and passes its root to bind. bind finds tvNum
 * and then vpImages by ID. It returns the instance when both are found and otherwise throws,
 * naming whichever was found first to be absent.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvivio.lbpet.base.R;

public final class LayoutImgSwitherWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager vpImages;

  private LayoutImgSwitherWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNum,
      @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgSwitherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgSwitherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root, and addView below attaches it only on request.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_img_swither_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgSwitherWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new LayoutImgSwitherWidgetBinding((RelativeLayout) rootView, tvNum, vpImages);
    }
    // Example: if tvNum exists but vpImages does not, id still holds R.id.vpImages, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
