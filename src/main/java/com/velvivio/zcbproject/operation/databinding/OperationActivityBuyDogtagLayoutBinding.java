/*
 * Binds the fifteen required child views of the operation_activity_buy_dogtag_layout layout, plus
 * its LinearLayout root, into public final fields. The views are an image, four LinearLayout
 * containers, a title bar and nine TextViews. inflate inflates the layout and passes the root to
 * bind. bind checks each id in a fixed order and then calls the private constructor. If any id is
 * absent, no instance is created and a NullPointerException names the first missing id. Field
 * names come from the ids: snake_case ids such as tv_adress become camel case, and camel-case ids
 * such as llBottom keep their name.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityBuyDogtagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llpreSell;

  @NonNull
  public final TextView preSell;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConversioncode;

  @NonNull
  public final TextView tvGotoBinddogtag;

  @NonNull
  public final TextView tvGotonavigation;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShapename;

  @NonNull
  public final TextView tvSuccessLable;

  /**
   * The root comes first, followed by the fifteen views in the order bind finds them; bind is the
   * only caller.
   */
  private OperationActivityBuyDogtagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCode, @NonNull LinearLayout layoutData, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llQrCode, @NonNull LinearLayout llpreSell, @NonNull TextView preSell,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvAdress, @NonNull TextView tvAmount,
      @NonNull TextView tvConversioncode, @NonNull TextView tvGotoBinddogtag,
      @NonNull TextView tvGotonavigation, @NonNull TextView tvHint, @NonNull TextView tvShapename,
      @NonNull TextView tvSuccessLable) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.layoutData = layoutData;
    this.llBottom = llBottom;
    this.llQrCode = llQrCode;
    this.llpreSell = llpreSell;
    this.preSell = preSell;
    this.titbar = titbar;
    this.tvAdress = tvAdress;
    this.tvAmount = tvAmount;
    this.tvConversioncode = tvConversioncode;
    this.tvGotoBinddogtag = tvGotoBinddogtag;
    this.tvGotonavigation = tvGotonavigation;
    this.tvHint = tvHint;
    this.tvShapename = tvShapename;
    this.tvSuccessLable = tvSuccessLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityBuyDogtagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityBuyDogtagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, which bind then casts;
    // the parent is used only for layout params.
    View root = inflater.inflate(R.layout.operation_activity_buy_dogtag_layout, parent, false);
    // Setting attachToParent to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityBuyDogtagLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // For example, if tv_amount is absent, the eight lookups before it succeed, id holds
    // R.id.tv_amount, and the six later ids are not checked.
    missingId: {
      id = R.id.img_code;
      // When a view exists under this id but its class does not match the field type, this
      // assignment throws ClassCastException rather than breaking out.
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llQrCode;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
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

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_conversioncode;
      TextView tvConversioncode = ViewBindings.findChildViewById(rootView, id);
      if (tvConversioncode == null) {
        break missingId;
      }

      // The id tv_goto_binddogtag maps to tvGotoBinddogtag; only underscores mark word breaks, so
      // the letters after them are capitalized.
      id = R.id.tv_goto_binddogtag;
      TextView tvGotoBinddogtag = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoBinddogtag == null) {
        break missingId;
      }

      id = R.id.tv_gotonavigation;
      TextView tvGotonavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvGotonavigation == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_shapename;
      TextView tvShapename = ViewBindings.findChildViewById(rootView, id);
      if (tvShapename == null) {
        break missingId;
      }

      id = R.id.tvSuccessLable;
      TextView tvSuccessLable = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessLable == null) {
        break missingId;
      }

      // Many arguments are TextViews, so swapping two of them would still compile but would bind
      // the wrong widgets; the order must match the constructor parameters exactly.
      return new OperationActivityBuyDogtagLayoutBinding((LinearLayout) rootView, imgCode,
          layoutData, llBottom, llQrCode, llpreSell, preSell, titbar, tvAdress, tvAmount,
          tvConversioncode, tvGotoBinddogtag, tvGotonavigation, tvHint, tvShapename, tvSuccessLable);
    }
    // id is the value set just before the failing lookup, which gives the message the name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
