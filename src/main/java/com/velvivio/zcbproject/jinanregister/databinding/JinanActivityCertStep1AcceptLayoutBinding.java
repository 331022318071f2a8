/*
 * Binds a layout rooted in a LinearLayout and exposes a title bar, three text views and two action
 * views as final fields. inflate always goes through bind, which resolves six ids in order and
 * throws at the first one the layout lacks, so an instance exists only when all six were found.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityCertStep1AcceptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, whereas btTwo is a Button; each field type must match the view class in the
   * layout, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btOne;

  @NonNull
  public final Button btTwo;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForbid;

  @NonNull
  public final TextView tvTitle;

  private JinanActivityCertStep1AcceptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btOne, @NonNull Button btTwo, @NonNull CustomTitleBar titbar,
      @NonNull TextView tvContent, @NonNull TextView tvForbid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btTwo = btTwo;
    this.titbar = titbar;
    this.tvContent = tvContent;
    this.tvForbid = tvForbid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanActivityCertStep1AcceptLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityCertStep1AcceptLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jinan_activity_cert_step1_accept_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityCertStep1AcceptLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so if tvContent and tvTitle were both
    // absent, only tvContent would be reported.
    missingId: {
      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btTwo;
      Button btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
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

      id = R.id.tvForbid;
      TextView tvForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvForbid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Six lookups succeeded; the cast requires the root given to bind to be a LinearLayout.
      return new JinanActivityCertStep1AcceptLayoutBinding((LinearLayout) rootView, btOne, btTwo,
          titbar, tvContent, tvForbid, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
