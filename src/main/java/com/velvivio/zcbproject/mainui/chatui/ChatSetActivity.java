/*
 * Shows the chat settings for one chat partner, where the user picks how that partner's messages
 * are handled: notify, receive without notice, or reject. The partner id comes from the intent;
 * the current choice is fetched from the server, and each option row sets the shared status field
 * and moves a single tick image. Tapping the right title button posts that status. Only after the
 * server accepts it is the partner's nick, avatar and status written to the local
 * "user_info_table", and the partner added to or removed from the Hyphenate blacklist. Then the
 * screen closes. Page start and end are reported to Umeng analytics on resume and pause.
 */
package com.velvivio.zcbproject.mainui.chatui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.BaseApplication;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.db.chat.ChatUserInfo;
import com.velvivio.zcbproject.common.db.chat.UserDbHelper;
import com.velvivio.zcbproject.common.dto.ChatSetStatusDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.ChatSetStatusModel;
import com.velvivio.zcbproject.common.model.ChatSettingModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.ease.contact.EaseContactProvider;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import java.util.ArrayList;
import java.util.Map;

public class ChatSetActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.rl_receive_tip)
    RelativeLayout rl_receive_tip;
    @BindView(R.id.iv_receive_tip)
    ImageView iv_receive_tip;
    @BindView(R.id.rl_receive_un_tip)
    RelativeLayout rl_receive_un_tip;
    @BindView(R.id.iv_receive_un_tip)
    ImageView iv_receive_un_tip;
    @BindView(R.id.rl_rejection)
    RelativeLayout rl_rejection;
    @BindView(R.id.iv_rejection)
    ImageView iv_rejection;

    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.tv_user_nickname)
    TextView tv_user_nickname;

    /**
     * Partner id read from the "user_chat_id" extra; it keys the status request, the avatar and
     * nick lookups, and the saved setting.
     */
    private String chatUserId;
    /**
     * Written both by the server response and by row clicks; its value at the moment the Done
     * button is tapped is what gets posted.
     */
    private int status = 0; // 0:接受提醒；1:接受不提醒；2:拒绝
    private ArrayList<ChatUserInfo> userInfoList;
    private UserDbHelper dbHelper;
    /**
     * Kept only so saveUserInfo can wrap the helper's write in a transaction; it is set in
     * initData, so that must run before any save.
     */
    private SQLiteDatabase database;
    private ChatUserInfo userInfo;


    @Override
    public int getLayoutId() {
        return R.layout.ui_chat_set_layout;
    }

    @Override
    public void initTitle() {
        title_name.setText("设置");

        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
    }

    @Override
    public void initData() {
        dbHelper = new UserDbHelper(this);
        database = dbHelper.getDatabase();
        userInfoList = dbHelper.queryAll("user_info_table");
        chatUserId = getIntent().getStringExtra("user_chat_id");
        setListeners();
        // The status request is asynchronous. Listeners are already attached, so a row click
        // before the response arrives can be overwritten when the server value lands.
        loadChatStatus(chatUserId);

        userInfo = dbHelper.queryUser(chatUserId, "user_info_table");
        // Avatar and nick come from the chat library by id, not from the userInfo row queried just
        // above.
        EaseUserUtils.setUserAvatar(this, chatUserId, iv_user_icon);
        EaseUserUtils.setUserNick(chatUserId, tv_user_nickname);
    }


    private void setListeners() {
        // Back closes without posting, so any unsaved row choice is dropped.
        clickThrottle(iv_back, () -> finish());
        clickThrottle(tv_right, () -> {
            saveChatSetting(chatUserId, status);
        });
        clickThrottle(rl_receive_tip, () -> {
            // Every row handler follows the same pattern: set status, show its own tick and hide
            // the other two. INVISIBLE keeps layout space, so rows do not shift.
            status = 0;
            iv_receive_tip.setVisibility(View.VISIBLE);
            iv_receive_un_tip.setVisibility(View.INVISIBLE);
            iv_rejection.setVisibility(View.INVISIBLE);

        });
        clickThrottle(rl_receive_un_tip, () -> {
            status = 1;
            iv_receive_un_tip.setVisibility(View.VISIBLE);
            iv_receive_tip.setVisibility(View.INVISIBLE);
            iv_rejection.setVisibility(View.INVISIBLE);

        });
        clickThrottle(rl_rejection, () -> {
            status = 2;
            iv_rejection.setVisibility(View.VISIBLE);
            iv_receive_tip.setVisibility(View.INVISIBLE);
            iv_receive_un_tip.setVisibility(View.INVISIBLE);
        });

    }

    /**
     * 接受聊天消息提醒设置
     *
     * @param easeMobUsername 聊天对象id
     * @param easeMobAlert    0：正常接收；1：免打扰；2：拒绝接收
     */
    private void saveChatSetting(String easeMobUsername, int easeMobAlert) {
        // The request carries the partner id and the chosen value; nothing local changes unless
        // onSuccess runs.
        ChatSettingModel model1 = new ChatSettingModel();
        model1.setEaseMobUsername(easeMobUsername);
        model1.setStatus(easeMobAlert);
        NetworkFactory.getInstance().chatSetting(
                new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog,
                        R.id.pb_load_img, R.id.id_tv_loadingmsg) {
                    @Override
                    public void onSuccess(String o) {
                        super.onSuccess(o);

                        // Stay empty when the contact list is null or lacks this partner, and are
                        // saved that way.
                        String avatar = "", nickname = "";
                        EaseContactProvider easeUserList = new EaseContactProvider(BaseApplication.getInstance());
                        Map<String, EaseUser> easeUsers = easeUserList.getContactList();
                        if (easeUsers != null && easeUsers.containsKey(easeMobUsername)) {
                            EaseUser easeUser = easeUsers.get(easeMobUsername);
                            avatar = easeUser.getAvatar();
                            nickname = easeUser.getNick();
                        }
                        ChatUserInfo chatUserInfo = new ChatUserInfo(easeMobUsername, nickname, avatar, easeMobAlert);
                        saveUserInfo(chatUserInfo);
                        // Value 2 puts the partner on the blacklist; 0 or 1 takes them off. A
                        // HyphenateException is only printed, so the toast and finish still follow
                        // even if the blacklist call failed.
                        if (2 == easeMobAlert) {
                            // 加入黑名单
                            try {
                                EMClient.getInstance().contactManager().addUserToBlackList(easeMobUsername, true);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // 移出黑名单
                            try {
                                EMClient.getInstance().contactManager().removeUserFromBlackList(easeMobUsername);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        }
                        ToastUtils.show("设置成功");
                        ChatSetActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }, model1);
    }

    /**
     * 是否拒绝接收聊天信息
     *
     * @param easeMobUsername 聊天对象id
     */
    private void loadChatStatus(String easeMobUsername) {
        ChatSetStatusModel model1 = new ChatSetStatusModel();
        model1.setEaseMobUsername(easeMobUsername);
        NetworkFactory.getInstance().chatSetStatus(
                new DefaultSingleObserver<ChatSetStatusDto>(new DialogErrorHandler(this)) {
                    @Override
                    public void onSuccess(ChatSetStatusDto chatSetStatusDto) {
                        super.onSuccess(chatSetStatusDto);
                        // The server value replaces status even when it is outside 0 to 2. In that
                        // case no branch matches and the ticks keep their layout state.
                        status = chatSetStatusDto.getStatus();
                        // 0:接受提醒；1:接受不提醒；2:拒绝
                        if (status == 0) {
                            iv_receive_tip.setVisibility(View.VISIBLE);
                            iv_receive_un_tip.setVisibility(View.INVISIBLE);
                            iv_rejection.setVisibility(View.INVISIBLE);

                        } else if (status == 1) {
                            iv_receive_un_tip.setVisibility(View.VISIBLE);
                            iv_receive_tip.setVisibility(View.INVISIBLE);
                            iv_rejection.setVisibility(View.INVISIBLE);

                        } else if (status == 2) {
                            iv_rejection.setVisibility(View.VISIBLE);
                            iv_receive_tip.setVisibility(View.INVISIBLE);
                            iv_receive_un_tip.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }, model1);
    }


    private void saveUserInfo(ChatUserInfo chatUserInfo) {
        // The write commits because setTransactionSuccessful is called before endTransaction. If
        // saveUser throws, endTransaction is never reached.
        database.beginTransaction();
        dbHelper.saveUser(chatUserInfo, "user_info_table");
        database.setTransactionSuccessful();
        database.endTransaction();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so the analytics page duration covers the visible
        // period.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
