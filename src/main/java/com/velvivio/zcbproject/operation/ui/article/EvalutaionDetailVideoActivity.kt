/*
 * Plays an article's video and lets the user like, collect, share and comment on it. initView
 * registers this screen for player actions and bus events, reads the article id and requests the
 * detail. A successful reply with content goes to updateUI, which fills aritcleDetailBean and
 * starts playback; the like, collect and share handlers then read and update that bean in place.
 * The lifecycle callbacks, the bus handlers and the player callback all pause or resume the same
 * player depending on its currentState.
 */
package com.velvivio.zcbproject.operation.ui.article

import android.content.Intent
import android.view.View
import cn.jzvd.JZMediaManager
import cn.jzvd.JZUserAction
import cn.jzvd.JZVideoPlayer
import cn.jzvd.JZVideoPlayerStandard
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.velvivio.lbpet.base.BaseConstants
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.AritcleDetailBean
import com.velvivio.zcbproject.eventbusmodel.EvsFindKnowPhysicianModel
import com.velvivio.zcbproject.common.event.LoginSuccessEvent2
import com.velvivio.lbpet.base.event.VideoCommenEvent
import com.velvivio.lbpet.base.model.ArictleDetailModel
import com.velvivio.lbpet.base.model.DianZanModel
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityArticledetailVideoLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

//自评详情->视频
class EvalutaionDetailVideoActivity : CommBaseActivity(), JZUserAction {

    /**
     * This is set only in updateUI. The like, collect and share handlers do nothing until the
     * detail has loaded with content.
     */
    lateinit var aritcleDetailBean: AritcleDetailBean
    /**
     * Only collect writes this, storing the target status so the collect success handlers can
     * apply it.
     */
    var collectModel: DianZanModel = DianZanModel()
    /**
     * The article id from the "id" extra, or 0 when the extra or the intent is missing; it is used
     * in every request, the share link and the comment screen.
     */
    var articleId: Int = 0
    private lateinit var binding: OperationActivityArticledetailVideoLayoutBinding
    /**
     * Set just before the comment screen opens so the next onPause neither records nor pauses the
     * player; onPause clears it again.
     */
    var finishToCommen = false

    override fun getBindingView(): View {
        binding = OperationActivityArticledetailVideoLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int =
        R.layout.operation_activity_articledetail_video_layout

    override fun initView() {
        // This is a static flag on the player class, so it affects every MyJZVideoPlayerStandard,
        // not just this screen's player.
        MyJZVideoPlayerStandard.SAVE_PROGRESS = false
        // Sends the player's user actions to onEvent. onDestroy clears this static listener again.
        JZVideoPlayerStandard.setJzUserAction(this)
        // Registers before initNet so bus events that arrive while the detail is loading are still
        // delivered.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).transparentStatusBar().init()
        articleId = intent?.getIntExtra("id", 0) ?: 0
        initNet()
    }

    override fun initData() {
        binding.tvCommen.setOnClickListener {
            startToCommenActivityResult()
        }
        binding.llMsg.setOnClickListener {
            startToCommenActivityResult()
        }

        //点赞
        binding.llStar.clickWithTrigger(block = {
            dianZan()
        })

        //收藏
        binding.llCollect.clickWithTrigger(block = {
            collect()
        })

        //分享
        binding.ivShare.setOnClickListener {
            doShare()
        }
    }

    fun startToCommenActivityResult() {
        finishToCommen = true
        // The ARouter postcard is used only to look up the destination class. The screen is then
        // started with an explicit Intent so that startActivityForResult can return the comment
        // total.
        val todo: Postcard =
            ARouter.getInstance().build("/operation/evaluation_video_commen").withInt("id", articleId)
        // Fills in the postcard's destination from the route table. Without this, getDestination
        // would have nothing to return.
        LogisticsCenter.completion(todo)

        val cls: Class<*>? = todo.getDestination()
        val intent = Intent(this, cls)
        intent.putExtra("id", articleId)
        startActivityForResult(intent, REQUEST_CODE);
    }

    companion object {
        /**
         * The request code for the comment screen; onActivityResult checks for it.
         */
        val REQUEST_CODE: Int = 100
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == EvalutionVideoCommenActivity.COMMEN_RESULT_CODE) {
            // The comment screen sends back its total in the "total" extra, with 0 as the default.
            // This replaces the count that updateUI set.
            binding.tvMsgCount.text = data?.getIntExtra("total", 0).toString()
        }
    }

