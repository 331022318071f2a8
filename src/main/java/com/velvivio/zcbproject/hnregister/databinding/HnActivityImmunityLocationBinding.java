/*
 * Holds typed references to the views of a layout built around a map view, a search text field, a
 * list and six text labels. inflate builds the layout from its resource and may add it to a
 * parent; bind takes an existing tree, treats its root itself as activityShareLocation, and looks
 * up the other 17 views by id in order. The first absent view stops binding with an exception
 * naming its id, so a finished binding has no null fields.
 */
package com.velvivio.zcbproject.hnregister.databinding;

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
import com.velvivio.zcbproject.hnregister.R;

public final class HnActivityImmunityLocationBinding implements ViewBinding {
  /**
   * The layout's root as a RelativeLayout; bind casts the passed view to this type before any
   * lookup, so a root of another type fails at once.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root itself here instead of searching for
   * a child, so both names reach one view.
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
   * Map view from the AMap SDK; this class only stores the reference and calls none of its
   * methods.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageButton positionBtn;

  /**
   * bind only finds this RecyclerView and assigns nothing to it.
   */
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
   * Private constructor reached only from bind; parameters arrive in the same order as the fields
   * and are stored as is.
   */
  private HnActivityImmunityLocationBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the root RelativeLayout, which is also the object held in activityShareLocation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so no parent-based layout params are built for the root
   * and nothing is attached.
   */
  @NonNull
  public static HnActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching happens
    // separately below, and bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.hn_activity_immunity_location, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked in the fixed order below, and the first null result breaks out of the
   * labeled block to the throw at its end; only a complete set of views reaches the return.
   */
  @NonNull
  public static HnActivityImmunityLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens before any lookup: a root that is not a RelativeLayout throws
      // ClassCastException, and this view is never searched for by id.
      RelativeLayout activityShareLocation = (RelativeLayout) rootView;
      // Ids keep the layout's underscore names (center_image, position_btn, rc_address,
      // search_bar_layout) while fields use camelCase, so the two spellings differ for these four.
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

      // The found view is cast to the AMap MapView class on assignment, so a different map widget
      // under this id throws ClassCastException.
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

      // findChildViewById searches only below rootView, so the root itself can never satisfy this
      // lookup for top.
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

      // tvSelect is the 17th and last lookup; if it alone is missing, all 16 earlier ones still
      // run first.
      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; the root is passed twice, once as rootView and
      // once as activityShareLocation.
      return new HnActivityImmunityLocationBinding((RelativeLayout) rootView,
          activityShareLocation, centerImage, etSearch, ivBack, llButtom, llDetail, llMap, mapview,
          positionBtn, rcAddress, searchBarLayout, top, tvAddress, tvMobile, tvName, tvNodata,
          tvSearch, tvSelect);
    }
    // Reached only by break; getResourceName maps the id to its full package:type/entry name, for
    // example one ending in id/tvSelect.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
