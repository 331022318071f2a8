/*
 * Carries an id and a fullPath string for one uploaded image; PutCertifyImageDto extends it
 * without adding fields.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PutImageDto implements Serializable {
    private String id;
    private String fullPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }
}
