/*
 * Binds the cs_activity_check_nose_prints layout to typed final fields: a LinearLayout root with a
 * cancel Button, a confirm TextView, an ImageView and a CustomTitleBar. The inflate overloads
 * delegate to bind, which requires all four children. It returns the binding when they all exist
 * and otherwise throws with the first missing resource name.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;

public final class CsActivityCheckNosePrintsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * btnConfirm is typed as TextView, unlike btnCancel, which is a Button. Code handling both the
   * same way can rely only on TextView methods.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * The image view is found and stored only; no image is set here.
   */
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final CustomTitleBar titleBar;

  private CsActivityCheckNosePrintsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView ivPhoto,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivPhoto = ivPhoto;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityCheckNosePrintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityCheckNosePrintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout params. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cs_activity_check_nose_prints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityCheckNosePrintsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnCancel, btnConfirm, ivPhoto, titleBar, and the first null stops the search.
    // id always holds the id of that first missing view.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new CsActivityCheckNosePrintsBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivPhoto, titleBar);
    }
    // For example, if only titleBar is absent, id is R.id.titleBar and the message ends in
    // id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
