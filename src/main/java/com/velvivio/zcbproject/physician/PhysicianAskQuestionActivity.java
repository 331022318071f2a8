/*
 * Builds the screen where a user writes a paid consultation question with an optional pet and a
 * photo or video. Picked photos are base64-uploaded one at a time, and their URLs and ids are kept
 * in two parallel lists. Recorded videos under 2 MB are uploaded directly, while larger ones are
 * first transcoded to a fixed file and then uploaded. Submitting first creates an order, then
 * sends the inquiry with that order number, then opens either a success page or a payment page
 * depending on the order amount. The pet list is loaded once at start, and pet choice otherwise
 * comes back from SelectPetActivity through onActivityResult.
 */
package com.velvivio.zcbproject.physician;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.zalritra.restlib.RestCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lansosdk.videoeditor.VideoEditor;
import com.lansosdk.videoeditor.onVideoEditorProgressListener;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.component.shortvideo.OnTranscodeListener;
import com.velvivio.lbpet.component.shortvideo.ShortVideoTranscodeManager;
import com.velvivio.lbpet.component.shortvideo.Transcoder;
import com.velvivio.zcbproject.common.view.OiGridView.GridAdapter;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.OrderBean;
import com.velvivio.lbpet.base.bean.SelectPetBean;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.common.callback.UploadCallback;
import com.velvivio.lbpet.base.dto.AllTypeDto;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.zcbproject.common.dto.PutVideoDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.lbpet.base.model.CreateOrderModel;
import com.velvivio.lbpet.base.model.PhysicianAskModel;
import com.velvivio.lbpet.base.model.PutImageModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.FileDeleteUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.view.OiGridView.OiGridView;
import com.velvivio.zcbproject.common.widgets.LoadingDialog;
import com.velvivio.zcbproject.common.widgets.VideoPlayHelper;
import com.velvivio.zcbproject.findpage.PayingActivity;
import com.velvivio.zcbproject.loginui.LoginNewActivity;
import com.velvivio.zcbproject.mainui.imgui.ShowImgListActivity;
import com.velvivio.zcbproject.mainui.petshowui.CameraActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.rest.entity.BaseReq;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.FileUtils;
import com.velvivio.zcj_common_libs.utils.Logger;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：
 * 咨询提交
 */
