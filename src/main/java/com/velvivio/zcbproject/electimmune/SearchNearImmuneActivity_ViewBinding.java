/*
 * Binds the views of a SearchNearImmuneActivity layout into the activity's fields and sends clicks
 * on five of them to its onViewClicked. The constructor looks up each view by id, casts it and
 * assigns it to the target. For each clickable view it also keeps a private reference so that
 * unbind can later detach its listener. unbind clears every field and listener and then the target
 * itself, so it works only once per binding.
 */
package com.velvivio.zcbproject.electimmune;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class SearchNearImmuneActivity_ViewBinding<T extends SearchNearImmuneActivity> implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These click views are kept only so that unbind can remove their listeners. img_bak has no
   * target field, so this field is its sole reference.
   */
  private View viewImgBak;

  private View viewTvRight;

  private View viewLocationButton;

  private View viewRlSearch;

  private View viewSearchAddress;

  /**
   * Lookups must run on the UI thread. The quoted description names the field or method in the
   * error that Utils raises when a view is missing or of the wrong type.
   */
  @UiThread
  public SearchNearImmuneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This holds each clickable view uncast, so the same instance can be stored for unbind, cast
    // into the target field and given a listener.
    View view;
    target.imgBak = Utils.findRequiredViewAsType(source, R.id.imgBak, "field 'imgBak'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    this.viewTvRight = view;
    // Every listener forwards to the same onViewClicked with the clicked view, so the activity has
    // to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.position_btn, "field 'locationButton' and method 'onViewClicked'");
    target.locationButton = Utils.castView(view, R.id.position_btn, "field 'locationButton'", ImageButton.class);
    this.viewLocationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    this.viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the four TextViews after it take no clicks, so a single typed lookup is
    // enough.
    target.rc_address = Utils.findRequiredViewAsType(source, R.id.rc_address, "field 'rc_address'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.searchAddress, "field 'searchAddress' and method 'onViewClicked'");
    target.searchAddress = Utils.castView(view, R.id.searchAddress, "field 'searchAddress'", TextView.class);
    this.viewSearchAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    target.tvHosiptal = Utils.findRequiredViewAsType(source, R.id.tvHosiptal, "field 'tvHosiptal'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPostCode = Utils.findRequiredViewAsType(source, R.id.tvPostCode, "field 'tvPostCode'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    // R.id.img_bak is a different id from R.id.imgBak used above. This view is bound only for its
    // click, with no field.
    view = Utils.findRequiredView(source, R.id.img_bak, "method 'onViewClicked'");
    this.viewImgBak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call lands here because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBak = null;
    target.tv_right = null;
    target.locationButton = null;
    target.rl_search = null;
    target.rc_address = null;
    target.searchAddress = null;
    target.editContent = null;
    target.tvHosiptal = null;
    target.tvAddress = null;
    target.tvPostCode = null;
    target.tvTel = null;

    // Each listener is detached before its reference is dropped, so the view no longer keeps an
    // anonymous listener that holds the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLocationButton.setOnClickListener(null);
    viewLocationButton = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewSearchAddress.setOnClickListener(null);
    viewSearchAddress = null;
    viewImgBak.setOnClickListener(null);
    viewImgBak = null;

    // Clearing target last marks the bindings as released.
    this.target = null;
  }
}
