/*
 * Shows a "contact us" list filled from one server request. initView sets the title and attaches
 * an empty adapter. initData then calls getData, which wraps each returned DTO in a ContactUsBean
 * and adds one last bean with no DTO. The whole list then replaces the adapter's data, and on
 * error the server message is shown as a toast.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.ContactUsBean
import com.velvivio.lbpet.base.dto.ContactUsDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityContactUsBinding
import com.velvivio.zcbproject.operation.ui.adapter.ContactUsAdatper

class ContactUsActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityContactUsBinding
    override fun getBindingView(): View {
        binding = OperationActivityContactUsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        getData()
    }

    override fun getLayoutId(): Int = R.layout.operation_activity_contact_us

    override fun initView() {
        binding.titbar.setTitle("联系我们")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty and is filled only by setNewData in getData's callback. If it is still null
        // then, the `?.` call drops the result.
        adatper = ContactUsAdatper(mutableListOf())
        binding.recyclerView.adapter = adatper
    }

    private var adatper: ContactUsAdatper? = null

    private fun getData() {
        RestUtil.getZcbPointApi(this).contactUsList(
            BaseReq(),
            object : RestCallback<List<ContactUsDto>>() {
                override fun success(t: List<ContactUsDto>?) {
                    // A null response leaves the list as it was and shows no message.
                    t?.run {
                        val list = ArrayList<MultiItemEntity>()
                        forEach {
                            val bean = ContactUsBean()
                            bean.dto = it
                            list.add(bean)
                        }
                        // trailing item without data
                        list.add(ContactUsBean())
                        // setNewData replaces all items. For example, 3 DTOs give 4 items, the
                        // last one without a dto, and an empty response still gives that single
                        // trailing item.
                        adatper?.setNewData(list)
                    }
                }

                // Only the server's message is shown; the list keeps whatever it showed before.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

            })
    }
}
