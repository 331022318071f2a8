/*
 * Bean extending EmptyRequestBody that gathers a title, a cover id, a list of file ids, text
 * content and an int type. Its getters and setters pass values through with no checks, and Strings
 * stay null until set.
 */
package com.velvivio.zcbproject.common.model;

import java.util.List;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class PublishPetShowModel extends EmptyRequestBody {

    private String title;
    private String coverId;
    /**
     * setFileIdList keeps the caller's list reference rather than a copy, so later edits to that
     * list show here. The list is null until set.
     */
    private List<String> fileIdList;
    private String content;
    /**
     * type is a primitive int, so an unset type reads 0 and its allowed values are not defined
     * here.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public List<String> getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(List<String> fileIdList) {
        this.fileIdList = fileIdList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
