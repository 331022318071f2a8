/*
 * Binds the item_buyrecord_layout layout, a RelativeLayout root with twenty-two required children:
 * an ImageView, two plain Views, four LinearLayouts, one LinearLayoutCompat and fourteen
 * TextViews. Inflate builds the tree and passes it to bind, which finds each child by ID in field
 * order and stops at the first one missing. A missing child yields a NullPointerException naming
 * its resource; otherwise the private constructor stores every view in a public final field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class ItemBuyrecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgConsult;

  /**
   * Typed as plain View, so any widget kind with ID line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearIntroduce;

  /**
   * Declared with the AppCompat LinearLayoutCompat type, not the platform LinearLayout; the view
   * with ID llContainer2 must be of that class.
   */
  @NonNull
  public final LinearLayoutCompat llContainer2;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llInsurance;

  /**
   * llpreSell is the container found by ID llpreSell; preSell is a TextView with its own ID
   * preSell.
   */
  @NonNull
  public final LinearLayout llpreSell;

  @NonNull
  public final TextView preSell;

  @NonNull
  public final TextView tvBuyStatus;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrdermsgcode;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  /**
   * The two product-name fields are not interchangeable: tvProductName comes from ID
   * tv_product_name and tvProductName1 from ID tvProductName.
   */
  @NonNull
  public final TextView tvProductName1;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRealprice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvproductType;

  /**
   * Private; bind is the only caller here, passing views it has already null-checked, in the same
   * order as the fields.
   */
  private ItemBuyrecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgConsult, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout linearIntroduce, @NonNull LinearLayoutCompat llContainer2,
      @NonNull LinearLayout llExpress, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout llpreSell, @NonNull TextView preSell, @NonNull TextView tvBuyStatus,
      @NonNull TextView tvExpress, @NonNull TextView tvIntroduce, @NonNull TextView tvLeft,
      @NonNull TextView tvOrdermsgcode, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductName1,
      @NonNull TextView tvProductPrice, @NonNull TextView tvRealprice, @NonNull TextView tvRefund,
      @NonNull TextView tvRight, @NonNull TextView tvproductType) {
    this.rootView = rootView;
    this.imgConsult = imgConsult;
    this.line = line;
    this.line2 = line2;
    this.linearIntroduce = linearIntroduce;
    this.llContainer2 = llContainer2;
    this.llExpress = llExpress;
    this.llInsurance = llInsurance;
    this.llpreSell = llpreSell;
    this.preSell = preSell;
    this.tvBuyStatus = tvBuyStatus;
    this.tvExpress = tvExpress;
    this.tvIntroduce = tvIntroduce;
    this.tvLeft = tvLeft;
    this.tvOrdermsgcode = tvOrdermsgcode;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductName1 = tvProductName1;
    this.tvProductPrice = tvProductPrice;
    this.tvRealprice = tvRealprice;
    this.tvRefund = tvRefund;
    this.tvRight = tvRight;
    this.tvproductType = tvproductType;
  }

  /**
   * Returns the same RelativeLayout object that bind received.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyrecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; attaching happens below only on request, and a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_buyrecord_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyrecordLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource ID reported in the exception.
    int id;
    // Each step assigns id before its lookup, so at any break id holds the ID that was not found.
    // Example: if tv_left is absent, the first twelve lookups succeed, tv_left fails, and the
    // remaining lookups never run.
    missingId: {
      id = R.id.img_consult;
      ImageView imgConsult = ViewBindings.findChildViewById(rootView, id);
      if (imgConsult == null) {
        break missingId;
      }

      id = R.id.line;
      // As a plain View, this lookup only checks presence, never type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearIntroduce;
      LinearLayout linearIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (linearIntroduce == null) {
        break missingId;
      }

      id = R.id.llContainer2;
      // A view of another class under this ID fails the cast with ClassCastException rather than
      // the missing-view NullPointerException.
      LinearLayoutCompat llContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
        break missingId;
      }

      id = R.id.llExpress;
      LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
      if (llExpress == null) {
        break missingId;
      }

      id = R.id.llInsurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.llpreSell;
      LinearLayout llpreSell = ViewBindings.findChildViewById(rootView, id);
      if (llpreSell == null) {
        break missingId;
      }

      id = R.id.preSell;
      TextView preSell = ViewBindings.findChildViewById(rootView, id);
      if (preSell == null) {
        break missingId;
      }

      id = R.id.tv_buy_status;
      TextView tvBuyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyStatus == null) {
        break missingId;
      }

      id = R.id.tvExpress;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_ordermsgcode;
      TextView tvOrdermsgcode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdermsgcode == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Camel-case ID, distinct from tv_product_name looked up just above.
      id = R.id.tvProductName;
      TextView tvProductName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName1 == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_realprice;
      TextView tvRealprice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealprice == null) {
        break missingId;
      }

      // tvRefund and the other camel-case IDs sit alongside snake_case ones such as tv_realprice;
      // each must match the layout's ID exactly.
      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Last lookup; if only tvproductType is missing, all twenty-one earlier views are found
      // before the throw.
      id = R.id.tvproductType;
      TextView tvproductType = ViewBindings.findChildViewById(rootView, id);
      if (tvproductType == null) {
        break missingId;
      }

      // All twenty-two children passed the null checks; the root is cast to RelativeLayout only
      // now.
      return new ItemBuyrecordLayoutBinding((RelativeLayout) rootView, imgConsult, line, line2,
          linearIntroduce, llContainer2, llExpress, llInsurance, llpreSell, preSell, tvBuyStatus,
          tvExpress, tvIntroduce, tvLeft, tvOrdermsgcode, tvProductCount, tvProductName,
          tvProductName1, tvProductPrice, tvRealprice, tvRefund, tvRight, tvproductType);
    }
    // Reached only via a break; the message ends with the entry name, such as id/tv_left in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
