/*
 * Binds the accept screen's layout to typed fields. Inflate builds the view tree from its layout
 * resource and then calls bind, which looks up six child views by id below a LinearLayout root.
 * The resulting object holds the root and those six views as final fields. Because both inflate
 * overloads end in bind, an instance exists only after every lookup has succeeded. A single
 * missing view stops construction with a NullPointerException that names its resource id.
 */
package com.velvivio.zcbproject.subtransfer.databinding;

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
import com.velvivio.zcbproject.subtransfer.R;

public final class TransferActivityCertStep1AcceptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so the only way to get an instance is through bind, after each child view has been
   * found.
   */
  private TransferActivityCertStep1AcceptLayoutBinding(@NonNull LinearLayout rootView,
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
  public static TransferActivityCertStep1AcceptLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferActivityCertStep1AcceptLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root and not the
    // parent. Attaching is done by addView instead. Parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.transfer_activity_cert_step1_accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferActivityCertStep1AcceptLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was
      // missing. For example, if btOne is found but btTwo is not, id still holds R.id.btTwo when
      // control reaches the exception below.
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

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new TransferActivityCertStep1AcceptLayoutBinding((LinearLayout) rootView, btOne, btTwo,
          titbar, tvContent, tvForbid, tvTitle);
    }
    // Reached only through a break. The resource name turns the numeric id into readable text,
    // such as the package, "id/" and the entry name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
