/*
 * Drives a home screen that fills itself from two independent requests and keeps several pet,
 * login and certification widgets in step with app events. initView prepares the lists, dialogs
 * and location permission, then calls loadHomeData. pageIndexNew rebuilds the multi-type list in
 * buildIndexItems, which calls updatePetSection to load the first pet and patch the header row.
 * While logged in, pageIndex also fills the evaluation card, chosen inquiries and banner through
 * bindFirstPage. Pet fields set by those callbacks are later read by openPetFunction and the
 * adapter click handler, and login, logout and pet events from EventBus rerun loading or relabel
 * the pet entry.
 */
package com.velvivio.zcbproject.firstpage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.IndexAdapter;
import com.velvivio.zcbproject.adapter.PrecisePhysicianAdapter;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.FirstPageBean;
import com.velvivio.zcbproject.bean.IndexMultiBean;
import com.velvivio.zcbproject.bean.IndexNewBean;
import com.velvivio.zcbproject.bean.IndexTabBean;
import com.velvivio.lbpet.base.bean.SelectPetBean;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.lbpet.base.dto.PetDto;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.lbpet.base.dto.UserAuthInfoDto;
import com.velvivio.zcbproject.common.event.LoginSuccessEvent;
import com.velvivio.zcbproject.common.event.LogoutSuccessEvent;
import com.velvivio.zcbproject.common.event.PetIndexEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.lbpet.base.model.AuthInfoModel;
import com.velvivio.lbpet.base.model.IndexBackGroundImgModel;
import com.velvivio.lbpet.base.model.PutImageModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.common.utils.LogUtils2;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcbproject.common.utils.MapNavigator;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard;
import com.velvivio.zcbproject.common.widgets.ConfirmDialog;
import com.velvivio.zcj_common_libs.widgets.viewpager.MyBanner;
import com.velvivio.zcbproject.common.widgets.PhysicianDialog;
import com.velvivio.zcbproject.eventbusmodel.EvsFindPhysicianModel;
import com.velvivio.zcbproject.eventbusmodel.EvsIndexAdapterOnClickModel;
import com.velvivio.zcbproject.findpage.AllTestReviewActivity;
import com.velvivio.zcbproject.findpage.EvaluationDetailActivity;
import com.velvivio.zcbproject.mainui.meui.addpetui.SetPetNickActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.loseui.LosePutActivity;
import com.velvivio.zcbproject.mainui.petshowui.CameraActivity;
import com.velvivio.zcbproject.mainui.petshowui.PublishPetActivity;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.physician.PhysicianDetailsActivity;
import com.velvivio.zcbproject.physician.ProfressLinePhysicianActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.rest.entity.BaseReq;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils;
import com.velvivio.zcj_common_libs.utils.FileUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import cn.jzvd.JZVideoPlayer;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @Function 首页
 */
