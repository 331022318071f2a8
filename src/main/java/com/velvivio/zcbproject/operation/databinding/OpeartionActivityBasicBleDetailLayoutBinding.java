/*
 * Wraps the opeartion_activity_basic_ble_detail_layout layout: a LinearLayout root holding a
 * CustomTitleBar, a RecyclerView, a SwitchButton, an image, text views and nested layouts. The
 * one-argument inflate delegates to the three-argument form with no parent, which inflates the
 * layout and calls bind. bind finds all eight children by ID in a fixed order and passes them,
 * with the root, to the private constructor. Every public field is therefore non-null once an
 * instance exists.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OpeartionActivityBasicBleDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final LinearLayout linearStance;

  @NonNull
  public final ImageView loadding;

  @NonNull
  public final RelativeLayout relatLectricity;

  /**
   * Bound from the sb_ios ID; the field name drops the underscore.
   */
  @NonNull
  public final SwitchButton sbIos;

  @NonNull
  public final TextView tvNotifyHint;

  @NonNull
  public final TextView tveLectricity;

  private OpeartionActivityBasicBleDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull RecyclerView gridview,
      @NonNull LinearLayout linearStance, @NonNull ImageView loadding,
      @NonNull RelativeLayout relatLectricity, @NonNull SwitchButton sbIos,
      @NonNull TextView tvNotifyHint, @NonNull TextView tveLectricity) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.gridview = gridview;
    this.linearStance = linearStance;
    this.loadding = loadding;
    this.relatLectricity = relatLectricity;
    this.sbIos = sbIos;
    this.tvNotifyHint = tvNotifyHint;
    this.tveLectricity = tveLectricity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeartionActivityBasicBleDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeartionActivityBasicBleDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so parent only shapes the layout parameters. Attaching
    // happens in the next step when requested, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.opeartion_activity_basic_ble_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeartionActivityBasicBleDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the search, so a break leaves id naming the first missing
    // child. For example, if gridview is absent, id holds R.id.gridview and the later children are
    // never searched.
    missingId: {
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.linearStance;
      LinearLayout linearStance = ViewBindings.findChildViewById(rootView, id);
      if (linearStance == null) {
        break missingId;
      }

      id = R.id.loadding;
      ImageView loadding = ViewBindings.findChildViewById(rootView, id);
      if (loadding == null) {
        break missingId;
      }

      id = R.id.relatLectricity;
      RelativeLayout relatLectricity = ViewBindings.findChildViewById(rootView, id);
      if (relatLectricity == null) {
        break missingId;
      }

      id = R.id.sb_ios;
      SwitchButton sbIos = ViewBindings.findChildViewById(rootView, id);
      if (sbIos == null) {
        break missingId;
      }

      id = R.id.tvNotifyHint;
      TextView tvNotifyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyHint == null) {
        break missingId;
      }

      id = R.id.tveLectricity;
      TextView tveLectricity = ViewBindings.findChildViewById(rootView, id);
      if (tveLectricity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when all children were found.
      return new OpeartionActivityBasicBleDetailLayoutBinding((LinearLayout) rootView, customTitleBar,
          gridview, linearStance, loadding, relatLectricity, sbIos, tvNotifyHint, tveLectricity);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
