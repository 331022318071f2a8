/*
 * Shows a pet's avatar, name, breed and age, lists dog tags not yet bound, and binds the tag the
 * user picks to that pet. initView injects petInfo before reading it, builds the adapter over
 * mData, then requests the unbound tags. initData uses that adapter, so initView must run first.
 * Tapping a row records selectPositon and marks only that row as selected. Submitting sends the
 * pet's petNo with the chosen row's cardNo; on success it posts EditPetInfoSuccess on EventBus and
 * closes the screen.
 */
package com.velvivio.zcbproject.operation.ui.bindcard

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetNoListBean
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.model.ZcbBindCardModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.dialog.BindCardNoDataDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityBindCardBinding
import com.velvivio.zcbproject.operation.databinding.OperationLayoutRingAvatorBinding
import com.velvivio.zcbproject.operation.ui.adapter.PetNoListAdapter
import com.velvivio.zcj_common_libs.utils.GlideUtils
import de.greenrobot.event.EventBus

/**
 * 绑定犬牌
 */
class BindCardActivity :CommBaseActivity() {
    private lateinit var binding:OperationActivityBindCardBinding
    override fun getBindingView(): View? {
        binding = OperationActivityBindCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
       return R.layout.operation_activity_bind_card
    }

    //用户宠物信息
    @JvmField
    @Autowired
    var petInfo: PetDto = PetDto()
    private lateinit var avator: OperationLayoutRingAvatorBinding
    override fun initView() {
        // This has to run before the reads below; otherwise they would see the default empty
        // PetDto.
        ARouter.getInstance().inject(this)
        binding.customtitle.titleView?.text = "绑定犬牌"
        binding.customtitle.titleView?.typeface= Typeface.defaultFromStyle(Typeface.BOLD)
        avator =  OperationLayoutRingAvatorBinding.inflate(layoutInflater, binding.flContent, true)
        GlideUtils.getInstances().loadPetRoundImg(this,avator.ivAvator,petInfo.headId)
        binding.tvPetName.text = petInfo.nickname

        //类型
        var breadId = ""
        // A breed of 0 or below leaves the text blank. A breed of 121 uses the free-text
        // breedOther. Any other breed is looked up in breedList and is blank if missing.
        if (petInfo.breed > 0) {
            breadId = if (121 == petInfo.breed) {
                petInfo.breedOther ?: ""
            } else {
                if (PetStrUtils.getInstances().breedList.containsKey(petInfo.breed)) {
                    "" + PetStrUtils.getInstances().breedList.get(petInfo.breed)
                } else ""
            }
        }

        //犬龄
        var age = ""
        // birthday is parsed with toLong. A non-numeric value throws inside the try, and age stays
        // blank.
        if (petInfo.birthday.isNotEmpty()) {
            try {
                age = AgeUtil.getAgeStr(petInfo.birthday.toLong())
                // An empty string from AgeUtil is shown as 半岁.
                if (age.isNullOrEmpty()){
                    age ="半岁"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The separator is always added, so an unknown breed and age still shows "· ".
        binding.tvTypeAndAge.text = breadId +"· " +age

        initRecycleView()
        getNoBindPetNoList()


    }

    lateinit var adapter: PetNoListAdapter
    private fun initRecycleView() {
        binding.rclvPetNo.layoutManager = LinearLayoutManager(this)
        // The adapter is created once over mData. Later changes to mData are announced with
        // notifyDataSetChanged.
        adapter = PetNoListAdapter(mData)
        binding.rclvPetNo.adapter = adapter
    }

    override fun initData() {
        binding.tvSubmit.setOnClickListener {
            subMitBind()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            selectPositon = position
            // Every flag is rewritten, so exactly one row ends up selected. For example, tapping
            // position 2 of 4 sets only mData[2].isSelect.
            for (i in 0 until mData.size){
                mData[i].isSelect =  i ==position
            }
            adapter.notifyDataSetChanged()
        }
    }

  var  dialog:BindCardNoDataDialog ? = null
    /**
     * One dialog is kept per activity. Its exit handler, which finishes the activity, is set again
     * on each call.
     */
    fun showNoBindCardDialog(){
        if (dialog == null){
            dialog = BindCardNoDataDialog(this)
        }
        dialog?.show()
        dialog?.tvExitOnClick {
            finish()
        }
    }
    //宠物犬牌列表
    var mData = mutableListOf<PetNoListBean>()
    /**
     * 获取未绑定的宠物犬牌列表
     */
    fun getNoBindPetNoList() {
        RestUtil.getZcbPointApi(this).zcbPetNoBindList(BaseReq(), object :RestCallback<List<PetNoListBean>>(){
            override fun success(t: List<PetNoListBean>?) {
               // A null result and an empty list are both treated as having no tags.
               if (t == null || t.isEmpty()  ){
                   showNoBindCardDialog()
               }else{
                   // The submit button gets the red background only after tags have loaded.
                   binding.tvSubmit.setBackgroundResource(R.drawable.common_shape_round_red_22dp)
                   mData.addAll(t)
                   adapter.notifyDataSetChanged()
               }
            }
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                // Every error switches to the no-data layout. Code 11016 also shows the no-card
                // dialog, and any other code toasts the message.
                setViewStatus()
                if (code =="11016"){
                    setViewStatus()
                    showNoBindCardDialog()
                }else{
                    ToastUtils.showToast(errorMsg)
                }
            }
        })
    }

    fun setViewStatus(){
        binding.tvHint.visibility = View.GONE
        binding.llNoData.visibility = View.VISIBLE
        binding.rclvPetNo.visibility = View.GONE
    }


    /**
     * -1 means no row is chosen yet. Row taps in initData update this value.
     */
    var selectPositon = -1
    fun subMitBind() {
        // Nothing happens while the list is empty. The selection is checked only after that.
        if (mData.size <1) return
        if (selectPositon < 0){
            ToastUtils.showToast("请选择犬牌")
            return
        }
        showLoading()
        val model = ZcbBindCardModel()
        model.petNo = petInfo?.petNo
        // selectPositon indexes mData, so it must refer to a row in the currently loaded list.
        model.cardNo = mData[selectPositon].cardNo

        RestUtil.getZcbPointApi(this).zcbPettBindCard(model, object :RestCallback<String>(){
            override fun error(code: String?, errorMsg: String?) {
                stopLoading()
                ToastUtils.showToast(errorMsg)
            }
            override fun success(t: String?) {
                // Loading stops on both outcomes. On success the event is posted before finish
                // closes the screen.
                stopLoading()
                ToastUtils.showToast("绑定成功")
                EventBus.getDefault().post(EditPetInfoSuccess())
                finish()
            }
        })
    }
}
