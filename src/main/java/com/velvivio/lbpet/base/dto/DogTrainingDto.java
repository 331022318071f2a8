/*
 * Serializable bean for an item with an int id, a name, a cover string and two int counts. The
 * counts are only stored and never incremented here.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class DogTrainingDto implements Serializable {
    private int id;
    private String name;
    private String cover;
    /**
     * correlationCount and readCount are independent ints with no bounds checked, and each reads 0
     * until set.
     */
    private int correlationCount;
    private int readCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCorrelationCount() {
        return correlationCount;
    }

    public void setCorrelationCount(int correlationCount) {
        this.correlationCount = correlationCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }
}
