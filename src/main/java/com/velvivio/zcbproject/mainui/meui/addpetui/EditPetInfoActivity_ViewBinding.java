/*
 * Connects the views of a pet editing layout to fields of an EditPetInfoActivity, and later
 * releases them, using the ButterKnife library. The constructor looks up 54 views by resource id
 * inside the given root view. It checks that each one exists and has the expected widget class,
 * then stores it directly in the activity's field. unbind does the reverse: it sets the same 54
 * fields to null and drops the activity reference. The constructor must run before the activity
 * reads any of these fields, and unbind can succeed only once per instance.
 */
package com.velvivio.zcbproject.mainui.meui.addpetui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

/**
 * Typed on T so the same binder also works for any subclass of EditPetInfoActivity. Because it
 * writes the activity's fields directly, each bound field must be non-private and visible from
 * this package.
 */
public class EditPetInfoActivity_ViewBinding<T extends EditPetInfoActivity> implements Unbinder {

  /**
   * Set from construction until unbind; unbind uses null here to mark that the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * source must be the inflated root that holds every id below. findRequiredViewAsType throws
   * IllegalStateException naming the field when an id is absent or the view is of the wrong class,
   * so one missing view stops the whole binding.
   */
  @UiThread
  public EditPetInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Text such as field 'title_name' only goes into that error message; the lookup itself uses
    // the R.id constant.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
    // Field and id names differ here and on the next lines (tv_fourth from tv_fouth, tv_fifth from
    // tv_fiveth, ll_edit_container from ll_edite_container). Renaming the layout id means editing
    // the R.id reference, not the field.
    target.tv_fourth = Utils.findRequiredViewAsType(source, R.id.tv_fouth, "field 'tv_fourth'", TextView.class);
    target.tv_fifth = Utils.findRequiredViewAsType(source, R.id.tv_fiveth, "field 'tv_fifth'", TextView.class);
    target.btn_complete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btn_complete'", Button.class);
    target.ll_edit_container = Utils.findRequiredViewAsType(source, R.id.ll_edite_container, "field 'll_edit_container'", LinearLayout.class);
    target.rl_photo_container = Utils.findRequiredViewAsType(source, R.id.rl_photo_container, "field 'rl_photo_container'", RelativeLayout.class);
    // Each lookup is independent of the others, so their order has no effect; only the id and the
    // requested class matter.
    target.iv_report_first = Utils.findRequiredViewAsType(source, R.id.iv_report_first, "field 'iv_report_first'", ImageView.class);
    target.iv_report_second = Utils.findRequiredViewAsType(source, R.id.iv_report_second, "field 'iv_report_second'", ImageView.class);
    target.iv_report_third = Utils.findRequiredViewAsType(source, R.id.iv_report_third, "field 'iv_report_third'", ImageView.class);
    target.iv_report_four = Utils.findRequiredViewAsType(source, R.id.iv_report_four, "field 'iv_report_four'", ImageView.class);
    target.rl_photo_one = Utils.findRequiredViewAsType(source, R.id.rl_photo_one, "field 'rl_photo_one'", RelativeLayout.class);
    target.rl_photo_two = Utils.findRequiredViewAsType(source, R.id.rl_photo_two, "field 'rl_photo_two'", RelativeLayout.class);
    target.rl_photo_three = Utils.findRequiredViewAsType(source, R.id.rl_photo_three, "field 'rl_photo_three'", RelativeLayout.class);
    target.rl_photo_quarantine = Utils.findRequiredViewAsType(source, R.id.rl_photo_quarantine, "field 'rl_photo_quarantine'", RelativeLayout.class);
    target.ll_birth = Utils.findRequiredViewAsType(source, R.id.ll_birth, "field 'll_birth'", LinearLayout.class);
    target.tv_birth_time = Utils.findRequiredViewAsType(source, R.id.tv_birth_time, "field 'tv_birth_time'", TextView.class);
    target.et_pet_name = Utils.findRequiredViewAsType(source, R.id.et_pet_name, "field 'et_pet_name'", EditText.class);
    target.et_quarantine_no = Utils.findRequiredViewAsType(source, R.id.et_quarantine_no, "field 'et_quarantine_no'", EditText.class);
    target.et_sterilization_no = Utils.findRequiredViewAsType(source, R.id.et_sterilization_no, "field 'et_sterilization_no'", EditText.class);
    target.et_chip_no = Utils.findRequiredViewAsType(source, R.id.et_chip_no, "field 'et_chip_no'", EditText.class);
    target.tv_show_modify1 = Utils.findRequiredViewAsType(source, R.id.tv_show_modify1, "field 'tv_show_modify1'", TextView.class);
    target.tv_show_modify2 = Utils.findRequiredViewAsType(source, R.id.tv_show_modify2, "field 'tv_show_modify2'", TextView.class);
    target.tv_show_modify3 = Utils.findRequiredViewAsType(source, R.id.tv_show_modify3, "field 'tv_show_modify3'", TextView.class);
    target.tv_show_modify4 = Utils.findRequiredViewAsType(source, R.id.tv_show_modify4, "field 'tv_show_modify4'", TextView.class);
    // Despite the tv_ prefix, these four views are requested as RelativeLayout. The layout views
    // must therefore be RelativeLayouts, and the activity fields must be declared with a type a
    // RelativeLayout can be assigned to, or the class check throws.
    target.tv_show_again1 = Utils.findRequiredViewAsType(source, R.id.tv_show_again1, "field 'tv_show_again1'", RelativeLayout.class);
    target.tv_show_again2 = Utils.findRequiredViewAsType(source, R.id.tv_show_again2, "field 'tv_show_again2'", RelativeLayout.class);
    target.tv_show_again3 = Utils.findRequiredViewAsType(source, R.id.tv_show_again3, "field 'tv_show_again3'", RelativeLayout.class);
    target.tv_show_again4 = Utils.findRequiredViewAsType(source, R.id.tv_show_again4, "field 'tv_show_again4'", RelativeLayout.class);
    target.rl_loading_container_first = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_first, "field 'rl_loading_container_first'", RelativeLayout.class);
    target.rl_loading_container_second = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_second, "field 'rl_loading_container_second'", RelativeLayout.class);
    target.rl_loading_container_third = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_third, "field 'rl_loading_container_third'", RelativeLayout.class);
    target.rl_loading_container_four = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_four, "field 'rl_loading_container_four'", RelativeLayout.class);
    target.iv_put_img_first = Utils.findRequiredViewAsType(source, R.id.iv_put_img_first, "field 'iv_put_img_first'", ImageView.class);
    target.iv_put_img_second = Utils.findRequiredViewAsType(source, R.id.iv_put_img_second, "field 'iv_put_img_second'", ImageView.class);
    target.iv_put_img_third = Utils.findRequiredViewAsType(source, R.id.iv_put_img_third, "field 'iv_put_img_third'", ImageView.class);
    target.iv_put_img_four = Utils.findRequiredViewAsType(source, R.id.iv_put_img_four, "field 'iv_put_img_four'", ImageView.class);
    // Each iv_error_ view is a required ImageView. A new form entry with its own error icon needs
    // a lookup here and a matching null assignment in unbind.
    target.iv_error_front_photo = Utils.findRequiredViewAsType(source, R.id.iv_error_front_photo, "field 'iv_error_front_photo'", ImageView.class);
    target.iv_error_left_photo = Utils.findRequiredViewAsType(source, R.id.iv_error_left_photo, "field 'iv_error_left_photo'", ImageView.class);
    target.iv_error_four_photo = Utils.findRequiredViewAsType(source, R.id.iv_error_four_photo, "field 'iv_error_four_photo'", ImageView.class);
    target.iv_error_right_photo = Utils.findRequiredViewAsType(source, R.id.iv_error_right_photo, "field 'iv_error_right_photo'", ImageView.class);
    target.iv_error_pet_nickname = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_nickname, "field 'iv_error_pet_nickname'", ImageView.class);
    target.iv_error_pet_color = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_color, "field 'iv_error_pet_color'", ImageView.class);
    target.iv_error_pet_gender = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_gender, "field 'iv_error_pet_gender'", ImageView.class);
    target.iv_error_pet_birth = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_birth, "field 'iv_error_pet_birth'", ImageView.class);
    target.iv_error_pet_danger = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_danger, "field 'iv_error_pet_danger'", ImageView.class);
    target.iv_error_pet_purpose = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_purpose, "field 'iv_error_pet_purpose'", ImageView.class);
    target.iv_error_immune_num = Utils.findRequiredViewAsType(source, R.id.iv_error_immune_num, "field 'iv_error_immune_num'", ImageView.class);
    target.iv_error_sterilization_num = Utils.findRequiredViewAsType(source, R.id.iv_error_sterilization_num, "field 'iv_error_sterilization_num'", ImageView.class);
    target.iv_error_chip_num = Utils.findRequiredViewAsType(source, R.id.iv_error_chip_num, "field 'iv_error_chip_num'", ImageView.class);
    // this.target was already assigned before the lookups, so if an earlier lookup throws, fields
    // from that point on, including these last two, stay unassigned.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_breed = Utils.findRequiredViewAsType(source, R.id.tv_breed, "field 'tv_breed'", TextView.class);
  }

  /**
   * Drops the activity's references to its views so they can be collected. Calling it a second
   * time throws rather than doing nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local so the null check and all the writes below use one reference.
    T target = this.target;
    // The exception text reports a repeated unbind, which is the only way target can be null once
    // the constructor has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is cleared here. A field bound above but left out
    // here would keep its view reachable after unbind.
    target.title_name = null;
    target.iv_back = null;
    target.tv_second = null;
    target.tv_third = null;
    target.tv_fourth = null;
    target.tv_fifth = null;
    target.btn_complete = null;
    target.ll_edit_container = null;
    target.rl_photo_container = null;
    target.iv_report_first = null;
    target.iv_report_second = null;
    target.iv_report_third = null;
    target.iv_report_four = null;
    target.rl_photo_one = null;
    target.rl_photo_two = null;
    target.rl_photo_three = null;
    target.rl_photo_quarantine = null;
    target.ll_birth = null;
    target.tv_birth_time = null;
    target.et_pet_name = null;
    target.et_quarantine_no = null;
    target.et_sterilization_no = null;
    target.et_chip_no = null;
    target.tv_show_modify1 = null;
    target.tv_show_modify2 = null;
    target.tv_show_modify3 = null;
    target.tv_show_modify4 = null;
    target.tv_show_again1 = null;
    target.tv_show_again2 = null;
    target.tv_show_again3 = null;
    target.tv_show_again4 = null;
    target.rl_loading_container_first = null;
    target.rl_loading_container_second = null;
    target.rl_loading_container_third = null;
    target.rl_loading_container_four = null;
    target.iv_put_img_first = null;
    target.iv_put_img_second = null;
    target.iv_put_img_third = null;
    target.iv_put_img_four = null;
    target.iv_error_front_photo = null;
    target.iv_error_left_photo = null;
    target.iv_error_four_photo = null;
    target.iv_error_right_photo = null;
    target.iv_error_pet_nickname = null;
    target.iv_error_pet_color = null;
    target.iv_error_pet_gender = null;
    target.iv_error_pet_birth = null;
    target.iv_error_pet_danger = null;
    target.iv_error_pet_purpose = null;
    target.iv_error_immune_num = null;
    target.iv_error_sterilization_num = null;
    target.iv_error_chip_num = null;
    target.tv_address = null;
    target.tv_breed = null;

    // Cleared last, which makes the guard above fire on any later call.
    this.target = null;
  }
}
