/*
 * Collects owner and dog details to look up a previous registration in the Jinan find-back flow,
 * in either a person mode or a unit mode taken from the `KEY_IS_UNIT` intent extra. `initView`
 * builds the form for the chosen mode. `initData` then asks the server for the user's
 * registration, and for status 3 or 4 it pre-fills and locks the name and ID fields. `submit`
 * checks the fields in order, copies them into the one shared `RemoteRetrieveCheckModel` and sends
 * it. On success it routes to the results screen; an `InfoCommitSuccessEvent` on the bus closes
 * this screen.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.RetrieveCheck2DTO
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.RemoteRetrieveCheckModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.UIUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.SimpleConfirmDialog
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityFindbackStep1Binding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 济南--找回认证
 */
class JinanFindbackSearchActivity : CommBaseActivity() {
    /**
     * One request object, filled field by field in `submit` and reused on every attempt.
     * `updateUI` may also preset its `cardType`.
     */
    private val model = RemoteRetrieveCheckModel()
    /**
     * Index in the two-option picker: 0 is ID card (type 1) and 1 is passport (type 3). It is -1
     * when the pre-filled type is neither, so `submit` keeps that type in the model.
     */
    private var cardTypePos = 0
    /**
     * Breed id from the breed screen; 0 means nothing has been picked yet and blocks `submit`.
     */
    private var breed = 0
    /**
     * Holds picker index plus one, so 0 can mean unset. For example, choosing the first sex option
     * stores 1.
     */
    private var sex = 0
    private lateinit var binding: JinanActivityFindbackStep1Binding

    /**
     * Filled from the intent by the `inject` call at the start of `initView`, so every later read
     * of it sees the passed value.
     */
    @JvmField
    var isUnit = false

    override fun getBindingView(): View {
        binding = JinanActivityFindbackStep1Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_findback_step1
    }

