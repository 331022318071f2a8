// Stand-in for YImagePicker 3.x com.ypx.imagepicker.bean.ImageItem: one picked image or video.
package com.ypx.imagepicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Keeps only some of YImagePicker's ImageItem fields. Equality and hash use the path alone,
 * ignoring case, so two items with the same path match in lists and sets, as in the adapter's
 * selection check.
 */
public class ImageItem implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public long id;
    public int width;
    public int height;
    public long time;
    public long duration;
    public String mimeType;
    public String path;
    private boolean isVideo;
    private String videoImageUri;
    private String cropUrl;
    private int cropMode;

    public ImageItem() {
    }

    protected ImageItem(Parcel in) {
        id = in.readLong();
        width = in.readInt();
        height = in.readInt();
        time = in.readLong();
        duration = in.readLong();
        mimeType = in.readString();
        path = in.readString();
        isVideo = in.readByte() != 0;
        videoImageUri = in.readString();
        cropUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(time);
        dest.writeLong(duration);
        dest.writeString(mimeType);
        dest.writeString(path);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeString(videoImageUri);
        dest.writeString(cropUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /** The video thumbnail, or the path itself when none was set. */
    public String getVideoImageUri() {
        if (videoImageUri == null || videoImageUri.length() == 0) {
            return path;
        }
        return videoImageUri;
    }

    public void setVideoImageUri(String videoImageUri) {
        this.videoImageUri = videoImageUri;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageItem) || path == null) {
            return false;
        }
        return path.equalsIgnoreCase(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }

    public int getCropMode() {
        return cropMode;
    }

    public void setCropMode(int cropMode) {
        this.cropMode = cropMode;
    }
}
