/*
 * Shows a pet tag's motion statistics: a step clock, seven-day step, calorie and distance charts,
 * running totals, best days, battery level and local weather. Data comes from two sources. One is
 * a server fetch through walkPetMotionCount. The other is step counts read from the tag over
 * Bluetooth, which are uploaded and then fetched back. Every update method reads the shared dto
 * field, which updateUI replaces before redrawing all sections. The hasBluetoothData flag stops a
 * plain server fetch from overwriting the screen once Bluetooth data has been handled. selectIndex
 * is shared by the three charts and decides which day the share action sends.
 */
package com.velvivio.zcbproject.operation.ui.sports.flashcard

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.ShareDogSportBean
import com.velvivio.lbpet.base.dto.WalkPetDetailDto
import com.velvivio.lbpet.base.dto.WeatherAirDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.PetGpsModel
import com.velvivio.lbpet.base.model.PetNoAndCardNoModel
import com.velvivio.lbpet.base.model.WalkPetMotionCountModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.component.bluetooth.protocol.ProtocolCallback
import com.velvivio.lbpet.component.bluetooth.protocol.bean.StepBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityFlashCardSportDataNewBinding
import com.velvivio.zcbproject.operation.widget.HorizontalSportProgressLayout
import com.velvivio.zcbproject.operation.widget.MyChartLayout
import com.velvivio.zcbproject.operation.widget.SportBestLayout
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 狗牌运动数据
 */
class FlashCardSportDataNewActivity : FlashCardBaseActivity() {

    /**
     * Assigned in getBindingView; as a lateinit property, any read before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OperationActivityFlashCardSportDataNewBinding

    override fun getBindingView(): View {
        binding = OperationActivityFlashCardSportDataNewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Builds one upload record from the step count and timestamp it is given, tagged with the
     * petCardNo and petNo of this screen; uploadStepInfo calls it once for each of three days.
     */
    private fun getMotionCountModel(stepCount:Int,time:Long):WalkPetMotionCountModel{
        val model = WalkPetMotionCountModel()
        model.cardNo= petCardNo
        model.petNo=petNo
        model.motionCount=stepCount
        model.writeTime=time
        return model
    }

    /**
     * Shows the level as a percentage and on the battery icon. The low-battery hint is shown at 10
     * or below, so 10 gives "10%" with the hint and 11 gives "11%" without it.
     */
    private fun updateBatteryLevel(batteryLevel:Int){
        Log.d(TAG,"callback battery level :$batteryLevel")
        binding.tvGetBatteryLevel.text = batteryLevel.toString() + "%"
        binding.ivBatteryPecent.visibility = View.VISIBLE
        binding.ivBatteryPecent.setPercent(batteryLevel)
        if (batteryLevel <= 10) {
            binding.tvLowBatteryHint.visibility=View.VISIBLE
        } else {
            binding.tvLowBatteryHint.visibility=View.INVISIBLE
        }
    }

    /**
     * Last detail received from the server; it stays null until updateUI runs, and each update
     * method does nothing while it is null.
     */
    private var dto:WalkPetDetailDto?=null
    /**
     * The clock data is set on every refresh, but the count-up animation runs only once per
     * activity instance. A later refresh, such as the one after a Bluetooth upload, therefore
     * updates the numbers without replaying it.
     */
    private fun updateStepClockData() {
        dto?.apply {
            binding.sclStep.setData(motionCount,achieveMotionCount,grades)
            binding.tvKaValue.text = "" + (kilocalorie?:0.0)
            binding.tvDirValue.text = "" + (mileage?:0.0)
            if(!hasShowStepAnimator){
                binding.sclStep.animateValue()
                animateStepCount(motionCount)
                hasShowStepAnimator=true
            }
        }
    }

    /**
     * The value is parsed as (count ?: 0) <= 0, so null or non-positive counts are set to 0
     * without animating. Otherwise the clock counts up from 0 to count over 1500 ms with
     * ease-in-out timing.
     */
    private fun animateStepCount(count: Int?) {
        if(count?:0<=0){
            binding.sclStep?.setValue(0)
        }else{
            val animator = ValueAnimator.ofInt(0,count?:0)
            animator.duration = 1500
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                binding.sclStep?.setValue(animatedValue)
            }
            animator.addListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                // The final value is taken from dto rather than from count. If updateUI replaced
                // dto during the 1.5 s run, the clock therefore ends on the newer step count.
                override fun onAnimationEnd(animation: Animator) {
                    binding.sclStep?.setValue(dto?.motionCount)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            animator.start()
        }
    }

