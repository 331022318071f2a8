/*
 * Holds a topic's detail view: its name, title, brief description, small cover and detail links, a
 * join count, and a list of virtual users that each have a name and an image string.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LifeTopicInfoDto implements Serializable {
    private String topicName;
    private String title;
    private String briefDesc;
    private String coverUrlSmall;
    private String detailUrlSmall;
    /**
     * joinCount is a stored int, not derived from virtualUserList, so the two can differ: for
     * example, 120 joined with three listed users.
     */
    private int joinCount;
    /**
     * virtualUserList starts as an empty ArrayList, so getVirtualUserList returns a non-null list
     * until setVirtualUserList replaces it, with null or another list.
     */
    private List<VirtualUserListBean> virtualUserList = new ArrayList<>();

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public void setCoverUrlSmall(String coverUrlSmall) {
        this.coverUrlSmall = coverUrlSmall;
    }

    public String getDetailUrlSmall() {
        return detailUrlSmall;
    }

    public void setDetailUrlSmall(String detailUrlSmall) {
        this.detailUrlSmall = detailUrlSmall;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public List<VirtualUserListBean> getVirtualUserList() {
        return virtualUserList;
    }

    public void setVirtualUserList(List<VirtualUserListBean> virtualUserList) {
        this.virtualUserList = virtualUserList;
    }

    /**
     * Each virtual user is its own Serializable object; userName and userImage start null until
     * their setters are called.
     */
    public static class VirtualUserListBean implements Serializable {
        private String userName;
        private String userImage;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }
    }
}
