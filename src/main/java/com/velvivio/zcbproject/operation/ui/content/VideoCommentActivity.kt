/*
 * Shows a paged list of comments for one item, identified by businessId and commentType, and lets
 * the user post comments or replies through a dialog. initView injects the two ids, wires the
 * adapter and dialog, then loads page 1. Load-more advances the shared paging model and fetches
 * the next page, rolling the page number back on error. addComment uses adapter.parentId to choose
 * between a top-level comment and a reply, then inserts the returned id into the adapter.
 * commentCount is replaced by the server total on each fetch and adjusted locally on add and
 * delete; closing hands it back to the caller.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.event.CurriculumVideoCommenEvent
import com.velvivio.lbpet.base.event.FindVideoCommenEvent
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.MerchantCommentModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityVideoCommentBinding
import com.velvivio.zcbproject.operation.ui.adapter.MerChanCommentAdapter
import de.greenrobot.event.EventBus
import java.util.ArrayList
import java.util.HashMap

class VideoCommentActivity : CommBaseActivity(), OnRefreshLoadMoreListener {

    companion object {
        /**
         * Set as the result code only after at least one comment page has loaded.
         */
        val COMMEN_RESULT_CODE = 99
    }

    @JvmField
    var businessId: Long = 0 //视频id
    @JvmField
    var commentType: Int = 0 //视频类型

    protected lateinit var binding: OperationActivityVideoCommentBinding
    override fun getLayoutId(): Int = R.layout.operation_activity_video_comment

    /**
     * Paging state (pageNo, pageSize, condition) shared by the first load and every load-more.
     */
    var model = MerchantCommentModel()
    var datas: MutableList<MerChanCommentDto.ContentBean> = ArrayList()
    /**
     * Local mirror of the shown total, reset from the server on each fetch.
     */
    protected var commentCount = 0
    lateinit var adapter: MerChanCommentAdapter
    /**
     * Last page response; non-null means a fetch has succeeded, which gates the result in
     * finishResultTotal.
     */
    var merChanCommentDto: MerChanCommentDto? = null
    var merchantdialog: MerCommentDialog? = null

    override fun getBindingView(): View {
        binding = OperationActivityVideoCommentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Must run before getCommenDatas, which reads businessId and commentType.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).transparentStatusBar().init()
        merchantdialog = MerCommentDialog(this)
        setSwipeBackEnable(false)
        binding.smartLayout.setOnLoadMoreListener(this)
        initAdapter()
        getCommenDatas(true)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.ivCancel.setOnClickListener {
            finishResultTotal()
        }
        binding.vTop.setOnClickListener {
            finishResultTotal()
        }
        binding.tvCommen.setOnClickListener {
            // A parentId of 0 makes the next submit a top-level comment rather than a reply.
            adapter.parentId = 0
            adapter.isReplayChild = false
            merchantdialog?.show()
            merchantdialog?.setEdittextFocus()
        }
    }

    /**
     * With no successful fetch, it finishes without setting a result, so the caller sees Android's
     * default RESULT_CANCELED.
     */
    fun finishResultTotal() {
        val intent = Intent()
        if (merChanCommentDto != null) {
            intent.putExtra("total", commentCount)
            setResult(COMMEN_RESULT_CODE, intent)
        }
        finish()
    }

    fun showNoDataUI() {
        // Only switches to the no-data view; nothing here switches back.
        if (datas.size == 0) {
            binding.llNoData.visibility = View.VISIBLE
            binding.smartLayout.visibility = View.GONE
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; the error callback decrements it. For example, a failed
        // page 2 returns pageNo to 1, so the next load-more asks for page 2 again.
        ++model.pageNo
        getCommenDatas(false)
    }

    private fun initAdapter() {
        model.pageSize = 20
        model.pageNo = 1
        binding.smartLayout.setOnRefreshLoadMoreListener(this)
        adapter = MerChanCommentAdapter(datas)
        binding.rlvCommen.layoutManager = LinearLayoutManager(this)
        binding.rlvCommen.adapter = adapter
        adapter.bindToRecyclerView(binding.rlvCommen)
        binding.tvCommen.settvContentOnClick {
            adapter.parentId = 0
            adapter.isReplayChild = false
            merchantdialog?.show()
            merchantdialog?.setHintText("请说点什么")
            merchantdialog?.setEdittextFocus()
        }

        adapter.setChildTextOnClickLisener(object : MerChanCommentAdapter.ChildTextOnClickLisener {
            override fun childTextViewOnClick(childID: Long, parentId: Long, pos: Int) {
                merchantdialog?.show()
                // Reads the nickname from the row at adapter.itemPosition, so the adapter must
                // have set that position before calling back.
                merchantdialog?.setHintText("回复 :" + (datas.get(adapter.itemPosition).children[pos] as MerChanCommentDto.ChildContentBean).nickname)
                merchantdialog?.setEdittextFocus()
            }
        })

        adapter.setItemRightImageOnClickLisener(object : MerChanCommentAdapter.ItemRightImageOnClickLisener {
            override fun ItemRightImageOnClick(index: Int, id: Long) {
                merchantdialog?.show()
                merchantdialog?.setHintText("回复 :" + datas.get(adapter.itemPosition).nickname)
                merchantdialog?.setEdittextFocus()
            }

            override fun ItemRightTextDeleteOnClick() {
                // The deleted comment is counted down locally, without a refetch.
                commentCount--
                updateCommentCount(commentCount)
            }
        })

        merchantdialog?.setSumbitConmmentLisener(object : MerCommentDialog.SumbitCommentLisener {
            override fun onSumbitComment(str: String) {
                if (!AppUtil.isLogin()) {
                    // Not logged in: the text is not sent. Types 3 and 4 post their own event
                    // before the login event; other types post only the login event.
                    if (commentType == 3) {
                        EventBus.getDefault().post(FindVideoCommenEvent())
                    } else if (commentType == 4) {
                        EventBus.getDefault().post(CurriculumVideoCommenEvent())
                    }
                    EventBus.getDefault().post(ToLoginEvent())
                } else {
                    if (StringUtils.isNotEmpty(str)) {
                        if (adapter.parentId == 0L) {
                            addComment(str, false)
                        } else {
                            addComment(str, true)
                        }
                    } else {
                        ToastUtils.showToast("请输入内容")
                    }
                }
            }
        })
    }

    fun addComment(str: String?, isHasParentId: Boolean) {
        // A local request object that shadows the paging model field, leaving the paging state
        // untouched.
        val model = CommentReplyModel()
        model.businessId = businessId
        model.businessType = commentType
        if (isHasParentId) {
            model.parentId = adapter.parentId
        } else {
            // A null parent marks the request as a top-level comment.
            model.parentId = null
        }
        // Callers pass only text already checked as non-empty.
        model.content = str!!
        model.userId = LocalData.getLoginUser().userId


        RestUtil.getZcbPointApi(this).addCommentAndReply(model, object : RestCallback<String?>() {
            override fun success(t: String?) {
                // A non-null response is the new comment's id, which is parsed as a Long for the
                // adapter insert.
                if (t != null) {
                    //添加评论成功,弹出提示框
                    val newStr = str
                    merchantdialog?.setEmpetyInputContent()
                    merchantdialog?.setHintText("请说点什么")
                    // Only top-level comments change the total; replies leave it as is, while a
                    // new top-level comment takes it from 5 to 6.
                    if (adapter.parentId == 0L) {
                        commentCount++
                        updateCommentCount(commentCount)
                    }
                    adapter.setInsertItemData(t.toLong(), newStr, businessId)
                    merChanCommentDto?.let {
                        merChanCommentDto!!.total = (merChanCommentDto?.total ?: 1)
                    }
                    ReadMessageUntl.showOpenMessageDialog(this@VideoCommentActivity)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }
        })
    }

    fun getCommenDatas(fresh: Boolean) {
        // The filter is rebuilt on every call from the same two ids and stored in the shared
        // model.
        val map = HashMap<String, Any>()
        map["businessId"] = businessId
        map["businessType"] = commentType
        model.condition = map
        RestUtil.getZcbPointApi(this).merchanComment(model, object : RestCallback<MerChanCommentDto>() {
            override fun success(t: MerChanCommentDto) {
                merChanCommentDto = t
                // A refresh replaces the whole list. An empty result shows the empty layout and
                // calls finishRefresh with no delay, success and no more data.
                if (fresh) {//刷新
                    if (t.content.size > 0) {
                        binding.smartLayout.finishRefresh(true)
                        datas.clear()
                        datas.addAll(t.content)
                        adapter.notifyDataSetChanged()
                    } else {
                        datas.clear()
                        adapter.setEmptyView(R.layout.common_comment_empty)
                        adapter.notifyDataSetChanged()
                        binding.smartLayout.finishRefresh(0, true, true)
                    }
                } else { //加载更多
                    // Load-more appends the page; an empty page stops further loading.
                    if (t.content.size > 0) {
                        datas.addAll(t.content)
                        adapter.notifyDataSetChanged()
                        binding.smartLayout.finishLoadMore(true)
                    } else {
                        binding.smartLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // The server total overwrites any local adds or deletes made since the last fetch.
                updateCommentCount(t.total)
                adapter.notifyDataSetChanged()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
                // Only a failed load-more rolls back pageNo; a failed refresh keeps page 1.
                if (!fresh) {
                    --model.pageNo
                    binding.smartLayout.finishLoadMore(false)
                } else {
                    binding.smartLayout.finishRefresh(false)
                }
            }
        })
    }


    @SuppressLint("SetTextI18n")
    internal fun updateCommentCount(total: Int?) {
        // A null total is stored and shown as 0.
        commentCount = total ?: 0
        binding.tvCommenCount.text = "全部评论(${total ?: 0})"
    }

    /**
     * Back follows the same result path as the close buttons.
     */
    override fun onBackPressed() {
        finishResultTotal()
    }

    override fun initImmersionBar() {
        setStatusBarDarkFont(false)
    }
}