    private fun setStepCount(tvStepCount: TextView?, temp: String) {
        if (temp.startsWith("1")) {
            tvStepCount?.text = "$temp "
        } else {
            tvStepCount?.text = temp
        }
    }

    /**
     * Shared by the step, calorie and distance charts, so the bar last tapped in any of them picks
     * the day shared by toShare. Before any tap it is 0, the first entry of daysMotionDataList.
     */
    var selectIndex = 0
    /**
     * Plots at most the first seven entries of daysMotionDataList, using 0 for a null entry or
     * count and an empty label for a missing week. The click handler indexes the same list, so a
     * tap on bar 3 shows the date and count of entry 3. A missing average renders as "七日平均0步".
     */
    private fun updateStepDaysData() {
        dto?.apply {
            daysMotionDataList?.let { days ->
                val nums = arrayListOf<Double>()
                val weekLabels = arrayListOf<String>()
                days.forEachIndexed { index, bean ->
                    if(index<7){
                        nums.add((bean?.motionCount?:0)*1.0)
                        weekLabels.add(bean?.week?:"")
                    }
                }
                binding.mclStep.setChartData(nums,weekLabels)

                binding.mclStep.setRightTitle("七日平均${sevenDaysAvgMotionCount?:0}步")

                binding.mclStep.setListener(object : MyChartLayout.Listener{
                    override fun onItemOnClick(index: Int) {
                        selectIndex=index
                        days.get(index).let {
                            binding.mclStep.setPop(DateUtil.getYearMonthDate1(it.motionDate?:0L),""+(it.motionCount?:0))
                        }
                    }

                    override fun onShareClick() {
                        toShare()
                    }

                })
            }
        }
    }

    /**
     * With taday true, the share uses today's totals from dto. Otherwise it uses the day at
     * selectIndex. getOrNull turns an index past the end of the list, or a null list, into a bean
     * of zeros instead of throwing.
     */
    private fun toShare(taday: Boolean = false) {
        LogUtil.e("onShareClick")
        if(taday){
            OperationRouter.toShareDogSport(this,ShareDogSportBean(dto?.motionCount?:0,dto?.kilocalorie?:0.0,dto?.mileage?:0.0),0)
        }else{
            val bean = (dto?.daysMotionDataList?.getOrNull(selectIndex))
            OperationRouter.toShareDogSport(this,ShareDogSportBean(bean?.motionCount?:0,bean?.kilocalorie?:0.0,bean?.mileage?:0.0),0)
        }
    }

    /**
     * A missing start date is formatted from 0L, and missing totals show as zero.
     */
    private fun updateStepTotalData() {
        dto?.let { it ->
            binding.stlStepTotal.setData(it.totalMotionCount?:0,it.totalKilocalorie?:0.0,it.totalMileage?:0.0)
            binding.stlStepTotal.setRightTitle("共${it.totalDays?:0}天，自${DateUtil.getYearMonthDate1(it.statisticsCreateDate?:0L)} 开始")
        }
    }

    /**
     * Each ranking entry becomes one row: its motion count plus its date followed by " 周" and the
     * week text. The layout is left untouched when the ranking list is null.
     */
    private fun updateSportBestData() {
        dto?.let{
            it.motionRankingList?.apply {
                val list = arrayListOf<SportBestLayout.ItemObj>()
                forEach { bean ->
                    list.add(SportBestLayout.ItemObj(bean.motionCount,DateUtil.getYearMonthDate1(bean.motionDate?:0L)+" 周"+(bean.week?:"")))
                }
                binding.sblBestTop.setData(list)
            }
        }
    }

