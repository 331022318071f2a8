/*
 * Binds the paying layout resource to typed fields for eighteen views: images, rows, a title bar
 * and many text views for order data and prices. Callers get a binding from inflate, which builds
 * the tree and passes it to bind, or from bind on a tree they already hold. bind checks each id in
 * a fixed order and constructs the binding only once all are present. The first missing view ends
 * the process with a NullPointerException naming its id. All fields are final and point into the
 * same tree returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityPayingLayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the return type to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgIconW;

  @NonNull
  public final ImageView imgIconZ;

  @NonNull
  public final ImageView imgWeixin;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final RelativeLayout relayoutDiscount;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final RelativeLayout rlZHifubao;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoDiscount;

  @NonNull
  public final TextView tvOrderPirce;

  @NonNull
  public final TextView tvOrdercode;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final TextView tvTW;

  @NonNull
  public final TextView tvTZ;

  /**
   * bind is the only caller and fills these in the order of its lookups, so a new view needs a
   * field, a parameter here, a lookup in bind and an argument in the constructor call, all kept in
   * the same order.
   */
  private OperationActivityPayingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAlipay, @NonNull ImageView imgIconW, @NonNull ImageView imgIconZ,
      @NonNull ImageView imgWeixin, @NonNull LinearLayout layoutData,
      @NonNull RelativeLayout relayoutDiscount, @NonNull RelativeLayout rlWeixin,
      @NonNull RelativeLayout rlZHifubao, @NonNull CustomTitleBar titbar,
      @NonNull TextView tvCreatetime, @NonNull TextView tvName, @NonNull TextView tvNoDiscount,
      @NonNull TextView tvOrderPirce, @NonNull TextView tvOrdercode, @NonNull TextView tvPayPrice,
      @NonNull TextView tvSumbit, @NonNull TextView tvTW, @NonNull TextView tvTZ) {
    this.rootView = rootView;
    this.imgAlipay = imgAlipay;
    this.imgIconW = imgIconW;
    this.imgIconZ = imgIconZ;
    this.imgWeixin = imgWeixin;
    this.layoutData = layoutData;
    this.relayoutDiscount = relayoutDiscount;
    this.rlWeixin = rlWeixin;
    this.rlZHifubao = rlZHifubao;
    this.titbar = titbar;
    this.tvCreatetime = tvCreatetime;
    this.tvName = tvName;
    this.tvNoDiscount = tvNoDiscount;
    this.tvOrderPirce = tvOrderPirce;
    this.tvOrdercode = tvOrdercode;
    this.tvPayPrice = tvPayPrice;
    this.tvSumbit = tvSumbit;
    this.tvTW = tvTW;
    this.tvTZ = tvTZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityPayingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the root without parent-derived layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityPayingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater, so the value returned is
    // always the new root that bind needs. With a null parent this still works, but attachToParent
    // must then be false or addView throws.
    View root = inflater.inflate(R.layout.operation_activity_paying_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityPayingLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // Eighteen lookups run in this order; only the first failure is reported. If imgAlipay and
      // imgIconW are found but imgIconZ is not, id holds R.id.imgIconZ and any later missing views
      // go unreported until that one is fixed.
      id = R.id.imgAlipay;
      ImageView imgAlipay = ViewBindings.findChildViewById(rootView, id);
      if (imgAlipay == null) {
        break missingId;
      }

      id = R.id.imgIconW;
      ImageView imgIconW = ViewBindings.findChildViewById(rootView, id);
      if (imgIconW == null) {
        break missingId;
      }

      id = R.id.imgIconZ;
      ImageView imgIconZ = ViewBindings.findChildViewById(rootView, id);
      if (imgIconZ == null) {
        break missingId;
      }

      id = R.id.imgWeixin;
      ImageView imgWeixin = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixin == null) {
        break missingId;
      }

      // Some ids use underscores, such as layout_data and relayout_discount, while the fields are
      // camelCase, so a search for a field name will not find its id in the layout.
      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.relayout_discount;
      RelativeLayout relayoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (relayoutDiscount == null) {
        break missingId;
      }

      id = R.id.rlWeixin;
      RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.rlZHifubao;
      RelativeLayout rlZHifubao = ViewBindings.findChildViewById(rootView, id);
      if (rlZHifubao == null) {
        break missingId;
      }

      // titbar is both the id and the field name, unlike the titleBar used in other bindings, so
      // code sharing title bar handling must refer to it by this name.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_discount;
      TextView tvNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDiscount == null) {
        break missingId;
      }

      // The id keeps the spelling tv_order_pirce, matched by the field tvOrderPirce; both must
      // change together with the layout.
      id = R.id.tv_order_pirce;
      TextView tvOrderPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPirce == null) {
        break missingId;
      }

      id = R.id.tv_ordercode;
      TextView tvOrdercode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdercode == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_sumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      id = R.id.tvTW;
      TextView tvTW = ViewBindings.findChildViewById(rootView, id);
      if (tvTW == null) {
        break missingId;
      }

      id = R.id.tvTZ;
      TextView tvTZ = ViewBindings.findChildViewById(rootView, id);
      if (tvTZ == null) {
        break missingId;
      }

      // Reached only after all eighteen views are found; a root that is not a LinearLayout then
      // fails here with ClassCastException instead of the missing-view message.
      return new OperationActivityPayingLayoutBinding((LinearLayout) rootView, imgAlipay, imgIconW,
          imgIconZ, imgWeixin, layoutData, relayoutDiscount, rlWeixin, rlZHifubao, titbar,
          tvCreatetime, tvName, tvNoDiscount, tvOrderPirce, tvOrdercode, tvPayPrice, tvSumbit, tvTW,
          tvTZ);
    }
    // getResourceName turns the int id into its full name, so the message shows, for example, the
    // name of tv_pay_price rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
