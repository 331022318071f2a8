/*
 * Lets a signed-in user change their password from three text inputs. The confirm button trims all
 * three entries and stops if the two new entries differ. modifyPassword then checks that both
 * passwords are present and 8 to 20 characters long before sending a ModifyPwdModel through
 * NetworkFactory.password_modify. The request runs under a loading-dialog observer with a
 * DialogErrorHandler. On success it shows a toast and closes the screen; an ApiException with code
 * 2010 adds an old-password toast after the default error handling.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.ModifyPwdModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.http.error.ApiException;

public class ModifyActivity extends BaseActivity {


    /**
     * Bound fields are package-private because ModifyActivity_ViewBinding assigns them directly
     * from the same package.
     */
    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.et_new_pwd_again)
    EditText et_new_pwd_again;
    @BindView(R.id.btn_change_sure)
    Button btn_change_sure;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;

    @Override
    public int getLayoutId() {
        return R.layout.ui_modify_pwd_layout;
    }

    @Override
    public void initView() {
        title_name.setText("修改密码");
        iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        bindListeners();
    }

    private void bindListeners() {
        clickThrottle(iv_back, () -> {

            finish();
        });


        clickThrottle(btn_change_sure, () -> {
            // The trimmed values are used for both the match check and the length rules, so "
            // abcdefgh " counts as 8 characters.
            String old = et_old_pwd.getText().toString().trim();
            String newPwd = et_new_pwd.getText().toString().trim();
            String confirmNew = et_new_pwd_again.getText().toString().trim();

            // This runs before the emptiness checks; two empty new-password entries are equal and
            // pass here, and modifyPassword then rejects the empty new password.
            if (!newPwd.equals(confirmNew)) {
                ToastUtils.showToast("新密码两次输入不一致");
                return;
            }


            // The new password goes first, matching modifyPassword's parameter order.
            modifyPassword(newPwd, old);
        });
    }

    private void modifyPassword(String newPwd, String oldPwd) {


        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast("新密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToast("旧密码不能为空");
            return;
        }
        // Both bounds are inclusive: a 7-character password fails, 8 and 20 pass, and 21 fails.
        // The old password is checked before the new one, so only the first rule that fails is
        // reported.
        if (oldPwd.length() >20  ||  oldPwd.length() <8 ) {
            ToastUtils.showToast("旧密码不能少于8位");
            return;
        }
        if (newPwd.length() >20  ||  newPwd.length() <8 ) {
            ToastUtils.showToast("新密码限制在8-20位 ");
            return;
        }


        ModifyPwdModel mivModel = new ModifyPwdModel();
        mivModel.setPassword(newPwd);
        mivModel.setOldPassword(oldPwd);

        // The model is the second argument; the observer's style and layout ids describe the
        // loading dialog shown while the request runs.
        NetworkFactory
                .getInstance()
                .password_modify(new LoadingSingleObserver<String>(new DialogErrorHandler(this),
                                R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
                            @Override
                            public void onSuccess(String userInfoDto) {
                                super.onSuccess(userInfoDto);
                                ToastUtils.showToast("修改密码成功");
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The default DialogErrorHandler handling runs first; the code
                                // check only adds a more specific toast on top of it.
                                super.onError(e);
                                // 2010：服务端判定旧密码错误
                                if (((ApiException) e).getCode() == 2010) {
                                    ToastUtils.showErrorToast("旧密码错误");
                                }
                            }
                        }
                        , mivModel);
    }

}
