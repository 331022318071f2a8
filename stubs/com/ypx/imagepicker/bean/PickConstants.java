// Stand-in for YImagePicker 3.x com.ypx.imagepicker.bean.PickConstants: the picker's texts.
package com.ypx.imagepicker.bean;

import android.content.Context;

import java.io.Serializable;

public class PickConstants implements Serializable {
    public PickConstants(Context context) {
    }
}
