/*
 * Binds the eight views of PublishPetVideoActivity. The constructor looks up each view by id in
 * the source view and stores it in the activity's matching field, and unbind clears those fields.
 * findRequiredViewAsType throws when an id is absent or the view has a different type, so the
 * layout must contain all eight views with these types.
 */
package com.velvivio.zcbproject.mainui.petshowui;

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

public class PublishPetVideoActivity_ViewBinding<T extends PublishPetVideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PublishPetVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.btn_publish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'btn_publish'", Button.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a repeated unbind returns here without touching the
    // activity.
    if (target == null) {
      return;
    }

    target.title_name = null;
    target.tv_right = null;
    target.iv_back = null;
    target.et_title = null;
    target.et_content = null;
    target.btn_publish = null;
    target.rl_container = null;
    target.iv_img = null;

    // Dropping the reference lets the activity be collected even if this binder is still held.
    this.target = null;
  }

}
