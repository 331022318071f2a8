/*
 * Runs a timed mock exam on a paged view. Subclasses fill answerItems in loadExamFiles, calling
 * loadQuestions first, because it alone decides how many items exist and builds each one through
 * createAnswerItem. loadAnalysis, loadCorrectAnswers and loadOptions then attach text to those
 * items by line position. initData inflates one page per item, hands pages and items to
 * AnswerAdapter, and starts the ExamTimer. Each SingleChooseFinish event refreshes the right and
 * wrong counts and totalScore, and onExamFinished uses totalScore to choose between the success
 * path and showRetryDialog; the back key and back icon both open showEndDialog.
 */
package com.velvivio.zcbproject.mainui.answerui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.event.AnswerQFail;
import com.velvivio.zcbproject.common.event.SingleChooseFinish;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.StatusBarUtils;
import com.velvivio.zcbproject.mainui.answerui.adapter.AnswerAdapter;
import com.velvivio.zcbproject.mainui.answerui.timer.ExamTimer;
import com.velvivio.zcbproject.mainui.answerui.bean.AnswerItem;
import com.velvivio.zcbproject.mainui.answerui.bean.AnswerOption;
import com.velvivio.zcbproject.mainui.answerui.scroller.FixedSpeedScroller;
import com.velvivio.zcbproject.mainui.answerui.view.VoteSubmitViewPager;
import com.velvivio.zcbproject.mainui.meui.PolicyActivity;
import com.velvivio.zcbproject.mainui.meui.userinfoui.PetOwnerInfoActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.ThreadMode;
import de.greenrobot.event.Subscribe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @模拟考试
 */
public abstract class AnalogyExaminationActivity extends BaseActivity {
    protected AnswerAdapter adapter;

    /**
     * Holds one inflated page per entry of answerItems, in the same order, so the adapter can pair
     * page i with item i.
     */
    protected List<View> pageViews = new ArrayList<View>();

    /**
     * Filled only by the load methods below; loadQuestions appends to it without clearing, so a
     * subclass that reloads must clear it first.
     */
    protected List<AnswerItem> answerItems = new ArrayList<>();

    /**
     * 考试结束，0：时间到结束；1：手动结束；
     */
    private String manualEndCode = "1";

    private String timeOutCode = "0";

    /**
     * 考试中断Dialog对话框显示内容
     */
    private String dialogMessage = "";

    private List<Map<String, AnswerOption>> optionMaps = new ArrayList<>();

    private Map<String, AnswerOption> optionMap = new HashMap<>();

    public List<AnswerOption> options = new ArrayList<>();

    private ExamTimer examTimer;

    private int state = 2;

    private int index = 0;

    /**
     * Set to true when the back key or back icon opens the end dialog, and set back to false when
     * the user chooses to continue.
     */
    private boolean exiting = false;

    private String userAnswer = "";

    /**
     * Passed unchanged to AnswerAdapter in initData; it stays empty unless a subclass assigns it
     * before then.
     */
    protected String examType = "";

