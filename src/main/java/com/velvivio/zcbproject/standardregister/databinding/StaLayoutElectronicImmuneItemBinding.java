/*
 * Wraps a FrameLayout-rooted item layout that holds three nested button bindings, a LinearLayout
 * and four TextViews, and gives typed access to each of them. Callers either inflate the layout
 * with one of the two inflate methods or pass an existing view to bind. Both routes end in bind,
 * which looks up every required child by id in a fixed order. It either builds the holder or
 * throws an exception naming the first id it could not find. Once built, the instance only holds
 * final references and does no further lookups.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.standardregister.R;

public final class StaLayoutElectronicImmuneItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of the three button fields is a StaRecycleItemButtonBinding built in bind from the view
   * found under its id, not the raw view itself.
   */
  @NonNull
  public final StaRecycleItemButtonBinding itemButton;

  @NonNull
  public final StaRecycleItemButtonBinding itemButton2;

  @NonNull
  public final StaRecycleItemButtonBinding itemButton3;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetStatus;

  @NonNull
  public final TextView tvSharePetCert;

  private StaLayoutElectronicImmuneItemBinding(@NonNull FrameLayout rootView,
      @NonNull StaRecycleItemButtonBinding itemButton,
      @NonNull StaRecycleItemButtonBinding itemButton2,
      @NonNull StaRecycleItemButtonBinding itemButton3, @NonNull LinearLayout ll0,
      @NonNull TextView tvDesc, @NonNull TextView tvPetName, @NonNull TextView tvPetStatus,
      @NonNull TextView tvSharePetCert) {
    this.rootView = rootView;
    this.itemButton = itemButton;
    this.itemButton2 = itemButton2;
    this.itemButton3 = itemButton3;
    this.ll0 = ll0;
    this.tvDesc = tvDesc;
    this.tvPetName = tvPetName;
    this.tvPetStatus = tvPetStatus;
    this.tvSharePetCert = tvSharePetCert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaLayoutElectronicImmuneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaLayoutElectronicImmuneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root from the
    // parent's layout params. The inflater still returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching is done by hand below, and an attachToParent of
    // true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.sta_layout_electronic_immune_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaLayoutElectronicImmuneItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break out of this block leaves it on the first
    // missing view. For example, if tvDesc is absent, the three button and ll0 lookups succeed, id
    // equals R.id.tvDesc at the break, and the later text views are never searched.
    missingId: {
      id = R.id.itemButton;
      View itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }
      StaRecycleItemButtonBinding binding_itemButton = StaRecycleItemButtonBinding.bind(itemButton);

      id = R.id.itemButton2;
      View itemButton2 = ViewBindings.findChildViewById(rootView, id);
      if (itemButton2 == null) {
        break missingId;
      }
      StaRecycleItemButtonBinding binding_itemButton2 = StaRecycleItemButtonBinding.bind(itemButton2);

      id = R.id.itemButton3;
      View itemButton3 = ViewBindings.findChildViewById(rootView, id);
      if (itemButton3 == null) {
        break missingId;
      }
      StaRecycleItemButtonBinding binding_itemButton3 = StaRecycleItemButtonBinding.bind(itemButton3);

      id = R.id.ll0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPetStatus;
      TextView tvPetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPetStatus == null) {
        break missingId;
      }

      id = R.id.tvSharePetCert;
      TextView tvSharePetCert = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePetCert == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new StaLayoutElectronicImmuneItemBinding((FrameLayout) rootView, binding_itemButton,
          binding_itemButton2, binding_itemButton3, ll0, tvDesc, tvPetName, tvPetStatus,
          tvSharePetCert);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
