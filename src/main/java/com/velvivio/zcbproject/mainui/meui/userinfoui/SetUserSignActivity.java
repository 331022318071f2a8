/*
 * Edits the user's signature and sends it to the server. initData fills the field from the "sign"
 * intent extra and attaches the listeners. Tapping tv_right passes the trimmed text as the
 * introduce value of an UpdateOwnInfoModel to update_info. On success the returned UserInfoDto is
 * stored as JSON under "user_all_info", a toast is shown, ChangeSignSuccess carrying the text is
 * posted and the screen closes; on error it stays open.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.zcbproject.common.event.ChangeSignSuccess;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.UpdateOwnInfoModel;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;

import de.greenrobot.event.EventBus;

public class SetUserSignActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_txt_num)
    TextView tv_txt_num;
    @BindView(R.id.et_sign)
    EditText et_sign;
    private String signText;

    @Override
    public int getLayoutId() {
        return R.layout.ui_user_sign_layout;
    }

    @Override
    public void initView() {
        title_name.setText("设置个性签名");
        iv_back.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
    }

    @Override
    public void initData() {
        signText = getIntent().getExtras().getString("sign", "");
        // The placeholder string goes in as a hint, not as text. The field then starts empty, and
        // a submit without typing sends an empty string rather than the placeholder.
        if (signText.equals("个性签名写一句吧汪～")){
            et_sign.setHint(signText);
        }else{
            et_sign.setText(signText);
        }

        // Listeners are added after the initial setText, so that call does not run
        // afterTextChanged. tv_txt_num changes only once the user edits.
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initListeners() {
        clickThrottle(tv_right, ()->{
            submitSignature();
        });
        clickThrottle(iv_back, this::finish);

        et_sign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, matching what submitSignature sends: "  hi " shows 2.
                tv_txt_num.setText(et_sign.getText().toString().trim().length()+"");
            }
        });

    }

    private void submitSignature() {
        // Declared final so the anonymous observer can capture it for the ChangeSignSuccess event.
        final String text = et_sign.getText().toString().trim();

        UpdateOwnInfoModel model = new UpdateOwnInfoModel();
        model.setIntroduce(text);

        NetworkFactory.getInstance().update_info(new LoadingSingleObserver(new DialogErrorHandler(this),
                R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(Object userInfoDto) {
                // The observer delivers an Object, which is cast to UserInfoDto here. Any other
                // response type would throw ClassCastException at this point.
                saveUserInfo((UserInfoDto) userInfoDto);
            }

            public void saveUserInfo(UserInfoDto dto) {
                super.onSuccess(dto);
                Gson gson = new Gson();
                String json = gson.toJson(dto);
                // The stored copy is written before post is called and before finish. Reordering
                // would let a handler of ChangeSignSuccess read the old user_all_info.
                SpUtils.getInstance().putString("user_all_info", json);
                ToastUtils.show("签名设置成功");
                EventBus.getDefault().post(new ChangeSignSuccess(text));
                // Uses the qualified this, because a bare this here would be the observer.
                SetUserSignActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                // Nothing is handled locally. The base observer, built with a DialogErrorHandler,
                // gets the error, and the activity is not finished, so the user can submit again.
                super.onError(e);
            }
        }, model);
    }

}
