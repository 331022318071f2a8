/*
 * Serializable bean for one consultation record: an id, text content, a creation time, reply text
 * and an optional nested pet summary. Setters store values as given and do no checks.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class ConsultationRecordDto implements Serializable {
    private int id;
    private String content;
    /**
     * Kept as a long with no unit conversion here, and 0 until set.
     */
    private long createTime;
    private String replyContent;
    /**
     * Null until setPetAttributeDTO is called, so readers check it before use.
     */
    private PetAttributeDTOBean petAttributeDTO;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public PetAttributeDTOBean getPetAttributeDTO() {
        return petAttributeDTO;
    }

    public void setPetAttributeDTO(PetAttributeDTOBean petAttributeDTO) {
        this.petAttributeDTO = petAttributeDTO;
    }

    /**
     * Static nested, so it is built and serialized without an outer instance. It must stay
     * Serializable, because Java serialization of the outer record fails with
     * NotSerializableException on a field value that is not serializable.
     */
    public static class PetAttributeDTOBean implements Serializable {
        private String headId;
        private String nickname;

        public String getHeadId() {
            return headId;
        }

        public void setHeadId(String headId) {
            this.headId = headId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
