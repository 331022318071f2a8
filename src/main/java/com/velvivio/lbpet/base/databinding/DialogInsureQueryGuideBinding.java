/*
 * Gives typed access to the dialog_insure_query_guide layout: a LinearLayout root with the
 * TextViews tvDetailTxt and tvExit. Inflation always goes through bind, which refuses to build the
 * object unless both views are found.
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

public final class DialogInsureQueryGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailTxt;

  @NonNull
  public final TextView tvExit;

  private DialogInsureQueryGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailTxt, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.tvDetailTxt = tvDetailTxt;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsureQueryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsureQueryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is set, the code below does the
    // attach, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_insure_query_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsureQueryGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks tvDetailTxt first, then tvExit. Each failed lookup breaks out with id naming that
    // view, so only the first missing one is reported.
    missingId: {
      id = R.id.tvDetailTxt;
      TextView tvDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTxt == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new DialogInsureQueryGuideBinding((LinearLayout) rootView, tvDetailTxt, tvExit);
    }
    // Reports the first missing view by its full resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
