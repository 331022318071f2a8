package com.velvivio.zcbproject.listener;

/**
 * 评论框的回调
 */
public interface CommentListener {
    /** 评论已提交，comment 为提交的内容 */
    void commentSubmit(String comment);

    /** 评论列表需要刷新 */
    void refrashComment();
}
