/*
 * Holds the fields of one check record as public mutable fields and lets Android carry it between
 * components through a Parcel. writeToParcel writes the eleven values in a fixed order, and the
 * protected Parcel constructor reads them back in that same order, with cardType the only int
 * among them. CREATOR is the hook Android uses to reach that constructor when unparcelling.
 * Adding, removing or reordering a field means changing both methods identically, or every later
 * value shifts into the wrong field.
 */
package com.velvivio.lbpet.base.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @decription: 找回个人信息Dto
 */
public class RetrieveCheckDTO implements Parcelable {

    /**
     * addressDetail : string
     * breedName : string
     * cardNo : string
     * cardType : 0
     * chipNo : string
     * colorName : string
     * dogId : string
     * nickname : string
     * photoFront : string
     * realname : string
     * sexStr : string
     */

    public String addressDetail;
    public String breedName;
    public String cardNo;
    public int cardType;
    public String chipNo;
    public String colorName;
    public String dogId;
    public String nickname;
    public String photoFront;
    public String realname;
    public String sexStr;

    /**
     * Leaves every String null and cardType at 0 until callers assign the public fields directly.
     */
    public RetrieveCheckDTO() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because only strings and an int are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a null field comes back as null after the round trip.
        dest.writeString(this.addressDetail);
        dest.writeString(this.breedName);
        dest.writeString(this.cardNo);
        dest.writeInt(this.cardType);
        dest.writeString(this.chipNo);
        dest.writeString(this.colorName);
        dest.writeString(this.dogId);
        dest.writeString(this.nickname);
        dest.writeString(this.photoFront);
        dest.writeString(this.realname);
        dest.writeString(this.sexStr);
    }

    /**
     * Each read must mirror the write order above; cardType is read with readInt because it was
     * written with writeInt.
     */
    protected RetrieveCheckDTO(Parcel in) {
        this.addressDetail = in.readString();
        this.breedName = in.readString();
        this.cardNo = in.readString();
        this.cardType = in.readInt();
        this.chipNo = in.readString();
        this.colorName = in.readString();
        this.dogId = in.readString();
        this.nickname = in.readString();
        this.photoFront = in.readString();
        this.realname = in.readString();
        this.sexStr = in.readString();
    }

    public static final Parcelable.Creator<RetrieveCheckDTO> CREATOR = new Parcelable.Creator<RetrieveCheckDTO>() {
        @Override
        public RetrieveCheckDTO createFromParcel(Parcel source) {
            return new RetrieveCheckDTO(source);
        }

        @Override
        public RetrieveCheckDTO[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new RetrieveCheckDTO[size];
        }
    };
}
