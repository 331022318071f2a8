/*
 * Wraps an inflated step-widget layout and exposes its child views as typed public fields, so
 * callers skip repeated findViewById calls. Both inflate methods build the tree from
 * R.layout.layout_step_widget and pass its root to bind. bind finds the 24 required descendants by
 * id, in field order, and either builds the binding or throws for the first id it cannot find. The
 * LinearLayout root is held twice, privately for getRoot and publicly as llRootView. Every field
 * is final and set once by the private constructor, which only bind calls.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's fields.
 */
public final class LayoutStepWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line1 through line8 are typed only as View, so any view class carrying these ids passes bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final LinearLayout llLine3;

  /**
   * llRootView is never looked up: bind casts the root itself, so this field and getRoot() always
   * return the same object.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  /**
   * Unlike its LinearLayout neighbours this is a RelativeLayout. If the view with id llline2 is
   * another class, the generic lookup's assignment fails with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout llline2;

  @NonNull
  public final LinearLayout llline4;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStep5;

  @NonNull
  public final TextView tvStepName1;

  @NonNull
  public final TextView tvStepName2;

  @NonNull
  public final TextView tvStepName3;

  @NonNull
  public final TextView tvStepName4;

  @NonNull
  public final TextView tvStepName5;

  /**
   * Private, so a binding exists only through bind, which has already checked every argument for
   * null.
   */
  private LayoutStepWidgetBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull LinearLayout llLine3,
      @NonNull LinearLayout llRootView, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull RelativeLayout llline2,
      @NonNull LinearLayout llline4, @NonNull TextView tvMiddle, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvStep4,
      @NonNull TextView tvStep5, @NonNull TextView tvStepName1, @NonNull TextView tvStepName2,
      @NonNull TextView tvStepName3, @NonNull TextView tvStepName4, @NonNull TextView tvStepName5) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.llLine3 = llLine3;
    this.llRootView = llRootView;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.llline2 = llline2;
    this.llline4 = llline4;
    this.tvMiddle = tvMiddle;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStep5 = tvStep5;
    this.tvStepName1 = tvStepName1;
    this.tvStepName2 = tvStepName2;
    this.tvStepName3 = tvStepName3;
    this.tvStepName4 = tvStepName4;
    this.tvStepName5 = tvStepName5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater creates no LayoutParams for the root, so whoever adds the view
   * later must supply them.
   */
  @NonNull
  public static LayoutStepWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout's own root rather than the
   * parent, which is what bind needs. The parent still lets inflation build matching LayoutParams,
   * and addView does the attaching. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutStepWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_step_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, so the root's own id is never matched. They run in field order
   * and stop at the first null. For example, if line1 through llStepTits exist but llline2 does
   * not, the block is left with id equal to R.id.llline2, and only that id is reported even if
   * later views are also absent.
   */
  @NonNull
  public static LayoutStepWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set, avoiding 24 levels of nested ifs.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.llLine3;
      LinearLayout llLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llLine3 == null) {
        break missingId;
      }

      // This cast runs only after the first nine lookups succeed. A root that is not a
      // LinearLayout therefore gives a ClassCastException here only if line1 through llLine3 are
      // present; otherwise the missing-view exception comes first.
      LinearLayout llRootView = (LinearLayout) rootView;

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

      id = R.id.llline2;
      RelativeLayout llline2 = ViewBindings.findChildViewById(rootView, id);
      if (llline2 == null) {
        break missingId;
      }

      id = R.id.llline4;
      LinearLayout llline4 = ViewBindings.findChildViewById(rootView, id);
      if (llline4 == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tvStep5;
      TextView tvStep5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5 == null) {
        break missingId;
      }

      id = R.id.tvStepName1;
      TextView tvStepName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName1 == null) {
        break missingId;
      }

      id = R.id.tvStepName2;
      TextView tvStepName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName2 == null) {
        break missingId;
      }

      id = R.id.tvStepName3;
      TextView tvStepName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName3 == null) {
        break missingId;
      }

      id = R.id.tvStepName4;
      TextView tvStepName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName4 == null) {
        break missingId;
      }

      id = R.id.tvStepName5;
      TextView tvStepName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName5 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The root is cast again here for the
      // private rootView field.
      return new LayoutStepWidgetBinding((LinearLayout) rootView, line1, line2, line3, line4, line5,
          line6, line7, line8, llLine3, llRootView, llStepIcons, llStepTits, llline2, llline4,
          tvMiddle, tvStep1, tvStep2, tvStep3, tvStep4, tvStep5, tvStepName1, tvStepName2,
          tvStepName3, tvStepName4, tvStepName5);
    }
    // Every break follows an assignment to id, so id is definitely assigned here. getResourceName
    // turns the number into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a layout that lacks a required view. It propagates out of
    // whichever inflate or bind call the caller made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
