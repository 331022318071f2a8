/*
 * Gives typed access to the views of hn_activity_cert_step1_layout, whose root is a LinearLayout
 * holding a Button, two LinearLayouts, a CustomTitleBar and a TextView. Both inflate overloads
 * build that layout and pass its root to bind. bind finds each view by id and either returns a
 * binding holding all of them or throws, naming the first view it could not find. Callers then
 * reach views through the public final fields and the root through getRoot.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;

/**
 * View binding for hn_activity_cert_step1_layout.
 */
public final class HnActivityCertStep1LayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * non-null for the life of the binding.
   */
  private HnActivityCertStep1LayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btOne,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvContent = tvContent;
  }

  /**
   * Get the root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HnActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent here only supplies layout params and
    // addView does the attaching. A true attachToParent with a null parent throws when addView
    // runs.
    View root = inflater.inflate(R.layout.hn_activity_cert_step1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityCertStep1LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, so id still holds the id that failed.
    // For example, if btOne is found but llStepIcons is not, control reaches the throw with id
    // equal to R.id.llStepIcons.
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new HnActivityCertStep1LayoutBinding((LinearLayout) rootView, btOne, llStepIcons,
          llStepTits, titbar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
