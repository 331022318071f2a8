/*
 * Builds a filter dialog for pet listings that opens from the top-right. It shows rows of
 * selectable chips for pet type, breed, sex, two or three attribute groups and cities, plus a chip
 * for the GPS-located city. initView sizes the window, loads defaults into the backing lists,
 * binds one adapter per row and draws the location section. initEvent then wires click handlers
 * that toggle isSelect on the list items. After each toggle, getRestResultData rebuilds a
 * PetInfoFilterModel from the selected items and hands it to the callback set through
 * setFliterDataModel. EventBus location events update the location chip and keep the located city
 * from also appearing in the city grid.
 */
package com.velvivio.zcbproject.operation.widget.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.velvivio.lbpet.base.city.db.DBManager
import com.velvivio.lbpet.base.dto.AllCityListDto
import com.velvivio.lbpet.base.dto.AllTypeDto
import com.velvivio.lbpet.base.dto.IndexFilterAllDataDto
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.base.dto.PetInfoFilterDto
import com.velvivio.lbpet.base.event.LocationCacheEvent
import com.velvivio.lbpet.base.event.LocationEvent
import com.velvivio.lbpet.base.event.ReLoactionEvent
import com.velvivio.lbpet.base.model.PetInfoFilterModel
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationDialogHomeInfoFilterBinding
import com.velvivio.zcbproject.operation.ui.adapter.PetInfoFilterAdapter
import com.velvivio.zcbproject.operation.ui.adapter.PetInfoFilterCityAdapter
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * Dialog state lives in this class; the activity passed in goes to BaseDialog and is read back as
 * activity for window sizing, permission checks and ImmersionBar.
 */
class HomeInfoFilterDialog (activity: Activity):BaseDialog(activity){

    /**
     * Assigned in getBindingView; as a lateinit property it throws if any view access runs before
     * that assignment.
     */
    private lateinit var binding: OperationDialogHomeInfoFilterBinding
    override fun getBindingView(): View {
        binding = OperationDialogHomeInfoFilterBinding.inflate(layoutInflater)
        return binding.root
    }
    /**
     * True when the last call to getRestResultData found at least one selection; the reset button
     * does nothing while it is false.
     */
    var allSelectAttr: Boolean = false

    /**
     * Each row pairs a backing list with an adapter built over it; rows are refreshed by clearing
     * and refilling these lists in place and then notifying the matching adapter.
     */
    var petTypeDatas: MutableList<PetInfoFilterDto> = mutableListOf()
    var petTypeAdapter: PetInfoFilterAdapter? = null
    var petBreedDatas: MutableList<PetInfoFilterDto> = mutableListOf()
    var petBreedAdapter: PetInfoFilterAdapter? = null
    var sexTypeDatas: MutableList<PetInfoFilterDto> = mutableListOf()
    var sexTypeAdapter: PetInfoFilterAdapter? = null
    var oneAttrTypeDatas: MutableList<PetInfoFilterDto> = mutableListOf()
    var oneAttrTypeAdapter: PetInfoFilterAdapter? = null
    var twoAttrTypeDatas: MutableList<PetInfoFilterDto> = mutableListOf()
    var twoAttrTypeAdapter: PetInfoFilterAdapter? = null
    var thridAttrTypeDatas: MutableList<PetInfoFilterDto> = mutableListOf()
    var ThridAttrTypeAdapter: PetInfoFilterAdapter? = null
    /**
     * City grid contents: open cities from OpenCityListDto, plus locationCityDto when no open city
     * shares its id.
     */
    var filterCityDatas: MutableList<OpenCityListDto> = mutableListOf()
    var petInfoFilterCityAdapter: PetInfoFilterCityAdapter? = null

    /**
     * Receives a freshly built PetInfoFilterModel after every selection change; while null,
     * changes are not reported to anyone.
     */
    private var allFilterDatas: ((PetInfoFilterModel) -> Unit)? = null
    fun setFliterDataModel(allFilterDatas: (PetInfoFilterModel) -> Unit) {
        this.allFilterDatas = allFilterDatas
    }

    override fun initData() {
    }

    /**
     * Request code passed with the location-settings intent started from the openGps button.
     */
    val PRIVATE_CODE = 1310

