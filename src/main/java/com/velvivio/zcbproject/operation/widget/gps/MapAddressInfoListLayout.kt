/*
 * Shows an address header with a time line, and below it a numbered list of location entries in a
 * RecyclerView. The binding is built by its property initializer, which runs after the super
 * constructor and before each constructor body, so initView has nothing left to do. setList sets
 * up the adapter lazily on its first call and swaps the data on later calls. showArrow and the
 * ivLeft/ivRight accessors work on the header's arrow images.
 */
package com.velvivio.zcbproject.operation.widget.gps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.LayoutNbGpsAddressListInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil

class MapAddressInfoListLayout : LinearLayout {

    private val binding: LayoutNbGpsAddressListInfoBinding = LayoutNbGpsAddressListInfoBinding.inflate(LayoutInflater.from(context), this, true)
    var adapter: ListAdapter? = null

    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView(){
    }

    fun ivLeft(): ImageView {
        return binding.ivLeft
    }

    fun ivRight(): ImageView {
        return  binding.ivRight
    }

    fun setAddressInfo(address : String){
        binding.tvAddress.text = address

    }
    fun setTime(time : Long){
        val strTime = DateUtil.getFromTimeFormat(time)+ " 位于"
        binding.tvTime.text = strTime

    }

    fun setList(list : ArrayList<ItemObj>){
        if (adapter==null){
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = ListAdapter(arrayListOf())
            binding.recyclerView.adapter = adapter
        }
        // When a different list object arrives, the adapter's previous list is emptied in place,
        // so a list passed in an earlier call is cleared for its owner too. The identity check
        // keeps a list that is sent again from being cleared just before it is set.
        if (adapter?.data !== list) adapter?.data?.clear()
        adapter?.setNewData(list)
    }

    fun scrollToPosition(position: Int){
        binding.recyclerView.scrollToPosition(position)
    }
    fun  showArrow(){
        binding.ivLeft.visibility = View.VISIBLE
        binding.ivRight.visibility = View.VISIBLE
        val layoutParams = binding.linearContent.layoutParams as LayoutParams
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
    }



    class ListAdapter(datas: List<ItemObj>) : BaseQuickAdapter<ItemObj, BaseViewHolder>(R.layout.layout_nb_gps_address_list_item_info, datas) {

        /**
         * Rows show a 1-based number, so an item with index 0 is labelled "1". The time gets the
         * same " 位于" suffix as the header time.
         */
        override fun convert(vh: BaseViewHolder, obj: ItemObj) {
            vh.setText(R.id.tvLocalTime, obj.time + " 位于")
            vh.setText(R.id.tvLocalAddress, obj.address)
            vh.setText(R.id.tvIndex, "" + (obj.index + 1))
        }
    }

    class ItemObj(var index : Int, var time : String, var address : String, var latitude : Double, var longitude : Double)

}
