/*
 * Lists every city fetched from the server and returns the tapped one to the caller. startActivity
 * sends the current city id through the router together with REQUEST_CODE. initView reads the id
 * back and hides the search list and overlay of the shared picker layout. initData refills the
 * cities list from getAllCity and refreshes the adapter. The adapter highlights the row whose id
 * matches; a tap sets RESULT_OK with that city under "cityDto" and finishes the screen.
 */
package com.velvivio.lbpet.base

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.base.BaseMapper
import com.velvivio.lbpet.base.databinding.CityCpDialogCityPickerBinding
import com.velvivio.lbpet.base.databinding.ItemCitySearchDataLayoutBinding
import com.velvivio.lbpet.base.dto.AllCityListDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq

/**
 * 选择城市：列出全部城市，选中后把 cityDto 作为结果返回
 */
@Route(path = BaseMapper.CITY_LIST_DATA)
class CityDataListActivity : CommBaseActivity() {

    private lateinit var binding: CityCpDialogCityPickerBinding

    private val cities = ArrayList<AllCityListDto>()

    /**
     * Stays 0 when the caller passed no city, so no row is highlighted unless some city has id 0.
     */
    private var selectedCityId = 0

    override fun getBindingView(): View {
        binding = CityCpDialogCityPickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        selectedCityId = intent.getIntExtra(KEY_CITY_ID, 0)
        binding.customTitleBar.setTitle("选择城市")
        binding.recySearch.visibility = View.GONE
        binding.cpOverlay.visibility = View.GONE
        binding.cpCityRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.cpCityRecyclerview.adapter = CityAdapter()
    }

    override fun initData() {
        showLoading()
        RestUtil.getZcbPointApi(this).getAllCity(BaseReq(), object : RestCallback<List<AllCityListDto>>() {
            override fun success(data: List<AllCityListDto>?) {
                // Both the success and the error path stop the loading dialog that initData
                // opened.
                stopLoading()
                // Clearing first makes a repeated load replace the list instead of appending to
                // it; a null body leaves the list empty.
                cities.clear()
                data?.let { cities.addAll(it) }
                binding.cpCityRecyclerview.adapter?.notifyDataSetChanged()
            }

            override fun error(code: String?, msg: String?) {
                stopLoading()
            }
        })
    }

    private inner class CityAdapter : RecyclerView.Adapter<CityHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CityHolder(ItemCitySearchDataLayoutBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = cities.size

        override fun onBindViewHolder(holder: CityHolder, position: Int) {
            val city = cities[position]
            holder.binding.tvCity.text = city.name
            // Marks the row of the city the caller passed in through the view's selected state,
            // comparing ids rather than names.
            holder.binding.tvCity.isSelected = city.id == selectedCityId
            holder.itemView.setOnClickListener {
                // The whole city object travels in the result, so AllCityListDto has to be a type
                // an Intent extra can hold.
                setResult(Activity.RESULT_OK, Intent().putExtra("cityDto", city))
                finish()
            }
        }
    }

    private class CityHolder(val binding: ItemCitySearchDataLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val REQUEST_CODE = 1001
        private const val KEY_CITY_ID = "cityId"

        @JvmStatic
        fun startActivity(activity: Activity?, cityId: Int?) {
            // Navigating with a request code starts the screen for a result, so the caller gets
            // "cityDto" back with request code 1001. A null cityId is sent as 0.
            ARouter.getInstance().build(BaseMapper.CITY_LIST_DATA)
                .withInt(KEY_CITY_ID, cityId ?: 0)
                .navigation(activity, REQUEST_CODE)
        }
    }
}
