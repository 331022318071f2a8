/*
 * Binds the thirteen required child views of the operation_activity_buy_with_webview_layout
 * layout, plus its LinearLayout root: containers, a NestedScrollView, a title bar, labels, a QR
 * image and a WebView. inflate inflates the layout and passes the root to bind. bind searches for
 * each id in turn and either creates the instance or throws naming the first missing id. Many of
 * its ids match those in the dogtag layout, such as img_code, layout_data, llQrCode and titbar,
 * but this class binds only its own layout.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityBuyWithWebviewLayoutBinding implements ViewBinding {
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
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvConversioncode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShapename;

  @NonNull
  public final TextView tvTell;

  @NonNull
  public final WebView webview;

  /**
   * Thirteen views follow the root, in the same order as the lookups in bind.
   */
  private OperationActivityBuyWithWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCode, @NonNull LinearLayout layoutData, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llQrCode, @NonNull NestedScrollView scrollView,
      @NonNull CustomTitleBar titbar, @NonNull LinearLayout topLayout, @NonNull TextView tvAdress,
      @NonNull TextView tvConversioncode, @NonNull TextView tvHint, @NonNull TextView tvShapename,
      @NonNull TextView tvTell, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.layoutData = layoutData;
    this.llBottom = llBottom;
    this.llQrCode = llQrCode;
    this.scrollView = scrollView;
    this.titbar = titbar;
    this.topLayout = topLayout;
    this.tvAdress = tvAdress;
    this.tvConversioncode = tvConversioncode;
    this.tvHint = tvHint;
    this.tvShapename = tvShapename;
    this.tvTell = tvTell;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityBuyWithWebviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityBuyWithWebviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's LinearLayout root; when
    // requested, attaching happens through addView.
    View root = inflater.inflate(R.layout.operation_activity_buy_with_webview_layout, parent, false);
    // This path requires a non-null parent; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityBuyWithWebviewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // For example, if webview is missing, all twelve earlier lookups succeed before the break, and
    // id ends as R.id.webview.
    missingId: {
      id = R.id.img_code;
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

      id = R.id.scrollView;
      // A view under scrollView that is not a NestedScrollView throws ClassCastException here
      // instead of producing the missing-view message.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_conversioncode;
      TextView tvConversioncode = ViewBindings.findChildViewById(rootView, id);
      if (tvConversioncode == null) {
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

      // The tvTell id exists only in this layout's set of lookups, and it too is required.
      id = R.id.tvTell;
      TextView tvTell = ViewBindings.findChildViewById(rootView, id);
      if (tvTell == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The constructor arguments must follow the parameter order; several are TextViews, so a
      // swap would compile yet bind the wrong widgets. The root cast throws if the root is not a
      // LinearLayout.
      return new OperationActivityBuyWithWebviewLayoutBinding((LinearLayout) rootView, imgCode,
          layoutData, llBottom, llQrCode, scrollView, titbar, topLayout, tvAdress, tvConversioncode,
          tvHint, tvShapename, tvTell, webview);
    }
    // This line is reached only by a break, and getResourceName converts id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
