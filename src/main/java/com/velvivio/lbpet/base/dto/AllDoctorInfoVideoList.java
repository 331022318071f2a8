/*
 * Models a list of doctor records, each with name, title, hospital, photo and its own list of
 * videos, plus a separate size count. Data nests three levels: the outer object holds records,
 * each RecordsBean holds videoList, and each VideoListBean holds an id, title and poster. Every
 * level implements Serializable, so the whole graph can be written with Java serialization as long
 * as the list instances are serializable too.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class AllDoctorInfoVideoList implements Serializable {
    /**
     * Null until setRecords runs, since the field has no initializer.
     */
    private List<RecordsBean> records;
    /**
     * Stored independently and never computed from records here, so it need not equal
     * records.size().
     */
    private int size;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public static class RecordsBean implements Serializable {
        private int id;
        private String doctorName;
        private String title;
        private String hospitalName;
        private String photo;
        /**
         * Null unless set, so a record whose list was never assigned differs from one holding an
         * empty list.
         */
        private List<VideoListBean> videoList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        /**
         * Nested two levels down; outside code names it
         * AllDoctorInfoVideoList.RecordsBean.VideoListBean.
         */
        public static class VideoListBean implements Serializable {
            private int id;
            private String title;
            private String poster;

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

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }
        }
    }
}
