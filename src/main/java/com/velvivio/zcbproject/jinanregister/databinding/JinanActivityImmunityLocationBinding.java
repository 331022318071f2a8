/*
 * Binds the layout of a search-and-pick screen to typed references: a search field, a back image,
 * a locate button, a RecyclerView of addresses, a no-data text and several detail texts. Either
 * inflate overload leads to bind, which looks up all eleven required children in a fixed order and
 * only then builds the instance through the private constructor. A missing ID stops the lookups
 * and throws a NullPointerException naming it. The root must be a RelativeLayout.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvivio.zcbproject.jinanregister.R;

/**
 * Each field is final and set once in the constructor, so the references match the views found at
 * bind time for the whole life of the binding.
 */
public final class JinanActivityImmunityLocationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, and getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final ImageButton positionBtn;

  @NonNull
  public final RecyclerView rcAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelect;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. Many
   * parameters share the TextView type, so their order must stay aligned with the call in bind.
   */
  private JinanActivityImmunityLocationBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llDetail, @NonNull ImageButton positionBtn, @NonNull RecyclerView rcAddress, @NonNull TextView tvAddress, @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNodata, @NonNull TextView tvSearch, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llDetail = llDetail;
    this.positionBtn = positionBtn;
    this.rcAddress = rcAddress;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, attachToRoot is false so layout params come from parent while the
    // view stays detached. Attaching is then done by hand, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.jinan_activity_immunity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityImmunityLocationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still set to the missing view's ID. Lookups
    // stop at the first miss, so only that one is reported.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.positionBtn;
      ImageButton positionBtn = ViewBindings.findChildViewById(rootView, id);
      if (positionBtn == null) {
        break missingId;
      }

      id = R.id.rcAddress;
      // The RecyclerView is only located here. Its adapter and layout manager are left for the
      // caller to set.
      RecyclerView rcAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eleven lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new JinanActivityImmunityLocationBinding((RelativeLayout) rootView, etSearch, ivBack, llDetail, positionBtn, rcAddress, tvAddress, tvMobile, tvName, tvNodata, tvSearch, tvSelect);
    }
    // getResourceName turns the failing ID into its package:type/entry name, which becomes the
    // suffix of the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
