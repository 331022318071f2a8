/*
 * Shows a paged list of the user's saved delivery addresses and hands the tapped one back to the
 * caller under "key_data" with RESULT_OK. initView wires the title bar, adapter, click handlers
 * and load-more, and initData then fetches the first page. Each fetched page is appended to datas,
 * the list the adapter renders, and page tracks the server's last page number. New addresses
 * arrive through onActivityResult, while edits and deletions arrive as EventBus events, and all of
 * these change datas in place.
 */
package com.velvivio.zcbproject.operation.ui.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.dto.UserAddressDto
import com.velvivio.lbpet.base.event.DeleteAddressEvent
import com.velvivio.lbpet.base.event.EditAddressEvent
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityMyOrderAddressBinding
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlin.Unit

/**
 * 我的地址列表
 */
class MyOrderAddressActivity : CommBaseActivity(),OnLoadMoreListener {

    /**
     * Assigned in getBindingView, so that must run before initView and initData touch binding.
     */
    private lateinit var binding:OperationActivityMyOrderAddressBinding
    override fun getBindingView(): View {
        binding=OperationActivityMyOrderAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_my_order_address
    }

    override fun initView() {
        binding.titleBar.setTitle("我的收货地址")
        binding.titleBar.setRightTextView("添加新地址") {
            OperationRouter.toAddOrderAddressActivity(this,ADD_ADDRESS_REQUEST_CODE)
        }
        binding.titleBar.hideLine(View.GONE)
        // Without this registration the two @Subscribe handlers never receive events; onDestroy
        // undoes it.
        EventBus.getDefault().register(this)
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        // The adapter holds the same datas list object, so changes to datas only need a notify
        // call to show.
        mAdapter = AddressAdapter(datas)
        // The position check ignores clicks whose index no longer falls inside datas.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if(position>=0 && position<datas.size){
                when(view.id){
                    R.id.ivEdit ->{
                        // onActivityResult does not handle EDIT_ADDRESS_REQUEST_CODE; the edited
                        // row is updated in place by onEditAddressEvent.
                        OperationRouter.toEditOrderAddressActivity(this,datas[position],EDIT_ADDRESS_REQUEST_CODE)
                    }
                }
            }
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if(position>=0 && position<datas.size){
                // Tapping a row returns that address as this screen's result and closes it.
                val intent = Intent()
                intent.putExtra("key_data",datas[position])
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
        binding.rvItems.adapter = mAdapter
        binding.rvItems.addItemDecoration(
            ColorItemDecoration(
                this,
                R.color.transparent,
                12f
            )
        )
        initLoadingAndRetryManager(binding.subRefreshlayout)
        loadingAndRetryManager?.showLoading()
        binding.subRefreshlayout.setOnLoadMoreListener(this)
    }

    override fun initData() {
        fetchMyAddressList(true,binding.subRefreshlayout)
    }

    /**
     * Last pageNo reported by the server, with 0 meaning no page has loaded yet; load-more asks
     * for page + 1.
     */
    protected var page = 0

    protected var limit = 10

    private var mAdapter : AddressAdapter? = null
    class AddressAdapter(datas:MutableList<UserAddressDto>) :BaseQuickAdapter<UserAddressDto,BaseViewHolder>(R.layout.operation_item_my_order_address,datas){


        /**
         * Null name or maskPhone is shown as an empty string; registering ivEdit routes its clicks
         * to the item-child listener set in initView.
         */
        override fun convert(helper: BaseViewHolder, dto: UserAddressDto) {
            val tvName = helper.getView<TextView>(R.id.tvName)
            val tvPhone = helper.getView<TextView>(R.id.tvPhone)
            val tvAddress = helper.getView<TextView>(R.id.tvAddress)
            tvName.text = dto.name?:""
            tvPhone.text = dto.maskPhone?:""
            tvAddress.text = dto.addressStr
            helper.addOnClickListener(R.id.ivEdit)

        }
    }
    private val datas: MutableList<UserAddressDto> = mutableListOf()