    private boolean examFinished = false;
    /**
     * Not bound by annotation; initView assigns it with findViewById, so initData depends on
     * initView having run first.
     */
    protected VoteSubmitViewPager viewPager;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right_num)
    TextView rightNum;
    @BindView(R.id.tv_wrong_num)
    TextView wrongNum;
    @BindView(R.id.tv_score)
    TextView score;
    /**
     * Set by the subclass from the launching intent. When it is 1, giving up passes an AnswerQFail
     * to EventBus.getDefault().post, and a pass closes this screen instead of opening PetOwnerInfoActivity.
     */
    protected int answerFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_test;
    }

    /**
     * Order matters here: the timer is created before the questions load, and pages can only be
     * inflated once answerItems has its final size.
     */
    @Override
    public void initData() {
        examTimer = new ExamTimer(this);
        examTimer.init();
        loadExamFiles();
        //答题页集合生成
        for (int i = 0; i < answerItems.size(); i++) {
            // A page is inflated without a parent for each item, so pageViews.size() equals
            // answerItems.size() when it reaches the adapter.
            View view = getLayoutInflater().inflate(R.layout.vote_submit_viewpager_item, null);
            pageViews.add(view);
        }
        adapter = new AnswerAdapter(this, pageViews, answerItems, examType);
        viewPager.setAdapter(adapter);
        // Passing false lets the pager's parent intercept touch events again.
        viewPager.getParent().requestDisallowInterceptTouchEvent(false);
        // The timer is started only when ExamTimer reports a timer object after init, so the exam
        // can also run untimed.
        if (examTimer.getTimer() != null) {
            examTimer.startTimer();
        }
    }

    protected abstract void loadExamFiles();

    /**
     * The view pager is found before setFixedScroller runs, because the reflection step writes
     * into that instance.
     */
    @Override
    public void initView() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; onDataSynEvent is the handler that keeps
        // the score current.
        EventBus.getDefault().register(this);
        title_name.setText("养犬资格答题");
        setSwipeEnabled(false);
        StatusBarUtils.setStatusBar(this);
        Drawable drawable = getBaseContext().getResources().getDrawable(
                R.drawable.ic_practice_time);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        viewPager = findViewById(R.id.vote_submit_viewpager);
        setFixedScroller();
        // The back icon behaves like the hardware back key: it marks the exit request and asks for
        // confirmation instead of closing.
        clickThrottle(iv_back, () -> {
            exiting = true;
            showEndDialog(true, manualEndCode);
        });
    }

    /**
     * Swaps ViewPager's private mScroller for a FixedSpeedScroller through reflection, so page
     * changes animate at that scroller's pace. If the field cannot be found or set, the exception
     * is swallowed and the default scroller stays in place.
     */
    private void setFixedScroller() {
        Field mScroller;
        try {
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller fixedSpeedScroller = new FixedSpeedScroller(
                    viewPager.getContext());
            mScroller.set(viewPager, fixedSpeedScroller);
        } catch (NoSuchFieldException | IllegalArgumentException
                | IllegalAccessException e) {
        }
    }

    /**
     * 设置当前提
     */
    public void setCurrentPosition(int position) {
        // Lets the adapter or a subclass jump to a question, for example after an answer is
        // chosen.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onDestroy() {
        // The timer is released only if initData got far enough to create it.
        if (examTimer != null) {
            examTimer.release();
        }
        index = state = -1;
        // Pairs with the register call in initView, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Runs on the main thread, so the labels can be set directly. Each right answer is worth 10
     * points; for example, 7 right and 3 wrong shows 7 and 3 in the count labels and 70 as the
     * score, and totalScore becomes 70.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(SingleChooseFinish scf) {
        rightNum.setText(adapter.getRightCount() + "题");
        score.setText(adapter.getRightCount() * 10 + "");
        wrongNum.setText(adapter.getWrongCount() + "题");
        totalScore=adapter.getRightCount() * 10;
    }

    /**
     * Updated only by onDataSynEvent, so it stays 0 until the first answer event, and finishing
     * before any answer leads to the retry dialog.
     */
    private int totalScore;

    /**
     * 考试结束
     *
     * @param finishPosition
     */
    public void onExamFinished(int finishPosition) {
        // The pass mark is 80, so 8 right answers pass and 7 fail. On a pass, the runnable waits
        // 1500 ms after the tip dialog and then either closes this screen when answerFlag is 1 or
        // opens PetOwnerInfoActivity.
        this.finishPosition = finishPosition;
        if (totalScore>=80){
            DialogUtils.showTipDialog(this, new Handler(),R.mipmap.img_answer_success);
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    if (answerFlag==1){
                        finish();
                    }else {
                        gotoActivity(PetOwnerInfoActivity.class,true);
                    }
                }
            }, 1500);
        }else {
            showRetryDialog();
        }

    }

    private int finishPosition;

    /**
     * Type picks the message: timeOutCode gives the time-out text, manualEndCode gives the
     * manual-end text, and any other value shows dialogMessage.
     */
    @SuppressLint("NewApi")
    protected void showEndDialog(final boolean consumeKeys, final String type) {

        final Dialog dialog = new Dialog(this, R.style.transparent_style);
        dialog.setContentView(R.layout.dialog_answer);
        dialog.getWindow().setGravity(Gravity.CENTER);
        TextView textView = (TextView) dialog.findViewById(R.id.dialog_content);
        if (type.equals(timeOutCode)) {
            textView.setText(R.string.exam_time_out);
        } else if (type.equals(manualEndCode)) {
            textView.setText(R.string.exam_manual_end);
        } else {
            textView.setText("" + dialogMessage);
        }
        Button continueBtn = (Button) dialog.findViewById(R.id.dialog_sure);
        Button cancelBtn = (Button) dialog.findViewById(R.id.dialog_cancle);
        continueBtn.setText(R.string.continue_test);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a time-out, this button closes the dialog and runs the pass-or-retry
                // check, passing the wrong count as finishPosition. For any other type it gives
                // up: it posts AnswerQFail when answerFlag is 1 and closes the screen.
                if (type.equals(timeOutCode)) {
                    dialog.dismiss();
                    onExamFinished(adapter.getWrongCount());
                } else {
                    if (answerFlag==1){
                        EventBus.getDefault().post(new AnswerQFail());
                    }
                    AnalogyExaminationActivity.this.finish();
                    dialog.dismiss();
                }
            }
        });

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under the time-out code this button closes the screen. Otherwise it clears
                // exiting and only closes the dialog, so the exam goes on from the same page.
                if (type.equals(timeOutCode)) {
                    finish();
                    dialog.dismiss();
                } else {
                    exiting = false;
                    dialog.dismiss();
                }
            }
        });

        // With outside touches disabled, and keys swallowed when consumeKeys is true, the dialog's
        // two buttons are the only way to close it.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                return consumeKeys;
            }
        });
        dialog.show();
    }

    /**
     * Kept as a field so the button listeners can dismiss the same dialog they belong to.
     */
    private Dialog resultDialog;

    @SuppressLint("NewApi")
    protected void showRetryDialog() {
        resultDialog = new Dialog(this, R.style.transparent_style);
        resultDialog.setContentView(R.layout.dialog_answer);
        resultDialog.getWindow().setGravity(Gravity.CENTER);

        TextView textView = (TextView) resultDialog
                .findViewById(R.id.dialog_content);
        textView.setText("很遗憾，你还需多学习一下哦");

        Button studyBtn = (Button) resultDialog.findViewById(R.id.dialog_sure);
        studyBtn.setText("前往学习");
        Button giveUpBtn = (Button) resultDialog.findViewById(R.id.dialog_cancle);
        giveUpBtn.setText("放弃");

        resultDialog.setCanceledOnTouchOutside(false);
        // Both buttons report failure with AnswerQFail when answerFlag is 1; giving up closes the
        // screen, while studying moves on to PolicyActivity.
        giveUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerFlag==1){
                    EventBus.getDefault().post(new AnswerQFail());
                }
                AnalogyExaminationActivity.this.finish();
                resultDialog.dismiss();
            }
        });

        studyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerFlag==1){
                    EventBus.getDefault().post(new AnswerQFail());
                }
                gotoActivity(PolicyActivity.class,true);
                resultDialog.dismiss();
            }
        });

        // Returning true for every key means the back key cannot close the result dialog, so the
        // user must pick one of the two buttons.
        resultDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                return true;
            }
        });
        resultDialog.show();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // Back is consumed here and returns true, so the default handling never closes the screen
        // without the confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exiting = true;
            showEndDialog(true, manualEndCode);
            b=true;
        }else {
            b=super.onKeyDown(keyCode, event);
        }
        return b;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 读题逻辑
     *
     * @param path
     * @return
     */
    protected int loadQuestions(String path) {
        // Returns 0 when the asset opens and parseQuestions reports 0; a missing asset, any
        // exception or a parse failure gives -1. The stream is closed in every case.
        boolean ret = false;
        InputStream inputStream = null;

        try {
            AssetManager assetManager = this.getAssets();
            inputStream = assetManager.open(path);

            if (parseQuestions(inputStream) != 0) {
                ret = false;
            } else {
                ret = true;
            }
        } catch (Exception e) {
            ret = false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {

                }
            }
        }

        return ret ? 0 : -1;
    }


    /**
     * Creates one item per question line via createAnswerItem, then overwrites its question text.
     * It returns -1 if reading throws, but items added before the failure stay in answerItems.
     */
    private int parseQuestions(InputStream inputStream) {
        int ret = 0;
        int index = 0;

        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line;

        try {

            while ((line = bufferedReader.readLine()) != null) {
                // Blank lines and lines starting with "#" are skipped, so they produce no item.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // Counts only accepted lines, so locations stay consecutive and start at 1; the
                // lines "#note", "Q1", "" and "Q2" give items 1 and 2.
                ++index;
                AnswerItem item = createAnswerItem(index);
                item.setQuestion(line);
                answerItems.add(item);
            }
        } catch (Exception e) {
            ret = -1;
        } finally {
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {

            }
        }

        return ret;
    }

    /**
     * 创建题目的默认数据
     *
     * @param location
     * @return
     */
    protected abstract AnswerItem createAnswerItem(int location);

    /**
     * 解析逻辑
     *
     * @return
     */
    protected int loadAnalysis(String path) {
        // Same success and failure contract as loadQuestions, but it only fills existing items and
        // never adds any.
        boolean ret = false;
        InputStream inputStream = null;

        try {
            AssetManager assetManager = this.getAssets();
            inputStream = assetManager.open(path);

            if (parseAnalysis(inputStream) != 0) {
                ret = false;
            } else {
                ret = true;
            }
        } catch (Exception e) {
            ret = false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {

                }
            }
        }

        return ret ? 0 : -1;
    }

    /**
     * Analysis line n goes to item n by position; blank lines are not skipped here, so a blank
     * line still uses up a slot.
     */
    private int parseAnalysis(InputStream inputStream) {
        int index = 0;

        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line;

        try {

            while ((line = bufferedReader.readLine()) != null) {

                // Lines beyond the number of questions are read and dropped; if the file is
                // shorter, the remaining items keep the analysis set by createAnswerItem.
                if (index < answerItems.size()) {
                    answerItems.get(index).setAnalysis(line);
                    ++index;
                }
            }
        } catch (Exception e) {
            return -1;
        } finally {
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {

            }
        }

        return 0;
    }

    /**
     * Same contract as loadAnalysis, applied to correct answers; it must run after loadQuestions,
     * or there are no items to fill.
     */
    protected int loadCorrectAnswers(String path) {
        boolean ret = false;
        InputStream inputStream = null;

        try {
            AssetManager assetManager = this.getAssets();
            inputStream = assetManager.open(path);

            if (parseCorrectAnswers(inputStream) != 0) {
                ret = false;
            } else {
                ret = true;
            }
        } catch (Exception e) {
            ret = false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {

                }
            }
        }

        return ret ? 0 : -1;
    }

    /**
     * Matches answer lines to items by position only. Extra lines are ignored, and missing lines
     * leave createAnswerItem's default answer in place.
     */
    private int parseCorrectAnswers(InputStream inputStream) {
        int index = 0;

        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line;

        try {

            while ((line = bufferedReader.readLine()) != null) {

                if (index < answerItems.size()) {
                    answerItems.get(index).setCorrectAnswer(line);
                    ++index;
                }
            }
        } catch (Exception e) {
            return -1;
        } finally {
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {

            }
        }

        return 0;
    }

    /**
     * Same contract as the other loaders, for option text; it also needs loadQuestions to have run
     * first.
     */
    protected int loadOptions(String path) {
        boolean ret = false;
        InputStream inputStream = null;

        try {
            AssetManager assetManager = this.getAssets();
            inputStream = assetManager.open(path);

            if (parseOptions(inputStream) != 0) {
                ret = false;
            } else {
                ret = true;
            }
        } catch (Exception e) {
            ret = false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {

                }
            }
        }

        return ret ? 0 : -1;
    }

    private int parseOptions(InputStream inputStream) {
        int index = 0;

        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line;

        try {

            while ((line = bufferedReader.readLine()) != null) {
                if (index < answerItems.size()) {
                    AnswerItem item = answerItems.get(index);
                    ++index;
                    // Each line holds up to five options separated by semicolons. For example,
                    // "cat;dog;bird" sets A, B and C and leaves D and E untouched. String.split
                    // drops trailing empty parts, so "a;b;;" sets only A and B, and any part after
                    // the fifth falls into the default branch and is ignored.
                    String[] strs = line.split(";");
                    int j = 0;
                    for (String option : strs) {
                        switch (j++) {
                            case 0:
                                item.setOptionA(option);
                                break;
                            case 1:
                                item.setOptionB(option);
                                break;
                            case 2:
                                item.setOptionC(option);
                                break;
                            case 3:
                                item.setOptionD(option);
                                break;
                            case 4:
                                item.setOptionE(option);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return -1;
        } finally {
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {

            }
        }

        return 0;
    }


}
