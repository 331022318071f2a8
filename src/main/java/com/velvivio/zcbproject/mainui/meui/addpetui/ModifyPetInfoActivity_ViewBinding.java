/*
 * Connects the views of a pet modifying layout to fields of a ModifyPetInfoActivity through
 * ButterKnife, and later releases them. The constructor resolves 68 views by resource id under the
 * given root, requiring each to exist and to have the stated widget class, and writes each into
 * the activity's field. unbind sets the same 68 fields back to null and forgets the activity.
 * Besides the 54 views that EditPetInfoActivity_ViewBinding binds, it binds a head photo slot, a
 * top title, and address and breed rows with their error icons, so the layout needs all of those
 * ids too.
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
 * Generic on T so subclasses of ModifyPetInfoActivity can reuse this binder. The fields are
 * written directly, so they must be non-private and reachable from this package.
 */
public class ModifyPetInfoActivity_ViewBinding<T extends ModifyPetInfoActivity> implements Unbinder {

  /**
   * Non-null from the constructor until unbind; null afterwards is the signal that unbind has
   * already run.
   */
  protected T target;

  /**
   * source must contain every id requested below. findRequiredViewAsType throws
   * IllegalStateException, quoting the field name, as soon as an id is absent or the view is not
   * an instance of the requested class, and the later lookups are skipped.
   */
  @UiThread
  public ModifyPetInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field text is used only to build that error message; the R.id constant alone
    // selects the view.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
    // The field is tv_fourth but the id looked up is tv_fouth; likewise tv_fifth reads tv_fiveth
    // and ll_edit_container reads ll_edite_container. Layout renames must be followed here on the
    // R.id side.
    target.tv_fourth = Utils.findRequiredViewAsType(source, R.id.tv_fouth, "field 'tv_fourth'", TextView.class);
    target.tv_fifth = Utils.findRequiredViewAsType(source, R.id.tv_fiveth, "field 'tv_fifth'", TextView.class);
    target.btn_complete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btn_complete'", Button.class);
    target.ll_edit_container = Utils.findRequiredViewAsType(source, R.id.ll_edite_container, "field 'll_edit_container'", LinearLayout.class);
    target.rl_photo_container = Utils.findRequiredViewAsType(source, R.id.rl_photo_container, "field 'rl_photo_container'", RelativeLayout.class);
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
    // These tv_show_again views are requested as RelativeLayout, not TextView. The layout views
    // must be RelativeLayouts, and the activity fields need a type a RelativeLayout can be
    // assigned to.
    target.tv_show_again1 = Utils.findRequiredViewAsType(source, R.id.tv_show_again1, "field 'tv_show_again1'", RelativeLayout.class);
    target.tv_show_again2 = Utils.findRequiredViewAsType(source, R.id.tv_show_again2, "field 'tv_show_again2'", RelativeLayout.class);
    target.tv_show_again3 = Utils.findRequiredViewAsType(source, R.id.tv_show_again3, "field 'tv_show_again3'", RelativeLayout.class);
    target.tv_show_again4 = Utils.findRequiredViewAsType(source, R.id.tv_show_again4, "field 'tv_show_again4'", RelativeLayout.class);
    // Four loading containers bound by ordinal name. Each lookup is independent, so the order
    // among them does not matter.
    target.rl_loading_container_first = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_first, "field 'rl_loading_container_first'", RelativeLayout.class);
    target.rl_loading_container_second = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_second, "field 'rl_loading_container_second'", RelativeLayout.class);
    target.rl_loading_container_third = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_third, "field 'rl_loading_container_third'", RelativeLayout.class);
    target.rl_loading_container_four = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_four, "field 'rl_loading_container_four'", RelativeLayout.class);
    target.iv_put_img_first = Utils.findRequiredViewAsType(source, R.id.iv_put_img_first, "field 'iv_put_img_first'", ImageView.class);
    target.iv_put_img_second = Utils.findRequiredViewAsType(source, R.id.iv_put_img_second, "field 'iv_put_img_second'", ImageView.class);
    target.iv_put_img_third = Utils.findRequiredViewAsType(source, R.id.iv_put_img_third, "field 'iv_put_img_third'", ImageView.class);
    target.iv_put_img_four = Utils.findRequiredViewAsType(source, R.id.iv_put_img_four, "field 'iv_put_img_four'", ImageView.class);
    target.iv_error_front_photo = Utils.findRequiredViewAsType(source, R.id.iv_error_front_photo, "field 'iv_error_front_photo'", ImageView.class);
    target.iv_error_left_photo = Utils.findRequiredViewAsType(source, R.id.iv_error_left_photo, "field 'iv_error_left_photo'", ImageView.class);
    // Right is bound before four here, while unbind clears them in the same order. Because each
    // lookup stands alone, either order gives the same result.
    target.iv_error_right_photo = Utils.findRequiredViewAsType(source, R.id.iv_error_right_photo, "field 'iv_error_right_photo'", ImageView.class);
    target.iv_error_four_photo = Utils.findRequiredViewAsType(source, R.id.iv_error_four_photo, "field 'iv_error_four_photo'", ImageView.class);
    target.iv_error_pet_nickname = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_nickname, "field 'iv_error_pet_nickname'", ImageView.class);
    target.iv_error_pet_color = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_color, "field 'iv_error_pet_color'", ImageView.class);
    target.iv_error_pet_gender = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_gender, "field 'iv_error_pet_gender'", ImageView.class);
    target.iv_error_pet_birth = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_birth, "field 'iv_error_pet_birth'", ImageView.class);
    target.iv_error_pet_danger = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_danger, "field 'iv_error_pet_danger'", ImageView.class);
    target.iv_error_pet_purpose = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_purpose, "field 'iv_error_pet_purpose'", ImageView.class);
    target.iv_error_immune_num = Utils.findRequiredViewAsType(source, R.id.iv_error_immune_num, "field 'iv_error_immune_num'", ImageView.class);
    target.iv_error_sterilization_num = Utils.findRequiredViewAsType(source, R.id.iv_error_sterilization_num, "field 'iv_error_sterilization_num'", ImageView.class);
    target.iv_error_chip_num = Utils.findRequiredViewAsType(source, R.id.iv_error_chip_num, "field 'iv_error_chip_num'", ImageView.class);
    // These five lookups bind the head photo slot: its container, report image, loading container,
    // put-image view and error icon. All are required, so a layout lacking any of them fails
    // binding.
    target.rl_photo_head = Utils.findRequiredViewAsType(source, R.id.rl_photo_head, "field 'rl_photo_head'", RelativeLayout.class);
    target.iv_report_head = Utils.findRequiredViewAsType(source, R.id.iv_report_head, "field 'iv_report_head'", ImageView.class);
    target.rl_loading_container_head = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_head, "field 'rl_loading_container_head'", RelativeLayout.class);
    target.iv_put_img_head = Utils.findRequiredViewAsType(source, R.id.iv_put_img_head, "field 'iv_put_img_head'", ImageView.class);
    target.iv_error_pet_head = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_head, "field 'iv_error_pet_head'", ImageView.class);
    // Bound as a TextView, which gives the activity a handle on the top title text.
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // Address row, its text and its error icon. All three are required like every other view here.
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_error_pet_address = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_address, "field 'iv_error_pet_address'", ImageView.class);
    // ll_basic_info and ll_pet_living_address are plain LinearLayout lookups that add to what must
    // exist in the layout.
    target.ll_basic_info = Utils.findRequiredViewAsType(source, R.id.ll_basic_info, "field 'll_basic_info'", LinearLayout.class);
    target.ll_pet_living_address = Utils.findRequiredViewAsType(source, R.id.ll_pet_living_address, "field 'll_pet_living_address'", LinearLayout.class);
    // ll_pet_adress is a separate id from ll_address above, and tv_pet_address is separate from
    // tv_address; both pairs must be present.
    target.ll_pet_adress = Utils.findRequiredViewAsType(source, R.id.ll_pet_adress, "field 'll_pet_adress'", LinearLayout.class);
    target.tv_pet_address = Utils.findRequiredViewAsType(source, R.id.tv_pet_address, "field 'tv_pet_address'", TextView.class);
    // Breed row container, with its text and error icon on the next two lines.
    target.ll_pet_breed = Utils.findRequiredViewAsType(source, R.id.ll_pet_breed, "field 'll_pet_breed'", LinearLayout.class);
    target.tv_breed = Utils.findRequiredViewAsType(source, R.id.tv_breed, "field 'tv_breed'", TextView.class);
    // Last lookup. this.target was already set at the start, so a failure anywhere above leaves
    // this and any later fields unassigned.
    target.iv_error_pet_breed = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_breed, "field 'iv_error_pet_breed'", ImageView.class);
  }

  /**
   * Releases every view reference the constructor stored. A repeated call throws instead of
   * returning quietly.
   */
  @Override
  public void unbind() {
    // A local copy, so the guard and all the writes below refer to the same object.
    T target = this.target;
    // Once the constructor has finished, target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the 68 fields bound above. A new lookup in the constructor needs a matching line in
    // this list, or its view stays referenced by the activity.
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
    target.iv_error_right_photo = null;
    target.iv_error_four_photo = null;
    target.iv_error_pet_nickname = null;
    target.iv_error_pet_color = null;
    target.iv_error_pet_gender = null;
    target.iv_error_pet_birth = null;
    target.iv_error_pet_danger = null;
    target.iv_error_pet_purpose = null;
    target.iv_error_immune_num = null;
    target.iv_error_sterilization_num = null;
    target.iv_error_chip_num = null;
    // The head photo, title, address and breed fields bound only by this class are cleared last,
    // matching their order in the constructor.
    target.rl_photo_head = null;
    target.iv_report_head = null;
    target.rl_loading_container_head = null;
    target.iv_put_img_head = null;
    target.iv_error_pet_head = null;
    target.tv_top_title = null;
    target.ll_address = null;
    target.tv_address = null;
    target.iv_error_pet_address = null;
    target.ll_basic_info = null;
    target.ll_pet_living_address = null;
    target.ll_pet_adress = null;
    target.tv_pet_address = null;
    target.ll_pet_breed = null;
    target.tv_breed = null;
    target.iv_error_pet_breed = null;

    // Done after all field writes, so the guard at the top catches any later unbind.
    this.target = null;
  }
}
