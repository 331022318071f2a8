/*
 * Binds the yy_activity_cert_step4_layout view tree, whose root is a LinearLayout, to ten typed
 * fields, among them two RecyclerViews, a TimerTextView and a nested RelativeLayout. inflate
 * creates the tree and passes it to bind, and bind fills the fields in a fixed order. If any id is
 * missing, bind throws a NullPointerException naming the first absent one, so every returned
 * instance has all fields set.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.TimerTextView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.yyregister.R;

public final class YyActivityCertStep4LayoutBinding implements ViewBinding {
  /**
   * This root is distinct from rlRoot: bind takes this one from its argument and looks rlRoot up
   * as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPayStatusCountTime;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final RecyclerView recyGood;

  @NonNull
  public final RecyclerView recyOrder;

  /**
   * Despite its name, this is a child found by id and not the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TimerTextView tvCountTime;

  @NonNull
  public final TextView tvOne;

  private YyActivityCertStep4LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llPayStatusCountTime,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull RecyclerView recyGood, @NonNull RecyclerView recyOrder,
      @NonNull RelativeLayout rlRoot, @NonNull CustomTitleBar titbar,
      @NonNull TimerTextView tvCountTime, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llPayStatusCountTime = llPayStatusCountTime;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.recyGood = recyGood;
    this.recyOrder = recyOrder;
    this.rlRoot = rlRoot;
    this.titbar = titbar;
    this.tvCountTime = tvCountTime;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyActivityCertStep4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyActivityCertStep4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.yy_activity_cert_step4_layout, parent, false);
    // When this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyActivityCertStep4LayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the first missing view; if
    // llBottom exists but llPayStatusCountTime does not, the exception reports
    // llPayStatusCountTime.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llPayStatusCountTime;
      LinearLayout llPayStatusCountTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayStatusCountTime == null) {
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

      id = R.id.recyGood;
      RecyclerView recyGood = ViewBindings.findChildViewById(rootView, id);
      if (recyGood == null) {
        break missingId;
      }

      id = R.id.recyOrder;
      RecyclerView recyOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyOrder == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      TimerTextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new YyActivityCertStep4LayoutBinding((LinearLayout) rootView, llBottom,
          llPayStatusCountTime, llStepIcons, llStepTits, recyGood, recyOrder, rlRoot, titbar,
          tvCountTime, tvOne);
    }
    // Reached only through a break; the resource name makes the error message readable instead of
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
