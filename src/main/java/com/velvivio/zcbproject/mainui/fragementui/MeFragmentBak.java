/*
 * Drives the profile screen: it fills in the user's nickname, avatar, signature, city, pet card
 * and certification badges, and turns incoming chat and command messages into system notifications
 * and local database rows. onResume shows either the logged-in or the logged-out header and starts
 * a chain of network requests. The city-list request picks currentCityId, which the certification
 * request then sends. The user-info request leads to either the pet-card request or the
 * certification request, depending on the stored auth status. Results go into the views and are
 * cached as JSON in SpUtils and in UserManager. The chat listener and the EventBus registration
 * are both released in onDestroy, which also resets the notification id counters.
 */
package com.velvivio.zcbproject.mainui.fragementui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.SelectPetBean;
import com.velvivio.zcbproject.common.db.chat.ChatUserInfo;
import com.velvivio.zcbproject.common.db.chat.UserDbHelper;
import com.velvivio.zcbproject.common.db.dao.MsgDatabase;
import com.velvivio.lbpet.base.dto.NoticeListDto;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.zcbproject.common.dto.PetCardNoDto;
import com.velvivio.lbpet.base.dto.PetDto;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.lbpet.base.dto.UserAuthInfoDto;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.zcbproject.common.event.ChangeSignSuccess;
import com.velvivio.zcbproject.common.event.DeletePetSuccess;
import com.velvivio.zcbproject.common.event.EditOwnerAuthSuccess;
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess;
import com.velvivio.zcbproject.common.event.HomeMsgCountClickEvent;
import com.velvivio.zcbproject.common.event.MineMsgCountClickEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.lbpet.base.model.AuthInfoModel;
import com.velvivio.zcbproject.common.model.InfoModel;
import com.velvivio.zcbproject.common.model.PetInformationModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.FileDeleteUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.MyPetCustomView;
import com.velvivio.zcbproject.mainui.MsgActivity;
import com.velvivio.zcbproject.mainui.chatui.ConversationActivity;
import com.velvivio.zcbproject.mainui.meui.BusinessRecorderActivity;
import com.velvivio.zcbproject.mainui.meui.PolicyActivity;
import com.velvivio.zcbproject.mainui.meui.SettingActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetCardActivity;
import com.velvivio.zcbproject.mainui.meui.userinfoui.PersonInfoActivity;
import com.velvivio.zcbproject.mainui.meui.userinfoui.SetUserSignActivity;
import com.velvivio.zcbproject.mainui.petshowui.PetShowDetailActivity;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.operation.ui.me.MyCollectActivity;
import com.velvivio.zcbproject.physician.MyPhysicianActivity;
import com.velvivio.zcbproject.physician.MydiscountActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;
import com.velvivio.zcj_common_libs.http.response.HttpResult;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DensityUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * des:我的页面
 */
@Deprecated
public class MeFragmentBak extends BaseFragment {

