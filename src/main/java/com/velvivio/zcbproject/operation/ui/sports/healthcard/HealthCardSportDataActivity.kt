/*
 * Displays a pet's walking statistics from its health card, combining a server summary with step
 * counts read from the card over Bluetooth. `initData` requests the summary and the weather.
 * Bluetooth replies arrive through `protocolCallback`: battery level is shown directly, while step
 * counts are uploaded and the summary is fetched again and redrawn. All drawing goes through
 * `updateUI`, which stores the summary in `dto` before the section builders read it. Once
 * Bluetooth steps have arrived, `hasBluetoothData` makes the first `fetchData` response be
 * dropped. An endless text animation shows the scanning state until `stopLoading` cancels it.
 */
package com.velvivio.zcbproject.operation.ui.sports.healthcard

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
import com.velvivio.lbpet.component.bluetooth.protocol.bean.QueryBatteryBean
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

class HealthCardSportDataActivity : HealthCardBaseActivity() {
    private lateinit var binding: OperationActivityFlashCardSportDataNewBinding

    /**
     * Latest server summary; stays null until the first successful response, and every section
     * builder does nothing while it is null.
     */
    private var dto: WalkPetDetailDto? = null
    /**
     * Set as soon as step data arrives from the card, so a late reply to the initial `fetchData`
     * cannot overwrite the summary refreshed after the upload.
     */
    private var hasBluetoothData = false
    lateinit var mContext: Context

    /**
     * Ensures the dial and count-up animations run only on the first render, not on the redraw
     * that follows a Bluetooth upload.
     */
    private var hasShowStepAnimator = false

    val TAG = "health.step"

    override fun getBindingView(): View {
        binding = OperationActivityFlashCardSportDataNewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Writes the percentage text and gauge. When `isLow` is 1 the low-battery hint is shown;
     * otherwise it is made INVISIBLE, so the layout keeps its space.
     */
    private fun updateBatteryLevel(data: QueryBatteryBean) {
        Log.d(TAG, "callback battery level :${data.level}")
        binding.tvGetBatteryLevel.text = "${data.level}%"
        binding.ivBatteryPecent.visibility = View.VISIBLE
        binding.ivBatteryPecent.setPercent(data.level)
        if (data.isLow == 1) {
            binding.tvLowBatteryHint.visibility = View.VISIBLE
            binding.tvLowBatteryHint.text = "犬牌电量不足，请及时更换电池"
        } else {
            binding.tvLowBatteryHint.visibility = View.INVISIBLE
        }
    }

    /**
     * Index of the last bar tapped in any of the three charts; `toShare(false)` uses it to pick
     * which day's entry to share, so a tap on one chart also changes what the other charts share.
     */
    var selectIndex = 0


    /**
     * Binds today's count, goal and grades to the step dial. A missing kilocalorie or mileage
     * value is shown as "0.0".
     */
    private fun updateStepClockData() {
        dto?.let {
            binding.sclStep.setData(
                it.motionCount,
                it.achieveMotionCount,
                it.grades
            )
            binding.tvKaValue.text = "" + (it.kilocalorie ?: 0.0)
            binding.tvDirValue.text = "" + (it.mileage ?: 0.0)
            //动画执行只能执行一次
            if (!hasShowStepAnimator) {
                binding.sclStep.animateValue()
                animateStepCount(it.motionCount)
                hasShowStepAnimator = true
            }
        }
    }

    /**
     * Counts the `tvValue` text inside the dial up from 0 to `count` over 1500 ms. A null or
     * non-positive count just shows "0" and creates no animator.
     */
    private fun animateStepCount(count: Int?) {
        val tvStepCount = binding.sclStep.findViewById<TextView>(R.id.tvValue)
        if (count == null || count <= 0) {
            tvStepCount?.text = "0"
            return
        }

        // For example, with a count of 3000 the frames run through values from 0 to 3000, easing
        // in and out, and each value is written through `setStepCount`.
        val valueAnimator = ValueAnimator.ofInt(0, count).apply {
            duration = 1500
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                setStepCount(tvStepCount, animation.animatedValue.toString())
            }
        }
        valueAnimator.start()
    }

