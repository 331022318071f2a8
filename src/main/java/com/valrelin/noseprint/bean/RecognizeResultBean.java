package com.valrelin.noseprint.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** What a noseprint recognition hands back: the urls of the matched images. */
public class RecognizeResultBean implements Serializable, Keep {
    private ArrayList<String> images = new ArrayList<>();

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }
}
