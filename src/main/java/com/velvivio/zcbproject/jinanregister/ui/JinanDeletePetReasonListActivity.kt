/*
 * Cancellation-reason screen for the pet whose number arrives in the petNo extra. initData turns
 * the fixed reasons into a list with ids 1 to 4, and the adapter callbacks store the chosen id,
 * its text and any typed text in fields. The finish button checks those fields, submits a
 * RemotePetLogoutModel through petLogoutApply and, on success, closes the screen and posts
 * DeletePetSuccess on EventBus.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.DeletePetReasonDto
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.RemotePetLogoutModel
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityDeletePetReasonListBinding
import com.velvivio.zcbproject.jinanregister.ui.adapter.DeletePetReasonListAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

/**
 * Description:注销原因页面
 */
class JinanDeletePetReasonListActivity : CommBaseActivity() {

    /**
     * Positions here match adapter positions, which the item-click listener uses to look up the
     * chosen entry.
     */
    private val reasonDtoList: ArrayList<DeletePetReasonDto> = ArrayList()
    private var reasons = arrayOf("迁出重点管理区","走失","死亡","其他")
    private var adapter: DeletePetReasonListAdapter? = null
    private var chooseReason: String? = null
    /**
     * 0 means nothing picked; otherwise it is the 1-based position in reasons, so 4 is the last
     * entry, "其他".
     */
    private var chooseId = 0//原因id
    private var adoptAgencyTxt: String? = null//原因直接编辑
    private var petNo:String? = null  // 犬只编号

    private lateinit var binding: JinanActivityDeletePetReasonListBinding

    override fun getLayoutId(): Int = R.layout.jinan_activity_delete_pet_reason_list

    override fun getBindingView(): View {
        binding = JinanActivityDeletePetReasonListBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView() {
        binding.titbar.setTitle("注销原因")
        // extras!! throws if the intent carries no extras at all; only a missing or empty petNo
        // inside them reaches the toast and finish.
        petNo = intent.extras!!.getString("petNo")
        if(petNo.isNullOrEmpty()){
            ToastUtils.toast("参数错误")
            finish()
            return
        }
        initListener()
    }

    private fun initListener(){
        binding.btnFinish.setOnClickListener {
            if (chooseId == 0 || chooseReason.isNullOrEmpty()) {
                ToastUtils.showToast("请选择注销原因")
                return@setOnClickListener
            }
            //当选择其他时，输入的原因必填
            if (chooseId == 4 && adoptAgencyTxt.isNullOrEmpty()) {
                ToastUtils.showToast("请输入原因")
                return@setOnClickListener
            }
            val model = RemotePetLogoutModel()
            model.petNo = petNo
            // For example, picking id 4 and typing "xyz" gives "其他 xyz"; with no typed text the
            // reason is followed by a single space.
            model.reason = "$chooseReason ${adoptAgencyTxt ?: ""}" //注销原因
            model.reasonType = chooseId
            LogUtil.d("initListener: resonType:$chooseId")
            RestUtil.getPolicePointApi(this).petLogoutApply(model,object : RestCallback<String>(){
                // On failure only the server message is shown; the screen stays open with its
                // selection, so the user can submit again.
                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }

                override fun success(s: String) {
                    ToastUtils.toast("提交成功")
                    finish()
                    // Posted after finish(), which only schedules closing, so subscribers to
                    // DeletePetSuccess are still notified.
                    EventBus.getDefault().post(DeletePetSuccess())
                }

            })
        }
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rcvReason.layoutManager = layoutManager
        for (i in reasons.indices) {
            val reasonDto = DeletePetReasonDto()
            // Ids start at 1 so that 0 stays free to mean no choice in chooseId.
            reasonDto.id = i + 1
            reasonDto.reason = reasons[i]
            reasonDtoList.add(reasonDto)
        }
        adapter = DeletePetReasonListAdapter(this@JinanDeletePetReasonListActivity, reasonDtoList)
        binding.rcvReason.adapter = adapter
        adapter?.setOnItemClickListener { position ->
            chooseId = reasonDtoList[position].id
            chooseReason = reasonDtoList[position].reason
        }
        // Each edit replaces adoptAgencyTxt, which feeds both the check for id 4 and the submitted
        // reason text.
        adapter!!.setOnEditListener { s -> adoptAgencyTxt = s }

    }

}
