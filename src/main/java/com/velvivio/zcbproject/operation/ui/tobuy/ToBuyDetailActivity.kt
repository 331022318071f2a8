/*
 * Shows one purchase request's details and its paged comments, and lets a logged-in user post
 * comments or replies. initData starts the detail request and the first comment page at the same
 * time: the detail fills the header and hides the loading view, and each comment page is appended
 * to datas, which the adapter displays. commentCount is shared by the page loader, the delete
 * callback and the post callback, and updateCommentCount writes it to two views. A single lazily
 * created MerCommentDialog posts text, and adapter.parentId decides whether it becomes a new
 * comment or a reply.
 */
package com.velvivio.zcbproject.operation.ui.tobuy

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CuteFunctionalpageInfoDto
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.MerchantCommentModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityToBuyDetailBinding
import com.velvivio.zcbproject.operation.databinding.OperationLayoutItemToBuyMainBinding
import com.velvivio.zcbproject.operation.ui.adapter.MerChanCommentAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus

import java.util.ArrayList
import java.util.HashMap

/**
 * Implements OnLoadMoreListener so the refresh layout calls onLoadMore to fetch the next comment
 * page.
 */
class ToBuyDetailActivity : CommBaseActivity(), OnLoadMoreListener {
    private var mContext: Context? =null
    /**
     * Read from the intent as an Int and widened; stays 0 when the extra is absent.
     */
    private var id: Long = 0

    //是否允许拖动AppBar
    private var canAppBarDrag: Boolean = true

    //评论弹框
    var merCommentDialog: MerCommentDialog? = null

    //评论条数
    protected var commentCount = 0

    //获取评论参数
    var commentModel = MerchantCommentModel()
    /**
     * Sent both when fetching and when posting comments, so both requests name the same kind of
     * business for this id.
     */
    private val businessType = 15 //业务类型
    lateinit var adapter: MerChanCommentAdapter
    /**
     * The same list instance is handed to the adapter, so appending here and calling
     * notifyDataSetChanged is how new pages appear.
     */
    var datas: MutableList<MerChanCommentDto.ContentBean> = ArrayList()

    private lateinit var binding: OperationActivityToBuyDetailBinding
    private lateinit var itemBinding: OperationLayoutItemToBuyMainBinding
    override fun getLayoutId(): Int {
        return R.layout.operation_activity_to_buy_detail
    }

    override fun getBindingView(): View? {
        // binding is lateinit, so initView and every later method rely on this having run first.
        binding = OperationActivityToBuyDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mContext=this
        itemBinding = OperationLayoutItemToBuyMainBinding.inflate(layoutInflater)
        binding.titleBar.setTitle("求购详情")
        binding.titleBar.hideLine(View.GONE)
        id = intent.getIntExtra("id", 0).toLong()
        // The loading view stays up over freshlayout until updateTopUI calls showContent.
        initLoadingAndRetryManager(binding.freshlayout)
        initListener()
        // initComment resets pageNo to 0 before initData's first fetch raises it to 1.
        initComment()
    }

    override fun initData() {
        loadingAndRetryManager?.showLoading()
        // The detail and comment requests run independently; either may finish first.
        getToBuyDetail()
        getCommentDatas()
    }