    /**
     * Values that start with the digit 1 get a trailing space, so "1234" becomes "1234 ", while
     * "234" is shown unchanged.
     */
    private fun setStepCount(tvStepCount: TextView?, temp: String) {
        if (temp.startsWith("1")) {
            tvStepCount?.text = "$temp "
        } else {
            tvStepCount?.text = temp
        }
    }

    /**
     * Plots steps for at most the first seven daily entries; a null entry plots 0 with an empty
     * week label. Tapping a bar shows a popup with that entry's date and count, and the share
     * button shares that day.
     */
    private fun updateStepDaysData() {
        dto?.let {
            val datas = it.daysMotionDataList
            if (datas != null) {
                val yList = ArrayList<Double>()
                val xList = ArrayList<String>()
                // With ten entries, only indexes 0 to 6 become bars; later entries are skipped.
                datas.forEachIndexed { index, item ->
                    if (index < 7) {
                        yList.add((item?.motionCount ?: 0) * 1.0)
                        xList.add(item?.week ?: "")
                    }
                }
                binding.mclStep.setChartData(yList, xList)
                binding.mclStep.setRightTitle("七日平均${it.sevenDaysAvgMotionCount ?: 0}步")
                binding.mclStep.setListener(object : MyChartLayout.Listener {
                    override fun onItemOnClick(index: Int) {
                        selectIndex = index
                        // Reads from the same list the bars were built from, so the popup shows
                        // the entry at the tapped bar's position.
                        val item = datas[index]
                        binding.mclStep.setPop(
                            DateUtil.getYearMonthDate1(item.motionDate ?: 0L),
                            "" + (item?.motionCount ?: 0)
                        )
                    }

                    override fun onShareClick() {
                        toShare(false)
                    }
                })
            }
        }
    }

    /**
     * `true` shares today's totals from `dto`. `false` shares the daily entry at `selectIndex`;
     * `getOrNull` yields count 0 and null calories and mileage when the list is null or the index
     * is out of range.
     */
    private fun toShare(taday: Boolean = false) {
        LogUtil.e("onShareClick")
        if (taday) {
            OperationRouter.toShareDogSport(
                this,
                ShareDogSportBean(
                    dto?.motionCount ?: 0,
                    dto?.kilocalorie,
                    dto?.mileage
                ),
                0
            )
        } else {
            OperationRouter.toShareDogSport(
                this, ShareDogSportBean(
                    dto?.daysMotionDataList?.getOrNull(selectIndex)?.motionCount ?: 0,
                    dto?.daysMotionDataList?.getOrNull(selectIndex)?.kilocalorie,
                    dto?.daysMotionDataList?.getOrNull(selectIndex)?.mileage
                ),
                0
            )
        }
    }

    /**
     * Shows cumulative steps, calories and distance. The title holds the day count and a start
     * date formatted from `statisticsCreateDate`, which falls back to 0L when null.
     */
    private fun updateStepTotalData() {
        dto?.let {
            binding.stlStepTotal.setData(
                it.totalMotionCount ?: 0, it.totalKilocalorie ?: 0.0,
                it.totalMileage ?: 0.0
            )
            binding.stlStepTotal.setRightTitle(
                "共${it.totalDays ?: 0}天，自${DateUtil.getYearMonthDate1(it.statisticsCreateDate ?: 0L)} 开始"
            )
        }
    }

    /**
     * Turns the ranking list, in its given order, into rows of count plus "date 周week" labels. A
     * null list leaves the view as it was.
     */
    private fun updateSportBestData() {
        dto?.let {
            if (it.motionRankingList != null) {
                val list = ArrayList<SportBestLayout.ItemObj>()
                it.motionRankingList.forEachIndexed { index, item ->
                    list.add(
                        SportBestLayout.ItemObj(
                            item.motionCount,
                            "${DateUtil.getYearMonthDate1(item.motionDate ?: 0L)} 周${item.week ?: ""}"
                        )
                    )
                }
                binding.sblBestTop.setData(list)
            }
        }
    }

