/*
 * Holds one pet record, mostly as public strings plus an int card type, and implements Parcelable
 * so the object can be passed between Android components in an Intent or Bundle. The Parcel
 * constructor, used by CREATOR, rebuilds what writeToParcel wrote, field by field in one fixed
 * order.
 */
package com.velvivio.lbpet.base.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class RetrieveCheck2DTO implements Parcelable {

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


    public RetrieveCheck2DTO() {
    }


    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field on
     * only one side shifts every later read onto the wrong value, and cardType must stay readInt
     * against writeInt.
     */
    protected RetrieveCheck2DTO(Parcel in) {
        addressDetail = in.readString();
        breedName = in.readString();
        cardNo = in.readString();
        cardType = in.readInt();
        chipNo = in.readString();
        colorName = in.readString();
        dogId = in.readString();
        nickname = in.readString();
        photoFront = in.readString();
        realname = in.readString();
        sexStr = in.readString();
    }

    public static final Creator<RetrieveCheck2DTO> CREATOR = new Creator<RetrieveCheck2DTO>() {
        @Override
        public RetrieveCheck2DTO createFromParcel(Parcel in) {
            return new RetrieveCheck2DTO(in);
        }

        @Override
        public RetrieveCheck2DTO[] newArray(int size) {
            return new RetrieveCheck2DTO[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressDetail);
        dest.writeString(breedName);
        dest.writeString(cardNo);
        dest.writeInt(cardType);
        dest.writeString(chipNo);
        dest.writeString(colorName);
        dest.writeString(dogId);
        dest.writeString(nickname);
        dest.writeString(photoFront);
        dest.writeString(realname);
        dest.writeString(sexStr);
    }
}
