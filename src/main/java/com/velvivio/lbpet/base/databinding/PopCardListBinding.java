/*
 * Binds the card-list popup layout, a RelativeLayout root holding a RecyclerView and three
 * TextViews. inflate creates the views from R.layout.pop_card_list and passes the root to bind.
 * bind looks up the four children in order, builds the binding if all exist, or throws
 * NullPointerException naming the first absent id.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class PopCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through R.id.rl_city_list, so the layout id uses underscores while the field name is
   * camel case.
   */
  @NonNull
  public final RecyclerView rlCityList;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSure;

  private PopCardListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rlCityList,
      @NonNull TextView tvBuy, @NonNull TextView tvDesc, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rlCityList = rlCityList;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so bind gets the popup's own root. addView attaches it only on request
   * and then needs a non-null parent.
   */
  @NonNull
  public static PopCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is rl_city_list, tvBuy, tvDesc, tvSure. If tvBuy and tvSure are both missing,
   * only tvBuy is reported.
   */
  @NonNull
  public static PopCardListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_city_list;
      RecyclerView rlCityList = ViewBindings.findChildViewById(rootView, id);
      if (rlCityList == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new PopCardListBinding((RelativeLayout) rootView, rlCityList, tvBuy, tvDesc, tvSure);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
