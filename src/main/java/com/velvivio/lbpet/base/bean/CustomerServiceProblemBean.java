/*
 * Paged list of customer-service questions, where PageDto supplies the paging and each ContentBean
 * supplies one row.
 */
package com.velvivio.lbpet.base.bean;

import com.velvivio.lbpet.base.dto.PageDto;

/**
 * 客服常见问题分页
 */
public class CustomerServiceProblemBean extends PageDto<CustomerServiceProblemBean.ContentBean> {

    /**
     * One row with an int id and the question text; an unset id reads 0.
     */
    public static class ContentBean {
        private int id;
        private String question;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
