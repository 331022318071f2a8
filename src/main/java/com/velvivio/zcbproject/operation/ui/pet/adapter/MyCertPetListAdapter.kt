/*
 * Binds each pet record to a list card showing the avatar, name, a breed-and-age line, a colored
 * status badge and a three-column grid of action buttons. The buttons are rebuilt on every bind
 * from the record's petStatus, its insurance data and settings read from LocalData (login cityId
 * and city config flags). They are collected as ButtonObj entries and handed to a new
 * CertPetButtonAdapter each time. setInsuranDataForPetNo attaches insurance data afterwards and
 * forces a full rebind, so insurance buttons can appear for records whose status is 1 to 9.
 * Tapping the avatar opens the pet info screen unless petStatus is 10.
 */
package com.velvivio.zcbproject.operation.ui.pet.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.PetInsuranceBean
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * showEnter decides two things for petStatus 0: whether the badge is visible, and whether the id 0
 * button is added. With the default false, a status-0 pet gets an invisible badge and no buttons
 * from that branch.
 */
class MyCertPetListAdapter ( datas: MutableList<PetInformationDto>, var showEnter: Boolean = false) : BaseQuickAdapter<PetInformationDto, BaseViewHolder>(R.layout.operation_recycle_item_cert_pet_basic, datas) {

    /**
     * Scans the whole list and attaches the bean to every record whose petNo matches, so duplicate
     * petNos all get it. The full refresh runs even when nothing matched.
     */
    fun setInsuranDataForPetNo(petNo: String, petInsuranceBean: PetInsuranceBean) {
        val data = data
        for (dto in data) {
            if (dto.petNo == petNo) {
                dto.petInsuranceBean = petInsuranceBean
            }
        }
        // A full refresh re-runs convert for the visible rows, which is where the insurance
        // buttons for the bean's type get added.
        notifyDataSetChanged()
    }

