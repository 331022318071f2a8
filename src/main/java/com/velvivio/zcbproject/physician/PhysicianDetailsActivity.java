/*
 * Shows one physician consultation: the question, the reply, the attachments, follow-up
 * supplements and the asker's rating. It also lets the user like it, collect it, rate it or ask
 * again. initData sizes the image and video views, wires the comment helpers and starts two
 * requests: the detail for the "id" intent extra, and the list of rating tags. When the detail
 * request succeeds, showPhysicianDetail fills the views and seeds collectStatus, likeStatus and
 * likeCount; the like and collect handlers then change these locally after each server success.
 * Leaving through the back icon or the back key posts the like and read figures, plus a refresh
 * event if a rating was submitted, over EventBus and finishes with result 99.
 */
package com.velvivio.zcbproject.physician;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.bumptech.glide.Glide;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.google.gson.Gson;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.listener.CommentListener;
import com.velvivio.zcbproject.callback.SupplementCallback;
import com.velvivio.zcbproject.adapter.InquirySupplementAdapter;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.PhysicianDetailBean;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.common.adapter.ImageGridAdapter;
import com.velvivio.lbpet.base.model.DianZanModel;
import com.velvivio.lbpet.base.model.InqueryCommentTagModel;
import com.velvivio.lbpet.base.utils.StringUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.utils.DensityUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.GridViewUtils;
import com.velvivio.zcbproject.common.utils.TimeUtils;
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard;
import cn.jzvd.JZVideoPlayer;
import com.velvivio.zcbproject.common.widgets.ConfirmDialog;
import com.velvivio.zcbproject.common.widgets.CommentListView;
import com.velvivio.zcbproject.common.widgets.CommentPresenter;
import com.velvivio.zcbproject.eventbusmodel.EventBusToPhysicianLineModel;
import com.velvivio.zcbproject.eventbusmodel.EvsFindPhysicianModel;
import com.velvivio.zcbproject.eventbusmodel.EvsInqueryOnRefreshModel;
import com.velvivio.zcbproject.mainui.imgui.ShowImgListActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.rest.entity.BaseReq;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receives follow-up text through SupplementCallback.onCallback, and rating submissions through
 * CommentListener.commentSubmit.
 */
public class PhysicianDetailsActivity extends BaseActivity implements SupplementCallback, CommentListener {

