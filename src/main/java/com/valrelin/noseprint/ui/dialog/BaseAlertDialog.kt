/*
 * Wraps AlertDialog.Builder in a chainable API in which each setter records text, items or
 * listeners on the builder or in fields and returns the same instance. show() runs doShow on the
 * main thread, which builds a fresh AlertDialog from the builder, sizes its window to a share of
 * the screen width, applies immersive flags and can schedule auto-dismissal. Button presses come
 * back to onClick, which calls the stored listener and can finish the owning activity. Builder
 * setters must run before show, and mDialog exists only once doShow has run.
 */
package com.valrelin.noseprint.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.media.ContextHolder
import app.media.ScreenUtils2
import com.valrelin.noseprint.R

open class BaseAlertDialog(context: Context) : DialogInterface.OnClickListener {

    private val context: Context
    /**
     * Assigned only in doShow, so calling dismiss or reading checkedItems before the dialog has
     * been shown throws UninitializedPropertyAccessException.
     */
    lateinit var mDialog: AlertDialog
    var mBuilder: AlertDialog.Builder
    var mActivity: Activity

    private var mAutoDismiss: Boolean = false
    private var mDismissMills: Long = 3000

    /**
     * When true, doShow gives the window an overlay type so it can appear above other apps, which
     * needs the overlay permission.
     */
    private var mOverAll: Boolean = false
    private var mPositiveClickListener: OnPositiveClickListener? = null
    private var mNegativeClickListener: OnNegativeClickListener? = null

    private var mFinishAfterPositiveClick = false
    private var mFinishAfterNegativeClick = false

    init {
        this.context = context
        mBuilder = AlertDialog.Builder(this.context, R.style.NoseprintBaseDialog)
        mBuilder.setCancelable(true)//默认点击外部可取消
        // ContextHolder.getActivity must resolve the context to an activity; a null result makes
        // !! throw in the constructor.
        mActivity = ContextHolder.getActivity(this.context)!!
    }


    open fun setDismissListener(dismissListener: DialogInterface.OnDismissListener): BaseAlertDialog {
        mBuilder.setOnDismissListener(dismissListener)
        return this
    }


    open fun setTitle(textId: Int): BaseAlertDialog {
        mBuilder.setTitle(textId)
        return this
    }


    open fun setTitle(title: String): BaseAlertDialog {
        mBuilder.setTitle(title)
        return this
    }


    open fun setContent(msg: Int): BaseAlertDialog {
        mBuilder.setMessage(msg)
        return this
    }


    open fun setContent(msg: String): BaseAlertDialog {
        mBuilder.setMessage(msg)
        return this
    }


    open fun setPositiveButton(textId: Int, clickListener: OnPositiveClickListener?): BaseAlertDialog {
        mPositiveClickListener = clickListener
        // This object is the builder's button listener, so the press reaches onClick, which
        // forwards to the listener stored here; a later call replaces it.
        mBuilder.setPositiveButton(textId, this)
        return this
    }


    //默认确定
    open fun setPositiveButton(textId: Int = R.string.sure): BaseAlertDialog {
        setPositiveButton(textId, null)
        return this
    }


    open fun setMutilChoiceItems(items: Array<String>, checkedItem: IntArray?, listener: DialogInterface.OnMultiChoiceClickListener?): BaseAlertDialog {
        // Indices become one flag per item: with three items and checkedItem [0, 2] the flags are
        // true, false, true. A null array leaves every item unchecked; an index outside 0 until
        // items.size throws ArrayIndexOutOfBoundsException.
        val checkedFlags = BooleanArray(items.size)
        if (checkedItem != null) {
            for (i in checkedItem.indices) {
                checkedFlags[checkedItem[i]] = true
            }
        }
        mBuilder.setMultiChoiceItems(items, checkedFlags, listener)
        return this
    }


    open fun setSingleChoiceItems(items: Array<String>, checkedItem: Int, listener: DialogInterface.OnClickListener?): BaseAlertDialog {
        mBuilder.setSingleChoiceItems(items, checkedItem, listener)
        return this
    }

    open val checkedItems: List<Int>
        get() {
            // The sparse array can keep unchecked positions with value false, so only true entries
            // are collected: {0: true, 1: false, 2: true} yields [0, 2].
            val spa: SparseBooleanArray = mDialog.listView.checkedItemPositions
            val list: MutableList<Int> = ArrayList()
            if (spa.size() > 0) {
                for (i in 0 until spa.size()) {
                    if (spa.valueAt(i)) list.add(spa.keyAt(i))
                }
            }
            return list
        }


    open fun setNegativeButton(textId: Int, clickListener: OnNegativeClickListener?): BaseAlertDialog {
        mNegativeClickListener = clickListener
        mBuilder.setNegativeButton(textId, this)
        return this
    }

    open fun setNegativeButton(text: String, clickListener: OnNegativeClickListener?): BaseAlertDialog {
        // Set up the buttons
        mNegativeClickListener = clickListener
        mBuilder.setNegativeButton(text, this)
        return this
    }

    open fun setNegativeButton(text: String): BaseAlertDialog {
        // Set up the buttons
        setNegativeButton(text, null)
        return this
    }

