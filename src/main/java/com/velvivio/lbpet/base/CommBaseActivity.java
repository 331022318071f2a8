/*
 * Base for screens. onCreate drops the title bar and injects router arguments. It then sets dark
 * status bar text and takes the content from getBindingView, or else from getLayoutId. Next it
 * turns on left-edge swipe-back, and only then calls initView and initData, so subclasses find
 * their views ready in those hooks. The class also hides the keyboard on taps outside a focused
 * text field and owns one loading dialog that is built on demand. It also builds the loading,
 * retry and empty wrapper that CommBaseFragment reuses.
 */
package com.velvivio.lbpet.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.velvivio.lbpet.base.swipebacklayout.SwipeBackActivity;
import com.velvivio.lbpet.base.swipebacklayout.SwipeBackLayout;
import com.velvivio.zcj_common_libs.common.interfaces.BaseViewInterface;
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager;
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener;

/**
 * 所有界面的基类：布局（ViewBinding 或布局ID）、沉浸式状态栏、侧滑返回、加载框和异常界面状态管理
 */
public abstract class CommBaseActivity extends SwipeBackActivity implements BaseViewInterface {

    protected Context mContext;

    protected SwipeBackLayout mSwipeBackLayout;

    /**
     * 异常界面状态管理，initLoadingAndRetryManager 之后可用
     */
    protected LoadingAndRetryManager loadingAndRetryManager;

    private Dialog loadingDialog;

    private TextView loadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, which is why this runs ahead
        // of super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mContext = this;
        // Injection comes before initView so that fields filled from router extras are already set
        // inside the hooks.
        ARouter.getInstance().inject(this);
        initImmersionBar();
        View bindingView = getBindingView();
        // A binding view wins over a layout id; when neither is given, no content is set here.
        if (bindingView != null) {
            setContentView(bindingView);
        } else if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        initView();
        initData();
    }

    @Override
    public View getBindingView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * 重写以决定点击EditText以外的区域时是否收起软键盘。默认收起
     */
    @Override
    public boolean isKeyboardTouched(MotionEvent event) {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, so a drag that starts inside the field and moves out
        // does not hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isKeyboardTouched(ev)) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect r = new Rect();
                v.getGlobalVisibleRect(r);
                // Raw coordinates are screen based and match the field's global rect. For example,
                // a tap at (50, 900) against a field spanning y 200 to 300 lies outside it, so the
                // keyboard hides.
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    hideSoftKeyboard();
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    protected void initImmersionBar() {
        setStatusBarDarkFont(true);
    }

    protected void setStatusBarDarkFont(boolean isDarkFont) {
        // The second argument is the status bar alpha that ImmersionBar uses where dark status bar
        // text is not supported.
        ImmersionBar.with(this).statusBarDarkFont(isDarkFont, 0.2f).init();
    }

    /**
     * 状态栏高度（像素）
     */
    public int getStatsuHeight() {
        // Looks up the platform dimen by name and returns 0 when the resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 初始化异常界面状态管理：加载中、重试、空数据三种界面包住 view（Activity、Fragment 或 View）
     */
    public void initLoadingAndRetryManager(Object view) {
        // Retry clicks call retryRefresh, which is empty here, so a subclass must override it to
        // reload.
        loadingAndRetryManager = generateLoadingAndRetryManager(view, this::retryRefresh);
    }

    /**
     * 用 base_loading、base_error_retry、base_empty 三种界面包住 view；点重试界面时先显示加载中再调 onRetry
     */
    static LoadingAndRetryManager generateLoadingAndRetryManager(Object view, Runnable onRetry) {
        // The one-element array lets the listener, which is created before generate returns, reach
        // the manager once it is assigned.
        final LoadingAndRetryManager[] manager = new LoadingAndRetryManager[1];
        manager[0] = LoadingAndRetryManager.generate(view, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                retryView.setOnClickListener(v -> {
                    // The loading view is switched in first, so the user gets feedback before
                    // onRetry starts its work.
                    manager[0].showLoading();
                    onRetry.run();
                });
            }

            @Override
            public int generateLoadingLayoutId() {
                return R.layout.base_loading;
            }

            @Override
            public int generateRetryLayoutId() {
                return R.layout.base_error_retry;
            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.base_empty;
            }
        });
        return manager[0];
    }

    /**
     * 重试界面被点击时调用
     */
    public void retryRefresh() {
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String msg) {
        // Showing a dialog on a finishing or destroyed activity can throw, so the call is ignored
        // in that state.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The dialog is built only when none exists. Because stopLoading drops it, each show after
        // a stop builds a new one.
        if (loadingDialog == null) {
            LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            // Converts 16 dp to pixels; at density 3.0 this gives 48 px on every side.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            content.addView(new ProgressBar(this));
            loadingText = new TextView(this);
            loadingText.setTextColor(Color.WHITE);
            content.addView(loadingText);
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(content);
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog.getWindow() != null) {
                // A dark, partly transparent background sits behind the spinner so the white
                // message text stays readable.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
            }
        }
        // A null or empty message hides the text and leaves only the spinner. Calling again while
        // the dialog is showing just updates the text.
        loadingText.setText(msg == null ? "" : msg);
        loadingText.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void stopLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The field is cleared even when the dialog was not showing, so the next showLoading
        // always starts from a fresh dialog.
        loadingDialog = null;
    }

    /**
     * 收起软键盘
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        // With no focused view, the decor view's token is used, which still belongs to this
        // window.
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the activity goes away.
        stopLoading();
        super.onDestroy();
    }
}