    val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())
    /**
     * Same flow as updateStepDaysData, but it plots kilocalories with a 0.0 default and shows the
     * seven-day calorie average.
     */
    private fun updateKaData() {
        dto?.let {
            it.daysMotionDataList?.apply {
                val nums = arrayListOf<Double>()
                val days = arrayListOf<String>()
                forEachIndexed { index, bean ->
                    if(index<7){
                        nums.add(bean?.kilocalorie?:0.0)
                        days.add(bean?.week?:"")
                    }
                }
                binding.mclKa.setChartData(nums,days)
                binding.mclKa.setRightTitle("七日平均${it.sevenDaysAvgKilocalorie?:0.0}千卡")

                binding.mclKa.setListener(object : MyChartLayout.Listener{
                    override fun onItemOnClick(index: Int) {
                        // Writing selectIndex here also changes which day a later share from the
                        // step or distance chart sends.
                        selectIndex=index
                        get(index).let {
                            binding.mclKa.setPop(DateUtil.getYearMonthDate1(it.motionDate?:0L),""+(it.kilocalorie?:0.0))
                        }
                    }

                    override fun onShareClick() {
                        toShare()
                    }

                })
            }
        }
    }
    /**
     * Same flow as the step and calorie charts, but it plots mileage and shows the seven-day
     * distance average in kilometres.
     */
    private fun updateDistData() {
        dto?.let {
            it.daysMotionDataList?.apply {
                val nums = arrayListOf<Double>()
                val days = arrayListOf<String>()
                forEachIndexed { index, bean ->
                    if(index<7){
                        nums.add(bean?.mileage?:0.0)
                        days.add(bean?.week?:"")
                    }
                }
                binding.mclDist.setChartData(nums,days)
                binding.mclDist.setRightTitle("七日平均${it.sevenDaysAvgMileage?:0.0}公里")
                binding.mclDist.setListener(object : MyChartLayout.Listener{
                    override fun onItemOnClick(index: Int) {
                        selectIndex=index
                        get(index).let {
                            binding.mclDist.setPop(DateUtil.getYearMonthDate1(it.motionDate?:0L),""+(it.mileage?:0.0))
                        }
                    }

                    override fun onShareClick() {
                        toShare()
                    }

                })
            }
        }
    }

    override fun initImmersionBar() {
        setStatusBarDarkFont(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_flash_card_sport_data_new
    }

    /**
     * Set to the activity itself in initView, so reading it earlier throws.
     */
    lateinit var mContext: Context
    /**
     * Wires back and today-share buttons, starts the tag-scanning indicator and asks the
     * application to start its widget service.
     */
    override fun initView() {
        mContext = this
        binding.ivBack.click {
            finish()
        }
        binding.ivStepShare.click {
            toShare(true)
        }
        showLoadingLayout()
        CommBaseApplication.getInstance().startWidgetService()
    }

    /**
     * Builds a city-level code from the location's adCode by keeping its first four characters and
     * appending "00", so "110105" becomes 110100. A null adCode, a string shorter than four
     * characters or a non-numeric prefix throws, and the catch leaves cityCode at 0. In that case
     * the logged-in user's cityId is used instead.
     */
    private fun getWeatherAirQuaily(){
        val model = IdModel()
        var cityCode = 0L
        try {
            cityCode = (
                    LocationUtils.getInstances()
                        .adCode!!
                        .substring(0,4) + "00").toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if(cityCode==0L){
            val cityId: Long = LocalData.getLoginUser().cityId.toLong()
            model.id=cityId
        }else{
            model.id=cityCode
        }

        RestUtil
            .getZcbPointApi(this)
            .weatherAirQuality(model, object : RestCallback<WeatherAirDto?>() {
                // Only success is handled here, so the weather bar keeps its previous content when
                // the request fails.
                override fun success(weatherAirDto: WeatherAirDto?) {
                    binding.weatherNav.setData(weatherAirDto)
                }
            })
    }

    /**
     * Weather is always requested. For cardVersion 7, 8 and 11, a location refresh with optType 2
     * is sent first. Success waits one second via mHandler before fetching, and an error fetches
     * at once. Other versions fetch straight away.
     */
    override fun initData() {
        showLoading("数据加载中...")
        if(cardVersion==7 || cardVersion==8|| cardVersion==11){
            val petGpsModel = PetGpsModel()
            petGpsModel.petNo = petNo?:""
            petGpsModel.cardNo = petCardNo?:""
            petGpsModel.optType = 2
            RestUtil.getZcbPointApi(this)
                .petLocateRefresh(petGpsModel, object : RestCallback<String?>() {
                    override fun success(t: String?) {
                        Log.d("leon-hm", "petLocateRefresh: ")
                        mHandler?.postDelayed({
                            fetchData()
                        },1000)
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        fetchData()
                    }
                })
        }else{
            fetchData()
        }
        getWeatherAirQuaily()
    }

    /**
     * Loading is hidden on both success and error. If Bluetooth data was already handled, the
     * result is dropped so this older snapshot cannot replace the data refetched after the upload.
     * A null body is also ignored.
     */
    fun fetchData(){
        val model = PetNoAndCardNoModel()
        model.cardNo = petCardNo
        model.petNo = petNo
        RestUtil
            .getZcbPointApi(this)
            .walkPetMotionCount(model, object : RestCallback<WalkPetDetailDto?>() {
                override fun success(walkPetDetailDto: WalkPetDetailDto?) {
                    hideLoading()
                    Log.d("leon", "fetchData: hasBluetoothData:$hasBluetoothData")
                    if(hasBluetoothData){
                        return
                    }

                    if(walkPetDetailDto!=null){
                        updateUI(walkPetDetailDto)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    hideLoading()
                }
            })
    }

    /**
     * 是否获取了蓝牙数据
     */
    var hasBluetoothData=false

    /**
     * Stores the detail as dto, then fills the header. petType 2 looks the breed up in the cat
     * breed map, and other types go through getBreedName with breedOther. The age string is
     * appended after two spaces. The battery is taken from the server only for cardVersion 1, 2
     * and 10, where a null or zero value hides the icon. Finally, every section is redrawn from
     * the new dto.
     */
    fun updateUI(walkPetDetailDto: WalkPetDetailDto) {
        this.dto = walkPetDetailDto
        Log.d("leon", "updateUI: hasBluetoothData:$hasBluetoothData")
        GlideUtils.getInstances().loadPetRoundImg(this, binding.ivAvator, walkPetDetailDto.petHeadId)
        binding.tvPetName.text =walkPetDetailDto.petNickname?:""
        if (walkPetDetailDto.petType==2) {
            binding.tvPetBreedAge.text =(PetStrUtils.getInstances().catBreedListMap[walkPetDetailDto.breed] ?: "") + "  " +(walkPetDetailDto.birthday?.let { AgeUtil.getNewAgeStr(it).strAge} ?: "")
        } else {
            binding.tvPetBreedAge.text =PetStrUtils.getInstances()
                .getBreedName(walkPetDetailDto.breed ?: 0, walkPetDetailDto.breedOther) + "  " +(walkPetDetailDto.birthday?.let { AgeUtil.getNewAgeStr(it).strAge} ?: "")
        }
        binding.tvStepHint.text = walkPetDetailDto.tips?:""
        // Resets the scroll view to the top on each redraw.
        binding.nsv.scrollTo(0,0)
        if (cardVersion == 1 || cardVersion == 2|| cardVersion == 10) {
            val electricQuantity = walkPetDetailDto.electricQuantity
            if (electricQuantity != null && electricQuantity > 0) {
                updateBatteryLevel(electricQuantity.toInt())
            } else {
                binding.ivBatteryPecent.visibility = View.INVISIBLE
            }
        }
        updateStepClockData()
        updateStepDaysData()
        updateStepTotalData()
        updateKaData()
        updateSportBestData()
        updateDistData()
    }

    /**
     * Drives the dot suffix of the scanning text; kept as a field so pause, resume, stop and
     * destroy can reach it.
     */
    var loadingAnimator: ValueAnimator?=null
    /**
     * Returns early when a card number is known and cardVersion is not 3. Otherwise it cycles
     * values 0 to 3 every 1500 ms without end and uses each value to index pointArray. Any earlier
     * animator is cancelled first, so repeated calls from onBluetoothDisabled never leave two
     * running.
     */
    private fun showLoadingLayout() {
        if(petCardNo!=null && cardVersion!=3){
            return
        }
        binding.tvBluetoothScan.visibility=View.VISIBLE
        loadingAnimator?.cancel()
        loadingAnimator=ObjectAnimator.ofInt(0,1,2,3)
        loadingAnimator?.duration=1500
        loadingAnimator?.repeatMode=ObjectAnimator.RESTART
        loadingAnimator?.repeatCount=ValueAnimator.INFINITE
        loadingAnimator?.addUpdateListener{ animation ->
            Log.d("leon","animatedValue:"+animation.animatedValue)
            (animation.animatedValue as Int).apply {
                binding.tvBluetoothScan?.text="犬牌识别中" + pointArray[this]
            }
        }
        loadingAnimator?.start()
    }

    /**
     * Pausing and resuming keeps the infinite animator from running while the activity is not in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        loadingAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        loadingAnimator?.resume()
    }

    /**
     * Hides the scanning text and cancels the animator; calling showLoadingLayout again restarts
     * it.
     */
    override fun stopLoading(){
        binding.tvBluetoothScan.visibility=View.GONE
        loadingAnimator?.cancel()

    }

    /**
     * Shows the scanning indicator again, subject to the same card-number guard, and clears the
     * battery display because no tag reading is available.
     */
    override fun onBluetoothDisabled() {
        showLoadingLayout()
        binding.ivBatteryPecent.visibility=View.INVISIBLE
        binding.tvGetBatteryLevel.text = ""
    }

    override fun onConnectTimeout() {
        ToastUtils.showToast("犬牌不在识别范围内或者犬牌电量不足")
    }

    private fun setDayCount(
        sportLayout: HorizontalSportProgressLayout?,
        bean: WalkPetDetailDto.PetMotionCountListDTO,
        sdf: SimpleDateFormat
    ) {
        if (bean.achieveMotionCount>=0) {
            sportLayout?.setPercent(bean.motionCount*1.0f/bean.achieveMotionCount.toFloat())
            sportLayout?.setStepCount(bean.motionCount.toString() + "  步")
        } else {
            sportLayout?.setPercent(0f)
            sportLayout?.setStepCount("暂无数据")
        }
        if(sdf.format(System.currentTimeMillis())==sdf.format(bean.writeTime)){
            sportLayout?.setStepDate("今天")
        }else{
            sportLayout?.setStepDate((sdf.format(bean.writeTime)))
        }
    }

    private fun setDayCountEmpty(sportLayout: HorizontalSportProgressLayout?, dateStr: String) {
        sportLayout?.setStepCount("暂无数据")
        sportLayout?.setPercent(0f)
        sportLayout?.setStepDate(dateStr)
    }

    val TAG = "FlashPetCard"+".step"


    /**
     * Requests battery, status and steps from the tag in that order, then hides the scanning
     * indicator. Replies arrive later through protocolCallback.
     */
    override fun sendFetchCmd() {
        sendGetBatteryLevel()
        sendGetStatus()
        sendGetSteps()
        stopLoading()
    }

    /**
     * Command code 13 carries the battery level, and data is cast straight to Int. Code 1 is
     * uploaded only when its data is a StepBean. All other codes are only logged.
     */
    override val protocolCallback = ProtocolCallback { protocolBean ->
        Log.d(TAG, "-->processData: data:$protocolBean")
        if(protocolBean.cmdCode.toInt()==13){
            updateBatteryLevel(protocolBean.data as Int)
        }else if(protocolBean.cmdCode.toInt()==1){
            if(protocolBean.data is StepBean){
                uploadStepInfo(protocolBean.data as StepBean)
            }
        }
    }

    /**
     * The flag is set before any network call, so a fetchData reply that arrives later is
     * discarded. Three records are built: today at the current time, then yesterday and the day
     * before at the same clock time, moved back one and two days by Calendar. After a successful
     * upload, the detail is fetched again and applied through updateUI.
     */
    private fun uploadStepInfo(stepBean: StepBean) {
        hasBluetoothData=true
        val list = arrayListOf<WalkPetMotionCountModel>()
        val calendar = Calendar.getInstance()
        list.add(getMotionCountModel(stepBean.todayStepCount,System.currentTimeMillis()))
        calendar.add(Calendar.DAY_OF_MONTH,-1)
        list.add(getMotionCountModel(stepBean.yesterdayStepCount,calendar.timeInMillis))
        calendar.add(Calendar.DAY_OF_MONTH,-1)
        list.add(getMotionCountModel(stepBean.beforeStepCount,calendar.timeInMillis))
        RestUtil.getZcbPointApi(this@FlashCardSportDataNewActivity)
            .walkPetInsertMotionCount(list,object :RestCallback<String>(){
                override fun success(t: String?) {
                    val model = PetNoAndCardNoModel()
                    model.cardNo = petCardNo
                    model.petNo = petNo
                    RestUtil.getZcbPointApi(this@FlashCardSportDataNewActivity)
                        .walkPetMotionCount(model, object : RestCallback<WalkPetDetailDto?>() {
                            override fun success(walkPetDetailDto: WalkPetDetailDto?) {
                                Log.d("leon", "uploadStepInfo: hasBluetoothData:$hasBluetoothData")

                                if(walkPetDetailDto!=null){
                                    updateUI(walkPetDetailDto)
                                }
                            }
                        })
                }
            })
    }

    /**
     * Indexed 0 to 3 by loadingAnimator, giving one, two, three and then no dots before the cycle
     * repeats.
     */
    val pointArray= arrayListOf<String>(".","..","...","")

    /**
     * Becomes true after the first step animation, so the count-up plays only once.
     */
    private var hasShowStepAnimator=false

    /**
     * Update listeners are removed before end(), so ending the animator cannot push one more text
     * change onto a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingAnimator?.removeAllUpdateListeners()
        loadingAnimator?.end()
    }

}
