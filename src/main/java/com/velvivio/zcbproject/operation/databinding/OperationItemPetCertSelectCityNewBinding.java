/*
 * Binds the operation_item_pet_cert_select_city_new layout, whose LinearLayout root holds an image
 * view and a city name text view. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent if asked, and then pass it to bind. bind looks up the two children and
 * either builds the binding or throws.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationItemPetCertSelectCityNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivDingwei;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCityName;

  private OperationItemPetCertSelectCityNewBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivDingwei, @NonNull LinearLayout rootView, @NonNull TextView tvCityName) {
    this.root = root;
    this.ivDingwei = ivDingwei;
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OperationItemPetCertSelectCityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemPetCertSelectCityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_item_pet_cert_select_city_new, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The
    // one-argument overload passes null and false, so it returns a detached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemPetCertSelectCityNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivDingwei;
      ImageView ivDingwei = ViewBindings.findChildViewById(rootView, id);
      if (ivDingwei == null) {
        break missingId;
      }

      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new OperationItemPetCertSelectCityNewBinding((LinearLayout) rootView, ivDingwei,
          rootView1, tvCityName);
    }
    // getResourceName yields the full resource name of the id the lookup stopped at. For example,
    // when ivDingwei was found but tvCityName was not, the message names tvCityName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
