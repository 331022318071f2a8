/*
 * Lets the user type a keyword, runs an asynchronous AMap POI search limited to a city, lists the
 * hits and hands the tapped one back to the caller. A caller launches it through startActivity
 * with a LatLng and a city name. initView reads both and wires the list, the keyboard search
 * action and the buttons. dealSearch trims the input and passes it to doSearchQueryByKeyWord,
 * which stores the query it builds in the shared query field. onPoiSearched accepts only results
 * for that same query, refills mData and refreshes the adapter; a tapped row is returned with
 * RESULT_OK.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.adapter.SearchAdapter
import com.velvivio.lbpet.base.bean.SearchAddressInfo
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivitySearchAddressBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import androidx.recyclerview.widget.LinearLayoutManager

class SearchAddressActivity : CommBaseActivity(), PoiSearch.OnPoiSearchListener {


    companion object {
        const val KEY_POSITION: String = "position"
        const val KEY_CITY: String = "city"

        /**
         * Both extras are put under KEY_POSITION and KEY_CITY, which initView reads back; the
         * chosen address arrives in the caller's onActivityResult under requestCode.
         */
        fun startActivity(
            context: Activity?,
            mFinalChoosePosition: LatLng?,
            city: String?,
            requestCode: Int
        ) {
            val instance: Intent = Intent(context, SearchAddressActivity::class.java)
            instance.putExtra(KEY_POSITION, mFinalChoosePosition)
            instance.putExtra(KEY_CITY, city)
            context?.startActivityForResult(instance, requestCode)
        }
    }

    /**
     * 地点信息
     */
    private var lp: LatLonPoint? = null

    /**
     * 待搜索的地点
     */
    private var query: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    private var poiResult: PoiResult? = null
    private var poiItems: List<PoiItem>? = null

    private var currentPage = 0
    private lateinit var binding: OperationActivitySearchAddressBinding

    override fun getLayoutId(): Int = R.layout.operation_activity_search_address


    private val mData: ArrayList<SearchAddressInfo> = ArrayList()
    private var adapter: SearchAdapter? = null

    override fun initView() {
        val intent = intent
        // The position extra is required: the non-null assertion throws if the caller sent none,
        // and the cast expects a LatLng.
        val parcelableExtra: Parcelable = intent.getParcelableExtra(KEY_POSITION)!!
        val location = parcelableExtra as LatLng
        city = intent.getStringExtra(KEY_CITY)
        // Converted into the services point type; doSearchQueryByKeyWord only searches while lp is
        // non-null, and it is always set here.
        lp = LatLonPoint(location.latitude, location.longitude)
        binding.rcAddress.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = SearchAdapter(this, mData, 1)
        binding.rcAddress.adapter = adapter
        adapter?.setOnItemClickLisenter(object : SearchAdapter.OnItemClickLisenter {
            override fun onItemClick(position: Int) {
                val rIntent = Intent()
                // The result reuses KEY_POSITION but carries the tapped SearchAddressInfo, not a
                // LatLng, so the caller must read it as that type.
                rIntent.putExtra(KEY_POSITION, mData[position] as Parcelable)
                this@SearchAddressActivity.setResult(Activity.RESULT_OK, rIntent)
                this@SearchAddressActivity.finish()
            }
        })
        // dealSearch shows this dialog, and both onPoiSearched and the failure path in
        // doSearchQueryByKeyWord dismiss it.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("搜索中...")
        binding.inputEdittext.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                dealSearch()
                hideSoftKeyboard()
            }
            // Returning false lets the editor's default handling of the action still run.
            false
        }
        binding.inputEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the field holds text.
                binding.ivDelete.visibility = if (TextUtils.isEmpty(s)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        })
        binding.btnCancel.click {
            hideSoftKeyboard()
            finish()
        }

        binding.ivDelete.click {
            binding.inputEdittext.setText("")
        }
    }

    override fun initData() {
    }

    override fun getBindingView(): View {
        // binding is lateinit and first assigned here, so any access to it before this call
        // throws.
        binding = OperationActivitySearchAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    private var searchText: String? = null
    private var progressDialog: ProgressDialog? = null
    private var city: String? = null
    private fun dealSearch() {
        var s = binding.inputEdittext.text.toString()
        var start: Int = 0
        var end: Int = s.length - 1
        // While false the scan moves forward from the front; once a non-blank character is found
        // it scans backward from the end.
        var startAt = false
        // trims leading and trailing characters up to and including the space
        while (start <= end) {
            val currentChar: Char = if (!startAt) s[start] else s[end]
            // Any character whose code is at most a space counts as blank, including tabs and
            // newlines. For example "  cafe\t" ends with start 2 and end 5, giving "cafe".
            val currentCharAtSpace: Boolean = currentChar <= ' '
            if (!startAt) {
                if (!currentCharAtSpace) {
                    startAt = true
                } else {
                    start++;
                }
            } else {
                if (!currentCharAtSpace) {
                    break
                } else {
                    end--;
                }
            }
        }
        // If the input is empty or all blank, start passes end and this yields "", which triggers
        // the prompt below.
        s = s.subSequence(start, end + 1).toString()
        searchText = s
        if (TextUtils.isEmpty(searchText)) {
            ToastUtils.showToast("请输入搜索关键字")
            return
        }
        progressDialog?.show()
        doSearchQueryByKeyWord(searchText!!)
    }

    /**
     * Each new search restarts at page 0 with 30 results per page, an empty type filter and
     * results kept inside city.
     */
    protected fun doSearchQueryByKeyWord(key: String?) {
        currentPage = 0
        query = PoiSearch.Query(key, "", city)
        query!!.pageSize = 30
        query?.pageNum = currentPage
        query?.setCityLimit(true)
        if (lp != null) {
            try {
                // If construction throws, the map privacy show and agree flags are set, the user
                // is told to retry and the activity closes.
                poiSearch = PoiSearch(this, query)
            } catch (e: Exception) {
                e.printStackTrace()
                MapsInitializer.updatePrivacyShow(this, true, true)
                MapsInitializer.updatePrivacyAgree(this, true)
                ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
                progressDialog?.dismiss()
                finish()
            }
            poiSearch?.setOnPoiSearchListener(this)
            poiSearch?.searchPOIAsyn()
        }
    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        // Dismissed first, so the dialog closes whatever the outcome.
        progressDialog?.dismiss()
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.query != null) {
                // A result whose query is not the current one, from a search replaced by a newer
                // one, is ignored with no message.
                if (result.query == query) {
                    poiResult = result
                    poiItems = poiResult?.getPois()
                    poiResult?.getSearchSuggestionCitys()
                    if (poiItems != null && poiItems!!.size == 0) {
                        // Old rows are cleared, so an empty search does not leave the previous
                        // list showing.
                        mData.clear()
                        adapter?.notifyDataSetChanged()
                        ToastUtils.showToast("对不起，没有搜索到相关数据！")
                        return
                    }

                    mData.clear()
                    for (i in poiItems!!.indices) {
                        val item = poiItems?.get(i)
                        // Only the first hit gets true as its third argument; three hits give
                        // true, false, false.
                        val info = if (i == 0) SearchAddressInfo(
                            item?.title,
                            item?.snippet,
                            true,
                            item?.latLonPoint,
                            item?.adCode
                        ) else SearchAddressInfo(
                            item?.title,
                            item?.snippet,
                            false,
                            item?.latLonPoint,
                            item?.adCode
                        )
                        mData.add(info)
                    }
                    adapter?.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showToast("对不起，没有搜索到相关数据！")
            }
        } else {
            ToastUtils.showToast("对不起，没有搜索到相关数据！")
        }
    }

    /**
     * Left empty because only keyword searches are issued here.
     */
    override fun onPoiItemSearched(poiItem: PoiItem?, rcode: Int) {
    }
}