    override fun initView() {
        // Must run before the `isUnit` branches below, or they would always see the default
        // `false`.
        ARouter.getInstance().inject(this)
        // Balanced by `unregister` in `onDestroy`.
        EventBus.getDefault().register(this)

        binding.titleBar.setTitle("找回认证")
        binding.titleBar.setBack { onBackPressed() }

        // Unit mode hides the dog fields and the chip field, and puts the card-type field in mode
        // 2.
        if (isUnit) {
            binding.tvDogType.visibility = View.GONE
            binding.tvDogSex.visibility = View.GONE
            binding.etChipNO.visibility = View.GONE
            binding.tvFindbackChipHint.visibility = View.GONE
            binding.lineView.visibility = View.GONE

            binding.tvCardType.setMode(2)
        } else {
            binding.tvDogType.visibility = View.VISIBLE
            binding.tvDogSex.visibility = View.VISIBLE
            binding.etChipNO.visibility = View.VISIBLE
            binding.tvFindbackChipHint.visibility = View.VISIBLE
            binding.lineView.visibility = View.VISIBLE

            binding.tvCardType.setMode(1)
        }


        val redColor = ContextCompat.getColor(this, R.color.common_color_red_four)
        binding.etName.lableView.text = UIUtils.setFirstWordColor("* 姓名", redColor)
        binding.tvCardType.lableView.text = UIUtils.setFirstWordColor("* 证件类型", redColor)
        binding.etCardNum.lableView.text = UIUtils.setFirstWordColor("* 证件号码", redColor)
        binding.tvDogType.lableView.text = UIUtils.setFirstWordColor("* 犬只种类", redColor)
        binding.tvDogSex.lableView.text = UIUtils.setFirstWordColor("* 犬只性别", redColor)
        binding.etPhone.lableView.text = UIUtils.setFirstWordColor("* 联系方式", redColor)

        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etName)
            if (isUnit) {
                return@setOnClickListener
            }
            val data = ArrayList<String>()
            data.add("身份证")
            data.add("护照")
            ChooseDialogHelper.getInstances().singleChoose(cardTypePos, this, data)
            // The text is updated on every pick. The card number is cleared only when the position
            // really changes, so re-picking the same type keeps what was typed.
            ChooseDialogHelper.getInstances().getResult { string, position1 ->
                binding.tvCardType.text = string
                if (cardTypePos == position1) {
                    return@getResult
                } else {
                    clearByCartChange()
                    cardTypePos = position1
                }
            }
        }

        //犬只种类
        binding.tvDogType.setOnClickListener {
            hideSoftKeyboard()
            startActivityForResult(
                Intent(this, JinanFindbackSelectBreedActivity::class.java),
                1002
            )
        }
        //犬只性别
        binding.tvDogSex.setOnClickListener {
            hideSoftKeyboard()
            // Always opens with the first option preselected, whatever was chosen before.
            ChooseDialogHelper.getInstances().singleChoose(0, this, PetStrUtils.getInstances().petSexList)
            ChooseDialogHelper.getInstances().getResult { name, index ->
                binding.tvDogSex.text = name
                sex = index + 1 //主动从设置的value1开始
            }
        }

        binding.btOne.clickWithTrigger {
            submit()
        }
        // Default card type: 4 in unit mode, otherwise ID card (type 1, position 0).
        if (isUnit) {
            model.cardType = 4
            binding.tvCardType.text = UIUtils.getCardtypeName(model.cardType)
        } else {
            cardTypePos = 0;// 重置证件类型position
            model.cardType = 1
            binding.tvCardType.text = UIUtils.getCardtypeName(model.cardType)
        }

        binding.tvFindbackPhoneHint.text = LocalData.standardCityConfigDto.findbackPhoneHint
        binding.tvFindbackChipHint.text = LocalData.standardCityConfigDto.findbackChipHint
    }

    /**
     * Stops at the first failing check with a toast, so the model may be partly updated from an
     * earlier failed attempt. The dog fields are required only outside unit mode; the chip number
     * is sent as entered with no check.
     */
    private fun submit() {
        //空值校验
        if (binding.etName.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        } else if (binding.etName.text.length > 20) {
            ToastUtils.toast("名字输入不能超过20个字符")
            return;
        } else {
            model.realname = binding.etName.text
        }
        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        } else {
            if (isUnit) {
                model.cardType = 4
            } else {
                // If `cardTypePos` is -1, neither branch runs and the type set by `updateUI` stays
                // in the model.
                if (cardTypePos == 0) {
                    model.cardType = 1//身份证
                } else if (cardTypePos == 1) {
                    model.cardType = 3//护照
                }
            }
        }
        val cardNo = binding.etCardNum.text
        if (cardNo.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        } else {
            model.cardNo = cardNo
        }
        if (!isUnit) {
            if (breed == 0) {
                ToastUtils.toast("请选择品种")
                return
            } else {
                model.breedId = breed
            }
            if (sex == 0) {
                ToastUtils.toast("请选择犬只性别")
                return
            } else {
                model.petSex = sex
            }
        }

        val phoneStr = binding.etPhone.text
        if (phoneStr.isBlank()) {
            ToastUtils.toast("请输入正确的联系方式")
            return
        } else {
            model.oldContact = phoneStr
        }
        model.chipNo = binding.etChipNO.text

        // Unit lookups send 2, person lookups send 1.
        model.findType = if (isUnit) 2 else 1

        RestUtil.getPolicePointApi(this).retrieveCheck(model, object : RestCallback<ArrayList<RetrieveCheck2DTO>>() {
            override fun success(t: ArrayList<RetrieveCheck2DTO>) {
                // Passes the full match list together with the card number and mode to the results
                // screen.
                JinanRouter.toFindbackSearchResultActivity(
                    this@JinanFindbackSearchActivity,
                    t,
                    model.cardNo,
                    isUnit
                )
            }

            override fun error(code: String?, errorMsg: String?) {
                // Only error code "9000" gets the titled dialog; any other error is shown as a
                // toast.
                if ("9000" == code) {
                    showFindbackErrorDialog(errorMsg ?: "")
                } else {
                    ToastUtils.showToast(errorMsg)
                }
            }
        })
    }

    var mConfrimDialog: SimpleConfirmDialog? = null

    /**
     * The dialog is created once and reused, and only its message changes between calls.
     */
    private fun showFindbackErrorDialog(errorMsg: String) {
        if (mConfrimDialog == null) {
            mConfrimDialog = SimpleConfirmDialog(this).apply {
                setTitle("未匹配数据")
            }
        }
        mConfrimDialog?.setMessage(errorMsg)
        mConfrimDialog?.show()
    }

    /**
     * 更换证件类型，需要清空证件号码
     */
    private fun clearByCartChange() {
        binding.etCardNum.text = ""
    }

    override fun initData() {
        //请求接口回显认证信息
        getOwnerRegisterData()
    }

    /**
     * This local `model` shadows the field and is only used for this info request. The city id
     * comes from the logged-in user.
     */
    private fun getOwnerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = "" + LocalData.loginUser.cityId

        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
            model,
            object : RestCallback<SeeAuthInfoDto>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(it: SeeAuthInfoDto?) {

                    it?.let {
                        // Only registration status 3 or 4 pre-fills the form; any other status or
                        // a null body leaves it editable and empty.
                        if (it.registerStatus == 3 || it.registerStatus == 4) {
                            updateUI(it)
                        }
                    }
                }

                // Failures are ignored, so the form simply stays blank.
                override fun error(code: String, errorMsg: String) {

                }
            }
        )
    }

    /**
     * Puts name, card type and card number into mode 2, the same mode used for the unit card-type
     * field, and removes the type picker's click listener so the type can't be changed.
     */
    private fun updateUI(it: SeeAuthInfoDto) {
        binding.etName.setMode(2)
        binding.etName.text = it.realname
        binding.tvCardType.setMode(2)
        binding.tvCardType.text = UIUtils.getCardtypeName(it.cardType)

        binding.etCardNum.setMode(2)
        binding.etCardNum.text = it.cardNo

        binding.tvCardType.setOnClickListener(null)

        // Maps the server type back to a picker index. For example, type 3 gives position 1. Any
        // other type gives -1 and is copied straight into the request model.
        if (it.cardType == 1) {
            cardTypePos = 0
        } else if (it.cardType == 3) {
            cardTypePos = 1
        } else {
            cardTypePos = -1
            model.cardType = it.cardType
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // `resultCode` isn't checked. If no data comes back, the breed stays as it was; if
            // data lacks the id extra, the breed resets to 0 (unselected).
            1002 -> {
                data?.let {
                    breed = it.getIntExtra("select_pet_breed", 0)
                    LogUtil.e("breed -> $breed-> " + it.getStringExtra("select_pet_breed_name"))
                    binding.tvDogType.text = it.getStringExtra("select_pet_breed_name")
                }
            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Closes the reused dialog if it exists, so it isn't left showing after the screen is
        // gone.
        mConfrimDialog?.dismiss()
    }

    /**
     * Runs on the main thread whenever an `InfoCommitSuccessEvent` is posted while this screen is
     * registered, and closes it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

}
