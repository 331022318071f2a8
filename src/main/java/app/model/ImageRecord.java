/*
 * Describes one image with its file data, upload state and a key, and can be passed between
 * components as a Parcelable or Serializable. Records compare by key without regard to letter
 * case. With a null key, equals returns false and hashCode uses the identity hash.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageRecord implements Serializable , Parcelable{
    public static final Parcelable.Creator<ImageRecord> CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel source) {
            return new ImageRecord(source);
        }

        public Object[] newArray(int count) {
            return new ImageRecord[count];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel writes them; adding or moving a field means
     * changing both methods together, or values land in the wrong fields.
     */
    public ImageRecord(Parcel in) {
        recordId = in.readLong();
        width = in.readInt();
        height = in.readInt();
        dateAdded = in.readLong();
        path = in.readString();
        name = in.readString();
        size = in.readLong();
        thumbPath = in.readString();
        mimeType = in.readString();
        remark = in.readString();
        key = in.readString();
        url = in.readString();
        // Booleans travel as single bytes, 1 for true and 0 for false.
        selected = in.readByte() != 0;
        uploaded = in.readByte() != 0;
        checked = in.readByte() != 0;
        status = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordId);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.dateAdded);
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeString(this.thumbPath);
        dest.writeString(this.mimeType);
        dest.writeString(this.remark);
        dest.writeString(this.key);
        dest.writeString(this.url);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeByte((byte) (this.uploaded ? 1 : 0));
        dest.writeByte((byte) (this.checked ? 1 : 0));
        dest.writeInt(this.status);
    }

    @Override
    public boolean equals(Object obj) {
      if (this.key == null) {
        return false;
      }

      try {
        // An argument that is not an ImageRecord throws ClassCastException here and falls through
        // to the identity comparison below.
        ImageRecord image = (ImageRecord) obj;
        if (image == null || image.key == null) {
            return false;
        }
        return this.key.equalsIgnoreCase(image.key);
      } catch (ClassCastException e) {
        e.printStackTrace();
      }

      return super.equals(obj);
    }

    @Override
    public int hashCode() {
      if (this.key == null) {
        return super.hashCode();
      }
      // Folds each character to lower case so that keys equal under equalsIgnoreCase hash alike;
      // for "Ab", h = 97, then 31 * 97 + 98 = 3105, the same as for "aB".
      int h = 0;
      for (int i = 0; i < this.key.length(); i++) {
        h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.key.charAt(i)));
      }
      return h;
    }

    public ImageRecord() {}

    public String remark = "";

  public long recordId;

    public int width;

    public int height;

  public long dateAdded;

  public String path;

  public String name;

  public long size;

    public String thumbPath;

    public String key;

    public String mimeType;

    public boolean selected = false;

    public String url;

    public boolean uploaded = false;

    public boolean checked = false;

    /**
     * Starts at -1 for records built with the no-argument constructor.
     */
    public int status = -1;

}