    private fun  fetchMyAddressList(isRefresh: Boolean, refreshLayout: RefreshLayout?){
        val model = PagingModel<Unit,Unit>()
        model.pageSize = limit
        if (isRefresh) {
            model.pageNo = 1
        } else {
            // A negative page is reset first, so the requested pageNo is at least 1; for example,
            // page 2 requests pageNo 3.
            if (page < 0) page = 0
            model.pageNo = page + 1
        }
        // The full loading view is shown only while no rows are displayed, so load-more does not
        // hide existing rows.
        if(datas.isEmpty()) {
            loadingAndRetryManager.showLoading()
        }
        RestUtil.getZcbPointApi(this).userAddressPaging(model,object :RestCallback<PageDto<UserAddressDto>>(){
            override fun success(t: PageDto<UserAddressDto>?) {
                // Called on both success and error so the load-more footer stops in either case.
                refreshLayout?.finishLoadMore()
                if(t!=null){
                    val newData = t.content
                    // The page's content is appended after the rows already held, then the whole
                    // list is redrawn.
                    datas.addAll(newData!!)
                    mAdapter?.notifyDataSetChanged()
                    if (datas.isEmpty()) {
                        loadingAndRetryManager.showEmpty()
                    } else {
                        loadingAndRetryManager.showContent()
                    }
                    // For example, after the server returns pageNo 3, the next load-more requests
                    // page 4.
                    page = t.pageNo
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                refreshLayout?.finishLoadMore()
                // The retry view appears only when nothing is listed; if rows are already shown, a
                // failure leaves them visible.
                if (datas.isEmpty()) {
                    loadingAndRetryManager.showRetry()
                }
            }

        })

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchMyAddressList(false,refreshLayout)
    }

    /**
     * Request codes matched against requestCode in onActivityResult.
     */
    private val ADD_ADDRESS_REQUEST_CODE = 1000

    private val EDIT_ADDRESS_REQUEST_CODE = 1002


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==ADD_ADDRESS_REQUEST_CODE && resultCode==Activity.RESULT_OK && data!=null){
            // The new address is inserted at index 0, so it appears at the top of the list.
            val dto = data.getSerializableExtra("key_data") as UserAddressDto
            datas.add(0,dto)
            mAdapter?.notifyDataSetChanged()
        }
    }

    companion object{
        const val REQUEST_CODE_SELECT_ADDRESS = 1001
    }
    /**
     * 删除地址
     * */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDeleteAddressEvent(e:DeleteAddressEvent?){
        // Ids of 0 or below are ignored. The return exits the whole function at the first match,
        // so at most one row is removed and iteration stops right after removeAt.
        if(e!=null && e.id>0){
            datas.forEachIndexed { index, userAddressDto ->
                if(userAddressDto.id==e.id){
                    datas.removeAt(index)
                    mAdapter?.notifyItemRemoved(index)
                    return
                }
            }
        }
    }

    /**
     * 编辑地址
     * */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEditAddressEvent(e: EditAddressEvent?){
        if(e!=null && e.dto!=null){

            // Only the fields listed below are copied onto the existing object, so that object
            // stays in datas at the same index; fields not listed keep their old values.
            val dto = e.dto as UserAddressDto
            datas.forEachIndexed { index, userAddressDto ->
                if(userAddressDto.id == dto.id){
                    userAddressDto.name = dto.name
                    userAddressDto.phone = dto.phone
                    userAddressDto.provinceId = dto.provinceId
                    userAddressDto.provinceName = dto.provinceName
                    userAddressDto.cityId = dto.cityId
                    userAddressDto.cityName = dto.cityName
                    userAddressDto.districtId = dto.districtId
                    userAddressDto.districtName = dto.districtName
                    userAddressDto.addressDetail = dto.addressDetail
                    mAdapter?.notifyItemChanged(index)
                    return
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The check keeps unregister from running when this activity is not registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }
}
