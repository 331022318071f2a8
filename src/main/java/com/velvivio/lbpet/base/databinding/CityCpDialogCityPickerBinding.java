/*
 * Binds city_cp_dialog_city_picker, a LinearLayout root holding a CustomTitleBar, the
 * RelativeLayout rlCityData, two RecyclerViews (cpCityRecyclerview and recySearch), the TextView
 * cpOverlay and a SideIndexBar. The inflate overloads produce the view tree and send it to bind.
 * bind resolves all six children by id one after another and throws a NullPointerException naming
 * the first one absent. A successful bind returns an object that only holds these references; no
 * adapters or listeners are set here.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.city.view.SideIndexBar;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;

public final class CityCpDialogCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this and recySearch are RecyclerViews; they are told apart only by their ids,
   * cp_city_recyclerview and recySearch.
   */
  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RecyclerView recySearch;

  @NonNull
  public final RelativeLayout rlCityData;

  private CityCpDialogCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cpCityRecyclerview, @NonNull TextView cpOverlay,
      @NonNull SideIndexBar cpSideIndexBar, @NonNull CustomTitleBar customTitleBar,
      @NonNull RecyclerView recySearch, @NonNull RelativeLayout rlCityData) {
    this.rootView = rootView;
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
    this.customTitleBar = customTitleBar;
    this.recySearch = recySearch;
    this.rlCityData = rlCityData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityCpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityCpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root layout params from it. The root is added only by the
    // addView below when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.city_cp_dialog_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityCpDialogCityPickerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order: list, overlay, side index bar, title bar, search list, data
      // container. If several views are missing, the message names the earliest in that order.
      id = R.id.cp_city_recyclerview;
      RecyclerView cpCityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cpCityRecyclerview == null) {
        break missingId;
      }

      id = R.id.cp_overlay;
      TextView cpOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cpOverlay == null) {
        break missingId;
      }

      id = R.id.cp_side_index_bar;
      // findChildViewById returns the found view typed as the target variable, so a view with this
      // id that is not a SideIndexBar fails with ClassCastException rather than the missing-view
      // message.
      SideIndexBar cpSideIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (cpSideIndexBar == null) {
        break missingId;
      }

      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.recySearch;
      RecyclerView recySearch = ViewBindings.findChildViewById(rootView, id);
      if (recySearch == null) {
        break missingId;
      }

      id = R.id.rlCityData;
      RelativeLayout rlCityData = ViewBindings.findChildViewById(rootView, id);
      if (rlCityData == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is then cast to LinearLayout, which
      // fails for any other root type.
      return new CityCpDialogCityPickerBinding((LinearLayout) rootView, cpCityRecyclerview,
          cpOverlay, cpSideIndexBar, customTitleBar, recySearch, rlCityData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