    override fun getLayoutId(): Int {
        return R.layout.operation_dialog_home_info_filter
    }

    /**
     * Order matters: setDefaultData fills the lists before initAdapter builds adapters over them,
     * and showGpsCityData runs last so it can dedupe the located city against the filled city
     * list. Registering with EventBus first means a sticky LocationCacheEvent may be delivered
     * during registration.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        window?.setGravity(Gravity.TOP or Gravity.RIGHT)
        window?.setType(WindowManager.LayoutParams.FIRST_SUB_WINDOW)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setWindowAnimations(R.style.IndexFilterInfoDialogAnim)
        // Window sizing and padding need the activity; without it the dialog keeps its default
        // layout.
        if (activity != null) {
            val decorView = activity?.findViewById<ViewGroup>(android.R.id.content)
            LogUtil.e(
                "底部导航栏： " + DisplayUtil.px2dp(
                    context,
                    (ImmersionBar.getNavigationBarHeight(activity!!)).toFloat()
                ) + "屏幕高度 +" + DisplayUtil.getRealScreenHeight(context)
            )
            if (decorView != null) {
                // Width is the real screen width minus 55dp, which leaves a strip of the activity
                // visible on the left because gravity is TOP|RIGHT; height matches the content
                // view. Example: a 1080px screen at density 3 gives 1080 - 165 = 915px.
                window?.setLayout(
                    (DisplayUtil.getRealScreenWidth(context) - DisplayUtil.dp2px(
                        context,
                        55f
                    )).toInt(), decorView.height
                )
            }
            // Hides the status bar for this dialog; ImmersionBar.destroy in onDetachedFromWindow
            // undoes this setup.
            ImmersionBar.with(activity, this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()

            // Top padding is the status-bar height plus 5dp, so content starts below where the
            // status bar would be; bottom padding is 15dp.
            binding.nestedscrollview.setPadding(
                0,
                (ImmersionBar.getStatusBarHeight(activity)) + DisplayUtil.dp2px(
                    context,
                    5f
                ).toInt(),
                0,
                (DisplayUtil.dp2px(
                    context,
                    15f
                )).toInt()
            )
        }
        setDefaultData()
        initAdapter()
        showGpsCityData()
    }

    /**
     * Asks LocationUtils for the GPS state only when coarse location permission is granted.
     */
    fun judgeGps() {
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationUtils.getInstances().isOPen(context)
        }
    }

    /**
     * Selects the attribute scheme. With 1, the attribute rows use the character and experience
     * lists and the third row is hidden; any other value uses the age, parasite and vaccine lists.
     * setDefaultData, initAdapter, resetPetInfodata and getRestResultData all read it, so it has
     * to be set before initView for the rows to match.
     */
    var businessActionType = 2

    /**
     * Loaded from the global config in setDefaultData; when null, the rows fed from it stay empty.
     */
    var allDogData: IndexFilterAllDataDto? = null
    var allCatData: IndexFilterAllDataDto? = null

    /**
     * Rebuilds every row from new PetInfoFilterDto objects, so all chip selections are lost. The
     * breed and age rows are hidden until a pet type is chosen. Runs when the dialog opens and
     * again from the reset button.
     */
    private fun setDefaultData() {
        allDogData = LocalData.getAppGlobalConfigDto().getIndexFliterDogInfoData()
        allCatData = LocalData.getAppGlobalConfigDto().getIndexFliterCatInfoData()
        petTypeDatas.clear()
        petBreedDatas.clear()
        sexTypeDatas.clear()
        oneAttrTypeDatas.clear()
        twoAttrTypeDatas.clear()
        thridAttrTypeDatas.clear()
        filterCityDatas.clear()
        binding.llBreed.visibility = View.GONE
        binding.llAgeInterval.visibility = View.GONE
        //将宠物类型加入
        val zcbPetInfoDtoDog = PetInfoFilterDto()
        zcbPetInfoDtoDog.label = "狗狗"
        zcbPetInfoDtoDog.id = 1
        petTypeDatas.add(zcbPetInfoDtoDog)
        val zcbPetInfoDtoCat = PetInfoFilterDto()
        zcbPetInfoDtoCat.label = "猫猫"
        zcbPetInfoDtoCat.id = 2
        petTypeDatas.add(zcbPetInfoDtoCat)
        //将热门品种加入(默认是狗)
        val zcbHotBreedIconList = PetStrUtils.getInstances().zcbHotBreedIconList
        // Initial breeds come from the same list that resetPetInfodata uses for the first pet
        // type. Only entries with hot == 1 are shown, followed by a trailing 其他 entry.
        if(zcbHotBreedIconList!=null){
            for (dto in zcbHotBreedIconList) {
                if (dto.hot == 1) {
                    val zcbPetInfoDto = PetInfoFilterDto()
                    zcbPetInfoDto.id = dto.id
                    zcbPetInfoDto.label = dto.name
                    petBreedDatas.add(zcbPetInfoDto)
                }
            }
            addOtherBreedBean(petBreedDatas)
        }

        //将性别数据加入
        for (index in 0 until 2) {
            val zcbPetInfoDto = PetInfoFilterDto()
            if (index == 0) {
                zcbPetInfoDto.label = "公"
                zcbPetInfoDto.id = 1
            } else {
                zcbPetInfoDto.label = "母"
                zcbPetInfoDto.id = 2
            }
            sexTypeDatas.add(zcbPetInfoDto)
        }
        //将其他标签和属性标签加入
        if (businessActionType == 1) {
            allDogData?.characterList?.let { oneAttrTypeDatas.addAll(it) }
            allDogData?.experienceList?.let { twoAttrTypeDatas.addAll(it) }
        } else {
            allDogData?.ageList?.let { oneAttrTypeDatas.addAll(it) }
            allDogData?.expellingPparasiteList?.let { twoAttrTypeDatas.addAll(it) }
            allDogData?.vaccineList?.let {thridAttrTypeDatas.addAll(it) }
        }
        //添加城市的数据
        filterCityDatas.addAll(OpenCityListDto.getOpenCityListDtoNew())

        // The adapters are still null on the first call from initView, so these notifications only
        // matter on later resets.
        petTypeAdapter?.notifyDataSetChanged()
        petBreedAdapter?.notifyDataSetChanged()
        sexTypeAdapter?.notifyDataSetChanged()
        oneAttrTypeAdapter?.notifyDataSetChanged()
        twoAttrTypeAdapter?.notifyDataSetChanged()
        ThridAttrTypeAdapter?.notifyDataSetChanged()
        petInfoFilterCityAdapter?.notifyDataSetChanged()
    }

    /**
     * Appends the catch-all breed entry with id -1; if the user selects it, -1 is sent among
     * petBreedIds.
     */
    private fun addOtherBreedBean(petBreedDatas: MutableList<PetInfoFilterDto>) {
        val zcbPetInfoDto = PetInfoFilterDto()
        zcbPetInfoDto.id = -1
        zcbPetInfoDto.label = "其他"
        petBreedDatas.add(zcbPetInfoDto)
    }


    /**
     * Every row uses a three-column grid. In scheme 1 the third adapter is never created, so
     * ThridAttrTypeAdapter stays null and initEvent attaches no listener to it.
     */
    private fun initAdapter() {
        petTypeAdapter = PetInfoFilterAdapter(petTypeDatas)
        binding.recyclePetType.layoutManager = GridLayoutManager(context, 3)
        binding.recyclePetType.adapter = petTypeAdapter

        petBreedAdapter = PetInfoFilterAdapter(petBreedDatas)
        binding.recyclePetBreed.layoutManager = GridLayoutManager(context, 3)
        binding.recyclePetBreed.adapter = petBreedAdapter

        sexTypeAdapter = PetInfoFilterAdapter(sexTypeDatas)
        binding.recyclePetSex.layoutManager = GridLayoutManager(context, 3)
        binding.recyclePetSex.adapter = sexTypeAdapter

        if (businessActionType == 1) {
            binding.llThrid.visibility=View.GONE
            binding.tvOne.text="性格特点"
            binding.tvTwo.text="交配经验"
        }else{
            ThridAttrTypeAdapter= PetInfoFilterAdapter(thridAttrTypeDatas)
            binding.recycleThrid.layoutManager = GridLayoutManager(context, 3)
            binding.recycleThrid.adapter =  ThridAttrTypeAdapter
        }

        oneAttrTypeAdapter = PetInfoFilterAdapter(oneAttrTypeDatas)
        binding.recycleOne.layoutManager = GridLayoutManager(context, 3)
        binding.recycleOne.adapter = oneAttrTypeAdapter


        twoAttrTypeAdapter = PetInfoFilterAdapter(twoAttrTypeDatas)
        binding.recycleTwo.layoutManager = GridLayoutManager(context, 3)
        binding.recycleTwo.adapter = twoAttrTypeAdapter

        petInfoFilterCityAdapter = PetInfoFilterCityAdapter(filterCityDatas)
        binding.recyclePetCity.layoutManager = GridLayoutManager(context, 3)
        binding.recyclePetCity.adapter = petInfoFilterCityAdapter
    }

    /**
     * Called after the pet-type selection has changed, with petType set to the clicked position, 0
     * or 1. It shows the breed and age rows, then refills breeds (and ages in scheme 2) only if
     * that position is now selected. Example: deselecting position 1 leaves petBreedDatas empty,
     * so no 其他 entry is added and the breed row shows nothing.
     */
    private fun resetPetInfodata(petType: Int) {
        binding.llBreed.visibility = View.VISIBLE
        binding.llAgeInterval.visibility = View.VISIBLE
        petBreedDatas.clear()
        // In scheme 1 the first attribute row holds character data, which does not depend on pet
        // type, so it is kept.
        if (businessActionType == 2) oneAttrTypeDatas.clear()
        var zcbHotBreedIconList: MutableList<AllTypeDto> = mutableListOf()
        if (petTypeDatas[petType].isSelect) {
            if (petType == 0) {
                zcbHotBreedIconList = PetStrUtils.getInstances().zcbHotBreedIconList
                if (businessActionType == 2) {
                    allDogData?.ageList?.let { oneAttrTypeDatas.addAll(it) }
                    oneAttrTypeAdapter?.notifyDataSetChanged()
                }
            } else if (petType == 1) {
                // Cat breeds come from the string stored under the cat_breeds key, parsed by
                // PetStrUtils.getLocalData.
                zcbHotBreedIconList = PetStrUtils.getInstances().getLocalData(ShareUtil.getInstance().getString("cat_breeds", ""))
                if (businessActionType == 2) {
                    allCatData?.ageList?.let { oneAttrTypeDatas.addAll(it) }
                    oneAttrTypeAdapter?.notifyDataSetChanged()
                }
            }
        }
        for (dto in zcbHotBreedIconList) {
            if (dto.hot == 1) {
                val zcbPetInfoDto = PetInfoFilterDto()
                zcbPetInfoDto.id = dto.id
                zcbPetInfoDto.label = dto.name
                petBreedDatas.add(zcbPetInfoDto)
            }
        }
        // The catch-all entry is added only when at least one hot breed was found.
        if (petBreedDatas.size > 0) addOtherBreedBean(petBreedDatas)
        petBreedAdapter?.notifyDataSetChanged()
        oneAttrTypeAdapter?.notifyDataSetChanged()
    }


    /**
     * Listeners attach only to adapters that initAdapter has already created; a null adapter gets
     * no listener. Each handler ignores out-of-range positions, toggles isSelect, refreshes its
     * row and reports the rebuilt filter, which also updates allSelectAttr.
     */
    override fun initEvent() {
        petTypeAdapter?.setOnItemClickListener { ada, view, position ->
            if (petTypeDatas.size > position && position > -1 && petTypeDatas.size>1) {
                // Keeps pet type single-select. Tapping the selected entry clears it. Tapping the
                // other entry while one is selected flips both, which moves the selection. Tapping
                // with nothing selected selects the tapped entry. Example: [true,false] and a tap
                // on position 1 gives [false,true].
                if(petTypeDatas[position].isSelect){
                    petTypeDatas[position].isSelect=!petTypeDatas[position].isSelect
                }else if(petTypeDatas[0].isSelect || petTypeDatas[1].isSelect){
                    petTypeDatas[0].isSelect=!petTypeDatas[0].isSelect
                    if (petTypeDatas.size>1) petTypeDatas[1].isSelect=!petTypeDatas[1].isSelect
                }else{
                    petTypeDatas[position].isSelect=true
                }
                // Breeds are reloaded before the result is built, so breed ids chosen under the
                // previous pet type are dropped.
                resetPetInfodata(position)
                allFilterDatas?.invoke(getRestResultData())
                petTypeAdapter?.notifyDataSetChanged()
            }
        }
        petBreedAdapter?.setOnItemClickListener { ada, view, position ->
            if (petBreedDatas.size > position && position > -1) {
                petBreedDatas[position].isSelect = !petBreedDatas[position].isSelect
                petBreedAdapter?.notifyDataSetChanged()
                getRestResultData()
                allFilterDatas?.invoke(getRestResultData())
            }
        }
        sexTypeAdapter?.setOnItemClickListener { ada, view, position ->
            if (sexTypeDatas.size > position && position > -1) {
                sexTypeDatas[position].isSelect = !sexTypeDatas[position].isSelect
                sexTypeAdapter?.notifyDataSetChanged()
                allFilterDatas?.invoke(getRestResultData())
            }
        }
        oneAttrTypeAdapter?.setOnItemClickListener { ada, view, position ->
            if (oneAttrTypeDatas.size > position && position > -1) {
                oneAttrTypeDatas[position].isSelect = !oneAttrTypeDatas[position].isSelect
                oneAttrTypeAdapter?.notifyDataSetChanged()
                allFilterDatas?.invoke(getRestResultData())
            }
        }
        twoAttrTypeAdapter?.setOnItemClickListener { ada, view, position ->
            if (twoAttrTypeDatas.size> position && position > -1) {
                twoAttrTypeDatas[position].isSelect = !twoAttrTypeDatas[position].isSelect
                twoAttrTypeAdapter?.notifyDataSetChanged()
                allFilterDatas?.invoke(getRestResultData())
            }
        }

        ThridAttrTypeAdapter?.setOnItemClickListener { ada, view, position ->
            if (thridAttrTypeDatas.size> position && position > -1) {
                thridAttrTypeDatas[position].isSelect = !thridAttrTypeDatas[position].isSelect
                ThridAttrTypeAdapter?.notifyDataSetChanged()
                allFilterDatas?.invoke(getRestResultData())
            }
        }

        petInfoFilterCityAdapter?.setOnItemClickListener { ada, view, position ->
            if (filterCityDatas.size > position && position > -1) {
                filterCityDatas[position].isSelect = !filterCityDatas[position].isSelect
                petInfoFilterCityAdapter?.notifyDataSetChanged()
                // tempFilterCityDatas tracks selected cities in tap order, and getRestResultData
                // reads it for cityIds.
                if(filterCityDatas[position].isSelect){
                    tempFilterCityDatas.add(filterCityDatas[position])
                }else if(filterCityDatas[position]!=null){
                    tempFilterCityDatas.remove(filterCityDatas[position])
                }
                allFilterDatas?.invoke(getRestResultData())
            }
        }

        binding.tvResetFilter.setOnClickListener {
            // allSelectAttr reflects the last built result, so reset is ignored when nothing is
            // selected.
            if (!allSelectAttr) return@setOnClickListener
            // The location chip is deselected and its entry removed from the grid before the lists
            // are rebuilt, so setDefaultData starts from open cities only.
            locationCityDto.isSelect = false
            setTvGpsStateStyle(locationCityDto.isSelect)
            filterCityDatas.remove(locationCityDto)
            tempFilterCityDatas.clear()
            setDefaultData()
            // After the city list is reloaded and a city has been located, this removes the
            // open-city entry matching the located city, or appends the location city if none matches.
            if (locationCityDto.id > 0) deleteAllCityRepeatData(locationCityDto.id)
            allFilterDatas?.invoke(getRestResultData())
        }
        binding.llOk.setOnClickListener {
            dismiss()
        }
        binding.openGps.setOnClickListener {
            // Opens the system location settings screen under PRIVATE_CODE.
            val intent = Intent()
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            activity?.startActivityForResult(intent, PRIVATE_CODE)
        }
        // The location chip sits outside the grid, but its selection is tracked in
        // tempFilterCityDatas with the grid cities, so it reaches cityIds the same way.
        binding.llSelectGps.setOnClickListener {
            locationCityDto.isSelect=!locationCityDto.isSelect
            if(locationCityDto.isSelect){
                tempFilterCityDatas.add(locationCityDto)
            }else{
                tempFilterCityDatas.remove(locationCityDto)
            }
            setTvGpsStateStyle(locationCityDto.isSelect)
            allFilterDatas?.invoke(getRestResultData())
        }
        binding.llResetLocation.setOnClickListener {
            // Spins the refresh icon once per second for up to 21 runs (the first plus 20 repeats)
            // while ReLoactionEvent asks for a new location. The spin is cleared when a
            // LocationCacheEvent arrives or the dialog detaches.
            val rotate = RotateAnimation(
                0f, 359f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = (1000)
            rotate.repeatCount = (20)
            rotate.fillAfter = true
            rotate.interpolator = LinearInterpolator()
            binding.ivResetGps.clearAnimation()
            binding.ivResetGps.startAnimation(rotate)
            EventBus.getDefault().post(ReLoactionEvent())
        }
    }

    /**
     * Switches the location chip between its highlighted and plain background, text color and
     * icon.
     */
    private fun setTvGpsStateStyle(select: Boolean) {
        if (select) {
            binding.llSelectGps.setBackgroundResource(R.drawable.base_shape_faebed_gb_16dp_rc)
            binding.tvGps.setTextColor(ContextCompat.getColor(context, R.color.text_fd5167))
            binding.tvIconGps.setImageResource(R.mipmap.base_icon_filter_gps)
        } else {
            binding.llSelectGps.setBackgroundResource(R.drawable.base_shape_f5f5f5_gb_16dp_rc)
            binding.tvGps.setTextColor(ContextCompat.getColor(context, R.color.my_color_222222))
            binding.tvIconGps.setImageResource(R.mipmap.base_icon_filter_gps_no_select)
        }
    }

    /**
     * Cities the user picked, including locationCityDto while its chip is on; cleared by the reset
     * button and by setDeleteAllCitySelect.
     */
    var tempFilterCityDatas: MutableList<OpenCityListDto> = mutableListOf()

    /**
     * petTypeDatas[0]: 狗狗
     * petTypeDatas[1]: 猫猫
     * sexTypeDatas[0] :公
     * sexTypeDatas[1] :母
     * **/
    private fun getRestResultData(): PetInfoFilterModel {
        // Each filter group becomes null when nothing in it is selected, except cityIds, which is
        // always a list and may be empty.
        val petInfoFilterModel = PetInfoFilterModel()

        //如果没有选任何，就X看成 全部数据
        var petType: Int? = null
        // If more than one entry were selected the last would win; the click handler keeps at most
        // one selected.
        for (selectDto in petTypeDatas) {
            if (selectDto.isSelect) {
                petType = selectDto.id
            }
        }
        petType = if (petType == 0) null else petType

        val cityFilterDatas: MutableList<OpenCityListDto> = mutableListOf()
        for (selectDto in tempFilterCityDatas) {
            if (selectDto.isSelect) {
                cityFilterDatas.add(selectDto)
            }
        }

        val petBreedIds: MutableList<Int> = mutableListOf()
        for (selectDto in petBreedDatas) {
            if (selectDto.isSelect) {
                petBreedIds.add(selectDto.id)
            }
        }
        val breedIds: MutableList<Int>? = if (petBreedIds.size > 0) petBreedIds else null


        val sexIds: MutableList<Int> = mutableListOf()
        for (selectDto in sexTypeDatas) {
            if (selectDto.isSelect) {
                sexIds.add(selectDto.id)
            }
        }
        val sex: MutableList<Int>? = if (sexIds.size > 0) sexIds else null

        /**
         * petTypeDatas 的id从1开始
         *  **/

        var oneAttrFilterDatas:MutableList<Int>?=null
        // Only one list of this pair is created, depending on businessActionType, so the selected
        // ids go to either characterFags or ageRanges and the other stays null. Example: scheme 2
        // with ids 3 and 5 selected gives ageRanges [3,5] and characterFags null.
        var job: MutableList<Int>?=null
        if (businessActionType == 1) {
            oneAttrFilterDatas = mutableListOf()
        } else {
            job = mutableListOf()
        }
        for (selectDto in oneAttrTypeDatas) {
            if (selectDto.isSelect ) {
                oneAttrFilterDatas?.add(selectDto.id)
                job?.add(selectDto.id)
            }
        }
        oneAttrFilterDatas = if ( oneAttrFilterDatas != null && oneAttrFilterDatas.size <= 0) null  else oneAttrFilterDatas
        job = if ( job != null && job.size <= 0) null  else job


        // Same pairing for the second row: its ids go to matingFlags in scheme 1 and to
        // expelInsectFags otherwise.
        var twoAttrFilterDatas: MutableList<Int>?=null
        var expellingPparasite: MutableList<Int>?=null
        if (businessActionType == 1) {
            twoAttrFilterDatas = mutableListOf()
        } else {
            expellingPparasite = mutableListOf()
        }
        for (selectDto in twoAttrTypeDatas) {
            if (selectDto.isSelect) {
                twoAttrFilterDatas?.add(selectDto.id)
                expellingPparasite?.add(selectDto.id)
            }
        }
        twoAttrFilterDatas = if (twoAttrFilterDatas != null &&twoAttrFilterDatas.size <= 0) null  else twoAttrFilterDatas
        expellingPparasite = if (expellingPparasite != null &&expellingPparasite.size <= 0) null  else expellingPparasite


        // The third row is filled only in scheme 2, so vaccineFlags is null in scheme 1.
        val rentInVaccine: MutableList<Int> = mutableListOf()
        for (selectDto in thridAttrTypeDatas){
            if (selectDto.isSelect) {
                rentInVaccine.add(selectDto.id)
            }
        }
        val  vaccineFlags: MutableList<Int>? = if (rentInVaccine.size > 0) rentInVaccine else null

        petInfoFilterModel.apply {
            this.petType = petType
            ageRanges = job
            characterFags = oneAttrFilterDatas
            cityIds = cityFilterDatas
            expelInsectFags = expellingPparasite
            matingFlags = twoAttrFilterDatas
            this.petBreedIds = breedIds
            petSexs = sex
            this.vaccineFlags=vaccineFlags
        }
        /**1. 如果有选择特定的任何一个属性，就将allSelectAttr置为true
         *2. 帮助判断是否能够重置**/
        if (breedIds == null && sex == null && job == null && oneAttrFilterDatas == null && cityFilterDatas.size <= 0 && expellingPparasite == null && twoAttrFilterDatas == null && vaccineFlags == null && petType == null) {
            allSelectAttr = false
        } else {
            allSelectAttr = true
        }
        return petInfoFilterModel
    }

    /**
     * 获取GPS定位到的城市名称
     * **/
    var locationCityDto: OpenCityListDto = OpenCityListDto()


    /**
     * Sticky, so the last posted LocationCacheEvent is delivered at registration in initView as
     * well as on later posts. Stops the refresh spin and redraws the location section.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    fun onEvent(cacheEvent: LocationCacheEvent) {
        binding.ivResetGps.clearAnimation()
        showGpsCityData()
    }

    /**
     * accessCorsePermission:定位权限
     * openGpsSuccess:获取GPS开关的状态
     * **/
    private fun showGpsCityData() {
        // Shows one of three states: the located-city chip; a failure text when permission and GPS
        // are on but no city id is cached; or the open-GPS prompt when either is off.
        if (activity == null) return
        var accessCorsePermission = ContextCompat.checkSelfPermission(
            activity!!,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val openGpsSuccess: Boolean =
            accessCorsePermission && LocationUtils.getInstances().isOPen(activity)
        // The cached city id is looked up in the local city database; a null result or an id <= 0
        // counts as no location.
        val allCityListDto = AllCityListDto.dataConvert(
            DBManager(context).getCityBeanByCityId(
                LocationCacheManager.getLocationCityId()
            )
        )
        if (allCityListDto == null || allCityListDto!!.id <= 0) {
            if (openGpsSuccess) { //有定位授权
                binding.tvGpsFail.visibility = View.VISIBLE
                binding.tvLocationModel.visibility = View.GONE
                binding.llSelectGps.visibility = View.GONE
            } else {//无定位授权
                binding.llhasGpsData.visibility = View.GONE
                binding.openGps.visibility = View.VISIBLE
            }
        } else { //定位到有CityId 的情况
            // Acts only when the cached city differs from the one already shown, so repeated
            // events for the same city leave the selection and the grid unchanged. The old
            // location entry is removed from the grid, the new id is deduped against open cities,
            // and then locationCityDto takes the new name and id.
            if(locationCityDto.id!=allCityListDto.id && allCityListDto!!.id > 0){//定位城市变化
                binding.openGps.visibility = View.GONE
                binding.llhasGpsData.visibility = View.VISIBLE
                binding.tvGpsFail.visibility = View.GONE
                binding.tvLocationModel.visibility = View.VISIBLE
                binding.llSelectGps.visibility = View.VISIBLE
                binding.tvGps.text=allCityListDto.shortname
                filterCityDatas.remove(locationCityDto)
                deleteAllCityRepeatData(allCityListDto.id)
                locationCityDto.name=allCityListDto.shortname
                locationCityDto.id=allCityListDto.id
            }
        }
    }

    // Removes the first city with the given id; if none matches, the location city is appended instead
    private fun deleteAllCityRepeatData(cityId: Int) {
        // The list iterator lets the matching entry be removed during traversal without a
        // ConcurrentModificationException; on the no-match path the add runs only after iteration
        // ends. Example: with ids [3,7], cityId 7 removes the second entry, while cityId 9 appends
        // locationCityDto.
        val it: MutableListIterator<OpenCityListDto> = filterCityDatas.listIterator()
        while (true) {
            if (!it.hasNext()) {
                filterCityDatas.add(locationCityDto)
                break
            }
            val id = it.next().id
            if (cityId == id) {
                it.remove()
                break
            }
        }
        petInfoFilterCityAdapter?.notifyDataSetChanged()
    }

    /**
     * Not sticky: reacts only to location events posted while the dialog is registered.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onLocationEvent(event: LocationEvent) {
        showGpsCityData()
    }

    /**
     * Maps the total to a label that names the upper bound of its range; each range is checked
     * independently. Example: 1500 falls in 1000..4999 and shows （5000+）, while 320 shows （320）.
     * Values of 200000 or more, or below 0, leave the previous text. At 0 a toast is also shown,
     * but only while the dialog is visible.
     */
    fun setInfoCount(totolICount: Int){
        if (100000<=totolICount && totolICount<200000)  {
            binding.tvInfoCount.text="（20万+）"
        }
        if (50000<=totolICount && totolICount<100000) {
            binding.tvInfoCount.text="（10万+）"
        }
        if (10000<=totolICount && totolICount<50000) {
            binding.tvInfoCount.text="（5万+）"
        }
        if (5000<=totolICount && totolICount<10000)  {
            binding.tvInfoCount.text="（1万+）"
        }
        if (1000<=totolICount && totolICount<5000)  {
            binding.tvInfoCount.text="（5000+）"
        }
        if (500<=totolICount && totolICount<1000)  {
            binding.tvInfoCount.text="（1000+）"
        }
        if (totolICount>=0  && totolICount<500)  {
            binding.tvInfoCount.text="（"+totolICount+"）"
        }
        if (totolICount==0)  {
            binding.tvInfoCount.text="（0）"
            if(isShowing){
                ToastUtils.showToast("暂无匹配结果,更新选项试试")
            }
        }
    }

    /**
     * Reverses the EventBus registration and ImmersionBar setup from initView and stops any
     * refresh spin.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.ivResetGps.clearAnimation()
        if (activity != null) ImmersionBar.destroy(activity, this)
        EventBus.getDefault().unregister(this)
        LogUtil.e("onDetachedFromWindow")
    }


     /**
      * Clears every city selection, including the location chip, without rebuilding the lists or
      * notifying the callback.
      */
     fun setDeleteAllCitySelect(){
         locationCityDto.isSelect=false
         setTvGpsStateStyle(locationCityDto.isSelect)
         for ( city in filterCityDatas){
             city.isSelect=false
         }
         tempFilterCityDatas.clear()
         petInfoFilterCityAdapter?.notifyDataSetChanged()
    }
}
