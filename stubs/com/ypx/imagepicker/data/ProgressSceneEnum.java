// Stand-in for YImagePicker 3.x com.ypx.imagepicker.data.ProgressSceneEnum: what a progress dialog waits for.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    loadMediaSet,
    loadMediaItem,
    crop
}