    /**
     * Same seven-entry chart as the step chart, but plotting kilocalories, with the seven-day
     * average defaulting to 0.0.
     */
    private fun updateKaData() {
        dto?.let {
            val datas = it.daysMotionDataList
            if (datas != null) {
                val yList = ArrayList<Double>()
                val xList = ArrayList<String>()
                datas.forEachIndexed { index, item ->
                    if (index < 7) {
                        yList.add(item?.kilocalorie ?: 0.0)
                        xList.add(item?.week ?: "")
                    }
                }
                binding.mclKa.setChartData(yList, xList)
                binding.mclKa.setRightTitle("七日平均${it.sevenDaysAvgKilocalorie ?: 0.0}千卡")
                binding.mclKa.setListener(object : MyChartLayout.Listener {
                    override fun onItemOnClick(index: Int) {
                        selectIndex = index
                        val item = datas[index]
                        binding.mclKa.setPop(
                            DateUtil.getYearMonthDate1(item.motionDate ?: 0L),
                            "" + (item?.kilocalorie ?: 0.0)
                        )
                    }

                    override fun onShareClick() {
                        toShare(false)
                    }
                })
            }
        }
    }

    /**
     * Same seven-entry chart again, plotting mileage.
     */
    private fun updateDistData() {
        dto?.let {
            val datas = it.daysMotionDataList
            if (datas != null) {
                val yList = ArrayList<Double>()
                val xList = ArrayList<String>()
                datas.forEachIndexed { index, item ->
                    if (index < 7) {
                        yList.add(item?.mileage ?: 0.0)
                        xList.add(item?.week ?: "")
                    }
                }
                binding.mclDist.setChartData(yList, xList)
                binding.mclDist.setRightTitle("七日平均${it.sevenDaysAvgMileage ?: 0.0}公里")
                binding.mclDist.setListener(object : MyChartLayout.Listener {
                    override fun onItemOnClick(index: Int) {
                        selectIndex = index
                        val item = datas[index]
                        binding.mclDist.setPop(
                            DateUtil.getYearMonthDate1(item.motionDate ?: 0L),
                            "" + (item?.mileage ?: 0.0)
                        )
                    }

                    override fun onShareClick() {
                        toShare(false)
                    }
                })
            }
        }
    }

