/*
 * Describes one feed entry: a long businessId and an int businessType, plus three payload beans,
 * VideoBean, CuteNewsBean and ArticleNewBean. Nothing in the class links businessType to which
 * payload is filled, so all three references start null and may be set independently of each
 * other; readers have to null-check the one they use. Each nested bean is static and Serializable
 * and holds only plain fields behind getters and setters.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class PopularPagingDTO implements Serializable {
    private long businessId;
    /**
     * Primitive int that reads 0 until set; the class itself never compares it against the payload
     * fields.
     */
    private int businessType;
    private VideoBean video;
    private CuteNewsBean cuteNews;
    private ArticleNewBean articleNew;

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public CuteNewsBean getCuteNews() {
        return cuteNews;
    }

    public void setCuteNews(CuteNewsBean cuteNews) {
        this.cuteNews = cuteNews;
    }

    public ArticleNewBean getArticleNew() {
        return articleNew;
    }

    public void setArticleNew(ArticleNewBean articleNew) {
        this.articleNew = articleNew;
    }

    /**
     * Static nested bean with title, poster and details strings; doctorId is an int and reads 0
     * when unset.
     */
    public static class VideoBean implements Serializable {
        private String title;
        private String poster;
        private String details;
        private int doctorId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }
    }

    public static class CuteNewsBean implements Serializable {
        private String title;
        private String username;
        /**
         * Null until set, and may also be set to an empty list; callers iterating it need to
         * handle both.
         */
        private List<String> imageList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            // Keeps the caller's list reference rather than a copy, so later changes made through
            // that list show here.
            this.imageList = imageList;
        }
    }

    /**
     * Static nested bean holding title, author and coverUrlSmall strings, all null until set.
     */
    public static class ArticleNewBean implements Serializable {
        private String title;
        private String author;
        private String coverUrlSmall;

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
    }
}
