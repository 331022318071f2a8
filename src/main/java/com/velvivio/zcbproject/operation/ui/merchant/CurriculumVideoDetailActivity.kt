/*
 * Shows a course video and lets the user like, collect, comment on and share it. Data comes in
 * through getLifeInfo, which fetches the detail record, keeps it in curriculumDto, starts the
 * player and fills the text block and counters, then asks for the comment total. Like and collect
 * taps send the opposite of the current status to the server and change the local record and
 * labels only after it succeeds. Comment taps open the comment screen for a result and show the
 * total it returns. A share-count listener is set on the ShareSdkUtils singleton in initData and
 * replaced with an empty one in onDestroy.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import android.content.Intent
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.DoctorInfoDto
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.event.CurriculumVideoCommenEvent
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.MerchantCommentModel
import com.velvivio.lbpet.base.model.OperateModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout
import com.velvivio.lbpet.component.shortvideo.widget.VideoControlLayout
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcbproject.operation.databinding.OperationActivityFindVideoDetailBinding
import com.velvivio.zcbproject.operation.ui.content.VideoCommentActivity
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class CurriculumVideoDetailActivity :BaseVideoDetailActivity(){

    /**
     * Stays null until the detail request succeeds, so any like or collect tap made before then
     * takes the "else" branch and sends operate 1.
     */
    private var curriculumDto: DoctorInfoDto.MerchantDoctorCurriculumDTOSBean? = null

   val TAG = "CurriculumVideoDetailActivity"

    private lateinit var binding: OperationActivityFindVideoDetailBinding

    /**
     * The binding is lateinit, so reading it before this override has run throws
     * UninitializedPropertyAccessException.
     */
    override fun getBindingView(): View {
        binding = OperationActivityFindVideoDetailBinding.bind(super.getBindingView())
        return binding.root
    }

    override fun initListener() {
        // Both toggles send 0 only when the stored status is exactly 1; any other value, or a null
        // record, sends 1.
        binding.commentToolbar.setCommentToolbarNoSentListener(object : CommentToolbarLayout.CommentToolbarNoSentListener{
            override fun onClickCommentButton() {
                startToCommenActivityResult()
            }

            override fun onClickLikeButton() {
                if (curriculumDto?.likeStatus == 1) {
                    changeLike(0)
                } else {
                    changeLike(1)
                }
            }

            override fun onClickShareButton() {

            }

            override fun onClickCollectButton() {
                if (curriculumDto?.collectStatus == 1) {
                    changeCollect(0)
                } else {
                    changeCollect(1)
                }
            }

            override fun onClickCommentListButton() {
                startToCommenActivityResult()
            }

        })
    }

    /**
     * LogisticsCenter.completion resolves the route into a destination class, so the screen can be
     * opened with a plain Intent and startActivityForResult instead of ARouter navigation.
     * commentType 4 matches the businessType 4 used in getCommenDatas.
     */
    fun startToCommenActivityResult()  {
        finishToCommen = true
        val postcard = ARouter.getInstance().build("/operation/video_comment");
        LogisticsCenter.completion(postcard);
        val destination = postcard?.destination
        val intent = Intent(this@CurriculumVideoDetailActivity, destination);
        intent.putExtra("businessId", id)
        intent.putExtra("commentType", 4)  //// 4：课程视频评论
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Only the comment screen's COMMEN_RESULT_CODE under REQUEST_CODE updates the label; if the
     * "total" extra is missing, getIntExtra gives 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == VideoCommentActivity.COMMEN_RESULT_CODE) {
            val  total = data?.getIntExtra("total",0)
            binding.commentToolbar.commentCountTV.text = total.toString()
        }
    }

    /**
     * Local state changes only inside success, so a failed request leaves the icon, status and
     * count unchanged and only hides the loading state. The count is adjusted by one instead of
     * being fetched again: collecting with collectCount 5 shows 6, and cancelling from 5 shows 4.
     */
    private fun changeCollect(operate : Int) {
        showLoading()
        var model = OperateModel()
        model.id = id
        model.operate = operate
        RestUtil.getZcbPointApi(this@CurriculumVideoDetailActivity).curriculumCollect(model,object : RestCallback<String>() {
            override fun success(t: String?) {
                stopLoading()
                if (operate == 1) {
                    ToastUtils.showToast("收藏成功")
                    curriculumDto?.let {
                        it.collectStatus = 1
                    }
                    changeCollectIcon(1)
                    curriculumDto?.let {
                        it.collectCount = (curriculumDto?.collectCount?:0) + 1
                    }
                    // If curriculumDto is null, the let blocks are skipped and the label falls
                    // back to 0.
                    binding.commentToolbar.collectCountTV.setText("${(curriculumDto?.collectCount?:0)}")
                } else {
                    ToastUtils.showToast("取消成功")
                    curriculumDto?.let {
                        it.collectStatus = 0
                    }
                    changeCollectIcon(0)
                    curriculumDto?.let {
                        it.collectCount = (curriculumDto?.collectCount?:0) - 1
                    }
                    binding.commentToolbar.collectCountTV.setText("${(curriculumDto?.collectCount?:0)}")
                }
            }

            override fun error(errorCode: String?, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                stopLoading()
            }
        })
    }

    /**
     * Works the same way as changeCollect, but against curriculumLike and the like fields. Liking
     * with likeCount 12 shows 13, and cancelling shows 11.
     */
    private fun changeLike(operate : Int) {
        showLoading()
        var model = OperateModel()
        model.id = id
        model.operate = operate
        RestUtil.getZcbPointApi(this@CurriculumVideoDetailActivity).curriculumLike(model,object : RestCallback<String>() {
            override fun success(t: String?) {
                stopLoading()
                if (operate == 1) {
                    ToastUtils.showToast("点赞成功")
                    curriculumDto?.let {
                        it.likeStatus = 1
                    }
                    changeLikeIcon(1)
                    curriculumDto?.let {
                        it.likeCount = (curriculumDto?.likeCount?:0) + 1
                    }
                    binding.commentToolbar.likeCountTV.setText("${(curriculumDto?.likeCount?:0)}")
                } else {
                    ToastUtils.showToast("取消成功")
                    curriculumDto?.let {
                        it.likeStatus = 0
                    }
                    changeLikeIcon(0)
                    curriculumDto?.let {
                        it.likeCount = (curriculumDto?.likeCount?:0) - 1
                    }
                    binding.commentToolbar.likeCountTV.setText("${(curriculumDto?.likeCount?:0)}")
                }
            }

            override fun error(errorCode: String?, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                stopLoading()
            }
        })
    }

    /**
     * The share link is CURRICULUM_VIDEO_SHARE_URL followed directly by id, and the title, image
     * and description come from curriculumDto, so they are null until the detail has loaded.
     */
    override fun doShare() {
        ShareSdkUtils.getInstance().showShare2(this@CurriculumVideoDetailActivity,curriculumDto?.curriculumName,
            Constants.CURRICULUM_VIDEO_SHARE_URL+id,curriculumDto?.imgUrl,curriculumDto?.description)
    }

    override fun initData() {
        getLifeInfo()
        // The pause and start callbacks do nothing here, so playback stays under
        // VideoControlLayout's own control.
        binding.videoControlLayout.setVideoControlListener(object : VideoControlLayout.VideoControlListener{
            override fun onClickPause() {

            }

            override fun onClickStart() {

            }

            // onLove can only add a like, never remove one: it calls changeLike(1) only when
            // likeStatus is exactly 0, and it does nothing while curriculumDto is null.
            override fun onLove() {
                curriculumDto?.let {
                    if (it.likeStatus == 0) {
                        changeLike(1)
                    }
                }
            }

        })

        // The activity is captured so the lambda can reach id and pass a context to RestUtil. This
        // listener stays on the ShareSdkUtils singleton until onDestroy replaces it.
        val activity = this
        ShareSdkUtils.getInstance().setShareCountLisener {
            val idModel = IdModel()
            idModel.id = activity.id

            // The share-count request only logs its outcome and does not change any counter on
            // screen.
            RestUtil.getZcbPointApi(activity)
                .lifeContentAddShareCount(idModel, object : RestCallback<String>() {
                    override fun success(result: String?) {
                        LogUtil.e("jdoe -- 分享统计+1完成")
                    }

                    override fun error(errorCode: String?, errorMsg: String?) {
                        LogUtil.d(errorMsg)
                    }
                })
        }
    }

    /**
     * error is not overridden, so failures fall to RestCallback's default handling, and a null
     * result leaves the screen unfilled.
     */
    private fun getLifeInfo(){
        val model = IdModel()
        model.id = id
        RestUtil.getZcbPointApi(this@CurriculumVideoDetailActivity).curriculumDetail(model,object : RestCallback<DoctorInfoDto.MerchantDoctorCurriculumDTOSBean>() {
            override fun success(t: DoctorInfoDto.MerchantDoctorCurriculumDTOSBean?) {
                t?.let {
                    updateLifeInfoUI(it)
                }

            }
        })

    }

    /**
     * The record is stored before anything else so the toggle handlers see real statuses from this
     * point. The comment count is fetched last because that request is only made once the detail
     * has arrived.
     */
    private fun updateLifeInfoUI(t: DoctorInfoDto.MerchantDoctorCurriculumDTOSBean) {
        curriculumDto = t

        // mUrl is kept on the base class before it is handed to initPlayer, and videoStart then
        // begins playback.
        mUrl = t.videoUrl
        binding.videoControlLayout.initPlayer(mUrl)
        videoStart()
        binding.videoTxtDetailLayout.setData(t.doctorPic,
            t.doctorName,"",t.description)
        binding.commentToolbar.likeCountTV.setText(t.likeCount.toString())
        changeLikeIcon(t.likeStatus)
        binding.commentToolbar.setShowLikeCountDisplay(true)
        binding.commentToolbar.collectCountTV.setText(t.collectCount.toString())
        changeCollectIcon(t.collectStatus)
        getCommenDatas()
    }

    /**
     * Asks for page 1 with a page size of 1 because only total from the response is used.
     */
    fun getCommenDatas(){
        var model = MerchantCommentModel()
        model.pageNo = 1
        model.pageSize = 1
        var map = HashMap<String,Any>()
        map.put("businessId",id)
        // Uses the same type 4 as the commentType sent to the comment screen, so both refer to the
        // same comment set.
        map.put("businessType",4) //// 4：课程视频评论
        model.condition = map
        RestUtil.getZcbPointApi(this@CurriculumVideoDetailActivity).merchanComment(model,object : RestCallback<MerChanCommentDto>() {
            override fun error(errorCode: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }

            // t is non-null here, unlike the other callbacks, so a null body would fail when
            // Kotlin checks the parameter.
            override fun success(t: MerChanCommentDto) {
                binding.commentToolbar.commentCountTV.setText("${t.total}")
            }
        })
    }

    /**
     * Putting an empty lambda on the singleton stops later share events from sending requests with
     * this destroyed activity as the context.
     */
    override fun onDestroy() {
        super.onDestroy()
        ShareSdkUtils.getInstance().setShareCountLisener { }
    }

    companion object {
        /**
         * Links startToCommenActivityResult with the requestCode check in onActivityResult.
         */
        val REQUEST_CODE = 103
    }


    /**
     * Pauses playback on the main thread whenever a CurriculumVideoCommenEvent is posted to this
     * subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: CurriculumVideoCommenEvent) {
        binding.videoControlLayout.pause()
    }
}
