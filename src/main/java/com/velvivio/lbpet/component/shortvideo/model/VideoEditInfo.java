/*
 * Serializable pair of a path and a time value, whose `toString` prints both, with the time in
 * quotes.
 */
package com.velvivio.lbpet.component.shortvideo.model;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {

    public String path;
    public long time;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
