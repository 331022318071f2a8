/*
 * Shows and edits a flash pet card's light settings through the protocol methods inherited from
 * FlashCardBaseActivity. A looping animator runs a loading overlay until stopLoading hides it.
 * updateUI calls stopLoading when a 0x07 status reply arrives. That reply is kept in mCardStatus,
 * which drives the on/off icon, the brightness and mode radio groups and the colour grid. Each
 * user change edits mCardStatus in place and sends all four values (open, brightness, mode,
 * colour) through sendChangeLightColor. A 0x0D reply updates the battery drawable and the
 * low-battery hint.
 */
package com.velvivio.zcbproject.operation.ui.sports.flashcard

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.FlashCardColorsDto
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.drawable.BatteryChargePercentDrawable
import com.velvivio.lbpet.base.widgets.drawable.CircleDrawable
import com.velvivio.lbpet.component.bluetooth.protocol.ProtocolCallback
import com.velvivio.lbpet.component.bluetooth.protocol.bean.FlashPetCardStatusBean
import com.velvivio.lbpet.component.bluetooth.util.NumberUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityFlashCardSetupBinding
import com.velvivio.zcj_common_libs.common.extensions.click

class FlashCardSetupActivity : FlashCardBaseActivity() {
    private lateinit var binding: OperationActivityFlashCardSetupBinding

