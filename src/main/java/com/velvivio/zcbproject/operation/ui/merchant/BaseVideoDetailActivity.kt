/*
 * Shares a video detail screen among subclasses. It inflates the layout, marks the push message as
 * read, reads the content id from the intent and ties video playback to the activity lifecycle.
 * Subclasses fill in initListener and doShare, and call changeCollectIcon and changeLikeIcon with
 * a status where 1 means active and any other value means inactive. Playback starts on every
 * onResume and pauses on onPause unless finishToCommen was set, and the player is released in
 * onDestroy.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import android.content.Context
import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityFindVideoDetailBinding

abstract class BaseVideoDetailActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityFindVideoDetailBinding
    protected var mUrl = ""
    protected var id: Long = 0
    /**
     * When true, the next videoPause call leaves the video playing; videoPause then clears the
     * flag, so it covers one pause only.
     */
    var finishToCommen = false
    protected var mContext: Context? = null

    override fun initImmersionBar() {
        setStatusBarDarkFont(false)
    }

    override fun getBindingView(): View {
        binding = OperationActivityFindVideoDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_find_video_detail
    }

    override fun initView() {
        mContext = this@BaseVideoDetailActivity
        binding.titleBar.setTitle("")

        // A missing extra gives 0, which is still passed on to ReadMessageUntl.readSystemMessage.
        val pushId=intent.getLongExtra("pushId",0)
        ReadMessageUntl.readSystemMessage(pushId,this)
        binding.titleBar.setRightImageView(R.mipmap.base_icon_video_share) { doShare() } //分享
        // Read before initListener runs, so subclass listeners can use id, which is 0 when the
        // extra is absent.
        id = intent.getLongExtra("id", 0)
        initListener()
    }
    protected open fun initListener () {

    }

    protected open fun doShare() {

    }

    protected fun changeCollectIcon(collectStatus: Int) {
        if (collectStatus == 1) {
            binding.commentToolbar.collectIV.setImageResource(R.mipmap.icon_sc_red)
        } else {
            binding.commentToolbar.collectIV.setImageResource(R.mipmap.icon_sc_white)
        }
    }

    protected fun changeLikeIcon(likeStatus: Int) {
        if (likeStatus == 1) {
            binding.commentToolbar.likeIV.setImageResource(R.mipmap.icon_zan_red)
        } else {
            binding.commentToolbar.likeIV.setImageResource(R.mipmap.icon_zan_white)
        }
    }

    override fun onResume() {
        super.onResume()
        videoStart()
    }

    override fun onPause() {
        super.onPause()
        videoPause()

    }

    override fun onDestroy() {
        // The player is released before super.onDestroy runs, while onResume and onPause call
        // super first.
        binding.videoControlLayout.release()
        super.onDestroy()
    }

    /**
     * 视频暂停
     */
    protected fun videoPause() {
        //finishToCommen 为 true 时跳过本次暂停
        if (!finishToCommen) {
            binding.videoControlLayout.pause()
        }
        finishToCommen = false
    }

    /**
     * 视频播放
     */
    protected fun videoStart() {
        binding.videoControlLayout.start()
    }

}
