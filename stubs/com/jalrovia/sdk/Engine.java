// Stand-in for the noseprint detection engine (a native vision engine that can't be had): it starts, and finds no nose in any frame.
package com.jalrovia.sdk;

import android.content.Context;

public class Engine {

    public String getVersion() {
        return "stand-in";
    }

    public int init(Context context) {
        return 0;
    }

    public NoseInfo[] detect(byte[] data, int format, int orientation, int width, int height) {
        return new NoseInfo[0];
    }

    public void unInit() {
    }
}
