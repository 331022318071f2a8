/*
 * Shows the doctor's "good at" text on the intro tab. The data arrives only when the host activity
 * calls doctorInfo after its brief-info request succeeds.
 */
package com.velvivio.zcbproject.operation.ui.doctor

import android.view.View

import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.DoctorInfoBriefDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentDoctorInfoLayoutBinding

/**
 *<pre>
 *    desc   : 医生简介
 *</pre>
 */
class DoctorInfoFragment : CommBaseFragment(){

    private lateinit var binding: OperationFragmentDoctorInfoLayoutBinding
    /**
     * Holds the last info passed to doctorInfo and stays null until then.
     */
    var doctorDto: DoctorInfoBriefDto? = null

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_doctor_info_layout
    }

    override fun getBindingView(): View {
       binding = OperationFragmentDoctorInfoLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {

    }



    fun doctorInfo(doctorInfo: DoctorInfoBriefDto?) {
        this.doctorDto = doctorInfo
        // Needs the binding to be inflated first. A null dto or a null goodat shows empty text.
        binding.tvBrief.text = doctorDto?.goodat?: ""
    }


}
