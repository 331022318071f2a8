/*
 * Publishes the unread count for each message category in one object: general messages, likes,
 * comments, notices, warnings and fines. All six counts are fixed in the constructor and only read
 * through the getters.
 */
package com.velvivio.zcbproject.common.event;

/**
 * 有新消息事件（未读消息、赞、评论、公告、警告、罚款数量）
 */

public class NewCommentLikeEvent {

    /**
     * Unlike the other five fields, this one has no m prefix; its getter is getUnreadMsgCount.
     */
    private int unreadMsgCount;
    private int mLikeCount;
    private int mCommentCount;
    private int mNoticeCount;//公告
    private int mWarningCount;//警告
    private int mFineCount;//罚款

    /**
     * All six parameters are ints, so swapping two of them still compiles and silently shows
     * counts under the wrong category; keep callers in this exact order.
     */
    public NewCommentLikeEvent(int unreadMsgCount, int mLikeCount, int mCommentCount, int mNoticeCount, int mWarningCount, int mFineCount) {
        this.unreadMsgCount = unreadMsgCount;
        this.mLikeCount = mLikeCount;
        this.mCommentCount = mCommentCount;
        this.mNoticeCount = mNoticeCount;
        this.mWarningCount = mWarningCount;
        this.mFineCount = mFineCount;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public int getmLikeCount() {
        return mLikeCount;
    }

    public int getmCommentCount() {
        return mCommentCount;
    }

    public int getmNoticeCount() {
        return mNoticeCount;
    }

    public int getmWarningCount() {
        return mWarningCount;
    }

    public int getmFineCount() {
        return mFineCount;
    }
}
