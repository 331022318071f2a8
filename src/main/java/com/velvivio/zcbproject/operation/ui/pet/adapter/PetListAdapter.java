/*
 * Builds one ViewPager page per pet record and inflates a card showing the pet's photo, name,
 * breed, age, number with a barcode and tag connection state, plus a registration status badge for
 * police users. The pager asks for pages through instantiateItem, which reads the record at that
 * position from the shared list, and removes them through destroyItem. Tapping the info area opens
 * PetDetailActivity with the pet number. Because getItemPosition returns POSITION_NONE, each
 * notifyDataSetChanged rebuilds every live page instead of keeping it. The page count comes from
 * the size argument, not from the list.
 */
package com.velvivio.zcbproject.operation.ui.pet.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.lbpet.base.utils.AppUtil;
import com.velvivio.lbpet.base.utils.PetStrUtils;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.pet.PetDetailActivity;
import com.velvivio.zcj_common_libs.utils.DateUtil;
import com.velvivio.zcj_common_libs.utils.GlideUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.utils.QRCodeUtil;
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil;

import java.util.Date;
import java.util.List;

public class PetListAdapter extends PagerAdapter {

    private Activity activity;
    /**
     * Page count reported to the pager. instantiateItem indexes petListData with positions below
     * this value, so a size larger than the list makes get throw IndexOutOfBoundsException.
     */
    private int size;
    /**
     * Held by reference. Changes the caller makes show up only when pages are rebuilt, for example
     * after notifyDataSetChanged.
     */
    private List<PetInformationDto> petListData;

