/*
 * Tracks one life-circle post upload at a time and a per-user list of failed uploads.
 * addSubmitTask builds a context holding the model and a type-specific Task and hands that task to
 * TaskManager. The context stays set, so isFull stays true, until removeProcessingSubmitTask
 * clears it. Failed models are kept in memory and saved as a JSON list through ShareUtil, and
 * getFailedTasks reloads that list when memory is empty. Every public method is synchronized on
 * the singleton.
 */
package com.velvivio.lbpet.base.task;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel;
import com.velvivio.lbpet.base.utils.ShareUtil;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcj_common_libs.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活圈消息任务上传类
 */
public class LifeSubmitTaskManager {

    private static final String TAG = LifeSubmitTaskManager.class.getSimpleName();

    private static class SingletonInstance {
        private static LifeSubmitTaskManager instance = new LifeSubmitTaskManager();
    }

    public static LifeSubmitTaskManager getInstance() {
        return SingletonInstance.instance;
    }


    private LifeSubmitTaskManager() {
    }

    private static final String KEY_LIFE_SUBMIT_FAILED = "key_life_submit_failed";
    private final Gson gson = new Gson();
    private final List<LifeSubmitTaskModel> failedTasks = new ArrayList<>();
    /**
     * Holds the only slot for an upload in progress; it is non-null from a successful
     * addSubmitTask until removeProcessingSubmitTask.
     */
    private SubmitTaskContext processingTaskContext;

    private static class SubmitTaskContext {
        Task task;
        LifeSubmitTaskModel model;
    }

    public synchronized void addSubmitTask(LifeSubmitTaskModel model) {
        // A second submission while one is in progress is dropped with only a log line, and the
        // model is left unchanged.
        if (isFull()) {
            Log.d(TAG, "addSubmitTask: 任务已满");
            return;
        }
        processingTaskContext = new SubmitTaskContext();
        model.setStatus(-1);
        model.setCreateTime(System.currentTimeMillis());
        processingTaskContext.model = model;
        // Types 6, 4, 5 and 7 each get their own task class; any other value falls back to
        // ContentSubmitTask.
        if (model.getType() == 6) {
            processingTaskContext.task = new ContentPetLoveSubmitTask(model);
        } else if (model.getType() == 4) {
            processingTaskContext.task = new ContentTransferSubmitTask(model);
        } else if (model.getType() == 5) {
            processingTaskContext.task = new ContentAdoptSubmitTask(model);
        } else if (model.getType() == 7) {
            processingTaskContext.task = new ContentFindPetSubmitTask(model);
        } else {
            processingTaskContext.task = new ContentSubmitTask(model);
        }
        Log.d(TAG, "addSubmitTask: model:" + model);
        // The context is set before sending, so getUploadingTask and isFull already report this
        // model while TaskManager queues or runs it.
        TaskManager.getInstance().sendTask(processingTaskContext.task);
    }

    public synchronized void removeProcessingSubmitTask() {
        Log.d(TAG, "removeProcessingSubmitTask: 移除任务");
        processingTaskContext = null;
    }

    public synchronized void addFailed(LifeSubmitTaskModel model) {
        Log.d(TAG, "addFailed: 添加失败任务 task:" + model);
        model.setStatus(-2);
        // Duplicates are not checked. Only the in-memory list is saved, so call getFailedTasks
        // first or entries that exist only in storage are overwritten.
        failedTasks.add(model);
        Log.d(TAG, "addFailed: save cache failedTasks:" + failedTasks);
        cacheFailedTasks();
    }

    private String getKeyFailed() {
        // Appending the user id gives each logged-in user a separate stored list, and a logged-in
        // user must be present.
        return KEY_LIFE_SUBMIT_FAILED + LocalData.INSTANCE.getLoginUser().getUserId();
    }


    /**
     * Only memory is cleared. The stored list stays and is reloaded by the next getFailedTasks.
     * This method is synchronized.
     */
    public synchronized void clearMemoryCache() {
        LogUtil.d("清空内存中缓存");
        failedTasks.clear();
    }

    /**
     * Errors from serializing or saving are printed and swallowed, so what is stored can differ
     * from memory.
     */
    private void cacheFailedTasks() {
        try {
            ShareUtil.getInstance().save(getKeyFailed(), gson.toJson(failedTasks));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized LifeSubmitTaskModel getUploadingTask() {
        if (processingTaskContext != null) {
            return processingTaskContext.model;
        }
        return null;
    }

    public synchronized List<LifeSubmitTaskModel> getFailedTasks() {
        Log.d(TAG, "getFailedTasks: failed tasks:" + this.failedTasks);
        // Storage is read only when memory is empty, so after clearMemoryCache the next call
        // reloads it. Unparseable JSON leaves the list empty.
        if (this.failedTasks.isEmpty()) {
            String failed = ShareUtil.getInstance().getString(getKeyFailed(), "");
            if (!TextUtils.isEmpty(failed)) {
                try {
                    List<LifeSubmitTaskModel> tasks =
                            gson.fromJson(failed, new TypeToken<List<LifeSubmitTaskModel>>() {
                            }.getType());
                    Log.d(TAG, "getFailedTasks: get cache tasks:" + tasks);
                    if (tasks != null) {
                        this.failedTasks.addAll(tasks);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns the internal list, not a copy, so callers can see and change the live contents
        // outside the lock.
        return this.failedTasks;
    }

    public synchronized void removeFailedTask(LifeSubmitTaskModel model) {
        // Removal uses the model's equals. If nothing matches, the list is unchanged but is still
        // written back.
        this.failedTasks.remove(model);
        cacheFailedTasks();
        Log.d(TAG, "removeFailedTask: failedTasks:" + failedTasks + "  task:" + model);
    }

    /**
     * 是否满：同一时间只能有1个上传数据任务正在上传
     */
    public synchronized boolean isFull() {
        return processingTaskContext != null;
    }
}