    /**
     * Hidden in showAuthInfo with INVISIBLE, so it keeps its layout space, and made visible only
     * when the register status is 3.
     */
    @BindView(R.id.ll_fine)
    LinearLayout ll_fine;
    @BindView(R.id.tv_user_nickname)
    TextView tv_user_nickname;
    @BindView(R.id.et_signature)
    TextView et_signature;
    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.mpcv)
    MyPetCustomView mpcv;
    /**
     * Shown together with ll_fine, only for register status 3; otherwise GONE.
     */
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.ll_first)
    RelativeLayout ll_first;
    @BindView(R.id.ll_second)
    RelativeLayout ll_second;
    @BindView(R.id.rl_five)
    RelativeLayout rl_five;
    @BindView(R.id.rl_sign)
    RelativeLayout rl_sign;
    /**
     * Made visible only when the open-city request returns a non-null list, and hidden again on a
     * null list or a request error; its click opens the city picker.
     */
    @BindView(R.id.rl_location)
    RelativeLayout rl_location;
    @BindView(R.id.rl_policy_container)
    RelativeLayout rl_policy_container;
    /**
     * Shown instead of me_topBar while the user is not logged in; onResume swaps the two on every
     * resume.
     */
    @BindView(R.id.rl_login_top_container)
    RelativeLayout rl_login_top_container;
    /**
     * Visible only for a logged-in user; it also anchors the city popup opened from rl_location.
     */
    @BindView(R.id.me_topBar)
    LinearLayout me_topBar;
    @BindView(R.id.ll_my_discount)
    RelativeLayout ll_my_discount;
    @BindView(R.id.ll_my_physician)
    RelativeLayout ll_my_physician;
    @BindView(R.id.ll_collect)
    RelativeLayout ll_collect;
    @BindView(R.id.ll_introduce)
    RelativeLayout ll_introduce;
    // 开通城市列表
    private List<OpenCityListDto> openCityList = new ArrayList<>();
    // 当前开通的城市id
    private int currentCityId;
    // 当前开通城市名字
    private String currentCityName;
    // 宠物列表
    private ArrayList<PetInformationDto> petList = new ArrayList<>();
    private List<UserAuthInfoDto> authInfoList = new ArrayList<>();
    // 宠物卡片昵称
    private String petNickname;
    // 宠物卡片犬证号
    private String petNo;
    // 宠物卡片头像
    private String petHeadId;
    /**
     * Copied from the last certification result and read only by showAuthInfo.
     */
    private int register_status;
    private static final String TAG = MeFragmentBak.class.getName();
    /**
     * Set true only when a certification request succeeds. Until then, every onResume requests the
     * open-city list again, and that request may in turn request certification.
     */
    private boolean authInfoLoaded;
    /**
     * Set true after a non-empty pet information response and never reset here.
     */
    private boolean petListLoaded;

    // 以下是关于消息模块的
    private UserDbHelper messageDbHelper;
    /**
     * Handle from messageDbHelper; the transaction in saveConversation is opened on it.
     */
    private SQLiteDatabase messageDb;
    /**
     * Fixed id shared by like and comment notifications. Because notify also takes push_type as a
     * tag, there is at most one like notification and one comment notification at a time, each
     * replacing the last.
     */
    private int baseNotifyId = 1;
    /**
     * Database that insertNotice writes into, through saveNotice, under a table name picked by
     * push type.
     */
    private MsgDatabase noticeDbHelper;
    private SQLiteDatabase noticeDb;
    /**
     * Counter bumped by insertNotice so that each stored notice gets a fresh notification id;
     * onDestroy resets it to 1.
     */
    private int noticeSeq = 1;
    /**
     * Id passed to notify for command messages. insertNotice sets it to the new noticeSeq, like
     * and comment set it to baseNotifyId, and any other type reuses whatever value it last held.
     */
    private int notifyId = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_layout_new;
    }

    /**
     * Registers for EventBus events and opens both databases that messageListener, insertNotice
     * and the two save methods rely on. The helpers must exist before any message arrives, or the
     * listener would hit null fields.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        messageDbHelper = new UserDbHelper(getActivity());
        messageDb = messageDbHelper.getDatabase();
        noticeDbHelper = new MsgDatabase(getActivity());
        noticeDb = noticeDbHelper.getDatabase();
        initBeforeView();
    }

    /**
     * Binds the shortcut rows. Each uses clickWithLogin, and the introduce row is given an empty
     * action.
     */
    public void initBeforeView() {
        clickWithLogin(ll_my_discount, () -> gotoActivity(MydiscountActivity.class, false));

        clickWithLogin(ll_my_physician, () -> gotoActivity(MyPhysicianActivity.class, false));

        clickWithLogin(ll_collect, () -> gotoActivity(MyCollectActivity.class, false));

        clickWithLogin(ll_introduce, () -> {});


    }

    @Override
    protected void initListener() {
        super.initListener();
        bindMainClicks();
        refreshMsgCount();
        FileDeleteUtils.deleteFiles(getActivity());
    }

    /**
     * Wires the header and list rows to their screens and adds messageListener to the chat
     * manager. The listener added here is removed in onDestroy.
     */
    private void bindMainClicks() {
        clickWithLogin(ll_first, () -> {

            Bundle bundle = new Bundle();
            // Flag 0 is passed to the pet card screen under pet_card_flag.
            bundle.putInt("pet_card_flag", 0);
            gotoActivity(PetCardActivity.class, false, bundle);
        });
        //头像
        clickWithLogin(iv_user_icon, () -> {
            gotoActivity(PersonInfoActivity.class);
        });
        //设置
        clickGotoActivity(ll_second, SettingActivity.class);
        //第五行商务客户
        clickWithLogin(rl_five, () -> {
            gotoActivity(BusinessRecorderActivity.class,false);
        });
        //修改签名
        clickWithLogin(rl_sign,()->{
            Bundle bundle = new Bundle();
            // Hands the signature currently shown, trimmed, to the edit screen under the key sign.
            bundle.putString("sign",et_signature.getText().toString().trim());
            gotoActivity(SetUserSignActivity.class, false, bundle);
        });
        clickWithLogin(rl_location, () -> {
            // With no open cities loaded yet, only a hint is shown and no popup opens.
            if (openCityList.size() <= 0) {
                ToastUtils.showHint("暂无开通城市");
            } else {
                DialogUtils.showCityPop(getActivity(), me_topBar, openCityList, new DialogUtils.onCityChooseListener() {
                    @Override
                    public void onChooseCity(int position) {
                        // The chosen city updates the id, the label and the stored
                        // current_city_id. Certification is then requested again, because its
                        // request carries currentCityId.
                        currentCityId = openCityList.get(position).getId();
                        tv_current_city.setText(openCityList.get(position).getName());
                        SpUtils.getInstance().putInt("current_city_id", currentCityId);
                        requestAuthInfo();
                    }
                });
            }
        });
        // The policy row uses clickThrottle, so it is not gated by clickWithLogin.
        clickThrottle(rl_policy_container, () -> gotoActivity(PolicyActivity.class));

        // 初始化，添加接收对话消息监听
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("MeFragment"); //统计页面
        if (!LoginUtils.isLogin()) {
            rl_login_top_container.setVisibility(View.VISIBLE);
            me_topBar.setVisibility(View.GONE);
            EventBus.getDefault().post(new MineMsgCountClickEvent());
        } else {
            me_topBar.setVisibility(View.VISIBLE);
            rl_login_top_container.setVisibility(View.GONE);
            requestUserInfo();
            // Once petList holds pets it is not refetched on resume; only EditPetInfoSuccess and
            // DeletePetSuccess force a reload.
            if (petList.size() <= 0) {
                requestPetInformation();
            }

        }
        if (!authInfoLoaded) {
            requestOpenCityList();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setUserInfo(UserInfoDto dto) {
        if (dto != null) {
            if (!TextUtils.isEmpty(dto.getNickname())) {
                tv_user_nickname.setText(dto.getNickname());
            }
            if (!TextUtils.isEmpty(dto.getHeadId())) {
                ImageLoader.getInstance().loadAvatar(getActivity(), iv_user_icon, dto.getHeadId() + "");
            }
            if (!TextUtils.isEmpty(dto.getIntroduce()) && dto.getIntroduce() != null) {
                et_signature.setText(dto.getIntroduce() + "");
            }
        }

    }

    /**
     * Stores one command message as an unread notice for the phone saved under user_phone. It
     * first bumps noticeSeq and copies it into notifyId, which onCmdMessageReceived then passes to
     * notify. For example, the first notice after creation moves noticeSeq from 1 to 2 and is
     * shown with id 2, the next with id 3, so system notices stack instead of replacing each
     * other.
     */
    private void insertNotice(int contentId, String content, String push_type, int typeInt, String tableName) {
        noticeSeq++;
        notifyId = noticeSeq;

        // 将此消息插入数据库
        NoticeListDto.ContentBean contentBean = new NoticeListDto.ContentBean();
        contentBean.setContent(content);
        contentBean.setType(push_type);
        contentBean.setSubType(typeInt);
        contentBean.setNoticeTime(System.currentTimeMillis());
        contentBean.setIsRead(0);
        contentBean.setMid(contentId);
        contentBean.setUserId(SpUtils.getInstance().getString("user_phone", ""));
        saveNotice(contentBean, tableName);

    }

    /**
     * 监听接收在线消息
     */
    EMMessageListener messageListener = new EMMessageListener() {
        // Reads only the first message of each batch, so the list must be non-empty. The sender's
        // stored info is looked up before switching to the UI thread, and the same lookup decides
        // both whether to notify and which mute state to keep when saving.
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //消息接收
            ChatUserInfo userInfo = messageDbHelper.queryUser(messages.get(0).conversationId(), "user_info_table");

            getActivity().runOnUiThread(() -> {
                refreshMsgCount();
                // Notification tips default to on when the is_open_msg_tip preference has never
                // been set.
                if (SpUtils.getInstance().getBoolean("is_open_msg_tip", true)) {
                    // Notifies when the sender is unknown or has a mute state below 1; any stored
                    // mute state of 1 or more silences the sender.
                    if (userInfo == null || userInfo.getMuteState() < 1) {
                        String showText = "";
                        // Text bodies show their message, images show a fixed image label, and any
                        // other type leaves the text empty, so only the nickname and the colon
                        // appear.
                        switch (messages.get(0).getType()) {
                            case TXT:
                                showText = ((EMTextMessageBody) messages.get(0).getBody()).getMessage();
                                break;
                            case IMAGE:
                                showText = "[图片]";
                                break;
                            default:
                                break;
                        }
                        Intent intent;
                        PendingIntent pIntent;
                        intent = new Intent(getActivity(), ConversationActivity.class);
                        // Request code 0 with no flags. Every chat notification shares this
                        // pending intent, which opens the conversation screen without extras.
                        pIntent = PendingIntent.getActivity(getActivity(), 0, intent, 0);
                        Notification n = new Notification.Builder(getActivity())
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle("68宠物")
                                .setContentText(messages.get(0).getStringAttribute("msg_user_nickname", "") + "：" + showText)
                                .setContentIntent(pIntent)
                                .setAutoCancel(true)
                                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                                .setTicker(messages.get(0).getStringAttribute("msg_user_nickname", "") + "：" + showText)
                                .setWhen(System.currentTimeMillis())
                                .build();
                        NotificationManager nManager = (NotificationManager) getActivity().getSystemService(getActivity().NOTIFICATION_SERVICE);
                        if (nManager != null) {
                            // Id 0 with no tag, so each new chat notification replaces the
                            // previous one.
                            nManager.notify(0, n);
                        }
                    }
                }
            });
            // 只保存第一条消息的发送者信息
            Iterator<EMMessage> iterator = messages.iterator();
            // Only the first sender in the batch is saved. Later messages in the same batch do not
            // update the table.
            if (iterator.hasNext()) {
                EMMessage message = iterator.next();
                ChatUserInfo info;
                String msgUserHead = message.getStringAttribute("msg_user_head", "");
                String msgUserNickname = message.getStringAttribute("msg_user_nickname", "");
                // A known sender keeps its stored mute state, so refreshing the nickname and
                // avatar does not unmute it.
                if (userInfo != null) {
                    info = new ChatUserInfo(message.getUserName(), msgUserNickname, msgUserHead, userInfo.getMuteState());
                } else {
                    info = new ChatUserInfo(message.getUserName(), msgUserNickname, msgUserHead);
                }
                saveConversation(info);
            }

        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            getActivity().runOnUiThread(() -> {
                for (EMMessage message : messages) {
                    LogUtils.log(message.ext().toString());
                    Map<String, String> extras = new HashMap<>();
                    extras = (Map) message.ext();
                    String content = extras.get("content").toString();
                    String userNickname = extras.get("userNickname").toString();
                    int contentType = 0;
                    if (!TextUtils.isEmpty(extras.get("contentType").toString())) {
                        contentType = Integer.valueOf(extras.get("contentType").toString());
                    }
                    String push_type = extras.get("type").toString();
                    int contentId = 0;
                    if (!TextUtils.isEmpty(extras.get("contentId").toString())) {
                        contentId = Integer.valueOf(extras.get("contentId").toString());
                    }
                    String typeContent = "";
                    // Each known type bumps its own unread counter in SpUtils. system, notice,
                    // check, warning and fine also store a notice, in notice_table, warn_table or
                    // punish_table. like and comment store nothing and use the shared
                    // baseNotifyId. Example: a fine message with contentId 42 increments
                    // unread_fine_count, is saved to punish_table, and moves notifyId to the next
                    // noticeSeq value.
                    switch (push_type) {
                        case "system":
                            typeContent = "" + content;
                            SpUtils.getInstance().putInt("unread_notice_count", SpUtils.getInstance().getInt("unread_notice_count") + 1);
                            insertNotice(contentId, content, push_type, contentType, "notice_table");
                            break;
                        case "like":
                            typeContent = userNickname + "点赞了你的作品《" + content + "...》";
                            SpUtils.getInstance().putInt("unread_like_count", SpUtils.getInstance().getInt("unread_like_count") + 1);
                            notifyId = baseNotifyId;
                            break;
                        case "comment":
                            typeContent = userNickname + "评论了你的作品《" + content + "...》";
                            SpUtils.getInstance().putInt("unread_comment_count", SpUtils.getInstance().getInt("unread_comment_count") + 1);
                            notifyId = baseNotifyId;
                            break;
                        case "notice":
                            typeContent = "" + content;
                            SpUtils.getInstance().putInt("unread_notice_count", SpUtils.getInstance().getInt("unread_notice_count") + 1);
                            insertNotice(contentId, content, push_type, contentType, "notice_table");
                            break;
                        case "warning":
                            typeContent = "" + content;
                            SpUtils.getInstance().putInt("unread_warning_count", SpUtils.getInstance().getInt("unread_warning_count") + 1);
                            insertNotice(contentId, content, push_type, contentType, "warn_table");
                            break;
                        case "fine":
                            typeContent = "" + content;
                            SpUtils.getInstance().putInt("unread_fine_count", SpUtils.getInstance().getInt("unread_fine_count") + 1);
                            insertNotice(contentId, content, push_type, contentType, "punish_table");
                            break;
                        case "check":
                            // check also refreshes certification before the notice is stored,
                            // because it carries a change to the user's status.
                            requestAuthInfo();
                            typeContent = "" + content;
                            SpUtils.getInstance().putInt("unread_notice_count", SpUtils.getInstance().getInt("unread_notice_count") + 1);
                            insertNotice(contentId, content, push_type, contentType, "notice_table");
                            break;
                        default:
                            // An unknown type sets no text, counter or record, but with tips on it
                            // still produces a notification with empty text under the last
                            // notifyId.
                            break;
                    }
                    refreshMsgCount();
                    if (SpUtils.getInstance().getBoolean("is_open_msg_tip", true)) {
                        Intent intent;
                        // 当前是点赞或评论时就跳宠物秀详情界面，否则跳系统消息界面
                        if (push_type.equals("like") || push_type.equals("comment")) {
                            intent = new Intent(getActivity(), PetShowDetailActivity.class);
                            intent.putExtra("pet_show_id", contentId);
                        } else {
                            intent = new Intent(getActivity(), MsgActivity.class);
                            Bundle bundle = new Bundle();
                            if (push_type.equals("fine")) {
                                bundle.putInt("notice_center_select_int", 2);
                            } else if (push_type.equals("warning")) {
                                bundle.putInt("notice_center_select_int", 1);
                            } else {
                                bundle.putInt("notice_center_select_int", 0);
                            }
                            intent.putExtras(bundle);
                        }
                        // contentId is the request code, so pending intents for different content
                        // stay distinct and each notification opens its own target. With the same
                        // code and an equal intent, Android reuses the earlier pending intent and
                        // updates its extras.
                        PendingIntent pIntent = PendingIntent.getActivity(getActivity(), contentId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        Notification n = new Notification.Builder(getActivity())
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle("68宠物")
                                .setContentText(typeContent)
                                .setContentIntent(pIntent)
                                .setAutoCancel(true)
                                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                                .setTicker(typeContent)
                                .setWhen(System.currentTimeMillis())
                                .build();
                        NotificationManager nManager = (NotificationManager) getActivity().getSystemService(getActivity().NOTIFICATION_SERVICE);
                        if (nManager != null) {
                            // The tag is push_type and the id is notifyId. The pair decides which
                            // earlier notification, if any, is replaced: like and comment replace
                            // their own previous one, while stored notices get a new id each time.
                            nManager.notify(push_type, notifyId, n);
                        }
                    } else {
                        // With tips turned off, no notification is shown and the loop moves on to
                        // the next command message in the batch.
                        continue;
                    }
                }
            });

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    public void refreshMsgCount() {
    }

    /**
     * Hides ll_fine and iv_vip first, then shows both only for register status 3. Example: status
     * 3 shows both, while status 0 or 1 leaves ll_fine invisible and iv_vip gone. A null dto
     * changes nothing, not even register_status.
     */
    private void showAuthInfo(UserAuthInfoDto dto) {
        if (dto != null) {
            ll_fine.setVisibility(View.INVISIBLE);
            register_status = dto.getRegisterStatus();
            iv_vip.setVisibility(View.GONE);
            if (register_status != 0) {
                if (register_status == 3) {
                    ll_fine.setVisibility(View.VISIBLE);
                    iv_vip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void loadPetCard() {
        // Pushes the login state, the stored register status and the cached pet fields set by
        // requestPetList or requestAuthInfo into the pet card view; petHeadId is passed in two
        // positions.
        mpcv.updateData(LoginUtils.isLogin(), UserManager.getRegisterStatus(), petHeadId, petNickname, petHeadId);
    }

    /**
     * 请求获取用户信息
     */
    private void requestUserInfo() {
        // Shows a toast and sends nothing when offline, so the views keep their last values.
        if (!NetworkFactory.getInstance().isNetworkConnected(getActivity())) {
            ToastUtils.showMessage("连接失败，请检查手机网络是否连接！");
        } else {
            InfoModel model = new InfoModel();
            NetworkFactory.getInstance().userInfo(new DefaultSingleObserver<UserInfoDto>(new DialogErrorHandler(getActivity())) {
                @Override
                public void onSuccess(UserInfoDto userInfoDto) {
                    super.onSuccess(userInfoDto);
                    setUserInfo(userInfoDto);
                    // The whole response is cached as JSON under user_all_info. The same fields
                    // are copied into UserManager, which is persisted before its auth status is
                    // read below.
                    String userAllInfoJson = new Gson().toJson(userInfoDto);
                    SpUtils.getInstance().putString("user_all_info", userAllInfoJson);
                    UserManager.getUser().setBirthday(userInfoDto.getBirthday());
                    UserManager.getUser().setCityId(userInfoDto.getCityId());
                    UserManager.getUser().setHeadId(userInfoDto.getHeadId());
                    UserManager.getUser().setIntroduce(userInfoDto.getIntroduce());
                    UserManager.getUser().setPhone(userInfoDto.getPhone());
                    UserManager.getUser().setSex(userInfoDto.getSex());
                    UserManager.getUser().setUsername(userInfoDto.getUsername());
                    UserManager.getUser().setNickname(userInfoDto.getNickname());
                    UserManager.persist();
                    // Auth status 0 loads the pet card from the plain pet list. A positive status
                    // loads certification instead, which also fills the pet card from its own pet
                    // list. A negative status triggers neither.
                    if (UserManager.getUser().getAuthStatus() == 0) {
                        requestPetList();
                    } else if (UserManager.getUser().getAuthStatus() > 0){
                        requestAuthInfo();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                }
            }, model);

        }
    }

    /**
     * 请求获取宠物卡片信息
     */
    private void requestPetList() {
        // Takes only the first pet of the response for the card. A null or empty result returns
        // early and leaves the card as it was.
        NetworkFactory.getInstance().petList(new DefaultSingleObserver<HttpResult<List<SelectPetBean>>>(new DialogErrorHandler(getActivity())) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(HttpResult<List<SelectPetBean>> httpResult) {
                super.onSuccess(httpResult);
                if (httpResult == null || httpResult.getData() == null || httpResult.getData().size() <= 0) {
                    return;
                }
                SelectPetBean selectPetBean = httpResult.getData().get(0);
                petNickname = selectPetBean.getNickname();
                petNo = selectPetBean.getPetNo();
                petHeadId = selectPetBean.getHeadId();
                loadPetCard();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        }, new EmptyRequestBody());
    }

    /**
     * 请求获取认证信息
     */
    private void requestAuthInfo() {
        if (!NetworkFactory.getInstance().isNetworkConnected(getActivity())) {
            ToastUtils.showMessage("连接失败，请检查手机网络是否连接！");
        } else {
            AuthInfoModel model = new AuthInfoModel();
            // currentCityId is sent as a string. It is 0 until a city has been chosen from the
            // open-city list or the picker.
            model.setOpenCityId(currentCityId + "");

            RestUtil.getPolicePointApi(getActivity()).petOwnerInfo(model, new RestCallback<UserAuthInfoDto>() {
                @Override
                public void success(UserAuthInfoDto userAuthInfoDto) {
                    // Setting this flag stops later onResume calls from reloading the city list.
                    authInfoLoaded = true;
                    UserManager.setRegisterStatus(userAuthInfoDto.getRegisterStatus());
                    UserManager.persist();
                    showAuthInfo(userAuthInfoDto);
                    // Caches the credit score and the full response JSON for other screens. The
                    // pet card is updated only when the response lists at least one pet, using the
                    // first.
                    SpUtils.getInstance().putInt("credit_num", userAuthInfoDto.getCredit());
                    String userAuthInfoJson = new Gson().toJson(userAuthInfoDto);
                    SpUtils.getInstance().putString("user_auth_info", userAuthInfoJson);
                    if (userAuthInfoDto.getPetList() != null && userAuthInfoDto.getPetList().size() > 0) {
                        PetDto petDto = userAuthInfoDto.getPetList().get(0);
                        petNickname = petDto.getNickname();
                        petNo = petDto.getPetNo();
                        petHeadId = petDto.getHeadId();
                        loadPetCard();
                    }
                }

                @Override
                public void error(String code, String message) {
                    // Failures are only logged, and authInfoLoaded stays false, so the next resume
                    // retries through the city list.
                    super.error(code, message);
                    Log.e(TAG, message);
                }
            });


        }
    }

    /**
     * 请求开通城市列表
     */
    private void requestOpenCityList() {
        // Offline, only a toast is shown, and rl_location keeps its current visibility.
        if (!NetworkFactory.getInstance().isNetworkConnected(getActivity())) {
            ToastUtils.showMessage("连接失败，请检查手机网络是否连接！");
        } else {
            InfoModel model = new InfoModel();
            NetworkFactory.getInstance().openCityList(new DefaultSingleObserver<List<OpenCityListDto>>(new DialogErrorHandler(getActivity())) {
                @Override
                public void onSuccess(List<OpenCityListDto> openCityListDtoList) {
                    super.onSuccess(openCityListDtoList);
                    // Clears first, so a null response leaves the list empty and the location row
                    // hidden.
                    openCityList.clear();
                    if (openCityListDtoList != null) {
                        rl_location.setVisibility(View.VISIBLE);
                        openCityList.addAll(openCityListDtoList);
                        if (!TextUtils.isEmpty(LocationUtils.getInstance().getCity())) {
                            // Drops the last character of the located city name before matching it
                            // against the open cities; for example, a located name of 杭州市 becomes
                            // 杭州. With no located city, currentCityName keeps its previous value,
                            // possibly null.
                            currentCityName = LocationUtils.getInstance().getCity().substring(0,LocationUtils.getInstance().getCity().length()-1);
                        }
                        // Looks for the first open city whose name equals currentCityName. On a
                        // match it selects it and breaks. If the loop reaches the last entry with
                        // no match, it falls back to entry 0. Either way certification is
                        // requested only for a logged-in user. An empty list skips the loop and
                        // keeps the old currentCityId.
                        for (int i = 0; i < openCityList.size(); i++) {
                            if (openCityList.get(i).getName().equals(currentCityName)) {
                                currentCityId = openCityList.get(i).getId();
                                tv_current_city.setText(openCityList.get(i).getName());
                                if (LoginUtils.isLogin()){
                                    requestAuthInfo();
                                }
                                break;
                            }else {
                                if (i==openCityList.size()-1){
                                    currentCityId = openCityList.get(0).getId();
                                    tv_current_city.setText(openCityList.get(0).getName());
                                    if (LoginUtils.isLogin()){
                                        requestAuthInfo();
                                    }
                                }
                            }
                        }

                        // The chosen id and the whole list are saved even when the loop did not
                        // run.
                        SpUtils.getInstance().putInt("current_city_id", currentCityId);
                        String openCityListJson = new Gson().toJson(openCityList);
                        SpUtils.getInstance().putString("open_city_list", openCityListJson);
                    } else {
                        rl_location.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request hides the location row without calling super.onError.
                    rl_location.setVisibility(View.GONE);
                }
            }, model);
        }
    }

    /**
     * 请求获取宠物列表, 用于本地存储
     */
    private void requestPetInformation() {
        if (!NetworkFactory.getInstance().isNetworkConnected(getActivity())) {
            ToastUtils.showMessage("连接失败，请检查手机网络是否连接！");
        } else {
            NetworkFactory.getInstance().multi_pet_information(new DefaultSingleObserver<HttpResult<List<PetInformationDto>>>(new DialogErrorHandler(getActivity())) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(HttpResult<List<PetInformationDto>> petInfoHttpList) {
                    super.onSuccess(petInfoHttpList);
                    // Clears first, so each call replaces the cached pets rather than appending.
                    petList.clear();
                    if (petInfoHttpList.getData() != null && petInfoHttpList.getData().size() > 0) {
                        petList.addAll(petInfoHttpList.getData());
                        String myAllPetInfoJson = new Gson().toJson(petList);
                        SpUtils.getInstance().putString("my_all_pet", myAllPetInfoJson);
                        petListLoaded = true;
                        // Both flags are reset whenever a non-empty pet list arrives.
                        SpUtils.getInstance().putBoolean("add_new_pet", false);
                        SpUtils.getInstance().putBoolean("pet_transfer_over", false);
                        List<PetCardNoDto> petCardNoDtoList = new ArrayList<>();
                        for (int i = 0; i < petInfoHttpList.getData().size(); i++) {
                            //只缓存绑定了的标签
                            if (!TextUtils.isEmpty(petInfoHttpList.getData().get(i).getBluetoothLabel())&&petInfoHttpList.getData().get(i).getBluetoothLabel()!=null){
                                PetCardNoDto petCardNoDto = new PetCardNoDto();

                                petCardNoDto.setBluetoothLabel(petInfoHttpList.getData().get(i).getBluetoothLabel());
                                petCardNoDto.setDistance(0);
                                petCardNoDto.setPetName(petInfoHttpList.getData().get(i).getNickname());
                                petCardNoDto.setCardNo(petInfoHttpList.getData().get(i).getCardNo());
                                if (!TextUtils.isEmpty(petInfoHttpList.getData().get(i).getHeadId())&&petInfoHttpList.getData().get(i).getHeadId()!=null) {
                                    petCardNoDto.setPetIcon(petInfoHttpList.getData().get(i).getHeadId());
                                } else {
                                    petCardNoDto.setPetIcon(petInfoHttpList.getData().get(i).getPhotoFront());
                                }
                                petCardNoDto.setPetState(0);
                                petCardNoDto.setSelect(false);
                                petCardNoDto.setLastSaveTime(0);
                                petCardNoDtoList.add(petCardNoDto);
                            }
                            // Builds one row view per pet, including pets without a label, and
                            // fills in the name, pet number text and image.
                            View view_pet = getActivity().getLayoutInflater().inflate(R.layout.item_me_pet_layout, null);
                            LinearLayout ll_pet_content = view_pet.findViewById(R.id.ll_pet_content);
                            ImageView iv_pet_img = view_pet.findViewById(R.id.iv_pet_img);
                            TextView tv_pet_name = view_pet.findViewById(R.id.tv_pet_name);
                            TextView tv_pet_no = view_pet.findViewById(R.id.tv_pet_no);
                            tv_pet_name.setText(petInfoHttpList.getData().get(i).getNickname());
                            if (TextUtils.isEmpty(petInfoHttpList.getData().get(i).getPetNo())) {
                                tv_pet_no.setText("犬证号：暂无犬证号");
                            } else {
                                tv_pet_no.setText("犬证号：" + petInfoHttpList.getData().get(i).getPetNo());
                            }
                            if (!TextUtils.isEmpty(petInfoHttpList.getData().get(i).getHeadId())&&petInfoHttpList.getData().get(i).getHeadId()!=null) {
                                ImageLoader.getInstance().loadImage(getActivity(), iv_pet_img, petInfoHttpList.getData().get(i).getHeadId() + "");
                            } else {
                                ImageLoader.getInstance().loadImage(getActivity(), iv_pet_img, petInfoHttpList.getData().get(i).getPhotoFront() + "");
                            }
                            // With exactly one pet, the row is widened to the screen width minus
                            // 130 dp, with a 10 dp right margin.
                            if (petInfoHttpList.getData().size() == 1) {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_pet_content.getLayoutParams();
                                layoutParams.width = com.cjt2325.cameralibrary.util.ScreenUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(130, getActivity());
                                layoutParams.setMargins(0, 0, DensityUtils.dp2px(10, getActivity()), 0);
                                ll_pet_content.setLayoutParams(layoutParams);
                            }
                            // Captures the loop index so that each row opens PetActivity at its
                            // own position.
                            final int position = i;
                            view_pet.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("currentPos", position);
                                    gotoActivity(PetActivity.class, false, bundle);
                                }
                            });
                        }
                        String petCardNoDtoListJson = new Gson().toJson(petCardNoDtoList);
                        SpUtils.getInstance().putString("pet_card_no_list", petCardNoDtoListJson);
                    } else {
                        // An empty or missing pet list clears both cached keys by storing null.
                        SpUtils.getInstance().putString("pet_card_no_list", null);
                        SpUtils.getInstance().putString("my_all_pet", null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }, new PetInformationModel());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        EventBus.getDefault().unregister(this);
        baseNotifyId = 1;
        noticeSeq = 1;
        notifyId = 1;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(HomeMsgCountClickEvent event) {

    }

    /**
     * 签名改变
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(ChangeSignSuccess event) {
        // An empty signature shows the default prompt text instead of a blank line.
        if (!TextUtils.isEmpty(event.getSignature())) {
            et_signature.setText(event.getSignature());
        } else {
            et_signature.setText("个性签名写一句吧汪～");
        }
    }

    /**
     * 修改主人认证信息后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(EditOwnerAuthSuccess event) {
        // A changed owner certification is reloaded for the current city id.
        requestAuthInfo();
    }

    /**
     * 修改宠物信息后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(EditPetInfoSuccess event) {
        // Reloads the pet list, since onResume fetches it only while petList is empty.
        requestPetInformation();
    }

    /**
     * 删除宠物后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(DeletePetSuccess event) {
        // A deleted pet also reloads the list, which drops it from petList and the cached JSON.
        requestPetInformation();
    }

    /**
     * 保存用户信息
     *
     * @param userInfo 用户信息
     */
    private void saveConversation(ChatUserInfo userInfo) {
        // setTransactionSuccessful must run before endTransaction, or the write is rolled back.
        messageDb.beginTransaction();
        messageDbHelper.saveUser(userInfo, "user_info_table");
        messageDb.setTransactionSuccessful();
        messageDb.endTransaction();
    }

    /**
     * 保存消息
     */
    private void saveNotice(NoticeListDto.ContentBean contentBean, String tableName) {
        // Same commit pattern as saveConversation, applied to the notice database and the given
        // table.
        noticeDb.beginTransaction();
        noticeDbHelper.saveNotice(contentBean, tableName);
        noticeDb.setTransactionSuccessful();
        noticeDb.endTransaction();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page opened in onResume under the same name.
        MobclickAgent.onPageEnd("MeFragment");
    }
}
