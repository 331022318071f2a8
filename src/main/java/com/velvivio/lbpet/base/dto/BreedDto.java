/*
 * Wraps a single int breed id, 0 when unset, with a getter and setter.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class BreedDto implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