    /**
     * 获取评论数据
     */
    private fun getCommentDatas() {
        val map: MutableMap<String, Any> = HashMap()
        map["businessId"] = id
        map["businessType"] = businessType
        // The condition map is rebuilt on every call, so the id and type are always current.
        commentModel.condition = map
        // pageNo is raised before the request: the first call asks for page 1, the next for page
        // 2. The error callback lowers it again, so a retried load-more asks for the same page.
        commentModel.pageNo += 1
        RestUtil.getZcbPointApi(this)
            .merchanComment(commentModel, object : RestCallback<MerChanCommentDto>() {
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                    commentModel.pageNo -= 1
                    binding.freshlayout.finishLoadMore(true)
                }

                override fun success(merchanCommentDto: MerChanCommentDto) {
                    // Only a non-empty page updates the count; an empty page marks the list as
                    // having no more data.
                    if (merchanCommentDto.content.size > 0) {
                        updateCommentCount(merchanCommentDto.total)
                        datas.addAll(merchanCommentDto.content)
                        adapter.notifyDataSetChanged()
                        binding.freshlayout.finishLoadMore(true)
                    } else {
                        binding.freshlayout.finishLoadMoreWithNoMoreData()
                    }
                    adapter.notifyDataSetChanged()
                    // Read by the AppBar DragCallback: with 3 comments loaded the bar cannot be
                    // dragged, with 5 it can.
                    canAppBarDrag = datas.size > 4
                }
            })
    }

    /**
     * 获取详情
     */
    private fun getToBuyDetail(){
        var model = IdModel()
        model.id = id
        // Only success is overridden here, so showContent is reached only when a non-null detail
        // arrives.
        RestUtil.getZcbPointApi(this).toBuyDetail(model, object :
            RestCallback<CuteFunctionalpageInfoDto>() {
            override fun success(t: CuteFunctionalpageInfoDto?) {
                t?.let {
                    updateTopUI(it)
                }

            }
        })
    }

    /**
     * 更新顶部UI 并填入数据
     */
    private fun updateTopUI(item: CuteFunctionalpageInfoDto){
        loadingAndRetryManager?.showContent()
        // The views are looked up by id in the activity's view tree on each call.
        val tvNameValue = findViewById<TextView>(R.id.tvNameValue)
        val tvContactValue = findViewById<TextView>(R.id.tvContactValue)
        val tvToBuyTypeValue = findViewById<TextView>(R.id.tvToBuyTypeValue)
        val tvPrice = findViewById<TextView>(R.id.tvPrice)
        val tvDesc = findViewById<TextView>(R.id.tvDesc)
        val tvCity = findViewById<TextView>(R.id.tvCity)
        val tvDate = findViewById<TextView>(R.id.tvDate)
        val ivFlag = findViewById<ImageView>(R.id.ivFlag)
        val vCitySeparator = findViewById<View>(R.id.vCitySeparator)
        tvNameValue.text= item.userName ?: ""
        tvContactValue.text = item.phone ?: ""
        // Each flag appends a label with a trailing comma, and the last comma is cut off: isDog=1
        // and isOther=1 give "狗,其他". With no flag set the text is empty.
        val sb = StringBuilder()
        if (item.isDog == 1) sb.append("狗,")
        if (item.isCat == 1) sb.append("猫,")
        if (item.isOther == 1) sb.append("其他,")
        if (sb.isNotEmpty()) tvToBuyTypeValue.text = sb.substring(0, sb.length - 1) else
            tvToBuyTypeValue.text = ""
        tvPrice.text = item.priceStr ?: ""
        tvDesc.text = item.description ?: ""
        // The city gets a "#" prefix, and both the city and its separator are hidden when the city
        // is empty.
        tvCity.text = if(TextUtils.isEmpty(item.city)) "" else "#${item.city}"
        if (TextUtils.isEmpty(item.city)) { vCitySeparator.visibility = View.GONE
            tvCity.visibility = View.GONE } else { vCitySeparator.visibility = View.VISIBLE
            tvCity.visibility = View.VISIBLE }
        tvDate.text = DateUtil.getmmddDate(item.createTime)
        // The flag image shows only when status is 1.
        ivFlag.visibility = if(item.status == 1) View.VISIBLE else View.GONE
        binding.commentToolbar.commentListIV.setImageResource(R.mipmap.base_icon_comment_gray)
        // Writes the count known at this moment. If no page has arrived yet this shows "0",
        // whereas updateCommentCount shows empty text for zero.
        binding.commentToolbar.commentCountTV.text = commentCount.toString()

    }

    /*
       初始化评论列表
     */
    private fun initComment() {
        // Each page holds 20 comments. pageNo starts at 0 because getCommentDatas adds 1 before
        // requesting.
        commentModel.pageSize = 20
        commentModel.pageNo = 0
        binding.freshlayout.setOnLoadMoreListener(this)
        adapter = MerChanCommentAdapter(datas)
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        binding.rvItems.adapter = adapter
        adapter.bindToRecyclerView(binding.rvItems)
        // Shown by the adapter while datas is empty.
        adapter.setEmptyView(R.layout.common_comment_empty)
        adapter.setChildTextOnClickLisener(object : MerChanCommentAdapter.ChildTextOnClickLisener {
            override fun childTextViewOnClick(childID: Long, parentId: Long, pos: Int) {
                showCommnetDialog()
                // The hint names the tapped child reply under the item at adapter.itemPosition.
                // The guard skips it when the list or that item's children are empty.
                if (datas.size > 0 && datas[adapter.itemPosition].children.size > 0) merCommentDialog?.setHintText("回复 :" + datas[adapter.itemPosition].children[pos].nickname)
            }
        })
        adapter.setItemRightImageOnClickLisener(object : MerChanCommentAdapter.ItemRightImageOnClickLisener {
            override fun ItemRightImageOnClick(index: Int, parentId: Long) {
                showCommnetDialog()
                // The hint names the author of the top-level comment at the tapped index.
                merCommentDialog?.setHintText("回复 :" + datas[index].nickname)
            }

            override fun ItemRightTextDeleteOnClick() {
                // The count is only adjusted locally, with no refetch. From 1 it drops to 0 and
                // both count texts clear.
                commentCount--
                updateCommentCount(commentCount)
            }
        })
    }

    /*
    显示评论框
     */
    private fun showCommnetDialog() {
        // The dialog and its submit listener are created once. Later calls reuse the same
        // instance, so the listener reads adapter.parentId at submit time.
        if (merCommentDialog == null) {
            merCommentDialog = MerCommentDialog(this as Activity)
            merCommentDialog!!.setSumbitConmmentLisener { conmment ->
                if (StringUtils.isNotEmpty(conmment)) {
                    // parentId 0 means a top-level comment. Any other value makes the post a reply
                    // to that parent.
                    if (adapter.parentId == 0L) {
                        addComment(conmment, false)
                    } else {
                        addComment(conmment, true)
                    }
                } else {
                    // Empty input only shows a toast and nothing is sent.
                    ToastUtils.showToast("请输入评论")
                }
            }
        }
        merCommentDialog?.show()
        merCommentDialog?.setEdittextFocus()
    }

    /**
     * 更新评论数
     */
    private fun updateCommentCount(total: Int) {
        //通过总评论数获取当前总数
        commentCount = total
        // Zero or less clears both texts. A total of 3 shows "（3）" in the header and "3" in the
        // toolbar.
        if (total <= 0) {
            binding.tvCommentCount.text = ""
            binding.commentToolbar.commentCountTV.text = ""
        } else {
            binding.tvCommentCount.text = "（$total）"
            binding.commentToolbar.commentCountTV.text = total.toString()
        }
    }

   /*
   添加评论内容
    */
    fun addComment(str: String?, isHasParentId: Boolean) {
        val commentReplyModel = CommentReplyModel()
        commentReplyModel.businessId = id
        commentReplyModel.businessType = businessType
        // For a reply, the parent comes from the adapter's current selection, and a top-level
        // comment sends a null parent.
        if (isHasParentId) {
            //回复评论
            commentReplyModel.parentId = adapter.parentId
        } else {
            //添加评论
            commentReplyModel.parentId = null
        }
        // Callers pass text only after the non-empty check in the dialog listener.
        commentReplyModel.content = str!!
        // Requires a logged-in user; the toolbar button checks login before opening the dialog.
        commentReplyModel.userId = LocalData.getLoginUser().userId
        RestUtil.getZcbPointApi(this@ToBuyDetailActivity).addCommentAndReply(
            commentReplyModel,
            object : RestCallback<String?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }

                // The returned string is parsed with toLong as the new comment's id, so the
                // adapter can insert the comment without reloading.
                override fun success(s: String?) {
                    if (s != null) {
                        merCommentDialog?.setHintText("请回复点什么")
                        merCommentDialog?.emptyContent()
                        // Only top-level comments raise the count; replies leave it unchanged.
                        if (adapter.parentId == 0L) {
                            commentCount++
                            updateCommentCount(commentCount)
                        }
                        adapter.setInsertItemData(s.toLong(), str, id)
                        ReadMessageUntl.showOpenMessageDialog(this@ToBuyDetailActivity)
                    }
                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Each pull-up requests the next page using the shared pageNo.
        getCommentDatas()
    }

    private fun initListener() {
        binding.commentToolbar.setCommentToolbarNoSentListener(object : CommentToolbarLayout.CommentToolbarNoSentListener {
            override fun onClickCollectButton() {
            }

            override fun onClickLikeButton() {
            }

            override fun onClickCommentButton() {
                // Without a login, a ToLoginEvent is posted and no dialog opens.
                if (!AppUtil.isLogin()) {
                    EventBus.getDefault().post(ToLoginEvent())
                    return
                }
                LogUtil.d("发送")
                // Switches back to top-level mode, so a submit after this sends no parent.
                adapter.parentId = 0
                adapter.isReplayChild = false
                merCommentDialog?.setHintText("请说点什么")
                showCommnetDialog()
            }

            override fun onClickShareButton() {
            }

            override fun onClickCommentListButton() {
            }
        })
        // The drag callback is installed only when the AppBar sits in a CoordinatorLayout with an
        // AppBarLayout.Behavior; otherwise the default drag handling stays.
        if (binding.appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val params =
                binding.appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            if (params.behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior = params.behavior as AppBarLayout.Behavior?
                appBarLayoutBehavior!!.setDragCallback(object :
                    AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        // The flag is read on every drag attempt, so it follows the latest comment
                        // page.
                        return canAppBarDrag
                    }
                })
            }
        }
    }
}
