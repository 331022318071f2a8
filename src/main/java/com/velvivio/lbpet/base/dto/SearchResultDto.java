/*
 * Holds one page of search results: a list of ContentBean records plus a PageableBean that carries
 * only the page number. ContentBean carries a flat set of fields, including title, content,
 * authorName, three picture slots, a doctorId and three eating grades, and adds getIntId, which
 * derives an int from the string id. Apart from getIntId, every field is plain storage with no
 * cross-field checks.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class SearchResultDto implements Serializable {
    private List<ContentBean> content;
    /**
     * Null until set, so reading its page number needs a null check first.
     */
    private PageableBean pageable;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public PageableBean getPageable() {
        return pageable;
    }

    public void setPageable(PageableBean pageable) {
        this.pageable = pageable;
    }

    public static class PageableBean implements Serializable {
        /**
         * Primitive, so it reads 0 until set.
         */
        private int pageNumber;

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }
    }

    public static class ContentBean implements Serializable {
        /**
         * Held as a String that may carry a prefix; getIntId turns its last "_"-separated part
         * into an int.
         */
        private String id;
        private String index;
        private String title;
        private String name;
        private String content;
        private String authorName;
        private String pic1;
        private String pic2;
        private String pic3;
        /**
         * Ints default to 0, so an unset doctorId or eating grade reads 0, the same as an explicit
         * 0.
         */
        private int doctorId;
        private int puppyEatingGrade;
        private int adultEatingGrade;
        private int oldEatingGrade;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getPic2() {
            return pic2;
        }

        public void setPic2(String pic2) {
            this.pic2 = pic2;
        }

        public String getPic3() {
            return pic3;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public int getPuppyEatingGrade() {
            return puppyEatingGrade;
        }

        public void setPuppyEatingGrade(int puppyEatingGrade) {
            this.puppyEatingGrade = puppyEatingGrade;
        }

        public int getAdultEatingGrade() {
            return adultEatingGrade;
        }

        public void setAdultEatingGrade(int adultEatingGrade) {
            this.adultEatingGrade = adultEatingGrade;
        }

        public int getOldEatingGrade() {
            return oldEatingGrade;
        }

        public void setOldEatingGrade(int oldEatingGrade) {
            this.oldEatingGrade = oldEatingGrade;
        }

        /**
         * The number after the last "_" of id ("cute_article_42" gives 42, "42" gives 42); 0 when id
         * holds no number there.
         */
        public int getIntId() {
            // Returning here keeps lastIndexOf from throwing NullPointerException on a missing id.
            if (id == null) {
                return 0;
            }
            try {
                // lastIndexOf gives -1 when there is no '_', and -1 + 1 = 0 keeps the whole
                // string; for "a_b_7" the last '_' is at index 3, so substring(4) is "7"; a minus
                // sign still parses, so "x_-3" gives -3.
                return Integer.parseInt(id.substring(id.lastIndexOf('_') + 1));
            } catch (NumberFormatException e) {
                // Catches a trailing '_' ("x_" leaves "", which fails to parse), letters after the
                // last '_', and numbers past the int range such as "9999999999".
                return 0;
            }
        }
    }
}
