/*
 * Wraps a list of ContentDTO records with a boxed Long total. Only the nested ContentDTO
 * implements MultiItemEntity, so the items, not the wrapper, are what a multi-type adapter list
 * holds. Each ContentDTO carries boxed id, status and time values plus a DescriptionDto in
 * conveniencePointDTO.
 */
package com.velvivio.lbpet.base.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ReissueRecodeListDto implements Serializable {
    private List<ContentDTO> content;
    /**
     * Boxed Long, so it stays null until set and unboxing it unguarded throws
     * NullPointerException.
     */
    private Long total;

    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public static class ContentDTO implements Serializable, MultiItemEntity {
        @Override
        public int getItemType() {
            return 0;
        }

        private Long id;
        /**
         * Integer rather than int, so a missing status is null, not 0; compare with equals, or
         * unbox only after a null check.
         */
        private Integer status;
        private Long createTime;
        private Long tiedCardTime;
        private DescriptionDto conveniencePointDTO;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getTiedCardTime() {
            return tiedCardTime;
        }

        public void setTiedCardTime(Long tiedCardTime) {
            this.tiedCardTime = tiedCardTime;
        }

        public DescriptionDto getConveniencePointDTO() {
            return conveniencePointDTO;
        }

        public void setConveniencePointDTO(DescriptionDto conveniencePointDTO) {
            this.conveniencePointDTO = conveniencePointDTO;
        }
    }
}
