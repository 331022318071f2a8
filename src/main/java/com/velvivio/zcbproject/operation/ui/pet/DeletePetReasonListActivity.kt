/*
 * Lets the user pick a reason for deregistering a pet and submits it. The pet number comes from
 * the intent extra "petId". The five fixed reason strings become DTOs with ids 1 to 5 and are
 * shown in a vertical list. Item clicks and text edits in that list are copied into chooseId,
 * chooseReason and adoptAgencyTxt. The finish button checks those fields, builds a
 * RemotePetLogoutModel and sends it through petLogoutApply; on success the screen closes and a
 * DeletePetSuccess event is posted on the default EventBus.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.text.TextUtils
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
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OpeartionUiDeletePetReasonListBinding
import com.velvivio.zcbproject.operation.ui.pet.adapter.DeletePetReasonListAdapter
import de.greenrobot.event.EventBus

class DeletePetReasonListActivity : CommBaseActivity() {

    private lateinit var binding: OpeartionUiDeletePetReasonListBinding

    private val reasonDtoList = ArrayList<DeletePetReasonDto>()

    /**
     * Order matters: an entry's position plus one becomes its id, so the fourth entry is id 4 and
     * the fifth is id 5, the two ids for which the submit checks demand extra text.
     */
    private val reasons =
        arrayOf("A 宠物走丢了", "B 宠物死了", "C 宠物送人了", "D 不想养了，送到领养机构", "E 其他")

    private var adapter: DeletePetReasonListAdapter? = null

    /**
     * 0 means nothing chosen yet; real ids start at 1, so 0 never clashes with a choice.
     */
    private var chooseId = 0
    private var chooseReason: String? = null
    /**
     * Free text from the adapter's edit listener; required for ids 4 and 5 and appended to the
     * submitted reason when present.
     */
    private var adoptAgencyTxt: String? = null


    override fun getBindingView(): View {
        binding = OpeartionUiDeletePetReasonListBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun getLayoutId(): Int {
        return R.layout.opeartion_ui_delete_pet_reason_list
    }

    private var petNo: String? = null

    override fun initView() {
        binding.titbar.setTitle("注销原因")

        petNo = intent.extras!!.getString("petId")

        // A missing or blank pet number closes the screen before the submit listener is ever
        // attached.
        if (petNo == null || petNo!!.trim().isEmpty()) {
            ToastUtils.toast("参数错误")
            finish()
            return
        }

        initListener()
    }

    override fun initData() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rcvReason.layoutManager = linearLayoutManager

        for ((index, reason) in reasons.withIndex()) {
            val item = DeletePetReasonDto()
            item.id = index + 1
            item.reason = reason

            reasonDtoList.add(item)
        }
        adapter = DeletePetReasonListAdapter(this, reasonDtoList)
        binding.rcvReason.adapter = adapter
        // Positions index straight into reasonDtoList, e.g. a click on position 3 gives chooseId
        // 4.
        adapter?.setOnItemClickListener { position ->
            chooseId = reasonDtoList[position].id
            chooseReason = reasonDtoList[position].reason
        }
        adapter!!.setOnEditListener { adoptAgencyTxt ->
            this@DeletePetReasonListActivity.adoptAgencyTxt = adoptAgencyTxt
        }
    }


    private fun initListener() {
        binding.btnFinish.setOnClickListener {
            if (chooseId == 0) {
                ToastUtils.showToast("请选择注销原因")
                return@setOnClickListener
            }

            if (chooseId == 4 && TextUtils.isEmpty(adoptAgencyTxt)) {
                ToastUtils.showToast("请输入领养机构")
                return@setOnClickListener
            }

            if (chooseId == 5 && TextUtils.isEmpty(adoptAgencyTxt)) {
                ToastUtils.showToast("请输入原因")
                return@setOnClickListener
            }

            val logoutApply = RemotePetLogoutModel()
            logoutApply.petNo = petNo
            // E.g. chooseReason "E 其他" with text "x" gives "E 其他 x"; with no text the reason still
            // ends in the separating space.
            logoutApply.reason =
                "$chooseReason " + (if (TextUtils.isEmpty(adoptAgencyTxt)) "" else adoptAgencyTxt)

            RestUtil.getPolicePointApi(this).petLogoutApply(
                logoutApply,
                object : RestCallback<String>() {
                    override fun success(data: String) {
                        ToastUtils.toast("提交成功")

                        finish()

                        // The screen finishes before the event is posted, and subscribers receive
                        // an event with no payload.
                        EventBus.getDefault().post(DeletePetSuccess())
                    }

                    // On failure only the server message is shown; the chosen fields stay set, so
                    // pressing finish resends the same request.
                    override fun error(code: String, msg: String) {
                        ToastUtils.toast(msg)
                    }

                }
            )

        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