    override fun getBindingView(): View {
        binding = OperationActivityFlashCardSetupBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun getLayoutId() = R.layout.operation_activity_flash_card_setup

    override fun initData() {

    }


    var drawable: BatteryChargePercentDrawable? = null
    /**
     * initColorView must run before updateOpenStatus, because updateOpenStatus uses the lateinit
     * mAdapter that initColorView creates.
     */
    override fun initView() {
        initListener()
        showLoadingLayout()
        initColorView()
        updateOpenStatus()
    }

    /**
     * Clearing mCardStatus makes updateOpenStatus take its disabled branch. It also makes every
     * control listener ignore input until a new status reply arrives.
     */
    override fun onBluetoothDisabled() {
        showLoadingLayout()
        binding.ivBatteryPecent.visibility = View.INVISIBLE
        mCardStatus = null
        updateOpenStatus()
    }

    var loadingAnimator: ValueAnimator? = null

    /**
     * Cancels any earlier animator so only one updates the hint. The new one cycles ints 0 to 3
     * every 1500 ms without end.
     */
    private fun showLoadingLayout() {
        binding.flLoadingLayout.visibility = View.VISIBLE
        if (loadingAnimator != null && loadingAnimator != null) {
            loadingAnimator!!.cancel()
        }
        loadingAnimator = ObjectAnimator.ofInt(*arrayOf(0,1,2,3).toIntArray())
        loadingAnimator?.duration = 1500
        loadingAnimator?.repeatMode = ValueAnimator.RESTART;
        loadingAnimator?.repeatCount = ValueAnimator.INFINITE;
        loadingAnimator?.addUpdateListener {
            Log.d("leon", "animatedValue:${it.animatedValue}")
            // The animated value is always 0 to 3, so it indexes pointArray in range.
            binding.tvLoadingHint.text = "犬牌识别中${pointArray[it.animatedValue as Int]}"
        }
        loadingAnimator?.start()


    }

    /**
     * Has four entries, one per animator value. Value 3 picks the empty suffix, so the dots grow
     * to three and then reset.
     */
    val pointArray = arrayListOf(".","..","...","")

    override fun onPause() {
        super.onPause()
        // Pausing instead of cancelling lets onResume continue the same loop.
        loadingAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        loadingAnimator?.resume()
    }

    /**
     * Runs only from the 0x07 branch of protocolCallback, after mCardStatus has been set.
     */
    private fun updateUI() {
        stopLoading()
        val status = mCardStatus
        status?.let {
            updateOpenStatus()

            //亮度状态 0x01:正常模式 0x00:省电模式
            if(it.brightnessStatus == 1.toByte()){
                binding.rgBrightness.check(R.id.rbNormal)
            }else{
                binding.rgBrightness.check(R.id.rbSaving)
            }
            // 0 selects always-on and 1 selects breathing. Any other byte, for example 2, selects
            // flashing.
            if(it.modeStatus == 0.toByte()){
                binding.rgMode.check(R.id.rbAways)
            }else if(it.modeStatus == 1.toByte()){
                binding.rgMode.check(R.id.rbBreath)
            }else{
                binding.rgMode.check(R.id.rbFlashing)
            }

        }
    }

    /**
     * Called by the base activity; replies come back through protocolCallback.
     */
    override fun sendFetchCmd() {
        sendGetStatus()
        sendGetBatteryLevel()
    }

    override fun stopLoading(){
        binding.flLoadingLayout.visibility = View.GONE
        loadingAnimator?.cancel()
    }

    override fun onConnectTimeout() {
        ToastUtils.showToast("犬牌不在识别范围内或者犬牌电量不足")
    }


    /**
     * Matches the device's colorStr against colorList ignoring case, so "ff0000" matches "FF0000".
     * If nothing matches, the adapter keeps its previous selection.
     */
    private fun updateCurrentColor() {
        val count = colorList.size
        for (index in 0 until count) {
            val color = colorList[index]
            if (color.equals(this.mCardStatus?.colorStr, true)) {
                mAdapter.currentPositiion = index
                break
            }
        }
    }

    /**
     * Null until the first 0x07 reply and reset on Bluetooth loss. The click handlers change its
     * fields directly, then send the whole object.
     */
    private var mCardStatus: FlashPetCardStatusBean? = null

    val TAG = "FlashPetCard.setup"
    override val protocolCallback: ProtocolCallback = ProtocolCallback {
        Log.d(TAG,"-->processData: data:${it}")
        // 0x0D carries an Int battery level; 0x07 carries a FlashPetCardStatusBean. Other command
        // codes are only logged.
        if(it.cmdCode.toInt() == 0x0D){
            val level = it.data as Int
            Log.d(TAG,"callback battery level :" + level)
            binding.ivBatteryPecent.setPercent(level)
            binding.ivBatteryPecent.visibility = View.VISIBLE
            // The hint shows at 10 or below, so 10 shows it and 11 hides it.
            if(level <= 10){
                binding.tvLowBatteryHint.visibility = View.VISIBLE
            }else{
                binding.tvLowBatteryHint.visibility = View.INVISIBLE
            }
        }else if(it.cmdCode.toInt() == 0x07){
            // 获取设备状态
            if(it.data is FlashPetCardStatusBean){
                val status:FlashPetCardStatusBean = it.data as FlashPetCardStatusBean
                mCardStatus = status
                updateUI()
            }

        }

    }

    /**
     * A null status or open byte counts as 0, so the controls stay disabled until the device
     * reports 1.
     */
    private fun updateOpenStatus() {
        // Elvis binds tighter than ==, so this compares (openStatus ?: 0) with 1.
        if(mCardStatus?.openStatus?:0x0.toByte() == 1.toByte() ){
            binding.ivOpenStatus.setImageResource(R.mipmap.base_icon_flash_pet_card_close)
            binding.ivModeBar.isEnabled = true
            binding.rbBreath.isEnabled = true
            binding.rbAways.isEnabled = true
            binding.rbFlashing.isEnabled = true

            binding.ivBrightnessBar.isEnabled = true
            binding.rbSaving.isEnabled = true
            binding.rbNormal.isEnabled = true

            // Sets the selected index before swapping in the enabled drawables, so the one notify
            // redraws both.
            updateCurrentColor()
            mAdapter.setNewData(colorDrawableList)
            mAdapter.notifyDataSetChanged()
        }else{
            binding.ivOpenStatus.setImageResource(R.mipmap.base_icon_flash_pet_card_open)
            binding.ivModeBar.isEnabled = false
            binding.rbBreath.isEnabled = false
            binding.rbAways.isEnabled = false
            binding.rbFlashing.isEnabled = false

            binding.ivBrightnessBar.isEnabled = false
            binding.rbSaving.isEnabled = false
            binding.rbNormal.isEnabled = false
            mAdapter.setNewData(colorDisableDrawableList)
            // -1 matches no bound row, so no colour appears selected while the card is off.
            mAdapter.currentPositiion = -1
            mAdapter.notifyDataSetChanged()
        }
    }

    lateinit var mAdapter: ColorAdapter
    /**
     * Hex colour strings without a leading '#'. Their order matches colorDrawableList, so a grid
     * position indexes both lists.
     */
    private var colorList: List<String> = mutableListOf<String>()
    private var colorDisableList: List<String> = mutableListOf<String>()
    val colorDrawableList = arrayListOf<CircleDrawable>()
    val colorDisableDrawableList = arrayListOf<CircleDrawable>()

    private fun initColorView() {
        val dto = FlashCardColorsDto()
        colorList = dto.colorList
        colorDisableList = dto.colorDisableList
        binding.rvColors.layoutManager = GridLayoutManager(this, 4)
        for (color in colorList) {
            // The '#' is added because Color.parseColor expects "#RRGGBB"-style input.
            colorDrawableList.add(CircleDrawable(Color.parseColor("#" + color)))
        }

        for (color in colorDisableList) {
            colorDisableDrawableList.add(CircleDrawable(Color.parseColor("#" + color)))
        }
        mAdapter = ColorAdapter(colorDrawableList)
        binding.rvColors.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(mCardStatus != null && mCardStatus?.openStatus != 0X00.toByte() ){
                if (position < 0 || position >= colorList.size) {
                    return@setOnItemClickListener
                }
                mAdapter.currentPositiion = position
                mAdapter.notifyDataSetChanged()
                // Stores the chosen colour's bytes in the status before sending, so later
                // brightness or mode sends reuse this colour.
                val array = NumberUtils.hex2Bytes(colorList[mAdapter.currentPositiion])
                mCardStatus?.colorArray = array
                mCardStatus?.let {
                    sendChangeLightColor(it.openStatus,it.brightnessStatus,it.modeStatus,it.colorArray)
                }
            }

        }
    }

