/*
 * Turns the accept-step layout resource into a typed holder of its views. inflate builds the view
 * tree and passes it to bind, which looks up each required child by id and either builds the
 * holder or throws. The constructor is private and only bind calls it, so every public view field
 * is non-null on any returned object.
 */
package com.velvivio.zcbproject.jnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jnregister.R;

public final class JnActivityCertStep1AcceptLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts its argument to LinearLayout, so a
   * root of any other class fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final Button btTwo;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final LinearLayout llAceept;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForbid;

  private JnActivityCertStep1AcceptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOne, @NonNull Button btTwo, @NonNull CheckBox cbAccept,
      @NonNull LinearLayout llAceept, @NonNull CustomTitleBar titbar, @NonNull TextView tvContent,
      @NonNull TextView tvForbid) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btTwo = btTwo;
    this.cbAccept = cbAccept;
    this.llAceept = llAceept;
    this.titbar = titbar;
    this.tvContent = tvContent;
    this.tvForbid = tvForbid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnActivityCertStep1AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityCertStep1AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout's own root rather than
    // the parent, and parent only supplies LayoutParams. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.jn_activity_cert_step1_accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityCertStep1AcceptLayoutBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btTwo;
      Button btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.cbAccept;
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.llAceept;
      LinearLayout llAceept = ViewBindings.findChildViewById(rootView, id);
      if (llAceept == null) {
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

      // Reached only when all seven lookups above found their view.
      return new JnActivityCertStep1AcceptLayoutBinding((LinearLayout) rootView, btOne, btTwo,
          cbAccept, llAceept, titbar, tvContent, tvForbid);
    }
    // id still holds the last value assigned, which is the id whose lookup failed. If btOne and
    // btTwo were found but cbAccept was not, the message names the cbAccept resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
