/*
 * Shows a paged list of comments for one measurement-knowledge video and lets the user post new
 * ones. initView injects the route id, sets up the list and loads the first page through
 * initNetCommon. Each onLoadMore raises pageNo and calls initNetCommon again, which appends the
 * page to mData; the adapter reads mData directly. Text sent from VideoInPutCommenDialog arrives
 * in onClick and is posted to the server, then setCommenData inserts it at the top and raises the
 * total. The close button, the top view and the back press all finish through finishResultTotal,
 * which hands the current total back to the caller.
 */
package com.velvivio.zcbproject.operation.ui.article

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.EvalutionKnowledgeBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.event.VideoCommenEvent
import com.velvivio.lbpet.base.model.AddCommentModel
import com.velvivio.lbpet.base.model.ListRefreshModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityEvaluationVideoCommenBinding
import de.greenrobot.event.EventBus

/**
 * 测量知识视频评论
 */
class EvalutionVideoCommenActivity() : CommBaseActivity(),OnLoadMoreListener, VideoInPutCommenDialog.SendCommenOnClickLisener {

    companion object {
        val COMMEN_RESULT_CODE = 99
    }

    private lateinit var binding: OperationActivityEvaluationVideoCommenBinding

    /**
     * 测量知识视频id
     */
    @JvmField
    var id = 0

    /**
     * Created on the first showVideoCommen and reused afterwards; its text is cleared only after a
     * successful post.
     */
    var commenDialog: VideoInPutCommenDialog? = null


    lateinit var videoCommenAdapter: VideoCommenAdapter
    /**
     * Carries pageNo, pageSize and the query condition for every list request; initNetCommon
     * treats any pageNo above 1 as a follow-up page.
     */
    val listRefreshModel = ListRefreshModel()

    var addCommentModel = AddCommentModel()
    /**
     * The adapter holds this same list: server pages are appended at the end and local posts go in
     * at index 0, each followed by notifyDataSetChanged.
     */
    var mData: MutableList<EvalutionKnowledgeBean.ContentBean> = ArrayList()
    /**
     * Last server response; its total feeds the counter label and finishResultTotal, and
     * setCommenData raises it locally.
     */
    var evalutionKnowledgeBean = EvalutionKnowledgeBean()

    /**
     * Number of comments posted here and inserted at the top of mData, which carry no server id.
     */
    private var localCommenCount = 0

    override fun getBindingView(): View {
        binding = OperationActivityEvaluationVideoCommenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_evaluation_video_commen
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        setSwipeBackEnable(false)
        binding.smartLayout.setOnLoadMoreListener(this)

        setRecycleViewConfig()

        // Advanced before the first request, just as onLoadMore does; a failed request rolls it
        // back.
        listRefreshModel.pageNo++
        initNetCommon()
    }

    fun setRecycleViewConfig() {
        videoCommenAdapter = VideoCommenAdapter(mData)
        binding.rlvCommen.layoutManager = LinearLayoutManager(this)
        binding.rlvCommen.adapter = videoCommenAdapter

    }

    override fun initData() {
        binding.ivCancel.setOnClickListener {
            finishResultTotal()
        }

        binding.vTop.setOnClickListener {
            finishResultTotal()
        }

        //显示评论
        binding.tvCommen.setOnClickListener {
            showVideoCommen()

        }
    }

    /**
     * Sends the total under the key "total" with COMMEN_RESULT_CODE, then closes; the total
     * includes comments posted here.
     */
    fun finishResultTotal(){
        val intent = Intent()
        intent.putExtra("total",evalutionKnowledgeBean.total)
        setResult(COMMEN_RESULT_CODE, intent)
        finish()
    }

