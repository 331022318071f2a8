// Stand-in for YImagePicker 3.x com.ypx.imagepicker.bean.ImageSet: one media folder.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageSet implements Serializable {
    public String id;
    public String name;
    public String coverPath;
    public int count;
}
