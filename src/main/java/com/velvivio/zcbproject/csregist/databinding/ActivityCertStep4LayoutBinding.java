/*
 * Holds the views of activity_cert_step4_layout: a LinearLayout root, four nested LinearLayout
 * containers, two RecyclerView lists, a CustomTitleBar, a TimerTextView and a TextView. The
 * inflate overloads build the tree and call bind, which checks for each required child and then
 * constructs the binding through the private constructor. Every field is final and non-null once
 * bind returns, so callers can use any of them without null checks.
 */
package com.velvivio.zcbproject.csregist.databinding;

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

import com.velvivio.lbpet.base.widgets.TimerTextView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;

/**
 * Binding for activity_cert_step4_layout with nine required children.
 */
public final class ActivityCertStep4LayoutBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, which is the view passed to bind after the cast.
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

  /**
   * recyGood and recyOrder are both RecyclerView fields with distinct ids; the type alone does not
   * tell them apart, so constructor order matters.
   */
  @NonNull
  public final RecyclerView recyGood;

  @NonNull
  public final RecyclerView recyOrder;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * Declared as TimerTextView, so the child with id tvCountTime must be that class or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TimerTextView tvCountTime;

  @NonNull
  public final TextView tvOne;

  private ActivityCertStep4LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llPayStatusCountTime,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull RecyclerView recyGood, @NonNull RecyclerView recyOrder,
      @NonNull CustomTitleBar titbar,
      @NonNull TimerTextView tvCountTime, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llPayStatusCountTime = llPayStatusCountTime;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.recyGood = recyGood;
    this.recyOrder = recyOrder;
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
  public static ActivityCertStep4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertStep4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. attachToParent
    // true then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_cert_step4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertStep4LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      // titbar uses the same id constant as the step 1 accept binding; lookups never cross
      // bindings because each searches only its own root.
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

      // Argument order must mirror the constructor's parameter order, because the compiler cannot
      // tell apart the four LinearLayout arguments or the two RecyclerView arguments.
      return new ActivityCertStep4LayoutBinding((LinearLayout) rootView, llBottom,
          llPayStatusCountTime, llStepIcons, llStepTits, recyGood, recyOrder, titbar,
          tvCountTime, tvOne);
    }
    // Example: if the tree lacks tvCountTime, the first seven lookups pass, id is left at
    // R.id.tvCountTime, and tvOne is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
