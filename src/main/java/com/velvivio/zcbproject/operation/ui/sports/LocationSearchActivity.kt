/*
 * Lets the user type a place name, runs an AMap POI keyword search within the current city and
 * lists the hits; tapping one posts it as a PoiDto on the default EventBus and closes the screen.
 * Each text change or keyboard search goes through searchAddress, which builds a fresh PoiSearch,
 * stores it in poiSearch and attaches a listener tied to that instance. When the asynchronous
 * reply arrives, the listener maps the POIs to PoiDto, replaces the adapter data and switches
 * between the content and empty views. Searches here register that anonymous listener, not the
 * activity's own listener methods.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PoiDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityLocationSearchBinding
import com.velvivio.zcbproject.operation.ui.adapter.PoiListAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

class LocationSearchActivity: CommBaseActivity(),
    GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    private lateinit var binding: OperationActivityLocationSearchBinding
    private var poiSearch: PoiSearch? = null
    var adapter: PoiListAdapter? = null
    var searchHint = ""

    override fun getBindingView(): View {
        binding = OperationActivityLocationSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.operation_activity_location_search

    override fun initView() {
        initLoadingAndRetryManager(binding.recyclerView)
        // The empty view stays up until a search returns at least one item.
        loadingAndRetryManager.showEmpty()
        adapter = PoiListAdapter(arrayListOf()).apply {
            listener = (object: PoiListAdapter.Listener {
                override fun onItemClick(poiDto: PoiDto) {
                    // Subscribers to PoiDto on the default EventBus receive the picked place
                    // before this screen closes.
                    EventBus.getDefault().post(poiDto)
                    finish()
                }

            })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The search button is relabelled as cancel and only backs out, since searching already
        // runs as the user types.
        binding.tvDoSearch.text = "取消"
        binding.tvDoSearch.clickWithTrigger {
            onBackPressed()
        }

        binding.ivBack.clickWithTrigger {
            onBackPressed()
        }

        // Every non-empty edit starts a new search; clearing the box leaves the last results on
        // screen.
        binding.searchBox.setAfterTextChanged { et ->
            if (et != null && et.isNotEmpty()) {
                searchAddress()
            }
        }

        binding.searchBox.setSearchKeyBoradOnClickLisener {
            // 搜索
            searchDataOnClick()
        }

    }

    private fun searchAddress() {
        val searchText = binding.searchBox.getEditText()
        //位置搜索的城市代码或者城市名
        val cityCode = LocationUtils.getInstances().city
        val query = PoiSearch.Query(searchText, "", cityCode)
        // Only the first page of up to 20 items is fetched; no further pages are requested.
        query.pageSize = 20 //设置每页最多返回多少条poiitem
        query.pageNum = 1 //设置查询页码
        try {
            poiSearch = PoiSearch(this, query)
        } catch (e: Exception) {
            e.printStackTrace()
            // If building the search throws, privacy consent is recorded so a later attempt can
            // succeed, and the screen closes with a toast.
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
            finish()
        }

        // Snapshot of this search instance, used by the callback to tell whether a newer search
        // has replaced it.
        val currentSearch = poiSearch
        poiSearch?.setOnPoiSearchListener(object: PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                // Replies from a search that has since been replaced by a newer one are ignored.
                if (poiSearch !== currentSearch) return
                // Only code 1000 updates the list; any other code, or a null result, leaves the
                // current list as it is.
                if (p1 == 1000) {
                    if (p0 != null) {
                        val poiList = ArrayList<MultiItemEntity>()
                        for (item in p0.pois) {
                            LogUtil.e("----->"+ item.toString(),)
                            val poiDto = PoiDto()
                            // The display name comes from the PoiItem's toString and the address
                            // from its snippet.
                            poiDto.name = item.toString()
                            poiDto.address = item.snippet
                            poiDto.pointLat = item.latLonPoint.latitude
                            poiDto.pointLon = item.latLonPoint.longitude
                            poiList.add(poiDto);
                        }
                        adapter?.setNewData(poiList)
                        // The count is read back from the adapter after the swap, so a reply with
                        // zero POIs shows the empty view.
                        val size = adapter?.data?.size?:0
                        if (size > 0) {
                            loadingAndRetryManager.showContent()
                        }else {
                            loadingAndRetryManager.showEmpty()
                        }

                    }
                }
            }

            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

            }

        })
        // Runs asynchronously; the result arrives in the listener set above.
        poiSearch?.searchPOIAsyn()
    }

    /**
     * 搜索事件
     */
    private fun searchDataOnClick() {
        binding.searchBox.hideInputSoftKey()
        // Blank or whitespace-only input is replaced by searchHint before searching.
        if (binding.searchBox.getEditText().trim().isEmpty()) {
            binding.searchBox.setEditText(searchHint)
        }
        searchAddress()
    }

    /**
     * Fills the box with the keyword and then follows the same path as a keyboard search.
     */
    fun search(keyword: String) {
        binding.searchBox.setEditText(keyword)
        searchDataOnClick()
    }

    override fun initData() {

    }

    override fun finish() {
        // Every exit, whether by back, cancel or picking an item, passes through here, so the
        // keyboard is always hidden.
        binding.searchBox.hideInputSoftKey()
        super.finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nulling the support fragment state in the bundle keeps fragments from being restored
        // when the activity is recreated.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Only logs the formatted address of each geocode hit; nothing in this activity starts a
     * geocode search.
     */
    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
        if (p1 == 1000) {
            if (p0 != null) {
               for (item in p0.geocodeAddressList) {
                   LogUtil.e(item.formatAddress)
               }
            }
        }
    }

    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
        TODO("Not yet implemented")
    }

    override fun onPoiSearched(p0: PoiResult?, p1: Int) {
        TODO("Not yet implemented")
    }

    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {

    }
}
