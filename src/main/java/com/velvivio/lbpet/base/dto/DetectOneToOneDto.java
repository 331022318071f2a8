/*
 * Holds the result of a one-to-one image comparison. It carries archived and recognised image URL
 * arrays, an exist flag, a score kept as a double, a maxScore kept as a float, and two long
 * timestamps. Its accessors store and return values without checks.
 */
package com.velvivio.lbpet.base.dto;

public class DetectOneToOneDto {
    String[] archivesImages;
    String[] discernImages;
    int exist;
    long archivesTime;
    double score;
    /**
     * A float, while score is a double; comparing the two widens maxScore to double.
     */
    float maxScore;
    long time;

    public float getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(float maxScore) {
        this.maxScore = maxScore;
    }

    public String[] getArchivesImages() {
        // Returns the stored array itself, so changes made by a caller show in this DTO.
        return archivesImages;
    }

    public void setArchivesImages(String[] archivesImages) {
        this.archivesImages = archivesImages;
    }

    public String[] getDiscernImages() {
        return discernImages;
    }

    public void setDiscernImages(String[] discernImages) {
        this.discernImages = discernImages;
    }

    public int getExist() {
        return exist;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }

    public long getArchivesTime() {
        return archivesTime;
    }

    public void setArchivesTime(long archivesTime) {
        this.archivesTime = archivesTime;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
