/*
 * Lists the device's videos in a three-column grid and lets the user either preview one full
 * screen or select it for publishing. A background thread gets the videos from VideoLoader and
 * groups them by album into videoGroups. It then passes the full list to the main-thread handler,
 * which copies it into videoList and refreshes the adapter. Selecting a video posts a
 * SelectVideoEvent carrying the chosen VideoBean on EventBus and closes the screen. The shared
 * JZVideoPlayer is released on pause and gets the first chance at the back key.
 */
package com.velvivio.zcbproject.mainui.petshowui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.event.SelectVideoEvent;
import com.velvivio.zcbproject.common.media.VideoBean;
import com.velvivio.zcbproject.common.media.VideoLoader;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.FileSizeUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VideoListActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rl_video_list)
    LRecyclerView rl_video_list;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private LRecyclerViewAdapter adapter ;
    /**
     * Message codes sent by LoadVideosThread. The handler tests the literal 0, which matches
     * msgSuccess, and has no case for msgEmpty, so an empty library leaves the grid empty.
     */
    int msgSuccess = 0;
    int msgEmpty = 1;
    /**
     * Backing list of the adapter; it is refilled in place on the main thread, so the adapter
     * keeps the same list object.
     */
    private ArrayList<VideoBean> videoList;
    /**
     * Built on the loader thread: one entry holds every video under the key with a leading space,
     * plus one list per album name.
     */
    private Map<String, List<VideoBean>> videoGroups;

    @Override
    public int getLayoutId() {
        return R.layout.ui_video_list_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("视频列表");
        // Three videos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rl_video_list.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void initData() {
        videoList = new ArrayList<>();
        // Pull to refresh is off; the list loads once for each time the screen is opened.
        rl_video_list.setPullRefreshEnabled(false);
        progressHelper = new com.zhy.adapter.recyclerview.CommonAdapter<VideoBean>(this, R.layout.item_select_video, videoList) {

            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, VideoBean videoBean, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.simpleDraweeView);
                TextView duration = (TextView) holder.getView(R.id.text_duration);
                // The duration in ms is split into hours, minutes within the hour and seconds
                // within the minute. For 3,725,000 ms that gives 1, then 62 - 60 = 2, then 3725 -
                // 3720 = 5, shown as 01:02:05.
                duration.setText(String.format(
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(videoBean.getDuration()),
                        TimeUnit.MILLISECONDS.toMinutes(videoBean.getDuration()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS
                                .toHours(videoBean.getDuration())),
                        TimeUnit.MILLISECONDS.toSeconds(videoBean.getDuration()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                .toMinutes(videoBean.getDuration()))
                ));

                // Glide decodes a frame from the local video file to use as the thumbnail.
                Glide.with(VideoListActivity.this)
                        .load(Uri.fromFile(new File(videoBean.getPath())))
                        .into(imageView);
            }
        };
        adapter = new LRecyclerViewAdapter(progressHelper);
        rl_video_list.setAdapter(adapter);
        ((SimpleItemAnimator) rl_video_list.getItemAnimator()).setSupportsChangeAnimations(false);
        // Loading starts after the adapter is attached, so the handler's notifyDataSetChanged
        // reaches an adapter that is in place.
        loadVideos();

        adapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The first choice previews the video; the second selects it for publishing.
                DialogUtils.showChoiceDialog(VideoListActivity.this, "预览", "发布", new DialogUtils.ChoiceListener() {
                    @Override
                    public void onFirstChoice() {
                        //进行播放
                        JZVideoPlayer.startFullscreen(VideoListActivity.this, JZVideoPlayerStandard.class, videoList.get
                                (position).getPath(), "");
                    }

                    @Override
                    public void onSecondChoice() {
                        double size = FileSizeUtils.getFileSize(videoList.get(position).getPath(), FileSizeUtils.SIZETYPE_MB);
                        // Files of 100 MB or more are refused with a toast: 99.9 passes, 100.0 is
                        // rejected.
                        if (size >= 100) {
                            ToastUtils.show("视频文件太大，请重新选择");
                        } else {
                            // The chosen VideoBean goes to EventBus subscribers, then this screen
                            // closes without setting a result.
                            EventBus.getDefault().post(new SelectVideoEvent(videoList.get(position)));
                            finish();
                        }
                    }
                });
            }
        });
    }

    private void loadVideos() {

        // 返回
        clickThrottle(iv_back, () -> {
            finish();
        });
        // The video query runs off the main thread, and results come back through handler.
        new LoadVideosThread().start();
    }

    class LoadVideosThread extends Thread {
        @Override
        public void run() {
            super.run();
            VideoLoader videoLoader = new VideoLoader(VideoListActivity.this);
            List<VideoBean> videoData = videoLoader.getVideos();
            List<String> videoIds = new ArrayList<>();
            videoGroups = new HashMap<>();
            // The all-videos entry is the same list object as videoData, which is also the list
            // sent to the handler.
            videoGroups.put(" 所有视频", videoData);
            for (VideoBean videoBean : videoData) {
                String key = videoBean.getAlbum();
                if (TextUtils.isEmpty(key)) {
                    // Videos with no album name are grouped under Camera.
                    key = "Camera";
                }
                if (videoGroups.containsKey(key)) {
                    videoGroups.get(key).add(videoBean);

                } else {
                    List<VideoBean> blist = new ArrayList<>();
                    blist.add(videoBean);
                    videoGroups.put(key, blist);
                }
            }

            // A non-empty result is sent as msgSuccess with the list as obj; otherwise msgEmpty is
            // sent with no payload.
            if (videoData != null && videoData.size() != 0) {
                Message msg = new Message();
                msg.what = msgSuccess;
                msg.obj = videoData;
                handler.sendMessage(msg);
            } else {
                Message msg = new Message();
                msg.what = msgEmpty;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and may
     * touch the adapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 获取到了数据
                case 0:
                    videoList.clear();
                    videoList.addAll((List<VideoBean>) msg.obj);
                    adapter.notifyDataSetChanged();
                    break;
            }

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
        // Stops any player the preview choice started once the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when JZVideoPlayer.backPress() returns false.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

}
