// Stand-in for YImagePicker 3.x com.ypx.imagepicker.data.ICameraExecutor: runs the picker's camera actions.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
    void takePhoto();

    void takeVideo();
}
