/*
 * Shows the signed-in user's message screen, which has a system-message summary row, an unread
 * badge and a paged list of comment messages. Every load starts with the first page of system
 * messages. That request's callback, on success or error, then requests the current comment page
 * and passes along the system total, so the empty state counts both kinds. Refresh and load-more
 * only adjust pageNo and rerun this same chain. Rows can be answered through MerCommentDialog, and
 * the title bar's clear action wipes comment messages and then system messages, in that order.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.MessageDetailDto
import com.velvivio.lbpet.base.dto.MyMessageDto
import com.velvivio.lbpet.base.dto.SystemMessageDetailDto
import com.velvivio.lbpet.base.event.NotifyMessageHintEvent
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.FeedbackAddModel
import com.velvivio.lbpet.base.model.MessageDetailModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.umeng.UmengEventHelper
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityMyMessageBinding
import com.velvivio.zcbproject.operation.ui.adapter.MyMessageAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

/** 我的消息 */
class MyMessageActivity :   CommBaseActivity(), OnRefreshLoadMoreListener {

    /**
     * Assigned in getBindingView; every view access in this class goes through it.
     */
    private lateinit var binding: OperationActivityMyMessageBinding

    var adapter: MyMessageAdapter? = null

    /**
     * One-based page of the comment list only, since the system list is always fetched at page 1.
     * It is stepped back when a later page fails or comes back empty, so the next load-more asks
     * for the same page again.
     */
    var pageNo: Int = 1
    /**
     * Rows of the comment list. It is mutated in place and followed by notifyDataSetChanged, and
     * the click and reply handlers index it by adapter position.
     */
    var mData = mutableListOf<MyMessageDto.ContentBean>()

    /**
     * Comment total, taken only from a first page that has rows; it is added to the system count
     * to choose between the content and empty views.
     */
    var total = 0
    /**
     * System message total. The clear button checks it, and it is reset to 0 after system messages
     * are cleared.
     */
    var systemMessageCount = 0

    var dialog: HintTitleDialog? = null
    var replyDialog: MerCommentDialog? = null
    /**
     * Row index captured when the reply dialog is opened from a row; the submit listener reads
     * mData[pos], so a row must open the dialog first.
     */
    var pos = 0

