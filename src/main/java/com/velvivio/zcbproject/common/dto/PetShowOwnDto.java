/*
 * Describes a page of the user's own pet-show posts by extending PageDto with ContentBean as its
 * item type. Each bean holds a cover id and counts, rather than the file list kept by
 * PetShowDetailDto.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PageDto;

/**
 * 我的宠物秀分页
 */
public class PetShowOwnDto extends PageDto<PetShowOwnDto.ContentBean> {

    public static class ContentBean {
        private String coverId;
        private String content;
        private String createTime;
        /**
         * A plain count that reads 0 when absent.
         */
        private int imageCount;
        private int likeCount;
        private int commentCount;
        private int forwardCount;
        private int type;
        /**
         * This id is an int, whereas PetShowDetailDto and ShowPetPageDto use String ids, so
         * convert before comparing them.
         */
        private int id;

        public String getCoverId() {
            return coverId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getImageCount() {
            return imageCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }
    }
}
