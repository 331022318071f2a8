/*
 * Base class for list fragments whose rows may carry inline video. A single shared VideoView is
 * moved between rows. initView registers with EventBus, builds the adapter over datas and creates
 * the player with its controller. A row click or autoPlayVideo calls startPlay, which attaches the
 * player to that row's player_container and records mCurPos. onPause and loss of user visibility
 * release the player, and the idle-state listener copies mCurPos into mLastPos so that resume can
 * restart that row. onDestroy unregisters from EventBus and releases all "list" players and
 * preload tasks.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager
import com.velvivio.lbpet.base.FragmentOwner
import com.velvivio.lbpet.base.LazyFragment
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.lbpet.component.shortvideo.utils.Utils
import com.velvivio.lbpet.component.shortvideo.widget.ListVodControlView
import com.velvivio.lbpet.component.shortvideo.widget.MyCompleteView
import com.velvivio.lbpet.component.shortvideo.widget.MyErrorView
import com.velvivio.lbpet.component.shortvideo.widget.PrepareView
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.ui.adapter.OtherContentMultiItemAdapter

import de.greenrobot.event.EventBus

abstract class ContentBaseMultiItemListFragment : LazyFragment() {
    /**
     * Backing list of the adapter; getData reads rows from it by index.
     */
    protected val datas: MutableList<MultiItemBean<ContentDto>> = ArrayList()
    protected var mContext: Context? = null
    protected lateinit var linearLayoutManager: LinearLayoutManager
    protected var mAdapter: OtherContentMultiItemAdapter? = null
    protected var mVideoView: VideoView<*>? = null
    protected var mController: StandardVideoController? = null
    protected var mErrorView: MyErrorView? = null
    protected var mCompleteView: MyCompleteView? = null
    protected var mPreloadManager: PreloadManager? = null
    /**
     * Adapter position of the row holding the player, or -1 when no row holds it.
     */
    protected var mCurPos = -1
    /**
     * Starts at -1, so resume does nothing until some video has played and gone idle.
     */
    protected var mLastPos = mCurPos

    val allCity: OpenCityListDto = OpenCityListDto()

    override fun initView() {
        allCity.id = 888888
        allCity.name = "全国"
        // The guard prevents double registration if initView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mContext = context
        linearLayoutManager = LinearLayoutManager(mContext)
        mAdapter = OtherContentMultiItemAdapter(datas)
        mAdapter?.mOnItemChildClickListener = object : OtherContentMultiItemAdapter.OnItemChildClickListener {
            override fun onItemChildClick(position: Int) {
                Log.d("leon","positioin:"+ position)
                startPlay(position)
            }
        }

        initVideoView()
        mPreloadManager = PreloadManager.getInstance(context)
    }

    /**
     * Scans the attached rows in layout order and plays the first one whose player container is
     * fully visible, meaning its local visible rect runs from 0 to the full height. For example, a
     * 300px container showing 0..300 qualifies, while one showing 0..120 does not. If no row
     * qualifies, the player is released.
     */
    protected fun autoPlayVideo(view: RecyclerView?) {
        if (view == null) {
            return
        }
        val count: Int = view.getChildCount()
        Log.d("leon","ChildCount:"+count)
        for (i in 0 until count) {
            val child: View? = view.getChildAt(i)
            if(child!=null) {
                val holder: BaseViewHolder? = child.getTag() as BaseViewHolder?
                if (holder != null) {
                    val playerContainer: FrameLayout = holder.getView(R.id.player_container)
                    val rect: Rect = Rect()
                    playerContainer.getLocalVisibleRect(rect)
                    val playerViewHeight: Int = playerContainer.getHeight()
                    if (rect.top == 0 && rect.bottom == playerViewHeight) {
                        //此时如果满足了可见视频条件，则载入视频并开始播放
                        startPlay(holder.getAdapterPosition())
                        // Returning here means only the first fully visible row plays.
                        return
                    }
                }
            }
        }
        Log.d("leon","not has video view")
        //未找到可以播放的视频
        releaseVideoView()
    }

    protected fun initVideoView() {
        // The player needs the host activity; when the fragment is detached these fields stay
        // null, and the later ?. calls do nothing.
        val hostActivity: Context? = activity
        if (hostActivity != null) {
            mVideoView = VideoView<AbstractPlayer>(hostActivity)
            mVideoView?.setOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    // On idle, the player leaves its row and the position moves into mLastPos for
                    // a later resume.
                    if (playState == VideoView.STATE_IDLE) {
                        Utils.removeViewFormParent(mVideoView)
                        mLastPos = mCurPos
                        mCurPos = -1
                    }
                }
            })
            mController = StandardVideoController(hostActivity)
            mErrorView = MyErrorView(hostActivity)
            mController?.addControlComponent(mErrorView)
            mCompleteView = MyCompleteView(hostActivity)
            mController?.addControlComponent(mCompleteView)
            mController?.addControlComponent(ListVodControlView(hostActivity))
            // Rotation following is off; releaseVideoView also forces portrait.
            mController?.setEnableOrientation(false)
            mVideoView?.setVideoController(mController)
        }
    }

    override fun onPause() {
        super.onPause()
        pause()
    }

    protected fun pause() {
        Log.d("leon","pause "+this)
        releaseVideoView()
    }

    override fun onResume() {
        super.onResume()
        resume()
    }

    protected fun resume() {
        Log.d("leon","resume mLastPos:"+mLastPos+" parentFragment:"+ parentFragment?.userVisibleHint +this)
        if (mLastPos == -1) return
        //恢复上次播放的位置
        if (parentFragment is FragmentOwner) {
            val fragmentOwner: FragmentOwner = parentFragment as FragmentOwner
            val isFragmentShow: Boolean = fragmentOwner.isFragmentShow(this)
            if (!isFragmentShow) {
                //当前TabFragment没有显示
                Log.d("leon", "当前没显示")
                return
            }
        }
        startPlay(mLastPos)
    }

    /**
     * Pager visibility changes drive the same pause and resume as the lifecycle callbacks.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d("leon", "setUserVisibleHint:  "+isVisibleToUser+" "+this)
        if (isVisibleToUser) {
            resume()
        } else {
            pause()
        }
    }

    protected fun startPlay(position: Int) {
        Log.d("leon", "startPlay mCurPos:"+mCurPos+" position:"+position+"  "+this)

        // Choosing the current row does nothing; choosing another row first releases the player.
        if (mCurPos == position) return
        if (mCurPos != -1) {
            releaseVideoView()
        }

        // An out-of-range position or an additionContentType of 0 means there is no video, and the
        // method returns with mCurPos unchanged.
        val data: ContentDto = getData(position)?:return
        if(data.additionContentType==0){
            return
        }
        val currentUrl: String? = mPreloadManager?.getPlayUrl(data.videoUrl)
        mVideoView?.setUrl(currentUrl)
        // If the row is not laid out, the method stops here: the URL is already set, but the
        // player is neither attached nor started.
        val holder: BaseViewHolder = (linearLayoutManager.findViewByPosition(position) ?: return).tag as BaseViewHolder
        val playerContainer: FrameLayout = holder.getView(R.id.player_container)
        val prepareView: PrepareView = holder.getView(R.id.prepareView)
        mController?.addControlComponent(prepareView, true)

        // The player is detached from any previous row, then inserted at index 0 so it sits under
        // the row's other children.
        Utils.removeViewFormParent(mVideoView)
        playerContainer.addView(mVideoView, 0)
        // Registered under "list", the tag that onDestroy releases.
        VideoViewManager.instance().add(mVideoView, "list")
        mVideoView?.start()
        // Set only after start, so every early return leaves mCurPos unchanged.
        mCurPos = position
    }

    /**
     * Open so subclasses can map positions differently; by default any index outside datas gives
     * null.
     */
    protected open fun getData(position: Int): ContentDto? {
        return if(position in datas.indices){
            datas[position].dto
        } else null
    }

    private fun releaseVideoView() {
        // release() runs before mCurPos is reset, so the idle listener can still capture the
        // position into mLastPos.
        mVideoView?.release()
        if (mVideoView?.isFullScreen() == true) {
            mVideoView?.stopFullScreen()
        }
        if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mCurPos = -1
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        VideoViewManager.instance().releaseByTag("list")
        mPreloadManager?.removeAllPreloadTask()
    }


}
