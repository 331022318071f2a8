/*
 * Describes a paged list of headline items by extending PageDto with ContentBean as the element
 * type. Each ContentBean is one headline with its title, author, cover, counters, type and
 * timestamp.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class HeadlinePagingDto extends PageDto<HeadlinePagingDto.ContentBean> {

    /**
     * Not every field has both accessors; the notes on commentCount and typeName list which fields
     * can only be read and which can only be written.
     */
    public static class ContentBean implements Serializable {
        private String typeName;
        private int typeId;

        private int id;
        private String title;
        private String author;
        private String coverId;
        private int readCount;
        private int forwardCount;
        private int itemType;
        private int commentCount;
        /**
         * createTime is a primitive long, so an unset value reads 0, not null.
         */
        private long createTime;
        private String summary;

        /**
         * commentCount, createTime and summary have getters here but no setters, so Java callers
         * can read them but cannot assign them.
         */
        public int getCommentCount() {
            return commentCount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getSummary() {
            return summary;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCoverId() {
            return coverId;
        }

        public void setCoverId(String coverId) {
            this.coverId = coverId;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public void setForwardCount(int forwardCount) {
            this.forwardCount = forwardCount;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    
        /**
         * typeName can be read but has no setter, while typeId below can be set but has no getter.
         */
        public String getTypeName() {
            return typeName;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
}
}