    /**
     * 点赞
     */
    fun dianZan() {
        if (!::aritcleDetailBean.isInitialized) return
        // The button stays disabled until the callback's stop runs, so a second tap cannot send
        // another request while one is pending.
        binding.llStar.isEnabled = false
        val zanModel = DianZanModel()
        zanModel.id = articleId
        // Toggles the like: a likeStatus of 0 sends 1, and any other value sends 0.
        zanModel.operate = if (aritcleDetailBean.likeStatus == 0) 1 else 0
        RestUtil.getZcbPointApi(this).dianZan(zanModel, object : RestCallback<String>() {
            override fun success(result: String) {
                // The local state changes only after the server accepts. For example, likeStatus 0
                // with likeCount 12 becomes 1 and 13, and the red icon is shown.
                aritcleDetailBean.likeStatus = zanModel.operate!!
                if (aritcleDetailBean.likeStatus == 1) {
                    aritcleDetailBean.likeCount++
                    binding.ivStar.setImageResource(R.mipmap.icon_zan_red)
                } else {
                    aritcleDetailBean.likeCount--
                    binding.ivStar.setImageResource(R.mipmap.icon_zan_white)
                }
                binding.tvStarCount.text = aritcleDetailBean.likeCount.toString()
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
            }

            override fun stop() {
                binding.llStar.isEnabled = true
            }
        })
    }

    /**
     * 收藏
     */
    fun collect() {
        if (!::aritcleDetailBean.isInitialized) return
        binding.llCollect.isEnabled = false
        // The target status is kept in collectModel so the callback can apply it. Un-collecting
        // calls collectCancel and collecting calls collectArticle, both with only the id.
        val operate = if (aritcleDetailBean.collectStatus == 0) 1 else 0
        collectModel.id = articleId
        collectModel.operate = operate
        // For example, a collectStatus of 1 gives operate 0, so collectCancel is called and
        // success lowers collectCount by one.
        if (operate == 0) {
            val model = IdCollectModel()
            model.id = articleId
            RestUtil.getZcbPointApi(this).collectCancel(model, object : RestCallback<String>() {
                override fun success(result: String) {
                    aritcleDetailBean.collectStatus = collectModel.operate!!
                    if (aritcleDetailBean.collectStatus == 1) {
                        aritcleDetailBean.collectCount++
                        binding.ivCollect.setImageResource(R.mipmap.icon_sc_red)
                    } else {
                        aritcleDetailBean.collectCount--
                        binding.ivCollect.setImageResource(R.mipmap.icon_sc_white)
                    }
                    binding.tvCollectCount.text = aritcleDetailBean.collectCount.toString()
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                }

                override fun stop() {
                    binding.llCollect.isEnabled = true
                }
            })
        } else {
            val model = IdCollectModel()
            model.id = articleId
            RestUtil.getZcbPointApi(this).collectArticle(model, object : RestCallback<String>() {
                override fun success(result: String) {
                    // This success handler is the same as the one in the cancel branch, so any
                    // change to the count or icon logic must be made in both places.
                    aritcleDetailBean.collectStatus = collectModel.operate!!
                    if (aritcleDetailBean.collectStatus == 1) {
                        aritcleDetailBean.collectCount++
                        binding.ivCollect.setImageResource(R.mipmap.icon_sc_red)
                    } else {
                        aritcleDetailBean.collectCount--
                        binding.ivCollect.setImageResource(R.mipmap.icon_sc_white)
                    }
                    binding.tvCollectCount.text = aritcleDetailBean.collectCount.toString()
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                }

                override fun stop() {
                    binding.llCollect.isEnabled = true
                }
            })
        }
    }

    /**
     * 分享
     */
    private fun doShare() {
        if (!::aritcleDetailBean.isInitialized) return
        // The link is the share constant followed by the article id. When briefDesc is null, the
        // title is used as the description.
        ShareSdkUtils.getInstance().showShare2(
            this@EvalutaionDetailVideoActivity,
            aritcleDetailBean.title ?: "",
            BaseConstants.DETAIL_VIDEO_SHARE_URL + articleId,
            aritcleDetailBean.coverUrlSmall ?: "",
            aritcleDetailBean.briefDesc ?: aritcleDetailBean.title
        )
    }

