/*
 * Lists the user's own moment posts in a two-column staggered grid, placing posts that exist only
 * on the device (the task being uploaded and failed submissions, type 0 only) ahead of the
 * server's first page. On start, loadLocal rebuilds localList and shows it, and getData then
 * requests a page and merges localList in front of page 1. Refresh rebuilds localList and fetches
 * again, while load-more only fetches. The adapter is created lazily in getAdapter and carries the
 * item-click routing and both delete paths. EventBus is registered in initFirst and unregistered
 * in onDestroy, and while registered it removes rows and updates likes when other screens send
 * events.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.event.DeleteLifeContentEvent
import com.velvivio.lbpet.base.event.LikeChangeEvent
import com.velvivio.lbpet.base.model.ContentImgListBean
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.task.LifeSubmitTaskManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.StaggeredDividerItemDecoration
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListFragment
import com.velvivio.zcbproject.operation.ui.adapter.ContentListAdapter
import com.velvivio.zcbproject.operation.ui.adapter.MyContentListAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class MyMomentListFragment : ZCBBaseListFragment() {

    /**
     * Set from the host activity in getBundleArgs and used for detail routing and the item
     * decoration, so it stays null until then.
     */
    var mContext: Context? = null

    companion object {
        @JvmStatic
        fun newInstance() =
                MyMomentListFragment().apply {
                }
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_my_post_list
    }


    override fun getBundleArgs() {
        mContext = activity
    }

    override fun initFirst() {
        // Without an item animator, removals and like updates on the adapter are applied without
        // animation.
        getRecyclerView()?.itemAnimator = null
        EventBus.getDefault().register(this)
    }

    override fun initMapView(savedInstanceState: Bundle?) {
        super.initMapView(savedInstanceState)
        // Local rows appear at once, and getData then supplies the server rows.
        loadLocal()
        getData()
    }

    private fun loadLocal() {
        doLoadLocal()
        setResultData(localList, 1000, page == 1)
    }

    /**
     * Shared by doLoadLocal (rebuild), getData (merged before page 1) and draft deletion (rebuilt
     * after removal).
     */
    val localList = mutableListOf<MultiItemEntity>()

    /**
     * Clears and rebuilds localList: the current uploading task comes first, then failed tasks in
     * the manager's order, and any task whose type is not 0 is skipped. Each row's view type comes
     * from ContentListAdapter.getItemType, with videoDisplayType falling back to 0.
     */
    private fun doLoadLocal() {

        localList.clear()

        val uploadingTask = LifeSubmitTaskManager.getInstance().uploadingTask
        if (uploadingTask != null && uploadingTask.type == 0) {
            val bean = MultiItemBean<LifeSubmitTaskModel>()
            bean.dto = uploadingTask
            // Uses the image list held in lifeContentModel when present. Otherwise it wraps the
            // task's local image paths, which yields null when the task has no images.
            val list: MutableList<ContentImgListBean>? = if (uploadingTask.lifeContentModel != null && uploadingTask.lifeContentModel.contentImgList != null) {
                uploadingTask.lifeContentModel.contentImgList
            } else {
                convertToContentImgList(uploadingTask.images)
            }
            bean.itemType = ContentListAdapter.getItemType(uploadingTask.contentType, list, uploadingTask.lifeContentModel?.videoDisplayType ?: 0)
            localList.add(bean)
        }

        val failedTasks: List<LifeSubmitTaskModel> = LifeSubmitTaskManager.getInstance().failedTasks
        for (model in failedTasks) {
            if (model.type == 0) {
                val bean = MultiItemBean<LifeSubmitTaskModel>()
                bean.dto = model
                val list: MutableList<ContentImgListBean>? = if (model.lifeContentModel != null && model.lifeContentModel.contentImgList != null) {
                    model.lifeContentModel.contentImgList
                } else {
                    convertToContentImgList(model.images)
                }
                bean.itemType = ContentListAdapter.getItemType(model.contentType, list, model.lifeContentModel?.videoDisplayType ?: 0)
                localList.add(bean)
            }
        }
    }

    /**
     * 获取数据
     */
    fun getData() {
        // The request carries the fragment's current page and limit, and page is later set from
        // the number the server returns.
        val model = PagingModel<Void, Void>()
        model.pageSize = limit
        model.pageNo = page

        // The full-screen loading view appears only when nothing is listed yet, so refresh and
        // load-more keep the existing rows visible.
        if (getAdapter().itemCount <= 0) {
            getLoadingAndRetryManager()?.showLoading()
        }
        val zcbPointApi = RestUtil.getZcbPointApi(CommBaseApplication.getInstance())
        zcbPointApi.getMyMomentContent(model, object : RestCallback<PageDto<ContentDto>>() {
            override fun success(t: PageDto<ContentDto>?) {
                if (t != null) {
                    val items = mutableListOf<MultiItemEntity>()
                    val contentList = t.content
                    if (contentList != null) {
                        for (item in contentList) {
                            val entity = MultiItemBean<ContentDto>()
                            entity.dto = item
                            initItemType(item, entity)
                            items.add(entity)
                        }
                    }
                    // Local rows go only in front of the first page, and the total counts them
                    // too. For example, 3 local rows and a server total of 20 pass 23.
                    if (page == 1) {
                        items.addAll(0, localList)
                    }
                    setResultData(items, t.total + localList.size, page == 1)
                    page = t.pageNo
                } else {
                    // A null body is handled as an empty result.
                    setResultData(ArrayList(), 0, page == 1)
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
     * For contentType 2 the type follows the first image's shape: 0 when it is square or there are
     * no images, 1 when it is wider than tall, and 2 when it is taller than wide. An 800×600 image
     * gives 1. contentType 1 takes videoDisplayType as its type, and any other value leaves
     * itemType unchanged.
     */
    private fun initItemType(it: ContentDto, entity: MultiItemBean<ContentDto>) {
        if (it.contentType == 2) {
            if (it.contentImgList != null && it.contentImgList.size > 0) {
                if (it.contentImgList.get(0).width == it.contentImgList.get(0).height) {
                    entity.itemType = 0
                } else if (it.contentImgList.get(0).width < it.contentImgList.get(0).height) {
                    entity.itemType = 2
                } else {
                    entity.itemType = 1
                }
            } else {
                entity.itemType = 0
            }
        } else if (it.contentType == 1) {
            entity.itemType = it.videoDisplayType
        }
    }

    /**
     * Built once and returned on later calls. The click handler checks that position lies inside
     * the current data before reading it, so a stale position does nothing.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (mAdapter == null) {
            val contentAdapter = MyContentListAdapter(arrayListOf())
            mAdapter = contentAdapter
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                LogUtil.d("============position: $position")
                val data = mAdapter?.data
                if (data != null && position >= 0 && position < data.size) {
                    val item = data[position]
                    if (item is MultiItemBean<*>) {
                        val dto = item.dto
                        if (dto is ContentDto) {
                            // Only statuses 0, 1 and 3 open the detail page; a tap on any other
                            // status is ignored.
                            if (dto.status == 1 || dto.status == 0 || dto.status == 3) {
                                OperationRouter.toMomentContentDetail(mContext, dto.contentType, dto.id, 1)
                            }
                        }
                    }
                }
            }
            // The listener has two onDelete overloads: one for server posts and one for local
            // failed drafts.
            contentAdapter.listener = object : MyContentListAdapter.onClickListener {
                override fun onDelete(bean: ContentDto, position: Int) {
                    deletePost(bean, position)
                }

                // Drops the draft from the task manager and its row from the adapter, then
                // rebuilds localList so the next page-1 merge leaves it out.
                override fun onDelete(bean: LifeSubmitTaskModel, position: Int) {
                    //删除草稿
                    LifeSubmitTaskManager.getInstance().removeFailedTask(bean)
                    mAdapter?.remove(position)
                    ToastUtils.showToast("删除成功")
                    doLoadLocal()
                }
            }
        }
        return mAdapter as MyContentListAdapter
    }

    private fun convertToLifeContent(task: LifeSubmitTaskModel, status: Int): ContentDto {
        val dto = ContentDto()
        dto.contentType = task.contentType
        dto.coverUrlSmall = if (task.lifeContentModel != null && !TextUtils.isEmpty(task.lifeContentModel.coverUrlSmall))
            task.lifeContentModel.coverUrlSmall else task.videoThumb
        dto.merchantName = task.lifeContentModel.merchantName
        dto.topicName = task.lifeContentModel.topicName
        dto.topicId = task.lifeContentModel.topicId
        dto.cityId = task.lifeContentModel.cityId
        dto.title = task.lifeContentModel.title
        dto.content = task.lifeContentModel.content
        dto.authorImg = LocalData.getLoginUser().headId
        dto.authorName = LocalData.getLoginUser().nickname
        dto.contentImgList = if (task.lifeContentModel != null && task.lifeContentModel.contentImgList != null) {
            task.lifeContentModel.contentImgList
        } else {
            convertToContentImgList(task.images)
        }
        dto.status = status
        return dto
    }


    /**
     * Returns null for a null or empty list. Otherwise it returns one bean per path, in the same
     * order, with imgUrl set to the local path.
     */
    private fun convertToContentImgList(images: ArrayList<String>?): MutableList<ContentImgListBean>? {
        if (images == null || images.size <= 0) {
            return null
        }
        val list: MutableList<ContentImgListBean> = arrayListOf()
        for (localPath in images) {
            val bean = ContentImgListBean()
            bean.imgUrl = (localPath)
            list.add(bean)
        }
        return list
    }

    /**
     * localList is rebuilt before fetching so that the page-1 merge shows the current uploading
     * and failed tasks.
     */
    override fun onChildOnRefresh() {
        doLoadLocal()
        getData()
    }

    /**
     * Load-more leaves localList untouched; it is only merged into page 1.
     */
    override fun onChildOnLoadMore() {
        getData()
    }

    /**
     * The row at position is removed only after the server confirms the deletion, since no error
     * override is given here.
     */
    private fun deletePost(bean: ContentDto, position: Int) {
        val idModel = IdModel()
        idModel.id = bean.id.toLong()
        val zcbPointApi = RestUtil.getZcbPointApi(activity)
        zcbPointApi.deleteLifeContent(idModel, object : RestCallback<String>() {
            override fun success(t: String?) {
                mAdapter?.remove(position)
                ToastUtils.showToast("删除成功")
            }
        })
    }

    /**
     * The getter builds a new manager on every access. It lays out two vertical columns, and
     * GAP_HANDLING_NONE keeps items in their spans instead of moving them to fill gaps.
     */
    override val layoutManager: RecyclerView.LayoutManager get() {
        val mStaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mStaggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        return mStaggeredGridLayoutManager
    }

    /**
     * The getter creates a new decoration on every access and passes 8 as its spacing argument.
     */
    override val itemDecoration: RecyclerView.ItemDecoration get() {
        return StaggeredDividerItemDecoration(mContext, 8)
    }

    /**
     * Runs on the main thread and removes the row whose id matches a deletion made on another
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDeleteLifeContentEvent(event: DeleteLifeContentEvent) {
        (mAdapter as MyContentListAdapter).removeById(event.id)
    }

    /**
     * Passes the like change to the adapter, which updates the matching row.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onLikeChangeEvent(event: LikeChangeEvent) {
        (mAdapter as MyContentListAdapter).changeLike(event)
    }

    /**
     * The isRegistered check means unregister runs only while the registration from initFirst is
     * still active.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.layout_empty_my_post
    }

}
