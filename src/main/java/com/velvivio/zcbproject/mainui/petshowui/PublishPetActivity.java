/*
 * Lets the user compose a pet show post from a title, text and uploaded pictures, then publishes
 * it. Each photo taken or picked comes back through onActivityResult, where it is read from disk,
 * Base64-encoded and uploaded. The id the server returns is appended to imageIds, which both the
 * grid adapter and the publish request read. imageIds and imageAdapter are created in initEvents,
 * so the click handlers and uploads rely on it having run. Publishing needs non-empty content, at
 * least one uploaded id and no upload in flight, and what follows a successful publish depends on
 * the pet_show_pic_flag extra.
 */
package com.velvivio.zcbproject.mainui.petshowui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.zcbproject.common.event.PublishPetShowSuccess;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.PublishPetShowModel;
import com.velvivio.lbpet.base.model.PutImageModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.GridViewUtils;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.StatusBarUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.view.OiGridView.GridAdapter;
import com.velvivio.zcbproject.common.view.OiGridView.OiGridView;
import com.velvivio.zcbproject.common.widgets.richeditor.RichTextEditor;
import com.velvivio.zcbproject.mainui.imgui.ShowImgListActivity;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.FileUtils;
import com.velvivio.zcj_common_libs.utils.Logger;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishPetActivity extends BaseActivity {
  @BindView(R.id.et_title) EditText et_title;
  @BindView(R.id.iv_select_picture) ImageView iv_select_picture;
  @BindView(R.id.iv_take_picture) ImageView iv_take_picture;
  @BindView(R.id.et_content) EditText et_content;
  @BindView(R.id.btn_publish) Button btn_publish;
  @BindView(R.id.iv_back) ImageView iv_back;
  @BindView(R.id.title_name) TextView title_name;
  @BindView(R.id.tv_right) TextView tv_right;
  @BindView(R.id.tv_size)
  TextView tv_size;
  @BindView(R.id.rl_container)
  RelativeLayout rl_container;
  @BindView(R.id.gridView)
  OiGridView publicGvImages;

  @BindView(R.id.rich_text_editor)
  RichTextEditor rich_text_editor;
  @BindView(R.id.ll_bottom_btn)
  LinearLayout ll_bottom_btn;
  @BindView(R.id.rl_down)
  RelativeLayout rl_down;

  private GridAdapter imageAdapter;
  /**
   * Server ids of the uploaded pictures, in upload order. The grid shows this same list, so a grid
   * position is also an index here, and the first entry becomes the cover.
   */
  private ArrayList<String> imageIds;
  /**
   * True while at least one started upload has not yet had its success or error callback.
   * Publishing is refused meanwhile.
   */
  private boolean isUploading =  false;
  /** Number of started uploads whose success or error callback has not run yet. */
  private int pendingUploads = 0;

  private boolean isBold;  //是否是粗体
  /**
   * Copied from the pet_show_pic_flag extra. After a successful publish, 0 sets the new_pet_show
   * preference and finishes, 3 opens PetShowActivity and posts PublishPetShowSuccess, and any
   * other value just finishes.
   */
  private int petShowPicFlag = 0;

  @Override public int getLayoutId() {
    return R.layout.ui_publish_pet_layout;
  }

  /**
   * 初始化布局
   */
  @Override public void initViews() {
    StatusBarUtils.setColor(this, R.color.my_color_white);
    StatusBarUtils.setLightMode(this);

    title_name.setText("");
    tv_right.setVisibility(View.VISIBLE);
    tv_right.setText("发布");
    // getExtras() is dereferenced directly, so the starting intent has to carry at least one
    // extra. If only this key is absent, the flag falls back to 0.
    petShowPicFlag = getIntent().getExtras().getInt("pet_show_pic_flag", 0);
    GridViewUtils.adjustLayout(rl_container, btn_publish, false);
  }

  @Override public void initEvents() {
    // The list is created here rather than at its declaration, so nothing that touches imageIds
    // may run before initEvents.
    imageIds =  new ArrayList<>();

    setClickListeners();
    imageAdapter = new GridAdapter(this);
    publicGvImages.setAdapter(imageAdapter);
    imageAdapter.setOnAddItemListener(new GridAdapter.OnItemListener() {
      @Override public void onAddClick(View v) {
        // The first choice asks for the camera permission before shooting. The second opens the
        // gallery without asking for any permission.
        DialogUtils.showChoiceDialog(PublishPetActivity.this, "拍照" ,"从手机相册选择", new  DialogUtils.ChoiceListener() {
          @Override
          public void onFirstChoice() {
            // requestEach emits one Permission per requested permission, so with only CAMERA
            // listed, handlePermission runs once per tap.
            new RxPermissions(PublishPetActivity.this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new Observer() {
                  @Override public void onSubscribe(Disposable d) {
                  }

                  @Override public void onNext(Object value) {
                    handlePermission((Permission) value);
                  }

                  @Override public void onError(Throwable e) {

                  }

                  @Override public void onComplete() {
                  }

                  /**
                   * 处理权限
                   */
                  public void handlePermission(Permission permission) {
                    // The checks run in this order. A denial that may still be asked again shows
                    // the first message, and a denial without rationale points the user to
                    // permission settings. Only a grant opens the camera.
                    if (permission.shouldShowRequestPermissionRationale) {
                      ToastUtils.show("开启相机，请授予权限");
                    } else if (!permission.granted) {
                      //拒绝权限
                      ToastUtils.show("开启相机，请前往权限管理中授予权限");
                    } else {
                      takeCamera();
                    }
                  }
                });
          }

          @Override
          public void onSecondChoice() {
            selectPicture();
          }
        });
      }

      @Override public void onItemClick(View v, int position) {
        LogUtils.log(position + "");
        // The viewer receives a copy of every id as a string list, plus the tapped position as the
        // picture to start from.
        ArrayList<String> arrayList = new ArrayList();
        for (String sfId : imageIds) {
          arrayList.add(sfId + "");
        }

        Intent intent = new Intent(PublishPetActivity.this, ShowImgListActivity.class);
        intent.putExtra("img_select_no", position);
        intent.putExtra("img_list", arrayList);
        startActivity(intent);
      }

      @Override public void onItemDelete(View v, int position) {
        LogUtils.log(position + "");
        // Removing by index works because setData always receives this same list, so adapter
        // positions match imageIds.
        imageIds.remove(position);
        imageAdapter.setData(imageIds);
      }
    });
  }

  private void setClickListeners() {
    clickThrottle(iv_back, this::finish);

    RxPermissions rxPermissions = new RxPermissions(this);
    // The camera button uses the same three-way permission check as the add-tile dialog, here fed
    // by ensureEach for CAMERA.
    clickWithPermission(iv_take_picture, 1000L,
        rxPermissions.ensureEach(Manifest.permission.CAMERA), permission -> {
        Logger.d("PublishPetActivity", permission.toString());
        if (permission.shouldShowRequestPermissionRationale) {
          ToastUtils.show("开启相机，请授予权限");
        } else if (!permission.granted) {
          //拒绝权限
          ToastUtils.show("开启相机，请前往权限管理中授予权限");
        } else {
          takeCamera();
        }
    });

    clickThrottle(iv_select_picture, this::selectPicture);

    // The conditions are tested in order. With empty content, the content message shows even if no
    // picture was uploaded either. For example, content "hi" with two ids and no pending upload
    // reaches publishPetShow.
    clickThrottle(tv_right, () -> {
      String content = et_content.getText().toString().trim();
      if(TextUtils.isEmpty(content)){
        ToastUtils.show("请输入内容");
      } else if(imageIds.size() <= 0){
        ToastUtils.show("请至少选择一张图片上传");
      } else if(isUploading){
        ToastUtils.show("图片上传中请稍后..." );
      }else{
        //发布
        List<String > listF = new ArrayList<>();
        // The request gets its own copy of the ids, so a later upload or deletion that changes
        // imageIds leaves the list already handed over untouched.
        for (int i = 0; i < imageIds.size(); i++) {
          listF.add(imageIds.get(i));
        }
        publishPetShow(listF , content);
      }
    });

    clickThrottle(tv_size, () -> {
      // Toggles fake bold on the title field's paint. Only the paint changes, not the entered
      // text, so isBold is the only record of which state is on.
      TextPaint tp = et_title.getPaint();

      if (isBold) {
        tp.setFakeBoldText(false);
        isBold = false;

      } else {
        tp.setFakeBoldText(true);
        isBold = true;

      }
    });


    clickThrottle(rl_down, () -> {
      hideSoftInput();
    });
  }

  /**
   * 打开拍照
   */
  public void takeCamera() {
    // The photo comes back to onActivityResult under ImagePickerUtils.REQUEST_CODE, which starts
    // the upload.
    ImagePickerUtils.getInstances().startSelectPhoto(PublishPetActivity.this, ImagePickType.ONLY_CAMERA, true, 1, 1, 720 ,720);
  }

  /**
   * 打开相册选择图片
   */
  public void selectPicture() {
    ImagePickerUtils.getInstances().startSelectPhoto(PublishPetActivity.this, ImagePickType.SINGLE, true, 1, 1 , 720 ,720);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results from other requests, and cancelled picks, are ignored.
    if (requestCode == ImagePickerUtils.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        //返回已选择的图片数据
        List<ImageBean> imageBeanList =
            data.getParcelableArrayListExtra("ImageBeans");
        String imagePath = "";
        // Only the last bean's path is kept. An empty list leaves the path empty, and the
        // not-found message is shown.
        for (ImageBean imageBean : imageBeanList) {
          imagePath = imageBean.getImagePath();
        }

        Logger.d("PublishPetActivity", "图片地址" + "----：" + imagePath);
        if(!TextUtils.isEmpty(imagePath)){
          //图片上传
          byte[] bytes = FileUtils.readBytes("", imagePath);
          if(null != bytes){
            uploadImage(bytes);
          }
        }else{
          ToastUtils.show("图片不存在");
        }
      }
    }

  }

  /**
   * 图片上传
   * @param imgByte
   */
  private void uploadImage(byte[] imgByte) {
    // Set before the request so a publish tap during the upload is refused. Both callbacks clear
    // it once no other upload is pending.
    pendingUploads++;
    isUploading = true;
    // NO_WRAP keeps the encoded picture on one line with no inserted line breaks.
    String imgfile = Base64.encodeToString(imgByte, Base64.NO_WRAP);
    PutImageModel putImageModel = new PutImageModel();
    putImageModel.setFileBase64(imgfile);
    // The suffix is sent as jpeg whatever the format of the picked file.
    putImageModel.setSuffix("jpeg");
    NetworkFactory.getInstance().putImage(new DefaultSingleObserver<PutImageDto>(null){
      @Override public void onSuccess(PutImageDto putImageDto) {
        super.onSuccess(putImageDto);
        // The counter lets overlapping uploads share one flag. With two uploads in flight, the
        // first callback moves it from 2 to 1 and isUploading stays true; the second moves it from
        // 1 to 0 and clears the flag.
        pendingUploads--;
        isUploading = pendingUploads > 0;
        // Only a successful upload adds an id, and the grid is then refreshed from the whole list.
        // A failed upload leaves imageIds unchanged.
        imageIds.add(putImageDto.getId());
        imageAdapter.setData(imageIds);
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        pendingUploads--;
        isUploading = pendingUploads > 0;
      }
    }, putImageModel);
  }

  private void publishPetShow(List<String > listF, String content) {
    PublishPetShowModel petShowModel = new PublishPetShowModel();
    petShowModel.setTitle(et_title.getText().toString());
    // The cover is the first uploaded id. The publish check guarantees that imageIds is not empty
    // here.
    petShowModel.setCoverId(imageIds.get(0));
    petShowModel.setFileIdList(listF);
    petShowModel.setContent(content);
    petShowModel.setType(1);
    NetworkFactory.getInstance().petShowPublish(new LoadingSingleObserver<String>(
        new DialogErrorHandler(PublishPetActivity.this),
        R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img,
        R.id.id_tv_loadingmsg) {
      @Override public void onSuccess(String strings) {
        super.onSuccess(strings);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "图片");
        // Reports a publish event tagged with type 图片 to Umeng analytics before acting on the
        // flag.
        MobclickAgent.onEvent(PublishPetActivity.this, "_LBEvent_PetShowAdd", hashMap);

        ToastUtils.show("发布成功");
        if(petShowPicFlag == 0){
          SpUtils.getInstance().put("new_pet_show", true);
          finish();
        }else if(petShowPicFlag == 3){
          gotoActivity(PetShowActivity.class, true);
          // PublishPetShowSuccess goes to whatever EventBus subscribers are registered at this
          // moment.
          EventBus.getDefault().post(new PublishPetShowSuccess());
        }else{
          finish();
        }
      }
      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    }, petShowModel);
  }


  @Override public void onPause() {
    super.onPause();
    // onPageEnd here pairs with onPageStart in onResume under the same page name, so each visible
    // period is counted as one page view.
    MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
  }

  @Override public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
  }

}
