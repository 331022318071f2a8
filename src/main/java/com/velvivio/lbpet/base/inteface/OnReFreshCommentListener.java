package com.velvivio.lbpet.base.inteface;

/**
 * Told the text of a comment once it is posted, so the list can refresh.
 */
public interface OnReFreshCommentListener {
    void onReFreshComment(String content);
}