    open fun setPositiveButton(text: String, clickListener: OnPositiveClickListener?): BaseAlertDialog {
        // Set up the buttons
        mPositiveClickListener = clickListener
        mBuilder.setPositiveButton(text, this)
        return this
    }

    open fun setPositiveButton(text: String): BaseAlertDialog {
        // Set up the buttons
        setPositiveButton(text, null)
        return this
    }

    //默认取消
    open fun setNegativeButton(textId: Int = R.string.cancel): BaseAlertDialog {
        setNegativeButton(textId, null)
        return this
    }


    /**
     * Swaps only the stored listener; it fires only if a positive button was added through
     * setPositiveButton, since that registers this object with the builder.
     */
    open fun setOnPositiveClickListener(listener: OnPositiveClickListener): BaseAlertDialog {
        mPositiveClickListener = listener
        return this
    }

    open fun setOnNegativeClickListener(listener: OnNegativeClickListener): BaseAlertDialog {
        mNegativeClickListener = listener
        return this
    }


    open fun setCancelable(cancelable: Boolean): BaseAlertDialog {
        mBuilder.setCancelable(cancelable)
        return this
    }


    open fun overAll(over: Boolean): BaseAlertDialog {
        mOverAll = over
        return this
    }


    open fun autoDismiss(dismiss: Boolean): BaseAlertDialog {
        mAutoDismiss = dismiss
        return this
    }


    open fun autoDismissMills(mills: Long): BaseAlertDialog {
        mDismissMills = mills
        return this
    }


    open fun show(): BaseAlertDialog {
        val currentThread: Thread = Thread.currentThread()
        val mainThread: Thread = Looper.getMainLooper().getThread()
        // From another thread the work is posted to the activity's UI thread, so show returns
        // before mDialog is assigned.
        if (currentThread.equals(mainThread)) {
            //UI线程
            doShow()
        } else {
            //非UI线程
            mActivity.runOnUiThread(Runnable { doShow() })
        }
        return this
    }


    open fun dismiss(): BaseAlertDialog {
        mDialog.dismiss()
        return this
    }


    open fun dismissWithFinish(finish: Boolean): BaseAlertDialog {
        if (finish) {
            // The builder keeps one dismiss listener, so this replaces one set through
            // setDismissListener; with finish false nothing changes.
            setDismissListener(DialogInterface.OnDismissListener { mActivity.finish() })
        }
        return this
    }


    open fun doShow() {
        // Each call builds a new dialog from the builder's current state, so builder changes made
        // after a show affect only later shows.
        mDialog = mBuilder.create()

        //通过此方法，使得自定义布局控件实现全屏显示
        mDialog.window!!.apply {
            // FLAG_NOT_FOCUSABLE is set before show and cleared only after fullScreenImmersive has
            // run, so the window does not take focus before its immersive flags are in place.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            if (mOverAll) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                } else {
                    setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                }
            }
        }
        mDialog.show()

        mDialog.window!!.apply {
            //设置宽度比例
            val wlp = attributes
            // Width is a share of the first value of ScreenUtils2.getScreenSize(): if that is
            // 1080, landscape gives 432 and portrait 918.
            if (ContextHolder.getAppContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                wlp.width = (ScreenUtils2.getScreenSize()[0] * 0.4f).toInt()
            } else {
                wlp.width = (ScreenUtils2.getScreenSize()[0] * 0.85f).toInt()
            }
            attributes = wlp
            fullScreenImmersive(this)

        }

        //set back focused
        mDialog.window!!.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }

        if (mAutoDismiss) {
            // Handler() binds to the calling thread's looper; reached through show, doShow runs on
            // the main thread, so the dismissal is posted there after mDismissMills, 3000 by
            // default.
            val handler = Handler()
            handler.postDelayed(Runnable { mDialog.dismiss() }, mDismissMills)
        }
    }


    /**
     * 全屏沉浸，隐藏虚拟键
     */
    open fun fullScreenImmersive(window: Window) {
        // With IMMERSIVE_STICKY a swipe shows the bars only briefly before they hide again, and
        // the LAYOUT flags keep content laid out as if the bars were absent.
        val uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        val decorView = window.getDecorView()
        decorView.systemUiVisibility = uiOptions
    }


    open fun finishAfterNegativeClick(finish: Boolean): BaseAlertDialog {
        mFinishAfterNegativeClick = finish
        return this
    }


    open fun finishAfterPositiveClick(finish: Boolean): BaseAlertDialog {
        mFinishAfterPositiveClick = finish
        return this
    }


    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Only positive and negative presses are handled; the listener receives mDialog and runs
        // before the activity is finished.
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                if (mPositiveClickListener != null) {
                    mPositiveClickListener!!.onPositiveClick(mDialog)
                }
                if (mFinishAfterPositiveClick) {
                    mActivity.finish()
                }
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                if (mNegativeClickListener != null) {
                    mNegativeClickListener!!.onNegativeClick(mDialog)
                }
                if (mFinishAfterNegativeClick) {
                    mActivity.finish()
                }
            }
        }
    }
}
