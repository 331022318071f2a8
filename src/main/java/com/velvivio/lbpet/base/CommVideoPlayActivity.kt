/*
 * Plays one looping video whose address comes from the launching intent, with a cover image shown
 * in the overlay. initView reads the "url" and "key_data" extras and builds the VideoView with a
 * TikTokController. It then gets a play URL from the PreloadManager and starts playback inside the
 * binding's player container. The lifecycle overrides pause and resume that shared VideoView, and
 * onDestroy releases it and clears the preload tasks. A subclass can set finishToCommen to skip a
 * single pause in onPause.
 */
package com.velvivio.lbpet.base

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.velvivio.lbpet.base.databinding.BaseActivityPlayVideoBinding
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.lbpet.component.shortvideo.utils.Utils
import com.velvivio.lbpet.component.shortvideo.widget.TikTokController

open class CommVideoPlayActivity : CommBaseActivity() {

    protected lateinit var baseBinding: BaseActivityPlayVideoBinding
    /**
     * When true, the next onPause leaves the video playing, and onPause then resets the flag to
     * false, so it covers one pause only.
     */
    var finishToCommen: Boolean = false

    private var mPreloadManager: PreloadManager? = null
    private var mController: TikTokController? = null
    var mVideoView: VideoView<*>? = null
    var mThumb: ImageView? = null

    override fun getLayoutId() = R.layout.base_activity_play_video

    override fun initView() {
        val url = intent?.getStringExtra("url")
        // Despite its name, this "key_data" extra is used below only as the cover image URL.
        val startPostion = intent?.getStringExtra("key_data")
        baseBinding = BaseActivityPlayVideoBinding.inflate(layoutInflater)
        // The content is this layout's unbound copy unless a subclass gave its own binding view,
        // which places baseBinding.root itself.
        if (findViewById<View>(R.id.tiktokView) != null) setContentView(baseBinding.root)
        baseBinding.titleBar.visibility = View.GONE
        baseBinding.tiktokView.setEnableLove(false)
        Log.d("leon","leon  url: ${url} + coverUrl:${startPostion}")
        mThumb = baseBinding.tiktokView.findViewById(R.id.iv_thumb)
        initVideoView()
        // Must be assigned before startPlay, which reads the play URL through it; if it were still
        // null there, setUrl would receive null.
        mPreloadManager = PreloadManager.getInstance(this)
        if (url != null) {
            // Registers the url as a preload task at position 0 before startPlay asks for its play
            // URL.
            PreloadManager.getInstance(this).addPreloadTask(url,0)
            startPlay(url)
            // The cover uses "key_data" when it is non-empty and falls back to the video url
            // otherwise; for example, a null or "" extra gives imgUrl = url.
            val imgUrl = if (!TextUtils.isEmpty(startPostion)) {
                startPostion
            } else {
                url
            }
            // Glide shows a black placeholder while loading and the default error image on
            // failure, caching the decoded resource on disk.
            mThumb?.let {
                Glide.with(this)
                    .asBitmap()
                    .load(imgUrl)
                    .apply(
                        RequestOptions()
                         .placeholder(android.R.color.black)
                         .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                         .error(R.mipmap.common_new_default_error)
                        .priority(Priority.HIGH)

                    )
                    .into(it)
            }
        }
    }

    override fun initData() {

    }

    private fun initVideoView() {
        mVideoView = VideoView<AbstractPlayer>(this)
        // With looping on, playback restarts at the end instead of stopping.
        mVideoView?.setLooping(true)

        mVideoView?.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)

        mController = TikTokController(this)
        mVideoView?.setVideoController(mController)
    }

    /**
     * 开始播放
     * @param videoUrl 视频地址
     */
    protected fun startPlay(videoUrl: String) {
        //播放之前将VideoView从旧的列表中移除
        mVideoView?.release()
        // addView below fails for a view that still has a parent, so the VideoView must be
        // detached first.
        Utils.removeViewFormParent(mVideoView)
        var url = mPreloadManager?.getPlayUrl(videoUrl)
        Log.d("VideoPlay", "startPlay: playUrl:" + url)
        mVideoView?.setUrl(url)
        //将tiktokView添加到控制器中
        mController?.addControlComponent(baseBinding.tiktokView, true)
        //将VideoView添加到列表VideoView的位置容器内
        baseBinding.playerContainer.addView(mVideoView, 0)
        //开始播放
        mVideoView?.start()
    }


    override fun onStart() {
        super.onStart()
        mVideoView?.resume()
    }

    override fun onResume() {
        super.onResume()
        mVideoView?.resume()
    }

    override fun onPause() {
        super.onPause()
        if(mVideoView != null && !finishToCommen){
            mVideoView?.pause()
        }
        finishToCommen = false
    }

    override fun onStop() {
        super.onStop()
        // Pauses unconditionally, so finishToCommen keeps the video running only while the
        // activity is still visible.
        mVideoView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        mPreloadManager?.removeAllPreloadTask()
    }

    override fun onBackPressed() {
        // The VideoView handles the back press first; the activity acts on it only when there is
        // no view or the view returns false.
        if (mVideoView == null || !mVideoView!!.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun initImmersionBar() {
        setStatusBarDarkFont(false)
    }

}
