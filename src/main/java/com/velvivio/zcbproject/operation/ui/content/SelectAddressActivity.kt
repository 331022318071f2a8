/*
 * Lets the user pick a place from a map and passes it on. Each time the camera stops, searchAround
 * starts an asynchronous POI search around the map centre, and onPoiSearched refills mData, the
 * list the adapter shows. Tapping a row goes through select, and so does a place returned by
 * SearchAddressActivity under REQUEST_SEARCH. select posts an AdressSearchSuccEvent and closes the
 * screen. query holds the latest search so that answers to older searches are dropped, and center
 * keeps the last searched point for the search screen.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.adapter.SearchAdapter
import com.velvivio.lbpet.base.bean.SearchAddressInfo
import com.velvivio.lbpet.base.event.AdressSearchSuccEvent
import com.velvivio.zcbproject.operation.databinding.OperationActivitySelectAddressBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import de.greenrobot.event.EventBus

/**
 * Picks the address of a post on a map: the places around the map's centre are listed, a search
 * finds others; the chosen one goes out as an AdressSearchSuccEvent and the screen closes.
 */
class SelectAddressActivity : CommBaseActivity(), PoiSearch.OnPoiSearchListener {
    private lateinit var binding: OperationActivitySelectAddressBinding
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and only
     * notifyDataSetChanged is needed.
     */
    private val mData: ArrayList<SearchAddressInfo> = ArrayList()
    private lateinit var adapter: SearchAdapter
    private var aMap: AMap? = null
    private var center: LatLng? = null
    /**
     * The query of the most recent search; onPoiSearched ignores results whose query is not equal
     * to it.
     */
    private var query: PoiSearch.Query? = null

    override fun getBindingView(): View {
        binding = OperationActivitySelectAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs the activity's lifecycle calls relayed to it, from this onCreate with
        // the saved state through onResume, onPause and onDestroy.
        binding.mapview.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.titleBar.setTitle(intent.getStringExtra("title_name") ?: "")
        binding.titleBar.setBack { finish() }
        adapter = SearchAdapter(this, mData, 0)
        binding.rvAddress.layoutManager = LinearLayoutManager(this)
        binding.rvAddress.adapter = adapter
        adapter.setOnItemClickLisenter(object : SearchAdapter.OnItemClickLisenter {
            override fun onItemClick(position: Int) {
                // The position indexes mData directly, so adapter rows must be in the same order
                // as the list.
                select(mData[position])
            }
        })
        aMap = binding.mapview.map
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
            }

            // Only the end of a camera move starts a search, so dragging the map gives one search,
            // not one per movement.
            override fun onCameraChangeFinish(position: CameraPosition) {
                searchAround(position.target)
            }
        })
        binding.positionBtn.click {
            // When the map has no location, myLocation is null and the button does nothing.
            aMap?.myLocation?.let {
                aMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
            }
        }
        binding.llSearch.click {
            // Sends the last searched centre, or the current camera target if no search has run
            // yet; the chosen place comes back in onActivityResult.
            SearchAddressActivity.startActivity(this, center ?: aMap?.cameraPosition?.target, "", REQUEST_SEARCH)
        }
    }

    override fun initData() {
        // Fills the list with places around the first camera position before the user has moved
        // the map.
        aMap?.cameraPosition?.target?.let { searchAround(it) }
    }

    private fun searchAround(target: LatLng?) {
        target ?: return
        center = target
        val point = LatLonPoint(target.latitude, target.longitude)
        // A new query on each call, with empty keyword, type and city, so only the bound below
        // limits the results; at most 30 places, page 0.
        query = PoiSearch.Query("", "", "")
        query?.pageSize = 30
        query?.pageNum = 0
        try {
            val search = PoiSearch(this, query)
            // A circle of radius 1000 metres around the map centre.
            search.bound = PoiSearch.SearchBound(point, 1000)
            search.setOnPoiSearchListener(this)
            search.searchPOIAsyn()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        // Drops failed searches and stale answers, e.g. the map moves twice and the first search
        // answers last: its query no longer equals query.
        if (rcode != AMapException.CODE_AMAP_SUCCESS || result?.query != query) {
            return
        }
        mData.clear()
        // Only the first place gets the flag i == 0, e.g. for places A, B, C only A is marked.
        result?.pois?.forEachIndexed { i, item ->
            mData.add(SearchAddressInfo(item.title, item.snippet, i == 0, item.latLonPoint, item.adCode))
        }
        adapter.notifyDataSetChanged()
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rcode: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) {
            // Returns without selecting when the search screen sent back no place.
            val info = data?.getParcelableExtra<SearchAddressInfo>(SearchAddressActivity.KEY_POSITION) ?: return
            select(info)
        }
    }

    private fun select(info: SearchAddressInfo) {
        val event = AdressSearchSuccEvent()
        event.title = info.title
        event.address = info.addressName
        event.adCode = info.adCode
        // Without a point, the event keeps its default latitude and longitude.
        info.latLonPoint?.let {
            event.latitude = it.latitude
            event.longitude = it.longitude
        }
        // The event is posted before finish, so listeners receive the place as this screen closes.
        EventBus.getDefault().post(event)
        finish()
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapview.onPause()
    }

    override fun onDestroy() {
        // The MapView is destroyed before super.onDestroy, the reverse of the order used in
        // onCreate.
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Request code for SearchAddressActivity, matched again in onActivityResult.
         */
        private const val REQUEST_SEARCH = 100
    }
}
