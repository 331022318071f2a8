/*
 * Renders a consultation detail list with four row kinds: the opening question, doctor answers,
 * follow-up questions and a read-only evaluation. convert picks a binder by checking the class of
 * the wrapped dto and then its itemType. The three supplement binders share a pattern: they format
 * the time, set the text, and pass the file string to showImages. showImages fills three fixed
 * thumbnail slots and opens a full preview on tap. Evaluation rows carry a list of QuestionItem,
 * which is handed straight to InquiryEvaluateLayout.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.bean.QuestionItem
import com.velvivio.lbpet.base.dto.ConsultationDetailDto
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.common.widgets.CustomImageView
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.widget.InquiryEvaluateLayout
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 问诊详情适配器
 */
class InquiryDetailListAdapter(datas: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    /**
     * Registers one layout for each itemType. An item whose itemType is not one of these four
     * constants has no layout in this adapter.
     */
    init {
        addItemType(TYPE_QUESTION_DESC, R.layout.operation_recycle_item_inquiry_detail_question_desc)
        addItemType(TYPE_DOCTOR_ANSWER, R.layout.operation_recycle_item_inquiry_detail_doctor_answer)
        addItemType(TYPE_APPEND_ASK, R.layout.operation_recycle_item_inquiry_detail_append_ask)
        addItemType(TYPE_EVALUATE, R.layout.operation_recycle_item_inquiry_detail_comment)

    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // A supplement bean is routed by its itemType. Only a List dto reaches the evaluation
        // binder, whatever its itemType.
        if (item is MultiItemBean<*> && item.dto is ConsultationDetailDto.ConsultationSupplementsBean) {
            val dto = item.dto as ConsultationDetailDto.ConsultationSupplementsBean
            // 追问提问
            if (item.itemType == TYPE_APPEND_ASK) {
                convertAppendAsk(helper, dto)
            } else if (item.itemType == TYPE_DOCTOR_ANSWER) {//回答
                convertDoctorAnswer(helper, dto)
            } else if (item.itemType == TYPE_QUESTION_DESC) {// 提问
                convertQuestion(helper,dto)
            }
        } else if (item is MultiItemBean<*> && item.dto is List<*>){
            val dto = item.dto
            convertEvaluate(helper, dto as List<QuestionItem>)
        }
    }

    /**
     * 回答
     */
    private fun convertDoctorAnswer(
        helper: BaseViewHolder,
        dto: ConsultationDetailDto.ConsultationSupplementsBean
    ) {
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val llMoreThanOne = helper.getView<LinearLayout>(R.id.llMoreThanOne)
        val ivOne = helper.getView<ImageView>(R.id.ivOne)
        val ivTwo = helper.getView<ImageView>(R.id.ivTwo)
        val ivThree = helper.getView<ImageView>(R.id.ivThree)
        val context = helper.itemView.context
        // A time of 0 or less counts as no time. The text is cleared explicitly because holders
        // are recycled and would otherwise keep the previous row's time.
        if (dto.supplementTime>0){
            tvTime.text = DateUtil.getYearMonthDate2(dto.supplementTime)
        }else{
            tvTime.text = ""
        }

        tvContent.text = dto.supplementContent

        // A null or empty file string makes showImages hide the whole image row.
        showImages(dto.supplementFiles, llMoreThanOne, ivOne, context, ivTwo, ivThree)
    }

    /**
     * 提问
     */
    private fun convertQuestion(
        helper: BaseViewHolder,
        dto: ConsultationDetailDto.ConsultationSupplementsBean
    ) {
        val context = helper.itemView.context
        val ivAvator = helper.getView<CustomImageView>(R.id.ivAvator)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvNickname = helper.getView<TextView>(R.id.tvNickname)
        val tvPetDesc = helper.getView<TextView>(R.id.tvPetDesc)
        val tvQuestionDesc = helper.getView<TextView>(R.id.tvQuestionDesc)
        val llOptionsAll = helper.getView<LinearLayout>(R.id.llinquiryQuestionOptions)
        val llOptions = helper.getView<FrameLayout>(R.id.llOptions)
        // A null or empty guide list hides the options frame entirely.
        if (dto.consultationGuideList!=null&&dto.consultationGuideList.size>0){
            llOptions.visibility = View.VISIBLE
            // Removes the labels added by an earlier bind. Recycled holders keep them, so without
            // this call labels would pile up each time the row is rebound.
            llOptionsAll.removeAllViews()
            val size = dto.consultationGuideList.size
            for (index in 0 until size) {
                val optionsView = LayoutInflater.from(mContext).inflate(
                    R.layout.operation_label_inquiry_detail_options,
                    llOptionsAll,
                    false
                )
                val tvOptions = optionsView.findViewById<TextView>(R.id.tvOptions)
                // Each guide entry becomes one label in the form "questionTitle: optionName". For
                // example, title "Age" and option "2" give "Age: 2".
                tvOptions.text = dto.consultationGuideList[index].questionTitle+": "+dto.consultationGuideList[index].optionName
                llOptionsAll.addView(tvOptions)
            }
        }else{
            llOptions.visibility = View.GONE
        }

        if (dto.supplementTime>0){
            tvTime.text = DateUtil.getYearMonthDate2(dto.supplementTime)
        }else{
            tvTime.text = ""
        }
        // The avatar, nickname and pet description are bound only when a pet is attached.
        if (dto.pet!=null){
            GlideUtils.getInstances().loadNormalImg(context, ivAvator,dto.pet.headId)
            tvNickname.text =dto.pet.nickname
            val newAgeStr = AgeUtil.getNewAgeStr(dto.pet.birthday)

            var breedStr = ""
            // A petType of 1 uses the dog lookup, which also takes breedOther. Any other value
            // uses the cat map, where an unknown breed gives an empty string.
            if (dto.pet.petType ==1){//狗
                breedStr = PetStrUtils.getInstances().getBreedName(dto.pet.breed,dto.pet.breedOther)
            }else{//猫
                breedStr = PetStrUtils.getInstances().catBreedListMap[dto.pet.breed]?:""
            }
            // sex is 1-based, so sex 1 reads element 0. A value outside 1..petSexList.size gives an empty string.
            val gender = PetStrUtils.getInstances().petSexList.getOrNull(dto.pet.sex - 1) ?: ""
            // Joins breed, gender and age with "  |  ". An empty part still keeps its separators,
            // so an unknown gender gives "Breed  |    |  Age".
            val string = breedStr + "  |  " +
                    gender + "  |  "+
                    newAgeStr.strAge
            tvPetDesc.text = string
        }

        tvQuestionDesc.text = dto.supplementContent

        val llMoreThanOne = helper.getView<LinearLayout>(R.id.llMoreThanOne)
        val ivOne = helper.getView<ImageView>(R.id.ivOne)
        val ivTwo = helper.getView<ImageView>(R.id.ivTwo)
        val ivThree = helper.getView<ImageView>(R.id.ivThree)

        showImages(dto.supplementFiles,llMoreThanOne,ivOne,context,ivTwo,ivThree)
    }

    /**
     * Splits files on ":::" and drops empty pieces. For example, "a.jpg::::::b.jpg" yields a.jpg
     * and b.jpg, which fill ivOne and ivTwo, while ivThree stays INVISIBLE. INVISIBLE keeps the
     * slot's space, so the shown thumbnails stay in place. Only the first three entries get slots.
     */
    private fun showImages(
        files: String?,
        llMoreThanOne: LinearLayout,
        ivOne: ImageView,
        context: Context,
        ivTwo: ImageView,
        ivThree: ImageView
    ) {
        var filesList: MutableList<String>?= ArrayList()
        var size = 0
        if (files != null) {
            val split = files.split(":::")
            for (index in split.indices) {
                if (!TextUtils.isEmpty(split[index])){
                    filesList!!.add(split[index])
                }
            }
            size = filesList!!.size
            if (size>0){
                ivOne.visibility = View.VISIBLE
                GlideUtils.getInstances().setloadRoundCornerImgTwo(context,ivOne,4,filesList!![0],R.drawable.base_default_load_img_corner_4dp)
            }else{
                ivOne.visibility = View.INVISIBLE
            }
            if (size>1){
                ivTwo.visibility = View.VISIBLE
                GlideUtils.getInstances().setloadRoundCornerImgTwo(context,ivTwo,4,filesList!![1],R.drawable.base_default_load_img_corner_4dp)
            }else{
                ivTwo.visibility = View.INVISIBLE
            }
            if (size>2){
                ivThree.visibility = View.VISIBLE
                GlideUtils.getInstances().setloadRoundCornerImgTwo(context,ivThree,4,filesList!![2],R.drawable.base_default_load_img_corner_4dp)
            }else{
                ivThree.visibility = View.INVISIBLE
            }
            // Each tap opens the preview on a copy of the whole list at that slot's index, so
            // entries past the third can be seen in the preview.
            ivOne.click {
                ImagePickerRouter.preview(context, java.util.ArrayList(filesList), 0)
            }
            ivTwo.click {
                ImagePickerRouter.preview(context, java.util.ArrayList(filesList), 1)
            }
            ivThree.click {
                ImagePickerRouter.preview(context, java.util.ArrayList(filesList), 2)
            }
        }
        // size stays 0 when files is null, so a null string and one with no non-empty pieces both
        // collapse the image row.
        if (size<=0){
            llMoreThanOne.visibility = View.GONE
        }else{
            llMoreThanOne.visibility = View.VISIBLE
        }

    }

    /**
     * 追问提问
     */
    private fun convertAppendAsk(
        helper: BaseViewHolder,
        dto: ConsultationDetailDto.ConsultationSupplementsBean
    ) {
        // Binds the same fields as the answer row, using this layout's views with matching ids.
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val llMoreThanOne = helper.getView<LinearLayout>(R.id.llMoreThanOne)
        val ivOne = helper.getView<ImageView>(R.id.ivOne)
        val ivTwo = helper.getView<ImageView>(R.id.ivTwo)
        val ivThree = helper.getView<ImageView>(R.id.ivThree)
        val context = helper.itemView.context

        if (dto.supplementTime>0){
            tvTime.text = DateUtil.getYearMonthDate2(dto.supplementTime)
        }else{
            tvTime.text = ""
        }

        tvContent.text = dto.supplementContent

        showImages(dto.supplementFiles, llMoreThanOne, ivOne, context, ivTwo, ivThree)
    }

    /**
     * 评价
     */
    private fun convertEvaluate(helper: BaseViewHolder, questions: List<QuestionItem>) {
        val evaluateLayout = helper.getView<InquiryEvaluateLayout>(R.id.evaluateLayout)
        // Read-only is set on every bind, so a recycled evaluation layout is always shown without
        // input.
        evaluateLayout.setReadOnly(true)
        evaluateLayout.setData(questions)
    }

    /**
     * These are the itemType values items must carry. They also key the layouts registered in
     * init.
     */
    companion object{
        const val TYPE_QUESTION_DESC = 0 // 问诊描述
        const val TYPE_DOCTOR_ANSWER = 1 // 回答
        const val TYPE_APPEND_ASK = 2 // 追问
        const val TYPE_EVALUATE = 3 // 评价
    }


}
