/*
 * Shows a customer-service screen with a paged list of common questions and entry points for
 * phone, in-app chat and a web support page. The refresh-list base class drives loading: a refresh
 * calls initData, which fires the question, contact-number and phone-message requests, and
 * load-more fetches only the next question page. Question rows are wrapped in MultiItemBean before
 * setResultData receives them, and a row tap opens the detail page by the question id.
 * customerSevicePhoneList is filled by the contact request and read by showCustomerServiceDialog,
 * so the dialog text can only be set once that request has returned.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.m7.imkfsdk.KfStartHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velvivio.lbpet.base.BaseConstants
import com.velvivio.lbpet.base.ComRefreshListBaseActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.CustomerServiceProblemBean
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ContactUsDto
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.PermissionUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.CustomerServiceHintPhoneDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.ActivityCustomerServiceLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class CustomerServiceActivity : ComRefreshListBaseActivity() {

    /**
     * Assigned in getBindingView, which must run before any other member reads binding.
     */
    private lateinit var binding: ActivityCustomerServiceLayoutBinding

    override fun getBindingView(): View {
        binding = ActivityCustomerServiceLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initProblemAdapter()
        initLisener()
    }

    private fun initProblemAdapter() {
    }

    /**
     * 点击事件
     */
    var dialog: CustomerServiceHintPhoneDialog? = null
    private fun initLisener() {
        //拨打电话
        binding.llPhone.clickWithTrigger {
            PermissionUtil.requestPermissionAlert(this@CustomerServiceActivity,object : PermissionUtil.IPermissionListener{
                override fun permissionGranted() {
                    showCustomerServiceDialog()
                }

                override fun permissionDenied() {
                    DialogUtils.showCommConfirmDialogNew(this@CustomerServiceActivity, "权限申请", "电话拨打权限被拒绝,需要您手动开启", "去设置", "放弃",object:DialogUtils.OnCommConfirmListener{
                        override fun onSure() {
                            // Opens this app's own details page in system settings, identified by
                            // a "package:" URI built from the application's package name, so the
                            // user can grant the permission by hand.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", CommBaseApplication.getInstance().packageName, null)
                            intent.data = uri
                            this@CustomerServiceActivity.startActivity(intent)
                        }

                        // Choosing to give up just closes the dialog; nothing is retried.
                        override fun onCancle() {
                        }
                    })
                }
            },"联系客服需要进行电话拨打权限授权,请给予通过", arrayOf(Manifest.permission.CALL_PHONE,Manifest.permission.READ_PHONE_STATE))

        }
        binding.ivBack.clickWithTrigger {
            finish()
        }

        //打开聊天页面
        binding.llChatService.clickWithTrigger {
            // Chat needs RECORD_AUDIO, READ_EXTERNAL_STORAGE and CAMERA; the SDK chat starts only
            // after all of them are granted.
            PermissionUtil.requestPermissionAlert(this@CustomerServiceActivity,object : PermissionUtil.IPermissionListener{
                override fun permissionGranted() {
                    //如果已经存在登录信息，则直接传入用户的id
                    val kfStartHelper = KfStartHelper(this@CustomerServiceActivity)

                    // A logged-in user with a non-empty username is passed by name with userId
                    // turned into a string. Otherwise a fixed anonymous name and id are sent.
                    if (!TextUtils.isEmpty(LocalData.getLoginUser().username)) {
                        kfStartHelper.initSdkChat(BaseConstants.MOOR_ACCESSID, LocalData.getLoginUser().username, """${LocalData.getLoginUser().userId}""")
                    } else {
                        kfStartHelper.initSdkChat(BaseConstants.MOOR_ACCESSID,"匿名用户", "user0")
                    }
                }

                override fun permissionDenied() {
                    DialogUtils.showCommConfirmDialogNew(this@CustomerServiceActivity, "权限申请", "录音、图片存储等权限被拒绝,需要您手动开启", "去设置", "放弃",object :
                        DialogUtils.OnCommConfirmListener {
                        override fun onSure() {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", CommBaseApplication.getInstance().packageName, null)
                            intent.data = uri
                            this@CustomerServiceActivity.startActivity(intent)
                        }

                        override fun onCancle() {
                        }
                    })
                }
            },"联系客服需要进行录音、图片存储、拍照等授权,请给予通过", arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA))

        }

        //去微信客服
        binding.llWxkf.clickWithTrigger {

            // A package name containing "test" picks the test-host web page; any other package
            // picks the production host. Both pages use the same path and flags.
            if (CommBaseApplication.getInstance().packageName().contains("test")){
                ZCBRouter.toCommonWebViewActivity(this,"http://app-police-h5-test.example:7011/#/?path=/pages/app/inquiry/inquiry-wx-page?type=26",false,false,false)

            }else{
                ZCBRouter.toCommonWebViewActivity(this,"https://app-police-h5.example/#/?path=/pages/app/inquiry/inquiry-wx-page?type=26",false,false,false)

            }
        }
    }

    /**
     * Creates the dialog lazily and sets its message from the first stored contact entry. With an
     * empty list the message is left unchanged.
     */
    fun showCustomerServiceDialog() {
        if (dialog == null) {
            dialog = CustomerServiceHintPhoneDialog(this)
        }

        if (customerSevicePhoneList.size > 0) {
            dialog!!.setDialogMessage(customerSevicePhoneList[0])
        }
    }

    /**
     * A pull-to-refresh reloads all three requests, not just the question list.
     */
    override fun onChildOnRefresh() {
        initData()
    }

    /**
     * Load-more fetches only the question page; the page number comes from the base class field
     * page.
     */
    override fun onChildOnLoadMore() {
        getProblemList()
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }


    override fun getRecyclerView(): RecyclerView {
        return binding.recycleview
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_service_layout
    }

    /**
     * The adapter is built once and cached in mAdapter, but the item click listener is assigned
     * again on every call.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (mAdapter == null) {
            mAdapter = object : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(
                R.layout.item_custom_service_problem_table_layout,
                ArrayList()
            ) {
                // Rows whose dto is not a ContentBean are left without text; a null question shows
                // as an empty string.
                override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
                    val textView = helper?.getView<TextView>(R.id.tvProblem)
                    val line = helper?.getView<View>(R.id.line)

                    val bean = item as MultiItemBean<*>

                    if (bean.dto is CustomerServiceProblemBean.ContentBean) {

                        val contentBean = (bean.dto as CustomerServiceProblemBean.ContentBean)
                        textView?.text = contentBean.question?:""
                    }

                }

            }
        }

        // Casts the item returned by getPosItem for the tapped position to ContentBean and opens
        // its detail page by id.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val contentBean = getPosItem(position) as CustomerServiceProblemBean.ContentBean
            OperationRouter.toCustomProblemDetail(this@CustomerServiceActivity,contentBean.id)
        }

        return mAdapter as BaseQuickAdapter<MultiItemEntity, BaseViewHolder>
    }

    /**
     * The three requests run independently, so their callbacks can finish in any order.
     */
    override fun initData() {
        getPhoneMessage()
        getProblemList()
        getCustomerPhone()
    }

    //平台客服电话联系客服电话
    var customerSevicePhoneList = mutableListOf<ContactUsDto>()

    private fun getCustomerPhone() {
        RestUtil.getZcbPointApi(this).contactUsList(BaseReq(), object :RestCallback<List<ContactUsDto>>(){
            override fun success(t: List<ContactUsDto>?) {
                val contractList = t
                // For a non-empty reply, the list is cleared and the first entry with type 1 is
                // stored; the return ends the scan. For [type 2, type 1, type 1], only the middle
                // entry is kept. If no entry has type 1, the list stays empty.
                if (contractList!=null&&!contractList.isEmpty()){
                    customerSevicePhoneList.clear()
                    for (i in 0 until contractList.size){
                        if (contractList[i].type==1){
                            customerSevicePhoneList.add(contractList[i])
                            return
                        }
                    }
                }else{
                    customerSevicePhoneList.clear()
                    val contactUsDto = ContactUsDto()
                    contactUsDto.content = "4000000000"
                    customerSevicePhoneList.add(contactUsDto)
                }
            }
        })
    }


    /**
     *获取常见的问题列表
     */
    private fun getProblemList() {
        // Both type parameters are Unit because the request carries only paging fields, pageNo and
        // pageSize.
        val pagingModel = PagingModel<Unit, Unit>()
        pagingModel.pageNo = page
        pagingModel.pageSize = Constants.pageSize
        RestUtil.getZcbPointApi(this).customServiceProblemList(pagingModel,object :RestCallback<CustomerServiceProblemBean>(){
            override fun success(response: CustomerServiceProblemBean?) {
                // With a non-empty page, each ContentBean is wrapped in a MultiItemBean in server
                // order and passed to setResultData along with total.
                if (response?.content != null && response.content!!.size > 0) {
                    val list = ArrayList<MultiItemEntity>()
                    if (response!=null&&response.content!=null){
                        for (i in 0 until response.content!!.size) {
                            val bean = MultiItemBean<CustomerServiceProblemBean.ContentBean>()
                            bean.dto = response.content!![i]
                            list.add(bean)
                        }
                        setResultData(list, response.total)
                        binding.smartRefreshLayout.finishLoadMore(true)
                    }

                    return
                }

                // A null or empty page hands the base class an empty list. finishLoadMore(0, true,
                // true) ends loading at once as a success and marks that no more data remains, so
                // further load-more is stopped.
                setResultData(ArrayList())
                binding.smartRefreshLayout.finishLoadMore(0,true,true)

            }

            override fun error(code: String?, errorMsg: String?) {
                // Only delegates to the default error handling; the refresh state is not finished
                // here.
                super.error(code, errorMsg)
            }
        })
    }

    private fun getPhoneMessage() {

    }
}
