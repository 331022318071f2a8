/*
 * Drives the "me" profile page: the user's nickname, avatar and signature, a pet card, and menu
 * rows that are shown or hidden by login state, certification and register status. initView
 * registers with EventBus and, when logged in, opens two local databases, requests user info, auth
 * info and share content, then runs onRetry again one second later; onResume refreshes the
 * login-dependent views and may reload the open-city list. The loadUserInfo callback branches on
 * the stored city id into loadPetList or loadAuthInfo, and both write the first pet into
 * petHeadId, petNickname and petNo before calling updatePetCard. EventBus subscribers for login,
 * logout, pet and profile edits clear or reload that state through onRetry. A chat listener turns
 * incoming chat and command messages into system notifications, unread counters in shared
 * preferences and rows in local notice tables.
 */
package com.velvivio.zcbproject.mainui.fragementui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.BuyOrderListBean;
import com.velvivio.lbpet.base.bean.SelectPetBean;
import com.velvivio.lbpet.base.bean.ShareAppBean;
import com.velvivio.zcbproject.common.db.chat.ChatUserInfo;
import com.velvivio.zcbproject.common.db.chat.UserDbHelper;
import com.velvivio.zcbproject.common.db.dao.MsgDatabase;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.lbpet.base.dto.NoticeListDto;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.lbpet.base.dto.PetCardPageDto;
import com.velvivio.lbpet.base.dto.PetDto;
import com.velvivio.lbpet.base.dto.UserAuthInfoDto;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.zcbproject.common.event.ChangeNickSuccess;
import com.velvivio.zcbproject.common.event.ChangeSignSuccess;
import com.velvivio.zcbproject.common.event.DeletePetSuccess;
import com.velvivio.zcbproject.common.event.EditOwnerAuthSuccess;
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess;
import com.velvivio.zcbproject.common.event.HomeMsgCountClickEvent;
import com.velvivio.zcbproject.common.event.LoginSuccessEvent2;
import com.velvivio.zcbproject.common.event.LogoutSuccessEvent;
import com.velvivio.zcbproject.common.event.MineMsgCountClickEvent;
import com.velvivio.zcbproject.common.event.PetIndexEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.lbpet.base.model.AuthInfoModel;
import com.velvivio.lbpet.base.model.DiscountModel;
import com.velvivio.lbpet.base.model.InfoModel;
import com.velvivio.zcbproject.common.model.PetCardPageModel;
import com.velvivio.lbpet.base.model.ShareAppModel;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcbproject.common.widgets.MyPetCustomView;
import com.velvivio.zcbproject.eventbusmodel.EvsExitLoginModel;
import com.velvivio.zcbproject.loginui.LoginNewActivity;
import com.velvivio.zcbproject.mainui.MsgActivity;
import com.velvivio.zcbproject.mainui.chatui.ConversationActivity;
import com.velvivio.zcbproject.mainui.meui.BusinessRecorderActivity;
import com.velvivio.zcbproject.mainui.meui.ContactUsActivity;
import com.velvivio.zcbproject.mainui.meui.FeedBackActivity;
import com.velvivio.zcbproject.mainui.meui.PolicyActivity;
import com.velvivio.zcbproject.mainui.meui.SettingActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetBuyRecordActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetCardActivity;
import com.velvivio.zcbproject.mainui.meui.userinfoui.PersonInfoActivity;
import com.velvivio.zcbproject.mainui.meui.userinfoui.SetUserSignActivity;
import com.velvivio.zcbproject.mainui.petshowui.PetShowDetailActivity;
import com.velvivio.zcbproject.operation.ui.me.MyCollectActivity;
import com.velvivio.zcbproject.physician.MyPhysicianActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.rest.entity.BaseReq;
import com.velvivio.zcj_common_libs.utils.ShareHelper;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeFragment extends BaseFragment {

    /**
     * Used only by the error log in loadAuthInfo's failure callback.
     */
    private static final String TAG = MeFragment.class.getName();
    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.rl_five)
    LinearLayout rl_five;
    @BindView(R.id.ll_collect)
    RelativeLayout ll_collect;
    @BindView(R.id.ll_introduce)
    RelativeLayout ll_introduce;
    @BindView(R.id.ll_second)
    RelativeLayout ll_second;
    @BindView(R.id.rl_bmmyd)
    LinearLayout rl_bmmyd;
    @BindView(R.id.tv_user_nickname)
    TextView tv_user_nickname;
    @BindView(R.id.ll_my_physician) RelativeLayout ll_my_physician;
    @BindView(R.id.ll_my_discount) RelativeLayout ll_my_discount;
    @BindView(R.id.mpcv) MyPetCustomView mpcv;
    @BindView(R.id.tv_login) TextView tv_login;
    @BindView(R.id.rl_login_top_container) RelativeLayout rl_login_top_container;
    @BindView(R.id.me_topBar) LinearLayout me_topBar;
    @BindView(R.id.tv_current_city) TextView tv_current_city;
    @BindView(R.id.rl_location) RelativeLayout rl_location;
    @BindView(R.id.rlAllow) LinearLayout rlAllow;
    @BindView(R.id.et_signature) TextView et_signature;
    @BindView(R.id.rl_sign) RelativeLayout rl_sign;
    @BindView(R.id.iv_vip) ImageView iv_vip;
    @BindView(R.id.rlContactUs) LinearLayout rlContactUs;
    @BindView(R.id.rlFeedback) RelativeLayout rlFeedback;
    @BindView(R.id.rlRegulations) RelativeLayout rlRegulations;
    /**
     * The two database handles and their helpers are assigned only in the logged-in branch of
     * initView; saveMessageToDb, saveNoticeToDb and the chat listener dereference them, so they
     * depend on that branch having run.
     */
    private SQLiteDatabase messageDb;
    private UserDbHelper messageDbHelper;
    private SQLiteDatabase noticeDb;
    private MsgDatabase noticeDbHelper;

    /**
     * Pet fields are filled from the first pet returned by loadPetList or loadAuthInfo, cleared on
     * login, logout and pet deletion, and read by updatePetCard.
     */
    private String petHeadId;
    private String petNickname;
    private String petNo;
    /**
     * Copied from auth info in showAuthInfo; the value picks which menu rows are visible there.
     */
    private int registerStatus;
    /**
     * Refilled by each successful loadOpenCities; the location row's click reads only its size.
     */
    private List<OpenCityListDto> openCityList = new ArrayList<>();
    /**
     * Notification id state: notifyBaseId is only ever set to 1, like and comment notifications
     * use it as their id, while saveNotice bumps noticeCount and copies it into notifyFlags so
     * each stored notice gets a new id; onDestroy resets all three to 1.
     */
    private int notifyBaseId = 1;
    private int noticeCount = 1;
    private int notifyFlags = 1;
    /**
     * The rlAllow click appends petId, e.g. petId 57 gives the base URL followed by
     * "/#/changsha/permit/57"; petId stays 0 until auth info supplies a pet.
     */
    private String permitUrl = AppConfig.BASE_WEB_URL + "/#/changsha/permit/";
    private int petId = 0;
    /**
     * Located city name without its last character and the matched open-city id, both derived in
     * loadOpenCities.
     */
    private String currentCityName;
    private int currentCityId;
    /**
     * Set by the shareApp success callback in initBeforeView and read by the introduce row's
     * click.
     */
    ShareAppBean shareAppBean;
    /**
     * Set to true on the first successful auth info load and not reset anywhere here; after that
     * onResume stops reloading the open-city list.
     */
    private boolean authInfoLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_layout_new;
    }

    @Override
    public void initView() {
        // Registration is matched by the unregister in onDestroy, so each fragment instance is
        // registered once for its whole life.
        EventBus.getDefault().register(this);
        if (LoginUtils.isLogin()) {
            // The databases must be opened before the requests below, since their callbacks and
            // the chat listener may write to them.
            messageDbHelper = new UserDbHelper(getActivity());
            messageDb = messageDbHelper.getDatabase();

            noticeDbHelper = new MsgDatabase(getActivity());
            noticeDb = noticeDbHelper.getDatabase();

            loadUserInfo();
            loadAuthInfo();
            updatePetCard();
            updateMenuVisibility();
            initBeforeView();
            // Posts to the main looper so the delayed onRetry repeats the login-state refresh,
            // menu visibility, pet card and a second loadUserInfo one second after the first batch
            // of requests.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRetry();
                }
            }, 1000);
        } else {
            // Logged out, only the pet card is updated, with isLogin false and whatever pet fields
            // are currently held (null on a fresh fragment).
            updatePetCard();
        }
    }

    public void initBeforeView() {
        // Only success is overridden, so a failed request leaves shareAppBean at its previous
        // value.
        ShareAppModel shareAppModel = new ShareAppModel();
        shareAppModel.setType(2);
        shareAppModel.setContentType(1);
        RestUtil.getZcbPointApi(getContext()).shareApp(shareAppModel, new RestCallback<ShareAppBean>() {

            @Override
            public void success(ShareAppBean data) {
                shareAppBean = data;
            }
        });
    }


    /**
     * Login is checked when the row is tapped, not when the listener is bound, so the same
     * listener serves both states.
     */
    public void bindClickListeners() {
        clickThrottle(ll_my_physician, () -> {
            if (LoginUtils.isLogin()) {
                gotoActivity(MyPhysicianActivity.class, false);
            } else {
                gotoActivity(LoginNewActivity.class, false);
            }
        });
        clickThrottle(ll_collect, () -> {
            if (LoginUtils.isLogin()) {
                gotoActivity(MyCollectActivity.class, false);
            } else {
                gotoActivity(LoginNewActivity.class, false);
            }
        });
        clickThrottle(ll_introduce, () -> {
            if (LoginUtils.isLogin()) {
                // shareAppBean stays null until shareApp succeeds, and that request is only
                // made during a logged-in initView.
                if (shareAppBean == null) {
                    ToastUtils.showShort("分享内容获取失败");
                } else {
                    ShareHelper.getInstance().share(getContext(), shareAppBean.getTitle(), shareAppBean.getUrl(), shareAppBean.getCoverId(), shareAppBean.getBriefDesc());
                }
            } else {
                LoginUtils.gotoLogin(getActivity(), "/app/login");
            }
        });
        // Contact, feedback and policy rows open without any login check.
        clickThrottle(rlContactUs, () -> {
            gotoActivity(ContactUsActivity.class);
        });
        clickThrottle(rlFeedback, () -> {
            gotoActivity(FeedBackActivity.class);
        });
        clickThrottle(rlRegulations, () -> {
            gotoActivity(PolicyActivity.class);
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        bindClickListeners();
        bindMoreListeners();
    }

    private void bindMoreListeners() {
        clickGotoActivity(tv_login, LoginNewActivity.class);

        // The pet row starts the checkPetCard chain, which ends on either the pet card screen or
        // the purchase record screen.
        clickWithLogin(ll_first, () -> checkPetCard());

        clickWithLogin(rl_bmmyd, () -> {
            // Opens the in-app web route with the points page appended to the base web URL.
            ARouter.getInstance().build("/cert/web").withString("url", AppConfig.BASE_WEB_URL + "/#/changsha/point")
                    .navigation();
        });

        clickWithLogin(iv_user_icon, () -> gotoActivity(PersonInfoActivity.class));

        clickGotoActivity(ll_second, SettingActivity.class);

        // Logged-in but uncertified users get no action here; only certified users reach the
        // business records screen.
        clickWithLogin(rl_five, () -> {
            if (LoginUtils.isLogin()) {
                if (LoginUtils.isCertified()) {
                    gotoActivity(BusinessRecorderActivity.class, false);
                }
            } else {
                LoginUtils.gotoLogin(getActivity(), "/app/login");
            }
        });

        // Any user who is not certified, logged in or not, is sent to the login route instead of
        // the permit page.
        clickThrottle(rlAllow, () -> {
            if (LoginUtils.isCertified()) {
                ARouter.getInstance().build("/cert/web").withString("url", permitUrl + petId).navigation();
            } else {
                LoginUtils.gotoLogin(getActivity(), "/app/login");
            }
        });
        clickWithLogin(rl_sign, () -> {
            // The current signature text, trimmed, is handed to the editor as its starting value.
            Bundle b = new Bundle();
            b.putString("sign", et_signature.getText().toString().trim());
            gotoActivity(SetUserSignActivity.class, false, b);
        });
        clickWithLogin(rl_location, () -> {
            // Only the empty case has a response; with cities loaded the tap does nothing.
            if (openCityList.size() <= 0) {
                ToastUtils.showShort("暂无开通城市");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page timing starts here and ends in onPause, so each visible period is measured once.
        MobclickAgent.onPageStart("MeFragment");
        refreshLoginState();
        // Cities are reloaded on every resume until auth info has loaded successfully once.
        if (!authInfoLoaded) {
            loadOpenCities();
        }
    }

    private void refreshLoginState() {
        // Logged out: show the login header and the card's login prompt, hide the top bar, and
        // post MineMsgCountClickEvent to other subscribers.
        if (!LoginUtils.isLogin()) {
            rl_login_top_container.setVisibility(View.VISIBLE);
            mpcv.showLoginPrompt();
            me_topBar.setVisibility(View.GONE);
            EventBus.getDefault().post(new MineMsgCountClickEvent());
        } else {
            me_topBar.setVisibility(View.VISIBLE);
            rl_login_top_container.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showUserInfo(UserInfoDto data) {
        // Empty nickname or introduce leaves the previous text in place, while an empty head id
        // resets the avatar to the default image.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getNickname())) {
                tv_user_nickname.setText(data.getNickname());
            }

            if (!TextUtils.isEmpty(data.getHeadId())) {
                ImageLoader.getInstance().loadAvatar(getActivity(), iv_user_icon, data.getHeadId() + "");
            } else {
                iv_user_icon.setImageResource(R.mipmap.icon_head_defaut);
            }

            if (!TextUtils.isEmpty(data.getIntroduce())) {
                if (data.getIntroduce() != null) {
                    et_signature.setText(data.getIntroduce() + "");
                }
            }
        }
    }

    /**
     * Increments noticeCount and copies it into notifyFlags so the notification posted afterwards
     * by onCmdMessageReceived gets a new id, e.g. right after a reset the first stored notice uses
     * id 2 and the next 3; the row is stored unread and keyed to the saved phone number.
     */
    private void saveNotice(int mid, String content, String type, int subType,
                            String tableName) {
        noticeCount++;
        notifyFlags = noticeCount;
        NoticeListDto.ContentBean contentBean = new NoticeListDto.ContentBean();
        contentBean.setContent(content);
        contentBean.setType(type);
        contentBean.setSubType(subType);
        contentBean.setNoticeTime(System.currentTimeMillis());
        contentBean.setIsRead(0);
        contentBean.setMid(mid);
        contentBean.setUserId(SpUtils.getInstance().getString("user_phone", ""));
        saveNoticeToDb(contentBean, tableName);
    }

    /**
     * Status 0 hides three rows; 1 and 2 show only rl_bmmyd; 3 also shows the vip badge, ll_first
     * and rlAllow; any other value only hides the badge. This runs after updateMenuVisibility in
     * the load chain and can override what it set.
     */
    private void showAuthInfo(UserAuthInfoDto authInfoDto) {
        if (authInfoDto != null) {
            registerStatus = authInfoDto.getRegisterStatus();
            iv_vip.setVisibility(View.GONE);
            if (registerStatus == 0) {
                ll_first.setVisibility(View.GONE);
                rl_bmmyd.setVisibility(View.GONE);
                rlAllow.setVisibility(View.GONE);
            } else if (registerStatus == 1 || registerStatus == 2 || registerStatus == 3) {
                rl_bmmyd.setVisibility(View.VISIBLE);

                // 显示vip标志位，注册状态为3表示为vip
                if (registerStatus == 3) {
                    iv_vip.setVisibility(View.VISIBLE);
                    ll_first.setVisibility(View.VISIBLE);
                    rlAllow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Posted sticky so a subscriber that registers later still receives the most recent pet
     * values.
     */
    private void updatePetCard() {
        mpcv.updateData(LoginUtils.isLogin(), UserManager.getRegisterStatus(), petHeadId, petNickname, petNo);
        EventBus.getDefault().postSticky(new PetIndexEvent(petNickname, petHeadId, petNo));
    }

    /**
     * Certification alone decides these three rows; ll_first is hidden here but only showAuthInfo
     * with status 3 shows it again.
     */
    private void updateMenuVisibility() {
        if (LoginUtils.isCertified()) {
            rl_five.setVisibility(View.VISIBLE);
            rlAllow.setVisibility(View.VISIBLE);
            rl_bmmyd.setVisibility(View.VISIBLE);
        } else {
            rl_five.setVisibility(View.GONE);
            rlAllow.setVisibility(View.GONE);
            rl_bmmyd.setVisibility(View.GONE);
            ll_first.setVisibility(View.GONE);
        }
    }

    /**
     * The user info is cached as JSON and in UserManager before the views update, then the stored
     * city id chooses the next request: 0 loads the pet list, a positive id loads auth info, and a
     * negative id loads neither.
     */
    private void loadUserInfo() {
        InfoModel infoModel = new InfoModel();
        RestUtil.getZcbPointApi(getContext()).userInfo(infoModel, new RestCallback<UserInfoDto>() {
            @Override
            public void success(UserInfoDto data) {
                Gson gson = new Gson();
                String UserInfoJson = gson.toJson(data);
                SpUtils.getInstance().putString("user_all_info", UserInfoJson);
                UserManager.saveUserInfo(data);

                showUserInfo(data);
                updateMenuVisibility();
                if (UserManager.getInstance().getCityId() == 0) {
                    loadPetList();
                } else if (UserManager.getInstance().getCityId() > 0) {
                    loadAuthInfo();
                }
            }

            @Override
            public void error(String errorCode, String msg) {
                super.error(errorCode, msg);
            }
        });
    }

    // 加载宠物列表
    private void loadPetList() {
        // Only the first pet is used; an empty or null list keeps the previous pet fields, and
        // both success and error end in updatePetCard so the card is refreshed either way.
        if (LoginUtils.isLogin()) {
            RestUtil.getZcbPointApi(getContext()).petList(new BaseReq(), new RestCallback<List<SelectPetBean>>() {
                @Override
                public void success(List<SelectPetBean> data) {
                    if (data != null && data.size() > 0) {
                        SelectPetBean bean = data.get(0);

                        petNickname = bean.getNickname();
                        petNo = bean.getPetNo();
                        petHeadId = bean.getHeadId();
                    }
                    updatePetCard();
                }

                @Override
                public void error(String errorCode, String msg) {
                    super.error(errorCode, msg);
                    updatePetCard();
                }
            });
        }
    }

    private void loadAuthInfo() {
        // Skipped entirely when no positive city id is stored, leaving the pet card and auth rows
        // untouched.
        if (UserManager.getCityId() > 0) {
            AuthInfoModel model = new AuthInfoModel();
            model.setOpenCityId(UserManager.getCityId() + "");
            RestUtil.getPolicePointApi(getActivity()).petOwnerInfo(model, new RestCallback<UserAuthInfoDto>() {
                @Override
                public void success(UserAuthInfoDto authInfoDto) {
                    authInfoLoaded = true;
                    // The register status is stored before updatePetCard below, which reads it
                    // back through UserManager.getRegisterStatus.
                    UserManager.setRegisterStatus(authInfoDto.getRegisterStatus());
                    UserManager.persist();
                    showAuthInfo(authInfoDto);
                    // Credit and the full auth info JSON are cached in preferences for other
                    // screens to read.
                    SpUtils.getInstance().putInt("credit_num", authInfoDto.getCredit());

                    Gson gson = new Gson();
                    String authInfoJson = gson.toJson(authInfoDto);
                    SpUtils.getInstance().putString("user_auth_info", authInfoJson);

                    // Besides the card fields this also captures petId, which the permit URL in
                    // the rlAllow click needs.
                    if (authInfoDto.getPetList() != null && authInfoDto.getPetList().size() > 0) {
                        PetDto petDto = authInfoDto.getPetList().get(0);
                        petNickname = petDto.getNickname();
                        petNo = petDto.getPetNo();
                        petHeadId = petDto.getHeadId();
                        petId = petDto.getId();
                    }
                    updatePetCard();
                }

                @Override
                public void error(String errorCode, String msg) {
                    super.error(errorCode, msg);
                    Log.e(TAG, msg);
                    updatePetCard();
                }
            });
        }
    }

    private void loadOpenCities() {
        RestUtil.getZcbPointApi(getActivity()).openCityList(new BaseReq(), new RestCallback<List<OpenCityListDto>>() {
            @Override
            public void success(List<OpenCityListDto> openCityListDtos) {

                // Cleared before refilling so a reload never duplicates entries; a null reply
                // hides the location row and leaves the list empty.
                openCityList.clear();
                if (openCityListDtos != null) {
                    rl_location.setVisibility(View.VISIBLE);
                    openCityList.addAll(openCityListDtos);
                    if (!TextUtils.isEmpty(LocationUtils.getInstance().getCityName())) {
                        // Drops the last character of the located city name, e.g. a five-character
                        // name becomes its first four, because the loop below matches list names
                        // with an exact equals.
                        currentCityName = LocationUtils.getInstance().getCityName().substring(0,
                                LocationUtils.getInstance().getCityName().length() - 1);
                    }
                    // The first exact match sets the id and label; if none matches, the last
                    // iteration falls back to the first city, e.g. list [A, B] with name C ends on
                    // A. An empty list skips the loop, so the previous currentCityId (0 initially)
                    // is stored.
                    for (int i = 0; i < openCityList.size(); i++) {
                        if (openCityList.get(i).getName().equals(currentCityName)) {
                            currentCityId = openCityList.get(i).getId();
                            tv_current_city.setText(openCityList.get(i).getName());
                            break;
                        } else {
                            if (i == openCityList.size() - 1) {
                                currentCityId = openCityList.get(0).getId();
                                tv_current_city.setText(openCityList.get(0).getName());
                            }
                        }
                    }

                    // The chosen id and the whole list are persisted for use outside this
                    // fragment.
                    SpUtils.getInstance().putInt("current_city_id", currentCityId);
                    Gson gson = new Gson();
                    String openCityListJson = gson.toJson(openCityList);
                    SpUtils.getInstance().putString("open_city_list", openCityListJson);
                } else {
                    rl_location.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String errorCode, String msg) {
                super.error(errorCode, msg);
                rl_location.setVisibility(View.GONE);
            }
        });
    }

    private void openPetCardActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("pet_card_flag", 0);
        gotoActivity(PetCardActivity.class, false, bundle);
    }

    private void checkPetCard() {
        // Asks for the first page of up to 20 pet cards; any card opens the card screen, none
        // falls through to checkBuyRecord, and an error still opens the card screen.
        PetCardPageModel model = new PetCardPageModel();
        model.setPageNo(1);
        model.setPageSize(20);
        NetworkFactory.getInstance().petCardPage(new DefaultSingleObserver<PetCardPageDto>(new DialogErrorHandler(
                getActivity())) {
            @Override
            public void onSuccess(PetCardPageDto reply) {
                if (reply != null && reply.getContent() != null && reply.getContent().size() > 0) {
                    openPetCardActivity();
                } else {
                    checkBuyRecord();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                openPetCardActivity();
            }
        }, model);

    }

    private void checkBuyRecord() {
        // Fetches up to 100 orders filtered by status -1 and productId 1; an order with status 0,
        // 1 or 2 opens the purchase record screen, any other outcome including an error opens the
        // pet card screen.
        DiscountModel discountModel = new DiscountModel();
        discountModel.setPage(1);
        discountModel.setPagesize(100);

        HashMap<String, Object> map = new HashMap<>();
        map.put("status", -1);
        map.put("productId", 1);
        discountModel.setCondition(map);
        RestUtil.getZcbPointApi(getActivity()).getBuyOrderList(discountModel, new RestCallback<BuyOrderListBean>() {
            @Override
            public void success(BuyOrderListBean buyOrderListBean) {

                if (buyOrderListBean != null && buyOrderListBean.getContent() != null && buyOrderListBean.getContent().size() > 0) {
                    for (BuyOrderListBean.ContentBean bean : buyOrderListBean.getContent()) {
                        if (bean.getStatus() == 0 || bean.getStatus() == 1 || bean.getStatus() == 2) {
                            Bundle b = new Bundle();
                            b.putString("meFragment", "meFragment");
                            gotoActivity(PetBuyRecordActivity.class, false, b);
                            // Returns after the first qualifying order so only one screen is
                            // launched.
                            return;
                        }
                    }
                    openPetCardActivity();
                } else {
                    openPetCardActivity();
                }
            }

            @Override
            public void error(String errorCode, String msg) {
                openPetCardActivity();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in initView; the counters are reset so
        // notification ids restart at 1.
        EventBus.getDefault().unregister(this);
        notifyBaseId = 1;
        noticeCount = 1;
        notifyFlags = 1;
    }

    /**
     * Accepts HomeMsgCountClickEvent without doing anything.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(HomeMsgCountClickEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(ChangeSignSuccess event) {
        // An empty signature shows the placeholder text instead of a blank field.
        if (!TextUtils.isEmpty(event.getSignature())) {
            et_signature.setText(event.getSignature());
        } else {
            et_signature.setText("个性签名写一句吧汪～");
        }

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(EditOwnerAuthSuccess event) {
        // Owner auth edits only need the auth info and pet card refreshed, not the user info.
        loadAuthInfo();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(DeletePetSuccess event) {
        // Clearing the pet fields before onRetry keeps the deleted pet off the card, since
        // loadPetList keeps old fields when the list comes back empty.
        petHeadId = null;
        petNo = null;
        petNickname = null;
        onRetry();
    }

    private void saveMessageToDb(ChatUserInfo userInfo) {
        // Marking the transaction successful before endTransaction makes the save commit; without
        // setTransactionSuccessful it would roll back.
        messageDb.beginTransaction();
        messageDbHelper.saveUser(userInfo, "user_info_table");
        messageDb.setTransactionSuccessful();
        messageDb.endTransaction();
    }

    private void saveNoticeToDb(NoticeListDto.ContentBean bean, String tableName) {
        // Same commit pattern as saveMessageToDb, against the notice database.
        noticeDb.beginTransaction();
        noticeDbHelper.saveNotice(bean, tableName);
        noticeDb.setTransactionSuccessful();
        noticeDb.endTransaction();
    }

    //环信新消息提示回调
    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {

            // Only the first message's conversation is looked up; its stored mute state decides
            // the notification and is carried into the saved sender record.
            ChatUserInfo chatUserInfo = messageDbHelper.queryUser(messages.get(0).conversationId(),
                    "user_info_table");

            getActivity().runOnUiThread(() -> {
                // The notification needs the tip preference on (true by default) and a sender with
                // no stored record or a mute state below 1.
                if (SpUtils.getInstance().getBoolean("is_open_msg_tip", true)) {
                    if (chatUserInfo == null || chatUserInfo.getMuteState() < 1) {
                        String messageContent = "";
                        // Only image and text messages produce body text; the other types leave it
                        // empty, so the notification reads just the nickname and a colon.
                        switch (messages.get(0).getType()) {
                            case LOCATION:
                                break;
                            case IMAGE:
                                messageContent = "[图片]";
                                break;
                            case VOICE:
                                break;
                            case FILE:
                                break;
                            case VIDEO:
                                break;
                            case TXT:
                                EMTextMessageBody body = (EMTextMessageBody) messages.get(0).getBody();
                                String content = body.getMessage();
                                messageContent = content;
                                break;
                            case CMD:
                                break;
                        }
                        Intent intent = new Intent(getActivity(), ConversationActivity.class);
                        // Request code 0 and notification id 0 make each new chat notification
                        // replace the previous one.
                        PendingIntent pi = PendingIntent.getActivity(getActivity(), 0, intent, 0);//点击小红点跳转的地址
                        Notification notification = new Notification.Builder(getActivity())
                                .setSmallIcon(R.mipmap.ic_launcher)//顶部通知栏图标
                                .setContentTitle("68宠物")//通知标题
                                .setContentText(messages.get(0).getStringAttribute("msg_user_nickname", "") +
                                        "：" + messageContent)//通知内容
                                .setContentIntent(pi)//具体跳转地址
                                .setAutoCancel(true)//点击后小红点消失
                                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)//声音、震动使用系统默认设置
                                .setTicker(messages.get(0).getStringAttribute("msg_user_nickname", "") + "："
                                        + messageContent)
                                .setWhen(System.currentTimeMillis())//通知时间
                                .build();
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.notify(0, notification);
                        }
                    }
                }
            });

            // 只保存第一条消息发送者的信息
            for (EMMessage message : messages) {
                // The loop breaks after one pass, saving only the first message's sender with the
                // mute state preserved when a record existed.
                String avatar = message.getStringAttribute("msg_user_head", "");
                String nickName = message.getStringAttribute("msg_user_nickname", "");

                ChatUserInfo newUserInfo;
                if (chatUserInfo != null)
                    newUserInfo = new ChatUserInfo(message.getUserName(), nickName, avatar,
                            chatUserInfo.getMuteState());
                else
                    newUserInfo = new ChatUserInfo(message.getUserName(), nickName, avatar);
                saveMessageToDb(newUserInfo);
                break;
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

            // Each command message carries its data in ext: content, userNickname, contentType,
            // type and contentId; contentType and contentId stay 0 when their text is empty.
            getActivity().runOnUiThread(() -> {
                for (EMMessage message : messages) {
                    LogUtils.debug(message.ext().toString());
                    Map<String, Object> extra = new HashMap<>();
                    extra = message.ext();
                    String content = extra.get("content").toString();
                    String userNickname = extra.get("userNickname").toString();
                    int contentType = 0;
                    if (!TextUtils.isEmpty(extra.get("contentType").toString())) {
                        contentType = Integer.valueOf(extra.get("contentType").toString());
                    }
                    String type = extra.get("type").toString();
                    int id = 0;
                    if (!TextUtils.isEmpty(extra.get("contentId").toString())) {
                        id = Integer.valueOf(extra.get("contentId").toString());
                    }
                    String notiyTxt = "";
                    // Like and comment bump their unread counters and reuse notifyBaseId as the
                    // id, so each new one replaces the last of its type; the notice kinds bump a
                    // counter and go through saveNotice, which gives each a new id. Types not
                    // listed produce empty text.
                    switch (type) {
                        case "like":
                            notiyTxt = userNickname + "点赞了你的作品《" + content + "...》";
                            SpUtils.getInstance().putInt("unread_like_count", SpUtils.getInstance().getInt("unread_like_count") + 1);
                            notifyFlags = notifyBaseId;
                            break;
                        case "comment":
                            notiyTxt = userNickname + "评论了你的作品《" + content + "...》";
                            SpUtils.getInstance().putInt("unread_comment_count",
                                    SpUtils.getInstance().getInt("unread_comment_count") + 1);
                            notifyFlags = notifyBaseId;
                            break;
                        case "system":
                            notiyTxt = "" + content;
                            SpUtils.getInstance().putInt("unread_notice_count", SpUtils.getInstance().getInt("unread_notice_count") + 1);
                            saveNotice(id, content, type, contentType, "notice_table");
                            break;
                        case "check":
                            // A "check" message also reloads auth info, so the register status and
                            // menu rows follow the change.
                            loadAuthInfo();
                            notiyTxt = "" + content;
                            SpUtils.getInstance().putInt("unread_notice_count", SpUtils.getInstance().getInt("unread_notice_count") + 1);
                            saveNotice(id, content, type, contentType, "notice_table");
                            break;
                        case "notice":
                            notiyTxt = "" + content;
                            SpUtils.getInstance().putInt("unread_notice_count", SpUtils.getInstance().getInt("unread_notice_count") + 1);
                            saveNotice(id, content, type, contentType, "notice_table");
                            break;
                        case "warning":
                            notiyTxt = "" + content;
                            SpUtils.getInstance().putInt("unread_warning_count", SpUtils.getInstance().getInt("unread_warning_count") + 1);
                            // Warnings and fines are stored in their own tables with their own
                            // unread counters, separate from the notice_table kinds.
                            saveNotice(id, content, type, contentType, "warn_table");
                            break;
                        case "fine":
                            notiyTxt = "" + content;
                            SpUtils.getInstance().putInt("unread_fine_count", SpUtils.getInstance().getInt("unread_fine_count") + 1);
                            saveNotice(id, content, type, contentType, "punish_table");
                            break;
                    }

                    if (SpUtils.getInstance().getBoolean("is_open_msg_tip", true)) {
                        Intent intent;
                        // Like and comment open the pet show detail for the content id; the rest
                        // open the message center on tab 2 for fines, 1 for warnings and 0
                        // otherwise.
                        if (type.equals("like") || type.equals("comment")) {
                            intent = new Intent(getActivity(), PetShowDetailActivity.class);
                            intent.putExtra("pet_show_id", id);
                        } else {
                            intent = new Intent(getActivity(), MsgActivity.class);
                            Bundle b = new Bundle();
                            if (type.equals("fine")) {
                                b.putInt("notice_center_select_int", 2);
                            } else if (type.equals("warning")) {
                                b.putInt("notice_center_select_int", 1);
                            } else {
                                b.putInt("notice_center_select_int", 0);
                            }
                            intent.putExtras(b);
                        }
                        // Using the content id as request code with FLAG_UPDATE_CURRENT lets
                        // messages for the same content share one PendingIntent whose extras are
                        // refreshed.
                        PendingIntent pi = PendingIntent.getActivity(getActivity(), id, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);//点击小红点跳转的地址
                        Notification notification = new Notification.Builder(getActivity())
                                .setSmallIcon(R.mipmap.ic_launcher)//顶部通知栏图标
                                .setContentTitle("68宠物")//通知标题
                                .setContentText(notiyTxt)//通知内容
                                .setContentIntent(pi)//具体跳转地址
                                .setAutoCancel(true)//点击后小红点消失
                                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)//声音、震动使用系统默认设置
                                .setTicker(notiyTxt)
                                .setWhen(System.currentTimeMillis())//通知时间
                                .build();
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            // The type string is the notification tag, so ids only collide within
                            // the same type.
                            notificationManager.notify(type, notifyFlags, notification);
                        }
                    } else {
                        continue;
                    }
                }
            });
        }

        // Read, delivery, recall and change callbacks are left empty.
        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing started in onResume.
        MobclickAgent.onPageEnd("MeFragment");
    }

    @Override
    protected void onRetry() {
        // Redraws everything from current state first, then, when logged in, reloads user info,
        // which in turn leads to the pet list or auth info request.
        refreshLoginState();
        updateMenuVisibility();
        updatePetCard();

        if (LoginUtils.isLogin()) {
            loadUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(LoginSuccessEvent2 event) {
        // Pet fields from the previous account are cleared so they cannot reach the card of the
        // new session.
        petHeadId = null;
        petNo = null;
        petNickname = null;
        onRetry();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(LogoutSuccessEvent event) {
        // Same reset as on login, so the logged-out card carries no pet.
        petHeadId = null;
        petNo = null;
        petNickname = null;
        onRetry();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(EditPetInfoSuccess event) {
        // Pet, nickname and exit-login events all refresh through onRetry without clearing the pet
        // fields.
        onRetry();
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(ChangeNickSuccess event) {
        onRetry();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onExitLoginEvent(EvsExitLoginModel evsExitLoginModel) {
        onRetry();
    }

    @Override
    public void initStatusBar() {
        setStatusBarMode(false);
    }
}
