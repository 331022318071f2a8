/*
 * Inflates operation_activity_pet_cert_select_city and binds five of its views (a Button, a
 * RecyclerView, a NestedScrollView, a CustomTitleBar and a TextView) to final fields, with the
 * root kept for getRoot. Each inflate call passes through bind, which finds the ids one after
 * another and builds the binding only if every one is present. The first absent id raises a
 * NullPointerException carrying its resource name, and the root must be a LinearLayout.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityPetCertSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvLable;

  private OperationActivityPetCertSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTitleBar titbar,
      @NonNull TextView tvLable) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titbar = titbar;
    this.tvLable = tvLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityPetCertSelectCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the returned root
    // is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityPetCertSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. When attaching is asked for, addView does it, and
    // it throws if parent is null.
    View root = inflater.inflate(R.layout.operation_activity_pet_cert_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityPetCertSelectCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order only affects what gets reported: with btnSubmit and tvLable both missing, the block
    // exits at btnSubmit and that is the id named.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvLable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      // Only reached after all five lookups return views. The root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new OperationActivityPetCertSelectCityBinding((LinearLayout) rootView, btnSubmit,
          recyclerView, scrollView, titbar, tvLable);
    }
    // id is left at the failed lookup's value, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
