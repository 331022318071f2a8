/*
 * Binds the views of the sta_activity_my_pet_list layout, whose root is a LinearLayout, to typed
 * fields. Both inflate overloads build the tree and end in bind, which looks up the four required
 * children by ID and passes them to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, so it never returns an object with a null
 * field.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityMyPetListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  private StaActivityMyPetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvContent, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root and not parent,
   * while parent still supplies the root's layout params; adding the root by hand afterwards means
   * bind receives the same root either way.
   */
  @NonNull
  public static StaActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sta_activity_my_pet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityMyPetListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new StaActivityMyPetListBinding((LinearLayout) rootView, rvItems, titleBar, tvContent,
          tvHint);
    }
    // Reached only through a break; getResourceName turns the int id into a name such as
    // <package>:id/tvHint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