    /**
     * A null item leaves the recycled row exactly as its previous binding set it.
     */
    override fun convert(helper: BaseViewHolder, item: PetInformationDto?) {
        if (item != null) {
            //宠物头像
            val ivatar = helper.getView<ImageView>(R.id.ivAvator)
            // The avatar uses headId when it is non-empty and otherwise falls back to photoFront.
            // petType 2 picks the cat placeholder image and every other type the dog one.
            if (!TextUtils.isEmpty(item.headId)) {
                GlideUtils.getInstances().loadRoundImg(mContext, ivatar, item.headId, if (item.petType == 2) R.mipmap.petcatdefault else R.mipmap.img_pethead_default)//设置头像
            } else {
                GlideUtils.getInstances().loadRoundImg(mContext, ivatar, item.photoFront, if (item.petType == 2) R.mipmap.petcatdefault else R.mipmap.img_pethead_default)//设置头像
            }
            //身份信息
            helper.setText(R.id.tvPetName,item.nickname?:"")
            // With breed 0 or below, or a dog breed missing from breedList, tvDesc is left empty.
            // Breed 121 shows the free-text breedOther instead of a list name.
            helper.setText(R.id.tvDesc, "")
            if (item.breed > 0) {
                if (item.petType == 2) {
                    helper.setText(R.id.tvDesc,PetStrUtils.getInstances().catBreedListMap[item.breed] + " " + AgeUtil.getNewAgeStr(item.birthday).strAge)
                } else if (121 == item.breed) {//犬种-其他犬种
                    helper.setText(R.id.tvDesc,item.breedOther + " " + AgeUtil.getNewAgeStr(item.birthday).strAge)
                } else if (PetStrUtils.getInstances().breedList.containsKey(item.breed)) {
                    helper.setText(R.id.tvDesc,PetStrUtils.getInstances().breedList[item.breed] + " " + AgeUtil.getNewAgeStr(item.birthday).strAge)
                }
            }

            //分享证书
            val tvSharePetCert =  helper.getView<TextView>(R.id.tvSharePetCert)
            // Rows are recycled, so the share entry is hidden first. Only the status-4 branch
            // below shows it again.
            tvSharePetCert.visibility = View.GONE
            // The status badge, the action buttons and the share click are set up only for pets
            // whose type is not 2. For type 2 the badge is hidden and the buttons are cleared.
            if (item.petType != 2) {
                val tvPetStatus =   helper.getView<TextView>(R.id.tvPetStatus)
                // The badge is made visible up front because a recycled row may still be INVISIBLE
                // from a previous status-0 or type-2 binding. Only status 0 without showEnter
                // hides it again.
                tvPetStatus.visibility = View.VISIBLE
                if (item.petStatus == 0) {
                    if (showEnter) {
                        tvPetStatus.visibility = View.VISIBLE
                        tvPetStatus.text = AppUtil.getPetStateName(item.petStatus)
                        tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                        tvPetStatus.setTextColor(ContextCompat.getColor((helper.itemView.context), R.color.common_color_brown))
                    } else {
                        tvPetStatus.visibility = View.INVISIBLE
                    }
                } else if (1 == item.petStatus) {//申请中
                    tvPetStatus.text = AppUtil.getPetStateName(item.petStatus)
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvPetStatus.setTextColor(ContextCompat.getColor((helper.itemView.context), R.color.common_color_yellow2))
                } else if (2 == item.petStatus) {//待审批
                    tvPetStatus.text = AppUtil.getPetStateName(item.petStatus)
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(ContextCompat.getColor((helper.itemView.context), R.color.common_color_brown))
                } else if (3 == item.petStatus) {//待缴纳
                    tvPetStatus.text = AppUtil.getPetStateName(item.petStatus)
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
                } else if (4 == item.petStatus) {//已登记
                    tvPetStatus.text = AppUtil.getPetStateName(item.petStatus)
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
                    tvSharePetCert.visibility = View.VISIBLE
                } else if (-1 == item.petStatus) {//审批不通过
                    tvPetStatus.text = AppUtil.getPetStateName(item.petStatus)
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvPetStatus.setTextColor(ContextCompat.getColor((helper.itemView.context), R.color.common_color_yellow2))
                } else if (10 == item.petStatus) {//注销
                    tvPetStatus.text = AppUtil.getPetStateName(item.petStatus)
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor((helper.itemView.context), R.color.common_color_green))
                }

                // Button order in this list is the display order, filled row by row in the
                // three-column grid. Worked example: status 4, cityId 370100, no insurance bean,
                // reissueTag outside 1 to 3 gives ids 3, 4, 8, 11, 5, 6, 7, which is three rows.
                val btnList = ArrayList<ButtonObj>()
                //操作按钮处理
                if (item.petStatus == 0 && showEnter) {//养犬申请
                    if (LocalData.loginUser.cityId == 430200) {
                        // Only this button carries the whole adapter list as petList. All other
                        // buttons pass just the record.
                        btnList.add(ButtonObj(0, "开始养犬登记", item, data))
                    } else {
                        btnList.add(ButtonObj(0, "犬证申请", item, data))
                    }
                }
                // && binds tighter than ||, so this matches statuses 1, 2 and 3, or -1.
                if (1 <= item.petStatus && item.petStatus < 4 || item.petStatus == -1) {
                    btnList.add(ButtonObj(1, "查看申请进度", item))
                }
                // Status 4 always gets ids 3 and 4, with only their titles depending on cityId or
                // config. Id 8 is added when the annual-survey flag is 1 or cityId is one of the
                // listed values.
                if (item.petStatus == 4) {
                    if (LocalData.loginUser.cityId == 370100) {
                        btnList.add(ButtonObj(3, "养犬登记证", item))
                    } else {
                        btnList.add(ButtonObj(3, "养犬许可证", item))
                    }

                    if (LocalData.standardCityConfigDto.electronicImmuneApplyFlag == 1) {
                        btnList.add(ButtonObj(4, "电子免疫证", item))
                    } else {
                        btnList.add(ButtonObj(4, "免疫档案", item))
                    }
                    if (LocalData.standCertProcessSwitchDto.annualSurveyFlag == 1 || LocalData.loginUser.cityId == 371000 || LocalData.loginUser.cityId == 110100 || LocalData.loginUser.cityId == 370800 || LocalData.loginUser.cityId == 371400 || LocalData.loginUser.cityId == 131100 || LocalData.loginUser.cityId == 370100 || LocalData.loginUser.cityId == 371100) {
                        btnList.add(ButtonObj(8, "年检", item))
                    }
                }
                // Insurance buttons are limited to statuses 1 through 9, so -1, 0 and 10 never
                // show them. Without a bean, no insurance button is added.
                if (1 <= item.petStatus && item.petStatus < 10) {
                    //市民保险业务
                    if (item.petInsuranceBean != null) {
                        // Type 0 adds id 17 only while cityInsureObj.enable is false. Types 1 and
                        // 3 share id 18, and type 2 gives id 19.
                        if (item.petInsuranceBean?.type == 0) {//未开启姜堰业务时展示保险超市
                            if (!LocalData.standardCityConfigDto.cityInsureObj.enable) {
                                btnList.add(ButtonObj(17, "保险超市", item))
                            }
                        } else if (item.petInsuranceBean?.type == 1 || item.petInsuranceBean?.type == 3) {
                            btnList.add(ButtonObj(18, "查看保单", item))
                        } else if (item.petInsuranceBean?.type == 2) {
                            btnList.add(ButtonObj(19, "续保", item))
                        }
                    } else {
                        LocalData.standardCityConfigDto.cityInsureObj.enable
                    }
                }
                // This adds the id 8 button for status 3 when cityId is 370100. At status 4 that
                // cityId gets id 8 from the check above.
                if (item.petStatus == 3 && LocalData.loginUser.cityId == 370100) {
                    btnList.add(ButtonObj(8, "年检", item))
                }
                // This covers statuses 3 up to but not including 10, plus anything above 10. These
                // always receive ids 5, 6 and 7, in that order, after any id 11.
                if (item.petStatus>=3&&item.petStatus!=10&&item.petStatus!=-1) {
                    // cityId 340300 gets id 11 from status 3 on, while the cityIds in the next
                    // check get it only at status 4. No cityId appears in both checks, so id 11 is
                    // added at most once.
                    if (LocalData.loginUser.cityId== 340300) {
                        btnList.add(ButtonObj(11, "过户", item))
                    }
                    if (item.petStatus==4&&(LocalData.loginUser.cityId==370100||LocalData.loginUser.cityId== 131100||LocalData.loginUser.cityId==430200)) {
                        //过户
                        btnList.add(ButtonObj(11, "过户", item))
                    }
                    btnList.add(ButtonObj(5, "变更", item))
                    btnList.add(ButtonObj(6, "注销", item))
                    btnList.add(ButtonObj(7, "挂失", item))
                }
                // A status-10 record gets id 10 only when reasonType is 1, 2 or 4. Any other
                // reasonType leaves a status-10 card with no buttons.
                if (item.petStatus == 10 && (item.reasonType == 1 || item.reasonType == 2 || item.reasonType == 4)) {//注销且不是过户
                    //恢复登记
                    btnList.add(ButtonObj(10, "恢复登记", item))
                }

                // The else-if adds at most one id 12 button for a status-4 record. The config tag
                // (1, 2 or 3) is checked first, and the cityId list is only a fallback.
                if((LocalData.standardCityConfigDto.reissueTag == 1||LocalData.standardCityConfigDto.reissueTag==2||LocalData.standardCityConfigDto.reissueTag == 3) && item.petStatus == 4){
                    btnList.add(ButtonObj(12, "补办", item))
                } else if ((LocalData.loginUser.cityId ==371000||LocalData.loginUser.cityId ==131100) && item.petStatus == 4) {
                    btnList.add(ButtonObj(12, "补办", item))
                }

                // These three buttons depend only on cityId 430100, so id 16 can appear alongside
                // an id 12 added above. Id 14 depends on photoNoseStatus alone, whatever petStatus
                // is.
                if (LocalData.loginUser.cityId ==430100) {//长沙

                    if (item.photoNoseStatus == 0) { //未录入
                        btnList.add(ButtonObj(14, "录入鼻纹", item))
                    }

                    // Id 15 is offered only at status 4 and only while chipNo is null or empty.
                    if (item.petStatus == 4 && TextUtils.isEmpty(item.chipNo)) {
                        btnList.add(ButtonObj(15, "录入芯片", item))
                    }

                    if (item.petStatus == 4) {
                        btnList.add(ButtonObj(16, "补办", item))
                    }
                }

                //设置操作按钮列表
                val itemRV= helper.getView<RecyclerView>(R.id.itemRV)
                // Both a new adapter and a new GridLayoutManager are created on every bind, so a
                // recycled row never keeps the previous record's buttons.
                itemRV.adapter = CertPetButtonAdapter(btnList)
                itemRV.layoutManager =
                        GridLayoutManager(
                                mContext, 3
                        )

                // The listener is set here in every non-type-2 binding. It is reached only while
                // the view is visible, which is at status 4.
                helper.getView<View>(R.id.tvSharePetCert).setOnClickListener {
                    OperationRouter.toSharePetCertActivity(mContext,item)
                }
            } else {
                helper.getView<TextView>(R.id.tvPetStatus).visibility = View.INVISIBLE
                helper.getView<RecyclerView>(R.id.itemRV).adapter = null
            }
            // Set for every pet type, outside the type check above.
            helper.getView<ImageView>(R.id.ivAvator).setOnClickListener {
                if (item.petStatus == 10) { //已注销
                    return@setOnClickListener
                }

                // cardVersion 2 with a non-null petNo passes false as the third argument, and
                // every other record passes true. A null petNo reaches the router as an empty
                // string.
                if (item.cardVersion == 2 && item.petNo != null) {
                    OperationRouter.toPetInfoActivity(mContext, item.petNo ?: "",false,false ,null, true)
                } else {
                    OperationRouter.toPetInfoActivity(mContext, item.petNo ?: "", true,false,null, true)
                }
            }

        }
    }

    /**
     * A plain holder of a numeric id, a title, the bound record and, only for id 0, the full list.
     * Id 11 and id 12 each share one id across the branches above, so the title text is what tells
     * the call sites apart.
     */
    class ButtonObj(
            var id: Int = 0, var title: String = "", var obj: PetInformationDto? = null, var petList: List<PetInformationDto>? = null
    )
}
