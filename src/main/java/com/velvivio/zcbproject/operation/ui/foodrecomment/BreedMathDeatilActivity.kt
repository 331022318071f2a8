/*
 * Shows a pager of BreedDetailFragment pages, one for each category passed in the intent under
 * "list", with a tab strip and a single VideoView that moves into the selected page's container.
 * initView builds the fragments and titles, creates the player and its controller, wires up the
 * pager, then marks the pushed message as read. initData starts page 0 after a 500 ms delay, and
 * each later page selection calls startPlay, which releases and detaches the player, sets the
 * preloaded URL and attaches the player to the new fragment. Scroll-state changes pause or resume
 * preloading around mCurPos, and lifecycle callbacks pause, resume or release the same player.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.util.L
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.lbpet.component.shortvideo.utils.Utils
import com.velvivio.lbpet.component.shortvideo.widget.MyCompleteView
import com.velvivio.lbpet.component.shortvideo.widget.MyErrorView
import com.velvivio.lbpet.component.shortvideo.widget.PortraitWhenFullScreenController
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityBreedDetailLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.BreedTabFragmentProAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil

class BreedMathDeatilActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityBreedDetailLayoutBinding
    /**
     * Tab titles indexed like list; they are assigned only when the intent carries a list, and
     * setTabConfig reads them.
     */
    lateinit var title: Array<String?>
    private lateinit var tabadapter: BreedTabFragmentProAdapter
    var list: List<BreedMathCategoryListBean> = ArrayList()
    @JvmField
    var pushId: Long = 0
    var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * One player shared by all pages; startPlay re-parents it into whichever fragment is shown.
     */
    var mVideoView: VideoView<*>? = null
    private var mController: StandardVideoController? = null
    private var mPreloadManager: PreloadManager? = null
    /**
     * Index of the page now playing; only startPlay sets it, and the preloader receives it on each
     * scroll-state change.
     */
    private var mCurPos = 0
    var titles: MutableList<String> = ArrayList()

    override fun getBindingView(): View {
        binding =
            OperationActivityBreedDetailLayoutBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_breed_detail_layout;
    }


    override fun initView() {
        ARouter.getInstance().inject(this)
        // Each category becomes one fragment whose arguments carry the bean under MDATA and its
        // index under "mPos", so fragments, title, titles and list all share indices.
        if (intent.getSerializableExtra("list") != null) {
            list = intent.getSerializableExtra("list") as MutableList<BreedMathCategoryListBean>
            title = arrayOfNulls<String>(list.size)
            for (i in list.indices) {
                title[i] = list[i].name
                titles.add(list[i].name)
                val f = BreedDetailFragment()
                val data = Bundle()
                data.putSerializable(MDATA, list[i])
                data.putInt("mPos", i)
                f.arguments = data
                fragments.add(f)
            }
        }
        initVideoView()
        setTabConfig()
        // The preload manager is fetched after setTabConfig; startPlay falls back to a null URL
        // while it is unset.
        mPreloadManager = PreloadManager.getInstance(this@BreedMathDeatilActivity)
        /**
         * 阅读与该推送相关的消息
         */
        ReadMessageUntl.readSystemMessage(pushId, this)
    }


    private fun initVideoView() {
        mVideoView = VideoView<AbstractPlayer>(this)
        mVideoView!!.setLooping(true)

        mVideoView?.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)

        mController = PortraitWhenFullScreenController(this)

        mController!!.addControlComponent(MyErrorView(this))
        mController?.addControlComponent(MyCompleteView(this))
        mController?.addControlComponent(GestureView(this))

        mVideoView?.setVideoController(mController)

    }

    private fun setTabConfig() {
        // vis keeps only non-null URLs, so its indices match list only when every bean has a
        // video.
        var vis: MutableList<String> = ArrayList()
        for (i in list) {
            if (i.videoUrl!=null){
                vis.add(i.videoUrl)
            }
        }
        tabadapter = BreedTabFragmentProAdapter(fragments, vis,supportFragmentManager,this)
        binding!!.viewpager.adapter = tabadapter
        binding.breedTab.setTitles(title, binding.viewpager)
        //刷新viewpager数据
        binding.viewpager.adapter?.notifyDataSetChanged()
        binding.breedTab.setCurrentItem(0)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // mCurItem holds the page where the last drag began; mIsReverseScroll is true when the
            // pager moves toward a lower index.
            private var mCurItem = 0
            private var mIsReverseScroll = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                LogUtil.e(
                    "positionOffset : $positionOffset, .." +
                            "    positionOffsetPixels : $positionOffsetPixels "
                )
                //SwipeBackLayout
                if (position == 0) {
                    // A wide swipe-back edge applies only while page 0 is showing; elsewhere the
                    // edge is 0, so horizontal drags go to the pager.
                    mSwipeBackLayout.setEdgeSize(500)
                } else {
                    mSwipeBackLayout.setEdgeSize(0)
                }
                if (position == mCurItem) {
                    return
                }
                // Example: a drag starts on page 2 and onPageScrolled reports position 1, so 1 < 2
                // marks a reverse scroll.
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                startPlay(position);
                // The tab strip scrolls by an equal share per title: with 4 titles and a 1200 px
                // tab width, page 2 scrolls to 2 * 1200 / 4 = 600 px.
                binding.hslmoothscrollby.smoothScrollTo(
                    (position * binding.breedTab.measuredWidth * 1.0F / titles.size).toInt(),
                    0
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // mCurItem changes only when a drag begins; page changes made in code leave it
                    // as it was.
                    mCurItem = binding.viewpager.currentItem
                }
                LogUtil.e("state:  $state")
                LogUtil.e("mCurItem:  $mCurItem : currentItem   ")
                // Pages without a video skip preload control entirely.
                if (list[mCurItem].videoUrl == null || list[mCurItem].videoUrl.isEmpty()) {
                    return
                }

                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Preloading resumes once scrolling settles and pauses while dragging or
                    // settling, always around the playing index mCurPos rather than mCurItem.
                    mPreloadManager!!.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager!!.pausePreload(mCurPos, mIsReverseScroll)
                }
            }

        })
    }

    protected fun startPlay(position: Int) {

        // Pages without a video URL return here after the player on the previous page is released.
        if (list[position].videoUrl == null || list[position].videoUrl.isEmpty()) {
            mVideoView?.release()
            return
        }
        // Only the entry equal to position is handled, after which the loop breaks.
        for (i in fragments.indices) {
            if (i != position) {

                continue
            }
            val breedDetailFragment = fragments[i] as BreedDetailFragment
            val url = if (mPreloadManager != null) {
                mPreloadManager!!.getPlayUrl(list[i].videoUrl)
            } else {
                null
            }
            // The player is released and removed from its old container before addView, because an
            // Android view can have only one parent.
            mVideoView?.release()
            Utils.removeViewFormParent(mVideoView)
            L.i("startPlay: " + "position: " + position + "  url: " + url)

            mVideoView?.setUrl(url)
            // The fragment's overlay view joins the controller as a component, so it receives the
            // player's state changes.
            mController?.addControlComponent(breedDetailFragment.getTikTokView() as IControlComponent, true)
            // Index 0 places the player beneath the container's other children.
            breedDetailFragment.getVideoContainerView().addView(mVideoView, 0)

            mVideoView?.start()
            mCurPos = position
            break

        }
    }

    override fun onResume() {
        super.onResume()
        mVideoView?.resume()
    }

    override fun onStop() {
        super.onStop()
        mVideoView?.pause()
    }

    override fun onPause() {
        super.onPause()
        mVideoView?.pause()

    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        // Clears every pending preload task when the screen is destroyed.
        mPreloadManager!!.removeAllPreloadTask()
    }

    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // ViewPager does not fire onPageSelected for its first page, so page 0 is started here,
        // 500 ms after initData runs.
        binding.ivBack.postDelayed({
            startPlay(0)
        }, 500)
    }


    override fun onBackPressed() {
        // The player handles back first, for example to leave full screen; the activity closes
        // only if there is no player or the player declines.
        if (mVideoView == null || !mVideoView!!.onBackPressed()) {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Argument key under which each fragment receives its category bean.
         */
        const val MDATA = "breDetailData"
    }
}
