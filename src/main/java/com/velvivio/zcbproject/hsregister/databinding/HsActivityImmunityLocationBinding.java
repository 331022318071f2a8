/*
 * Wraps the views of the hs_activity_immunity_location layout in one object, with a typed,
 * non-null field for each view, so callers can reach the map, search bar, address list and detail
 * text without repeated lookups. Callers either inflate the layout through an inflate method or
 * pass an already inflated tree to bind. Both paths end in bind, which resolves each id under the
 * root and only then runs the private constructor. Construction is all or nothing: if any required
 * id is absent, bind throws instead of returning a partly filled binding.
 */
package com.velvivio.zcbproject.hsregister.databinding;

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
import com.velvivio.zcbproject.hsregister.R;

public final class HsActivityImmunityLocationBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the same object as activityShareLocation.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from the cast root in bind rather than from a child lookup, so it always equals
   * rootView.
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
   * Private, so instances only come out of bind after every view has been found; it stores the
   * references as given and checks nothing itself.
   */
  private HsActivityImmunityLocationBinding(@NonNull RelativeLayout rootView,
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
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HsActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach set to false so the inflater can build layout parameters from
    // it, then attaches by hand below; a null parent is accepted at this step.
    View root = inflater.inflate(R.layout.hs_activity_immunity_location, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsActivityImmunityLocationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the first view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means every lookup succeeded.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout activityShareLocation = (RelativeLayout) rootView;

      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type at the assignment, so a layout widget of another class fails with
      // ClassCastException rather than yielding null.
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

      // Lookups run in field order, so when several ids are missing only the first is reported;
      // for example, center_image is named ahead of etSearch.
      return new HsActivityImmunityLocationBinding((RelativeLayout) rootView,
          activityShareLocation, centerImage, etSearch, ivBack, llButtom, llDetail, llMap, mapview,
          positionBtn, rcAddress, searchBarLayout, top, tvAddress, tvMobile, tvName, tvNodata,
          tvSearch, tvSelect);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException that carries the resource name,
    // never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
