/*
 * Holds the three step counts that handleGetSteps reads from a 12-byte reply body: today's,
 * yesterday's, and the third count at body offset 8. The protocol builds it through the
 * all-arguments constructor. The empty constructor and the setters leave any field at zero until
 * it is set. Values are plain ints kept exactly as NumberUtils.byteArray2Int2 produced them, with
 * no validation.
 */
package com.velvivio.lbpet.component.bluetooth.protocol.bean;

public class StepBean {
    private int todayStepCount;
    private int yesterdayStepCount;
    private int beforeStepCount;

    public StepBean() {
    }

    public StepBean(int todayStepCount, int yesterdayStepCount, int beforeStepCount) {
        this.todayStepCount = todayStepCount;
        this.yesterdayStepCount = yesterdayStepCount;
        this.beforeStepCount = beforeStepCount;
    }

    public int getTodayStepCount() {
        return todayStepCount;
    }

    public void setTodayStepCount(int todayStepCount) {
        this.todayStepCount = todayStepCount;
    }

    public int getYesterdayStepCount() {
        return yesterdayStepCount;
    }

    public void setYesterdayStepCount(int yesterdayStepCount) {
        this.yesterdayStepCount = yesterdayStepCount;
    }

    public int getBeforeStepCount() {
        return beforeStepCount;
    }

    public void setBeforeStepCount(int beforeStepCount) {
        this.beforeStepCount = beforeStepCount;
    }

    @Override
    public String toString() {
        return "StepBean{" +
                "todayStepCount=" + todayStepCount +
                ", yesterdayStepCount=" + yesterdayStepCount +
                ", beforeStepCount=" + beforeStepCount +
                '}';
    }
}
