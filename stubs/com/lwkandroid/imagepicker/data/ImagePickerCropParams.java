// Stand-in for lwkandroid ImagePicker 1.x com.lwkandroid.imagepicker.data.ImagePickerCropParams: crop aspect and output size.
package com.lwkandroid.imagepicker.data;

import java.io.Serializable;

public class ImagePickerCropParams implements Serializable {
    private final int aspectX;
    private final int aspectY;
    private final int outputX;
    private final int outputY;

    public ImagePickerCropParams(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }
}
