/*
 * Shows the expert team list, the prices of the two inquiry types and the buttons that start them.
 * initView sets the labels from AppConfigDto, binds list to PhysicianListAdapter, wires the click
 * handlers and shows frame_bottom once the scroll view passes a threshold. initListener fetches
 * the experts and appends them to list. An online-consult tap runs a chain of calls in a fixed
 * order: createOrder stores the new order in orderBean, then submitAskOrder registers it with
 * addPhysician. After that, a free order opens ToLineConsultActivity and a paid one opens
 * PayingActivity. Tapping an expert opens PhysicianDetailsActivity with that expert's id.
 */
package com.velvivio.zcbproject.findpage

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.adapter.PhysicianListAdapter
import com.velvivio.zcbproject.common.dto.AppConfigDto
import com.velvivio.zcbproject.base.BaseFragment
import com.velvivio.lbpet.base.bean.OrderBean
import com.velvivio.lbpet.base.bean.ProfressToLinePhysicianBean
import com.velvivio.zcbproject.common.AppConfig
import com.velvivio.lbpet.base.model.CreateOrderModel
import com.velvivio.lbpet.base.model.ListRefreshModel
import com.velvivio.lbpet.base.model.PhysicianAskModel
import com.velvivio.zcbproject.common.utils.DensityUtils
import com.velvivio.zcbproject.common.utils.LoginUtils
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.zcbproject.physician.PhysicianAskQuestionActivity
import com.velvivio.zcbproject.physician.PhysicianDetailsActivity
import com.velvivio.zcbproject.physician.ToLineConsultActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_professlinephysician_layout.*
import org.byteam.superadapter.OnItemClickListener

/**
 *  专家团队
 */
class ProfressLineFragment : BaseFragment() {

    lateinit var refreshModel: ListRefreshModel
    /**
     * This is the same list instance given to the adapter; initListener appends to it, and item
     * clicks index into it by position.
     */
    lateinit var list: MutableList<ProfressToLinePhysicianBean.ContentBean>
    lateinit var adapter: PhysicianListAdapter
    lateinit var physicianBean: ProfressToLinePhysicianBean
    /**
     * Only a successful createOrder assigns this field, so submitAskOrder must run after that, or
     * the lateinit read throws UninitializedPropertyAccessException.
     */
    lateinit var orderBean: OrderBean

    override fun getLayoutId(): Int {
        return R.layout.activity_professlinephysician_layout
    }

