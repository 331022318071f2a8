/*
 * Binds the nickname editing layout: an edit field, two images and an embedded title bar held as
 * its own binding. inflate inflates operation_activity_user_nick_layout and passes the root to
 * bind. bind looks up the four views in order. It hands the title bar's view to
 * OperationTitleAllLayoutBinding.bind to get a nested binding, then builds the object or throws,
 * naming the first absent ID.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationActivityUserNickLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A nested binding rather than a view, so the title bar's own children are reached through this
   * field's fields.
   */
  @NonNull
  public final OperationTitleAllLayoutBinding layoutTitbar;

  private OperationActivityUserNickLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNickname, @NonNull ImageView iv1, @NonNull ImageView ivDelete,
      @NonNull OperationTitleAllLayoutBinding layoutTitbar) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.iv1 = iv1;
    this.ivDelete = ivDelete;
    this.layoutTitbar = layoutTitbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityUserNickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityUserNickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_user_nick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityUserNickLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // id holds the lookup in progress, so a break names the view that was absent, in the order
    // et_nickname, iv1, iv_delete, layout_titbar.
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_titbar;
      // Found as a plain View, because only its presence is checked here; its typed children are
      // resolved by the nested bind below.
      View layoutTitbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitbar == null) {
        break missingId;
      }
      // Runs only once layout_titbar exists. Anything that nested bind does with the view happens
      // outside the missingId block, so only the absence of layout_titbar itself is reported by
      // this method.
      OperationTitleAllLayoutBinding binding_layoutTitbar = OperationTitleAllLayoutBinding.bind(layoutTitbar);

      // Reached only when all four lookups succeeded and the nested binding was built; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      return new OperationActivityUserNickLayoutBinding((RelativeLayout) rootView, etNickname, iv1,
          ivDelete, binding_layoutTitbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
