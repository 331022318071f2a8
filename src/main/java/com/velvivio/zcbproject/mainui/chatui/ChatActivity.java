/*
 * Shows a one-to-one chat with the peer named by the chat_id extra, on top of the Hyphenate chat
 * client. initData loads the newest page of the conversation from the local store into the
 * messages list, and the row adapter draws each entry as a left (received) or right (sent) text or
 * image bubble. Pulling down puts older pages in front of the list. A successful send adds the
 * conversation's last message at the end, and the message listener adds incoming messages for this
 * chat. Each path changes messages on the main thread and then notifies messageAdapter. Outgoing
 * messages carry the user's head id and nickname as attributes, and received messages are read for
 * the same attributes. The listener is added in registerListeners and removed in onDestroy.
 */
package com.velvivio.zcbproject.mainui.chatui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.db.chat.ChatUserInfo;
import com.velvivio.zcbproject.common.db.chat.UserDbHelper;
import com.velvivio.zcbproject.common.image.BitmapCache;
import com.hyphenate.util.ImageUtils;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.GridViewUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.TimeUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own chat-client listener; only onMessageReceived does any work, and the
 * other callbacks are empty.
 */
public class ChatActivity extends BaseActivity implements EMMessageListener {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.lr_chat_list)
    LRecyclerView lr_chat_list;
    @BindView(R.id.et_msg_text)
    EditText et_msg_text;
    @BindView(R.id.btn_send)
    ImageView btn_send;
    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;
    @BindView(R.id.btn_camera)
    ImageView btn_camera;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    private UserInfoDto userInfo; //自己的信息
    /**
     * Number of messages loaded from the local store per page, both when the screen opens and on
     * each pull-down; it is also passed to refreshComplete.
     */
    private int pageSize = 10;
    /**
     * Peer id from the chat_id extra. It opens the conversation, filters incoming messages,
     * addresses outgoing ones and looks up the stored nickname.
     */
    private String chatId;
    private EMConversation conversation; //实时会话对象

    /**
     * Wraps the row adapter so LRecyclerView can add its pull-down header; every list change is
     * announced through this wrapper.
     */
    private LRecyclerViewAdapter messageAdapter;
    /**
     * Backing list of the row adapter. loadMoreHistory uses the entry at index 0 as the anchor for
     * older pages, and new messages go at the end.
     */
    private List<EMMessage> messages;

    @Override
    public int getLayoutId() {
        return R.layout.ui_chat_layout;
    }

    @Override
    public void initView() {
        // Sets up the list before initData attaches an adapter: vertical layout, plus the spinner
        // style and arrow icon of the pull-down header.
        setSwipeEnabled(false);
        tv_right.setText("设置");
        tv_right.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lr_chat_list.setLayoutManager(linearLayoutManager);
        lr_chat_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_chat_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        GridViewUtils.adjustLayout(rl_content, rl_bottom,false);
    }

    @Override
    public void initData() {
        UserDbHelper userDbHelper = new UserDbHelper(this);
        String userName = getIntent().getStringExtra("user_name");
        // The title can be set three times: from the user_name extra here, then from the stored
        // nickname below, then by each received row that carries a nickname, so the last one
        // applied wins.
        if (TextUtils.isEmpty(userName)) {
            title_name.setText("暂无昵称");
        } else {
            title_name.setText(userName);
        }

        lr_chat_list.forceToRefresh();
        //获取数据
        Intent intent = getIntent();
        chatId = intent.getStringExtra("chat_id");
        // The third argument asks the client to create the conversation when none exists yet, so a
        // first chat with this peer still gets a conversation object.
        conversation = EMClient.getInstance().chatManager().getConversation(chatId, EMConversation.EMConversationType.Chat, true);
        messages = new ArrayList<>();
        ChatUserInfo chatUserInfo = userDbHelper.queryUser(chatId, "user_info_table");
        if (chatUserInfo != null && chatUserInfo.getNickname() != null) {
            title_name.setText(chatUserInfo.getNickname());
        }
        //加载最后一条消息之前的历史消息，再加上最后一条消息
        if (conversation != null && conversation.getLastMessage() != null) {
            // Loads up to pageSize messages before the last one and then appends the last one
            // itself. With pageSize 10 and 25 stored messages, the list starts with 11 entries.
            messages.addAll(conversation.loadMoreMsgFromDB(conversation.getLastMessage().getMsgId(), pageSize));
            messages.add(conversation.getLastMessage());

            conversation.markAllMessagesAsRead();//未读消息状态变为已读
        }
        // Every row layout holds both a left and a right bubble, each with text and image views.
        // convert shows the pair that matches direction and type and hides the rest, because rows
        // are recycled and still hold what they showed before.
        progressHelper = new CommonAdapter<EMMessage>(this, R.layout.item_chat_layout, messages) {
            @Override
            protected void convert(final ViewHolder holder, final EMMessage message, final int position) {
                LinearLayout ll_left_msg = holder.getView(R.id.ll_msg_left);
                ImageView iv_left_head = holder.getView(R.id.iv_left_head);
                TextView tv_left = holder.getView(R.id.tv_left);

                LinearLayout ll_right_msg = holder.getView(R.id.ll_msg_right);
                ImageView iv_right_head = holder.getView(R.id.iv_right_head);
                TextView tv_right = holder.getView(R.id.tv_right);
                ProgressBar progressBar = holder.getView(R.id.progress_bar_right);
                final TextView timestampView = holder.getView(R.id.timestamp);
                ImageView leftImage = holder.getView(R.id.image_left);
                ImageView rightImage = holder.getView(R.id.image_right);

                // Reset on every bind because a recycled row may have shown it; nothing in this
                // method makes it visible again.
                progressBar.setVisibility(View.GONE);
                // Only TXT and IMAGE are handled. Any other type leaves the row's bubbles as the
                // recycled row had them, and only the progress bar and timestamp are updated.
                switch (message.getType()) {
                    case TXT:
                        leftImage.setVisibility(View.GONE);
                        rightImage.setVisibility(View.GONE);
                        tv_left.setVisibility(View.VISIBLE);
                        tv_right.setVisibility(View.VISIBLE);
                        String messageBody = ((EMTextMessageBody) message.getBody()).getMessage();
                        if (message.direct() == EMMessage.Direct.RECEIVE) {//收到消息
                            String headUrl = "";
                            // The avatar comes from the newest message the peer sent, not from
                            // this row's message, so every received row shows the same, latest
                            // avatar. A missing or empty attribute falls back to the default head.
                            if (conversation.getLatestMessageFromOthers() != null) {
                                headUrl = conversation.getLatestMessageFromOthers().getStringAttribute("msg_user_head", "");
                            }
                            String nickname = message.getStringAttribute("msg_user_nickname", "");
                            if (TextUtils.isEmpty(headUrl)) {
                                ImageLoader.getInstance().display(ChatActivity.this, iv_left_head, R.mipmap.icon_head_defaut);
                            } else {
                                if (headUrl.startsWith("http")) {
                                    ImageLoader.getInstance().displayImage(ChatActivity.this, iv_left_head, headUrl);
                                } else {
                                    ImageLoader.getInstance().displayImage(ChatActivity.this, iv_left_head, "" + headUrl);
                                }
                            }
                            if (!TextUtils.isEmpty(nickname)){
                                title_name.setText(nickname);
                            }
                            ll_left_msg.setVisibility(View.VISIBLE);
                            ll_right_msg.setVisibility(View.GONE);
                            tv_left.setText(messageBody);
                        } else {//发送消息
                            ll_left_msg.setVisibility(View.GONE);
                            ll_right_msg.setVisibility(View.VISIBLE);
                            tv_right.setText(messageBody);
                            // The user's own avatar comes from userInfo, which loadUserInfo fills
                            // from preferences.
                            ImageLoader.getInstance().displayImage(ChatActivity.this, iv_right_head, "" + userInfo.getHeadId());

                        }
                        break;
                    case IMAGE:
                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.GONE);
                        leftImage.setVisibility(View.VISIBLE);
                        rightImage.setVisibility(View.VISIBLE);
                        EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
                        if (message.direct() == EMMessage.Direct.RECEIVE) {//收到消息
                            // While the thumbnail is still pending or downloading, only the
                            // placeholder is shown and no decode is started.
                            if (imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                                    imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                                leftImage.setImageResource(R.mipmap.default_banner);
                            } else {
                                // The placeholder is set first so a recycled row doesn't keep
                                // another message's bitmap while showImage decodes in the
                                // background.
                                leftImage.setImageResource(R.mipmap.default_banner);
                                String file = imgBody.thumbnailLocalPath();
                                if (!new File(file).exists()) {
                                    // thumbnail file doesn't exist, derive a path from the local image instead
                                    file = ImageUtils.getThumbnailPath(imgBody.getLocalUrl());
                                }
                                String localPath = imgBody.getLocalUrl();
                                // file is the first decode source and also the cache key inside
                                // showImage; localPath is only tried for sent messages.
                                showImage(file, localPath, message, leftImage, imgBody);
                            }
                            /**
                             * 获取收到的用户信息
                             */
                            String headUrl ="";
                            if (conversation.getLatestMessageFromOthers()!=null){
                                headUrl =  conversation.getLatestMessageFromOthers().getStringAttribute("msg_user_head","");
                            }
                            String nickname = message.getStringAttribute("msg_user_nickname","");
                            if (TextUtils.isEmpty(headUrl)){
                                ImageLoader.getInstance().display(ChatActivity.this, iv_left_head, R.mipmap.icon_head_defaut);
                            }else {
                                if (headUrl.startsWith("http")){
                                    ImageLoader.getInstance().displayImage(ChatActivity.this,iv_left_head,headUrl);
                                }else {
                                    ImageLoader.getInstance().displayImage(ChatActivity.this,iv_left_head,""+headUrl);
                                }
                            }
                            if (!TextUtils.isEmpty(nickname)){
                                title_name.setText(nickname);
                            }
                            Log.e("result", "图片地址：" + imgBody.getLocalUrl());
                            ll_left_msg.setVisibility(View.VISIBLE);
                            ll_right_msg.setVisibility(View.GONE);
                            // 收到的图片消息不处理时间戳
                            return;
                        } else {//发送消息
                            String localPath = imgBody.getLocalUrl();
                            // For sent images the thumbnail path is always derived from the local
                            // original. showImage falls back to the body's thumbnail and then to
                            // the original itself.
                            String file = ImageUtils.getThumbnailPath(imgBody.getLocalUrl());
                            showImage(file, localPath, message, rightImage, imgBody);

                            ImageLoader.getInstance().displayImage(ChatActivity.this, iv_right_head, ""+userInfo.getHeadId());
                            ll_left_msg.setVisibility(View.GONE);
                            ll_right_msg.setVisibility(View.VISIBLE);
                        }
                        break;

                }
                // A timestamp is shown only when this message is not close in time to the one
                // above it, as judged by the client's DateUtils.isCloseEnough. Row 0 has no
                // message above it, so prevMessage stays null and its timestamp always shows.
                if (timestampView != null) {
                    if (position > 0) {
                        EMMessage prevMessage = messages.get(position - 1);
                        if (prevMessage != null && DateUtils.isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
                            timestampView.setVisibility(View.GONE);
                        } else {
                            timestampView.setText(TimeUtils.formatTime(message.getMsgTime()));
                            timestampView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        EMMessage prevMessage = null;
                        if (prevMessage != null && DateUtils.isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
                            timestampView.setVisibility(View.GONE);
                        } else {
                            timestampView.setText(TimeUtils.formatTime(message.getMsgTime()));
                            timestampView.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        };
        //默认数据
        messageAdapter = new LRecyclerViewAdapter(progressHelper);
        lr_chat_list.setAdapter(messageAdapter);
        messageAdapter.notifyDataSetChanged();
        lr_chat_list.scrollToPosition(messageAdapter.getItemCount() - 1);// 滚动至底部
        // Listeners are registered only after messageAdapter exists, because onMessageReceived and
        // the send callback (through refreshMessages) both use the adapter.
        registerListeners();

        loadUserInfo();//加载用户信息
    }

    /**
     * 下拉刷新加载历史消息
     */
    private void loadMoreHistory() {
        // Runs on a new thread because fetchHistoryMessages is a blocking network call; every
        // change to the list and views is posted back with runOnUiThread. A failed fetch only
        // shows a toast, and the load from the local store below still runs.
        new Thread(() -> {
            try {
                EMClient.getInstance().chatManager().fetchHistoryMessages(chatId, EMConversation.EMConversationType.Chat, pageSize, "");
            } catch (HyphenateException e) {
                e.printStackTrace();
                runOnUiThread(() -> ToastUtils.show("获取历史消息失败"));
            }
            int listSize = messages == null ? 0 : messages.size();
            // More is loaded only while the list holds fewer messages than the conversation's
            // total. For example, with 11 shown out of 30 stored, up to 10 messages older than
            // messages.get(0) are loaded and inserted at index 0. An empty list passes a null
            // anchor.
            if (conversation != null && listSize < conversation.getAllMsgCount()) {
                String msgId = null;
                if (messages != null && messages.size() > 0) {
                    msgId = messages.get(0).getMsgId();
                }
                final List<EMMessage> list = conversation.loadMoreMsgFromDB(msgId, pageSize);
                runOnUiThread(() -> {
                    messages.addAll(0, list);
                    messageAdapter.notifyDataSetChanged();
                });
            } else {
                runOnUiThread(() -> ToastUtils.show("没有更多消息了"));
            }
            // Always runs, so the pull-down spinner ends whether or not anything was loaded.
            runOnUiThread(() -> {
                messageAdapter.notifyDataSetChanged();
                lr_chat_list.refreshComplete(pageSize);
            });
        }).start();
    }

    private void registerListeners() {
        EMClient.getInstance().chatManager().addMessageListener(this);
        //返回
        clickThrottle(iv_back, this::finish);
        // Type 0 makes sendMessage2 read the text box; the path argument is ignored for text.
        clickThrottle(btn_send, () -> sendMessage2(0, ""));
        //设置
        clickThrottle(tv_right, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("user_chat_id", chatId);
            gotoActivity(ChatSetActivity.class, false, bundle);
        });
        lr_chat_list.setOnRefreshListener(this::loadMoreHistory);
        // Any touch on the list hides the keyboard. Returning false lets the list keep handling
        // the touch itself.
        lr_chat_list.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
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
        // Offers camera or gallery. The camera choice first requests the CAMERA permission and
        // hands each result to handlePermission, while the gallery choice opens the picker
        // directly.
        clickThrottle(btn_camera, () -> {
            DialogUtils.showChoiceDialog(ChatActivity.this, "拍照", "从手机相册选择", new DialogUtils.ChoiceListener() {
                @Override
                public void onFirstChoice() {
                    RxPermissions rxPermissions = new RxPermissions(ChatActivity.this);
                    rxPermissions
                            .requestEach(Manifest.permission.CAMERA)
                            .subscribe(new Observer<Permission>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Permission permission) {
                                    handlePermission(permission);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }

                @Override
                public void onSecondChoice() {
                    ChatActivity.this.pickImage();
                }
            });
        });
    }

    /**
     * 处理相机权限
     */
    public void handlePermission(Permission permission) {
        // Checks the rationale flag before granted. A denial that may be asked again gets a retry
        // hint, any other denial points to the permission settings, and only a grant opens the
        // camera.
        if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.show("开启相机，请授予权限");
        } else if (!permission.granted) {
            ToastUtils.show("开启相机，请前往权限管理中授予权限");
        } else {
            takeCamera();
        }
    }

    public void takeCamera() {
        // takeCamera and pickImage differ only in the pick type. The chosen image comes back to
        // onActivityResult under ImagePickerUtils.REQUEST_CODE.
        ImagePickerUtils.getInstances().startSelectPhoto(ChatActivity.this, ImagePickType.ONLY_CAMERA, true, 1, 1, 720, 720);
    }

    public void pickImage() {
        ImagePickerUtils.getInstances().startSelectPhoto(ChatActivity.this, ImagePickType.SINGLE, true, 1, 1, 720, 720);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImagePickerUtils.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> result = data.getParcelableArrayListExtra("ImageBeans");
            String picPathResult = "";
            // Only the last ImageBean's path is kept: with two results, the second path is sent.
            // An empty result list leaves the path empty, which shows a toast instead of sending.
            for (ImageBean imageBean : result) {
                picPathResult = imageBean.getImagePath();
            }
            LogUtils.log("图片地址----：" + picPathResult);
            if (!TextUtils.isEmpty(picPathResult)) {
                sendMessage2(1, picPathResult);
            } else {
                ToastUtils.show("图片不存在");
            }

        }
    }

    /**
     * 刷新消息
     */
    private void refreshMessages() {
        // Called after a successful send. It appends whatever the conversation reports as its last
        // message at that moment.
        if (conversation != null && conversation.getLastMessage() != null) {
            messages.add(conversation.getLastMessage());
        }
        lr_chat_list.scrollToPosition(messageAdapter.getItemCount() - 1);// 滚动至底部
        messageAdapter.notifyDataSetChanged();
    }

    private void loadUserInfo() {
        // Reads the logged-in user's profile JSON from preferences. When none is stored, userInfo
        // keeps its earlier value.
        String userInfo = SpUtils.getInstance().getString("user_all_info", "");
        if (!TextUtils.isEmpty(userInfo)) {
            this.userInfo = new Gson().fromJson(userInfo, UserInfoDto.class);
        }
    }

    /**
     * type 1 sends the image at path; any other type sends the trimmed text from the box and
     * ignores path. Empty input stops with a toast before the connection is checked.
     */
    private void sendMessage2(final int type, String path) {
        hideSoftInput();
        //文字
        String message = "";
        if (type == 1) { //图片
            if (TextUtils.isEmpty(path)) {
                ToastUtils.show("图片不能为空");
                return;
            }
        } else {
            message = et_msg_text.getText().toString().trim();
            if (TextUtils.isEmpty(message)) {
                ToastUtils.show("消息内容不能为空");
                return;
            }
        }
        // When disconnected, no message is created or queued. A toast is shown and a login with
        // the stored credentials starts, and the typed text stays in the box for another tap.
        if (!EMClient.getInstance().isConnected()) {
            Toast.makeText(this, R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
            loginEaseChat(SpUtils.getInstance().getString("user_em_id", ""), SpUtils.getInstance().getString("user_em_password", ""));
        } else {
            //创建消息
            EMMessage emMessage;
            if (type == 1) { //图片
                // The false argument sends a compressed image rather than the original file.
                emMessage = EMMessage.createImageSendMessage(path, false, chatId);
            } else {
                emMessage = EMMessage.createTxtSendMessage(message, chatId);
            }
            //附带自己的头像和昵称
            emMessage.setAttribute("msg_user_head", "" + userInfo.getHeadId());
            emMessage.setAttribute("msg_user_nickname", userInfo.getNickname());
            emMessage.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    // The list update is posted to the main thread. Errors are only logged, so a
                    // failed message is never added to the list.
                    runOnUiThread(() -> refreshMessages());
                }

                @Override
                public void onError(int code, String s) {
                    LogUtils.log(s);
                }

                @Override
                public void onProgress(int i, String s) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            });
            //发送消息
            EMClient.getInstance().chatManager().sendMessage(emMessage);
            //保存消息
            EMClient.getInstance().chatManager().saveMessage(emMessage);
            // The input is cleared only on the connected path, right after the message is handed
            // to the client and before the send result is known.
            et_msg_text.setText("");
            KeyboardUtils.hideKeyboard(et_msg_text);
        }
    }


    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Every received message that belongs to this conversation is appended.
        runOnUiThread(() -> {
            for (EMMessage received : messages) {
                if (chatId != null && chatId.equals(received.conversationId())) {
                    ChatActivity.this.messages.add(received);
                }
            }
            lr_chat_list.scrollToPosition(messageAdapter.getItemCount() - 1);// 滚动至底部
            messageAdapter.notifyDataSetChanged();
        });
        // Runs on the listener's thread straight away, not inside the posted block. It marks this
        // conversation read even when none of the received messages belonged to it.
        conversation.markAllMessagesAsRead();//未读消息状态变为已读
    }

    /**
     * The remaining listener callbacks are empty, so read receipts, deliveries, recalls and
     * changes don't update the list.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addMessageListener in registerListeners so the client stops calling into a
        // destroyed activity.
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * remotePath is the thumbnail path and also the BitmapCache key; remoteDir is the local
     * original. A cached bitmap is shown at once. Otherwise decoding runs on the AsyncTask thread
     * pool and the result is set on the main thread.
     */
    private void showImage(final String remotePath, final String remoteDir, final EMMessage message, final ImageView imageView, final EMImageMessageBody imgBody) {
        final Bitmap bitmap = BitmapCache.getInstance().get(remotePath);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // loading image...
            new AsyncTask() {

                @Override
                protected Object doInBackground(Object[] voids) {
                    return decodeBitmap(voids);
                }

                @Override
                protected void onPostExecute(Object o) {
                    showBitmap((Bitmap) o);
                }

                /**
                 * 子线程解码
                 */
                protected Bitmap decodeBitmap(Object[] voids) {
                    Bitmap decodeBitmap = null;
                    File image = new File(remotePath);
                    // Sources are tried in order: the file at remotePath, then the body's
                    // downloaded thumbnail, then the original for sent messages only. Each is
                    // scaled by ImageUtils.decodeScaleImage with 160 by 160. If none exists, the
                    // result is null and the placeholder stays.
                    if (image.exists()) {
                        decodeBitmap = ImageUtils.decodeScaleImage(remotePath, 160, 160);
                    } else if (new File(imgBody.thumbnailLocalPath()).exists()) {
                        // fall back to the downloaded thumbnail
                        decodeBitmap = ImageUtils.decodeScaleImage(imgBody.thumbnailLocalPath(), 160, 160);
                    } else {
                        // sent messages can use the local original image
                        if (message.direct() == EMMessage.Direct.SEND) {
                            if (remoteDir != null && new File(remoteDir).exists()) {
                                decodeBitmap = ImageUtils.decodeScaleImage(remoteDir, 160, 160);
                            }
                        }
                    }
                    return decodeBitmap;
                }

                protected void showBitmap(Bitmap bitmap) {
                    // Only successful decodes are shown and cached, so a failed decode is tried
                    // again the next time the row binds.
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        BitmapCache.getInstance().put(remotePath, bitmap);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here and onPageStart in onResume use the same page name, so analytics can pair
        // each visit's start and end.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }

}
