/*
 * Holds a user's verification summary: name, phone, points, registration status, fine and warning
 * counters, city and pet list. The numbers are plain ints that read 0 until set, with no range or
 * sign check, and each getter returns its field unchanged.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PetDto;

import java.util.List;

public class UserAuthInfoDto {
    private String realname;
    private String phone;
    private int credit;                  //当前的积分
    private int registerStatus;             //注册状态
    /**
     * fine is an amount and fineCount a number of entries; neither is computed from the other
     * here.
     */
    private int fine;                    //罚款的罚款额度
    private int fineCount;               //罚款的条数
    private int studyCount;              //宠物主行为学习计数
    /**
     * Current and permanent warning counts are kept separately and are not summed or compared
     * here.
     */
    private int warningCountCurrent;     //当期警告次数
    private int warningCountPermanent;   //永久警告次数
    private int openCityId;              //用户所属城市ID
    /**
     * setPetList keeps the caller's list itself, not a copy, and getPetList hands back that same
     * list, so a change made through any reference is seen by all of them; it is null until set.
     */
    private List<PetDto> petList;            //宠物列表

    public List<PetDto> getPetList() {
        return petList;
    }

    public void setPetList(List<PetDto> petList) {
        this.petList = petList;
    }

    public int getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(int openCityId) {
        this.openCityId = openCityId;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getFine() {
        return fine;
    }

    public void setFine(int fine) {
        this.fine = fine;
    }

    public int getFineCount() {
        return fineCount;
    }

    public void setFineCount(int fineCount) {
        this.fineCount = fineCount;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public int getWarningCountCurrent() {
        return warningCountCurrent;
    }

    public void setWarningCountCurrent(int warningCountCurrent) {
        this.warningCountCurrent = warningCountCurrent;
    }

    public int getWarningCountPermanent() {
        return warningCountPermanent;
    }

    public void setWarningCountPermanent(int warningCountPermanent) {
        this.warningCountPermanent = warningCountPermanent;
    }

    public int getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(int registerStatus) {
        this.registerStatus = registerStatus;
    }
}
