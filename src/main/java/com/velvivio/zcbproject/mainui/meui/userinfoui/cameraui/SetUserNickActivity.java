/*
 * Screen for editing the user's nickname. It fills an edit box from the "nickname" extra and, on
 * the right-hand title button, sends the trimmed text to the server through
 * NetworkFactory.update_info. On success the returned user record is stored as JSON, a
 * ChangeNickSuccess event with the new name is posted and the screen closes. Empty or
 * whitespace-only input shows a warning instead of sending anything.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.zcbproject.common.event.ChangeNickSuccess;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.UpdateOwnInfoModel;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;

import de.greenrobot.event.EventBus;

public class SetUserNickActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.et_nickname)
    EditText et_nickname;

    /**
     * Holds the value passed in by the caller; the submit path uses its own trimmed local copy.
     */
    private String nickname;

    @Override
    public int getLayoutId() {
        return R.layout.ui_user_nick_layout;
    }

    @Override
    public void initTitle() {
        title_name.setText("设置昵称");
        iv_back.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");

    }

    @Override
    public void initData() {
        Bundle bundle=getIntent().getExtras();
        // Requires the launching intent to carry extras; a missing "nickname" key gives an empty
        // box.
        nickname = bundle.getString("nickname", "");
        et_nickname.setText(nickname);
        bindListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindListeners() {
        clickThrottle(tv_right, () -> {
            // Trimming first means input made only of spaces is treated as empty.
            if(TextUtils.isEmpty(et_nickname.getText().toString().trim())){
                ToastUtils.showWarning("请输入昵称");
            }else{
                submitNickname();
            }
        });

        clickThrottle(iv_back, () -> {
            finish();
        });


        clickThrottle(iv_delete, () -> {
            // Clears the box only; nothing is sent until the right-hand button is pressed.
            et_nickname.setText("");
        });
    }

    /**
     * 修改个人信息
     * */
    private void submitNickname() {
        // This local shadows the field, so the event posted on success carries the trimmed
        // submitted name.
        String nickname = et_nickname.getText().toString().trim();
        UpdateOwnInfoModel modlel = new UpdateOwnInfoModel();
        modlel.setNickname(nickname);

        NetworkFactory.getInstance().update_info(new LoadingSingleObserver(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(Object o) {
                // The server response is cast to UserInfoDto before it is stored.
                saveUserInfo((UserInfoDto) o);
            }

            public void saveUserInfo(UserInfoDto dto) {
                super.onSuccess(dto);
                Gson gson = new Gson();
                String json = gson.toJson(dto);
                // The whole user record is written under "user_all_info", replacing any earlier
                // copy.
                SpUtils.getInstance().putString("user_all_info", json);
                ToastUtils.showSuccess("昵称更新成功");

                EventBus.getDefault().post(new ChangeNickSuccess(nickname));
                SetUserNickActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the observer's default handling runs, and the screen stays open
                // for another try.
                super.onError(e);

            }
        } ,modlel);

    }
}
