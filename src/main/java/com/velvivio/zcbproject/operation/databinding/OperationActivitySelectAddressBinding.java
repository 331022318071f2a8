/*
 * Holds typed references to the views of the operation_activity_select_address layout: a centre
 * marker image, a search row, a map view, a locate button, an address list and a title bar.
 * inflate creates the layout from its resource and calls bind. bind looks up the six children by
 * id in a fixed order. It returns a holder only when every one is found, and otherwise throws,
 * naming the first id that was not found.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

/**
 * 选择地址
 */
public final class OperationActivitySelectAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's outermost LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Found by the id mapview; its type comes from the imported map library, so the layout must
   * declare that same view class for this field to hold it.
   */
  @NonNull
  public final TextureMapView mapview;

  @NonNull
  public final ImageButton positionBtn;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private OperationActivitySelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centerImage, @NonNull LinearLayout llSearch,
      @NonNull TextureMapView mapview, @NonNull ImageButton positionBtn,
      @NonNull RecyclerView rvAddress, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.llSearch = llSearch;
    this.mapview = mapview;
    this.positionBtn = positionBtn;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, with no container layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView runs below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.operation_activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivitySelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being searched for, so a null result leaves id
    // pointing at exactly that view. For example, a missing map view reports R.id.mapview, even
    // though centerImage and llSearch were already found.
    missingId: {
      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mapview;
      TextureMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      // The id is position_btn while the field is positionBtn; renaming the id in the layout means
      // changing this lookup too.
      id = R.id.position_btn;
      ImageButton positionBtn = ViewBindings.findChildViewById(rootView, id);
      if (positionBtn == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root being bound is not a LinearLayout.
      return new OperationActivitySelectAddressBinding((LinearLayout) rootView, centerImage,
          llSearch, mapview, positionBtn, rvAddress, titleBar);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
