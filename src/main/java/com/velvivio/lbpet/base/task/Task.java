/*
 * Defines a unit of work that reports its end through Callback's success or error.
 */
package com.velvivio.lbpet.base.task;

/**
 * 任务抽象类
 */
public abstract class Task {

    /**
     * 任务执行回调
     */
    public interface Callback {
        void success(Object param);

        void error(Task task, String msg);
    }

    public abstract void run(Task.Callback callback);
}
