/*
 * Wires a PetLostRecordActivity to its layout through Butter Knife. The constructor finds each
 * required view under the source view by id and stores it in the matching field of the target, and
 * unbind clears those fields again. One binding object serves one target and can be unbound only
 * once.
 */
package com.velvivio.zcbproject.mainui.meui.business;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class PetLostRecordActivity_ViewBinding<T extends PetLostRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PetLostRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view is not of the stated
    // class, so a field is never left null after construction.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.lr_pet_lost_record = Utils.findRequiredViewAsType(source, R.id.lr_pet_lost_record, "field 'lr_pet_lost_record'", LRecyclerView.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    target.btn_put_release = Utils.findRequiredViewAsType(source, R.id.btn_put_release, "field 'btn_put_release'", Button.class);
  }

  @Override
  public void unbind() {
    // Taking the target and nulling it before the fields are cleared makes a second unbind call
    // throw instead of silently doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.iv_back = null;
    target.lr_pet_lost_record = null;
    target.ll_none_container = null;
    target.btn_put_release = null;
  }
}
