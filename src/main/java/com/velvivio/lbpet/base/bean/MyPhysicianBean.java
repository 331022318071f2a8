/*
 * Consultation record with an id, int type and status codes, an order number, a title, content, a
 * creation time, and the replier's head id and nickname, all as plain bean fields.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 我的医生(咨询记录)
 */
public class MyPhysicianBean {
    private int id;
    /**
     * type and status are primitive ints, so an unset value reads 0, and this class attaches no
     * meaning to either.
     */
    private int type;
    private int status;
    private String orderNo;
    private String title;
    private String content;
    /**
     * Creation time kept as a string, which must be parsed before any time comparison.
     */
    private String createTime;
    /**
     * The replier fields are null until set, so code that shows them must handle null.
     */
    private String replierHeadId;
    private String replierNickname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReplierHeadId() {
        return replierHeadId;
    }

    public void setReplierHeadId(String replierHeadId) {
        this.replierHeadId = replierHeadId;
    }

    public String getReplierNickname() {
        return replierNickname;
    }

    public void setReplierNickname(String replierNickname) {
        this.replierNickname = replierNickname;
    }
}
