/*
 * Wraps one inflated operation_ui_pet_card_layout resource and hands out typed references to 24 of
 * its child views, so callers need no further id lookups. Both inflate overloads end in bind. bind
 * looks up each required id in a fixed order under the given root and stops at the first one it
 * cannot find, reporting that id's resource name in a NullPointerException. The resulting object
 * does not change: the constructor just stores the views, and getRoot returns the root that was
 * passed to bind.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LocationServiceCardLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

/**
 * A binding exists only when every one of the 24 lookups in bind succeeded, so holders can use any
 * field without a null check.
 */
public final class OperationUiPetCardLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the RelativeLayout that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it refers to the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final RelativeLayout llNoneContainer;

  @NonNull
  public final LocationServiceCardLayout locationService;

  @NonNull
  public final LableValueLayout lvServiceTime;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFifth;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlFourth;

  @NonNull
  public final RecyclerView rlPetCardList;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final ScrollView scrollerview;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvBindType;

  @NonNull
  public final TextView tvBleLabel;

  @NonNull
  public final Button tvBuyCard;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCardDetail;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvPetNo;

  /**
   * Private, so the only way in is bind, which passes views it has already checked for null.
   */
  private OperationUiPetCardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnUnbind, @NonNull ImageView imgNodata, @NonNull ImageView ivImgCode,
      @NonNull RelativeLayout llNoneContainer, @NonNull LocationServiceCardLayout locationService,
      @NonNull LableValueLayout lvServiceTime, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlFifth, @NonNull RelativeLayout rlFirst,
      @NonNull RelativeLayout rlFourth, @NonNull RecyclerView rlPetCardList,
      @NonNull RelativeLayout rlSecond, @NonNull RelativeLayout rlThird,
      @NonNull ScrollView scrollerview, @NonNull CustomTitleBar titbar, @NonNull TextView tvBindTime,
      @NonNull TextView tvBindType, @NonNull TextView tvBleLabel, @NonNull Button tvBuyCard,
      @NonNull TextView tvBuyTime, @NonNull TextView tvCardDetail, @NonNull TextView tvDeviceId,
      @NonNull TextView tvPetNo) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnUnbind = btnUnbind;
    this.imgNodata = imgNodata;
    this.ivImgCode = ivImgCode;
    this.llNoneContainer = llNoneContainer;
    this.locationService = locationService;
    this.lvServiceTime = lvServiceTime;
    this.rlBottom = rlBottom;
    this.rlFifth = rlFifth;
    this.rlFirst = rlFirst;
    this.rlFourth = rlFourth;
    this.rlPetCardList = rlPetCardList;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.scrollerview = scrollerview;
    this.titbar = titbar;
    this.tvBindTime = tvBindTime;
    this.tvBindType = tvBindType;
    this.tvBleLabel = tvBleLabel;
    this.tvBuyCard = tvBuyCard;
    this.tvBuyTime = tvBuyTime;
    this.tvCardDetail = tvCardDetail;
    this.tvDeviceId = tvDeviceId;
    this.tvPetNo = tvPetNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // No lookup happens here; this is the same view object that was handed to bind.
    return rootView;
  }

  @NonNull
  public static OperationUiPetCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's own
    // layout attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationUiPetCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching layout
    // parameters from it, while still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.operation_ui_pet_card_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the root is
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static OperationUiPetCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if btn_bind and btn_unbind are found but img_nodata is not, id holds
    // R.id.img_nodata at the break, and none of the later lookups run.
    missingId: {
      // The order is fixed, so a layout that lacks several of these ids reports only the earliest
      // one in this sequence.
      id = R.id.btn_bind;
      // findChildViewById is generic, so a view that has this id but is not a Button fails with a
      // ClassCastException here rather than producing null.
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      Button btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.iv_img_code;
      ImageView ivImgCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCode == null) {
        break missingId;
      }

      id = R.id.ll_none_container;
      RelativeLayout llNoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoneContainer == null) {
        break missingId;
      }

      id = R.id.locationService;
      LocationServiceCardLayout locationService = ViewBindings.findChildViewById(rootView, id);
      if (locationService == null) {
        break missingId;
      }

      id = R.id.lvServiceTime;
      LableValueLayout lvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (lvServiceTime == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_fifth;
      RelativeLayout rlFifth = ViewBindings.findChildViewById(rootView, id);
      if (rlFifth == null) {
        break missingId;
      }

      id = R.id.rl_first;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rl_fourth;
      RelativeLayout rlFourth = ViewBindings.findChildViewById(rootView, id);
      if (rlFourth == null) {
        break missingId;
      }

      id = R.id.rl_pet_card_list;
      RecyclerView rlPetCardList = ViewBindings.findChildViewById(rootView, id);
      if (rlPetCardList == null) {
        break missingId;
      }

      id = R.id.rl_second;
      RelativeLayout rlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.rl_third;
      RelativeLayout rlThird = ViewBindings.findChildViewById(rootView, id);
      if (rlThird == null) {
        break missingId;
      }

      id = R.id.scrollerview;
      ScrollView scrollerview = ViewBindings.findChildViewById(rootView, id);
      if (scrollerview == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tv_bind_time;
      TextView tvBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_bind_type;
      TextView tvBindType = ViewBindings.findChildViewById(rootView, id);
      if (tvBindType == null) {
        break missingId;
      }

      id = R.id.tv_ble_label;
      TextView tvBleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBleLabel == null) {
        break missingId;
      }

      id = R.id.tv_buy_card;
      Button tvBuyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCard == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_card_detail;
      TextView tvCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetail == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_pet_no;
      TextView tvPetNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNo == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null views; the root itself must be a
      // RelativeLayout, or this cast throws a ClassCastException.
      return new OperationUiPetCardLayoutBinding((RelativeLayout) rootView, btnBind, btnUnbind,
          imgNodata, ivImgCode, llNoneContainer, locationService, lvServiceTime, rlBottom, rlFifth,
          rlFirst, rlFourth, rlPetCardList, rlSecond, rlThird, scrollerview, titbar, tvBindTime,
          tvBindType, tvBleLabel, tvBuyCard, tvBuyTime, tvCardDetail, tvDeviceId, tvPetNo);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever receives a binding with some
    // of its views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
