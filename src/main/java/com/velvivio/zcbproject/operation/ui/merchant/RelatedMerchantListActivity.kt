/*
 * Lets the user pick a related merchant from a paged search filtered by city and a title keyword,
 * and returns it to the caller. The city starts from LocalData.businessCityDto, falling back to a
 * fixed id and name when that id is not positive. It can be changed through CityDataListActivity,
 * whose result arrives in onActivityResult. A keyboard search, clearing the keyword, and a city
 * change each reset page to 1 and call getData, which reads the current keyword and cityId.
 * Tapping a row stamps the current city onto the merchant, returns it as the RESULT_OK extra
 * "merchant" and finishes.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.CityDataListActivity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.AllCityListDto
import com.velvivio.lbpet.base.dto.MerchantSpiderDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.MerchantSpiderPaggingModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListActivity
import com.velvivio.zcbproject.operation.databinding.OperationActivityRelatedMerchantBinding
import com.velvivio.zcbproject.operation.ui.adapter.RelatedMerchantListAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil

class RelatedMerchantListActivity : ZCBBaseListActivity() {

    private lateinit var binding: OperationActivityRelatedMerchantBinding
    /**
     * Current search city. It is sent with every request and copied onto the selected merchant;
     * set in initFirst and replaced when a city is picked.
     */
    private var cityId = 0

    override fun getBindingView(): View {
        binding = OperationActivityRelatedMerchantBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Changes only the hint text of the base class's empty view; a null empty view is skipped.
     */
    override fun getEmptyEvent(emptyView: View?) {
       emptyView?.apply {
           val tvHint=findViewById<TextView>(R.id.tvHint)
           tvHint.text="该城市暂无相关商户"
       }
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_related_merchant
    }

    override fun initFirst() {
        binding.titleBar.setTitle("关联商户")
        binding.etSearchKey.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action triggers a query. Returning false lets the default editor
                // action handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                    InputTools.HideKeyboard(binding.etSearchKey)
                }
                return  false
            }
        })
        // Clearing resets page and reloads, so getData sends an empty title and the list returns
        // to the unfiltered first page of the current city.
        binding.tvCancel.clickWithTrigger {
            binding.etSearchKey.setText("")
            page=1
            getData()
        }
        binding.tvCity.clickWithTrigger {
            CityDataListActivity.startActivity(this,cityId)
        }
        // Only afterTextChanged does work: the cancel button is shown while the field has text and
        // hidden when it is empty.
        binding.etSearchKey.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(binding.etSearchKey.text.toString())){
                    binding.tvCancel.visibility=View.GONE
                }else{
                    binding.tvCancel.visibility=View.VISIBLE
                }
            }
        })
        val cityDto = LocalData.businessCityDto
        // A stored id of zero or below is replaced by a fixed default id and display name.
        if (cityDto.id <= 0) {
            cityId = 430100
            binding.tvCity.text = "长沙市"
        } else {
            cityId = cityDto.id
            binding.tvCity.text = cityDto.name
        }
        // The first load happens only after cityId is set, since getData sends it.
        getData()
    }

    private fun doSearch() {
       LogUtil.d("搜索")
        page=1
        getData()
    }

    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // mAdapter belongs to the base class and is created once; later calls return the same
        // instance with its listener.
        if (mAdapter == null) {
            mAdapter = RelatedMerchantListAdapter(mutableListOf())
            mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // The item is read back through mAdapter rather than the callback's
                        // adapter argument, and rows that are not MultiItemBean are ignored.
                        val obj=mAdapter?.getItem(position)
                    if (obj is MultiItemBean<*>){
                        // A null dto still reaches onSelected, which then finishes with RESULT_OK
                        // and a null "merchant" extra.
                        val merchantSpiderDto=obj.dto as MerchantSpiderDto?
                        onSelected(merchantSpiderDto,cityId)
                    }
                }
            })
        }
        return mAdapter as RelatedMerchantListAdapter
    }

    private fun onSelected(t: MerchantSpiderDto?, cityId: Int) {
       val intent=Intent()
        // The chosen city's id and the name shown in tvCity are written onto the merchant before
        // it is returned, so the caller receives the city it was picked under.
        t?.cityId=cityId
        t?.cityName=binding.tvCity.text.toString()
        intent.putExtra("merchant",t)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    private fun getData() {
        // The keyword is read and trimmed at request time, so "  cafe " is sent as "cafe" and a
        // blank field sends an empty title.
        val title=binding.etSearchKey.text.toString().trim()
        val model = PagingModel<MerchantSpiderPaggingModel, Void>()
        model.setPageNo(page)
        model.setPageSize(limit)
        val condition=MerchantSpiderPaggingModel()
        condition.cityId = cityId
        condition.title = title
        model.setCondition(condition)
        RestUtil.getZcbPointApi(this).merchantSpiderPagging(model, object : RestCallback<PageDto<MerchantSpiderDto>>() {
            override fun success(t: PageDto<MerchantSpiderDto>?) {
               if (t!=null){
                   val tmpData= mutableListOf<MultiItemBean<MerchantSpiderDto>>()
                   // Null content on page 1 shows the empty state with total 0. On later pages,
                   // null content adds no rows but still passes the server's total with page==1
                   // false.
                   if (t.content==null && page==1){
                       setResultData(mutableListOf(), 0, page==1)
                   }else{
                       t.content?.forEach {
                           tmpData.add(MultiItemBean<MerchantSpiderDto>().apply {
                               dto=it
                           })
                       }
                       setResultData(tmpData,t.total,page==1)
                   }

               }else{
                   setResultData(mutableListOf(), 0, page==1)
               }
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with a non-null "cityDto" extra changes the city. Other results,
        // including a pick returned without data, leave the list unchanged.
        if (requestCode==100){
            if (data!=null && data.getSerializableExtra("cityDto")!=null){
                val cityDto=data.getSerializableExtra("cityDto") as AllCityListDto
                cityId=cityDto.id
                binding.tvCity.text=cityDto.name
                LogUtil.d("$cityDto")
                // Page resets to 1 so the new city's results replace the old list from its start.
                page=1
                getData()
            }
        }
    }

    private fun showEmpty() {}

}
