/*
 * Binds the sta_activity_add_complain layout to ten typed fields: two EditTexts, an
 * ImageSelectLayout, two LinearLayouts, a CustomTitleBar and four TextViews. inflate produces the
 * view tree, and bind fills the fields by id lookup in declaration order. bind constructs the
 * holder only when all ten views exist; the first missing one ends binding with an exception
 * naming its id. The fields are final, so a holder stays tied to the one tree it was bound to.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityAddComplainBinding implements ViewBinding {
  /**
   * This is the same object bind received; getRoot hands it back, for example for setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageSelectLayout imageSelectLayout;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final LinearLayout llSelectPetBreed;

  @NonNull
  public final EditText mEtDesc;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which check every
   * argument first.
   */
  private StaActivityAddComplainBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull ImageSelectLayout imageSelectLayout, @NonNull LinearLayout llSelectArea,
      @NonNull LinearLayout llSelectPetBreed, @NonNull EditText mEtDesc,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvArea, @NonNull TextView tvDescCount,
      @NonNull TextView tvPetBreed, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.imageSelectLayout = imageSelectLayout;
    this.llSelectArea = llSelectArea;
    this.llSelectPetBreed = llSelectPetBreed;
    this.mEtDesc = mEtDesc;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvDescCount = tvDescCount;
    this.tvPetBreed = tvPetBreed;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityAddComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityAddComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; the root joins the parent
    // solely through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.sta_activity_add_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityAddComplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the layout had no tvDescCount, the first seven lookups succeed and the
    // eighth returns null. The exception then names tvDescCount, and tvPetBreed and tvSubmit are
    // never looked up.
    missingId: {
      id = R.id.etAddress;
      // findChildViewById checks only descendants of rootView, so an id placed on the root itself
      // would not be found and would count as missing.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.imageSelectLayout;
      ImageSelectLayout imageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectLayout == null) {
        break missingId;
      }

      id = R.id.llSelectArea;
      LinearLayout llSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectArea == null) {
        break missingId;
      }

      id = R.id.llSelectPetBreed;
      LinearLayout llSelectPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPetBreed == null) {
        break missingId;
      }

      id = R.id.mEtDesc;
      EditText mEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (mEtDesc == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tvPetBreed;
      TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so swapping two such views would still compile.
      return new StaActivityAddComplainBinding((LinearLayout) rootView, etAddress,
          imageSelectLayout, llSelectArea, llSelectPetBreed, mEtDesc, titleBar, tvArea, tvDescCount,
          tvPetBreed, tvSubmit);
    }
    // id holds whichever lookup broke out, resolved here to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
