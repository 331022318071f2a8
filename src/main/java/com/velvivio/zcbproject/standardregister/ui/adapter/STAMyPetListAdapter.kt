/*
 * Binds PetInformationDto rows into the sta_recycle_item_my_pet layout through view binding,
 * showing avatar, name, breed and age for every user. For police users it also fills a colored
 * status badge and an action button. The button's label, style and click target depend on
 * petStatus, and the whole row opens the my_pet route for the pet. For other users the badge and
 * button are hidden. Most fields are set in both branches of each check because BaseQuickAdapter
 * reuses row views across positions.
 */
package com.velvivio.zcbproject.standardregister.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.router.zcb.CityFactory
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class STAMyPetListAdapter(datas: List<PetInformationDto>) : BaseQuickAdapter<PetInformationDto, BaseViewHolder>(R.layout.sta_recycle_item_my_pet, datas) {



    override fun convert(helper: BaseViewHolder, item: PetInformationDto?) {
        // The binding is rebuilt from itemView on each bind. A null item leaves the row exactly as
        // the reused view had it.
        val viewBinding: StaRecycleItemMyPetBinding = StaRecycleItemMyPetBinding.bind(helper.itemView)
       if(item!=null) {

            val contentMargin =
                DisplayUtil.dp2px(mContext, 10f).toInt()
            val fllp = viewBinding.flContent.layoutParams as ViewGroup.MarginLayoutParams
            // Only adapter position 0 gets a 10dp top gap. Every other row has it set back to 0,
            // so a reused first-row view does not carry the gap down the list.
            if (helper.adapterPosition == 0) {
                fllp.topMargin = contentMargin
            } else {
                fllp.topMargin = 0
            }

            // headId wins when it is non-empty; otherwise photoFront is loaded. Both use a 2f
            // corner radius.
            if (!TextUtils.isEmpty(item.headId)) {
                GlideUtils.getInstances().loadRoundCornerImg(mContext, viewBinding.ivPetAvator, 2f, item.headId)
            } else {
                GlideUtils.getInstances().loadRoundCornerImg(mContext, viewBinding.ivPetAvator, 2f, item.photoFront)
            }
            helper.setText(R.id.tvPetName,item.nickname ?:"")
           // Breed 121 shows the free-text breedOther, and other positive codes are looked up in
           // the breed map. Codes missing from the map, or 0 and below, leave tvPetType empty.
           viewBinding.tvPetType.setText("")
           if (item.breed > 0) {
               if(121 == item.breed){
                   viewBinding.tvPetType.setText(item.breedOther)
               }else{
                   if(PetStrUtils.getInstances().getBreedList() .containsKey(item.breed)){
                       viewBinding.tvPetType.setText(PetStrUtils.getInstances().getBreedList().get(item.breed))
                   }
               }
           }
           // A birthday of 0 is treated as unknown and shows no age. Any other value goes through
           // DateUtil.parse and then calculateAge.
           helper.setText(R.id.tvPetAge,if (item.birthday == 0L) "" else DateUtil.calculateAge(DateUtil.parse(item.birthday)))

           // Statuses 0 to 4 and 10 each get their own label and color pair. Any other code clears
           // the text and background so a recycled badge does not show a stale status.
           if (AppUtil.isPoliceUser()) {
               if (item.petStatus == 0) {
                   viewBinding.tvPetStatus.setText("未登记")
                   viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                   viewBinding.tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
               } else if (1 == item.petStatus) { // pending examine  待审核
                   viewBinding.tvPetStatus.setText("待审核")
                   viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                   viewBinding.tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_yellow2))
               } else if (2 == item.petStatus) { // audit not pass 未通过
                   viewBinding.tvPetStatus.setText("未通过")
                   viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                   viewBinding.tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
               } else if (3 == item.petStatus) {
                   viewBinding.tvPetStatus.setText("已登记")
                   viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                   viewBinding.tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
               } else if (4 == item.petStatus) {
                   viewBinding.tvPetStatus.setText("已认证")
                   viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                   viewBinding.tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
               } else if (10 == item.petStatus) {
                   viewBinding.tvPetStatus.setText("已注销")
                   viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                   viewBinding.tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
               } else {
                   viewBinding.tvPetStatus.text = ""
                   viewBinding.tvPetStatus.background = null
               }
               viewBinding.tvPetStatus.setVisibility(View.VISIBLE)
               viewBinding.tvGoto.setVisibility(View.VISIBLE)
               // Every status up to 2, negatives included, gets the filled red apply button.
               // Statuses 3, 4, 10 and any higher code get the outlined view-details style.
               if(item.petStatus <= 2){
                   viewBinding.tvGoto.setText("申请养犬许可证")
                   viewBinding.tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                   viewBinding.tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_white))
               }else{
                   viewBinding.tvGoto.setText("查看犬证详情")
                   viewBinding.tvGoto.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                   viewBinding.tvGoto.setTextColor(ContextCompat.getColor(mContext , R.color.text_FF6663))

               }

               // petStatus and mContext are copied into locals so the listeners below use the
               // values from this bind.
               val petStatus = item.petStatus
               val context = mContext
               // The row itself always opens the my_pet route with this pet's petNo, whatever its
               // status.
               viewBinding.root.setOnClickListener(View.OnClickListener { v: View? ->
                   ARouter.getInstance().build("/operation/pet/my_pet")
                       .withString("petNo", item.petNo).navigation(context)
               })
               // Routing by status works like this. 0 or below starts the cert flow at step 1,
               // while 1 to 2 and 3 open the cert result. 10 does nothing, and 4 or any other code
               // opens my_pet like the row click. For example, status 2 shows the apply label, but
               // its click still goes to the cert result.
               viewBinding.tvGoto.setOnClickListener(View.OnClickListener { v: View? ->
                   if (petStatus <= 0) {
                       // 待开始-核心动作
                       ZCBRouter.toCertStep1UIByCItyId(context, item.petNo)
                   } else if (petStatus <= 2) {
                       //审核中
                       CityFactory.getCityRouter().toCertResult(
                           context,
                           item.petNo
                       )
                   } else if (petStatus == 10) {
                       //已注销
                   } else if (petStatus == 3) {
                       //已登记-核心动作
                       CityFactory.getCityRouter().toCertResult(
                           context,
                           item.petNo
                       )
                   } else {
                       ARouter.getInstance().build("/operation/pet/my_pet")
                           .withString("petNo", item.petNo).navigation(context)
                   }
               })
           } else {
               // Non-police rows hide both badge and button, so none of the status styling above
               // is visible to them.
               viewBinding.tvPetStatus.setVisibility(View.GONE)
               viewBinding.tvGoto.setVisibility(View.GONE)
           }

       }
    }
}