public class PhysicianAskQuestionActivity extends BaseActivity implements GridAdapter.OnItemListener {


    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.frame_photo)
    FrameLayout frame_photo;
    @BindView(R.id.frame_video)
    FrameLayout frame_video;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.img_video)
    ImageView img_video;
    @BindView(R.id.img_deletevideo)
    ImageView img_deletevideo;

    @BindView(R.id.iv_back)
    ImageView iv_back;  //返回
    @BindView(R.id.tv_tvcount)
    TextView tv_tvcount;    //已输入文字数量
    @BindView(R.id.tv_select_pet)
    TextView tv_select_pet;     //选择宠物
    @BindView(R.id.tv_no_select_pet)
    TextView tv_no_select_pet;     //不选择宠物
    @BindView(R.id.linear_add)
    LinearLayout linear_add;        //上传图片/视频
    GridAdapter photoAdapter;

    @BindView(R.id.gridLayout)
    OiGridView gridLayout;

    @BindView(R.id.edit_title)
    EditText edit_title;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.linear_sumbitgroup)
    LinearLayout linear_sumbitgroup;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.linear_petmsg)
    LinearLayout linear_petmsg;
    @BindView(R.id.img_pet)
    ImageView img_pet;
    @BindView(R.id.tv_breed)
    TextView tv_breed;
    @BindView(R.id.tv_yeas)
    TextView tv_yeas;
    @BindView(R.id.tv_petname)
    TextView tv_petname;
    @BindView(R.id.img_sex)
    ImageView img_sex;
    @BindView(R.id.tv_cw)
    TextView tv_cw;
    /**
     * The pet sent with the inquiry. It is set from the single loaded pet or from
     * SelectPetActivity's result, and the submit button replaces null with an empty SelectPetBean
     * before any request starts.
     */
    SelectPetBean selectedPet;

    /**
     * Full URLs of the uploaded images, in display order. This list must stay index-aligned with
     * uploadedImageIds, because deletion removes the same position from both and submitInquiry
     * reads ids by image index.
     */
    private ArrayList<String> imageUrls;
    /**
     * Breed definitions parsed from the JSON cached under "PET_BREEDS". AppConfig.getBreedName
     * uses them to turn a pet's breed value into a label.
     */
    List<AllTypeDto> breedList;
    Gson gson;
    public VideoPlayHelper videoHelper;

    private boolean uploadingImage = false;
    private boolean submitting = false;
    /**
     * Request code for SelectPetActivity. Both the select-pet button and the pet info panel use
     * it, and onActivityResult matches on it.
     */
    private static int REQUEST_CODE_SELECT_PET=7;
    public static final int[] VIDEO_BITRATES = {500000, 800000, 1000000, 1200000, 1600000, 2000000, 2500000, 4000000, 8000000};

    @Override
    public int getLayoutId() {
        return R.layout.activity_physician_ask_question_layout;
    }

    @Override
    public void initViews() {
        // Created here, before the grid adapter and any upload callback can use the list.
        imageUrls = new ArrayList<>();
        title_name.setText("提问");
        gson = new Gson();
        videoHelper = new VideoPlayHelper(this);
        // The TypeToken keeps the generic element type, so Gson builds AllTypeDto items rather
        // than untyped maps.
        breedList = gson.fromJson(SpUtils.getInstance().getString("PET_BREEDS"), new TypeToken<List<AllTypeDto>>() {
        }.getType());//获取犬种类型

        photoAdapter = new GridAdapter(this);
        photoAdapter.setOnAddItemListener(this);
        gridLayout.setAdapter(photoAdapter);

        // Click handlers are bound before loadPets starts, so the pet list stays empty until the
        // network callback fills it.
        bindClicks();

        loadPets();

        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter counts every character, including surrounding whitespace, so it can
                // differ from the trimmed length that the submit check uses.
                tv_tvcount.setText(s.toString().length() + "/500");

                // Above 500 the counter is recoloured. At 500 or below it falls back to grey,
                // which undoes the span because setText has just replaced the text.
                if (s.toString().length() > 500){
                    highlightCountOverLimit();
                }else {
                    tv_tvcount.setTextColor(ContextCompat.getColor(PhysicianAskQuestionActivity.this,R.color.my_color_9B9B9B));
                }
            }
        });

    }

    @Override
    public void initListener() {

    }


    /**
     * Colours only the first three characters of the counter red. For 501 characters the text is
     * "501/500", so "501" turns red. The method is only called when the count is above 500, so it
     * is at least three digits long.
     */
    public void highlightCountOverLimit(){
        SpannableStringBuilder style=new SpannableStringBuilder(tv_tvcount.getText());
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
                R.color.text_FE5167)),0,3,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_tvcount.setText(style);
    }

    public void bindClicks() {

        clickThrottle(iv_back, () -> finish());

        // When exactly one pet was loaded, it is selected directly and the info panel is filled.
        // With zero or several pets, SelectPetActivity is opened instead, and with zero the submit
        // group is shown first. Until loadPets' response arrives the list size is 0, so the
        // selection screen opens.
        clickThrottle(tv_select_pet, () -> {
            tv_select_pet.setBackground(ContextCompat.getDrawable(this,R.drawable.layer_list_red_18dp));
            tv_no_select_pet.setBackground(ContextCompat.getDrawable(this,R.drawable.shape_18dp_rc_1dp_width));
            tv_select_pet.setTextColor(ContextCompat.getColor(this,R.color.my_color_white));
            tv_no_select_pet.setTextColor(ContextCompat.getColor(this,R.color.my_color_888888));
            //选中
            if (pets.size() ==1) {
                    selectedPet=pets.get(0);
                    ImageLoader.getInstance().loadImage(this, img_pet, selectedPet.getHeadId()+"");
                    if (AppConfig.getBreedName(breedList,selectedPet.getBreed()).length()>0){
                        tv_breed.setVisibility(View.VISIBLE);
                        tv_breed.setText(AppConfig.getBreedName(breedList,selectedPet.getBreed()));
                    }else {
                        tv_breed.setVisibility(View.GONE);
                    }
                    // The birthday is parsed as a number with Long.parseLong. A non-numeric
                    // birthday string would throw here, while null only skips the age.
                    if (selectedPet.getBirthday()!=null)
                    tv_yeas.setText(DateUtils2.getAge(Long.parseLong(selectedPet.getBirthday())));
                    tv_petname.setText(selectedPet.getNickname());
                    linear_sumbitgroup.setVisibility(View.GONE);
                    linear_petmsg.setVisibility(View.VISIBLE);
            }else {
                if (pets.size()==0){
                    linear_sumbitgroup.setVisibility(View.VISIBLE);
                }
                startActivityForResult(new Intent(this, SelectPetActivity.class), REQUEST_CODE_SELECT_PET);
            }
        });

        // Only swaps the two buttons' styles. selectedPet and the pet panel keep their current
        // state.
        clickThrottle(tv_no_select_pet, () -> {
            tv_select_pet.setBackground(ContextCompat.getDrawable(this,R.drawable.shape_18dp_rc_1dp_width));
            tv_no_select_pet.setBackground(ContextCompat.getDrawable(this,R.drawable.layer_list_red_18dp));

            tv_select_pet.setTextColor(ContextCompat.getColor(this,R.color.my_color_888888));
            tv_no_select_pet.setTextColor(ContextCompat.getColor(this,R.color.my_color_white));
        });

        // Passes the current pet's id, or 0 when none is selected, so SelectPetActivity receives
        // an id either way.
        clickThrottle(linear_petmsg, () -> {
            Intent intent=new Intent(this, SelectPetActivity.class);
            if (selectedPet!=null){
                intent.putExtra("id",selectedPet.getId());
            }else
                intent.putExtra("id",0);

            startActivityForResult(intent, REQUEST_CODE_SELECT_PET);
        });

        // The views switch back to the photo placeholder and uploadedVideoId is cleared. videoPath
        // keeps its value.
        clickThrottle(img_deletevideo, () -> {
            uploadedVideoId = "";
            frame_photo.setVisibility(View.VISIBLE);
            tv_remind.setVisibility(View.VISIBLE);
            frame_video.setVisibility(View.GONE);
        });
        clickThrottle(img_video, () -> videoHelper.play(videoPath));

        // Checks run in order (empty title, empty content, content over 500 trimmed characters),
        // and the first failure shows a toast and stops. Only a form that passes all three starts
        // createOrder, which leads to submitInquiry.
        clickThrottle(tv_submit, () -> {
            if (selectedPet==null){
                selectedPet=new SelectPetBean();
            }
            if (edit_title.getText().toString().trim().isEmpty()){
                ToastUtils.showLong("请输入标题");
                return;
            }

            if (edit_content.getText().toString().trim().isEmpty()){
                ToastUtils.showLong("请输入咨询内容");
                return;
            }
            if (edit_content.getText().toString().trim().length()>500){
                ToastUtils.showLong("咨询内容不能超过500字");
                return;
            }
            createOrder();
        });

        clickThrottle(linear_add, () -> {
            // The flag is written into the shared bundle before each display. The first choice
            // leads to the photo options and the second to video recording.
            pickerOptions.putBoolean("VISIBLE", true);
            DialogUtils.showChoiceDialog(PhysicianAskQuestionActivity.this, pickerOptions, new DialogUtils.ChoiceListener() {
                @Override
                public void onFirstChoice() {
                    DialogUtils.showChoiceDialog(PhysicianAskQuestionActivity.this, "拍照", "从手机相册选择", new DialogUtils.ChoiceListener() {
                        @Override
                        public void onFirstChoice() {
                            // requestEach emits one Permission per requested permission, here only
                            // CAMERA. So handleCameraPermission runs once per tap.
                            new RxPermissions(PhysicianAskQuestionActivity.this)
                                    .requestEach(Manifest.permission.CAMERA)
                                    .subscribe(new Observer<Permission>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Permission aBoolean) {
                                            handleCameraPermission(aBoolean);
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }

                                        private void handleCameraPermission(Permission aBoolean) {
                                            // A rationale result means the user denied without
                                            // choosing never to be asked again. Denial without a
                                            // rationale means the system will not show the prompt
                                            // again, so the user is sent to the settings.
                                            if (aBoolean.shouldShowRequestPermissionRationale) {
                                                ToastUtils.showShort("开启相机，请授予权限");
                                            } else if (!aBoolean.granted) {
                                                ToastUtils.showShort("开启相机，请前往权限管理中授予权限");
                                            } else {
                                                openCamera();
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onSecondChoice() {
                            openGallery();
                        }
                    });
                }

                @Override
                public void onSecondChoice() {
                    openVideoRecorder();
                }
            });

        });

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops and releases any playing JZVideoPlayer when the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
    /**
     * Pets returned by loadPets. The select-pet button reads it, and only its size of 0, 1 or more
     * decides the branch.
     */
    List<SelectPetBean> pets=new ArrayList<>();

    public void loadPets() {
        RestUtil.getZcbPointApi(this).petList(new BaseReq(), new RestCallback<List<SelectPetBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void success(List<SelectPetBean> data) {
                onPetsLoaded(data);
            }

            @Override
            public void error(String s, String s1) {
                super.error(s, s1);
                // The error code is compared as a string. "401" sends the user to the login
                // screen, and other errors only go through the base handling.
                if ("401".equals(s)) {
                    gotoActivity(LoginNewActivity.class, false);
                }
            }
            @SuppressLint("SetTextI18n")
            public void onPetsLoaded(List<SelectPetBean> pets) {
                // A null or empty response leaves pets empty, so the select-pet button falls
                // through to SelectPetActivity.
                if (pets==null||pets.size()<1){
                    Log.i("physician_petinfo","宠物信息——无数据");
                    return;
                }
                PhysicianAskQuestionActivity.this.pets.addAll(pets);
            }
        });
    }

    /**
     * The order returned by createOrder. submitInquiry and its success callback read its number
     * and amount, so it must be set before submitInquiry runs.
     */
    public OrderBean order;

    /**
     * Requires order and selectedPet to be non-null. createOrder's success path and the submit
     * button guarantee that. Type 2 is sent for every inquiry from this screen.
     */
    public void submitInquiry() {
        PhysicianAskModel model = new PhysicianAskModel();
        model.setTitle(edit_title.getText().toString());
        model.setContent(edit_content.getText().toString());
        // A pet id of 0 is treated as no pet, so the model carries no pet id.
        if (selectedPet.getId()!=0)
            model.setPetId(selectedPet.getId());
        model.setType(2);
        model.setOrderNo(order.getOrderNo());
        List<PhysicianAskModel.InquiryFilesBean> list = new ArrayList<>();
        // With images present, one type-1 entry per image is added, with ids read by image index.
        // Otherwise one type-2 entry is added, carrying the video id or null. So an inquiry
        // without media still sends one entry with a null URL.
        if (uploadedImageIds.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                PhysicianAskModel.InquiryFilesBean sfb = new PhysicianAskModel.InquiryFilesBean();
                sfb.setFileUrl(uploadedImageIds.get(i));
                sfb.setType(1);
                list.add(sfb);
            }
        } else {
            PhysicianAskModel.InquiryFilesBean sfb = new PhysicianAskModel.InquiryFilesBean();
            sfb.setType(2);
            if (uploadedVideoId.isEmpty())
                sfb.setFileUrl(null);
            else
                sfb.setFileUrl(uploadedVideoId);
            list.add(sfb);
        }

        model.setInquiryFiles(list);

        RestUtil.getZcbPointApi(this).addPhysician(model, new RestCallback() {
            @Override
            public void success(Object data) {
                onSubmitted((String) data);
            }

            public void onSubmitted(String data) {
                // A real amount of 0 skips payment. For example, a free order opens the success
                // page with its order number, while any other amount opens PayingActivity for this
                // order number. The true flag is passed in both cases.
                if (order.getRealAmount()==0){      //==0直接到成功页
                    Bundle bundle=new Bundle();
                    bundle.putString("orderNo",order.getOrderNo());
                    gotoActivity(PhysicianLeaveMsgScuessActivity.class,true,bundle);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putInt("ordertype",AppConfig.ORDER_TYPES[2]);
                    bundle.putBoolean("orderdetail",true);
                    bundle.putString("orderNo",order.getOrderNo());
                    gotoActivity(PayingActivity.class,true, bundle);
                }
            }
            @Override
            public void error(String s, String s1) {
                super.error(s, s1);
                ToastUtils.showLong(s1);
            }
        });
    }
    /**
     * Product id 3 is sent for every order from this screen. The inquiry itself is only sent after
     * the order comes back, because it needs the order number.
     */
    public void createOrder(){
        CreateOrderModel model=new CreateOrderModel();
        model.setProductId(3);
        RestUtil.getZcbPointApi(this).createOrder(model, new RestCallback<OrderBean>() {
            @Override
            public void success(OrderBean data) {
                onOrderCreated(data);
            }
            public void onOrderCreated(OrderBean orderBean) {
                order =orderBean;
               submitInquiry();
            }
            @Override
            public void error(String s, String s1) {
                super.error(s, s1);
                ToastUtils.showLong(s1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Image results come from ImagePickerUtils. Only the last ImageBean's path is kept, and
        // pickers are opened with a count of 1.
        if (requestCode == ImagePickerUtils.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {   //OK 为 -1
            List<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
            String path = "";
            for (ImageBean bean : imageBeans) {
                path = bean.getImagePath();
            }

            Logger.d("拍照或上传", "图片地址----：" + path);
            if (!TextUtils.isEmpty(path)) {

                gridLayout.setVisibility(View.VISIBLE);
                frame_photo.setVisibility(View.GONE);
                tv_remind.setVisibility(View.GONE);
                frame_video.setVisibility(View.GONE);
                // The whole image is read into memory and base64-encoded in uploadImage. A null
                // read skips the upload, though the grid has already been made visible.
                byte[] buf = FileUtils.readBytes("", path);
                if (buf != null) {
                    uploadImage(buf);
                }
            } else {
                ToastUtils.showShort("图片不存在");
            }
        } else if (resultCode == 102) {   // 视频录制界面
            videoPath = data.getStringExtra("videoUrl");
            File srcFile = new File(videoPath);
            if (srcFile.exists() && srcFile.isFile()) {
                long fileSize = srcFile.length();
                Log.e(PhysicianAskQuestionActivity.class.getSimpleName(), "src filepath -> "
                        + videoPath + " fileSize -> " + fileSize / 1024.0 / 1024.0 + " MB");
                // The threshold is 2 * 1024 * 1024 = 2097152 bytes. A 1.5 MB file is uploaded as
                // is and kept. A 3 MB file is transcoded and then uploaded with deletion of the
                // transcoded copy.
                if ((2 * 1024 * 1024) > fileSize) {
                    uploadVideo(srcFile, false);
                } else {
                    // transcodeVideo only builds and configures the transcoder. startTranscode
                    // then starts it, so the two calls must stay in this order.
                    transcodeVideo(videoPath);
                    startTranscode();
                }
                gridLayout.setVisibility(View.GONE);
                frame_photo.setVisibility(View.GONE);
                tv_remind.setVisibility(View.GONE);
                frame_video.setVisibility(View.VISIBLE);
                Glide.with(this).load(Uri.fromFile(new File(videoPath))).into(img_video);

            }
        }else if (requestCode==REQUEST_CODE_SELECT_PET){
            // With a "petDto" extra, that pet becomes selected and the panel is filled. Without
            // one, the "finish" extra decides: false resets the screen to the no-pet state and
            // hides the panel, and true only restyles the buttons.
            if (resultCode==SelectPetActivity.RESULT_CODE){
                if (data==null)
                    return;
                if (data.getSerializableExtra("petDto")!=null){
                    selectedPet= (SelectPetBean) data.getSerializableExtra("petDto");
                    linear_sumbitgroup.setVisibility(View.GONE);
                    linear_petmsg.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(this, img_pet, selectedPet.getHeadId()+"");
                    if (AppConfig.getBreedName(breedList,selectedPet.getBreed()).length()>0){
                        tv_breed.setVisibility(View.VISIBLE);
                        tv_breed.setText(AppConfig.getBreedName(breedList,selectedPet.getBreed()));
                    }else {
                        tv_breed.setVisibility(View.GONE);
                    }
                    if (selectedPet.getBirthday()!=null)
                    tv_yeas.setText(DateUtils2.getAge(Long.parseLong(selectedPet.getBirthday())));
                    tv_petname.setText(selectedPet.getNickname());
                    // A sex value of 0 shows ic_select, and any other value shows ic_unselect.
                    img_sex.setBackgroundResource(selectedPet.getSex()==0?R.mipmap.ic_select:R.mipmap.ic_unselect);

                }else {
                    boolean isfinsh=data.getBooleanExtra("finish",false);
                    if (!isfinsh){
                        tv_select_pet.setBackground(ContextCompat.getDrawable(this,R.drawable.shape_18dp_rc_1dp_width));
                        tv_no_select_pet.setBackground(ContextCompat.getDrawable(this,R.drawable.layer_list_red_18dp));
                        tv_select_pet.setTextColor(ContextCompat.getColor(this,R.color.my_color_888888));
                        tv_no_select_pet.setTextColor(ContextCompat.getColor(this,R.color.my_color_white));
                        linear_sumbitgroup.setVisibility(View.VISIBLE);
                        linear_petmsg.setVisibility(View.GONE);
                    }else{
                        tv_select_pet.setBackground(ContextCompat.getDrawable(this,R.drawable.shape_18dp_rc_1dp_width));
                        tv_no_select_pet.setBackground(ContextCompat.getDrawable(this,R.drawable.layer_list_red_18dp));
                        tv_select_pet.setTextColor(ContextCompat.getColor(this,R.color.my_color_888888));
                        tv_no_select_pet.setTextColor(ContextCompat.getColor(this,R.color.my_color_white));
                    }
                }

            }
        }
    }

    /**
     * The bytes are sent as base64 without line breaks and labelled jpeg. On success the URL and
     * id are appended together, which keeps imageUrls and uploadedImageIds aligned, and the grid
     * is refreshed.
     */
    private void uploadImage(byte[] buf) {
        uploadingImage = true;
        String base64Data = Base64.encodeToString(buf, Base64.NO_WRAP);
        PutImageModel model = new PutImageModel();
        model.setFileBase64(base64Data);
        model.setSuffix("jpeg");
        NetworkFactory.getInstance().putImage(new DefaultSingleObserver(null) {
                                                  @Override
                                                  public void onSuccess(Object o) {
                                                      onImageUploaded((PutImageDto) o);
                                                  }

                                                  public void onImageUploaded(PutImageDto dto) {
                                                      super.onSuccess(dto);
                                                      uploadingImage = false;

                                                      imageUrls.add(dto.getFullPath());
                                                      uploadedImageIds.add(dto.getId());
                                                      photoAdapter.setData(imageUrls);
                                                  }

                                                  @Override
                                                  public void onError(Throwable e) {
                                                      super.onError(e);
                                                  }
                                              }
                , model);
    }


    /**
     * Opens the picker in camera-only mode. The result returns to onActivityResult under
     * ImagePickerUtils.REQUEST_CODE.
     */
    public void openCamera() {
        ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.ONLY_CAMERA, true, 1, 1, 720, 720);
    }


    /**
     * Opens the picker for a single photo from the gallery, with the same result path as
     * openCamera.
     */
    public void openGallery() {
        ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.SINGLE, true, 1, 1, 720, 720);
    }

    private void openVideoRecorder() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // request combines the three permissions into one Boolean, which is true only when all are
        // granted. The recorder then starts with request code 100, and its result is recognised by
        // resultCode 102.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        handlePermissionResult(aBoolean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handlePermissionResult(Boolean aBoolean) {
                        if (aBoolean) {
                            startActivityForResult(new Intent(PhysicianAskQuestionActivity.this, CameraActivity.class), 100);
                        } else {
                            Toast.makeText(PhysicianAskQuestionActivity.this, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }


    /**
     * 视频转码、上传
     */

    ProgressDialog progressDialog;

    private AsyncTask asyncTask;

    private boolean transcodeCancelled;

    private String outputPath = null;
    VideoEditor videoEditor = null;
    String videoPath = "";
    /**
     * Server id of the uploaded video. Empty means no video, and submitInquiry then sends a null
     * file URL.
     */
    String uploadedVideoId = "";
    Bundle pickerOptions = new Bundle();

    /**
     * Server ids of the uploaded images, index-aligned with imageUrls.
     */
    List<String> uploadedImageIds = new ArrayList<>();

    /**
     * Called from the grid's add tile. It offers only the camera or gallery, with the same
     * permission handling as the first option of linear_add.
     */
    @Override
    public void onAddClick(View view) {
        DialogUtils.showChoiceDialog(PhysicianAskQuestionActivity.this, "拍照", "从手机相册选择", new DialogUtils.ChoiceListener() {
            @Override
            public void onFirstChoice() {
                new RxPermissions(PhysicianAskQuestionActivity.this)
                        .requestEach(Manifest.permission.CAMERA)
                        .subscribe(new Observer<Permission>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Permission aBoolean) {
                                handleCameraPermission(aBoolean);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            private void handleCameraPermission(Permission aBoolean) {
                                if (aBoolean.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort("开启相机，请授予权限");
                                } else if (!aBoolean.granted) {
                                    ToastUtils.showShort("开启相机，请前往权限管理中授予权限");
                                } else {
                                    openCamera();
                                }
                            }
                        });
            }

            @Override
            public void onSecondChoice() {
                openGallery();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        LogUtils.log("" + position);
        ArrayList<String> picDatas = new ArrayList<>();

        // Copies the URLs into a new list for the viewer, which opens at the tapped position.
        for (String url : imageUrls) {
            picDatas.add(url + "");
        }

        Intent intent = new Intent(this, ShowImgListActivity.class);
        intent.putExtra("img_select_no", position);
        intent.putExtra("img_list", picDatas);
        startActivity(intent);
    }

    @Override
    public void onItemDelete(View view, int position) {
        LogUtils.log("" + position);
        // The same index is removed from both lists to keep them aligned. When the last image is
        // removed, the photo placeholder returns.
        imageUrls.remove(position);
        uploadedImageIds.remove(position);
        photoAdapter.setData(imageUrls);

        if (imageUrls.size() == 0) {
            gridLayout.setVisibility(View.GONE);
            frame_photo.setVisibility(View.VISIBLE);
            tv_remind.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Guards against a transcoder left null when transcodeVideo returned early or threw. The soft
     * keyboard is hidden before the progress dialog appears.
     */
    private void startTranscode() {
        if (transcoder == null) {
            ToastUtils.showLong("请先选择转码文件！");
            return;
        }

        hideSoftInput();

        transcoder.doTranscode();
    }

    /**
     * isdeleteVideo is true only for the transcoded output, so a directly uploaded recording stays
     * on disk. The loading dialog is dismissed on both the response and the failure path.
     */
    public void uploadVideo(File video, boolean isdeleteVideo) {
        LoadingDialog loadingDialog = LoadingDialog.create(this, R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg, "视频上传中...");
        loadingDialog.show();
        NetworkFactory.getInstance().uploadVideoInterface(video, new UploadCallback<JSONObject>() {
            @Override
            public void onResponse(boolean isSuccess, int code, JSONObject javabean, String originalResponse, retrofit2.Response<ResponseBody> response) {
                loadingDialog.dismiss();
                try {
                    String json = new String(javabean.toString());
                    LogUtils.log("success" + json);
                    JsonObject jsonObj = new JsonParser().parse(json).getAsJsonObject();
                    // Success is decided by the "code" field of the JSON body, not by the HTTP
                    // result. Any exception while parsing shows the same failure message.
                    if (jsonObj.get("code").getAsInt() == 200) {
                        PutVideoDto putVideoDto = new Gson().fromJson(jsonObj.get("data").toString(), PutVideoDto.class);
                        List<String> videoIdList = new ArrayList<String>();
                        videoIdList.add(putVideoDto.getId() + "");

                        // Only a successful upload sets the id. A failed one leaves
                        // uploadedVideoId as it was.
                        uploadedVideoId = putVideoDto.getId();

                        if (isdeleteVideo)      //  上传后删除本地转码视频
                            FileDeleteUtils.deleteFile(video);

                        if (transcoder != null)
                            transcoder.release();

                    } else
                        ToastUtils.showShort("上传失败");

                } catch (Exception e) {
                    ToastUtils.showShort("上传失败");
                }
            }

            @Override
            public void onFailure(Throwable t, String response) {
                loadingDialog.dismiss();
                LogUtils.log("Upload error:" + t.getMessage());
                ToastUtils.showShort("网络异常，请检查网络连接！");

            }
        });
    }

    Transcoder transcoder = null;
    /**
     * Fixed path on external storage. Each transcode writes to the same file, overwriting the
     * previous output.
     */
    private final String transcodedOutputPath = Environment.getExternalStorageDirectory() + "/ShortVideo/transcoded.mp4";

    private void transcodeVideo(String path) {
        try {
            Log.e(PhysicianAskQuestionActivity.class.getSimpleName(), "filepath -> " + path);
            if (path == null || path.length() == 0) {
                ToastUtils.showShort("视频录制失败");
                return;
            }

            // Before a new transcoder is created, any previous one is released and its listener
            // detached, so stale callbacks cannot reach this screen.
            if (transcoder != null) {
                transcoder.release();
                transcoder.setOnTranscodeListener(null);
                transcoder = null;
            }

            transcoder = ShortVideoTranscodeManager.getInstantce(this, path, transcodedOutputPath);
            transcoder.setOnTranscodeListener(new OnTranscodeListener() {
                @Override
                public void onSaveVideoSuccess(String filepath) {
                    Log.i("PhysicianActi--video", "save success: " + filepath);
                    dismissTranscodeDialog();

                    File videoFile = new File(filepath);
                    uploadVideo(videoFile, true);
                }

                @Override
                public void onSaveVideoFailed(int errorCode) {

                    dismissTranscodeDialog();


                }

                @Override
                public void onProgressUpdate(float percent) {
                    if (progressDialog != null)

                        progressDialog.setMessage("视频处理中..." + String.valueOf((int) (percent * 100)) + "%");

                }

                @Override
                public void onSaveVideoCanceled() {
                    dismissTranscodeDialog();
                }

                @Override
                public void onStartTranscode() {
                    showTranscodeDialog();
                }
            });

            // Created once and reused on later calls. Unlike the transcoder listener, its progress
            // value is already an integer percentage.
            if (videoEditor == null) {

                videoEditor = new VideoEditor();
                videoEditor.setOnProgessListener(new onVideoEditorProgressListener() {
                    @Override
                    public void onProgress(VideoEditor v, int percent) {
                        if (progressDialog != null)

                            progressDialog.setMessage("视频处理中..." + String.valueOf(percent) + "%");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
            dismissTranscodeDialog();
        } catch (Error e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
            dismissTranscodeDialog();
        }
    }

    /**
     * The field is nulled after cancelling, so later progress callbacks see null and skip updating
     * the message.
     */
    private void dismissTranscodeDialog() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    private void showTranscodeDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("视频处理中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // Back sets transcodeCancelled and releases the transcoder. Returning false leaves the key
        // unconsumed, so the dialog's normal back handling still runs.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    transcodeCancelled = true;
                    if (transcoder != null)
                        transcoder.release();
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the transcoder and deletes outputPath's file. It also cancels asyncTask when
        // one is set.
        if (transcoder != null) {
            transcoder.release();
        }

        com.lansosdk.videoeditor.LanSongFileUtil.deleteFile(outputPath);

        outputPath = null;

        if (asyncTask != null)
            asyncTask.cancel(true);
    }


}
