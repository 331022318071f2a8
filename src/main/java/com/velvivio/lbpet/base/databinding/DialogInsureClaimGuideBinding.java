/*
 * Wraps the dialog_insure_claim_guide layout and holds its root LinearLayout and two TextViews,
 * tvExit and tvTxt. Callers inflate it through either overload or pass an inflated root to bind,
 * which requires both views to be present.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogInsureClaimGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTxt;

  private DialogInsureClaimGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExit,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsureClaimGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsureClaimGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only shapes the layout params. The addView
    // below does the attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_insure_claim_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsureClaimGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks up tvExit before tvTxt. A break leaves id on the first view that is absent, so if both
    // are missing, the error names tvExit.
    missingId: {
      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the root is not a LinearLayout, even when both
      // children were found.
      return new DialogInsureClaimGuideBinding((LinearLayout) rootView, tvExit, tvTxt);
    }
    // Builds the thrown message from the resource name of whichever ID stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