    fun initNetCommon() {
        listRefreshModel.pageSize = Constants.pageSize
        val condition: MutableMap<String, Any?> = HashMap()
        condition["articleId"] = id

        // From page 2 on, the request passes the smallest comment id loaded so far as minId; for
        // ids 42, 17, 30 it sends 17. Comments posted here are skipped, so at least one comment
        // from the server must already be loaded.
        if (listRefreshModel.pageNo > 1) {
            // This local id shadows the activity's id field until the block ends; articleId above
            // was already taken from the field.
            var id = mData.get(localCommenCount).id
            for (i in localCommenCount until mData.size) {
                if (id > mData.get(i).id) id = mData.get(i).id
            }

            condition["minId"] = id
        }

        listRefreshModel.condition = condition

        RestUtil.getZcbPointApi(this).evalutaionKnowLedge(listRefreshModel, object : RestCallback<EvalutionKnowledgeBean>() {
            override fun success(t: EvalutionKnowledgeBean?) {
                if (t != null) {
                    evalutionKnowledgeBean = t
                    // On an empty page the no-data view appears only if nothing is loaded yet, and
                    // load more is switched off.
                    if (t.content == null || t.content.size < 1) {
                        showNoDataUI()
                        binding.smartLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    binding.llNoData.visibility = View.GONE
                    binding.smartLayout.visibility = View.VISIBLE
                    // Ends the load-more animation after a 2000 ms delay, marked as successful
                    // with more data still possible.
                    binding.smartLayout.finishLoadMore(2000, true, false)
                    mData.addAll(t.content)
                    videoCommenAdapter.notifyDataSetChanged()

                    // Shows the server's total in brackets, e.g. "(12)".
                    binding.tvCommenCount.text = "(" + t.total + ")"

                } else {
                    showNoDataUI()
                    binding.smartLayout.finishLoadMoreWithNoMoreData()

                    ToastUtils.showToast("访问服务器失败,请稍后重试")
                }
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                showNoDataUI()
                binding.smartLayout.finishLoadMore(false)
                // Rolls the page back so the next load more asks for the same page again.
                listRefreshModel.pageNo--
            }
        })
    }

    fun showNoDataUI() {
        // Swaps to the empty view only when the list is empty, so comments already shown stay
        // visible after a failed or empty later page.
        if (mData.size == 0) {
            binding.llNoData.visibility = View.VISIBLE
            binding.smartLayout.visibility = View.GONE
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        listRefreshModel.pageNo++
        initNetCommon()
    }

    /**
     * 显示评论
     */
    fun showVideoCommen() {
        if (commenDialog == null) {
            commenDialog = VideoInPutCommenDialog(this)
            commenDialog?.setSendCommenOnClickLisener(this)
        }
        commenDialog?.show()
    }

    /**
     * Called by the dialog with the text the user typed.
     */
    override fun onClick(msg: String) {
        if (msg.isEmpty()) {
            ToastUtils.showToast("请输入评论")
            return
        }

        // When not logged in, opens the login route and posts a VideoCommenEvent; the message is
        // not sent and the dialog is left as it is.
        if (!AppUtil.isLogin()) {
            ARouter.getInstance()
                .build("/account/login/new")
                .navigation()

            var videoCommenEvent= VideoCommenEvent()
            EventBus.getDefault().post(videoCommenEvent)
            return
        }

        addCommentModel.articleId = id
        addCommentModel.content = msg

        // Only success is handled here; on failure the dialog keeps its text and the list does not
        // change.
        RestUtil.getZcbPointApi(this).reviewAddComment(addCommentModel, object : RestCallback<String>() {
            override fun success(s: String) {
                ToastUtils.showToast("发表成功")
                commenDialog?.dismiss()
                commenDialog?.editText?.setText("")

                ReadMessageUntl.showOpenMessageDialog(this@EvalutionVideoCommenActivity)
                // The new entry is built locally from msg rather than reloaded, so it has no
                // server id.
                setCommenData(msg)
            }
        })


    }

    /**
     * Builds a ContentBean from the logged-in user's nickname and head id, with createTime as the
     * current epoch milliseconds in text. It is placed first in mData and counted in
     * localCommenCount, so the minId scan in initNetCommon skips it.
     */
    fun setCommenData(content: String) {
        var contentBean = EvalutionKnowledgeBean.ContentBean()
        contentBean.userNickname = LocalData.getLoginUser().nickname
        contentBean.userHeadId = LocalData.getLoginUser().headId
        contentBean.createTime = "" + System.currentTimeMillis()
        contentBean.content = content

        mData.add(0, contentBean)
        localCommenCount++

        var size = mData.size
        // Always true after the insert above, so the first comment posted switches the screen from
        // the empty view to the list.
        if (size > 0) {
            binding.llNoData.visibility = View.GONE
            binding.smartLayout.visibility = View.VISIBLE
        }

        // For example 12 becomes 13; finishResultTotal returns the raised value.
        evalutionKnowledgeBean.total = evalutionKnowledgeBean.total + 1

        videoCommenAdapter.notifyDataSetChanged()

        binding.tvCommenCount.text = "(" + evalutionKnowledgeBean.total + ")"


    }

    override fun onBackPressed() {
        finishResultTotal()
    }

    override fun initImmersionBar() {
        setStatusBarDarkFont(false)
    }

}
