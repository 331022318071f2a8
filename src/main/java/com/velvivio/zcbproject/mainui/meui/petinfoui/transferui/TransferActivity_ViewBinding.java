/*
 * Connects the views in TransferActivity's layout to its annotated fields. The constructor looks
 * up each id in the source view and casts it to the field's type, so it must run after the layout
 * is set and before any field is used. unbind only drops the reference to the activity.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.transferui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

/**
 * Generic over TransferActivity and its subclasses; target is the activity whose fields get
 * filled.
 */
public class TransferActivity_ViewBinding<T extends TransferActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TransferActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type; the message strings exist for that report.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The layout id and the field name are spelled differently here and for the submit button; the
    // id must match the layout and the field name must match the activity.
    target.rl_reason_container = Utils.findRequiredViewAsType(source, R.id.rl_reson_container, "field 'rl_reason_container'", RelativeLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.btn_resume_post = Utils.findRequiredViewAsType(source, R.id.btn_resum_post, "field 'btn_resume_post'", Button.class);
    target.rl_device_container = Utils.findRequiredViewAsType(source, R.id.rl_device_container, "field 'rl_device_container'", RelativeLayout.class);
    target.rl_transfer_pet_container = Utils.findRequiredViewAsType(source, R.id.rl_transfer_pet_container, "field 'rl_transfer_pet_container'", RelativeLayout.class);
    target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
    target.et_adopt = Utils.findRequiredViewAsType(source, R.id.et_adopt, "field 'et_adopt'", EditText.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws; the activity's view fields keep their references.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
