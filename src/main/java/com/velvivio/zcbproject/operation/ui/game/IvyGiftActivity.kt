/*
 * A paged list of prizes that can be exchanged for flowers, with a header showing how many flowers
 * the user has. initFirst registers with EventBus, reads the starting flower count from the
 * intent, draws the header and loads the first page. getData asks ivyGoodsPaging for the current
 * page and size, wraps each DTO in a MultiItemBean and passes the result to setResultData. The
 * adapter's exchange callback checks the total cost against flowerCount before opening the
 * recipient-info screen. Later, an ExchangeGiftSuccessEvent subtracts the spent flowers and
 * redraws the header. onDestroy unregisters from EventBus.
 */
package com.velvivio.zcbproject.operation.ui.game

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.IvySkuDetailDTO
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.event.ExchangeGiftSuccessEvent
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListActivity
import com.velvivio.zcbproject.operation.databinding.OperationActivityIvyGiftBinding
import com.velvivio.zcbproject.operation.ui.adapter.IvyGiftAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class IvyGiftActivity : ZCBBaseListActivity() {

    private lateinit var binding: OperationActivityIvyGiftBinding

    /**
     * mContext is assigned in initFirst, and both showFlowerHint and getData read it. They must
     * therefore run after initFirst.
     */
    private lateinit var mContext: Context

    /**
     * flowerCount is a local balance. It starts from the intent extra and is only lowered by
     * success events. It is never fetched again from the server.
     */
    private var flowerCount: Int = 0
    /**
     * goods holds the content of the most recent response only. It is used only to decide whether
     * the loading view should be shown.
     */
    private var goods: List<IvySkuDetailDTO>? = null

    override fun getBindingView(): View {
        binding = OperationActivityIvyGiftBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_ivy_gift
    }

    override fun initFirst() {
        EventBus.getDefault().register(this)
        mContext = this
        binding.titleBar.setTitle("奖品兑换")
        // If the "key_count" extra is missing, the balance starts at 0.
        flowerCount = intent.getIntExtra("key_count", 0)
        showFlowerHint()
        getData()
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter and its exchange listener are built once and reused on later calls.
        if (mAdapter == null){
            mAdapter = IvyGiftAdapter(arrayListOf()).apply {
                listener = (object : IvyGiftAdapter.OnExchangeListener{
                    override fun onExchange(
                        id: Int,
                        exchangeCondition: Int,
                        exchangeCount: Int
                    ) {
                        // The cost is the unit condition times the quantity. For example, a
                        // condition of 10 with a count of 3 costs 30. With 25 flowers the toast is
                        // shown. With exactly 30 flowers the exchange goes ahead, because only a
                        // cost above the balance is rejected. No flowers are deducted here.
                        if (exchangeCondition * exchangeCount > flowerCount){
                            ToastUtils.showToast("花朵数不足!")
                            return
                        }
                        OperationRouter.toIvyRecipientInfoActivity(
                            mContext,
                            id,
                            exchangeCondition,
                            exchangeCount)
                    }
                })
            }
        }
        return mAdapter as IvyGiftAdapter
    }

    private fun showFlowerHint(){
        val count = flowerCount.toString()
        val hint = SpannableString("您共有" + count + "朵花可用于礼物兑换！").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_fd5167
                    )
                ),
                "您共有".length, "您共有".length + count.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                "您共有".length, "您共有".length + count.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.tvFlowerHint.text = hint
    }

    /**
     * Refresh and load-more both call getData, which reads the page and limit values held by the
     * base list class.
     */
    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    fun getData(){
        // The full loading view only appears when the last response had no goods. Once data has
        // arrived, later refreshes and page loads do not show it.
        if (goods.isNullOrEmpty()) {
            getLoadingAndRetryManager()?.showLoading()
        }
        val model = PagingModel<Void, Void>()
        model.pageNo = page
        model.pageSize = limit
        RestUtil.getZcbPointApi(mContext)
            .ivyGoodsPaging(model,
                object : RestCallback<PageDto<IvySkuDetailDTO>>() {
                    override fun success(obj: PageDto<IvySkuDetailDTO>?) {
                        if (obj != null) {
                            val listData = ArrayList<MultiItemBean<IvySkuDetailDTO>>()
                            // goods is overwritten with this page's content, even when that
                            // content is null.
                            goods = obj.content
                            obj.content?.let {
                                for (dto in it) {
                                    val itemBean = MultiItemBean<IvySkuDetailDTO>()
                                    itemBean.dto = dto
                                    listData.add(itemBean)
                                }
                            }
                            // obj.total and the page == 1 flag let the base class know the total
                            // size and whether this is the first page.
                            setResultData(listData, obj.total, page == 1)
                        } else {
                            // A null response is treated as an empty page with a total of 0.
                            setResultData(ArrayList(), 0, page == 1)
                        }
                    }

                })
    }

    /**
     * Events are delivered on the main thread, so the header view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onExchangeGiftSuccess(event: ExchangeGiftSuccessEvent) {
        // For example, a balance of 100 and an event reporting 30 flowers leaves 70, and the
        // header is redrawn with 70.
        flowerCount -= event.flowerCount
        showFlowerHint()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only when registered avoids calling unregister on a subscriber EventBus
        // does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
