/*
 * Shows one pet-show post above its comment list and lets the user like, comment, share, or start
 * a new photo or video post from it. initData reads the post id from an intent extra or a data
 * URI. It then sends the detail request, the like-status request (only when logged in) and the
 * first comment-page request. Each callback fills the header view that initView inflates and that
 * initData attaches above the comment rows. Comment paging keeps pageNo and hasMore shared between
 * refresh, load-more and send-comment, and hasMore decides whether a response replaces or extends
 * the list. EventBus events, registered in initView and unregistered in onDestroy, handle share
 * results, video selection and closing after a new post is published.
 */
package com.velvivio.zcbproject.mainui.petshowui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.hyphenate.util.DateUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.adapter.ImageGridAdapter;
import com.velvivio.zcbproject.common.dto.CommentPagePetShowDto;
import com.velvivio.zcbproject.common.dto.LikeStatusDto;
import com.velvivio.zcbproject.common.dto.PetShowDetailDto;
import com.velvivio.zcbproject.common.event.PublishPetShowSuccess;
import com.velvivio.zcbproject.common.event.SelectVideoEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.CommentPagePetShowModel;
import com.velvivio.zcbproject.common.model.CommentPetShowModel;
import com.velvivio.lbpet.base.model.LikeStatusModel;
import com.velvivio.zcbproject.common.model.PetShowDetailModel;
import com.velvivio.zcbproject.common.model.PetShowLikeModel;
import com.velvivio.zcbproject.common.model.ShareForwardModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.GridViewUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard;
import com.velvivio.zcbproject.mainui.imgui.ShowImgListActivity;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.event.DataSyncEvent;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.ShareHelper;
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The bound fields come from the activity layout. The post's avatar, text, video, image and
 * comment-heading views live in a header row of the comment list, so initView looks them up by
 * hand.
 */
