/*
 * Gives typed access to the thirteen views of hn_activity_cert_step2_layout under a
 * CustomInsetLayout root. These are a Button, six LableValueLayout rows, a
 * LableFixedImageUploadLayout, four LinearLayouts and a CustomTitleBar. inflate builds the view
 * tree from that layout and hands its root to bind. bind finds each view by id in a fixed order
 * and returns a binding holding all of them, or throws for the first view it cannot find. The
 * binding keeps no other state, so one instance always refers to the one view tree it was bound
 * to.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

/**
 * View binding for hn_activity_cert_step2_layout.
 */
public final class HnActivityCertStep2LayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Every public view field is final and is set once by the constructor, so it keeps pointing at
   * the view found by bind, even if that view is later removed from the tree.
   */
  @NonNull
  public final Button btOne;

  @NonNull
  public final LableValueLayout etCardNum;

  @NonNull
  public final LableValueLayout etMobile;

  @NonNull
  public final LableValueLayout etRealname;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * tvBirth, tvCardType and tvSex have the same LableValueLayout type as the et-prefixed fields,
   * so a field's prefix does not tell you its widget class; go by the declared type.
   */
  @NonNull
  public final LableValueLayout tvBirth;

  @NonNull
  public final LableValueLayout tvCardType;

  @NonNull
  public final LableValueLayout tvSex;

  /**
   * Only bind reaches this constructor, and only after all thirteen lookups succeeded, which is
   * why every parameter can be marked NonNull.
   */
  private HnActivityCertStep2LayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueLayout etCardNum,
      @NonNull LableValueLayout etMobile, @NonNull LableValueLayout etRealname,
      @NonNull LableFixedImageUploadLayout lfiuCard, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvBirth, @NonNull LableValueLayout tvCardType,
      @NonNull LableValueLayout tvSex) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etCardNum = etCardNum;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
    this.lfiuCard = lfiuCard;
    this.llContainer = llContainer;
    this.llInfo = llInfo;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvBirth = tvBirth;
    this.tvCardType = tvCardType;
    this.tvSex = tvSex;
  }

  /**
   * Get the root view.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HnActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given a container's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a parent only shapes the layout params and the
    // explicit addView does the attaching. Passing attachToParent as true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.hn_activity_cert_step2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityCertStep2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order and stop at the first null. If both llInfo and tvSex are
    // absent, the exception names llInfo, because the break comes before tvSex is ever looked up.
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      LableValueLayout etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LableValueLayout etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueLayout etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llStepIcons;
      LinearLayout llStepIcons = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons == null) {
        break missingId;
      }

      id = R.id.llStepTits;
      LinearLayout llStepTits = ViewBindings.findChildViewById(rootView, id);
      if (llStepTits == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      LableValueLayout tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      LableValueLayout tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueLayout tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // If the view passed to bind is not a CustomInsetLayout, this cast throws ClassCastException
      // even though every child view was found.
      return new HnActivityCertStep2LayoutBinding((CustomInsetLayout) rootView, btOne, etCardNum,
          etMobile, etRealname, lfiuCard, llContainer, llInfo, llStepIcons, llStepTits, titbar,
          tvBirth, tvCardType, tvSex);
    }
    // getResourceName gives the id's full resource name in package:type/entry form, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
