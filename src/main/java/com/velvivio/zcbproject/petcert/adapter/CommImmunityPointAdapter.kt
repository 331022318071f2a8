/*
 * Binds a nullable list of SearchAddressInfo entries to rows of the comm_item_address_info layout,
 * showing title, address, formatted distance and an optional coupon area. Callers swap the list
 * through setData and read entries back through getData. One registered OnItemClickLisenter
 * receives the row position for row, check and coupon taps. The constructor's mType decides
 * whether the check view follows each entry's isChoose flag.
 */
package com.velvivio.zcbproject.petcert.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvivio.lbpet.base.bean.SearchAddressInfo
import com.velvivio.zcbproject.petcert.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DistanceUtils

class CommImmunityPointAdapter(
    private val mContext: Context,
    private var mList: ArrayList<SearchAddressInfo>?,
    private val mType: Int
) :
    RecyclerView.Adapter<CommImmunityPointAdapter.MyHolder>() {
    private var mOnItemClickLisenter: OnItemClickLisenter? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.comm_item_address_info, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // Elvis binds tighter than the comparison, so a null or empty list skips binding.
        if (mList?.size ?: 0 <= 0) return
        val info: SearchAddressInfo? = mList?.get(position)
        info?.let {
            // Only type 0 toggles the check view; for other types its visibility stays as the
            // layout or an earlier bind left it.
            if (mType == 0) {
                if (it.isChoose) {
                    holder.check.visibility = View.VISIBLE
                } else {
                    holder.check.visibility = View.GONE
                }
            }
            if (it.couponFlag) {
                holder.llCoupon.visibility = View.VISIBLE
            } else {
                holder.llCoupon.visibility = View.GONE
            }
            holder.mTvTitle.text = it.title
            holder.mTvMessage.text = it.addressName
            holder.tvDistance.text = DistanceUtils.formatDistance(it.distance)

            // Each listener captures the position given to this bind, and the safe call means taps
            // do nothing until a listener is set.
            holder.itemView.setOnClickListener { mOnItemClickLisenter?.onItemClick(position) }
            holder.check.setOnClickListener { mOnItemClickLisenter?.onSelectImmunityPoint(position) }
            holder.llCoupon.clickWithTrigger {
                mOnItemClickLisenter?.onCouponClick(position)
            }
        }

    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * 更新数据
     */
    fun setData(data: ArrayList<SearchAddressInfo>?) {
        // Keeps the caller's list reference and redraws every row.
        this.mList = data
        notifyDataSetChanged()
    }

    fun getData(index: Int): SearchAddressInfo? {
        // Returns null when the list is null or index is at or past its end.
        return if (mList?.size ?: 0 > index) mList?.get(index) else null
    }

    fun setOnItemClickLisenter(onItemClickLisenter: OnItemClickLisenter?) {
        mOnItemClickLisenter = onItemClickLisenter
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var mTvMessage: TextView = itemView.findViewById(R.id.tv_message)
        var check: TextView = itemView.findViewById(R.id.checkBox)
        var tvDistance: TextView = itemView.findViewById(R.id.tvDistance)
        var llCoupon: LinearLayoutCompat = itemView.findViewById(R.id.llCoupon)
    }

    /**
     * Callbacks for a tap on the whole row, on the check view, and on the coupon area.
     */
    interface OnItemClickLisenter {
        fun onItemClick(position: Int)
        fun onSelectImmunityPoint(position: Int)
        fun onCouponClick(position: Int)
    }
}
