/*
 * Binds four child views of the operation_activity_about_layout layout to final fields. inflate
 * builds the tree and passes its root to bind. bind looks up the four ids in order, throws
 * NullPointerException naming the first absent one, and otherwise builds the binding around the
 * root cast to LinearLayout.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityAboutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beian;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LinearLayout llPremissProfile;

  @NonNull
  public final LinearLayout llUserProfile;

  /**
   * Private, so bind is the only source of instances and every field is non-null.
   */
  private OperationActivityAboutLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView beian,
      @NonNull CustomTitleBar customTitleBar, @NonNull LinearLayout llPremissProfile,
      @NonNull LinearLayout llUserProfile) {
    this.rootView = rootView;
    this.beian = beian;
    this.customTitleBar = customTitleBar;
    this.llPremissProfile = llPremissProfile;
    this.llUserProfile = llUserProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated unattached and added
   * afterwards, so bind receives the root rather than the parent.
   */
  @NonNull
  public static OperationActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityAboutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view; for
    // example, it is llPremissProfile when only beian and customTitleBar exist.
    missingId: {
      id = R.id.beian;
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.llPremissProfile;
      LinearLayout llPremissProfile = ViewBindings.findChildViewById(rootView, id);
      if (llPremissProfile == null) {
        break missingId;
      }

      id = R.id.llUserProfile;
      LinearLayout llUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (llUserProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new OperationActivityAboutLayoutBinding((LinearLayout) rootView, beian, customTitleBar,
          llPremissProfile, llUserProfile);
    }
    // The numeric id is turned into a full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