@Deprecated
public class FristPagerFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.iv_msg)
    ImageView iv_msg;

    @BindView(R.id.freshlayout)
    SmartRefreshLayout freshlayout;

    @BindView(R.id.imgWall)
    ImageView imgWall;

    @BindView(R.id.banner)
    MyBanner banner;

    @BindView(R.id.recy_precisephysician)
    RecyclerView recy_precisephysician;

    @BindView(R.id.tv_gotophysician)
    TextView tv_gotophysician;

    @BindView(R.id.llContent)
    LinearLayout llContent;

    @BindView(R.id.tvPetage)
    TextView tvPetage;

    @BindView(R.id.tvPetname)
    TextView tvPetname;

    @BindView(R.id.imgV)
    ImageView imgV;

    @BindView(R.id.pullToRefreshLayout)
    PullToRefreshLayout pullToRefreshLayout;

    @BindView(R.id.frame_right)
    FrameLayout frame_right;

    @BindView(R.id.img_smz)
    ImageView img_smz;

    @BindView(R.id.tv_smz)
    TextView tv_smz;

    @BindView(R.id.tv_goverment)
    TextView tv_goverment;

    @BindView(R.id.relativ_smrz)
    RelativeLayout relativ_smrz;

    @BindView(R.id.linearAddpet)
    LinearLayout linearAddpet;

    @BindView(R.id.linearShowPet)
    LinearLayout linearShowPet;

    @BindView(R.id.img_testapprise)
    ImageView img_testapprise;

    @BindView(R.id.tv_testapprise_title)
    TextView tv_testapprise_title;

    @BindView(R.id.tv_testapprise_content)
    TextView tv_testapprise_content;

    @BindView(R.id.linear_precise_all)
    LinearLayout linear_precise_all;

    @BindView(R.id.linear_all)
    LinearLayout linear_all;

    @BindView(R.id.relativ_titlephysician)
    RelativeLayout relativ_titlephysician;

    @BindView(R.id.relativ_professphysician)
    RelativeLayout relativ_professphysician;

    @BindView(R.id.tv_last)
    TextView tv_last;

    @BindView(R.id.relative_allData)
    RelativeLayout relative_allData;

    @BindView(R.id.linear_physician_alldata)
    LinearLayout linear_physician_alldata;

    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;

    @BindView(R.id.layout_nodata)
    LinearLayout layout_nodata;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.recycleSomeType)
    RecyclerView recycleSomeType;

    /**
     * Set only by the petList callback in updatePetSection, which is the branch for users whose
     * city type is not above zero. It is read by openPetFunction, openPetRoute and the case 1
     * branch of onAdapterViewOnClick.
     */
    SelectPetBean selectedPet;

    /**
     * Built once in initView and centred on screen with zero offsets.
     */
    Toast toast;

    Boolean firstLoad = true;

    /**
     * Set to true just before CameraActivity is started from the photo choice dialog.
     */
    private boolean cameraPending;

    /**
     * Wraps chosenInquiries. That list is the same instance the adapter holds, so bindFirstPage
     * must clear and refill it in place, not assign a new list.
     */
    PrecisePhysicianAdapter precisePhysicianAdapter;
    /**
     * Renders indexItems, the list that buildIndexItems rebuilds on each successful pageIndexNew.
     */
    IndexAdapter indexAdapter;
    /**
     * Last PetIndexEvent received, kept so that the case 1 branch of onAdapterViewOnClick can
     * check whether a pet name and URL were reported.
     */
    public PetIndexEvent petIndexEvent;
    /**
     * Assigned in initClickListeners, and again in initView when location permission is denied
     * with no rationale to show.
     */
    PhysicianDialog loadingDialog;
    /**
     * Rows of the chosen-inquiry list. clickedPosition indexes into it when the detail screen
     * reports back through onDataPhysicianDetain.
     */
    List<FirstPageBean.ChosenInquiryListBean> chosenInquiries;
    /**
     * Multi-type home rows. Index 0 is always the header bean, because buildIndexItems adds it
     * first after clearing.
     */
    List<IndexMultiBean> indexItems;
    /**
     * Holds the latest pageIndex result, which the latest-evaluation click handler reads for the
     * id and content URL.
     */
    FirstPageBean firstPageBean;
    //精品问诊的点击事件
    int clickedPosition;

    //选中的宠物
    PetDto currentPet;
    //---------添加宠物 start
    ConfirmDialog addPetDialog;

    //添加宠物 end

    AuthInfoModel authInfoModel;

    /**
     * Lets onResume skip the first resume, since initView has already started a load. Every later
     * resume reloads.
     */
    Boolean firstResume = true;

    /**
     * Starts false; nothing shown here changes it.
     */
    public boolean isDataReady = false;

    public void onVisible() {

        // Sets the status bar mode again each time the page becomes visible, the same call
        // onCreate makes.
        setStatusBarMode(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before any view exists, so the mode is in place when the layout is first drawn.
        setStatusBarMode(false);
    }

    /**
     * Raised when an image upload starts and lowered only in the upload's success callback.
     */
    private boolean uploadingImage = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firstpage;
    }

    @Override
    protected void initView() {
        // onResume runs the same guarded registration, so the check stops the fragment from being
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        initPullToRefresh();
        ImageLoader.getInstance().loadRoundImage(getContext(), imgV, 2.0F, "abcdefg");
        addPetDialog = new ConfirmDialog(getActivity());
        addPetDialog.setMessage("您未添加宠物,请先添加宠物才能使用该功能");
        toast = Toast.makeText(getContext(), "定位版犬牌即将上线，上线后即可使用该功能", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Puts llContent under the loading, empty and content states that loadHomeData later
        // switches between.
        initLoadingAndRetry(llContent);
        // The loading view stays until pageIndexNew succeeds, which replaces it with either the
        // content or the empty state.
        loadingAndRetryManager.showLoading();
        // Swipe on freshlayout calls onRefresh, which reloads with showLoading true so the refresh
        // indicator gets finished.
        freshlayout.setOnRefreshListener(this);
        recy_precisephysician.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, this list does not scroll on its own and moves with its
        // scrolling parent.
        recy_precisephysician.setNestedScrollingEnabled(false);
        chosenInquiries = new ArrayList<>();
        // The adapter is given the list instance itself, so later changes to chosenInquiries show
        // after a notify call.
        precisePhysicianAdapter = new PrecisePhysicianAdapter(getContext(), chosenInquiries);
        recy_precisephysician.setAdapter(precisePhysicianAdapter);
        RxPermissions rxPermissions = new RxPermissions(getActivity());//fragment请用getActivity()来实例化
        // requestEach emits one Permission per requested name, here only coarse location. On a
        // grant, location tracking starts with an empty listener. On a denial that should not show
        // a rationale, only a PhysicianDialog is created.
        rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        LocationUtils.getInstance().initLocationWithListener(getContext(), event -> {

                        });
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        loadingDialog = new PhysicianDialog(getActivity());

                    }
                });
        // Records the tapped position for onDataPhysicianDetain, then opens the physician details
        // screen with request code 5. Rows whose id is 0 are ignored and clickedPosition still
        // changes.
        precisePhysicianAdapter.setOnItemClickListener(new org.byteam.superadapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int layoutPosition) {
                Bundle bundle = new Bundle();
                clickedPosition = layoutPosition;
                if (chosenInquiries.get(layoutPosition).getId() != 0) {
                    bundle.putInt("id", chosenInquiries.get(layoutPosition).getId());
                    Intent intent = new Intent(getContext(), PhysicianDetailsActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 5);
                }
            }
        });
        // The confirm button sends users whose city type is above zero to the certification web
        // page, and all others to the add-pet route. openPetFunction raises this dialog when no
        // pet is loaded.
        addPetDialog.setYesOnclickListener(new DialogCallbacks.ConfirmListener() {
            @Override
            public void onYesClick() {
                if (UserManager.getUserInfo().getCityType() > 0) {
                    ARouter.getInstance().build("/cert/web").withString("url", AppConfig.CERT_URL).navigation();
                } else {
                    ARouter.getInstance().build("/pet/add_pet").navigation();
                }
            }
        });
        // initBeforeView creates indexItems and indexAdapter. It has to run before loadHomeData,
        // whose success callback clears and fills that list.
        initBeforeView();
        loadHomeData(false);
        // Registered last. It only toggles freshlayout, which is already set up by this point.
        initAppBarListener();
    }

    public void initBeforeView() {
        // The adapter keeps this list instance. buildIndexItems clears and refills it, so it must
        // not be replaced.
        indexItems = new ArrayList<>();
        indexAdapter = new IndexAdapter(getContext(), indexItems);
        recycleSomeType.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleSomeType.setAdapter(indexAdapter);

        // Dispatches on the row's view type. Knowledge rows open EvaluationDetailActivity with the
        // knowledge id, and inquiry rows open PhysicianDetailsActivity with request code 5.
        // Header, news and section-title rows do nothing.
        indexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                if (adapter.getItemViewType(position) == IndexMultiBean.Companion.getIndex_Know_Type()) {
                    bundle.putInt("id", indexItems.get(position).getKnowledgeBaseListBean().getId());
                    gotoActivity(EvaluationDetailActivity.class, false, bundle);
                }
                if (adapter.getItemViewType(position) == IndexMultiBean.Companion.getIndex_Inquery_Type()) {
                    bundle.putInt("id", indexItems.get(position).getInquiryListBean().getId());
                    Intent intent = new Intent(getContext(), PhysicianDetailsActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 5);
                }
            }
        });
    }

    public void initAppBarListener() {
        // An offset of 0 means the app bar is fully expanded, and scrolling it away gives negative
        // values. A swipe refresh is allowed only at 0; for example an offset of -120 disables
        // freshlayout until the bar returns to the top.
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    freshlayout.setEnabled(true);
                } else {
                    freshlayout.setEnabled(false);
                }
            }
        });
    }

    private void initPullToRefresh() {
        // Only pull-down is active. Its refresh state is ended by refreshFinish in the pageIndex
        // callbacks of loadHomeData.
        pullToRefreshLayout.setPullUpEnable(false);
        pullToRefreshLayout.setPullDownEnable(true);
        pullToRefreshLayout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Routes through onRetry, so this pull runs the same reload as a swipe on
                // freshlayout.
                onRetry();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // firstPageBean starts as an empty bean and is replaced when pageIndex succeeds.
        // Handlers that read it therefore never see it null.
        firstPageBean = new FirstPageBean();
        initClickListeners();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        loadHomeData(true);
    }

    public void loadHomeData(Boolean showLoading) {
        // Sent on every call, logged in or not, with an empty BaseReq.
        RestUtil.getZcbPointApi(getActivity()).pageIndexNew(new BaseReq(), new RestCallback<IndexNewBean>() {
            @Override
            public void success(IndexNewBean freshListDto) {
                // showLoading is true only for refreshes, which come from onRetry and onRefresh. initView
                // and onResume pass false. onFailure repeats the same call, so a refresh is
                // treated the same on either outcome.
                if (showLoading) {
                    freshlayout.finishRefresh(true);
                }
                // A null body switches llContent to the empty state and leaves the list as it was.
                if (freshListDto == null) {
                    loadingAndRetryManager.showEmpty();
                } else {
                    loadingAndRetryManager.showContent();
                    // The wall uses the server image only when the user is logged in, the DTO
                    // exists and its URL is non-empty. Every other case shows the bundled
                    // icon_index_wall.
                    if (LoginUtils.isLogin()) {
                        if (freshListDto.getBackgroundImageDetailDTO() != null) {
                            if (!freshListDto.getBackgroundImageDetailDTO().getImageurl().isEmpty()) {
                                ImageLoader.getInstance().loadImage(getContext(), imgWall, freshListDto.getBackgroundImageDetailDTO().getImageurl());
                            } else {
                                ImageLoader.getInstance().display(getContext(), imgWall, R.mipmap.icon_index_wall);
                            }
                        } else {
                            ImageLoader.getInstance().display(getContext(), imgWall, R.mipmap.icon_index_wall);
                        }
                    } else {
                        ImageLoader.getInstance().display(getContext(), imgWall, R.mipmap.icon_index_wall);
                    }
                    // Rebuilds every home row from this response, including the pet section at the
                    // end.
                    buildIndexItems(freshListDto);
                }
            }

            @Override
            public void error(String code, String message) {
                // On failure, llContent keeps whatever state it had, and only the swipe indicator
                // is closed for refreshes.
                super.error(code, message);
                if (showLoading) {
                    freshlayout.finishRefresh(true);
                }
            }
        });

        // The first-page request is made only when logged in. It runs independently of pageIndexNew
        // above, and neither request waits for the other. pullToRefreshLayout.refreshFinish is
        // reached only through this request, so it is never called while logged out.
        if (LoginUtils.isLogin()) {
            RestUtil.getZcbPointApi(getActivity()).pageIndex(new BaseReq(), new RestCallback<FirstPageBean>() {
                @Override
                public void success(FirstPageBean data) {
                    // Closes the pull-down indicator on success and failure alike, before the data
                    // is bound.
                    pullToRefreshLayout.refreshFinish(0);
                    // Stored before binding so that click handlers reading firstPageBean see the
                    // same data that is displayed.
                    firstPageBean = data;
                    bindFirstPage(data);
                }

                @Override
                public void error(String code, String message) {
                    super.error(code, message);
                    pullToRefreshLayout.refreshFinish(0);
                }
            });
        }

    }

    void showPetInfo(boolean flag, String tvPetName, String tvPetAge) {
        // With flag true the name is always set. The age string is parsed as a long and formatted
        // by DateUtils.formatAge, and a non-numeric value makes parseLong throw
        // NumberFormatException. The two sections swap only when the age is non-empty; an empty
        // age leaves their visibility as it was.
        if (flag == true) {
            tvPetname.setText(tvPetName);
            if (!tvPetAge.isEmpty()) {
                tvPetage.setText(DateUtils.formatAge(Long.parseLong(tvPetAge)));
                linearAddpet.setVisibility(View.GONE);
                linearShowPet.setVisibility(View.VISIBLE);
            }
        } else {
            // flag false shows the add-pet block and hides the pet block, whatever the other
            // arguments hold.
            linearAddpet.setVisibility(View.VISIBLE);
            linearShowPet.setVisibility(View.GONE);
        }
    }

    void buildIndexItems(IndexNewBean freshListDto) {
        // The rows are cleared first, so each response fully replaces the list and index 0 is
        // again the header.
        indexItems.clear();
        IndexMultiBean bean = new IndexMultiBean();
        List<IndexTabBean> tabBeans = new ArrayList<>();
        // headerIcons is read with the same index i, so it must be at least as long as
        // HeaderTitle. Otherwise this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < AppConfig.HeaderTitle.length; i++) {
            IndexTabBean indexTabBean = new IndexTabBean();
            indexTabBean.setImageResource(AppConfig.headerIcons[i]);
            indexTabBean.setTitle(AppConfig.HeaderTitle[i]);
            tabBeans.add(indexTabBean);
        }
        bean.setIndexTabBean(tabBeans);
        bean.setData(IndexMultiBean.Companion.getIndex_Header_TYPE());
        indexItems.add(bean);

        IndexMultiBean newBean = new IndexMultiBean();
        // The news row and the knowledge title row each carry the whole response, with only their
        // type differing.
        newBean.setNewListData(IndexMultiBean.Companion.getIndex__New_TYPE(), freshListDto);
        indexItems.add(newBean);

        IndexMultiBean knowTitle = new IndexMultiBean();
        knowTitle.setNewListData(IndexMultiBean.Companion.getIndex_Know_Header(), freshListDto);
        indexItems.add(knowTitle);

        // One row per recommended knowledge item. setData runs after add on the same object, so
        // the row in the list still gets its type.
        if (freshListDto.getRecommendList() != null && freshListDto.getRecommendList().size() > 0) {
            for (int i = 0; i < freshListDto.getRecommendList().size(); i++) {
                IndexMultiBean knowContent = new IndexMultiBean();
                knowContent.setKnowledgeBaseListBean(freshListDto.getRecommendList().get(i));
                indexItems.add(knowContent);
                knowContent.setData(IndexMultiBean.Companion.getIndex_Know_Type());
            }
        }


        // The inquiry title and rows appear only for a non-empty list. For example, 2
        // recommendations and 3 inquiries give 3 fixed rows, then 2, then 1 title and 3 rows, for
        // 9 in all; with no inquiries the list ends after the 5th row.
        if (freshListDto.getChosenInquiryList() != null && freshListDto.getChosenInquiryList().size() > 0) {
            IndexMultiBean inquery = new IndexMultiBean();
            inquery.setNewListData(IndexMultiBean.Companion.getIndex_Inquery_Header(), freshListDto);
            indexItems.add(inquery);


            for (int i = 0; i < freshListDto.getChosenInquiryList().size(); i++) {
                IndexMultiBean inqueryBean = new IndexMultiBean();
                inqueryBean.setInquiryListBean(freshListDto.getChosenInquiryList().get(i));
                indexItems.add(inqueryBean);
                inqueryBean.setData(IndexMultiBean.Companion.getIndex_Inquery_Type());
            }
        }

        // One full refresh after all rows are in place, instead of a notify per insert.
        indexAdapter.notifyDataSetChanged();
        // Runs last because its callbacks write into the header row at index 0, which must already
        // exist.
        updatePetSection();
    }

    public void updatePetSection() {
        // Logged-out users see only the add-pet block, and no pet request is sent.
        if (!LoginUtils.isLogin()) {
            linearAddpet.setVisibility(View.VISIBLE);
            linearShowPet.setVisibility(View.GONE);
        } else {
            linearAddpet.setVisibility(View.GONE);
            linearShowPet.setVisibility(View.VISIBLE);
            // Users whose city type is above zero load the first pet from petOwnerInfo into
            // currentPet. All others load the first pet from petList into selectedPet.
            if (UserManager.getUserInfo().getCityType() > 0) {//获取授权列表
                authInfoModel = new AuthInfoModel();
                // The city id is sent as a string by concatenating it with an empty string.
                authInfoModel.setOpenCityId(UserManager.getCityId() + "");
                RestUtil.getPolicePointApi(getActivity()).petOwnerInfo(authInfoModel, new RestCallback<UserAuthInfoDto>() {
                    @Override
                    public void success(UserAuthInfoDto data) {
                        // A null body, a null pet list or an empty one all show the add-pet state.
                        // currentPet is not cleared in this case.
                        if (data == null || data.getPetList() == null || data.getPetList().size() == 0) {
                            showPetInfo(false, "", "");
                        } else {
                            currentPet = data.getPetList().get(0);
                            // Index 0 of indexItems is always the header bean that buildIndexItems
                            // adds first, and its first tab carries the pet status. This needs
                            // HeaderTitle to have at least one entry; with none, get(0) on
                            // the tab list throws IndexOutOfBoundsException.
                            indexItems.get(0).getIndexTabBean().get(0).setPetstatus(data.getPetList().get(0).getPetStatus());
                            indexAdapter.notifyDataSetChanged();
                            showPetInfo(true, data.getPetList().get(0).getNickname(), data.getPetList().get(0).getBirthday());
                        }
                    }

                    @Override
                    public void error(String code, String message) {

                        super.error(code, message);
                        // The error is logged, and the pet section keeps whatever it showed
                        // before.
                        LogUtils2.d(message);
                    }
                });
            } else {
                RestUtil.getZcbPointApi(getContext()).petList(new BaseReq(), new RestCallback<List<SelectPetBean>>() {
                    @Override
                    public void success(List<SelectPetBean> selectPetBeans) {
                        // Only the first pet is used. An empty or null list calls showPetInfo with
                        // blank strings, which blanks the name without changing visibility, and
                        // leaves selectedPet untouched.
                        if (selectPetBeans != null && selectPetBeans.size() > 0) {
                            tvPetname.setText(selectPetBeans.get(0).getNickname());
                            showPetInfo(true, selectPetBeans.get(0).getNickname(), selectPetBeans.get(0).getBirthday());
                            selectedPet = selectPetBeans.get(0);
                            indexItems.get(0).getIndexTabBean().get(0).setPetstatus(selectPetBeans.get(0).getPetStatus());
                            indexAdapter.notifyDataSetChanged();
                        } else {
                            showPetInfo(true, "", "");
                        }
                    }

                    @Override
                    public void error(String code, String message) {
                        super.error(code, message);
                    }
                });
                // These lines run right after the request is queued, before its response. They
                // rename the first header tab and change its icon for this branch only.
                indexItems.get(0).getIndexTabBean().get(0).setTitle("我的宠物");
                indexItems.get(0).getIndexTabBean().get(0).setImageResource(R.mipmap.icon_first_my_pet);
                indexAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    protected void onRetry() {
        // The retry path is the same reload as a swipe, with showLoading true so the refresh
        // indicator is closed.
        loadHomeData(true);
    }


    public void setBackgroundImage(PutImageDto putImageDto) {
        IndexBackGroundImgModel model = new IndexBackGroundImgModel();
        // The uploaded image's id, not its URL, is what the server stores as the background.
        model.setImageurl(putImageDto.getId());
        RestUtil.getZcbPointApi(getContext()).backgroundimagechange(model, new RestCallback<String>() {
            @Override
            public void success(String data) {
                // The wall changes only after the server accepts the change, and then shows the
                // uploaded file's full path.
                ImageLoader.getInstance().loadImage(getContext(), imgWall, putImageDto.getFullPath());
            }

            @Override
            public void error(String code, String message) {
                // On failure only the server message is shown, and the wall keeps its previous
                // image.
                ToastUtils.showMessage(message);
            }
        });
    }

    //首页的绑定
    public void bindFirstPage(FirstPageBean bean) {
        // Fills the latest-evaluation card, the chosen-inquiry list and the banner from a
        // pageIndex result. The section title comes from the user config, whatever the result
        // contains.
        FirstPageBean.LatestEvaluationBean latestEvaluationBean = bean.getLatestEvaluation();
        tv_last.setText(UserManager.getConfig().getIndexChosenSectorTitleText());
        if (latestEvaluationBean != null) {
            tv_testapprise_title.setText(latestEvaluationBean.getTitle());
            ImageLoader.getInstance().loadRoundImage(getContext(), img_testapprise, 4.0F, latestEvaluationBean.getCoverUrlSmall());
        } else {
            // Hiding relative_allData when there is no latest evaluation matters for its click
            // handler in initClickListeners. That handler skips a null getLatestEvaluation(),
            // and a GONE view receives no clicks.
            relative_allData.setVisibility(View.GONE);
        }
        // The brief description is read through bean again, which returns the same object checked
        // above.
        if (latestEvaluationBean != null) {
            tv_testapprise_content.setText(bean.getLatestEvaluation().getBriefDesc());
        }
        // A non-empty list replaces the rows in place. An empty or null list hides both the list
        // and its all-data link, and they are not made visible again here.
        if (bean.getChosenInquiryList() != null && bean.getChosenInquiryList().size() > 0) {
            chosenInquiries.clear();
            chosenInquiries.addAll(bean.getChosenInquiryList());
            precisePhysicianAdapter.notifyDataSetChanged();
        } else {
            recy_precisephysician.setVisibility(View.GONE);
            linear_physician_alldata.setVisibility(View.GONE);

        }
        // The banner is given a two-entry list and banner_layout. Each page view is then searched
        // for two images and two labels.
        List<String> stringList = new ArrayList<>();
        stringList.add("1");
        stringList.add("2");
        banner.setData(R.layout.banner_layout, stringList, null);

        List<ImageView> imageViewList = new ArrayList<>();
        List<TextView> textViewList = new ArrayList<>();
        // For N page views, both lists end with 2N entries in page order: first image, second
        // image, then the next page.
        for (int i = 0; i < banner.getPageViews().size(); i++) {
            ImageView imageOne = banner.getPageViews().get(i).findViewById(R.id.one_item);
            ImageView imageTwo = banner.getPageViews().get(i).findViewById(R.id.two_item);
            TextView tv_One = banner.getPageViews().get(i).findViewById(R.id.tv_one);
            TextView tv_Two = banner.getPageViews().get(i).findViewById(R.id.tv_two);

            imageViewList.add(imageOne);
            imageViewList.add(imageTwo);
            textViewList.add(tv_One);
            textViewList.add(tv_Two);

        }

        // Each label shows its overall index, and the image at the same index gets a click
        // handler. With 2 pages, the labels read 0 to 3.
        for (int i = 0; i < imageViewList.size(); i++) {
            textViewList.get(i).setText(i + "");
            bindBannerClick(imageViewList.get(i), i);

        }

        // Page clicks on the banner itself do nothing. Only the per-image handlers react.
        banner.setOnItemClickListener(new MyBanner.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    public void bindBannerClick(ImageView imageView, int i) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast shows the image index modulo the banner's data size. With the
                // two-entry list from bindFirstPage, index 3 gives 1. An empty data list would
                // make this modulo throw ArithmeticException.
                ToastUtils.showMessage("------- 点击" + i % banner.getDataList().size());
            }
        });
    }


    public void initClickListeners() {
        // Logged-out users go to login. Logged-in users go to certification when their city type
        // is above zero, and to add-pet otherwise.
        clickThrottle(linearAddpet, () -> {
            if (!LoginUtils.isLogin()) ARouter.getInstance().build("/app/login").navigation();
            else {
                if (UserManager.getUserInfo().getCityType() > 0) {
                    ARouter.getInstance().build("/cert/web").withString("url", AppConfig.CERT_URL).navigation();
                } else {
                    ARouter.getInstance().build("/pet/add_pet").navigation();
                }
            }
        });
        // The icon is set once from the login and certification state at this moment.
        // onDataSynEvent overwrites it later when a PetIndexEvent arrives.
        if (LoginUtils.isLogin()) {
            if (!LoginUtils.needCertification()) {
                img_smz.setImageResource(R.mipmap.ic_smrzed);
            } else {
                img_smz.setImageResource(R.mipmap.ic_frist_smrz);
            }
        } else {
            img_smz.setImageResource(R.mipmap.ic_frist_smrz);
        }
        clickWithLogin(iv_msg, () -> {
            LoginUtils.navigateTo(getActivity(), "/message/center");
        });


        // Logged-in users open the map navigator, and logged-out users are routed to login.
        clickThrottle(relativ_professphysician, () -> {
            if (LoginUtils.isLogin()) {
                MapNavigator.INSTANCE.open();
            } else {
                LoginUtils.navigateTo(getActivity(), "/app/login");
            }
        });
        // Both all-entry links open the same list screen and differ only in categoryid, 1 here and
        // 3 for linear_precise_all.
        clickThrottle(linear_all, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("categoryid", 1);
            gotoActivity(AllTestReviewActivity.class, false, bundle);
        });
        // Replaces any dialog created by the location permission callback.
        loadingDialog = new PhysicianDialog(getActivity());
        clickThrottle(linear_precise_all, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("categoryid", 3);
            gotoActivity(AllTestReviewActivity.class, false, bundle);
        });
        clickThrottle(tv_gotophysician, () -> {
            if (LoginUtils.isLogin()) gotoActivity(ProfressLinePhysicianActivity.class, false);
            else LoginUtils.navigateTo(getActivity(), "/app/login");
        });


        // Logged-out users go to login. Logged-in users get the bottom dialog that starts the
        // background image change.
        clickThrottle(imgWall, () -> {
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance().build("/app/login").navigation();
            } else {
                showChangeImageDialog();
            }
        });


        // Opens a menu anchored to iv_right with a 500 ms value passed to clickThrottle. Its
        // onShow entry asks for media permissions before offering photo choices.
        clickThrottle(frame_right, () -> {
            DialogUtils.showMenuPop(getActivity(), iv_right, new DialogUtils.OnMenuListener() {
                @Override
                public void onShow() {
                    requestPhotoPermissions();
                }

                @Override
                public void onMissPet() {//寻宠
                    Bundle bundle = new Bundle();
                    bundle.putInt("lose_put_flag", 1);
                    gotoActivity(LosePutActivity.class, false, bundle);
                }

                @Override
                public void onAddPet() {//设置昵称
                    gotoActivity(SetPetNickActivity.class);
                }
            });
        }, 500L);
        //最新评测
        clickThrottle(relative_allData, () -> {
            Bundle bundle = new Bundle();
            // Does nothing when there is no latest evaluation or its id is 0. The content field is
            // passed as the web URL together with the id.
            if (firstPageBean.getLatestEvaluation() != null && firstPageBean.getLatestEvaluation().getId() != 0) {
                bundle.putString("webUrl", firstPageBean.getLatestEvaluation().getContent());
                bundle.putInt("id", firstPageBean.getLatestEvaluation().getId());
                gotoActivity(EvaluationDetailActivity.class, false, bundle);
            }
        });


    }

    private void requestPhotoPermissions() {
        RxPermissions permission = new RxPermissions(getActivity());//fragment请用getActivity()来实例化
        // request folds the four results into one Boolean, which is true only when all four are
        // granted. Any denial shows the settings toast and no choice dialog. Errors are ignored.
        permission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            showPhotoChoice();
                        } else {
                            Toast.makeText(getActivity(), "请到设置-权限管理中开启", Toast.LENGTH_LONG).show();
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

    private void showPhotoChoice() {
        // The first choice opens PublishPetActivity with pet_show_pic_flag 2. The second raises
        // cameraPending and starts CameraActivity with request code 100.
        DialogUtils.showChoiceDialog(getActivity(), "从手机相册选择", "拍照", new DialogUtils.ChoiceListener() {
            @Override
            public void onFirstChoice() {
                Bundle bundle = new Bundle();
                bundle.putInt("pet_show_pic_flag", 2);
                gotoActivity(PublishPetActivity.class, false, bundle);
            }

            @Override
            public void onSecondChoice() {
                cameraPending = true;
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ImagePickerUtils.REQUEST_CODE results are handled. Any other code, a cancelled
        // result or null data leaves the screen unchanged.
        if (requestCode == ImagePickerUtils.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<ImageBean> list = data.getParcelableArrayListExtra("ImageBeans");
                //结果集
                String filePathZip = "";
                // Each picked image overwrites the path, so only the last one is uploaded. The
                // pickers here ask for a single image.
                for (ImageBean imageBean : list) {
                    filePathZip = imageBean.getImagePath();
                }
                LogUtils.d("拍照或上传", "图片地址----：" + filePathZip);
                if (!TextUtils.isEmpty(filePathZip)) {
                    String path = "";
                    // A null read result ends processing quietly, with no toast. Only an empty
                    // path gets the not-found toast.
                    byte[] file = FileUtils.readBytes(path, filePathZip);
                    if (file != null) {
                        byte[] image = file;
                        uploadImageBytes(image);
                    }
                } else {
                    ToastUtils.show("图片不存在");
                }
            }
        }
    }

    private void uploadImageBytes(byte[] image) {
        String fileBase64;
        uploadingImage = true;
        // NO_WRAP keeps the Base64 text on one line, with no line breaks, inside the request body.
        fileBase64 = Base64.encodeToString(image, Base64.NO_WRAP);
        PutImageModel putImageModel = new PutImageModel();
        putImageModel.setFileBase64(fileBase64);
        // The suffix is always jpeg, whatever the source file format.
        putImageModel.setSuffix("jpeg");
        NetworkFactory.getInstance().putImage(new DefaultSingleObserver<PutImageDto>(null) {
            @Override
            public void onSuccess(PutImageDto putImageDto) {
                // After a successful upload, setBackgroundImage registers the new image with the
                // server and then shows it.
                super.onSuccess(putImageDto);
                uploadingImage = false;
                setBackgroundImage(putImageDto);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the default observer runs. The wall and uploadingImage stay as
                // they were.
                super.onError(e);
            }
        }, putImageModel);
    }

    private void showChangeImageDialog() {
        // Builds a no-title dialog pinned to the bottom of the window at full width, with camera,
        // gallery and cancel actions.
        final Dialog bottomDialog = new Dialog(getContext(), R.style.transparent_style);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setContentView(R.layout.dialog_my_live_change_image);

        TextView shootPhoto = bottomDialog.findViewById(R.id.tv_shoot_photo);
        TextView choosePhoto = bottomDialog.findViewById(R.id.tv_choose_photo);
        TextView cancel = bottomDialog.findViewById(R.id.tv_cancel);

        Window window = bottomDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        bottomDialog.show();
        // The actions are bound after show, and each one receives the dialog so it can dismiss it.
        bindPhotoDialogActions(shootPhoto, choosePhoto, cancel, bottomDialog);
    }


    public void takeCameraPhoto(Dialog bottomDialog) {
        // The sheet is dismissed before the camera picker starts, so it is not left behind the
        // picker.
        bottomDialog.dismiss();

        ImagePickerUtils.getInstances().startSelectPhoto(getActivity(), ImagePickType.ONLY_CAMERA, true, 1, 1, 720, 720);
    }

    public void pickGalleryImage(Dialog bottomDialog) {
        bottomDialog.dismiss();
        // Same picker call as takeCameraPhoto, except the type is SINGLE, a choice from stored
        // images.
        ImagePickerUtils.getInstances().startSelectPhoto(getActivity(), ImagePickType.SINGLE, true, 1, 1, 720, 720);
    }

    private void bindPhotoDialogActions(TextView shootPhoto, TextView choosePhoto, TextView cancel, Dialog bottomDialog) {
        // ensureEach emits one Permission for the camera on each tap, with a 1000 ms value passed
        // to clickWithPermission. A rationale case and a denial each show their own toast; only a
        // grant closes the dialog and opens the camera.
        clickWithPermission(shootPhoto, 1000L, new RxPermissions(getActivity())
                        .ensureEach(Manifest.permission.CAMERA)
                , new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        LogUtils.d(getActivity().getLocalClassName(), permission.toString());
                        if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.show("开启相机，请授予权限");
                        } else if (!permission.granted) {
                            ToastUtils.show("开启相机，请前往权限管理中授予权限");
                        } else {    //permission.granted
                            takeCameraPhoto(bottomDialog);
                        }
                    }
                });

        // Gallery picking is not gated on a permission here, unlike the camera action.
        clickThrottle(choosePhoto, () -> pickGalleryImage(bottomDialog));
        clickThrottle(cancel, bottomDialog::dismiss);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after initView does not load, because initView already has. Later
        // resumes reload with showLoading false, so freshlayout's indicator is not touched.
        if (firstResume == false)
            loadHomeData(false);
        else
            firstResume = false;
        // Re-registers if unregistered. The guard avoids a duplicate registration, which initView
        // may already have made.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no event is delivered to a fragment being torn
        // down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //EventBus初始化数据
    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(PetIndexEvent petIndexEvent) {
        // The event is stored even when null, but a null event leaves the UI unchanged. Each
        // branch re-binds relativ_smrz's click, so the latest event decides where that entry
        // leads: certification when certification is needed, the my-pet route when logged in
        // without it, login when logged out. Every branch sets the same icon.
        this.petIndexEvent = petIndexEvent;
        if (petIndexEvent != null) {
            if (LoginUtils.isLogin()) {
                if (LoginUtils.needCertification()) {
                    img_smz.setImageResource(R.mipmap.ic_frist_smrz);
                    tv_smz.setText("犬证办理");
                    tv_goverment.setText("养犬条例规定");
                    clickThrottle(relativ_smrz, () -> {
                        ARouter.getInstance().build("/cert/web").withString("url", AppConfig.CERT_URL).navigation();
                    });
                } else {
                    if (petIndexEvent.getPetName() != null && petIndexEvent.getPetUrl() != null) {
                        img_smz.setImageResource(R.mipmap.ic_frist_smrz);
                        tv_smz.setText(petIndexEvent.getPetName());
                        tv_goverment.setText("宠物管理");
                        clickThrottle(relativ_smrz, () -> {
                            ARouter.getInstance().build("/pet/my_pet").navigation();
                        });
                    } else {
                        img_smz.setImageResource(R.mipmap.ic_frist_smrz);
                        tv_smz.setText("我的宠物");
                        tv_goverment.setText("宠物管理");
                        clickThrottle(relativ_smrz, () -> {
                            ARouter.getInstance().build("/pet/my_pet").navigation();
                        });
                    }
                }
            } else {
                img_smz.setImageResource(R.mipmap.ic_frist_smrz);
                tv_smz.setText("添加宠物");
                tv_goverment.setText("宠物管理");
                clickThrottle(relativ_smrz, () -> {
                    ARouter.getInstance().build("/app/login").navigation();
                });
            }
        }
    }

    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(LogoutSuccessEvent logoutSuccessEvent) {
        // Logout and login both run a full reload through onRetry, so the list, background and pet
        // section follow the new session.
        onRetry();
    }

    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(LoginSuccessEvent logoutSuccessEvent) {
        onRetry();
    }

    //精品问诊数据的回执
    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataPhysicianDetain(EvsFindPhysicianModel evsFindPhysicianModel) {
        // Writes the read count, like status and like count reported by the detail screen into the
        // row at clickedPosition. That index is set only by the chosen-inquiry list's click
        // handler, and get throws if the list has shrunk below it.
        chosenInquiries.get(clickedPosition).setReadCount(evsFindPhysicianModel.getReadcount());
        chosenInquiries.get(clickedPosition).setLikeStatus(evsFindPhysicianModel.getLikestatus());
        chosenInquiries.get(clickedPosition).setLikeCount(evsFindPhysicianModel.getLikecount());
        precisePhysicianAdapter.notifyItemChanged(clickedPosition);
    }


    @Override
    public void onPause() {
        // Each non-null player in the chosen-inquiry adapter that is the current player triggers
        // JZVideoPlayer.goOnPlayOnPause, before the fragment's own pause.
        for (final MyJZVideoPlayerStandard jzvd : precisePhysicianAdapter.getVideoPlayers()) {
            if (jzvd != null) {
                if (jzvd.isCurrentPlay()) {
                    JZVideoPlayer.goOnPlayOnPause();
                }
            }
        }
        super.onPause();
    }

    //自定义adapter 的点击事件
    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onAdapterViewOnClick(EvsIndexAdapterOnClickModel evsHealthRecordEventModel) {
        // Routes by the id in the event. View ids for the two all-entry links open the list screen
        // with categoryid 2 or 3. The small values 1, 2, 3, 4 and 6 select pet functions, and any
        // other id does nothing.
        switch (evsHealthRecordEventModel.getId()) {

            case R.id.linear_all:
                Bundle bundle = new Bundle();
                bundle.putInt("categoryid", 2);
                gotoActivity(AllTestReviewActivity.class, false, bundle);
                break;
            case R.id.linear_precise_all:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("categoryid", 3);
                gotoActivity(AllTestReviewActivity.class, false, bundle1);
                break;
            case 1:
                // Logged-out users go to login, and users needing certification go to
                // certification. The rest go to my-pet when a stored PetIndexEvent has a name and
                // URL, or when selectedPet is set, and otherwise to add-pet.
                if (LoginUtils.isLogin()) {
                    if (LoginUtils.needCertification()) {
                        ARouter.getInstance().build("/cert/web").withString("url", AppConfig.CERT_URL).navigation();
                    } else {
                        if (petIndexEvent != null && petIndexEvent.getPetName() != null && petIndexEvent.getPetUrl() != null) {
                            ARouter.getInstance().build("/pet/my_pet").navigation();
                        } else {
                            if (selectedPet != null) {
                                ARouter.getInstance().build("/pet/my_pet").navigation();
                            } else {
                                ARouter.getInstance().build("/pet/add_pet").navigation();
                            }
                        }
                    }
                } else {
                    ARouter.getInstance().build("/app/login").navigation();
                }
                break;
            case 2:
                openPetFunction(3);
                break;
            case 3:
                ARouter.getInstance().build("/pet/foodrecomment").navigation(getActivity());
                break;
            case 4:
                ARouter.getInstance().build("/pet/breedmath").navigation();
                break;
            case 6:
                ToastUtils.showMessage("申请免疫点");
                ARouter.getInstance().build("/pet/electimmune").navigation();
                break;
            default:
                break;
        }
    }

    //打开定位用户对应的功能
    public void openPetFunction(int functionFlag) {
        //是否登录
        if (!LoginUtils.isLogin()) {
            // Logged-out users go to login, and no pet check is made.
            ARouter.getInstance().build("/app/login").navigation();
            return;
        }
        //是不是长沙用户
        if (UserManager.getUserInfo().getCityType() > 0) {
            // Users whose city type is above zero are checked against currentPet from
            // petOwnerInfo, and all others against selectedPet from petList. A missing pet opens
            // addPetDialog. A null or empty card number shows the upgrade toast. Only a pet with a
            // card number reaches openPetRoute.
            if (currentPet == null) {
                addPetDialog.show();
                return;
            }
            if (currentPet.getCardNo() == null || currentPet.getCardNo().isEmpty()) {
                ToastUtils.show("定位版犬牌专属功能，请在我的犬牌里面升级为定位版犬牌并绑定");
                return;
            }
            // userFlag 1 tells openPetRoute to serialise currentPet; userFlag 2 at the other call
            // selects selectedPet.
            openPetRoute(functionFlag, 1);
        } else {
            if (selectedPet == null) {
                addPetDialog.show();
                return;
            }
            if (selectedPet.getCardNo() == null || selectedPet.getCardNo().isEmpty()) {
                ToastUtils.show("定位版犬牌专属功能，请在我的犬牌里面升级为定位版犬牌并绑定");
                return;
            }
            openPetRoute(functionFlag, 2);
        }
    }

    public void openPetRoute(int functionFlag, int userFlag) {
        if (userFlag == 1) {//长沙用户
            // Serialises the chosen pet with Gson and passes it as a string extra, together with
            // type 1 for this branch and type 2 for the other.
            Gson gson = new Gson();
            String jsonPet = gson.toJson(currentPet);
            if (functionFlag == 3) {//宠物定位
                if (currentPet.getCardNo() == null || currentPet.getCardNo().isEmpty()) {
                    return;
                }
                // A card number starting with ZCB gets the upgrade toast instead of the GPS route.
                // For example, a card beginning ZCB stops here, while any other non-empty card
                // opens /pet/petgps.
                if (currentPet.getCardNo().startsWith("ZCB")) {
                    ToastUtils.show("定位版犬牌专属功能，请在我的犬牌里面升级为定位版犬牌并绑定");
                } else {
                    ARouter.getInstance().build("/pet/petgps").withString("changShaCity", jsonPet).withInt("type", 1).navigation();
                }
            } else if (functionFlag == 4) {
                // functionFlag 4 opens the rail warning route without checking the card. Any flag
                // other than 3 or 4 does nothing.
                ARouter.getInstance().build("/pet/railwarn").withString("changshacity", jsonPet).withInt("type", 1).navigation();
            }
        } else {//非长沙用户
            Gson gson = new Gson();
            String jsonPet = gson.toJson(selectedPet);
            if (functionFlag == 3) {//宠物定位
                // Same card checks as the branch above, except the pet is selectedPet and the
                // extras use the orthercity key with type 2.
                if (selectedPet.getCardNo() == null || selectedPet.getCardNo().isEmpty()) {
                    return;
                }
                if (selectedPet.getCardNo().startsWith("ZCB")) {
                    ToastUtils.show("定位版犬牌专属功能，请在我的犬牌里面升级为定位版犬牌并绑定");
                } else {
                    ARouter.getInstance().build("/pet/petgps").withString("orthercity", jsonPet).withInt("type", 2).navigation();
                }
            } else if (functionFlag == 4) {
                // As in the first branch, flag 4 goes straight to the rail warning route with the
                // serialised selectedPet.
                ARouter.getInstance().build("/pet/railwarn").withString("orthercity", jsonPet).withInt("type", 2).navigation();
            }
        }
    }

}
