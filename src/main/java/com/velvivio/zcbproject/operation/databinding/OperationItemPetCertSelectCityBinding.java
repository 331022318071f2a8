/*
 * Holds typed references to the views of the operation_item_pet_cert_select_city layout: an image,
 * two text views and the RelativeLayout root. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each child by id under the given root. It either returns a binding whose fields
 * are all set, or throws naming the first id it could not find.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationItemPetCertSelectCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCityPinYin;

  private OperationItemPetCertSelectCityBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivCity, @NonNull RelativeLayout rootView, @NonNull TextView tvCityName,
      @NonNull TextView tvCityPinYin) {
    this.root = root;
    this.ivCity = ivCity;
    this.rootView = rootView;
    this.tvCityName = tvCityName;
    this.tvCityPinYin = tvCityPinYin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OperationItemPetCertSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemPetCertSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and attaching is
    // then done by hand. So a true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.operation_item_pet_cert_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemPetCertSelectCityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivCity;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout. It sits
      // after the ivCity lookup, so a missing ivCity is reported before any cast happens.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvCityPinYin;
      TextView tvCityPinYin = ViewBindings.findChildViewById(rootView, id);
      if (tvCityPinYin == null) {
        break missingId;
      }

      return new OperationItemPetCertSelectCityBinding((RelativeLayout) rootView, ivCity, rootView1,
          tvCityName, tvCityPinYin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