    public PetListAdapter(Activity activity,  List<PetInformationDto> petListData, int size)
    {
        this.activity = activity;
        this.petListData = petListData;
        this.size = size;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is the inflated view itself, so the match is by identity.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent and attached explicitly with addView at the end of the method.
        View inflate =   View.inflate(activity, R.layout.opeartion_item_pet_layout, null);
        TextView tv_device_status =  inflate.findViewById(R.id.tv_device_status);
        ImageView iv_pet_icon =   inflate.findViewById(R.id.iv_pet_icon);
        ImageView iv_img_code =   inflate.findViewById(R.id.iv_img_code);
        RelativeLayout rl_pet_info = inflate.findViewById(R.id.rl_pet_info);
        LinearLayout ll_pet_no_container = inflate.findViewById(R.id.ll_pet_no_container);
        LinearLayout ll_check_tip = inflate.findViewById(R.id.ll_check_tip);

        TextView tv_status = inflate.findViewById(R.id.tv_status);
        TextView tv_pet_id = inflate.findViewById(R.id.tv_pet_id);
        TextView tv_pet_breed = inflate.findViewById(R.id.tv_pet_breed);
        TextView tv_name =  inflate.findViewById(R.id.tv_name);
        TextView tv_pet_age =   inflate.findViewById(R.id.tv_pet_age);
        TextView tv_pet_qua =  inflate.findViewById(R.id.tv_pet_qua);
        ImageView iv_qua_dot =  inflate.findViewById(R.id.iv_qua_dot);

        TextView tv_need_check =   inflate.findViewById(R.id.tv_need_check);
        ImageView iv_check_dot =  inflate.findViewById(R.id.iv_check_dot) ;
        PetInformationDto petInformation = petListData.get(position);
        // A non-empty head id is loaded as given; otherwise the front photo is loaded
        // center-cropped. The "" + concatenation turns a null value into the text "null" instead
        // of passing null.
        if(!TextUtils.isEmpty(petInformation.getHeadId()) && petInformation.getHeadId()!=null)
            GlideUtils.getInstances().loadNormalImg(activity, iv_pet_icon, "" + petInformation.getHeadId());
        else
            GlideUtils.getInstances().loadNormalCenterCropImg(activity, iv_pet_icon, "" + petInformation.getPhotoFront());

        // Only police users see the badge. For everyone else it is GONE, so it takes no space in
        // the card.
        if (AppUtil.isPoliceUser()) {
            if(petInformation!=null && petInformation!=null){
                // The size and gray background are set before the checks because only some codes
                // override them: 2 shrinks the text to 10, and 3 and 4 switch to the red
                // background. A code outside 0–4 and 10 keeps the layout's own text.
                tv_status.setTextSize(11);
                tv_status.setBackgroundResource(R.drawable.bg_gray4_round_shape);
                if (petInformation.getPetStatus() == 0)
                    tv_status.setText("未登记");
                else if (1 == petInformation.getPetStatus())
                    tv_status.setText("待审核");
                else if (2 == petInformation.getPetStatus()){
                    tv_status.setText("未通过");
                    tv_status.setTextSize(10);
                } else if (3 == petInformation.getPetStatus()) {
                    tv_status.setText("已登记");
                    tv_status.setBackgroundResource(R.drawable.bg_red4_round_shape);
                } else if (4 == petInformation.getPetStatus()){
                    tv_status.setText("已认证");
                    tv_status.setBackgroundResource(R.drawable.bg_red4_round_shape);
                }
                else if (10 == petInformation.getPetStatus()){
                    tv_status.setText("已注销");
                }
            }
            tv_status.setVisibility(View.VISIBLE);
        } else
            tv_status.setVisibility(View.GONE);

        tv_name.setText(petInformation.getNickname());
        PetStrUtils.getInstances().setInitSelectMap(tv_pet_breed, petInformation.getBreed(), PetStrUtils.getInstances().getBreedList());
        // Age is computed from the parsed birthday and shown as a plain number through string
        // concatenation.
        tv_pet_age.setText(""+ DateUtil.calculateAge(DateUtil.parse(petInformation.getBirthday())));


        // The listener captures this page's petInformation, so each page opens the details of its
        // own pet. The pet number is sent under "pet_id" and may be empty.
        rl_pet_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("pet_id",  petInformation.getPetNo());
                Intent intent = new Intent(activity, PetDetailActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
        // With an empty pet number, the id text and barcode keep their layout defaults.
        if( !TextUtils.isEmpty(petInformation.getPetNo())){

            tv_pet_id.setText(petInformation.getPetNo());
            // The barcode encodes the displayed, trimmed pet number. Its height is 50dp converted
            // to pixels, and its width is read from the ImageView's current width.
            Bitmap barcode = QRCodeUtil.createBarcode(activity, tv_pet_id.getText().toString().trim(), iv_img_code.getWidth(), ScreenSizeUtil.dp2px(50,activity),false);

            iv_img_code.setImageBitmap(barcode);
        }
        // Only card status 1 changes the device label. Any other value leaves the layout's text
        // and color.
        if(petInformation.getPetCardStatus() == 1){
            tv_device_status.setText("已连接");
            tv_device_status.setTextColor(Color.parseColor("#FE5167"));
        }
        // 已登记展示
        if( 3 == petInformation.getPetStatus()){

            // The annual check and the immunization use the same rule. A time of 0 or less shows a
            // placeholder with no dot; otherwise the days from now to the due date pick the label.
            // For example, 12 days left falls in 0–30 and shows the due label with a red dot. At
            // -3 days the overdue label appears in red. At 45 days the date itself is shown and
            // the dot is hidden.
            if(petInformation.getNextAnnualSurveyTime()>0){
                // 年检
                //两个时间比较
                int remainingDay=DateUtil.calculateDay(new Date(),DateUtil.parse(petInformation.getNextAnnualSurveyTime()));
                LogUtils.i("PetListAdapter","剩下天数："+remainingDay+"当前日期："+DateUtil.getCoarseDate(new Date())+"获取日期："+DateUtil.getYearMonthDate(petInformation.getNextAnnualSurveyTime()));
                // 一个月 小于30
                if (remainingDay<=30&&remainingDay>=0){
                    tv_pet_qua.setText("需年检");
                    iv_qua_dot.setVisibility(View.VISIBLE);
                }else if (remainingDay < 0){
                    // 过期显示
                    tv_pet_qua.setText("年检逾期");
                    // Each page is freshly inflated, so this red color never carries over to
                    // another pet's page.
                    tv_pet_qua.setTextColor(Color.parseColor("#ff0000"));
                    iv_qua_dot.setVisibility(View.VISIBLE);
                }else {
                    // 日期显示
                    tv_pet_qua.setText(DateUtil.getYearMonthDate(petInformation.getNextAnnualSurveyTime()));
                    // 不显示红点
                    iv_qua_dot.setVisibility(View.INVISIBLE);
                }


            }else {
                tv_pet_qua.setText("无");
                // INVISIBLE rather than GONE keeps the dot's space, so the label does not shift
                // between pets.
                iv_qua_dot.setVisibility(View.INVISIBLE);
            }


            // Reads the next quarantine time and applies the same 30-day window and overdue rule
            // as the annual check above.
            if(petInformation.getNextQuarantineTime()>0){
                // 免疫
                //两个时间比较
                int remainingDay=DateUtil.calculateDay(new Date(),DateUtil.parse(petInformation.getNextQuarantineTime()));
                // 一个月 小于30
                if (remainingDay<=30&&remainingDay>=0){
                    tv_need_check.setText("需免疫");
                    iv_check_dot.setVisibility(View.VISIBLE);
                }else if (remainingDay < 0){
                    // 过期显示
                    tv_need_check.setText("免疫逾期");
                    tv_need_check.setTextColor(Color.parseColor("#ff0000"));
                    iv_check_dot.setVisibility(View.VISIBLE);
                }else {
                    // 日期显示
                    tv_need_check.setText(DateUtil.getYearMonthDate(petInformation.getNextQuarantineTime()));
                    // 不显示红点
                    iv_check_dot.setVisibility(View.INVISIBLE);
                }

            }else {
                tv_need_check.setText("无");
                iv_check_dot.setVisibility(View.INVISIBLE);
            }

        }else {
            // For any status other than 3, the whole check-tip row is hidden.
            ll_check_tip.setVisibility(View.GONE);

        }
        // The same view that is attached here is returned as the key that isViewFromObject
        // compares.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Detaches the page; views are not recycled between positions.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
