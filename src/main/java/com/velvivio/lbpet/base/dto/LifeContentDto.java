/*
 * Describes a paged list of life content entries by extending PageDto with ContentBean; an entry
 * can be built empty or from a LifeSubmitTaskModel submission task.
 */
package com.velvivio.lbpet.base.dto;

import com.velvivio.lbpet.base.model.LifeSubmitTaskModel;

import java.io.Serializable;

public class LifeContentDto extends PageDto<LifeContentDto.ContentBean> {

    public static class ContentBean implements Serializable {
        private long id;
        private String title;
        private String content;
        private int status;
        private long createTime;

        /**
         * Leaves every field at its default: id, status and createTime are 0, and title and
         * content are null.
         */
        public ContentBean() {
        }

        /**
         * The content as submitted by the task: title and text from its life content model, status
         * and creation time from the task itself. The id is set afterwards from the server's reply.
         */
        public ContentBean(LifeSubmitTaskModel task) {
            // task itself must be non-null or this line throws NullPointerException; a null
            // content model only leaves title and content null.
            if (task.getLifeContentModel() != null) {
                this.title = task.getLifeContentModel().getTitle();
                this.content = task.getLifeContentModel().getContent();
            }
            // Status and creation time are copied even when the content model is missing, so a
            // bean built from a task that has no model still carries them.
            this.status = task.getStatus();
            this.createTime = task.getCreateTime();
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
