/*
 * Binds operation_item_pet_card_plus_detail_layout, a LinearLayout root with fifteen required
 * children: one RecyclerView, four LinearLayouts and ten TextViews. Both inflate methods create
 * the view tree and route it through bind. bind looks each child up by ID in declaration order and
 * breaks out of the labeled block at the first miss, then throws a NullPointerException naming
 * that ID. When every child is present, all fifteen are passed in the same order to the private
 * constructor, which stores them in public final fields. Adding a view to the layout therefore
 * needs a new field, a constructor parameter, a lookup and an argument, kept in matching order.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationItemPetCardPlusDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CardRecycleView is the single RecyclerView child, held under the name as declared, with a
   * leading capital.
   */
  @NonNull
  public final RecyclerView CardRecycleView;

  /**
   * llExpire, llHint, llPrice and toPay are all typed as LinearLayout, so each must be a
   * LinearLayout in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout toPay;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCardTypeBan;

  @NonNull
  public final TextView tvCardTypeName;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPetCardNo;

  @NonNull
  public final TextView tvPetCardStatus;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvPrice and tvPrice2 are two separate text views with their own IDs, both required.
   */
  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceHint;

  /**
   * Parameters arrive in the same order as the lookups in bind; swapping two views of the same
   * type here would compile but store them in the wrong fields.
   */
  private OperationItemPetCardPlusDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView CardRecycleView, @NonNull LinearLayout llExpire,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llPrice, @NonNull LinearLayout toPay,
      @NonNull TextView tvBind, @NonNull TextView tvBuy, @NonNull TextView tvCardTypeBan,
      @NonNull TextView tvCardTypeName, @NonNull TextView tvExpireTime,
      @NonNull TextView tvPetCardNo, @NonNull TextView tvPetCardStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice2, @NonNull TextView tvPriceHint) {
    this.rootView = rootView;
    this.CardRecycleView = CardRecycleView;
    this.llExpire = llExpire;
    this.llHint = llHint;
    this.llPrice = llPrice;
    this.toPay = toPay;
    this.tvBind = tvBind;
    this.tvBuy = tvBuy;
    this.tvCardTypeBan = tvCardTypeBan;
    this.tvCardTypeName = tvCardTypeName;
    this.tvExpireTime = tvExpireTime;
    this.tvPetCardNo = tvPetCardNo;
    this.tvPetCardStatus = tvPetCardStatus;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPriceHint = tvPriceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemPetCardPlusDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemPetCardPlusDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. The addView below attaches on
    // request, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_item_pet_card_plus_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemPetCardPlusDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The IDs match the field names exactly, including CardRecycleView.
      id = R.id.CardRecycleView;
      // Assigning to RecyclerView means a view of another type under this ID throws
      // ClassCastException instead of being reported as missing.
      RecyclerView CardRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (CardRecycleView == null) {
        break missingId;
      }

      id = R.id.llExpire;
      LinearLayout llExpire = ViewBindings.findChildViewById(rootView, id);
      if (llExpire == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.toPay;
      LinearLayout toPay = ViewBindings.findChildViewById(rootView, id);
      if (toPay == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCardTypeBan;
      TextView tvCardTypeBan = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeBan == null) {
        break missingId;
      }

      id = R.id.tvCardTypeName;
      TextView tvCardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeName == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvPetCardNo;
      TextView tvPetCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPetCardNo == null) {
        break missingId;
      }

      id = R.id.tvPetCardStatus;
      TextView tvPetCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPetCardStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new OperationItemPetCardPlusDetailLayoutBinding((LinearLayout) rootView,
          CardRecycleView, llExpire, llHint, llPrice, toPay, tvBind, tvBuy, tvCardTypeBan,
          tvCardTypeName, tvExpireTime, tvPetCardNo, tvPetCardStatus, tvPrice, tvPrice2,
          tvPriceHint);
    }
    // With fifteen lookups in a row, only the first absent child is named. If tvBind and
    // tvPriceHint are both missing, the message names tvBind, since it is looked up sixth and the
    // block is left there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
