/*
 * Holds a selected pet id and an integer selection as public fields.
 */
package com.velvivio.zcbproject.common.model;

/**
 * 宠物图标
 */

public class SavePetIconModel {
    /**
     * 宠物ID
     */
    public String selectPetId;
    public int selectInt;
}
