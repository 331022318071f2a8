/*
 * Binds each DiseaseCaseDTO to a similar-case row: round doctor avatar, doctor name, case text, an
 * optional disease tag, a breed-and-age tag and the read count.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.DiseaseCaseDTO
import com.velvivio.lbpet.base.widgets.ShapeTagLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

class SimilarDiseaseListAdapter(datas: MutableList<out DiseaseCaseDTO>) :
    BaseQuickAdapter<DiseaseCaseDTO, BaseViewHolder>(
        R.layout.operation_layout_similar_disease_item,
        datas
    ) {

    override fun convert(helper: BaseViewHolder, item: DiseaseCaseDTO) {
        val context = helper.itemView.context

        val ivHeader = helper.getView<ImageView>(R.id.ivHeader)
        val tvDoctorName = helper.getView<TextView>(R.id.tvDoctorName)
        val tvQuestionContent = helper.getView<TextView>(R.id.tvQuestionContent)
        val diseaseTagLayout = helper.getView<ShapeTagLayout>(R.id.diseaseTagLayout)
        val tagLayoutTypeAndAge = helper.getView<ShapeTagLayout>(R.id.tagLayoutTypeAndAge)
        val tvReadCount = helper.getView<TextView>(R.id.tvReadCount)

        GlideUtils.getInstances().loadRoundImg(context, ivHeader, item.doctorHead)
        tvDoctorName.text = item.doctorName
        tvQuestionContent.text = item.caseDescribe

        // The let block ends in an assignment and returns Unit, so the elvis branch runs only when
        // diseaseTagName is null. The tag then goes INVISIBLE and keeps its space.
        item.diseaseTagName?.let {
            diseaseTagLayout.setTagText(it)
            diseaseTagLayout.visibility = View.VISIBLE
        } ?: let {
            diseaseTagLayout.visibility = View.INVISIBLE
        }
        // Breed and age are joined with " | "; e.g. Corgi and 3 years give "Corgi | 3 years".
        tagLayoutTypeAndAge.setTagText(item.petBreed + " | " + item.petAge)
        // The count is shown as its text, e.g. 120 shows as 120.
        tvReadCount.text = item.readCount.toString()
    }
}
