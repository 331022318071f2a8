/*
 * Runs submitted tasks one at a time in arrival order. sendTask wraps a task and adds it to a
 * concurrent queue, and if no task is running, processTask polls the head, sets processing under
 * mProcessLock and runs it. When the task reports success or error, or run throws, taskCompleted
 * clears the flag and calls processTask again, so the queue drains one task per completion. A task
 * that never calls its callback leaves processing true, and no later task is run.
 */
package com.velvivio.lbpet.base.task;

import android.util.Log;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 完成任务的提交和执行
 */
public class TaskManager {

    private static final String TAG = TaskManager.class.getSimpleName();

    private static class SingletonInstance {
        private static TaskManager instance = new TaskManager();
    }

    public static TaskManager getInstance() {
        return SingletonInstance.instance;
    }

    /**
     * 任务队列
     */
    protected final Queue<TaskContext> mInputTaskQueue = new ConcurrentLinkedQueue<>();
    private final Object mProcessLock = new Object();
    /**
     * Guarded by mProcessLock; true from when a polled task is claimed until it completes.
     */
    protected Boolean processing = false;

    private TaskManager() {
    }

    /**
     * 提交任务给Task队列
     *
     * @param task
     * @return 提交结果
     */
    public boolean sendTask(Task task) {
        Log.d(TAG, "sendTask: " + task);
        postTask(new TaskContext(task));
        // Always true; queuing is never refused.
        return true;
    }


    /**
     * 任务先进先出 消息传递 入队列
     *
     * @param task 任务
     */
    private void postTask(TaskContext task) {
        Log.d(TAG, "postTask: " + task + " processing:" + processing);
        // The task is enqueued before the idle check, so a task added while another runs is picked
        // up when that run completes.
        mInputTaskQueue.add(task);
        boolean idle;
        synchronized (mProcessLock) {
            Log.d(TAG, "postTask synchronized: " + task + " processing:" + processing);
            idle = !processing;
        }
        if (idle) {
            processTask();
        }
    }

    /**
     * 执行任务：取出队首任务并执行
     */

    private void processTask() {

        //控制循序处理任务
        TaskContext task = null;
        // Check, poll and claim happen under mProcessLock. A null poll is still handled below.
        synchronized (mProcessLock) {
            if (processing) {
                return;
            }
            if (mInputTaskQueue.isEmpty()) {
                Log.d(TAG, "processTask() mInputTaskQueue isEmpty return processing:" + processing);
                return;
            }
            task = mInputTaskQueue.poll();
            if (task != null) {
                // The flag is set under the same lock as the poll, so two callers cannot both
                // claim a task.
                processing = true;
            }
        }

        if (task == null) {
            return;
        }

        Log.d(TAG, "processTask() task: " + task + " processing:" + processing);
        synchronized (mProcessLock) {
            if (!processing) {
                processing = true;
            }
        }

        processTask(task);
    }

    private synchronized void processTask(TaskContext task) {
        try {
            Log.d(TAG, "processTask(TaskContext : " + task + " processing:" + processing);
            // Both callbacks end the same way, ignoring the result and message, so a failure moves
            // on to the next task just as a success does.
            task.task.run(new Task.Callback() {
                @Override
                public void success(Object param) {
                    taskCompleted();
                }

                @Override
                public void error(Task task, String msg) {
                    taskCompleted();
                }
            });

        } catch (Exception e) {
            // An exception from run counts as completion, so the queue keeps moving.
            taskCompleted();
            e.printStackTrace();
        }
        return;
    }

    /**
     * 完成任务
     */
    private void taskCompleted() {
        Log.d(TAG, "taskCompleted() :  processing:" + processing);
        synchronized (mProcessLock) {
            Log.d(TAG, "taskCompleted() synchronized :  processing:" + processing);
            if (processing) {
                processing = false;
            }
        }
        //递归
        processTask();
    }


    private final class TaskContext {
        public Task task;

        public TaskContext(Task task) {
            this.task = task;
        }

        public void clear() {
            task = null;
        }
    }
}
