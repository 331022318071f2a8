/*
 * Runs a multi-step form that collects a pet owner's identity, residence and, when licenceType is
 * not 1, pet and immunization-point details, then submits them through NetworkFactory. The steps
 * are the panels rl_idcard, rl_address, rl_petInfo and rl_immune, and btn_determine moves between
 * them by checking which one is visible. Photos follow one of two paths keyed by photoType (1–7).
 * The camera path runs takePhoto and then onResume. The gallery path returns through
 * onActivityResult. The ImagePickerUtils upload callback then stores the URL for that type. When a
 * rejected earlier submission is passed in, fillAuthInfo prefills the form and shows error marks.
 * afterTextChanged then keeps those marks in step with edits, and submitAuthInfo2 refuses to send
 * while any mark is still shown. Choosing an address sets addressId, loads immunization points
 * onto the map through loadDistricts, and loads the nearest police station through
 * loadPoliceStations.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.DataProvider;
import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.SelectedListener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.common.adapter.CityAdapter;
import com.velvivio.lbpet.base.dto.DescriptionDto;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.lbpet.base.dto.PoliceStationListDto;
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto;
import com.velvivio.zcbproject.common.dto.UserAuthInfoDto;
import com.velvivio.zcbproject.common.event.AnswerQFail;
import com.velvivio.zcbproject.common.event.EditOwnerAuthSuccess;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.DescriptionModel;
import com.velvivio.zcbproject.common.model.InfoModel;
import com.velvivio.zcbproject.common.model.PoliceStationInfoModel;
import com.velvivio.zcbproject.common.model.PoliceStationModel;
import com.velvivio.zcbproject.common.model.SubmitAuthModel;
import com.velvivio.zcbproject.common.model.SubmitPetAuthModel;
import com.velvivio.zcbproject.common.utils.LogPrinter;
import com.velvivio.zcbproject.common.utils.IdCardUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.AddressPickerDialog;
import com.velvivio.zcbproject.mainui.meui.addpetui.SelectBreedActivity;
import com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui.ImageCropper;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.FileUtils;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.common.helper.PickerHelper;
import com.velvivio.zcj_common_libs.http.error.ApiException;
import com.velvivio.zcj_common_libs.http.response.HttpResult;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PetOwnerInfoActivity extends BaseActivity implements TextWatcher
{
    @BindView(R.id.tv_choice_sex)
    TextView            tv_choice_sex;
    @BindView(R.id.tv_choice_birthday)
    TextView            tv_choice_birthday;
    @BindView(R.id.btn_determine)
    Button              btn_determine;
    @BindView(R.id.et_phone)
    EditText            et_phone;
    @BindView(R.id.iv_realname_line)
    ImageView           iv_realname_line;
    @BindView(R.id.iv_sex_line)
    ImageView           iv_sex_line;
    @BindView(R.id.iv_birthday_line)
    ImageView           iv_birthday_line;
    @BindView(R.id.iv_cardtype_line)
    ImageView           iv_cardtype_line;
    @BindView(R.id.iv_livingaddress_line)
    ImageView           iv_livingaddress_line;
    @BindView(R.id.tv_tip)
    TextView            tv_tip;
    @BindView(R.id.ll_real_name)
    LinearLayout        ll_real_name;
    @BindView(R.id.ll_sex)
    LinearLayout        ll_sex;
    @BindView(R.id.ll_birthday)
    LinearLayout        ll_birthday;
    @BindView(R.id.ll_second)
    LinearLayout        ll_second;
    @BindView(R.id.ll_select_address)
    LinearLayout        ll_select_address;
    @BindView(R.id.title_name)
    TextView            title_name;
    @BindView(R.id.ll_card_type)
    LinearLayout        ll_card_type;
    @BindView(R.id.rl_first)
    RelativeLayout      rl_first;
    @BindView(R.id.tv_choice_id_type)
    TextView            tv_choice_id_type;
    @BindView(R.id.rl_idcard)
    RelativeLayout      rl_idcard;
    @BindView(R.id.iv_back)
    ImageView           iv_back;
    @BindView(R.id.rl_real_name)
    LinearLayout        ll_card_number;
    @BindView(R.id.et_real_name)
    EditText            et_real_name;
    @BindView(R.id.mapView)
    MapView             mapView;
    @BindView(R.id.rl_realname)
    RelativeLayout      rl_realname;
    @BindView(R.id.rl_cardno)
    RelativeLayout      rl_cardno;
    @BindView(R.id.tv_address)
    TextView            tv_address;
    @BindView(R.id.et_address_details)
    TextView            et_address_details;
    @BindView(R.id.rl_address_detail)
    RelativeLayout      rl_address_detail;
    @BindView(R.id.et_card_no)
    EditText            et_card_no;
    @BindView(R.id.iv_report_first)
    ImageView           iv_report_first;
    @BindView(R.id.iv_report_second)
    ImageView           iv_report_second;
    @BindView(R.id.rl_photo_left)
    RelativeLayout      rl_photo_left;
    @BindView(R.id.rl_photo_right)
    RelativeLayout      rl_photo_right;
    @BindView(R.id.iv_report_third)
    ImageView           iv_report_third;
    @BindView(R.id.rl_photo_residence)
    RelativeLayout      rl_photo_residence;
    @BindView(R.id.rl_address)
    RelativeLayout      rl_address;
    @BindView(R.id.ll_select_police)
    LinearLayout        ll_select_police;
    @BindView(R.id.tv_police_station)
    TextView            tv_police_station;
    @BindView(R.id.et_card_address_details)
    EditText            et_card_address_details;
    @BindView(R.id.rl_card_address_detail)
    RelativeLayout      rl_card_address_detail;
    @BindView(R.id.ll_card_address)
    LinearLayout        ll_card_address;
    @BindView(R.id.rl_immune_region)
    RelativeLayout      rl_immune_region;
    @BindView(R.id.et_immune_region)
    TextView            et_immune_region;
    @BindView(R.id.rl_immune_point)
    RelativeLayout      rl_immune_point;
    @BindView(R.id.et_immune_point)
    TextView            et_immune_point;
    //选择宠物信息的
    @BindView(R.id.rl_petInfo)
    RelativeLayout      rl_petInfo;
    @BindView(R.id.tv_petInfo_choice_birthday)
    TextView            tv_petInfo_choice_birthday;
    @BindView(R.id.ll_petInfo_birthday)
    LinearLayout        ll_petInfo_birthday;
    @BindView(R.id.iv_put_img_first)
    ImageView           iv_put_img_first;
    @BindView(R.id.rl_loading_container_first)
    RelativeLayout      rl_loading_container_first;
    @BindView(R.id.tv_show_modify1)
    TextView            tv_show_modify1;
    @BindView(R.id.tv_show_again1)
    RelativeLayout      tv_show_again1;
    @BindView(R.id.et_emergency_contact)
    EditText            et_emergency_contact;
    @BindView(R.id.et_emergency_phone)
    EditText            et_emergency_phone;
    @BindView(R.id.tv_card_left_name)
    TextView            tv_card_left_name;
    @BindView(R.id.tv_card_right_name)
    TextView            tv_card_right_name;
    @BindView(R.id.tv_card_residence_name)
    TextView            tv_card_residence_name;
    @BindView(R.id.rl_birthday)
    RelativeLayout      rl_birthday;
    @BindView(R.id.rl_sex)
    RelativeLayout      rl_sex;
    @BindView(R.id.rl_first_report_content)
    RelativeLayout      rl_photo_letf_pet;
    @BindView(R.id.iv_put_img_first_pet)
    ImageView           iv_put_img_first_pet;
    @BindView(R.id.rl_card_right_name_pet)
    TextView            tv_card_right_name_pet;
    @BindView(R.id.rl_card_left_name_pet)
    TextView            tv_card_left_name_pet;
    @BindView(R.id.rl_loading_container_first_pet)
    RelativeLayout      rl_loading_container_first_pet;
    @BindView(R.id.tv_show_modify1_pet)
    TextView            tv_show_modify1_pet;
    @BindView(R.id.tv_show_again1_pet)
    RelativeLayout      tv_show_again1_pet;
    @BindView(R.id.rl_report_first)
    RelativeLayout      rl_photo_right_pet;
    @BindView(R.id.rl_report_second)
    RelativeLayout      rl_photo_mdl;
    @BindView(R.id.iv_report_first_pet)
    ImageView           iv_report_first_pet;
    @BindView(R.id.iv_report_second_pet)
    ImageView           iv_report_second_pet;
    @BindView(R.id.tv_show_modify2_pet)
    TextView            tv_show_modify2_pet;
    @BindView(R.id.tv_show_again2_pet)
    RelativeLayout      tv_show_again2_pet;
    @BindView(R.id.tv_show_modify3)
    TextView            tv_show_modify3;
    @BindView(R.id.tv_show_again3)
    RelativeLayout      tv_show_again3;
    @BindView(R.id.rl_loading_container_second_pet)
    RelativeLayout      rl_loading_container_second_pet;
    @BindView(R.id.rl_loading_container_second)
    RelativeLayout      rl_loading_container_second;
    @BindView(R.id.rl_loading_container_third)
    RelativeLayout      rl_loading_container_third;
    @BindView(R.id.rl_loading_container_que)
    RelativeLayout      rl_loading_container_que;
    @BindView(R.id.tv_show_que1)
    TextView            tv_show_que1;
    @BindView(R.id.tv_show_que3)
    RelativeLayout      tv_show_que3;
    @BindView(R.id.iv_report_que)
    ImageView           iv_report_que;
    @BindView(R.id.rl_que_residence)
    RelativeLayout      rl_que_residence;
    @BindView(R.id.iv_report_mdl)
    ImageView           iv_report_mdl;
    @BindView(R.id.rl_loading_container_mdl)
    RelativeLayout      rl_loading_container_mdl;
    @BindView(R.id.tv_show_mdl)
    TextView            tv_show_mdl;
    @BindView(R.id.tv_show_mdl2)
    RelativeLayout      tv_show_mdl2;
    @BindView(R.id.rl_title2)
    RelativeLayout      rl_title2;
    @BindView(R.id.rl_title3)
    RelativeLayout      rl_title3;
    @BindView(R.id.rl_title4)
    RelativeLayout      rl_title4;
    @BindView(R.id.rl_title5)
    RelativeLayout      rl_title5;
    @BindView(R.id.rl_title6)
    RelativeLayout      rl_title6;
    @BindView(R.id.tv_card_mdl_name)
    TextView            tv_card_mdl_name;
    @BindView(R.id.rl_pet_city_list)
    RecyclerView        rl_pet_city_list;
    @BindView(R.id.tv_living_address_tip)
    TextView            tv_living_address_tip;
    @BindView(R.id.iv_error_birthday)
    ImageView           iv_error_birthday;
    @BindView(R.id.iv_error_card_address_detail)
    ImageView           iv_error_card_address_detail;
    @BindView(R.id.iv_error_emergency_contact)
    ImageView           iv_error_emergency_contact;
    @BindView(R.id.iv_error_emergency_phone)
    ImageView           iv_error_emergency_phone;
    @BindView(R.id.iv_error_identity_back)
    ImageView           iv_error_identity_back;
    @BindView(R.id.iv_error_identity_back_pet)
    ImageView           iv_error_identity_back_pet;
    @BindView(R.id.iv_error_identity_front)
    ImageView           iv_error_identity_front;
    @BindView(R.id.iv_error_identity_front_pet)
    ImageView           iv_error_identity_front_pet;
    @BindView(R.id.iv_error_identity_num)
    ImageView           iv_error_identity_num;
    @BindView(R.id.iv_error_identity_type)
    ImageView           iv_error_identity_type;
    @BindView(R.id.iv_error_mdl)
    ImageView           iv_error_mdl;
    @BindView(R.id.iv_error_own_address)
    ImageView           iv_error_own_address;
    @BindView(R.id.iv_error_own_location)
    ImageView           iv_error_own_location;
    @BindView(R.id.iv_error_own_name)
    ImageView           iv_error_own_name;
    @BindView(R.id.iv_error_own_phone)
    ImageView           iv_error_own_phone;
    @BindView(R.id.iv_error_police_station)
    ImageView           iv_error_police_station;
    @BindView(R.id.iv_error_que_permit)
    ImageView           iv_error_que_permit;
    @BindView(R.id.iv_error_residence_permit)
    ImageView           iv_error_residence_permit;
    @BindView(R.id.iv_error_sex)
    ImageView           iv_error_sex;
    @BindView(R.id.iv_put_img_mdl)
    ImageView           iv_put_img_mdl;
    @BindView(R.id.iv_put_img_second)
    ImageView           iv_put_img_second;
    @BindView(R.id.iv_put_img_second_pet)
    ImageView           iv_put_img_second_pet;
    @BindView(R.id.iv_put_img_third)
    ImageView           iv_put_img_third;
    @BindView(R.id.ll_emergency_container)
    LinearLayout        ll_emergency_container;
    @BindView(R.id.rl_immune)
    RelativeLayout      rl_immune;
    @BindView(R.id.tv_select_point)
    TextView            tv_select_point;
    @BindView(R.id.tv_show_again2)
    RelativeLayout      tv_show_again2;
    @BindView(R.id.tv_show_modify2)
    TextView            tv_show_modify2;

    /**
     * Zero means no sex chosen yet. The picker stores index + 1, so the first option becomes 1.
     * fillAuthInfo shows 1 as 男 and any other value as 女.
     */
    private int       sex;
    /**
     * Starts from the "current_city_id" preference, then may be replaced by the prefilled auth
     * info or by a tap in the city grid. A value of 0 blocks photo picking and both submit paths.
     */
    private int       cityId;
    /**
     * Holds the id of the most specific region chosen, kept as a string. resetPoliceStation
     * compares new picks against it to decide whether the chosen police station must be cleared.
     */
    private String    addressId;
    /**
     * Set either from the prefilled auth info or from the date picker, and sent unchanged as the
     * birthday in SubmitAuthModel. An empty value stops both validation chains.
     */
    private String    birthday;
    /**
     * Uploaded URL for request code 1, the ID front or passport info page. It must be non-empty
     * before the first step can advance.
     */
    private String    cardFrontUrl;
    /**
     * Uploaded URL for request code 2, the ID back or passport visa page.
     */
    private String    cardReverseUrl;
    /**
     * Uploaded URL for request code 3, the residence-proof photo. The address step requires it.
     */
    private String    addressImageUrl;
    /**
     * Uploaded URL for request code 4, written by the upload callback.
     */
    private String    quarantineUrl;
    //选择宠物
    private String    frontPetUrl,backPetUrl,mdlUrl,otherUrl;
    /**
     * Taken from the dialog that showPhotoDialog builds. The ID-photo click handlers set its
     * example image only after showPhotoDialog returns, so that call has to come first.
     */
    private ImageView sampleImageView;
    /**
     * A 1-based index into DictManager's card types; 0 means none chosen. The value 2 switches
     * prompts, labels and sample images to the passport wording.
     */
    private int              cardType;
    /**
     * Remembers which upload slot (1–7) the user last tapped. takePhoto uses it to pick the file
     * name, and onResume and onActivityResult use it to pick the target views and upload code.
     */
    private int              photoType;
    /**
     * Read from the "licence_type" extra, defaulting to 0. A value of 1 runs the two-step
     * owner-only flow. Any other value adds the pet-info and immunization-point steps and shows
     * the matching step headers.
     */
    private int              licenceType;
    private String           cityName;
    private int              policeStationId;
    /**
     * True only when the intent carried auth info. It then restricts the city grid to the stored
     * city, skips loading the user auth list, and makes a successful submit finish this screen
     * instead of opening AuthenticationActivity.
     */
    private boolean          hasAuthInfo;
    private int              streetPoliceId;
    /**
     * Fetched lazily from mapView by initMap. Marker code checks it for null before touching the
     * map.
     */
    private AMap             aMap;
    private CityAdapter      cityAdapter;
    /**
     * Must be non-zero, together with cityId, before the address picker opens. It comes from the
     * auth info, from the matching cached or fetched city, or from a grid tap.
     */
    private int              provinceId;
    private SeeAuthInfoDto   authInfo;
    /**
     * The last point list received by loadDistricts. The marker-click listener uses it to find the
     * tapped point's id, and the point picker uses it to list names.
     */
    private List<DescriptionDto> immunePoints;
    /**
     * Created by addMarkers with one marker per immunization point, titled with the point's name.
     * Selection code finds a marker by comparing titles.
     */
    ArrayList<Marker>        markers;
    /**
     * The index last chosen in the point picker, passed back to it so the picker reopens on that
     * row.
     */
    private int              immunePointIndex;
    /**
     * The street id from the last address pick. submitPetAuth refuses to submit while it is empty.
     */
    private String           petAddressId;
    private String           petId;//宠物id
    private int              petBreedId;//宠物品种
    /**
     * Assigned only in the marker-click listener, by matching the tapped title against
     * immunePoints. Choosing a point from the picker updates the labels and icons but leaves this
     * field as it was.
     */
    private String           conveniencePointId;//便民点id

    /**
     * Set by takePhoto and cleared by pickPhotoFromGallery or by the next onResume, which then reads
     * the captured file for the current photoType from PHOTO_PATH and uploads it once. Gallery picks
     * go through onActivityResult instead.
     */
    private boolean                awaitingImagePick   =false;
    /**
     * Passed to ImageCropper as the view ratio for camera captures.
     */
    private float imageRatio = 0.65f;
    /**
     * Backs the city grid. It is always refilled in place with clear and addAll, followed by
     * notifyDataSetChanged, so the list instance given to CityAdapter stays the same.
     */
    private List<OpenCityListDto>  openCities          =new ArrayList<>();
    /**
     * Filled by loadUserAuthList and passed to the adapter through setAuthList.
     */
    private List<UserAuthInfoDto>  userAuthList        =new ArrayList<>();
    /**
     * The ID-type text captured when the form is prefilled. afterTextChanged compares the current
     * text against it to decide whether the rejected-type mark stays.
     */
    private String                 cardTypeText        ="";
    /**
     * The number of levels the local address selector asks for. It matches the six depths, 0 to 5,
     * that buildAddressItems fills.
     */
    int addressDepth = 6;
    /**
     * When true, fillAuthInfo hides and locks the identity fields, and the click handlers for ID
     * type, sex, birthday, name, card number and the two ID photos do nothing.
     */
    private boolean isChangeOwnerInfo;//变更主人信息

    /**
     * MapView needs the saved state passed to its onCreate. The matching resume, pause, save and
     * destroy calls are forwarded in the other lifecycle methods below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_petower_layout;
    }

    /**
     * Registers for EventBus events, which onDestroy unregisters. It also attaches one shared
     * spinning animation to the three ID-photo placeholders.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        title_name.setText("认证信息");

        // Rotates a full 360° around the view's centre. Each turn takes 1500 ms at constant speed
        // and repeats without end.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1500);//设置动画持续时间

        animation.setRepeatCount(Animation.INFINITE);//设置重复次数

        animation.setInterpolator(new LinearInterpolator());

        iv_put_img_first.setAnimation(animation);
        iv_put_img_second.setAnimation(animation);
        iv_put_img_third.setAnimation(animation);
    }

    /**
     * The order of these steps matters. Intent extras are read first, then fillAuthInfo sets
     * hasAuthInfo and cityId, and only after that does initCityList use both values to filter the
     * grid and decide whether to load the auth list.
     */
    @Override
    public void initData() {
        licenceType =getIntent().getIntExtra("licence_type",0);
        cityId= SpUtils.getInstance().getInt("current_city_id");
        //初始化petid
        petId=SpUtils.getInstance().getString("pet_id","");
        //判断是不是变更主人信息
        isChangeOwnerInfo = getIntent().getBooleanExtra("is_change_owner_info", false);
        authInfo=(SeeAuthInfoDto) getIntent().getSerializableExtra("auth_error_info");
        fillAuthInfo(authInfo);
        //开始定位
        LocationUtils.getInstance().initLocation(this, tv_address);
        //获取定位信息
        LocationUtils.getInstance().setAddressFormat(2);
        initClickListeners();
        // Empties the capture directory so that onResume can only find photos taken during this
        // visit.
        File file=new File(AppConfig.PHOTO_PATH);
        SpUtils.getInstance().deleteDirectory(file);

        initCityList();
        initMap();
        // Outside the owner-only flow, the four-step header set is shown, starting at rl_title3
        // instead of rl_title2.
        if(licenceType!=1)
        {
            rl_title2.setVisibility(View.GONE);
            rl_title3.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The null check makes the map fetch and listener setup happen only once.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setMapListeners();
        }
    }

    private void setMapListeners() {

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });
        // Tapping a marker turns it blue and every marker with a different title yellow. The
        // point's name is then shown in both labels and its id is stored in conveniencePointId.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onMarkerClick(Marker marker) {
                //在当前的界面获取所有的marker点，一个一个对比，
                if(aMap!=null) {
                    for (Marker marker1 : markers) {
                        if (marker1.getTitle().equals(marker.getTitle())) {
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_posite_blue));
                        } else {
                            marker1.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_posite_yellow));
                        }
                    }
                }
                // The "·" prefix is added here and in the point picker. It goes only into the
                // displayed labels, not into conveniencePointId.
                tv_select_point.setText("·"+marker.getTitle());
                et_immune_point.setText("·"+marker.getTitle());
                //设置对应的id
                for(DescriptionDto descriptionDto:immunePoints) {
                   // If several points share a name, the last one in the list wins.
                   if (marker.getTitle().equals(descriptionDto.getName())){
                       conveniencePointId=descriptionDto.getId();
                   }
                }
                // Returning false leaves the map's default marker-tap handling in place.
                return false;
            }
        });

    }

    /**
     * Builds one yellow marker per point at its latitude and longitude, titled with its name, and
     * replaces the markers field with what the map returns.
     */
    private void addMarkers(List<DescriptionDto> immunePoints) {

        //以下是添加Marker，maker数量在这里
        ArrayList<MarkerOptions> markerOptionsList =new ArrayList<>();
        for (DescriptionDto point :immunePoints
                ) {
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            MarkerOptions markerOption = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_posite_yellow)).title(point.getName());
            markerOptionsList.add(markerOption);

        }
        markers = aMap.addMarkers(markerOptionsList, true);

    }

    private void initCityList() {
        // Lays out the open cities in three columns.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rl_pet_city_list.setLayoutManager(manager);
        cityAdapter = new CityAdapter(this, openCities,0,cityId);
        rl_pet_city_list.setAdapter(cityAdapter);
        // Picking another city clears the living address, the detail address and the chosen police
        // station, because they belong to the previous city.
        cityAdapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                cityName = openCities.get(position).getName();
                cityId = openCities.get(position).getId();
                provinceId = openCities.get(position).getPid();
                tv_address.setText("");
                et_address_details.setText("");
                // Passing "" clears the station unless addressId is itself "". With a null
                // addressId, for example, the station is cleared.
                resetPoliceStation("");
                if (!hasAuthInfo) {
                }
            }
        });
        // The open-city list is read from the cached JSON preference. The network is used only
        // when no list could be parsed from it.
        String listJson=SpUtils.getInstance().getString("open_city_list");
        List<OpenCityListDto> openCityList = null;
        if (!TextUtils.isEmpty(listJson) && listJson != null ) {
            //如果开通城市列表本地不为空，用开通城市的数据重置开通城市
            openCityList = new Gson().fromJson(listJson, new TypeToken<List<OpenCityListDto>>() {}.getType());
        }
        // Any parsed list takes this branch, including an empty one. Only a missing or unparseable
        // cache falls through to loadOpenCityList.
        if (openCityList !=null && openCityList.size()>=0 ) {
            openCities.clear();
            openCities.addAll(openCityList);
            // With prior auth info, only the stored city is kept. For example, cityId 5 and cities
            // [3, 5, 7] leave [5]. Without prior auth info every city stays, and the matching city
            // supplies provinceId.
            Iterator<OpenCityListDto> iterator =openCities.iterator();
            while (iterator.hasNext()){
                OpenCityListDto openCityListDto=iterator.next();
                if (hasAuthInfo){
                    if (cityId != openCityListDto.getId() ){
                        iterator.remove();
                    }
                }else {
                    if (cityId==openCityListDto.getId()){
                        provinceId=openCityListDto.getPid();
                    }
                }
            }
            cityAdapter.notifyDataSetChanged();
            // The per-city auth status is fetched only for a first-time submission.
            if(!hasAuthInfo) {
                loadUserAuthList();//加载认证信息
            }
        }else {
            //调用开通城市列表接口
            loadOpenCityList();
        }
    }

    /**
     * Does nothing when no auth info was passed, so hasAuthInfo stays false and the form starts
     * empty.
     */
    private void fillAuthInfo(SeeAuthInfoDto authInfo) {
        if(authInfo!=null){
            hasAuthInfo=true;
            cityId =authInfo.getOpenCityId();
            provinceId =authInfo.getProvinceId();
            cardType =authInfo.getCardType();
            // cardType is 1-based, so type 1 shows the first dictionary entry.
            if (cardType >0){
                tv_choice_id_type.setText((CharSequence) DictManager.getInstance().getCardTypes().get(cardType -1));
            }
            // Takes the most specific non-zero region. For example, street 0 and district 320 give
            // "320".
            if (authInfo.getStreetId() !=0){
                addressId =""+authInfo.getStreetId();
            }else if(authInfo.getDistrictId() !=0){
                addressId =""+authInfo.getDistrictId();
            }else {
                addressId =""+authInfo.getCityId();
            }
            et_real_name.setText(authInfo.getRealname());
            birthday =""+authInfo.getBirthday();
            tv_choice_birthday.setText(DateUtils2.formatDate(authInfo.getBirthday()));
            sex =authInfo.getSex();
            if (sex ==1){
                tv_choice_sex.setText("男");
            }else {
                tv_choice_sex.setText("女");
            }
            et_phone.setText(authInfo.getPhone());
            DictManager.getInstance().setSelectedText(tv_choice_id_type,authInfo.getCardType(),DictManager.getInstance().getCardTypes());
            et_card_no.setText(authInfo.getCardNo());
            tv_address.setText(authInfo.getAddressFull());
            et_address_details.setText(authInfo.getAddressDetail());
            // Stored photo paths are shown from cityId + "/" + path. The raw path is kept in the
            // URL field so that resubmitting sends the same value unless a new upload replaces it.
            if (!TextUtils.isEmpty(authInfo.getCardFront())){
                iv_report_first.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(this,iv_report_first,2.5f,cityId +"/"+ authInfo.getCardFront());
                LogPrinter.print(cityId +"/"+ authInfo.getCardFront());
                this.cardFrontUrl = authInfo.getCardFront();
            }
            if (!TextUtils.isEmpty(authInfo.getCardReverse())){
                iv_report_second.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(this,iv_report_second,2.5f,cityId +"/"+ authInfo.getCardReverse());
                LogPrinter.print(cityId +"/"+ authInfo.getCardReverse());
                this.cardReverseUrl = authInfo.getCardReverse();
            }
            if (!TextUtils.isEmpty(authInfo.getAddressImage())){
                iv_report_third.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(this,iv_report_third,2.5f,cityId +"/"+ authInfo.getAddressImage());
                LogPrinter.print(cityId +"/"+ authInfo.getAddressImage());
                this.addressImageUrl = authInfo.getAddressImage();
            }
            // Read after both ID-type text assignments so that it matches what the user sees.
            cardTypeText =tv_choice_id_type.getText().toString().trim();
            et_card_address_details.setText(authInfo.getDomicileAddress());
            et_emergency_contact.setText(authInfo.getEmergencyUser());
            et_emergency_phone.setText(authInfo.getEmergencyPhone());
            // The stored station id is kept for resubmission. Only its display name is fetched.
            policeStationId =authInfo.getPoliceStationId();
            loadPoliceStationInfo(authInfo.getPoliceStationId());

            // In change-owner mode the identity, card-address and emergency-contact sections are
            // hidden and the name, card number and card address fields cannot take focus. No
            // rejection marks or text watchers are set up.
            if (isChangeOwnerInfo) {
                title_name.setText("变更主人信息");
                et_real_name .setFocusable(false);
                et_real_name . setFocusableInTouchMode(false);
                et_card_no.setFocusable(false);
                et_card_no.setFocusableInTouchMode(false);
                et_card_address_details.setFocusable(false);
                et_card_address_details.setFocusableInTouchMode(false);
                ll_real_name.setVisibility(View.GONE);
                iv_realname_line.setVisibility(View.GONE);
                ll_birthday.setVisibility(View.GONE);
                iv_birthday_line.setVisibility(View.GONE);
                ll_sex.setVisibility(View.GONE);
                iv_sex_line.setVisibility(View.GONE);
                ll_card_type.setVisibility(View.GONE);
                iv_cardtype_line.setVisibility(View.GONE);
                ll_card_number.setVisibility(View.GONE);
                tv_tip.setVisibility(View.GONE);
                ll_second.setVisibility(View.GONE);
                ll_card_address.setVisibility(View.GONE);
                ll_emergency_container.setVisibility(View.GONE);
                iv_livingaddress_line.setVisibility(View.GONE);
                tv_living_address_tip.setVisibility(View.GONE);
            } else {
                // A null register status shows no marks. Otherwise each field the review rejected
                // gets its error mark.
                if (authInfo.getPetOwnerRegisterStatus() != null) {
                    if (!authInfo.getPetOwnerRegisterStatus().isRealnameStatus()) {
                        iv_error_own_name.setVisibility(View.VISIBLE);
                    }
                    if (!authInfo.getPetOwnerRegisterStatus().isCardTypeStatus()) {
                        iv_error_identity_type.setVisibility(View.VISIBLE);
                    }
                    if (!authInfo.getPetOwnerRegisterStatus().isCardNoStatus()) {
                        iv_error_identity_num.setVisibility(View.VISIBLE);
                    }
                    if (!authInfo.getPetOwnerRegisterStatus().isAddressStatus()) {
                        iv_error_own_location.setVisibility(View.VISIBLE);
                    }
                    if (!authInfo.getPetOwnerRegisterStatus().isAddressDetailStatus()) {
                        iv_error_own_address.setVisibility(View.VISIBLE);
                    }
                    if (!authInfo.getPetOwnerRegisterStatus().isCardFrontStatus()) {
                        iv_error_identity_front.setVisibility(View.VISIBLE);
                    }
                    if (!authInfo.getPetOwnerRegisterStatus().isCardReverseStatus()) {
                        iv_error_identity_back.setVisibility(View.VISIBLE);
                    }
                    if (!authInfo.getPetOwnerRegisterStatus().isBirthdayStatus()) {
                        iv_error_birthday.setVisibility(View.VISIBLE);
                    }
                    if (!authInfo.getPetOwnerRegisterStatus().isSexStatus()) {
                        iv_error_sex.setVisibility(View.VISIBLE);
                    }
                    if (!authInfo.getPetOwnerRegisterStatus().isPhoneStatus()) {
                        iv_error_own_phone.setVisibility(View.VISIBLE);
                    }
                    if (!authInfo.getPetOwnerRegisterStatus().isDomicileAddressStatus()) {
                        iv_error_card_address_detail.setVisibility(View.VISIBLE);
                    }
                    if (!authInfo.getPetOwnerRegisterStatus().isAddressImageStatus()) {
                        iv_error_residence_permit.setVisibility(View.VISIBLE);
                    }
                }
                btn_determine.setText("重新提交");
                // The watchers are added after all prefilled text has been set, so prefilling does
                // not run afterTextChanged. Each later edit to any of these eleven fields rechecks
                // every watched mark.
                et_real_name.addTextChangedListener(this);
                tv_choice_id_type.addTextChangedListener(this);
                et_card_no.addTextChangedListener(this);
                tv_address.addTextChangedListener(this);
                et_address_details.addTextChangedListener(this);
                tv_choice_birthday.addTextChangedListener(this);
                tv_choice_sex.addTextChangedListener(this);
                et_phone.addTextChangedListener(this);
                et_card_address_details.addTextChangedListener(this);
                et_emergency_contact.addTextChangedListener(this);
                et_emergency_phone.addTextChangedListener(this);
            }
        }

    }

    private void initClickListeners() {
        clickThrottle(iv_back, this::finish);
        // Each press first checks, in order and stopping at the first failure: city, name,
        // birthday, sex, phone, ID type, card number, ID validity for 身份证, and both ID photos.
        // Only after that does it act on whichever panel is visible.
        clickThrottle(btn_determine,()->{
            String realName=et_real_name.getText().toString().trim();
            String cardNo=et_card_no.getText().toString().trim();
            if (cityId ==0){
                ToastUtils.show("请选择城市");
            }else if (TextUtils.isEmpty(realName)){
                ToastUtils.show("请填写真实姓名");
            }else if (TextUtils.isEmpty(birthday)){
                ToastUtils.show("请选择出生日期");
            }else if (sex ==0){
                ToastUtils.show("请选择性别");
            }else {
                // Phones under 11 characters get the length message. Longer ones still fail the
                // pattern below.
                String phone=et_phone.getText().toString().trim();
                if (phone.length()<11){
                    ToastUtils.show("请输入11位手机号");
                }else {
                    // The pattern requires a 1, then a digit from 3 to 9, then nine digits, which
                    // makes eleven digits in all. "13812345678" passes; "12812345678" does not.
                    if(!phone.matches("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$")){
                        ToastUtils.show("请输入正确的手机号");
                    }else {
                        if (TextUtils.isEmpty(tv_choice_id_type.getText().toString().trim())) {
                            ToastUtils.show("请选择证件类型");
                        } else {
                            if (TextUtils.isEmpty(cardNo)){
                                ToastUtils.show("请填写证件号码");
                            }else {
                                if(tv_choice_id_type.getText().toString().trim().equals("身份证")&&!IdCardUtils.isValid(cardNo)){
                                    ToastUtils.show("请填写正确的身份证号码");
                                }else {
                                    if (TextUtils.isEmpty(cardFrontUrl)){
                                        if (cardType ==2){
                                            ToastUtils.show("请选择护照信息页照片");
                                        }else {
                                            ToastUtils.show("请选择身份证正面照片");
                                        }
                                    }else {
                                        if (TextUtils.isEmpty(cardReverseUrl)) {
                                            if (cardType == 2) {
                                                ToastUtils.show("请选择护照签证页照片");
                                            } else {
                                                ToastUtils.show("请选择身份证反面照片");
                                            }
                                        }else {
                                            //到下一个界面
                                            if (rl_idcard.getVisibility()==View.VISIBLE){
                                                // Leaves the identity step. In the owner-only flow
                                                // the button is relabelled 完成, because the next
                                                // press on the address step submits.
                                                rl_idcard.setVisibility(View.GONE);
                                                rl_address.setVisibility(View.VISIBLE);
                                                if (licenceType!=1){
                                                    rl_title3.setVisibility(View.GONE);
                                                    rl_title4.setVisibility(View.VISIBLE);
                                                }else {
                                                    btn_determine.setText("完成");
                                                }
                                            }else if (rl_address.getVisibility()==View.VISIBLE){
                                                // Reads the second step's fields. email holds the
                                                // emergency contact's name, which is checked before
                                                // the contact's phone.
                                                String email=et_emergency_contact.getText().toString().trim();
                                                String phoneNum=et_emergency_phone.getText().toString().trim();
                                                String address=et_address_details.getText().toString().trim();

                                                if (TextUtils.isEmpty(addressImageUrl)) {
                                                    ToastUtils.show("请选择居住证明图片");
                                                } else if (TextUtils.isEmpty(email)){
                                                    ToastUtils.show("请输入紧急联系人姓名");
                                                }else if (TextUtils.isEmpty(phoneNum)){
                                                    ToastUtils.show("请输入紧急联系人手机号");
                                                } else if(!phoneNum.matches("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$")){
                                                    ToastUtils.show("请输入正确的紧急联系人手机号");
                                                }else if(TextUtils.isEmpty(address)){
                                                    ToastUtils.show("请选择具体地址");
                                                } else {
                                                    rl_idcard.setVisibility(View.GONE);
                                                    // The owner-only flow submits from here while
                                                    // rl_address stays visible, so a failure in
                                                    // submitAuthInfo2 leaves the user on this step to
                                                    // correct it.
                                                    if (licenceType==1) {
                                                        submitAuthInfo2();
                                                    }else{
                                                        rl_address.setVisibility(View.GONE);
                                                        rl_title4.setVisibility(View.GONE);
                                                    rl_title5.setVisibility(View.VISIBLE);
                                                    rl_petInfo.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }else if (rl_petInfo.getVisibility()==View.VISIBLE){
                                                // The pet-info step has no checks of its own. It
                                                // moves straight to the immunization-point step and
                                                // relabels the button 提交.
                                                rl_idcard.setVisibility(View.GONE);
                                                rl_address.setVisibility(View.GONE);
                                                rl_petInfo.setVisibility(View.GONE);
                                                rl_immune.setVisibility(View.VISIBLE);
                                                rl_title5.setVisibility(View.GONE);
                                                rl_title6.setVisibility(View.VISIBLE);
                                                btn_determine.setText("提交");
                                            }else if (rl_immune.getVisibility()==View.VISIBLE){
                                                // Both submissions start together. submitPetAuth
                                                // does not wait for the owner result, and each runs
                                                // its own checks and shows its own toasts.
                                                submitAuthInfo2();
                                                submitPetAuth();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        clickThrottle(rl_first,()->{
            if (!isChangeOwnerInfo) {
                KeyboardUtils.hideSoftInput(et_real_name);
                // Opens the ID-type list preselected at cardType. Because cardType is 1-based, the
                // picked index becomes index + 1, and choosing the passport type (2) swaps both
                // upload labels.
                PickerHelper.getInstance().showOptionPicker(cardType, this, DictManager.getInstance().getCardTypes());
                PickerHelper.getInstance().setOnPickListener((item, index) -> {
                    tv_choice_id_type.setText(item);
                    cardType = index + 1;
                    if (cardType == 2) {
                        tv_card_left_name.setText("点击上传护照信息页");
                        tv_card_right_name.setText("点击上传护照签证页");
                    } else {
                        tv_card_left_name.setText("点击上传身份证正面照");
                        tv_card_right_name.setText("点击上传身份证背面照");
                    }
                });
            }
        });
        // The address picker needs both cityId and provinceId. Code 1 also refreshes the police
        // station, the immunization points and petAddressId.
        clickThrottle(ll_select_address,()->{
            KeyboardUtils.hideSoftInput(et_real_name);
            if (cityId != 0 && provinceId != 0) {
                showAddressPicker(1);
            } else {
                ToastUtils.showShort("请选择城市");
            }
        });
        clickThrottle(rl_photo_left,()->{
            if (!isChangeOwnerInfo) {
                if (cityId == 0) {
                    ToastUtils.showShort("请先选择城市");
                } else {
                    // photoType is set before the dialog opens so that takePhoto, onResume or
                    // onActivityResult later handle the result for this slot. Dialog flag 0 uses
                    // the layout variant with the example image.
                    photoType = 1;
                    showPhotoDialog(0);
                    if (cardType == 2) {
                        sampleImageView.setImageResource(R.mipmap.authentication_front_img2);
                    } else {
                        sampleImageView.setImageResource(R.mipmap.authentication_front_img);
                    }
                }
            }
        });
        clickThrottle(rl_photo_right,()->{
            if (!isChangeOwnerInfo) {
                if (cityId == 0) {
                    ToastUtils.showShort("请先选择城市");
                } else {
                    photoType = 2;
                    showPhotoDialog(0);
                    if (cardType == 2) {
                        sampleImageView.setImageResource(R.mipmap.authentication_recever_img2);
                    } else {
                        sampleImageView.setImageResource(R.mipmap.authentication_recever_img);
                    }
                }
            }
        });
        // The residence proof requires a city, like the ID photos, and uses the dialog layout for
        // flag 1.
        clickThrottle(rl_photo_residence,()->{
            if (cityId == 0) {
                ToastUtils.showShort("请先选择城市");
            } else {
                photoType = 3;
            showPhotoDialog(1);
            }
        });
        // The quarantine photo (type 4) and the pet photos (types 5–7) can be picked without a
        // city being chosen.
        clickThrottle(rl_que_residence,()->{
            photoType = 4;
            showPhotoDialog(1);
        });
        //第一个宠物页面
        clickThrottle(rl_photo_letf_pet,()->{
            photoType = 5;
            showPhotoDialog(1);

        });
        //第二张照片
        clickThrottle(rl_photo_right_pet,()->{
            photoType = 6;
            showPhotoDialog(1);

        });
        //第三张照片
        clickThrottle(rl_photo_mdl,()->{
            photoType = 7;
            showPhotoDialog(1);

        });
        // Tapping the row focuses the field and opens the keyboard, except in change-owner mode,
        // where the field is locked.
        clickThrottle(rl_realname,()->{
            if (!isChangeOwnerInfo) {
                KeyboardUtils.showSoftInput(et_real_name);
            }
        });
        clickThrottle(rl_cardno,()->{
            if (!isChangeOwnerInfo) {
                KeyboardUtils.showSoftInput(et_card_no);
            }
        });
        // The detail address is built with the local multi-level selector, which opens only after
        // a living address has been chosen.
        clickThrottle(rl_address_detail,()->{
            if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                ToastUtils.showShort("请先选择居住地址");
            } else {
                showAddressSelector();
            }
        });
        //点击重新编辑
        clickThrottle(tv_show_again1,()->{
            // The re-edit buttons hand their slot's loading container and labels to
            // ImagePickerUtils together with a request code.
            ImagePickerUtils.getInstances().putAgainIDCardUpload(cityId +"",this,rl_loading_container_first,tv_show_modify1,tv_show_again1,1);
        });
        clickThrottle( tv_show_again2,()->{
                ImagePickerUtils.getInstances().putAgainIDCardUpload(cityId+"",this,rl_loading_container_second,tv_show_modify2,tv_show_again2,2);
        } );
        clickThrottle(tv_show_again3,()->{
            ImagePickerUtils.getInstances().putAgainIDCardUpload(cityId+"",this,rl_loading_container_third,tv_show_modify3,tv_show_again3,3);
        });
        //隔离证明重新编辑
        clickThrottle(tv_show_que3,()->{
            ImagePickerUtils.getInstances().putAgainIDCardUpload(cityId+"",this,rl_loading_container_que,tv_show_que1,tv_show_que3,3);

        });
        clickThrottle(rl_sex,()->{
            if (!isChangeOwnerInfo) {
                KeyboardUtils.hideSoftInput(et_real_name);
                PickerHelper.getInstance().showOptionPicker(sex, this, DictManager.getInstance().getSexes());
                PickerHelper.getInstance().setOnPickListener((item, index) -> {
                    // Storing index + 1 keeps 0 free to mean that no sex has been chosen.
                    sex = index + 1;
                    tv_choice_sex.setText(item);
                });
            }
        });
        // Uses the same picker and code as the living address, so choosing a region here also
        // rewrites the living address, the police station and the immunization points.
        clickThrottle(rl_immune_region,()->{
            KeyboardUtils.hideSoftInput(et_real_name);
            if (cityId != 0 && provinceId != 0) {
                showAddressPicker(1);
            } else {
                ToastUtils.showShort("请选择区域");
            }
        });
        clickThrottle(rl_birthday,()->{
            if (!isChangeOwnerInfo) {
                KeyboardUtils.hideSoftInput(et_real_name);
                // The date picker opens on the date already shown, or on today if none has been
                // chosen.
                if (!TextUtils.isEmpty(tv_choice_birthday.getText().toString().trim())) {
                    PickerHelper.getInstance().showDatePicker(PetOwnerInfoActivity.this, DateUtils2.parseDate(tv_choice_birthday.getText().toString().trim()));
                } else {
                    PickerHelper.getInstance().showDatePicker(PetOwnerInfoActivity.this, new Date());
                }
                PickerHelper.getInstance().setOnPickListener((date, index) -> {
                    try {
                        // A date later than now is rejected with a toast. A ParseException is
                        // swallowed, leaving birthday unchanged.
                        if (DateUtils2.toTimeMillis(date) - DateUtils2.getCurrentTime() > 0) {
                            ToastUtils.showShort("请选择正确的出生日期");
                        } else {
                            birthday = date;
                            tv_choice_birthday.setText(date);
                        }
                    } catch (ParseException e) {
                    }
                });
            }
        });
        clickThrottle(et_phone,()->{
            KeyboardUtils.showSoftInput(et_phone);
        });
        clickThrottle( rl_card_address_detail,()->{
                KeyboardUtils.showSoftInput(et_card_address_details);

        });
        clickThrottle( ll_select_police,()->{
            if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                ToastUtils.showShort("请先选择居住地址");
            } else if(policeStationId==0){
            }
        });
        // Successful uploads report their request code. Each code fills its URL field and hides
        // that field's error mark, which clears the matching mark check in submitAuthInfo2.
        ImagePickerUtils.getInstances().setOnUploadOkListener(new ImagePickerUtils.OnUploadOkListener() {
            @Override
            public void singleImageId(int requestCode,String url) {
                if (requestCode==1){
                    cardFrontUrl = url;
                    iv_error_identity_front.setVisibility(View.GONE);
                }else if(requestCode==2){
                    cardReverseUrl = url;
                    iv_error_identity_back.setVisibility(View.GONE);
                }else if (requestCode==3){
                    addressImageUrl = url;
                    iv_error_residence_permit.setVisibility(View.GONE);
                }else if (requestCode==4){
                    quarantineUrl=url;
                    iv_error_que_permit.setVisibility(View.GONE);
                }else if (requestCode==5){
                    frontPetUrl=url;
                    iv_error_identity_front_pet.setVisibility(View.GONE);
                }else if (requestCode==6){
                    backPetUrl=url;
                    iv_error_identity_back_pet.setVisibility(View.GONE);
                }else if (requestCode==7){
                    mdlUrl=url;
                    iv_error_mdl.setVisibility(View.GONE);
                }else {
                    // Any code outside 1–7 is kept in otherUrl.
                    otherUrl=url;
                }
            }
            // A failed upload changes nothing, so the slot keeps its previous URL.
            @Override
            public void putOnFail() {

            }
        });
        clickThrottle( ll_petInfo_birthday,()->{
            // 选择品种
            Intent intent=new Intent(PetOwnerInfoActivity.this, SelectBreedActivity.class);
            // Despite the view's name, this row opens breed selection with request code 1002.
            // onActivityResult handles the result.
            intent.putExtra("pet_atu",1);
            startActivityForResult(intent,1002);
        });
    }

    private void showAddressPicker(int code) {
        // code == 0 is passed to the dialog as its boolean option. The current city and province
        // ids limit what the dialog offers.
        AddressPickerDialog addressPickerDialog = new AddressPickerDialog(PetOwnerInfoActivity.this, code == 0, cityId +"", provinceId +"");
        // The dialog opens on the address last resolved by LocationUtils.
        addressPickerDialog.setDefaultAddress(LocationUtils.getInstance().getProvince(), LocationUtils.getInstance().getCity(), LocationUtils.getInstance().getDistrict(), LocationUtils.getInstance().getStreet());
        addressPickerDialog.showAtLocation(tv_address, Gravity.BOTTOM, 0, 0);
        // The lambda's provinceId and cityId are the picker's string ids, and they shadow the
        // fields of the same names. Inside this block, cityId is the picked city id, not the
        // open-city id.
        addressPickerDialog.setAddressListener((province, city, area, street, address, provinceId, cityId, areaId, streetId, sectionId) -> {
            // Both branches keep the most specific non-empty id, in the order section, street,
            // area, city, province.
            if (code ==0){
                if (!TextUtils.isEmpty(sectionId)) {
                    addressId =sectionId;
                } else if (!TextUtils.isEmpty(streetId)) {
                    addressId =streetId;
                } else if (!TextUtils.isEmpty(areaId)) {
                    addressId =areaId;
                }else if (!TextUtils.isEmpty(cityId)) {
                    addressId =cityId;
                }else if (!TextUtils.isEmpty(provinceId)) {
                    addressId =provinceId;
                }
            }else {
                if (!TextUtils.isEmpty(sectionId)) {
                    //选择派出所的条件，地址id与之前不一样才能
                    resetPoliceStation(sectionId);
                    // resetPoliceStation runs before addressId is overwritten, so it compares
                    // against the old value. If addressId was "320" and street "320" is picked
                    // again, the station stays; picking "321" clears it.
                    addressId =sectionId;
                } else if (!TextUtils.isEmpty(streetId)) {
                    resetPoliceStation(streetId);
                    addressId =streetId;
                } else if (!TextUtils.isEmpty(areaId)) {
                    resetPoliceStation(areaId);
                    addressId =areaId;
                }else if (!TextUtils.isEmpty(cityId)) {
                    resetPoliceStation(cityId);
                    addressId =cityId;
                }else if (!TextUtils.isEmpty(provinceId)) {
                    resetPoliceStation(provinceId);
                    addressId =provinceId;
                }
                // The displayed living address joins city, area, street and the address detail
                // with no separators.
                tv_address.setText(city + area + street + address);
                et_immune_region.setText(area);
                // The pet's address, the immunization-point lookup and the police-station lookup
                // all key on the street id, whatever level addressId ended at.
                petAddressId=streetId;
                loadDistricts(cityId,areaId,streetId);
                loadPoliceStations(streetId);
            }
        });
    }

    /**
     * Flag 1 and flag 0 choose between two dialog layouts. The dialog sits at the bottom of the
     * screen at full width.
     */
    private void showPhotoDialog(int flag) {
        final Dialog dialog = new Dialog(this, R.style.transparent_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (flag==1) {
            dialog.setContentView(R.layout.dialog_my_live_change_image);
        }else{
            dialog.setContentView(R.layout.dialog_my_live_change_image2);
        }
        TextView tv_shoot_photo = (TextView) dialog.findViewById(R.id.tv_shoot_photo);
        TextView tv_choose_photo = (TextView) dialog.findViewById(R.id.tv_choose_photo);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        sampleImageView = (ImageView) dialog.findViewById(R.id.iv_img_sample);
        //修改对话框的宽度和位置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.show();
        //拍照
        RxPermissions rxPermissions=new RxPermissions(this);
        // The camera permission is checked on each tap. If a rationale should be shown, the user
        // only gets a toast. If permission is refused without a rationale, the toast points to the
        // system settings. Only a grant reaches takePhoto.
        clickWithPermission(tv_shoot_photo, 1000, rxPermissions.ensureEach(Manifest.permission.CAMERA), permission -> {
            LogUtils.d(getClass().getSimpleName(),permission.toString());
            if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.show("开启相机，请授予权限");
            } else {
                // 用户拒绝了该权限，并且选中『不再询问』
                if (!permission.granted) {
                    ToastUtils.show("开启相机，请前往权限管理中授予权限");
                } else {
                    takePhoto(dialog);
                }
            }
        });
        // 调用相册
        clickThrottle(tv_choose_photo,()->{
            pickPhotoFromGallery(dialog);
        });
        // 取消调用
        clickThrottle(tv_cancel, dialog::dismiss);
    }

    /**
     * Sets awaitingImagePick so that the next onResume uploads the capture. Each photoType maps to
     * its own file name, and the same names are read back in onResume.
     */
    public void takePhoto(Dialog dialog) {
        dialog.dismiss();
        awaitingImagePick =true;
        String fileName = "";
        if (photoType == 1) {
            fileName = "photo_id_front.jpg";
        } else if (photoType == 2) {
            fileName = "photo_id_reverse.jpg";
        } else if (photoType == 3) {
            fileName = "photo_id_residence.jpg";
        } else if (photoType==4){
            fileName = "photo_quarantine.jpg";
        }else if (photoType == 5) {
            fileName = "photo_front.jpg";
        } else if (photoType==6
                ){
            fileName = "photo_left.jpg";
        }else if (photoType==7){
        fileName = "photo_right.jpg";

    }
        File cornerFile = new File(getExternalCacheDir(), fileName);
        Uri contentUri = Uri.fromFile(cornerFile);
        // The cropper receives a file URI in the external cache dir under the chosen name, and the
        // photo name and view ratio decide how it frames the capture.
        ImageCropper.of(contentUri).setPhotoName(fileName).setViewRatio(imageRatio).setMargin(0,0).start(this);
        // The capture directory is emptied after the cropper is started but before control returns
        // here, so a file found on resume was written by this capture.
        File file=new File(AppConfig.PHOTO_PATH);
        SpUtils.getInstance().deleteDirectory(file);
    }

    public void pickPhotoFromGallery(Dialog dialog) {
        // Clearing the flag makes onResume skip its camera handling. Gallery results arrive
        // through onActivityResult instead.
        awaitingImagePick = false;
        dialog.dismiss();
        ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.SINGLE, false, 9, 7, 720, 400);
    }

    /**
     * Resumes the map and starts analytics page timing, which onPause ends.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
        // The flag is cleared before the file is read, so each capture is handled once. A null
        // read means nothing was saved, for example after a cancelled capture, and nothing is
        // uploaded.
        if (awaitingImagePick){
            awaitingImagePick = false;
            // Each photoType maps to a file in PHOTO_PATH, the File passed for upload, and its
            // slot's preview, loading container and labels. The type is also passed as the
            // upload's request code.
            if(photoType==1){
                byte[] result = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_id_front.jpg");
                File file = new File(AppConfig.PHOTO_PATH + "photo_id_front.jpg");
                if (result!=null) {
                    ImagePickerUtils.getInstances().setIDCardLoad(cityId + "", file, result, this, iv_report_first, rl_loading_container_first, tv_show_modify1, tv_show_again1, photoType);
                }
            }else if(photoType==2){
                byte[] result = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_id_reverse.jpg");
                File file = new File(AppConfig.PHOTO_PATH + "photo_id_reverse.jpg");
                if (result!=null) {
                    ImagePickerUtils.getInstances().setIDCardLoad(cityId + "", file, result, this, iv_report_second, rl_loading_container_second, tv_show_modify2, tv_show_again2, photoType);
                }
            }else if(photoType==3){
                byte[] result = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_id_residence.jpg");
                File file = new File(AppConfig.PHOTO_PATH + "photo_id_residence.jpg");
                if (result!=null){
                    ImagePickerUtils.getInstances().setIDCardLoad(cityId + "", file, result, this, iv_report_third, rl_loading_container_third, tv_show_modify3, tv_show_again3,photoType);
                }
            } else if (photoType==4){
                byte[] result = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_id_residence.jpg");
                File file = new File(AppConfig.PHOTO_PATH + "photo_quarantine.jpg");
                if (result!=null){
                    ImagePickerUtils.getInstances().setIDCardLoad(cityId + "", file, result, this, iv_report_que, rl_loading_container_que ,tv_show_que1, tv_show_que3, photoType);
                }

            }else if (photoType==5){
                byte[] result = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_id_residence.jpg");
                File file = new File(AppConfig.PHOTO_PATH + "photo_front.jpg");
                if (result!=null){
                    ImagePickerUtils.getInstances().setIDCardLoad(cityId + "", file, result, this, iv_report_first_pet, rl_loading_container_first_pet ,tv_show_modify1_pet, tv_show_again1_pet, photoType);
                }
            } else if (photoType==6){
                byte[] result = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_id_residence.jpg");
                File file = new File(AppConfig.PHOTO_PATH + "photo_left.jpg");
                if (result!=null){
                    ImagePickerUtils.getInstances().setIDCardLoad(cityId + "", file, result, this, iv_report_second_pet, rl_loading_container_second_pet ,tv_show_modify2_pet, tv_show_again2_pet, photoType);
                }
            } else if (photoType==7){
                byte[] result = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_id_residence.jpg");
                File file = new File(AppConfig.PHOTO_PATH + "photo_right.jpg");
                if (result!=null){
                    ImagePickerUtils.getInstances().setIDCardLoad(cityId + "", file, result, this, iv_report_mdl, rl_loading_container_mdl ,tv_show_mdl, tv_show_mdl2, photoType);
                }
            }
        }
    }

    /**
     * MapView needs its own state saved alongside the activity's.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Breed results need requestCode and resultCode both equal to 1002. A missing
        // "select_pet_breed" extra (-1) keeps the previous petBreedId, but the shown name is
        // replaced, falling back to "".
        if (requestCode==1002&&resultCode==1002){
            if (data !=null){
                if (data.getIntExtra("select_pet_breed",-1)!=-1){
                    petBreedId =data.getIntExtra("select_pet_breed",-1);
                }
                tv_petInfo_choice_birthday.setText(data.getExtras().getString("select_pet_breed_name",""));
            }
        }  else  if(photoType==1){
            // Every other result is routed by the last photoType to that slot's views.
            // ImagePickerUtils checks the request and result codes itself. With photoType 0 the
            // result is ignored.
            ImagePickerUtils.getInstances().onActivityResultForIDCard(cityId + "", requestCode, resultCode, data, this, iv_report_first, rl_loading_container_first, tv_show_modify1, tv_show_again1, photoType);
        }else if(photoType==2){
            ImagePickerUtils.getInstances().onActivityResultForIDCard(cityId + "", requestCode, resultCode, data, this, iv_report_second, rl_loading_container_second, tv_show_modify2, tv_show_again2, photoType);
        }else if(photoType==3){
            ImagePickerUtils.getInstances().onActivityResultForIDCard(cityId + "", requestCode, resultCode, data, this, iv_report_third, rl_loading_container_third, tv_show_modify3, tv_show_again3,photoType);
        }else if (photoType==4){
                ImagePickerUtils.getInstances().onActivityResultForIDCard(cityId + "", requestCode, resultCode, data, this, iv_report_que, rl_loading_container_que ,tv_show_que1, tv_show_que3, photoType);
        }else if (photoType==5){
            ImagePickerUtils.getInstances().onActivityResultForIDCard(cityId + "", requestCode, resultCode, data, this, iv_report_first_pet, rl_loading_container_first_pet ,tv_show_modify1_pet, tv_show_again1_pet, photoType);
        }
        else if (photoType==6){
            ImagePickerUtils.getInstances().onActivityResultForIDCard(cityId + "", requestCode, resultCode, data, this, iv_report_second_pet, rl_loading_container_second_pet ,tv_show_modify2_pet, tv_show_again2_pet, photoType);
        }
        else if (photoType==7){
            ImagePickerUtils.getInstances().onActivityResultForIDCard(cityId + "", requestCode, resultCode, data, this, iv_report_mdl, rl_loading_container_mdl ,tv_show_mdl, tv_show_mdl2, photoType);
        }
        }

    /**
     * Rechecks the whole owner form and shows a toast for the first failure, in a fixed order. For
     * example, an empty name with a bad phone shows only the name message. A request is sent only
     * when every check passes.
     */
    public void submitAuthInfo2() {
        String realName = et_real_name.getText().toString().trim();
        String cardNo = et_card_no.getText().toString().trim();
        String address = et_address_details.getText().toString().trim();
        String card_address = et_card_address_details.getText().toString().trim();
        String emergency_user = et_emergency_contact.getText().toString().trim();
        String emergency_phone = et_emergency_phone.getText().toString().trim();
        // The first checks repeat those of the confirm button, because this method is also reached
        // from the last step of the longer flow.
        if (cityId == 0) {
            ToastUtils.show("请选择城市");
        } else if (TextUtils.isEmpty(realName)) {
            ToastUtils.show("请填写真实姓名");
        } else if (TextUtils.isEmpty(birthday)) {
            ToastUtils.show("请选择出生日期");
        } else if (sex == 0) {
            ToastUtils.show("请选择性别");
        } else {
            String phone = et_phone.getText().toString().trim();
            if (phone.length() < 11) {
                ToastUtils.show("请输入11位手机号");
            } else if (!phone.matches("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$")) {
                ToastUtils.show("请输入正确的手机号");
            } else if (TextUtils.isEmpty(tv_choice_id_type.getText().toString().trim())) {
                ToastUtils.show("请选择证件类型");
            } else if (TextUtils.isEmpty(cardNo)) {
                ToastUtils.show("请填写证件号码");
            } else if (tv_choice_id_type.getText().toString().trim().equals("身份证") && !IdCardUtils.isValid(cardNo)) {
                ToastUtils.show("请填写正确的身份证号码");
            } else if (TextUtils.isEmpty(card_address)) {
                // Adds the home-registration (户籍) address and the living address, which the
                // button's checks do not cover.
                ToastUtils.show("请填写户籍地址");
            } else if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                ToastUtils.show("请选择居住地址");
            } else if (TextUtils.isEmpty(address)) {
                ToastUtils.show("请选择具体地址");
            } else if (TextUtils.isEmpty(cardFrontUrl)) {
                if (cardType == 2) {
                    ToastUtils.show("请选择护照信息页照片");
                } else {
                    ToastUtils.show("请选择身份证正面照片");
                }
            } else if (TextUtils.isEmpty(cardReverseUrl)) {
                if (cardType == 2) {
                    ToastUtils.show("请选择护照签证页照片");
                } else {
                    ToastUtils.show("请选择身份证反面照片");
                }
            } else if (rl_loading_container_first.getVisibility() == View.VISIBLE ||
                    rl_loading_container_second.getVisibility() == View.VISIBLE) {
                // Only the two ID-photo loading containers are checked. While either is visible,
                // its upload is treated as still in progress.
                ToastUtils.show("图片上传中请稍后...");
            } else if (TextUtils.isEmpty(addressImageUrl)) {
                ToastUtils.show("请选择居住证明图片");
            } else if (TextUtils.isEmpty(emergency_user)) {
                ToastUtils.show("请输入紧急联系人姓名");
            } else if (TextUtils.isEmpty(emergency_phone)) {
                ToastUtils.show("请输入紧急联系人手机号");
            } else if (!emergency_phone.matches("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$")) {
                ToastUtils.show("请输入正确的紧急联系人手机号");
            } else if (iv_error_own_name.getVisibility() == View.VISIBLE) {
                // From here on, each rejection mark still visible blocks the submit. Marks
                // disappear through afterTextChanged when a field is edited, or through the upload
                // callback when a photo is replaced.
                ToastUtils.show("请修改真实姓名");
            } else if (iv_error_birthday.getVisibility() == View.VISIBLE) {
                ToastUtils.show("请修改出生日期");
            } else if (iv_error_sex.getVisibility() == View.VISIBLE) {
                ToastUtils.show("请修改性别");
            } else if (iv_error_identity_type.getVisibility() == View.VISIBLE) {
                ToastUtils.show("请修改证件类型");
            } else if (iv_error_identity_num.getVisibility() == View.VISIBLE) {
                ToastUtils.show("请修改证件号码");
            } else if (iv_error_own_location.getVisibility() == View.VISIBLE) {
                ToastUtils.show("请修改居住地址");
            } else if (iv_error_own_address.getVisibility() == View.VISIBLE) {
                ToastUtils.show("请修改具体地址");
            } else if (iv_error_identity_front.getVisibility() == View.VISIBLE) {
                if (cardType == 2) {
                    ToastUtils.show("请修改护照信息页照片");
                } else {
                    ToastUtils.show("请修改身份证正面照");
                }
            } else if (iv_error_identity_back.getVisibility() == View.VISIBLE) {
                if (cardType == 2) {
                    ToastUtils.show("请修改护照签证页照片");
                } else {
                    ToastUtils.show("请修改身份证背面照");
                }
            } else if (iv_error_own_phone.getVisibility() == View.VISIBLE) {
                ToastUtils.show("请修改手机号码");
            } else if (iv_error_card_address_detail.getVisibility() == View.VISIBLE) {
                ToastUtils.show("请修改户籍地址");
            } else if (iv_error_emergency_contact.getVisibility() == View.VISIBLE) {
                ToastUtils.show("请修改紧急联系人姓名");
            } else if (iv_error_emergency_phone.getVisibility() == View.VISIBLE) {
                ToastUtils.show("请修改紧急联系人电话");
            } else if (iv_error_residence_permit.getVisibility() == View.VISIBLE) {
                ToastUtils.show("请修改居住证图片");
            } else {
                SubmitAuthModel model = new SubmitAuthModel();
                model.setRealname(realName);
                model.setCardType(cardType);
                model.setCardNo(cardNo);
                model.setAddressId(addressId);
                model.setAddressDetail(address);
                model.setCardFront(cardFrontUrl);
                model.setCardReverse(cardReverseUrl);
                model.setOpenCityId(cityId);
                model.setPhone(phone);
                model.setSex(sex);
                model.setBirthday(birthday);
                model.setEmergencyUser(emergency_user);
                model.setEmergencyPhone(emergency_phone);
                model.setDomicileAddress(card_address);
                model.setAddressImage(addressImageUrl);
                model.setPoliceStationId(policeStationId);
                // The address source is always sent as 0.
                model.setAddressSource(0);
                // The loading dialog uses the progress style and layout ids passed here. Errors go
                // first to the DialogErrorHandler and then to the field-specific checks in
                // onError.
                NetworkFactory.getInstance().submitAuthInfo(new LoadingSingleObserver<String>
                        ( new DialogErrorHandler(this), R.style.progress_dialog,
                                R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg)
                {

                    @Override
                    public void onSuccess(String s) {
                        handleSuccess(s);
                    }

                    // On success it logs an analytics event, marks the user as a pet owner in
                    // preferences and posts EditOwnerAuthSuccess. It then finishes a resubmission,
                    // or opens AuthenticationActivity with city_id for a first submission.
                    public void handleSuccess(String responseStr) {
                        super.onSuccess(responseStr);
                        HashMap<String, String> map = new HashMap<String, String>();
                        MobclickAgent.onEvent(PetOwnerInfoActivity.this, "_LBEvent_UserAuthenticate", map);
                        ToastUtils.show("实名认证信息提交成功，正在审核中");
                        SpUtils.getInstance().putBoolean("is_pet_owner",true);
                        EventBus.getDefault().post(new EditOwnerAuthSuccess());
                        if (hasAuthInfo){
                            SpUtils.getInstance().putBoolean("is_modify_own",true);
                            finish();
                        }else {
                            Bundle bundle=new Bundle();
                            bundle.putInt("city_id",cityId);
                            gotoActivity(AuthenticationActivity.class,true,bundle);
                        }
                    }

                    // super.onError runs first. Code 400 is mapped to birthday and card-number
                    // messages by searching the raw message, and both can show. Code 3202 maps to
                    // the front photo and 3203 to the back photo, each only if the raw message
                    // names that photo.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 400) {
                                if (((ApiException) e).getRawErrorMsg().contains("birthday")) {
                                    ToastUtils.showShort("请选择正确的出生日期");
                                }
                                if (((ApiException) e).getRawErrorMsg().contains("cardNo")) {
                                    ToastUtils.showShort("请填写正确的证件号码");
                                }
                            } else if (((ApiException) e).getCode() == 3202) {
                                if (((ApiException) e).getRawErrorMsg().contains("正面照")) {
                                    if (cardType == 2) {
                                        ToastUtils.show("请重新上传护照信息页照片");
                                    } else {
                                        ToastUtils.show("请重新上传身份证正面照");
                                    }
                                }
                            } else if (((ApiException) e).getCode() == 3203) {
                                if (((ApiException) e).getRawErrorMsg().contains("背面照")) {
                                    if (cardType == 2) {
                                        ToastUtils.show("请重新上传护照签证页照片");
                                    } else {
                                        ToastUtils.show("请重新上传身份证背面照");
                                    }
                                }
                            }
                        }
                    }
                }, model);
            }
        }
    }

    private void loadOpenCityList(){
        // With no network, only a toast is shown and the city grid stays empty.
        if(!NetworkFactory.getInstance().isNetworkConnected(this)){
            ToastUtils.show("连接失败，请检查手机网络是否连接！");
        }else{
            // An empty InfoModel is sent as the request body.
            InfoModel model =new InfoModel();
            NetworkFactory.getInstance().openCityList(
                    new DefaultSingleObserver<List<OpenCityListDto>>(new DialogErrorHandler(this)) {
                        @Override
                        public void onSuccess(List<OpenCityListDto> openCityListDtos) {
                            handleSuccess(openCityListDtos);
                        }
                        public void handleSuccess(List<OpenCityListDto> openCityListDtos) {
                            super.onSuccess(openCityListDtos);
                            // Filters with the same rule as the cached path: keep only the stored
                            // city when prefilled, otherwise keep all and take provinceId from the
                            // match. A null list leaves the grid empty and skips the auth-list
                            // load.
                            openCities.clear();
                            if (openCityListDtos !=null) {
                                openCities.addAll(openCityListDtos);
                                Iterator<OpenCityListDto> iterator =openCities.iterator();
                                while (iterator.hasNext()){
                                    OpenCityListDto openCityListDto=iterator.next();
                                    if (hasAuthInfo){
                                        if (cityId != openCityListDto.getId() ){
                                            iterator.remove();
                                        }
                                    }else {
                                        if (cityId==openCityListDto.getId()){
                                            provinceId=openCityListDto.getPid();
                                        }
                                    }
                                }
                                cityAdapter.notifyDataSetChanged();
                                if (!hasAuthInfo) {
                                    loadUserAuthList();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.showShort("暂未获取到开通城市");
                            // The form cannot be used without open cities, so a failed fetch
                            // closes the screen.
                            finish();
                        }
                    },model);
        }
    }

    /**
     * Fetches the user's auth records and hands them to the city adapter. A null list just leaves
     * userAuthList empty.
     */
    private void loadUserAuthList() {
        InfoModel model =new InfoModel();
        NetworkFactory.getInstance().userAuthListInfo(new DefaultSingleObserver<List<UserAuthInfoDto>>(new DialogErrorHandler(this)) {
            @Override
            public void onSuccess(List<UserAuthInfoDto> userAuthInfoDtoList) {
                handleSuccess(userAuthInfoDtoList);
            }
            public void handleSuccess(List<UserAuthInfoDto> userAuthInfoDtoList) {
                super.onSuccess(userAuthInfoDtoList);
                userAuthList.clear();
                if (userAuthInfoDtoList !=null) {
                    userAuthList.addAll(userAuthInfoDtoList);
                    cityAdapter.setAuthList(userAuthList);
                }
            }
            // Errors are ignored here, so the grid simply shows no auth status.
            @Override
            public void onError(Throwable e) {
            }
        },model);
    }

    //加载派出所
    private void loadPoliceStations(String section) {
        // Asks for the police stations of the given street in the current open city. The first
        // result becomes the chosen station.
        PoliceStationModel policeStationModel=new PoliceStationModel();
        policeStationModel.setOpenCityId(cityId +"");
        policeStationModel.setStreetId(section);

        NetworkFactory.getInstance().streetPoliceList(
                new DefaultSingleObserver<List<PoliceStationListDto>>(new DialogErrorHandler(this)){
                    @Override
                    public void onSuccess(List<PoliceStationListDto> policeStationListDtoList) {
                        handleSuccess(policeStationListDtoList);
                    }
                    public void handleSuccess(List<PoliceStationListDto> policeStationListDtoList) {
                        super.onSuccess(policeStationListDtoList);
                        // A null or empty list keeps the previous station values, which
                        // resetPoliceStation may already have cleared.
                        if (policeStationListDtoList!=null&&policeStationListDtoList.size()>0){
                            tv_police_station.setText(policeStationListDtoList.get(0).getName());
                            policeStationId=policeStationListDtoList.get(0).getId();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                },policeStationModel);
    }

    //清除选择的派出所
    private void resetPoliceStation(String id) {
        // id must not be null, because equals is called on it. Callers pass "" or a non-empty
        // region id. Picking the same region again keeps the station.
        if (!id.equals(addressId)) {
            tv_police_station.setText("");
            streetPoliceId = 0;
            policeStationId = 0;
        }
    }

    //获取派出所信息
    private void loadPoliceStationInfo(int policeStationId) {
        // Only the station's name is fetched for display. The parameter shadows the
        // policeStationId field, and the field is not changed here.
        PoliceStationInfoModel policeStationModel=new PoliceStationInfoModel();
        policeStationModel.setOpenCityId(cityId +"");
        policeStationModel.setPoliceStationId(policeStationId);
        // Errors are ignored, so the station label stays blank.
        NetworkFactory.getInstance().streetPoliceInfo(
                new DefaultSingleObserver<PoliceStationListDto>(new DialogErrorHandler(this)){
                    @Override
                    public void onSuccess(PoliceStationListDto policeStationListDto) {
                        handleSuccess(policeStationListDto);
                    }
                    public void handleSuccess(PoliceStationListDto policeStationListDto) {
                        super.onSuccess(policeStationListDto);
                        if (policeStationListDto!=null){
                            tv_police_station.setText(policeStationListDto.getName()+"");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                },policeStationModel);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * This watcher is registered only when authInfo is non-null and the screen is not in
     * change-owner mode, so authInfo is available here. Any watched edit rechecks all nine marks.
     * A mark stays while its field still equals the rejected value and hides as soon as it
     * differs.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // For example, if "张三" was rejected, typing "张三丰" hides the mark, and deleting back to
        // "张三" shows it again.
        if (!authInfo.getPetOwnerRegisterStatus().isRealnameStatus()
                && et_real_name.getText().toString().trim().equals(authInfo.getRealname())) {
            iv_error_own_name.setVisibility(View.VISIBLE);
        } else {
            iv_error_own_name.setVisibility(View.GONE);
        }

        if (!authInfo.getPetOwnerRegisterStatus().isBirthdayStatus()
                && tv_choice_birthday.getText().toString().trim().equals(DateUtils2.formatDate(authInfo.getBirthday()))) {
            iv_error_birthday.setVisibility(View.VISIBLE);
        } else {
            iv_error_birthday.setVisibility(View.GONE);
        }

        // Sex is compared through the sex field rather than the label text. The label change is
        // only what triggers the recheck.
        if (!authInfo.getPetOwnerRegisterStatus().isSexStatus()
                && sex == authInfo.getSex()) {
            iv_error_sex.setVisibility(View.VISIBLE);
        } else {
            iv_error_sex.setVisibility(View.GONE);
        }

        if (!authInfo.getPetOwnerRegisterStatus().isCardTypeStatus()
                && tv_choice_id_type.getText().toString().trim().equals(cardTypeText)) {
            iv_error_identity_type.setVisibility(View.VISIBLE);
        } else {
            iv_error_identity_type.setVisibility(View.GONE);
        }

        if (!authInfo.getPetOwnerRegisterStatus().isCardNoStatus()
                && et_card_no.getText().toString().trim().equals(authInfo.getCardNo())) {
            iv_error_identity_num.setVisibility(View.VISIBLE);
        } else {
            iv_error_identity_num.setVisibility(View.GONE);
        }

        // The location check compares addressId with the stored street id as a string. Any
        // different pick, including one at district level, hides the mark.
        if (!authInfo.getPetOwnerRegisterStatus().isAddressStatus()
                && addressId.equals(authInfo.getStreetId() + "")) {
            iv_error_own_location.setVisibility(View.VISIBLE);
        } else {
            iv_error_own_location.setVisibility(View.GONE);
        }

        if (!authInfo.getPetOwnerRegisterStatus().isAddressDetailStatus()
                && et_address_details.getText().toString().trim().equals(authInfo.getAddressDetail())) {
            iv_error_own_address.setVisibility(View.VISIBLE);
        } else {
            iv_error_own_address.setVisibility(View.GONE);
        }

        if (!authInfo.getPetOwnerRegisterStatus().isPhoneStatus()
                && et_phone.getText().toString().trim().equals(authInfo.getPhone())) {
            iv_error_own_phone.setVisibility(View.VISIBLE);
        } else {
            iv_error_own_phone.setVisibility(View.GONE);
        }

        if (!authInfo.getPetOwnerRegisterStatus().isDomicileAddressStatus()
                && et_card_address_details.getText().toString().trim().equals(authInfo.getDomicileAddress())) {
            iv_error_card_address_detail.setVisibility(View.VISIBLE);
        } else {
            iv_error_card_address_detail.setVisibility(View.GONE);
        }
    }

    /**
     * Destroys the map and drops the EventBus registration made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * An AnswerQFail event posted anywhere closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(AnswerQFail event) {
        finish();
    }

    private void showAddressSelector() {
        // The selector shows addressDepth levels. Each level's choices come from buildAddressItems
        // through the provider below.
        final AddressSelector addressSelector = new AddressSelector(this, addressDepth);
        final BottomDialog addressDialog = new BottomDialog(this);
        // preId is only logged, so every level's list is the same whatever was chosen at the level
        // above.
        addressSelector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentDeep, int preId, final DataProvider.DataReceiver callback) {
                //回调的数据 最后按照需求使用
                Log.i("PetOwnerInfoActivity", "provideData: currentDeep >>> " + currentDeep + " preId >>> " + preId);

                callback.send(buildAddressItems(currentDeep));
            }
        });

        addressSelector.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> list) {
                String value = "";
                // Names are joined with spaces, and then every space is removed. For example, 平山村,
                // 荣生花园, 3栋, 2单元, 12楼 and 5号 become "平山村荣生花园3栋2单元12楼5号".
                for (ISelectAble item : list) value += item.getName() + " ";
                addressDialog.dismiss();
                et_address_details.setText(value.replaceAll(" ", ""));
            }
        });

        addressDialog.init(this, addressSelector);
        addressDialog.show();
    }

    /**
     * Returns a fixed list for each depth: one item at depths 0 and 1 with id 0, then numbered
     * items at depths 2 to 5. Any other depth gets an empty list.
     */
    private ArrayList<ISelectAble> buildAddressItems(int currentDeep) {
        ArrayList<ISelectAble> addressItems = new ArrayList<>();
        switch (currentDeep) {
            case 0:
                addressItems.add(new ISelectAble() {
                    @Override
                    public String getName() {
                        return "平山村";
                    }

                    @Override
                    public int getId() {
                        return 0;
                    }
                });
                break;
            case 1:
                addressItems.add(new ISelectAble() {
                    @Override
                    public String getName() {
                        return "荣生花园";
                    }

                    @Override
                    public int getId() {
                        return 0;
                    }
                });

                break;
            // Depth 3 offers units 1 to 3. The loop bounds are exclusive, so i < 4 gives three
            // items.
            case 3:
                for (int i = 1; i < 4; i++) {
                    final int id = i;
                    addressItems.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return id + "单元";
                        }

                        @Override
                        public int getId() {
                            return id;
                        }
                    });
                }
                break;
            case 4:
                // Depth 4 offers floors 1 to 32.
                for (int i = 1; i < 33; i++) {
                    final int id = i;
                    addressItems.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return id + "楼";
                        }

                        @Override
                        public int getId() {
                            return id;
                        }
                    });
                }
                break;
            case 5:
                // Depth 5 offers numbers 1 to 8.
                for (int i = 1; i < 9; i++) {
                    final int id = i;
                    addressItems.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return id + "号";
                        }

                        @Override
                        public int getId() {
                            return id;
                        }
                    });
                }
                break;
            // Depth 2 offers buildings 1 to 10, with ids 1 to 10.
            case 2:
                for (int i = 1; i < 11; i++) {
                    final int id = i;
                    addressItems.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return id + "栋";
                        }

                        @Override
                        public int getId() {
                            return id;
                        }
                    });
                }
                break;
            default:
                break;
        }
        return addressItems;
    }


    //获取当前的区域
    public void loadDistricts(String openCityId,String districtId,String communityId){
        // Asks for the immunization points of an open city, district and community. The three ids
        // are the picker's strings passed in by showAddressPicker.
        DescriptionModel descriptionModel=new DescriptionModel();
        descriptionModel.setOpenCityId(openCityId);
        descriptionModel.setDistrictId(districtId);
        descriptionModel.setCommunityId(communityId);
        // The observer is built with a null error handler, so failures are only logged here.
        NetworkFactory.getInstance().getDistrict(
                new DefaultSingleObserver<HttpResult<List<DescriptionDto>>>(null){
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(HttpResult<List<DescriptionDto>> listHttpResult) {
                        handleSuccess(listHttpResult);
                    }
                    @SuppressLint("SetTextI18n")
                    public void handleSuccess(HttpResult<List<DescriptionDto>> listHttpResult) {
                        super.onSuccess(listHttpResult);
                        // A null result or null data only logs. On success the points replace
                        // immunePoints and redraw the markers.
                        if (listHttpResult!=null&&listHttpResult.getData()!=null){
                            immunePoints=listHttpResult.getData();
                            LogUtils.d("PetOwnerInfoActivity","获取数据："+immunePoints.size());
                            if(aMap!=null){
                                // Clearing the map first removes the previous area's markers
                                // before the new ones are added.
                                aMap.clear();
                                addMarkers(immunePoints);
                            }
                            // The point row's click handler is set again on each successful load.
                            // It reads the immunePoints field when tapped, so it lists the points
                            // from the latest load.
                            clickThrottle(rl_immune_point,()->{
                                KeyboardUtils.hideSoftInput(et_real_name);
                                ArrayList<String> strings = new ArrayList<>();
                                for (DescriptionDto descriptionDto:immunePoints) {
                                    strings.add(descriptionDto.getName());
                                }
                                // The picker opens on the last chosen index, even when the point
                                // list has changed since.
                                PickerHelper.getInstance().showOptionPicker(immunePointIndex, PetOwnerInfoActivity.this, strings);
                                PickerHelper.getInstance().setOnPickListener((item, index) -> {
                                    // The picked name turns its marker blue and all others yellow,
                                    // like a marker tap, and fills both point labels.
                                    immunePointIndex = index ;
                                    if(aMap!=null){
                                        for (Marker marker : markers) {
                                            if (marker.getTitle().equals(item)){
                                                //带图标
                                                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_posite_blue));
                                            } else {
                                                //改回原来的
                                                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_posite_yellow));
                                            }
                                        }
                                    }
                                    tv_select_point.setText("·"+item);
                                    et_immune_point.setText("·"+item);
                                });
                            });

                        }else {
                            LogUtils.d("PetOwnerInfoActivity","获取失败：");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.d("PetOwnerInfoActivity","获取失败："+e.getMessage());
                    }
                }, descriptionModel);
    }

    //提交宠物认证的信息
    public void submitPetAuth() {
        // Sends the pet's address, the police station and the chosen point for the pet stored
        // under "pet_id" in preferences. A missing city, pet address or point stops the request
        // with a toast.
        if (cityId == 0) {
            ToastUtils.show("请选择城市");
        } else if (TextUtils.isEmpty(petAddressId)) {
            ToastUtils.show("请选择宠物居住地址");
        }else if (TextUtils.isEmpty(conveniencePointId)) {
            ToastUtils.show("请选择宠物所在附近派出所");
        }   else {
            // policeStationId comes from the owner form's last station lookup, shared with
            // submitAuthInfo2.
            SubmitPetAuthModel model =new SubmitPetAuthModel();
            model.setPetId(petId);
            model.setAddressId(petAddressId);
            model.setPoliceStationId(policeStationId);
            model.setConveniencePointId(conveniencePointId);
            // Uses the same loading dialog as the owner submission. Success and failure use only
            // the base observer's handling, so this screen stays open either way.
            NetworkFactory.getInstance().submitPetAuthInfo(new LoadingSingleObserver<String>
                    (new DialogErrorHandler(this),R.style.progress_dialog,
                            R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg)
                    {
                        @Override
                        public void onSuccess(String s) {
                            handleSuccess(s);
                        }
                        public void handleSuccess(String s){
                            super.onSuccess(s);
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    },model);
        }

    }
}