@Deprecated
public class PetShowDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_anim_zan)
    ImageView iv_anim_zan;
    @BindView(R.id.et_comment_content)
    EditText et_comment_content;
    @BindView(R.id.iv_send_comment)
    ImageView iv_send_comment;
    @BindView(R.id.tv_send_comment)
    TextView tv_send_comment;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.ll_bottom_like)
    LinearLayout ll_bottom_like;
    @BindView(R.id.iv_btn_like)
    ImageView iv_btn_like;
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.tv_share_count)
    TextView tv_share_count;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;
    @BindView(R.id.rl_like)
    RelativeLayout rl_like;

    /**
     * Starts from the server count and rises by one at the end of a successful like animation.
     */
    private int likeCount;//记录点赞数目
    /**
     * Starts from the server count and rises by one each time the server confirms a forward after
     * a share.
     */
    private int forwardCount;//记录转发数目
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.lr_comment_list)
    LRecyclerView lr_comment_list;
    /**
     * Backing list handed to the comment adapter; since the adapter keeps this reference, it is
     * only cleared and refilled, then notifyDataSetChanged is called.
     */
    private ArrayList<CommentPagePetShowDto.ContentBean> comments;
    private LRecyclerViewAdapter commentAdapter;
    /**
     * 1-based page that loadComments requests; set to 1 on refresh and after sending a comment,
     * raised on load-more, and stepped back when a load-more fails.
     */
    private int pageNo = 1;
    /**
     * True while fewer comments are held than the server total; when false, the next page response
     * replaces the list instead of extending it.
     */
    private boolean hasMore;
    private int pageSize = 10;
    /**
     * Post id, from the pet_show_id extra or, for a URI launch, from its id query parameter; 0
     * when the extra is absent and no URI is given.
     */
    private int petShowId;
    private ImageView userIcon;
    private TextView userNickname;
    private ImageView petImg;
    private RecyclerView petImgList;
    private View headerView;
    /**
     * File ids of the post, created in resizePetImg and refilled from each detail response; for a
     * type 2 post the first entry is used as the video URL.
     */
    private ArrayList<String> imageIds;
    private RelativeLayout noCommentLayout;
    private TextView videoText;
    private TextView titleText;
    private TextView contentText;
    private TextView timeText;
    /**
     * Set once a like request succeeds; from then on both back paths set result code 1 before
     * finishing.
     */
    private boolean liked;
    private MyJZVideoPlayerStandard videoPlayer;
    /**
     * Only filled for URI launches, and only sent with the detail request when non-empty.
     */
    private String bannerId = "";
    /**
     * Fullscreen playback URL, taken from the first file id of a type 2 post.
     */
    private String videoUrl = "";
    /**
     * Passed to the fullscreen player as its extra argument; showDetail sets it to an empty
     * string.
     */
    private String coverId = "";
    private GridView imageGrid;
    private RelativeLayout picContainer;
    TextView commentHeader;
    /**
     * Non-empty file ids of an image post, in order; both image click handlers build the viewer's
     * list from it.
     */
    final List<String> imagePaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ui_pet_show_detail_layout;
    }

    /**
     * Registers for EventBus, sets up the title bar camera button and the pull-to-refresh list,
     * and inflates the header row. The header's child views are looked up here because they are
     * not part of the activity layout, and initData and the callbacks use them.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        title_name.setText("萌宠");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_camera);
        setSwipeEnabled(false);
        lr_comment_list.setLayoutManager(new LinearLayoutManager(this));
        lr_comment_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_comment_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Inflated with no parent so it can be handed to the wrapper adapter as a header.
        headerView = getLayoutInflater().inflate(R.layout.head_view_pet_show_layout,null);
        petImgList = headerView.findViewById(R.id.lr_pet_img_list);
        userIcon = headerView.findViewById(R.id.iv_user_icon);
        userNickname = headerView.findViewById(R.id.tv_user_nickname);
        petImgList.setLayoutManager(new LinearLayoutManager(this));
        videoPlayer = headerView.findViewById(R.id.jz_video);
        videoText = headerView.findViewById(R.id.tv_video_text);
        titleText = headerView.findViewById(R.id.tv_title);
        contentText = headerView.findViewById(R.id.tv_content);
        timeText = headerView.findViewById(R.id.tv_time);
        noCommentLayout = headerView.findViewById(R.id.rl_no_comment);
        petImg = headerView.findViewById(R.id.iv_pet_img);
        imageGrid = headerView.findViewById(com.jfpull.R.id.gridview);
        picContainer = headerView.findViewById(R.id.rl_pic_container);
        commentHeader = headerView.findViewById(R.id.tv_has_comment);
        GridViewUtils.adjustLayout(rl_content, rl_bottom, true);
    }




    @Override
    public void initData() {
        // The extra gives the id for normal launches; a data URI, when present, overrides it with
        // its id query parameter and also supplies the banner id.
        petShowId = getIntent().getIntExtra("pet_show_id", 0);
        Uri uri = getIntent().getData();
        if(uri != null) {
            petShowId = Integer.valueOf(uri.getQueryParameter("id"));
            bannerId = getIntent().getStringExtra("banner_id");
        }
        comments = new ArrayList<>();
        lr_comment_list.forceToRefresh();
        // Row binder for comments: it binds the avatar, nickname (left unchanged when empty),
        // relative time and text. The praise icon only turns red locally; no request is sent.
        CommonAdapter<CommentPagePetShowDto.ContentBean> progressHelper = new CommonAdapter<CommentPagePetShowDto.ContentBean>(this, R.layout.item_comment_layout, comments) {
            @Override
            protected void convert(ViewHolder holder, final CommentPagePetShowDto.ContentBean bean, int position) {
                ImageView userIcon = holder.getView(R.id.iv_user_icon);
                TextView userName = holder.getView(R.id.tv_user_nickname);
                TextView commentTime = holder.getView(R.id.tv_comment_time);
                TextView commentTxt = holder.getView(R.id.tv_comment_text);
                ImageView praise = holder.getView(R.id.iv_praise);
                ImageLoader.getInstance().loadCommentAvatar(PetShowDetailActivity.this, userIcon, bean.getUserHeadId()+"");
                if(!TextUtils.isEmpty(bean.getUserNickname())) {
                    userName.setText(bean.getUserNickname());
                }
                commentTime.setText(DateUtils.getTimestampString(new Date(bean.getCreateTime())));
                commentTxt.setText(bean.getContent());
                clickThrottle(praise, ()-> praise.setImageResource(R.mipmap.ic_zan_red));
            }
        };
        // The wrapper adapter carries the header row, so the post details sit above the first
        // comment and scroll with the list.
        commentAdapter = new LRecyclerViewAdapter(progressHelper);
        lr_comment_list.setAdapter(commentAdapter);
        commentAdapter.addHeaderView(headerView);
        // Order matters: resizePetImg creates imageIds before the detail callback clears and fills
        // it, and bindListeners uses commentAdapter, which is set above.
        resizePetImg();
        bindListeners();
        loadDetail();
        if(LoginUtils.isLogin()) {
            loadLikeStatus();
        }
        loadComments();
    }

    /**
     * Lets the single-image view wrap its content but caps it at the screen width, and its height
     * at two thirds of that width. With a 1080 px width, the integer math gives 1080/3*2 = 720 px.
     */
    private void resizePetImg() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getRealMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        imageIds = new ArrayList<>();
        int screenWidth = ScreenUtils.getScreenWidth(getApplicationContext());
        ViewGroup.LayoutParams layoutParams = petImg.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        petImg.setLayoutParams(layoutParams);
        petImg.setMaxWidth(screenWidth);
        petImg.setMaxHeight(screenWidth/3*2);
    }

    /**
     * Wires the click, refresh, load-more and touch handlers; actions that need an account go
     * through clickWithLogin.
     */
    private void bindListeners() {
        // Leaving through the title back button reports a like with result 1, the same as
        // onBackPressed.
        clickThrottle(iv_back, () -> {
            if(liked) {
                setResult(1);
            }
            finish();

        });
        commentAdapter.setOnItemClickListener((v, position) -> {
        });
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The viewer gets a fresh list of the non-empty paths and the tapped grid position
                // as its start index; imagePaths is already filtered, so the positions line up.
                ArrayList<String> imgList = new ArrayList<>();
                for(String item : imagePaths){
                    if(!TextUtils.isEmpty(item)&&item!=null){
                        imgList.add(item+"");
                    }
                }
                Intent intent = new Intent(PetShowDetailActivity.this, ShowImgListActivity.class);
                intent.putExtra("img_select_no", position);
                intent.putExtra("img_list", imgList);
                startActivity(intent);
            }
        });
        clickThrottle(petImg, ()->{
            ArrayList<String> imgList = new ArrayList<>();
            // For a single-image post the viewer opens on the first path alone; with no paths the
            // tap does nothing.
            if (imagePaths.size() > 0) {
                imgList.add("" + imagePaths.get(0));
                Intent intent = new Intent(this, ShowImgListActivity.class);
                intent.putExtra("img_select_no", 0);
                intent.putExtra("img_list", imgList);
                startActivity(intent);
            }

        });
        // Camera button: the first choice opens the photo publisher with flag 3, and the second
        // asks for storage, audio and camera permissions before recording.
        clickWithLogin(iv_right, () -> DialogUtils.showChoiceDialog(PetShowDetailActivity.this, new DialogUtils.ChoiceListener() {
            @Override
            public void onFirstChoice() {
                Bundle bundle = new Bundle();
                bundle.putInt("pet_show_pic_flag", 3);
                gotoActivity(PublishPetActivity.class, false, bundle);
            }

            @Override
            public void onSecondChoice() {
                requestPermissions();
            }
        }));

        // Pull-to-refresh: clearing hasMore makes the page 1 response replace the list rather than
        // append to it.
        lr_comment_list.setOnRefreshListener(()-> {
            pageNo =1;
            hasMore = false;
            loadComments();
        });
        // Load-more only requests the next page when the last response showed more comments;
        // otherwise it just ends the loading state.
        lr_comment_list.setOnLoadMoreListener(()->{
            if (hasMore) {
                pageNo++;
                loadComments();
            } else {
                lr_comment_list.refreshComplete(pageSize);
            }
        });
        // Any touch on the list hides the keyboard, and returning false lets scrolling and clicks
        // go on as usual.
        lr_comment_list.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                hideSoftInput();
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Both the send icon and the send text post the comment, each behind the login check.
        clickWithLogin(iv_send_comment, this::sendComment);
        // Each like tap logs an analytics event and then calls likePetShow; nothing here undoes an
        // earlier like.
        clickWithLogin(rl_like, () -> {
            MobclickAgent.onEvent(PetShowDetailActivity.this, "_LBEvent_Like", new HashMap<String,String>());
            likePetShow();
        });
        clickWithLogin(tv_send_comment, this::sendComment);
        // Opening the comment box swaps the like bar for the input row and focuses the field. The
        // keyboard is toggled 300 ms later on a timer, and onBackPressed undoes the swap.
        clickThrottle(rl_comment,() -> {
            rl_bottom.setVisibility(View.VISIBLE);
            ll_bottom_like.setVisibility(View.GONE);
            et_comment_content.setFocusable(true);
            et_comment_content.setFocusableInTouchMode(true);
            et_comment_content.requestFocus();
            new java.util.Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager =
                            (InputMethodManager) PetShowDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }, 300);
        });
        // The thumbnail and the start button behave alike. They open fullscreen playback at once
        // on wifi, or once the user has accepted mobile data; otherwise showWifiWarning asks
        // first.
        clickThrottle(videoPlayer.thumbImageView,()->{
            if(!NetworkFactory.getInstance().isWifiConnected(PetShowDetailActivity.this)
                    && !SpUtils.getInstance().getBoolean("not_wifi_play_video", false)) {
                showWifiWarning();
            } else {
                JZVideoPlayer.startFullscreen(PetShowDetailActivity.this, JZVideoPlayerStandard.class, videoUrl+"", coverId);
            }
        });
        clickThrottle(videoPlayer.startButton,()->{
            if(!NetworkFactory.getInstance().isWifiConnected(PetShowDetailActivity.this)
                    && !SpUtils.getInstance().getBoolean("not_wifi_play_video", false)) {
                showWifiWarning();
            } else {
                JZVideoPlayer.startFullscreen(PetShowDetailActivity.this, JZVideoPlayerStandard.class, videoUrl+"", coverId);
            }
        });

    }

    /**
     * Asks before playing on mobile data. Choosing yes plays and stores not_wifi_play_video as
     * true, so later taps skip this dialog; choosing no only closes it.
     */
    private void showWifiWarning() {
        ConfirmDialog confirmDialog = new ConfirmDialog(PetShowDetailActivity.this);
        confirmDialog.setTitle("友情提示");
        confirmDialog.setMessage("当前非wifi网络环境，是否继续观看?");
        confirmDialog.setYesOnclickListener("是", () -> {
            confirmDialog.dismiss();
            JZVideoPlayer.startFullscreen(PetShowDetailActivity.this, JZVideoPlayerStandard.class, videoUrl+"", coverId);
            SpUtils.getInstance().putBoolean("not_wifi_play_video", true);
        });
        confirmDialog.setNoOnclickListener("否", confirmDialog::dismiss);
        confirmDialog.show();
    }

    /**
     * Requests all three permissions at once. RxPermissions emits true only when every one is
     * granted, which starts CameraActivity with request code 100; otherwise a toast points the
     * user to the settings.
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(
Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean value) {
                        onPermissionResult(value);
                    }

                    public void onPermissionResult(Boolean permission) {
                        if (permission) {
                            startActivityForResult(new Intent(PetShowDetailActivity.this, CameraActivity.class), 100);
                        } else {
                            Toast.makeText(PetShowDetailActivity.this, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets up the header player with the URL and the title, and loads the cover into its
     * thumbnail; an exception here does not stop showDetail.
     */
    private void loadVideo(String videoUrl, String title, String coverId) {
        try {
            videoPlayer.setUp(videoUrl, 0, new Object[]{title});
            Glide.with(this).load(coverId).into(videoPlayer.thumbImageView);
        } catch (Exception e){
        }
    }



    /**
     * Stops all video playback and Glide loads while the screen is hidden, and closes the
     * analytics page span that onResume opens.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
        JZVideoPlayer.releaseAllVideos();
        Glide.with(this).pauseRequests();
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
        Glide.with(this).resumeRequests();
    }

    /**
     * While the input row is open (like bar GONE), back closes it and restores the like bar
     * instead of leaving. When JZVideoPlayer.backPress() returns true, nothing further happens here.
     */
    @Override
    public void onBackPressed() {
        if (!JZVideoPlayer.backPress()) {
            if (ll_bottom_like.getVisibility() == View.GONE) {
                rl_bottom.setVisibility(View.GONE);
                ll_bottom_like.setVisibility(View.VISIBLE);
            } else {
                if(liked) {
                    setResult(1);
                }
                super.onBackPressed();
            }
        }
    }

    /**
     * 宠物秀详情
     */
    private void loadDetail() {
        PetShowDetailModel petShowDetailModel = new PetShowDetailModel();
        petShowDetailModel.setId(petShowId);
        if(!TextUtils.isEmpty(bannerId)) {
            petShowDetailModel.setBannerId(bannerId);
        }
        // The response fills the header with the author, title, text, time, like and share counts.
        // It then shows either the video or the images, depending on the post type.
        NetworkFactory.getInstance().petShowDetail(new DefaultSingleObserver(new DialogErrorHandler(this)) {
            @Override
            public void onSuccess(Object value) {
                showDetail((PetShowDetailDto) value);
            }

            public void showDetail(PetShowDetailDto data) {
                super.onSuccess(data);
                try {
                    // Avatar errors are ignored so that the remaining fields still get set.
                    ImageLoader.getInstance().loadAvatar(PetShowDetailActivity.this, userIcon, data.getUserHeadId()+"");
                } catch (Exception e) {
                }
                titleText.setText(data.getTitle());
                if(!TextUtils.isEmpty(data.getContent())) {
                    contentText.setVisibility(View.VISIBLE);
                    contentText.setText(data.getContent());
                } else {
                    contentText.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(data.getUserNickname())) {
                    userNickname.setText(data.getUserNickname());
                }
                timeText.setText(DateUtils.getTimestampString(new Date(data.getCreateTime())));
                tv_like_count.setText(data.getLikeCount()+"");
                tv_share_count.setText(data.getForwardCount()+"");
                // The counts are cached so that like and forward can raise them locally without
                // reloading the post.
                likeCount = data.getLikeCount();
                forwardCount = data.getForwardCount();
                imageIds.clear();
                imageIds.addAll(data.getFileIdList());
                // Type 2 is a video post: the player and the text under it replace the content
                // text and the images. The first file id becomes the video URL.
                if(data.getType() == 2) {
                    videoPlayer.setVisibility(View.VISIBLE);
                    contentText.setVisibility(View.GONE);
                    petImg.setVisibility(View.GONE);
                    imageGrid.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(data.getContent())) {
                        videoText.setVisibility(View.VISIBLE);
                        videoText.setText(data.getContent());
                    } else {
                        videoText.setVisibility(View.GONE);
                    }

                    videoUrl = data.getFileIdList().get(0);
                    coverId = "";
                    loadVideo(videoUrl+"", data.getTitle(), data.getCoverId()+"");
                } else {
                    videoPlayer.setVisibility(View.GONE);
                    videoText.setVisibility(View.GONE);

                    imagePaths.clear();
                    for(int i=0;i<imageIds.size();i++){
                        if(!TextUtils.isEmpty(imageIds.get(i))&&imageIds.get(i)!=null){
                            //判断图片ID 这个图片ID 不能为空或者null
                            imagePaths.add(imageIds.get(i));
                        }
                    }
                    // Exactly one path uses the large single view; any other count, including
                    // zero, uses the grid. Example: ids ["a", "", "b"] filter to two paths and
                    // show the grid.
                    if(imagePaths.size() ==1){
                        //一张图的时候 用petImg 显示
                        //多张图时用gridview
                        petImg.setVisibility(View.VISIBLE);
                        imageGrid.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadImage(PetShowDetailActivity.this,petImg,""+imagePaths.get(0));

                    }else{
                        petImg.setVisibility(View.GONE);
                        imageGrid.setVisibility(View.VISIBLE);
                        ImageGridAdapter adapter = new ImageGridAdapter(PetShowDetailActivity.this, imagePaths, ScreenUtils.getScreenWidth(getApplicationContext()));
                        //适配器和gridview绑定
                        imageGrid.setAdapter(adapter);
                        GridViewUtils.adjustGridView(imageGrid, PetShowDetailActivity.this);
                    }
                }

                // The share button is bound only here, after the detail has loaded, so it captures
                // this response. The share path is "0/" plus the post id, sent with the cover id
                // and the content.
                clickWithLogin(rl_share, ()-> {
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "萌宠秀");
                    MobclickAgent.onEvent(PetShowDetailActivity.this, "_LBEvent_Share", map);
                    ShareHelper.getInstance().share(PetShowDetailActivity.this, "萌宠秀", "0"+"/"+data.getId(), data.getCoverId()+"", data.getContent());
                });
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        }, petShowDetailModel);
    }
    /**
     * Trims the input and rejects blank text with a toast before any request. On success it closes
     * the input row, clears the field, and reloads from page 1 so that the list is replaced.
     */
    private void sendComment() {
        String comment = et_comment_content.getText().toString().trim();
        if(TextUtils.isEmpty(comment)) {
            ToastUtils.show("评论内容不能为空");
        } else {
            CommentPetShowModel commentPetShowModel = new CommentPetShowModel();
            commentPetShowModel.setComment(comment);
            commentPetShowModel.setId(petShowId);
            NetworkFactory.getInstance().commentPetShow(new LoadingSingleObserver(new DialogErrorHandler(PetShowDetailActivity.this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {

                @Override
                public void onSuccess(Object value) {
                    onCommentSent((String) value);
                }

                public void onCommentSent(String data) {
                    super.onSuccess(data);
                    rl_bottom.setVisibility(View.GONE);
                    ll_bottom_like.setVisibility(View.VISIBLE);
                    ToastUtils.show("评论成功");
                    et_comment_content.setText("");
                    pageNo = 1;
                    hasMore = false;
                    loadComments();
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }
            }, commentPetShowModel);
        }
    }

    /**
     * 宠物秀评论列表
     */
    private void loadComments() {
        // Requests page pageNo of pageSize comments for this post. Example with 23 comments: page
        // 1 holds 10 (10 ≠ 23, so hasMore is true), page 2 brings it to 20, and page 3 to 23,
        // which clears hasMore, after which load-more stops asking.
        CommentPagePetShowModel commentPagePetShowModel = new CommentPagePetShowModel();
        CommentPagePetShowModel.ConditionBean conditionBean = new CommentPagePetShowModel.ConditionBean();
        conditionBean.setId(petShowId);
        commentPagePetShowModel.setCondition(conditionBean);
        commentPagePetShowModel.setPageNo(pageNo);
        commentPagePetShowModel.setPageSize(pageSize);
        NetworkFactory.getInstance().commentPagePetShow(new DefaultSingleObserver(new DialogErrorHandler(this)) {
            @Override
            public void onSuccess(Object value) {
                onCommentPage((CommentPagePetShowDto) value);
            }

            public void onCommentPage(CommentPagePetShowDto data) {
                super.onSuccess(data);
                // A null body or content only ends the loading state; the list, the counts and the
                // empty-state views stay as they were.
                if(data == null || data.getContent() == null) {
                    lr_comment_list.refreshComplete(pageSize);
                    return;
                }
                // hasMore is false for the first load, a refresh, or a reload after commenting, so
                // the list is replaced; on load-more it is true and the page is appended.
                if(!hasMore) {
                    comments.clear();
                }
                comments.addAll(data.getContent());
                // Equality with the server total is the only end condition; if the count never
                // matches the total, hasMore stays true.
                if(comments.size() == data.getTotal()) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                tv_comment_count.setText(data.getTotal()+"");

                lr_comment_list.refreshComplete(pageSize);
                commentAdapter.notifyDataSetChanged();
                commentHeader.setText("评论  ("+data.getTotal()+")");
                // With no comments, the placeholder takes the place of the comment heading.
                if(comments.size() <= 0) {
                    noCommentLayout.setVisibility(View.VISIBLE);
                    commentHeader.setVisibility(View.GONE);
                } else {
                    noCommentLayout.setVisibility(View.GONE);
                    commentHeader.setVisibility(View.VISIBLE);
                }


            }

            // On failure, already loaded comments stay, a failed load-more steps the page back, the
            // list leaves its loading state, and the empty-state view follows what is in the list.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A refresh runs with hasMore false, so pageNo stays at 1 when it fails.
                if (hasMore) {
                    pageNo--;
                }
                lr_comment_list.refreshComplete(pageSize);
                commentAdapter.notifyDataSetChanged();

                if(comments.size() <= 0) {
                    noCommentLayout.setVisibility(View.VISIBLE);
                    commentHeader.setVisibility(View.GONE);
                } else {
                    noCommentLayout.setVisibility(View.GONE);
                    commentHeader.setVisibility(View.VISIBLE);
                }
            }
        }, commentPagePetShowModel);
    }

    /**
     * 宠物秀点赞
     */
    private void likePetShow() {
        PetShowLikeModel petShowLikeModel = new PetShowLikeModel();
        petShowLikeModel.setId(petShowId);
        NetworkFactory.getInstance().petShowLike(new LoadingSingleObserver(new DialogErrorHandler(PetShowDetailActivity.this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg){

            @Override
            public void onSuccess(Object value) {
                onLikeSuccess((String) value);
            }

            public void onLikeSuccess(String data) {
                super.onSuccess(data);
                // At 500 ms a heart scales from 1x to 2x around its centre for 2 s. At 2500 ms,
                // when that animation is over, the count goes up by one (for example 5 to 6), the
                // heart hides and the button shows its pressed icon.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iv_anim_zan.setVisibility(View.VISIBLE);
                        ScaleAnimation btnAnimation = new ScaleAnimation(1,2,1,2,ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);
                        btnAnimation.setDuration(2000);
                        iv_anim_zan.startAnimation(btnAnimation);
                    }
                },500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        likeCount ++;
                        tv_like_count.setText(likeCount+"");
                        iv_anim_zan.setVisibility(View.GONE);
                        iv_btn_like.setImageResource(R.mipmap.btn_like_black_pressed);
                    }
                },2500);
                // Set before the delayed runnables run, so leaving within 2.5 s still reports the
                // like.
                liked = true;
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        }, petShowLikeModel);
    }

    /**
     * 加载点赞状态
     */
    private void loadLikeStatus() {
        LikeStatusModel likeStatusModel = new LikeStatusModel();
        likeStatusModel.setId(petShowId);
        NetworkFactory.getInstance().likeStatus(new DefaultSingleObserver(new DialogErrorHandler(this)) {
            @Override
            public void onSuccess(Object value) {
                onLikeStatus((LikeStatusDto) value);
            }

            public void onLikeStatus(LikeStatusDto data) {
                super.onSuccess(data);
                // Only the icon reflects the server state; liked and likeCount are not changed
                // here.
                if(data.isLike()) {
                    iv_btn_like.setImageResource(R.mipmap.btn_like_black_pressed);
                } else {
                    iv_btn_like.setImageResource(R.mipmap.btn_like_black_normal);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        }, likeStatusModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 同步数据
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(DataSyncEvent event) {
        // Status 0 counts as a completed share and records a forward on the server; 1 shows a
        // failure toast; any other value is treated as a cancel.
        int result = event.getStatus();
        if (result == 0) {
            ToastUtils.showMessage("分享成功");
            forwardPetShow();
        } else if (result == 1) {//错误
            ToastUtils.showMessage("分享失败");
        } else {
            ToastUtils.showMessage("分享取消");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are matched on their own, whatever the request code was.
        if(resultCode == 101) {
            Log.i("CJT","picture");
            String picPath = data.getStringExtra("path");
        }

        // A recorded video: its video URL and path go to the video publisher, together with flag 3
        // and the post id.
        if(resultCode == 102) {
            Log.i("CJT","video");
            String picPath = data.getStringExtra("path");
            String videoUrl = data.getStringExtra("videoUrl");
            Bundle bundle = new Bundle();
            bundle.putString("pet_show_video_path", videoUrl);
            bundle.putString("pet_show_img_path", picPath);
            bundle.putInt("pet_show_video_flag", 3);
            bundle.putInt("pet_show_id", petShowId);
            gotoActivity(PublishPetVideoActivity.class, true, bundle);
        }
        if(resultCode == 103) {
            Toast.makeText(this, "请检查相机权限~", Toast.LENGTH_SHORT).show();
        }
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(SelectVideoEvent event) {
        // Both bundle paths are taken from the selected video's path, then the same publisher is
        // opened as for a recorded video.
        String imgPath = event.getVideoBean().getPath();
        String videoUrl = event.getVideoBean().getPath();

        Bundle bundle = new Bundle();
        bundle.putString("pet_show_video_path", videoUrl);
        bundle.putString("pet_show_img_path", imgPath);
        bundle.putInt("pet_show_video_flag", 3);
        bundle.putInt("pet_show_id", petShowId);
        gotoActivity(PublishPetVideoActivity.class, true, bundle);


    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(PublishPetShowSuccess event) {
        // Publishing a new post closes this screen.
        finish();
    }

    /**
     * 转发宠物秀
     */
    private void forwardPetShow() {
        // Only after the server confirms the forward does the local share count go up by one.
        ShareForwardModel shareFormwardModel = new ShareForwardModel();
        shareFormwardModel.setId(petShowId);
        NetworkFactory.getInstance().petShowForward(new DefaultSingleObserver(new DialogErrorHandler(PetShowDetailActivity.this)) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(Object value) {
                onForwardSuccess((String) value);
            }

            @SuppressLint("SetTextI18n")
            public void onForwardSuccess(String data) {
                super.onSuccess(data);
                LogUtils.log("转发成功");
                forwardCount++;
                tv_share_count.setText(forwardCount+"");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        }, shareFormwardModel);
    }
}
