/*
 * Wires the pet detail screen's nineteen views into fields of the given activity and later
 * releases them. The constructor looks up each view by id inside the source view and stores it on
 * the target. unbind clears every one of those fields and then the stored target, so the two must
 * be called in that order and unbind only once.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

/**
 * The type parameter lets this binding serve PetDetailActivity or any subclass, since it only
 * writes fields reachable through that type.
 */
public class PetDetailActivity_ViewBinding<T extends PetDetailActivity> implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; it is null afterwards, which is how unbind
   * detects a second call.
   */
  protected T target;

  @UiThread
  public PetDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_pet_name = Utils.findRequiredViewAsType(source, R.id.tv_petname, "field 'tv_pet_name'", TextView.class);
    target.tv_pet_no = Utils.findRequiredViewAsType(source, R.id.tv_petno, "field 'tv_pet_no'", TextView.class);
    target.tv_pet_breed = Utils.findRequiredViewAsType(source, R.id.tv_petbreed, "field 'tv_pet_breed'", TextView.class);
    target.tv_pet_color = Utils.findRequiredViewAsType(source, R.id.tv_petcolor, "field 'tv_pet_color'", TextView.class);
    target.tv_pet_sex = Utils.findRequiredViewAsType(source, R.id.tv_petsex, "field 'tv_pet_sex'", TextView.class);
    target.tv_pet_birth = Utils.findRequiredViewAsType(source, R.id.tv_petbirth, "field 'tv_pet_birth'", TextView.class);
    target.tv_pet_aggressive = Utils.findRequiredViewAsType(source, R.id.tv_petaggressive, "field 'tv_pet_aggressive'", TextView.class);
    target.tv_pet_purpose = Utils.findRequiredViewAsType(source, R.id.tv_petpurper, "field 'tv_pet_purpose'", TextView.class);
    target.tv_quarantineRegisterNo = Utils.findRequiredViewAsType(source, R.id.tv_quarantineRegisterNo, "field 'tv_quarantineRegisterNo'", TextView.class);
    target.tv_sterilizationNo = Utils.findRequiredViewAsType(source, R.id.tv_sterilizationNo, "field 'tv_sterilizationNo'", TextView.class);
    target.tv_chipNo = Utils.findRequiredViewAsType(source, R.id.tv_chipNo, "field 'tv_chipNo'", TextView.class);
    target.tv_lastQuarantineTime = Utils.findRequiredViewAsType(source, R.id.tv_lastQuarantineTime, "field 'tv_lastQuarantineTime'", TextView.class);
    target.tv_lastAnnualSurveyTime = Utils.findRequiredViewAsType(source, R.id.tv_lastAnnualSurveyTime, "field 'tv_lastAnnualSurveyTime'", TextView.class);
    target.rl_devices_container = Utils.findRequiredViewAsType(source, R.id.rl_devices_container, "field 'rl_devices_container'", RelativeLayout.class);
    target.iv_devices_line = Utils.findRequiredViewAsType(source, R.id.iv_devices_line, "field 'iv_devices_line'", ImageView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of passing silently, because the first one already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the references to the views even if the activity object lives on.
    target.title_name = null;
    target.iv_back = null;
    target.tv_right = null;
    target.tv_pet_name = null;
    target.tv_pet_no = null;
    target.tv_pet_breed = null;
    target.tv_pet_color = null;
    target.tv_pet_sex = null;
    target.tv_pet_birth = null;
    target.tv_pet_aggressive = null;
    target.tv_pet_purpose = null;
    target.tv_quarantineRegisterNo = null;
    target.tv_sterilizationNo = null;
    target.tv_chipNo = null;
    target.tv_lastQuarantineTime = null;
    target.tv_lastAnnualSurveyTime = null;
    target.rl_devices_container = null;
    target.iv_devices_line = null;
    target.btn_delete = null;

    // Cleared last so the null check above can reject any later call; this marks the binding as
    // spent.
    this.target = null;
  }
}