    private fun initListener() {
        binding.ivBack.click {
            finish()
        }
        binding.ivOpenStatus.click {
            // Toggles between 1 and any other value: 1 becomes 0, and anything else becomes 1.
            // updateOpenStatus then redraws before the send.
            if(mCardStatus?.openStatus == 0x01.toByte()){
                mCardStatus?.openStatus = 0x00
            }else {
                mCardStatus?.openStatus = 0x01
            }
            updateOpenStatus()
            mCardStatus?.let {
                sendChangeLightColor(it.openStatus,it.brightnessStatus,it.modeStatus,it.colorArray)
            }
        }

        // RadioGroup.check in updateUI also runs these listeners when the checked button changes.
        // A fresh status can therefore be sent straight back with the same values.
        binding.rgBrightness.setOnCheckedChangeListener { group, checkedId ->
            var newVal = if(checkedId == R.id.rbSaving) 0x0 else 0x01
            if(mCardStatus != null){
                mCardStatus?.brightnessStatus = newVal.toByte()
                mCardStatus?.let {
                    sendChangeLightColor(it.openStatus,it.brightnessStatus,it.modeStatus,it.colorArray)
                }
            }
        }

        binding.rgMode.setOnCheckedChangeListener { group, checkedId ->
            var newVal = if(checkedId == R.id.rbAways) 0x0 else if(checkedId == R.id.rbBreath) 0x01 else 0x02
            if(mCardStatus != null){
                mCardStatus?.modeStatus = newVal.toByte()
                mCardStatus?.let {
                    sendChangeLightColor(it.openStatus,it.brightnessStatus,it.modeStatus,it.colorArray)
                }
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite animator so it no longer updates the destroyed binding.
        loadingAnimator?.cancel()
    }

    /**
     * Draws one colour swatch per CircleDrawable. It marks the row whose adapter position equals
     * currentPositiion.
     */
    class ColorAdapter(datas: MutableList<CircleDrawable>) :
        BaseQuickAdapter<CircleDrawable, BaseViewHolder>(
            R.layout.operation_layout_item_flash_pet_card_color,
            datas
        ) {

        /**
         * Set from outside; the caller must call notifyDataSetChanged for the highlight to move.
         */
        var currentPositiion = 0

        override fun convert(helper: BaseViewHolder, item: CircleDrawable) {
            val ivColor = helper.getView<View>(R.id.ivCenter)
            val ivRound = helper.getView<ImageView>(R.id.ivRound)
            val ivNewFlag = helper.getView<ImageView>(R.id.ivNewFlag)
            val ivSelect = helper.getView<ImageView>(R.id.ivSelectItem)

            ivColor.background = item
            if (currentPositiion == helper.adapterPosition) {
                ivRound.setImageResource(R.mipmap.base_bg_color_checked)
                ivSelect.visibility = View.VISIBLE
            } else {
                ivRound.setImageResource(R.mipmap.base_bg_color_unchecked)
                ivSelect.visibility = View.INVISIBLE
            }
            // Positions above 7, the ninth swatch onward, show the new flag. In four columns that
            // is from the third row.
            if (helper.adapterPosition > 7) {
                ivNewFlag.visibility = View.VISIBLE
            } else {
                ivNewFlag.visibility = View.GONE
            }
        }
    }
}
