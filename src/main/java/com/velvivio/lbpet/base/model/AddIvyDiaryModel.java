/*
 * Request body for adding a diary entry: free text, two counts and two flags. isAllEmpty tells
 * whether anything was filled in.
 */
package com.velvivio.lbpet.base.model;

import android.text.TextUtils;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class AddIvyDiaryModel extends BaseHttpRequestModel {
    private String content;
    private int feedCount;
    private int exerciseCount;
    private int expelInsectFlag;
    private int bathFlag;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
    }

    public int getExpelInsectFlag() {
        return expelInsectFlag;
    }

    public void setExpelInsectFlag(int expelInsectFlag) {
        this.expelInsectFlag = expelInsectFlag;
    }

    public int getBathFlag() {
        return bathFlag;
    }

    public void setBathFlag(int bathFlag) {
        this.bathFlag = bathFlag;
    }

    /**
     * True only when content is null or empty, both counts are 0 or less, and neither flag equals
     * 1. For example, feedCount 0 with bathFlag 2 still counts as empty, because only 1 marks a
     * flag as set.
     */
    public boolean isAllEmpty(){
        return TextUtils.isEmpty(content)&&feedCount<=0&&exerciseCount<=0&&expelInsectFlag!=1&&bathFlag!=1;
    }
}
