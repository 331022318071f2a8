/*
 * Wraps a list of short news items, each with an id, title, author, small cover link and read
 * count; the wrapper holds only the content list and no paging fields.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class HeadlinePagingNewsDto implements Serializable {
    /**
     * content is null until setContent is called, so callers iterating it must handle null.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Each entry is Serializable on its own as well as through the wrapper.
     */
    public static class ContentBean implements Serializable {
        private int id;
        private String title;
        private String author;
        private String coverUrlSmall;
        /**
         * readCount is a primitive int, so an item without a count reads 0.
         */
        private int readCount;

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

        public String getCoverUrlSmall() {
            return coverUrlSmall;
        }

        public void setCoverUrlSmall(String coverUrlSmall) {
            this.coverUrlSmall = coverUrlSmall;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }
    }
}
