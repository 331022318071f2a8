/*
 * Shows a finished self check: the result text, the HTML details in a WebView and the suggested
 * drugs. initView only sets up the title bar and the inquiry button. initData reads the DTO and
 * leaves the screen empty when the extra is missing or of another type.
 */
package com.velvivio.zcbproject.operation.ui.diagnosis

import android.view.View

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.DiseaseQuestionComprehensiveDTO
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.databinding.OperationActivityDiagnosisSelfResultBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

/**
 * The outcome of a self check sent from DiagnosisSelfActivity under "key_data": the verdict,
 * its explanation and the suggested drugs; "join" opens an inquiry with a doctor.
 */
class DiagnosisSelfResultActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityDiagnosisSelfResultBinding

    override fun getBindingView(): View {
        binding = OperationActivityDiagnosisSelfResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.titleBar.setTitle("自查结果")
        binding.titleBar.setBack { finish() }
        binding.tvJoin.clickWithTrigger { OperationRouter.toAddInquiryActivity(this) }
    }

    override fun initData() {
        val result = intent.getSerializableExtra("key_data") as? DiseaseQuestionComprehensiveDTO ?: return
        binding.tvContent.text = result.result ?: ""
        result.details?.let {
            // The HTML is loaded with a null base URL and utf-8 encoding, so it is shown exactly
            // as the string gives it.
            binding.evaluWebview.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
        val drugs = result.drugDetail
        // A null or empty drug list hides the suggestion block instead of showing it empty;
        // otherwise setData gets a mutable copy.
        if (drugs.isNullOrEmpty()) {
            binding.suggestionLayout.visibility = View.GONE
        } else {
            binding.suggestionLayout.setData(drugs.toMutableList())
        }
    }
}
