/*
 * Binds the views of the wh_activity_cert_step1_accept_layout layout to typed public fields, so
 * callers reach its two buttons, check box, inner LinearLayout, title bar and two text views
 * without further lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves all seven ids and creates the instance only when every one is found. The instance holds
 * final references, so it stays tied to the one tree it was bound to.
 */
package com.velvivio.zcbproject.whregister.databinding;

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
import com.velvivio.zcbproject.whregister.R;

public final class WhActivityCertStep1AcceptLayoutBinding implements ViewBinding {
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

  private WhActivityCertStep1AcceptLayoutBinding(@NonNull LinearLayout rootView,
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
  public static WhActivityCertStep1AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityCertStep1AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent. When
    // parent is given it only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.wh_activity_cert_step1_accept_layout, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhActivityCertStep1AcceptLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both cbAccept and tvForbid are absent the exception
      // names cbAccept.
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

      // Reached only with all seven views non-null; the cast requires the root to be a
      // LinearLayout.
      return new WhActivityCertStep1AcceptLayoutBinding((LinearLayout) rootView, btOne, btTwo,
          cbAccept, llAceept, titbar, tvContent, tvForbid);
    }
    // Maps the id to its full resource name, of the form package:id/entry, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
