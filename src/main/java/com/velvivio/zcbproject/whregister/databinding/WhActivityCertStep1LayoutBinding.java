/*
 * Binds the button, StepLayout, title bar and text view of the wh_activity_cert_step1_layout
 * layout to typed public fields. The inflate overloads create the tree from that layout and
 * delegate to bind. bind requires all four ids to resolve before it builds an instance around a
 * LinearLayout root. Otherwise it throws, naming the first view not found.
 */
package com.velvivio.zcbproject.whregister.databinding;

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

import com.velvivio.lbpet.base.widgets.StepLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;

public final class WhActivityCertStep1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final StepLayout step;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvContent;

  private WhActivityCertStep1LayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btOne,
      @NonNull StepLayout step, @NonNull CustomTitleBar titbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.step = step;
    this.titbar = titbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. The optional addView then attaches
    // it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wh_activity_cert_step1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhActivityCertStep1LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If btOne and step are both absent, only btOne is reported, because the checks stop at the
      // first failure.
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.step;
      StepLayout step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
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

      // A root that is not a LinearLayout fails at this cast with ClassCastException rather than
      // the missing-view error.
      return new WhActivityCertStep1LayoutBinding((LinearLayout) rootView, btOne, step, titbar,
          tvContent);
    }
    // The failing id becomes a name such as package:id/tvContent, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
