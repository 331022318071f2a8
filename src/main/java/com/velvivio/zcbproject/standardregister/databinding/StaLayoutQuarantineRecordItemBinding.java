/*
 * Holds six LableValueLayout2 views found in a LinearLayout-rooted record item layout, one per
 * labelled field. A caller gets an instance from inflate, which inflates the layout, attaches it
 * to a parent if asked and then calls bind. A caller can also call bind on a root it already has.
 * bind looks up the six ids in declaration order and builds the holder only when all of them are
 * present; otherwise it throws an exception naming the first one missing. The finished object
 * stores final references and performs no lookups of its own.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.standardregister.R;

public final class StaLayoutQuarantineRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 lvlConveniencePointName;

  @NonNull
  public final LableValueLayout2 lvlImmuneAttribute;

  @NonNull
  public final LableValueLayout2 lvlImmuneManufacturer;

  @NonNull
  public final LableValueLayout2 lvlImmuneTime;

  @NonNull
  public final LableValueLayout2 lvlImmuneType;

  @NonNull
  public final LableValueLayout2 lvlProtectionPeriod;

  private StaLayoutQuarantineRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 lvlConveniencePointName,
      @NonNull LableValueLayout2 lvlImmuneAttribute,
      @NonNull LableValueLayout2 lvlImmuneManufacturer, @NonNull LableValueLayout2 lvlImmuneTime,
      @NonNull LableValueLayout2 lvlImmuneType, @NonNull LableValueLayout2 lvlProtectionPeriod) {
    this.rootView = rootView;
    this.lvlConveniencePointName = lvlConveniencePointName;
    this.lvlImmuneAttribute = lvlImmuneAttribute;
    this.lvlImmuneManufacturer = lvlImmuneManufacturer;
    this.lvlImmuneTime = lvlImmuneTime;
    this.lvlImmuneType = lvlImmuneType;
    this.lvlProtectionPeriod = lvlProtectionPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaLayoutQuarantineRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaLayoutQuarantineRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own root, which bind
    // needs. parent is still passed for layout params. Attaching happens separately when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sta_layout_quarantine_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaLayoutQuarantineRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, a break leaves it set to the failing one. If
    // lvlImmuneTime is missing, the three earlier views are found, the message names
    // lvlImmuneTime, and lvlImmuneType and lvlProtectionPeriod are not searched.
    missingId: {
      id = R.id.lvlConveniencePointName;
      LableValueLayout2 lvlConveniencePointName = ViewBindings.findChildViewById(rootView, id);
      if (lvlConveniencePointName == null) {
        break missingId;
      }

      id = R.id.lvlImmuneAttribute;
      LableValueLayout2 lvlImmuneAttribute = ViewBindings.findChildViewById(rootView, id);
      if (lvlImmuneAttribute == null) {
        break missingId;
      }

      id = R.id.lvlImmuneManufacturer;
      LableValueLayout2 lvlImmuneManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (lvlImmuneManufacturer == null) {
        break missingId;
      }

      id = R.id.lvlImmuneTime;
      LableValueLayout2 lvlImmuneTime = ViewBindings.findChildViewById(rootView, id);
      if (lvlImmuneTime == null) {
        break missingId;
      }

      id = R.id.lvlImmuneType;
      LableValueLayout2 lvlImmuneType = ViewBindings.findChildViewById(rootView, id);
      if (lvlImmuneType == null) {
        break missingId;
      }

      id = R.id.lvlProtectionPeriod;
      LableValueLayout2 lvlProtectionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (lvlProtectionPeriod == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new StaLayoutQuarantineRecordItemBinding((LinearLayout) rootView,
          lvlConveniencePointName, lvlImmuneAttribute, lvlImmuneManufacturer, lvlImmuneTime,
          lvlImmuneType, lvlProtectionPeriod);
    }
    // Converts the stored id to its resource name so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
