/*
 * Shows the signed-in user's own posts as a paged list. Local submission tasks (the one uploading
 * plus the failed ones) are placed ahead of the server results on the first page. A single
 * VideoView is moved from row to row. When scrolling stops, the first row whose player container
 * is fully visible gets it. It is released on pause, on hide, or when no row qualifies. mCurPos
 * holds the row that is playing, and the idle state callback copies it into mLastPos so that
 * resume() can restart that row. Remote posts are deleted through the server, failed tasks are
 * dropped locally, and a DeleteLifeContentEvent removes a row deleted elsewhere.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.FragmentOwner
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.city.decoration.DividerItemDecoration
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.event.DeleteLifeContentEvent
import com.velvivio.lbpet.base.model.ContentImgListBean
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.task.LifeSubmitTaskManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.lbpet.component.shortvideo.utils.Utils
import com.velvivio.lbpet.component.shortvideo.widget.ListVodControlView
import com.velvivio.lbpet.component.shortvideo.widget.MyCompleteView
import com.velvivio.lbpet.component.shortvideo.widget.MyErrorView
import com.velvivio.lbpet.component.shortvideo.widget.PrepareView
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListFragment
import com.velvivio.zcbproject.operation.ui.adapter.MyOtherContentListAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlin.jvm.JvmStatic

class MyOtherContentListFragment : ZCBBaseListFragment() {

    /**
     * Assigned from the host activity in getBundleArgs and used for detail navigation and the
     * divider; it stays null until then.
     */
    var mContext: Context? = null

    protected var mVideoView: VideoView<*>? = null

    protected var mController: StandardVideoController? = null

    protected var mErrorView: MyErrorView? = null

    protected var mCompleteView: MyCompleteView? = null

    protected var mPreloadManager: PreloadManager? = null

    protected lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * -1 means no row is playing. startPlay sets it only after start(), and both releaseVideoView
     * and the idle callback reset it.
     */
    protected var mCurPos = -1

    // 上次显示的视频界面索引
    protected var mLastPos = mCurPos
    /**
     * Rows built from local submission tasks. doLoadLocal rebuilds them, and getData puts them in
     * front of page 1 and adds their count to the total.
     */
    val localList: MutableList<MultiItemEntity> = ArrayList()

    companion object {


        @JvmStatic
        fun newInstance(): MyOtherContentListFragment {
            return MyOtherContentListFragment()
        }
    }

    override fun getBundleArgs() {
        mContext = activity
    }

    /**
     * Registered here and unregistered in onDestroy, so the delete event is only received between
     * those two calls.
     */
    override fun initFirst() {
        EventBus.getDefault().register(this)
    }

    override fun initMapView(savedInstanceState: Bundle?) {
        super.initMapView(savedInstanceState)
        initVideoView()
        // Called after initVideoView and before any data loads, so startPlay can already resolve
        // play URLs through it.
        mPreloadManager = PreloadManager.getInstance(getContext())
        getRecyclerView()?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reacting only when scrolling settles keeps flings from starting and stopping
                // players on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //当前为空闲状态
                    autoPlayVideo(recyclerView)
                }
            }
        })
        // Local rows are shown at once, before the network answer arrives; getData then sends
        // page-1 results that already include them.
        loadLocal()
        getData()
    }

    private fun loadLocal(){
        doLoadLocal()
        setResultData(localList, 1000,page==1)
    }

    /**
     * Clears the list first so repeated calls never duplicate rows. Tasks with type 0 are skipped,
     * and each row's view type is taken from its content model's additionContentType.
     */
    private fun doLoadLocal(){
        localList.clear()
        // The uploading task is added before the failed ones, so it is always the top local row.
        LifeSubmitTaskManager.getInstance().uploadingTask?.let {
            if (it.type!=0){
                MultiItemBean<Any>().apply {
                    dto = it
                    setItemType(it.lifeContentModel.additionContentType)
                    localList.add(this)
                }
            }

        }
        LifeSubmitTaskManager.getInstance().failedTasks.forEach {
            if (it.type!=0){
                MultiItemBean<Any>().apply {
                    dto = it
                    setItemType(it.lifeContentModel.additionContentType)
                    localList.add(this)
                }

            }

        }
    }

    /**
     * This getter is the only place the lateinit field is assigned, so startPlay needs it to have
     * run before it can look up row views.
     */
    override val layoutManager: RecyclerView.LayoutManager get() {
        linearLayoutManager = LinearLayoutManager(activity)
        return linearLayoutManager
    }

    fun getData() {
        val postResult = PagingModel<Void, Void>()
        postResult.pageSize = limit
        postResult.pageNo = page
        // The full loading view is shown only when nothing is listed yet; a refresh over existing
        // rows leaves them visible.
        if (getAdapter().itemCount <= 0) {
            getLoadingAndRetryManager()?.showLoading()
        }
        RestUtil.getZcbPointApi(CommBaseApplication.getInstance())
            .getMyOtherContent(postResult, object : RestCallback<PageDto<ContentDto>>() {
                override fun success(dto: PageDto<ContentDto>?) {
                    dto?.run {
                        val itemResult = ArrayList<MultiItemEntity>()
                        content?.forEach {
                            MultiItemBean<Any>().apply {
                                this.dto = it
                                this.setItemType(MyOtherContentListAdapter.getItemType(it))
                                // Author avatar and name are overwritten with the logged-in user,
                                // because every item here is that user's own post.
                                it.authorImg = LocalData.getLoginUser().headId
                                it.authorName = LocalData.getLoginUser().nickname
                                itemResult.add(this)
                            }
                        }
                        // Local rows go only in front of page 1. The count passed on also includes
                        // them: a server total of 20 with 2 local rows gives 22.
                        if (page==1){
                            itemResult.addAll(0,localList)
                        }
                        setResultData(itemResult, total+localList.size,page==1)
                    }
                    // A null body still finishes the request, as an empty result with a total of
                    // 0.
                    if (dto == null) {
                        setResultData(ArrayList(), 0,page==1)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // A failed load-more steps page back so the next pull asks for the same page.
                    if (page > 1) {
                        page--
                        getPullRefreshLayout()?.loadmoreFinish(1)
                    }
                    super.error(code, errorMsg)
                    // The rows already shown stay; an empty list switches to the retry view.
                    getPullRefreshLayout()?.refreshFinish(1)
                    if (getAdapter().data.isEmpty()) {
                        getLoadingAndRetryManager()?.showRetry()
                    }
                }
            })
    }

    /**
     * The adapter and its listeners are created once, on the first call; every later call returns
     * the same instance.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (mAdapter == null) {
            mAdapter = MyOtherContentListAdapter(ArrayList())
            (mAdapter as MyOtherContentListAdapter).listener = object :
                MyOtherContentListAdapter.onClickListener {
                override fun onDelete(bean: ContentDto, position: Int) {
                    deletePost(bean, position)
                }

                // Failed tasks are removed only on the device. localList is then rebuilt so that
                // the next page-1 merge does not bring the row back.
                override fun onDelete(bean: LifeSubmitTaskModel, position: Int) {
                    LifeSubmitTaskManager.getInstance().removeFailedTask(bean)
                    mAdapter?.remove(position)
                    ToastUtils.showToast("删除成功")
                    doLoadLocal()
                }

                // A child tap on a row starts that row's video directly, skipping the visibility
                // check that autoPlayVideo applies.
                override fun onItemChildClick(position: Int) {
                    startPlay(position)
                }
            }
            mAdapter?.setOnItemClickListener(object :
                BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    LogUtil.d("============position: $position")
                    // The position is bounds-checked against the adapter data. Only ContentDto
                    // rows with status 0, 1 or 3 open the detail page.
                    mAdapter?.data?.let { list ->
                        if (position in 0 until list.size) {
                            val item = list[position]
                            if (item is MultiItemBean<*>) {
                                if (item.dto is ContentDto) {
                                    val dto = item.dto as ContentDto
                                    if (dto.status == 1 || dto.status == 0 || dto.status == 3) {
                                        OperationRouter.toContentDetail(
                                            mContext,
                                            dto.contentType,
                                            dto.id,
                                            1
                                        )
                                    }
                                }
                            }

                        }
                    }
                }

            })
        }
        return mAdapter as MyOtherContentListAdapter
    }

    /**
     * The cover comes from the content model's coverUrlSmall when it is non-empty, otherwise from
     * videoThumb. The image list comes from the model's list when present, otherwise from the
     * task's image paths.
     */
    private fun convertToLifeContent(lifeSubmitTaskModel: LifeSubmitTaskModel, status: Int):ContentDto {
        return ContentDto().apply {
            contentType = lifeSubmitTaskModel.contentType
            coverUrlSmall = if (lifeSubmitTaskModel.lifeContentModel!=null
                && !TextUtils.isEmpty(lifeSubmitTaskModel.lifeContentModel.coverUrlSmall))
                lifeSubmitTaskModel.lifeContentModel.coverUrlSmall else lifeSubmitTaskModel.videoThumb
            merchantName = lifeSubmitTaskModel.lifeContentModel.merchantName
            topicName = lifeSubmitTaskModel.lifeContentModel.topicName
            topicId = lifeSubmitTaskModel.lifeContentModel.topicId
            cityId = lifeSubmitTaskModel.lifeContentModel.cityId
            title = lifeSubmitTaskModel.lifeContentModel.title
            content = lifeSubmitTaskModel.lifeContentModel.content
            authorImg = LocalData.getLoginUser().headId
            authorName = LocalData.getLoginUser().nickname
            contentImgList = if (lifeSubmitTaskModel.lifeContentModel!=null&&
                lifeSubmitTaskModel.lifeContentModel.contentImgList!=null)
                lifeSubmitTaskModel.lifeContentModel.contentImgList else convertToContentImgList(lifeSubmitTaskModel.images)
            this.status = status

        }
    }

    /**
     * Returns null, not an empty list, for null or empty input; ["a", "b"] gives two beans with
     * imgUrl "a" and "b".
     */
    private fun convertToContentImgList(images:ArrayList<String>?):List<ContentImgListBean>?{
        if (images!=null&& images.size>0){
            val list = mutableListOf<ContentImgListBean>()
            images.forEach {
                list.add(ContentImgListBean().apply {
                    imgUrl = it
                })
            }
            return list
        }
        return null
    }

    /**
     * localList is rebuilt before fetching so the page-1 merge reflects the current tasks.
     */
    override fun onChildOnRefresh() {
        doLoadLocal()
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    /**
     * The row is removed only in success; a failed request is handled by RestCallback's own error
     * path and the row stays. The position is the one captured when the tap happened.
     */
    private fun deletePost(bean: ContentDto, position: Int) {
        val deleteLifeContent = IdModel()
        deleteLifeContent.id = bean.id
        RestUtil.getZcbPointApi(activity)
            .deleteLifeContent(deleteLifeContent, object : RestCallback<String>() {
                override fun success(dto: String?) {
                    mAdapter?.remove(position)
                    ToastUtils.showToast("删除成功")
                }
            })
    }

    /**
     * Each refresh of the list draws a 10-unit divider in the my_color_f5f5f5 colour between rows.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        return DividerItemDecoration(mContext, R.color.my_color_f5f5f5, 10f, -1)
    }

    /**
     * Runs on the main thread because it changes the adapter. Rows are matched by id, not by
     * position.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDeleteLifeContentEvent(deleteLifeContentEvent: DeleteLifeContentEvent) {
        val id = deleteLifeContentEvent.id
        (mAdapter as MyOtherContentListAdapter).removeById(id)
    }


    /**
     * The "list" tag matches the tag startPlay uses when it registers the player, so this releases
     * that same player.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        VideoViewManager.instance().releaseByTag("list")
        //释放所有的预加载任务
        mPreloadManager?.removeAllPreloadTask()
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.layout_empty_my_post
    }

    /**
     * Leaving the screen always releases the player; resume can restart it from mLastPos.
     */
    override fun onPause() {
        super.onPause()
        pause()
    }

    protected fun pause() {
        releaseVideoView()
    }

    override fun onResume() {
        super.onResume()
        resume()
    }

    /**
     * Does nothing until a video has played and gone idle. The FragmentOwner check stops a hidden
     * page from starting playback.
     */
    protected fun resume() {
        Log.d("leon", "resume mLastPos:$mLastPos parentFragment:${parentFragment?.userVisibleHint}")
        if (mLastPos == -1) return
        val activity = activity
        if (activity is FragmentOwner) {
            if (!(activity as FragmentOwner).isFragmentShow(this)) {
                Log.d("leon", "当前没显示")
                return
            }
        }
        //恢复上次播放的位置
        startPlay(mLastPos)
    }

    /**
     * Lets a pager-hosted page start and stop its video as it becomes visible or hidden, on top of
     * onResume and onPause.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d("leon", "setUserVisibleHint:  $isVisibleToUser $this")
        if (isVisibleToUser) {
            resume()
        } else {
            pause()
        }
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    protected fun startPlay(position: Int) {
        Log.d("leon", "startPlay mCurPos:$mCurPos position:$position  $this")
        if (mCurPos == position) return
        if (mCurPos != -1) {
            releaseVideoView()
        }
        mAdapter?.data?.let { list ->
            if (position in 0 until list.size) {
                val item = list[position]
                if (item is MultiItemBean<*>) {
                    if (item.dto is ContentDto) {
                        val dto = item.dto as ContentDto
                        if (dto.status == 1 || dto.status == 0 || dto.status == 3) {
                            if (dto.additionContentType == 0) {
                                return
                            }
                            //设置视频地址
                            val playUrl = mPreloadManager?.getPlayUrl(dto.videoUrl)
                            mVideoView?.setUrl(playUrl)
                            // If the row is not laid out, the method returns after setUrl without
                            // starting playback, and mCurPos keeps its released value of -1.
                            val itemView = linearLayoutManager.findViewByPosition(position)
                                ?: return
                            // This relies on the row view's tag holding its BaseViewHolder, the
                            // same lookup autoPlayVideo uses.
                            val viewHolder = itemView.tag as BaseViewHolder
                            val mContainer: FrameLayout =
                                viewHolder.getView(R.id.player_container)
                            val prepareView: PrepareView = viewHolder.getView(R.id.prepareView)
                            //把列表中预加载的视频添加到视频界面中，注意隐藏controller
                            mController?.addControlComponent(prepareView, true)
                            // A view can have only one parent. Detaching it from the previous row
                            // first avoids the exception addView would throw.
                            Utils.removeViewFormParent(mVideoView)
                            // Index 0 puts the player beneath the container's other children.
                            mContainer.addView(mVideoView, 0)
                            //播放之前将VideoView添加到VideoViewManager以便在别的页面也能操作它
                            VideoViewManager.instance().add(mVideoView, "list")
                            mVideoView?.start()
                            mCurPos = position
                        }
                    }

                }
            }
        }
    }


    /**
     * With no attached activity nothing is created; mVideoView and mController then stay null, and
     * every later safe call on them does nothing.
     */
    protected fun initVideoView() {
        activity?.let { activity ->
            mVideoView = VideoView<AbstractPlayer>(activity)
            mVideoView?.setOnStateChangeListener(object :
                VideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    // When the player goes idle it is detached from its row. The playing position
                    // moves into mLastPos for resume, and mCurPos is cleared.
                    if (playState == VideoView.STATE_IDLE) {
                        Utils.removeViewFormParent(mVideoView)
                        mLastPos = mCurPos
                        mCurPos = -1
                    }
                }
            })
            mController = StandardVideoController(activity)
            mErrorView = MyErrorView(activity)
            mController?.addControlComponent(mErrorView)
            mCompleteView = MyCompleteView(activity)
            mController?.addControlComponent(mCompleteView)
            mController?.addControlComponent(ListVodControlView(activity))
            // Orientation following is turned off here; releaseVideoView restores portrait by hand
            // instead.
            mController?.setEnableOrientation(false)
            mVideoView?.setVideoController(mController)
        }
    }

    private fun releaseVideoView() {
        // mCurPos is cleared only after release(), so a state callback raised by release still
        // sees the old position.
        mVideoView?.release()
        if (mVideoView?.isFullScreen == true) {
            mVideoView?.stopFullScreen()
        }
        // Portrait is forced back after any fullscreen session so the list is not left in
        // landscape.
        if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mCurPos = -1
    }

    /**
     * RecyclerView 自动播放第一个可见的视频
     */
    protected fun autoPlayVideo(recyclerView: RecyclerView?) {
        recyclerView ?: return
        val childCount = recyclerView.childCount
        Log.d("leon", "ChildCount:$childCount")
        for (i in 0 until childCount) {
            val itemView = recyclerView.getChildAt(i) ?: continue
            // Children without a view holder in their tag are skipped rather than failing the
            // whole scan.
            val viewHolder =
                itemView.tag as BaseViewHolder? ?: continue
            val frameLayout = viewHolder.getView<FrameLayout>(R.id.player_container)
            val visibleRect = Rect()
            frameLayout.getLocalVisibleRect(visibleRect)
            val height = frameLayout.height
            // Playback needs the whole container: its visible rect must start at 0 and end at its
            // full height.
            if (visibleRect.top == 0 && visibleRect.bottom == height) {
                startPlay(viewHolder.adapterPosition)
                return
            }
        }
        Log.d("leon", "not has video view")
        releaseVideoView()
    }

}