    fun initNet() {
        val model = ArictleDetailModel()
        model.id = articleId
        RestUtil.getZcbPointApi(this).articleDetail(model, object : RestCallback<AritcleDetailBean>() {
            override fun success(detail: AritcleDetailBean) {
                // An empty or null content shows a toast and never calls updateUI, so
                // aritcleDetailBean stays uninitialized and the interaction handlers do nothing.
                if (detail.content == null || detail.content.isEmpty()) {
                    ToastUtils.showToast("暂无数据")
                } else {
                    updateUI(detail)
                }
            }

            // Beyond the base class's handling, a load error gives no extra feedback here.
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
            }
        })
    }

    fun updateUI(detail: AritcleDetailBean) {
        aritcleDetailBean = detail
        binding.jzVideo.visibility = View.VISIBLE
        // A videoDisplayType of 1 uses display type 0 for both the static setting and setUp. Any
        // other value uses 2 and also gives the comment field its vertical-screen background.
        if (detail.videoDisplayType == 1) {
            JZVideoPlayer.setVideoImageDisplayType(0);
            binding.jzVideo.setUp(detail.content, 0);
        } else {
            JZVideoPlayer.setVideoImageDisplayType(2);
            binding.jzVideo.setUp(detail.content, 2);
            binding.tvCommen.setBackgroundResource(R.drawable.base_shape_video_commen_verticalscreen)
        }
        // Playback starts automatically once the detail arrives.
        binding.jzVideo.startVideo()
        // Setting alpha to 0 makes the controls and progress bar invisible but keeps them in the
        // layout.
        binding.jzVideo.bottomContainer.alpha = 0f
        binding.jzVideo.topContainer.alpha = 0f
        binding.jzVideo.bottomProgressBar.alpha = 0f
        GlideUtils.getInstances().loadRoundImg(this, binding.ivAuthor, detail.authorImage)
        binding.tvDesc.text = detail.briefDesc
        binding.tvAuthor.text = detail.author
        if (detail.likeStatus == 0) {
            binding.ivStar.setImageResource(R.mipmap.icon_zan_white)
        } else {
            binding.ivStar.setImageResource(R.mipmap.icon_zan_red)
        }
        binding.tvStarCount.text = detail.likeCount.toString()
        if (detail.collectStatus == 0) {
            binding.ivCollect.setImageResource(R.mipmap.icon_sc_white)
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon_sc_red)
        }
        binding.tvCollectCount.text = detail.collectCount.toString()
        binding.tvMsgCount.text = detail.commentCount.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static listener so the player no longer calls onEvent on this finished
        // activity.
        JZVideoPlayerStandard.setJzUserAction(null)
        EventBus.getDefault().post(EvsFindKnowPhysicianModel())
        // The check stops unregister from running when the subscriber is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Starts at 999, so the first onResume calls setVideoPlaying. That call has no effect unless
     * the player is already at state 5.
     */
    var backHomeVideoStatus = 999
    override fun onPause() {
        super.onPause()
        if(!finishToCommen){
            // Records the player's state before pausing it. If the recorded state is 5, onResume
            // leaves the video paused; any other recorded state lets onResume call
            // setVideoPlaying.
            backHomeVideoStatus = binding.jzVideo.currentState
            setVideoOnPause()
        }
        finishToCommen = false
    }

    override fun onResume() {
        super.onResume()
        // setVideoPlaying also checks the current state, so this only restarts a player that is at
        // state 5 now and was not at state 5 when the screen paused.
        if (backHomeVideoStatus != 5) {
            setVideoPlaying()
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: VideoCommenEvent) {
        // A VideoCommenEvent pauses the player, but only when it is at state 3.
        setVideoOnPause()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: LoginSuccessEvent2) {
        // A LoginSuccessEvent2 resumes the player, but only when it is at state 5.
        setVideoPlaying()
    }

    fun setVideoOnPause() {
        // Both the shared media manager and the player view are updated, so the view's state
        // matches the actual playback.
        if (binding.jzVideo.currentState == 3) {
            JZMediaManager.pause()
            binding.jzVideo.onStatePause()
        }
    }

    fun setVideoPlaying() {
        if (binding.jzVideo.currentState == 5) {
            JZMediaManager.start()
            binding.jzVideo.onStatePlaying()
        }
    }

    /**
     * Each player action toggles playback between states 3 and 5 in the same way, whatever its
     * type. Actions in any other state are only logged.
     */
    override fun onEvent(
        type: Int,
        url: Any?,
        screen: Int,
        vararg objects: Any?
    ) {
        LogUtil.e("ArticleDetailVideoFragment             " + type)
        if (binding.jzVideo.currentState == 3) {
            JZMediaManager.pause()
            binding.jzVideo.onStatePause()
        } else if (binding.jzVideo.currentState == 5) {
            JZMediaManager.start()
            binding.jzVideo.onStatePlaying()
            // Only the resume path refreshes the start button image here.
            binding.jzVideo.updateStartImage()
        }
    }
}
