/*
 * Holds one complaint with its author, time, description, address, reply status, optional video
 * fields and three lists: content images, replies and comments. Most members are plain properties;
 * getImageUrls alone derives data, flattening contentImgList into URL strings for callers that
 * need only the addresses.
 */
package com.velvivio.lbpet.base.dto;

import com.velvivio.lbpet.base.model.ContentImgListBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComplainRecordDto implements Serializable {
    /**
     * id and zcbUserId are primitive longs, so they read 0 when never set.
     */
    private long id;
    private long zcbUserId;
    private String nickname;
    private String headId;
    private long createTime;
    private String description;
    private String address;
    private int replyStatus;
    private String video;
    private String coverUrlSmall;
    private int videoDisplayType;
    /**
     * None of the three lists has an initializer, so their getters return null for a record never
     * given them; getImageUrls is the only member that checks for that.
     */
    private List<ContentImgListBean> contentImgList;
    private List<ComplaintReplyContentDTO> replyContents;
    private List<CommentDto> commentContents;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getZcbUserId() {
        return zcbUserId;
    }

    public void setZcbUserId(long zcbUserId) {
        this.zcbUserId = zcbUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public void setCoverUrlSmall(String coverUrlSmall) {
        this.coverUrlSmall = coverUrlSmall;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    public List<ContentImgListBean> getContentImgList() {
        return contentImgList;
    }

    public void setContentImgList(List<ContentImgListBean> contentImgList) {
        this.contentImgList = contentImgList;
    }

    public List<ComplaintReplyContentDTO> getReplyContents() {
        return replyContents;
    }

    public void setReplyContents(List<ComplaintReplyContentDTO> replyContents) {
        this.replyContents = replyContents;
    }

    public List<CommentDto> getCommentContents() {
        return commentContents;
    }

    public void setCommentContents(List<CommentDto> commentContents) {
        this.commentContents = commentContents;
    }

    /**
     * The image URLs of contentImgList, in order; an empty list when there are none.
     */
    public ArrayList<String> getImageUrls() {
        // A new ArrayList is built on every call, so changing the result leaves contentImgList
        // untouched; for example, three image beans give a three-element list, and adding a fourth
        // string to it does not reach the record.
        ArrayList<String> imgUrls = new ArrayList<>();
        // A null list takes the same path as an empty one: the loop is skipped and the empty
        // result is returned.
        if (contentImgList != null) {
            for (ContentImgListBean bean : contentImgList) {
                imgUrls.add(bean.getImgUrl());
            }
        }
        return imgUrls;
    }
}
