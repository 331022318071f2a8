/*
 * Plays the video passed under "video_path" in a loop, and the right-hand button returns the same
 * ImageItem as the result under "key_data". initData builds the ExoPlayer only when the item has a
 * path, so every use of player checks for null. onPause pauses the player and onDestroy releases
 * it.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.operation.databinding.OperationShortvideoActivityTrimVideoBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.ypx.imagepicker.bean.ImageItem
import java.io.File
import java.io.Serializable

/**
 * Previews the picked video ("video_path", an ImageItem) before it is posted; "done" hands the
 * item back to the picker under "key_data".
 */
class TrimVideoActivity : CommBaseActivity() {
    private lateinit var binding: OperationShortvideoActivityTrimVideoBinding
    private var imageItem: ImageItem? = null
    private var player: SimpleExoPlayer? = null

    override fun getBindingView(): View {
        binding = OperationShortvideoActivityTrimVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // With as?, imageItem is null when the extra is missing or of another type; initData then
        // builds no player, and done just finishes.
        imageItem = intent.getSerializableExtra("video_path") as? ImageItem
        binding.titleName.text = "编辑视频"
        binding.tvRight.text = "完成"
        binding.ivBack.click { finish() }
        binding.tvRight.click { done() }
        binding.ivPlay.click {
            player?.let {
                if (it.isPlaying) it.pause() else it.play()
                // playWhenReady already reflects the play or pause call just made, so the icon
                // hides while playing and shows again when paused.
                binding.ivPlay.visibility = if (it.playWhenReady) View.GONE else View.VISIBLE
            }
        }
    }

    override fun initData() {
        val path = imageItem?.path ?: return
        val exoPlayer = SimpleExoPlayer.Builder(this).build()
        // REPEAT_MODE_ONE loops the single item; the player is prepared but does not start until
        // the play icon is tapped, since playWhenReady stays false.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        exoPlayer.prepare()
        binding.videoView.player = exoPlayer
        player = exoPlayer
    }

    private fun done() {
        // With no item, the screen closes without setting a result, so the caller gets
        // RESULT_CANCELED.
        val item = imageItem ?: return finish()
        val data = Intent()
        data.putExtra("key_data", item as Serializable)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        player?.release()
        // Clearing the reference makes later player?. calls do nothing after release.
        player = null
        super.onDestroy()
    }
}
