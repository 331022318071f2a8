/*
 * Shows a paged list of comments for one business and lets the user post a top-level comment or a
 * reply through one shared dialog. initView injects businessId from the intent and wires the list,
 * dialog and listeners, and initData fetches the first page. Paging state lives in `model`:
 * onRefresh resets pageNo, onLoadMore advances it before calling getCommenDatas, and a failed
 * load-more rolls it back. Submitted text is checked, then addComment posts it and inserts the new
 * item locally using the id the server returns.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.MerchantCommentModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityMerchanCommentBinding
import com.velvivio.zcbproject.operation.ui.adapter.MerChanCommentAdapter
import de.greenrobot.event.EventBus

class MerchanCommentActivity : CommBaseActivity(), OnRefreshLoadMoreListener {
    lateinit var binding: OperationActivityMerchanCommentBinding

    /**
     * Set by the ARouter inject call in initView from the "businessId" intent extra; it stays 0 if
     * the extra is absent.
     */
    @JvmField
    @Autowired
    var businessId: Long = 0
    /**
     * Holds the paging state (pageNo, pageSize, condition) that every getCommenDatas call sends.
     */
    var model = MerchantCommentModel()
    var merchantdialog: MerCommentDialog? = null

    /**
     * This same list instance is handed to the adapter, so changes followed by
     * notifyDataSetChanged reach the view; assigning a new list would detach it from the adapter.
     */
    var datas: MutableList<MerChanCommentDto.ContentBean> = ArrayList()
    lateinit var adapter: MerChanCommentAdapter
    override fun getBindingView(): View {
            binding = OperationActivityMerchanCommentBinding.inflate(layoutInflater)
            return binding.getRoot()
        }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_merchan_comment
    }

    override fun initView() {
        // Must run before getCommenDatas or addComment read businessId.
        ARouter.getInstance().inject(this)
        merchantdialog = MerCommentDialog(this)
        initAdapter()
    }


    private fun initAdapter() {
        // Twenty items per page, starting at page 1; onLoadMore moves to 2, 3 and so on.
        model.pageSize = 20
        model.pageNo = 1
        binding.freshlayout.setOnRefreshLoadMoreListener(this)
        adapter = MerChanCommentAdapter(datas)
        binding.mRecycleView.setLayoutManager(LinearLayoutManager(this))
        binding.mRecycleView.adapter = adapter
        adapter.bindToRecyclerView(binding.mRecycleView)
        binding.commentItemlLayout.settvContentOnClick {
            merchantdialog?.show()
            // parent id 0 means a new top-level comment
            adapter.parentId = 0
            adapter.isReplayChild = false
            merchantdialog?.setHintText("请说点什么")
            merchantdialog?.setEdittextFocus()
        }


        adapter.setChildTextOnClickLisener(object : MerChanCommentAdapter.ChildTextOnClickLisener {
            // childID and parentId are not used here, and adapter.parentId is not set. Submit
            // sends whatever adapter.parentId already holds, so it must be the target comment's id
            // when this fires.
            override fun childTextViewOnClick(childID: Long, parentId: Long, pos: Int) {
                //评论子评论
                merchantdialog?.show()
                merchantdialog?.setEdittextFocus()
                // Throws IndexOutOfBoundsException if adapter.itemPosition or pos falls outside
                // the current data.
                merchantdialog?.setHintText("回复 :" + datas[adapter.itemPosition].children[pos].nickname)
            }
        })

        adapter.setItemRightImageOnClickLisener(object : MerChanCommentAdapter.ItemRightImageOnClickLisener {
            override fun ItemRightImageOnClick(index: Int, id: Long) {
                //回复评论
                merchantdialog?.show()
                merchantdialog?.setEdittextFocus()
                merchantdialog?.setHintText("回复 :" + datas[adapter.itemPosition].nickname)
            }

            override fun ItemRightTextDeleteOnClick() {

            }
        })
        // Checks run in order: login, then empty, then length. Both the empty and length checks trim,
        // so 205 characters with 10 surrounding spaces count as 195 and pass.
        merchantdialog?.setSumbitConmmentLisener { content ->
            if (!AppUtil.isLogin()) {
                EventBus.getDefault().post(ToLoginEvent())
                return@setSumbitConmmentLisener
            }
            if (content!!.trim().length == 0) {
                ToastUtils.showToast("请输入内容")
                return@setSumbitConmmentLisener
            }
            if (content.trim().length > 200) {
                ToastUtils.showToast("输入字数不能大于200")
                return@setSumbitConmmentLisener
            }
            // A parentId of 0 sends the text as a new comment with a null parent; any other value
            // sends it as a reply to that id.
            if (adapter.parentId == 0L) {
                addComment(content, false)
            } else {
                addComment(content, true)
            }
        }
    }

    fun addComment(str: String?, isHasParentId: Boolean) {
        // This local model shadows the paging field of the same name, so posting never changes
        // page state.
        val model = CommentReplyModel()
        model.businessId = businessId
        model.businessType = 6
        if (isHasParentId) {
            model.parentId = adapter.parentId
        } else {
            model.parentId = null
        }
        // Throws if str is null; the submit listener only reaches here after its trim checks.
        model.content = str!!
        model.userId = LocalData.getLoginUser().userId
        RestUtil.getZcbPointApi(this).addCommentAndReply(model, object : RestCallback<String?>() {
            public override fun success(t: String?) {
                // The response body is read as the new comment's id, and toLong throws on
                // non-numeric text. On success the list gets the new item directly instead of a
                // refetch, and the input and hint are reset for the next entry.
                if (null != t) {
                    merchantdialog?.setEmpetyInputContent()
                    merchantdialog?.setHintText("请说点什么")
                    ReadMessageUntl.showOpenMessageDialog(this@MerchanCommentActivity)
                    adapter.setInsertItemData(t.toLong(), str, businessId)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }
        })
    }

    override fun initData() {
        binding.customtitleBar.setTitle("商家评论")
        getCommenDatas(true)
        binding.customtitleBar.setBack { finish() }
    }

    fun getCommenDatas(fresh: Boolean) {
        // The condition map is rebuilt on every fetch with the same businessId and businessType 6
        // that addComment posts.
        val map: MutableMap<String?, Any?> = HashMap()
        map["businessId"] = businessId
        map["businessType"] = 6
        model.condition = map
        RestUtil.getZcbPointApi(this).merchanComment(model, object : RestCallback<MerChanCommentDto>() {
            public override fun success(t: MerChanCommentDto) {
                // A refresh replaces the whole list. An empty first page clears it and calls
                // finishRefresh(0, true, true), which also marks that no more data follows.
                if (fresh) {
                    if (t.content.size > 0) {
                        binding.freshlayout.finishRefresh(true)
                        datas.clear()
                        datas.addAll(t.content)
                        adapter.notifyDataSetChanged()
                    } else {
                        datas.clear()
                        adapter.notifyDataSetChanged()
                        binding.freshlayout.finishRefresh(0, true, true)
                    }
                } else {
                    // A load-more appends to the list, and an empty page stops further loading.
                    if (t.content.size > 0) {
                        datas.addAll(t.content)
                        adapter.notifyDataSetChanged()
                        binding.freshlayout.finishLoadMore(true)
                    } else {
                        binding.freshlayout.finishLoadMoreWithNoMoreData()
                    }
                }
                adapter.notifyDataSetChanged()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
                // Failed load-more steps pageNo back so the next attempt asks for the same page.
                // For example, if page 3 fails, pageNo returns to 2 and the next onLoadMore
                // requests 3 again.
                if (!fresh) {
                    model.pageNo = model.pageNo - 1
                    binding.freshlayout.finishLoadMore(false)
                } else {
                    binding.freshlayout.finishRefresh(false)
                }
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        model.pageNo = model.pageNo + 1
        getCommenDatas(false)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Returns to the first page; the success branch then replaces the list instead of
        // appending.
        model.pageNo = 1
        getCommenDatas(true)
    }
}