  /**
   * Assigned only in showPhysicianDetail, after the detail request succeeds. Until then it is
   * null, which the back, collect and like handlers check for.
   */
  public PhysicianDetailBean detailBean;
  @BindView(R.id.relativ_doctor) RelativeLayout relativ_doctor;
  @BindView(R.id.iv_back) ImageView iv_back;
  @BindView(R.id.img_ask) ImageView img_ask;
  @BindView(R.id.iv_right) ImageView iv_right;
  @BindView(R.id.tv_apprise_name) TextView tv_apprise_name;
  @BindView(R.id.tv_apprise_time) TextView tv_apprise_time;
  @BindView(R.id.tv_apprise_content) TextView tv_apprise_content;
  @BindView(R.id.iv_doctor_icon) ImageView iv_doctor_icon;
  @BindView(R.id.iv_apprise_icon) ImageView iv_apprise_icon;
  @BindView(R.id.linear_comment) LinearLayout linear_comment;
  @BindView(R.id.tv_askquestion_name) TextView tv_askquestion_name;
  @BindView(R.id.tv_askquestion_time) TextView tv_askquestion_time;
  @BindView(R.id.tv_askquestion_content) TextView tv_askquestion_content;
  @BindView(R.id.tv_gotophysician) TextView tv_gotophysician;
  @BindView(R.id.tv_answerquestion_name) TextView tv_answerquestion_name;
  @BindView(R.id.tv_answerquestion_time) TextView tv_answerquestion_time;
  @BindView(R.id.tv_answerquestion_content) TextView tv_answerquestion_content;
  @BindView(R.id.tv_detail_title) TextView tv_detail_title;
  @BindView(R.id.llcomment_data) LinearLayout llcomment_data;
  @BindView(R.id.tv_nodata) TextView tv_nodata;
  @BindView(R.id.tv_readamount) TextView tv_readamount;
  @BindView(R.id.tv_evalution) TextView tv_evalution;
  @BindView(R.id.tv_dianzanamount) TextView tv_dianzanamount;
  @BindView(R.id.tv_tvamount) TextView tv_tvamount;
  @BindView(R.id.iv_pet_img) ImageView iv_pet_img;
  @BindView(R.id.gridview) GridView gridView;
  @BindView(R.id.flow_physician) TagFlowLayout flow_physician;
  @BindView(R.id.layout_data) RelativeLayout layout_data;
  @BindView(R.id.title_name) TextView title_name;
  @BindView(R.id.img_collect) ImageView img_collect;
  @BindView(R.id.line_collect) LinearLayout line_collect;
  @BindView(R.id.img_zan) ImageView img_zan;
  @BindView(R.id.frame_dianzan) RelativeLayout frame_dianzan;
  @BindView(R.id.jz_video) MyJZVideoPlayerStandard jz_video;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.ll_userAsk) LinearLayout ll_userAsk;
  InquirySupplementAdapter supplementAdapter;
  List<PhysicianDetailBean.InquirySupplements> supplements;
  /**
   * -1 until the detail loads. After that, 0 means not collected, and any other value shows the
   * red collect icon.
   */
  int collectStatus = -1;
  /**
   * Stays -1 until the detail loads. While it is -1, leaving the screen posts no
   * EvsFindPhysicianModel.
   */
  int likeStatus = -1;
  /**
   * Copied from the server count on load, then raised or lowered by one after each successful like
   * or unlike.
   */
  int likeCount = -1;
  /**
   * Taken from getRealMetrics, which includes areas covered by system bars, so it can differ from
   * maxImageWidth.
   */
  public int screenWidth;
  public int maxImageWidth;
  ConfirmDialog tipDialog;
  /**
   * Starts empty and is replaced only when the tag request returns a non-null list. It is handed
   * to the comment presenter when the user confirms a rating.
   */
  List<InqueryCommentTagModel> commentTags;
  CommentPresenter commentPresenter;
  CommentListView commentView;
  // set to 3 once a comment has been submitted
  int refreshStatus;


  @Override
  public int getLayoutId() {
    return R.layout.activity_physician_details_layout;
  }

  @Override
  public void initData() {

    // The loading overlay covers layout_data until the detail request ends in content, empty or
    // retry.
    initLoadingAndRetry(layout_data);
    loadingAndRetryManager.showLoading();
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

    screenWidth = metrics.widthPixels;

    maxImageWidth = ScreenUtils.getScreenWidth(PhysicianDetailsActivity.this);

    // The dialog warns that once a rating is given, no further follow-up question is possible. Its
    // listeners are attached each time the rate button is clicked.
    tipDialog = new ConfirmDialog(this);
    tipDialog.setMessage("评价后不可继续追问!");
    commentPresenter  = new CommentPresenter(PhysicianDetailsActivity.this);
    title_name.setText("咨询详情");
    commentTags = new ArrayList<>();
    new Gson();
    // Routes a completed rating back to commentSubmit.
    commentPresenter.setOnCommentListener(this);
    commentView = new CommentListView(this);
    // commentView also collects follow-up text for the owner's "追问" button.
    commentView.setOnReFreshCommentListener(this);
    supplements = new ArrayList<>();
    // The adapter shares the supplements list. updateSupplements and onCallback therefore change
    // it in place and notify, and never replace it.
    supplementAdapter = new InquirySupplementAdapter(PhysicianDetailsActivity.this,supplements);
    recyclerView.setLayoutManager(new LinearLayoutManager(PhysicianDetailsActivity.this));
    recyclerView.setAdapter(supplementAdapter);
    // With wrap-content size and max bounds, the image keeps its aspect within the screen width.
    // The height is capped at two thirds of that width, and the division happens first: a width of
    // 1000 gives 1000/3=333, then 333*2=666.
    ViewGroup.LayoutParams img_parms= iv_pet_img.getLayoutParams();
    img_parms.width=ViewGroup.LayoutParams.WRAP_CONTENT;
    img_parms.height=ViewGroup.LayoutParams.WRAP_CONTENT;
    iv_pet_img.setLayoutParams(img_parms);
    iv_pet_img.setMaxWidth(maxImageWidth);
    iv_pet_img.setMaxHeight(maxImageWidth/3*2);

    // The cast requires jz_video to sit in a LinearLayout. The player is the screen width minus
    // 30dp, centred, and two thirds of the screen width tall. For example, 1080px at density 3
    // gives a width of 1080-90=990 and a height of 360*2=720.
    LinearLayout.LayoutParams mp = (LinearLayout.LayoutParams) jz_video.getLayoutParams();
    mp.width=((int) ((screenWidth-DensityUtils.dpToPx(PhysicianDetailsActivity.this,30f))));
    mp.gravity= Gravity.CENTER_HORIZONTAL;
    mp.height=(screenWidth/3*2);
    jz_video.setLayoutParams(mp);

    //fetch result and handle layout
    loadPhysicianDetail();


    // Listeners are bound before the asynchronous detail response arrives. That is why several
    // handlers check detailBean for null.
    bindClickListeners();
    loadComments();
  }


  // loads the available comment tags
  public void loadComments(){
    // Fetches the tags the user can choose from when rating, using an empty BaseReq.
    RestUtil.getZcbPointApi(PhysicianDetailsActivity.this).inquiryCommentTag(new BaseReq(), new RestCallback<List<InqueryCommentTagModel>>() {
      @Override
      public void success(List<InqueryCommentTagModel> o) {
          updateCommentTags(o);
      }




      // A null result keeps the existing list, which starts empty.
      public void updateCommentTags(List<InqueryCommentTagModel> tags) {
        if (tags != null) {
          commentTags = tags;
        }
      }

      @Override
      public void error(String code, String msg) {
        // After the default error handling nothing else happens, and commentTags keeps its
        // previous contents.
        super.error(code, msg);
      }
    });
  }

  @Override
  public void onCallback(String sup) {
    PhysicianDetailBean.InquirySupplements supplement = new PhysicianDetailBean.InquirySupplements();
    supplement.setUserNickname(detailBean.getUserCacheDTO().getNickname());
    supplement.setUserHeadId(detailBean.getUserCacheDTO().getHeadId());
    supplement.setSupplementTime(System.currentTimeMillis()+"");
    supplement.setSupplementContent(sup);
    supplements.add(0,supplement);
    // Shows the follow-up section, which showPhysicianDetail hides when the loaded list was empty.
    ll_userAsk.setVisibility(View.VISIBLE);
    supplementAdapter.notifyDataSetChanged();
  }

  /**
   * Called both from initData and after a rating is submitted. It reads the int extra "id", so the
   * intent must carry extras.
   */
  public void loadPhysicianDetail(){
    DianZanModel model=new DianZanModel();
    model.setId(getIntent().getExtras().getInt("id"));
    RestUtil.getZcbPointApi(PhysicianDetailsActivity.this).physicianDetail(model, new RestCallback<PhysicianDetailBean>() {
      @Override
      public void success(PhysicianDetailBean o) {
          onDetailLoaded(o);
      }

      public void onDetailLoaded(PhysicianDetailBean bean) {
        // A null body shows the empty state instead of the content.
        if (bean != null) {
          loadingAndRetryManager.showContent();
          showPhysicianDetail(bean);
        }else {
          loadingAndRetryManager.showEmpty();
        }
      }

      @Override
      public void error(String code, String msg) {
        super.error(code, msg);
        // A failed request switches the overlay to its retry state, after the default error
        // handling.
        loadingAndRetryManager.showRetry();
      }
    });
  }



  /**
   * 显示详情
   */
  public void showPhysicianDetail(PhysicianDetailBean detail){
    // Stores the bean first, because the click handlers and showReplierInfo read it later.
    detailBean=detail;
    tv_detail_title.setText(StringUtils.nonNull(detailBean.getTitle()));
    // An empty nickname falls back to "用户" plus the user id, so id 42 shows "用户42". The nickname
    // must be non-null for isEmpty to work.
    if(detailBean.getUserCacheDTO().getNickname().isEmpty()){
      tv_askquestion_name.setText("用户"+detailBean.getUserId());
    }else {
      tv_askquestion_name.setText(detailBean.getUserCacheDTO().getNickname());
    }

    // createTime is parsed as epoch milliseconds. Text that is not a number throws
    // NumberFormatException.
    tv_askquestion_time.setText(TimeUtils.formatTime(Long.valueOf(Long.parseLong(detailBean.getCreateTime()))));
    tv_askquestion_content.setText(detailBean.getContent());

    tv_detail_title.setText(detailBean.getTitle());
    ImageLoader.getInstance().loadHeadImage(PhysicianDetailsActivity.this,img_ask,detailBean.getUserCacheDTO().getHeadId());
    if (detailBean.getReplierAdminCacheDTO()!=null){
      tv_answerquestion_name.setText(StringUtils.nonNull(detailBean.getReplierAdminCacheDTO().getNickname()));
    }

    tv_readamount.setText(detailBean.getReadCount()+"");
    tv_dianzanamount.setText(detailBean.getLikeCount()+"");
    // Seeds the local collect, like and count state that the toggle handlers and the exit events
    // use.
    collectStatus=detailBean.getCollectStatus();
    likeStatus=detailBean.getLikeStatus();
    // Status 0 shows the gray icon; any other value shows the red one.
    img_zan.setImageResource(likeStatus==0?R.mipmap.ic_zan_gray:R.mipmap.ic_zan_red);
    likeCount=detailBean.getLikeCount();
    img_collect.setImageResource(detailBean.getCollectStatus()==0?R.mipmap.btn_like_gray:R.mipmap.btn_like_red);
    // The rate button appears only for status 2; every other status hides it.
    if (detailBean.getStatus()==1){
      tv_evalution.setVisibility(View.GONE);
    }else if (detailBean.getStatus()==2){
      tv_evalution.setVisibility(View.VISIBLE);
    }else {
      tv_evalution.setVisibility(View.GONE);
    }
    // Only the asker sees owner actions. With no rating yet the button reads "追问" and opens
    // follow-up input; once rated it reads "再次咨询". Other users get no rate button and the text
    // "我要咨询".
    if (UserManager.getInstance().getUserId() == detailBean.getUserId()){
      if (detailBean.getInquiryComment() == null) {
        tv_gotophysician.setText("追问");
      } else {
        tv_gotophysician.setText("再次咨询");
      }
    } else {
      tv_evalution.setVisibility(View.GONE);
      tv_gotophysician.setText("我要咨询");
    }
    tv_answerquestion_content.setText(detailBean.getReplyContent());
    // Shows the asker's head beside the rating, because the rating is written by the asker.
    ImageLoader.getInstance().loadHeadImage(PhysicianDetailsActivity.this,iv_apprise_icon,detailBean.getUserCacheDTO().getHeadId());
    if(detailBean.getReplierAdminCacheDTO()!=null){
      relativ_doctor.setVisibility(View.VISIBLE);
      // The physician panel is shown only when replier data is present.
      showReplierInfo(detailBean.getReplierAdminCacheDTO());
    }else{
      relativ_doctor.setVisibility(View.GONE);
    }
    if(detailBean.getUserCacheDTO().getNickname().isEmpty()){
      tv_apprise_name.setText("用户"+detailBean.getUserId());
    }else {
      tv_apprise_name.setText(detailBean.getUserCacheDTO().getNickname());
    }

    //评价
    if(detailBean.getInquiryComment()==null){
      // With no rating, the rating block is replaced by the empty placeholder.
      llcomment_data.setVisibility(View.GONE);
      tv_nodata.setVisibility(View.VISIBLE);
    }else {
      llcomment_data.setVisibility(View.VISIBLE);
      tv_nodata.setVisibility(View.GONE);
      // An empty rating time leaves the label blank instead of parsing it, which would throw.
      if(!detailBean.getInquiryComment().getCommentTime().equals("")){
        tv_apprise_time.setText(TimeUtils.formatTime(Long.valueOf(Long.parseLong(detailBean.getInquiryComment().getCommentTime()))));
      }else {
        tv_apprise_time.setText("");
      }

      tv_apprise_content.setText(detailBean.getInquiryComment().getCommentContent());
    }
    if(detailBean.getInquiryFiles()!=null){
      // The attachment views are touched only when the file list is non-null.
      showInquiryFiles(detailBean);
    }
    //显示评价标签
    showCommentTags(detailBean);

    // A null or empty supplement list hides the follow-up section. Otherwise the list replaces the
    // adapter's contents.
    if(detailBean.getInquirySupplements() != null && detailBean.getInquirySupplements().size() > 0) {
      ll_userAsk.setVisibility(View.VISIBLE);
      updateSupplements(detailBean.getInquirySupplements());
    } else {
      ll_userAsk.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the rating's tag names as chips. For example, "friendly,fast" gives two chips. When
   * there is no rating or no names, the flow layout keeps whatever adapter it already had.
   */
  public void showCommentTags(PhysicianDetailBean bean){
    if(bean!=null&&bean.getInquiryComment()!=null&&bean.getInquiryComment().getCommentTagNames()!=null){
      final LayoutInflater inflater = LayoutInflater.from(PhysicianDetailsActivity.this);
      List<String> itemList = new ArrayList<>();
      // String.split drops trailing empty strings, so "a,b," gives two chips, while "a,,b" gives
      // three, the middle one empty.
      itemList = Arrays.asList(bean.getInquiryComment().getCommentTagNames().split(","));
      flow_physician.setAdapter(new TagAdapter<String>(itemList) {
        @Override
        public View getView(FlowLayout parent, int position, String item) {
          // Inflated without attaching, so that TagAdapter can add the view itself.
          TextView tv = (TextView) inflater.inflate(R.layout.textview_flow_layout, flow_physician, false);
          tv.setText(item);
          return tv;
        }
      });
    }
  }

  /**
   * The parameter shadows the field, hence the use of this. The method clears the shared list and
   * then refills it, so the adapter sees the new rows after the notify.
   */
  public void updateSupplements(List<PhysicianDetailBean.InquirySupplements> supplements) {
    this.supplements.clear();
    this.supplements.addAll(supplements);
    supplementAdapter.notifyDataSetChanged();
  }

  /**
   * 显示医师答案
   */
  public void showReplierInfo(PhysicianDetailBean.ReplierAdminCacheDTOBean bean){
    // Times come from detailBean and names from bean. An empty replyTime shows blank text. The
    // count label uses replyContent's length, so 120 characters give "共计120字回复".
    if(!detailBean.getReplyTime().isEmpty()){
      tv_answerquestion_time.setText(TimeUtils.formatTime(Long.valueOf(Long.parseLong(detailBean.getReplyTime()))));
    }else {
      tv_answerquestion_time.setText("");
    }
    tv_tvamount.setText("共计"+detailBean.getReplyContent().length()+"字回复");
    tv_answerquestion_name.setText(StringUtils.nonNull(bean.getNickname()));
    ImageLoader.getInstance().loadHeadImage(PhysicianDetailsActivity.this,iv_doctor_icon,bean.getHeadId());
  }


  /**
   * The type of the first file decides the display. Type 2 plays a video from that file's URL. Any
   * other type shows one image directly, or a grid when there are several. An empty list changes
   * nothing.
   */
  public void showInquiryFiles(final PhysicianDetailBean bean ){
    if(bean.getInquiryFiles().size() > 0) {
      if (bean.getInquiryFiles().get(0).getType()==2){
        iv_pet_img.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
        // An empty URL on the first file leaves the player hidden.
        if (bean.getInquiryFiles().size()>0&&!bean.getInquiryFiles().get(0).getFileUrl().isEmpty()){
          final String videoUrl = bean.getInquiryFiles().get(0).getFileUrl();
          jz_video.setVisibility(View.VISIBLE);
          try {
            //加载封面和标题
            jz_video.setUp(videoUrl, 0, "");
            // Glide loads the video URL into the player's thumbnail as its cover. Any exception
            // from setUp or Glide is only printed.
            Glide.with(PhysicianDetailsActivity.this).load(videoUrl).into(jz_video.thumbImageView);
          } catch (Exception e) {
            e.printStackTrace();
          }

        }
      }else{
        jz_video.setVisibility(View.GONE);
        if (bean.getInquiryFiles().size()==1){

          iv_pet_img.setVisibility(View.VISIBLE);
          gridView.setVisibility(View.GONE);
          ImageLoader.getInstance().loadImage(PhysicianDetailsActivity.this,iv_pet_img,bean.getInquiryFiles().get(0).getFileUrl());
        }else {
          iv_pet_img.setVisibility(View.GONE);
          gridView.setVisibility(View.VISIBLE);
          // The URLs are collected in file order, so each grid position matches a list index.
          final List<String> urls = new ArrayList();
          for (PhysicianDetailBean.InquiryFilesBean inquiryFilesBean:bean.getInquiryFiles()){
            urls.add(inquiryFilesBean.getFileUrl());
          }
          ImageGridAdapter imageGridAdapter=new ImageGridAdapter(PhysicianDetailsActivity.this,urls, ScreenUtils.getScreenWidth(this));
          gridView.setAdapter(imageGridAdapter);
          gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              // On each click, builds a list with the empty URLs left out and opens
              // ShowImgListActivity with it, passing the clicked position as "img_select_no".
              ArrayList<String> smallimglist=new ArrayList<String>();
              for(String url:urls){
                if(TextUtils.isEmpty(url)||url==null) {

                }else{
                  smallimglist.add(url+"");
                }
              }
              Intent intent = new Intent(PhysicianDetailsActivity.this, ShowImgListActivity.class);
              intent.putExtra("img_select_no", position);
              intent.putExtra("img_list", smallimglist);
              startActivity(intent);
            }
          });
          GridViewUtils.adjustGridView(gridView,this);
        }
      }
    }

  }

  /**
   * Registers every handler through clickThrottle, from BaseActivity.
   */
  public void bindClickListeners(){
    clickThrottle(iv_back, () -> {
      if(detailBean!=null){
        EvsFindPhysicianModel model = new EvsFindPhysicianModel();
        model.setLikecount(likeCount);
        model.setLikestatus(likeStatus);
        // Reports the read count as one more than the loaded value. The post happens only once the
        // like state is known.
        model.setReadcount(detailBean.getReadCount()+1);
        if(likeStatus!=-1){
          EventBus.getDefault().post(model);
        }
      }
      if (jz_video.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING){
        JZVideoPlayer.goOnPlayOnPause();
      }
      // refreshStatus becomes 3 only in commentSubmit, so the refresh event goes out only after a
      // rating was sent from this screen.
      if(refreshStatus == 3) {
        EvsInqueryOnRefreshModel evsInqueryOnRefreshModel = new EvsInqueryOnRefreshModel();
        evsInqueryOnRefreshModel.setStatus(refreshStatus);
        EventBus.getDefault().post(evsInqueryOnRefreshModel);
      }
      setResult(99);
      finish();
    });

    // Owners who have not yet rated get the follow-up input. In every other case, flag 1 is posted
    // and MainActivity is opened.
    clickThrottle(tv_gotophysician, () -> {
      if (UserManager.getInstance().getUserId() == detailBean.getUserId()){
        if (detailBean.getInquiryComment() == null) {
          commentView.showSupplementInput(detailBean.getId());
        } else {
          //去问医生界面 再次咨询
          EventBusToPhysicianLineModel eventmodel=new EventBusToPhysicianLineModel();
          eventmodel.setFlag(1);
          EventBus.getDefault().post(eventmodel);
          gotoActivity(MainActivity.class,false);
        }
      } else {
        //去问医生界面 再次咨询
        EventBusToPhysicianLineModel eventmodel=new EventBusToPhysicianLineModel();
        eventmodel.setFlag(1);
        EventBus.getDefault().post(eventmodel);
        gotoActivity(MainActivity.class,false);
      }
    });

    clickThrottle(line_collect, () -> {
      if (detailBean!=null){
        final DianZanModel model=new DianZanModel();
        // Collect uses the intent's id, while like uses detailBean.getId().
        model.setId(getIntent().getExtras().getInt("id"));
        // operate is the state being requested: 1 when the current state is 0, otherwise 0.
        model.setOperate(collectStatus == 0 ? 1 : 0);
        RestUtil.getZcbPointApi(PhysicianDetailsActivity.this).collectPhysician(model, new RestCallback<String>() {
          @Override
          public void success(String o) {
              onCollectToggled(o);
          }

          public void onCollectToggled(String result) {
            // The state and icon flip only after success. On error they stay as they were, and the
            // server message is toasted.
            collectStatus = collectStatus == 0 ? 1 : 0;
            img_collect.setImageResource(collectStatus == 1 ? R.mipmap.btn_like_red : R.mipmap.btn_like_gray);
            if(collectStatus == 1) {

            } else {

            }
          }

          @Override
          public void error(String code, String msg) {
            super.error(code, msg);
            ToastUtils.showToast(msg);
          }
        });
      }
    });
    clickThrottle(tv_evalution, () -> {

      // Confirming closes the dialog and opens the rating presenter with this inquiry's id and
      // whatever tags have loaded so far. Cancelling does nothing more.
      tipDialog.show();
      tipDialog.setYesOnclickListener(new DialogCallbacks.ConfirmListener() {
        @Override public void onYesClick() {
          tipDialog.dismiss();
          commentPresenter.open();
          commentPresenter.setCommentData(detailBean.getId(), commentTags);
        }
      });
      tipDialog.setNoOnclickListener(new DialogCallbacks.CancelListener() {
        @Override
        public void onNoClick() {
        }
      });
    });
    clickThrottle(frame_dianzan, () -> {

      if(detailBean!=null){
        final DianZanModel model=new DianZanModel();
        model.setId(detailBean.getId());
        // Same target-state rule as collect: send 1 to like when likeStatus is 0, otherwise 0.
        model.setOperate(likeStatus == 0 ? 1 : 0);
        RestUtil.getZcbPointApi(PhysicianDetailsActivity.this).appraisePhysician(model, new RestCallback<String>() {
          @Override
          public void success(String o) {
              onLikeToggled(o);
          }

          /**
           * 点赞成功后，设置图片和点赞个数
           */
          public void onLikeToggled(String result) {
            // Takes the state that was sent and moves the count by one. With 5 likes, liking shows
            // 6, and unliking afterwards shows 5 again.
            likeStatus=model.getOperate();
            img_zan.setImageResource(likeStatus == 1 ? R.mipmap.ic_zan_red : R.mipmap.ic_zan_gray);
            if(likeStatus == 1) {
              likeCount=likeCount+1;
            } else {
              likeCount=likeCount-1;
            }
            tv_dianzanamount.setText(likeCount+"");
          }

          @Override
          public void error(String code, String msg) {
            super.error(code, msg);
            // Flips only the status stored on detailBean. The likeStatus and likeCount fields and
            // the icon stay unchanged.
            detailBean.setLikeStatus(detailBean.getLikeStatus()==0?1:0);
          }
        });
      }

    });

    clickThrottle(iv_right, () -> {

    });
  }

  @Override
  public void commentSubmit(String result) {
    commentPresenter.dismiss();
    loadPhysicianDetail();
    refreshStatus = 3;
  }

  @Override
  public void refrashComment() {
  }


  //返回键重写
  @Override
  public void onBackPressed() {
    if(jz_video != null) {
      try {
        // Releases every player first, ignoring any error, before the same exit steps as the back
        // icon.
        JZVideoPlayer.releaseAllVideos();
      } catch(Exception ignored) {
      }
    }
    if (jz_video.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING){
      JZVideoPlayer.goOnPlayOnPause();
    }
    // Posts the like and read figures only once the detail has loaded and the like state is known.
    if(detailBean!=null){
      EvsFindPhysicianModel model = new EvsFindPhysicianModel();
      model.setLikecount(likeCount);
      model.setLikestatus(likeStatus);
      model.setReadcount(detailBean.getReadCount()+1);
      if(likeStatus != -1) {
        EventBus.getDefault().post(model);
      }
    }
    if(refreshStatus == 3) {
      EvsInqueryOnRefreshModel evsInqueryOnRefreshModel = new EvsInqueryOnRefreshModel();
      evsInqueryOnRefreshModel.setStatus(refreshStatus);
      EventBus.getDefault().post(evsInqueryOnRefreshModel);
    }
    // Finishes with result 99, the same result the back icon uses.
    setResult(99);
    finish();
  }

}
