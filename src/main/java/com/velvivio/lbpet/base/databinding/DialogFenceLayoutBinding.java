/*
 * Binds the dialog_fence_layout resource to typed fields for a delete button, a name field, a
 * radius SeekBar, address and hint text, and their containers. inflate creates the tree and passes
 * the root to bind. bind looks up eight children in a fixed order and throws on the first missing
 * one, naming its id. The root serves twice: as getRoot and as llDialog. A returned binding
 * therefore has all ten references non-null.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogFenceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final EditText etName;

  /**
   * Holds the same object as rootView, because bind assigns the root here rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llFenceName;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final SeekBar sbRadius;

  @NonNull
  public final TextView tvAddHint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRadius;

  /**
   * Private, with ten arguments, only the last eight of which come from lookups. Passing the root
   * again as llDialog keeps the field and getRoot identical.
   */
  private DialogFenceLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btDelete,
      @NonNull EditText etName, @NonNull LinearLayout llDialog, @NonNull LinearLayout llFenceName,
      @NonNull LinearLayout llLocation, @NonNull SeekBar sbRadius, @NonNull TextView tvAddHint,
      @NonNull TextView tvAddress, @NonNull TextView tvRadius) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.etName = etName;
    this.llDialog = llDialog;
    this.llFenceName = llFenceName;
    this.llLocation = llLocation;
    this.sbRadius = sbRadius;
    this.tvAddHint = tvAddHint;
    this.tvAddress = tvAddress;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root itself. If attachToParent is true, parent must not
    // be null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fence_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFenceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With btDelete and tvRadius both missing, the
      // message names btDelete.
      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // No lookup and no id change here, so this step can never trigger the missing-id exception.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llDialog = (LinearLayout) rootView;

      // llFenceName and llLocation are resolved by id below the root, unlike llDialog.
      id = R.id.llFenceName;
      LinearLayout llFenceName = ViewBindings.findChildViewById(rootView, id);
      if (llFenceName == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.sbRadius;
      SeekBar sbRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbRadius == null) {
        break missingId;
      }

      id = R.id.tvAddHint;
      TextView tvAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHint == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. It is the same object as
      // llDialog.
      return new DialogFenceLayoutBinding((LinearLayout) rootView, btDelete, etName, llDialog,
          llFenceName, llLocation, sbRadius, tvAddHint, tvAddress, tvRadius);
    }
    // id still holds the value of the lookup that failed, for example id/sbRadius when only the
    // SeekBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
