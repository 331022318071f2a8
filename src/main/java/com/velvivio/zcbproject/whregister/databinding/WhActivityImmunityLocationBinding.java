/*
 * Binds the wh_activity_immunity_location view tree, whose root is a RelativeLayout, and holds
 * eighteen views in final fields alongside the root. Seventeen of them are found by id among the
 * root's descendants. The eighteenth, activityShareLocation, is the root itself. Several fields
 * are camelCase forms of snake_case ids, such as centerImage from center_image and rcAddress from
 * rc_address, so a field name does not always match its id. inflate leads to bind, and bind either
 * builds the object with every view present or throws for the first missing id.
 */
package com.velvivio.zcbproject.whregister.databinding;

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

import com.amap.api.maps.MapView;
import com.velvivio.zcbproject.whregister.R;

public final class WhActivityImmunityLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to it rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout activityShareLocation;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMap;

  /**
   * A MapView from the map library, bound like any other view; bind only finds it and does nothing
   * to it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageButton positionBtn;

  @NonNull
  public final RecyclerView rcAddress;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final RelativeLayout top;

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
   * Stores the references bind has already checked; rootView and activityShareLocation receive the
   * same object.
   */
  private WhActivityImmunityLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityShareLocation, @NonNull ImageView centerImage,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llButtom,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llMap, @NonNull MapView mapview,
      @NonNull ImageButton positionBtn, @NonNull RecyclerView rcAddress,
      @NonNull LinearLayout searchBarLayout, @NonNull RelativeLayout top,
      @NonNull TextView tvAddress, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNodata, @NonNull TextView tvSearch, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.activityShareLocation = activityShareLocation;
    this.centerImage = centerImage;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llButtom = llButtom;
    this.llDetail = llDetail;
    this.llMap = llMap;
    this.mapview = mapview;
    this.positionBtn = positionBtn;
    this.rcAddress = rcAddress;
    this.searchBarLayout = searchBarLayout;
    this.top = top;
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

  /**
   * Detached form: passes a null parent and no attachment.
   */
  @NonNull
  public static WhActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the explicit addView below does it, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wh_activity_immunity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the root's own field first, then searches the descendants for the other ids in the
   * order written; on the first absent id it leaves the block and throws with that id's name.
   */
  @NonNull
  public static WhActivityImmunityLocationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from rootView directly because findChildViewById searches only the children of
      // rootView, never rootView itself, so the root's own id would not be found that way; the
      // cast also fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityShareLocation = (RelativeLayout) rootView;

      // The id resource is center_image while the field is centerImage; renaming either side must
      // keep this lookup pointing at the right id.
      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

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

      id = R.id.llButtom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.position_btn;
      ImageButton positionBtn = ViewBindings.findChildViewById(rootView, id);
      if (positionBtn == null) {
        break missingId;
      }

      id = R.id.rc_address;
      RecyclerView rcAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcAddress == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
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

      // rootView is cast again for the private root field; it is the same object already held in
      // activityShareLocation.
      return new WhActivityImmunityLocationBinding((RelativeLayout) rootView, activityShareLocation,
          centerImage, etSearch, ivBack, llButtom, llDetail, llMap, mapview, positionBtn, rcAddress,
          searchBarLayout, top, tvAddress, tvMobile, tvName, tvNodata, tvSearch, tvSelect);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
