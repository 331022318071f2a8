// Stand-in for lwkandroid ImagePicker 1.x com.lwkandroid.imagepicker.data.ImagePickType: pick one image or take a photo.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    SINGLE,
    ONLY_CAMERA
}
