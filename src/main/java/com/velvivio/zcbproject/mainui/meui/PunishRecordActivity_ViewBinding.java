/*
 * Binds the four views that PunishRecordActivity uses (title, back button, record list and
 * empty-state panel) onto its fields, and unbind sets them back to null. Each lookup goes through
 * Utils.findRequiredViewAsType with a description of the field, which names it in the error raised
 * when the view is missing or of another type.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class PunishRecordActivity_ViewBinding<T extends PunishRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PunishRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.Img_back_btn, "field 'iv_back'", ImageView.class);
    target.lr_punish_record_list = Utils.findRequiredViewAsType(source, R.id.lr_punishrecoder_list, "field 'lr_punish_record_list'", LRecyclerView.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; after the first call target is null, and a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.lr_punish_record_list = null;
    target.ll_none_container = null;

    this.target = null;
  }
}