    override fun initView() {
        // Button texts and price labels come from AppConfigDto properties; tvToLine and tvToMsg
        // repeat the same two price texts as the upper labels.
        btn_lickphysician.text = AppConfigDto().onlineInquiryButtonText
        btn_lickaskquestion.text = AppConfigDto().messageInquiryButtonText
        tv_physiciananmoney.text = AppConfigDto().onlineInquiryPriceText
        tv_consultanmoney.text = AppConfigDto().messageInquiryPriceText
        tvToLine.text = AppConfigDto().onlineInquiryPriceText
        tvToMsg.text = AppConfigDto().messageInquiryPriceText

        refreshModel = ListRefreshModel()
        list = ArrayList<ProfressToLinePhysicianBean.ContentBean>()
        val layoutManager = LinearLayoutManager(context)
        recycl_userappraise.layoutManager = layoutManager
        adapter = PhysicianListAdapter(context, list)
        recycl_userappraise.adapter = adapter
        // This must follow the adapter's creation, because initListeners attaches the item click
        // listener to the adapter.
        initListeners()
        // This is 70 dp in pixels as returned by DensityUtils.dpToPx. It is truncated by toInt
        // before the comparison, so if it returned 210f, scrollY 211 would show frame_bottom and
        // 210 would hide it.
        var threadhold = DensityUtils.dpToPx(context, 70f)
        // View.OnScrollChangeListener only exists from API 23 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollview.setOnScrollChangeListener(object : View.OnScrollChangeListener{
                override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    Log.i("scrollY",""+scrollY)
                    if (scrollY>threadhold.toInt()) {
                        frame_bottom.visibility=View.VISIBLE
                    }else{
                        frame_bottom.visibility=View.GONE
                    }
                }
            });
        }else{
            // Below API 23 no scroll events arrive, so frame_bottom stays visible all the time.
            frame_bottom.visibility=View.VISIBLE
        }

    }

    //提交询问订单
    fun submitAskOrder() {
        // Registers the current order as an inquiry of type 1; only after the server accepts it
        // does the user go on to consulting or paying.
        val model = PhysicianAskModel()
        // The local copy makes both branches of the callback use the order that was current when
        // the request was sent.
        val order = orderBean
        model.orderNo = order.orderNo
        model.type = 1
        RestUtil.getZcbPointApi(context).addPhysician(model, object : RestCallback<String>() {
            override fun success(data: String) {
                // A realAmount of 0 goes straight to the consult screen; any other amount opens
                // the payment screen in order-detail mode.
                if (order.realAmount == 0) {//免费咨询
                    val bundle = Bundle()
                    bundle.putString("orderNo", order.orderNo)
                    gotoActivity(ToLineConsultActivity::class.java, false, bundle)
                } else {//普通支付
                    val bundle = Bundle()
                    bundle.putInt("ordertype", AppConfig.ORDER_TYPES[1])
                    bundle.putBoolean("orderdetail", true)
                    bundle.putString("orderNo", order.orderNo)
                    gotoActivity(PayingActivity::class.java, false, bundle)
                }
            }

            // Only the base handling runs here; unlike createOrder, no toast is shown.
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Each call requests a new order with productId 2 and, on success, chains straight into
     * submitAskOrder. So every tap on either online-consult control creates a fresh order.
     */
    fun createOrder() {
        val model = CreateOrderModel()
        model.productId = 2

        RestUtil.getZcbPointApi(context).createOrder(model, object : RestCallback<OrderBean>() {
            override fun success(data: OrderBean) {
                orderBean = data
                submitAskOrder()
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                // Shows the server's message after the base error handling.
                ToastUtils.show(errorMsg)
            }
        })
    }

    /**
     * Sends an empty BaseReq. Non-empty content is appended to list and hides layout_nodata. Null
     * or empty content shows the no-data view with a fixed message. An error leaves both views as
     * they were.
     */
    override fun initListener() {
        RestUtil.getZcbPointApi(context).profresstoLinePhysician(BaseReq(), object : RestCallback<ProfressToLinePhysicianBean>() {
            override fun success(data: ProfressToLinePhysicianBean) {
                if (data.content != null && data.content.size > 0) {
                    physicianBean = data
                    list.addAll(data.content)
                    adapter.notifyDataSetChanged()
                    layout_nodata.visibility= View.GONE
                }else{
                    layout_nodata.visibility= View.VISIBLE
                    tv_nodata.text="好可怕, 数据不见了"
                }

            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
            }
        })
    }

    fun initListeners() {
        // btn_lickphysician and tvToLine both start the same create-then-submit order chain.
        clickThrottle(btn_lickphysician, object : Action {//点击在线咨询
            override fun run() {
                createOrder()
            }
        })
        clickThrottle(tvToLine, object : Action {//点击在线咨询
            override fun run() {
                createOrder()
            }
        })
        // This handler opens PhysicianAskQuestionActivity without the login check that tvToMsg
        // performs below.
        clickThrottle(btn_lickaskquestion, object : Action {//点击留言咨询
            override fun run() {
                val bundle = Bundle()
                gotoActivity(PhysicianAskQuestionActivity::class.java, false, bundle)
            }
        })
        clickThrottle(tvToMsg, object : Action {//点击留言咨询
            override fun run() {
                // A user who is not logged in goes to /app/login; otherwise the ask-question
                // screen opens with an empty bundle.
                if (!LoginUtils.isLogin()){
                    val  aRouter=ARouter.getInstance()
                    aRouter.build("/app/login").navigation()
                }else {
                    val bundle = Bundle()
                    gotoActivity(PhysicianAskQuestionActivity::class.java, false, bundle)
                }
            }
        })

        clickThrottle(btn_lickphysician_bottom, object : Action {//返回顶部
            override fun run() {
                // On API 23 and later, jumping to scrollY 0 also hides frame_bottom again, through
                // the scroll listener's threshold check.
                scrollview.scrollTo(0,0)
            }
        })

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override  fun onItemClick(view: View?, viewType: Int, position: Int) {
                val bundle = Bundle()
                // position indexes list directly, and the expert's id is passed under the key
                // "id".
                bundle.putInt("id", list[position].id)
                gotoActivity(PhysicianDetailsActivity::class.java, false,bundle)
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
