/*
 * Handles an expired login by resetting every stored user, pet, message-count and video key to an
 * empty or zero value, then opening the login screen from the current activity. The activity comes
 * from the constructor or setActivity and must not be null when onUnauthorized runs.
 */
package com.velvivio.zcbproject.common.httputils.error;

import android.app.Activity;
import android.content.Intent;

import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.loginui.LoginNewActivity;

/**
 * 未授权时清除本地登录信息并跳转到登录页
 */

public class DialogErrorHandler extends DefaultErrorHandler {

    /**
     * Writes to the inherited field, the one that DefaultErrorHandler.onError reads.
     */
    public DialogErrorHandler(Activity activity) {
        super.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Lets one handler be reused after a screen change; the page check and the login launch both
     * use whatever activity is current when the error arrives.
     */
    public void setActivity(Activity activity) {
        super.activity = activity;
    }

    @Override
    public void onUnauthorized() {
        // Initializes storage with the application context before the writes below, so they work
        // even if nothing else has set it up yet.
        SpUtils.getInstance().init(activity.getApplicationContext());
        // Each key is overwritten with a blank or zero value rather than removed, so later reads
        // find an empty string, false or zero instead of a missing key.
        SpUtils.getInstance().put("user_all_info", "");
        SpUtils.getInstance().put("user_id", "");
        SpUtils.getInstance().put("is_pet_owner", false);
        SpUtils.getInstance().put("pet_all_info", "");
        SpUtils.getInstance().put("select_class", "");
        // These three counters use long zero, while the unread counts below use int zero; keep
        // each key's value kind the same as its readers expect.
        SpUtils.getInstance().put("new_msg_notice", 0L);
        SpUtils.getInstance().put("new_msg_warn", 0L);
        SpUtils.getInstance().put("new_msg_punish", 0L);
        SpUtils.getInstance().put("user_password", "");
        SpUtils.getInstance().put("user_em_id", "");
        SpUtils.getInstance().put("user_em_password", "");
        SpUtils.getInstance().put("video_img_path", "");
        SpUtils.getInstance().put("video_path", "");
        SpUtils.getInstance().put("video_title", "");
        SpUtils.getInstance().put("video_content", "");
        SpUtils.getInstance().put("credit_num", 0);
        SpUtils.getInstance().put("pet_card_no_list", "");//宠物牌列表
        SpUtils.getInstance().put("is_fence_scan", false);//是否正在扫描中
        SpUtils.getInstance().put("user_auth_info", "");//认证信息
        SpUtils.getInstance().put("my_all_pet", "");//宠物列表信息
        SpUtils.getInstance().put("annual_Survey_Appoint_Status", false);//是否已完成年检预约
        SpUtils.getInstance().put("lost_Status", false);//是否已挂失
        SpUtils.getInstance().put("unread_notice_count", 0);//"公告"消息未读数量
        SpUtils.getInstance().put("unread_like_count", 0);//"赞"消息未读数量
        SpUtils.getInstance().put("unread_comment_count", 0);//"评论"消息未读数量
        SpUtils.getInstance().put("unread_warning_count", 0);//"警告"消息未读数量
        SpUtils.getInstance().put("unread_fine_count", 0);//"罚款"消息未读数量

        // Exceptions from launching the login activity are swallowed, so the stored session data
        // is already cleared even when the screen fails to open.
        try {
            Intent intent = new Intent(activity, LoginNewActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
