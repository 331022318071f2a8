/*
 * Binds the views of the rizhao_activity_cert_step1_layout resource to typed final fields. Either
 * inflate method builds the view tree and hands its root to bind, which looks up five required
 * child ids in a fixed order and then either builds the binding or throws, naming the first id it
 * could not find. The root must be a LinearLayout, because bind casts it.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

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
import com.velvivio.zcbproject.rizhaoregister.R;

public final class RizhaoActivityCertStep1LayoutBinding implements ViewBinding {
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

  private RizhaoActivityCertStep1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOne, @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RizhaoActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attachment is false here and done by
    // addView below, so calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.rizhao_activity_cert_step1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityCertStep1LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before the null check, so a break leaves id holding the
    // first missing view's id. For example, if only tvContent is absent, the four earlier lookups
    // succeed and the message names package:id/tvContent.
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

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new RizhaoActivityCertStep1LayoutBinding((LinearLayout) rootView, btOne, llStepIcons,
          llStepTits, titbar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