    /**
     * Dispatches Bluetooth replies by command code. The payload type is checked before each cast,
     * so a reply with an unexpected payload is ignored, as are all other codes.
     */
    override val protocolCallback: ProtocolCallback = ProtocolCallback {
        Log.d(TAG, "-->processData: data:" + it.toString())
        when (it.cmdCode.toInt()) {
            7 -> {      //read battery level
                if (it.data is QueryBatteryBean) {
                    val data: QueryBatteryBean = it.data as QueryBatteryBean
                    updateBatteryLevel(data)
                }
            }

            1 -> {             //get steps
                if (it.data is StepBean) {
                    val data: StepBean = it.data as StepBean
                    // Step counts are not drawn directly; they go through the upload and the
                    // refetch so the screen shows the server's recomputed totals.
                    uploadStepInfo(data)
                }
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
     * Wires the back button and the today-share button, starts the scanning hint and starts the
     * widget service.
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
     * Builds a region id from the location's ad code: its first four characters plus "00", e.g.
     * "310115" → "310100" → 310100L. A null, short or non-numeric code throws, the exception is
     * caught and the id stays 0.
     */
    private fun getWeatherAirQuaily() {
        RestUtil.getZcbPointApi(this).weatherAirQuality(IdModel().apply {
            val adCode = LocationUtils.getInstances().adCode
            var id = 0L
            try {
                val idStr = adCode!!.substring(0, 4) + "00"
                id = idStr.toLong()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // When the id is 0, whether from the caught exception or from the parsed value, the
            // logged-in user's city id is used instead.
            this.id = if (id == 0L) LocalData.loginUser.cityId.toLong() else id
        }, object : RestCallback<WeatherAirDto>() {
            override fun success(t: WeatherAirDto?) {
                binding.weatherNav.setData(t)
            }
        })
    }

    /**
     * Clears the battery display and restarts the scanning hint so the screen goes back to its
     * waiting state.
     */
    override fun onBluetoothDisabled() {
        showLoadingLayout()
        binding.ivBatteryPecent.visibility = View.INVISIBLE
        binding.tvGetBatteryLevel.text = ""
    }

    /**
     * Loads the summary for this card and pet. A null body is ignored, and the reply is discarded
     * entirely once Bluetooth data has arrived, because `uploadStepInfo` issues its own newer
     * request.
     */
    private fun fetchData() {
        RestUtil.getZcbPointApi(this).walkPetMotionCount(
            PetNoAndCardNoModel().apply {
                cardNo = petCardNo
                petNo = this@HealthCardSportDataActivity.petNo
            },
            object : RestCallback<WalkPetDetailDto>() {
                override fun success(t: WalkPetDetailDto?) {
                    Log.d("leon", "fetchData: hasBluetoothData:${hasBluetoothData}")
                    if (hasBluetoothData) {
                        return
                    }
                    t?.let {
                        updateUI(t)
                    }
                }
            })
    }

    /**
     * The two requests run independently; their replies can arrive in either order.
     */
    override fun initData() {
        fetchData()
        getWeatherAirQuaily()
    }

    /**
     * Stores `dto` first because each section builder reads the field, not this parameter.
     * `petType` 2 looks the breed up in the cat breed map; other types use `getBreedName` with the
     * breed defaulting to 0. The age text is empty when there is no birthday. The view then
     * scrolls to the top and every section is rebuilt.
     */
    private fun updateUI(dto: WalkPetDetailDto) {
        this.dto = dto
        Log.d("leon", "updateUI: hasBluetoothData:${hasBluetoothData}")
        GlideUtils.getInstances().loadPetRoundImg(
            this,
            binding.ivAvator,
            dto.petHeadId
        )
        binding.tvPetName.text = dto.petNickname ?: ""
        if (dto.petType == 2) {
            binding.tvPetBreedAge.text = "${PetStrUtils.getInstances().catBreedListMap[dto.breed] ?: ""}  ${
                dto.birthday?.let {
                    AgeUtil.getNewAgeStr(
                        it
                    ).strAge
                } ?: ""
            }"
        } else {
            binding.tvPetBreedAge.text = "${
                PetStrUtils.getInstances().getBreedName(
                    dto.breed ?: 0,
                    dto.breedOther
                )
            }  ${dto.birthday?.let { AgeUtil.getNewAgeStr(it).strAge } ?: ""}"
        }
        binding.tvStepHint.text = dto.tips ?: ""
        binding.nsv.scrollTo(0, 0)
        updateStepClockData()
        updateStepDaysData()
        updateStepTotalData()
        updateKaData()
        updateSportBestData()
        updateDistData()
    }

    /**
     * With no card number the hint is always shown. Any previous animator is cancelled before a
     * new one is made, so repeated calls do not stack animations.
     */
    private fun showLoadingLayout() {
        // With a card number, only version 6 cards show the scan hint
        if (petCardNo != null) {
            if (cardVersion == null || cardVersion != 6) {
                return
            }
        }
        binding.tvBluetoothScan.visibility = View.VISIBLE
        loadingAnimator?.cancel()
        // Values 0–3 index `pointArray`, whose four entries add one, two or three dots and then
        // none, repeating every 1500 ms.
        loadingAnimator = ObjectAnimator.ofInt(0, 1, 2, 3).apply {
            duration = 1500
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE // 无限循环
            addUpdateListener { animation ->
                Log.d("leon", "animatedValue:${animation.animatedValue}")
                binding.tvBluetoothScan.setText("犬牌识别中${pointArray[animation.animatedValue as Int]}")
            }
        }
        loadingAnimator?.start()
    }

    /**
     * Pauses the endless animator while the screen is not in the foreground; `onResume` continues
     * it.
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
     * Null until `showLoadingLayout` first runs, so every use goes through `?.`.
     */
    var loadingAnimator: ValueAnimator? = null
    /**
     * Hides the hint and cancels the animator; a later `showLoadingLayout` call builds a new one.
     */
    override fun stopLoading() {
        binding.tvBluetoothScan.visibility = View.GONE
        loadingAnimator?.cancel()
    }

    /**
     * Only shows a toast; the scanning hint keeps running.
     */
    override fun onConnectTimeout() {
        ToastUtils.showToast("犬牌不在识别范围内或者犬牌电量不足")
    }

    val pointArray = arrayListOf<String>(".", "..", "...", "")
    /**
     * Fill ratio is count divided by goal, e.g. 4000 / 8000 → 0.5. A negative goal shows the
     * no-data text at 0. The date reads "today" when `writeTime` formats to the same MM/dd as the
     * current time; otherwise it shows that MM/dd.
     */
    private fun setDayCount(
        sportLayout: HorizontalSportProgressLayout?,
        bean: WalkPetDetailDto.PetMotionCountListDTO,
        sdf: SimpleDateFormat
    ) {
        if (bean.achieveMotionCount >= 0) {
            sportLayout?.setPercent(
                1.0f * bean.motionCount / bean.achieveMotionCount
            )
            sportLayout?.setStepCount("${bean.motionCount}  步")
        } else {
            sportLayout?.setPercent(0.0f)
            sportLayout?.setStepCount("暂无数据")
        }
        if (sdf.format(System.currentTimeMillis()) == sdf.format(bean.writeTime)) {
            sportLayout?.setStepDate("今天")
        } else {
            sportLayout?.setStepDate(sdf.format(bean.writeTime))
        }
    }

    private fun setDayCountEmpty(sportLayout: HorizontalSportProgressLayout?, dateStr: String) {
        sportLayout?.setStepCount("暂无数据")
        sportLayout?.setPercent(0.0f)
        sportLayout?.setStepDate(dateStr)
    }

    /**
     * Month/day formatter in the default locale, e.g. "03/07".
     */
    val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())

    /**
     * Sends the battery request, then the step request, and hides the scanning hint; replies come
     * back through `protocolCallback`.
     */
    override fun sendFetchCmd() {
        sendGetBatteryLevel()
        sendGetSteps()
        stopLoading()
    }

    /**
     * Sets the flag before anything else so a pending `fetchData` reply is dropped. Builds three
     * daily records, for today, yesterday and the day before. Only once the upload succeeds is the
     * summary fetched again and redrawn; nothing here refreshes the screen otherwise.
     */
    private fun uploadStepInfo(stepBean: StepBean) {
        hasBluetoothData = true
        val uploadList = ArrayList<WalkPetMotionCountModel>()
        var ca = Calendar.getInstance()
        uploadList.add(getMotionCountModel(stepBean.todayStepCount, System.currentTimeMillis()))
        // The Calendar is moved back one day at a time, so the second subtraction gives two days
        // ago; each time keeps the current time of day.
        ca.add(Calendar.DAY_OF_MONTH, -1)
        uploadList.add(getMotionCountModel(stepBean.yesterdayStepCount, ca.timeInMillis))
        ca.add(Calendar.DAY_OF_MONTH, -1)
        uploadList.add(getMotionCountModel(stepBean.beforeStepCount, ca.timeInMillis))
        RestUtil.getZcbPointApi(this).walkPetInsertMotionCount(uploadList,
            object : RestCallback<String>() {
                override fun success(t: String?) {
                    RestUtil.getZcbPointApi(this@HealthCardSportDataActivity)
                        .walkPetMotionCount(
                            PetNoAndCardNoModel().apply {
                                cardNo = petCardNo
                                petNo = this@HealthCardSportDataActivity.petNo
                            },
                            object : RestCallback<WalkPetDetailDto>() {
                                override fun success(t: WalkPetDetailDto?) {
                                    Log.d("leon", "uploadStepInfo: hasBluetoothData:${hasBluetoothData}")
                                    t?.let {
                                        updateUI(t)
                                    }
                                }
                            })
                }
            })
    }

    /**
     * Each record carries this screen's card and pet numbers, so all three uploaded days belong to
     * the same pet.
     */
    private fun getMotionCountModel(stepCount: Int, time: Long): WalkPetMotionCountModel {
        val todayMotionCount = WalkPetMotionCountModel()
        todayMotionCount.cardNo = petCardNo
        todayMotionCount.petNo = petNo
        todayMotionCount.motionCount = stepCount
        todayMotionCount.writeTime = time
        return todayMotionCount
    }

    /**
     * Update listeners are removed before `end()`, because `end()` jumps to the final value and
     * would otherwise call the listener that writes the hint text.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingAnimator?.removeAllUpdateListeners()
        loadingAnimator?.end()
    }
}
