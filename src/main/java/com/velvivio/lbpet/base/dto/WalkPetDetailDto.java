/*
 * Holds one pet's activity summary: identity fields, an electric quantity, a motion count and an
 * achieve motion count, calorie and mileage values, seven-day averages, running totals and two
 * lists of PetMotionCountListDTO records. Nothing here computes the averages or totals from the
 * lists; whoever fills the object sets each figure on its own. Many fields are boxed types that
 * read null when unset, while the primitive ints read 0, so readers must handle both cases.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class WalkPetDetailDto implements Serializable {
    private String petNo;
    private String petNickname;
    private String petHeadId;
    /**
     * petType is a primitive int while breed below is a boxed Integer, so an unset type reads 0
     * but an unset breed reads null.
     */
    private int petType;
    private Integer breed;
    /**
     * breedOther is a separate free text string stored next to the breed code; it is not filled
     * from the code.
     */
    private String breedOther;
    /**
     * Nullable Long; unboxing it into a long while it is null throws NullPointerException.
     */
    private Long birthday;
    private Integer electricQuantity;
    private String tips;
    /**
     * motionCount and achieveMotionCount are primitive ints, so both read 0 when unset; no method
     * compares them or derives a percentage from them.
     */
    private int motionCount;
    private int achieveMotionCount;
    private String grades;
    /**
     * Calorie and mileage values are boxed Doubles and may be null; this class fixes no unit or
     * rounding for them.
     */
    private Double kilocalorie;
    private Double mileage;
    /**
     * The three seven-day averages are set directly and are not calculated from
     * daysMotionDataList; for example, seven entries whose counts add up to 7000 do not by
     * themselves make this field 1000.
     */
    private Integer sevenDaysAvgMotionCount;
    private Double sevenDaysAvgKilocalorie;
    private Double sevenDaysAvgMileage;
    /**
     * The totals likewise change only through their own setters; totalMotionCount is not kept
     * equal to any sum over the lists.
     */
    private Integer totalMotionCount;
    private Double totalKilocalorie;
    private Double totalMileage;
    /**
     * totalDays is a nullable Integer, so dividing a total by it needs a null check and a nonzero
     * value.
     */
    private Integer totalDays;
    private Long statisticsCreateDate;
    /**
     * Both lists use the same PetMotionCountListDTO element type and are stored by reference, so
     * edits made through a getter change this object; each list is null until set.
     */
    private List<PetMotionCountListDTO> daysMotionDataList;
    /**
     * The ranking list keeps whatever order the setter was given; this class does not sort it.
     */
    private List<PetMotionCountListDTO> motionRankingList;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getPetNickname() {
        return petNickname;
    }

    public void setPetNickname(String petNickname) {
        this.petNickname = petNickname;
    }

    public String getPetHeadId() {
        return petHeadId;
    }

    public void setPetHeadId(String petHeadId) {
        this.petHeadId = petHeadId;
    }

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public Integer getBreed() {
        return breed;
    }

    public void setBreed(Integer breed) {
        this.breed = breed;
    }

    public String getBreedOther() {
        return breedOther;
    }

    public void setBreedOther(String breedOther) {
        this.breedOther = breedOther;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public Integer getElectricQuantity() {
        return electricQuantity;
    }

    public void setElectricQuantity(Integer electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getMotionCount() {
        return motionCount;
    }

    public void setMotionCount(int motionCount) {
        this.motionCount = motionCount;
    }

    public int getAchieveMotionCount() {
        return achieveMotionCount;
    }

    public void setAchieveMotionCount(int achieveMotionCount) {
        this.achieveMotionCount = achieveMotionCount;
    }

    public String getGrades() {
        return grades;
    }

    public void setGrades(String grades) {
        this.grades = grades;
    }

    public Double getKilocalorie() {
        return kilocalorie;
    }

    public void setKilocalorie(Double kilocalorie) {
        this.kilocalorie = kilocalorie;
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public Integer getSevenDaysAvgMotionCount() {
        return sevenDaysAvgMotionCount;
    }

    public void setSevenDaysAvgMotionCount(Integer sevenDaysAvgMotionCount) {
        this.sevenDaysAvgMotionCount = sevenDaysAvgMotionCount;
    }

    public Double getSevenDaysAvgKilocalorie() {
        return sevenDaysAvgKilocalorie;
    }

    public void setSevenDaysAvgKilocalorie(Double sevenDaysAvgKilocalorie) {
        this.sevenDaysAvgKilocalorie = sevenDaysAvgKilocalorie;
    }

    public Double getSevenDaysAvgMileage() {
        return sevenDaysAvgMileage;
    }

    public void setSevenDaysAvgMileage(Double sevenDaysAvgMileage) {
        this.sevenDaysAvgMileage = sevenDaysAvgMileage;
    }

    public Integer getTotalMotionCount() {
        return totalMotionCount;
    }

    public void setTotalMotionCount(Integer totalMotionCount) {
        this.totalMotionCount = totalMotionCount;
    }

    public Double getTotalKilocalorie() {
        return totalKilocalorie;
    }

    public void setTotalKilocalorie(Double totalKilocalorie) {
        this.totalKilocalorie = totalKilocalorie;
    }

    public Double getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(Double totalMileage) {
        this.totalMileage = totalMileage;
    }

    public Integer getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(Integer totalDays) {
        this.totalDays = totalDays;
    }

    public Long getStatisticsCreateDate() {
        return statisticsCreateDate;
    }

    public void setStatisticsCreateDate(Long statisticsCreateDate) {
        this.statisticsCreateDate = statisticsCreateDate;
    }

    public List<PetMotionCountListDTO> getDaysMotionDataList() {
        return daysMotionDataList;
    }

    public void setDaysMotionDataList(List<PetMotionCountListDTO> daysMotionDataList) {
        this.daysMotionDataList = daysMotionDataList;
    }

    public List<PetMotionCountListDTO> getMotionRankingList() {
        return motionRankingList;
    }

    public void setMotionRankingList(List<PetMotionCountListDTO> motionRankingList) {
        this.motionRankingList = motionRankingList;
    }

    /**
     * Static nested and Serializable, so list elements can be serialized with the outer object; it
     * repeats the outer class's count, calorie and mileage fields for each entry.
     */
    public static class PetMotionCountListDTO implements Serializable {
        private int motionCount;
        private int achieveMotionCount;
        /**
         * writeTime is a primitive long that reads 0 when unset, while motionDate below is a
         * nullable Long; the two are set independently.
         */
        private long writeTime;
        private Long motionDate;
        /**
         * week is a free String, not derived from motionDate here, so the two can disagree if they
         * are set separately.
         */
        private String week;
        private Double kilocalorie;
        private Double mileage;

        public int getMotionCount() {
            return motionCount;
        }

        public void setMotionCount(int motionCount) {
            this.motionCount = motionCount;
        }

        public int getAchieveMotionCount() {
            return achieveMotionCount;
        }

        public void setAchieveMotionCount(int achieveMotionCount) {
            this.achieveMotionCount = achieveMotionCount;
        }

        public long getWriteTime() {
            return writeTime;
        }

        public void setWriteTime(long writeTime) {
            this.writeTime = writeTime;
        }

        public Long getMotionDate() {
            return motionDate;
        }

        public void setMotionDate(Long motionDate) {
            this.motionDate = motionDate;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public Double getKilocalorie() {
            return kilocalorie;
        }

        public void setKilocalorie(Double kilocalorie) {
            this.kilocalorie = kilocalorie;
        }

        public Double getMileage() {
            return mileage;
        }

        public void setMileage(Double mileage) {
            this.mileage = mileage;
        }
    }
}
