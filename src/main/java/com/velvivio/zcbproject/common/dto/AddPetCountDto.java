/*
 * Carries the count of newly added pet-show entries, together with a total and a text content; all
 * fields are read-only.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 宠物秀新增数量
 */
public class AddPetCountDto {
    private String content;
    private int total;
    private int count;

    public String getContent() {
        return content;
    }

    public int getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }
}
