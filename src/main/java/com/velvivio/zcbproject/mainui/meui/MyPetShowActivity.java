/*
 * Shows the signed-in user's own pet-show posts as a paged, pull-to-refresh list, with a header
 * giving the post count and a row of the user's pet icons read from shared preferences. Every page
 * request goes through loadData, which reads the shared pageNo and hasMore fields to decide
 * whether the response replaces the list or is appended to it, then switches between the list and
 * an empty-state view. Refresh, resume and a successful delete all reset paging to page 1 before
 * calling loadData. Publishing starts from a choice dialog: pictures go straight to the publish
 * screen, while video first asks for storage, audio and camera permissions, then opens the camera.
 * The camera result or a posted SelectVideoEvent then leads to the video publish screen.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.adapter.PetIconAdapter;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.zcbproject.common.dto.PetShowOwnDto;
import com.velvivio.zcbproject.common.event.SelectVideoEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.PetShowDeleteModel;
import com.velvivio.zcbproject.common.model.PetShowOwnModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.lbpet.base.widgets.SwipeMenuView;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetActivity;
import com.velvivio.zcbproject.mainui.petshowui.CameraActivity;
import com.velvivio.zcbproject.mainui.petshowui.PetShowDetailActivity;
import com.velvivio.zcbproject.mainui.petshowui.PublishPetActivity;
import com.velvivio.zcbproject.mainui.petshowui.PublishPetVideoActivity;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyPetShowActivity extends BaseActivity {

    @BindView(R.id.tv_total_show)
    TextView tv_total_show;

    @BindView(R.id.tv_total_pet)
    TextView tv_total_pet;

    @BindView(R.id.rv_pet_icon)
    RecyclerView rv_pet_icon;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_btn_show)
    ImageView iv_btn_show;

    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.lr_my_pet_show_list)
    LRecyclerView lr_my_pet_show_list;

    @BindView(R.id.btn_show)
    Button btn_show;

    @BindView(R.id.rl_pet_info)
    RelativeLayout rl_pet_info;

    @BindView(R.id.rl_none_container)
    RelativeLayout rl_none_container;


    /**
     * 1-based page index sent with each request. Refresh, onResume and a successful delete reset
     * it to 1, load-more raises it by one, and a failed request lowers it again.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Set after each successful response by comparing the number of loaded posts with the server
     * total. It also decides whether the next response is appended (true) or replaces the list
     * (false).
     */
    private boolean hasMore;//是否有数据

    /**
     * Read by the row adapter on every bind to show or hide each row's delete checkbox, so a
     * change only takes effect after the adapter is notified.
     */
    private boolean isSelectMode;
    private LRecyclerViewAdapter wrapperAdapter;
    /**
     * Backing list shared by the row adapter and the wrapper's item-click handler; click positions
     * index straight into it.
     */
    private List<PetShowOwnDto.ContentBean> petShowList;
    private View footerView;
    /**
     * Posts whose checkbox is ticked, kept in tick order; it is not cleared when the list reloads.
     */
    List<PetShowOwnDto.ContentBean> selectedItems = new ArrayList<>();
    /**
     * Starts empty so the pet count and icon row still work when no pets are stored in
     * preferences.
     */
    ArrayList<PetInformationDto> petList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ui_my_pet_show_layout;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; onDataSynEvent only receives
        // SelectVideoEvent while registered.
        EventBus.getDefault().register(this);
        title_name.setText("我的萌宠秀");
        iv_right.setImageResource(R.mipmap.ic_camera);
        // The camera icon is set but hidden; publishing is reached through btn_show and
        // iv_btn_show instead.
        iv_right.setVisibility(View.GONE);
        lr_my_pet_show_list.setLayoutManager(new LinearLayoutManager(this));
        lr_my_pet_show_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_my_pet_show_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_my_pet_show_list.setArrowImageView(R.mipmap.iconfont_downgrey);

        footerView = getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footerView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

        lr_my_pet_show_list.forceToRefresh();
        petShowList = new ArrayList<>();
        // Row binder for each post: cover, text, date, counters, a video or image-count badge, the
        // select checkbox, the delete button and a tap that opens the detail page.
        progressHelper = new CommonAdapter<PetShowOwnDto.ContentBean>(MyPetShowActivity.this, R.layout.item_my_pet_show_layout, petShowList) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, PetShowOwnDto.ContentBean item, int position) {

                View swipeContent = holder.getView(R.id.swipe_content);

                ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
                TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                TextView tv_img_num = (TextView) holder.getView(R.id.tv_img_num);
                TextView tv_like_count = (TextView) holder.getView(R.id.tv_like_count);

                CheckBox cb_select_delete = (CheckBox) holder.getView(R.id.cb_select_delete);
                ImageView iv_play = (ImageView) holder.getView(R.id.iv_play);
                Button btnDelete = (Button) holder.getView(R.id.btnDelete);
                TextView tv_comment_count = (TextView) holder.getView(R.id.tv_comment_count);
                TextView tv_share_count = (TextView) holder.getView(R.id.tv_share_count);

                ((SwipeMenuView) holder.itemView).setSwipeEnable(false);

                // The cover id is turned into a string and used as the image key for the loader.
                ImageLoader.getInstance().display(MyPetShowActivity.this, ivImg, item.getCoverId() + "");
                tv_title.setText(item.getContent());

                tv_time.setText(DateUtils2.formatDate(item.getCreateTime()));
                tv_img_num.setText(item.getImageCount() + "");
                tv_like_count.setText(item.getLikeCount() + "");
                tv_comment_count.setText(item.getCommentCount() + "");
                tv_share_count.setText(item.getForwardCount() + "");
                //类型2为视频，显示播放图标，否则显示图片数
                if (item.getType() == 2) {
                    iv_play.setVisibility(View.VISIBLE);
                    tv_img_num.setVisibility(View.GONE);
                } else {
                    iv_play.setVisibility(View.GONE);
                    tv_img_num.setVisibility(View.VISIBLE);
                }
                if (isSelectMode) {
                    cb_select_delete.setVisibility(View.VISIBLE);
                } else {
                    cb_select_delete.setVisibility(View.GONE);
                }
                // Rows are recycled, so the tick is cleared on every bind; without this a reused
                // view would show the previous post's tick. A post's tick is therefore not
                // restored when its row scrolls back into view.
                cb_select_delete.setChecked(false);
                //记录选中的条目
                clickThrottle(cb_select_delete, () -> {
                    // Adds the post when ticked and removes it when unticked; removal is skipped
                    // while the selection is empty.
                    if (cb_select_delete.isChecked()) {
                        selectedItems.add(item);
                    } else if (selectedItems.size() > 0) {
                        selectedItems.remove(item);
                    }
                });


                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After confirmation, deletes by the post id, and deletePetShow then
                        // reloads the list from page 1.
                        DialogUtils.showConfirmDialog(MyPetShowActivity.this, "", "", new DialogUtils.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                deletePetShow(item.getId());
                            }
                        });

                    }
                });

                // A tap on the row content opens the detail screen with the same "pet_show_id" key
                // as the wrapper's item-click listener.
                swipeContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("pet_show_id", item.getId());
                        gotoActivity(PetShowDetailActivity.class, false, bundle);
                    }
                });

            }
        };
        // The wrapper adds the pull-to-refresh header and load-more footer around the row adapter;
        // notifications are sent to the wrapper.
        wrapperAdapter = new LRecyclerViewAdapter(progressHelper);
        lr_my_pet_show_list.setAdapter(wrapperAdapter);

        initPetIcons();

        bindListeners();

    }

    /**
     * Builds the horizontal pet icon row from the JSON list stored under "my_all_pet" and shows
     * the pet count, e.g. three stored pets display "3只".
     */
    private void initPetIcons() {
        //水平 RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyPetShowActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        String myPetsJson = SpUtils.getInstance().getString("my_all_pet");
        // When nothing is stored, petList keeps its empty initial list, so the count shows "0只"
        // and the row is empty.
        if (!TextUtils.isEmpty(myPetsJson) && myPetsJson != null) {
            Gson gson = new Gson();
            petList = gson.fromJson(myPetsJson, new TypeToken<List<PetInformationDto>>() {
            }.getType());
        }


        tv_total_pet.setText(petList.size() + "只");

        rv_pet_icon.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //除最后一个外，图标向右重叠
                if (parent.getChildPosition(view) != (petList.size() - 1)) {
                    // Every icon except the last gets a negative right margin of 30 px so the next
                    // icon overlaps it. With three pets, positions 0 and 1 get -30 and position 2
                    // gets no change.
                    outRect.right = -30;
                }
            }
        });
        rv_pet_icon.setLayoutManager(linearLayoutManager);
        PetIconAdapter petIconAdapter = new PetIconAdapter(MyPetShowActivity.this, petList);
        rv_pet_icon.setAdapter(petIconAdapter);

        // Passes the tapped icon's position as "currentPos" so PetActivity can open on that pet.
        petIconAdapter.setOnItemClickListener(new PetIconAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentPos", position);
                gotoActivity(PetActivity.class, false, bundle);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Analytics page start, paired with onPageEnd in onPause.
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));

        // Each return to the screen, e.g. after publishing or viewing a post, reloads from page 1.
        // Setting hasMore to false makes the response replace the list.
        pageNo = 1;
        hasMore = false;
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }


    private void bindListeners() {
        clickThrottle(iv_back, () -> finish());

        // The wrapper's position is used directly as an index into petShowList.
        wrapperAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("pet_show_id", petShowList.get(position).getId());
            gotoActivity(PetShowDetailActivity.class, false, bundle);
        });

        // Pull-to-refresh resets to page 1, and hasMore false makes loadData replace the list
        // rather than append.
        lr_my_pet_show_list.setOnRefreshListener(() -> {
            pageNo = 1;
            hasMore = false;
            loadData();
        });

        lr_my_pet_show_list.setOnLoadMoreListener(() -> {

            // With no more pages, only the load-more spinner is stopped and no request is made.
            if (hasMore) {
                pageNo++;
                loadData();
            } else {
                lr_my_pet_show_list.refreshComplete(pageSize);
            }
        });

        clickThrottle(btn_show, () -> {
            showPublishOptions();

        });

        clickThrottle(iv_btn_show, () -> {
            showPublishOptions();
        });
    }

    /**
     * Both publish buttons open the same two-choice dialog. The picture choice passes flag 1 to
     * PublishPetActivity. The video choice first needs runtime permissions.
     */
    private void showPublishOptions() {
        DialogUtils.showChoiceDialog(this, new DialogUtils.ChoiceListener() {

            @Override

            public void onFirstChoice() {
                Bundle bundle = new Bundle();
                bundle.putInt("pet_show_pic_flag", 1);
                gotoActivity(PublishPetActivity.class, false, bundle);
            }

            @Override
            public void onSecondChoice() {

                //判断权限
                requestCameraPermission();

            }
        });
    }

    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for a multi-permission request, true only when all three
        // permissions are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object aBoolean) {
                        // The emitted value is the combined grant result and is handed on as a
                        // Boolean.
                        handlePermissionResult((Boolean) aBoolean);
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
     * If granted, opens CameraActivity with request code 100; otherwise a long toast asks the user
     * to enable the permissions in system settings.
     */
    protected void handlePermissionResult(Boolean granted) {
        if (granted) {
            //权限同意 启动
            startActivityForResult(new Intent(MyPetShowActivity.this, CameraActivity.class), 100);
        } else {
            Toast.makeText(MyPetShowActivity.this, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches only on resultCode, not on requestCode: 101 is a picture capture, 102 a video
        // capture and 103 a camera permission problem.
        if (resultCode == 101) {
            Log.i("CJT", "picture");
            //图片快拍
            String path = data.getStringExtra("path");


        }
        // A video capture returns the preview image path under "path" and the video under
        // "videoUrl". Both are forwarded with video flag 1 to the video publish screen.
        if (resultCode == 102) {
            Log.i("CJT", "video");

            //视频快拍
            String imgPath = data.getStringExtra("path");
            String videoPath = data.getStringExtra("videoUrl");

            Bundle bundle = new Bundle();
            bundle.putString("pet_show_video_path", videoPath);
            bundle.putString("pet_show_img_path", imgPath);
            bundle.putInt("pet_show_video_flag", 1);
            gotoActivity(PublishPetVideoActivity.class, true, bundle);
        }

        if (resultCode == 103) {
            Toast.makeText(this, "请检查相机权限~", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread by EventBus when another screen posts a SelectVideoEvent. It
     * opens the video publish screen the same way a camera video result does.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(SelectVideoEvent event) {
        // The same video path is passed as both the image path and the video path.
        String imgPath = event.getVideoBean().getPath();
        String videoPath = event.getVideoBean().getPath();
        Bundle bundle = new Bundle();
        bundle.putString("pet_show_video_path", videoPath);
        bundle.putString("pet_show_img_path", imgPath);
        bundle.putInt("pet_show_video_flag", 1);
        gotoActivity(PublishPetVideoActivity.class, true, bundle);
    }

    /**
     * 请求获取用户萌宠秀
     */
    private void loadData() {

        // Request body holding only the current page number and page size.
        PetShowOwnModel PetShowOwnModel = new PetShowOwnModel();
        PetShowOwnModel.setPageNo(pageNo);
        PetShowOwnModel.setPageSize(pageSize);

        NetworkFactory.getInstance().petShowOwnPage(
                new DefaultSingleObserver(new DialogErrorHandler(MyPetShowActivity.this)) {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((PetShowOwnDto) o);
                    }

                    public void handleResponse(PetShowOwnDto dto) {
                        // The base observer's onSuccess runs first, before the list and views are
                        // updated.
                        super.onSuccess(dto);

                        if (dto != null && dto.getContent() != null) {

                            // hasMore here is still the value from before this response. After a
                            // refresh or resume it is false, so the old posts are cleared.
                            // Load-more only runs while it is true, so the new page is appended.
                            if (!hasMore) {
                                petShowList.clear();
                            }
                            petShowList.addAll(dto.getContent());

                            // An empty list shows the empty-state container and hides the floating
                            // publish button and the pet header; otherwise the reverse.
                            if (petShowList.size() <= 0) {
                                rl_none_container.setVisibility(View.VISIBLE);
                                iv_btn_show.setVisibility(View.GONE);
                                rl_pet_info.setVisibility(View.GONE);
                            } else {
                                rl_none_container.setVisibility(View.GONE);
                                iv_btn_show.setVisibility(View.VISIBLE);
                                rl_pet_info.setVisibility(View.VISIBLE);
                            }


                            //如果数据展示不完
                            if (petShowList.size() == dto.getTotal()) {
                                // Example: total 45 with page size 20 gives 20 then 40 loaded
                                // (more remain), and 45 on page 3 stops further loading.
                                hasMore = false;
                            } else {
                                hasMore = true;
                            }
                            //显示萌宠秀总数
                            tv_total_show.setText(dto.getTotal() + "篇");

                            // Ends the refresh or load-more animation before the wrapper redraws
                            // the rows.
                            lr_my_pet_show_list.refreshComplete(pageSize);
                            wrapperAdapter.notifyDataSetChanged();
                        } else {
                            // A null body or null content only stops the spinner, leaving the
                            // list, hasMore and the empty-state views unchanged.
                            lr_my_pet_show_list.refreshComplete(pageSize);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again; page 1 is never lowered.
                        if (pageNo > 1) {
                            pageNo--;
                        }

                        // The empty-state views are re-evaluated on failure so a failed first load
                        // still shows the empty container.
                        if (petShowList.size() <= 0) {
                            rl_none_container.setVisibility(View.VISIBLE);
                            iv_btn_show.setVisibility(View.GONE);
                            rl_pet_info.setVisibility(View.GONE);
                        } else {
                            rl_none_container.setVisibility(View.GONE);
                            iv_btn_show.setVisibility(View.VISIBLE);
                            rl_pet_info.setVisibility(View.VISIBLE);
                        }


                        lr_my_pet_show_list.refreshComplete(pageSize);
                        wrapperAdapter.notifyDataSetChanged();
                    }
                }, PetShowOwnModel);
    }


    /**
     * Deletes one post by id. A loading dialog is built from the passed style and layout
     * resources, and server errors go to a dialog error handler.
     */
    private void deletePetShow(int id) {

        PetShowDeleteModel petShowDeleteModel = new PetShowDeleteModel();
        petShowDeleteModel.setId(id);

        NetworkFactory.getInstance().petShowDelete(
                new LoadingSingleObserver(new DialogErrorHandler(MyPetShowActivity.this),
                        R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {

                    @Override
                    public void onSuccess(Object o) {
                        // The delete response is cast to a String and passed on for handling.
                        handleDeleteSuccess((String) o);
                    }

                    public void handleDeleteSuccess(String result) {
                        super.onSuccess(result);

                        ToastUtils.show("删除成功");
                        // The list is not edited locally; after the toast, paging is reset and the
                        // whole list is reloaded from page 1, which also updates the post total.
                        wrapperAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        hasMore = false;
                        loadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }, petShowDeleteModel);
    }


}
