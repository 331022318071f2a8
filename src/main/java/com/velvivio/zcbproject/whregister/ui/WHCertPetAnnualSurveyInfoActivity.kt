/*
 * Shows the annual survey record of one pet, loaded by petNo, and lets the user cancel a record
 * with status 1 or start a new application from the failure view. initView fills petNo from the
 * intent and sets up the year-fee list, where any selection change recomputes the shown fee total.
 * initData requests the record: status 3 switches to the failure view, and every other status
 * fills the content view. The fetched record is kept in dto so the failure view's button can reuse
 * its petNo.
 */
package com.velvivio.zcbproject.whregister.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetAunnualSurveyInfoDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertPetAnnualInfoLayoutBinding
import com.velvivio.zcbproject.whregister.ui.adapter.Annual2Adapter
import com.velvivio.zcbproject.whregister.ui.adapter.Listener
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import de.greenrobot.event.EventBus

class WHCertPetAnnualSurveyInfoActivity : CommBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.wh_activity_cert_pet_annual_info_layout
    }

    private lateinit var binding: WhActivityCertPetAnnualInfoLayoutBinding
    override fun getBindingView(): View {
        binding = WhActivityCertPetAnnualInfoLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    override fun initView() {
        // This sets petNo from the intent extras through the injector class. initData reads petNo,
        // so injection must have happened before it runs.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("年检详情")
        // The adapter starts with an empty list, and setContentUI fills it later. Its listener
        // re-totals the fee on every selection change.
        adapter = Annual2Adapter(ArrayList());
        adapter!!.setAdapterListener(object : Listener {
            override fun onChange() {
                setPrice(adapter?.selectItems)
            }
        });
        binding.lvAnnualYears.setLayoutManager(LinearLayoutManager(this));
        binding.lvAnnualYears.setAdapter(adapter);
    }

    /**
     * A null list or a null fee counts as 0. For example, selected fees of 1500 and 2500 give
     * 4000, which is passed to changeF2Y and shown with the 元 suffix.
     */
    fun setPrice(list: List<PetAunnualSurveyInfoDto.AnnualSurveyFeeObj>?) {
        val total = list?.sumOf {
            it.annualSurveyFee ?: 0L
        } ?: 0L
        binding.lvCheckFee.setText("${MathConverUtil.changeF2Y(total)}元")
    }

    override fun initData() {
        // When petNo is null, no request is made and both views stay as the layout defines them.
        if (petNo != null) {
            val idModel = IdModel()
            idModel.id = petNo!!.toLong()
            RestUtil.getPolicePointApi(this)
                .petAnnualSurveyInfo(idModel, object : RestCallback<PetAunnualSurveyInfoDto>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: PetAunnualSurveyInfoDto?) {
                        if (t == null) return
                        dto = t
                        // Status 3 is the only value that leads to the failure view. Statuses 1, 2
                        // and 5 get a label in setContentUI, and any other status gets an empty
                        // label.
                        if (t.status != 3) {
                            setContentUI(t)
                        } else {
                            setFailUI(t)
                        }
                    }
                });
        }
    }

    private fun setContentUI(it: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.VISIBLE
        binding.llFail.visibility = View.GONE
        val resultString = when (it.status) {
            1 -> {
                "待审核"
            }
            2 -> {
                "驳回"
            }
            5 -> {
                "已通过"
            }
            else -> {
                ""
            }
        }
        binding.tvCheckState.text = resultString
        // A null time is passed to getTime2Str as 0 rather than skipped.
        binding.tvExpectedTime.text = DateUtil.getTime2Str(it.expectedTime ?: 0)
        binding.tvSubmitTime.text = DateUtil.getTime2Str(it.createTime ?: 0)
        // The check-time row is hidden when surveyTime is null or 0.
        if (it.surveyTime != null && it.surveyTime != 0L) {
            binding.tvCheckTime.text = DateUtil.getTime2Str(it.surveyTime!!)
        } else {
            binding.tvCheckTime.visibility = View.GONE
        }
        binding.tvBodyLength.text = "${it.bodyLength}cm"
        binding.tvBodyHeight.text = "${it.bodyHeight}cm"
        val imgs = ArrayList<PutImageDto>()
        // The list always has three entries in a fixed order: left, front, right. A missing photo
        // becomes a blank PutImageDto, so each photo keeps its position.
        if (it.photoLeft.isNotEmpty()) {
            val left = PutImageDto()
            left.id = it.photoLeft
            left.fullPath = it.photoLeft
            imgs.add(left)
        } else {
            imgs.add(PutImageDto())
        }
        if (it.photoFront!!.isNotEmpty()) {
            val left = PutImageDto()
            left.id = it.photoFront
            left.fullPath = it.photoFront
            imgs.add(left)
        } else {
            imgs.add(PutImageDto())
        }
        if (it.photoRight!!.isNotEmpty()) {
            val right = PutImageDto()
            right.id = it.photoRight
            right.fullPath = it.photoRight
            imgs.add(right)
        } else {
            imgs.add(PutImageDto())
        }
        binding.lfiuPetPhoto.imgsDatas = imgs
        //防疫证
        val myzImages = ArrayList<PutImageDto>()
        // The paths are ":::"-separated. Empty pieces are skipped, so an empty string yields none.
        it.photoQuarantine!!.split(":::").filter { p -> p.isNotEmpty() }.forEach {
            val imgDto = PutImageDto()
            imgDto.fullPath = it
            imgDto.id = it
            myzImages.add(imgDto)
        }
        binding.lfiuMyz.imgsDatas = myzImages
        binding.lvMyd.text = it.conveniencePointDTO?.name ?: ""
        // Only status 1 shows the cancel button and the hint, and the button cancels this record's
        // id.
        if (it.status == 1) {
            binding.btOne2.visibility = View.VISIBLE
            binding.btOne2.clickWithTrigger { _ ->
                cancle(it.id.toLong())
            }
            binding.tvAnnualInfoHint.visibility = View.VISIBLE;
        } else {
            binding.btOne2.visibility = View.GONE
        }
        // The years section is hidden first and shown only when the record has at least one entry.
        // The total is then computed from the adapter's current selection.
        binding.llYears.visibility = View.GONE;
        if ((it.list?.size ?: 0) > 0) {
            binding.llYears.visibility = View.VISIBLE;
            adapter?.setNewData(it.list);
            setPrice(adapter?.selectItems)
        }
    }

    /**
     * On success, this posts ChangeRecordSubmitSuccess so other screens can react, then closes. On
     * error, it only shows a toast, and only when there is a message.
     */
    private fun cancle(id: Long) {
        val idModel = IdModel()
        idModel.id = id
        RestUtil.getPolicePointApi(this).petAnnualSurveyRepeal(idModel,
            object : RestCallback<String>() {
                override fun success(t: String?) {
                    EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                    finish()
                }

                override fun error(code: String?, errorMsg: String?) {
                    errorMsg?.let { ToastUtils.toast(it) }
                }
            });
    }

    /**
     * This is set in success before either view is filled, so the failure view's click handler can
     * read petNo from it.
     */
    var dto: PetAunnualSurveyInfoDto? = null;
    private fun setFailUI(it: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.GONE
        binding.llReason.visibility = View.VISIBLE
        binding.tvDesc.setText("      遗憾的通知您，您提交的年检申请未通过，具体原因见下方，您可在列表页重新发起申请：")
        // Reasons are ":::"-separated and numbered from 1, one per line. For example, "a:::b"
        // becomes "1.a\n2.b\n", and the trailing newline is then cut to give "1.a\n2.b".
        if (it.reason.isNotEmpty()) {
            val reasons = it.reason.split(":::")
            val builder: StringBuilder = StringBuilder()
            for (index in reasons.indices) {
                builder.append((index + 1).toString() + "." + reasons[index] + "\n")
            }
            if (builder.isNotEmpty()) {
                binding.tvReason.text = builder.subSequence(0, builder.length - 1)
            }
        }
        binding.tvTime.text = DateUtil.getTime2Str(it.checkTime ?: 0)
        // The button opens the annual survey application for the same petNo, falling back to an
        // empty string, and then closes this screen.
        binding.llButtom.clickWithTrigger {
            WHRouter.toCertPetAnnualSurverActivity(this, dto?.petNo ?: "")
            finish()
        }
    }

    /**
     * The adapter is created in initView. Until then it is null, so setContentUI and setPrice
     * reach it through safe calls.
     */
    private var adapter: Annual2Adapter? = null
}
