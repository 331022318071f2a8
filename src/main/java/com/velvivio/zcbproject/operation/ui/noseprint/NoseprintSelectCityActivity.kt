/*
 * Lets the user pick a city for nose-print handling and then opens pet selection for that city.
 * initData takes the city list from the app config, and updateUi reorders it before giving it to a
 * three-column grid adapter. Submitting stores the chosen id under NOSEPRINT_SELECTED_CITY, so on
 * later visits the last submitted city is moved to the front, ahead of the device's location city.
 */
package com.velvivio.zcbproject.operation.ui.noseprint

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CityDto
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityNoseprintSelectCityBinding
import com.velvivio.zcbproject.operation.ui.adapter.NoseprintSelectCityAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class NoseprintSelectCityActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityNoseprintSelectCityBinding
    private var adapter: NoseprintSelectCityAdapter? = null
    /**
     * ShareUtil key that holds the id of the last submitted city.
     */
    val NOSEPRINT_SELECTED_CITY = "NOSEPRINT_SELECTED_CITY"

    override fun getBindingView(): View {
        binding = OperationActivityNoseprintSelectCityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_noseprint_select_city
    }

    override fun initView() {

        binding.titleBar.setTitle("鼻纹办理")
        binding.titleBar.hideLine(4)

        adapter = NoseprintSelectCityAdapter(ArrayList())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // Passes the clicked position to the adapter.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            this.adapter?.selectCityById(position)
        }
        binding.btnSubmit.clickWithTrigger {

            val city = adapter?.getSelectedCity()
            // Without a selection, submitting only shows a toast and does not navigate or save.
            if (city == null) {
                ToastUtils.showToast("请选择城市!")
                return@clickWithTrigger
            }

            // Saved before navigating so the next visit can put this city first.
            saveSelectedCityId(city.cityId)

            OperationRouter.toNoseprintPetSelectActivity(this, city.cityId)
        }

        initLoadingAndRetryManager(binding.recyclerView)
    }

    override fun retryRefresh() {
        initData()
    }

    override fun initData() {
        loadingAndRetryManager?.showContent()

        updateUi(LocalData.getAppConfig().getNoseCityList())
    }

    private fun updateUi(it: List<CityDto>) {
        val cityDtos: MutableList<CityDto> = ArrayList()
        cityDtos.addAll(it)
        setCityFirst(cityDtos, LocationCacheManager.getLocationCityId())
        // Runs after the location-city call so the saved city ends up in front. For example, ids
        // [5,7,9] with location 7 and saved 9 become [7,5,9], then [9,7,5].
        setCityFirst(cityDtos, getSelectedCityId())
        adapter?.setNewData(cityDtos)
    }

    // Moves the city with the given id to the front of the list
    private fun setCityFirst(list: MutableList<CityDto>, cityId: Int) {
        if (list.isEmpty()) return
        val firstCity: CityDto = list[0]
        val firstCityId: Int = firstCity.cityId
        if (firstCityId == cityId) {
            return
        }
        // A non-positive id leaves the list unchanged.
        if (cityId <= 0) return
        var targetIndex = -1
        // The scan keeps the last match. An id that is not found leaves targetIndex at -1, and a
        // match at index 0 needs no move, so both cases return below.
        for (i in list.indices) {
            val city: CityDto = list.get(i)
            if (cityId == city.cityId) {
                targetIndex = i
            }
        }
        if (targetIndex <= 0 || targetIndex >= list.size) return
        // For example, [5,7,9] with cityId 9 removes 9 from index 2 and inserts it at 0, giving
        // [9,5,7].
        val removeAt = list.removeAt(targetIndex)
        list.add(0, removeAt)
    }

    private fun getSelectedCityId(): Int {
        return ShareUtil.getInstance().getInt(NOSEPRINT_SELECTED_CITY)
    }

    private fun saveSelectedCityId(cityId: Int) {
        ShareUtil.getInstance().saveInt(NOSEPRINT_SELECTED_CITY, cityId)
    }
}
