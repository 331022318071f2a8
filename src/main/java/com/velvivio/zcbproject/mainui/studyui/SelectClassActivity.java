/*
 * Lets the user pick one study class from a server-loaded list, either for a new booking or as a
 * change to an existing one. initData reads the mode from the intent, builds a single-choice list,
 * then loads the classes. Each row is checked from the row tapped here or, before any tap, from
 * the class stored in SharedPreferences under "select_class". The chosen class travels as Gson
 * JSON in selectedClassJson, and confirming writes that JSON back to the same key, which
 * StudyDetailActivity reads on resume. In change mode a confirmation dialog comes before the
 * server call that records the change and closes the screen.
 */
package com.velvivio.zcbproject.mainui.studyui;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.StudyClassListDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.ModifyOrderTimeModel;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectClassActivity extends BaseActivity {

    @BindView(R.id.lr_select_list)
    LRecyclerView lr_select_list;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    @BindView(R.id.btn_select_put)
    Button btn_select_put;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    /**
     * Backing list for the row adapter. It is created once in initData and only refilled in place,
     * because the CommonAdapter keeps this same instance.
     */
    private List<StudyClassListDto> classList;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private CommonAdapter<StudyClassListDto> progressHelper;
    private Gson gson = new Gson();
    /**
     * Class number of the row tapped on this screen. It stays empty until the first tap, which
     * switches row binding from the stored preference to this value.
     */
    private String selectedClassNo;
    /**
     * JSON of the class that the confirm button saves and submits. It is set by a tap or, before
     * any tap, by binding the row that matches the stored class, and it must be non-empty for
     * confirming to go on.
     */
    private String selectedClassJson;
    /**
     * True when opened for a new booking, where confirm only saves and closes; false when changing
     * an existing booking, where confirm also asks and submits.
     */
    private boolean isOrderStudyNew;


    @Override
    public int getLayoutId() {
        return R.layout.ui_select_class_layout;
    }

    @Override
    public void initView() {
        title_name.setText("选择班级");
        lr_select_list.setLayoutManager(new LinearLayoutManager(this));
        lr_select_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_select_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_select_list.setArrowImageView(R.mipmap.iconfont_downgrey);

    }

    @Override
    public void initData() {
        // A missing extra defaults to false, so a caller that passes nothing gets change mode.
        isOrderStudyNew = getIntent().getBooleanExtra("is_order_study_new", false);
        if (isOrderStudyNew) {
            btn_select_put.setText("确定");

        } else {
            btn_select_put.setText("确定改签");

        }
        // Must exist before the adapter is built below, since the adapter is handed this list
        // instance.
        classList = new ArrayList<>();
        lr_select_list.forceToRefresh();
        progressHelper =
                new CommonAdapter<StudyClassListDto>(this, R.layout.item_select_class_layout, classList) {
                    @Override
                    protected void convert(ViewHolder holder, StudyClassListDto data, int position) {
                        RadioButton rb_check = holder.getView(R.id.rb_check);
                        TextView tv_class_name = holder.getView(R.id.tv_class_name);
                        TextView tv_study_time = holder.getView(R.id.tv_study_time);
                        tv_class_name.setText(data.getName());
                        tv_study_time.setText(DateUtils2.formatStartTime(data.getStartTime()) + "—" + DateUtils2.formatEndTime(data.getEndTime()));
                        // Without a click in this screen, fall back to the class saved earlier
                        if (TextUtils.isEmpty(selectedClassNo)) {
                            String selectClass = SpUtils.getInstance().getString("select_class", "");
                            if (!TextUtils.isEmpty(selectClass)) {
                                StudyClassListDto dto = gson.fromJson(selectClass, StudyClassListDto.class);
                                // The preference is re-read and re-parsed for every bound row.
                                // With a stored class number "C2" and rows "C1", "C2" and "C3",
                                // only the "C2" row is checked, and binding that row also fills
                                // selectedClassJson so confirming works without a tap.
                                if (dto.getClassNo().equals(data.getClassNo())) {
                                    rb_check.setChecked(true);
                                    selectedClassJson = gson.toJson(dto);
                                } else {
                                    rb_check.setChecked(false);
                                }
                            } else {
                                // Every branch sets the check state explicitly, because row views
                                // are reused and would otherwise keep the state of an earlier row.
                                rb_check.setChecked(false);
                            }
                        } else {
                            // After a tap, only the row whose class number equals the tapped one
                            // is checked, which gives single choice across the list.
                            if (data.getClassNo().equals(selectedClassNo)) {
                                rb_check.setChecked(true);
                            } else {
                                rb_check.setChecked(false);
                            }
                        }


                    }
                };
        // Wraps the row adapter for the pull-to-refresh list; item clicks are registered on this
        // wrapper in bindListeners.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(progressHelper);
        lr_select_list.setAdapter(lRecyclerViewAdapter);
        loadClassList();
        bindListeners();

    }

    private void bindListeners() {
        clickThrottle(iv_back, () -> {
            finish();
        });
        // The choice is written to preferences before either branch. StudyDetailActivity therefore
        // sees it on its next resume in both modes, including when the change dialog is then
        // cancelled.
        clickThrottle(btn_select_put, () -> {
            if (TextUtils.isEmpty(selectedClassJson)) {
                ToastUtils.show("请选择预约班级");
            } else {
                SpUtils.getInstance().putString("select_class", selectedClassJson);
                if (isOrderStudyNew) {
                    finish();

                } else {
                    showConfirmDialog();
                }
            }
        });
        lr_select_list.setOnRefreshListener(() -> loadClassList());
        // The position indexes classList directly. Notifying the whole adapter rebinds every row,
        // so the previously checked one is cleared.
        lRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            selectedClassJson = gson.toJson(classList.get(position));
            selectedClassNo = classList.get(position).getClassNo();
            lRecyclerViewAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Used only in change mode. The server call runs only from the positive button, and the dialog
     * is dismissed after that call has been started.
     */
    private void showConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle("友情提示");
        confirmDialog.setMessage("预约日期确认改签后，不可再次修改，是否确认改签？");
        confirmDialog.setNoOnclickListener("取消", confirmDialog::dismiss);
        confirmDialog.setYesOnclickListener("确定", () -> {
            submitModifyOrderTime();
            confirmDialog.dismiss();
        });
        confirmDialog.show();
    }

    /**
     * Fetches all classes with an empty request body and replaces the list; used for the first
     * load and for every pull-to-refresh.
     */
    private void loadClassList() {
        // When offline, the empty view is set from what is already loaded, but the request is
        // still sent and its callbacks set the view again.
        if (!NetworkFactory.getInstance().isNetworkConnected(this)) {
            if (classList.size() <= 0) {
                ll_none_container.setVisibility(View.VISIBLE);
            } else {
                ll_none_container.setVisibility(View.GONE);
            }
        }
        NetworkFactory.getInstance()
                .studyClassList(new DefaultSingleObserver<List<StudyClassListDto>>(null) {
                                    @Override
                                    public void onSuccess(List<StudyClassListDto> dtoList) {
                                        super.onSuccess(dtoList);
                                        // Clears and adds rather than reassigning, so the adapter
                                        // keeps seeing the same list object.
                                        classList.clear();
                                        classList.addAll(dtoList);
                                        // Ends the pull-to-refresh animation; both callbacks call
                                        // this, so the header does not stay spinning after success
                                        // or failure.
                                        lr_select_list.refreshComplete(0);
                                        lRecyclerViewAdapter.notifyDataSetChanged();
                                        if (classList.size() <= 0) {
                                            ll_none_container.setVisibility(View.VISIBLE);
                                        } else {
                                            ll_none_container.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // On failure the old rows stay, and the empty view appears
                                        // only if nothing has been loaded yet.
                                        lr_select_list.refreshComplete(0);
                                        if (classList.size() <= 0) {
                                            ll_none_container.setVisibility(View.VISIBLE);
                                        } else {
                                            ll_none_container.setVisibility(View.GONE);
                                        }
                                    }
                                }
                        , new EmptyRequestBody());
    }

    /**
     * Sends the selected class number as the new class of the current booking. It runs only after
     * the confirm button has checked that selectedClassJson is non-empty, so the parse has input.
     */
    private void submitModifyOrderTime() {
        ModifyOrderTimeModel timeModel = new ModifyOrderTimeModel();
        timeModel.setClassNo(gson.fromJson(selectedClassJson, StudyClassListDto.class).getClassNo());
        // The loading observer shows a progress dialog built from the given style and layout ids
        // while the request runs, and super.onError passes failures to the dialog error handler.
        NetworkFactory.getInstance()
                .modifyOrderTime(new LoadingSingleObserver<String>(new DialogErrorHandler(this),
                        R.style.progress_dialog,
                        R.layout.dialog,
                        R.id.pb_load_img,
                        R.id.id_tv_loadingmsg) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        ToastUtils.show("改签成功");
                        // When opened from StudyDetailActivity, closing returns there, and its
                        // onResume reloads the booking.
                        finish();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }, timeModel);
    }

    /**
     * Ends the analytics page session that onResume started, keyed by the same page name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