    public override fun getBindingView(): View {
        binding = OperationActivityMyMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    public override fun getLayoutId(): Int {
        return R.layout.operation_activity_my_message
    }

    public override fun initView() {
        // Starts the chained load; the comment list is requested from this call's callbacks.
        getSystemMessageList()
        dialog = HintTitleDialog(this)
        dialog?.setTitle("是否确认删除所有消息")
        replyDialog = MerCommentDialog(this)

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding.customTitleBar.setTitleBold()
        binding.customTitleBar.setTitle("我的消息")
        binding.recycleView.setLayoutManager(
            LinearLayoutManager(this)
        )
        adapter = MyMessageAdapter(mData)


        binding.recycleView.setAdapter(adapter)
        initLoadingAndRetryManager(binding.smartRefreshLayout)
        loadingAndRetryManager.showLoading()
        // The unread badge is fetched separately from the two lists.
        getNotReadSystemMessageCount()
    }

    /**
     * 获取未读系统消息数
     */
    private fun getNotReadSystemMessageCount() {
        RestUtil.getZcbPointApi(this).getNotReadSystemMessageCount(BaseReq(), object : RestCallback<String?>() {
            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
                binding.tvMsg.visibility = View.GONE
            }

            override fun success(t: String?) {
                // A null result leaves the badge exactly as it was.
                if (t != null) {
                    try {
                        // Non-numeric text throws here, and the catch below hides the badge.
                        val count = t.toInt()
                        if (count > 0) {
                            // Example: a count of 150 shows "99", 7 shows "7", and 0 or a negative
                            // number hides the badge.
                            if (count > 99) {
                                binding.tvMsg.text = "99"
                            } else {
                                binding.tvMsg.text = "" + count
                            }
                            binding.tvMsg.visibility = View.VISIBLE
                        } else {
                            binding.tvMsg.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        binding.tvMsg.visibility = View.GONE
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    public override fun initData() {
        binding.llSystemMsg.clickWithTrigger {
            // Hides the badge locally before opening the system messages screen.
            binding.tvMsg.visibility = View.GONE
            OperationRouter.toSystemssageActivity(this@MyMessageActivity)
            UmengEventHelper.onToSystemMessageEvent(this@MyMessageActivity)
        }
        dialog?.setYesOnclickListener {
            dialog?.dismiss()
            clearMessageAll()
        }
        binding.customTitleBar.setBack(View.OnClickListener { view: View? ->
            finish()
        })
        binding.customTitleBar.setRightTextView("清空") {
            // Opens the confirm dialog only if something is left to clear, judged by the counts
            // from the last load.
            if (mData.size > 0 || systemMessageCount > 0) {
                dialog?.show()
            }
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llReplayComment) {
                //回复评论
                if (mData[position].deleteFlag == 1) {
                    replyDialog?.show()
                    replyDialog?.setHintText("回复 :" + mData[position].nickname)
                    pos = position
                    replyDialog?.setEdittextFocus()
                } else {
                    ToastUtils.showToast("该评论已被删除")
                }
            } else if (view.id == R.id.tvReplyContent) {
                //查看动态
                if (mData[position].deleteFlag == 1) {
                    OperationRouter.toContentDetail(
                        this@MyMessageActivity,
                        convertContentType(mData[position]),
                        mData[position].businessId.toLong(),
                        if (mData[position].userId != LocalData.loginUser.userId) 0 else 1
                    );
                } else {
                    ToastUtils.showToast("动态已删除")
                }
            }
        }
        replyDialog?.setSumbitConmmentLisener { replyContent ->
            if (replyContent.isEmpty()) {
                ToastUtils.showToast("请输入内容")
                return@setSumbitConmmentLisener
            } else if (replyContent.trim().length > 200) {
                ToastUtils.showToast("输入字数不能大于200个")
                return@setSumbitConmmentLisener
            } else if (mData[pos].businessType == 9) {
                //反馈
                feedbackCommit(replyContent)
            } else {
                getMessageDetail(replyContent)
            }
        }
    }


    /**
     * Maps businessType, and subBusinessType when businessType is 2, to the type code
     * toContentDetail expects. Examples: 1 gives 2, 2 with 16 gives 10, 2 with 17 gives 9, 2 with
     * any other subtype passes the subtype through, 3 gives 7, 7 gives 1, and an unlisted type
     * gives 0.
     */
    private fun convertContentType(contentBean: MyMessageDto.ContentBean): Int {
        var messageType = 0
        when (contentBean.businessType) {
            1 -> {
                messageType = 2
            }
            2 -> {
                when (contentBean.subBusinessType) {
                    16 -> {
                        messageType = 10
                    }
                    17 -> {
                        messageType = 9
                    }
                    else -> {
                        messageType = contentBean.subBusinessType
                    }
                }
            }
            3 -> {
                messageType = 7
            }
            4 -> {
                messageType = 4
            }
            5 -> {
                messageType = 5
            }
            6 -> {
                messageType = 6
            }
            7 -> {
                messageType = 1
            }
            else -> {

            }
        }
        return messageType
    }

    /**
     * 获取评论消息列表
     */
    fun getMessageList(systemCount: Int) {
        val model: PagingModel<Unit, Unit> = PagingModel()
        model.pageNo = pageNo
        // Fixed page size of 20.
        model.pageSize = 20

        val startMessageTime = System.currentTimeMillis();
        RestUtil.getZcbPointApi(this).getMyMessageList(
            model,
            object : RestCallback<MyMessageDto?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    // On error, a first page still finishes the refresh, while a later page undoes
                    // its increment and fails the load-more. Both paths then show the retry view.
                    if (pageNo == 1) {
                        binding.smartRefreshLayout.finishRefresh(true)
                    } else {
                        pageNo--
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                    loadingAndRetryManager.showRetry()
                }

                override fun success(t: MyMessageDto?) {
                    LogUtil.e("评论消息完成时间： " + (System.currentTimeMillis() - startMessageTime))
                    loadingAndRetryManager.showContent()
                    // Null or empty content goes to the else branch.
                    if (t != null && t.content != null && t.content.size > 0) {
                        // The first page replaces the list and records total; later pages are
                        // appended.
                        if (pageNo == 1) {
                            mData.clear()
                            mData.addAll(t.content)
                            total = t.total
                            binding.smartRefreshLayout.finishRefresh(true)
                        } else {
                            mData.addAll(t.content)
                            binding.smartRefreshLayout.finishLoadMore(true)
                        }
                        adapter?.notifyDataSetChanged()
                    } else {
                        if (pageNo == 1) {
                            binding.smartRefreshLayout.finishRefresh(true)
                        } else {
                            // Undoes the increment and marks that no more data is available.
                            pageNo--
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Example: total 0 and systemCount 3 shows content, while both at 0 shows the
                    // empty view.
                    if ((total + systemCount) > 0) {
                        loadingAndRetryManager.showContent()
                    } else {
                        loadingAndRetryManager.showEmpty()
                    }
                }
            }
        )
    }

    /**
     * Always page 1 with size 20; only the first entry feeds the summary row.
     */
    private fun getSystemMessageList() {
        val model: PagingModel<Unit, Unit> = PagingModel()
        model.pageNo = 1
        model.pageSize = 20
        val startMessageTime = System.currentTimeMillis();
        RestUtil.getZcbPointApi(this).getMySystemMessageList(
            model,
            object : RestCallback<SystemMessageDetailDto?>() {
                override fun error(code: String?, errorMsg: String?) {
                    // On failure, comments are still loaded, with a system count of 0.
                    getMessageList(0)
                }

                override fun success(t: SystemMessageDetailDto?) {
                    LogUtil.e("系统消息完成时间： " + (System.currentTimeMillis() - startMessageTime))
                    var systemMsgCount = 0;
                    // The system total is taken only when the page has rows, and content[0] fills
                    // the summary row.
                    if (t?.content != null && t.content.size > 0) {
                        systemMsgCount = t.total
                        loadingAndRetryManager.showContent()
                        binding.llSystemMsg.visibility = View.VISIBLE
                        systemMessageCount = t.total
                        setSystemUI(t.content[0])
                    } else {
                        binding.llSystemMsg.visibility = View.GONE
                    }
                    // Runs after both branches, so comments load either way.
                    getMessageList(systemMsgCount)

                }
            }
        )
    }


    private fun setSystemUI(bean: SystemMessageDetailDto.ContentBean) {
        binding.tvSysContent.text = bean.title ?: ""
        // A createTime of zero or less leaves the old time text in place; exceptions from
        // formatting are swallowed, and the title stays set.
        try {
            val createTime = bean.createTime
            if (createTime > 0) {
                binding.tvSysMsgTime.text = DateUtil.getmmddDate(createTime.toLong())
            }
        } catch (e: Exception) {
        }
    }

    private fun clearMessageAll() {
        // With no comment rows, skips the comment clear and goes straight to the system clear,
        // without calling showLoading.
        if (mData.size <= 0) {
            clearSystemMessage()
            return;
        }
        showLoading()
        RestUtil.getZcbPointApi(this).clearMessageHint(BaseReq(), object : RestCallback<String?>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                stopLoading()
            }

            override fun success(t: String?) {
                // The local list is cleared only after the server reports success; the system
                // clear is chained after it, so a failure here stops before the system clear.
                mData.clear()
                adapter?.notifyDataSetChanged()
                //清空系统消息
                clearSystemMessage()
            }
        })
    }


    fun clearSystemMessage() {
        RestUtil.getZcbPointApi(this).clearSystemMessageHint(BaseReq(), object : RestCallback<String?>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                stopLoading()
            }

            override fun success(t: String?) {
                // Hides the summary row; neither list is reloaded.
                stopLoading()
                systemMessageCount = 0
                binding.llSystemMsg.visibility = View.GONE
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the comment page and reruns the whole chain, so system messages are fetched
        // again too.
        pageNo += 1
        getSystemMessageList()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to the first comment page before rerunning the chain.
        pageNo = 1
        getSystemMessageList()
    }


    /**
     * 获取详情信息
     */
    private fun getMessageDetail(replyContent: String) {
        val model = MessageDetailModel()
        // Looks up the detail by the subBusinessId of row pos; a null result posts no reply.
        model.id = mData[pos].subBusinessId
        RestUtil.getZcbPointApi(this)
            .getMessageDetail(model, object : RestCallback<MessageDetailDto?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                }

                override fun success(t: MessageDetailDto?) {
                    if (null != t) {
                        addComment(replyContent, t)
                    }
                }
            })
    }

    /**
     * 反馈
     */
    private fun feedbackCommit(content: String) {
        // Loading is shown here and stopped in both callbacks.
        showLoading()
        val model = FeedbackAddModel()
        model.content = content
        RestUtil.getZcbPointApi(this).feedbackAdd(model, object : RestCallback<String?>() {
            override fun success(t: String?) {
                stopLoading()
                // The input is cleared and the success toast shown only when the result is
                // non-null.
                if (null != t) {
                    replyDialog?.setEmpetyInputContent()
                    ToastUtils.showToast("反馈成功")
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                stopLoading()
                super.error(code, errorMsg)
                ToastUtils.showToast("反馈失败")
            }
        })
    }

    fun addComment(replyContent: String, t: MessageDetailDto) {
        val model = CommentReplyModel()
        // The reply is built from the fetched detail: same business id and type, the detail id as
        // parent, and the logged-in user as sender.
        model.businessId = t.businessId
        model.businessType = t.businessType
        model.parentId = t.id.toLong()
        model.content = replyContent
        model.userId = LocalData.loginUser.userId
        RestUtil.getZcbPointApi(this)
            .addCommentAndReply(model, object : RestCallback<String?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                }

                override fun success(t: String?) {

                    if (null != t) {
                        replyDialog?.setEmpetyInputContent()
                        ReadMessageUntl.showOpenMessageDialog(this@MyMessageActivity)
                        ToastUtils.showToast("回复成功 ")
                    }
                }

                // Loading is driven by the callback's start and stop hooks rather than by explicit
                // calls.
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            })
    }

    override fun onDestroy() {
        // Posts the hint event before super.onDestroy so that listeners can refresh their message
        // hints.
        EventBus.getDefault().post(NotifyMessageHintEvent())
        super.onDestroy()
    }

}
